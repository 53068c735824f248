/*
 * Maps the IdentityCriteriaType enumeration between its Java constants and their integer values (1
 * to 9). A static block builds a value-to-constant lookup table, then builds an
 * EnumerationSpecification holding the same value-name pairs and registers it in
 * InternalUaDataTypeSpecificationMappings. The valueOf overloads read that table. The getMask and
 * getSet methods convert between constant sets and integer masks by OR-ing and AND-testing the
 * values. A nested Builder goes through valueOf and rejects unknown numbers, so generic code can
 * create constants from their integers.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.stack.builtintypes.Enumeration;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.typedictionary.EnumerationSpecification;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * IdentityCriteriaType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15632")
public enum IdentityCriteriaType implements Enumeration {
    /**
     * The rule specifies a UserName from a UserNameIdentityToken.
     */
    UserName(1),

    /**
     * The rule specifies the Thumbprint of a user or CA Certificate.
     */
    Thumbprint(2),

    /**
     * The rule is a Role specified in an Access Token.
     */
    Role(3),

    /**
     * The rule is a user group specified in the Access Token.
     */
    GroupId(4),

    /**
     * The rule specifies Anonymous UserIdentityToken.
     */
    Anonymous(5),

    /**
     * The rule specifies any non Anonymous UserIdentityToken.
     */
    AuthenticatedUser(6),

    /**
     * The rule specifies the combination of an application identity and an Anonymous UserIdentityToken.
     */
    Application(7),

    /**
     * The rule specifies the X509 subject name of a user or CA Certificate.
     */
    X509Subject(8),

    /**
     * The rule specifies any trusted application that has been authenticated with a trusted ApplicationInstance Certificate.
     */
    TrustedApplication(9);

    /**
     * Specification of this enumeration type.
     */
    public static final EnumerationSpecification SPECIFICATION;

    /**
     * NONE is an empty set and ALL holds every constant. Both are single static instances shared
     * by every caller.
     */
    public static final EnumSet<IdentityCriteriaType> NONE = EnumSet.noneOf(IdentityCriteriaType.class);
    public static final EnumSet<IdentityCriteriaType> ALL = EnumSet.allOf(IdentityCriteriaType.class);
    /**
     * Keyed by each constant's numeric value and filled once in the static block, so a lookup for
     * a number with no constant returns null.
     */
    private static final Map<Integer, IdentityCriteriaType> map = new HashMap<>();
    static {
        // Enum constants are created before this static block runs, so values() already holds all
        // nine and the table is complete before any valueOf call.
        for (IdentityCriteriaType entry : IdentityCriteriaType.values())
            map.put(entry.getValue(), entry);

        // The value-name pairs added below repeat the constructor arguments, so the specification
        // and the lookup table agree on every number.
        final EnumerationSpecification.Builder spec = EnumerationSpecification.builder();
        spec.setName("IdentityCriteriaType");
        spec.setJavaClass(IdentityCriteriaType.class);
        spec.setTypeId(UaIds.IdentityCriteriaType);
        spec.addMapping(1, "UserName");
        spec.addMapping(2, "Thumbprint");
        spec.addMapping(3, "Role");
        spec.addMapping(4, "GroupId");
        spec.addMapping(5, "Anonymous");
        spec.addMapping(6, "AuthenticatedUser");
        spec.addMapping(7, "Application");
        spec.addMapping(8, "X509Subject");
        spec.addMapping(9, "TrustedApplication");
        // Lets code that only holds the specification obtain a fresh Builder for this enum.
        spec.setBuilderSupplier(() -> builder());
        SPECIFICATION = spec.build();
        InternalUaDataTypeSpecificationMappings.put(IdentityCriteriaType.class, SPECIFICATION);
    }

    private final int value;

    private IdentityCriteriaType(int v) {value = v;}

    @Override
    public EnumerationSpecification specification() { return SPECIFICATION; }

    /**
     * Returns null rather than throwing for numbers without a constant, such as 0 or 10.
     */
    public static IdentityCriteriaType valueOf(final int i) {
        return map.get(i);
    }

    public static IdentityCriteriaType valueOf(final Integer i) {
        return (i == null ? null : valueOf(i.intValue()));
    }

    /**
     * A null wrapper gives null. Any other value is converted with intValue and looked up in the
     * same table.
     */
    public static IdentityCriteriaType valueOf(final UnsignedInteger i) {
        return (i == null ? null : valueOf(i.intValue()));
    }

    /**
     * The result has the input's length, and each unknown number leaves a null at its position.
     */
    public static IdentityCriteriaType[] valueOf(final int[] i) {
        IdentityCriteriaType[] array = new IdentityCriteriaType[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    public static IdentityCriteriaType[] valueOf(final Integer[] i) {
        IdentityCriteriaType[] array = new IdentityCriteriaType[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    public static IdentityCriteriaType[] valueOf(final UnsignedInteger[] i) {
        IdentityCriteriaType[] array = new IdentityCriteriaType[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    /**
     * ORs the values of the given constants together, e.g. UserName and Role give 1 | 3 = 3. No
     * arguments give 0.
     */
    public static UnsignedInteger getMask(final IdentityCriteriaType... mask) {
        int i = 0;
        for (IdentityCriteriaType w : mask)
            i |= w.getValue();
        return UnsignedInteger.getFromBits(i);
    }

    public static UnsignedInteger getMask(final Collection<IdentityCriteriaType> mask) {
        int i = 0;
        for (IdentityCriteriaType w : mask)
            i |= w.getValue();
        return UnsignedInteger.getFromBits(i);
    }

    public static EnumSet<IdentityCriteriaType> getSet(final UnsignedInteger mask) {
        return getSet(mask.intValue());
    }

    /**
     * A constant is included only when every bit of its value is set in the mask, e.g. getSet(1)
     * gives only UserName, because 1 & 3 is 1, not 3. The empty case is handled separately because
     * EnumSet.copyOf needs a non-empty list, e.g. getSet(0) matches nothing.
     */
    public static EnumSet<IdentityCriteriaType> getSet(final int mask) {
        final List<IdentityCriteriaType> set = new ArrayList<>();
        for (IdentityCriteriaType w : IdentityCriteriaType.values())
            if ((mask & w.getValue()) == w.getValue())
                set.add(w);
        return set.isEmpty() ? EnumSet.noneOf(IdentityCriteriaType.class) : EnumSet.copyOf(set);
    }

    @Override
    public int getValue() { return value; }

    /**
     * @return new instance of IdentityCriteriaType builder
     */
    public static IdentityCriteriaType.Builder builder() {
        return new IdentityCriteriaType.Builder();
    }

    /**
     * IdentityCriteriaType builder
     * @see com.galbevo.ua.stack.builtintypes.Enumeration.Builder
     */
    public static class Builder implements com.galbevo.ua.stack.builtintypes.Enumeration.Builder {
        private IdentityCriteriaType value;
        private Builder() { }
        @Override
        public IdentityCriteriaType build() { return value; }
        /**
         * Throws for a number without a constant. If setValue is never called, build() returns
         * null.
         */
        @Override
        public IdentityCriteriaType.Builder setValue(final int value) {
            this.value = IdentityCriteriaType.valueOf(value);
            if (this.value == null) throw new IllegalArgumentException("Unknown enum IdentityCriteriaType int value: "+value);
            return this;
        }
    }

    /**
     * Create new builder from this instance
     * @return builder
     */
    @Override
    public IdentityCriteriaType.Builder toBuilder() {
        // Always succeeds, because this constant's own value is in the lookup table.
        final IdentityCriteriaType.Builder builder = builder();
        builder.setValue(getValue());
        return builder;
    }
}

/*
 * Maps integer codes onto the four UserTokenType constants and back. A static HashMap, filled from
 * values() in the static block, serves the valueOf overloads, which return null for a code that
 * has no constant. The same block builds an EnumerationSpecification with the code-to-name pairs
 * and registers it with InternalUaDataTypeSpecificationMappings. The nested Builder, reached
 * through the specification's supplier or through toBuilder, turns a code into a constant but
 * throws for an unknown code.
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
 * UserTokenType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=303")
public enum UserTokenType implements Enumeration {
    /**
     * UserTokenType field constant Anonymous
     */
    Anonymous(0),

    /**
     * UserTokenType field constant UserName
     */
    UserName(1),

    /**
     * UserTokenType field constant Certificate
     */
    Certificate(2),

    /**
     * UserTokenType field constant IssuedToken
     */
    IssuedToken(3);

    /**
     * Specification of this enumeration type.
     */
    public static final EnumerationSpecification SPECIFICATION;

    public static final EnumSet<UserTokenType> NONE = EnumSet.noneOf(UserTokenType.class);
    public static final EnumSet<UserTokenType> ALL = EnumSet.allOf(UserTokenType.class);
    /**
     * Filled in the static block after all constants exist, keyed by getValue(). If two constants
     * shared a code, only the later one would remain in the map.
     */
    private static final Map<Integer, UserTokenType> map = new HashMap<>();
    static {
        for (UserTokenType entry : UserTokenType.values())
            map.put(entry.getValue(), entry);

        final EnumerationSpecification.Builder spec = EnumerationSpecification.builder();
        spec.setName("UserTokenType");
        spec.setJavaClass(UserTokenType.class);
        spec.setTypeId(UaIds.UserTokenType);
        // These pairs repeat the constructor codes by hand. A new constant needs a matching
        // addMapping line here as well as its own code.
        spec.addMapping(0, "Anonymous");
        spec.addMapping(1, "UserName");
        spec.addMapping(2, "Certificate");
        spec.addMapping(3, "IssuedToken");
        spec.setBuilderSupplier(() -> builder());
        SPECIFICATION = spec.build();
        InternalUaDataTypeSpecificationMappings.put(UserTokenType.class, SPECIFICATION);
    }

    private final int value;

    private UserTokenType(int v) {value = v;}

    @Override
    public EnumerationSpecification specification() { return SPECIFICATION; }

    /**
     * HashMap.get returns null for a code with no constant; for example, valueOf(7) is null.
     * Builder.setValue throws in that case instead.
     */
    public static UserTokenType valueOf(final int i) {
        return map.get(i);
    }

    public static UserTokenType valueOf(final Integer i) {
        return (i == null ? null : valueOf(i.intValue()));
    }

    public static UserTokenType valueOf(final UnsignedInteger i) {
        return (i == null ? null : valueOf(i.intValue()));
    }

    /**
     * Converts element by element and keeps positions, so unknown codes become null entries. A
     * null array throws NullPointerException at i.length.
     */
    public static UserTokenType[] valueOf(final int[] i) {
        UserTokenType[] array = new UserTokenType[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    public static UserTokenType[] valueOf(final Integer[] i) {
        UserTokenType[] array = new UserTokenType[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    public static UserTokenType[] valueOf(final UnsignedInteger[] i) {
        UserTokenType[] array = new UserTokenType[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    /**
     * ORs each constant's getValue() code into an int and wraps the result with
     * UnsignedInteger.getFromBits. With no arguments, the mask is 0.
     */
    public static UnsignedInteger getMask(final UserTokenType... mask) {
        int i = 0;
        for (UserTokenType w : mask)
            i |= w.getValue();
        return UnsignedInteger.getFromBits(i);
    }

    public static UnsignedInteger getMask(final Collection<UserTokenType> mask) {
        int i = 0;
        for (UserTokenType w : mask)
            i |= w.getValue();
        return UnsignedInteger.getFromBits(i);
    }

    public static EnumSet<UserTokenType> getSet(final UnsignedInteger mask) {
        return getSet(mask.intValue());
    }

    /**
     * Keeps each constant whose code has all of its bits set in mask, then copies the list into an
     * EnumSet.
     */
    public static EnumSet<UserTokenType> getSet(final int mask) {
        final List<UserTokenType> set = new ArrayList<>();
        for (UserTokenType w : UserTokenType.values())
            if ((mask & w.getValue()) == w.getValue())
                set.add(w);
        return EnumSet.copyOf(set);
    }

    @Override
    public int getValue() { return value; }

    /**
     * @return new instance of UserTokenType builder
     */
    public static UserTokenType.Builder builder() {
        return new UserTokenType.Builder();
    }

    /**
     * UserTokenType builder
     * @see com.galbevo.ua.stack.builtintypes.Enumeration.Builder
     */
    public static class Builder implements com.galbevo.ua.stack.builtintypes.Enumeration.Builder {
        /**
         * Stays null until setValue succeeds, so build() on a fresh builder returns null.
         */
        private UserTokenType value;
        private Builder() { }
        @Override
        public UserTokenType build() { return value; }
        @Override
        public UserTokenType.Builder setValue(final int value) {
            // The assignment happens before the check, so after a failed call the builder holds
            // null rather than its previous constant.
            this.value = UserTokenType.valueOf(value);
            if (this.value == null) throw new IllegalArgumentException("Unknown enum UserTokenType int value: "+value);
            return this;
        }
    }

    /**
     * Create new builder from this instance
     * @return builder
     */
    @Override
    public UserTokenType.Builder toBuilder() {
        // Round-trips through the code: toBuilder().build() returns this same constant.
        final UserTokenType.Builder builder = builder();
        builder.setValue(getValue());
        return builder;
    }
}

/*
 * Defines four redundant server modes with int codes 0 to 3. When the class loads, it builds a
 * lookup map from code to constant and an EnumerationSpecification, which it registers in
 * InternalUaDataTypeSpecificationMappings. The valueOf overloads resolve raw codes through that
 * map and return null for unknown codes. getMask and getSet treat the codes as bit flags. The
 * nested Builder turns a code into a constant for the generic Enumeration machinery and rejects
 * unknown codes.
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
 * RedundantServerMode
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=32417")
public enum RedundantServerMode implements Enumeration {
    /**
     * RedundantServerMode field constant PrimaryWithBackup
     */
    PrimaryWithBackup(0),

    /**
     * RedundantServerMode field constant PrimaryOnly
     */
    PrimaryOnly(1),

    /**
     * RedundantServerMode field constant BackupReady
     */
    BackupReady(2),

    /**
     * RedundantServerMode field constant BackupNotReady
     */
    BackupNotReady(3);

    /**
     * Specification of this enumeration type.
     */
    public static final EnumerationSpecification SPECIFICATION;

    public static final EnumSet<RedundantServerMode> NONE = EnumSet.noneOf(RedundantServerMode.class);
    public static final EnumSet<RedundantServerMode> ALL = EnumSet.allOf(RedundantServerMode.class);
    /**
     * Must be declared above the static block, because static initializers run in text order and
     * the block writes into this map.
     */
    private static final Map<Integer, RedundantServerMode> map = new HashMap<>();
    static {
        // Keys come from getValue, so each of the four distinct codes maps to exactly one
        // constant.
        for (RedundantServerMode entry : RedundantServerMode.values())
            map.put(entry.getValue(), entry);

        final EnumerationSpecification.Builder spec = EnumerationSpecification.builder();
        spec.setName("RedundantServerMode");
        spec.setJavaClass(RedundantServerMode.class);
        spec.setTypeId(UaIds.RedundantServerMode);
        // These name-to-code mappings repeat the constructor codes by hand and must be kept in
        // step with them.
        spec.addMapping(0, "PrimaryWithBackup");
        spec.addMapping(1, "PrimaryOnly");
        spec.addMapping(2, "BackupReady");
        spec.addMapping(3, "BackupNotReady");
        // The supplier creates a fresh, empty Builder on each call.
        spec.setBuilderSupplier(() -> builder());
        SPECIFICATION = spec.build();
        InternalUaDataTypeSpecificationMappings.put(RedundantServerMode.class, SPECIFICATION);
    }

    private final int value;

    private RedundantServerMode(int v) {value = v;}

    @Override
    public EnumerationSpecification specification() { return SPECIFICATION; }

    /**
     * An unknown code yields null rather than an exception: valueOf(2) gives BackupReady and
     * valueOf(7) gives null.
     */
    public static RedundantServerMode valueOf(final int i) {
        return map.get(i);
    }

    public static RedundantServerMode valueOf(final Integer i) {
        // A null input gives null; otherwise the call delegates to the int lookup.
        return (i == null ? null : valueOf(i.intValue()));
    }

    /**
     * A null input gives null; otherwise the value is read through intValue and looked up like an
     * int.
     */
    public static RedundantServerMode valueOf(final UnsignedInteger i) {
        return (i == null ? null : valueOf(i.intValue()));
    }

    /**
     * The result has the same length as the input and holds null wherever a code is unknown; a
     * null array throws NullPointerException.
     */
    public static RedundantServerMode[] valueOf(final int[] i) {
        RedundantServerMode[] array = new RedundantServerMode[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    /**
     * Null elements, like unknown codes, become null entries in the result.
     */
    public static RedundantServerMode[] valueOf(final Integer[] i) {
        RedundantServerMode[] array = new RedundantServerMode[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    public static RedundantServerMode[] valueOf(final UnsignedInteger[] i) {
        RedundantServerMode[] array = new RedundantServerMode[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    /**
     * ORs the codes together: PrimaryOnly and BackupReady give 1 | 2 = 3. No arguments give 0, and
     * PrimaryWithBackup adds nothing because its code is 0.
     */
    public static UnsignedInteger getMask(final RedundantServerMode... mask) {
        int i = 0;
        for (RedundantServerMode w : mask)
            i |= w.getValue();
        return UnsignedInteger.getFromBits(i);
    }

    public static UnsignedInteger getMask(final Collection<RedundantServerMode> mask) {
        int i = 0;
        for (RedundantServerMode w : mask)
            i |= w.getValue();
        return UnsignedInteger.getFromBits(i);
    }

    public static EnumSet<RedundantServerMode> getSet(final UnsignedInteger mask) {
        return getSet(mask.intValue());
    }

    /**
     * Includes each constant whose code bits are all set in the mask. PrimaryWithBackup has code
     * 0, so it is in every result. Mask 3 matches all four constants, because BackupNotReady's
     * code 3 is 1 | 2.
     */
    public static EnumSet<RedundantServerMode> getSet(final int mask) {
        final List<RedundantServerMode> set = new ArrayList<>();
        for (RedundantServerMode w : RedundantServerMode.values())
            if ((mask & w.getValue()) == w.getValue())
                set.add(w);
        // The list is never empty because code 0 always matches, so EnumSet.copyOf does not hit
        // its empty-collection failure here.
        return EnumSet.copyOf(set);
    }

    @Override
    public int getValue() { return value; }

    /**
     * @return new instance of RedundantServerMode builder
     */
    public static RedundantServerMode.Builder builder() {
        return new RedundantServerMode.Builder();
    }

    /**
     * RedundantServerMode builder
     * @see com.galbevo.ua.stack.builtintypes.Enumeration.Builder
     */
    public static class Builder implements com.galbevo.ua.stack.builtintypes.Enumeration.Builder {
        /**
         * Stays null until setValue succeeds, so build on a fresh builder returns null.
         */
        private RedundantServerMode value;
        private Builder() { }
        @Override
        public RedundantServerMode build() { return value; }
        @Override
        public RedundantServerMode.Builder setValue(final int value) {
            // An unknown code throws instead of storing null, so a successful call always leaves a
            // real constant.
            this.value = RedundantServerMode.valueOf(value);
            if (this.value == null) throw new IllegalArgumentException("Unknown enum RedundantServerMode int value: "+value);
            return this;
        }
    }

    /**
     * Create new builder from this instance
     * @return builder
     */
    @Override
    public RedundantServerMode.Builder toBuilder() {
        // Round-trips through the code, so the new builder starts out holding this same constant.
        final RedundantServerMode.Builder builder = builder();
        builder.setValue(getValue());
        return builder;
    }
}

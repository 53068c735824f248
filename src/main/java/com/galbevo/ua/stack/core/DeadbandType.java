/*
 * Maps the integer codes 0, 1 and 2 to enum constants and back, and describes them in an
 * EnumerationSpecification that a static block builds and registers in
 * InternalUaDataTypeSpecificationMappings when the class is initialized. The valueOf overloads
 * resolve codes through a static map. getMask ORs codes into an UnsignedInteger, and getSet turns
 * a mask back into an EnumSet. The nested Builder also goes through valueOf, but it rejects
 * unknown codes instead of returning null.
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
 * DeadbandType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=718")
public enum DeadbandType implements Enumeration {
    /**
     * DeadbandType field constant None
     */
    None(0),

    /**
     * DeadbandType field constant Absolute
     */
    Absolute(1),

    /**
     * DeadbandType field constant Percent
     */
    Percent(2);

    /**
     * Specification of this enumeration type.
     */
    public static final EnumerationSpecification SPECIFICATION;

    /**
     * NONE is an empty set and ALL holds all three constants; both are created once during class
     * initialization.
     */
    public static final EnumSet<DeadbandType> NONE = EnumSet.noneOf(DeadbandType.class);
    public static final EnumSet<DeadbandType> ALL = EnumSet.allOf(DeadbandType.class);
    /**
     * Lookup from integer code to constant, filled once by the loop below; it is declared before
     * the static block, so it already exists when the loop writes into it.
     */
    private static final Map<Integer, DeadbandType> map = new HashMap<>();
    static {
        for (DeadbandType entry : DeadbandType.values())
            map.put(entry.getValue(), entry);

        // The specification repeats the code-to-name pairs of the constants by hand, so a new
        // constant needs a matching addMapping call here as well.
        final EnumerationSpecification.Builder spec = EnumerationSpecification.builder();
        spec.setName("DeadbandType");
        spec.setJavaClass(DeadbandType.class);
        spec.setTypeId(UaIds.DeadbandType);
        spec.addMapping(0, "None");
        spec.addMapping(1, "Absolute");
        spec.addMapping(2, "Percent");
        spec.setBuilderSupplier(() -> builder());
        SPECIFICATION = spec.build();
        InternalUaDataTypeSpecificationMappings.put(DeadbandType.class, SPECIFICATION);
    }

    private final int value;

    private DeadbandType(int v) {value = v;}

    @Override
    public EnumerationSpecification specification() { return SPECIFICATION; }

    /**
     * Returns null for any code outside 0 to 2; for example, valueOf(5) finds no map entry.
     */
    public static DeadbandType valueOf(final int i) {
        return map.get(i);
    }

    public static DeadbandType valueOf(final Integer i) {
        return (i == null ? null : valueOf(i.intValue()));
    }

    public static DeadbandType valueOf(final UnsignedInteger i) {
        return (i == null ? null : valueOf(i.intValue()));
    }

    /**
     * The result has the input's length, and each unknown code becomes a null element rather than
     * an error.
     */
    public static DeadbandType[] valueOf(final int[] i) {
        DeadbandType[] array = new DeadbandType[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    public static DeadbandType[] valueOf(final Integer[] i) {
        DeadbandType[] array = new DeadbandType[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    public static DeadbandType[] valueOf(final UnsignedInteger[] i) {
        DeadbandType[] array = new DeadbandType[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    /**
     * ORs the codes together: Absolute and Percent give 1 | 2 = 3. None adds nothing because its
     * code is 0, and an empty argument list gives 0.
     */
    public static UnsignedInteger getMask(final DeadbandType... mask) {
        int i = 0;
        for (DeadbandType w : mask)
            i |= w.getValue();
        return UnsignedInteger.getFromBits(i);
    }

    public static UnsignedInteger getMask(final Collection<DeadbandType> mask) {
        int i = 0;
        for (DeadbandType w : mask)
            i |= w.getValue();
        return UnsignedInteger.getFromBits(i);
    }

    public static EnumSet<DeadbandType> getSet(final UnsignedInteger mask) {
        return getSet(mask.intValue());
    }

    /**
     * A constant is included when all of its bits are set in the mask. None's code 0 passes this
     * test for every mask, so it is always in the result and the list given to EnumSet.copyOf is
     * never empty; mask 1 yields None and Absolute, and mask 3 yields all three.
     */
    public static EnumSet<DeadbandType> getSet(final int mask) {
        final List<DeadbandType> set = new ArrayList<>();
        for (DeadbandType w : DeadbandType.values())
            if ((mask & w.getValue()) == w.getValue())
                set.add(w);
        return EnumSet.copyOf(set);
    }

    @Override
    public int getValue() { return value; }

    /**
     * @return new instance of DeadbandType builder
     */
    public static DeadbandType.Builder builder() {
        return new DeadbandType.Builder();
    }

    /**
     * DeadbandType builder
     * @see com.galbevo.ua.stack.builtintypes.Enumeration.Builder
     */
    public static class Builder implements com.galbevo.ua.stack.builtintypes.Enumeration.Builder {
        private DeadbandType value;
        private Builder() { }
        /**
         * Returns null if setValue was never called.
         */
        @Override
        public DeadbandType build() { return value; }
        @Override
        public DeadbandType.Builder setValue(final int value) {
            // Unlike valueOf, an unknown code is rejected with IllegalArgumentException, so the
            // builder holds either a real constant or nothing.
            this.value = DeadbandType.valueOf(value);
            if (this.value == null) throw new IllegalArgumentException("Unknown enum DeadbandType int value: "+value);
            return this;
        }
    }

    /**
     * Create new builder from this instance
     * @return builder
     */
    @Override
    public DeadbandType.Builder toBuilder() {
        // This setValue call cannot throw, because getValue returns a code that the map holds.
        final DeadbandType.Builder builder = builder();
        builder.setValue(getValue());
        return builder;
    }
}

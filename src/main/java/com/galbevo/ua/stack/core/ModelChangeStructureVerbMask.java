/*
 * Maps five named flags to the single-bit values 1, 2, 4, 8 and 16, and converts between those
 * flags, plain ints or UnsignedIntegers, and combined bit masks. A static lookup map from each
 * value to its constant backs every valueOf overload. A static EnumerationSpecification records
 * the same value-name pairs and is registered with InternalUaDataTypeSpecificationMappings.
 * getMask ORs flags into one mask, and getSet splits a mask back into the flags whose bits are
 * set. The nested Builder accepts only values found in the lookup map.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.stack.builtintypes.Enumeration;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.typedictionary.EnumerationSpecification;

import java.util.Collection;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * ModelChangeStructureVerbMask
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=11941")
public enum ModelChangeStructureVerbMask implements Enumeration {
    /**
     * ModelChangeStructureVerbMask field constant NodeAdded
     */
    NodeAdded(1),

    /**
     * ModelChangeStructureVerbMask field constant NodeDeleted
     */
    NodeDeleted(2),

    /**
     * ModelChangeStructureVerbMask field constant ReferenceAdded
     */
    ReferenceAdded(4),

    /**
     * ModelChangeStructureVerbMask field constant ReferenceDeleted
     */
    ReferenceDeleted(8),

    /**
     * ModelChangeStructureVerbMask field constant DataTypeChanged
     */
    DataTypeChanged(16);

    /**
     * Specification of this enumeration type.
     */
    public static final EnumerationSpecification SPECIFICATION;

    public static final EnumSet<ModelChangeStructureVerbMask> NONE = EnumSet.noneOf(ModelChangeStructureVerbMask.class);
    public static final EnumSet<ModelChangeStructureVerbMask> ALL = EnumSet.allOf(ModelChangeStructureVerbMask.class);
    /**
     * Must be declared before the static block so that it exists when the loop fills it; the enum
     * constants themselves are created before any of these static fields.
     */
    private static final Map<Integer, ModelChangeStructureVerbMask> map = new HashMap<>();
    static {
        // Keys are only the five single-bit values, so a combination such as 3, or 0, has no
        // entry.
        for (ModelChangeStructureVerbMask entry : ModelChangeStructureVerbMask.values())
            map.put(entry.getValue(), entry);

        final EnumerationSpecification.Builder spec = EnumerationSpecification.builder();
        spec.setName("ModelChangeStructureVerbMask");
        spec.setJavaClass(ModelChangeStructureVerbMask.class);
        spec.setTypeId(UaIds.ModelChangeStructureVerbMask);
        // These pairs repeat the constructor arguments above; changing a constant's value means
        // changing its mapping here too.
        spec.addMapping(1, "NodeAdded");
        spec.addMapping(2, "NodeDeleted");
        spec.addMapping(4, "ReferenceAdded");
        spec.addMapping(8, "ReferenceDeleted");
        spec.addMapping(16, "DataTypeChanged");
        spec.setBuilderSupplier(() -> builder());
        SPECIFICATION = spec.build();
        InternalUaDataTypeSpecificationMappings.put(ModelChangeStructureVerbMask.class, SPECIFICATION);
    }

    private final int value;

    private ModelChangeStructureVerbMask(int v) {value = v;}

    @Override
    public EnumerationSpecification specification() { return SPECIFICATION; }

    /**
     * Returns null for any int that is not one of the five values.
     */
    public static ModelChangeStructureVerbMask valueOf(final int i) {
        return map.get(i);
    }

    public static ModelChangeStructureVerbMask valueOf(final Integer i) {
        // A null Integer gives null instead of failing on unboxing.
        return (i == null ? null : valueOf(i.intValue()));
    }

    /**
     * Looks up the intValue() of the UnsignedInteger; null gives null, and an unknown value also
     * gives null.
     */
    public static ModelChangeStructureVerbMask valueOf(final UnsignedInteger i) {
        return (i == null ? null : valueOf(i.intValue()));
    }

    /**
     * Converts element by element, so unknown values become null entries; a null array throws
     * NullPointerException at i.length.
     */
    public static ModelChangeStructureVerbMask[] valueOf(final int[] i) {
        ModelChangeStructureVerbMask[] array = new ModelChangeStructureVerbMask[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    public static ModelChangeStructureVerbMask[] valueOf(final Integer[] i) {
        ModelChangeStructureVerbMask[] array = new ModelChangeStructureVerbMask[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    public static ModelChangeStructureVerbMask[] valueOf(final UnsignedInteger[] i) {
        ModelChangeStructureVerbMask[] array = new ModelChangeStructureVerbMask[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    /**
     * ORs the values together: NodeAdded and ReferenceAdded give 1 | 4 = 5, and no arguments give
     * 0. A null element throws NullPointerException at getValue().
     */
    public static UnsignedInteger getMask(final ModelChangeStructureVerbMask... mask) {
        int i = 0;
        for (ModelChangeStructureVerbMask w : mask)
            i |= w.getValue();
        return UnsignedInteger.getFromBits(i);
    }

    public static UnsignedInteger getMask(final Collection<ModelChangeStructureVerbMask> mask) {
        int i = 0;
        for (ModelChangeStructureVerbMask w : mask)
            i |= w.getValue();
        return UnsignedInteger.getFromBits(i);
    }

    public static EnumSet<ModelChangeStructureVerbMask> getSet(final UnsignedInteger mask) {
        return getSet(mask.intValue());
    }

    /**
     * A flag is added when all of its bits are present in mask. For example, 5 gives NodeAdded and
     * ReferenceAdded, bits outside the five values such as 32 are ignored, and 0 gives an empty
     * set.
     */
    public static EnumSet<ModelChangeStructureVerbMask> getSet(final int mask) {
        final EnumSet<ModelChangeStructureVerbMask> set = EnumSet.noneOf(ModelChangeStructureVerbMask.class);
        for (ModelChangeStructureVerbMask w : ModelChangeStructureVerbMask.values())
            if ((mask & w.getValue()) == w.getValue())
                set.add(w);
        // Returns a separate copy of the working set; the EnumSet overload of copyOf also accepts
        // an empty set.
        return EnumSet.copyOf(set);
    }

    @Override
    public int getValue() { return value; }

    /**
     * @return new instance of ModelChangeStructureVerbMask builder
     */
    public static ModelChangeStructureVerbMask.Builder builder() {
        return new ModelChangeStructureVerbMask.Builder();
    }

    /**
     * ModelChangeStructureVerbMask builder
     * @see com.galbevo.ua.stack.builtintypes.Enumeration.Builder
     */
    public static class Builder implements com.galbevo.ua.stack.builtintypes.Enumeration.Builder {
        private ModelChangeStructureVerbMask value;
        private Builder() { }
        @Override
        public ModelChangeStructureVerbMask build() { return value; }
        @Override
        public ModelChangeStructureVerbMask.Builder setValue(final int value) {
            // A value that matches no single constant, such as 3, throws IllegalArgumentException;
            // calling build() before any setValue returns null.
            this.value = ModelChangeStructureVerbMask.valueOf(value);
            if (this.value == null) throw new IllegalArgumentException("Unknown enum ModelChangeStructureVerbMask int value: "+value);
            return this;
        }
    }

    /**
     * Create new builder from this instance
     * @return builder
     */
    @Override
    public ModelChangeStructureVerbMask.Builder toBuilder() {
        final ModelChangeStructureVerbMask.Builder builder = builder();
        // Passes this constant's own value, which is always in the lookup map, so setValue does
        // not throw here.
        builder.setValue(getValue());
        return builder;
    }
}

/*
 * Maps the integer codes 0, 1 and 2 to enum constants and back, and publishes an
 * EnumerationSpecification for the type. Class initialization fills a code-to-constant HashMap and
 * registers the specification with InternalUaDataTypeSpecificationMappings, so both are ready
 * before any static method runs. The valueOf overloads look codes up in that map, and
 * getMask/getSet treat the codes as bits. The nested Builder wraps valueOf so that
 * specification-driven decoding can turn a raw int into a constant while rejecting unknown codes.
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
 * DataSetOrderingType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=20408")
public enum DataSetOrderingType implements Enumeration {
    /**
     * DataSetOrderingType field constant Undefined
     */
    Undefined(0),

    /**
     * DataSetOrderingType field constant AscendingWriterId
     */
    AscendingWriterId(1),

    /**
     * DataSetOrderingType field constant AscendingWriterIdSingle
     */
    AscendingWriterIdSingle(2);

    /**
     * Specification of this enumeration type.
     */
    public static final EnumerationSpecification SPECIFICATION;

    /**
     * NONE and ALL are shared, mutable EnumSet instances, so adding to or removing from either one
     * changes it for every other user.
     */
    public static final EnumSet<DataSetOrderingType> NONE = EnumSet.noneOf(DataSetOrderingType.class);
    public static final EnumSet<DataSetOrderingType> ALL = EnumSet.allOf(DataSetOrderingType.class);
    /**
     * Keyed by getValue() and filled in the static block below, which runs after the constants and
     * these static fields are initialized.
     */
    private static final Map<Integer, DataSetOrderingType> map = new HashMap<>();
    static {
        for (DataSetOrderingType entry : DataSetOrderingType.values())
            map.put(entry.getValue(), entry);

        final EnumerationSpecification.Builder spec = EnumerationSpecification.builder();
        spec.setName("DataSetOrderingType");
        spec.setJavaClass(DataSetOrderingType.class);
        spec.setTypeId(UaIds.DataSetOrderingType);
        // These code-to-name pairs are given to the specification separately from the constructor
        // arguments above, so the two must be kept in agreement.
        spec.addMapping(0, "Undefined");
        spec.addMapping(1, "AscendingWriterId");
        spec.addMapping(2, "AscendingWriterIdSingle");
        // Lets generic decoding obtain a fresh Builder through the specification without naming
        // this class.
        spec.setBuilderSupplier(() -> builder());
        SPECIFICATION = spec.build();
        InternalUaDataTypeSpecificationMappings.put(DataSetOrderingType.class, SPECIFICATION);
    }

    private final int value;

    private DataSetOrderingType(int v) {value = v;}

    @Override
    public EnumerationSpecification specification() { return SPECIFICATION; }

    /**
     * Returns null rather than throwing for any code that has no constant, for example valueOf(5).
     */
    public static DataSetOrderingType valueOf(final int i) {
        return map.get(i);
    }

    public static DataSetOrderingType valueOf(final Integer i) {
        return (i == null ? null : valueOf(i.intValue()));
    }

    public static DataSetOrderingType valueOf(final UnsignedInteger i) {
        return (i == null ? null : valueOf(i.intValue()));
    }

    /**
     * A null array throws NullPointerException at i.length, and each unknown code becomes a null
     * element at the same index.
     */
    public static DataSetOrderingType[] valueOf(final int[] i) {
        DataSetOrderingType[] array = new DataSetOrderingType[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    public static DataSetOrderingType[] valueOf(final Integer[] i) {
        DataSetOrderingType[] array = new DataSetOrderingType[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    public static DataSetOrderingType[] valueOf(final UnsignedInteger[] i) {
        DataSetOrderingType[] array = new DataSetOrderingType[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    /**
     * ORs the codes together. AscendingWriterId and AscendingWriterIdSingle give 1|2 = 3,
     * Undefined adds nothing because its code is 0, and no arguments at all give 0. A null element
     * throws NullPointerException.
     */
    public static UnsignedInteger getMask(final DataSetOrderingType... mask) {
        int i = 0;
        for (DataSetOrderingType w : mask)
            i |= w.getValue();
        return UnsignedInteger.getFromBits(i);
    }

    public static UnsignedInteger getMask(final Collection<DataSetOrderingType> mask) {
        int i = 0;
        for (DataSetOrderingType w : mask)
            i |= w.getValue();
        return UnsignedInteger.getFromBits(i);
    }

    public static EnumSet<DataSetOrderingType> getSet(final UnsignedInteger mask) {
        return getSet(mask.intValue());
    }

    /**
     * Tests each constant with (mask & code) == code. Undefined's code 0 always passes, so mask 3
     * gives all three constants and mask 1 gives Undefined and AscendingWriterId. Because the list
     * is therefore never empty, EnumSet.copyOf never meets the empty collection that it rejects.
     */
    public static EnumSet<DataSetOrderingType> getSet(final int mask) {
        final List<DataSetOrderingType> set = new ArrayList<>();
        for (DataSetOrderingType w : DataSetOrderingType.values())
            if ((mask & w.getValue()) == w.getValue())
                set.add(w);
        return EnumSet.copyOf(set);
    }

    @Override
    public int getValue() { return value; }

    /**
     * @return new instance of DataSetOrderingType builder
     */
    public static DataSetOrderingType.Builder builder() {
        return new DataSetOrderingType.Builder();
    }

    /**
     * DataSetOrderingType builder
     * @see com.galbevo.ua.stack.builtintypes.Enumeration.Builder
     */
    public static class Builder implements com.galbevo.ua.stack.builtintypes.Enumeration.Builder {
        private DataSetOrderingType value;
        private Builder() { }
        @Override
        public DataSetOrderingType build() { return value; }
        @Override
        public DataSetOrderingType.Builder setValue(final int value) {
            // build() returns null until this call succeeds, and an unknown code throws here
            // instead of being stored.
            this.value = DataSetOrderingType.valueOf(value);
            if (this.value == null) throw new IllegalArgumentException("Unknown enum DataSetOrderingType int value: "+value);
            return this;
        }
    }

    /**
     * Create new builder from this instance
     * @return builder
     */
    @Override
    public DataSetOrderingType.Builder toBuilder() {
        final DataSetOrderingType.Builder builder = builder();
        builder.setValue(getValue());
        return builder;
    }
}

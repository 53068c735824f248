/*
 * Defines three trigger constants, each carrying a fixed integer code (0, 1 or 2), together with
 * lookups from codes back to constants, bitmask helpers and a builder. The static block first
 * fills a code-to-constant map, then builds and registers an EnumerationSpecification whose
 * supplier creates builders. valueOf, Builder.setValue and toBuilder all resolve codes through
 * that map.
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
 * DataChangeTrigger
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=717")
public enum DataChangeTrigger implements Enumeration {
    /**
     * DataChangeTrigger field constant Status
     */
    Status(0),

    /**
     * DataChangeTrigger field constant StatusValue
     */
    StatusValue(1),

    /**
     * DataChangeTrigger field constant StatusValueTimestamp
     */
    StatusValueTimestamp(2);

    /**
     * Specification of this enumeration type.
     */
    public static final EnumerationSpecification SPECIFICATION;

    public static final EnumSet<DataChangeTrigger> NONE = EnumSet.noneOf(DataChangeTrigger.class);
    public static final EnumSet<DataChangeTrigger> ALL = EnumSet.allOf(DataChangeTrigger.class);
    private static final Map<Integer, DataChangeTrigger> map = new HashMap<>();
    static {
        // Enum constants are created before this static block runs, so values() already returns
        // all three when the loop reads it.
        for (DataChangeTrigger entry : DataChangeTrigger.values())
            map.put(entry.getValue(), entry);

        final EnumerationSpecification.Builder spec = EnumerationSpecification.builder();
        spec.setName("DataChangeTrigger");
        spec.setJavaClass(DataChangeTrigger.class);
        spec.setTypeId(UaIds.DataChangeTrigger);
        spec.addMapping(0, "Status");
        spec.addMapping(1, "StatusValue");
        spec.addMapping(2, "StatusValueTimestamp");
        spec.setBuilderSupplier(() -> builder());
        SPECIFICATION = spec.build();
        InternalUaDataTypeSpecificationMappings.put(DataChangeTrigger.class, SPECIFICATION);
    }

    private final int value;

    private DataChangeTrigger(int v) {value = v;}

    @Override
    public EnumerationSpecification specification() { return SPECIFICATION; }

    public static DataChangeTrigger valueOf(final int i) {
        // Returns null for any code other than 0, 1 or 2, because the map holds only those keys.
        return map.get(i);
    }

    public static DataChangeTrigger valueOf(final Integer i) {
        return (i == null ? null : valueOf(i.intValue()));
    }

    public static DataChangeTrigger valueOf(final UnsignedInteger i) {
        return (i == null ? null : valueOf(i.intValue()));
    }

    /**
     * The array forms convert element by element and put null wherever a code is unknown. A null
     * array throws NullPointerException at i.length.
     */
    public static DataChangeTrigger[] valueOf(final int[] i) {
        DataChangeTrigger[] array = new DataChangeTrigger[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    public static DataChangeTrigger[] valueOf(final Integer[] i) {
        DataChangeTrigger[] array = new DataChangeTrigger[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    public static DataChangeTrigger[] valueOf(final UnsignedInteger[] i) {
        DataChangeTrigger[] array = new DataChangeTrigger[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    /**
     * ORs the codes together. For example, StatusValue plus StatusValueTimestamp gives 1 | 2 = 3,
     * and Status adds nothing because its code is 0.
     */
    public static UnsignedInteger getMask(final DataChangeTrigger... mask) {
        int i = 0;
        for (DataChangeTrigger w : mask)
            i |= w.getValue();
        return UnsignedInteger.getFromBits(i);
    }

    public static UnsignedInteger getMask(final Collection<DataChangeTrigger> mask) {
        int i = 0;
        for (DataChangeTrigger w : mask)
            i |= w.getValue();
        return UnsignedInteger.getFromBits(i);
    }

    public static EnumSet<DataChangeTrigger> getSet(final UnsignedInteger mask) {
        return getSet(mask.intValue());
    }

    /**
     * A constant is kept when all of its code bits are set in mask. For mask 1, Status is kept (1
     * & 0 == 0) and StatusValue is kept (1 & 1 == 1), but StatusValueTimestamp is not (1 & 2 ==
     * 0). Status always passes, so EnumSet.copyOf, which rejects an empty collection, never
     * receives one.
     */
    public static EnumSet<DataChangeTrigger> getSet(final int mask) {
        final List<DataChangeTrigger> set = new ArrayList<>();
        for (DataChangeTrigger w : DataChangeTrigger.values())
            if ((mask & w.getValue()) == w.getValue())
                set.add(w);
        return EnumSet.copyOf(set);
    }

    @Override
    public int getValue() { return value; }

    /**
     * @return new instance of DataChangeTrigger builder
     */
    public static DataChangeTrigger.Builder builder() {
        return new DataChangeTrigger.Builder();
    }

    /**
     * DataChangeTrigger builder
     * @see com.galbevo.ua.stack.builtintypes.Enumeration.Builder
     */
    public static class Builder implements com.galbevo.ua.stack.builtintypes.Enumeration.Builder {
        private DataChangeTrigger value;
        private Builder() { }
        @Override
        public DataChangeTrigger build() { return value; }
        @Override
        public DataChangeTrigger.Builder setValue(final int value) {
            // An unknown code raises IllegalArgumentException rather than leaving a null value.
            // build() on a builder whose setValue was never called returns null.
            this.value = DataChangeTrigger.valueOf(value);
            if (this.value == null) throw new IllegalArgumentException("Unknown enum DataChangeTrigger int value: "+value);
            return this;
        }
    }

    /**
     * Create new builder from this instance
     * @return builder
     */
    @Override
    public DataChangeTrigger.Builder toBuilder() {
        // Round-trips through the integer code, so the builder ends up holding this same constant.
        final DataChangeTrigger.Builder builder = builder();
        builder.setValue(getValue());
        return builder;
    }
}

/*
 * Defines the four history update kinds with fixed integer codes and converts between those codes,
 * the enum constants and bit masks. A static block fills a lookup map from code to constant, then
 * builds an EnumerationSpecification naming each code and registers it under this class. The
 * valueOf overloads look codes up in that map, getMask ORs codes together, and getSet tests each
 * constant's code against a mask. The Builder turns an int code into a constant and rejects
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
 * HistoryUpdateType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=11234")
public enum HistoryUpdateType implements Enumeration {
    /**
     * Data was inserted.
     */
    Insert(1),

    /**
     * Data was replaced.
     */
    Replace(2),

    /**
     * Data was inserted or replaced.
     */
    Update(3),

    /**
     * Data was deleted.
     */
    Delete(4);

    /**
     * Specification of this enumeration type.
     */
    public static final EnumerationSpecification SPECIFICATION;

    public static final EnumSet<HistoryUpdateType> NONE = EnumSet.noneOf(HistoryUpdateType.class);
    public static final EnumSet<HistoryUpdateType> ALL = EnumSet.allOf(HistoryUpdateType.class);
    /**
     * Declared before the static block, so it is initialized when the loop fills it. The enum
     * constants are created even earlier, so values() is complete by then.
     */
    private static final Map<Integer, HistoryUpdateType> map = new HashMap<>();
    static {
        for (HistoryUpdateType entry : HistoryUpdateType.values())
            map.put(entry.getValue(), entry);

        final EnumerationSpecification.Builder spec = EnumerationSpecification.builder();
        spec.setName("HistoryUpdateType");
        spec.setJavaClass(HistoryUpdateType.class);
        spec.setTypeId(UaIds.HistoryUpdateType);
        // These mappings repeat the constructor codes and must stay in step with them.
        spec.addMapping(1, "Insert");
        spec.addMapping(2, "Replace");
        spec.addMapping(3, "Update");
        spec.addMapping(4, "Delete");
        spec.setBuilderSupplier(() -> builder());
        SPECIFICATION = spec.build();
        InternalUaDataTypeSpecificationMappings.put(HistoryUpdateType.class, SPECIFICATION);
    }

    private final int value;

    private HistoryUpdateType(int v) {value = v;}

    @Override
    public EnumerationSpecification specification() { return SPECIFICATION; }

    /**
     * Returns null for a code with no constant, such as 0 or 5, instead of throwing.
     */
    public static HistoryUpdateType valueOf(final int i) {
        return map.get(i);
    }

    public static HistoryUpdateType valueOf(final Integer i) {
        return (i == null ? null : valueOf(i.intValue()));
    }

    public static HistoryUpdateType valueOf(final UnsignedInteger i) {
        return (i == null ? null : valueOf(i.intValue()));
    }

    /**
     * A null array throws NullPointerException at i.length, and unknown codes leave null entries
     * in the result.
     */
    public static HistoryUpdateType[] valueOf(final int[] i) {
        HistoryUpdateType[] array = new HistoryUpdateType[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    public static HistoryUpdateType[] valueOf(final Integer[] i) {
        HistoryUpdateType[] array = new HistoryUpdateType[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    public static HistoryUpdateType[] valueOf(final UnsignedInteger[] i) {
        HistoryUpdateType[] array = new HistoryUpdateType[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    /**
     * Codes are ORed, so masks overlap: Insert|Replace gives 1|2 = 3, the same bits as Update
     * alone.
     */
    public static UnsignedInteger getMask(final HistoryUpdateType... mask) {
        int i = 0;
        for (HistoryUpdateType w : mask)
            i |= w.getValue();
        return UnsignedInteger.getFromBits(i);
    }

    public static UnsignedInteger getMask(final Collection<HistoryUpdateType> mask) {
        int i = 0;
        for (HistoryUpdateType w : mask)
            i |= w.getValue();
        return UnsignedInteger.getFromBits(i);
    }

    public static EnumSet<HistoryUpdateType> getSet(final UnsignedInteger mask) {
        return getSet(mask.intValue());
    }

    public static EnumSet<HistoryUpdateType> getSet(final int mask) {
        final List<HistoryUpdateType> set = new ArrayList<>();
        // A constant is included when all of its code bits are in the mask. For mask 3 that is
        // Insert (3&1=1), Replace (3&2=2) and Update (3&3=3), while mask 4 gives only Delete.
        for (HistoryUpdateType w : HistoryUpdateType.values())
            if ((mask & w.getValue()) == w.getValue())
                set.add(w);
        // EnumSet.copyOf throws on an empty collection that is not an EnumSet, so an empty list,
        // for example from mask 0, becomes EnumSet.noneOf instead.
        return set.isEmpty() ? EnumSet.noneOf(HistoryUpdateType.class) : EnumSet.copyOf(set);
    }

    @Override
    public int getValue() { return value; }

    /**
     * @return new instance of HistoryUpdateType builder
     */
    public static HistoryUpdateType.Builder builder() {
        return new HistoryUpdateType.Builder();
    }

    /**
     * HistoryUpdateType builder
     * @see com.galbevo.ua.stack.builtintypes.Enumeration.Builder
     */
    public static class Builder implements com.galbevo.ua.stack.builtintypes.Enumeration.Builder {
        /**
         * Null until setValue succeeds, so build() on a fresh builder returns null.
         */
        private HistoryUpdateType value;
        private Builder() { }
        @Override
        public HistoryUpdateType build() { return value; }
        @Override
        public HistoryUpdateType.Builder setValue(final int value) {
            this.value = HistoryUpdateType.valueOf(value);
            // The failed lookup has already stored null in value before this throws.
            if (this.value == null) throw new IllegalArgumentException("Unknown enum HistoryUpdateType int value: "+value);
            return this;
        }
    }

    /**
     * Create new builder from this instance
     * @return builder
     */
    @Override
    public HistoryUpdateType.Builder toBuilder() {
        final HistoryUpdateType.Builder builder = builder();
        // Every constant's own code is in the map, so this setValue call does not throw.
        builder.setValue(getValue());
        return builder;
    }
}

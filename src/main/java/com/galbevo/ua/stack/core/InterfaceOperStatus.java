/*
 * Maps the InterfaceOperStatus enumeration to and from its integer values 0 to 6, from Up through
 * LowerLayerDown. A static block fills a value-to-constant table, then builds and registers an
 * EnumerationSpecification with matching value-name pairs. The valueOf overloads look numbers up
 * in that table. The getMask and getSet methods convert between constant sets and integer masks by
 * bitwise OR and AND. The nested Builder creates constants from integers and throws for numbers
 * without a constant.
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
 * InterfaceOperStatus
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=24214")
public enum InterfaceOperStatus implements Enumeration {
    /**
     * Ready to pass packets.
     */
    Up(0),

    /**
     * The interface does not pass any packets.
     */
    Down(1),

    /**
     * In some test mode. No operational packets can be passed.
     */
    Testing(2),

    /**
     * Status cannot be determined for some reason.
     */
    Unknown(3),

    /**
     * Waiting for some external event.
     */
    Dormant(4),

    /**
     * Some component (typically hardware) is missing.
     */
    NotPresent(5),

    /**
     * Down due to state of lower-layer interface(s).
     */
    LowerLayerDown(6);

    /**
     * Specification of this enumeration type.
     */
    public static final EnumerationSpecification SPECIFICATION;

    public static final EnumSet<InterfaceOperStatus> NONE = EnumSet.noneOf(InterfaceOperStatus.class);
    public static final EnumSet<InterfaceOperStatus> ALL = EnumSet.allOf(InterfaceOperStatus.class);
    /**
     * Keyed by each constant's value and filled once in the static block, so numbers outside 0 to
     * 6 map to null.
     */
    private static final Map<Integer, InterfaceOperStatus> map = new HashMap<>();
    static {
        // The constants are created before this block runs, so all seven go into the table.
        for (InterfaceOperStatus entry : InterfaceOperStatus.values())
            map.put(entry.getValue(), entry);

        final EnumerationSpecification.Builder spec = EnumerationSpecification.builder();
        spec.setName("InterfaceOperStatus");
        spec.setJavaClass(InterfaceOperStatus.class);
        spec.setTypeId(UaIds.InterfaceOperStatus);
        spec.addMapping(0, "Up");
        spec.addMapping(1, "Down");
        spec.addMapping(2, "Testing");
        spec.addMapping(3, "Unknown");
        spec.addMapping(4, "Dormant");
        spec.addMapping(5, "NotPresent");
        spec.addMapping(6, "LowerLayerDown");
        // Lets generic code that holds the specification obtain a new Builder.
        spec.setBuilderSupplier(() -> builder());
        SPECIFICATION = spec.build();
        InternalUaDataTypeSpecificationMappings.put(InterfaceOperStatus.class, SPECIFICATION);
    }

    private final int value;

    private InterfaceOperStatus(int v) {value = v;}

    @Override
    public EnumerationSpecification specification() { return SPECIFICATION; }

    /**
     * Returns null, not an exception, for numbers without a constant.
     */
    public static InterfaceOperStatus valueOf(final int i) {
        return map.get(i);
    }

    public static InterfaceOperStatus valueOf(final Integer i) {
        return (i == null ? null : valueOf(i.intValue()));
    }

    public static InterfaceOperStatus valueOf(final UnsignedInteger i) {
        return (i == null ? null : valueOf(i.intValue()));
    }

    /**
     * Keeps the input length. Each unknown number yields a null at its position.
     */
    public static InterfaceOperStatus[] valueOf(final int[] i) {
        InterfaceOperStatus[] array = new InterfaceOperStatus[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    public static InterfaceOperStatus[] valueOf(final Integer[] i) {
        InterfaceOperStatus[] array = new InterfaceOperStatus[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    public static InterfaceOperStatus[] valueOf(final UnsignedInteger[] i) {
        InterfaceOperStatus[] array = new InterfaceOperStatus[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    /**
     * ORs the values, e.g. Down and Dormant give 1 | 4 = 5, while Up contributes 0.
     */
    public static UnsignedInteger getMask(final InterfaceOperStatus... mask) {
        int i = 0;
        for (InterfaceOperStatus w : mask)
            i |= w.getValue();
        return UnsignedInteger.getFromBits(i);
    }

    public static UnsignedInteger getMask(final Collection<InterfaceOperStatus> mask) {
        int i = 0;
        for (InterfaceOperStatus w : mask)
            i |= w.getValue();
        return UnsignedInteger.getFromBits(i);
    }

    public static EnumSet<InterfaceOperStatus> getSet(final UnsignedInteger mask) {
        return getSet(mask.intValue());
    }

    /**
     * A constant is kept when all its bits appear in the mask. For example, getSet(5) keeps Up
     * (0), Down (1), Dormant (4) and NotPresent (5), but drops Testing (2), Unknown (3) and
     * LowerLayerDown (6). Up always matches, so the list is never empty and EnumSet.copyOf has an
     * element.
     */
    public static EnumSet<InterfaceOperStatus> getSet(final int mask) {
        final List<InterfaceOperStatus> set = new ArrayList<>();
        for (InterfaceOperStatus w : InterfaceOperStatus.values())
            if ((mask & w.getValue()) == w.getValue())
                set.add(w);
        return EnumSet.copyOf(set);
    }

    @Override
    public int getValue() { return value; }

    /**
     * @return new instance of InterfaceOperStatus builder
     */
    public static InterfaceOperStatus.Builder builder() {
        return new InterfaceOperStatus.Builder();
    }

    /**
     * InterfaceOperStatus builder
     * @see com.galbevo.ua.stack.builtintypes.Enumeration.Builder
     */
    public static class Builder implements com.galbevo.ua.stack.builtintypes.Enumeration.Builder {
        private InterfaceOperStatus value;
        private Builder() { }
        @Override
        public InterfaceOperStatus build() { return value; }
        @Override
        public InterfaceOperStatus.Builder setValue(final int value) {
            // Throws IllegalArgumentException for unknown numbers. If setValue is never called,
            // build() returns null.
            this.value = InterfaceOperStatus.valueOf(value);
            if (this.value == null) throw new IllegalArgumentException("Unknown enum InterfaceOperStatus int value: "+value);
            return this;
        }
    }

    /**
     * Create new builder from this instance
     * @return builder
     */
    @Override
    public InterfaceOperStatus.Builder toBuilder() {
        // Always succeeds, because the constant's own value is in the lookup table.
        final InterfaceOperStatus.Builder builder = builder();
        builder.setValue(getValue());
        return builder;
    }
}

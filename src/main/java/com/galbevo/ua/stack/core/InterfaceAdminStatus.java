/*
 * Maps the InterfaceAdminStatus enumeration, with constants Up, Down and Testing, to and from
 * their integer values 0 to 2. A static block fills a value-to-constant table, then builds and
 * registers an EnumerationSpecification with the same value-name pairs. The valueOf overloads read
 * that table. The getMask and getSet methods convert between constant sets and integer masks. The
 * nested Builder creates constants from integers and rejects unknown numbers.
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
 * InterfaceAdminStatus
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=24212")
public enum InterfaceAdminStatus implements Enumeration {
    /**
     * Ready to pass packets.
     */
    Up(0),

    /**
     * Not ready to pass packets and not in some test mode.
     */
    Down(1),

    /**
     * In some test mode.
     */
    Testing(2);

    /**
     * Specification of this enumeration type.
     */
    public static final EnumerationSpecification SPECIFICATION;

    public static final EnumSet<InterfaceAdminStatus> NONE = EnumSet.noneOf(InterfaceAdminStatus.class);
    public static final EnumSet<InterfaceAdminStatus> ALL = EnumSet.allOf(InterfaceAdminStatus.class);
    /**
     * Keyed by numeric value and filled in the static block, so a lookup for a number such as 3
     * returns null.
     */
    private static final Map<Integer, InterfaceAdminStatus> map = new HashMap<>();
    static {
        // The constants already exist when this runs, so the table holds all three entries before
        // any lookup.
        for (InterfaceAdminStatus entry : InterfaceAdminStatus.values())
            map.put(entry.getValue(), entry);

        final EnumerationSpecification.Builder spec = EnumerationSpecification.builder();
        spec.setName("InterfaceAdminStatus");
        spec.setJavaClass(InterfaceAdminStatus.class);
        spec.setTypeId(UaIds.InterfaceAdminStatus);
        spec.addMapping(0, "Up");
        spec.addMapping(1, "Down");
        spec.addMapping(2, "Testing");
        // Lets code that holds only the specification create a fresh Builder.
        spec.setBuilderSupplier(() -> builder());
        SPECIFICATION = spec.build();
        InternalUaDataTypeSpecificationMappings.put(InterfaceAdminStatus.class, SPECIFICATION);
    }

    private final int value;

    private InterfaceAdminStatus(int v) {value = v;}

    @Override
    public EnumerationSpecification specification() { return SPECIFICATION; }

    /**
     * Returns null instead of throwing when the number has no constant.
     */
    public static InterfaceAdminStatus valueOf(final int i) {
        return map.get(i);
    }

    public static InterfaceAdminStatus valueOf(final Integer i) {
        return (i == null ? null : valueOf(i.intValue()));
    }

    public static InterfaceAdminStatus valueOf(final UnsignedInteger i) {
        return (i == null ? null : valueOf(i.intValue()));
    }

    /**
     * The output has the same length as the input. Unknown numbers become null entries.
     */
    public static InterfaceAdminStatus[] valueOf(final int[] i) {
        InterfaceAdminStatus[] array = new InterfaceAdminStatus[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    public static InterfaceAdminStatus[] valueOf(final Integer[] i) {
        InterfaceAdminStatus[] array = new InterfaceAdminStatus[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    public static InterfaceAdminStatus[] valueOf(final UnsignedInteger[] i) {
        InterfaceAdminStatus[] array = new InterfaceAdminStatus[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    /**
     * ORs the values together, e.g. Down and Testing give 1 | 2 = 3. Up adds nothing, because its
     * value is 0.
     */
    public static UnsignedInteger getMask(final InterfaceAdminStatus... mask) {
        int i = 0;
        for (InterfaceAdminStatus w : mask)
            i |= w.getValue();
        return UnsignedInteger.getFromBits(i);
    }

    public static UnsignedInteger getMask(final Collection<InterfaceAdminStatus> mask) {
        int i = 0;
        for (InterfaceAdminStatus w : mask)
            i |= w.getValue();
        return UnsignedInteger.getFromBits(i);
    }

    public static EnumSet<InterfaceAdminStatus> getSet(final UnsignedInteger mask) {
        return getSet(mask.intValue());
    }

    /**
     * Up (0) always passes the test, since mask & 0 equals 0, so the list is never empty and
     * EnumSet.copyOf always has an element. For example, getSet(3) gives Up, Down and Testing, and
     * getSet(0) gives only Up.
     */
    public static EnumSet<InterfaceAdminStatus> getSet(final int mask) {
        final List<InterfaceAdminStatus> set = new ArrayList<>();
        for (InterfaceAdminStatus w : InterfaceAdminStatus.values())
            if ((mask & w.getValue()) == w.getValue())
                set.add(w);
        return EnumSet.copyOf(set);
    }

    @Override
    public int getValue() { return value; }

    /**
     * @return new instance of InterfaceAdminStatus builder
     */
    public static InterfaceAdminStatus.Builder builder() {
        return new InterfaceAdminStatus.Builder();
    }

    /**
     * InterfaceAdminStatus builder
     * @see com.galbevo.ua.stack.builtintypes.Enumeration.Builder
     */
    public static class Builder implements com.galbevo.ua.stack.builtintypes.Enumeration.Builder {
        private InterfaceAdminStatus value;
        private Builder() { }
        @Override
        public InterfaceAdminStatus build() { return value; }
        @Override
        public InterfaceAdminStatus.Builder setValue(final int value) {
            // Throws for unknown numbers. If setValue is never called, build() returns null.
            this.value = InterfaceAdminStatus.valueOf(value);
            if (this.value == null) throw new IllegalArgumentException("Unknown enum InterfaceAdminStatus int value: "+value);
            return this;
        }
    }

    /**
     * Create new builder from this instance
     * @return builder
     */
    @Override
    public InterfaceAdminStatus.Builder toBuilder() {
        // Always succeeds, because the constant's own value is in the table.
        final InterfaceAdminStatus.Builder builder = builder();
        builder.setValue(getValue());
        return builder;
    }
}

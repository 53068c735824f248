/*
 * Defines a closed set of four update kinds, each carrying a fixed integer code from 1 to 4, and
 * converts between those codes and the constants. The class's static setup fills a lookup table
 * from code to constant and registers an enumeration specification that repeats the same code and
 * name pairs. The valueOf overloads turn scalars and arrays of numbers into constants, giving null
 * for unknown codes. getMask and getSet convert between sets of constants and a combined bit mask.
 * The nested Builder gives the generic enumeration builder path, which rejects unknown codes
 * instead of returning null.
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
 * PerformUpdateType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=11293")
public enum PerformUpdateType implements Enumeration {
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
    Remove(4);

    /**
     * Specification of this enumeration type.
     */
    public static final EnumerationSpecification SPECIFICATION;

    /**
     * Empty and full sets of the four constants, created once when the class loads and shared by
     * every reference to these fields.
     */
    public static final EnumSet<PerformUpdateType> NONE = EnumSet.noneOf(PerformUpdateType.class);
    public static final EnumSet<PerformUpdateType> ALL = EnumSet.allOf(PerformUpdateType.class);
    /**
     * Lookup from code to constant. Static initializers run in textual order, so this map must be
     * declared before the static block that fills it.
     */
    private static final Map<Integer, PerformUpdateType> map = new HashMap<>();
    static {
        // values() yields each constant once and the codes are distinct, so no entry overwrites
        // another.
        for (PerformUpdateType entry : PerformUpdateType.values())
            map.put(entry.getValue(), entry);

        // The mappings below repeat the codes passed to the constructors. A new constant or a
        // changed code has to be added or changed here as well.
        final EnumerationSpecification.Builder spec = EnumerationSpecification.builder();
        spec.setName("PerformUpdateType");
        spec.setJavaClass(PerformUpdateType.class);
        spec.setTypeId(UaIds.PerformUpdateType);
        spec.addMapping(1, "Insert");
        spec.addMapping(2, "Replace");
        spec.addMapping(3, "Update");
        spec.addMapping(4, "Remove");
        // The supplier calls builder() on each use, so every consumer of the specification gets a
        // fresh builder.
        spec.setBuilderSupplier(() -> builder());
        SPECIFICATION = spec.build();
        // Records the specification under this class once SPECIFICATION is built.
        InternalUaDataTypeSpecificationMappings.put(PerformUpdateType.class, SPECIFICATION);
    }

    private final int value;

    private PerformUpdateType(int v) {value = v;}

    @Override
    public EnumerationSpecification specification() { return SPECIFICATION; }

    /**
     * Plain map lookup, so any code outside 1 to 4 (for example 0 or 5) returns null rather than
     * throwing.
     */
    public static PerformUpdateType valueOf(final int i) {
        return map.get(i);
    }

    /**
     * A null Integer gives null. Otherwise it unboxes and uses the int lookup.
     */
    public static PerformUpdateType valueOf(final Integer i) {
        return (i == null ? null : valueOf(i.intValue()));
    }

    /**
     * A null UnsignedInteger gives null. Otherwise intValue() is passed to the int lookup.
     */
    public static PerformUpdateType valueOf(final UnsignedInteger i) {
        return (i == null ? null : valueOf(i.intValue()));
    }

    /**
     * The result has the same length as the input. Each unknown code becomes a null slot. A null
     * array fails with NullPointerException on i.length.
     */
    public static PerformUpdateType[] valueOf(final int[] i) {
        PerformUpdateType[] array = new PerformUpdateType[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    /**
     * Same as the int[] version, but a null element passes through the Integer overload and yields
     * a null slot.
     */
    public static PerformUpdateType[] valueOf(final Integer[] i) {
        PerformUpdateType[] array = new PerformUpdateType[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    /**
     * Same as the Integer[] version, with null elements giving null slots.
     */
    public static PerformUpdateType[] valueOf(final UnsignedInteger[] i) {
        PerformUpdateType[] array = new PerformUpdateType[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    /**
     * ORs the codes of the given constants. For example, Insert and Replace give 1 | 2 = 3, the
     * same number as Update alone. An empty argument list gives 0.
     */
    public static UnsignedInteger getMask(final PerformUpdateType... mask) {
        int i = 0;
        for (PerformUpdateType w : mask)
            i |= w.getValue();
        return UnsignedInteger.getFromBits(i);
    }

    /**
     * Same OR as the varargs form, over any collection. An empty collection gives 0.
     */
    public static UnsignedInteger getMask(final Collection<PerformUpdateType> mask) {
        int i = 0;
        for (PerformUpdateType w : mask)
            i |= w.getValue();
        return UnsignedInteger.getFromBits(i);
    }

    /**
     * Converts the mask to int and uses the int form.
     */
    public static EnumSet<PerformUpdateType> getSet(final UnsignedInteger mask) {
        return getSet(mask.intValue());
    }

    /**
     * A constant is included when every bit of its code is present in the mask. Mask 3 matches
     * Insert (3 & 1 = 1), Replace (3 & 2 = 2) and Update (3 & 3 = 3), but not Remove (3 & 4 = 0).
     * Mask 4 matches only Remove, and mask 0 matches nothing.
     */
    public static EnumSet<PerformUpdateType> getSet(final int mask) {
        final List<PerformUpdateType> set = new ArrayList<>();
        for (PerformUpdateType w : PerformUpdateType.values())
            if ((mask & w.getValue()) == w.getValue())
                set.add(w);
        // EnumSet.copyOf throws IllegalArgumentException for an empty collection that is not an
        // EnumSet, so the empty case is built with noneOf instead.
        return set.isEmpty() ? EnumSet.noneOf(PerformUpdateType.class) : EnumSet.copyOf(set);
    }

    @Override
    public int getValue() { return value; }

    /**
     * @return new instance of PerformUpdateType builder
     */
    public static PerformUpdateType.Builder builder() {
        return new PerformUpdateType.Builder();
    }

    /**
     * PerformUpdateType builder
     * @see com.galbevo.ua.stack.builtintypes.Enumeration.Builder
     */
    public static class Builder implements com.galbevo.ua.stack.builtintypes.Enumeration.Builder {
        /**
         * Stays null until setValue succeeds, so build() on a fresh builder returns null.
         */
        private PerformUpdateType value;
        private Builder() { }
        @Override
        public PerformUpdateType build() { return value; }
        @Override
        public PerformUpdateType.Builder setValue(final int value) {
            // Looks up the code with valueOf and throws IllegalArgumentException for an unknown
            // code instead of keeping null.
            this.value = PerformUpdateType.valueOf(value);
            if (this.value == null) throw new IllegalArgumentException("Unknown enum PerformUpdateType int value: "+value);
            return this;
        }
    }

    /**
     * Create new builder from this instance
     * @return builder
     */
    @Override
    public PerformUpdateType.Builder toBuilder() {
        // Round-trips through the integer code, so the builder's build() returns this same
        // constant.
        final PerformUpdateType.Builder builder = builder();
        builder.setValue(getValue());
        return builder;
    }
}

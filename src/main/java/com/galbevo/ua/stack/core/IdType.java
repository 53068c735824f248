/*
 * Converts between the four IdType constants and their int values 0 to 3. It handles single
 * values, boxed Integers, UnsignedIntegers and arrays of each, and it converts between constants
 * and OR-ed bit masks. Class initialization fills the lookup map, then builds and registers the
 * EnumerationSpecification from the same value/name pairs. The nested Builder turns an int back
 * into a constant or rejects it.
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
 * IdType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=256")
public enum IdType implements Enumeration {
    /**
     * IdType field constant Numeric
     */
    Numeric(0),

    /**
     * IdType field constant String
     */
    String(1),

    /**
     * IdType field constant Guid
     */
    Guid(2),

    /**
     * IdType field constant Opaque
     */
    Opaque(3);

    /**
     * Specification of this enumeration type.
     */
    public static final EnumerationSpecification SPECIFICATION;

    public static final EnumSet<IdType> NONE = EnumSet.noneOf(IdType.class);
    public static final EnumSet<IdType> ALL = EnumSet.allOf(IdType.class);
    /**
     * Filled in the static block, which runs after the four constants exist because enum constants
     * initialize before the static fields declared after them.
     */
    private static final Map<Integer, IdType> map = new HashMap<>();
    static {
        for (IdType entry : IdType.values())
            map.put(entry.getValue(), entry);

        final EnumerationSpecification.Builder spec = EnumerationSpecification.builder();
        spec.setName("IdType");
        spec.setJavaClass(IdType.class);
        spec.setTypeId(UaIds.IdType);
        // These pairs must match the constructor arguments, or the specification and valueOf would
        // map a number to different constants.
        spec.addMapping(0, "Numeric");
        spec.addMapping(1, "String");
        spec.addMapping(2, "Guid");
        spec.addMapping(3, "Opaque");
        spec.setBuilderSupplier(() -> builder());
        SPECIFICATION = spec.build();
        InternalUaDataTypeSpecificationMappings.put(IdType.class, SPECIFICATION);
    }

    private final int value;

    private IdType(int v) {value = v;}

    @Override
    public EnumerationSpecification specification() { return SPECIFICATION; }

    /**
     * Unknown values give null, for example valueOf(4) and valueOf(-1). Inside this enum the
     * constant String hides java.lang.String in expressions, so String.valueOf(5) written here
     * calls this method through the constant and returns null.
     */
    public static IdType valueOf(final int i) {
        return map.get(i);
    }

    public static IdType valueOf(final Integer i) {
        return (i == null ? null : valueOf(i.intValue()));
    }

    public static IdType valueOf(final UnsignedInteger i) {
        return (i == null ? null : valueOf(i.intValue()));
    }

    /**
     * A null array throws NullPointerException at i.length, and each unmapped or null element
     * becomes a null entry.
     */
    public static IdType[] valueOf(final int[] i) {
        IdType[] array = new IdType[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    public static IdType[] valueOf(final Integer[] i) {
        IdType[] array = new IdType[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    public static IdType[] valueOf(final UnsignedInteger[] i) {
        IdType[] array = new IdType[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    /**
     * Numeric adds 0, so getMask() and getMask(Numeric) both give 0, while getMask(String, Guid)
     * gives 1 | 2 = 3.
     */
    public static UnsignedInteger getMask(final IdType... mask) {
        int i = 0;
        for (IdType w : mask)
            i |= w.getValue();
        return UnsignedInteger.getFromBits(i);
    }

    public static UnsignedInteger getMask(final Collection<IdType> mask) {
        int i = 0;
        for (IdType w : mask)
            i |= w.getValue();
        return UnsignedInteger.getFromBits(i);
    }

    public static EnumSet<IdType> getSet(final UnsignedInteger mask) {
        return getSet(mask.intValue());
    }

    /**
     * A constant is kept when all of its value's bits are set in mask. Numeric's 0 passes for
     * every mask, so the list is never empty and EnumSet.copyOf, which rejects an empty plain
     * collection, cannot fail here. For example, mask 2 gives Numeric and Guid.
     */
    public static EnumSet<IdType> getSet(final int mask) {
        final List<IdType> set = new ArrayList<>();
        for (IdType w : IdType.values())
            if ((mask & w.getValue()) == w.getValue())
                set.add(w);
        return EnumSet.copyOf(set);
    }

    @Override
    public int getValue() { return value; }

    /**
     * @return new instance of IdType builder
     */
    public static IdType.Builder builder() {
        return new IdType.Builder();
    }

    /**
     * IdType builder
     * @see com.galbevo.ua.stack.builtintypes.Enumeration.Builder
     */
    public static class Builder implements com.galbevo.ua.stack.builtintypes.Enumeration.Builder {
        private IdType value;
        private Builder() { }
        @Override
        public IdType build() { return value; }
        @Override
        public IdType.Builder setValue(final int value) {
            // The field is overwritten before the check, so a failed setValue(7) leaves the
            // builder holding null even if it held a constant before.
            this.value = IdType.valueOf(value);
            if (this.value == null) throw new IllegalArgumentException("Unknown enum IdType int value: "+value);
            return this;
        }
    }

    /**
     * Create new builder from this instance
     * @return builder
     */
    @Override
    public IdType.Builder toBuilder() {
        final IdType.Builder builder = builder();
        // Cannot throw, because every constant's value is a key in map.
        builder.setValue(getValue());
        return builder;
    }
}

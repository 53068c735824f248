/*
 * Maps three link duplex states to the integer codes 0, 1 and 2, and converts between those codes,
 * their boxed and unsigned forms, arrays of them, and EnumSet masks. The static initializer fills
 * a lookup map from each constant's value, builds an EnumerationSpecification whose name-to-code
 * mappings mirror the constants, and registers it under this class. An unknown code comes back
 * from valueOf as null, while the Builder rejects it with an IllegalArgumentException.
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
 * Duplex
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=24210")
public enum Duplex implements Enumeration {
    /**
     * Full duplex.
     */
    Full(0),

    /**
     * Half duplex.
     */
    Half(1),

    /**
     * Link is currently disconnected or initializing.
     */
    Unknown(2);

    /**
     * Specification of this enumeration type.
     */
    public static final EnumerationSpecification SPECIFICATION;

    /**
     * These static fields are set after the enum constants exist; map has to be declared before
     * the static block so that it is not null when the loop fills it.
     */
    public static final EnumSet<Duplex> NONE = EnumSet.noneOf(Duplex.class);
    public static final EnumSet<Duplex> ALL = EnumSet.allOf(Duplex.class);
    private static final Map<Integer, Duplex> map = new HashMap<>();
    static {
        // Keys are the integer codes, so valueOf(1) later returns Half.
        for (Duplex entry : Duplex.values())
            map.put(entry.getValue(), entry);

        final EnumerationSpecification.Builder spec = EnumerationSpecification.builder();
        spec.setName("Duplex");
        spec.setJavaClass(Duplex.class);
        spec.setTypeId(UaIds.Duplex);
        spec.addMapping(0, "Full");
        spec.addMapping(1, "Half");
        spec.addMapping(2, "Unknown");
        // The supplier creates a new Duplex.Builder each time it is invoked.
        spec.setBuilderSupplier(() -> builder());
        SPECIFICATION = spec.build();
        InternalUaDataTypeSpecificationMappings.put(Duplex.class, SPECIFICATION);
    }

    private final int value;

    private Duplex(int v) {value = v;}

    @Override
    public EnumerationSpecification specification() { return SPECIFICATION; }

    /**
     * Returns null for a code with no constant, for example 5, because map.get finds no key.
     */
    public static Duplex valueOf(final int i) {
        return map.get(i);
    }

    public static Duplex valueOf(final Integer i) {
        return (i == null ? null : valueOf(i.intValue()));
    }

    /**
     * Looks up the UnsignedInteger's int value; a null argument returns null.
     */
    public static Duplex valueOf(final UnsignedInteger i) {
        return (i == null ? null : valueOf(i.intValue()));
    }

    public static Duplex[] valueOf(final int[] i) {
        Duplex[] array = new Duplex[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    /**
     * Each element goes through valueOf(Integer), so a null element becomes a null entry; the
     * result has the same length as the input.
     */
    public static Duplex[] valueOf(final Integer[] i) {
        Duplex[] array = new Duplex[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    public static Duplex[] valueOf(final UnsignedInteger[] i) {
        Duplex[] array = new Duplex[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    /**
     * ORs together the codes of the given constants; Full adds 0, so getMask(Half, Unknown) is 1 |
     * 2 = 3 and getMask(Full) is 0.
     */
    public static UnsignedInteger getMask(final Duplex... mask) {
        int i = 0;
        for (Duplex w : mask)
            i |= w.getValue();
        return UnsignedInteger.getFromBits(i);
    }

    public static UnsignedInteger getMask(final Collection<Duplex> mask) {
        int i = 0;
        for (Duplex w : mask)
            i |= w.getValue();
        return UnsignedInteger.getFromBits(i);
    }

    public static EnumSet<Duplex> getSet(final UnsignedInteger mask) {
        return getSet(mask.intValue());
    }

    /**
     * A constant is included when all of its code bits are set in mask. Full's code is 0, which
     * passes for any mask, so getSet(1) gives Full and Half and getSet(3) gives all three; the
     * list is therefore never empty when EnumSet.copyOf receives it.
     */
    public static EnumSet<Duplex> getSet(final int mask) {
        final List<Duplex> set = new ArrayList<>();
        for (Duplex w : Duplex.values())
            if ((mask & w.getValue()) == w.getValue())
                set.add(w);
        return EnumSet.copyOf(set);
    }

    @Override
    public int getValue() { return value; }

    /**
     * @return new instance of Duplex builder
     */
    public static Duplex.Builder builder() {
        return new Duplex.Builder();
    }

    /**
     * Duplex builder
     * @see com.galbevo.ua.stack.builtintypes.Enumeration.Builder
     */
    public static class Builder implements com.galbevo.ua.stack.builtintypes.Enumeration.Builder {
        private Duplex value;
        private Builder() { }
        @Override
        public Duplex build() { return value; }
        @Override
        public Duplex.Builder setValue(final int value) {
            // Converts the code through valueOf and throws if no constant matches, so after a
            // successful setValue, build returns a constant.
            this.value = Duplex.valueOf(value);
            if (this.value == null) throw new IllegalArgumentException("Unknown enum Duplex int value: "+value);
            return this;
        }
    }

    /**
     * Create new builder from this instance
     * @return builder
     */
    @Override
    public Duplex.Builder toBuilder() {
        // Round-trips through the code, so a builder made from Half builds Half again.
        final Duplex.Builder builder = builder();
        builder.setValue(getValue());
        return builder;
    }
}

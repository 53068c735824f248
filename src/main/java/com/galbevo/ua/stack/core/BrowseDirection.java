/*
 * Maps each of the four BrowseDirection constants to a fixed int code, registers an
 * EnumerationSpecification for the type when the class loads, and converts between codes,
 * constants and bit masks. The static block fills the code lookup map first, which every valueOf
 * overload and the Builder rely on, then builds the specification and puts it in
 * InternalUaDataTypeSpecificationMappings. Builders obtained through the specification's supplier
 * or through toBuilder resolve codes through that same map and reject unknown ones.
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
 * BrowseDirection
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=510")
public enum BrowseDirection implements Enumeration {
    /**
     * BrowseDirection field constant Forward
     */
    Forward(0),

    /**
     * BrowseDirection field constant Inverse
     */
    Inverse(1),

    /**
     * BrowseDirection field constant Both
     */
    Both(2),

    /**
     * BrowseDirection field constant Invalid
     */
    Invalid(3);

    /**
     * Specification of this enumeration type.
     */
    public static final EnumerationSpecification SPECIFICATION;

    /**
     * Ready-made empty and full sets; each is one mutable EnumSet instance shared by every caller
     * of these public fields.
     */
    public static final EnumSet<BrowseDirection> NONE = EnumSet.noneOf(BrowseDirection.class);
    public static final EnumSet<BrowseDirection> ALL = EnumSet.allOf(BrowseDirection.class);
    /**
     * Code-to-constant index used by valueOf; it holds exactly the codes 0 to 3, so any other int
     * looks up to null.
     */
    private static final Map<Integer, BrowseDirection> map = new HashMap<>();
    static {
        for (BrowseDirection entry : BrowseDirection.values())
            map.put(entry.getValue(), entry);

        final EnumerationSpecification.Builder spec = EnumerationSpecification.builder();
        spec.setName("BrowseDirection");
        spec.setJavaClass(BrowseDirection.class);
        spec.setTypeId(UaIds.BrowseDirection);
        // The codes and names given here must stay equal to the constructor arguments above, since
        // the map is built from getValue while the specification is built from these literals.
        spec.addMapping(0, "Forward");
        spec.addMapping(1, "Inverse");
        spec.addMapping(2, "Both");
        spec.addMapping(3, "Invalid");
        spec.setBuilderSupplier(() -> builder());
        SPECIFICATION = spec.build();
        InternalUaDataTypeSpecificationMappings.put(BrowseDirection.class, SPECIFICATION);
    }

    private final int value;

    private BrowseDirection(int v) {value = v;}

    @Override
    public EnumerationSpecification specification() { return SPECIFICATION; }

    /**
     * Returns null rather than throwing for an unknown code, e.g. valueOf(7) gives null while
     * valueOf(2) gives Both.
     */
    public static BrowseDirection valueOf(final int i) {
        return map.get(i);
    }

    public static BrowseDirection valueOf(final Integer i) {
        return (i == null ? null : valueOf(i.intValue()));
    }

    public static BrowseDirection valueOf(final UnsignedInteger i) {
        return (i == null ? null : valueOf(i.intValue()));
    }

    /**
     * Each element is resolved on its own, so unknown codes leave null slots in a result of the
     * same length; a null array throws NullPointerException on its length.
     */
    public static BrowseDirection[] valueOf(final int[] i) {
        BrowseDirection[] array = new BrowseDirection[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    /**
     * Null elements map to null through the Integer overload.
     */
    public static BrowseDirection[] valueOf(final Integer[] i) {
        BrowseDirection[] array = new BrowseDirection[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    public static BrowseDirection[] valueOf(final UnsignedInteger[] i) {
        BrowseDirection[] array = new BrowseDirection[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    /**
     * ORs the codes together; Forward's code 0 adds nothing, so getMask(Forward) is 0 and
     * getMask(Inverse, Both) is 1|2 = 3, the same bits as Invalid.
     */
    public static UnsignedInteger getMask(final BrowseDirection... mask) {
        int i = 0;
        for (BrowseDirection w : mask)
            i |= w.getValue();
        return UnsignedInteger.getFromBits(i);
    }

    public static UnsignedInteger getMask(final Collection<BrowseDirection> mask) {
        int i = 0;
        for (BrowseDirection w : mask)
            i |= w.getValue();
        return UnsignedInteger.getFromBits(i);
    }

    public static EnumSet<BrowseDirection> getSet(final UnsignedInteger mask) {
        return getSet(mask.intValue());
    }

    /**
     * A constant is kept when all its code bits are set in mask; Forward's 0 always passes, so
     * mask 1 gives {Forward, Inverse} and mask 3 gives all four. Because Forward is always added,
     * the list is never empty, which EnumSet.copyOf needs when given a plain list.
     */
    public static EnumSet<BrowseDirection> getSet(final int mask) {
        final List<BrowseDirection> set = new ArrayList<>();
        for (BrowseDirection w : BrowseDirection.values())
            if ((mask & w.getValue()) == w.getValue())
                set.add(w);
        return EnumSet.copyOf(set);
    }

    @Override
    public int getValue() { return value; }

    /**
     * @return new instance of BrowseDirection builder
     */
    public static BrowseDirection.Builder builder() {
        return new BrowseDirection.Builder();
    }

    /**
     * BrowseDirection builder
     * @see com.galbevo.ua.stack.builtintypes.Enumeration.Builder
     */
    public static class Builder implements com.galbevo.ua.stack.builtintypes.Enumeration.Builder {
        private BrowseDirection value;
        private Builder() { }
        @Override
        public BrowseDirection build() { return value; }
        /**
         * Throws IllegalArgumentException for codes outside 0 to 3 instead of storing null; build
         * on a builder never given a value returns null.
         */
        @Override
        public BrowseDirection.Builder setValue(final int value) {
            this.value = BrowseDirection.valueOf(value);
            if (this.value == null) throw new IllegalArgumentException("Unknown enum BrowseDirection int value: "+value);
            return this;
        }
    }

    /**
     * Create new builder from this instance
     * @return builder
     */
    @Override
    public BrowseDirection.Builder toBuilder() {
        // Rebuilds through setValue with this constant's own code, which always resolves, so this
        // never throws.
        final BrowseDirection.Builder builder = builder();
        builder.setValue(getValue());
        return builder;
    }
}

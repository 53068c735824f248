package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.stack.builtintypes.Enumeration;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.typedictionary.EnumerationSpecification;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Enum whose constants carry fixed integer codes (1 to 7). Lookup, the builder and the
 * specification all key on getValue(), not on ordinal(), so the codes must stay unique.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=18947")
public enum ChassisIdSubtype implements Enumeration {
    /**
     * Represents a chassis identifier based on the value of entPhysicalAlias object (defined in IETF RFC 2737) for a chassis component (i.e., an entPhysicalClass value of chassis(3)).
     */
    ChassisComponent(1),
    /**
     * Represents a chassis identifier based on the value of ifAlias object (defined in IETF RFC 2863) for an interface on the containing chassis.
     */
    InterfaceAlias(2),
    /**
     * Represents a chassis identifier based on the value of entPhysicalAlias object (defined in IETF RFC 2737) for a port or backplane component (i.e., entPhysicalClass has a value of port(10), or backplane(4)), within the containing chassis.
     */
    PortComponent(3),
    /**
     * Represents a chassis identifier based on the value of a unicast source address (encoded in network byte order and IEEE 802.3 canonical bit order) of a port on the containing chassis as defined in IEEE Std 802-2014.
     */
    MacAddress(4),
    /**
     * Represents a chassis identifier based on a network address associated with a particular chassis. The encoded address is actually composed of two fields. The first field is a single octet, representing the IANA AddressFamilyNumbers value for the specific address type, and the second field is the network address value.
     */
    NetworkAddress(5),
    /**
     * Represents a chassis identifier based on the value of ifName object (defined in IETF RFC 2863) for an interface on the containing chassis.
     */
    InterfaceName(6),
    /**
     * Represents a chassis identifier based on a locally defined value.
     */
    Local(7);

    /**
     * Specification of this enumeration type.
     */
    public static final EnumerationSpecification SPECIFICATION;

    /**
     * Shared mutable sets. Callers that modify them change them for every other user.
     */
    public static final EnumSet<ChassisIdSubtype> NONE = EnumSet.noneOf(ChassisIdSubtype.class);
    public static final EnumSet<ChassisIdSubtype> ALL = EnumSet.allOf(ChassisIdSubtype.class);
    /**
     * Reverse index from integer code to constant. It is filled once in the static block and only
     * read afterwards.
     */
    private static final Map<Integer, ChassisIdSubtype> map = new HashMap<>();
    static {
        // The enum constants are already constructed when this block runs, so values() is
        // complete. The map must be filled before any valueOf call, including the one made by
        // Builder.setValue.
        for (ChassisIdSubtype entry : ChassisIdSubtype.values())
            map.put(entry.getValue(), entry);

        // Build the specification
        final EnumerationSpecification.Builder spec = EnumerationSpecification.builder();
        // The name, Java class and type id set here must agree with the enum name and the
        // @TypeDefinitionId above.
        spec.setName("ChassisIdSubtype");
        spec.setJavaClass(ChassisIdSubtype.class);
        spec.setTypeId(UaIds.ChassisIdSubtype);
        // Each mapping repeats a constant's code and name. Adding, renaming or renumbering a
        // constant needs the same change here, or the specification and the enum disagree.
        spec.addMapping(1,"ChassisComponent", LocalizedText.builder().setText("Represents a chassis identifier based on the value of entPhysicalAlias object (defined in IETF RFC 2737) for a chassis component (i.e., an entPhysicalClass value of chassis(3))","").build());
        spec.addMapping(2,"InterfaceAlias", LocalizedText.builder().setText("Represents a chassis identifier based on the value of ifAlias object (defined in IETF RFC 2863) for an interface on the containing chassis.","").build());
        spec.addMapping(3,"PortComponent", LocalizedText.builder().setText("Represents a chassis identifier based on the value of entPhysicalAlias object (defined in IETF RFC 2737) for a port or backplane component (i.e., entPhysicalClass has a value of port(10), or backplane(4)), within the containing chassis.","").build());
        spec.addMapping(4,"MacAddress", LocalizedText.builder().setText("Represents a chassis identifier based on the value of a unicast source address (encoded in network byte order and IEEE 802.3 canonical bit order) of a port on the containing chassis as defined in IEEE Std 802-2014.","").build());
        spec.addMapping(5,"NetworkAddress", LocalizedText.builder().setText("Represents a chassis identifier based on a network address associated with a particular chassis. The encoded address is actually composed of two fields. The first field is a single octet, representing the IANA AddressFamilyNumbers value for the specific address type, and the second field is the network address value.","").build());
        spec.addMapping(6,"InterfaceName", LocalizedText.builder().setText("Represents a chassis identifier based on the value of ifName object (defined in IETF RFC 2863) for an interface on the containing chassis.","").build());
        spec.addMapping(7,"Local", LocalizedText.builder().setText("Represents a chassis identifier based on a locally defined value.","").build());
        // The specification creates builders through this supplier, so decoding by specification
        // goes through Builder.setValue and rejects unknown codes.
        spec.setBuilderSupplier(() -> builder());
        SPECIFICATION = spec.build();
        // Registers the specification under this class. It runs only after SPECIFICATION is fully
        // built.
        InternalUaDataTypeSpecificationMappings.put(ChassisIdSubtype.class, SPECIFICATION);
    }

    private final int value;
    /**
     * The code is fixed per constant and never changes after construction.
     */
    private ChassisIdSubtype(int v) {value = v;}

    @Override
    public EnumerationSpecification specification() { return SPECIFICATION; }

    /**
     * Returns null for any code with no constant, for example 0 or 8. It does not throw.
     */
    public static ChassisIdSubtype valueOf(final int i) {
        return map.get(i);
    }
    /**
     * A null Integer yields null instead of throwing on unboxing.
     */
    public static ChassisIdSubtype valueOf(final Integer i) {
        return (i == null ? null : valueOf(i.intValue()));
    }
    /**
     * A null value yields null. Otherwise the value is read through intValue() and looked up like
     * an int code.
     */
    public static ChassisIdSubtype valueOf(final UnsignedInteger i) {
        return (i == null ? null : valueOf(i.intValue()));
    }
    /**
     * The result has the same length as the input. Unknown codes become null entries, and a null
     * array throws NullPointerException.
     */
    public static ChassisIdSubtype[] valueOf(final int[] i) {
        ChassisIdSubtype[] array = new ChassisIdSubtype[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }
    /**
     * Null elements map to null entries through valueOf(Integer).
     */
    public static ChassisIdSubtype[] valueOf(final Integer[] i) {
        ChassisIdSubtype[] array = new ChassisIdSubtype[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }
    /**
     * Null elements map to null entries through valueOf(UnsignedInteger).
     */
    public static ChassisIdSubtype[] valueOf(final UnsignedInteger[] i) {
        ChassisIdSubtype[] array = new ChassisIdSubtype[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }
    /**
     * ORs the codes of the given constants together. With codes that are not single bits,
     * different sets can give the same result, for example InterfaceAlias(2) | ChassisComponent(1)
     * gives 3, the same as PortComponent. An empty argument gives 0.
     */
    public static UnsignedInteger getMask(final ChassisIdSubtype... mask) {
        int i = 0;
        for (ChassisIdSubtype w : mask)
            i |= w.getValue();
        return UnsignedInteger.getFromBits(i);
    }
    /**
     * Same as the varargs form, for a collection. A null element throws NullPointerException when
     * getValue() is called on it.
     */
    public static UnsignedInteger getMask(final Collection<ChassisIdSubtype> mask) {
        int i = 0;
        for (ChassisIdSubtype w : mask)
            i |= w.getValue();
        return UnsignedInteger.getFromBits(i);
    }
    public static EnumSet<ChassisIdSubtype> getSet(final UnsignedInteger mask) {
        return getSet(mask.intValue());
    }
    /**
     * Selects every constant whose code bits are all present in mask. For example, mask 7 selects
     * all seven constants, and mask 4 selects only MacAddress. If nothing matches, the set is empty.
     */
    public static EnumSet<ChassisIdSubtype> getSet(final int mask) {
        final List<ChassisIdSubtype> set = new ArrayList<>();
        for (ChassisIdSubtype w : ChassisIdSubtype.values())
            if ((mask & w.getValue()) == w.getValue())
                set.add(w);
        return set.isEmpty() ? EnumSet.noneOf(ChassisIdSubtype.class) : EnumSet.copyOf(set);
    }

    @Override
    public int getValue() { return value; }

    /**
     * @return new instance of ChassisIdSubtype builder
     */
    public static ChassisIdSubtype.Builder builder() {
        // Each call returns a new builder, which holds no value until setValue is called.
        return new ChassisIdSubtype.Builder();
    }

    /**
     * ChassisIdSubtype builder
     * @see com.galbevo.ua.stack.builtintypes.Enumeration.Builder
     */
    public static class Builder implements com.galbevo.ua.stack.builtintypes.Enumeration.Builder {
        /**
         * Stays null until setValue succeeds, so build() on a fresh builder returns null.
         */
        private ChassisIdSubtype value;
        private Builder() { }
        @Override
        public ChassisIdSubtype build() { return value; }
        @Override
        public ChassisIdSubtype.Builder setValue(final int value) {
            // Unknown codes are rejected here with IllegalArgumentException instead of being
            // stored as null.
            this.value = ChassisIdSubtype.valueOf(value);
            if (this.value == null) throw new IllegalArgumentException("Unknown enum ChassisIdSubtype int value: "+value);
            return this;
        }
    }

    /**
     * Create new builder from this instance
     * @return builder
     */
    @Override
    public ChassisIdSubtype.Builder toBuilder() {
        // Round-trips through the integer code, so the builder starts with this same constant.
        final ChassisIdSubtype.Builder builder = builder();
        builder.setValue(getValue());
        return builder;
    }
}

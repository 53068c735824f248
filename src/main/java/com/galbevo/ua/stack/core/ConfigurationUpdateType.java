/*
 * Maps the integer codes 1 to 4 of a configuration update kind to Java constants and back, and
 * describes them in an EnumerationSpecification that the static initializer hands to
 * InternalUaDataTypeSpecificationMappings. Lookups by int, Integer or UnsignedInteger all go
 * through one map filled from values(), so they return null for an unknown code instead of
 * throwing; only Builder.setValue turns an unknown code into an IllegalArgumentException. getMask
 * and getSet convert between constants and a bitwise OR of their codes.
 */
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

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15539")
public enum ConfigurationUpdateType implements Enumeration {
    /**
     * The target is added. An error occurs if a name conflict occurs.
     */
    Insert(1),
    /**
     * Existing records are updated. An error occurs if a name cannot be matched to an existing record.
     */
    Replace(2),
    /**
     * Existing records are updated. New records are created if no match to an exising record.
     */
    InsertOrReplace(3),
    /**
     * Existing records are deleted. An error occurs if a name cannot be matched to an existing record.
     */
    Delete(4);

    /**
     * Specification of this enumeration type.
     */
    public static final EnumerationSpecification SPECIFICATION;

    public static final EnumSet<ConfigurationUpdateType> NONE = EnumSet.noneOf(ConfigurationUpdateType.class);
    public static final EnumSet<ConfigurationUpdateType> ALL = EnumSet.allOf(ConfigurationUpdateType.class);
    /**
     * Filled once in the static block, keyed by getValue(); every valueOf overload reads it, so a
     * new constant needs a distinct code or its map.put replaces the earlier entry.
     */
    private static final Map<Integer, ConfigurationUpdateType> map = new HashMap<>();
    static {
        // Enum constants are created before this block runs, so values() already holds all four
        // here and the map is complete before any lookup.
        for (ConfigurationUpdateType entry : ConfigurationUpdateType.values())
            map.put(entry.getValue(), entry);

        // Build the specification
        final EnumerationSpecification.Builder spec = EnumerationSpecification.builder();
        spec.setName("ConfigurationUpdateType");
        spec.setJavaClass(ConfigurationUpdateType.class);
        spec.setTypeId(UaIds.ConfigurationUpdateType);
        // The codes passed to addMapping repeat the constructor arguments above by hand, so
        // changing a constant's code means changing it in both places.
        spec.addMapping(1,"Insert", LocalizedText.builder().setText("The target is added. An error occurs if a name conflict occurs.","").build());
        spec.addMapping(2,"Replace", LocalizedText.builder().setText("Existing records are updated. An error occurs if a name cannot be matched to an existing record.","").build());
        spec.addMapping(3,"InsertOrReplace", LocalizedText.builder().setText("Existing records are updated. New records are created if no match to an exising record.","").build());
        spec.addMapping(4,"Delete", LocalizedText.builder().setText("Existing records are deleted. An error occurs if a name cannot be matched to an existing record.","").build());
        // Gives the specification a way to create builders, so generic code can turn an integer
        // code into a constant through Builder.setValue.
        spec.setBuilderSupplier(() -> builder());
        SPECIFICATION = spec.build();
        InternalUaDataTypeSpecificationMappings.put(ConfigurationUpdateType.class, SPECIFICATION);
    }

    private final int value;
    private ConfigurationUpdateType(int v) {value = v;}

    @Override
    public EnumerationSpecification specification() { return SPECIFICATION; }

    /**
     * Returns null rather than throwing for a code with no constant, such as 0 or 5.
     */
    public static ConfigurationUpdateType valueOf(final int i) {
        return map.get(i);
    }
    public static ConfigurationUpdateType valueOf(final Integer i) {
        return (i == null ? null : valueOf(i.intValue()));
    }
    public static ConfigurationUpdateType valueOf(final UnsignedInteger i) {
        return (i == null ? null : valueOf(i.intValue()));
    }
    /**
     * Keeps the input length and positions; each unknown code becomes a null entry, and a null
     * array throws NullPointerException at i.length.
     */
    public static ConfigurationUpdateType[] valueOf(final int[] i) {
        ConfigurationUpdateType[] array = new ConfigurationUpdateType[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }
    /**
     * Null elements come out as null through the Integer overload.
     */
    public static ConfigurationUpdateType[] valueOf(final Integer[] i) {
        ConfigurationUpdateType[] array = new ConfigurationUpdateType[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }
    public static ConfigurationUpdateType[] valueOf(final UnsignedInteger[] i) {
        ConfigurationUpdateType[] array = new ConfigurationUpdateType[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }
    /**
     * ORs the codes together, so constants can blend: Insert and Replace give 1|2 = 3, the same
     * mask as InsertOrReplace alone, and no arguments give 0. A null element throws
     * NullPointerException.
     */
    public static UnsignedInteger getMask(final ConfigurationUpdateType... mask) {
        int i = 0;
        for (ConfigurationUpdateType w : mask)
            i |= w.getValue();
        return UnsignedInteger.getFromBits(i);
    }
    public static UnsignedInteger getMask(final Collection<ConfigurationUpdateType> mask) {
        int i = 0;
        for (ConfigurationUpdateType w : mask)
            i |= w.getValue();
        return UnsignedInteger.getFromBits(i);
    }
    /**
     * A null mask throws NullPointerException from intValue.
     */
    public static EnumSet<ConfigurationUpdateType> getSet(final UnsignedInteger mask) {
        return getSet(mask.intValue());
    }
    /**
     * Selects constants whose code bits are all set in mask. For example, mask 3 selects Insert,
     * Replace and InsertOrReplace, and mask 4 selects only Delete. If nothing matches, the set is
     * empty.
     */
    public static EnumSet<ConfigurationUpdateType> getSet(final int mask) {
        // Collected in a list first because EnumSet.copyOf rejects an empty plain collection, so
        // the empty case returns noneOf instead.
        final List<ConfigurationUpdateType> set = new ArrayList<>();
        for (ConfigurationUpdateType w : ConfigurationUpdateType.values())
            if ((mask & w.getValue()) == w.getValue())
                set.add(w);
        // A mask of 0 matches no code and yields the empty set; the mask from getMask(Insert,
        // Replace) yields three constants, since 3 also contains the code of InsertOrReplace.
        return set.isEmpty() ? EnumSet.noneOf(ConfigurationUpdateType.class) : EnumSet.copyOf(set);
    }

    @Override
    public int getValue() { return value; }

    /**
     * @return new instance of ConfigurationUpdateType builder
     */
    public static ConfigurationUpdateType.Builder builder() {
        return new ConfigurationUpdateType.Builder();
    }

    /**
     * ConfigurationUpdateType builder
     * @see com.galbevo.ua.stack.builtintypes.Enumeration.Builder
     */
    public static class Builder implements com.galbevo.ua.stack.builtintypes.Enumeration.Builder {
        /**
         * Stays null until setValue succeeds, so build() on a fresh builder returns null.
         */
        private ConfigurationUpdateType value;
        private Builder() { }
        @Override
        public ConfigurationUpdateType build() { return value; }
        @Override
        public ConfigurationUpdateType.Builder setValue(final int value) {
            // The lookup result is stored before the null check, so a failed call leaves value
            // null rather than keeping an earlier constant.
            this.value = ConfigurationUpdateType.valueOf(value);
            if (this.value == null) throw new IllegalArgumentException("Unknown enum ConfigurationUpdateType int value: "+value);
            return this;
        }
    }

    /**
     * Create new builder from this instance
     * @return builder
     */
    @Override
    public ConfigurationUpdateType.Builder toBuilder() {
        // Cannot throw, because the code of any constant is a key in the map.
        final ConfigurationUpdateType.Builder builder = builder();
        builder.setValue(getValue());
        return builder;
    }
}

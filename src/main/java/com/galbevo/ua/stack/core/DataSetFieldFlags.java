/*
 * Represents a 16-bit option set with a single named flag, PromotedField at bit 0, and sends every
 * instance through a shared interning cache. Each static factory converts its input into a
 * BitField with the inherited computeBitField, wraps it in the private constructor and interns it.
 * A static block publishes the type's OptionSetSpecification and registers it by class. The nested
 * Builder turns accumulated bits back into an interned instance through a factory.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.AbstractOptionSetDataType;
import com.galbevo.ua.BitField;
import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.InternalWeakInternedCache;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UInt16OptionSetDataType;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.typedictionary.OptionSetSpecification;
import com.galbevo.ua.typedictionary.OptionSpecification;

/**
 * DataSetFieldFlags
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15904")
public class DataSetFieldFlags extends AbstractOptionSetDataType<DataSetFieldFlags.Options, UnsignedShort, DataSetFieldFlags, DataSetFieldFlags.Builder> implements UInt16OptionSetDataType<DataSetFieldFlags.Options> {

    /**
     * Static fields initialise in textual order, so this cache must stay above the constant below.
     * That constant calls of(...), which uses INTERNER, and would find it null otherwise.
     */
    private static final InternalWeakInternedCache<DataSetFieldFlags> INTERNER = InternalWeakInternedCache.forNonIdentityEqualsObjects();

    /**
     * Holds only bit 0, word value 1. It is built and interned through of(Options...), then
     * interned again.
     */
    @Deprecated
    public static DataSetFieldFlags PromotedField = INTERNER.intern(of(Options.PromotedField));

    /**
     * Only bit 0 has a named option: word value 1 means PromotedField, 0 means none, and bits 1 to
     * 15 have no option here.
     */
    public static enum Options implements OptionSpecification {
        PromotedField(0, "PromotedField", null),
        ;

        private final int bitPosition;
        private final String name;
        private final com.galbevo.ua.stack.builtintypes.LocalizedText description;

        private Options(final int bitPos, final String name, final com.galbevo.ua.stack.builtintypes.LocalizedText description) {
            this.bitPosition = bitPos;
            this.name = name;
            this.description = description;
        }

        @Override
        public int getBitPosition() {
            return bitPosition;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public com.galbevo.ua.stack.builtintypes.LocalizedText getDescription() {
            return description;
        }
    }

    public static final OptionSetSpecification SPECIFICATION;

    static {
        final OptionSetSpecification.Builder builder = OptionSetSpecification.builder();
        builder.setTypeId(UaIds.DataSetFieldFlags);
        builder.setName("DataSetFieldFlags");
        builder.setJavaClass(DataSetFieldFlags.class);
        builder.setBaseTypeId(UaIds.UInt16);
        // Options.values() adds the single option. The supplier set next lets generic code start a
        // Builder from the specification alone.
        builder.addOptions(Options.values());
        builder.setBuilderSupplier(() -> builder());
        SPECIFICATION = builder.build();
        InternalUaDataTypeSpecificationMappings.put(DataSetFieldFlags.class, SPECIFICATION);
    }

    private DataSetFieldFlags(final BitField data) {
        // 16 is the bit width handed to the base class together with the UInt16 type id and the
        // UnsignedShort value class.
        super(data, Options.class, UnsignedShort.class, UaIds.UInt16, 16);
    }

    public static DataSetFieldFlags.Builder builder() {
        return new DataSetFieldFlags.Builder();
    }

    public static DataSetFieldFlags of(final UnsignedShort data) {
        return INTERNER.intern(new DataSetFieldFlags(computeBitField(data)));
    }

    public static DataSetFieldFlags of(final Options... options) {
        return INTERNER.intern(new DataSetFieldFlags(computeBitField(options)));
    }

    public static DataSetFieldFlags of(final DataSetFieldFlags... masks) {
        return INTERNER.intern(new DataSetFieldFlags(computeBitField(masks)));
    }

    public static DataSetFieldFlags of(final java.util.BitSet data) {
        return INTERNER.intern(new DataSetFieldFlags(computeBitField(data)));
    }

    public static DataSetFieldFlags of(final Iterable<Options> options) {
        return INTERNER.intern(new DataSetFieldFlags(computeBitField(options)));
    }

    public static DataSetFieldFlags of() {
        // Empty flags: word value 0, no option set, interned like any other instance.
        return INTERNER.intern(new DataSetFieldFlags(UnsignedShort.ZERO));
    }

    @Override
    public OptionSetSpecification specification() {
        return SPECIFICATION;
    }

    public static class Builder extends AbstractOptionSetDataType.AbstractBuilder<Options> {

        private Builder() {
            super(SPECIFICATION);
        }

        @Override
        public DataSetFieldFlags build() {
            // data is the bit state kept by the inherited builder. Going through of(...) means
            // built values are interned the same way as factory-made ones.
            return DataSetFieldFlags.of(data);
        }
    }
}

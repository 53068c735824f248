/*
 * Represents a 32-bit option set with six named flags, one per bit position from 0 to 5, and sends
 * every instance through a shared interning cache. Each static factory turns its input into a
 * BitField with the inherited computeBitField, wraps it in the private constructor and interns the
 * result. The input can be a raw UnsignedInteger, options, other masks, a BitSet or an Iterable.
 * The static block publishes the type's OptionSetSpecification and registers it by class. The
 * nested Builder collects bits and hands them back to a factory on build.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.AbstractOptionSetDataType;
import com.galbevo.ua.BitField;
import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.InternalWeakInternedCache;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UInt32OptionSetDataType;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.typedictionary.OptionSetSpecification;
import com.galbevo.ua.typedictionary.OptionSpecification;

/**
 * DataSetFieldContentMask
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15583")
public class DataSetFieldContentMask extends AbstractOptionSetDataType<DataSetFieldContentMask.Options, UnsignedInteger, DataSetFieldContentMask, DataSetFieldContentMask.Builder> implements UInt32OptionSetDataType<DataSetFieldContentMask.Options> {

    /**
     * Static fields initialise in textual order, so this cache must stay declared above the
     * constants below. Those constants call of(...), which uses INTERNER, and would meet a null
     * cache if it were declared after them.
     */
    private static final InternalWeakInternedCache<DataSetFieldContentMask> INTERNER = InternalWeakInternedCache.forNonIdentityEqualsObjects();

    /**
     * Each single-option constant is built by the Options overload of of(...) and then interned
     * once more. It holds just one bit: for example, SourceTimestamp has bit 1 set, a word value
     * of 2.
     */
    @Deprecated
    public static DataSetFieldContentMask StatusCode = INTERNER.intern(of(Options.StatusCode));
    @Deprecated
    public static DataSetFieldContentMask SourceTimestamp = INTERNER.intern(of(Options.SourceTimestamp));
    @Deprecated
    public static DataSetFieldContentMask ServerTimestamp = INTERNER.intern(of(Options.ServerTimestamp));
    @Deprecated
    public static DataSetFieldContentMask SourcePicoSeconds = INTERNER.intern(of(Options.SourcePicoSeconds));
    @Deprecated
    public static DataSetFieldContentMask ServerPicoSeconds = INTERNER.intern(of(Options.ServerPicoSeconds));
    @Deprecated
    public static DataSetFieldContentMask RawData = INTERNER.intern(of(Options.RawData));

    /**
     * Option n stands for value 2^n in the UInt32 word, so StatusCode plus ServerTimestamp (bits 0
     * and 2) gives 1 + 4 = 5. Changing a position changes how every stored or decoded mask is
     * read. All descriptions are null.
     */
    public static enum Options implements OptionSpecification {
        StatusCode(0, "StatusCode", null),
        SourceTimestamp(1, "SourceTimestamp", null),
        ServerTimestamp(2, "ServerTimestamp", null),
        SourcePicoSeconds(3, "SourcePicoSeconds", null),
        ServerPicoSeconds(4, "ServerPicoSeconds", null),
        RawData(5, "RawData", null),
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
        builder.setTypeId(UaIds.DataSetFieldContentMask);
        builder.setName("DataSetFieldContentMask");
        builder.setJavaClass(DataSetFieldContentMask.class);
        builder.setBaseTypeId(UaIds.UInt32);
        // Options.values() supplies the options in declaration order, bit 0 through bit 5. The
        // supplier set next lets generic code get a fresh Builder from the specification alone.
        builder.addOptions(Options.values());
        builder.setBuilderSupplier(() -> builder());
        SPECIFICATION = builder.build();
        // This runs once, on class initialisation, so a lookup by class finds this specification
        // only after DataSetFieldContentMask has been initialised.
        InternalUaDataTypeSpecificationMappings.put(DataSetFieldContentMask.class, SPECIFICATION);
    }

    private DataSetFieldContentMask(final BitField data) {
        // 32 is the bit width passed to the base class together with the UInt32 type id and the
        // UnsignedInteger value class.
        super(data, Options.class, UnsignedInteger.class, UaIds.UInt32, 32);
    }

    public static DataSetFieldContentMask.Builder builder() {
        return new DataSetFieldContentMask.Builder();
    }

    public static DataSetFieldContentMask of(final UnsignedInteger data) {
        return INTERNER.intern(new DataSetFieldContentMask(computeBitField(data)));
    }

    public static DataSetFieldContentMask of(final Options... options) {
        return INTERNER.intern(new DataSetFieldContentMask(computeBitField(options)));
    }

    public static DataSetFieldContentMask of(final DataSetFieldContentMask... masks) {
        return INTERNER.intern(new DataSetFieldContentMask(computeBitField(masks)));
    }

    public static DataSetFieldContentMask of(final java.util.BitSet data) {
        return INTERNER.intern(new DataSetFieldContentMask(computeBitField(data)));
    }

    public static DataSetFieldContentMask of(final Iterable<Options> options) {
        return INTERNER.intern(new DataSetFieldContentMask(computeBitField(options)));
    }

    /**
     * Empty mask: no option bits set, word value 0, interned like every other instance.
     */
    public static DataSetFieldContentMask of() {
        return INTERNER.intern(new DataSetFieldContentMask(UnsignedInteger.ZERO));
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
        public DataSetFieldContentMask build() {
            // data is the bit state accumulated by the inherited builder. Building goes through a
            // factory, so a built mask is interned just like one from of(...).
            return DataSetFieldContentMask.of(data);
        }
    }
}

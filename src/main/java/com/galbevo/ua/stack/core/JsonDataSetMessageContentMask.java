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
 * This bit mask specifies which fields are included in the DataSet messages.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15658")
public class JsonDataSetMessageContentMask extends AbstractOptionSetDataType<JsonDataSetMessageContentMask.Options, UnsignedInteger, JsonDataSetMessageContentMask, JsonDataSetMessageContentMask.Builder> implements UInt32OptionSetDataType<JsonDataSetMessageContentMask.Options> {

    private static final InternalWeakInternedCache<JsonDataSetMessageContentMask> INTERNER = InternalWeakInternedCache.forNonIdentityEqualsObjects();

    @Deprecated
    public static JsonDataSetMessageContentMask DataSetWriterId = INTERNER.intern(of(Options.DataSetWriterId));
    @Deprecated
    public static JsonDataSetMessageContentMask MetaDataVersion = INTERNER.intern(of(Options.MetaDataVersion));
    @Deprecated
    public static JsonDataSetMessageContentMask SequenceNumber = INTERNER.intern(of(Options.SequenceNumber));
    @Deprecated
    public static JsonDataSetMessageContentMask Timestamp = INTERNER.intern(of(Options.Timestamp));
    @Deprecated
    public static JsonDataSetMessageContentMask Status = INTERNER.intern(of(Options.Status));
    @Deprecated
    public static JsonDataSetMessageContentMask MessageType = INTERNER.intern(of(Options.MessageType));
    @Deprecated
    public static JsonDataSetMessageContentMask DataSetWriterName = INTERNER.intern(of(Options.DataSetWriterName));
    @Deprecated
    public static JsonDataSetMessageContentMask FieldEncoding1 = INTERNER.intern(of(Options.FieldEncoding1));
    @Deprecated
    public static JsonDataSetMessageContentMask PublisherId = INTERNER.intern(of(Options.PublisherId));
    @Deprecated
    public static JsonDataSetMessageContentMask WriterGroupName = INTERNER.intern(of(Options.WriterGroupName));
    @Deprecated
    public static JsonDataSetMessageContentMask MinorVersion = INTERNER.intern(of(Options.MinorVersion));
    @Deprecated
    public static JsonDataSetMessageContentMask FieldEncoding2 = INTERNER.intern(of(Options.FieldEncoding2));

    public static enum Options implements OptionSpecification {
        DataSetWriterId(0, "DataSetWriterId", null),
        MetaDataVersion(1, "MetaDataVersion", null),
        SequenceNumber(2, "SequenceNumber", null),
        Timestamp(3, "Timestamp", null),
        Status(4, "Status", null),
        MessageType(5, "MessageType", null),
        DataSetWriterName(6, "DataSetWriterName", null),
        FieldEncoding1(7, "FieldEncoding1", null),
        PublisherId(8, "PublisherId", null),
        WriterGroupName(9, "WriterGroupName", null),
        MinorVersion(10, "MinorVersion", null),
        FieldEncoding2(11, "FieldEncoding2", null),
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
        builder.setTypeId(UaIds.JsonDataSetMessageContentMask);
        builder.setName("JsonDataSetMessageContentMask");
        builder.setJavaClass(JsonDataSetMessageContentMask.class);
        builder.setBaseTypeId(UaIds.UInt32);
        builder.addOptions(Options.values());
        builder.setBuilderSupplier(() -> builder());
        SPECIFICATION = builder.build();
        InternalUaDataTypeSpecificationMappings.put(JsonDataSetMessageContentMask.class, SPECIFICATION);
    }

    private JsonDataSetMessageContentMask(final BitField data) {
        super(data, Options.class, UnsignedInteger.class, UaIds.UInt32, 32);
    }

    public static JsonDataSetMessageContentMask.Builder builder() {
        return new JsonDataSetMessageContentMask.Builder();
    }

    public static JsonDataSetMessageContentMask of(final UnsignedInteger data) {
        return INTERNER.intern(new JsonDataSetMessageContentMask(computeBitField(data)));
    }

    public static JsonDataSetMessageContentMask of(final Options... options) {
        return INTERNER.intern(new JsonDataSetMessageContentMask(computeBitField(options)));
    }

    public static JsonDataSetMessageContentMask of(final JsonDataSetMessageContentMask... masks) {
        return INTERNER.intern(new JsonDataSetMessageContentMask(computeBitField(masks)));
    }

    public static JsonDataSetMessageContentMask of(final java.util.BitSet data) {
        return INTERNER.intern(new JsonDataSetMessageContentMask(computeBitField(data)));
    }

    public static JsonDataSetMessageContentMask of(final Iterable<Options> options) {
        return INTERNER.intern(new JsonDataSetMessageContentMask(computeBitField(options)));
    }

    /**
     * The empty mask, with no option bits set.
     */
    public static JsonDataSetMessageContentMask of() {
        return INTERNER.intern(new JsonDataSetMessageContentMask(UnsignedInteger.ZERO));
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
        public JsonDataSetMessageContentMask build() {
            return JsonDataSetMessageContentMask.of(data);
        }
    }
}

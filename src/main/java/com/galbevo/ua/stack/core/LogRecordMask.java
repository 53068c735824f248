/*
 * Represents a 32-bit option set whose options at bits 0 to 4 have the same names as LogRecord's
 * five optional fields. Every factory method computes a bit field, wraps it in a new instance and
 * returns what interning that instance gives back. The Builder's build goes through one of those
 * factories, so masks made by either route pass through the same cache.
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
import com.galbevo.ua.typedictionary.UaDataTypeSpecification;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=19749")
public class LogRecordMask extends AbstractOptionSetDataType<LogRecordMask.Options, UnsignedInteger, LogRecordMask, LogRecordMask.Builder> implements UInt32OptionSetDataType<LogRecordMask.Options> {

    /**
     * Declared before the deprecated constants below because their initializers call intern on it
     * during class initialization. Placed after them, it would still be null at that point.
     */
    private static final InternalWeakInternedCache<LogRecordMask> INTERNER = InternalWeakInternedCache.forNonIdentityEqualsObjects();

    @Deprecated
    public static LogRecordMask EventType = INTERNER.intern(of(Options.EventType));
    @Deprecated
    public static LogRecordMask SourceNode = INTERNER.intern(of(Options.SourceNode));
    @Deprecated
    public static LogRecordMask SourceName = INTERNER.intern(of(Options.SourceName));
    @Deprecated
    public static LogRecordMask TraceContext = INTERNER.intern(of(Options.TraceContext));
    @Deprecated
    public static LogRecordMask AdditionalData = INTERNER.intern(of(Options.AdditionalData));

    public static enum Options implements OptionSpecification {
        /**
         * These are bit positions, not values: of(SourceName, TraceContext) sets bits 2 and 3.
         */
        EventType(0, "EventType", null),
        SourceNode(1, "SourceNode", null),
        SourceName(2, "SourceName", null),
        TraceContext(3, "TraceContext", null),
        AdditionalData(4, "AdditionalData", null),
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
        builder.setTypeId(UaIds.LogRecordMask);
        builder.setName("LogRecordMask");
        builder.setJavaClass(LogRecordMask.class);
        builder.setBaseTypeId(UaIds.UInt32);
        // Options.values() registers all five options in bit order.
        builder.addOptions(Options.values());
        // The specification passed in is ignored. Every builder made here is bound to
        // SPECIFICATION by the private Builder constructor.
        builder.setBuilderSupplier((UaDataTypeSpecification specification)->builder());
        SPECIFICATION = builder.build();
        InternalUaDataTypeSpecificationMappings.put(LogRecordMask.class, SPECIFICATION);
    }

    private LogRecordMask(final BitField data) {
        // Fixes the option enum, the UnsignedInteger value type, the UInt32 base type id and a
        // width of 32 bits.
        super(data, Options.class, UnsignedInteger.class, UaIds.UInt32, 32);
    }

    public static LogRecordMask.Builder builder() {
        return new LogRecordMask.Builder();
    }

    public static LogRecordMask of(final UnsignedInteger data) {
        return INTERNER.intern(new LogRecordMask(computeBitField(data)));
    }

    public static LogRecordMask of(final Options... options) {
        return INTERNER.intern(new LogRecordMask(computeBitField(options)));
    }

    public static LogRecordMask of(final LogRecordMask... masks) {
        return INTERNER.intern(new LogRecordMask(computeBitField(masks)));
    }

    public static LogRecordMask of(final java.util.BitSet data) {
        return INTERNER.intern(new LogRecordMask(computeBitField(data)));
    }

    public static LogRecordMask of(final Iterable<Options> options) {
        return INTERNER.intern(new LogRecordMask(computeBitField(options)));
    }

    /**
     * The empty mask, with no option bit set; it is interned like every other result.
     */
    public static LogRecordMask of() {
        return INTERNER.intern(new LogRecordMask(UnsignedInteger.ZERO));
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
        public LogRecordMask build() {
            // Routes through of() so a built mask is interned like one made directly.
            return LogRecordMask.of(data);
        }
    }
}

/*
 * Represents an 11-option bit mask carried in a 32-bit unsigned value, and hands out instances
 * only through the static of factories. Each factory builds the bit field and passes the new
 * object through a shared weak interning cache. The Fields enum supplies each option's bit
 * position. The static block describes the type as an OptionSetSpecification and registers it.
 * Builder collects options and then calls back into of, and the deprecated constants expose one
 * single-option mask per Fields value.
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
 * UadpNetworkMessageContentMask
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15642")
public class UadpNetworkMessageContentMask extends AbstractOptionSetDataType<UadpNetworkMessageContentMask.Fields, UnsignedInteger, UadpNetworkMessageContentMask, UadpNetworkMessageContentMask.Builder> implements UInt32OptionSetDataType<UadpNetworkMessageContentMask.Fields> {

    /**
     * Must stay declared above the deprecated constants: static fields initialise in textual
     * order, so moving it below them would leave it null when their of calls run.
     */
    private static final InternalWeakInternedCache<UadpNetworkMessageContentMask> INTERNER = InternalWeakInternedCache.forNonIdentityEqualsObjects();

    /**
     * Each deprecated constant holds the mask with exactly one option set, created through
     * of(Fields...) and then passed to the interner once more.
     */
    @Deprecated
    public static UadpNetworkMessageContentMask PublisherId = INTERNER.intern(of(Fields.PublisherId));
    @Deprecated
    public static UadpNetworkMessageContentMask GroupHeader = INTERNER.intern(of(Fields.GroupHeader));
    @Deprecated
    public static UadpNetworkMessageContentMask WriterGroupId = INTERNER.intern(of(Fields.WriterGroupId));
    @Deprecated
    public static UadpNetworkMessageContentMask GroupVersion = INTERNER.intern(of(Fields.GroupVersion));
    @Deprecated
    public static UadpNetworkMessageContentMask NetworkMessageNumber = INTERNER.intern(of(Fields.NetworkMessageNumber));
    @Deprecated
    public static UadpNetworkMessageContentMask SequenceNumber = INTERNER.intern(of(Fields.SequenceNumber));
    @Deprecated
    public static UadpNetworkMessageContentMask PayloadHeader = INTERNER.intern(of(Fields.PayloadHeader));
    @Deprecated
    public static UadpNetworkMessageContentMask Timestamp = INTERNER.intern(of(Fields.Timestamp));
    @Deprecated
    public static UadpNetworkMessageContentMask PicoSeconds = INTERNER.intern(of(Fields.PicoSeconds));
    @Deprecated
    public static UadpNetworkMessageContentMask DataSetClassId = INTERNER.intern(of(Fields.DataSetClassId));
    @Deprecated
    public static UadpNetworkMessageContentMask PromotedFields = INTERNER.intern(of(Fields.PromotedFields));

    /**
     * Options with explicit bit positions 0 to 10. Reordering the constants moves no bit, while
     * changing a number changes what every encoded value means. Every description is null.
     */
    public static enum Fields implements OptionSpecification {
        PublisherId(0, "PublisherId", null),
        GroupHeader(1, "GroupHeader", null),
        WriterGroupId(2, "WriterGroupId", null),
        GroupVersion(3, "GroupVersion", null),
        NetworkMessageNumber(4, "NetworkMessageNumber", null),
        SequenceNumber(5, "SequenceNumber", null),
        PayloadHeader(6, "PayloadHeader", null),
        Timestamp(7, "Timestamp", null),
        PicoSeconds(8, "PicoSeconds", null),
        DataSetClassId(9, "DataSetClassId", null),
        PromotedFields(10, "PromotedFields", null),
        ;

        private final int bitPosition;
        private final String name;
        private final com.galbevo.ua.stack.builtintypes.LocalizedText description;

        private Fields(final int bitPos, final String name, final com.galbevo.ua.stack.builtintypes.LocalizedText description) {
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
        builder.setTypeId(UaIds.UadpNetworkMessageContentMask);
        builder.setName("UadpNetworkMessageContentMask");
        builder.setJavaClass(UadpNetworkMessageContentMask.class);
        builder.setBaseTypeId(UaIds.UInt32);
        // Registers all eleven options from Fields, so the specification and the enum cannot drift
        // apart.
        builder.addOptions(Fields.values());
        // Lets generic code obtain a fresh Builder from the specification alone, without naming
        // this class.
        builder.setBuilderSupplier(() -> builder());
        SPECIFICATION = builder.build();
        // Records the class-to-specification mapping once, when the class is first initialised.
        InternalUaDataTypeSpecificationMappings.put(UadpNetworkMessageContentMask.class, SPECIFICATION);
    }

    private UadpNetworkMessageContentMask(final BitField data) {
        // Passes Fields as the option enum, UnsignedInteger as the value type, UInt32 as the base
        // type and 32 as the bit width, so positions 0 to 31 fit and the enum uses only 0 to 10.
        super(data, Fields.class, UnsignedInteger.class, UaIds.UInt32, 32);
    }

    public static UadpNetworkMessageContentMask.Builder builder() {
        return new UadpNetworkMessageContentMask.Builder();
    }

    public static UadpNetworkMessageContentMask of(final UnsignedInteger data) {
        // Each factory builds a fresh instance and returns whatever the interner gives back for
        // it, so a caller may receive a stored instance equal to the new one rather than the new
        // object itself.
        return INTERNER.intern(new UadpNetworkMessageContentMask(computeBitField(data)));
    }

    public static UadpNetworkMessageContentMask of(final Fields... options) {
        return INTERNER.intern(new UadpNetworkMessageContentMask(computeBitField(options)));
    }

    public static UadpNetworkMessageContentMask of(final UadpNetworkMessageContentMask... masks) {
        return INTERNER.intern(new UadpNetworkMessageContentMask(computeBitField(masks)));
    }

    public static UadpNetworkMessageContentMask of(final java.util.BitSet data) {
        return INTERNER.intern(new UadpNetworkMessageContentMask(computeBitField(data)));
    }

    public static UadpNetworkMessageContentMask of(final Iterable<Fields> options) {
        return INTERNER.intern(new UadpNetworkMessageContentMask(computeBitField(options)));
    }

    /**
     * A call with no arguments selects this overload over the varargs ones and gives the empty
     * mask built from zero.
     */
    public static UadpNetworkMessageContentMask of() {
        return INTERNER.intern(new UadpNetworkMessageContentMask(UnsignedInteger.ZERO));
    }

    /**
     * Returns if this option set contains all options of the provided option set.
     */
    public boolean contains(final UadpNetworkMessageContentMask option) {
        // Subset test on the option sets: true when every option of the argument is also set here.
        // An empty argument therefore always yields true, and equal masks contain each other.
        // Example: a mask with PublisherId and SequenceNumber contains one with SequenceNumber
        // alone, but not the reverse.
        return toSet().containsAll(option.toSet());
    }

    /**
     * Returns if this option set contains all provided options.
     */
    public boolean contains(final UadpNetworkMessageContentMask... options) {
        // A single argument resolves to the non-varargs overload above, so this loop never
        // recurses into itself. An empty array returns true.
        for (UadpNetworkMessageContentMask option : options) {
            if (!contains(option)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public OptionSetSpecification specification() {
        return SPECIFICATION;
    }

    public static class Builder extends AbstractOptionSetDataType.AbstractBuilder<Fields> {

        private Builder() {
            super(SPECIFICATION);
        }

        @Override
        public UadpNetworkMessageContentMask build() {
            // Goes through of, so built masks are interned just like those from the factories.
            return UadpNetworkMessageContentMask.of(data);
        }
    }
}

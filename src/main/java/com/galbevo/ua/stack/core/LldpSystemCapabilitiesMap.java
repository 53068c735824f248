/*
 * Represents a set of named flags stored in a 32-bit unsigned value, where each Options constant
 * names one bit position from 0 to 10. Every public factory derives a BitField from its input with
 * the inherited computeBitField, wraps it in a new instance and passes it through the shared
 * INTERNER cache. The deprecated single-option constants and the Builder both go through those
 * same factories. The static block publishes an OptionSetSpecification with this class, its
 * options and a builder supplier, and registers it in InternalUaDataTypeSpecificationMappings so
 * generic code can find the type by class.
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
 * LldpSystemCapabilitiesMap
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=18956")
public class LldpSystemCapabilitiesMap extends AbstractOptionSetDataType<LldpSystemCapabilitiesMap.Options, UnsignedInteger, LldpSystemCapabilitiesMap, LldpSystemCapabilitiesMap.Builder> implements UInt32OptionSetDataType<LldpSystemCapabilitiesMap.Options> {

    /**
     * Declared before the constants below because static fields initialize in textual order;
     * placed after them, it would still be null when their of(...) calls run and class
     * initialization would fail.
     */
    private static final InternalWeakInternedCache<LldpSystemCapabilitiesMap> INTERNER = InternalWeakInternedCache.forNonIdentityEqualsObjects();

    /**
     * Each deprecated constant holds the set with exactly one option; for example Router has only
     * bit 4 set.
     */
    @Deprecated
    public static LldpSystemCapabilitiesMap Other = INTERNER.intern(of(Options.Other));
    @Deprecated
    public static LldpSystemCapabilitiesMap Repeater = INTERNER.intern(of(Options.Repeater));
    @Deprecated
    public static LldpSystemCapabilitiesMap Bridge = INTERNER.intern(of(Options.Bridge));
    @Deprecated
    public static LldpSystemCapabilitiesMap WlanAccessPoint = INTERNER.intern(of(Options.WlanAccessPoint));
    @Deprecated
    public static LldpSystemCapabilitiesMap Router = INTERNER.intern(of(Options.Router));
    @Deprecated
    public static LldpSystemCapabilitiesMap Telephone = INTERNER.intern(of(Options.Telephone));
    @Deprecated
    public static LldpSystemCapabilitiesMap DocsisCableDevice = INTERNER.intern(of(Options.DocsisCableDevice));
    @Deprecated
    public static LldpSystemCapabilitiesMap StationOnly = INTERNER.intern(of(Options.StationOnly));
    @Deprecated
    public static LldpSystemCapabilitiesMap CvlanComponent = INTERNER.intern(of(Options.CvlanComponent));
    @Deprecated
    public static LldpSystemCapabilitiesMap SvlanComponent = INTERNER.intern(of(Options.SvlanComponent));
    @Deprecated
    public static LldpSystemCapabilitiesMap TwoPortMacRelay = INTERNER.intern(of(Options.TwoPortMacRelay));

    /**
     * Bit positions run 0 through 10 with no gaps or repeats; each must stay unique and below the
     * width of 32 passed to the constructor, or two options would share a bit.
     */
    public static enum Options implements OptionSpecification {
        /**
         * Every option is given a null description, so getDescription returns null for all of
         * them.
         */
        Other(0, "Other", null),
        Repeater(1, "Repeater", null),
        Bridge(2, "Bridge", null),
        WlanAccessPoint(3, "WlanAccessPoint", null),
        Router(4, "Router", null),
        Telephone(5, "Telephone", null),
        DocsisCableDevice(6, "DocsisCableDevice", null),
        StationOnly(7, "StationOnly", null),
        CvlanComponent(8, "CvlanComponent", null),
        SvlanComponent(9, "SvlanComponent", null),
        TwoPortMacRelay(10, "TwoPortMacRelay", null),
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
        // Runs after the deprecated constants above are created, since it comes later in the
        // class, so SPECIFICATION is still null while those constants are being built.
        final OptionSetSpecification.Builder builder = OptionSetSpecification.builder();
        builder.setTypeId(UaIds.LldpSystemCapabilitiesMap);
        builder.setName("LldpSystemCapabilitiesMap");
        builder.setJavaClass(LldpSystemCapabilitiesMap.class);
        builder.setBaseTypeId(UaIds.UInt32);
        builder.addOptions(Options.values());
        // The supplier lets code that holds only the specification obtain a fresh Builder.
        builder.setBuilderSupplier(() -> builder());
        SPECIFICATION = builder.build();
        // Registration happens during class initialization, so the mapping exists only once this
        // class has been initialized.
        InternalUaDataTypeSpecificationMappings.put(LldpSystemCapabilitiesMap.class, SPECIFICATION);
    }

    /**
     * Private, so instances come only from the of factories, which intern them; 32 is the bit
     * width of the UInt32 base type.
     */
    private LldpSystemCapabilitiesMap(final BitField data) {
        super(data, Options.class, UnsignedInteger.class, UaIds.UInt32, 32);
    }

    public static LldpSystemCapabilitiesMap.Builder builder() {
        return new LldpSystemCapabilitiesMap.Builder();
    }

    /**
     * The overloads differ only in the input that the inherited computeBitField turns into bits;
     * each result passes through INTERNER before it is returned.
     */
    public static LldpSystemCapabilitiesMap of(final UnsignedInteger data) {
        return INTERNER.intern(new LldpSystemCapabilitiesMap(computeBitField(data)));
    }

    /**
     * For example, of(Options.Repeater, Options.Router) asks for bits 1 and 4.
     */
    public static LldpSystemCapabilitiesMap of(final Options... options) {
        return INTERNER.intern(new LldpSystemCapabilitiesMap(computeBitField(options)));
    }

    /**
     * Derives the bits from other instances of this type, such as the deprecated single-option
     * constants.
     */
    public static LldpSystemCapabilitiesMap of(final LldpSystemCapabilitiesMap... masks) {
        return INTERNER.intern(new LldpSystemCapabilitiesMap(computeBitField(masks)));
    }

    public static LldpSystemCapabilitiesMap of(final java.util.BitSet data) {
        return INTERNER.intern(new LldpSystemCapabilitiesMap(computeBitField(data)));
    }

    public static LldpSystemCapabilitiesMap of(final Iterable<Options> options) {
        return INTERNER.intern(new LldpSystemCapabilitiesMap(computeBitField(options)));
    }

    /**
     * A call with no arguments resolves here rather than to a varargs overload, and yields the set
     * with no option bits.
     */
    public static LldpSystemCapabilitiesMap of() {
        return INTERNER.intern(new LldpSystemCapabilitiesMap(UnsignedInteger.ZERO));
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
        public LldpSystemCapabilitiesMap build() {
            // Routes through of so that built values are interned the same way as factory-made
            // ones; data is the state accumulated by the inherited AbstractBuilder.
            return LldpSystemCapabilitiesMap.of(data);
        }
    }
}

/*
 * Models the validation settings for certificates in a trust list as an option set over a UInt32
 * value, with one bit position per flag. The Options enum supplies each flag's position and name.
 * The static block turns them into a specification and registers it for this class. Every factory
 * and the Builder pass each new instance through one shared weak interning cache before returning
 * it. Initialization order matters: INTERNER is declared before the deprecated constants because
 * those constants call of while the class is still initializing.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.AbstractOptionSetDataType;
import com.galbevo.ua.BitField;
import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.InternalWeakInternedCache;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UInt32OptionSetDataType;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.typedictionary.OptionSetSpecification;
import com.galbevo.ua.typedictionary.OptionSpecification;

import java.util.BitSet;

/**
 * A bit mask of options that describe the validation settings for certificates in a trust list.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=23564")
public class TrustListValidationOptions extends AbstractOptionSetDataType<TrustListValidationOptions.Options, UnsignedInteger, TrustListValidationOptions, TrustListValidationOptions.Builder> implements UInt32OptionSetDataType<TrustListValidationOptions.Options> {
    /**
     * Private, so instances come only from the of factories below. of(UnsignedInteger) passes its
     * argument straight here, so an UnsignedInteger is accepted as a BitField.
     */
    private TrustListValidationOptions(
            BitField bitField) {
        // Passes the option enum, the UInt32 value class, the UInt32 base type id and 32, which is
        // the width in bits of UInt32.
        super(bitField, Options.class, UnsignedInteger.class, UaIds.UInt32, 32);
    }

    @Override
    public OptionSetSpecification specification() {
        return SPECIFICATION;
    }

    /**
     * Constants take bit positions 0 through 6 in declaration order, so
     * of(SuppressCertificateExpired, CheckRevocationStatusOnline) covers positions 0 and 5. Every
     * description is null, so getDescription returns null for all seven.
     */
    public enum Options implements OptionSpecification {
        SuppressCertificateExpired(
            0, "SuppressCertificateExpired", null),

        SuppressHostNameInvalid(
            1, "SuppressHostNameInvalid", null),

        SuppressRevocationStatusUnknown(
            2, "SuppressRevocationStatusUnknown", null),

        SuppressIssuerCertificateExpired(
            3, "SuppressIssuerCertificateExpired", null),

        SuppressIssuerRevocationStatusUnknown(
            4, "SuppressIssuerRevocationStatusUnknown", null),

        CheckRevocationStatusOnline(
            5, "CheckRevocationStatusOnline", null),

        CheckRevocationStatusOffline(
            6, "CheckRevocationStatusOffline", null);

        private final int bitPosition;

        private final String name;

        private final LocalizedText description;

        Options(int bitPosition, String name, LocalizedText description) {
            this.bitPosition = bitPosition;
            this.name = name;
            this.description = description;
        }

        @Override
        public int getBitPosition() {
            return this.bitPosition;
        }

        @Override
        public String getName() {
            return this.name;
        }

        @Override
        public LocalizedText getDescription() {
            return this.description;
        }
    }

    /**
     * build hands the options gathered in the inherited data to of, so built instances are
     * interned the same way as factory results.
     */
    public static class Builder extends AbstractBuilder<Options> {
        private Builder() {
            super(TrustListValidationOptions.SPECIFICATION);
        }

        @Override
        public TrustListValidationOptions build() {
            return TrustListValidationOptions.of(data);
        }
    }

    /**
     * Must stay above the constants that follow. Static fields initialize in source order, and
     * those constants call of, which reads INTERNER.
     */
    private static final InternalWeakInternedCache<TrustListValidationOptions> INTERNER = InternalWeakInternedCache.forNonIdentityEqualsObjects();

    /**
     * Each deprecated constant holds the interned instance with only its own option set. It is
     * built during class initialization, while SPECIFICATION is still unassigned.
     */
    @Deprecated
    public static TrustListValidationOptions SuppressCertificateExpired = TrustListValidationOptions.INTERNER.intern(of(Options.SuppressCertificateExpired));

    @Deprecated
    public static TrustListValidationOptions SuppressHostNameInvalid = TrustListValidationOptions.INTERNER.intern(of(Options.SuppressHostNameInvalid));

    @Deprecated
    public static TrustListValidationOptions SuppressRevocationStatusUnknown = TrustListValidationOptions.INTERNER.intern(of(Options.SuppressRevocationStatusUnknown));

    @Deprecated
    public static TrustListValidationOptions SuppressIssuerCertificateExpired = TrustListValidationOptions.INTERNER.intern(of(Options.SuppressIssuerCertificateExpired));

    @Deprecated
    public static TrustListValidationOptions SuppressIssuerRevocationStatusUnknown = TrustListValidationOptions.INTERNER.intern(of(Options.SuppressIssuerRevocationStatusUnknown));

    @Deprecated
    public static TrustListValidationOptions CheckRevocationStatusOnline = TrustListValidationOptions.INTERNER.intern(of(Options.CheckRevocationStatusOnline));

    @Deprecated
    public static TrustListValidationOptions CheckRevocationStatusOffline = TrustListValidationOptions.INTERNER.intern(of(Options.CheckRevocationStatusOffline));

    public static final OptionSetSpecification SPECIFICATION;

    static {
        // Runs after all the static fields above. The specification records the type id, the name,
        // the Java class, the UInt32 base type and all seven options in declaration order.
        OptionSetSpecification.Builder builder = OptionSetSpecification.builder();
        builder.setTypeId(UaIds.TrustListValidationOptions);
        builder.setName("TrustListValidationOptions");
        builder.setJavaClass(TrustListValidationOptions.class);
        builder.setBaseTypeId(UaIds.UInt32);
        builder.addOptions(Options.values());
        // Builder::new lets code that holds only the specification create a builder, even though
        // the Builder constructor is private.
        builder.setBuilderSupplier(Builder::new);
        SPECIFICATION = builder.build();
        // Registers this class's specification in the shared mapping once, during class
        // initialization.
        InternalUaDataTypeSpecificationMappings.put(TrustListValidationOptions.class, SPECIFICATION);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static TrustListValidationOptions of(
            UnsignedInteger bits) {
        return TrustListValidationOptions.INTERNER.intern(new TrustListValidationOptions(bits));
    }

    public static TrustListValidationOptions of(Options... options) {
        // Combines the positions of all given options into one bit field and then interns the
        // result.
        return TrustListValidationOptions.INTERNER.intern(new TrustListValidationOptions(computeBitField(options)));
    }

    public static TrustListValidationOptions of(TrustListValidationOptions... optionSetDataTypes) {
        // Merges the bits of several existing option sets into one new set.
        return TrustListValidationOptions.INTERNER.intern(new TrustListValidationOptions(computeBitField(optionSetDataTypes)));
    }

    /**
     * Builds the bit field from the positions set in the BitSet.
     */
    public static TrustListValidationOptions of(BitSet bits) {
        return TrustListValidationOptions.INTERNER.intern(new TrustListValidationOptions(computeBitField(bits)));
    }

    public static TrustListValidationOptions of(Iterable<Options> options) {
        return TrustListValidationOptions.INTERNER.intern(new TrustListValidationOptions(computeBitField(options)));
    }

    public static TrustListValidationOptions of() {
        // The set with no options, backed by the value zero.
        return TrustListValidationOptions.INTERNER.intern(new TrustListValidationOptions(UnsignedInteger.ZERO));
    }
}

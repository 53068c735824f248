/*
 * Represents a 32-bit unsigned option set whose named bits 0 to 3 are the four Options constants,
 * and registers its OptionSetSpecification against the class when the class loads. Every factory
 * method builds a candidate from a BitField, an UnsignedInteger, flags or a BitSet, and passes it
 * through one weak interning cache before returning it. The Builder collects options against the
 * specification and produces its result through an of overload, so built masks go through the same
 * cache.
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
 * UInt32 option set of user configuration flags.
 *
 * @see com.galbevo.ua.AbstractOptionSetDataType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=24279")
public class UserConfigurationMask extends AbstractOptionSetDataType<UserConfigurationMask.Options, UnsignedInteger, UserConfigurationMask, UserConfigurationMask.Builder> implements UInt32OptionSetDataType<UserConfigurationMask.Options> {

    /**
     * Declared before the deprecated constants because static initializers run in source order and
     * those constants call intern.
     */
    private static final InternalWeakInternedCache<UserConfigurationMask> INTERNER = InternalWeakInternedCache.forNonIdentityEqualsObjects();

    /**
     * These public static fields are not final; each one starts as a mask holding a single option,
     * here the option at bit position 0.
     */
    @Deprecated()
    public static UserConfigurationMask NoDelete = INTERNER.intern(UserConfigurationMask.of(Options.NoDelete));

    @Deprecated()
    public static UserConfigurationMask Disabled = INTERNER.intern(UserConfigurationMask.of(Options.Disabled));

    @Deprecated()
    public static UserConfigurationMask NoChangeByUser = INTERNER.intern(UserConfigurationMask.of(Options.NoChangeByUser));

    @Deprecated()
    public static UserConfigurationMask MustChangePassword = INTERNER.intern(UserConfigurationMask.of(Options.MustChangePassword));

    public static final OptionSetSpecification SPECIFICATION;

    static {
        // Options.values() adds all four options in declaration order, and the UInt32 base type
        // matches the width of 32 passed in the constructor.
        final OptionSetSpecification.Builder builder = OptionSetSpecification.builder();
        builder.setTypeId(UaIds.UserConfigurationMask);
        builder.setName("UserConfigurationMask");
        builder.setJavaClass(UserConfigurationMask.class);
        builder.setBaseTypeId(UaIds.UInt32);
        builder.addOptions(Options.values());
        builder.setBuilderSupplier(Builder::new);
        SPECIFICATION = builder.build();
        InternalUaDataTypeSpecificationMappings.put(UserConfigurationMask.class, SPECIFICATION);
    }

    /**
     * Private, so instances outside this class come only from the of methods; the arguments fix
     * the option enum, the UnsignedInteger value class, the UInt32 type id and a width of 32 bits.
     */
    private UserConfigurationMask(final BitField other) {
        super(other, Options.class, UnsignedInteger.class, UaIds.UInt32, 32);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static UserConfigurationMask of(final UnsignedInteger value) {
        return INTERNER.intern(new UserConfigurationMask(value));
    }

    public static UserConfigurationMask of(final Options... flags) {
        return INTERNER.intern(new UserConfigurationMask(computeBitField(flags)));
    }

    public static UserConfigurationMask of(final UserConfigurationMask... flagsSources) {
        return INTERNER.intern(new UserConfigurationMask(computeBitField(flagsSources)));
    }

    public static UserConfigurationMask of(final BitSet bits) {
        return INTERNER.intern(new UserConfigurationMask(computeBitField(bits)));
    }

    public static UserConfigurationMask of(final Iterable<Options> flags) {
        return INTERNER.intern(new UserConfigurationMask(computeBitField(flags)));
    }

    /**
     * The empty mask is the value zero, with no option set.
     */
    public static UserConfigurationMask of() {
        return INTERNER.intern(new UserConfigurationMask(UnsignedInteger.ZERO));
    }

    @Override
    public OptionSetSpecification specification() {
        return SPECIFICATION;
    }

    /**
     * Defines the values of an option set.
     *
     * @see #SPECIFICATION
     */
    public enum Options implements OptionSpecification {

        NoDelete(0, "NoDelete", null),

        Disabled(1, "Disabled", null),

        NoChangeByUser(2, "NoChangeByUser", null),

        MustChangePassword(3, "MustChangePassword", null);

        private final int bitPosition;

        private final String name;

        private final LocalizedText description;

        /**
         * All four constants pass a null description, so getDescription returns null for every
         * option.
         */
        private Options(final int bitPosition, final String name, final LocalizedText description) {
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

    public static class Builder extends AbstractOptionSetDataType.AbstractBuilder<Options> {

        private Builder() {
            super(SPECIFICATION);
        }

        @Override
        public UserConfigurationMask build() {
            // Passes the inherited data to an of overload, so a built mask is interned just like
            // one created directly.
            return of(this.data);
        }
    }
}

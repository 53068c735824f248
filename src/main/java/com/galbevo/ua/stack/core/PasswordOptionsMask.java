/*
 * Models a 32-bit option set whose nine named options occupy bit positions 0 to 8 of an unsigned
 * integer, and registers an OptionSetSpecification built from those options when the class loads.
 * The constructor is private, so instances come only from the static of factories or the Builder.
 * Every factory routes the new object through INTERNER.intern and returns what the cache gives
 * back. The deprecated static fields are single-option masks made the same way. This class adds no
 * bit logic of its own; computeBitField and the other set behaviour are inherited from
 * AbstractOptionSetDataType.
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
 * PasswordOptionsMask
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=24277")
public class PasswordOptionsMask extends AbstractOptionSetDataType<PasswordOptionsMask.Options, UnsignedInteger, PasswordOptionsMask, PasswordOptionsMask.Builder> implements UInt32OptionSetDataType<PasswordOptionsMask.Options> {

    /**
     * Must be declared before the deprecated constants, because static initializers run in textual
     * order and those constants call INTERNER.intern; placed later, it would still be null when
     * they run.
     */
    private static final InternalWeakInternedCache<PasswordOptionsMask> INTERNER = InternalWeakInternedCache.forNonIdentityEqualsObjects();

    /**
     * Each of these fields is built from exactly one option, for example RequiresDigitCharacters
     * from the option at bit position 7.
     */
    @Deprecated
    public static PasswordOptionsMask SupportInitialPasswordChange = INTERNER.intern(of(Options.SupportInitialPasswordChange));
    @Deprecated
    public static PasswordOptionsMask SupportDisableUser = INTERNER.intern(of(Options.SupportDisableUser));
    @Deprecated
    public static PasswordOptionsMask SupportDisableDeleteForUser = INTERNER.intern(of(Options.SupportDisableDeleteForUser));
    @Deprecated
    public static PasswordOptionsMask SupportNoChangeForUser = INTERNER.intern(of(Options.SupportNoChangeForUser));
    @Deprecated
    public static PasswordOptionsMask SupportDescriptionForUser = INTERNER.intern(of(Options.SupportDescriptionForUser));
    @Deprecated
    public static PasswordOptionsMask RequiresUpperCaseCharacters = INTERNER.intern(of(Options.RequiresUpperCaseCharacters));
    @Deprecated
    public static PasswordOptionsMask RequiresLowerCaseCharacters = INTERNER.intern(of(Options.RequiresLowerCaseCharacters));
    @Deprecated
    public static PasswordOptionsMask RequiresDigitCharacters = INTERNER.intern(of(Options.RequiresDigitCharacters));
    @Deprecated
    public static PasswordOptionsMask RequiresSpecialCharacters = INTERNER.intern(of(Options.RequiresSpecialCharacters));

    /**
     * Each constant stores its bit position explicitly rather than relying on its ordinal, so
     * reordering constants leaves bits unchanged as long as the numbers stay; all descriptions are
     * null.
     */
    public static enum Options implements OptionSpecification {
        SupportInitialPasswordChange(0, "SupportInitialPasswordChange", null),
        SupportDisableUser(1, "SupportDisableUser", null),
        SupportDisableDeleteForUser(2, "SupportDisableDeleteForUser", null),
        SupportNoChangeForUser(3, "SupportNoChangeForUser", null),
        SupportDescriptionForUser(4, "SupportDescriptionForUser", null),
        RequiresUpperCaseCharacters(5, "RequiresUpperCaseCharacters", null),
        RequiresLowerCaseCharacters(6, "RequiresLowerCaseCharacters", null),
        RequiresDigitCharacters(7, "RequiresDigitCharacters", null),
        RequiresSpecialCharacters(8, "RequiresSpecialCharacters", null),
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
        builder.setTypeId(UaIds.PasswordOptionsMask);
        builder.setName("PasswordOptionsMask");
        builder.setJavaClass(PasswordOptionsMask.class);
        builder.setBaseTypeId(UaIds.UInt32);
        // Registers every option from Options.values(), so a newly added constant is picked up
        // here without further edits.
        builder.addOptions(Options.values());
        // The lambda delays creating a Builder until the supplier is called, by which time
        // SPECIFICATION, which the Builder constructor reads, has been assigned.
        builder.setBuilderSupplier(() -> builder());
        SPECIFICATION = builder.build();
        InternalUaDataTypeSpecificationMappings.put(PasswordOptionsMask.class, SPECIFICATION);
    }

    private PasswordOptionsMask(final BitField data) {
        // Fixes the value type to UnsignedInteger, the base type to UInt32 and the width to 32
        // bits.
        super(data, Options.class, UnsignedInteger.class, UaIds.UInt32, 32);
    }

    public static PasswordOptionsMask.Builder builder() {
        return new PasswordOptionsMask.Builder();
    }

    public static PasswordOptionsMask of(final UnsignedInteger data) {
        return INTERNER.intern(new PasswordOptionsMask(computeBitField(data)));
    }

    /**
     * For example, of(SupportDisableUser, RequiresDigitCharacters) builds a field with bit
     * positions 1 and 7 set before interning.
     */
    public static PasswordOptionsMask of(final Options... options) {
        return INTERNER.intern(new PasswordOptionsMask(computeBitField(options)));
    }

    public static PasswordOptionsMask of(final PasswordOptionsMask... masks) {
        return INTERNER.intern(new PasswordOptionsMask(computeBitField(masks)));
    }

    public static PasswordOptionsMask of(final java.util.BitSet data) {
        return INTERNER.intern(new PasswordOptionsMask(computeBitField(data)));
    }

    public static PasswordOptionsMask of(final Iterable<Options> options) {
        return INTERNER.intern(new PasswordOptionsMask(computeBitField(options)));
    }

    public static PasswordOptionsMask of() {
        // The empty mask passes UnsignedInteger.ZERO straight to the BitField constructor, so
        // UnsignedInteger serves as a BitField here.
        return INTERNER.intern(new PasswordOptionsMask(UnsignedInteger.ZERO));
    }

    @Override
    public OptionSetSpecification specification() {
        return SPECIFICATION;
    }

    public static class Builder extends AbstractOptionSetDataType.AbstractBuilder<Options> {

        private Builder() {
            // Hands the specification to the base builder; builders created after class
            // initialization see SPECIFICATION already assigned.
            super(SPECIFICATION);
        }

        @Override
        public PasswordOptionsMask build() {
            // Goes through of, so built masks are interned the same way as those from the
            // factories.
            return PasswordOptionsMask.of(data);
        }
    }
}

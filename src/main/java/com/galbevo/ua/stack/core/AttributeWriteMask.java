/*
 * Models a 32-bit option set with 26 named options, each at a fixed bit position from 0 to 25, and
 * creates instances only through static factories. Each factory builds a new instance from a
 * BitField computed by the inherited helpers and returns whatever INTERNER.intern gives back for
 * it; Builder.build goes through the same path. A static initializer assembles an
 * OptionSetSpecification that lists the options with UInt32 as base type, and registers it against
 * this class so the type can be looked up by class.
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
 * AttributeWriteMask
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=347")
public class AttributeWriteMask extends AbstractOptionSetDataType<AttributeWriteMask.Options, UnsignedInteger, AttributeWriteMask, AttributeWriteMask.Builder> implements UInt32OptionSetDataType<AttributeWriteMask.Options> {

    /**
     * Must stay declared above the constants below. Static fields initialize in textual order, so
     * a constant placed earlier would call intern on a still-null cache and make class
     * initialization fail.
     */
    private static final InternalWeakInternedCache<AttributeWriteMask> INTERNER = InternalWeakInternedCache.forNonIdentityEqualsObjects();

    /**
     * Each of these constants holds a mask with exactly one option set, created through the same
     * interning as the of factories.
     */
    @Deprecated
    public static AttributeWriteMask AccessLevel = INTERNER.intern(of(Options.AccessLevel));
    @Deprecated
    public static AttributeWriteMask ArrayDimensions = INTERNER.intern(of(Options.ArrayDimensions));
    @Deprecated
    public static AttributeWriteMask BrowseName = INTERNER.intern(of(Options.BrowseName));
    @Deprecated
    public static AttributeWriteMask ContainsNoLoops = INTERNER.intern(of(Options.ContainsNoLoops));
    @Deprecated
    public static AttributeWriteMask DataType = INTERNER.intern(of(Options.DataType));
    @Deprecated
    public static AttributeWriteMask Description = INTERNER.intern(of(Options.Description));
    @Deprecated
    public static AttributeWriteMask DisplayName = INTERNER.intern(of(Options.DisplayName));
    @Deprecated
    public static AttributeWriteMask EventNotifier = INTERNER.intern(of(Options.EventNotifier));
    @Deprecated
    public static AttributeWriteMask Executable = INTERNER.intern(of(Options.Executable));
    @Deprecated
    public static AttributeWriteMask Historizing = INTERNER.intern(of(Options.Historizing));
    @Deprecated
    public static AttributeWriteMask InverseName = INTERNER.intern(of(Options.InverseName));
    @Deprecated
    public static AttributeWriteMask IsAbstract = INTERNER.intern(of(Options.IsAbstract));
    @Deprecated
    public static AttributeWriteMask MinimumSamplingInterval = INTERNER.intern(of(Options.MinimumSamplingInterval));
    @Deprecated
    public static AttributeWriteMask NodeClass = INTERNER.intern(of(Options.NodeClass));
    @Deprecated
    public static AttributeWriteMask NodeId = INTERNER.intern(of(Options.NodeId));
    @Deprecated
    public static AttributeWriteMask Symmetric = INTERNER.intern(of(Options.Symmetric));
    @Deprecated
    public static AttributeWriteMask UserAccessLevel = INTERNER.intern(of(Options.UserAccessLevel));
    @Deprecated
    public static AttributeWriteMask UserExecutable = INTERNER.intern(of(Options.UserExecutable));
    @Deprecated
    public static AttributeWriteMask UserWriteMask = INTERNER.intern(of(Options.UserWriteMask));
    @Deprecated
    public static AttributeWriteMask ValueRank = INTERNER.intern(of(Options.ValueRank));
    @Deprecated
    public static AttributeWriteMask WriteMask = INTERNER.intern(of(Options.WriteMask));
    @Deprecated
    public static AttributeWriteMask ValueForVariableType = INTERNER.intern(of(Options.ValueForVariableType));
    @Deprecated
    public static AttributeWriteMask DataTypeDefinition = INTERNER.intern(of(Options.DataTypeDefinition));
    @Deprecated
    public static AttributeWriteMask RolePermissions = INTERNER.intern(of(Options.RolePermissions));
    @Deprecated
    public static AttributeWriteMask AccessRestrictions = INTERNER.intern(of(Options.AccessRestrictions));
    @Deprecated
    public static AttributeWriteMask AccessLevelEx = INTERNER.intern(of(Options.AccessLevelEx));

    /**
     * Bit positions run from 0 to 25 with no gaps or repeats, so 6 of the 32 bits (26 to 31) have
     * no named option. For example, of(BrowseName, DataType) marks positions 2 and 4.
     */
    public static enum Options implements OptionSpecification {
        AccessLevel(0, "AccessLevel", null),
        ArrayDimensions(1, "ArrayDimensions", null),
        BrowseName(2, "BrowseName", null),
        ContainsNoLoops(3, "ContainsNoLoops", null),
        DataType(4, "DataType", null),
        Description(5, "Description", null),
        DisplayName(6, "DisplayName", null),
        EventNotifier(7, "EventNotifier", null),
        Executable(8, "Executable", null),
        Historizing(9, "Historizing", null),
        InverseName(10, "InverseName", null),
        IsAbstract(11, "IsAbstract", null),
        MinimumSamplingInterval(12, "MinimumSamplingInterval", null),
        NodeClass(13, "NodeClass", null),
        NodeId(14, "NodeId", null),
        Symmetric(15, "Symmetric", null),
        UserAccessLevel(16, "UserAccessLevel", null),
        UserExecutable(17, "UserExecutable", null),
        UserWriteMask(18, "UserWriteMask", null),
        ValueRank(19, "ValueRank", null),
        WriteMask(20, "WriteMask", null),
        ValueForVariableType(21, "ValueForVariableType", null),
        DataTypeDefinition(22, "DataTypeDefinition", null),
        RolePermissions(23, "RolePermissions", null),
        AccessRestrictions(24, "AccessRestrictions", null),
        AccessLevelEx(25, "AccessLevelEx", null),
        ;

        /**
         * Position inside the 32-bit value; for every constant here it equals the constant's
         * declaration index.
         */
        private final int bitPosition;
        private final String name;
        /**
         * Null for every constant declared here, so getDescription always returns null.
         */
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

    /**
     * Assigned in the static block only after all the constants above have been built, so it is
     * still null while they are created.
     */
    public static final OptionSetSpecification SPECIFICATION;

    static {
        final OptionSetSpecification.Builder builder = OptionSetSpecification.builder();
        builder.setTypeId(UaIds.AttributeWriteMask);
        builder.setName("AttributeWriteMask");
        builder.setJavaClass(AttributeWriteMask.class);
        builder.setBaseTypeId(UaIds.UInt32);
        builder.addOptions(Options.values());
        // Creates builders lazily. A Builder passes SPECIFICATION to its parent constructor, so
        // creating one before the assignment below would hand it null.
        builder.setBuilderSupplier(() -> builder());
        SPECIFICATION = builder.build();
        // Runs once, when the class initializes, so the lookup by class works from then on.
        InternalUaDataTypeSpecificationMappings.put(AttributeWriteMask.class, SPECIFICATION);
    }

    private AttributeWriteMask(final BitField data) {
        // The width of 32 matches the UInt32 base type named in the specification.
        super(data, Options.class, UnsignedInteger.class, UaIds.UInt32, 32);
    }

    public static AttributeWriteMask.Builder builder() {
        return new AttributeWriteMask.Builder();
    }

    public static AttributeWriteMask of(final UnsignedInteger data) {
        // Every factory returns the result of intern rather than the new object itself, so callers
        // get whatever instance the cache holds for that value.
        return INTERNER.intern(new AttributeWriteMask(computeBitField(data)));
    }

    public static AttributeWriteMask of(final Options... options) {
        return INTERNER.intern(new AttributeWriteMask(computeBitField(options)));
    }

    public static AttributeWriteMask of(final AttributeWriteMask... masks) {
        return INTERNER.intern(new AttributeWriteMask(computeBitField(masks)));
    }

    public static AttributeWriteMask of(final java.util.BitSet data) {
        return INTERNER.intern(new AttributeWriteMask(computeBitField(data)));
    }

    public static AttributeWriteMask of(final Iterable<Options> options) {
        return INTERNER.intern(new AttributeWriteMask(computeBitField(options)));
    }

    public static AttributeWriteMask of() {
        // Yields the mask with no options set.
        return INTERNER.intern(new AttributeWriteMask(UnsignedInteger.ZERO));
    }

    @Override
    public OptionSetSpecification specification() {
        return SPECIFICATION;
    }

    public static class Builder extends AbstractOptionSetDataType.AbstractBuilder<Options> {

        private Builder() {
            // Ties the inherited builder state to this type's specification and its options.
            super(SPECIFICATION);
        }

        @Override
        public AttributeWriteMask build() {
            // Goes through of, so a built mask is interned just like one from the factories.
            return AttributeWriteMask.of(data);
        }
    }
}

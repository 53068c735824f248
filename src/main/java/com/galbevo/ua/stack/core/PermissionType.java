/*
 * Represents a set of up to seventeen named permission flags, each at a fixed bit position from 0
 * to 16, stored on a 32-bit unsigned base. Instances are made only through the static of(...)
 * factories, which compute a bit field from options, other masks, a BitSet or an unsigned integer.
 * Each factory passes the new object through a shared intern cache and returns what the cache
 * gives back. The static block builds and registers an option-set specification from the Options
 * constants. The Builder's build() goes through the same factory path.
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
 * PermissionType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=94")
public class PermissionType extends AbstractOptionSetDataType<PermissionType.Options, UnsignedInteger, PermissionType, PermissionType.Builder> implements UInt32OptionSetDataType<PermissionType.Options> {

    /**
     * Declared before the constants below because static initializers run in textual order, and
     * each constant calls INTERNER.intern while the class loads.
     */
    private static final InternalWeakInternedCache<PermissionType> INTERNER = InternalWeakInternedCache.forNonIdentityEqualsObjects();

    /**
     * Each deprecated field holds the interned value that has only the one named option set, made
     * by of(Options...) when the class loads.
     */
    @Deprecated
    public static PermissionType Browse = INTERNER.intern(of(Options.Browse));
    @Deprecated
    public static PermissionType ReadRolePermissions = INTERNER.intern(of(Options.ReadRolePermissions));
    @Deprecated
    public static PermissionType WriteAttribute = INTERNER.intern(of(Options.WriteAttribute));
    @Deprecated
    public static PermissionType WriteRolePermissions = INTERNER.intern(of(Options.WriteRolePermissions));
    @Deprecated
    public static PermissionType WriteHistorizing = INTERNER.intern(of(Options.WriteHistorizing));
    @Deprecated
    public static PermissionType Read = INTERNER.intern(of(Options.Read));
    @Deprecated
    public static PermissionType Write = INTERNER.intern(of(Options.Write));
    @Deprecated
    public static PermissionType ReadHistory = INTERNER.intern(of(Options.ReadHistory));
    @Deprecated
    public static PermissionType InsertHistory = INTERNER.intern(of(Options.InsertHistory));
    @Deprecated
    public static PermissionType ModifyHistory = INTERNER.intern(of(Options.ModifyHistory));
    @Deprecated
    public static PermissionType DeleteHistory = INTERNER.intern(of(Options.DeleteHistory));
    @Deprecated
    public static PermissionType ReceiveEvents = INTERNER.intern(of(Options.ReceiveEvents));
    @Deprecated
    public static PermissionType Call = INTERNER.intern(of(Options.Call));
    @Deprecated
    public static PermissionType AddReference = INTERNER.intern(of(Options.AddReference));
    @Deprecated
    public static PermissionType RemoveReference = INTERNER.intern(of(Options.RemoveReference));
    @Deprecated
    public static PermissionType DeleteNode = INTERNER.intern(of(Options.DeleteNode));
    @Deprecated
    public static PermissionType AddNode = INTERNER.intern(of(Options.AddNode));

    /**
     * Bit positions run from 0 (Browse) to 16 (AddNode), all below the width of 32 given to the
     * superclass. Every description is null.
     */
    public static enum Options implements OptionSpecification {
        Browse(0, "Browse", null),
        ReadRolePermissions(1, "ReadRolePermissions", null),
        WriteAttribute(2, "WriteAttribute", null),
        WriteRolePermissions(3, "WriteRolePermissions", null),
        WriteHistorizing(4, "WriteHistorizing", null),
        Read(5, "Read", null),
        Write(6, "Write", null),
        ReadHistory(7, "ReadHistory", null),
        InsertHistory(8, "InsertHistory", null),
        ModifyHistory(9, "ModifyHistory", null),
        DeleteHistory(10, "DeleteHistory", null),
        ReceiveEvents(11, "ReceiveEvents", null),
        Call(12, "Call", null),
        AddReference(13, "AddReference", null),
        RemoveReference(14, "RemoveReference", null),
        DeleteNode(15, "DeleteNode", null),
        AddNode(16, "AddNode", null),
        ;

        /**
         * Position of this option inside the 32-bit value, as passed to the constructor, for
         * example 5 for Read.
         */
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
        // The options are added in declaration order, and the base type is UInt32 to match the
        // UaIds.UInt32 and width 32 passed by the constructor.
        final OptionSetSpecification.Builder builder = OptionSetSpecification.builder();
        builder.setTypeId(UaIds.PermissionType);
        builder.setName("PermissionType");
        builder.setJavaClass(PermissionType.class);
        builder.setBaseTypeId(UaIds.UInt32);
        builder.addOptions(Options.values());
        // Each use of the supplier creates a new Builder.
        builder.setBuilderSupplier(() -> builder());
        SPECIFICATION = builder.build();
        // Records the specification for this class after it is built.
        InternalUaDataTypeSpecificationMappings.put(PermissionType.class, SPECIFICATION);
    }

    /**
     * Private, so new instances come only from the of(...) factories, each of which hands the
     * object to INTERNER.intern.
     */
    private PermissionType(final BitField data) {
        super(data, Options.class, UnsignedInteger.class, UaIds.UInt32, 32);
    }

    public static PermissionType.Builder builder() {
        return new PermissionType.Builder();
    }

    /**
     * The unsigned integer is turned into a bit field by computeBitField and then interned.
     */
    public static PermissionType of(final UnsignedInteger data) {
        return INTERNER.intern(new PermissionType(computeBitField(data)));
    }

    /**
     * Combines the listed options into one bit field. For example, of(Read, Write) sets positions
     * 5 and 6.
     */
    public static PermissionType of(final Options... options) {
        return INTERNER.intern(new PermissionType(computeBitField(options)));
    }

    /**
     * Combines the bits of the given masks into one value, which is then interned.
     */
    public static PermissionType of(final PermissionType... masks) {
        return INTERNER.intern(new PermissionType(computeBitField(masks)));
    }

    /**
     * Builds the value from a java.util.BitSet through computeBitField, then interns it.
     */
    public static PermissionType of(final java.util.BitSet data) {
        return INTERNER.intern(new PermissionType(computeBitField(data)));
    }

    /**
     * Same as the varargs options form, for any Iterable.
     */
    public static PermissionType of(final Iterable<Options> options) {
        return INTERNER.intern(new PermissionType(computeBitField(options)));
    }

    /**
     * Value with no options set, built from UnsignedInteger.ZERO.
     */
    public static PermissionType of() {
        return INTERNER.intern(new PermissionType(UnsignedInteger.ZERO));
    }

    @Override
    public OptionSetSpecification specification() {
        return SPECIFICATION;
    }

    /**
     * Collects bits in the inherited data field, starting from the specification passed to the
     * superclass.
     */
    public static class Builder extends AbstractOptionSetDataType.AbstractBuilder<Options> {

        private Builder() {
            super(SPECIFICATION);
        }

        @Override
        public PermissionType build() {
            // Goes through of(...), so a built value is interned like any other.
            return PermissionType.of(data);
        }
    }
}

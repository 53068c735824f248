package com.galbevo.ua;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.seltevex.ua.builtintypes.UnsignedInteger;
import org.seltevex.ua.core.Attributes;

/**
 * The WriteAccess defines the WriteAccessBits used in the bit mask of
 * Node.WriteMask. <br>
 * Every bit length is 1 (0-1)
 * <p>
 * WriteMask is a bit mask that indicates which attributes are writable for a
 * Node.
 * </p>
 */
public enum WriteAccess {
    /**
     * The AccessLevel Attribute is writable. (Not in DataValue)
     */
    AccessLevel(0, Attributes.AccessLevel),
    /**
     * The ArrayDimensions Attribute is writable. (Not in DataValue)
     */
    ArrayDimensions(1, Attributes.ArrayDimensions),
    /**
     * The BrowseName Attribute is writable.
     */
    BrowseName(2, Attributes.BrowseName),
    /**
     * The ContainsNoLoops Attribute is writable. (Not in DataValue)
     */
    ContainsNoLoops(3, Attributes.ContainsNoLoops),
    /**
     * The DataType Attribute is writable. (Not in DataValue)
     */
    DataType(4, Attributes.DataType),
    /**
     * The Description Attribute is writable.
     */
    Description(5, Attributes.Description),
    /**
     * The DisplayName Attribute is writable.
     */
    DisplayName(6, Attributes.DisplayName),
    /**
     * The EventNotifier Attribute is writable. (Not in DataValue)
     */
    EventNotifier(7, Attributes.EventNotifier),
    /**
     * The Executable Attribute is writable. (Not in DataValue)
     */
    Executable(8, Attributes.Executable),
    /**
     * The Historizing Attribute is writable. (Not in DataValue)
     */
    Historizing(9, Attributes.Historizing),
    /**
     * The InverseName Attribute is writable. (Not in DataValue)
     */
    InverseName(10, Attributes.InverseName),
    /**
     * The IsAbstract Attribute is writable. (Not in DataValue)
     */
    IsAbstract(11, Attributes.IsAbstract),
    /**
     * The MinimumSamplingInterval Attribute is writable. (Not in DataValue)
     */
    MinimumSamplingInterval(12, Attributes.MinimumSamplingInterval),
    /**
     * The NodeClass Attribute is writable. (Not in DataValue)
     */
    NodeClass(13, Attributes.NodeClass),
    /**
     * The NodeId Attribute is writable. (Not in DataValue)
     */
    NodeId(14, Attributes.NodeId),
    /**
     * The Symmetric Attribute is writable. (Not in DataValue)
     */
    Symmetric(15, Attributes.Symmetric),
    /**
     * The UserAccessLevel Attribute is writable. (Not in DataValue)
     */
    UserAccessLevel(16, Attributes.UserAccessLevel),
    /**
     * The UserExecutable Attribute is writable. (Not in DataValue)
     */
    UserExecutable(17, Attributes.UserExecutable),
    /**
     * The UserWriteMask Attribute is writable. (Not in DataValue)
     */
    UserWriteMask(18, Attributes.UserWriteMask),
    /**
     * The Value Attribute of a VariableType is writable.
     */
    ValueForVariableType(21, Attributes.Value),
    /**
     * The ValueRank Attribute is writable. (Not in DataValue)
     */
    ValueRank(19, Attributes.ValueRank),
    /**
     * The WriteMask Attribute is writable. (Not in DataValue)
     */
    WriteMask(20, Attributes.WriteMask);

    public static final EnumSet<WriteAccess> ALL = EnumSet
            .allOf(WriteAccess.class);
    public static final EnumSet<WriteAccess> NONE = EnumSet
            .noneOf(WriteAccess.class);
    /**
     * Each attribute id maps to one constant, so an id that is not listed returns null from
     * valueOf.
     */
    private final static Map<UnsignedInteger, WriteAccess> byAttributeId = new HashMap<UnsignedInteger, WriteAccess>();
    static {
        for (final WriteAccess v : WriteAccess.values()) {
            byAttributeId.put(v.getAttributeId(), v);
        }
    }

    /**
     * Find out if the node allows writing to a particular attribute
     *
     * @param set
     * @param attributeId
     * @return true if writing to the attribute is allowed
     */
    public static boolean hasAccessToAttribute(EnumSet<WriteAccess> set,
            UnsignedInteger attributeId) {
        // An unknown attribute id gives null, and contains(null) on an EnumSet returns false.
        return set.contains(WriteAccess.valueOf(attributeId));
    }

    /**
     * A null or empty collection yields mask 0.
     */
    public static UnsignedInteger getMask(Collection<WriteAccess> set) {
        int mask = 0;
        if (set != null) {
            for (final WriteAccess t : set) {
                mask |= t.getValue();
            }
        }
        return UnsignedInteger.getFromBits(mask);
    }

    public static UnsignedInteger getMask(WriteAccess... data) {
        int mask = 0;
        for (final WriteAccess t : data) {
            mask |= t.getValue();
        }
        return UnsignedInteger.getFromBits(mask);
    }

    /**
     * Bits with no matching constant, such as bit 22, are ignored. An empty result is a fresh set,
     * so callers may modify it.
     */
    public static EnumSet<WriteAccess> getSet(int mask) {
        final List<WriteAccess> set = new ArrayList<WriteAccess>();
        for (final WriteAccess t : WriteAccess.values()) {
            if ((mask & t.getValue()) == t.getValue()) {
                set.add(t);
            }
        }
        if (set.isEmpty()) {
            return EnumSet.noneOf(WriteAccess.class);
        }
        return EnumSet.copyOf(set);
    }

    public static EnumSet<WriteAccess> getSet(UnsignedInteger mask) {
        return WriteAccess.getSet(mask.intValue());
    }

    /**
     * Returns the supported write access from given list of attribute ids.
     * Helper method for node implementations where specific node classes do not
     * allow writing to the Value of a node.
     *
     * @param attributeIds
     *            standard attributeIds supported by a node
     * @return Set of WriteAccess values
     */
    public static EnumSet<WriteAccess> getSupportedWriteAccess(
            UnsignedInteger... attributeIds) {
        final EnumSet<WriteAccess> set = EnumSet.noneOf(WriteAccess.class);
        if (attributeIds != null) {
            for (final UnsignedInteger id : attributeIds) {
                // This compares references, not values, so only the Attributes.Value instance
                // itself is excluded; an equal UnsignedInteger built elsewhere would still be
                // added.
                if (id != Attributes.Value) {
                    // An unknown id would make valueOf return null, and EnumSet.add throws
                    // NullPointerException on null.
                    set.add(WriteAccess.valueOf(id));
                }
            }
        }
        return set;
    }

    public static WriteAccess valueOf(UnsignedInteger attributeId) {
        return WriteAccess.byAttributeId.get(attributeId);
    }

    private final UnsignedInteger attributeId;

    private final int bitNr;

    WriteAccess(int v, UnsignedInteger attributeId) {
        this.bitNr = v;
        this.attributeId = attributeId;
    }

    /**
     * Returns the AttributeId for the attribute corresponding to this
     * WriteAccess.
     *
     * @return the AttributeId
     */
    public final UnsignedInteger getAttributeId() {
        return this.attributeId;
    }

    public final int getBitNr() {
        return this.bitNr;
    }

    public final int getValue() {
        return 1 << this.bitNr;
    }

}

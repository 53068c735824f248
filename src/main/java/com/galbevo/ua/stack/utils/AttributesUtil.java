package com.galbevo.ua.stack.utils;

import com.galbevo.ua.BitField;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;

/**
 * Names of the node attributes and the bits of the AttributeWriteMask that allow writing them
 * (OPC UA Part 3, 5.2.7 and Part 6, A.1).
 */
public class AttributesUtil {

    /**
     * Indexed by attribute id, from NodeId (1) to AccessLevelEx (27).
     */
    private static final String[] NAMES = { null, "NodeId", "NodeClass", "BrowseName", "DisplayName", "Description", "WriteMask",
            "UserWriteMask", "IsAbstract", "Symmetric", "InverseName", "ContainsNoLoops", "EventNotifier", "Value", "DataType",
            "ValueRank", "ArrayDimensions", "AccessLevel", "UserAccessLevel", "MinimumSamplingInterval", "Historizing", "Executable",
            "UserExecutable", "DataTypeDefinition", "RolePermissions", "UserRolePermissions", "AccessRestrictions", "AccessLevelEx" };

    /**
     * The AttributeWriteMask bit of each attribute id, -1 where no bit allows writing. The bit of
     * the Value attribute is ValueForVariableType: the Value of a Variable is governed by its
     * AccessLevel instead.
     */
    private static final int[] WRITE_MASK_BITS = { -1, 14, 13, 2, 6, 5, 20, 18, 11, 15, 10, 3, 7, 21, 4, 19, 1, 0, 16, 12, 9, 8, 17,
            22, 23, -1, 24, 25 };

    /**
     * @param writeMask the AttributeWriteMask of a node (or the user's)
     * @param attributeId the attribute
     * @return true if the mask allows writing the attribute
     */
    public static boolean hasAccessToAttribute(BitField writeMask, UnsignedInteger attributeId) {
        // A null mask grants nothing. The id is checked first, so the table lookup stays in range.
        if (writeMask == null || !isValid(attributeId)) {
            return false;
        }
        // The index is the same as in NAMES. For example, attribute 3 (BrowseName) reads bit 2,
        // and 13 (Value) reads bit 21.
        final int bit = WRITE_MASK_BITS[attributeId.intValue()];
        return bit >= 0 && writeMask.isBitSet(bit);
    }

    /**
     * @param attributeId an attribute id
     * @return true if it is the id of an attribute
     */
    public static boolean isValid(UnsignedInteger attributeId) {
        // Compared as a long, so an id above the int range is rejected before intValue narrows it.
        // Id 0 is not an attribute.
        return attributeId != null && attributeId.longValue() >= 1 && attributeId.longValue() < NAMES.length;
    }

    /**
     * @param attributeId an attribute id
     * @return the name of the attribute, e.g. "Value"; the number for an unknown id
     */
    public static String toString(UnsignedInteger attributeId) {
        // A null id yields "null".
        return isValid(attributeId) ? NAMES[attributeId.intValue()] : String.valueOf(attributeId);
    }

    private AttributesUtil() {
    }
}

package com.galbevo.ua.types.gds;

import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;

/**
 * Wrapper for common data type node identifiers
 */
public interface GdsDataTypeIds {
	/**
	 * The identifier for the ApplicationRecordDataType DataType.
	 */
	public static final ExpandedNodeId ApplicationRecordDataType = GdsDataTypeIdsInit.initApplicationRecordDataType();
}

package com.galbevo.ua.types.gds;

import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;

/**
 * Initial values of the GdsDataTypeIds constants.
 */
class GdsDataTypeIdsInit {

	/**
	 * Derived from the GdsUaIds constant, so both always name the same node.
	 */
	static ExpandedNodeId initApplicationRecordDataType() {
		return GdsUaIds.ApplicationRecordDataType.asExpandedNodeId();
	}
}

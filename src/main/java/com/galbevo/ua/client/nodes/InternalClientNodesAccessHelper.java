package com.galbevo.ua.client.nodes;

import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.encoding.EncodeType;

/**
 * Gives the client package access to the internals of the client nodes.
 */
public class InternalClientNodesAccessHelper {

	/**
	 * Sets the id of an encoding of the data type.
	 */
	public static void internalUaDataTypeImplInitCachedEncodingsId(UaDataTypeImpl dataType, EncodeType encodeType,
			UaNodeId encodingId) {
		// initEncodingId is package-private, so this static bridge is the only way code outside
		// this package can set an encoding id.
		dataType.initEncodingId(encodeType, encodingId);
	}

	private InternalClientNodesAccessHelper() {
	}
}

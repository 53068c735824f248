package com.galbevo.ua.stack.encoding;

import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;

/**
 * A value that the encoders can write and the decoders can read back: structures and service
 * messages. Each one names its data type and the ids of its encodings.
 */
public interface IEncodeable {

	/**
	 * @return the id of the DefaultBinary encoding
	 */
	ExpandedNodeId getBinaryEncodeId();

	/**
	 * @return the id of the DefaultJson encoding
	 */
	ExpandedNodeId getJsonEncodeId();

	/**
	 * @return the id of the data type
	 */
	ExpandedNodeId getTypeId();

	/**
	 * @return the id of the DefaultXml encoding
	 */
	ExpandedNodeId getXmlEncodeId();
}

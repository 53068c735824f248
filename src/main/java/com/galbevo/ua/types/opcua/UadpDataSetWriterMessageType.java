/*
 * Declares a data set writer message type with four mandatory UaProperty settings, each read
 * through a value getter and written through a setter that can throw StatusException.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.core.UadpDataSetMessageContentMask;

/**
 * UadpDataSetWriterMessageType (i=21111) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=21111")
public interface UadpDataSetWriterMessageType extends DataSetWriterMessageType {
	String DATA_SET_MESSAGE_CONTENT_MASK = "DataSetMessageContentMask";
	String CONFIGURED_SIZE = "ConfiguredSize";
	String NETWORK_MESSAGE_NUMBER = "NetworkMessageNumber";
	String DATA_SET_OFFSET = "DataSetOffset";

	/**
	 * DataSetMessageContentMask, NetworkMessageNumber and DataSetOffset share name strings and
	 * value types with UadpDataSetReaderMessageType, so both sides use the same Java types for
	 * these settings.
	 */
	@Mandatory
	UaProperty getDataSetMessageContentMaskNode();

	@Mandatory
	UadpDataSetMessageContentMask getDataSetMessageContentMask();

	@Mandatory
	void setDataSetMessageContentMask(UadpDataSetMessageContentMask value) throws StatusException;

	@Mandatory
	UaProperty getConfiguredSizeNode();

	/**
	 * ConfiguredSize is an UnsignedShort, like the message number and offset, and it has no
	 * counterpart on the reader type.
	 */
	@Mandatory
	UnsignedShort getConfiguredSize();

	@Mandatory
	void setConfiguredSize(UnsignedShort value) throws StatusException;

	@Mandatory
	UaProperty getNetworkMessageNumberNode();

	@Mandatory
	UnsignedShort getNetworkMessageNumber();

	@Mandatory
	void setNetworkMessageNumber(UnsignedShort value) throws StatusException;

	@Mandatory
	UaProperty getDataSetOffsetNode();

	@Mandatory
	UnsignedShort getDataSetOffset();

	@Mandatory
	void setDataSetOffset(UnsignedShort value) throws StatusException;
}

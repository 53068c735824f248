/*
 * Declares a data set reader message type with nine mandatory UaProperty settings, each with a
 * node getter, a value getter, and a setter that can throw StatusException. Several names and
 * value types match the writer side: GroupVersion and NetworkMessageContentMask as in
 * UadpWriterGroupMessageType, and DataSetMessageContentMask, NetworkMessageNumber and
 * DataSetOffset as in UadpDataSetWriterMessageType.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.core.UadpDataSetMessageContentMask;
import com.galbevo.ua.stack.core.UadpNetworkMessageContentMask;

import java.util.UUID;

/**
 * UadpDataSetReaderMessageType (i=21116) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=21116")
public interface UadpDataSetReaderMessageType extends DataSetReaderMessageType {
	String GROUP_VERSION = "GroupVersion";
	String NETWORK_MESSAGE_NUMBER = "NetworkMessageNumber";
	String DATA_SET_OFFSET = "DataSetOffset";
	String DATA_SET_CLASS_ID = "DataSetClassId";
	String NETWORK_MESSAGE_CONTENT_MASK = "NetworkMessageContentMask";
	String DATA_SET_MESSAGE_CONTENT_MASK = "DataSetMessageContentMask";
	String PUBLISHING_INTERVAL = "PublishingInterval";
	String PROCESSING_OFFSET = "ProcessingOffset";
	String RECEIVE_OFFSET = "ReceiveOffset";

	@Mandatory
	UaProperty getGroupVersionNode();

	/**
	 * GroupVersion is an UnsignedInteger, while NetworkMessageNumber and DataSetOffset are
	 * UnsignedShort.
	 */
	@Mandatory
	UnsignedInteger getGroupVersion();

	@Mandatory
	void setGroupVersion(UnsignedInteger value) throws StatusException;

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

	@Mandatory
	UaProperty getDataSetClassIdNode();

	/**
	 * DataSetClassId uses java.util.UUID directly rather than a library built-in type.
	 */
	@Mandatory
	UUID getDataSetClassId();

	@Mandatory
	void setDataSetClassId(UUID value) throws StatusException;

	@Mandatory
	UaProperty getNetworkMessageContentMaskNode();

	/**
	 * The two content masks have distinct types, UadpNetworkMessageContentMask and
	 * UadpDataSetMessageContentMask, so the compiler rejects passing one where the other is
	 * expected.
	 */
	@Mandatory
	UadpNetworkMessageContentMask getNetworkMessageContentMask();

	@Mandatory
	void setNetworkMessageContentMask(UadpNetworkMessageContentMask value) throws StatusException;

	@Mandatory
	UaProperty getDataSetMessageContentMaskNode();

	@Mandatory
	UadpDataSetMessageContentMask getDataSetMessageContentMask();

	@Mandatory
	void setDataSetMessageContentMask(UadpDataSetMessageContentMask value) throws StatusException;

	@Mandatory
	UaProperty getPublishingIntervalNode();

	/**
	 * PublishingInterval, ProcessingOffset and ReceiveOffset are all boxed Double values, so
	 * unboxing a null result throws NullPointerException.
	 */
	@Mandatory
	Double getPublishingInterval();

	@Mandatory
	void setPublishingInterval(Double value) throws StatusException;

	@Mandatory
	UaProperty getProcessingOffsetNode();

	@Mandatory
	Double getProcessingOffset();

	@Mandatory
	void setProcessingOffset(Double value) throws StatusException;

	@Mandatory
	UaProperty getReceiveOffsetNode();

	@Mandatory
	Double getReceiveOffset();

	@Mandatory
	void setReceiveOffset(Double value) throws StatusException;
}

/*
 * Declares a writer group message type with four mandatory UaProperty settings and one optional
 * setting, SamplingOffset. Each setting has a node getter, a value getter, and a setter that can
 * throw StatusException.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.core.DataSetOrderingType;
import com.galbevo.ua.stack.core.UadpNetworkMessageContentMask;

/**
 * UadpWriterGroupMessageType (i=21105) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=21105")
public interface UadpWriterGroupMessageType extends WriterGroupMessageType {
	String GROUP_VERSION = "GroupVersion";
	String DATA_SET_ORDERING = "DataSetOrdering";
	String NETWORK_MESSAGE_CONTENT_MASK = "NetworkMessageContentMask";
	String SAMPLING_OFFSET = "SamplingOffset";
	String PUBLISHING_OFFSET = "PublishingOffset";

	@Mandatory
	UaProperty getGroupVersionNode();

	@Mandatory
	UnsignedInteger getGroupVersion();

	@Mandatory
	void setGroupVersion(UnsignedInteger value) throws StatusException;

	@Mandatory
	UaProperty getDataSetOrderingNode();

	/**
	 * DataSetOrdering is typed as DataSetOrderingType from the stack's core types rather than as a
	 * plain number.
	 */
	@Mandatory
	DataSetOrderingType getDataSetOrdering();

	@Mandatory
	void setDataSetOrdering(DataSetOrderingType value) throws StatusException;

	@Mandatory
	UaProperty getNetworkMessageContentMaskNode();

	@Mandatory
	UadpNetworkMessageContentMask getNetworkMessageContentMask();

	@Mandatory
	void setNetworkMessageContentMask(UadpNetworkMessageContentMask value) throws StatusException;

	@Optional
	UaProperty getSamplingOffsetNode();

	@Optional
	Double getSamplingOffset();

	@Optional
	void setSamplingOffset(Double value) throws StatusException;

	@Mandatory
	UaProperty getPublishingOffsetNode();

	/**
	 * PublishingOffset is a Double[] array while SamplingOffset is a single Double; the array is
	 * read and replaced as a whole, with no per-element accessor.
	 */
	@Mandatory
	Double[] getPublishingOffset();

	@Mandatory
	void setPublishingOffset(Double[] value) throws StatusException;
}

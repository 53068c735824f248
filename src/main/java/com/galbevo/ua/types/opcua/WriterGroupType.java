/*
 * Declares the typed view of a writer group, extending PubSubGroupType. It has six mandatory
 * properties (id, publishing interval, keep-alive time, priority, locale ids, header layout URI),
 * each with a node, getter and setter. It also has three optional child objects for transport,
 * message settings and diagnostics, and two optional methods for adding and removing data set
 * writers.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.ServiceException;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.UnsignedByte;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.core.DataSetWriterDataType;

/**
 * WriterGroupType (i=17725) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=17725")
public interface WriterGroupType extends PubSubGroupType {
	/**
	 * Browse names for every property, child object and method declared here.
	 */
	String WRITER_GROUP_ID = "WriterGroupId";
	String PUBLISHING_INTERVAL = "PublishingInterval";
	String KEEP_ALIVE_TIME = "KeepAliveTime";
	String PRIORITY = "Priority";
	String LOCALE_IDS = "LocaleIds";
	String HEADER_LAYOUT_URI = "HeaderLayoutUri";
	String TRANSPORT_SETTINGS = "TransportSettings";
	String MESSAGE_SETTINGS = "MessageSettings";
	String DIAGNOSTICS = "Diagnostics";
	String ADD_DATA_SET_WRITER = "AddDataSetWriter";
	String REMOVE_DATA_SET_WRITER = "RemoveDataSetWriter";

	@Mandatory
	UaProperty getWriterGroupIdNode();

	/**
	 * Returned as the library's UnsignedShort wrapper rather than a Java int.
	 */
	@Mandatory
	UnsignedShort getWriterGroupId();

	@Mandatory
	void setWriterGroupId(UnsignedShort value) throws StatusException;

	@Mandatory
	UaProperty getPublishingIntervalNode();

	@Mandatory
	Double getPublishingInterval();

	@Mandatory
	void setPublishingInterval(Double value) throws StatusException;

	@Mandatory
	UaProperty getKeepAliveTimeNode();

	@Mandatory
	Double getKeepAliveTime();

	@Mandatory
	void setKeepAliveTime(Double value) throws StatusException;

	@Mandatory
	UaProperty getPriorityNode();

	@Mandatory
	UnsignedByte getPriority();

	@Mandatory
	void setPriority(UnsignedByte value) throws StatusException;

	@Mandatory
	UaProperty getLocaleIdsNode();

	@Mandatory
	String[] getLocaleIds();

	@Mandatory
	void setLocaleIds(String[] value) throws StatusException;

	@Mandatory
	UaProperty getHeaderLayoutUriNode();

	@Mandatory
	String getHeaderLayoutUri();

	@Mandatory
	void setHeaderLayoutUri(String value) throws StatusException;

	/**
	 * The three optional children are typed objects rather than properties, so they have only node
	 * accessors and no value getter or setter.
	 */
	@Optional
	WriterGroupTransportType getTransportSettingsNode();

	@Optional
	WriterGroupMessageType getMessageSettingsNode();

	@Optional
	PubSubDiagnosticsWriterGroupType getDiagnosticsNode();

	@Optional
	UaMethod getAddDataSetWriterNode();

	/**
	 * Returns a NodeId, and removeDataSetWriter takes one, so the types line up for adding a
	 * writer and later removing it by the returned id.
	 */
	NodeId addDataSetWriter(DataSetWriterDataType dataSetWriter) throws StatusException, ServiceException;

	@Optional
	UaMethod getRemoveDataSetWriterNode();

	void removeDataSetWriter(NodeId dataSetWriterId) throws StatusException, ServiceException;
}

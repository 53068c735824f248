package com.galbevo.ua.types.opcua;

import com.galbevo.ua.ServiceException;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.core.ConfigurationVersionDataType;
import com.galbevo.ua.stack.core.DataSetFieldContentMask;
import com.galbevo.ua.stack.core.DataSetMetaDataType;
import com.galbevo.ua.stack.core.EndpointDescription;
import com.galbevo.ua.stack.core.FieldTargetDataType;
import com.galbevo.ua.stack.core.KeyValuePair;
import com.galbevo.ua.stack.core.MessageSecurityMode;
import com.galbevo.ua.stack.core.RolePermissionType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15306")
public interface DataSetReaderType extends BaseObjectType {
	/**
	 * KeyFrameCount is an UnsignedInteger and mandatory on the reader, while the writer declares
	 * it optional.
	 */
	@Mandatory
	UaProperty getKeyFrameCountNode();

	/**
	 @return The value of the KeyFrameCount-element
	 */
	@Mandatory
	UnsignedInteger getKeyFrameCount();

	/**
	 @param keyFrameCount The value to set for the KeyFrameCount-element
	 @throws StatusException , Bad
	 */
	@Mandatory
	void setKeyFrameCount(UnsignedInteger keyFrameCount) throws StatusException;

	/**
	 &lt;Summary&gt;
	 Defines the security mode for encryption and/or signing.
	 &lt;/Summary&gt;
	 */
	@Optional
	UaProperty getSecurityModeNode();

	/**
	 &lt;Summary&gt;
	 Defines the security mode for encryption and/or signing.
	 &lt;/Summary&gt;
	 @return The value of the SecurityMode-element
	 */
	@Optional
	MessageSecurityMode getSecurityMode();

	/**
	 &lt;Summary&gt;
	 Defines the security mode for encryption and/or signing.
	 &lt;/Summary&gt;
	 @param securityMode The value to set for the SecurityMode-element
	 @throws StatusException , Bad
	 */
	@Optional
	void setSecurityMode(MessageSecurityMode securityMode) throws StatusException;

	/**
	 &lt;Summary&gt;
	 ID referring to the DataSetWriter that generates the DataSetMessages.
	 &lt;/Summary&gt;
	 */
	@Mandatory
	UaProperty getDataSetWriterIdNode();

	/**
	 &lt;Summary&gt;
	 ID referring to the DataSetWriter that generates the DataSetMessages.
	 &lt;/Summary&gt;
	 @return The value of the DataSetWriterId-element
	 */
	@Mandatory
	UnsignedShort getDataSetWriterId();

	/**
	 &lt;Summary&gt;
	 ID referring to the DataSetWriter that generates the DataSetMessages.
	 &lt;/Summary&gt;
	 @param dataSetWriterId The value to set for the DataSetWriterId-element
	 @throws StatusException , Bad
	 */
	@Mandatory
	void setDataSetWriterId(UnsignedShort dataSetWriterId) throws StatusException;

	/**
	 &lt;Summary&gt;
	 Contains the metadata of the incoming DataSets. The consumer uses this information to
	 decode the incoming DataSetMessages.
	 &lt;/Summary&gt;
	 */
	@Mandatory
	UaProperty getDataSetMetaDataNode();

	/**
	 &lt;Summary&gt;
	 Contains the metadata of the incoming DataSets. The consumer uses this information to
	 decode the incoming DataSetMessages.
	 &lt;/Summary&gt;
	 @return The value of the DataSetMetaData-element
	 */
	@Mandatory
	DataSetMetaDataType getDataSetMetaData();

	/**
	 &lt;Summary&gt;
	 Contains the metadata of the incoming DataSets. The consumer uses this information to
	 decode the incoming DataSetMessages.
	 &lt;/Summary&gt;
	 @param dataSetMetaData The value to set for the DataSetMetaData-element
	 @throws StatusException , Bad
	 */
	@Mandatory
	void setDataSetMetaData(DataSetMetaDataType dataSetMetaData) throws StatusException;

	/**
	 * SecurityKeyServices is an optional EndpointDescription array. An instance may lack it even
	 * when SecurityMode is present, because each of the two is optional on its own.
	 */
	@Optional
	UaProperty getSecurityKeyServicesNode();

	/**
	 @return The value of the SecurityKeyServices-element
	 */
	@Optional
	EndpointDescription[] getSecurityKeyServices();

	/**
	 @param securityKeyServices The value to set for the SecurityKeyServices-element
	 @throws StatusException , Bad
	 */
	@Optional
	void setSecurityKeyServices(EndpointDescription[] securityKeyServices) throws StatusException;

	/**
	 &lt;Summary&gt;
	 Used to filter the incoming Messages.
	 &lt;/Summary&gt;
	 */
	@Mandatory
	UaProperty getPublisherIdNode();

	/**
	 &lt;Summary&gt;
	 Used to filter the incoming Messages.
	 &lt;/Summary&gt;
	 @return The value of the PublisherId-element
	 */
	@Mandatory
	Object getPublisherId();

	/**
	 &lt;Summary&gt;
	 Used to filter the incoming Messages.
	 &lt;/Summary&gt;
	 @param publisherId The value to set for the PublisherId-element
	 @throws StatusException , Bad
	 */
	@Mandatory
	void setPublisherId(Object publisherId) throws StatusException;

	/**
	 * WriterGroupId and DataSetWriterId are UnsignedShort values, limited to 0 to 65535.
	 * PublisherId, used to filter incoming messages, is typed as Object. Any comparison against it
	 * must check its runtime type first, because equals between different boxed types, such as
	 * Integer and Long, returns false even for equal numbers.
	 */
	@Mandatory
	UaProperty getWriterGroupIdNode();

	/**
	 @return The value of the WriterGroupId-element
	 */
	@Mandatory
	UnsignedShort getWriterGroupId();

	/**
	 @param writerGroupId The value to set for the WriterGroupId-element
	 @throws StatusException , Bad
	 */
	@Mandatory
	void setWriterGroupId(UnsignedShort writerGroupId) throws StatusException;

	/**
	 &lt;Summary&gt;
	 The ContentMask is used to define the contents of the DataSetFields.
	 &lt;/Summary&gt;
	 */
	@Mandatory
	UaProperty getDataSetFieldContentMaskNode();

	/**
	 &lt;Summary&gt;
	 The ContentMask is used to define the contents of the DataSetFields.
	 &lt;/Summary&gt;
	 @return The value of the DataSetFieldContentMask-element
	 */
	@Mandatory
	DataSetFieldContentMask getDataSetFieldContentMask();

	/**
	 &lt;Summary&gt;
	 The ContentMask is used to define the contents of the DataSetFields.
	 &lt;/Summary&gt;
	 @param dataSetFieldContentMask The value to set for the DataSetFieldContentMask-element
	 @throws StatusException , Bad
	 */
	@Mandatory
	void setDataSetFieldContentMask(DataSetFieldContentMask dataSetFieldContentMask) throws StatusException;

	/**
	 &lt;Summary&gt;
	 Defines the URI for a SchemaDocument defining the Network- and DataSet- layout and
	 defining where in a Message each element is expected to occur.
	 &lt;/Summary&gt;
	 */
	@Mandatory
	UaProperty getHeaderLayoutUriNode();

	/**
	 &lt;Summary&gt;
	 Defines the URI for a SchemaDocument defining the Network- and DataSet- layout and
	 defining where in a Message each element is expected to occur.
	 &lt;/Summary&gt;
	 @return The value of the HeaderLayoutUri-element
	 */
	@Mandatory
	String getHeaderLayoutUri();

	/**
	 &lt;Summary&gt;
	 Defines the URI for a SchemaDocument defining the Network- and DataSet- layout and
	 defining where in a Message each element is expected to occur.
	 &lt;/Summary&gt;
	 @param headerLayoutUri The value to set for the HeaderLayoutUri-element
	 @throws StatusException , Bad
	 */
	@Mandatory
	void setHeaderLayoutUri(String headerLayoutUri) throws StatusException;

	/**
	 &lt;Summary&gt;
	 ID referring to the SecurityGroup for this DataSetReader.
	 &lt;/Summary&gt;
	 */
	@Optional
	UaProperty getSecurityGroupIdNode();

	/**
	 &lt;Summary&gt;
	 ID referring to the SecurityGroup for this DataSetReader.
	 &lt;/Summary&gt;
	 @return The value of the SecurityGroupId-element
	 */
	@Optional
	String getSecurityGroupId();

	/**
	 &lt;Summary&gt;
	 ID referring to the SecurityGroup for this DataSetReader.
	 &lt;/Summary&gt;
	 @param securityGroupId The value to set for the SecurityGroupId-element
	 @throws StatusException , Bad
	 */
	@Optional
	void setSecurityGroupId(String securityGroupId) throws StatusException;

	/**
	 * DataSetReaderProperties is a mandatory KeyValuePair array. MessageReceiveTimeout is a boxed
	 * Double, so getMessageReceiveTimeout can return null, and unboxing it into a double without a
	 * check throws NullPointerException.
	 */
	@Mandatory
	UaProperty getDataSetReaderPropertiesNode();

	/**
	 @return The value of the DataSetReaderProperties-element
	 */
	@Mandatory
	KeyValuePair[] getDataSetReaderProperties();

	/**
	 @param dataSetReaderProperties The value to set for the DataSetReaderProperties-element
	 @throws StatusException , Bad
	 */
	@Mandatory
	void setDataSetReaderProperties(KeyValuePair[] dataSetReaderProperties) throws StatusException;

	/**
	 &lt;Summary&gt;
	 Timeout used in the DataSetReader for receiving messages.
	 &lt;/Summary&gt;
	 */
	@Mandatory
	UaProperty getMessageReceiveTimeoutNode();

	/**
	 &lt;Summary&gt;
	 Timeout used in the DataSetReader for receiving messages.
	 &lt;/Summary&gt;
	 @return The value of the MessageReceiveTimeout-element
	 */
	@Mandatory
	Double getMessageReceiveTimeout();

	/**
	 &lt;Summary&gt;
	 Timeout used in the DataSetReader for receiving messages.
	 &lt;/Summary&gt;
	 @param messageReceiveTimeout The value to set for the MessageReceiveTimeout-element
	 @throws StatusException , Bad
	 */
	@Mandatory
	void setMessageReceiveTimeout(Double messageReceiveTimeout) throws StatusException;

	/**
	 * The child objects from here on are returned only as typed nodes, with no value getter or
	 * setter. Diagnostics is optional.
	 */
	@Optional
	PubSubDiagnosticsDataSetReaderType getDiagnosticsNode();

	/**
	 * Status is mandatory on both reader and writer, and both use the same PubSubStatusType.
	 */
	@Mandatory
	PubSubStatusType getStatusNode();

	/**
	 * SubscribedDataSet is mandatory, unlike the transport and message settings that follow.
	 */
	@Mandatory
	SubscribedDataSetType getSubscribedDataSetNode();

	/**
	 * Both settings nodes are optional and use reader-specific types. DataSetWriterType declares
	 * writer-specific types under the same names, TransportSettings and MessageSettings.
	 */
	@Optional
	DataSetReaderTransportType getTransportSettingsNode();

	@Optional
	DataSetReaderMessageType getMessageSettingsNode();

	/**
	 &lt;Summary&gt;
	 This Method is used to create Variables in the AddressSpace with the supplied
	 fieldNameAliases as the BrowseNames and insert the corresponding FieldTargetDataType
	 elements in the SubscribedDataSet.
	 &lt;/Summary&gt;
	 */
	@Optional
	UaMethod getCreateTargetVariablesNode();

	/**
	 &lt;Summary&gt;
	 This Method is used to create Variables in the AddressSpace with the supplied
	 fieldNameAliases as the BrowseNames and insert the corresponding FieldTargetDataType
	 elements in the SubscribedDataSet.
	 &lt;/Summary&gt;
	 @param configurationVersion The version of the DataSetMetaData.
	 @param targetVariables The metadata for the Variables that have to be created.
	 @throws StatusException , Bad
	 */
	StatusCode[] createTargetVariables(ConfigurationVersionDataType configurationVersion, FieldTargetDataType[] targetVariables) throws StatusException, ServiceException;

	/**
	 &lt;Summary&gt;
	 Creates a mirror object with the specified permissions.
	 &lt;/Summary&gt;
	 */
	@Optional
	UaMethod getCreateDataSetMirrorNode();

	/**
	 &lt;Summary&gt;
	 Creates a mirror object with the specified permissions.
	 &lt;/Summary&gt;
	 @param parentName Name of the parent Node for the created Object.
	 @param permissions The defined permissions on the Node.
	 @return mirrorNodeId The NodeId of the created Object.
	 @throws StatusException , Bad
	 */
	NodeId createDataSetMirror(String parentName, RolePermissionType[] permissions) throws StatusException, ServiceException;

	/**
	 KeyFrameCount Property.
	 */
	public static final String KEY_FRAME_COUNT = "KeyFrameCount";
	/**
	 SecurityMode Property. Defines the security mode for encryption and/or signing.
	 */
	public static final String SECURITY_MODE = "SecurityMode";
	/**
	 DataSetWriterId Property. ID referring to the DataSetWriter that generates the
	 DataSetMessages.
	 */
	public static final String DATA_SET_WRITER_ID = "DataSetWriterId";
	/**
	 DataSetMetaData Property. Contains the metadata of the incoming DataSets. The
	 consumer uses this information to decode the incoming DataSetMessages.
	 */
	public static final String DATA_SET_META_DATA = "DataSetMetaData";
	/**
	 SecurityKeyServices Property.
	 */
	public static final String SECURITY_KEY_SERVICES = "SecurityKeyServices";
	/**
	 PublisherId Property. Used to filter the incoming Messages.
	 */
	public static final String PUBLISHER_ID = "PublisherId";
	/**
	 WriterGroupId Property.
	 */
	public static final String WRITER_GROUP_ID = "WriterGroupId";
	/**
	 DataSetFieldContentMask Property. The ContentMask is used to define the
	 contents of the DataSetFields.
	 */
	public static final String DATA_SET_FIELD_CONTENT_MASK = "DataSetFieldContentMask";
	/**
	 HeaderLayoutUri Property. Defines the URI for a SchemaDocument defining the
	 Network- and DataSet- layout and defining where in a Message each element is expected to
	 occur.
	 */
	public static final String HEADER_LAYOUT_URI = "HeaderLayoutUri";
	/**
	 SecurityGroupId Property. ID referring to the SecurityGroup for this DataSetReader.
	 */
	public static final String SECURITY_GROUP_ID = "SecurityGroupId";
	/**
	 DataSetReaderProperties Property.
	 */
	public static final String DATA_SET_READER_PROPERTIES = "DataSetReaderProperties";
	/**
	 MessageReceiveTimeout Property. Timeout used in the DataSetReader for receiving messages.
	 */
	public static final String MESSAGE_RECEIVE_TIMEOUT = "MessageReceiveTimeout";
	/**
	 Diagnostics Object.
	 */
	public static final String DIAGNOSTICS = "Diagnostics";
	/**
	 Status Object.
	 */
	public static final String STATUS = "Status";
	/**
	 SubscribedDataSet Object.
	 */
	public static final String SUBSCRIBED_DATA_SET = "SubscribedDataSet";
	/**
	 TransportSettings Object.
	 */
	public static final String TRANSPORT_SETTINGS = "TransportSettings";
	/**
	 MessageSettings Object.
	 */
	public static final String MESSAGE_SETTINGS = "MessageSettings";
	/**
	 CreateTargetVariables Method. This Method is used to create Variables in the
	 AddressSpace with the supplied fieldNameAliases as the BrowseNames and insert the
	 corresponding FieldTargetDataType elements in the SubscribedDataSet.
	 */
	public static final String CREATE_TARGET_VARIABLES = "CreateTargetVariables";
	/**
	 CreateDataSetMirror Method. Creates a mirror object with the specified permissions.
	 */
	public static final String CREATE_DATA_SET_MIRROR = "CreateDataSetMirror";
}

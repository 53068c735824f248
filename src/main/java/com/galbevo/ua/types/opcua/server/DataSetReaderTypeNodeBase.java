package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.ConfigurationVersionDataType;
import com.galbevo.ua.stack.core.DataSetFieldContentMask;
import com.galbevo.ua.stack.core.DataSetMetaDataType;
import com.galbevo.ua.stack.core.EndpointDescription;
import com.galbevo.ua.stack.core.FieldTargetDataType;
import com.galbevo.ua.stack.core.KeyValuePair;
import com.galbevo.ua.stack.core.MessageSecurityMode;
import com.galbevo.ua.stack.core.RolePermissionType;
import com.galbevo.ua.types.opcua.DataSetReaderType;

/**
 * DataSetReaderType (i=15306) ObjectType
 * <p>
 * This abstract class extends {@link BaseObjectTypeNode} and implements the following interfaces defined in the OPC UA standard:
 * <ul>
 * 	<li>{@link com.galbevo.ua.types.opcua.DataSetReaderType}</li>
 * </ul>
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15306")
public abstract class DataSetReaderTypeNodeBase extends BaseObjectTypeNode implements DataSetReaderType {
	/**
	 * Initializer for this abstract type.
	 *
	 * @see GeneratedNodeInitializer
	 */
	private static GeneratedNodeInitializer<DataSetReaderTypeNode> dataSetReaderTypeNodeInitializer;

	/**
	 * Implementation of the CreateTargetVariables method.
	 * <p>
	 * If this static field is set, calls to the {@link #createTargetVariables(ConfigurationVersionDataType, FieldTargetDataType[])} method for
	 * instances of this type use this implementation instead of {@link #onCreateTargetVariables(ServiceContext, ConfigurationVersionDataType, FieldTargetDataType[])}.
	 */
	private static DataSetReaderTypeCreateTargetVariablesMethod createTargetVariablesMethodImplementation;

	/**
	 * Implementation of the CreateDataSetMirror method.
	 * <p>
	 * If this static field is set, calls to the {@link #createDataSetMirror(String, RolePermissionType[])} method for
	 * instances of this type use this implementation instead of {@link #onCreateDataSetMirror(ServiceContext, String, RolePermissionType[])}.
	 */
	private static DataSetReaderTypeCreateDataSetMirrorMethod createDataSetMirrorMethodImplementation;

	/**
	 * Initializes a new instance.
	 *
	 * @param context		the context
	 * @param nodeId		the node id
	 * @param browseName	the browse name
	 * @param displayName	the display name
	 */
	protected DataSetReaderTypeNodeBase(NodeManagerUaNode context, final NodeId nodeId, final QualifiedName browseName,
			final LocalizedText displayName) {
		super(context, nodeId, browseName, displayName);
	}

	/**
	 * The steps run in a fixed order: ancestor setup first, then the child components, then the
	 * type initializer last. This way the initializer sees children that are already set up.
	 */
	@Override
	public void afterCreate() {
		super.afterCreate();
		// The same helper is used for optional and mandatory children, so this step checks Status
		// and SubscribedDataSet no more strictly than the optional ones.
		callAfterCreateIfExists(getTransportSettingsNode());
		callAfterCreateIfExists(getMessageSettingsNode());
		callAfterCreateIfExists(getStatusNode());
		callAfterCreateIfExists(getDiagnosticsNode());
		callAfterCreateIfExists(getSubscribedDataSetNode());
		// The initializer is read at call time. Changing it affects only readers created
		// afterwards.
		GeneratedNodeInitializer<DataSetReaderTypeNode> initializer = getDataSetReaderTypeNodeInitializer();
		// This cast throws ClassCastException for any subclass that does not extend
		// DataSetReaderTypeNode.
		if (initializer != null) initializer.init((DataSetReaderTypeNode)this);
	}

	/**
	 * Get the static initializer for this abstract type.
	 * <p>
	 * If this is not <code>null</code>, it is called for each instance at the end of {@link #afterCreate()}.
	 * @return the initializer
	 * @see GeneratedNodeInitializer
	 */
	public static GeneratedNodeInitializer<DataSetReaderTypeNode> getDataSetReaderTypeNodeInitializer() { return dataSetReaderTypeNodeInitializer; }

	/**
	 * Set the static initializer for this abstract type.
	 * @see #getDataSetReaderTypeNodeInitializer()
	 * @see GeneratedNodeInitializer
	 */
	public static void setDataSetReaderTypeNodeInitializer(final GeneratedNodeInitializer<DataSetReaderTypeNode> value) { dataSetReaderTypeNodeInitializer = value; }

	@Override
	@Mandatory
	public UaProperty getPublisherIdNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "PublisherId"));
	}

	@Override
	@Mandatory
	public Object getPublisherId() {
		UaVariable node = getPublisherIdNode();
		if (node == null)
			throw new RuntimeException("Mandatory node PublisherId does not exist");
		// The value comes back as Object, so callers must check its runtime type before using it.
		return (Object) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setPublisherId(Object value) {
		UaVariable node = getPublisherIdNode();
		if (node == null)
			throw new RuntimeException("Setting PublisherId failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting PublisherId failed unexpectedly", e);
		}
	}

	@Override
	@Mandatory
	public UaProperty getWriterGroupIdNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "WriterGroupId"));
	}

	@Override
	@Mandatory
	public UnsignedShort getWriterGroupId() {
		UaVariable node = getWriterGroupIdNode();
		if (node == null)
			throw new RuntimeException("Mandatory node WriterGroupId does not exist");
		return (UnsignedShort) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setWriterGroupId(UnsignedShort value) {
		// A missing WriterGroupId is refused, even though the annotation marks it Mandatory.
		UaVariable node = getWriterGroupIdNode();
		if (node == null)
			throw new RuntimeException("Setting WriterGroupId failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting WriterGroupId failed unexpectedly", e);
		}
	}

	/**
	 * Auxiliary setter for the field {@link #getWriterGroupIdNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setWriterGroupId(UnsignedShort)
	 */
	public void setWriterGroupId(int value) {
		// This overload is a convenience for int values. The argument must lie in the
		// UnsignedShort range 0 to 65535; for example, 70000 does not fit.
		setWriterGroupId(UnsignedShort.valueOf(value));
	}

	@Override
	@Mandatory
	public UaProperty getDataSetWriterIdNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "DataSetWriterId"));
	}

	@Override
	@Mandatory
	public UnsignedShort getDataSetWriterId() {
		UaVariable node = getDataSetWriterIdNode();
		if (node == null)
			throw new RuntimeException("Mandatory node DataSetWriterId does not exist");
		return (UnsignedShort) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setDataSetWriterId(UnsignedShort value) {
		UaVariable node = getDataSetWriterIdNode();
		if (node == null)
			throw new RuntimeException("Setting DataSetWriterId failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting DataSetWriterId failed unexpectedly", e);
		}
	}

	/**
	 * Auxiliary setter for the field {@link #getDataSetWriterIdNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setDataSetWriterId(UnsignedShort)
	 */
	public void setDataSetWriterId(int value) {
		// The argument must lie in the UnsignedShort range 0 to 65535 to be a valid
		// DataSetWriterId.
		setDataSetWriterId(UnsignedShort.valueOf(value));
	}

	@Override
	@Mandatory
	public UaProperty getDataSetMetaDataNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "DataSetMetaData"));
	}

	@Override
	@Mandatory
	public DataSetMetaDataType getDataSetMetaData() {
		UaVariable node = getDataSetMetaDataNode();
		if (node == null)
			throw new RuntimeException("Mandatory node DataSetMetaData does not exist");
		return (DataSetMetaDataType) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setDataSetMetaData(DataSetMetaDataType value) {
		UaVariable node = getDataSetMetaDataNode();
		if (node == null)
			throw new RuntimeException("Setting DataSetMetaData failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting DataSetMetaData failed unexpectedly", e);
		}
	}

	@Override
	@Mandatory
	public UaProperty getDataSetFieldContentMaskNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "DataSetFieldContentMask"));
	}

	@Override
	@Mandatory
	public DataSetFieldContentMask getDataSetFieldContentMask() {
		UaVariable node = getDataSetFieldContentMaskNode();
		if (node == null)
			throw new RuntimeException("Mandatory node DataSetFieldContentMask does not exist");
		return (DataSetFieldContentMask) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setDataSetFieldContentMask(DataSetFieldContentMask value) {
		UaVariable node = getDataSetFieldContentMaskNode();
		if (node == null)
			throw new RuntimeException("Setting DataSetFieldContentMask failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting DataSetFieldContentMask failed unexpectedly", e);
		}
	}

	@Override
	@Mandatory
	public UaProperty getMessageReceiveTimeoutNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "MessageReceiveTimeout"));
	}

	@Override
	@Mandatory
	public Double getMessageReceiveTimeout() {
		UaVariable node = getMessageReceiveTimeoutNode();
		if (node == null)
			throw new RuntimeException("Mandatory node MessageReceiveTimeout does not exist");
		return (Double) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setMessageReceiveTimeout(Double value) {
		UaVariable node = getMessageReceiveTimeoutNode();
		if (node == null)
			throw new RuntimeException("Setting MessageReceiveTimeout failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting MessageReceiveTimeout failed unexpectedly", e);
		}
	}

	@Override
	@Mandatory
	public UaProperty getKeyFrameCountNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "KeyFrameCount"));
	}

	@Override
	@Mandatory
	public UnsignedInteger getKeyFrameCount() {
		UaVariable node = getKeyFrameCountNode();
		if (node == null)
			throw new RuntimeException("Mandatory node KeyFrameCount does not exist");
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setKeyFrameCount(UnsignedInteger value) {
		UaVariable node = getKeyFrameCountNode();
		if (node == null)
			throw new RuntimeException("Setting KeyFrameCount failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting KeyFrameCount failed unexpectedly", e);
		}
	}

	/**
	 * Auxiliary setter for the field {@link #getKeyFrameCountNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setKeyFrameCount(UnsignedInteger)
	 */
	public void setKeyFrameCount(long value) {
		// This overload accepts a long. The value must lie in the UnsignedInteger range 0 to
		// 4294967295; for example, -1 does not fit.
		setKeyFrameCount(UnsignedInteger.valueOf(value));
	}

	@Override
	@Mandatory
	public UaProperty getHeaderLayoutUriNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "HeaderLayoutUri"));
	}

	@Override
	@Mandatory
	public String getHeaderLayoutUri() {
		UaVariable node = getHeaderLayoutUriNode();
		if (node == null)
			throw new RuntimeException("Mandatory node HeaderLayoutUri does not exist");
		return (String) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setHeaderLayoutUri(String value) {
		UaVariable node = getHeaderLayoutUriNode();
		if (node == null)
			throw new RuntimeException("Setting HeaderLayoutUri failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting HeaderLayoutUri failed unexpectedly", e);
		}
	}

	@Override
	@Optional
	public UaProperty getSecurityModeNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "SecurityMode"));
	}

	@Override
	@Optional
	public MessageSecurityMode getSecurityMode() {
		UaVariable node = getSecurityModeNode();
		// For an optional property, absence yields null, which is distinct from a configured
		// security mode.
		if (node == null)
			return null;
		// This getter converts through asEnum instead of a plain cast. The stored value therefore
		// need not already be a MessageSecurityMode instance.
		return (MessageSecurityMode) node.getValue().getValue().asEnum(MessageSecurityMode.class);
	}

	@Override
	@Optional
	public void setSecurityMode(MessageSecurityMode value) {
		UaVariable node = getSecurityModeNode();
		if (node == null)
			throw new RuntimeException("Setting SecurityMode failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting SecurityMode failed unexpectedly", e);
		}
	}

	@Override
	@Optional
	public UaProperty getSecurityGroupIdNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "SecurityGroupId"));
	}

	@Override
	@Optional
	public String getSecurityGroupId() {
		UaVariable node = getSecurityGroupIdNode();
		if (node == null)
			return null;
		return (String) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setSecurityGroupId(String value) {
		UaVariable node = getSecurityGroupIdNode();
		if (node == null)
			throw new RuntimeException("Setting SecurityGroupId failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting SecurityGroupId failed unexpectedly", e);
		}
	}

	@Override
	@Optional
	public UaProperty getSecurityKeyServicesNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "SecurityKeyServices"));
	}

	@Override
	@Optional
	public EndpointDescription[] getSecurityKeyServices() {
		UaVariable node = getSecurityKeyServicesNode();
		if (node == null)
			return null;
		// The cast fails with ClassCastException if the stored value is not an EndpointDescription
		// array.
		return (EndpointDescription[]) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setSecurityKeyServices(EndpointDescription[] value) {
		UaVariable node = getSecurityKeyServicesNode();
		if (node == null)
			throw new RuntimeException("Setting SecurityKeyServices failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting SecurityKeyServices failed unexpectedly", e);
		}
	}

	@Override
	@Mandatory
	public UaProperty getDataSetReaderPropertiesNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "DataSetReaderProperties"));
	}

	@Override
	@Mandatory
	public KeyValuePair[] getDataSetReaderProperties() {
		UaVariable node = getDataSetReaderPropertiesNode();
		if (node == null)
			throw new RuntimeException("Mandatory node DataSetReaderProperties does not exist");
		// The caller receives the array object returned by the value.
		return (KeyValuePair[]) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setDataSetReaderProperties(KeyValuePair[] value) {
		UaVariable node = getDataSetReaderPropertiesNode();
		if (node == null)
			throw new RuntimeException("Setting DataSetReaderProperties failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting DataSetReaderProperties failed unexpectedly", e);
		}
	}

	@Override
	@Optional
	public DataSetReaderTransportTypeNode getTransportSettingsNode() {
		// The component is cast to the expected node class. A component with this browse name but
		// a different class causes ClassCastException.
		return (DataSetReaderTransportTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "TransportSettings"));
	}

	@Override
	@Optional
	public DataSetReaderMessageTypeNode getMessageSettingsNode() {
		return (DataSetReaderMessageTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "MessageSettings"));
	}

	@Override
	@Mandatory
	public PubSubStatusTypeNode getStatusNode() {
		// Status is Mandatory, yet this method can still return whatever getComponent gives for a
		// missing child.
		return (PubSubStatusTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "Status"));
	}

	@Override
	@Optional
	public PubSubDiagnosticsDataSetReaderTypeNode getDiagnosticsNode() {
		return (PubSubDiagnosticsDataSetReaderTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "Diagnostics"));
	}

	@Override
	@Mandatory
	public SubscribedDataSetTypeNode getSubscribedDataSetNode() {
		return (SubscribedDataSetTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "SubscribedDataSet"));
	}

	@Override
	public Variant[] callMethod(ServiceContext serviceContext, NodeId methodId, Variant[] inputArguments,
			StatusCode[] inputArgumentResults, DiagnosticInfo[] inputArgumentDiagnosticInfos)
			throws StatusException {
		// Calls are routed by matching methodId against this node's method components by browse
		// name. Only the first match is handled.
		if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/", "CreateTargetVariables"), methodId)) {
			// Arguments are read by position, with index 0 as expectedVersion and index 1 as
			// targetVariables. The result is returned as a single output argument.
			return new Variant[] { new Variant(invokeCreateTargetVariables(serviceContext, (ConfigurationVersionDataType) inputArguments[0].getValue(), (FieldTargetDataType[]) inputArguments[1].getValue())) };
		}
		if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/", "CreateDataSetMirror"), methodId)) {
			// Index 0 is parentNodeName and index 1 is rolePermissions. The new NodeId is the only
			// output.
			return new Variant[] { new Variant(invokeCreateDataSetMirror(serviceContext, (String) inputArguments[0].getValue(), (RolePermissionType[]) inputArguments[1].getValue())) };
		}
		// Methods not defined by this type are passed to the superclass.
		return super.callMethod(serviceContext, methodId, inputArguments, inputArgumentResults, inputArgumentDiagnosticInfos);
	}

	/**
	 * Get the UaMethod Node that represents the CreateTargetVariables method for this type.
	 *
	 * @return the method node
	 */
	@Override
	@Optional
	public UaMethod getCreateTargetVariablesNode() {
		// The cast throws ClassCastException if the CreateTargetVariables component is not a
		// UaMethod.
		return (UaMethod)getComponent(getQualifiedName("http://seltevex.org/UA/", "CreateTargetVariables"));
	}

	/**
	 * Handles the abstract CreateTargetVariables method for this type.
	 * <p>
	 * Throw a StatusException to refuse the call.
	 *
	 * @param context the call context
	 * @param expectedVersion the expectedVersion argument
	 * @param targetVariables the targetVariables argument
	 * @return the result of the call
	 * @throws StatusException if an error occurs
	 */
	protected abstract StatusCode[] onCreateTargetVariables(ServiceContext context, final ConfigurationVersionDataType expectedVersion, final FieldTargetDataType[] targetVariables) throws StatusException;

	@Override
	public StatusCode[] createTargetVariables(final ConfigurationVersionDataType expectedVersion, final FieldTargetDataType[] targetVariables) throws StatusException {
		// Local calls use the internal operation context, while remote calls pass through
		// callMethod with the caller's context. Both go through the same dispatch, so the static
		// override applies to both.
		return invokeCreateTargetVariables(ServiceContext.INTERNAL_OPERATION_CONTEXT, expectedVersion, targetVariables);
	}

	private StatusCode[] invokeCreateTargetVariables(ServiceContext context, final ConfigurationVersionDataType expectedVersion, final FieldTargetDataType[] targetVariables) throws StatusException {
		// A static implementation, if set, replaces onCreateTargetVariables for every instance of
		// this type. It is read on each call.
		DataSetReaderTypeCreateTargetVariablesMethod method = getCreateTargetVariablesMethodImplementation();
		// When no implementation is set, the subclass's abstract handler runs.
		if (method != null)
			return method.createTargetVariables(context, (DataSetReaderTypeNode)this, expectedVersion, targetVariables);
		else
			return onCreateTargetVariables(context, expectedVersion, targetVariables);
	}

	/**
	 * Get the callback for the CreateTargetVariables method implementation for entire abstract type.
	 * <p>
	 * If this field is set, calls to the {@link #createTargetVariables} method for
	 * instances of this type use this implementation instead of {@link #onCreateTargetVariables}.
	 */
	public static DataSetReaderTypeCreateTargetVariablesMethod getCreateTargetVariablesMethodImplementation() { return createTargetVariablesMethodImplementation; }

	/**
	 * Set the callback for the CreateTargetVariables method implementation for entire abstract type.
	 *
	 * @see #getCreateTargetVariablesMethodImplementation()
	 */
	public static void setCreateTargetVariablesMethodImplementation(final DataSetReaderTypeCreateTargetVariablesMethod value) { createTargetVariablesMethodImplementation = value; }

	/**
	 * Get the UaMethod Node that represents the CreateDataSetMirror method for this type.
	 *
	 * @return the method node
	 */
	@Override
	@Optional
	public UaMethod getCreateDataSetMirrorNode() {
		return (UaMethod)getComponent(getQualifiedName("http://seltevex.org/UA/", "CreateDataSetMirror"));
	}

	/**
	 * Handles the abstract CreateDataSetMirror method for this type.
	 * <p>
	 * Throw a StatusException to refuse the call.
	 *
	 * @param context the call context
	 * @param parentNodeName the parentNodeName argument
	 * @param rolePermissions the rolePermissions argument
	 * @return the result of the call
	 * @throws StatusException if an error occurs
	 */
	protected abstract NodeId onCreateDataSetMirror(ServiceContext context, final String parentNodeName, final RolePermissionType[] rolePermissions) throws StatusException;

	@Override
	public NodeId createDataSetMirror(final String parentNodeName, final RolePermissionType[] rolePermissions) throws StatusException {
		// This goes through the same dispatch as remote calls, but with the internal operation
		// context.
		return invokeCreateDataSetMirror(ServiceContext.INTERNAL_OPERATION_CONTEXT, parentNodeName, rolePermissions);
	}

	private NodeId invokeCreateDataSetMirror(ServiceContext context, final String parentNodeName, final RolePermissionType[] rolePermissions) throws StatusException {
		// A static implementation, if set, replaces onCreateDataSetMirror for every instance. It
		// is read on each call.
		DataSetReaderTypeCreateDataSetMirrorMethod method = getCreateDataSetMirrorMethodImplementation();
		// When no implementation is set, the subclass's abstract handler runs.
		if (method != null)
			return method.createDataSetMirror(context, (DataSetReaderTypeNode)this, parentNodeName, rolePermissions);
		else
			return onCreateDataSetMirror(context, parentNodeName, rolePermissions);
	}

	/**
	 * Get the callback for the CreateDataSetMirror method implementation for entire abstract type.
	 * <p>
	 * If this field is set, calls to the {@link #createDataSetMirror} method for
	 * instances of this type use this implementation instead of {@link #onCreateDataSetMirror}.
	 */
	public static DataSetReaderTypeCreateDataSetMirrorMethod getCreateDataSetMirrorMethodImplementation() { return createDataSetMirrorMethodImplementation; }

	/**
	 * Set the callback for the CreateDataSetMirror method implementation for entire abstract type.
	 *
	 * @see #getCreateDataSetMirrorMethodImplementation()
	 */
	public static void setCreateDataSetMirrorMethodImplementation(final DataSetReaderTypeCreateDataSetMirrorMethod value) { createDataSetMirrorMethodImplementation = value; }
}

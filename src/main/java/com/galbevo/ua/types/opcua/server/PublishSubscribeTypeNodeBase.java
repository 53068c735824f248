/*
 * Base node for the publish-subscribe root type, giving typed access to its child properties and
 * components and dispatching its three methods: SetSecurityKeys, RemoveConnection and
 * AddConnection. A client reaches each method through callMethod, and server code reaches it
 * through the public method of the same name; both paths meet in one private dispatch method.
 * Dispatch uses the static implementation registered through the matching setter when there is
 * one, and otherwise calls the abstract on* hook that a subclass must supply. Property accessors
 * look the child up by browse name on every call, so values are kept in the address-space nodes,
 * not in fields.
 */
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
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.PubSubConnectionDataType;
import com.galbevo.ua.types.opcua.PublishSubscribeType;
import com.galbevo.ua.stack.builtintypes.UnsignedLong;
import com.galbevo.ua.stack.core.EndpointDescription;
import com.galbevo.ua.stack.core.KeyValuePair;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=14416")
public abstract class PublishSubscribeTypeNodeBase extends PubSubKeyServiceTypeNode implements PublishSubscribeType {
	/**
	 * This field and the three method implementation fields below are static and shared by every
	 * node of this type. Null in any of them leaves the default behavior in place.
	 */
	private static GeneratedNodeInitializer<PublishSubscribeTypeNode> publishSubscribeTypeNodeInitializer;
	private static PublishSubscribeTypeSetSecurityKeysMethod setSecurityKeysMethodImplementation;
	private static PublishSubscribeTypeRemoveConnectionMethod removeConnectionMethodImplementation;
	private static PublishSubscribeTypeAddConnectionMethod addConnectionMethodImplementation;

	protected PublishSubscribeTypeNodeBase(NodeManagerUaNode nodeManager, NodeId nodeId,
			QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
	super.afterCreate();
		// The children are handled before this type's initializer runs, so the initializer sees
		// them after their own afterCreate step.
		callAfterCreateIfExists(getPublishedDataSetsNode());
		callAfterCreateIfExists(getStatusNode());
		// Diagnostics is an optional component, so this lookup can come back empty when the node
		// was built without it.
		callAfterCreateIfExists(getDiagnosticsNode());
		GeneratedNodeInitializer<PublishSubscribeTypeNode> initializer =
		PublishSubscribeTypeNodeBase.getPublishSubscribeTypeNodeInitializer();
		if (initializer != null) {
			// The cast assumes the concrete instance is a PublishSubscribeTypeNode, the subclass
			// the initializer is typed for.
			initializer.init((PublishSubscribeTypeNode)this);
		}
	}

	/**
	 * <p>Getter for the field <code>publishSubscribeTypeNodeInitializer</code>.</p>
	 *
	 * @return a {@link com.galbevo.ua.server.GeneratedNodeInitializer} object.
	 */
	public static GeneratedNodeInitializer<PublishSubscribeTypeNode> getPublishSubscribeTypeNodeInitializer() {
		return publishSubscribeTypeNodeInitializer;
	}

	/**
	 * <p>Setter for the field <code>publishSubscribeTypeNodeInitializer</code>.</p>
	 *
	 * @param initializer a {@link com.galbevo.ua.server.GeneratedNodeInitializer} object.
	 */
	public static void setPublishSubscribeTypeNodeInitializer(
			GeneratedNodeInitializer<PublishSubscribeTypeNode> initializer) {
		publishSubscribeTypeNodeInitializer = initializer;
	}

	/** {@inheritDoc} */
	@Override
	@Mandatory
	public UaProperty getSupportedTransportProfilesNode() {
		return (UaProperty) getProperty(getQualifiedName("http://seltevex.org/UA/", "SupportedTransportProfiles"));
	}

	/** {@inheritDoc} */
	@Override
	@Mandatory
	public String[] getSupportedTransportProfiles() {
		UaVariable variable = getSupportedTransportProfilesNode();
		if (variable == null) {
			// SupportedTransportProfiles is mandatory, so a missing property is an unchecked error
			// rather than a null result.
			throw new RuntimeException("Mandatory node SupportedTransportProfiles does not exist");
		}
		// The property must hold a string array; a scalar or any other type fails the cast with a
		// ClassCastException.
		return ((String[]) variable.getValue().getValue().getValue());
	}

	/** {@inheritDoc} */
	@Override
	@Mandatory
	public void setSupportedTransportProfiles(String[] value) {
		UaVariable variable = getSupportedTransportProfilesNode();
		if (variable == null) {
			throw new RuntimeException("Setting SupportedTransportProfiles failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}

		try {
			variable.setValue(value);
		} catch (StatusException e) {
			// The checked StatusException from the write is wrapped unchecked, keeping the
			// original as its cause.
			throw new RuntimeException("Setting SupportedTransportProfiles failed unexpectedly", e);
		}
	}

	/** {@inheritDoc} */
	@Override
	@Mandatory
	public DataSetFolderTypeNode getPublishedDataSetsNode() {
		// Components are fetched by browse name, and the cast fixes the expected child type.
		return (DataSetFolderTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "PublishedDataSets"));
	}

	/** {@inheritDoc} */
	@Override
	@Mandatory
	public PubSubStatusTypeNode getStatusNode() {
		return (PubSubStatusTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "Status"));
	}

	/** {@inheritDoc} */
	@Override
	@Optional
	public PubSubDiagnosticsRootTypeNode getDiagnosticsNode() {
		return (PubSubDiagnosticsRootTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "Diagnostics"));
	}

	@Override
	public Variant[] callMethod(final ServiceContext serviceContext, final NodeId methodId,
			final Variant[] inputArguments, final StatusCode[] inputArgumentResults,
			final DiagnosticInfo[] inputArgumentDiagnosticInfos) throws StatusException {
		// Each branch checks whether methodId belongs to the component with the given browse name.
		// The first match handles the call, and an id that matches none falls through to the
		// superclass.
		if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/", "SetSecurityKeys"), methodId)) {
			// Arguments are read by position and cast to the declared types. The call therefore
			// expects seven inputs in this order: group id, key service URI, token id, current
			// key, future keys, time to next key and key lifetime.
			dispatchSetSecurityKeys(serviceContext, (String) inputArguments[0].getValue(), (String) inputArguments[1].getValue(), (UnsignedInteger) inputArguments[2].getValue(), (ByteString) inputArguments[3].getValue(), (ByteString[]) inputArguments[4].getValue(), (Double) inputArguments[5].getValue(), (Double) inputArguments[6].getValue());
			// SetSecurityKeys and RemoveConnection have no output arguments, so null is returned
			// for both.
			return null;
		}
		if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/", "RemoveConnection"), methodId)) {
			dispatchRemoveConnection(serviceContext, (NodeId) inputArguments[0].getValue());
			return null;
		}
		if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/", "AddConnection"), methodId)) {
			// AddConnection has a single output: the NodeId returned by dispatch, wrapped in a
			// one-element Variant array.
			return new Variant[] {new Variant(dispatchAddConnection(serviceContext, (PubSubConnectionDataType) inputArguments[0].getValue()))};
		}
		return super.callMethod(serviceContext, methodId, inputArguments, inputArgumentResults,
				inputArgumentDiagnosticInfos);
	}

	/** {@inheritDoc} */
	@Override
	@Optional
	public UaMethod getSetSecurityKeysNode() {
		return (UaMethod) getComponent(getQualifiedName("http://seltevex.org/UA/", "SetSecurityKeys"));
	}

	/**
	 * Dispatch falls back to this hook when no static implementation is registered. Every concrete
	 * subclass must supply it regardless.
	 */
	protected abstract void onSetSecurityKeys(ServiceContext context,
			java.lang.String securityGroupId, java.lang.String keyServiceUri,
			com.galbevo.ua.stack.builtintypes.UnsignedInteger currentTokenId,
			com.galbevo.ua.stack.builtintypes.ByteString currentKey, com.galbevo.ua.stack.builtintypes.ByteString[] futureKeys,
			java.lang.Double timeToNextKey, java.lang.Double keyLifetime)
			throws StatusException;

	/** {@inheritDoc} */
	@Override
	public void setSecurityKeys(java.lang.String securityGroupId, java.lang.String keyServiceUri,
			com.galbevo.ua.stack.builtintypes.UnsignedInteger currentTokenId,
			com.galbevo.ua.stack.builtintypes.ByteString currentKey, com.galbevo.ua.stack.builtintypes.ByteString[] futureKeys,
			java.lang.Double timeToNextKey, java.lang.Double keyLifetime)
			throws StatusException {
		// This server-side entry point runs the same dispatch as a client call, using the internal
		// operation context in place of a client's context.
		dispatchSetSecurityKeys(ServiceContext.INTERNAL_OPERATION_CONTEXT, securityGroupId, keyServiceUri, currentTokenId, currentKey, futureKeys, timeToNextKey, keyLifetime);
	}

	private void dispatchSetSecurityKeys(ServiceContext serviceContext,
			java.lang.String securityGroupId, java.lang.String keyServiceUri,
			com.galbevo.ua.stack.builtintypes.UnsignedInteger currentTokenId,
			com.galbevo.ua.stack.builtintypes.ByteString currentKey, com.galbevo.ua.stack.builtintypes.ByteString[] futureKeys,
			java.lang.Double timeToNextKey, java.lang.Double keyLifetime)
			throws StatusException {
		// The implementation is read at call time, so setting or clearing it takes effect on the
		// next call.
		PublishSubscribeTypeSetSecurityKeysMethod impl = getSetSecurityKeysMethodImplementation();
		if (impl != null) {
			// A registered implementation replaces the hook entirely; the two are never both run
			// for one call.
			impl.setSecurityKeys(serviceContext, (PublishSubscribeTypeNode)this, securityGroupId, keyServiceUri, currentTokenId, currentKey, futureKeys, timeToNextKey, keyLifetime);
		} else {
			onSetSecurityKeys(serviceContext, securityGroupId, keyServiceUri, currentTokenId, currentKey, futureKeys, timeToNextKey, keyLifetime);
		}
	}

	/**
	 * <p>Getter for the field <code>setSecurityKeysMethodImplementation</code>.</p>
	 *
	 * @return a {@link com.galbevo.ua.types.opcua.server.PublishSubscribeTypeSetSecurityKeysMethod} object.
	 */
	public static PublishSubscribeTypeSetSecurityKeysMethod getSetSecurityKeysMethodImplementation() {
		return setSecurityKeysMethodImplementation;
	}

	/**
	 * <p>Setter for the field <code>setSecurityKeysMethodImplementation</code>.</p>
	 *
	 * @param impl a {@link com.galbevo.ua.types.opcua.server.PublishSubscribeTypeSetSecurityKeysMethod} object.
	 */
	public static void setSetSecurityKeysMethodImplementation(
			final PublishSubscribeTypeSetSecurityKeysMethod impl) {
		// Replacing the implementation changes SetSecurityKeys for every node of this type at
		// once.
		setSecurityKeysMethodImplementation = impl;
	}

	/** {@inheritDoc} */
	@Override
	@Optional
	public UaMethod getRemoveConnectionNode() {
		return (UaMethod) getComponent(getQualifiedName("http://seltevex.org/UA/", "RemoveConnection"));
	}

	protected abstract void onRemoveConnection(ServiceContext context,
			com.galbevo.ua.stack.builtintypes.NodeId connectionId) throws StatusException;

	/** {@inheritDoc} */
	@Override
	public void removeConnection(com.galbevo.ua.stack.builtintypes.NodeId connectionId)
			throws StatusException {
		// This uses the internal operation context, just as setSecurityKeys does.
		dispatchRemoveConnection(ServiceContext.INTERNAL_OPERATION_CONTEXT, connectionId);
	}

	private void dispatchRemoveConnection(ServiceContext serviceContext,
			com.galbevo.ua.stack.builtintypes.NodeId connectionId) throws StatusException {
		PublishSubscribeTypeRemoveConnectionMethod impl = getRemoveConnectionMethodImplementation();
		if (impl != null) {
			// When registered, the implementation decides alone what removal means;
			// onRemoveConnection is skipped.
			impl.removeConnection(serviceContext, (PublishSubscribeTypeNode)this, connectionId);
		} else {
			onRemoveConnection(serviceContext, connectionId);
		}
	}

	/**
	 * <p>Getter for the field <code>removeConnectionMethodImplementation</code>.</p>
	 *
	 * @return a {@link com.galbevo.ua.types.opcua.server.PublishSubscribeTypeRemoveConnectionMethod} object.
	 */
	public static PublishSubscribeTypeRemoveConnectionMethod getRemoveConnectionMethodImplementation() {
		return removeConnectionMethodImplementation;
	}

	/**
	 * <p>Setter for the field <code>removeConnectionMethodImplementation</code>.</p>
	 *
	 * @param impl a {@link com.galbevo.ua.types.opcua.server.PublishSubscribeTypeRemoveConnectionMethod} object.
	 */
	public static void setRemoveConnectionMethodImplementation(
			final PublishSubscribeTypeRemoveConnectionMethod impl) {
		// The new implementation is shared by all nodes of this type and is used from the next
		// RemoveConnection call onward.
		removeConnectionMethodImplementation = impl;
	}

	/** {@inheritDoc} */
	@Override
	@Optional
	public UaMethod getAddConnectionNode() {
		return (UaMethod) getComponent(getQualifiedName("http://seltevex.org/UA/", "AddConnection"));
	}

	protected abstract NodeId onAddConnection(ServiceContext context, PubSubConnectionDataType connection) throws StatusException;

	/** {@inheritDoc} */
	@Override
	public NodeId addConnection(PubSubConnectionDataType connection)
			throws StatusException {
		// The NodeId from dispatch is returned directly to server code, with no Variant wrapping.
		return dispatchAddConnection(ServiceContext.INTERNAL_OPERATION_CONTEXT, connection);
	}

	private NodeId dispatchAddConnection(ServiceContext serviceContext, PubSubConnectionDataType connection) throws StatusException {
		PublishSubscribeTypeAddConnectionMethod impl = getAddConnectionMethodImplementation();
		if (impl != null) {
			// The value returned by the registered implementation becomes the method's result as
			// is, whether it comes through callMethod or addConnection.
			return impl.addConnection(serviceContext, (PublishSubscribeTypeNode)this, connection);
		} else {
			return onAddConnection(serviceContext, connection);
		}
	}

	/**
	 * <p>Getter for the field <code>addConnectionMethodImplementation</code>.</p>
	 *
	 * @return a {@link com.galbevo.ua.types.opcua.server.PublishSubscribeTypeAddConnectionMethod} object.
	 */
	public static PublishSubscribeTypeAddConnectionMethod getAddConnectionMethodImplementation() {
		return addConnectionMethodImplementation;
	}

	/**
	 * <p>Setter for the field <code>addConnectionMethodImplementation</code>.</p>
	 *
	 * @param impl a {@link com.galbevo.ua.types.opcua.server.PublishSubscribeTypeAddConnectionMethod} object.
	 */
	public static void setAddConnectionMethodImplementation(
			final PublishSubscribeTypeAddConnectionMethod impl) {
		// Like the other two implementation setters, this one is static and replaces AddConnection
		// for every node of this type.
		addConnectionMethodImplementation = impl;
	}

	/**
	 * Every accessor from here to the end of the class is marked optional. Component getters cast
	 * the looked-up child to its expected node type.
	 */
	@Override
	@Optional
	public SubscribedDataSetFolderTypeNode getSubscribedDataSetsNode() {
		return (SubscribedDataSetFolderTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "SubscribedDataSets"));
	}

	@Override
	@Optional
	public PubSubConfigurationTypeNode getPubSubConfigurationNode() {
		return (PubSubConfigurationTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "PubSubConfiguration"));
	}

	@Override
	@Optional
	public PubSubCapabilitiesTypeNode getPubSubCapablitiesNode() {
		return (PubSubCapabilitiesTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "PubSubCapablities"));
	}

	@Override
	@Optional
	public FolderTypeNode getDataSetClassesNode() {
		return (FolderTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "DataSetClasses"));
	}

	@Override
	@Optional
	public UaProperty getDefaultDatagramPublisherIdNode() {
		// Optional properties are returned without a cast. The getter below turns an absent node
		// into a null value instead of an exception.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "DefaultDatagramPublisherId"));
	}

	@Override
	@Optional
	public UnsignedLong getDefaultDatagramPublisherId() {
		UaVariable node = getDefaultDatagramPublisherIdNode();
		// An absent optional property reads as null, unlike the mandatory getters, which throw.
		if (node == null)
			return null;
		// The stored value must be an UnsignedLong, or the cast fails.
		return (UnsignedLong) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setDefaultDatagramPublisherId(UnsignedLong value) {
		UaVariable node = getDefaultDatagramPublisherIdNode();
		if (node == null)
			throw new RuntimeException("Setting DefaultDatagramPublisherId failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting DefaultDatagramPublisherId failed unexpectedly", e);
		}
	}

	@Override
	@Optional
	public UaProperty getConfigurationVersionNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "ConfigurationVersion"));
	}

	@Override
	@Optional
	public UnsignedInteger getConfigurationVersion() {
		UaVariable node = getConfigurationVersionNode();
		if (node == null)
			return null;
		// This follows the same pattern as DefaultDatagramPublisherId: null if the property is
		// absent, otherwise the value cast to UnsignedInteger.
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setConfigurationVersion(UnsignedInteger value) {
		UaVariable node = getConfigurationVersionNode();
		if (node == null)
			throw new RuntimeException("Setting ConfigurationVersion failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting ConfigurationVersion failed unexpectedly", e);
		}
	}

	@Override
	@Optional
	public UaProperty getDefaultSecurityKeyServicesNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "DefaultSecurityKeyServices"));
	}

	@Override
	@Optional
	public EndpointDescription[] getDefaultSecurityKeyServices() {
		UaVariable node = getDefaultSecurityKeyServicesNode();
		if (node == null)
			return null;
		// The property must hold an EndpointDescription array for this cast to succeed.
		return (EndpointDescription[]) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setDefaultSecurityKeyServices(EndpointDescription[] value) {
		UaVariable node = getDefaultSecurityKeyServicesNode();
		if (node == null)
			throw new RuntimeException("Setting DefaultSecurityKeyServices failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting DefaultSecurityKeyServices failed unexpectedly", e);
		}
	}

	@Override
	@Optional
	public UaProperty getConfigurationPropertiesNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "ConfigurationProperties"));
	}

	@Override
	@Optional
	public KeyValuePair[] getConfigurationProperties() {
		UaVariable node = getConfigurationPropertiesNode();
		if (node == null)
			return null;
		// The property must hold a KeyValuePair array; null is returned only when the property
		// itself is missing.
		return (KeyValuePair[]) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setConfigurationProperties(KeyValuePair[] value) {
		UaVariable node = getConfigurationPropertiesNode();
		if (node == null)
			throw new RuntimeException("Setting ConfigurationProperties failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting ConfigurationProperties failed unexpectedly", e);
		}
	}
}

package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.types.opcua.BrokerConnectionTransportType;

/**
 * BrokerConnectionTransportType (i=15155) ObjectType
 * <p>
 * This abstract class extends {@link ConnectionTransportTypeNode} and implements the following interfaces defined in the OPC UA standard:
 * <ul>
 * 	<li>{@link com.galbevo.ua.types.opcua.BrokerConnectionTransportType}</li>
 * </ul>
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15155")
public abstract class BrokerConnectionTransportTypeNodeBase extends ConnectionTransportTypeNode implements BrokerConnectionTransportType {
	/**
	 * Initializer for this abstract type.
	 *
	 * @see GeneratedNodeInitializer
	 */
	private static GeneratedNodeInitializer<BrokerConnectionTransportTypeNode> brokerConnectionTransportTypeNodeInitializer;

	/**
	 * Initializes a new instance.
	 *
	 * @param context		the context
	 * @param nodeId		the node id
	 * @param browseName	the browse name
	 * @param displayName	the display name
	 */
	protected BrokerConnectionTransportTypeNodeBase(NodeManagerUaNode context, final NodeId nodeId, final QualifiedName browseName,
			final LocalizedText displayName) {
		super(context, nodeId, browseName, displayName);
	}

	/**
	 * ConnectionTransportTypeNode and its parents finish first; this type's initializer then runs
	 * once per instance, last.
	 */
	@Override
	public void afterCreate() {
		super.afterCreate();
		// Reading into a local keeps a concurrent setter from turning a checked non-null value
		// into null before the call.
		GeneratedNodeInitializer<BrokerConnectionTransportTypeNode> initializer = getBrokerConnectionTransportTypeNodeInitializer();
		// The cast holds only for BrokerConnectionTransportTypeNode and its subclasses; any other
		// subclass of this base throws ClassCastException.
		if (initializer != null) initializer.init((BrokerConnectionTransportTypeNode)this);
	}

	/**
	 * Get the static initializer for this abstract type.
	 * <p>
	 * If this is not <code>null</code>, it is called for each instance at the end of {@link #afterCreate()}.
	 * @return the initializer
	 * @see GeneratedNodeInitializer
	 */
	public static GeneratedNodeInitializer<BrokerConnectionTransportTypeNode> getBrokerConnectionTransportTypeNodeInitializer() { return brokerConnectionTransportTypeNodeInitializer; }

	/**
	 * Set the static initializer for this abstract type.
	 * @see #getBrokerConnectionTransportTypeNodeInitializer()
	 * @see GeneratedNodeInitializer
	 */
	public static void setBrokerConnectionTransportTypeNodeInitializer(final GeneratedNodeInitializer<BrokerConnectionTransportTypeNode> value) { brokerConnectionTransportTypeNodeInitializer = value; }

	@Override
	@Mandatory
	public UaProperty getResourceUriNode() {
		// A null result means the node lacks this property; the getter and setter below both throw
		// on that.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "ResourceUri"));
	}

	@Override
	@Mandatory
	public String getResourceUri() {
		UaVariable node = getResourceUriNode();
		if (node == null)
			throw new RuntimeException("Mandatory node ResourceUri does not exist");
		// The raw variant content must be a String; another stored type fails the cast with
		// ClassCastException.
		return (String) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setResourceUri(String value) {
		UaVariable node = getResourceUriNode();
		if (node == null)
			throw new RuntimeException("Setting ResourceUri failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			// The checked StatusException becomes unchecked with its cause kept, because the
			// interface setter declares none.
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting ResourceUri failed unexpectedly", e);
		}
	}

	@Override
	@Mandatory
	public UaProperty getAuthenticationProfileUriNode() {
		// This is looked up by browse name in the same namespace as ResourceUri; null means the
		// property is absent.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "AuthenticationProfileUri"));
	}

	@Override
	@Mandatory
	public String getAuthenticationProfileUri() {
		UaVariable node = getAuthenticationProfileUriNode();
		if (node == null)
			throw new RuntimeException("Mandatory node AuthenticationProfileUri does not exist");
		// The raw value is cast to String, so a non-string stored value throws ClassCastException.
		return (String) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setAuthenticationProfileUri(String value) {
		UaVariable node = getAuthenticationProfileUriNode();
		if (node == null)
			throw new RuntimeException("Setting AuthenticationProfileUri failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			// The StatusException is wrapped unchecked, with the original kept as the cause.
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting AuthenticationProfileUri failed unexpectedly", e);
		}
	}
}

/*
 * Exposes the broker transport settings of a writer group node (queue name, resource URI,
 * authentication profile URI and requested delivery guarantee) as typed Java accessors over the
 * node's child properties. Each getter looks up its property by qualified name, fails with an
 * unchecked exception if it is absent, and casts or converts the unwrapped value. Each setter
 * writes through setValue and rethrows a StatusException unchecked. afterCreate finishes the
 * superclass creation and then applies one optional static initializer shared by all instances,
 * read at the moment each node is created.
 */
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
import com.galbevo.ua.stack.core.BrokerTransportQualityOfService;
import com.galbevo.ua.types.opcua.BrokerWriterGroupTransportType;

/**
 * BrokerWriterGroupTransportType (i=21136) ObjectType
 * <p>
 * This abstract class extends {@link WriterGroupTransportTypeNode} and implements the following interfaces defined in the OPC UA standard:
 * <ul>
 * 	<li>{@link com.galbevo.ua.types.opcua.BrokerWriterGroupTransportType}</li>
 * </ul>
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=21136")
public abstract class BrokerWriterGroupTransportTypeNodeBase extends WriterGroupTransportTypeNode implements BrokerWriterGroupTransportType {
	/**
	 * Initializer for this abstract type.
	 *
	 * @see GeneratedNodeInitializer
	 */
	private static GeneratedNodeInitializer<BrokerWriterGroupTransportTypeNode> brokerWriterGroupTransportTypeNodeInitializer;

	/**
	 * Initializes a new instance.
	 *
	 * @param context		the context
	 * @param nodeId		the node id
	 * @param browseName	the browse name
	 * @param displayName	the display name
	 */
	protected BrokerWriterGroupTransportTypeNodeBase(NodeManagerUaNode context, final NodeId nodeId, final QualifiedName browseName,
			final LocalizedText displayName) {
		super(context, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		// Calling the superclass first completes the inherited creation steps before the
		// type-specific initializer runs.
		super.afterCreate();
		GeneratedNodeInitializer<BrokerWriterGroupTransportTypeNode> initializer = getBrokerWriterGroupTransportTypeNodeInitializer();
		// The cast succeeds only for BrokerWriterGroupTransportTypeNode instances; any other
		// subclass of this base with an initializer set would raise ClassCastException.
		if (initializer != null) initializer.init((BrokerWriterGroupTransportTypeNode)this);
	}

	/**
	 * Get the static initializer for this abstract type.
	 * <p>
	 * If this is not <code>null</code>, it is called for each instance at the end of {@link #afterCreate()}.
	 * @return the initializer
	 * @see GeneratedNodeInitializer
	 */
	public static GeneratedNodeInitializer<BrokerWriterGroupTransportTypeNode> getBrokerWriterGroupTransportTypeNodeInitializer() { return brokerWriterGroupTransportTypeNodeInitializer; }

	/**
	 * Set the static initializer for this abstract type.
	 * @see #getBrokerWriterGroupTransportTypeNodeInitializer()
	 * @see GeneratedNodeInitializer
	 */
	public static void setBrokerWriterGroupTransportTypeNodeInitializer(final GeneratedNodeInitializer<BrokerWriterGroupTransportTypeNode> value) { brokerWriterGroupTransportTypeNodeInitializer = value; }

	@Override
	@Mandatory
	public UaProperty getQueueNameNode() {
		// The property is found by a qualified name made from a fixed namespace URI and browse
		// name; the accessors below treat null as the property being absent.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "QueueName"));
	}

	@Override
	@Mandatory
	public String getQueueName() {
		UaVariable node = getQueueNameNode();
		if (node == null)
			throw new RuntimeException("Mandatory node QueueName does not exist");
		// The data value, then the variant, then the raw object are unwrapped, and a stored value
		// that is not a String makes the cast throw ClassCastException.
		return (String) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setQueueName(String value) {
		UaVariable node = getQueueNameNode();
		// Absence is reported as an unchecked exception, so a node built without this property
		// cannot be written silently.
		if (node == null)
			throw new RuntimeException("Setting QueueName failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			// The interface setter declares no checked exceptions, so the StatusException is
			// wrapped with its cause preserved.
			throw new RuntimeException("Setting QueueName failed unexpectedly", e);
		}
	}

	@Override
	@Mandatory
	public UaProperty getResourceUriNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "ResourceUri"));
	}

	@Override
	@Mandatory
	public String getResourceUri() {
		UaVariable node = getResourceUriNode();
		if (node == null)
			throw new RuntimeException("Mandatory node ResourceUri does not exist");
		// This uses the same lookup, null check and String cast pattern, reading the resource URI
		// property.
		return (String) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setResourceUri(String value) {
		UaVariable node = getResourceUriNode();
		if (node == null)
			throw new RuntimeException("Setting ResourceUri failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting ResourceUri failed unexpectedly", e);
		}
	}

	@Override
	@Mandatory
	public UaProperty getAuthenticationProfileUriNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "AuthenticationProfileUri"));
	}

	@Override
	@Mandatory
	public String getAuthenticationProfileUri() {
		UaVariable node = getAuthenticationProfileUriNode();
		if (node == null)
			throw new RuntimeException("Mandatory node AuthenticationProfileUri does not exist");
		// Reading the authentication profile URI uses the identical unwrap chain, so a non-String
		// stored value fails the cast here as well.
		return (String) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setAuthenticationProfileUri(String value) {
		UaVariable node = getAuthenticationProfileUriNode();
		if (node == null)
			throw new RuntimeException("Setting AuthenticationProfileUri failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting AuthenticationProfileUri failed unexpectedly", e);
		}
	}

	@Override
	@Mandatory
	public UaProperty getRequestedDeliveryGuaranteeNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "RequestedDeliveryGuarantee"));
	}

	@Override
	@Mandatory
	public BrokerTransportQualityOfService getRequestedDeliveryGuarantee() {
		UaVariable node = getRequestedDeliveryGuaranteeNode();
		if (node == null)
			throw new RuntimeException("Mandatory node RequestedDeliveryGuarantee does not exist");
		// asEnum maps the variant's stored value onto a BrokerTransportQualityOfService constant
		// instead of casting the raw object as the string getters do.
		return (BrokerTransportQualityOfService) node.getValue().getValue().asEnum(BrokerTransportQualityOfService.class);
	}

	@Override
	@Mandatory
	public void setRequestedDeliveryGuarantee(BrokerTransportQualityOfService value) {
		UaVariable node = getRequestedDeliveryGuaranteeNode();
		if (node == null)
			throw new RuntimeException("Setting RequestedDeliveryGuarantee failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			// The enum constant is handed directly to setValue, which is left to store it in the
			// variable's form.
			node.setValue(value);
		} catch (StatusException e) {
			// The failure is rethrown unchecked, keeping the StatusException as its cause for
			// diagnosis.
			throw new RuntimeException("Setting RequestedDeliveryGuarantee failed unexpectedly", e);
		}
	}
}

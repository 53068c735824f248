package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.types.opcua.ConnectionTransportType;

/**
 * ConnectionTransportType (i=17721) ObjectType
 * <p>
 * This abstract class extends {@link BaseObjectTypeNode} and implements the following interfaces defined in the OPC UA standard:
 * <ul>
 * 	<li>{@link com.galbevo.ua.types.opcua.ConnectionTransportType}</li>
 * </ul>
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=17721")
public abstract class ConnectionTransportTypeNodeBase extends BaseObjectTypeNode implements ConnectionTransportType {
	/**
	 * Initializer for this abstract type.
	 *
	 * @see GeneratedNodeInitializer
	 */
	private static GeneratedNodeInitializer<ConnectionTransportTypeNode> connectionTransportTypeNodeInitializer;

	/**
	 * Initializes a new instance.
	 *
	 * @param context		the context
	 * @param nodeId		the node id
	 * @param browseName	the browse name
	 * @param displayName	the display name
	 */
	protected ConnectionTransportTypeNodeBase(NodeManagerUaNode context, final NodeId nodeId, final QualifiedName browseName,
			final LocalizedText displayName) {
		super(context, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		// Inherited object setup must complete before the type-specific initializer sees the node.
		super.afterCreate();
		// Read from a static field at call time, so setting it later affects only nodes created
		// afterwards. It is shared by every instance of this type.
		GeneratedNodeInitializer<ConnectionTransportTypeNode> initializer = getConnectionTransportTypeNodeInitializer();
		// The cast assumes the instance is a ConnectionTransportTypeNode; another subclass of this
		// base fails with ClassCastException when an initializer is set.
		if (initializer != null) initializer.init((ConnectionTransportTypeNode)this);
	}

	/**
	 * Get the static initializer for this abstract type.
	 * <p>
	 * If this is not <code>null</code>, it is called for each instance at the end of {@link #afterCreate()}.
	 * @return the initializer
	 * @see GeneratedNodeInitializer
	 */
	public static GeneratedNodeInitializer<ConnectionTransportTypeNode> getConnectionTransportTypeNodeInitializer() { return connectionTransportTypeNodeInitializer; }

	/**
	 * Set the static initializer for this abstract type.
	 * @see #getConnectionTransportTypeNodeInitializer()
	 * @see GeneratedNodeInitializer
	 */
	public static void setConnectionTransportTypeNodeInitializer(final GeneratedNodeInitializer<ConnectionTransportTypeNode> value) { connectionTransportTypeNodeInitializer = value; }
}

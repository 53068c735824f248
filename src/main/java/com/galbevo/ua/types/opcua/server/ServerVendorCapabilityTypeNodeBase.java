/*
 * Base node for the vendor-specific server capability variable type. Beyond its variable base
 * class it adds only a static initializer hook, which runs at the end of afterCreate on each node
 * created while one is assigned.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.types.opcua.ServerVendorCapabilityType;

/**
 * Base implementation of the vendor-specific server capability type node.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2137")
public abstract class ServerVendorCapabilityTypeNodeBase extends
		BaseDataVariableTypeNode implements ServerVendorCapabilityType {
	/**
	 * Static and shared by every instance; while it is null, afterCreate does nothing beyond the
	 * superclass step.
	 */
	private static GeneratedNodeInitializer<ServerVendorCapabilityTypeNode> serverVendorCapabilityTypeNodeInitializer;

	protected ServerVendorCapabilityTypeNodeBase(NodeManagerUaNode nodeManager,
			NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		super.afterCreate();
		// Runs after the superclass's creation step. The cast requires the instance to be a
		// ServerVendorCapabilityTypeNode or a subclass of it.
		GeneratedNodeInitializer<ServerVendorCapabilityTypeNode> initializer = getServerVendorCapabilityTypeNodeInitializer();
		if (initializer != null) {
			initializer.init((ServerVendorCapabilityTypeNode) this);
		}
	}

	/**
	 * Returns the initializer applied to nodes of this type after creation
	 */
	public static GeneratedNodeInitializer<ServerVendorCapabilityTypeNode> getServerVendorCapabilityTypeNodeInitializer() {
		return serverVendorCapabilityTypeNodeInitializer;
	}

	/**
	 * Assigns the initializer applied to nodes of this type after creation
	 */
	public static void setServerVendorCapabilityTypeNodeInitializer(
			GeneratedNodeInitializer<ServerVendorCapabilityTypeNode> serverVendorCapabilityTypeNodeInitializer) {
		ServerVendorCapabilityTypeNodeBase.serverVendorCapabilityTypeNodeInitializer = serverVendorCapabilityTypeNodeInitializer;
	}

}

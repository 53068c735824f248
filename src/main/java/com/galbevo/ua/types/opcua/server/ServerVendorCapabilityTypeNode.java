package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * The base type for vendor-specific server capabilities.
 * <p>
 * This class can be instantiated or be used as a super class for more specific
 * type instantiation.
 *
 * @see ServerVendorCapabilityTypeNodeBase
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2137")
public class ServerVendorCapabilityTypeNode extends
		ServerVendorCapabilityTypeNodeBase {

	/**
	 * The constructor is protected, so instances are created by the node factory or by subclasses
	 * rather than directly.
	 */
	protected ServerVendorCapabilityTypeNode(NodeManagerUaNode nodeManager,
			NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		// This override only delegates; subclasses that override it must call super to keep the
		// type initializer running.
		super.afterCreate();
	}

}

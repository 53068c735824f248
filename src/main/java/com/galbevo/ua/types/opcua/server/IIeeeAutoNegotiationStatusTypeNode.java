package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * Concrete node class for this type. It carries the same type definition id as its base, and only
 * subclasses or this package can call the constructor.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=24233")
public class IIeeeAutoNegotiationStatusTypeNode extends IIeeeAutoNegotiationStatusTypeNodeBase {
	protected IIeeeAutoNegotiationStatusTypeNode(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}
	
	/**
	 * executed after the node is created, AND all children nodes created with a node manager
	 */
	@Override
	public void afterCreate() {
		// Keep this call. The base hook finishes the NegotiationStatus child and then runs any
		// registered initializer.
		super.afterCreate();
	}
}

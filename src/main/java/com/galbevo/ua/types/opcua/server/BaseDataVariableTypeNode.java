package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * The base type for all data variables.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=63")
public  class BaseDataVariableTypeNode extends BaseDataVariableTypeNodeBase {
	/**
	 * Only forwards to the base class. Per-instance setup belongs in afterCreate.
	 */
	protected BaseDataVariableTypeNode(
			NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName,
			LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	protected BaseDataVariableTypeNode(UaNode.Parameters parameters) {
		super(parameters);
	}

	/**
	 * Called when the node and all its children are created. Can be used to initialize
	 * additional fields.
	 */
	@Override
	public void afterCreate() {
		// Keep this first so the registered initializer has run before any code added here.
		super.afterCreate();
	}
}

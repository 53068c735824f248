package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * BaseAnalogType is the base ObjectType for analog OPC UA Variables. It
 * specifies the use of instruments engineering units and EU limits. Refer to
 * OPC 10000-8 for additional details.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15318")
public  class BaseAnalogTypeNode extends BaseAnalogTypeNodeBase {
	/**
	 * Only forwards to the base class. Per-instance setup belongs in afterCreate, after the child
	 * properties exist.
	 */
	protected BaseAnalogTypeNode(
			NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName,
			LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	/**
	 * Called when the node and all its children are created. Can be used to initialize
	 * additional fields.
	 */
	@Override
	public void afterCreate() {
		// Keep this first so the registered initializer has already run before any code added
		// here.
		super.afterCreate();
	}
}

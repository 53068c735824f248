/*
 * Concrete node class for model-change events; creation setup is left to
 * BaseModelChangeEventTypeNodeBase, which runs the parent event setup before its own registered
 * initializer.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2132")
public class BaseModelChangeEventTypeNode extends BaseModelChangeEventTypeNodeBase {

	protected BaseModelChangeEventTypeNode(NodeManagerUaNode nodeManager,
			NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		// Only delegates, keeping the initializer step.
		super.afterCreate();
	}
}

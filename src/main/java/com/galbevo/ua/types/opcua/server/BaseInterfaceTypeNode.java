/*
 * Concrete node class for the interface type; it adds nothing of its own and leaves creation setup
 * to BaseInterfaceTypeNodeBase, which applies the shared initializer.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=17602")
public class BaseInterfaceTypeNode extends BaseInterfaceTypeNodeBase {

	protected BaseInterfaceTypeNode(NodeManagerUaNode nodeManager,
			NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		// Only delegates, so the parent's initializer step still runs.
		super.afterCreate();
	}
}

/*
 * Concrete node class for the audio variable type; it adds no state or behavior of its own, so all
 * property access and the initializer hook come from AudioVariableTypeNodeBase.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=17986")
public  class AudioVariableTypeNode extends AudioVariableTypeNodeBase {

	protected AudioVariableTypeNode(NodeManagerUaNode nodeManager,
			NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	/**
	 * Only delegates, so the base class's registered initializer still runs.
	 */
	@Override
	public void afterCreate() {
		super.afterCreate();
	}
	
	// TODO: Add here the business logic for the NodeClass AudioVariableType
}

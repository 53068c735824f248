/*
 * Concrete progress event node that adds nothing of its own: construction and afterCreate pass
 * straight to the base class, which owns the Progress and Context properties and the static
 * initializer hook.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * The event describes a progress update of a long running operation.
 * 
 * @see ProgressEventTypeNodeBase
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=11436")
public class ProgressEventTypeNode extends ProgressEventTypeNodeBase {
	protected ProgressEventTypeNode(NodeManagerUaNode nodeManager,
			NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		super.afterCreate();
	}
}

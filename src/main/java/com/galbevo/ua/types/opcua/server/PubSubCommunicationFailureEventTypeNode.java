/*
 * Concrete PubSub communication failure event node with no behaviour of its own; its constructor
 * and afterCreate pass straight to the base class, which holds the Error property and the static
 * initializer hook.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * A PubSub communication failure condition occurred.
 * 
 * @see PubSubCommunicationFailureEventTypeNodeBase
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15563")
public class PubSubCommunicationFailureEventTypeNode extends PubSubCommunicationFailureEventTypeNodeBase {
	protected PubSubCommunicationFailureEventTypeNode(
			NodeManagerUaNode nodeManager, NodeId nodeId,
			QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		super.afterCreate();
	}
}

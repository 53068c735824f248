/*
 * Concrete limit alarm node class; it adds no behaviour of its own, so creation and afterCreate
 * are handled entirely by LimitAlarmTypeNodeBase and its parents.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * A limit alarm.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2955")
public class LimitAlarmTypeNode extends LimitAlarmTypeNodeBase {
	/**
	 * Protected, so only subclasses and classes in this package can create instances directly.
	 */
	protected LimitAlarmTypeNode(NodeManagerUaNode nodeManagerUaNode, NodeId nodeId,
			QualifiedName browseName, LocalizedText displayName) {
		super(nodeManagerUaNode, nodeId, browseName, displayName);
	}

	/**
	 * Overridden only to forward to the base implementation.
	 */
	@Override
	public void afterCreate() {
		super.afterCreate();
	}
}

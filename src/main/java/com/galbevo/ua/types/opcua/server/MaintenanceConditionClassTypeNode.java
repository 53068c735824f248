/*
 * Concrete node class for the type named in the annotation, adding no behaviour of its own: the
 * constructor passes its four arguments to MaintenanceConditionClassTypeNodeBase, and afterCreate
 * only calls up to it.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=11165")
public class MaintenanceConditionClassTypeNode extends
		MaintenanceConditionClassTypeNodeBase {

	protected MaintenanceConditionClassTypeNode(
			final NodeManagerUaNode nodeManager, final NodeId nodeId,
			final QualifiedName browseName, final LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	/**
	 * Overridden only to call the base, which runs the registered initializer on this node; any
	 * set-up added after the super call would run after that initializer.
	 */
	@Override
	public void afterCreate() {
		super.afterCreate();
	}
}

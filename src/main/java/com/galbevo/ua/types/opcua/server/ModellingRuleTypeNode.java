/*
 * Concrete node class for the type named in the annotation; its constructor and afterCreate
 * delegate to ModellingRuleTypeNodeBase, which applies any registered ModellingRuleTypeNode
 * initializer once the parent's set-up is done.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=77")
public class ModellingRuleTypeNode extends ModellingRuleTypeNodeBase {

	protected ModellingRuleTypeNode(final NodeManagerUaNode nodeManager,
			final NodeId nodeId, final QualifiedName browseName,
			final LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	/**
	 * Adds nothing beyond the base hook, so the initializer runs exactly as the base defines it.
	 */
	@Override
	public void afterCreate() {
		super.afterCreate();
	}
}

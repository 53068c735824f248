package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * The type definition id must match the base class annotation so both resolve to the same
 * ObjectType.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=17221")
public class TestingConditionSubClassTypeNode extends TestingConditionSubClassTypeNodeBase {

	protected TestingConditionSubClassTypeNode(NodeManagerUaNode nmNode, NodeId nodeId, QualifiedName browseName,
			LocalizedText displayName) {
		super(nmNode, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		super.afterCreate();
		/*
		 * In most cases you don't need to do anything here. But if you do, you can use
		 * this method to override the settings made to this node during creation.
		 */
	}
}

/*
 * Concrete node class for the ExpressionGuardVariableType variable type; it adds no behavior, so
 * Expression access and the optional initializer hook come entirely from
 * ExpressionGuardVariableTypeNodeBase.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * The ExpressionGuardVariableType VariableType.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15128")
public class ExpressionGuardVariableTypeNode
		extends ExpressionGuardVariableTypeNodeBase {

	protected ExpressionGuardVariableTypeNode(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName,
			LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	/**
	 * Only delegates, so the base class still runs its static initializer after the guard-variable
	 * setup.
	 */
	@Override
	public void afterCreate() {
		super.afterCreate();
	}

}

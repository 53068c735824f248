/*
 * Concrete server node class for the session diagnostics array variable type, with no behaviour of
 * its own. Creation goes through SessionDiagnosticsArrayTypeNodeBase, whose afterCreate runs the
 * static initializer shared by all nodes of this type, if one has been set.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * Various session level diagnostic variables and information.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2196")
public class SessionDiagnosticsArrayTypeNode extends SessionDiagnosticsArrayTypeNodeBase {
	protected SessionDiagnosticsArrayTypeNode(
			NodeManagerUaNode nodeManager,
			NodeId nodeId,
			QualifiedName browseName,
			LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	/**
	 * Kept as an override point; type-specific setup placed after the super call runs once the
	 * base initializer has finished.
	 */
	@Override
	public void afterCreate() {
		super.afterCreate();
	}

}

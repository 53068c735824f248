/*
 * Concrete server node class for the session diagnostics variable type, which the session
 * diagnostics object casts its SessionDiagnostics child to. It adds no behaviour: construction and
 * afterCreate pass straight to SessionDiagnosticsVariableTypeNodeBase.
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
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2197")
public class SessionDiagnosticsVariableTypeNode extends SessionDiagnosticsVariableTypeNodeBase {
	protected SessionDiagnosticsVariableTypeNode(
			NodeManagerUaNode nodeManager,
			NodeId nodeId,
			QualifiedName browseName,
			LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		super.afterCreate();
	}

}

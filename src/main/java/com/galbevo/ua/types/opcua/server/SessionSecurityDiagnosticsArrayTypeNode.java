/*
 * Concrete server node class for the session security diagnostics array variable type, adding no
 * behaviour of its own to its base class.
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
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2243")
public class SessionSecurityDiagnosticsArrayTypeNode extends SessionSecurityDiagnosticsArrayTypeNodeBase {
	protected SessionSecurityDiagnosticsArrayTypeNode(
			NodeManagerUaNode nodeManager,
			NodeId nodeId,
			QualifiedName browseName,
			LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	/**
	 * The base afterCreate runs the initializer set with
	 * setSessionSecurityDiagnosticsArrayTypeNodeInitializer and skips it when that is null; that
	 * setting is one static field shared by every node of this type.
	 */
	@Override
	public void afterCreate() {
		super.afterCreate();
	}

}

/*
 * Concrete node for one session's security diagnostics. Once created, it gets a new
 * SessionSecurityDiagnosticsDataType as its value, which is the type the session diagnostics
 * object casts this child's value to.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.core.SessionSecurityDiagnosticsDataType;

/**
 * Session level security diagnostics.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2244")
public class SessionSecurityDiagnosticsTypeNode extends
		SessionSecurityDiagnosticsTypeNodeBase {
	protected SessionSecurityDiagnosticsTypeNode(
			NodeManagerUaNode nodeManager,
			NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		// Base creation runs before the value is assigned.
		super.afterCreate();
		try {
			setValue(new SessionSecurityDiagnosticsDataType());
		} catch (StatusException e) {
			// setValue declares the checked StatusException but afterCreate declares none, so a
			// failure is rethrown unchecked and propagates out of afterCreate.
			throw new RuntimeException(e);
		}
	}
	
	
}

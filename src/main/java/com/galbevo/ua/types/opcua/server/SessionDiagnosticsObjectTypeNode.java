/*
 * Concrete node for the diagnostics object of one client session. Its base afterCreate first
 * finishes creating the SubscriptionDiagnosticsArray, SessionSecurityDiagnostics and
 * SessionDiagnostics children and runs any registered initializer; this class then sets the access
 * level.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.core.AccessLevelType;

/**
 * Diagnostics for a session between a UA Client and UA Server.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2029")
public class SessionDiagnosticsObjectTypeNode extends
		SessionDiagnosticsObjectTypeNodeBase {
	protected SessionDiagnosticsObjectTypeNode(
			NodeManagerUaNode nodeManager,
			NodeId nodeId,
			QualifiedName browseName,
			LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		// Must stay first so that the access level set on the next line is applied last.
		super.afterCreate();
		// CurrentRead grants reading the current value and no write access.
		setAccessLevelRecursively(AccessLevelType.CurrentRead);
	}
}

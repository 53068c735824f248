/*
 * Concrete node class for key-credential audit events. It adds nothing to its base, and its
 * afterCreate only defers to the base, so the base's static initializer hook still runs.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=18011")
public class KeyCredentialAuditEventTypeNode extends KeyCredentialAuditEventTypeNodeBase {
	protected KeyCredentialAuditEventTypeNode(NodeManagerUaNode nodeManager,
			NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager,nodeId,browseName,displayName);
	}

	@Override
	public void afterCreate() {
		super.afterCreate();
	}
}

/*
 * Concrete node class for the audit add-references event type; it adds no behavior, passing
 * construction and afterCreate straight to the generated base that holds the ReferencesToAdd
 * accessors.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * 
 * <pre>
 * AddReferencesEvent
 * </pre>
 * 
 * 
 * Java class for AuditAddReferencesEventType i=2095
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2095")
public class AuditAddReferencesEventTypeNode
		extends AuditAddReferencesEventTypeNodeBase {

	protected AuditAddReferencesEventTypeNode(NodeManagerUaNode nodeManager,
			NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	/**
	 * Delegates only, so the initializer registered on the base class still runs for this node.
	 */
	@Override
	public void afterCreate() {
		super.afterCreate();
	}
}

/*
 * Concrete node class for the node-management audit event type, and the type its base's static
 * initializer is written for. It adds no state; the constructor and afterCreate only pass through
 * to the base, so a registered initializer still runs once per created node.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * Object for AuditNodeManagementEventType.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2090")
public class AuditNodeManagementEventTypeNode extends AuditNodeManagementEventTypeNodeBase {
    protected AuditNodeManagementEventTypeNode(final NodeManagerUaNode nodeManager,
            final NodeId nodeId, final QualifiedName browseName,
            final LocalizedText displayName) {

        super(nodeManager, nodeId, browseName, displayName);
    }
    
    @Override
    public void afterCreate() {
        super.afterCreate();
    }
}

// Unified Architecture: http://seltevex.org/UA/

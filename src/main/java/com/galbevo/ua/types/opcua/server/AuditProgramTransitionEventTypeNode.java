/*
 * Concrete node for the program-transition audit event type. It adds no fields or accessors; the
 * constructor hands its four arguments to the base unchanged, and afterCreate only runs the base's
 * creation steps, so all behaviour comes from the base chain.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * Class for AuditProgramTransitionEventType.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=11856")
public class AuditProgramTransitionEventTypeNode extends AuditProgramTransitionEventTypeNodeBase {
    protected AuditProgramTransitionEventTypeNode(final NodeManagerUaNode nodeManager,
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

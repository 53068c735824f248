/*
 * Instantiable node for the annotation-update history audit event type, identified by the
 * TypeDefinitionId above; it adds no behaviour of its own.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=19095")
public class AuditHistoryAnnotationUpdateEventTypeNode extends AuditHistoryAnnotationUpdateEventTypeNodeBase {
    /**
     * The protected constructor means instances come only from this package or from subclasses.
     */
    protected AuditHistoryAnnotationUpdateEventTypeNode(
        NodeManagerUaNode nodeManager,
        NodeId nodeId,
        QualifiedName browseName,
        LocalizedText displayName
    ) {
        super(nodeManager, nodeId, browseName, displayName);
    }

    /**
     * Delegates creation handling entirely to the base class.
     */
    @Override
    public void afterCreate() {
        super.afterCreate();
    }
}

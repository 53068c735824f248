/*
 * Instantiable node for the delete-nodes audit event type; it adds no behaviour, and its type is
 * the one the base class's static initializer receives in afterCreate.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2093")
public class AuditDeleteNodesEventTypeNode extends AuditDeleteNodesEventTypeNodeBase {
    /**
     * The protected constructor limits creation to this package and to subclasses.
     */
    protected AuditDeleteNodesEventTypeNode(
        NodeManagerUaNode nodeManager,
        NodeId nodeId,
        QualifiedName browseName,
        LocalizedText displayName
    ) {
        super(nodeManager, nodeId, browseName, displayName);
    }

    @Override
    public void afterCreate() {
        super.afterCreate();
    }
}

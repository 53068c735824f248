/*
 * Instantiable node for the base audit event type, adding no behaviour beyond its base class.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2052")
public class AuditEventTypeNode extends AuditEventTypeNodeBase {
    protected AuditEventTypeNode(
        NodeManagerUaNode nodeManager,
        NodeId nodeId,
        QualifiedName browseName,
        LocalizedText displayName
    ) {
        super(nodeManager, nodeId, browseName, displayName);
    }

    /**
     * A second way to build the node from a single parameter object, passed unchanged to the
     * matching base constructor.
     */
    protected AuditEventTypeNode(UaNode.Parameters parameters) {
        super(parameters);
    }

    @Override
    public void afterCreate() {
        super.afterCreate();
    }
}

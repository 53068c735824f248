/*
 * Concrete node class for the TrustListUpdatedAuditEventType definition; it adds no members of its
 * own and inherits all behaviour from its base.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=12561")
public class TrustListUpdatedAuditEventTypeNode extends com.galbevo.ua.types.opcua.server.TrustListUpdatedAuditEventTypeNodeBase {

    protected TrustListUpdatedAuditEventTypeNode(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
        super(nodeManager, nodeId, browseName, displayName);
    }

    @Override
    public void afterCreate() {
        // Keeping this super call lets the base run its statically registered initializer;
        // removing it would skip that hook for every instance.
        super.afterCreate();
    }

}

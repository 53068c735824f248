/*
 * Concrete node class that the abstract base casts itself to before running its static
 * initializer. It adds no behavior of its own.
 */
package com.galbevo.ua.types.gds.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

@TypeDefinitionId("nsu=http://seltevex.org/UA/GDS/;i=1075")
public class KeyCredentialRevokedAuditEventTypeNode extends KeyCredentialRevokedAuditEventTypeNodeBase {

    protected KeyCredentialRevokedAuditEventTypeNode(NodeManagerUaNode nodeManager, NodeId nodeId,
            QualifiedName browseName, LocalizedText displayName) {
        super(nodeManager, nodeId, browseName, displayName);
    }

    @Override
    public void afterCreate() {
        // Keep this super call: the base's afterCreate runs any initializer registered with
        // setKeyCredentialRevokedAuditEventTypeNodeInitializer.
        super.afterCreate();
    }

}

/*
 * Concrete node class for the certificate revoked audit event, adding nothing to its base, whose
 * afterCreate chains to the parent and then to any registered static initializer.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2088")
public class AuditCertificateRevokedEventTypeNode extends AuditCertificateRevokedEventTypeNodeBase {
    /**
     * Protected, so instances come from code in this package or subclasses.
     */
    protected AuditCertificateRevokedEventTypeNode(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
        super(nodeManager, nodeId, browseName, displayName);
    }

    @Override
    public void afterCreate() {
        super.afterCreate();
    }

}

/*
 * Concrete node class for the certificate untrusted audit event, with no members of its own, so
 * creation runs the parent setup followed by any registered static initializer.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2087")
public class AuditCertificateUntrustedEventTypeNode extends AuditCertificateUntrustedEventTypeNodeBase {
    /**
     * Protected, so only code in this package or subclasses can instantiate it.
     */
    protected AuditCertificateUntrustedEventTypeNode(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
        super(nodeManager, nodeId, browseName, displayName);
    }

    @Override
    public void afterCreate() {
        super.afterCreate();
    }

}

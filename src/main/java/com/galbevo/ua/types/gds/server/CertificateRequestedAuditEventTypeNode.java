/*
 * Concrete node class for the certificate-requested audit event type. It adds nothing to its base:
 * its afterCreate only delegates, so all behaviour, including the static initializer hook, comes
 * from CertificateRequestedAuditEventTypeNodeBase.
 */
package com.galbevo.ua.types.gds.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

@TypeDefinitionId("nsu=http://seltevex.org/UA/GDS/;i=91")
public class CertificateRequestedAuditEventTypeNode extends CertificateRequestedAuditEventTypeNodeBase {
    protected CertificateRequestedAuditEventTypeNode(NodeManagerUaNode nodeManagerUaNode, NodeId nodeId, QualifiedName qualifiedName, LocalizedText displayName) {
        super(nodeManagerUaNode, nodeId, qualifiedName, displayName);
    }

    @Override
    public void afterCreate() {
        super.afterCreate();
    }
}

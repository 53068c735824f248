/*
 * Abstract base for the revoked certificate audit event node, forwarding construction and method
 * calls to AuditCertificateEventTypeNode. It adds one static, process-wide initializer slot.
 * afterCreate completes the parent's setup, then reads the slot. If it holds an initializer, that
 * initializer receives this node cast to AuditCertificateRevokedEventTypeNode. Because the slot is
 * read only at creation time, setting it later has no effect on nodes that already exist.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.types.opcua.AuditCertificateRevokedEventType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2088")
public abstract class AuditCertificateRevokedEventTypeNodeBase extends AuditCertificateEventTypeNode implements AuditCertificateRevokedEventType {
    protected AuditCertificateRevokedEventTypeNodeBase(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
        super(nodeManager, nodeId, browseName, displayName);
    }

    @Override
    public void afterCreate() {
        // Runs before the hook so the initializer works on a fully set-up inherited node.
        super.afterCreate();
        final GeneratedNodeInitializer<AuditCertificateRevokedEventTypeNode> initializer = AuditCertificateRevokedEventTypeNodeBase.getAuditCertificateRevokedEventTypeNodeInitializer();
        if (initializer != null) {
            // The cast holds only for AuditCertificateRevokedEventTypeNode instances, and any
            // other subclass of this base fails here with ClassCastException.
            initializer.init((AuditCertificateRevokedEventTypeNode)this);
        }
    }
    /**
     * Null by default, in which case creation involves only the parent's setup.
     */
    private static GeneratedNodeInitializer<AuditCertificateRevokedEventTypeNode> auditCertificateRevokedEventTypeNodeInitializer;

    public static GeneratedNodeInitializer<AuditCertificateRevokedEventTypeNode> getAuditCertificateRevokedEventTypeNodeInitializer() {
        return auditCertificateRevokedEventTypeNodeInitializer;
    }

    /**
     * Affects only nodes created after the call, and a null argument removes the hook.
     */
    public static void setAuditCertificateRevokedEventTypeNodeInitializer(GeneratedNodeInitializer<AuditCertificateRevokedEventTypeNode> auditCertificateRevokedEventTypeNodeInitializer) {
        AuditCertificateRevokedEventTypeNodeBase.auditCertificateRevokedEventTypeNodeInitializer = auditCertificateRevokedEventTypeNodeInitializer;
    }

    @Override
    public Variant[] callMethod(ServiceContext context, NodeId methodId, Variant[] inputs,
            StatusCode[] inputErrors, DiagnosticInfo[] inputDiagnostics)
            throws StatusException {
        // Every call, including one for an unknown method id, is answered by the parent.
        return super.callMethod(context, methodId, inputs, inputErrors, inputDiagnostics);
    }

}

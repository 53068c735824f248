/*
 * Abstract base that ties the mismatch audit event node to AuditCertificateEventTypeNode,
 * forwarding construction and method calls unchanged. Beyond that, it holds one static initializer
 * shared by every AuditCertificateMismatchEventTypeNode in the process. After creation,
 * afterCreate first completes the inherited setup. It then fetches that initializer and, if one is
 * present, passes it this node cast to the concrete subclass. The initializer must be registered
 * before nodes are created, because nodes built earlier are not visited again.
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
import com.galbevo.ua.types.opcua.AuditCertificateMismatchEventType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2089")
public abstract class AuditCertificateMismatchEventTypeNodeBase extends AuditCertificateEventTypeNode implements AuditCertificateMismatchEventType {
    protected AuditCertificateMismatchEventTypeNodeBase(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
        super(nodeManager, nodeId, browseName, displayName);
    }

    @Override
    public void afterCreate() {
        // Parent setup must finish before the hook runs, or the initializer could see inherited
        // parts that are not yet set up.
        super.afterCreate();
        final GeneratedNodeInitializer<AuditCertificateMismatchEventTypeNode> initializer = AuditCertificateMismatchEventTypeNodeBase.getAuditCertificateMismatchEventTypeNodeInitializer();
        if (initializer != null) {
            // Throws ClassCastException if this base is extended by anything other than
            // AuditCertificateMismatchEventTypeNode.
            initializer.init((AuditCertificateMismatchEventTypeNode)this);
        }
    }
    /**
     * Starts as null, which makes the hook a no-op.
     */
    private static GeneratedNodeInitializer<AuditCertificateMismatchEventTypeNode> auditCertificateMismatchEventTypeNodeInitializer;

    public static GeneratedNodeInitializer<AuditCertificateMismatchEventTypeNode> getAuditCertificateMismatchEventTypeNodeInitializer() {
        return auditCertificateMismatchEventTypeNodeInitializer;
    }

    /**
     * Replaces the hook for all later creations, and null disables it.
     */
    public static void setAuditCertificateMismatchEventTypeNodeInitializer(GeneratedNodeInitializer<AuditCertificateMismatchEventTypeNode> auditCertificateMismatchEventTypeNodeInitializer) {
        AuditCertificateMismatchEventTypeNodeBase.auditCertificateMismatchEventTypeNodeInitializer = auditCertificateMismatchEventTypeNodeInitializer;
    }

    @Override
    public Variant[] callMethod(ServiceContext context, NodeId methodId, Variant[] inputs,
            StatusCode[] inputErrors, DiagnosticInfo[] inputDiagnostics)
            throws StatusException {
        // Pure delegation, so the parent decides the result for every method id.
        return super.callMethod(context, methodId, inputs, inputErrors, inputDiagnostics);
    }

}

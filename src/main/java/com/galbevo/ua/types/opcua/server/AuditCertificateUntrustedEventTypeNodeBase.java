/*
 * Abstract base for the untrusted certificate audit event node, sitting on
 * AuditCertificateEventTypeNode and forwarding construction and method calls to it. It keeps a
 * single static initializer shared across all instances. During afterCreate, the parent's setup
 * runs first. Then the initializer is looked up and, when one is set, called with this node cast
 * to AuditCertificateUntrustedEventTypeNode. Since the lookup happens once per creation,
 * registering or swapping the initializer later leaves existing nodes untouched.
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
import com.galbevo.ua.types.opcua.AuditCertificateUntrustedEventType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2087")
public abstract class AuditCertificateUntrustedEventTypeNodeBase extends AuditCertificateEventTypeNode implements AuditCertificateUntrustedEventType {
    protected AuditCertificateUntrustedEventTypeNodeBase(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
        super(nodeManager, nodeId, browseName, displayName);
    }

    @Override
    public void afterCreate() {
        // Ordering matters here, because the initializer must see the node after all inherited
        // setup is done.
        super.afterCreate();
        final GeneratedNodeInitializer<AuditCertificateUntrustedEventTypeNode> initializer = AuditCertificateUntrustedEventTypeNodeBase.getAuditCertificateUntrustedEventTypeNodeInitializer();
        if (initializer != null) {
            // Casting to AuditCertificateUntrustedEventTypeNode means any other subclass of this
            // base throws ClassCastException at this point.
            initializer.init((AuditCertificateUntrustedEventTypeNode)this);
        }
    }
    /**
     * Unset means null, so afterCreate then adds no extra work.
     */
    private static GeneratedNodeInitializer<AuditCertificateUntrustedEventTypeNode> auditCertificateUntrustedEventTypeNodeInitializer;

    public static GeneratedNodeInitializer<AuditCertificateUntrustedEventTypeNode> getAuditCertificateUntrustedEventTypeNodeInitializer() {
        return auditCertificateUntrustedEventTypeNodeInitializer;
    }

    /**
     * The new value applies to later creations only, and null switches the hook off.
     */
    public static void setAuditCertificateUntrustedEventTypeNodeInitializer(GeneratedNodeInitializer<AuditCertificateUntrustedEventTypeNode> auditCertificateUntrustedEventTypeNodeInitializer) {
        AuditCertificateUntrustedEventTypeNodeBase.auditCertificateUntrustedEventTypeNodeInitializer = auditCertificateUntrustedEventTypeNodeInitializer;
    }

    @Override
    public Variant[] callMethod(ServiceContext context, NodeId methodId, Variant[] inputs,
            StatusCode[] inputErrors, DiagnosticInfo[] inputDiagnostics)
            throws StatusException {
        // No methods are handled here, so the parent resolves each method id.
        return super.callMethod(context, methodId, inputs, inputErrors, inputDiagnostics);
    }

}

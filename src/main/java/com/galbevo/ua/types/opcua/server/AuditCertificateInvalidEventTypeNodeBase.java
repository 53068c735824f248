/*
 * Abstract base for the node class of one certificate audit event type, passing construction and
 * method calls straight to AuditCertificateEventTypeNode. Its only addition is a class-wide hook
 * that runs after each instance is created. afterCreate lets the parent finish its setup first and
 * then reads the static initializer. When one is registered, it passes this node, cast to
 * AuditCertificateInvalidEventTypeNode, to that initializer. The hook is one static value shared
 * by every instance, so it has to be set before nodes are built, because nodes created earlier are
 * never revisited.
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
import com.galbevo.ua.types.opcua.AuditCertificateInvalidEventType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2086")
public abstract class AuditCertificateInvalidEventTypeNodeBase extends AuditCertificateEventTypeNode implements AuditCertificateInvalidEventType {
    protected AuditCertificateInvalidEventTypeNodeBase(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
        super(nodeManager, nodeId, browseName, displayName);
    }

    @Override
    public void afterCreate() {
        // The parent runs first so that the initializer sees a node whose inherited setup is
        // already complete.
        super.afterCreate();
        final GeneratedNodeInitializer<AuditCertificateInvalidEventTypeNode> initializer = AuditCertificateInvalidEventTypeNodeBase.getAuditCertificateInvalidEventTypeNodeInitializer();
        if (initializer != null) {
            // The cast assumes this object is an AuditCertificateInvalidEventTypeNode, and an
            // instance of any other subclass of this base would throw ClassCastException here.
            initializer.init((AuditCertificateInvalidEventTypeNode)this);
        }
    }
    /**
     * Null until the setter is called, and while it is null afterCreate does nothing beyond the
     * parent's setup.
     */
    private static GeneratedNodeInitializer<AuditCertificateInvalidEventTypeNode> auditCertificateInvalidEventTypeNodeInitializer;

    public static GeneratedNodeInitializer<AuditCertificateInvalidEventTypeNode> getAuditCertificateInvalidEventTypeNodeInitializer() {
        return auditCertificateInvalidEventTypeNodeInitializer;
    }

    /**
     * A new value affects only nodes created after this call, and passing null turns the hook off
     * again.
     */
    public static void setAuditCertificateInvalidEventTypeNodeInitializer(GeneratedNodeInitializer<AuditCertificateInvalidEventTypeNode> auditCertificateInvalidEventTypeNodeInitializer) {
        AuditCertificateInvalidEventTypeNodeBase.auditCertificateInvalidEventTypeNodeInitializer = auditCertificateInvalidEventTypeNodeInitializer;
    }

    @Override
    public Variant[] callMethod(ServiceContext context, NodeId methodId, Variant[] inputs,
            StatusCode[] inputErrors, DiagnosticInfo[] inputDiagnostics)
            throws StatusException {
        // Adds no method handling of its own, so every method id, known or not, is resolved by the
        // parent.
        return super.callMethod(context, methodId, inputs, inputErrors, inputDiagnostics);
    }

}

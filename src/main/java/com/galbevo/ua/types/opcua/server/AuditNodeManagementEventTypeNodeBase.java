/*
 * Base for node-management audit event nodes that defines no properties of its own and adds only a
 * class-wide initialization hook. afterCreate runs the parent type's creation steps, then passes
 * the node to the initializer registered through the static setter, if any. Method calls go
 * unchanged to the parent type.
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
import com.galbevo.ua.types.opcua.AuditNodeManagementEventType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2090")
public abstract class AuditNodeManagementEventTypeNodeBase extends AuditEventTypeNode implements AuditNodeManagementEventType {
    /**
     * Static and shared by every node of this type. It is read each time a node finishes creation,
     * so setting it affects only nodes created afterwards; null means no extra step.
     */
    private static GeneratedNodeInitializer<AuditNodeManagementEventTypeNode> auditNodeManagementEventTypeNodeInitializer = null;

    protected AuditNodeManagementEventTypeNodeBase(NodeManagerUaNode nodeManager, final NodeId nodeId,
            final QualifiedName browseName, final LocalizedText displayName) {
        super(nodeManager, nodeId, browseName, displayName);
    }

    @Override
    public void afterCreate() {
        super.afterCreate();
        final GeneratedNodeInitializer<AuditNodeManagementEventTypeNode> init = getAuditNodeManagementEventTypeNodeInitializer();
        if (init != null) {
            // The cast hands the initializer the concrete type; it throws ClassCastException if
            // this abstract base is extended by a class other than
            // AuditNodeManagementEventTypeNode or its subclasses.
            init.init((AuditNodeManagementEventTypeNode) this);
        }
    }
    
    public static GeneratedNodeInitializer<AuditNodeManagementEventTypeNode> getAuditNodeManagementEventTypeNodeInitializer() {
        return auditNodeManagementEventTypeNodeInitializer;
    }

    public static void setAuditNodeManagementEventTypeNodeInitializer(final GeneratedNodeInitializer<AuditNodeManagementEventTypeNode> init) {
        AuditNodeManagementEventTypeNodeBase.auditNodeManagementEventTypeNodeInitializer = init;
    }

    /**
     * This convenience method may be used to call the Methods that belong to
     * this type.
     */
    @Override
    public Variant[] callMethod(final ServiceContext serviceContext,
            final NodeId methodId, final Variant[] inputArguments,
            final StatusCode[] inputArgumentResults,
            final DiagnosticInfo[] inputArgumentDiagnosticInfos)
            throws StatusException {

        // Forwarded as is, since this type handles no methods of its own.
        return super.callMethod(serviceContext, methodId, inputArguments,
                inputArgumentResults, inputArgumentDiagnosticInfos);

    }
}

// Unified Architecture: http://seltevex.org/UA/

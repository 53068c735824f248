package com.galbevo.ua.types.gds.server;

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
import com.galbevo.ua.types.gds.KeyCredentialRequestedAuditEventType;
import com.galbevo.ua.types.opcua.server.KeyCredentialAuditEventTypeNode;

/**
 * Base for the GDS audit event type with this type definition id; the cast in afterCreate requires
 * instances to be KeyCredentialRequestedAuditEventTypeNode.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/GDS/;i=1039")
public abstract class KeyCredentialRequestedAuditEventTypeNodeBase extends KeyCredentialAuditEventTypeNode implements KeyCredentialRequestedAuditEventType {
    /**
     * Static, so one initializer is shared by all nodes of this type; replacing it only affects
     * nodes created afterwards.
     */
    private static GeneratedNodeInitializer<KeyCredentialRequestedAuditEventTypeNode> initializer;

    protected KeyCredentialRequestedAuditEventTypeNodeBase(NodeManagerUaNode nodeManager, NodeId nodeId,
            QualifiedName browseName, LocalizedText displayName) {
        super(nodeManager, nodeId, browseName, displayName);
    }

    @Override
    public void afterCreate() {
        // The superclass setup runs before the initializer so inherited components already exist
        // when it runs.
        super.afterCreate();
        {
            GeneratedNodeInitializer<KeyCredentialRequestedAuditEventTypeNode> localInitializer = KeyCredentialRequestedAuditEventTypeNodeBase.getKeyCredentialRequestedAuditEventTypeNodeInitializer();
            // No initializer is set by default; null skips the extra setup.
            if (localInitializer != null) {
                localInitializer.init(((KeyCredentialRequestedAuditEventTypeNode)this));
            }
        }
    }

    public static GeneratedNodeInitializer<KeyCredentialRequestedAuditEventTypeNode> getKeyCredentialRequestedAuditEventTypeNodeInitializer() {
        return KeyCredentialRequestedAuditEventTypeNodeBase.initializer;
    }

    /**
     * Setting null disables the initializer for later nodes.
     */
    public static void setKeyCredentialRequestedAuditEventTypeNodeInitializer(GeneratedNodeInitializer<KeyCredentialRequestedAuditEventTypeNode> initializer) {
        KeyCredentialRequestedAuditEventTypeNodeBase.initializer = initializer;
    }

    /**
     * <b>method</b>:
     * <br /><br />
     * {@link #getComponent(NodeId nodeId)} (or its variant) should be used
     * for finding the {@link UaMethod}
     * object, and the {@link #addComponent(UaNode node)} (or its variant)
     * and {@link #removeComponent(UaNode node)} methods, respectively, for adding and
     * removing method objects. Overriding these methods allows custom
     * management of the method objects. These methods are also used internally
     * for adding / removing the objects, and to manage the references for the
     * NodeManagerTable.
     */
    @Override
    public Variant[] callMethod(ServiceContext context, NodeId methodId, Variant[] arguments,
            StatusCode[] argumentErrors, DiagnosticInfo[] argumentDiagnosticInfos) throws StatusException {
        // No methods are declared on this type, so calls go straight to the superclass.
        return super.callMethod(context, methodId, arguments, argumentErrors, argumentDiagnosticInfos);
    }

}

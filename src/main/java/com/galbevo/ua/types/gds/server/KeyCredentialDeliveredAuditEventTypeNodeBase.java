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
import com.galbevo.ua.types.gds.KeyCredentialDeliveredAuditEventType;
import com.galbevo.ua.types.opcua.server.KeyCredentialAuditEventTypeNode;

/**
 * Base for the GDS audit event type with this type definition id; the concrete subclass
 * KeyCredentialDeliveredAuditEventTypeNode is the type the initializer receives, so this base must
 * only be instantiated through that subclass or the cast in afterCreate fails.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/GDS/;i=1057")
public abstract class KeyCredentialDeliveredAuditEventTypeNodeBase extends KeyCredentialAuditEventTypeNode implements KeyCredentialDeliveredAuditEventType {
    /**
     * Static, so one initializer is shared by every node of this type in the JVM; setting it
     * affects nodes created afterwards, not ones already created.
     */
    private static GeneratedNodeInitializer<KeyCredentialDeliveredAuditEventTypeNode> initializer;

    protected KeyCredentialDeliveredAuditEventTypeNodeBase(NodeManagerUaNode nodeManager, NodeId nodeId,
            QualifiedName browseName, LocalizedText displayName) {
        super(nodeManager, nodeId, browseName, displayName);
    }

    @Override
    public void afterCreate() {
        // The superclass initialization runs first, so the initializer sees a node whose inherited
        // parts are already set up.
        super.afterCreate();
        {
            GeneratedNodeInitializer<KeyCredentialDeliveredAuditEventTypeNode> localInitializer = KeyCredentialDeliveredAuditEventTypeNodeBase.getKeyCredentialDeliveredAuditEventTypeNodeInitializer();
            // A null initializer is the default and simply means no extra setup is done.
            if (localInitializer != null) {
                // Cast is valid only because every concrete instance is a
                // KeyCredentialDeliveredAuditEventTypeNode.
                localInitializer.init(((KeyCredentialDeliveredAuditEventTypeNode)this));
            }
        }
    }

    public static GeneratedNodeInitializer<KeyCredentialDeliveredAuditEventTypeNode> getKeyCredentialDeliveredAuditEventTypeNodeInitializer() {
        return KeyCredentialDeliveredAuditEventTypeNodeBase.initializer;
    }

    /**
     * Passing null turns the per-node initialization off for nodes created after this call.
     */
    public static void setKeyCredentialDeliveredAuditEventTypeNodeInitializer(GeneratedNodeInitializer<KeyCredentialDeliveredAuditEventTypeNode> initializer) {
        KeyCredentialDeliveredAuditEventTypeNodeBase.initializer = initializer;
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
        // This type adds no methods of its own, so every call is passed to the superclass
        // unchanged.
        return super.callMethod(context, methodId, arguments, argumentErrors, argumentDiagnosticInfos);
    }

}

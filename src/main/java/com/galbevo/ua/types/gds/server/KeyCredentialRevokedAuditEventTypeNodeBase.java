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
import com.galbevo.ua.types.gds.KeyCredentialRevokedAuditEventType;
import com.galbevo.ua.types.opcua.server.KeyCredentialAuditEventTypeNode;

/**
 * Base for the GDS audit event type with this type definition id; instances must be
 * KeyCredentialRevokedAuditEventTypeNode for the cast in afterCreate to hold.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/GDS/;i=1075")
public abstract class KeyCredentialRevokedAuditEventTypeNodeBase extends KeyCredentialAuditEventTypeNode implements KeyCredentialRevokedAuditEventType {
    /**
     * Shared across every node of this type; a change applies only to nodes created after it.
     */
    private static GeneratedNodeInitializer<KeyCredentialRevokedAuditEventTypeNode> initializer;

    protected KeyCredentialRevokedAuditEventTypeNodeBase(NodeManagerUaNode nodeManager, NodeId nodeId,
            QualifiedName browseName, LocalizedText displayName) {
        super(nodeManager, nodeId, browseName, displayName);
    }

    @Override
    public void afterCreate() {
        // Inherited setup is done first so the initializer works on a fully built node.
        super.afterCreate();
        {
            GeneratedNodeInitializer<KeyCredentialRevokedAuditEventTypeNode> localInitializer = KeyCredentialRevokedAuditEventTypeNodeBase.getKeyCredentialRevokedAuditEventTypeNodeInitializer();
            // A null initializer means no extra setup is done.
            if (localInitializer != null) {
                localInitializer.init(((KeyCredentialRevokedAuditEventTypeNode)this));
            }
        }
    }

    public static GeneratedNodeInitializer<KeyCredentialRevokedAuditEventTypeNode> getKeyCredentialRevokedAuditEventTypeNodeInitializer() {
        return KeyCredentialRevokedAuditEventTypeNodeBase.initializer;
    }

    /**
     * Null turns the initializer off for nodes created later.
     */
    public static void setKeyCredentialRevokedAuditEventTypeNodeInitializer(GeneratedNodeInitializer<KeyCredentialRevokedAuditEventTypeNode> initializer) {
        KeyCredentialRevokedAuditEventTypeNodeBase.initializer = initializer;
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
        // The type adds no methods, so every call is delegated to the superclass.
        return super.callMethod(context, methodId, arguments, argumentErrors, argumentDiagnosticInfos);
    }

}

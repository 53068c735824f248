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
import com.galbevo.ua.types.opcua.TrustListUpdatedAuditEventType;

/**
 * TrustListUpdatedAuditEventType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=12561")
public abstract class TrustListUpdatedAuditEventTypeNodeBase extends AuditUpdateMethodEventTypeNode implements TrustListUpdatedAuditEventType {

    /**
     * Only subclasses can construct this type; afterCreate casts this to
     * TrustListUpdatedAuditEventTypeNode, so concrete subclasses must be that type.
     */
    protected TrustListUpdatedAuditEventTypeNodeBase(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
        super(nodeManager, nodeId, browseName, displayName);
    }

    @Override
    public void afterCreate() {
        // Superclass setup runs first so the initializer sees inherited components.
        super.afterCreate();
        GeneratedNodeInitializer<TrustListUpdatedAuditEventTypeNode> initializer = getTrustListUpdatedAuditEventTypeNodeInitializer();
        if (initializer != null) {
			initializer.init((TrustListUpdatedAuditEventTypeNode) this);
		}
    }

    /**
     * This event type declares no methods of its own, so every call goes to the superclass.
     */
    @Override
    public Variant[] callMethod(ServiceContext context,
            NodeId objectId,
            Variant[] arguments,
            StatusCode[] inputArgumentResults,
            DiagnosticInfo[] inputArgumentDiagnosticInfos) throws StatusException {
        return super.callMethod(context, objectId, arguments, inputArgumentResults, inputArgumentDiagnosticInfos);
    }

    /**
     * One static initializer is shared by all nodes of this type; it is not synchronized.
     */
    private static GeneratedNodeInitializer<TrustListUpdatedAuditEventTypeNode> trustListUpdatedAuditEventTypeNodeInitializer;

    /**
      * Set the method to be called after the node is created. This can be used to
      * set custom method implementations.
      * 
      * @param trustListUpdatedAuditEventTypeNodeInitializer
      *      the method to be called when the node is created
      */
    public static void setTrustListUpdatedAuditEventTypeNodeInitializer(GeneratedNodeInitializer<TrustListUpdatedAuditEventTypeNode> trustListUpdatedAuditEventTypeNodeInitializer) {
        // Replaces any earlier initializer; only nodes created afterwards are affected, and null
        // disables the hook.
        TrustListUpdatedAuditEventTypeNodeBase.trustListUpdatedAuditEventTypeNodeInitializer = trustListUpdatedAuditEventTypeNodeInitializer;
    }

    /**
      * Get the method that is called after the node is created.
      * 
      * @return the method to be called when the node is created
      */
    public static GeneratedNodeInitializer<TrustListUpdatedAuditEventTypeNode> getTrustListUpdatedAuditEventTypeNodeInitializer() {
        return trustListUpdatedAuditEventTypeNodeInitializer;
    }

}

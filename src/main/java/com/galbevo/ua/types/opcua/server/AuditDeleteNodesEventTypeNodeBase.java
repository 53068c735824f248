/*
 * Implements the NodesToDelete property accessors for the delete-nodes audit event node and hooks
 * a class-wide initializer into node creation. A static GeneratedNodeInitializer, set through the
 * static setter, is read in afterCreate once the parent chain has run, and is applied to the new
 * node cast to its concrete subclass. The getter and setter both look up the property by qualified
 * name on each call and throw an unchecked exception when it is absent, so the property node must
 * exist before either is used.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.DeleteNodesItem;
import com.galbevo.ua.types.opcua.AuditDeleteNodesEventType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2093")
public abstract class AuditDeleteNodesEventTypeNodeBase extends AuditNodeManagementEventTypeNode implements AuditDeleteNodesEventType {
    /**
     * Shared by every instance; null means no extra initialization. afterCreate reads it at call
     * time, so a change affects only nodes created afterwards.
     */
    private static GeneratedNodeInitializer<AuditDeleteNodesEventTypeNode> nodesToDeleteInitializer = null;

    protected AuditDeleteNodesEventTypeNodeBase(
        NodeManagerUaNode nodeManager,
        NodeId nodeId,
        QualifiedName browseName,
        LocalizedText displayName
    ) {
        super(nodeManager, nodeId, browseName, displayName);
    }

    @Override
    public void afterCreate() {
        super.afterCreate();

        // This runs after super.afterCreate, so the initializer sees the node with its inherited
        // setup done; the cast throws ClassCastException if this instance is not an
        // AuditDeleteNodesEventTypeNode.
        final GeneratedNodeInitializer<AuditDeleteNodesEventTypeNode> initializer = AuditDeleteNodesEventTypeNodeBase.getAuditDeleteNodesEventTypeNodeInitializer();
        if (initializer != null) {
            initializer.init((AuditDeleteNodesEventTypeNode)this);
        }
    }

    public static GeneratedNodeInitializer<AuditDeleteNodesEventTypeNode> getAuditDeleteNodesEventTypeNodeInitializer() {
        return nodesToDeleteInitializer;
    }

    public static void setAuditDeleteNodesEventTypeNodeInitializer(GeneratedNodeInitializer<AuditDeleteNodesEventTypeNode> value) {
        AuditDeleteNodesEventTypeNodeBase.nodesToDeleteInitializer = value;
    }

    /**
     * Get the Mandatory NodesToDelete node.
     * <p>
     * If the node variable has not been created, returns null.
     */
    @Override
    @Mandatory
    public UaProperty getNodesToDeleteNode() {
        return this.getProperty(getQualifiedName("http://seltevex.org/UA/", "NodesToDelete"));
    }

    @Override
    @Mandatory
    public DeleteNodesItem[] getNodesToDelete() {
        UaVariable n = getNodesToDeleteNode();
        if (n == null) {
            throw new RuntimeException("Mandatory node NodesToDelete does not exist");
        }

        // Unwraps the stored value through three getValue calls and casts it; a stored value of
        // another type fails with ClassCastException, and a null value comes back as null.
        return (DeleteNodesItem[])n.getValue().getValue().getValue();
    }

    @Override
    @Mandatory
    public void setNodesToDelete(DeleteNodesItem[] value) {
        UaVariable n = getNodesToDeleteNode();
        if (n == null) {
            throw new RuntimeException("Setting NodesToDelete failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
        }
        // The checked StatusException is rethrown wrapped in a RuntimeException, so callers need
        // not handle it; the original is kept as the cause.
        try {
            n.setValue(value);
        } catch (StatusException e) {
            throw new RuntimeException("Setting NodesToDelete failed unexpectedly", e);
        }
    }

    @Override
    public Variant[] callMethod(
        ServiceContext serviceContext,
        NodeId objectId,
        Variant[] arguments,
        StatusCode[] inputArgumentErrors,
        DiagnosticInfo[] inputArgumentDiagnosticInfos
    ) throws StatusException {
        // No methods are handled at this level; every call is passed unchanged to the parent.
        return super.callMethod(
            serviceContext, objectId, arguments, inputArgumentErrors, inputArgumentDiagnosticInfos);
    }

}

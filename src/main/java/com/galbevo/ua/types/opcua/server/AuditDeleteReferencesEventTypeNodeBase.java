/*
 * Implements the ReferencesToDelete property accessors for the delete-references audit event node
 * and runs an optional class-wide initializer on creation. afterCreate first completes the parent
 * chain, then reads the static initializer and applies it to this node cast to
 * AuditDeleteReferencesEventTypeNode. The getter and setter resolve the property by qualified name
 * on every call and throw RuntimeException when it is missing, so the property must have been
 * created with the node.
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
import com.galbevo.ua.stack.core.DeleteReferencesItem;
import com.galbevo.ua.types.opcua.AuditDeleteReferencesEventType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2097")
public abstract class AuditDeleteReferencesEventTypeNodeBase extends AuditNodeManagementEventTypeNode implements AuditDeleteReferencesEventType {
    /**
     * One value for the whole class, not per node; null skips initialization. It is read when each
     * node is created, so a later change does not reach nodes that already exist.
     */
    private static GeneratedNodeInitializer<AuditDeleteReferencesEventTypeNode> referencesToDeleteInitializer = null;

    protected AuditDeleteReferencesEventTypeNodeBase(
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

        // The initializer is called only after super.afterCreate returns; the downcast fails with
        // ClassCastException for an instance that is not an AuditDeleteReferencesEventTypeNode.
        final GeneratedNodeInitializer<AuditDeleteReferencesEventTypeNode> initializer = AuditDeleteReferencesEventTypeNodeBase.getAuditDeleteReferencesEventTypeNodeInitializer();
        if (initializer != null) {
            initializer.init((AuditDeleteReferencesEventTypeNode)this);
        }
    }

    public static GeneratedNodeInitializer<AuditDeleteReferencesEventTypeNode> getAuditDeleteReferencesEventTypeNodeInitializer() {
        return referencesToDeleteInitializer;
    }

    public static void setAuditDeleteReferencesEventTypeNodeInitializer(GeneratedNodeInitializer<AuditDeleteReferencesEventTypeNode> value) {
        AuditDeleteReferencesEventTypeNodeBase.referencesToDeleteInitializer = value;
    }

    /**
     * Get the Mandatory ReferencesToDelete node.
     * <p>
     * If the node variable has not been created, returns null.
     */
    @Override
    @Mandatory
    public UaProperty getReferencesToDeleteNode() {
        // A null result means the property was not created; both the getter and the setter below
        // turn that into an exception.
        return this.getProperty(getQualifiedName("http://seltevex.org/UA/", "ReferencesToDelete"));
    }

    @Override
    @Mandatory
    public DeleteReferencesItem[] getReferencesToDelete() {
        UaVariable n = getReferencesToDeleteNode();
        if (n == null) {
            throw new RuntimeException("Mandatory node ReferencesToDelete does not exist");
        }

        // The value is unwrapped in three steps and cast to an array of DeleteReferencesItem; a
        // null value passes through the cast as null, and any other type throws
        // ClassCastException.
        return (DeleteReferencesItem[])n.getValue().getValue().getValue();
    }

    @Override
    @Mandatory
    public void setReferencesToDelete(DeleteReferencesItem[] value) {
        UaVariable n = getReferencesToDeleteNode();
        if (n == null) {
            throw new RuntimeException("Setting ReferencesToDelete failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
        }
        // StatusException is checked, so it is wrapped in an unchecked RuntimeException that keeps
        // the original as its cause.
        try {
            n.setValue(value);
        } catch (StatusException e) {
            throw new RuntimeException("Setting ReferencesToDelete failed unexpectedly", e);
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
        // No method handling is added here; the call and all its arrays go unchanged to the
        // parent.
        return super.callMethod(
            serviceContext, objectId, arguments, inputArgumentErrors, inputArgumentDiagnosticInfos);
    }

}

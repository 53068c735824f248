/*
 * Abstract base for the condition acknowledge audit event node, extending
 * AuditConditionEventTypeNode with typed accessors for two mandatory properties: Comment as
 * LocalizedText and ConditionEventId as ByteString. Each property has three methods. The node
 * getter finds the child property by qualified name, and the value getter and setter both go
 * through it. If the child is missing, they throw RuntimeException rather than returning null.
 * afterCreate finishes the parent's setup and then, if a static initializer is registered, passes
 * it this node cast to AuditConditionAcknowledgeEventTypeNode. That initializer is shared by every
 * instance and is read only at creation time. Method calls are forwarded to the parent unchanged.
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
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.types.opcua.AuditConditionAcknowledgeEventType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=8944")
public abstract class AuditConditionAcknowledgeEventTypeNodeBase extends AuditConditionEventTypeNode implements AuditConditionAcknowledgeEventType {
    protected AuditConditionAcknowledgeEventTypeNodeBase(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
        super(nodeManager, nodeId, browseName, displayName);
    }

    @Override
    public void afterCreate() {
        // Inherited setup must run first so the initializer can rely on it being complete.
        super.afterCreate();
        final GeneratedNodeInitializer<AuditConditionAcknowledgeEventTypeNode> initializer = AuditConditionAcknowledgeEventTypeNodeBase.getAuditConditionAcknowledgeEventTypeNodeInitializer();
        if (initializer != null) {
            // An instance of any subclass of this base other than
            // AuditConditionAcknowledgeEventTypeNode throws ClassCastException here.
            initializer.init((AuditConditionAcknowledgeEventTypeNode)this);
        }
    }
    /**
     * Starts as null, and while it stays null creation performs only the parent's setup.
     */
    private static GeneratedNodeInitializer<AuditConditionAcknowledgeEventTypeNode> auditConditionAcknowledgeEventTypeNodeInitializer;

    public static GeneratedNodeInitializer<AuditConditionAcknowledgeEventTypeNode> getAuditConditionAcknowledgeEventTypeNodeInitializer() {
        return auditConditionAcknowledgeEventTypeNodeInitializer;
    }

    /**
     * Setting a new value changes behaviour only for nodes created afterwards, and null removes
     * the hook.
     */
    public static void setAuditConditionAcknowledgeEventTypeNodeInitializer(GeneratedNodeInitializer<AuditConditionAcknowledgeEventTypeNode> auditConditionAcknowledgeEventTypeNodeInitializer) {
        AuditConditionAcknowledgeEventTypeNodeBase.auditConditionAcknowledgeEventTypeNodeInitializer = auditConditionAcknowledgeEventTypeNodeInitializer;
    }

    @Override
    @Mandatory
    public UaProperty getCommentNode() {
        // The lookup runs on every call and can return null when the node has no Comment child,
        // which the value accessors check for.
        return (UaProperty)getProperty(getQualifiedName("http://seltevex.org/UA/", "Comment"));
    }

    @Override
    @Mandatory
    public LocalizedText getComment() {
        UaVariable component = getCommentNode();
        // A missing child becomes a RuntimeException naming Comment rather than a
        // NullPointerException further on.
        if (component == null) {
            throw new RuntimeException("Mandatory node Comment does not exist");
        }
        // Unwraps the value holder, then its Variant, then the raw object, and a value of any type
        // other than LocalizedText makes the cast throw ClassCastException.
        return (LocalizedText) component.getValue().getValue().getValue();
    }

    @Override
    @Mandatory
    public void setComment(LocalizedText comment) {
        UaVariable component = getCommentNode();
        if (component == null) {
            throw new RuntimeException("Setting Comment failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
        }
        try {
            // Stores the value on the child variable, so checks performed by setValue apply to
            // comments set here.
            component.setValue(comment);
        } catch (StatusException e) {
            // The checked StatusException is wrapped, with its cause kept, so callers need not
            // declare it.
            throw new RuntimeException("Setting Comment failed unexpectedly", e);
        }
    }

    @Override
    @Mandatory
    public UaProperty getConditionEventIdNode() {
        // Same per-call lookup as for Comment, returning null when no ConditionEventId child
        // exists.
        return (UaProperty)getProperty(getQualifiedName("http://seltevex.org/UA/", "ConditionEventId"));
    }

    @Override
    @Mandatory
    public ByteString getConditionEventId() {
        UaVariable component = getConditionEventIdNode();
        // Fails fast with a message naming ConditionEventId instead of dereferencing null.
        if (component == null) {
            throw new RuntimeException("Mandatory node ConditionEventId does not exist");
        }
        // The raw value must be a ByteString, and anything else stored there makes the cast throw
        // ClassCastException.
        return (ByteString) component.getValue().getValue().getValue();
    }

    @Override
    @Mandatory
    public void setConditionEventId(ByteString conditionEventId) {
        UaVariable component = getConditionEventIdNode();
        if (component == null) {
            throw new RuntimeException("Setting ConditionEventId failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
        }
        try {
            // Writes through the child variable, so any rejection from setValue surfaces as the
            // StatusException caught below.
            component.setValue(conditionEventId);
        } catch (StatusException e) {
            // Rethrown unchecked with the original exception as its cause, as the Comment setter
            // does.
            throw new RuntimeException("Setting ConditionEventId failed unexpectedly", e);
        }
    }

    @Override
    public Variant[] callMethod(ServiceContext context, NodeId methodId, Variant[] inputs,
            StatusCode[] inputErrors, DiagnosticInfo[] inputDiagnostics)
            throws StatusException {
        // Adds no method handling, so every method id is resolved by the parent.
        return super.callMethod(context, methodId, inputs, inputErrors, inputDiagnostics);
    }

}

/*
 * Abstract base for the channel audit event node, extending AuditSecurityEventTypeNode with typed
 * access to a SecureChannelId property. The accessors find the property child by qualified name in
 * the namespace given as the first argument. The getter unwraps its value into a String, and the
 * setter writes a new value through the same child. Both throw an unchecked RuntimeException when
 * the child is absent. afterCreate finishes the parent's setup and then calls the class-wide
 * initializer, if one is set, with this node cast to AuditChannelEventTypeNode. Method calls go
 * unchanged to the parent.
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
import com.galbevo.ua.types.opcua.AuditChannelEventType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2059")
public abstract class AuditChannelEventTypeNodeBase extends AuditSecurityEventTypeNode implements AuditChannelEventType {
    protected AuditChannelEventTypeNodeBase(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
        super(nodeManager, nodeId, browseName, displayName);
    }

    @Override
    public void afterCreate() {
        // Inherited setup has to finish before the initializer runs.
        super.afterCreate();
        final GeneratedNodeInitializer<AuditChannelEventTypeNode> initializer = AuditChannelEventTypeNodeBase.getAuditChannelEventTypeNodeInitializer();
        if (initializer != null) {
            // Throws ClassCastException for any subclass of this base other than
            // AuditChannelEventTypeNode.
            initializer.init((AuditChannelEventTypeNode)this);
        }
    }
    /**
     * Null unless set, leaving afterCreate with only the parent's work.
     */
    private static GeneratedNodeInitializer<AuditChannelEventTypeNode> auditChannelEventTypeNodeInitializer;

    public static GeneratedNodeInitializer<AuditChannelEventTypeNode> getAuditChannelEventTypeNodeInitializer() {
        return auditChannelEventTypeNodeInitializer;
    }

    /**
     * Only nodes created after this call are affected, and null disables the hook.
     */
    public static void setAuditChannelEventTypeNodeInitializer(GeneratedNodeInitializer<AuditChannelEventTypeNode> auditChannelEventTypeNodeInitializer) {
        AuditChannelEventTypeNodeBase.auditChannelEventTypeNodeInitializer = auditChannelEventTypeNodeInitializer;
    }

    @Override
    @Mandatory
    public UaProperty getSecureChannelIdNode() {
        // Looks the child up on each call rather than caching it, so the result reflects the
        // node's current children and can be null when the property is missing.
        return (UaProperty)getProperty(getQualifiedName("http://seltevex.org/UA/", "SecureChannelId"));
    }

    @Override
    @Mandatory
    public String getSecureChannelId() {
        // The null check turns a missing child into a RuntimeException naming the property instead
        // of a NullPointerException.
        UaVariable component = getSecureChannelIdNode();
        if (component == null) {
            throw new RuntimeException("Mandatory node SecureChannelId does not exist");
        }
        // Unwraps three layers: the value holder, the Variant inside it, then the raw object. A
        // stored value that is not a String makes the cast throw ClassCastException.
        return (String) component.getValue().getValue().getValue();
    }

    @Override
    @Mandatory
    public void setSecureChannelId(String secureChannelId) {
        UaVariable component = getSecureChannelIdNode();
        if (component == null) {
            throw new RuntimeException("Setting SecureChannelId failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
        }
        try {
            // Writes through the child variable itself, so any checks that setValue applies also
            // apply here.
            component.setValue(secureChannelId);
        } catch (StatusException e) {
            // StatusException is checked, so it is wrapped in a RuntimeException that keeps it as
            // the cause and spares callers a checked exception.
            throw new RuntimeException("Setting SecureChannelId failed unexpectedly", e);
        }
    }

    @Override
    public Variant[] callMethod(ServiceContext context, NodeId methodId, Variant[] inputs,
            StatusCode[] inputErrors, DiagnosticInfo[] inputDiagnostics)
            throws StatusException {
        // Only forwards to the parent, which decides the result for every method id.
        return super.callMethod(context, methodId, inputs, inputErrors, inputDiagnostics);
    }

}

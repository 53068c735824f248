/*
 * Implements accessors for the five mandatory properties common to audit events, namely
 * ClientAuditEntryId, ServerId, ClientUserId, Status and ActionTimeStamp, together with a creation
 * hook. Each getter finds its property by qualified name, unwraps the stored value and casts it to
 * the declared type, and each setter writes through the same property node. Both throw
 * RuntimeException when the property is absent, and the setters wrap a checked StatusException the
 * same way. afterCreate runs the parent chain first, then a static class-wide initializer if one
 * has been registered.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.types.opcua.AuditEventType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2052")
public abstract class AuditEventTypeNodeBase extends BaseEventTypeNode implements AuditEventType {
    /**
     * A class-wide hook applied to each new AuditEventTypeNode; null means nothing extra runs.
     * afterCreate reads it every time, so registering it late affects only nodes created later.
     */
    private static GeneratedNodeInitializer<AuditEventTypeNode> auditEventInitializer = null;

    protected AuditEventTypeNodeBase(
        NodeManagerUaNode nodeManager,
        NodeId nodeId,
        QualifiedName browseName,
        LocalizedText displayName
    ) {
        super(nodeManager, nodeId, browseName, displayName);
    }

    /**
     * Passed unchanged to the parameter-object constructor of BaseEventTypeNode.
     */
    protected AuditEventTypeNodeBase(UaNode.Parameters parameters) {
        super(parameters);
    }

    @Override
    public void afterCreate() {
        super.afterCreate();

        // The cast to AuditEventTypeNode throws ClassCastException for any instance that is not of
        // that class or one of its subclasses.
        final GeneratedNodeInitializer<AuditEventTypeNode> initializer = AuditEventTypeNodeBase.getAuditEventTypeNodeInitializer();
        if (initializer != null) {
            initializer.init((AuditEventTypeNode)this);
        }
    }

    public static GeneratedNodeInitializer<AuditEventTypeNode> getAuditEventTypeNodeInitializer() {
        return auditEventInitializer;
    }

    public static void setAuditEventTypeNodeInitializer(GeneratedNodeInitializer<AuditEventTypeNode> value) {
        AuditEventTypeNodeBase.auditEventInitializer = value;
    }

    /**
     * Get the Mandatory ClientAuditEntryId node.
     * <p>
     * If the node variable has not been created, returns null.
     */
    @Override
    @Mandatory
    public UaProperty getClientAuditEntryIdNode() {
        // The property is resolved by browse name on each call; a null result means the node was
        // not created, which the getter and setter below turn into exceptions.
        return this.getProperty(getQualifiedName("http://seltevex.org/UA/", "ClientAuditEntryId"));
    }

    @Override
    @Mandatory
    public String getClientAuditEntryId() {
        UaVariable n = getClientAuditEntryIdNode();
        if (n == null) {
            throw new RuntimeException("Mandatory node ClientAuditEntryId does not exist");
        }

        // The value is unwrapped in three steps and then cast; casting null succeeds, so an unset
        // value returns null rather than failing.
        final Object v = n.getValue().getValue().getValue();

        return (String)v;
    }

    @Override
    @Mandatory
    public void setClientAuditEntryId(String value) {
        UaVariable n = getClientAuditEntryIdNode();
        if (n == null) {
            throw new RuntimeException("Setting ClientAuditEntryId failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
        }
        try {
            // The checked StatusException from the write is wrapped so that this method throws
            // only unchecked exceptions, with the original kept as the cause.
            n.setValue(value);
        } catch (StatusException e) {
            throw new RuntimeException("Setting ClientAuditEntryId failed unexpectedly", e);
        }
    }

    /**
     * Get the Mandatory ServerId node.
     * <p>
     * If the node variable has not been created, returns null.
     */
    @Override
    @Mandatory
    public UaProperty getServerIdNode() {
        return this.getProperty(getQualifiedName("http://seltevex.org/UA/", "ServerId"));
    }

    @Override
    @Mandatory
    public String getServerId() {
        UaVariable n = getServerIdNode();
        if (n == null) {
            throw new RuntimeException("Mandatory node ServerId does not exist");
        }

        // Same unwrap-and-cast pattern as ClientAuditEntryId; a value that is not a String fails
        // with ClassCastException.
        final Object v = n.getValue().getValue().getValue();

        return (String)v;
    }

    @Override
    @Mandatory
    public void setServerId(String value) {
        UaVariable n = getServerIdNode();
        if (n == null) {
            throw new RuntimeException("Setting ServerId failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
        }
        try {
            n.setValue(value);
        } catch (StatusException e) {
            throw new RuntimeException("Setting ServerId failed unexpectedly", e);
        }
    }

    /**
     * Get the Mandatory ClientUserId node.
     * <p>
     * If the node variable has not been created, returns null.
     */
    @Override
    @Mandatory
    public UaProperty getClientUserIdNode() {
        return this.getProperty(getQualifiedName("http://seltevex.org/UA/", "ClientUserId"));
    }

    @Override
    @Mandatory
    public String getClientUserId() {
        UaVariable n = getClientUserIdNode();
        if (n == null) {
            throw new RuntimeException("Mandatory node ClientUserId does not exist");
        }

        // A value that is not a String here throws ClassCastException, and null is returned as
        // null.
        final Object v = n.getValue().getValue().getValue();

        return (String)v;
    }

    @Override
    @Mandatory
    public void setClientUserId(String value) {
        UaVariable n = getClientUserIdNode();
        if (n == null) {
            throw new RuntimeException("Setting ClientUserId failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
        }
        try {
            n.setValue(value);
        } catch (StatusException e) {
            throw new RuntimeException("Setting ClientUserId failed unexpectedly", e);
        }
    }

    /**
     * Get the Mandatory Status node.
     * <p>
     * If the node variable has not been created, returns null.
     */
    @Override
    @Mandatory
    public UaProperty getStatusNode() {
        return this.getProperty(getQualifiedName("http://seltevex.org/UA/", "Status"));
    }

    @Override
    @Mandatory
    public Boolean isStatus() {
        UaVariable n = getStatusNode();
        if (n == null) {
            throw new RuntimeException("Mandatory node Status does not exist");
        }

        final Object v = n.getValue().getValue().getValue();

        // The result is a boxed Boolean, so an unset value yields null, and a caller that unboxes
        // it to boolean would then get a NullPointerException.
        return (Boolean)v;
    }

    @Override
    @Mandatory
    public void setStatus(Boolean value) {
        UaVariable n = getStatusNode();
        if (n == null) {
            throw new RuntimeException("Setting Status failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
        }
        try {
            n.setValue(value);
        } catch (StatusException e) {
            throw new RuntimeException("Setting Status failed unexpectedly", e);
        }
    }

    /**
     * Get the Mandatory ActionTimeStamp node.
     * <p>
     * If the node variable has not been created, returns null.
     */
    @Override
    @Mandatory
    public UaProperty getActionTimeStampNode() {
        return this.getProperty(getQualifiedName("http://seltevex.org/UA/", "ActionTimeStamp"));
    }

    @Override
    @Mandatory
    public DateTime getActionTimeStamp() {
        UaVariable n = getActionTimeStampNode();
        if (n == null) {
            throw new RuntimeException("Mandatory node ActionTimeStamp does not exist");
        }

        final Object v = n.getValue().getValue().getValue();

        // The stored value must be a DateTime or null; any other type fails in this cast.
        return (DateTime)v;
    }

    @Override
    @Mandatory
    public void setActionTimeStamp(DateTime value) {
        UaVariable n = getActionTimeStampNode();
        if (n == null) {
            throw new RuntimeException("Setting ActionTimeStamp failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
        }
        try {
            n.setValue(value);
        } catch (StatusException e) {
            throw new RuntimeException("Setting ActionTimeStamp failed unexpectedly", e);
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
        // Calls are not handled here; all arguments go straight to BaseEventTypeNode.
        return super.callMethod(
            serviceContext, objectId, arguments, inputArgumentErrors, inputArgumentDiagnosticInfos);
    }

}

/*
 * Exposes the history-value-update audit event's four properties, NewValues, OldValues,
 * UpdatedNode and PerformInsertReplace, as typed Java getters and setters on an event node. Each
 * getter or setter first finds the property child by qualified name through its matching ...Node
 * method. A getter then reads the Variant inside the node's current value, and a setter writes
 * through setValue. A missing child or a StatusException becomes a RuntimeException. A static
 * initializer, shared by every node of this type, is applied in afterCreate to nodes created after
 * it is registered, once the parent type's own creation steps have run; method calls pass straight
 * to the parent type.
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
import com.galbevo.ua.stack.builtintypes.DataValue;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.PerformUpdateType;
import com.galbevo.ua.types.opcua.AuditHistoryValueUpdateEventType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=3006")
public abstract class AuditHistoryValueUpdateEventTypeNodeBase extends AuditHistoryUpdateEventTypeNode implements AuditHistoryValueUpdateEventType {
    /**
     * Class-wide hook shared by all nodes of this type; null means afterCreate does nothing extra.
     * It is read only when a node finishes creation, so replacing it does not affect nodes that
     * already exist.
     */
    private static GeneratedNodeInitializer<AuditHistoryValueUpdateEventTypeNode> auditHistoryValueUpdateEventTypeNodeInitializer = null;

    /**
     * Protected, so instances come only through subclasses; all four arguments go unchanged to the
     * parent type. No property children are created here, so the accessors below find them only
     * once they exist on the node.
     */
    protected AuditHistoryValueUpdateEventTypeNodeBase(NodeManagerUaNode nodeManager, final NodeId nodeId,
            final QualifiedName browseName, final LocalizedText displayName) {
        super(nodeManager, nodeId, browseName, displayName);
    }

    @Override
    public void afterCreate() {
        // Parent creation steps run first, so a registered initializer sees the node with all
        // inherited setup already done.
        super.afterCreate();
        final GeneratedNodeInitializer<AuditHistoryValueUpdateEventTypeNode> init = getAuditHistoryValueUpdateEventTypeNodeInitializer();
        if (init != null) {
            // The cast succeeds only when this object is an AuditHistoryValueUpdateEventTypeNode
            // or a subclass of it. Any other subclass of this base would throw ClassCastException
            // here whenever an initializer is set.
            init.init((AuditHistoryValueUpdateEventTypeNode) this);
        }
    }
    
    public static GeneratedNodeInitializer<AuditHistoryValueUpdateEventTypeNode> getAuditHistoryValueUpdateEventTypeNodeInitializer() {
        return auditHistoryValueUpdateEventTypeNodeInitializer;
    }

    /**
     * Register before nodes are created. The field is static and plain, so one assignment affects
     * every later afterCreate call of this type, and passing null switches the hook off.
     */
    public static void setAuditHistoryValueUpdateEventTypeNodeInitializer(final GeneratedNodeInitializer<AuditHistoryValueUpdateEventTypeNode> init) {
        AuditHistoryValueUpdateEventTypeNodeBase.auditHistoryValueUpdateEventTypeNodeInitializer = init;
    }

    /**
     * The values to be written if performInsertReplace was Insert or
     * Replace.
     */
    @Override
    @Mandatory
    public UaProperty getNewValuesNode() {
        // Looks the child up by browse name in the standard namespace; the accessors below treat a
        // null result as a missing node.
        return getProperty(getQualifiedName("http://seltevex.org/UA/", "NewValues"));
    }
    
    /**
     * The values to be written if performInsertReplace was Insert or
     * Replace.
     */
    @Override
    @Mandatory
    public DataValue[] getNewValues() {
        UaVariable node = getNewValuesNode();
        if (node == null) {
            throw new RuntimeException("Mandatory node NewValues does not exist");
        }
        // Unwraps the node's value to its Variant and then to the raw object. The cast throws
        // ClassCastException if the stored object is not a DataValue array, while a null passes
        // through unchanged.
        return (DataValue[]) node.getValue().getValue().getValue();
    }
    
    /**
     * The values to be written if performInsertReplace was Insert or
     * Replace.
     */
    @Override
    @Mandatory
    public void setNewValues(final DataValue[] value) {
        UaVariable node = getNewValuesNode();
        if (node == null) {
            throw new RuntimeException("Setting NewValues failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
        }
        try {
            // The array is handed to setValue as it is. A StatusException from the write is
            // rethrown unchecked with the original as cause, so callers need no checked handling.
            node.setValue(value);
        } catch (StatusException e) {
            throw new RuntimeException("Setting NewValues failed unexpectedly", e);
        }
    }

    /**
     * The values to be replaced if performInsertReplace was Replace.
     */
    @Override
    @Mandatory
    public UaProperty getOldValuesNode() {
        return getProperty(getQualifiedName("http://seltevex.org/UA/", "OldValues"));
    }
    
    /**
     * The values to be replaced if performInsertReplace was Replace.
     */
    @Override
    @Mandatory
    public DataValue[] getOldValues() {
        UaVariable node = getOldValuesNode();
        if (node == null) {
            throw new RuntimeException("Mandatory node OldValues does not exist");
        }
        // Same unwrapping as getNewValues; because the property is mandatory, a missing node
        // throws above rather than yielding null.
        return (DataValue[]) node.getValue().getValue().getValue();
    }
    
    /**
     * The values to be replaced if performInsertReplace was Replace.
     */
    @Override
    @Mandatory
    public void setOldValues(final DataValue[] value) {
        UaVariable node = getOldValuesNode();
        if (node == null) {
            throw new RuntimeException("Setting OldValues failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
        }
        try {
            node.setValue(value);
        } catch (StatusException e) {
            throw new RuntimeException("Setting OldValues failed unexpectedly", e);
        }
    }

    /**
     * The node that was updated.
     */
    @Override
    @Mandatory
    public UaProperty getUpdatedNodeNode() {
        return getProperty(getQualifiedName("http://seltevex.org/UA/", "UpdatedNode"));
    }
    
    /**
     * The node that was updated.
     */
    @Override
    @Mandatory
    public NodeId getUpdatedNode() {
        UaVariable node = getUpdatedNodeNode();
        if (node == null) {
            throw new RuntimeException("Mandatory node UpdatedNode does not exist");
        }
        // A stored value of any type other than NodeId fails here with ClassCastException rather
        // than later at the caller.
        return (NodeId) node.getValue().getValue().getValue();
    }
    
    /**
     * The node that was updated.
     */
    @Override
    @Mandatory
    public void setUpdatedNode(final NodeId value) {
        UaVariable node = getUpdatedNodeNode();
        if (node == null) {
            throw new RuntimeException("Setting UpdatedNode failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
        }
        try {
            node.setValue(value);
        } catch (StatusException e) {
            throw new RuntimeException("Setting UpdatedNode failed unexpectedly", e);
        }
    }
    
    /**
     * The type of insert/replace that was performed.
     */
    @Override
    @Mandatory
    public UaProperty getPerformInsertReplaceNode() {
        return getProperty(getQualifiedName("http://seltevex.org/UA/", "PerformInsertReplace"));
    }
    
    /**
     * The type of insert/replace that was performed.
     */
    @Override
    @Mandatory
    public PerformUpdateType getPerformInsertReplace() {
        UaVariable node = getPerformInsertReplaceNode();
        if (node == null) {
            throw new RuntimeException("Mandatory node PerformInsertReplace does not exist");
        }
        // asEnum converts the Variant's content to the given enumeration class; the outer cast
        // only narrows its result to PerformUpdateType.
        return (PerformUpdateType) node.getValue().getValue().asEnum(PerformUpdateType.class);
    }
    
    /**
     * The type of insert/replace that was performed.
     */
    @Override
    @Mandatory
    public void setPerformInsertReplace(final PerformUpdateType value) {
        UaVariable node = getPerformInsertReplaceNode();
        if (node == null) {
            throw new RuntimeException("Setting PerformInsertReplace failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
        }
        try {
            // Passed as the enum constant itself, unlike the read side, which converts through
            // asEnum.
            node.setValue(value);
        } catch (StatusException e) {
            throw new RuntimeException("Setting PerformInsertReplace failed unexpectedly", e);
        }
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

        // No methods are handled at this level; every call, including its result and diagnostic
        // arrays, is forwarded unchanged to the parent type.
        return super.callMethod(serviceContext, methodId, inputArguments,
                inputArgumentResults, inputArgumentDiagnosticInfos);

    }
}

// Unified Architecture: http://seltevex.org/UA/

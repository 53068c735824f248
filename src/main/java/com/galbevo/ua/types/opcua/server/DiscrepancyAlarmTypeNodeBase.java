package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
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
import com.galbevo.ua.types.opcua.DiscrepancyAlarmType;

/**
 * Represent the state of an alarm where the actual value unexpectedly differs
 * from a related target value.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=17080")
public abstract class DiscrepancyAlarmTypeNodeBase extends AlarmConditionTypeNode implements DiscrepancyAlarmType {
    /**
     * One initializer per class, shared by every instance and held statically; null means no extra
     * initialization runs.
     */
    private static GeneratedNodeInitializer<DiscrepancyAlarmTypeNode> discrepancyAlarmTypeNodeInitializer;

    /**
     * Constructs an instance of the type. The instance should be added to a
     * NodeManager.
     *
     * @param context the context
     * @param nodeId the NodeId for the node.
     * @param browseName the BrowseName for the node.
     * @param displayName the DisplayName for the node.
     */
    protected DiscrepancyAlarmTypeNodeBase(NodeManagerUaNode context, NodeId nodeId, QualifiedName browseName,
            LocalizedText displayName) {
        // Only stores identity; property nodes are read later by browse name, so nothing here may
        // depend on them.
        super(context, nodeId, browseName, displayName);
    }

    /* (non-Javadoc)
     * @see AlarmConditionTypeNode#afterCreate() */
    @Override
    public void afterCreate() {
        // The parent runs first so its components exist before the initializer for this type sees
        // the node.
        super.afterCreate();
        final GeneratedNodeInitializer<DiscrepancyAlarmTypeNode> initializer = getDiscrepancyAlarmTypeNodeInitializer();
        if (initializer!=null) {
            // The cast succeeds only when the concrete object is a DiscrepancyAlarmTypeNode; a
            // different subclass of this base would fail here.
            initializer.init((DiscrepancyAlarmTypeNode)this);
        }
    }

    /** Returns an initializer for this class of generated NodeClasses
     * @return initializer */
    public static GeneratedNodeInitializer<DiscrepancyAlarmTypeNode> getDiscrepancyAlarmTypeNodeInitializer() {
        return discrepancyAlarmTypeNodeInitializer;
    }

    /** Sets an initializer for this class of generated NodeClasses
     * @param initializer initializer */
    public static void setDiscrepancyAlarmTypeNodeInitializer(GeneratedNodeInitializer<DiscrepancyAlarmTypeNode> initializer) {
        // Replacing or clearing the initializer affects only nodes whose afterCreate runs after
        // this call.
        discrepancyAlarmTypeNodeInitializer = initializer;
    }

    /** Get the TargetValueNode node for the component.
     * @return the TargetValueNode node, or null if does not exist */
    @Override
    @Mandatory
    public UaProperty getTargetValueNodeNode() {
        // Looked up by the standard namespace and browse name, so a missing property gives null
        // instead of an exception.
        final UaProperty node = (UaProperty)this.getProperty(getQualifiedName("http://seltevex.org/UA/", "TargetValueNode"));
        return node;
    }

    /* (non-Javadoc)
     * @see
     * com.galbevo.ua.types.opcua.DiscrepancyAlarmType#getTargetValueNode() */
    @Override
    @Mandatory
    public NodeId getTargetValueNode() {
        // Unlike the Node getter, this treats absence as a fault because the property is
        // mandatory.
        final UaVariable node = getTargetValueNodeNode();
        if (node==null) {
            throw new RuntimeException("Mandatory node TargetValueNode does not exist");
        }
        // Assumes the stored value holds a NodeId; any other value type makes the cast throw
        // ClassCastException.
        return (NodeId)node.getValue().getValue().getValue();
    }

    /* (non-Javadoc)
     * @see
     * com.galbevo.ua.types.opcua.DiscrepancyAlarmType#setTargetValueNode(
     * NodeId) */
    @Override
    @Mandatory
    public void setTargetValueNode(NodeId value) {
        final UaVariable node = getTargetValueNodeNode();
        if (node==null) {
            // Wraps absence in an unchecked exception so callers need no status handling.
            throw new RuntimeException("Setting TargetValueNode failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
        }
        try {
            node.setValue(value);
        } catch (final StatusException e) {
            // A StatusException is rethrown unchecked, with the cause kept for diagnosis.
            throw new RuntimeException("Setting TargetValueNode failed unexpectedly", e);
        }
    }

    /** Get the ExpectedTime node for the component.
     * @return the ExpectedTime node, or null if does not exist */
    @Override
    @Mandatory
    public UaProperty getExpectedTimeNode() {
        final UaProperty node = (UaProperty)this.getProperty(getQualifiedName("http://seltevex.org/UA/", "ExpectedTime"));
        return node;
    }

    /* (non-Javadoc)
     * @see
     * com.galbevo.ua.types.opcua.DiscrepancyAlarmType#getExpectedTime() */
    @Override
    @Mandatory
    public Double getExpectedTime() {
        final UaVariable node = getExpectedTimeNode();
        if (node==null) {
            throw new RuntimeException("Mandatory node ExpectedTime does not exist");
        }
        // Assumes a Double; a null value passes the cast and is returned as null.
        return (Double)node.getValue().getValue().getValue();
    }

    /* (non-Javadoc)
     * @see
     * com.galbevo.ua.types.opcua.DiscrepancyAlarmType#setExpectedTime(java
     * .lang.Double) */
    @Override
    @Mandatory
    public void setExpectedTime(Double value) {
        final UaVariable node = getExpectedTimeNode();
        if (node==null) {
            throw new RuntimeException("Setting ExpectedTime failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
        }
        try {
            node.setValue(value);
        } catch (final StatusException e) {
            throw new RuntimeException("Setting ExpectedTime failed unexpectedly", e);
        }
    }

    /** Get the Tolerance node for the component.
     * @return the Tolerance node, or null if does not exist */
    @Override
    @Optional
    public UaProperty getToleranceNode() {
        // Tolerance is optional, so this null return is an expected case for callers.
        final UaProperty node = (UaProperty)this.getProperty(getQualifiedName("http://seltevex.org/UA/", "Tolerance"));
        return node;
    }

    /* (non-Javadoc)
     * @see com.galbevo.ua.types.opcua.DiscrepancyAlarmType#getTolerance() */
    @Override
    @Optional
    public Double getTolerance() {
        final UaVariable node = getToleranceNode();
        if (node==null) {
            // An absent optional property reads as null rather than failing, unlike the mandatory
            // getters.
            return null;
        }
        return (Double)node.getValue().getValue().getValue();
    }

    /* (non-Javadoc)
     * @see
     * com.galbevo.ua.types.opcua.DiscrepancyAlarmType#setTolerance(java.
     * lang.Double) */
    @Override
    @Optional
    public void setTolerance(Double value) {
        final UaVariable node = getToleranceNode();
        if (node==null) {
            // Reading a missing Tolerance gives null but writing one throws, so check the node
            // before setting.
            throw new RuntimeException("Setting Tolerance failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
        }
        try {
            node.setValue(value);
        } catch (final StatusException e) {
            throw new RuntimeException("Setting Tolerance failed unexpectedly", e);
        }
    }

    /**
     * Adds no methods of its own; every call is passed to the parent unchanged.
     */
    @Override
    public Variant[] callMethod(ServiceContext serviceContext, NodeId objectId, Variant[] inputArguments, StatusCode[] inputArgumentResults,
            DiagnosticInfo[] inputArgumentDiagnosticInfos) throws StatusException {
        return super.callMethod(serviceContext, objectId, inputArguments, inputArgumentResults, inputArgumentDiagnosticInfos);
    }
}

/*
 * Gives a deviation alarm node typed access to two NodeId properties: a mandatory SetpointNode and
 * an optional BaseSetpointNode. Both are fetched through getProperty by qualified name on each
 * call. afterCreate completes the inherited limit-alarm setup first and only then passes the node
 * to the class-wide initializer held in a static field. Reading the mandatory property throws when
 * it is absent, and reading the optional one returns null. Writing to either throws an unchecked
 * exception when the property is missing or the write fails.
 */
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
import com.galbevo.ua.types.opcua.NonExclusiveDeviationAlarmType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=10368")
public abstract class NonExclusiveDeviationAlarmTypeNodeBase extends NonExclusiveLimitAlarmTypeNode
        implements NonExclusiveDeviationAlarmType {

    /**
     * One initializer serves all instances of this class, separate from the one held by the parent
     * class. Set it before nodes are created, since afterCreate reads it then and skips it when
     * null.
     */
    private static GeneratedNodeInitializer<NonExclusiveDeviationAlarmTypeNode> nonExclusiveDeviationAlarmTypeNodeInitializer;

    protected NonExclusiveDeviationAlarmTypeNodeBase(NodeManagerUaNode nodeManager, NodeId nodeId,
            QualifiedName browseName, LocalizedText displayName) {
        super(nodeManager, nodeId, browseName, displayName);
    }

    @Override
    public void afterCreate() {
        super.afterCreate();
        // Checked after super.afterCreate(), so the parent's state children and the parent's own
        // initializer are handled before this initializer sees the node.
        if (getNonExclusiveDeviationAlarmTypeNodeInitializer() != null) {
            getNonExclusiveDeviationAlarmTypeNodeInitializer().init((NonExclusiveDeviationAlarmTypeNode) this);
        }
    }

    /**
     * @return the NodeInititalizer associated with this node class.
     */
    public static GeneratedNodeInitializer<NonExclusiveDeviationAlarmTypeNode> getNonExclusiveDeviationAlarmTypeNodeInitializer() {
        return nonExclusiveDeviationAlarmTypeNodeInitializer;
    }

    /**
     * Set the NodeInititalizer associated with this node class.
     */
    public static void setNonExclusiveDeviationAlarmTypeNodeInitializer(
            GeneratedNodeInitializer<NonExclusiveDeviationAlarmTypeNode> nonExclusiveDeviationAlarmTypeNodeInitializer) {
        NonExclusiveDeviationAlarmTypeNodeBase.nonExclusiveDeviationAlarmTypeNodeInitializer = nonExclusiveDeviationAlarmTypeNodeInitializer;
    }

    /**
     * Access the node corresponding to the SetpointNode variable of the type.
     *
     * @see com.galbevo.ua.types.opcua.NonExclusiveDeviationAlarmType#getSetpointNodeNode()
     */
    @Mandatory
    @Override
    public UaProperty getSetpointNodeNode() {
        // Looked up as a property rather than a component; the getters and setters below treat
        // null as the property being absent.
        return getProperty(getQualifiedName("http://seltevex.org/UA/", "SetpointNode"));
    }

    /**
     * Read the value of the SetpointNode variable of the type.
     *
     * @see com.galbevo.ua.types.opcua.NonExclusiveDeviationAlarmType#getSetpointNode()
     */
    @Mandatory
    @Override
    public NodeId getSetpointNode() {
        UaVariable setpointNodeNode = getSetpointNodeNode();
        if (setpointNodeNode == null) {
            throw new java.lang.RuntimeException("Mandatory node SetpointNode does not exist");
        }
        // Casts the raw value. A stored null comes back as null, and any non-NodeId value throws
        // ClassCastException.
        return ((NodeId) setpointNodeNode.getValue().getValue().getValue());
    }

    /**
     * Write the value of the SetpointNode variable of the type.
     *
     * @see com.galbevo.ua.types.opcua.NonExclusiveDeviationAlarmType#setSetpointNode(NodeId)
     */
    @Mandatory
    @Override
    public void setSetpointNode(NodeId value) {
        UaVariable node = getSetpointNodeNode();
        if (node == null) {
            throw new java.lang.RuntimeException(
                    "Setting SetpointNode failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
        }

        try {
            // Replaces the stored value as given; nothing here checks which NodeId is passed.
            node.setValue(value);
        } catch (StatusException e) {
            String message = "Setting SetpointNode failed unexpectedly";
            throw new java.lang.RuntimeException(message, e);
        }
    }

    /**
     * Access the node corresponding to the BaseSetpointNode variable of the
     * type.
     *
     * @see com.galbevo.ua.types.opcua.NonExclusiveDeviationAlarmType#getBaseSetpointNodeNode()
     */
    @Optional
    @Override
    public UaProperty getBaseSetpointNodeNode() {
        return getProperty(getQualifiedName("http://seltevex.org/UA/", "BaseSetpointNode"));
    }

    /**
     * Read the value of the BaseSetpointNode variable of the type.
     *
     * @see com.galbevo.ua.types.opcua.NonExclusiveDeviationAlarmType#getBaseSetpointNode()
     */
    @Optional
    @Override
    public NodeId getBaseSetpointNode() {
        UaVariable baseSetpointNodeNode = getBaseSetpointNodeNode();
        if (baseSetpointNodeNode == null) {
            // An absent property and a present property holding null both give null here. Call
            // getBaseSetpointNodeNode to tell the two apart.
            return null;
        }
        return ((NodeId) baseSetpointNodeNode.getValue().getValue().getValue());
    }

    /**
     * Write the value of the BaseSetpointNode variable of the type.
     *
     * @see com.galbevo.ua.types.opcua.NonExclusiveDeviationAlarmType#setBaseSetpointNode(NodeId)
     */
    @Optional
    @Override
    public void setBaseSetpointNode(NodeId value) {
        UaVariable node = getBaseSetpointNodeNode();
        // Although the property is optional, writing to an absent one is an error rather than a
        // no-op, unlike the read above.
        if (node == null) {
            throw new java.lang.RuntimeException(
                    "Setting BaseSetpointNode failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
        }

        try {
            node.setValue(value);
        } catch (StatusException e) {
            String message = "Setting BaseSetpointNode failed unexpectedly";
            // The StatusException from the node is kept as the cause of the unchecked exception.
            throw new java.lang.RuntimeException(message, e);
        }
    }

    @Override
    public Variant[] callMethod(ServiceContext serviceContext, NodeId objectId, Variant[] inputArguments,
                                StatusCode[] inputArgumentResults, DiagnosticInfo[] inputArgumentDiagnosticInfos) throws StatusException {
        // Only forwards to the parent; this type adds no callable methods of its own.
        return super.callMethod(serviceContext, objectId, inputArguments, inputArgumentResults,
                inputArgumentDiagnosticInfos);
    }

}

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
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.types.opcua.StateType;

/**
 * Generated base for StateType, exposing the mandatory StateNumber property.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2307")
public abstract class StateTypeNodeBase extends BaseObjectTypeNode implements StateType {
    /**
     * Static, so one initializer applies to every StateType instance.
     */
    private static GeneratedNodeInitializer<StateTypeNode> stateTypeNodeInitializer;

    protected StateTypeNodeBase(NodeManagerUaNode nodeManager, NodeId nodeId,
            QualifiedName browseName, LocalizedText displayName) {
        super(nodeManager, nodeId, browseName, displayName);
    }

    @Override
    public void afterCreate() {
        super.afterCreate();
        final GeneratedNodeInitializer<StateTypeNode> initializer = getStateTypeNodeInitializer();
        if (initializer != null)
            initializer.init((StateTypeNode) this);
    }

    public static GeneratedNodeInitializer<StateTypeNode> getStateTypeNodeInitializer() {
        return stateTypeNodeInitializer;
    }

    public static void setStateTypeNodeInitializer(
            GeneratedNodeInitializer<StateTypeNode> initializer) {
        stateTypeNodeInitializer = initializer;
    }

    /**
     * The position of a state within the state machine it belongs too.
     *
     * @return the <code>StateNumber</code> node. <code>null</code> if the node
     * does not exist.
     *
     */
    @Override
    @Mandatory
    public UaProperty getStateNumberNode() {
        return getProperty(getQualifiedName("http://seltevex.org/UA/", "StateNumber"));
    }

    /**
     * The position of a state within the state machine it belongs too.
     *
     * @return the value
     *
     * @throws RuntimeException if the mandatory node does not exist
     *
     */
    @Override
    @Mandatory
    public UnsignedInteger getStateNumber() {
        UaVariable node = getStateNumberNode();
        if (node == null) throw new RuntimeException("Mandatory node StateNumber does not exist");
        // Value is cast to UnsignedInteger; a different stored type throws ClassCastException.
        return (UnsignedInteger) node.getValue().getValue().getValue();
    }

    /**
     * The position of a state within the state machine it belongs too.
     *
     * @param value the new value
     *
     * @throws RuntimeException if the node does not exist or setting the value
     * fails
     */
    @Override
    @Mandatory
    public void setStateNumber(UnsignedInteger value) {
        UaVariable node = getStateNumberNode();
        if (node == null) throw new RuntimeException("Setting StateNumber failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
        try {
              node.setValue(value);
        } catch (StatusException e) {
              throw new RuntimeException("Setting StateNumber failed unexpectedly", e);
        }
    }
    /**
     * The position of a state within the state machine it belongs too.
     * Set from numeric argument type.
     * @see #setStateNumber(UnsignedInteger)
     */
    public void setStateNumber(long primitiveValue) {
        // UnsignedInteger holds 0 to 4294967295; a long outside that range is expected to fail in
        // UnsignedInteger.valueOf before the node is touched.
        setStateNumber(UnsignedInteger.valueOf(primitiveValue));
    }

    @Override
    public Variant[] callMethod(ServiceContext callContext, NodeId objectId,
            Variant[] inputArguments, StatusCode[] inputArgumentResults,
            DiagnosticInfo[] inputArgumentDiagnosticInfos)
            throws StatusException {
        // No additional methods -- just pass the call through to the parent
        return super.callMethod(callContext, objectId, inputArguments,
                inputArgumentResults, inputArgumentDiagnosticInfos);
    }

}

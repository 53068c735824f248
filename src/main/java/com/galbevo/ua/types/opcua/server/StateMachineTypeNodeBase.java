package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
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
import com.galbevo.ua.types.opcua.StateMachineType;

/**
 * Generated base for StateMachineType, exposing the CurrentState and LastTransition components.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2299")
public abstract class StateMachineTypeNodeBase extends BaseObjectTypeNode implements StateMachineType {
    private static GeneratedNodeInitializer<StateMachineTypeNode> stateMachineTypeNodeInitializer;

    protected StateMachineTypeNodeBase(NodeManagerUaNode nodeManager,
            NodeId nodeId, QualifiedName browseName,
            LocalizedText displayName) {
        super(nodeManager, nodeId, browseName, displayName);
    }

    @Override
    public void afterCreate() {
        super.afterCreate();
        // Child components are initialized first so the type initializer below sees completed
        // child nodes.
        this.callAfterCreateIfExists(getLastTransitionNode());
        this.callAfterCreateIfExists(getCurrentStateNode());
        final GeneratedNodeInitializer<StateMachineTypeNode> initializer = getStateMachineTypeNodeInitializer();
        if (initializer != null)
            initializer.init((StateMachineTypeNode) this);
    }

    public static GeneratedNodeInitializer<StateMachineTypeNode> getStateMachineTypeNodeInitializer() {
        return stateMachineTypeNodeInitializer;
    }

    public static void setStateMachineTypeNodeInitializer(
            GeneratedNodeInitializer<StateMachineTypeNode> initializer) {
        stateMachineTypeNodeInitializer = initializer;
    }

    /**
     * Last transition.
     *
     * @return the <code>LastTransition</code> node. <code>null</code> if the node
     * does not exist (Optional node not configured in NodeBuilder).
     *
     */
    @Override
    @Optional
    public TransitionVariableTypeNode getLastTransitionNode() {
        // LastTransition is optional; callers such as ShelvedStateMachineTypeNode must handle a
        // null result.
        return (TransitionVariableTypeNode) this.getComponent(getQualifiedName("http://seltevex.org/UA/", "LastTransition"));
    }

    /**
     * Last transition.
     *
     * @return the value, or <code>null</code> if the node does not exist
     */
    @Override
    @Optional
    public LocalizedText getLastTransition() {
        UaVariable node = getLastTransitionNode();
        // Missing optional node reads as null, whereas setting it throws.
        if (node == null) return null;
        return (LocalizedText) node.getValue().getValue().getValue();
    }

    /**
     * Last transition.
     *
     * @param value the new value
     *
     * @throws RuntimeException if the node does not exist or setting the value
     * fails
     */
    @Override
    @Optional
    public void setLastTransition(LocalizedText value) {
        UaVariable node = getLastTransitionNode();
        if (node == null) throw new RuntimeException("Setting LastTransition failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
        try {
              node.setValue(value);
        } catch (StatusException e) {
              throw new RuntimeException("Setting LastTransition failed unexpectedly", e);
        }
    }

    /**
     * Current state instance.
     *
     * @return the <code>CurrentState</code> node. <code>null</code> if the node
     * does not exist.
     *
     */
    @Override
    @Mandatory
    public StateVariableTypeNode getCurrentStateNode() {
        // Mandatory, but still null when the component was not created.
        return (StateVariableTypeNode) this.getComponent(getQualifiedName("http://seltevex.org/UA/", "CurrentState"));
    }

    /**
     * Current state instance.
     *
     * @return the value
     *
     * @throws RuntimeException if the mandatory node does not exist
     *
     */
    @Override
    @Mandatory
    public LocalizedText getCurrentState() {
        UaVariable node = getCurrentStateNode();
        if (node == null) throw new RuntimeException("Mandatory node CurrentState does not exist");
        // Value is cast to LocalizedText; a different stored type throws ClassCastException.
        return (LocalizedText) node.getValue().getValue().getValue();
    }

    /**
     * Current state instance.
     *
     * @param value the new value
     *
     * @throws RuntimeException if the node does not exist or setting the value
     * fails
     */
    @Override
    @Mandatory
    public void setCurrentState(LocalizedText value) {
        UaVariable node = getCurrentStateNode();
        if (node == null) throw new RuntimeException("Setting CurrentState failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
        try {
              node.setValue(value);
        } catch (StatusException e) {
              throw new RuntimeException("Setting CurrentState failed unexpectedly", e);
        }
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

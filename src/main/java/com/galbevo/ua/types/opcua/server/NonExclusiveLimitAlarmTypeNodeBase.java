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
import com.galbevo.ua.types.opcua.NonExclusiveLimitAlarmType;

/**
 * Abstract base for type 9906; it holds the optional High, HighHigh, Low and LowLow state children
 * and the mandatory ActiveState.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=9906")
public abstract class NonExclusiveLimitAlarmTypeNodeBase extends LimitAlarmTypeNode
        implements NonExclusiveLimitAlarmType {

    private static GeneratedNodeInitializer<NonExclusiveLimitAlarmTypeNode> nonExclusiveLimitAlarmTypeNodeInitializer;

    protected NonExclusiveLimitAlarmTypeNodeBase(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName,
            LocalizedText displayName) {
        super(nodeManager, nodeId, browseName, displayName);
    }

    @Override
    public void afterCreate() {
        super.afterCreate();
        // Each existing state child finishes its setup before the type initializer runs; missing
        // optional children are skipped.
        callAfterCreateIfExists(getHighStateNode());
        callAfterCreateIfExists(getHighHighStateNode());
        callAfterCreateIfExists(getActiveStateNode());
        callAfterCreateIfExists(getLowLowStateNode());
        callAfterCreateIfExists(getLowStateNode());
        if (getNonExclusiveLimitAlarmTypeNodeInitializer() != null) {
            // Runs after all children are initialized, so the initializer can safely read and set
            // the states.
            getNonExclusiveLimitAlarmTypeNodeInitializer().init((NonExclusiveLimitAlarmTypeNode) this);
        }
    }

    /**
     * @return the NodeInititalizer associated with this node class.
     */
    public static GeneratedNodeInitializer<NonExclusiveLimitAlarmTypeNode> getNonExclusiveLimitAlarmTypeNodeInitializer() {
        return nonExclusiveLimitAlarmTypeNodeInitializer;
    }

    /**
     * Set the NodeInititalizer associated with this node class.
     */
    public static void setNonExclusiveLimitAlarmTypeNodeInitializer(
            GeneratedNodeInitializer<NonExclusiveLimitAlarmTypeNode> nonExclusiveLimitAlarmTypeNodeInitializer) {
        NonExclusiveLimitAlarmTypeNodeBase.nonExclusiveLimitAlarmTypeNodeInitializer = nonExclusiveLimitAlarmTypeNodeInitializer;
    }

    /**
     * Access the node corresponding to the HighState variable of the type.
     *
     * @see com.galbevo.ua.types.opcua.NonExclusiveLimitAlarmType#getHighStateNode()
     */
    @Optional
    @Override
    public TwoStateVariableTypeNode getHighStateNode() {
        // Returns null when HighState was not configured; the cast fails if the child is not a
        // two-state variable.
        return ((TwoStateVariableTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "HighState")));
    }

    /**
     * Read the value of the HighState variable of the type.
     *
     * @see com.galbevo.ua.types.opcua.NonExclusiveLimitAlarmType#getHighState()
     */
    @Optional
    @Override
    public LocalizedText getHighState() {
        UaVariable highStateNode = getHighStateNode();
        if (highStateNode == null) {
            // A missing optional state reads as null, so callers cannot tell "absent" from an
            // unset value here.
            return null;
        }
        // Returns the display text of the state, not its boolean Id.
        return ((LocalizedText) highStateNode.getValue().getValue().getValue());
    }

    /**
     * Write the value of the HighState variable of the type.
     *
     * @see com.galbevo.ua.types.opcua.NonExclusiveLimitAlarmType#setHighState(LocalizedText)
     */
    @Optional
    @Override
    public void setHighState(LocalizedText value) {
        UaVariable node = getHighStateNode();
        if (node == null) {
            // Optional states must be enabled when the node is built; they cannot be added by
            // writing a value.
            throw new java.lang.RuntimeException(
                    "Setting HighState failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
        }

        try {
            node.setValue(value);
        } catch (StatusException e) {
            String message = "Setting HighState failed unexpectedly";
            // Wraps the checked StatusException so the interface setter stays unchecked; the cause
            // is kept.
            throw new java.lang.RuntimeException(message, e);
        }
    }

    /**
     * Access the node corresponding to the HighHighState variable of the type.
     *
     * @see com.galbevo.ua.types.opcua.NonExclusiveLimitAlarmType#getHighHighStateNode()
     */
    @Optional
    @Override
    public TwoStateVariableTypeNode getHighHighStateNode() {
        // HighHighState is optional, so null is a normal result.
        return ((TwoStateVariableTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "HighHighState")));
    }

    /**
     * Read the value of the HighHighState variable of the type.
     *
     * @see com.galbevo.ua.types.opcua.NonExclusiveLimitAlarmType#getHighHighState()
     */
    @Optional
    @Override
    public LocalizedText getHighHighState() {
        UaVariable highHighStateNode = getHighHighStateNode();
        if (highHighStateNode == null) {
            return null;
        }
        return ((LocalizedText) highHighStateNode.getValue().getValue().getValue());
    }

    /**
     * Write the value of the HighHighState variable of the type.
     *
     * @see com.galbevo.ua.types.opcua.NonExclusiveLimitAlarmType#setHighHighState(LocalizedText)
     */
    @Optional
    @Override
    public void setHighHighState(LocalizedText value) {
        UaVariable node = getHighHighStateNode();
        if (node == null) {
            // Throws instead of ignoring the write, so a missing limit is noticed by the caller.
            throw new java.lang.RuntimeException(
                    "Setting HighHighState failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
        }

        try {
            node.setValue(value);
        } catch (StatusException e) {
            String message = "Setting HighHighState failed unexpectedly";
            throw new java.lang.RuntimeException(message, e);
        }
    }

    /**
     * Access the node corresponding to the ActiveState variable of the type.
     *
     * @see com.galbevo.ua.types.opcua.NonExclusiveLimitAlarmType#getActiveStateNode()
     */
    @Mandatory
    @Override
    public TwoStateVariableTypeNode getActiveStateNode() {
        // ActiveState is mandatory and is expected to exist on every instance.
        return ((TwoStateVariableTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "ActiveState")));
    }

    /**
     * Read the value of the ActiveState variable of the type.
     *
     * @see com.galbevo.ua.types.opcua.NonExclusiveLimitAlarmType#getActiveState()
     */
    @Mandatory
    @Override
    public LocalizedText getActiveState() {
        UaVariable activeStateNode = getActiveStateNode();
        if (activeStateNode == null) {
            // Missing ActiveState is treated as a broken instance, unlike the optional limit
            // states, which read as null.
            throw new java.lang.RuntimeException("Mandatory node ActiveState does not exist");
        }
        return ((LocalizedText) activeStateNode.getValue().getValue().getValue());
    }

    /**
     * Write the value of the ActiveState variable of the type.
     *
     * @see com.galbevo.ua.types.opcua.NonExclusiveLimitAlarmType#setActiveState(LocalizedText)
     */
    @Mandatory
    @Override
    public void setActiveState(LocalizedText value) {
        UaVariable node = getActiveStateNode();
        if (node == null) {
            // Same guard as the optional setters; it throws if the mandatory node is absent.
            throw new java.lang.RuntimeException(
                    "Setting ActiveState failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
        }

        try {
            node.setValue(value);
        } catch (StatusException e) {
            String message = "Setting ActiveState failed unexpectedly";
            throw new java.lang.RuntimeException(message, e);
        }
    }

    /**
     * Access the node corresponding to the LowLowState variable of the type.
     *
     * @see com.galbevo.ua.types.opcua.NonExclusiveLimitAlarmType#getLowLowStateNode()
     */
    @Optional
    @Override
    public TwoStateVariableTypeNode getLowLowStateNode() {
        // LowLowState is optional and may be null.
        return ((TwoStateVariableTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "LowLowState")));
    }

    /**
     * Read the value of the LowLowState variable of the type.
     *
     * @see com.galbevo.ua.types.opcua.NonExclusiveLimitAlarmType#getLowLowState()
     */
    @Optional
    @Override
    public LocalizedText getLowLowState() {
        UaVariable lowLowStateNode = getLowLowStateNode();
        if (lowLowStateNode == null) {
            return null;
        }
        return ((LocalizedText) lowLowStateNode.getValue().getValue().getValue());
    }

    /**
     * Write the value of the LowLowState variable of the type.
     *
     * @see com.galbevo.ua.types.opcua.NonExclusiveLimitAlarmType#setLowLowState(LocalizedText)
     */
    @Optional
    @Override
    public void setLowLowState(LocalizedText value) {
        UaVariable node = getLowLowStateNode();
        if (node == null) {
            // Writing to a LowLowState that was never configured throws rather than creating the
            // node.
            throw new java.lang.RuntimeException(
                    "Setting LowLowState failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
        }

        try {
            node.setValue(value);
        } catch (StatusException e) {
            String message = "Setting LowLowState failed unexpectedly";
            throw new java.lang.RuntimeException(message, e);
        }
    }

    /**
     * Access the node corresponding to the LowState variable of the type.
     *
     * @see com.galbevo.ua.types.opcua.NonExclusiveLimitAlarmType#getLowStateNode()
     */
    @Optional
    @Override
    public TwoStateVariableTypeNode getLowStateNode() {
        // LowState is optional and may be null.
        return ((TwoStateVariableTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "LowState")));
    }

    /**
     * Read the value of the LowState variable of the type.
     *
     * @see com.galbevo.ua.types.opcua.NonExclusiveLimitAlarmType#getLowState()
     */
    @Optional
    @Override
    public LocalizedText getLowState() {
        UaVariable lowStateNode = getLowStateNode();
        if (lowStateNode == null) {
            return null;
        }
        return ((LocalizedText) lowStateNode.getValue().getValue().getValue());
    }

    /**
     * Write the value of the LowState variable of the type.
     *
     * @see com.galbevo.ua.types.opcua.NonExclusiveLimitAlarmType#setLowState(LocalizedText)
     */
    @Optional
    @Override
    public void setLowState(LocalizedText value) {
        UaVariable node = getLowStateNode();
        if (node == null) {
            // Writing to a LowState that was never configured throws rather than creating the
            // node.
            throw new java.lang.RuntimeException(
                    "Setting LowState failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
        }

        try {
            node.setValue(value);
        } catch (StatusException e) {
            String message = "Setting LowState failed unexpectedly";
            throw new java.lang.RuntimeException(message, e);
        }
    }

    /**
     * Only delegates; this type defines no methods.
     */
    @Override
    public Variant[] callMethod(ServiceContext serviceContext, NodeId objectId, Variant[] inputArguments,
                                StatusCode[] inputArgumentResults, DiagnosticInfo[] inputArgumentDiagnosticInfos) throws StatusException {
        return super.callMethod(serviceContext, objectId, inputArguments, inputArgumentResults,
                inputArgumentDiagnosticInfos);
    }

}

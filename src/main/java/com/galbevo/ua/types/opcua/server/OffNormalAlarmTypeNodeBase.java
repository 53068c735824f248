/*
 * Generated base for an off-normal alarm node: a discrete alarm that also carries a mandatory
 * NormalState property holding a NodeId. afterCreate completes the discrete alarm setup and then
 * calls the class-wide initializer hook if one was registered. The NormalState accessors look the
 * property up by qualified name each time and throw when it is missing. Method calls are delegated
 * to the superclass unchanged.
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
import com.galbevo.ua.types.opcua.OffNormalAlarmType;

/**
 * All generated base class OffNormalAlarmTypeNode types
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=10637")
public abstract class OffNormalAlarmTypeNodeBase extends DiscreteAlarmTypeNode implements OffNormalAlarmType {

    /**
     * A single static hook for every off-normal alarm node; null, the default, means no extra
     * initialization.
     */
    private static GeneratedNodeInitializer<OffNormalAlarmTypeNode> offNormalAlarmTypeNodeInitializer;

    protected OffNormalAlarmTypeNodeBase(NodeManagerUaNode nodeManager, NodeId nodeId,
            QualifiedName symbolicName, LocalizedText displayName) {
        super(nodeManager, nodeId, symbolicName, displayName);
    }

    @Override
    public void afterCreate() {
        // Runs before the hook so the inherited discrete alarm setup is already applied when the
        // hook sees the node.
        super.afterCreate();

        GeneratedNodeInitializer<OffNormalAlarmTypeNode> initializer = getOffNormalAlarmTypeNodeInitializer();
        if (initializer != null) {
            // The cast relies on each instance being an OffNormalAlarmTypeNode or one of its
            // subclasses.
            initializer.init((OffNormalAlarmTypeNode) this);
        }
    }

    /**
     * Get NodeInitializer that is used to initialize OffNormalAlarmTypeNode. If initializer is available it gets called
     * and it can initialize node.
     *
     * @return NodeInitializer that is used to initialize OffNormalAlarmTypeNode
     */
    public static GeneratedNodeInitializer<OffNormalAlarmTypeNode> getOffNormalAlarmTypeNodeInitializer() {
        return OffNormalAlarmTypeNodeBase.offNormalAlarmTypeNodeInitializer;
    }

    /**
     * Set NodeInitializer that is used to initialize OffNormalAlarmTypeNode. NodeInitializer is called after node is
     * created
     *
     * @param initializer
     *            that is used to initialize OffNormalAlarmTypeNode
     */
    public static void setOffNormalAlarmTypeNodeInitializer(
            GeneratedNodeInitializer<OffNormalAlarmTypeNode> initializer) {
        OffNormalAlarmTypeNodeBase.offNormalAlarmTypeNodeInitializer = initializer;
    }

    @Mandatory
    @Override
    public UaProperty getNormalStateNode() {
        // Returns null when this instance has no child property with that qualified name.
        return this.getProperty(getQualifiedName("http://seltevex.org/UA/", "NormalState"));
    }

    /**
     * {@inheritDoc }
     *
     * @return NormalState
     */
    @Mandatory
    @Override
    public NodeId getNormalState() {
        UaVariable node = getNormalStateNode();
        if (node == null) {
            // The property is mandatory, so its absence is reported as an error rather than as a
            // null result.
            throw new RuntimeException("Mandatory node NormalState does not exist");
        }
        // The value is unwrapped and cast to NodeId, so it refers to another node rather than
        // holding a state value directly.
        return ((NodeId) node.getValue().getValue().getValue());
    }

    /**
     * {@inheritDoc }
     *
     * Set NormalState
     *
     * @param value
     */
    @Mandatory
    @Override
    public void setNormalState(NodeId value) {
        UaVariable node = getNormalStateNode();
        if (node != null) {
            try {
                // Any StatusException raised by the write is rethrown unchecked, with the original
                // as its cause.
                node.setValue(value);
            } catch (StatusException e) {
                throw new RuntimeException("Setting NormalState failed unexpectedly", e);
            }
        } else {
            throw new RuntimeException(
                    "Setting NormalState failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
        }
    }

    @Override
    public Variant[] callMethod(ServiceContext context, NodeId objectId, Variant[] parameters,
            StatusCode[] results, DiagnosticInfo[] diagnosticInfos) throws StatusException {
        // No methods are handled at this level; every call is forwarded to the superclass.
        return super.callMethod(context, objectId, parameters, results, diagnosticInfos);
    }
}

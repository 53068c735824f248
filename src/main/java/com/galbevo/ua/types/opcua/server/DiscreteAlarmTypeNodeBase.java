package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.types.opcua.DiscreteAlarmType;

/**
 * Alarm whose input takes discrete values.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=10523")
public abstract class DiscreteAlarmTypeNodeBase extends AlarmConditionTypeNode implements DiscreteAlarmType {
    /**
     * Static and shared across all instances; null leaves nodes with only inherited
     * initialization.
     */
    private static GeneratedNodeInitializer<DiscreteAlarmTypeNode> discreteAlarmTypeNodeInitializer;

    /**
     * Constructs an instance of the type. The instance should be added to a
     * NodeManager.
     *
     * @param context the context
     * @param nodeId the NodeId for the node.
     * @param browseName the BrowseName for the node.
     * @param displayName the DisplayName for the node.
     */
    protected DiscreteAlarmTypeNodeBase(NodeManagerUaNode context, NodeId nodeId, QualifiedName browseName,
            LocalizedText displayName) {
        // Only records the identity; components are added through the node manager later.
        super(context, nodeId, browseName, displayName);
    }

    /* (non-Javadoc)
     * @see AlarmConditionTypeNode#afterCreate() */
    @Override
    public void afterCreate() {
        // Parent setup must finish before the type initializer runs on the node.
        super.afterCreate();
        final GeneratedNodeInitializer<DiscreteAlarmTypeNode> initializer = getDiscreteAlarmTypeNodeInitializer();
        if (initializer!=null) {
            // The cast holds only while the concrete instance is a DiscreteAlarmTypeNode.
            initializer.init((DiscreteAlarmTypeNode)this);
        }
    }

    /** Returns an initializer for this class of generated NodeClasses
     * @return initializer */
    public static GeneratedNodeInitializer<DiscreteAlarmTypeNode> getDiscreteAlarmTypeNodeInitializer() {
        return discreteAlarmTypeNodeInitializer;
    }

    /** Sets an initializer for this class of generated NodeClasses
     * @param initializer initializer */
    public static void setDiscreteAlarmTypeNodeInitializer(GeneratedNodeInitializer<DiscreteAlarmTypeNode> initializer) {
        // Takes effect for nodes created after the call; existing nodes are not initialized again.
        discreteAlarmTypeNodeInitializer = initializer;
    }

    /**
     * No type-specific methods; method calls are handled entirely by the parent alarm type.
     */
    @Override
    public Variant[] callMethod(ServiceContext serviceContext, NodeId objectId, Variant[] inputArguments, StatusCode[] inputArgumentResults,
            DiagnosticInfo[] inputArgumentDiagnosticInfos) throws StatusException {
        return super.callMethod(serviceContext, objectId, inputArguments, inputArgumentResults, inputArgumentDiagnosticInfos);
    }
}

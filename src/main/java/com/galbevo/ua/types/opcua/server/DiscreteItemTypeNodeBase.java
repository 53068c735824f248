package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.types.opcua.DiscreteItemType;

/**
 * A discrete DataItem that represents a TwoState or a MultiState Variable.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2372")
public abstract class DiscreteItemTypeNodeBase extends DataItemTypeNode implements DiscreteItemType {
    /**
     * One static initializer for every DiscreteItemTypeNode; null disables the extra step.
     */
    private static GeneratedNodeInitializer<DiscreteItemTypeNode> discreteItemTypeNodeInitializer;

    /**
     * Constructs an instance of the type. The instance should be added to a
     * NodeManager.
     *
     * @param context the context
     * @param nodeId the NodeId for the node.
     * @param browseName the BrowseName for the node.
     * @param displayName the DisplayName for the node.
     */
    protected DiscreteItemTypeNodeBase(NodeManagerUaNode context, NodeId nodeId, QualifiedName browseName,
            LocalizedText displayName) {
        // Stores identity only; data item properties come from the parent type.
        super(context, nodeId, browseName, displayName);
    }

    /* (non-Javadoc)
     * @see DataItemTypeNode#afterCreate() */
    @Override
    public void afterCreate() {
        // Inherited DataItem setup finishes before the initializer sees the node.
        super.afterCreate();
        final GeneratedNodeInitializer<DiscreteItemTypeNode> initializer = getDiscreteItemTypeNodeInitializer();
        if (initializer!=null) {
            // The downcast requires the concrete class to be DiscreteItemTypeNode.
            initializer.init((DiscreteItemTypeNode)this);
        }
    }

    /** Returns an initializer for this class of generated NodeClasses
     * @return initializer */
    public static GeneratedNodeInitializer<DiscreteItemTypeNode> getDiscreteItemTypeNodeInitializer() {
        return discreteItemTypeNodeInitializer;
    }

    /** Sets an initializer for this class of generated NodeClasses
     * @param initializer initializer */
    public static void setDiscreteItemTypeNodeInitializer(GeneratedNodeInitializer<DiscreteItemTypeNode> initializer) {
        // Affects only later creations because the hook is read once inside afterCreate.
        discreteItemTypeNodeInitializer = initializer;
    }
}

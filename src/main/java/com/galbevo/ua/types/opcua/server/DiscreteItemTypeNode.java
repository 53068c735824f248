package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * A discrete DataItem that represents a TwoState or a MultiState Variable.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2372")
public class DiscreteItemTypeNode extends DiscreteItemTypeNodeBase {

    /**
     * Constructs an instance of the type. The instance should be added to a
     * NodeManager.
     *
     * @param context the context
     * @param nodeId the NodeId for the node.
     * @param browseName the BrowseName for the node.
     * @param displayName the DisplayName for the node.
     */
    protected DiscreteItemTypeNode(NodeManagerUaNode context, NodeId nodeId, QualifiedName browseName,
            LocalizedText displayName) {
        // Passes identity upward; the base hooks the registered initializer in afterCreate.
        super(context, nodeId, browseName, displayName);
    }

    /* (non-Javadoc)
     * @see
     * com.galbevo.ua.types.opcua.server.DiscreteItemTypeNodeBase#afterCreate
     * () */
    @Override
    public void afterCreate() {
        // Delegates so that the base still applies the DiscreteItemTypeNode initializer.
        super.afterCreate();
    }

}

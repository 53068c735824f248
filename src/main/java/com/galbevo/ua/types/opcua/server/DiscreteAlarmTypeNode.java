package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * Alarm whose input takes discrete values.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=10523")
public class DiscreteAlarmTypeNode extends DiscreteAlarmTypeNodeBase {

    /**
     * Constructs an instance of the type. The instance should be added to a
     * NodeManager.
     *
     * @param context the context
     * @param nodeId the NodeId for the node.
     * @param browseName the BrowseName for the node.
     * @param displayName the DisplayName for the node.
     */
    protected DiscreteAlarmTypeNode(NodeManagerUaNode context, NodeId nodeId, QualifiedName browseName,
            LocalizedText displayName) {
        // Identity is passed up unchanged; all setup work happens in afterCreate.
        super(context, nodeId, browseName, displayName);
    }

    /* (non-Javadoc)
     * @see
     * com.galbevo.ua.types.opcua.server.DiscreteAlarmTypeNodeBase#afterCreate
     * () */
    @Override
    public void afterCreate() {
        // Runs the base hook, which also applies any registered DiscreteAlarmTypeNode initializer.
        super.afterCreate();
    }

}

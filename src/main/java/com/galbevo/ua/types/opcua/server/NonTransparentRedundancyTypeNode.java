/*
 * Concrete node class for the non-transparent redundancy type, with no behaviour of its own. Both
 * constructors and afterCreate only delegate to the generated base, which manages the
 * ServerUriArray property and runs its registered initializer.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * NonTransparentRedundancyTypeNode
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2039")
public class NonTransparentRedundancyTypeNode extends NonTransparentRedundancyTypeNodeBase {

    protected NonTransparentRedundancyTypeNode(NodeManagerUaNode nodeManager, NodeId nodeId,
            QualifiedName symbolicName, LocalizedText displayName) {
        super(nodeManager, nodeId, symbolicName, displayName);
    }

    /**
     * Alternate constructor that builds the node from a single parameters object, passed straight
     * through to the base.
     */
    protected NonTransparentRedundancyTypeNode(UaNode.Parameters parameters) {
        super(parameters);
    }

    @Override
    public void afterCreate() {
        super.afterCreate();
    }
}

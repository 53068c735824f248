/*
 * Concrete node class for the non-transparent network redundancy type that adds nothing of its
 * own. Its constructor and afterCreate only delegate to the generated base, which reads and writes
 * the ServerNetworkGroups property and runs the registered initializer.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * NonTransparentNetworkRedundancyTypeNode
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=11945")
public class NonTransparentNetworkRedundancyTypeNode extends NonTransparentNetworkRedundancyTypeNodeBase {

    protected NonTransparentNetworkRedundancyTypeNode(NodeManagerUaNode nodeManager, NodeId nodeId,
            QualifiedName symbolicName, LocalizedText displayName) {
        super(nodeManager, nodeId, symbolicName, displayName);
    }

    @Override
    public void afterCreate() {
        super.afterCreate();
    }
}

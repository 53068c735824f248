/*
 * Concrete node class for the state type, with no behaviour of its own. afterCreate only
 * delegates, so the StateTypeNodeBase initializer, if one is registered, runs unchanged.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2307")
public class StateTypeNode extends StateTypeNodeBase {
    /**
     * Protected, so only this package or a subclass can create instances.
     */
    protected StateTypeNode(NodeManagerUaNode nodeManager, NodeId nodeId,
            QualifiedName browseName, LocalizedText displayName) {
        super(nodeManager, nodeId, browseName, displayName);
    }

    @Override
    public void afterCreate() {
        super.afterCreate();
    }
}

/*
 * Concrete node class for finite state machine objects. It adds no behaviour of its own and passes
 * construction and creation straight on to FiniteStateMachineTypeNodeBase.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * Represents a node in the server's address space.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2771")
public class FiniteStateMachineTypeNode extends FiniteStateMachineTypeNodeBase {

    protected FiniteStateMachineTypeNode(NodeManagerUaNode nodeManager,
            NodeId nodeId, QualifiedName browseName,
            LocalizedText displayName) {
        super(nodeManager, nodeId, browseName, displayName);
    }

    /**
     * Overrides only to delegate; any per-node setup added here would run after the base class's
     * creation steps.
     */
    @Override
    public void afterCreate() {
        super.afterCreate();
    }
}

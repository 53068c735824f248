/*
 * Concrete node class for the state machine type. It adds nothing to its base: afterCreate only
 * delegates, so the children's afterCreate and any registered initializer run as defined in
 * StateMachineTypeNodeBase.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2299")
public class StateMachineTypeNode extends StateMachineTypeNodeBase {
    /**
     * Protected, so nodes are created by code in this package or in subclasses.
     */
    protected StateMachineTypeNode(NodeManagerUaNode nodeManager,
            NodeId nodeId, QualifiedName browseName,
            LocalizedText displayName) {
        super(nodeManager, nodeId, browseName, displayName);
    }

    @Override
    public void afterCreate() {
        super.afterCreate();
    }
}

/*
 * Concrete node class for the TwoStateDiscreteType definition; its TrueState and FalseState
 * accessors and the initializer hook all come from the base.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2373")
public class TwoStateDiscreteTypeNode extends com.galbevo.ua.types.opcua.server.TwoStateDiscreteTypeNodeBase {

    protected TwoStateDiscreteTypeNode(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
        super(nodeManager, nodeId, browseName, displayName);
    }

    @Override
    public void afterCreate() {
        // The super call must stay, because the base's afterCreate is where the registered
        // GeneratedNodeInitializer gets invoked.
        super.afterCreate();
    }

}

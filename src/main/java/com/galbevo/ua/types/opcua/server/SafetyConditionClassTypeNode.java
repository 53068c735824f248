/*
 * Concrete node class for the type definition named in the annotation. It adds no behaviour of its
 * own; construction and the post-creation initializer step are inherited from its base.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * A specialized ConditionClass for Safety
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=17218")
public class SafetyConditionClassTypeNode extends SafetyConditionClassTypeNodeBase {

    protected SafetyConditionClassTypeNode(NodeManagerUaNode nodeManager,
            NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
        super(nodeManager, nodeId, browseName, displayName);
    }

    /**
     * Only delegates, but the super call must stay, because the base afterCreate is where the
     * shared static initializer gets applied.
     */
    @Override
    public void afterCreate() {
        super.afterCreate();
    }
}

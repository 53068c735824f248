/*
 * Concrete node class for the condition comment audit event, adding nothing to its base, whose
 * afterCreate runs the parent setup and then any registered static initializer.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2829")
public class AuditConditionCommentEventTypeNode extends AuditConditionCommentEventTypeNodeBase {
    /**
     * Protected, so only code in this package or subclasses can create instances.
     */
    protected AuditConditionCommentEventTypeNode(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
        super(nodeManager, nodeId, browseName, displayName);
    }

    @Override
    public void afterCreate() {
        super.afterCreate();
    }

}

/*
 * Concrete node class for the off-normal alarm type, declaring no behaviour of its own. Its
 * constructor and afterCreate only delegate to the generated base, which manages the NormalState
 * property.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * OffNormalAlarmTypeNode
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=10637")
public class OffNormalAlarmTypeNode extends OffNormalAlarmTypeNodeBase {

    protected OffNormalAlarmTypeNode(NodeManagerUaNode nodeManager, NodeId nodeId,
            QualifiedName symbolicName, LocalizedText displayName) {
        super(nodeManager, nodeId, symbolicName, displayName);
    }

    @Override
    public void afterCreate() {
        super.afterCreate();
    }
}

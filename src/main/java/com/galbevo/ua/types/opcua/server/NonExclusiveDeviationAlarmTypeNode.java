/*
 * Concrete node class for the deviation alarm type. Its constructor hands everything to the base
 * class. Its afterCreate only runs the base version, which includes any initializer registered
 * there, and leaves a marked place for further setup after that call.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=10368")
public class NonExclusiveDeviationAlarmTypeNode extends NonExclusiveDeviationAlarmTypeNodeBase {

    protected NonExclusiveDeviationAlarmTypeNode(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName,
            LocalizedText displayName) {
        super(nodeManager, nodeId, browseName, displayName);
    }

    @Override
    public void afterCreate() {
        super.afterCreate();
        /*
         * TODO You may add custom after create initializations below this
         * comment.
         */
    }
}

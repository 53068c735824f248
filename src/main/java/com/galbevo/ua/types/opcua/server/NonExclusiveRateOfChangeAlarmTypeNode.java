/*
 * Concrete node class for the rate-of-change alarm type. Construction goes to its base, and
 * afterCreate only calls the base implementation, leaving a marked place for further setup after
 * it.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=10214")
public class NonExclusiveRateOfChangeAlarmTypeNode extends NonExclusiveRateOfChangeAlarmTypeNodeBase {

    protected NonExclusiveRateOfChangeAlarmTypeNode(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName,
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

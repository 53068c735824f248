/*
 * Concrete node class for the level alarm type. Construction is passed to the base class, and
 * afterCreate adds nothing beyond the base behavior, which runs any initializer registered on that
 * base.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=10060")
public class NonExclusiveLevelAlarmTypeNode extends NonExclusiveLevelAlarmTypeNodeBase {

    protected NonExclusiveLevelAlarmTypeNode(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName,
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

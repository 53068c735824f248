package com.galbevo.ua.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.types.opcua.server.OffNormalAlarmTypeNode;
import com.galbevo.ua.types.opcua.server.OperationLimitsTypeNode;
import com.galbevo.ua.types.opcua.server.ServerTypeNode;
import com.galbevo.ua.types.opcua.server.TwoStateVariableTypeNode;

import org.junit.jupiter.api.Test;

/**
 * createInstance builds the typed node with the mandatory children of its type.
 */
class TypedNodeTest {

    @Test
    void createInstanceBuildsTheMandatoryChildren() {
        UaServer server = new UaServer();
        server.init();
        NodeManagerUaNode nodeManager = new NodeManagerUaNode(server, "urn:test:typed");

        // Id is a mandatory property of the TwoStateVariableType, under the variables of the alarm
        OffNormalAlarmTypeNode alarm = nodeManager.createInstance(OffNormalAlarmTypeNode.class, "Alarm");
        assertEquals(Boolean.TRUE, alarm.getEnabledStateNode().isId());
        assertEquals(new LocalizedText("Enabled"), alarm.getEnabledStateNode().getValue().getValue().getValue());
        assertFalse(alarm.isAcked());
        assertNull(alarm.getConfirmedStateNode());
        TwoStateVariableTypeNode state = nodeManager.createInstance(TwoStateVariableTypeNode.class, "State");
        assertEquals(Boolean.FALSE, state.isId());

        // The types whose afterCreate fills in their Optional children, when they exist
        assertNull(nodeManager.createInstance(OperationLimitsTypeNode.class, "Limits").getMaxNodesPerReadNode());
        ServerTypeNode serverNode = nodeManager.createInstance(ServerTypeNode.class, "Server");
        assertNotNull(serverNode.getServerStatusNode());
        assertNull(serverNode.getGetMonitoredItemsNode());
    }
}

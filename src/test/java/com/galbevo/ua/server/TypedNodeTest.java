/*
 * Checks how a node manager builds typed nodes on a freshly initialized server. createInstance
 * fills in the mandatory children of a type and leaves optional ones absent. Static initializers
 * set on a type class replace its defaults, and a static method implementation set on a type class
 * is what a method call on an instance runs. Each test makes its own server, but the initializers
 * and the implementation are static, so finally blocks clear them and later instances see the
 * defaults again.
 */
package com.galbevo.ua.server;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.galbevo.ua.server.instantiation.NodeBuilderConfiguration;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.RedundancySupport;
import com.galbevo.ua.stubs.GlobalDiscoveryServer;
import com.galbevo.ua.types.gds.CertificateDirectoryType;
import com.galbevo.ua.types.gds.server.CertificateDirectoryTypeNode;
import com.galbevo.ua.types.opcua.server.OffNormalAlarmTypeNode;
import com.galbevo.ua.types.opcua.server.OperationLimitsTypeNode;
import com.galbevo.ua.types.opcua.server.ServerRedundancyTypeNode;
import com.galbevo.ua.types.opcua.server.ServerTypeNode;
import com.galbevo.ua.types.opcua.server.SubscriptionDiagnosticsArrayTypeNode;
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
        // On the alarm, EnabledState starts enabled: Id is true and its text is Enabled, while
        // acked starts false.
        assertEquals(Boolean.TRUE, alarm.getEnabledStateNode().isId());
        assertEquals(new LocalizedText("Enabled"), alarm.getEnabledStateNode().getValue().getValue().getValue());
        assertFalse(alarm.isAcked());
        // ConfirmedState is optional in the alarm type and was not built, so its getter returns
        // null.
        assertNull(alarm.getConfirmedStateNode());
        TwoStateVariableTypeNode state = nodeManager.createInstance(TwoStateVariableTypeNode.class, "State");
        // A standalone TwoStateVariableType instance gets Id false, so the true seen above is set
        // for the alarm, not by the variable type.
        assertEquals(Boolean.FALSE, state.isId());

        // The types whose afterCreate fills in their Optional children, when they exist
        assertNull(nodeManager.createInstance(OperationLimitsTypeNode.class, "Limits").getMaxNodesPerReadNode());
        ServerTypeNode serverNode = nodeManager.createInstance(ServerTypeNode.class, "Server");
        // ServerStatus is built as a mandatory child, while the optional GetMonitoredItems method
        // is left out.
        assertNotNull(serverNode.getServerStatusNode());
        assertNull(serverNode.getGetMonitoredItemsNode());
    }

    @Test
    void registeredInitializerReplacesTheTypeDefaults() throws Exception {
        UaServer server = new UaServer();
        server.init();
        NodeManagerUaNode nodeManager = new NodeManagerUaNode(server, "urn:test:initializer");
        // The initializers are static and apply to every instance created after they are set, in
        // any test, until they are reset.
        ServerRedundancyTypeNode.setServerRedundancyTypeNodeInitializer(node -> node.setRedundancySupport(RedundancySupport.Warm));
        SubscriptionDiagnosticsArrayTypeNode.setSubscriptionDiagnosticsArrayTypeNodeInitializer(node -> node.setValueRank(2));
        try {
            // Warm and a value rank of 2 show that the initializer ran and overrode the values the
            // type would otherwise give.
            assertEquals(RedundancySupport.Warm,
                    nodeManager.createInstance(ServerRedundancyTypeNode.class, "Redundancy").getRedundancySupport());
            assertEquals(2, nodeManager.createInstance(SubscriptionDiagnosticsArrayTypeNode.class, "Subscriptions").getValueRank());
        } finally {
            ServerRedundancyTypeNode.setServerRedundancyTypeNodeInitializer(null);
            SubscriptionDiagnosticsArrayTypeNode.setSubscriptionDiagnosticsArrayTypeNodeInitializer(null);
        }
    }

    @Test
    void methodCallReachesTheImplementationThatIsSet() throws Exception {
        UaServer server = new UaServer();
        // The class is registered before init so that nodes of the loaded type are built as
        // CertificateDirectoryTypeNode, which the typed builder call below relies on.
        server.getRegisteredClasses().registerClass(CertificateDirectoryTypeNode.class);
        server.init();
        server.getNodeManagerTable().loadModel(
                GlobalDiscoveryServer.class.getResource("Opc.Ua.Gds.NodeSet2.xml").toURI(), null, true);
        NodeManagerUaNode nodeManager = new NodeManagerUaNode(server, "urn:test:gds");
        // The index is looked up after the model is loaded rather than assumed, and it is used
        // both for the type id and for the optional child.
        int gds = server.getNamespaceTable().getIndex("http://seltevex.org/UA/GDS/");
        NodeId type = new NodeId(gds, 63);
        // GetCertificates is optional in the type, so the builder configuration asks for it by
        // browse name and namespace index.
        CertificateDirectoryTypeNode directory = nodeManager.<CertificateDirectoryTypeNode> createNodeBuilder(
                nodeManager.getType(type), new NodeBuilderConfiguration().addOptional("GetCertificates", gds))
                .setName("Directory").setDefaultNameSpaceIndex(nodeManager.getNamespaceIndex()).build();
        ByteString[] certificates = { ByteString.valueOf(new byte[] { 1 }) };
        // The implementation echoes groupId and returns the fixed certificates; it is static and
        // shared by every CertificateDirectoryTypeNode.
        CertificateDirectoryTypeNode.setGetCertificatesMethodImplementation((context, node, applicationId,
                groupId) -> new CertificateDirectoryType.GetCertificatesMethodOutputs(new NodeId[] { groupId }, certificates));
        try {
            // Both input arguments, applicationId and groupId, get the type's NodeId, and only the
            // certificates output is checked.
            Variant[] outputs = directory.callMethod(ServiceContext.INTERNAL_OPERATION_CONTEXT,
                    directory.getGetCertificatesNode().getNodeId(), new Variant[] { new Variant(type), new Variant(type) },
                    null, null);
            // Index 1 holds the certificates, after the group ids at index 0, matching the order
            // of the outputs constructor.
            assertArrayEquals(certificates, (ByteString[]) outputs[1].getValue());
        } finally {
            // Clearing the implementation keeps it from reaching directories created in other
            // tests.
            CertificateDirectoryTypeNode.setGetCertificatesMethodImplementation(null);
        }
    }
}

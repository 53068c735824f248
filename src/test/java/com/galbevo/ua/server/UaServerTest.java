package com.galbevo.ua.server;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galbevo.ua.client.MonitoredDataItem;
import com.galbevo.ua.client.MonitoredEventItem;
import com.galbevo.ua.client.Subscription;
import com.galbevo.ua.client.UaLoopbackClient;
import com.galbevo.ua.examples.ExampleServer;
import com.galbevo.ua.stack.builtintypes.DataValue;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.Attributes;
import com.galbevo.ua.stack.core.BrowsePath;
import com.galbevo.ua.stack.core.BrowsePathResult;
import com.galbevo.ua.stack.core.EventFilter;
import com.galbevo.ua.stack.core.Identifiers;
import com.galbevo.ua.stack.core.ReferenceDescription;
import com.galbevo.ua.stack.core.RelativePath;
import com.galbevo.ua.stack.core.RelativePathElement;
import com.galbevo.ua.stack.core.ServerState;
import com.galbevo.ua.stack.core.SimpleAttributeOperand;
import com.galbevo.ua.stack.core.StatusCodes;
import com.galbevo.ua.stack.core.WriteValue;
import com.galbevo.ua.types.opcua.server.BaseEventTypeNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The jobs of the example server, through the loopback client.
 */
class UaServerTest {

    private static final NodeId SERVER_STATE = new NodeId(0, 2259); // Server/ServerStatus/State

    private static UaLoopbackClient client;
    private static ExampleServer example;

    @BeforeAll
    static void start() throws Exception {
        example = new ExampleServer();
        example.start("opc.tcp://localhost:0");
        client = new UaLoopbackClient(example.getServer(), example.getServer().getServer()::serveRequest);
        client.start();
    }

    @AfterAll
    static void stop() {
        client.stop();
        example.stop();
        assertEquals(ServerState.Shutdown,
                example.getServer().getNodeManagerRoot().getServerData().getServerStatusNode().getState());
        assertTrue(example.getServer().getExecutor().isShutdown());
    }

    @Test
    void readsVariableAndServerState() throws Exception {
        assertEquals(example.getTemperature().getCurrentValue(),
                client.readValue(example.getTemperature().getNodeId()).getValue().getValue());
        assertEquals(ServerState.Running.getValue(),
                ((Number) client.readValue(SERVER_STATE).getValue().getValue()).intValue());
        assertEquals(StatusCode.valueOf(StatusCodes.Bad_NodeIdUnknown),
                client.readValue(new NodeId(example.getNodeManager().getNamespaceIndex(), "Unknown")).getStatusCode());
    }

    @Test
    void writeChangesVariableOrFails() throws Exception {
        NodeId unknown = new NodeId(example.getNodeManager().getNamespaceIndex(), "Unknown");
        StatusCode[] results = client.write(
                new WriteValue(example.getTemperature().getNodeId(), Attributes.Value, null,
                        new DataValue(new Variant(25.5))),
                new WriteValue(example.getTemperature().getNodeId(), Attributes.Value, null,
                        new DataValue(new Variant("warm"))),
                new WriteValue(unknown, Attributes.Value, null, new DataValue(new Variant(1.0))),
                new WriteValue(example.getTemperature().getNodeId(), Attributes.Value, null,
                        new DataValue(new Variant(30)))).getResults();
        assertEquals(StatusCode.GOOD, results[0]);
        assertEquals(StatusCode.valueOf(StatusCodes.Bad_TypeMismatch), results[1]);
        assertEquals(StatusCode.valueOf(StatusCodes.Bad_NodeIdUnknown), results[2]);
        assertEquals(StatusCode.GOOD, results[3]);
        assertEquals(30.0, example.getTemperature().getCurrentValue());
    }

    @Test
    void browsesAndTranslatesPaths() throws Exception {
        List<QualifiedName> names = new ArrayList<>();
        for (ReferenceDescription reference : client.getAddressSpace().browse(example.getFolder().getNodeId())) {
            names.add(reference.getBrowseName());
        }
        assertTrue(names.containsAll(Arrays.asList(example.getTemperature().getBrowseName(),
                example.getCounter().getBrowseName(), example.getAdd().getBrowseName())), names.toString());
        BrowsePathResult[] results = client.getAddressSpace().translateBrowsePathsToNodeIds(
                path(example.getFolder().getBrowseName(), example.getTemperature().getBrowseName()),
                path(example.getFolder().getBrowseName(), new QualifiedName("Unknown")));
        assertEquals(new ExpandedNodeId(example.getTemperature().getNodeId()), results[0].getTargets()[0].getTargetId());
        assertEquals(StatusCode.valueOf(StatusCodes.Bad_NoMatch), results[1].getStatusCode());
    }

    @Test
    void callReturnsOutput() throws Exception {
        Variant[] outputs = client.call(example.getFolder().getNodeId(), example.getAdd().getNodeId(),
                new Variant(1.5), new Variant(2.0));
        assertArrayEquals(new Variant[] { new Variant(3.5) }, outputs);
        outputs = client.call(example.getFolder().getNodeId(), example.getAdd().getNodeId(), new Variant(2),
                new Variant(3));
        assertArrayEquals(new Variant[] { new Variant(5.0) }, outputs);
    }

    private static BrowsePath path(QualifiedName... names) {
        RelativePathElement[] elements = new RelativePathElement[names.length];
        for (int i = 0; i < names.length; i++) {
            elements[i] = new RelativePathElement(Identifiers.HierarchicalReferences, false, true, names[i]);
        }
        return new BrowsePath(Identifiers.ObjectsFolder, new RelativePath(elements));
    }

    @Test
    void subscriptionPublishesDataChangesAndEvents() throws Exception {
        BlockingQueue<Object> values = new ArrayBlockingQueue<>(100);
        BlockingQueue<Variant[]> events = new ArrayBlockingQueue<>(100);
        Subscription subscription = new Subscription();
        subscription.setPublishingInterval(100);
        MonitoredDataItem counter = new MonitoredDataItem(example.getCounter().getNodeId());
        subscription.addItem(counter);
        MonitoredEventItem eventItem = new MonitoredEventItem(example.getFolder().getNodeId(),
                new EventFilter(new SimpleAttributeOperand[] { new SimpleAttributeOperand(Identifiers.BaseEventType,
                        new QualifiedName[] { new QualifiedName("Message") }, Attributes.Value, null) }, null));
        eventItem.setEventListener((item, fields) -> events.add(fields));
        subscription.addItem(eventItem);
        subscription.addNotificationListener(new com.galbevo.ua.client.SubscriptionNotificationListener() {
            @Override
            public void onDataChange(Subscription s, MonitoredDataItem item, DataValue value) {
                values.add(value.getValue().getValue());
            }
        });
        client.addSubscription(subscription);

        Object first = values.poll(5, TimeUnit.SECONDS);
        assertNotNull(first);
        Object next = values.poll(5, TimeUnit.SECONDS);
        assertNotNull(next);
        assertFalse(first.equals(next));

        BaseEventTypeNode event = example.getNodeManager().createEvent(BaseEventTypeNode.class);
        event.setSource(example.getFolder());
        event.setMessage(new LocalizedText("Example event"));
        event.triggerEvent(null);
        Variant[] fields;
        do {
            fields = events.poll(5, TimeUnit.SECONDS);
            assertNotNull(fields);
        } while (!new LocalizedText("Example event").equals(fields[0].getValue()));
        client.removeSubscription(subscription);
    }
}

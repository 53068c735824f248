/*
 * Exercises the example server through a UaLoopbackClient, which passes requests directly to the
 * server's serveRequest instead of over a network connection. One server and client are started
 * for the whole class. The tests read the temperature variable and the server state, then
 * subscribe to the counter and to events on the example folder. stop also checks the shutdown:
 * after example.stop() the server state must be Shutdown and the executor must be shut down.
 */
package com.galbevo.ua.server;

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
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.Attributes;
import com.galbevo.ua.stack.core.EventFilter;
import com.galbevo.ua.stack.core.Identifiers;
import com.galbevo.ua.stack.core.ServerState;
import com.galbevo.ua.stack.core.SimpleAttributeOperand;
import com.galbevo.ua.types.opcua.server.BaseEventTypeNode;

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
        // The method reference serveRequest is the loopback client's only route to the server.
        client = new UaLoopbackClient(example.getServer(), example.getServer().getServer()::serveRequest);
        client.start();
    }

    @AfterAll
    static void stop() {
        client.stop();
        example.stop();
        // The shutdown is checked here because the server state and the executor can only be
        // inspected after stop has run.
        assertEquals(ServerState.Shutdown,
                example.getServer().getNodeManagerRoot().getServerData().getServerStatusNode().getState());
        assertTrue(example.getServer().getExecutor().isShutdown());
    }

    @Test
    void readsVariableAndServerState() throws Exception {
        // The value read through the client must equal the current value of the temperature node.
        assertEquals(example.getTemperature().getCurrentValue(),
                client.readValue(example.getTemperature().getNodeId()).getValue().getValue());
        assertEquals(ServerState.Running.getValue(),
                ((Number) client.readValue(SERVER_STATE).getValue().getValue()).intValue());
    }

    @Test
    void subscriptionPublishesDataChangesAndEvents() throws Exception {
        // Bounded at 100 entries. Because add throws IllegalStateException on a full queue, an
        // overflow would surface in the listener thread rather than in the test.
        BlockingQueue<Object> values = new ArrayBlockingQueue<>(100);
        BlockingQueue<Variant[]> events = new ArrayBlockingQueue<>(100);
        Subscription subscription = new Subscription();
        // A 100 ms publishing interval delivers the two counter notifications well within the
        // five-second polls.
        subscription.setPublishingInterval(100);
        MonitoredDataItem counter = new MonitoredDataItem(example.getCounter().getNodeId());
        subscription.addItem(counter);
        // The event filter selects only Message, so fields[0] holds the message text.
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
        // Two successive notifications must carry different counter values, which shows that the
        // counter is changing.
        assertFalse(first.equals(next));

        // The event is created in the example node manager with the folder as its source, so it
        // reaches the event item monitoring that folder.
        BaseEventTypeNode event = example.getNodeManager().createEvent(BaseEventTypeNode.class);
        event.setSource(example.getFolder());
        event.setMessage(new LocalizedText("Example event"));
        event.triggerEvent(null);
        Variant[] fields;
        // Skips queued events whose Message is different and waits up to five seconds for each
        // one; a null result fails the test.
        do {
            fields = events.poll(5, TimeUnit.SECONDS);
            assertNotNull(fields);
        } while (!new LocalizedText("Example event").equals(fields[0].getValue()));
        client.removeSubscription(subscription);
    }
}

/*
 * Starts one example server and one connected client for the whole class. It turns the server
 * diagnostics on and off by writing the enabled flag and reads the subscription counts back as
 * values. The single test depends on its own order: after enabling a second time, the expected
 * cumulated count still includes the subscription made and removed earlier. The static client and
 * server are shared state, created in start and released in stop.
 */
package com.galbevo.ua.server;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.galbevo.ua.client.MonitoredDataItem;
import com.galbevo.ua.client.Subscription;
import com.galbevo.ua.client.UaClient;
import com.galbevo.ua.examples.ExampleServer;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.core.StatusCodes;

import java.lang.reflect.Array;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The subscription counts of Server/ServerDiagnostics, enabled and read by a client.
 */
class DiagnosticsManagerTest {

    private static final NodeId ENABLED_FLAG = new NodeId(0, 2294);
    private static final NodeId CURRENT_SUBSCRIPTION_COUNT = new NodeId(0, 2285);
    private static final NodeId CUMULATED_SUBSCRIPTION_COUNT = new NodeId(0, 2286);
    private static final NodeId SUBSCRIPTION_DIAGNOSTICS_ARRAY = new NodeId(0, 2290);

    private static UaClient client;
    private static ExampleServer example;

    @BeforeAll
    static void start() throws Exception {
        example = new ExampleServer();
        // The client is built from the URL that start returns, not from the one passed in.
        client = new UaClient(example.start("opc.tcp://localhost:0"));
        client.connect();
    }

    @AfterAll
    static void stop() {
        client.disconnect();
        example.stop();
    }

    @Test
    void countsSubscriptions() throws Exception {
        client.writeValue(ENABLED_FLAG, true);
        Subscription subscription = new Subscription();
        subscription.addItem(new MonitoredDataItem(example.getTemperature().getNodeId()));
        client.addSubscription(subscription);
        assertEquals(1, count(CURRENT_SUBSCRIPTION_COUNT));
        assertEquals(1, count(CUMULATED_SUBSCRIPTION_COUNT));
        // The diagnostics array comes back as an array of unknown element type, so its length is
        // taken by reflection; one entry is expected per live subscription.
        assertEquals(1, Array.getLength(client.readValue(SUBSCRIPTION_DIAGNOSTICS_ARRAY).getValue().getValue()));

        client.removeSubscription(subscription);
        assertEquals(0, count(CURRENT_SUBSCRIPTION_COUNT));
        // The cumulated count stays at 1 after removal, while the current count falls to 0.
        assertEquals(1, count(CUMULATED_SUBSCRIPTION_COUNT));
        assertEquals(0, Array.getLength(client.readValue(SUBSCRIPTION_DIAGNOSTICS_ARRAY).getValue().getValue()));
        // The server's own node tree is checked as well: the diagnostics array node must hold no
        // components once the subscription is gone.
        assertEquals(0, example.getServer().getNodeManagerRoot().getServerData().getServerDiagnosticsNode()
                .getSubscriptionDiagnosticsArrayNode().getComponents().length);

        client.writeValue(ENABLED_FLAG, false);
        // With diagnostics off, the count variable is not readable, so the status code carries the
        // result instead of a value.
        assertEquals(StatusCodes.Bad_NotReadable,
                client.readValue(CURRENT_SUBSCRIPTION_COUNT).getStatusCode().getValue());

        // Enabled while two subscriptions exist, each is counted once
        Subscription first = new Subscription(), second = new Subscription();
        first.addItem(new MonitoredDataItem(example.getTemperature().getNodeId()));
        second.addItem(new MonitoredDataItem(example.getTemperature().getNodeId()));
        client.addSubscription(first);
        client.addSubscription(second);
        client.writeValue(ENABLED_FLAG, true);
        assertEquals(2, count(CURRENT_SUBSCRIPTION_COUNT));
        // Cumulated is 1 from the earlier subscription plus 2 counted when the flag is turned on,
        // giving 3.
        assertEquals(3, count(CUMULATED_SUBSCRIPTION_COUNT));
        for (Session session : example.getServer().getSessionManager().getSessions()) {
            // Each of the two subscriptions has one monitored item, so every session is expected
            // to report 2.
            assertEquals(2, session.getSessionDiagnostics().currentMonitoredItemsCount().get());
        }
        client.removeSubscription(first);
        client.removeSubscription(second);
    }

    private static int count(NodeId nodeId) throws Exception {
        // Casting to Number and taking intValue accepts whatever integer type the server stores
        // the count as.
        return ((Number) client.readValue(nodeId).getValue().getValue()).intValue();
    }
}

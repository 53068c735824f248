/*
 * Starts the example server once, with a connected client shared by both tests, and drives
 * conditions and events through client subscriptions on the example folder. Each test subscribes
 * an event item with its own select clauses, triggers events on the server side, and waits on the
 * queue that the item's listener fills. Each removes its subscription in finally. One test walks
 * an exclusive level alarm through acknowledge, confirm and ConditionRefresh, checking the status
 * codes of the refused calls. The other checks that a where clause on Severity drops the low
 * event.
 */
package com.galbevo.ua.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.galbevo.ua.MethodCallStatusException;
import com.galbevo.ua.client.MonitoredEventItem;
import com.galbevo.ua.client.Subscription;
import com.galbevo.ua.client.UaClient;
import com.galbevo.ua.examples.ExampleServer;
import com.galbevo.ua.server.instantiation.NodeBuilderConfiguration;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.ExtensionObject;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.Attributes;
import com.galbevo.ua.stack.core.ContentFilter;
import com.galbevo.ua.stack.core.ContentFilterElement;
import com.galbevo.ua.stack.core.EventFilter;
import com.galbevo.ua.stack.core.FilterOperator;
import com.galbevo.ua.stack.core.Identifiers;
import com.galbevo.ua.stack.core.LiteralOperand;
import com.galbevo.ua.stack.core.SimpleAttributeOperand;
import com.galbevo.ua.stack.core.StatusCodes;
import com.galbevo.ua.types.opcua.server.BaseEventTypeNode;
import com.galbevo.ua.types.opcua.server.ExclusiveLevelAlarmTypeNode;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Events and alarms of the example server, over OPC UA TCP: an alarm under the example folder is
 * acknowledged and confirmed by a client, and the event items of the client get its events.
 */
class ConditionTest {

    /**
     * Standard namespace-0 ids, used through these names for methods, types and refresh event
     * types.
     */
    private static final NodeId ACKNOWLEDGE = new NodeId(0, 9111);
    private static final NodeId CONDITION_REFRESH = new NodeId(0, 3875);
    private static final NodeId CONDITION_TYPE = new NodeId(0, 2782);
    private static final NodeId CONFIRM = new NodeId(0, 9113);
    private static final NodeId EXCLUSIVE_LEVEL_ALARM_TYPE = new NodeId(0, 9482);
    private static final NodeId REFRESH_END = new NodeId(0, 2788);
    private static final NodeId REFRESH_START = new NodeId(0, 2787);

    private static UaClient client;
    private static ExampleServer example;

    @BeforeAll
    static void start() throws Exception {
        example = new ExampleServer();
        // The client is built from the value start returns, not from the given URL with port 0.
        client = new UaClient(example.start("opc.tcp://localhost:0"));
        client.connect();
    }

    @AfterAll
    static void stop() {
        client.disconnect();
        example.stop();
    }

    private static SimpleAttributeOperand field(String... path) {
        QualifiedName[] names = new QualifiedName[path.length];
        for (int i = 0; i < path.length; i++) {
            names[i] = new QualifiedName(path[i]);
        }
        // Every operand is relative to the condition type and reads the Value attribute; for
        // example, field("ActiveState", "Id") selects the Id under ActiveState.
        return new SimpleAttributeOperand(CONDITION_TYPE, names, Attributes.Value, null);
    }

    private static Subscription subscribe(EventFilter filter, BlockingQueue<Variant[]> events) throws Exception {
        Subscription subscription = new Subscription();
        // The item watches the example folder, which both tests set as the source of their events.
        // The fields arrive in the order of the select clauses.
        MonitoredEventItem item = new MonitoredEventItem(example.getFolder().getNodeId(), filter);
        // The blocking queue lets the test thread wait for each event with a timeout, whichever
        // thread the listener runs on.
        item.setEventListener((i, fields) -> events.add(fields));
        subscription.addItem(item);
        client.addSubscription(subscription);
        return subscription;
    }

    private static UnsignedInteger statusOfCall(NodeId objectId, NodeId methodId, Variant... inputs) {
        // Expects the call to fail and returns the raw status value, so callers can compare it
        // with StatusCodes constants. A call that succeeds fails the test.
        return assertThrows(MethodCallStatusException.class, () -> client.call(objectId, methodId, inputs))
                .getStatusCode().getValue();
    }

    @Test
    void clientAcknowledgesAndConfirmsAnAlarm() throws Exception {
        NodeManagerUaNode nodeManager = example.getNodeManager();
        // ConfirmedState and Confirm are optional in the type and are added here because the test
        // selects ConfirmedState.Id and calls Confirm.
        ExclusiveLevelAlarmTypeNode alarm = nodeManager.<ExclusiveLevelAlarmTypeNode> createNodeBuilder(
                nodeManager.getType(EXCLUSIVE_LEVEL_ALARM_TYPE),
                new NodeBuilderConfiguration().addOptional("ConfirmedState").addOptional("Confirm"))
                .setName("LevelAlarm").setDefaultNameSpaceIndex(nodeManager.getNamespaceIndex()).build();
        nodeManager.addNode(alarm);
        // The HasCondition reference from the folder, together with the source, ties the alarm to
        // the folder the item watches.
        example.getFolder().addReference(alarm, Identifiers.HasCondition, false);
        alarm.setSource(example.getFolder());
        alarm.setInput(example.getTemperature());

        BlockingQueue<Variant[]> events = new LinkedBlockingQueue<>();
        Subscription subscription = subscribe(new EventFilter(new SimpleAttributeOperand[] { field("EventId"),
                field("EventType"), field("Message"), field("ActiveState", "Id"), field("AckedState", "Id"),
                field("ConfirmedState", "Id") }, null), events);
        try {
            alarm.setActive(true);
            alarm.setAcked(false);
            alarm.setRetain(true);
            alarm.setMessage(new LocalizedText("Too warm"));
            // The first event shows the alarm as set. Field 2 is Message, and fields 3 to 5 are
            // the ActiveState, AckedState and ConfirmedState ids, so active is true and acked and
            // confirmed are false.
            alarm.triggerEvent(null);
            Variant[] fields = events.poll(5, TimeUnit.SECONDS);
            assertNotNull(fields);
            assertEquals(new LocalizedText("Too warm"), fields[2].getValue());
            assertEquals(List.of(true, false, false),
                    List.of(fields[3].getValue(), fields[4].getValue(), fields[5].getValue()));

            // Confirm needs an acknowledge first, and each of them is accepted once
            ByteString eventId = (ByteString) fields[0].getValue();
            Variant comment = new Variant(new LocalizedText("Seen"));
            // Confirm on a branch that is not yet acknowledged is refused with Bad_InvalidState.
            assertEquals(StatusCodes.Bad_InvalidState, statusOfCall(alarm.getNodeId(), CONFIRM, new Variant(eventId), comment));
            // Acknowledge with the first event id succeeds and brings a new event, whose new id is
            // in fields[0].
            client.call(alarm.getNodeId(), ACKNOWLEDGE, new Variant(eventId), comment);
            fields = events.poll(5, TimeUnit.SECONDS);
            assertNotNull(fields);
            assertEquals(List.of(true, true, false),
                    List.of(fields[3].getValue(), fields[4].getValue(), fields[5].getValue()));
            // A second acknowledge, even with the newest event id, is refused because the branch
            // is already acked.
            assertEquals(StatusCodes.Bad_ConditionBranchAlreadyAcked,
                    statusOfCall(alarm.getNodeId(), ACKNOWLEDGE, fields[0], comment));
            // The first event id no longer counts for Confirm once a newer event has replaced it.
            assertEquals(StatusCodes.Bad_EventIdUnknown,
                    statusOfCall(alarm.getNodeId(), CONFIRM, new Variant(eventId), comment));
            // Confirm with the newest event id succeeds, and the event that follows shows
            // ConfirmedState true.
            client.call(alarm.getNodeId(), CONFIRM, fields[0], comment);
            fields = events.poll(5, TimeUnit.SECONDS);
            assertNotNull(fields);
            assertEquals(Boolean.TRUE, fields[5].getValue());

            // ConditionRefresh sends the retained alarm between RefreshStart and RefreshEnd
            client.call(CONDITION_TYPE, CONDITION_REFRESH, new Variant(subscription.getSubscriptionId()));
            // Collects the EventType of three events, and the retained alarm has to be the middle
            // one. If an event is missing, the types gathered so far become the failure message.
            List<Object> types = new ArrayList<>();
            for (int n = 0; n < 3; n++) {
                fields = events.poll(5, TimeUnit.SECONDS);
                assertNotNull(fields, types.toString());
                types.add(fields[1].getValue());
            }
            assertEquals(List.of(REFRESH_START, EXCLUSIVE_LEVEL_ALARM_TYPE, REFRESH_END), types);
        } finally {
            client.removeSubscription(subscription);
        }
    }

    @Test
    void whereClauseFiltersEventsOut() throws Exception {
        SimpleAttributeOperand severity = field("Severity");
        // One element: Severity >= 500, with the literal given as a UInt16.
        ContentFilter severeOnly = new ContentFilter(new ContentFilterElement[] { new ContentFilterElement(
                FilterOperator.GreaterThanOrEqual, new ExtensionObject[] { new ExtensionObject(severity),
                        new ExtensionObject(new LiteralOperand(new Variant(UnsignedShort.valueOf(500)))) }) });
        BlockingQueue<Variant[]> events = new LinkedBlockingQueue<>();
        Subscription subscription = subscribe(
                new EventFilter(new SimpleAttributeOperand[] { severity, field("Message") }, severeOnly), events);
        try {
            // Severity 100 is below the threshold and 700 is above it. Both are triggered before
            // the test polls.
            for (int level : new int[] { 100, 700 }) {
                BaseEventTypeNode event = example.getNodeManager().createEvent(BaseEventTypeNode.class);
                event.setSource(example.getFolder());
                event.setSeverity(level);
                event.setMessage(new LocalizedText("Severity " + level));
                event.triggerEvent(null);
            }
            // The 100 event is triggered first, so receiving the 700 one first shows the 100 event
            // was filtered out.
            Variant[] fields = events.poll(5, TimeUnit.SECONDS);
            assertNotNull(fields);
            assertEquals(new LocalizedText("Severity 700"), fields[1].getValue());
        } finally {
            client.removeSubscription(subscription);
        }
    }
}

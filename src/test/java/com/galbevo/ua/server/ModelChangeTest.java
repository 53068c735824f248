/*
 * Checks that changes to the address space are reported as GeneralModelChangeEvents on the Server
 * object. One example server and client are started once for the whole class. A subscription with
 * one event item selects the EventType and Changes fields and queues only model change events.
 * Each change is made through AddNodes, through AddReferences, or by a server-side delete, and is
 * then matched against the next queued event. The helper change expects exactly one
 * ModelChangeStructureDataType per event and decodes it.
 */
package com.galbevo.ua.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.galbevo.ua.client.MonitoredEventItem;
import com.galbevo.ua.client.Subscription;
import com.galbevo.ua.client.UaClient;
import com.galbevo.ua.examples.ExampleServer;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.ExtensionObject;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.AddNodesItem;
import com.galbevo.ua.stack.core.AddReferencesItem;
import com.galbevo.ua.stack.core.Attributes;
import com.galbevo.ua.stack.core.EventFilter;
import com.galbevo.ua.stack.core.Identifiers;
import com.galbevo.ua.stack.core.ModelChangeStructureDataType;
import com.galbevo.ua.stack.core.NodeClass;
import com.galbevo.ua.stack.core.SimpleAttributeOperand;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Adding and deleting nodes, and adding references, sends GeneralModelChangeEvents to the event items of the Server object.
 */
class ModelChangeTest {

    /**
     * The listener compares each event's EventType field with this id, so other event types raised
     * on the Server object never reach the queue.
     */
    private static final NodeId GENERAL_MODEL_CHANGE_EVENT_TYPE = new NodeId(0, 2133);

    /**
     * Shared by every test in the class; set once in start and released in stop.
     */
    private static UaClient client;
    private static ExampleServer example;

    @BeforeAll
    static void start() throws Exception {
        example = new ExampleServer();
        // Port 0 leaves the choice of a free port to the system, and the value returned by start
        // is what the client is built with.
        client = new UaClient(example.start("opc.tcp://localhost:0"));
        client.connect();
    }

    @AfterAll
    static void stop() {
        // The client is disconnected first, while the server it talks to is still running.
        client.disconnect();
        example.stop();
    }

    @Test
    void addingAndDeletingANodeFiresGeneralModelChangeEvents() throws Exception {
        // Unbounded, because the listener adds from the subscription's thread while the test takes
        // events out with timed polls.
        BlockingQueue<Variant[]> events = new LinkedBlockingQueue<>();
        Subscription subscription = new Subscription();
        // The order of the select clauses fixes the field positions: fields[0] is EventType, which
        // the listener checks, and fields[1] is Changes, which change() reads.
        MonitoredEventItem item = new MonitoredEventItem(Identifiers.Server,
                new EventFilter(new SimpleAttributeOperand[] {
                        new SimpleAttributeOperand(GENERAL_MODEL_CHANGE_EVENT_TYPE,
                                new QualifiedName[] { new QualifiedName("EventType") }, Attributes.Value, null),
                        new SimpleAttributeOperand(GENERAL_MODEL_CHANGE_EVENT_TYPE,
                                new QualifiedName[] { new QualifiedName("Changes") }, Attributes.Value, null) },
                        null));
        item.setEventListener((i, fields) -> {
            if (GENERAL_MODEL_CHANGE_EVENT_TYPE.equals(fields[0].getValue())) {
                events.add(fields);
            }
        });
        subscription.addItem(item);
        client.addSubscription(subscription);
        try {
            // Added by a client with the AddNodes service
            NodeManagerUaNode nodeManager = example.getNodeManager();
            // Creates a FolderType object under the example folder through an Organizes reference,
            // requesting the id "Added" in the node manager's namespace. The id that is returned
            // is then expected as the Affected node of the event.
            NodeId added = client.getAddressSpace().addNode(new AddNodesItem(
                    new ExpandedNodeId(example.getFolder().getNodeId()), Identifiers.Organizes,
                    new ExpandedNodeId(new NodeId(nodeManager.getNamespaceIndex(), "Added")),
                    new QualifiedName(nodeManager.getNamespaceIndex(), "Added"), NodeClass.Object, null,
                    new ExpandedNodeId(Identifiers.FolderType)));
            // poll gives null after five seconds without an event, and change() turns that into a
            // failed assertNotNull rather than a NullPointerException.
            ModelChangeStructureDataType change = change(events.poll(5, TimeUnit.SECONDS));
            assertEquals(added, change.getAffected());
            assertEquals(Identifiers.FolderType, change.getAffectedType());
            // The verb is compared as a plain int against the value of the expected
            // ModelChangeType.
            assertEquals(ModelChangeType.NodeAdded.getValue(), change.getVerb().intValue());

            // A reference added by a client with the AddReferences service
            assertEquals(StatusCode.GOOD, client.getAddressSpace().addReferences(new AddReferencesItem(added,
                    Identifiers.Organizes, true, null, new ExpandedNodeId(example.getTemperature().getNodeId()),
                    NodeClass.Variable))[0]);
            change = change(events.poll(5, TimeUnit.SECONDS));
            assertEquals(added, change.getAffected());
            assertEquals(ModelChangeType.ReferenceAdded.getValue(), change.getVerb().intValue());

            // Deleted by the server application, in a model change
            NodeManagerRoot root = example.getServer().getNodeManagerRoot();
            // The server-side delete is wrapped in beginModelChange and endModelChange, and the
            // test waits for the event only after the bracket is closed.
            root.beginModelChange();
            nodeManager.deleteNode(added, true, true);
            root.endModelChange();
            change = change(events.poll(5, TimeUnit.SECONDS));
            assertEquals(added, change.getAffected());
            assertEquals(ModelChangeType.NodeDeleted.getValue(), change.getVerb().intValue());
        } finally {
            // Runs even when an assertion fails, so the subscription never outlives this test on
            // the shared client.
            client.removeSubscription(subscription);
        }
    }

    /**
     * Unpacks the Changes field (fields[1]), fails unless it holds exactly one entry, and decodes
     * that entry with the client's encoder context.
     */
    private static ModelChangeStructureDataType change(Variant[] fields) throws Exception {
        assertNotNull(fields);
        ExtensionObject[] changes = (ExtensionObject[]) fields[1].getValue();
        assertEquals(1, changes.length);
        return changes[0].decode(client.getEncoderContext());
    }
}

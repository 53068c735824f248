/*
 * Builds one example server with a node of each kind, all added under the example folder before
 * the server starts. The kinds are plain, cache, callback and reflective, plus a variable served
 * by a custom IoManagerListener and a string array. A client connected over OPC UA TCP then reads
 * and writes them, and the tests compare what it sees with the server-side state. That state is
 * the Motor behind the reflective nodes, the callbackValue shared by both callback nodes, and the
 * current values of plain and cache nodes. Other tests check the status codes of failing reads and
 * writes, index ranges on the array, data type inference from a structure array, and the listener
 * taking over one node.
 */
package com.galbevo.ua.server;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.client.UaClient;
import com.galbevo.ua.examples.ExampleServer;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaValueNode;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.io.IoManagerListener;
import com.galbevo.ua.server.nodes.CacheProperty;
import com.galbevo.ua.server.nodes.CacheVariable;
import com.galbevo.ua.server.nodes.CallbackProperty;
import com.galbevo.ua.server.nodes.CallbackVariable;
import com.galbevo.ua.server.nodes.PlainProperty;
import com.galbevo.ua.server.nodes.PlainVariable;
import com.galbevo.ua.server.nodes.ReflectiveProperty;
import com.galbevo.ua.server.nodes.ReflectiveVariable;
import com.galbevo.ua.server.nodes.UaVariableCallback;
import com.galbevo.ua.server.nodes.UaVariableNode;
import com.galbevo.ua.stack.builtintypes.DataValue;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.AccessLevelType;
import com.galbevo.ua.stack.core.AttributeWriteMask;
import com.galbevo.ua.stack.core.Attributes;
import com.galbevo.ua.stack.core.Identifiers;
import com.galbevo.ua.stack.core.Range;
import com.galbevo.ua.stack.core.ReadValueId;
import com.galbevo.ua.stack.core.StatusCodes;
import com.galbevo.ua.stack.core.TimestampsToReturn;
import com.galbevo.ua.stack.core.WriteValue;
import com.galbevo.ua.stack.utils.NumericRange;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Reads and writes of the variable kinds of the server, and an IoManagerListener, from a client over OPC UA TCP.
 */
class IoManagerTest {

    /** The object behind the reflective nodes */
    public static class Motor {
        /**
         * Starts at 10, which readsAndWritesEachVariableKind reads before it writes 15.
         */
        private int speed = 10;

        public int getSpeed() {
            return speed;
        }

        public void setSpeed(int speed) {
            this.speed = speed;
        }

        /**
         * Name has only a getter, so the reflective property built on it is expected to refuse
         * writes with Bad_NotWritable.
         */
        public String getName() {
            return "M1";
        }
    }

    /**
     * Id of the standard Int32 data type; it is the type of the cache nodes and the type expected
     * back from the reflective Speed variable.
     */
    private static final NodeId INT32 = new NodeId(0, 6);

    private static UaClient client;
    private static ExampleServer example;
    /**
     * Shared by both reflective nodes; client writes to Speed are expected to change its speed
     * field.
     */
    private static final Motor motor = new Motor();
    /**
     * Backing value of both callback nodes. Setting it to the string "fail" makes every callback
     * read throw Bad_OutOfService.
     */
    private static final AtomicReference<Object> callbackValue = new AtomicReference<>("a");

    private static PlainProperty<String> plainProperty;
    private static CacheVariable cacheVariable;
    private static CacheProperty cacheProperty;
    private static CallbackVariable callbackVariable;
    private static CallbackProperty callbackProperty;
    private static ReflectiveVariable reflectiveVariable;
    private static ReflectiveProperty reflectiveProperty;
    private static PlainVariable<Double> listened;
    private static PlainVariable<String[]> array;

    @BeforeAll
    static void start() throws Exception {
        example = new ExampleServer();
        NodeManagerUaNode nodeManager = example.getNodeManager();
        // Every node is created and added before example.start, so the client finds them all when
        // it connects.
        plainProperty = add(new PlainProperty<>(nodeManager, id("PlainProperty"), "PlainProperty", Locale.ENGLISH),
                Identifiers.String);
        plainProperty.setCurrentValue("p");
        cacheVariable = add(new CacheVariable(nodeManager, id("Cache"), "Cache", Locale.ENGLISH), INT32);
        cacheProperty = add(new CacheProperty(nodeManager, id("CacheProperty"), "CacheProperty", Locale.ENGLISH),
                INT32);
        // Only the cache property gets a value here; the cache variable has none until the first
        // test writes 7 to it.
        cacheProperty.updateValue(1);
        UaVariableCallback callback = new UaVariableCallback() {
            @Override
            public Object getValue() throws StatusException {
                // Checked on every read, so a test can switch the callback to failure just by
                // setting callbackValue.
                if ("fail".equals(callbackValue.get())) {
                    throw new StatusException(StatusCodes.Bad_OutOfService);
                }
                return callbackValue.get();
            }

            @Override
            public boolean setValue(Object value) throws StatusException {
                // Stores any value, of any type, and reports success.
                callbackValue.set(value);
                return true;
            }
        };
        callbackVariable = add(new CallbackVariable(nodeManager, id("Callback"), "Callback", Locale.ENGLISH),
                Identifiers.String);
        callbackVariable.setCallback(callback);
        callbackProperty = add(new CallbackProperty(nodeManager, id("CallbackProperty"), "CallbackProperty",
                Locale.ENGLISH), Identifiers.String);
        callbackProperty.setCallback(callback);
        // A null data type id leaves the type to the reflective node; the test expects Int32 from
        // the int getter.
        reflectiveVariable = add(new ReflectiveVariable(nodeManager, id("Speed"), motor, "Speed", Locale.ENGLISH),
                null);
        reflectiveProperty = add(new ReflectiveProperty(nodeManager, id("Name"), motor, "Name", Locale.ENGLISH),
                null);
        listened = add(new PlainVariable<>(nodeManager, id("Listened"), "Listened", Locale.ENGLISH),
                Identifiers.Double);
        listened.setCurrentValue(1.0);
        // The listener sits on the node manager's IoManager and handles only the listened node, so
        // that node's own value of 1.0 stays untouched behind it.
        nodeManager.getIoManager().addListeners(new ListenerOf(listened.getNodeId()));
        array = add(new PlainVariable<>(nodeManager, id("Array"), "Array", Locale.ENGLISH), Identifiers.String);
        // Value rank 1 makes the variable a one-dimensional array, which the index range reads and
        // writes work on.
        array.setValueRank(1);
        array.setCurrentValue(new String[] { "a", "b", "c" });

        client = new UaClient(example.start("opc.tcp://localhost:0"));
        client.connect();
    }

    @AfterAll
    static void stop() {
        client.disconnect();
        example.stop();
    }

    private static NodeId id(String name) {
        return new NodeId(example.getNodeManager().getNamespaceIndex(), name);
    }

    /**
     * Sets the data type only when one is given, adds the node to the manager, and links it from
     * the example folder by HasComponent. It returns the same node with its own type, so callers
     * keep their typed reference.
     */
    private static <T extends UaVariableNode> T add(T node, NodeId dataTypeId) throws StatusException {
        if (dataTypeId != null) {
            node.setDataTypeId(dataTypeId);
        }
        example.getNodeManager().addNode(node);
        example.getFolder().addReference(node, Identifiers.HasComponent, false);
        return node;
    }

    private static Object read(UaVariableNode node) throws Exception {
        DataValue value = client.readValue(node.getNodeId());
        // Any status other than GOOD fails, with the node's browse name as the message. Otherwise
        // it returns the raw object inside the variant.
        assertEquals(StatusCode.GOOD, value.getStatusCode(), node.getBrowseName().getName());
        return value.getValue().getValue();
    }

    @Test
    void readsAndWritesEachVariableKind() throws Exception {
        assertEquals("p", read(plainProperty));
        // A client write to a plain property is expected to show up directly in its current value.
        client.writeValue(plainProperty.getNodeId(), "q");
        assertEquals("q", plainProperty.getCurrentValue());

        client.writeValue(cacheVariable.getNodeId(), 7);
        assertEquals(7, read(cacheVariable));
        assertEquals(1, read(cacheProperty));
        client.writeValue(cacheProperty.getNodeId(), 2);
        // Checked on the server side through the cache property's stored DataValue, not by a
        // client read.
        assertEquals(2, cacheProperty.getValue().getValue().getValue());

        // Set on the server, then read by the client through the callback variable.
        callbackValue.set("b");
        assertEquals("b", read(callbackVariable));
        // The write goes through the property's callback into the shared value, which is then read
        // back through the property.
        client.writeValue(callbackProperty.getNodeId(), "c");
        assertEquals("c", callbackValue.get());
        assertEquals("c", read(callbackProperty));

        assertEquals(10, read(reflectiveVariable));
        // The client reads the DataType attribute; no type was set for this node, so Int32 has to
        // come from the int getter.
        assertEquals(INT32, client.readAttribute(reflectiveVariable.getNodeId(), Attributes.DataType)
                .getValue().getValue());
        client.writeValue(reflectiveVariable.getNodeId(), 15);
        assertEquals(15, motor.getSpeed());
        assertEquals("M1", read(reflectiveProperty));
    }

    @Test
    void readsAndWritesFailWithTheCodeOfTheNode() throws Exception {
        // no value yet, a callback that fails, a property without a setter
        assertEquals(StatusCodes.Bad_WaitingForInitialData,
                new CacheVariable(example.getNodeManager(), id("New"), "New", Locale.ENGLISH).getValue()
                        .getStatusCode().getValue());
        // With the callback failing, the client read carries the exception's code in its status
        // instead of the call throwing.
        callbackValue.set("fail");
        assertEquals(StatusCodes.Bad_OutOfService,
                client.readValue(callbackVariable.getNodeId()).getStatusCode().getValue());
        // Restored at once because the callback nodes are shared with the other tests.
        callbackValue.set("a");
        // One Write call with two values, each getting its own result: the name property has no
        // setter, and a string does not fit the int speed.
        StatusCode[] results = client.write(
                new WriteValue(reflectiveProperty.getNodeId(), Attributes.Value, null, new DataValue(new Variant("M2"))),
                new WriteValue(reflectiveVariable.getNodeId(), Attributes.Value, null,
                        new DataValue(new Variant("fast")))).getResults();
        assertEquals(StatusCodes.Bad_NotWritable, results[0].getValue());
        assertEquals(StatusCodes.Bad_TypeMismatch, results[1].getValue());
        // The refused write left the motor's name as it was.
        assertEquals("M1", motor.getName());
    }

    @Test
    void variableWithoutValueReadsEmpty() throws Exception {
        CallbackVariable empty = add(new CallbackVariable(example.getNodeManager(), id("Empty"), "Empty",
                Locale.ENGLISH), Identifiers.String);
        // A callback variable with no callback set; the test expects the read to return a null
        // DataValue.
        DataValue value = client.readValue(empty.getNodeId());
        assertTrue(value.isNull());
    }

    @Test
    void indexRangesReadAndWritePartsOfArrays() throws Exception {
        // Range "1:2" takes elements 1 and 2 of {a, b, c}, giving {b, c}. Range "5" lies past the
        // three elements and gives Bad_IndexRangeNoData.
        DataValue[] parts = client.read(0, TimestampsToReturn.Both,
                new ReadValueId(array.getNodeId(), Attributes.Value, "1:2", null),
                new ReadValueId(array.getNodeId(), Attributes.Value, "5", null)).getResults();
        assertArrayEquals(new String[] { "b", "c" }, (Object[]) parts[0].getValue().getValue());
        assertEquals(StatusCodes.Bad_IndexRangeNoData, parts[1].getStatusCode().getValue());
        // Writing {z} at index 0 replaces a. Writing at index 3, one past the last element, fails
        // with Bad_IndexRangeNoData, and the array keeps its three elements.
        StatusCode[] results = client.write(
                new WriteValue(array.getNodeId(), Attributes.Value, "0", new DataValue(new Variant(new String[] { "z" }))),
                new WriteValue(array.getNodeId(), Attributes.Value, "3", new DataValue(new Variant(new String[] { "y" }))))
                .getResults();
        assertEquals(StatusCode.GOOD, results[0]);
        assertEquals(StatusCodes.Bad_IndexRangeNoData, results[1].getValue());
        assertArrayEquals(new String[] { "z", "b", "c" }, array.getCurrentValue());
    }

    @Test
    void structureArrayValueGivesTheDataType() {
        PlainVariable<Range[]> ranges = new PlainVariable<>(example.getNodeManager(), id("Ranges"), "Ranges",
                Locale.ENGLISH);
        // The type is cleared first, so the id asserted below can only come from setting the Range
        // array value.
        ranges.setDataTypeId(null);
        ranges.setCurrentValue(new Range[] { new Range(0.0, 1.0) });
        assertEquals(Identifiers.Range, ranges.getDataTypeId());
    }

    @Test
    void listenerHandlesItsNode() throws Exception {
        // The listener answers 99.0 although the node's own value is 1.0.
        assertEquals(99.0, read(listened));
        // The listener's StatusException makes the write fail, and the node keeps 1.0.
        assertFalse(client.write(new WriteValue(listened.getNodeId(), Attributes.Value, null,
                new DataValue(new Variant(2.0)))).getResults()[0].isGood());
        assertEquals(1.0, listened.getCurrentValue());
    }

    /**
     * Gives 99 for the value of its node and refuses writes of it; leaves the other nodes to the next listeners.
     */
    private static class ListenerOf implements IoManagerListener {
        /**
         * The one node this listener answers for; reads and writes of any other id return false.
         */
        private final NodeId nodeId;

        ListenerOf(NodeId nodeId) {
            this.nodeId = nodeId;
        }

        /**
         * Returns null for every node, this one included; the same holds for the executable and
         * write mask callbacks below.
         */
        @Override
        public AccessLevelType onGetUserAccessLevel(ServiceContext serviceContext, NodeId nodeId, UaVariable node) {
            return null;
        }

        @Override
        public Boolean onGetUserExecutable(ServiceContext serviceContext, NodeId nodeId, UaMethod node) {
            return null;
        }

        @Override
        public AttributeWriteMask onGetUserWriteMask(ServiceContext serviceContext, NodeId nodeId, UaNode node) {
            return null;
        }

        @Override
        public boolean onReadNonValue(ServiceContext serviceContext, NodeId nodeId, UaNode node,
                UnsignedInteger attributeId, DataValue dataValue) {
            return false;
        }

        @Override
        public boolean onReadValue(ServiceContext serviceContext, NodeId nodeId, UaValueNode node,
                NumericRange indexRange, TimestampsToReturn timestampsToReturn, DateTime minTimestamp,
                DataValue dataValue) {
            // For its own node it fills the given DataValue in place and returns true. The client
            // then gets 99.0 with GOOD, whatever index range or timestamps were asked for.
            if (!this.nodeId.equals(nodeId)) {
                return false;
            }
            dataValue.setValue(new Variant(99.0));
            dataValue.setStatusCode(StatusCode.GOOD);
            return true;
        }

        @Override
        public boolean onWriteNonValue(ServiceContext serviceContext, NodeId nodeId, UaNode node,
                UnsignedInteger attributeId, DataValue dataValue) {
            return false;
        }

        @Override
        public boolean onWriteValue(ServiceContext serviceContext, NodeId nodeId, UaValueNode node,
                NumericRange indexRange, DataValue dataValue) throws StatusException {
            if (!this.nodeId.equals(nodeId)) {
                return false;
            }
            // Throws instead of returning a boolean, so each value write to this node ends with
            // Bad_NotWritable.
            throw new StatusException(StatusCodes.Bad_NotWritable);
        }
    }
}

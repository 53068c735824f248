/*
 * Puts a history listener on the example server's history manager that serves and stores values in
 * one shared in-memory list, then drives hand-built HistoryUpdate and HistoryRead requests from a
 * client. Each read asks for 2 values, so the listener pages by returning the index of the next
 * unread value as its continuation state. The client only sees ByteString continuation points, and
 * the Integer state comes back to the listener on the next read. The server, client and list are
 * shared by all tests, so each test clears or refills the list before it relies on it.
 */
package com.galbevo.ua.client;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.examples.ExampleServer;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.server.HistoryManagerAdapter;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.DataValue;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.ExtensionObject;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.HistoryData;
import com.galbevo.ua.stack.core.HistoryReadRequest;
import com.galbevo.ua.stack.core.HistoryReadResult;
import com.galbevo.ua.stack.core.HistoryReadValueId;
import com.galbevo.ua.stack.core.HistoryUpdateRequest;
import com.galbevo.ua.stack.core.HistoryUpdateResult;
import com.galbevo.ua.stack.core.PerformUpdateType;
import com.galbevo.ua.stack.core.ReadRawModifiedDetails;
import com.galbevo.ua.stack.core.StatusCodes;
import com.galbevo.ua.stack.core.TimestampsToReturn;
import com.galbevo.ua.stack.core.UpdateDataDetails;
import com.galbevo.ua.stack.utils.NumericRange;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * HistoryRead and HistoryUpdate of the example Temperature, answered by a HistoryManagerListener.
 */
class HistoryTest {

    /**
     * Shared by every test and set once in start.
     */
    private static UaClient client;
    private static ExampleServer example;
    /**
     * Written by the test thread and read by the listener while it handles requests.
     */
    private static final List<DataValue> history = new CopyOnWriteArrayList<>();

    @BeforeAll
    static void start() throws Exception {
        example = new ExampleServer();
        example.getNodeManager().getHistoryManager().setListener(new HistoryManagerAdapter() {
            @Override
            public Object onReadRaw(ServiceContext context, Object state, TimestampsToReturn timestamps,
                    NodeId nodeId, UaNode node, Object continuationPoint, DateTime start, DateTime end,
                    UnsignedInteger numValuesPerNode, Boolean returnBounds, NumericRange indexRange, HistoryData data) {
                // A null continuation point starts a fresh read at index 0; otherwise it is the
                // Integer returned for the previous page.
                int from = continuationPoint == null ? 0 : (Integer) continuationPoint;
                // Example with 3 values and 2 per page: the first call takes [0, 2) and returns 2,
                // the second takes [2, 3) and returns null.
                int to = Math.min(history.size(), from + numValuesPerNode.intValue());
                data.setDataValues(history.subList(from, to).toArray(new DataValue[0]));
                // Returning null means there are no further pages, so no continuation point
                // reaches the client.
                return to < history.size() ? to : null;
            }

            @Override
            public void onUpdateData(ServiceContext context, Object state, NodeId nodeId, UaNode node,
                    DataValue[] values, PerformUpdateType updateType, StatusCode[] codes, DiagnosticInfo[] infos)
                    throws StatusException {
                // Only Insert is handled; any other type throws, and the client sees
                // Bad_HistoryOperationUnsupported as the result status.
                if (updateType != PerformUpdateType.Insert) {
                    throw new StatusException(StatusCodes.Bad_HistoryOperationUnsupported);
                }
                // Values are appended in the order given, and their timestamps are not checked.
                history.addAll(Arrays.asList(values));
            }
        });
        // The listener is installed before the server starts, so the first request already reaches
        // it.
        client = new UaClient(example.start("opc.tcp://localhost:0"));
        client.connect();
    }

    @AfterAll
    static void stop() {
        client.disconnect();
        example.stop();
    }

    @Test
    void updatesAndReadsRawHistoryInPages() throws Exception {
        history.clear();
        // Three values go in through HistoryUpdate, so the reads below page through them.
        assertEquals(StatusCode.GOOD, update(PerformUpdateType.Insert, 1.0, 2.0, 3.0).getStatusCode());
        assertEquals(3, history.size());

        // With 3 values and 2 per page, the first page holds 1.0 and 2.0 and a continuation point,
        // and the second holds 3.0 and none.
        HistoryReadResult first = read(null);
        assertEquals(StatusCode.GOOD, first.getStatusCode());
        assertArrayEquals(new Object[] { 1.0, 2.0 }, values(first));
        assertNotNull(first.getContinuationPoint());
        HistoryReadResult second = read(first.getContinuationPoint());
        assertArrayEquals(new Object[] { 3.0 }, values(second));
        assertNull(second.getContinuationPoint());
    }

    @Test
    void refusedUpdateAndUsedOrReleasedContinuationPointsFail() throws Exception {
        assertEquals(StatusCodes.Bad_HistoryOperationUnsupported,
                update(PerformUpdateType.Replace, 4.0).getStatusCode().getValue());
        history.clear();
        history.addAll(Arrays.asList(new DataValue(new Variant(5.0)), new DataValue(new Variant(6.0)),
                new DataValue(new Variant(7.0))));
        // A continuation point works once; after read(continuationPoint) has used it, passing it
        // again gives Bad_ContinuationPointInvalid.
        ByteString continuationPoint = read(null).getContinuationPoint();
        read(continuationPoint);
        assertEquals(StatusCodes.Bad_ContinuationPointInvalid,
                read(continuationPoint).getStatusCode().getValue());
        // A read with release set returns GOOD and drops the point, so a later read with it is
        // also invalid.
        ByteString released = read(null).getContinuationPoint();
        assertEquals(StatusCode.GOOD, read(released, true).getStatusCode());
        assertEquals(StatusCodes.Bad_ContinuationPointInvalid, read(released).getStatusCode().getValue());
    }

    @Test
    void pagesThroughMoreHistoryThanTheSessionHasContinuationPoints() throws Exception {
        history.clear();
        // 210 values at 2 per page need 105 pages, and each point is used before the next one is
        // asked for.
        for (int i = 0; i < 210; i++) {
            history.add(new DataValue(new Variant((double) i)));
        }
        HistoryReadResult result = read(null);
        // The first read already counts as page 1.
        int pages = 1;
        while (result.getContinuationPoint() != null) {
            result = read(result.getContinuationPoint());
            assertEquals(StatusCode.GOOD, result.getStatusCode(), "page " + pages);
            pages++;
        }
        assertEquals(105, pages);
    }

    /**
     * Wraps the values as an UpdateDataDetails for Temperature, encodes it in binary, sends one
     * update, and returns its single result.
     */
    private static HistoryUpdateResult update(PerformUpdateType type, double... values) throws Exception {
        DataValue[] dataValues = new DataValue[values.length];
        for (int i = 0; i < values.length; i++) {
            dataValues[i] = new DataValue(new Variant(values[i]));
        }
        UpdateDataDetails details = new UpdateDataDetails(example.getTemperature().getNodeId(), type, dataValues);
        return client.serviceRequest(new HistoryUpdateRequest(null,
                new ExtensionObject[] { ExtensionObject.binaryEncode(details, client.getEncoderContext()) }))
                .getResults()[0];
    }

    private static HistoryReadResult read(ByteString continuationPoint) throws Exception {
        return read(continuationPoint, false);
    }

    /**
     * Reads raw values of Temperature from the earliest time up to now, with at most 2 values per
     * page and no bounds; the listener ignores the time range. A null continuation point starts a
     * new read, and release asks the server to drop the given point.
     */
    private static HistoryReadResult read(ByteString continuationPoint, boolean release) throws Exception {
        ReadRawModifiedDetails details = new ReadRawModifiedDetails(false, DateTime.MIN_VALUE, DateTime.currentTime(),
                UnsignedInteger.valueOf(2), false);
        return client.serviceRequest(new HistoryReadRequest(null,
                ExtensionObject.binaryEncode(details, client.getEncoderContext()), TimestampsToReturn.Both, release,
                new HistoryReadValueId[] { new HistoryReadValueId(example.getTemperature().getNodeId(), null, null,
                        continuationPoint) })).getResults()[0];
    }

    /**
     * Decodes the HistoryData of a result and keeps only the plain values, for comparing arrays.
     */
    private static Object[] values(HistoryReadResult result) throws Exception {
        HistoryData data = result.getHistoryData().decode(client.getEncoderContext());
        return Arrays.stream(data.getDataValues()).map(v -> v.getValue().getValue()).toArray();
    }
}

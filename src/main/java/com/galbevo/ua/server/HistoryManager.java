package com.galbevo.ua.server;

import com.galbevo.ua.ServiceException;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.DeleteAtTimeDetails;
import com.galbevo.ua.stack.core.DeleteEventDetails;
import com.galbevo.ua.stack.core.DeleteRawModifiedDetails;
import com.galbevo.ua.stack.core.HistoryData;
import com.galbevo.ua.stack.core.HistoryEvent;
import com.galbevo.ua.stack.core.HistoryEventFieldList;
import com.galbevo.ua.stack.core.HistoryModifiedData;
import com.galbevo.ua.stack.core.HistoryReadDetails;
import com.galbevo.ua.stack.core.HistoryReadValueId;
import com.galbevo.ua.stack.core.HistoryUpdateDetails;
import com.galbevo.ua.stack.core.HistoryUpdateResult;
import com.galbevo.ua.stack.core.ReadAtTimeDetails;
import com.galbevo.ua.stack.core.ReadEventDetails;
import com.galbevo.ua.stack.core.ReadProcessedDetails;
import com.galbevo.ua.stack.core.ReadRawModifiedDetails;
import com.galbevo.ua.stack.core.StatusCodes;
import com.galbevo.ua.stack.core.TimestampsToReturn;
import com.galbevo.ua.stack.core.UpdateDataDetails;
import com.galbevo.ua.stack.core.UpdateEventDetails;
import com.galbevo.ua.stack.core.UpdateStructureDataDetails;
import com.galbevo.ua.stack.utils.NumericRange;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Handles the HistoryRead and HistoryUpdate services for the nodes of a NodeManager, by calling
 * the HistoryManagerListener of the manager. Without a listener, the history of the nodes is not
 * available.
 */
public class HistoryManager extends ServiceManagerBase {

    /**
     * One shared adapter stands in whenever no listener is set.
     */
    private static final HistoryManagerListener defaultListener = new HistoryManagerAdapter();

    /**
     * Held in an AtomicReference so setListener from another thread is seen by later requests. The
     * value is never null.
     */
    private final AtomicReference<HistoryManagerListener> listener = new AtomicReference<>(defaultListener);
    private final NodeManager nodeManager;

    /**
     * Creates the HistoryManager and sets it as the HistoryManager of the node manager.
     *
     * @param nodeManager
     *            the node manager whose nodes are handled
     */
    public HistoryManager(NodeManager nodeManager) {
        super(nodeManager.getServer());
        this.nodeManager = nodeManager;
        // Constructing the manager is enough to attach it to the node manager.
        nodeManager.setHistoryManager(this);
    }

    /**
     * Called before the reads of a HistoryRead request.
     *
     * @return the state given to the reads and to {@link #endHistoryRead}
     */
    public Object beginHistoryRead(ServiceContext context, HistoryReadDetails details,
            TimestampsToReturn timestampsToReturn, HistoryReadValueId[] nodesToRead,
            HistoryContinuationPoint[] continuationPoints, HistoryResult[] results) throws StatusException {
        try {
            // A ServiceException from the listener becomes a StatusException with the same service
            // result, so callers deal with one exception type. The same holds for the other begin
            // and end calls.
            return getListener().onBeginHistoryRead(context, details, timestampsToReturn, nodesToRead,
                    continuationPoints, results);
        } catch (ServiceException e) {
            throw new StatusException(e.getServiceResult());
        }
    }

    /**
     * Called before the updates of a HistoryUpdate request.
     *
     * @return the state given to the updates and to {@link #endHistoryUpdate}
     */
    public Object beginHistoryUpdate(ServiceContext context, HistoryUpdateDetails[] details,
            HistoryUpdateResult[] results, DiagnosticInfo[] diagnosticInfos) throws StatusException {
        try {
            return getListener().onBeginHistoryUpdate(context, details, results, diagnosticInfos);
        } catch (ServiceException e) {
            throw new StatusException(e.getServiceResult());
        }
    }

    /**
     * Called after the reads of a HistoryRead request.
     */
    public void endHistoryRead(ServiceContext context, Object state, HistoryReadDetails details,
            TimestampsToReturn timestampsToReturn, HistoryReadValueId[] nodesToRead,
            HistoryContinuationPoint[] continuationPoints, HistoryResult[] results) throws StatusException {
        try {
            getListener().onEndHistoryRead(context, state, details, timestampsToReturn, nodesToRead,
                    continuationPoints, results);
        } catch (ServiceException e) {
            throw new StatusException(e.getServiceResult());
        }
    }

    /**
     * Called after the updates of a HistoryUpdate request.
     */
    public void endHistoryUpdate(ServiceContext context, Object state, HistoryUpdateDetails[] details,
            HistoryUpdateResult[] results, DiagnosticInfo[] diagnosticInfos) throws StatusException {
        try {
            getListener().onEndHistoryUpdate(context, state, details, results, diagnosticInfos);
        } catch (ServiceException e) {
            throw new StatusException(e.getServiceResult());
        }
    }

    /**
     * @return the listener, which is a listener that handles nothing if none has been set
     */
    public HistoryManagerListener getListener() {
        return listener.get();
    }

    /**
     * @return the node manager
     */
    public NodeManager getNodeManager() {
        return nodeManager;
    }

    /**
     * Reads the history of one node, according to the type of the details.
     *
     * @param context
     *            the service context
     * @param state
     *            the state returned from {@link #beginHistoryRead}
     * @param timestampsToReturn
     *            the timestamps requested
     * @param nodeId
     *            the node
     * @param indexRange
     *            the index range of the values, or null
     * @param continuationPoint
     *            the continuation point of a previous read, or null
     * @param details
     *            the details of the read
     * @param index
     *            the index of the node in the request
     * @return the history read
     * @throws StatusException
     *             if the history cannot be read
     */
    public HistoryResult historyRead(ServiceContext context, Object state, TimestampsToReturn timestampsToReturn,
            NodeId nodeId, NumericRange indexRange, HistoryContinuationPoint continuationPoint,
            HistoryReadDetails details, int index) throws StatusException {
        UaNode node = getNodeManager().getNode(nodeId);
        // The listener gets back its own continuation object. What it returns becomes the
        // continuation of the result.
        Object cp = continuationPoint == null ? null : continuationPoint.getUserContinuationPoint();
        // The listener is read once, so a whole call uses one listener even if setListener runs
        // meanwhile.
        HistoryManagerListener l = getListener();
        if (details instanceof ReadRawModifiedDetails) {
            ReadRawModifiedDetails d = (ReadRawModifiedDetails) details;
            // A null IsReadModified reads raw values. Only raw reads pass ReturnBounds.
            if (Boolean.TRUE.equals(d.getIsReadModified())) {
                HistoryModifiedData data = new HistoryModifiedData();
                Object next = l.onReadModified(context, state, timestampsToReturn, nodeId, node, cp,
                        d.getStartTime(), d.getEndTime(), d.getNumValuesPerNode(), indexRange, data);
                return new HistoryResult(data, next);
            }
            HistoryData data = new HistoryData();
            Object next = l.onReadRaw(context, state, timestampsToReturn, nodeId, node, cp, d.getStartTime(),
                    d.getEndTime(), d.getNumValuesPerNode(), d.getReturnBounds(), indexRange, data);
            return new HistoryResult(data, next);
        }
        if (details instanceof ReadAtTimeDetails) {
            ReadAtTimeDetails d = (ReadAtTimeDetails) details;
            HistoryData data = new HistoryData();
            Object next = l.onReadAtTimes(context, state, timestampsToReturn, nodeId, node, cp, d.getReqTimes(),
                    d.getUseSimpleBounds(), indexRange, data);
            return new HistoryResult(data, next);
        }
        if (details instanceof ReadProcessedDetails) {
            ReadProcessedDetails d = (ReadProcessedDetails) details;
            NodeId[] aggregateTypes = d.getAggregateType();
            // The aggregate is picked by the node's position in the request. E.g. three nodes and
            // two aggregate types make the third node fail with Bad_AggregateListMismatch.
            if (aggregateTypes == null || index >= aggregateTypes.length) {
                throw new StatusException(StatusCodes.Bad_AggregateListMismatch);
            }
            HistoryData data = new HistoryData();
            Object next = l.onReadProcessed(context, state, timestampsToReturn, nodeId, node, cp, d.getStartTime(),
                    d.getEndTime(), d.getProcessingInterval(), aggregateTypes[index], d.getAggregateConfiguration(),
                    indexRange, data);
            return new HistoryResult(data, next);
        }
        if (details instanceof ReadEventDetails) {
            ReadEventDetails d = (ReadEventDetails) details;
            HistoryEvent events = new HistoryEvent();
            // Event reads get no timestamps setting.
            Object next = l.onReadEvents(context, state, nodeId, node, cp, d.getStartTime(), d.getEndTime(),
                    d.getNumValuesPerNode(), d.getFilter(), events);
            return new HistoryResult(events, next);
        }
        throw new StatusException(StatusCodes.Bad_HistoryOperationUnsupported);
    }

    /**
     * Updates the history of the node of the details, according to the type of the details.
     *
     * @param context
     *            the service context
     * @param state
     *            the state returned from {@link #beginHistoryUpdate}
     * @param details
     *            the details of the update
     * @param result
     *            the result, which gets the status of each operation
     * @throws StatusException
     *             if the history cannot be updated
     */
    public void historyUpdate(ServiceContext context, Object state, HistoryUpdateDetails details,
            HistoryUpdateResult result) throws StatusException {
        NodeId nodeId = details.getNodeId();
        UaNode node = getNodeManager().getNode(nodeId);
        HistoryManagerListener l = getListener();
        // Delete raw or modified has no per-value results, so codes and infos stay null for it.
        StatusCode[] codes = null;
        DiagnosticInfo[] infos = null;
        if (details instanceof UpdateStructureDataDetails) {
            UpdateStructureDataDetails d = (UpdateStructureDataDetails) details;
            // Codes start GOOD, one per value, and the listener overwrites failures. Infos has the
            // same length and stays null where nothing is set.
            codes = newCodes(d.getUpdateValues() == null ? 0 : d.getUpdateValues().length);
            infos = new DiagnosticInfo[codes.length];
            l.onUpdateStructureData(context, state, nodeId, node, d.getUpdateValues(), d.getPerformInsertReplace(),
                    codes, infos);
        } else if (details instanceof UpdateDataDetails) {
            UpdateDataDetails d = (UpdateDataDetails) details;
            codes = newCodes(d.getUpdateValues() == null ? 0 : d.getUpdateValues().length);
            infos = new DiagnosticInfo[codes.length];
            l.onUpdateData(context, state, nodeId, node, d.getUpdateValues(), d.getPerformInsertReplace(), codes,
                    infos);
        } else if (details instanceof UpdateEventDetails) {
            UpdateEventDetails d = (UpdateEventDetails) details;
            HistoryEventFieldList[] eventData = d.getEventData();
            Variant[] events = new Variant[eventData == null ? 0 : eventData.length];
            for (int i = 0; i < events.length; i++) {
                // Each event becomes a Variant of its field array. A null entry becomes a Variant
                // of null, which keeps one code per entry.
                events[i] = new Variant(eventData[i] == null ? null : eventData[i].getEventFields());
            }
            codes = newCodes(events.length);
            infos = new DiagnosticInfo[codes.length];
            l.onUpdateEvent(context, state, nodeId, node, events, d.getFilter(), d.getPerformInsertReplace(), codes,
                    infos);
        } else if (details instanceof DeleteRawModifiedDetails) {
            DeleteRawModifiedDetails d = (DeleteRawModifiedDetails) details;
            if (Boolean.TRUE.equals(d.getIsDeleteModified())) {
                l.onDeleteModified(context, state, nodeId, node, d.getStartTime(), d.getEndTime());
            } else {
                l.onDeleteRaw(context, state, nodeId, node, d.getStartTime(), d.getEndTime());
            }
        } else if (details instanceof DeleteAtTimeDetails) {
            DeleteAtTimeDetails d = (DeleteAtTimeDetails) details;
            codes = newCodes(d.getReqTimes() == null ? 0 : d.getReqTimes().length);
            infos = new DiagnosticInfo[codes.length];
            l.onDeleteAtTimes(context, state, nodeId, node, d.getReqTimes(), codes, infos);
        } else if (details instanceof DeleteEventDetails) {
            DeleteEventDetails d = (DeleteEventDetails) details;
            codes = newCodes(d.getEventIds() == null ? 0 : d.getEventIds().length);
            infos = new DiagnosticInfo[codes.length];
            l.onDeleteEvents(context, state, nodeId, node, d.getEventIds(), codes, infos);
        } else {
            throw new StatusException(StatusCodes.Bad_HistoryOperationUnsupported);
        }
        // GOOD is set only after the listener returned. An exception leaves result untouched.
        result.setStatusCode(StatusCode.GOOD);
        result.setOperationResults(codes);
        result.setDiagnosticInfos(infos);
    }

    /**
     * Sets the listener that handles the history of the nodes.
     *
     * @param listener
     *            the listener, or null to remove the listener
     */
    public void setListener(HistoryManagerListener listener) {
        // null restores the default listener, so getListener never returns null.
        this.listener.set(listener == null ? defaultListener : listener);
    }

    private static StatusCode[] newCodes(int length) {
        // A length of 0 gives an empty array, not null.
        StatusCode[] codes = new StatusCode[length];
        for (int i = 0; i < length; i++) {
            codes[i] = StatusCode.GOOD;
        }
        return codes;
    }
}

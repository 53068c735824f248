package com.galbevo.ua.server;

import com.galbevo.ua.ServiceException;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.DataValue;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.AggregateConfiguration;
import com.galbevo.ua.stack.core.EventFilter;
import com.galbevo.ua.stack.core.HistoryData;
import com.galbevo.ua.stack.core.HistoryEvent;
import com.galbevo.ua.stack.core.HistoryModifiedData;
import com.galbevo.ua.stack.core.HistoryReadDetails;
import com.galbevo.ua.stack.core.HistoryReadValueId;
import com.galbevo.ua.stack.core.HistoryUpdateDetails;
import com.galbevo.ua.stack.core.HistoryUpdateResult;
import com.galbevo.ua.stack.core.PerformUpdateType;
import com.galbevo.ua.stack.core.TimestampsToReturn;
import com.galbevo.ua.stack.utils.NumericRange;

/**
 * History manager listener
 */
public interface HistoryManagerListener {

    /**
     * Called on beginHistoryRead
     *
     * @param context
     *            service context
     */
    Object onBeginHistoryRead(ServiceContext context, HistoryReadDetails historyReadDetails, TimestampsToReturn timestampsToReturn,
            HistoryReadValueId[] nodesToRead, HistoryContinuationPoint[] continuationPoints, HistoryResult[] results) throws ServiceException;

    /**
     * Called on beginHistoryUpdate
     */
    Object onBeginHistoryUpdate(ServiceContext context, HistoryUpdateDetails[] historyUpdateDetails, HistoryUpdateResult[] results,
            DiagnosticInfo[] diagnosticInfos) throws ServiceException;

    /**
     * Called on deleteAtTimes
     *
     * @param context
     *            service context
     */
    void onDeleteAtTimes(ServiceContext context, Object state, NodeId nodeId, UaNode node, DateTime[] reqTimes, StatusCode[] codes,
            DiagnosticInfo[] infos) throws StatusException;

    /**
     * Called on deleteEvents
     *
     * @param context
     *            service context
     */
    void onDeleteEvents(ServiceContext context, Object state, NodeId nodeId, UaNode node, ByteString[] ids, StatusCode[] codes,
            DiagnosticInfo[] infos) throws StatusException;

    /**
     * Called on deleteModified
     *
     * @param context
     *            service context
     */
    void onDeleteModified(ServiceContext context, Object state, NodeId nodeId, UaNode node, DateTime start, DateTime end) throws StatusException;

    /**
     * Called on deleteRaw
     *
     * @param context
     *            service context
     */
    void onDeleteRaw(ServiceContext context, Object state, NodeId nodeId, UaNode node, DateTime start, DateTime end) throws StatusException;

    /**
     * Called on endHistoryRead
     *
     * @param context
     *            service context
     */
    void onEndHistoryRead(ServiceContext context, Object state, HistoryReadDetails historyReadDetails, TimestampsToReturn timestampsToReturn,
            HistoryReadValueId[] nodesToRead, HistoryContinuationPoint[] continuationPoints, HistoryResult[] results) throws ServiceException;

    /**
     * Called on endHistoryUpdate
     */
    void onEndHistoryUpdate(ServiceContext context, Object history, HistoryUpdateDetails[] historyUpdateDetails, HistoryUpdateResult[] results,
            DiagnosticInfo[] diagnosticInfos) throws ServiceException;

    /**
     * Called on readAtTimes
     *
     * @param context
     *            service context
     */
    Object onReadAtTimes(ServiceContext context, Object state, TimestampsToReturn requestedTimes, NodeId nodeId, UaNode node,
            Object historyContinuationPoint, DateTime[] reqTimes, Boolean useSimpleBounds, NumericRange indexRange, HistoryData data)
            throws StatusException;

    /**
     * Called on readEvents
     *
     * @param context
     *            service context
     */
    Object onReadEvents(ServiceContext context, Object state, NodeId nodeId, UaNode node, Object historyContinuationPoint, DateTime start,
            DateTime end, UnsignedInteger numValuesPerNode, EventFilter filter, HistoryEvent events) throws StatusException;

    /**
     * Called on readModified
     *
     * @param context
     *            service context
     */
    Object onReadModified(ServiceContext context, Object state, TimestampsToReturn requestedTimes, NodeId nodeId, UaNode node,
            Object historyContinuationPoint, DateTime start, DateTime end, UnsignedInteger numValuesPerNode, NumericRange indexRange,
            HistoryModifiedData data) throws StatusException;

    /**
     * Called on readProcessed
     *
     * @param context
     *            service context
     */
    Object onReadProcessed(ServiceContext context, Object state, TimestampsToReturn requestedTimes, NodeId nodeId, UaNode node,
            Object historyContinuationPoint, DateTime start, DateTime end, Double aggregateInterval, NodeId aggregateType,
            AggregateConfiguration aggregateConfiguration, NumericRange indexRange, HistoryData data) throws StatusException;

    /**
     * Called on readRaw
     *
     * @param context
     *            service context
     * @return new continuation point
     */
    Object onReadRaw(ServiceContext context, Object state, TimestampsToReturn requestedTimes, NodeId nodeId, UaNode node,
            Object historyContinuationPoint, DateTime start, DateTime end, UnsignedInteger numValuesPerNode, Boolean useSimpleBounds,
            NumericRange indexRange, HistoryData data) throws StatusException;

    /**
     * Called on updateData
     *
     * @param context
     *            service context
     */
    void onUpdateData(ServiceContext context, Object state, NodeId nodeId, UaNode node, DataValue[] data, PerformUpdateType updateType,
            StatusCode[] codes, DiagnosticInfo[] infos) throws StatusException;

    /**
     * Called on updateEvent
     *
     * @param context
     *            service context
     */
    void onUpdateEvent(ServiceContext context, Object state, NodeId nodeId, UaNode node, Variant[] events, EventFilter filter,
            PerformUpdateType updateType, StatusCode[] codes, DiagnosticInfo[] infos) throws StatusException;

    /**
     * Called on updateStructureData
     *
     * @param context
     *            service context
     */
    void onUpdateStructureData(ServiceContext context, Object state, NodeId nodeId, UaNode node, DataValue[] data, PerformUpdateType updateType,
            StatusCode[] codes, DiagnosticInfo[] infos) throws StatusException;

}

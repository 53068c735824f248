/*
 * Supplies a do-nothing implementation of every HistoryManagerListener callback, so a subclass can
 * override only the history reads, updates or deletes it handles. Each begin and read callback
 * returns null, and each delete, update and end callback returns at once. None of the bodies
 * throws, reads the passed arrays or writes into the result, status or diagnostic arrays, so
 * whatever the caller placed there before the call is left as it was.
 */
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

public class HistoryManagerAdapter implements HistoryManagerListener {

  /**
   * Returns null without filling historyResults or looking at the nodes or continuation points to
   * read.
   */
  @Override
  public Object onBeginHistoryRead(ServiceContext serviceContext,
      HistoryReadDetails details, TimestampsToReturn timestampsToReturn,
      HistoryReadValueId[] nodesToRead,
      HistoryContinuationPoint[] continuationPoints,
      HistoryResult[] historyResults) throws ServiceException {
    return null;
  }

  /**
   * Returns null; results and diagnosticInfos stay exactly as the caller passed them.
   */
  @Override
  public Object onBeginHistoryUpdate(ServiceContext serviceContext,
      HistoryUpdateDetails[] details, HistoryUpdateResult[] results,
      DiagnosticInfo[] diagnosticInfos) throws ServiceException {
    return null;
  }

  /**
   * Deletes nothing; results keeps its incoming entries for every requested time.
   */
  @Override
  public void onDeleteAtTimes(ServiceContext serviceContext, Object state,
      NodeId nodeId, UaNode node, DateTime[] reqTimes, StatusCode[] results,
      DiagnosticInfo[] diagnosticInfos) throws StatusException {
  }

  /**
   * Ignores eventIds and leaves each results entry unchanged.
   */
  @Override
  public void onDeleteEvents(ServiceContext serviceContext, Object state,
      NodeId nodeId, UaNode node, ByteString[] eventIds, StatusCode[] results,
      DiagnosticInfo[] diagnosticInfos) throws StatusException {
  }

  /**
   * No modified values are removed for the startTime to endTime span.
   */
  @Override
  public void onDeleteModified(ServiceContext serviceContext, Object state,
      NodeId nodeId, UaNode node, DateTime startTime, DateTime endTime)
      throws StatusException {

  }

  /**
   * No raw values are removed; the call completes normally for any time span, since neither bound
   * is read.
   */
  @Override
  public void onDeleteRaw(ServiceContext serviceContext, Object state,
      NodeId nodeId, UaNode node, DateTime startTime, DateTime endTime)
      throws StatusException {
  }

  /**
   * Nothing is finished or released here; the state argument is ignored.
   */
  @Override
  public void onEndHistoryRead(ServiceContext serviceContext, Object state,
      HistoryReadDetails details, TimestampsToReturn timestampsToReturn,
      HistoryReadValueId[] nodesToRead,
      HistoryContinuationPoint[] continuationPoints,
      HistoryResult[] historyResults) throws ServiceException {
  }

  /**
   * Ignores state and leaves the update results and diagnostics as they are.
   */
  @Override
  public void onEndHistoryUpdate(ServiceContext serviceContext, Object state,
      HistoryUpdateDetails[] details, HistoryUpdateResult[] results,
      DiagnosticInfo[] diagnosticInfos) throws ServiceException {
  }

  /**
   * Returns null and adds nothing to result for any requested times or index range.
   */
  @Override
  public Object onReadAtTimes(ServiceContext serviceContext, Object state,
      TimestampsToReturn timestampsToReturn, NodeId nodeId, UaNode node,
      Object continuationPoint, DateTime[] reqTimes, Boolean useSimpleBounds,
      NumericRange indexRange, HistoryData result) throws StatusException {
    return null;
  }

  /**
   * Returns null; result gets no events, whatever filter or numValuesPerNode is given.
   */
  @Override
  public Object onReadEvents(ServiceContext serviceContext, Object state,
      NodeId nodeId, UaNode node, Object continuationPoint,
      DateTime startTime, DateTime endTime, UnsignedInteger numValuesPerNode,
      EventFilter filter, HistoryEvent result) throws StatusException {
    return null;
  }

  /**
   * Returns null and adds no values to the HistoryModifiedData result.
   */
  @Override
  public Object onReadModified(ServiceContext serviceContext, Object state,
      TimestampsToReturn timestampsToReturn, NodeId nodeId, UaNode node,
      Object continuationPoint, DateTime startTime, DateTime endTime,
      UnsignedInteger numValuesPerNode, NumericRange indexRange,
      HistoryModifiedData result) throws StatusException {
    return null;
  }

  /**
   * Computes no aggregate: returns null and adds nothing to result, whatever aggregateType,
   * aggregateConfiguration or processingInterval is given.
   */
  @Override
  public Object onReadProcessed(ServiceContext serviceContext, Object state,
      TimestampsToReturn timestampsToReturn, NodeId nodeId, UaNode node,
      Object continuationPoint, DateTime startTime, DateTime endTime,
      Double processingInterval, NodeId aggregateType,
      AggregateConfiguration aggregateConfiguration,
      NumericRange indexRange, HistoryData result) throws StatusException {
    return null;
  }

  /**
   * Returns null and adds nothing to histData.
   */
  @Override
  public Object onReadRaw(ServiceContext serviceContext, Object state,
      TimestampsToReturn timestampsToReturn, NodeId nodeId, UaNode node,
      Object continuationPoint, DateTime startTime, DateTime endTime,
      UnsignedInteger numValuesPerNode, Boolean useSimpleBounds,
      NumericRange indexRange, HistoryData histData) throws StatusException {
    return null;
  }

  /**
   * Writes no values; statusCodes and diagnosticInfos are not set.
   */
  @Override
  public void onUpdateData(ServiceContext serviceContext, Object state,
      NodeId nodeId, UaNode node, DataValue[] updateValues,
      PerformUpdateType performInsertReplace, StatusCode[] statusCodes,
      DiagnosticInfo[] diagnosticInfos) throws StatusException {
  }

  /**
   * Ignores eventFields and eventFilter; no status or diagnostic is written.
   */
  @Override
  public void onUpdateEvent(ServiceContext serviceContext, Object state,
      NodeId nodeId, UaNode node, Variant[] eventFields,
      EventFilter eventFilter, PerformUpdateType performUpdateType,
      StatusCode[] statusCodes, DiagnosticInfo[] diagnosticInfos)
      throws StatusException {
  }

  /**
   * Performs no structure update and writes no statusCodes.
   */
  @Override
  public void onUpdateStructureData(ServiceContext serviceContext,
      Object state, NodeId nodeId, UaNode node, DataValue[] updateValues,
      PerformUpdateType performUpdateType, StatusCode[] statusCodes,
      DiagnosticInfo[] diagnosticInfos) throws StatusException {
  }

}

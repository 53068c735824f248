/*
 * Holds what is needed to resume a history read: its details, which timestamps to return and a
 * caller-supplied continuation object, all set once at construction along with the service context
 * handed to the base class.
 */
package com.galbevo.ua.server;

import com.galbevo.ua.stack.core.HistoryReadDetails;
import com.galbevo.ua.stack.core.TimestampsToReturn;

public class HistoryContinuationPoint extends AbstractContinuationPoint {

  private final HistoryReadDetails details;
  private final TimestampsToReturn timestampsToReturn;
  /**
   * Opaque to this class; it is stored and returned unchanged.
   */
  private final Object userContinuationPoint;

  public HistoryContinuationPoint(final ServiceContext serviceContext,
      final Object userContinuationPoint, final HistoryReadDetails details,
      final TimestampsToReturn timestampsToReturn) {
    super(serviceContext);
    this.userContinuationPoint = userContinuationPoint;
    this.details = details;
    this.timestampsToReturn = timestampsToReturn;
  }

  public HistoryReadDetails getDetails() {
    return details;
  }

  public TimestampsToReturn getTimestampsToReturn() {
    return timestampsToReturn;
  }

  public Object getUserContinuationPoint() {
    return userContinuationPoint;
  }

}

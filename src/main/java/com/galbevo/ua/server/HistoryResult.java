/*
 * Holds the outcome of one history read as an immutable group of data, continuation point, status
 * code and diagnostic info, set through one of three constructors and read back through plain
 * getters.
 */
package com.galbevo.ua.server;

import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Structure;

public class HistoryResult {
  private final Object continuationPoint;
  private final Structure data;
  private final DiagnosticInfo diagnosticInfo;
  private final StatusCode statusCode;

  /**
   * Error form: data and continuationPoint are null, so a reader sees only the status and the
   * diagnostic.
   */
  public HistoryResult(StatusCode statusCode, DiagnosticInfo diagnosticInfo) {
    this(null, null, statusCode, diagnosticInfo);
  }

  /**
   * Success form: the status is StatusCode.GOOD and diagnosticInfo is null; a null
   * continuationPoint is stored as given.
   */
  public HistoryResult(Structure data, Object continuationPoint) {
    this(data, continuationPoint, StatusCode.GOOD, null);
  }

  public HistoryResult(Structure data, Object continuationPoint,
      StatusCode statusCode, DiagnosticInfo diagnosticInfo) {
    super();
    this.continuationPoint = continuationPoint;
    this.data = data;
    this.statusCode = statusCode;
    this.diagnosticInfo = diagnosticInfo;
  }

  public Object getContinuationPoint() {
    return continuationPoint;
  }

  public Structure getData() {
    return data;
  }

  public DiagnosticInfo getDiagnosticInfo() {
    return diagnosticInfo;
  }

  public StatusCode getStatusCode() {
    return statusCode;
  }
}

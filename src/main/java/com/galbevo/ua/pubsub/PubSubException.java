/*
 * Gives pub/sub code its own exception type on top of StatusException, so callers can catch
 * pub/sub failures apart from other status errors while still carrying a status code, diagnostic
 * info, message or cause. Every constructor hands its arguments unchanged to the matching
 * StatusException constructor, so how the status is stored and the message is built is decided
 * there.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.common.ServiceFaultException;
import com.galbevo.ua.stack.common.ServiceResultException;

/**
 * PubSub related exception, implemented as an extension of
 * {@link StatusException}.
 *
 * @see StatusException
 */
public class PubSubException extends StatusException {
  /**
   * Fixed serial version; changing it makes instances serialized earlier unreadable.
   */
  private static final long serialVersionUID = 6085447492950968852L;

  /**
   * Status and details come from a fault raised by the stack; turning them into this exception's
   * state is left to StatusException.
   */
  public PubSubException(ServiceFaultException e) {
    super(e);
  }

  public PubSubException(ServiceResultException e) {
    super(e);
  }

  public PubSubException(StatusCode status) {
    super(status);
  }

  public PubSubException(StatusCode status, DiagnosticInfo diagnosticInfo) {
    super(status, diagnosticInfo);
  }

  /**
   * Keeps the underlying throwable as the cause next to the status.
   */
  public PubSubException(StatusCode status, Throwable cause) {
    super(status, cause);
  }

  public PubSubException(String message) {
    super(message);
  }

  public PubSubException(String message, ServiceFaultException cause) {
    super(message, cause);
  }

  public PubSubException(String message, ServiceResultException cause) {
    super(message, cause);
  }

  public PubSubException(String message, StatusCode statusCode) {
    super(message, statusCode);
  }

  /**
   * Fullest form; the shorter constructors are subsets of these four arguments.
   */
  public PubSubException(String message, StatusCode statusCode,
      DiagnosticInfo diagnosticInfo, Throwable cause) {
    super(message, statusCode, diagnosticInfo, cause);
  }

  public PubSubException(String message, Throwable cause) {
    super(message, cause);
  }

  /**
   * The status may be given as a raw UnsignedInteger code instead of a StatusCode; both forms
   * reach the superclass the same way.
   */
  public PubSubException(String message, UnsignedInteger statusCode) {
    super(message, statusCode);
  }

  public PubSubException(String message, UnsignedInteger statusCode,
      DiagnosticInfo diagnosticInfo, Throwable cause) {
    super(message, statusCode, diagnosticInfo, cause);
  }

  public PubSubException(UnsignedInteger statusCode) {
    super(statusCode);
  }

  public PubSubException(UnsignedInteger statusCode,
      DiagnosticInfo diagnosticInfo) {
    super(statusCode, diagnosticInfo);
  }

  public PubSubException(UnsignedInteger statusCode, Throwable cause) {
    super(statusCode, cause);
  }
}

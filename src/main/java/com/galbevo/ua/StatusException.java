/*
 * Carries a StatusCode and optional DiagnosticInfo as a checked exception for one failed
 * operation. Every constructor chains, directly or through another overload, into the
 * four-argument one, which stores the code and the info and hands the message and cause to
 * Exception. Overloads taking an UnsignedInteger convert it with toStatusCode, overloads without a
 * message build one with describe, and overloads with a message but no code use StatusCode.BAD.
 */
package com.galbevo.ua;

import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.common.ServiceFaultException;
import com.galbevo.ua.stack.common.ServiceResultException;
import com.galbevo.ua.stack.common.StatusCodeDescriptions;

/**
 * An operation failed with a {@link StatusCode}. The status code (and optional
 * {@link DiagnosticInfo}) is what a service returns to the client for the failed operation.
 */
public class StatusException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * The message used when none is given: the name and description of the status code.
     */
    private static String describe(StatusCode statusCode) {
        // A null status gives a null message rather than failing, so the status-only constructors
        // accept null and leave getMessage null.
        if (statusCode == null) {
            return null;
        }
        final String description = StatusCodeDescriptions.getStatusCodeDescription(statusCode);
        // If no description is known, the message is just the code's text; otherwise the
        // description follows in parentheses, as in CODE (description).
        return description == null ? statusCode.toString() : statusCode + " (" + description + ")";
    }

    private static StatusCode toStatusCode(UnsignedInteger statusCode) {
        // Null maps to null, so the UnsignedInteger overloads store a null status code instead of
        // throwing.
        return statusCode == null ? null : new StatusCode(statusCode);
    }

    private final StatusCode statusCode;
    private final DiagnosticInfo diagnosticInfo;

    /**
     * The message and status code are taken from the wrapped exception, which also becomes the
     * cause; the diagnostic info stays null.
     */
    public StatusException(ServiceFaultException e) {
        this(e.getMessage(), e.getStatusCode(), null, e);
    }

    public StatusException(ServiceResultException e) {
        this(e.getMessage(), e.getStatusCode(), null, e);
    }

    public StatusException(StatusCode status) {
        this(describe(status), status, null, null);
    }

    public StatusException(StatusCode status, DiagnosticInfo diagnosticInfo) {
        this(describe(status), status, diagnosticInfo, null);
    }

    public StatusException(StatusCode status, Throwable cause) {
        this(describe(status), status, null, cause);
    }

    /**
     * The status code is Bad.
     */
    public StatusException(String message) {
        this(message, StatusCode.BAD);
    }

    public StatusException(String message, ServiceFaultException cause) {
        this(message, cause.getStatusCode(), null, cause);
    }

    public StatusException(String message, ServiceResultException cause) {
        this(message, cause.getStatusCode(), null, cause);
    }

    public StatusException(String message, StatusCode statusCode) {
        this(message, statusCode, null, null);
    }

    public StatusException(String message, StatusCode statusCode,
            DiagnosticInfo diagnosticInfo, Throwable cause) {
        super(message, cause);
        this.statusCode = statusCode;
        this.diagnosticInfo = diagnosticInfo;
    }

    /**
     * The status code is Bad.
     */
    public StatusException(String message, Throwable cause) {
        this(message, StatusCode.BAD, null, cause);
    }

    public StatusException(String message, UnsignedInteger statusCode) {
        // Resolves to the String and StatusCode overload because toStatusCode returns a
        // StatusCode, so a null code is stored as null, not replaced by Bad.
        this(message, toStatusCode(statusCode));
    }

    public StatusException(String message, UnsignedInteger statusCode,
            DiagnosticInfo diagnosticInfo, Throwable cause) {
        this(message, toStatusCode(statusCode), diagnosticInfo, cause);
    }

    public StatusException(UnsignedInteger statusCode) {
        // Goes through the StatusCode constructor, so the message comes from describe; a null
        // argument leaves both the message and the status code null.
        this(toStatusCode(statusCode));
    }

    public StatusException(UnsignedInteger statusCode,
            DiagnosticInfo diagnosticInfo) {
        this(toStatusCode(statusCode), diagnosticInfo);
    }

    public StatusException(UnsignedInteger statusCode, Throwable cause) {
        this(toStatusCode(statusCode), cause);
    }

    /**
     * @return the diagnostic info, or null
     */
    public DiagnosticInfo getDiagnosticInfo() {
        return diagnosticInfo;
    }

    /**
     * @return the status code of the failure
     */
    public StatusCode getStatusCode() {
        return statusCode;
    }
}

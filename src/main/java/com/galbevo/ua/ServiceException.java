package com.galbevo.ua;

import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.common.ServiceFaultException;
import com.galbevo.ua.stack.common.ServiceResultException;

/**
 * A service call failed as a whole. The service result is the status code that the service
 * returns in its response header (or the fault), as opposed to {@link StatusException} for a
 * single operation.
 */
public class ServiceException extends Exception {

    private static final long serialVersionUID = 1L;

    private final StatusCode serviceResult;
    private final DiagnosticInfo diagnosticInfo;

    public ServiceException(ServiceFaultException cause) {
        // This resolves to the constructor taking a ServiceResultException, so the service result
        // comes from the cause's status code.
        this(cause.getMessage(), cause);
    }

    public ServiceException(ServiceResultException cause) {
        this(cause.getMessage(), cause);
    }

    /**
     * The service result is Bad.
     */
    public ServiceException(String message) {
        // Diagnostic info and cause are null.
        this(message, StatusCode.BAD, null, null);
    }

    public ServiceException(String message, ServiceResultException cause) {
        // Only the status code of the cause is kept; no diagnostic info is carried over.
        this(message, cause.getStatusCode(), null, cause);
    }

    public ServiceException(String message, StatusCode serviceResult,
            DiagnosticInfo diagnosticInfo, Throwable cause) {
        super(message, cause);
        this.serviceResult = serviceResult;
        this.diagnosticInfo = diagnosticInfo;
    }

    public ServiceException(String message, UnsignedInteger serviceResult) {
        this(message, new StatusCode(serviceResult), null, null);
    }

    public ServiceException(UnsignedInteger serviceResult) {
        // The message is the text of the status code.
        this(new StatusCode(serviceResult).toString(), serviceResult);
    }

    /**
     * @return the diagnostic info, or null
     */
    public DiagnosticInfo getDiagnosticInfo() {
        return diagnosticInfo;
    }

    /**
     * @return the service result
     */
    public StatusCode getServiceResult() {
        return serviceResult;
    }

    /**
     * Same as {@link #getServiceResult()}.
     *
     * @return the service result
     */
    public StatusCode getStatusCode() {
        // Has the same name as the getter in StatusException, so callers of either exception read
        // the code the same way.
        return serviceResult;
    }
}

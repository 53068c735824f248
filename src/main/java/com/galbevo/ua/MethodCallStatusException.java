package com.galbevo.ua;

import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.StatusCode;

/**
 * A method call returned a Bad status code. Besides the status of the call, it carries the
 * result of each input argument, which tells which arguments were invalid.
 */
public class MethodCallStatusException extends StatusException {

    private static final long serialVersionUID = 1L;

    /**
     * Both arrays are kept as given and are returned by the getters as they are. When present,
     * they hold one entry for each input argument, in order.
     */
    private final StatusCode[] inputArgumentResults;
    private final DiagnosticInfo[] inputArgumentDiagnosticInfos;

    /**
     * @param statusCode the status code of the call
     * @param inputArgumentResults the results of the input arguments, or null
     * @param inputArgumentDiagnosticInfos the diagnostic infos of the input arguments, or null
     * @param diagnosticInfo the diagnostic info of the call, or null
     */
    public MethodCallStatusException(StatusCode statusCode, StatusCode[] inputArgumentResults,
            DiagnosticInfo[] inputArgumentDiagnosticInfos, DiagnosticInfo diagnosticInfo) {
        // The call's own status and diagnostic info go to StatusException; only the data for each
        // argument is kept here.
        super(statusCode, diagnosticInfo);
        this.inputArgumentResults = inputArgumentResults;
        this.inputArgumentDiagnosticInfos = inputArgumentDiagnosticInfos;
    }

    /**
     * @return the diagnostic infos of the input arguments, or null
     */
    public DiagnosticInfo[] getInputArgumentDiagnosticInfos() {
        return inputArgumentDiagnosticInfos;
    }

    /**
     * @return the results of the input arguments, or null
     */
    public StatusCode[] getInputArgumentResults() {
        return inputArgumentResults;
    }
}

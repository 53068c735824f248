/*
 * Serves the Call service by validating the request and its session context, checking the number
 * of methods against the operation limit, and then calling each method in order to build one
 * result per requested method. Each call goes to the method manager of the node manager that owns
 * the namespace index of the object. A failed call becomes the status of its own result, so it
 * does not fail the whole request. A ServiceException from validation or from the limit check is
 * handed to handleServiceResultException instead, and the response is then completed by
 * validateResponse and sent.
 */
package com.galbevo.ua.server;

import com.galbevo.ua.MethodCallStatusException;
import com.galbevo.ua.ServiceException;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.common.ServiceFaultException;
import com.galbevo.ua.stack.core.CallMethodRequest;
import com.galbevo.ua.stack.core.CallMethodResult;
import com.galbevo.ua.stack.core.CallRequest;
import com.galbevo.ua.stack.core.CallResponse;
import com.galbevo.ua.stack.core.StatusCodes;
import com.galbevo.ua.stack.transport.endpoint.EndpointServiceRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implements the Method Service Set (Call): each method is called through the MethodManager of
 * the node manager of its object.
 */
public class MethodServiceHandler extends ServiceHandler {

    private static final Logger logger = LoggerFactory.getLogger(MethodServiceHandler.class);

    public MethodServiceHandler(SessionManager sessionManager, NodeManagerTable nodeManagerTable) {
        super(sessionManager, nodeManagerTable);
    }

    /**
     * Implements the "Call" service.
     */
    public void onCall(EndpointServiceRequest<CallRequest, CallResponse> request) throws ServiceFaultException {
        CallRequest req = request.getRequest();
        CallResponse response = new CallResponse();
        // context stays null if validateRequest throws, and is still passed to validateResponse on
        // that path.
        ServiceContext context = null;
        try {
            context = validateRequest(req, request.getChannel());
            CallMethodRequest[] methods = req.getMethodsToCall();
            // This runs before any call, so a request rejected here calls no method at all.
            checkRequestLength(methods, getOperationLimits().getMaxNodesPerMethodCall().intValue());
            CallMethodResult[] results = new CallMethodResult[methods.length];
            for (int i = 0; i < methods.length; i++) {
                results[i] = call(context, methods[i]);
            }
            response.setResults(results);
        } catch (ServiceException e) {
            handleServiceResultException(response, e);
        }
        // This runs after both the success path and the ServiceException path.
        response.setDiagnosticInfos(validateResponse(req, response, context, response.getDiagnosticInfos()));
        request.sendResponse(response);
    }

    @Override
    protected Logger getLogger() {
        return logger;
    }

    private CallMethodResult call(ServiceContext context, CallMethodRequest method) {
        // A null argument array is treated as empty, so the per-argument arrays get length 0 and
        // the final fill loop does nothing.
        Variant[] inputArguments = method.getInputArguments() == null ? new Variant[0] : method.getInputArguments();
        StatusCode[] inputArgumentResults = new StatusCode[inputArguments.length];
        DiagnosticInfo[] inputArgumentDiagnosticInfos = new DiagnosticInfo[inputArguments.length];
        CallMethodResult result = new CallMethodResult();
        try {
            NodeId objectId = method.getObjectId();
            if (NodeId.isNull(objectId)) {
                throw new StatusException(StatusCodes.Bad_NodeIdInvalid);
            }
            // The node manager is picked by namespace index, so an object id in namespace 2 uses
            // the manager registered for index 2.
            MethodManager methodManager = getNodeManagerTable().getNodeManager(objectId.getNamespaceIndex())
                    .getMethodManager();
            if (methodManager == null) {
                throw new StatusException(StatusCodes.Bad_NotImplemented);
            }
            Variant[] outputArguments = methodManager.callMethod(context, objectId, method.getMethodId(),
                    inputArguments, inputArgumentResults, inputArgumentDiagnosticInfos);
            result.setStatusCode(StatusCode.GOOD);
            result.setOutputArguments(outputArguments);
        } catch (MethodCallStatusException e) {
            result.setStatusCode(e.getStatusCode());
            if (e.getInputArgumentResults() != null) {
                inputArgumentResults = e.getInputArgumentResults();
            }
            if (e.getInputArgumentDiagnosticInfos() != null) {
                inputArgumentDiagnosticInfos = e.getInputArgumentDiagnosticInfos();
            }
        } catch (StatusException e) {
            logger.debug("Call failed: {}", method, e);
            result.setStatusCode(e.getStatusCode());
        }
        // Slots left null are reported as Good, even in an array taken from the exception, so with
        // three arguments where only the second is bad the results read Good, bad, Good.
        for (int i = 0; i < inputArgumentResults.length; i++) {
            if (inputArgumentResults[i] == null) {
                inputArgumentResults[i] = StatusCode.GOOD;
            }
        }
        result.setInputArgumentResults(inputArgumentResults);
        result.setInputArgumentDiagnosticInfos(inputArgumentDiagnosticInfos);
        return result;
    }
}

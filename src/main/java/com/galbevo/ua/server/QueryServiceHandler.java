/*
 * Serves QueryFirst and QueryNext requests. Each handler validates the session with the inherited
 * validateRequest, then hands the request and a new response to the node manager table to fill. A
 * ServiceException is recorded in the response header rather than thrown, so a response is always
 * sent. In both cases validateResponse completes the header, counts the request on the session and
 * notifies listeners before sending.
 */
package com.galbevo.ua.server;

import com.galbevo.ua.ServiceException;
import com.galbevo.ua.stack.common.ServiceFaultException;
import com.galbevo.ua.stack.core.QueryFirstRequest;
import com.galbevo.ua.stack.core.QueryFirstResponse;
import com.galbevo.ua.stack.core.QueryNextRequest;
import com.galbevo.ua.stack.core.QueryNextResponse;
import com.galbevo.ua.stack.transport.endpoint.EndpointServiceRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implements the Query Service Set (QueryFirst and QueryNext): the queries are answered by the
 * NodeManagerTableListener of the address space, and with Bad_ServiceUnsupported without one.
 */
public class QueryServiceHandler extends ServiceHandler {

    private static final Logger logger = LoggerFactory.getLogger(QueryServiceHandler.class);

    public QueryServiceHandler(SessionManager sessionManager, NodeManagerTable nodeManagerTable) {
        super(sessionManager, nodeManagerTable);
    }

    /**
     * Implements the "QueryFirst" service.
     */
    public void onQueryFirst(EndpointServiceRequest<QueryFirstRequest, QueryFirstResponse> request)
            throws ServiceFaultException {
        QueryFirstRequest req = request.getRequest();
        QueryFirstResponse response = new QueryFirstResponse();
        // Stays null when validation throws, so validateResponse then skips counting the request
        // on a session.
        ServiceContext context = null;
        try {
            context = validateRequest(req, request.getChannel());
            getNodeManagerTable().queryFirst(context, req, response);
        } catch (ServiceException e) {
            handleServiceResultException(response, e);
        }
        // Keeps the response's diagnostic infos only when the request header asks for them with a
        // nonzero ReturnDiagnostics; otherwise they become null.
        response.setDiagnosticInfos(validateResponse(req, response, context, response.getDiagnosticInfos()));
        request.sendResponse(response);
    }

    /**
     * Implements the "QueryNext" service.
     */
    public void onQueryNext(EndpointServiceRequest<QueryNextRequest, QueryNextResponse> request)
            throws ServiceFaultException {
        QueryNextRequest req = request.getRequest();
        QueryNextResponse response = new QueryNextResponse();
        ServiceContext context = null;
        try {
            context = validateRequest(req, request.getChannel());
            getNodeManagerTable().queryNext(context, req, response);
        } catch (ServiceException e) {
            handleServiceResultException(response, e);
        }
        // Uses the overload without diagnostic infos, so the response's own DiagnosticInfos field
        // is left as the table set it.
        validateResponse(req, response, context);
        request.sendResponse(response);
    }

    @Override
    protected Logger getLogger() {
        return logger;
    }
}

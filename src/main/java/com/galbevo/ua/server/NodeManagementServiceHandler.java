/*
 * Serves the four NodeManagement services, AddNodes, AddReferences, DeleteNodes and
 * DeleteReferences, by handing each request item to the node manager that owns its namespace.
 * Every handler takes the same path: validate the request to get a ServiceContext, check the item
 * count against the MaxNodesPerNodeManagement limit, work out one result per item, then fill the
 * diagnostic infos and send the response. A failing item only sets its own status code. A
 * ServiceException from validation or the length check becomes the service result and leaves the
 * results unset. Adds go through the NodeManagerTable, while deletes pick a NodeManagerUaNode with
 * the local nodeManager helper.
 */
package com.galbevo.ua.server;

import com.galbevo.ua.ServiceException;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.common.ServiceFaultException;
import com.galbevo.ua.stack.core.AddNodesItem;
import com.galbevo.ua.stack.core.AddNodesRequest;
import com.galbevo.ua.stack.core.AddNodesResponse;
import com.galbevo.ua.stack.core.AddNodesResult;
import com.galbevo.ua.stack.core.AddReferencesItem;
import com.galbevo.ua.stack.core.AddReferencesRequest;
import com.galbevo.ua.stack.core.AddReferencesResponse;
import com.galbevo.ua.stack.core.DeleteNodesItem;
import com.galbevo.ua.stack.core.DeleteNodesRequest;
import com.galbevo.ua.stack.core.DeleteNodesResponse;
import com.galbevo.ua.stack.core.DeleteReferencesItem;
import com.galbevo.ua.stack.core.DeleteReferencesRequest;
import com.galbevo.ua.stack.core.DeleteReferencesResponse;
import com.galbevo.ua.stack.core.StatusCodes;
import com.galbevo.ua.stack.transport.endpoint.EndpointServiceRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implements the NodeManagement Service Set (AddNodes, AddReferences, DeleteNodes and
 * DeleteReferences) through the node managers of the namespaces of the nodes.
 */
public class NodeManagementServiceHandler extends ServiceHandler {

    /**
     * Handed to the base class through getLogger, so its messages are logged under this handler's
     * class.
     */
    private static final Logger logger = LoggerFactory.getLogger(NodeManagementServiceHandler.class);

    public NodeManagementServiceHandler(SessionManager sessionManager, NodeManagerTable nodeManagerTable) {
        super(sessionManager, nodeManagerTable);
    }

    /**
     * Implements the "AddNodes" service.
     */
    public void onAddNodes(EndpointServiceRequest<AddNodesRequest, AddNodesResponse> request)
            throws ServiceFaultException {
        AddNodesRequest req = request.getRequest();
        AddNodesResponse response = new AddNodesResponse();
        // Stays null when validateRequest throws, and is still passed to validateResponse below,
        // which must accept a null context.
        ServiceContext context = null;
        try {
            context = validateRequest(req, request.getChannel());
            AddNodesItem[] items = req.getNodesToAdd();
            checkRequestLength(items, maxNodes());
            // Results are indexed like the request items, so result i always answers item i.
            AddNodesResult[] results = new AddNodesResult[items.length];
            for (int i = 0; i < items.length; i++) {
                try {
                    // The table takes the manager from the namespace of the requested NodeId, or
                    // of the parent when none was requested, and returns the NodeId the node
                    // actually got.
                    results[i] = new AddNodesResult(StatusCode.GOOD, getNodeManagerTable().addNode(context, items[i]));
                } catch (StatusException e) {
                    // A failed add still fills its slot, with the error code and NodeId.NULL in
                    // place of a new id.
                    results[i] = new AddNodesResult(e.getStatusCode(), NodeId.NULL);
                }
            }
            response.setResults(results);
        } catch (ServiceException e) {
            // Reached before any results are set, so the response carries only the service-level
            // status.
            handleServiceResultException(response, e);
        }
        response.setDiagnosticInfos(validateResponse(req, response, context, response.getDiagnosticInfos()));
        request.sendResponse(response);
    }

    /**
     * Implements the "AddReferences" service.
     */
    public void onAddReferences(EndpointServiceRequest<AddReferencesRequest, AddReferencesResponse> request)
            throws ServiceFaultException {
        AddReferencesRequest req = request.getRequest();
        AddReferencesResponse response = new AddReferencesResponse();
        ServiceContext context = null;
        try {
            context = validateRequest(req, request.getChannel());
            AddReferencesItem[] items = req.getReferencesToAdd();
            checkRequestLength(items, maxNodes());
            // context is assigned after its declaration, so it is not effectively final; this
            // final copy is what the lambda can capture.
            final ServiceContext serviceContext = context;
            // NodeManagerTable.addReference rejects a null source NodeId with
            // Bad_SourceNodeIdInvalid and routes by the source namespace.
            response.setResults(statusResults(items,
                    item -> getNodeManagerTable().addReference(serviceContext, item)));
        } catch (ServiceException e) {
            handleServiceResultException(response, e);
        }
        response.setDiagnosticInfos(validateResponse(req, response, context, response.getDiagnosticInfos()));
        request.sendResponse(response);
    }

    /**
     * Implements the "DeleteNodes" service.
     */
    public void onDeleteNodes(EndpointServiceRequest<DeleteNodesRequest, DeleteNodesResponse> request)
            throws ServiceFaultException {
        DeleteNodesRequest req = request.getRequest();
        DeleteNodesResponse response = new DeleteNodesResponse();
        ServiceContext context = null;
        try {
            context = validateRequest(req, request.getChannel());
            DeleteNodesItem[] items = req.getNodesToDelete();
            checkRequestLength(items, maxNodes());
            final ServiceContext serviceContext = context;
            // An item with a null NodeId gets Bad_NodeIdInvalid, and the other items are still
            // processed.
            response.setResults(statusResults(items, item -> nodeManager(item.getNodeId())
                    .deleteNode(serviceContext, item.getNodeId(), item.getDeleteTargetReferences())));
        } catch (ServiceException e) {
            handleServiceResultException(response, e);
        }
        response.setDiagnosticInfos(validateResponse(req, response, context, response.getDiagnosticInfos()));
        request.sendResponse(response);
    }

    /**
     * Implements the "DeleteReferences" service.
     */
    public void onDeleteReferences(EndpointServiceRequest<DeleteReferencesRequest, DeleteReferencesResponse> request)
            throws ServiceFaultException {
        DeleteReferencesRequest req = request.getRequest();
        DeleteReferencesResponse response = new DeleteReferencesResponse();
        ServiceContext context = null;
        try {
            context = validateRequest(req, request.getChannel());
            DeleteReferencesItem[] items = req.getReferencesToDelete();
            checkRequestLength(items, maxNodes());
            final ServiceContext serviceContext = context;
            // The manager is chosen by the source node. The flag passed is "inverse": IsForward
            // true gives false, while false or null both give true.
            response.setResults(statusResults(items, item -> nodeManager(item.getSourceNodeId()).deleteReference(
                    serviceContext, item.getSourceNodeId(), item.getTargetNodeId(), item.getReferenceTypeId(),
                    !Boolean.TRUE.equals(item.getIsForward()), item.getDeleteBidirectional())));
        } catch (ServiceException e) {
            handleServiceResultException(response, e);
        }
        response.setDiagnosticInfos(validateResponse(req, response, context, response.getDiagnosticInfos()));
        request.sendResponse(response);
    }

    @Override
    protected Logger getLogger() {
        return logger;
    }

    /**
     * An operation on one item of a request.
     */
    private interface ItemOperation<T> {
        /**
         * Only StatusException is turned into a per-item code; any other exception leaves the loop
         * and the handler.
         */
        void apply(T item) throws StatusException;
    }

    /**
     * Applies the operation to each item: Good, or the status code of its failure.
     */
    private static <T> StatusCode[] statusResults(T[] items, ItemOperation<T> operation) {
        // A zero-length request gives a zero-length result array.
        StatusCode[] results = new StatusCode[items.length];
        for (int i = 0; i < items.length; i++) {
            try {
                operation.apply(items[i]);
                results[i] = StatusCode.GOOD;
            } catch (StatusException e) {
                // The loop goes on after a failure, so a request of three items whose second fails
                // gives Good, the error code, Good.
                results[i] = e.getStatusCode();
            }
        }
        return results;
    }

    private int maxNodes() {
        // The limit is an UnsignedInteger, narrowed to int for the length check.
        return getOperationLimits().getMaxNodesPerNodeManagement().intValue();
    }

    private NodeManagerUaNode nodeManager(NodeId nodeId) throws StatusException {
        if (NodeId.isNull(nodeId)) {
            throw new StatusException(StatusCodes.Bad_NodeIdInvalid);
        }
        // Throws Bad_NodeIdUnknown when the namespace has no node manager, before the type check
        // below.
        NodeManager nodeManager = getNodeManagerTable().getNodeManager(nodeId.getNamespaceIndex());
        // Only NodeManagerUaNode can delete, so any other kind of manager, such as one for
        // external nodes, is refused with Bad_NodeIdRejected.
        if (!(nodeManager instanceof NodeManagerUaNode)) {
            throw new StatusException(StatusCodes.Bad_NodeIdRejected);
        }
        return (NodeManagerUaNode) nodeManager;
    }
}

/*
 * Serves the OPC UA View services on the address space. Each handler follows the same order. It
 * validates the request to get a session context, checks the item count against an operation limit
 * and handles every item on its own, so one failing item only marks its own slot. It then
 * validates and sends the response even when a service-level error occurred. Browse builds the
 * complete filtered reference list for a node, and result pages it, parking the remainder in the
 * session as a continuation point that BrowseNext later resumes. TranslateBrowsePathsToNodeIds
 * walks relative paths step by step over the same references.
 */
package com.galbevo.ua.server;

import com.galbevo.ua.ServiceException;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.nodes.UaInstance;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaReference;
import com.galbevo.ua.nodes.UaReferenceType;
import com.galbevo.ua.nodes.UaView;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.common.ServiceFaultException;
import com.galbevo.ua.stack.core.BrowseDescription;
import com.galbevo.ua.stack.core.BrowseDirection;
import com.galbevo.ua.stack.core.BrowseNextRequest;
import com.galbevo.ua.stack.core.BrowseNextResponse;
import com.galbevo.ua.stack.core.BrowsePath;
import com.galbevo.ua.stack.core.BrowsePathResult;
import com.galbevo.ua.stack.core.BrowsePathTarget;
import com.galbevo.ua.stack.core.BrowseRequest;
import com.galbevo.ua.stack.core.BrowseResponse;
import com.galbevo.ua.stack.core.BrowseResult;
import com.galbevo.ua.stack.core.NodeClass;
import com.galbevo.ua.stack.core.ReferenceDescription;
import com.galbevo.ua.stack.core.RegisterNodesRequest;
import com.galbevo.ua.stack.core.RegisterNodesResponse;
import com.galbevo.ua.stack.core.RelativePathElement;
import com.galbevo.ua.stack.core.StatusCodes;
import com.galbevo.ua.stack.core.TranslateBrowsePathsToNodeIdsRequest;
import com.galbevo.ua.stack.core.TranslateBrowsePathsToNodeIdsResponse;
import com.galbevo.ua.stack.core.UnregisterNodesRequest;
import com.galbevo.ua.stack.core.UnregisterNodesResponse;
import com.galbevo.ua.stack.core.ViewDescription;
import com.galbevo.ua.stack.transport.endpoint.EndpointServiceRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implements the View Service Set (Browse, BrowseNext, TranslateBrowsePathsToNodeIds,
 * RegisterNodes and UnregisterNodes) on the references of the nodes of the address space.
 */
public class ViewServiceHandler extends ServiceHandler {

    /**
     * Shared by all instances and handed out through getLogger.
     */
    private static final Logger logger = LoggerFactory.getLogger(ViewServiceHandler.class);

    /** The bits of the ResultMask of a BrowseDescription */
    private static final int RESULT_REFERENCE_TYPE = 1;
    private static final int RESULT_IS_FORWARD = 2;
    private static final int RESULT_NODE_CLASS = 4;
    private static final int RESULT_BROWSE_NAME = 8;
    private static final int RESULT_DISPLAY_NAME = 16;
    /**
     * The six bits sum to 1+2+4+8+16+32 = 63, which is the 0x3f that browse assumes when a
     * description gives no ResultMask.
     */
    private static final int RESULT_TYPE_DEFINITION = 32;

    /**
     * The handler keeps no instance state of its own; both tables go to the base class.
     */
    public ViewServiceHandler(SessionManager sessionManager, NodeManagerTable nodeManagerTable) {
        super(sessionManager, nodeManagerTable);
    }

    /**
     * Implements the "Browse" service.
     */
    public void onBrowse(EndpointServiceRequest<BrowseRequest, BrowseResponse> request) throws ServiceFaultException {
        BrowseRequest req = request.getRequest();
        BrowseResponse response = new BrowseResponse();
        // Starts as null so validateResponse below still runs when validateRequest throws before a
        // context exists.
        ServiceContext context = null;
        try {
            context = validateRequest(req, request.getChannel());
            BrowseDescription[] nodesToBrowse = req.getNodesToBrowse();
            checkRequestLength(nodesToBrowse, getOperationLimits().getMaxNodesPerBrowse().intValue());
            ViewDescription view = req.getView();
            // A view is only checked when its id is non-null, and it must resolve to a UaView;
            // otherwise the whole request fails rather than single nodes.
            if (view != null && !NodeId.isNull(view.getViewId())
                    && !(getNodeManagerTable().findNode(view.getViewId()) instanceof UaView)) {
                throw new ServiceException(StatusCodes.Bad_ViewIdUnknown);
            }
            // A null request gives 0, meaning no limit in result. The unsigned value is clamped
            // before the cast so large values stay positive, e.g. 4294967295 becomes 2147483647
            // instead of wrapping to -1.
            int max = req.getRequestedMaxReferencesPerNode() == null ? 0
                    : (int) Math.min(Integer.MAX_VALUE, req.getRequestedMaxReferencesPerNode().longValue());
            BrowseResult[] results = new BrowseResult[nodesToBrowse.length];
            for (int i = 0; i < nodesToBrowse.length; i++) {
                try {
                    // A StatusException from one description, such as an invalid reference type,
                    // becomes that slot's bad status with an empty reference array, and the
                    // remaining nodes are still browsed.
                    List<ReferenceDescription> references = browse(context, view, nodesToBrowse[i]);
                    // Index 0 takes the first page; any rest is stored as a continuation point.
                    results[i] = result(context, references, 0, max);
                } catch (StatusException e) {
                    results[i] = new BrowseResult(e.getStatusCode(), null, new ReferenceDescription[0]);
                }
            }
            response.setResults(results);
        } catch (ServiceException e) {
            // Service-level failures, such as a failed request validation or an unknown view,
            // replace the per-node results.
            handleServiceResultException(response, e);
        }
        // Runs on both success and failure, so every request gets a response.
        response.setDiagnosticInfos(validateResponse(req, response, context, response.getDiagnosticInfos()));
        request.sendResponse(response);
    }

    /**
     * Implements the "BrowseNext" service.
     */
    public void onBrowseNext(EndpointServiceRequest<BrowseNextRequest, BrowseNextResponse> request)
            throws ServiceFaultException {
        BrowseNextRequest req = request.getRequest();
        BrowseNextResponse response = new BrowseNextResponse();
        ServiceContext context = null;
        try {
            context = validateRequest(req, request.getChannel());
            ByteString[] continuationPoints = req.getContinuationPoints();
            checkRequestLength(continuationPoints, getOperationLimits().getMaxNodesPerBrowse().intValue());
            BrowseResult[] results = new BrowseResult[continuationPoints.length];
            for (int i = 0; i < continuationPoints.length; i++) {
                try {
                    // The point is looked up before the release flag is tested, so a release still
                    // reports any error the lookup raises.
                    BrowseContinuationPoint cp = context.getSession()
                            .getBrowseContinuationPoint(continuationPoints[i]);
                    if (Boolean.TRUE.equals(req.getReleaseContinuationPoints())) {
                        // Releasing returns Good with no references and does not read the stored
                        // data.
                        results[i] = new BrowseResult(StatusCode.GOOD, null, new ReferenceDescription[0]);
                    } else {
                        @SuppressWarnings("unchecked")
                        List<ReferenceDescription> references = (List<ReferenceDescription>) cp.getData();
                        // With 25 references and a page size of 10, the first call returns 0 to 9
                        // and saves index 10. This call returns 10 to 19 and saves index 20. The
                        // next returns 20 to 24 with no new point.
                        results[i] = result(context, references, cp.getIndex(), cp.getMaxResultsToReturn());
                    }
                } catch (StatusException e) {
                    results[i] = new BrowseResult(e.getStatusCode(), null, new ReferenceDescription[0]);
                }
            }
            response.setResults(results);
        } catch (ServiceException e) {
            handleServiceResultException(response, e);
        }
        response.setDiagnosticInfos(validateResponse(req, response, context, response.getDiagnosticInfos()));
        request.sendResponse(response);
    }

    /**
     * Implements the "RegisterNodes" service: the NodeIds are used as they are.
     */
    public void onRegisterNodes(EndpointServiceRequest<RegisterNodesRequest, RegisterNodesResponse> request)
            throws ServiceFaultException {
        RegisterNodesRequest req = request.getRequest();
        RegisterNodesResponse response = new RegisterNodesResponse();
        ServiceContext context = null;
        try {
            context = validateRequest(req, request.getChannel());
            checkRequestLength(req.getNodesToRegister(),
                    getOperationLimits().getMaxNodesPerRegisterNodes().intValue());
            // The requested ids are echoed back unchanged, and nothing is stored for later lookup.
            response.setRegisteredNodeIds(req.getNodesToRegister());
        } catch (ServiceException e) {
            handleServiceResultException(response, e);
        }
        // The three-argument form is used here because this response sets no diagnostic infos.
        validateResponse(req, response, context);
        request.sendResponse(response);
    }

    /**
     * Implements the "TranslateBrowsePathsToNodeIds" service.
     */
    public void onTranslateBrowsePathsToNodeIds(
            EndpointServiceRequest<TranslateBrowsePathsToNodeIdsRequest, TranslateBrowsePathsToNodeIdsResponse> request)
            throws ServiceFaultException {
        TranslateBrowsePathsToNodeIdsRequest req = request.getRequest();
        TranslateBrowsePathsToNodeIdsResponse response = new TranslateBrowsePathsToNodeIdsResponse();
        ServiceContext context = null;
        try {
            context = validateRequest(req, request.getChannel());
            BrowsePath[] browsePaths = req.getBrowsePaths();
            checkRequestLength(browsePaths,
                    getOperationLimits().getMaxNodesPerTranslateBrowsePathsToNodeIds().intValue());
            BrowsePathResult[] results = new BrowsePathResult[browsePaths.length];
            for (int i = 0; i < browsePaths.length; i++) {
                try {
                    // Each path is translated independently; a StatusException marks only that
                    // path as failed with no targets.
                    results[i] = translate(browsePaths[i]);
                } catch (StatusException e) {
                    results[i] = new BrowsePathResult(e.getStatusCode(), new BrowsePathTarget[0]);
                }
            }
            response.setResults(results);
        } catch (ServiceException e) {
            handleServiceResultException(response, e);
        }
        response.setDiagnosticInfos(validateResponse(req, response, context, response.getDiagnosticInfos()));
        request.sendResponse(response);
    }

    /**
     * Implements the "UnregisterNodes" service.
     */
    public void onUnregisterNodes(EndpointServiceRequest<UnregisterNodesRequest, UnregisterNodesResponse> request)
            throws ServiceFaultException {
        UnregisterNodesRequest req = request.getRequest();
        UnregisterNodesResponse response = new UnregisterNodesResponse();
        ServiceContext context = null;
        try {
            context = validateRequest(req, request.getChannel());
            // This reuses the RegisterNodes limit. Only the count is checked, since
            // onRegisterNodes keeps no registrations to remove.
            checkRequestLength(req.getNodesToUnregister(),
                    getOperationLimits().getMaxNodesPerRegisterNodes().intValue());
        } catch (ServiceException e) {
            handleServiceResultException(response, e);
        }
        validateResponse(req, response, context);
        request.sendResponse(response);
    }

    @Override
    protected Logger getLogger() {
        return logger;
    }

    /**
     * @return the references of the node that match the description
     */
    private List<ReferenceDescription> browse(ServiceContext context, ViewDescription view,
            BrowseDescription description) throws StatusException {
        NodeId nodeId = description.getNodeId();
        // The node to browse comes from the starting NodeId; its reference array is the base list
        // for filtering.
        UaNode node = getNodeManagerTable().getNode(nodeId);
        NodeId referenceTypeId = description.getReferenceTypeId();
        // A non-null reference type must resolve to a UaReferenceType, otherwise only this
        // description fails with Bad_ReferenceTypeIdInvalid.
        if (!NodeId.isNull(referenceTypeId)
                && !(getNodeManagerTable().findNode(referenceTypeId) instanceof UaReferenceType)) {
            throw new StatusException(StatusCodes.Bad_ReferenceTypeIdInvalid);
        }
        // A missing direction means references in both directions are returned.
        BrowseDirection direction = description.getBrowseDirection() == null ? BrowseDirection.Both
                : description.getBrowseDirection();
        // A mask of 0 means no filtering by node class (see the test below).
        long nodeClassMask = description.getNodeClassMask() == null ? 0 : description.getNodeClassMask().longValue();
        // Without a mask, all six optional fields are filled.
        long resultMask = description.getResultMask() == null ? 0x3f : description.getResultMask().longValue();
        // The node's array is copied into a mutable list, so listeners can add or drop references
        // for this browse alone.
        List<UaReference> references = new ArrayList<>(Arrays.asList(node.getReferences()));
        // Fetched once and used for both listener hooks below.
        List<NodeManagerListener> listeners = listeners(nodeId);
        for (NodeManagerListener listener : listeners) {
            listener.onGetReferences(context, view, nodeId, node, references);
        }
        List<ReferenceDescription> result = new ArrayList<>();
        for (UaReference reference : references) {
            // The direction is taken relative to the browsed node, since one reference object is
            // seen from both ends.
            boolean inverse = reference.getIsInverse(node);
            // Forward drops inverse references, Inverse drops forward ones, and Both keeps all of
            // them before the type match is applied.
            if ((inverse && direction == BrowseDirection.Forward) || (!inverse && direction == BrowseDirection.Inverse)
                    || !matchesType(reference.getReferenceTypeId(), referenceTypeId,
                            Boolean.TRUE.equals(description.getIncludeSubtypes()))) {
                continue;
            }
            // The non-short-circuit |= calls every listener even after one vetoes; any single
            // false skips the reference.
            boolean skip = false;
            for (NodeManagerListener listener : listeners) {
                skip |= !listener.onBrowseNode(context, view, nodeId, node, reference);
            }
            // The other end of the reference is taken, whichever direction it runs.
            UaNode target = inverse ? reference.getSourceNode() : reference.getTargetNode();
            // A missing target counts as Unspecified, whose value is 0, so it is dropped under any
            // non-zero class mask.
            NodeClass nodeClass = target == null ? NodeClass.Unspecified : target.getNodeClass();
            // With mask 3 (Object 1 | Variable 2), a Variable passes since 3&2=2, while a Method
            // is skipped since 3&4=0.
            if (skip || (nodeClassMask != 0 && (nodeClassMask & nodeClass.getValue()) == 0)) {
                continue;
            }
            // Only instances carry a type definition; for other targets the field stays null.
            ExpandedNodeId typeDefinition = target instanceof UaInstance ? ((UaInstance) target).getTypeDefinitionId()
                    : null;
            // The NodeId of the other end is always filled. Every other field is null when its
            // mask bit is clear, and names are also null when the target is missing.
            result.add(new ReferenceDescription(
                    (resultMask & RESULT_REFERENCE_TYPE) != 0 ? reference.getReferenceTypeId() : null,
                    (resultMask & RESULT_IS_FORWARD) != 0 ? !inverse : null,
                    inverse ? reference.getSourceId() : reference.getTargetId(),
                    (resultMask & RESULT_BROWSE_NAME) != 0 && target != null ? target.getBrowseName() : null,
                    (resultMask & RESULT_DISPLAY_NAME) != 0 && target != null ? target.getDisplayName() : null,
                    (resultMask & RESULT_NODE_CLASS) != 0 ? nodeClass : null,
                    (resultMask & RESULT_TYPE_DEFINITION) != 0 ? typeDefinition : null));
        }
        return result;
    }

    private List<NodeManagerListener> listeners(NodeId nodeId) {
        // Listeners come from the manager owning the node's namespace. Only NodeManagerUaNode has
        // them; an empty list makes both listener loops no-ops.
        NodeManager nodeManager = getNodeManagerTable().findNodeManager(nodeId.getNamespaceIndex());
        return nodeManager instanceof NodeManagerUaNode ? ((NodeManagerUaNode) nodeManager).getListeners()
                : new ArrayList<>();
    }

    /**
     * @return true, if the reference type is the wanted type (any type, if null) or, with the
     *         subtypes, one of its subtypes
     */
    private boolean matchesType(NodeId referenceTypeId, NodeId wanted, boolean includeSubtypes) {
        // A null wanted type matches every reference; an exact match needs no type lookup.
        if (NodeId.isNull(wanted) || wanted.equals(referenceTypeId)) {
            return true;
        }
        if (!includeSubtypes) {
            return false;
        }
        // The subtype test resolves the reference's own type, so an unknown or non-reference-type
        // id never matches.
        UaNode type = getNodeManagerTable().findNode(referenceTypeId);
        return type instanceof UaReferenceType && ((UaReferenceType) type).inheritsFrom(wanted);
    }

    /**
     * @return the references from the index on, at most max (0 for all), with a continuation
     *         point for the rest
     */
    private BrowseResult result(ServiceContext context, List<ReferenceDescription> references, int index, int max)
            throws StatusException {
        // index 10, max 10, size 25 gives end 20; max 0 gives end = size, i.e. everything from
        // index on.
        int end = max > 0 ? Math.min(references.size(), index + max) : references.size();
        ByteString continuationPoint = null;
        // A continuation point is created only when references remain past end, so an empty or
        // fully returned list yields none.
        if (end < references.size()) {
            BrowseContinuationPoint cp = new BrowseContinuationPoint(context);
            cp.setData(references);
            cp.setIndex(end);
            // The page size is saved so BrowseNext returns pages of the same length.
            cp.setMaxResultsToReturn(max);
            // The session keeps the point and returns the ByteString the client sends back.
            continuationPoint = context.getSession().addBrowseContinuationPoint(cp);
        }
        // The sublist view is copied into an array, so the response does not depend on the stored
        // list.
        return new BrowseResult(StatusCode.GOOD, continuationPoint,
                references.subList(index, end).toArray(new ReferenceDescription[0]));
    }

    /**
     * Follows the relative path from the starting node.
     */
    private BrowsePathResult translate(BrowsePath browsePath) throws StatusException {
        // A null or empty relative path fails this path with Bad_NothingToDo.
        RelativePathElement[] elements = browsePath.getRelativePath() == null ? null
                : browsePath.getRelativePath().getElements();
        if (elements == null || elements.length == 0) {
            throw new StatusException(StatusCodes.Bad_NothingToDo);
        }
        // Holds every node reached by the steps so far, starting with the single starting node.
        List<UaNode> current = new ArrayList<>();
        current.add(getNodeManagerTable().getNode(browsePath.getStartingNode()));
        for (RelativePathElement element : elements) {
            QualifiedName targetName = element.getTargetName();
            if (QualifiedName.isNull(targetName)) {
                throw new StatusException(StatusCodes.Bad_BrowseNameInvalid);
            }
            // A null IsInverse means the step follows forward references.
            boolean inverse = Boolean.TRUE.equals(element.getIsInverse());
            List<UaNode> next = new ArrayList<>();
            for (UaNode node : current) {
                for (UaReference reference : node.getReferences()) {
                    // Unlike browse, there is no Both here: a reference must run in exactly the
                    // step's direction, and listeners are not consulted.
                    if (reference.getIsInverse(node) != inverse || !matchesType(reference.getReferenceTypeId(),
                            element.getReferenceTypeId(), Boolean.TRUE.equals(element.getIncludeSubtypes()))) {
                        continue;
                    }
                    UaNode target = inverse ? reference.getSourceNode() : reference.getTargetNode();
                    // contains keeps a node from being added twice when several references or
                    // current nodes lead to it.
                    if (target != null && targetName.equals(target.getBrowseName()) && !next.contains(target)) {
                        next.add(target);
                    }
                }
            }
            // One step with no matches fails the whole path; partial targets are not returned.
            if (next.isEmpty()) {
                throw new StatusException(StatusCodes.Bad_NoMatch);
            }
            current = next;
        }
        BrowsePathTarget[] targets = new BrowsePathTarget[current.size()];
        for (int i = 0; i < targets.length; i++) {
            // A RemainingPathIndex of UnsignedInteger.MAX_VALUE marks each target as reached by
            // the full path.
            targets[i] = new BrowsePathTarget(new ExpandedNodeId(current.get(i).getNodeId()), UnsignedInteger.MAX_VALUE);
        }
        return new BrowsePathResult(StatusCode.GOOD, targets);
    }
}

/*
 * Serves the subscription-related service calls of a server. Each on* handler validates the
 * request to get a ServiceContext, does the work in a protected helper or directly in the
 * SubscriptionManager, turns a ServiceException into the response's service result, runs
 * validateResponse and sends the response. Publish requests take a different path: onPublish only
 * acknowledges and queues them, and a per-session thread running PublishRequestQueueHandler later
 * takes each one, asks the SubscriptionManager to publish and sends the reply. The per-session
 * queues and threads live in two concurrent maps keyed by Session. They are created on the first
 * Publish of a session and torn down by a session-close listener registered in the constructor,
 * which adds a sentinel entry to the queue and interrupts the thread.
 */
package com.galbevo.ua.server;

import com.galbevo.ua.MonitoredItemBase;
import com.galbevo.ua.ServiceException;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.SubscriptionBase;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.ExtensionObject;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.common.ServiceFaultException;
import com.galbevo.ua.stack.core.CreateMonitoredItemsRequest;
import com.galbevo.ua.stack.core.CreateMonitoredItemsResponse;
import com.galbevo.ua.stack.core.CreateSubscriptionRequest;
import com.galbevo.ua.stack.core.CreateSubscriptionResponse;
import com.galbevo.ua.stack.core.DeleteMonitoredItemsRequest;
import com.galbevo.ua.stack.core.DeleteMonitoredItemsResponse;
import com.galbevo.ua.stack.core.DeleteSubscriptionsRequest;
import com.galbevo.ua.stack.core.DeleteSubscriptionsResponse;
import com.galbevo.ua.stack.core.ModifyMonitoredItemsRequest;
import com.galbevo.ua.stack.core.ModifyMonitoredItemsResponse;
import com.galbevo.ua.stack.core.ModifySubscriptionRequest;
import com.galbevo.ua.stack.core.ModifySubscriptionResponse;
import com.galbevo.ua.stack.core.MonitoredItemCreateRequest;
import com.galbevo.ua.stack.core.MonitoredItemCreateResult;
import com.galbevo.ua.stack.core.MonitoredItemModifyRequest;
import com.galbevo.ua.stack.core.MonitoredItemModifyResult;
import com.galbevo.ua.stack.core.MonitoringFilterResult;
import com.galbevo.ua.stack.core.PublishRequest;
import com.galbevo.ua.stack.core.PublishResponse;
import com.galbevo.ua.stack.core.ReadValueId;
import com.galbevo.ua.stack.core.RepublishRequest;
import com.galbevo.ua.stack.core.RepublishResponse;
import com.galbevo.ua.stack.core.RequestHeader;
import com.galbevo.ua.stack.core.SetMonitoringModeRequest;
import com.galbevo.ua.stack.core.SetMonitoringModeResponse;
import com.galbevo.ua.stack.core.SetPublishingModeRequest;
import com.galbevo.ua.stack.core.SetPublishingModeResponse;
import com.galbevo.ua.stack.core.SetTriggeringRequest;
import com.galbevo.ua.stack.core.SetTriggeringResponse;
import com.galbevo.ua.stack.core.StatusCodes;
import com.galbevo.ua.stack.core.TimestampsToReturn;
import com.galbevo.ua.stack.core.TransferResult;
import com.galbevo.ua.stack.core.TransferSubscriptionsRequest;
import com.galbevo.ua.stack.core.TransferSubscriptionsResponse;
import com.galbevo.ua.stack.encoding.EncodingException;
import com.galbevo.ua.stack.transport.endpoint.EndpointServiceRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The batch helpers report per-item failures in their index-aligned result and diagnostic arrays,
 * and throw ServiceException only for whole-request failures. The on* handlers put those failures
 * into the response through handleServiceResultException.
 */
public class SubscriptionServiceHandler extends ServiceHandler {

    /**
     * A queued PublishRequest together with its response and service context.
     */
    private class PublishRequestEntry {
        /**
         * The transport-level request; calling its sendResponse from the queue thread is what
         * finally answers the client.
         */
        private final EndpointServiceRequest<PublishRequest, PublishResponse> request;
        /**
         * Created in enqueuePublishRequest before acknowledgement, so it already holds the
         * acknowledgement results when publish fills in the rest.
         */
        private final PublishResponse response;
        private final ServiceContext serviceContext;
        /**
         * Captured when the entry is built, after validation and acknowledgement, so the timeout
         * check measures time from queueing rather than any time carried in the request header.
         */
        private final long timestamp = System.currentTimeMillis();

        private PublishRequestEntry(ServiceContext serviceContext,
                EndpointServiceRequest<PublishRequest, PublishResponse> request,
                PublishResponse response) {
            this.serviceContext = serviceContext;
            this.request = request;
            this.response = response;
        }

        public long getTimestamp() {
            return timestamp;
        }

        /**
         * @return the request
         */
        private EndpointServiceRequest<PublishRequest, PublishResponse> getRequest() {
            return request;
        }

        /**
         * @return the response
         */
        private PublishResponse getResponse() {
            return response;
        }

        /**
         * @return the {@link ServiceContext}
         */
        private ServiceContext getServiceContext() {
            return serviceContext;
        }
    }

    /**
     * PublishRequestQueueHandler processes the PublishRequests of a session in
     * a dedicated Thread
     */
    private class PublishRequestQueueHandler implements Runnable {

        /**
         * Fraction taken off the client's timeout hint: a request counts as timed out once it has
         * waited more than 90% of the hint, so the Bad_Timeout reply is sent before the full hint
         * has elapsed.
         */
        private static final double timeoutFactor = 0.1;
        /**
         * A per-instance logger, separate from the outer class's static logger.
         */
        private final Logger logger = LoggerFactory
                .getLogger(PublishRequestQueueHandler.class);
        private final Session session;
        /**
         * The same queue object that sessionPublishQueues holds for this session; onCloseSession
         * puts the sentinel into it.
         */
        BlockingQueue<PublishRequestEntry> requestQueue;

        public PublishRequestQueueHandler(Session session,
                LinkedBlockingQueue<PublishRequestEntry> requestQueue2) {
            this.session = session;
            requestQueue = requestQueue2;
        }

        @Override
        public void run() {
            logger.debug("PublishRequestQueueHandler.run");
            // Both conditions are only re-checked after take returns or is interrupted. An
            // interrupt from onCloseSession or deleteSubscriptions is therefore what wakes a
            // blocked thread so it can notice a stopped manager or an inactive session.
            while (subscriptionManager.isRunning() && session.isActive()) {
                PublishRequestEntry request;
                try {
                    if (logger.isDebugEnabled()) {
                        logger.debug("PublishRequestQueueHandler.run: publishRequestQueue.size={}",
                                requestQueue.size());
                    }
                    // Blocks until a request or the sentinel arrives; an interrupt goes to the
                    // InterruptedException handler below, and the loop then re-evaluates its
                    // condition.
                    request = requestQueue.take();
                    // Identity comparison with the sentinel instance; its null request, response
                    // and context are never read because the loop ends here.
                    if (request == sentinelEntry) {
                        break;
                    }

                    final EndpointServiceRequest<PublishRequest, PublishResponse> sr = request
                            .getRequest();

                    final PublishRequest q = sr.getRequest();
                    final PublishResponse r = request.getResponse();
                    final ServiceContext serviceContext = request
                            .getServiceContext();

                    try {
                        // A request that waited too long is answered with Bad_Timeout and is not
                        // used for publishing.
                        if (isPublishTimedOut(request)) {
                            logger.debug("PublishRequest Timeout: {} - Timestamp= {}",
                                    q.getRequestHeader(), DateTime.fromMillis(request.getTimestamp()));
                            // Timed out!
                            throw new ServiceException(StatusCodes.Bad_Timeout);
                        }
                        // Fills r with the publishing result. When this throws, the catch blocks
                        // below put the error into r instead.
                        subscriptionManager.publish(serviceContext, q, r);
                    } catch (final ServiceException se) {
                        handleServiceResultException(r, se);
                    } catch (final Exception e) {
                        logger.error(
                                "PublishRequestQueueHandler.run", e);
                        handleServiceResultException(r,
                                new ServiceException(new ServiceFaultException(e)));
                    }
                    // Runs after success and failure alike, so every dequeued request gets a
                    // validated response before it is sent.
                    validateResponse(q, r, serviceContext);

                    if (logger.isDebugEnabled()) {
                        logger.debug("Returning sequence numbers: {}",
                                Arrays.toString(r.getAvailableSequenceNumbers()));
                    }

                    sr.sendResponse(r);
                } catch (final InterruptedException e) {
                    logger.debug("PublishRequestQueueHandler: interrupted");
                }
            }

            logger.debug("PublishRequestQueueHandler: terminated");
        }

        /**
         * Example: a hint of 10000 ms gives a limit of 10000 × 0.9 = 9000 ms. An entry queued 9500
         * ms ago is timed out, while one queued 8000 ms ago is not.
         */
        private boolean isPublishTimedOut(PublishRequestEntry e) {

            final RequestHeader reqHeader = e.getRequest().getRequest().getRequestHeader();
            long timeoutTime = e.getTimestamp();
            // The client's timeout hint, read from the UnsignedInteger as a long.
            long timeoutHint = reqHeader.getTimeoutHint().getValue();

            // The entry timestamp comes from System.currentTimeMillis and is positive. A hint of
            // zero therefore decides the case: such requests never time out here.
            if (timeoutTime > 0 && timeoutHint > 0) {
                long timeout = System.currentTimeMillis() - timeoutTime;
                boolean timedOut = timeout > timeoutHint * (1 - timeoutFactor);

                logger.debug("publishTimeoutCheck: elapsed={} vs. timeout={} -> {}", timeout,
                        timeoutHint, timedOut);

                return timedOut;
            }

            return false;
        }
    }

    private static Logger logger = LoggerFactory
            .getLogger(SubscriptionServiceHandler.class);

    /**
     * One bounded queue per session; its capacity is the manager's maximum publish request count
     * at the moment the queue is created.
     */
    private final ConcurrentHashMap<Session, LinkedBlockingQueue<PublishRequestEntry>> sessionPublishQueues = new ConcurrentHashMap<Session, LinkedBlockingQueue<PublishRequestEntry>>();

    /**
     * The thread draining each session's queue. It is kept so it can be interrupted on session
     * close, or when the session has no subscriptions left.
     */
    private final ConcurrentHashMap<Session, Thread> sessionPublishThreads = new ConcurrentHashMap<Session, Thread>();

    /**
     * Registered in the constructor; on session close it stops that session's publish thread
     * through both the sentinel and an interrupt.
     */
    private final SessionManagerListener sessionManagerListener = new SessionManagerAdapter() {
        @Override
        public void onCloseSession(Session session, boolean deleteSubscriptions) {
            logger.debug("sessionClose: session={}", session);
            final LinkedBlockingQueue<PublishRequestEntry> queue = sessionPublishQueues
                    .remove(session);
            if (queue != null) {
                // Clearing discards the pending entries and makes room in the bounded queue, since
                // add throws IllegalStateException on a full LinkedBlockingQueue. It also makes
                // the sentinel the next entry the thread takes.
                queue.clear();
                // Put the sentinel to ensure that the PublishRequestQueueHandler Thread
                // will finish
                queue.add(sentinelEntry);
            }
            if (logger.isDebugEnabled()) {
                logger.debug("sessionClose: publishThreads={}",
                        Arrays.toString(sessionPublishThreads.keySet().toArray(new Session[0])));
            }
            // The interrupt wakes the thread if it is blocked in take; it then either fails the
            // loop condition or takes the sentinel.
            final Thread t = sessionPublishThreads.remove(session);
            logger.debug("sessionClose: t={}", t);
            if (t != null) {
                // If we have a Thread, interrupt it.
                t.interrupt();
            }
        }
    };

    // Marks the end of a session's publish request queue
    private final PublishRequestEntry sentinelEntry = new PublishRequestEntry(null, null, null);

    private final SubscriptionManager subscriptionManager;

    public SubscriptionServiceHandler(
            SubscriptionManager subscriptionManager) {
        // The session manager and node manager table come from the subscription manager, so this
        // handler and the manager work on the same sessions and nodes.
        super(subscriptionManager.getSessionManager(), subscriptionManager
                .getNodeManagerTable());
        this.subscriptionManager = subscriptionManager;
        // The listener is registered with the same session manager that the base class uses, so
        // every session closed there reaches onCloseSession.
        this.subscriptionManager.getSessionManager().addListener(
                sessionManagerListener);
    }

    /**
     * @return the maximum number of monitored items per call, from the
     *         operation limits
     */
    public int getMaxMonitoredItemsPerCall() {
        // Reads the shared operation limit and converts it with intValue. The same value also caps
        // the number of subscription IDs in deleteSubscriptions.
        return getOperationLimits().getMaxMonitoredItemsPerCall().intValue();
    }

    public final void onCreateMonitoredItems(
            EndpointServiceRequest<CreateMonitoredItemsRequest, CreateMonitoredItemsResponse> req)
            throws ServiceFaultException {
        // The on* handlers below follow one sequence: validate, delegate, map a thrown
        // ServiceException into the response, validate the response, send it.
        final CreateMonitoredItemsRequest request = req.getRequest();
        final CreateMonitoredItemsResponse response = new CreateMonitoredItemsResponse();
        ServiceContext serviceContext = null;
        final List<ReadValueId> readValueIds = new ArrayList<ReadValueId>();
        // Filled by createMonitoredItems with the created data items and, in matching order, their
        // ReadValueIds.
        final List<MonitoredDataItem> monitoredDataItems = new ArrayList<MonitoredDataItem>();

        try {
            serviceContext = validateRequest(request, req.getChannel());

            createMonitoredItems(serviceContext, request, response,
                    readValueIds, monitoredDataItems);
        } catch (final ServiceException se) {
            handleServiceResultException(response, se);
        }

        // serviceContext is still null here when validateRequest itself threw. The returned array
        // replaces the response's diagnostic infos.
        final DiagnosticInfo[] diagnosticInfos = validateResponse(request,
            response, serviceContext, response.getDiagnosticInfos());
        response.setDiagnosticInfos(diagnosticInfos);

        req.sendResponse(response);
    }

    public final void onCreateSubscription(
            EndpointServiceRequest<CreateSubscriptionRequest, CreateSubscriptionResponse> req)
            throws ServiceFaultException {
        final CreateSubscriptionRequest request = req.getRequest();
        final CreateSubscriptionResponse response = new CreateSubscriptionResponse();
        ServiceContext serviceContext = null;

        try {
            serviceContext = validateRequest(request, req.getChannel());

            // Any ServiceException from here, such as an invalid request, becomes the service
            // result of the response.
            createSubscription(serviceContext, request, response);
        } catch (final ServiceException se) {
            handleServiceResultException(response, se);
        }

        // This handler calls the three-argument validateResponse and stores nothing back.
        validateResponse(request, response, serviceContext);

        req.sendResponse(response);
    }

    public final void onDeleteMonitoredItems(
            EndpointServiceRequest<DeleteMonitoredItemsRequest, DeleteMonitoredItemsResponse> req)
            throws ServiceFaultException {
        final DeleteMonitoredItemsRequest request = req.getRequest();
        final DeleteMonitoredItemsResponse response = new DeleteMonitoredItemsResponse();
        ServiceContext serviceContext = null;

        try {
            serviceContext = validateRequest(request, req.getChannel());

            // Per-ID statuses come from deleteMonitoredItems; only a failure of the whole call
            // reaches the catch block.
            deleteMonitoredItems(serviceContext, request, response);
        } catch (final ServiceException se) {
            handleServiceResultException(response, se);
        }

        response.setDiagnosticInfos(validateResponse(request, response,
                serviceContext, response.getDiagnosticInfos()));

        req.sendResponse(response);
    }

    public final void onDeleteSubscriptions(
            EndpointServiceRequest<DeleteSubscriptionsRequest, DeleteSubscriptionsResponse> req)
            throws ServiceFaultException {
        final DeleteSubscriptionsRequest request = req.getRequest();
        final DeleteSubscriptionsResponse response = new DeleteSubscriptionsResponse();
        ServiceContext serviceContext = null;

        try {
            serviceContext = validateRequest(request, req.getChannel());

            // Each subscription is removed independently inside deleteSubscriptions, which may
            // also interrupt the session's publish thread.
            deleteSubscriptions(serviceContext, request, response);
        } catch (final ServiceException se) {
            handleServiceResultException(response, se);
        }

        response.setDiagnosticInfos(validateResponse(request, response,
                serviceContext, response.getDiagnosticInfos()));

        req.sendResponse(response);
    }

    public final void onModifyMonitoredItems(
            EndpointServiceRequest<ModifyMonitoredItemsRequest, ModifyMonitoredItemsResponse> req)
            throws ServiceFaultException {
        final ModifyMonitoredItemsRequest request = req.getRequest();
        final ModifyMonitoredItemsResponse response = new ModifyMonitoredItemsResponse();
        ServiceContext serviceContext = null;

        try {
            serviceContext = validateRequest(request, req.getChannel());

            // modifyMonitoredItems checks the session's ownership of the subscription first, so a
            // foreign subscription fails the whole call here.
            modifyMonitoredItems(serviceContext, request, response);
        } catch (final ServiceException se) {
            handleServiceResultException(response, se);
        }

        response.setDiagnosticInfos(validateResponse(request, response,
                serviceContext, response.getDiagnosticInfos()));

        req.sendResponse(response);
    }

    public final void onModifySubscription(
            EndpointServiceRequest<ModifySubscriptionRequest, ModifySubscriptionResponse> req)
            throws ServiceFaultException {
        final ModifySubscriptionRequest request = req.getRequest();
        final ModifySubscriptionResponse response = new ModifySubscriptionResponse();
        ServiceContext serviceContext = null;

        try {
            serviceContext = validateRequest(request, req.getChannel());

            // The revised values in the response come from the subscription the manager returns
            // after applying the change.
            modifySubscription(serviceContext, request, response);
        } catch (final ServiceException se) {
            handleServiceResultException(response, se);
        }

        validateResponse(request, response, serviceContext);

        req.sendResponse(response);
    }

    /**
     * On success this handler sends nothing: the request is queued and answered later by the
     * session's PublishRequestQueueHandler thread. A response is sent from here only when
     * validation, acknowledgement or queueing throws.
     */
    public final void onPublish(
            EndpointServiceRequest<PublishRequest, PublishResponse> req)
            throws ServiceFaultException {
        final PublishRequest request = req.getRequest();
        ServiceContext serviceContext = null;

        try {
            logger.debug("onPublish");

            // Serializes validation and queueing across concurrent Publish calls on this handler,
            // so racing first requests of one session cannot both create a queue and a thread.
            synchronized (this) {
                serviceContext = validateRequest(request, req.getChannel());

                // Add to the publish request queue of the session and return
                enqueuePublishRequest(req, serviceContext);
            }

        } catch (final ServiceException se) {
            // A fresh response for the error reply; the response built inside
            // enqueuePublishRequest does not reach this block.
            final PublishResponse response = new PublishResponse();
            handleServiceResultException(response, se);

            response.setDiagnosticInfos(validateResponse(request, response,
                    serviceContext, response.getDiagnosticInfos()));

            // An immediate error reply, for example Bad_TooManyPublishRequests when the session's
            // queue is full.
            req.sendResponse(response);
        }

        logger.debug("onPublish: done");
    }

    public final void onRepublish(
            EndpointServiceRequest<RepublishRequest, RepublishResponse> req)
            throws ServiceFaultException {
        final RepublishRequest request = req.getRequest();
        final RepublishResponse response = new RepublishResponse();
        ServiceContext serviceContext = null;

        try {
            serviceContext = validateRequest(request, req.getChannel());

            // Delegated wholly to the subscription manager, which fills the response.
            subscriptionManager.republish(serviceContext, request, response);
        } catch (final ServiceException se) {
            handleServiceResultException(response, se);
        }

        validateResponse(request, response, serviceContext);

        req.sendResponse(response);
    }

    public final void onSetMonitoringMode(
            EndpointServiceRequest<SetMonitoringModeRequest, SetMonitoringModeResponse> req)
            throws ServiceFaultException {
        final SetMonitoringModeRequest request = req.getRequest();
        final SetMonitoringModeResponse response = new SetMonitoringModeResponse();
        ServiceContext serviceContext = null;

        try {
            serviceContext = validateRequest(request, req.getChannel());
            // A bad subscription ID or an invalid monitoring mode fails the whole call; per-item
            // errors stay in the results.
            setMonitoringMode(serviceContext, request, response);
        } catch (final ServiceException se) {
            handleServiceResultException(response, se);
        }

        response.setDiagnosticInfos(validateResponse(request, response,
                serviceContext, response.getDiagnosticInfos()));

        req.sendResponse(response);
    }

    public final void onSetPublishingMode(
            EndpointServiceRequest<SetPublishingModeRequest, SetPublishingModeResponse> req)
            throws ServiceFaultException {
        final SetPublishingModeRequest request = req.getRequest();
        final SetPublishingModeResponse response = new SetPublishingModeResponse();
        ServiceContext serviceContext = null;

        try {
            serviceContext = validateRequest(request, req.getChannel());
            // Per-subscription errors are placed in the results array, so only an oversized
            // request reaches the catch block here.
            setPublishingMode(serviceContext, request, response);
        } catch (final ServiceException se) {
            handleServiceResultException(response, se);
        }

        response.setDiagnosticInfos(validateResponse(request, response,
                serviceContext, response.getDiagnosticInfos()));

        req.sendResponse(response);
    }

    public final void onSetTriggering(
            EndpointServiceRequest<SetTriggeringRequest, SetTriggeringResponse> req)
            throws ServiceFaultException {
        final SetTriggeringRequest request = req.getRequest();
        final SetTriggeringResponse response = new SetTriggeringResponse();
        ServiceContext serviceContext = null;

        try {
            serviceContext = validateRequest(request, req.getChannel());
            // Delegated wholly to the subscription manager, which fills the response.
            subscriptionManager.setTriggering(serviceContext, request, response);
        } catch (final ServiceException se) {
            handleServiceResultException(response, se);
        }

        validateResponse(request, response, serviceContext);

        req.sendResponse(response);
    }

    public final void onTransferSubscriptions(
            EndpointServiceRequest<TransferSubscriptionsRequest, TransferSubscriptionsResponse> req)
            throws ServiceFaultException {
        final TransferSubscriptionsRequest request = req.getRequest();
        final TransferSubscriptionsResponse response = new TransferSubscriptionsResponse();
        ServiceContext serviceContext = null;

        try {
            serviceContext = validateRequest(request, req.getChannel());
            // Each subscription is transferred on its own; the results carry a status and the
            // available sequence numbers for each one.
            transferSubscriptions(serviceContext, request, response);
        } catch (final ServiceException se) {
            handleServiceResultException(response, se);
        }

        response.setDiagnosticInfos(validateResponse(request, response,
                serviceContext, response.getDiagnosticInfos()));

        req.sendResponse(response);
    }

    /**
     * @param maxItems
     *            the maximum number of items/ResultCodes for operations like
     *            createMonitoredItems, deleteMonitoredItems etc.
     */
    public void setMaxMonitoredItemsPerCall(int maxItems) {
        // Stored in the shared operation limits, so it takes effect on the next call of every
        // helper that reads getMaxMonitoredItemsPerCall.
        getOperationLimits().setMaxMonitoredItemsPerCall(
                UnsignedInteger.valueOf(maxItems));
    }

    /**
     * Gets or creates the session's queue, acknowledges the sequence numbers the client lists,
     * then queues the request. It throws Bad_TooManyPublishRequests when the queue has no room.
     */
    private void enqueuePublishRequest(
            EndpointServiceRequest<PublishRequest, PublishResponse> req,
            ServiceContext serviceContext)
                    throws ServiceException {
        final Session session = serviceContext.getSession();
        LinkedBlockingQueue<PublishRequestEntry> queue = sessionPublishQueues
                .get(session);
        logger.debug("addToPublishRequestQueue: queue={}, MaxPublishRequestCount={}",
                queue, subscriptionManager.getMaxPublishRequestCount());
        // The queue and its thread are created on the first Publish of a session. The thread is
        // started only when putIfAbsent finds no queue already registered for the session.
        if (queue == null) {
            queue = new LinkedBlockingQueue<PublishRequestEntry>(subscriptionManager
                    .getMaxPublishRequestCount());
            if (sessionPublishQueues.putIfAbsent(session, queue) == null) {
                // Start the thread for processing the requests for the session
                final Thread t = new Thread(new PublishRequestQueueHandler(session, queue));
                t.setName("PublishRequestQueue-" + session.getSessionName());
                t.start();
                if (logger.isDebugEnabled()) {
                    logger.debug("addToPublishRequestQueue: thread={} session={}",
                            t.getName(), session);
                }
                // Recorded after start, so onCloseSession and deleteSubscriptions can find and
                // interrupt it.
                sessionPublishThreads.put(session, t);
            }
        }
        // Created before queueing, so the acknowledgement results go into the same response that
        // publish later completes and the queue thread sends.
        final PublishResponse response = new PublishResponse();
        // Acknowledge the requested subscriptions.
        subscriptionManager.acknowledge(serviceContext, req.getRequest(), response);
        logger.debug("addToPublishRequestQueue: publishRequestQueue.size()={}, maxPublishRequestCount={}",
                queue.size(), subscriptionManager.getMaxPublishRequestCount());
        // Two capacity checks: the size is compared with the current maximum, and offer returns
        // false instead of blocking when the bounded queue is full. Example: with a maximum of 3
        // and 3 entries queued, a fourth Publish fails here with Bad_TooManyPublishRequests.
        if ((queue.size() >= subscriptionManager.getMaxPublishRequestCount())
                || !queue.offer(new PublishRequestEntry(serviceContext, req, response))) {
            throw new ServiceException(StatusCodes.Bad_TooManyPublishRequests);
        }
    }

    /**
     * Only null is rejected; any non-null TimestampsToReturn value passes.
     */
    private void checkTimestampsToReturn(TimestampsToReturn timestampsToReturn)
            throws ServiceException {
        if (timestampsToReturn == null) {
            throw new ServiceException(StatusCodes.Bad_TimestampsToReturnInvalid);
        }
    }

    /**
     * The item count, subscription lookup and timestampsToReturn checks throw and fail the whole
     * call. After that, each item gets its own result and diagnostic slot at the same index as in
     * the request, so one bad item does not stop the others.
     */
    protected void createMonitoredItems(ServiceContext serviceContext,
            CreateMonitoredItemsRequest request,
            CreateMonitoredItemsResponse response, List<ReadValueId> readValueIds,
            List<MonitoredDataItem> monitoredDataItems)
                    throws ServiceException {

        final MonitoredItemCreateRequest[] items = request.getItemsToCreate();
        checkRequestLength(items, getMaxMonitoredItemsPerCall());

        final Subscription subscription = subscriptionManager.getSubscription(request
                .getSubscriptionId());
        final TimestampsToReturn timestampsToReturn = request.getTimestampsToReturn();
        checkTimestampsToReturn(timestampsToReturn);
        final MonitoredItemCreateResult[] results = new MonitoredItemCreateResult[items.length];
        final DiagnosticInfo[] diagnosticInfos = new DiagnosticInfo[items.length];

        for (int i = 0; i < items.length; i++) {
            try {
                // Created first inside the try, so every catch block below can set a status on it.
                results[i] = new MonitoredItemCreateResult();

                // Checks the item's ReadValueId before the manager creates anything for it.
                validateEncoding(items[i].getItemToMonitor());

                final MonitoredItem dataItem = subscriptionManager.createMonitoredItem(
                        serviceContext, subscription, timestampsToReturn, items[i]);

                // The revised queue size and sampling interval are read back from the created
                // item, so the client sees the values the item actually holds.
                results[i].setRevisedQueueSize(UnsignedInteger.valueOf(dataItem
                        .getQueueSize()));
                results[i].setRevisedSamplingInterval(dataItem
                        .getSamplingInterval());
                results[i].setStatusCode(StatusCode.GOOD);
                results[i].setMonitoredItemId(dataItem.getMonitoredItemId());

                final MonitoringFilterResult filterResult = dataItem
                        .getFilterResult();
                if (filterResult != null) {
                    // Set only when the item has a filter result, binary-encoded into an
                    // ExtensionObject with this handler's encoder context.
                    results[i].setFilterResult(ExtensionObject.binaryEncode(
                            filterResult, getEncoderContext()));
                }

                // Items that are not MonitoredDataItem instances still get a full result but are
                // not added to the caller's lists.
                if (dataItem instanceof MonitoredDataItem) {
                    // Collect the data items together with their ReadValueIds
                    readValueIds.add(items[i].getItemToMonitor());
                    monitoredDataItems.add((MonitoredDataItem) dataItem);
                }
            } catch (final ServiceException se) {
                logger.debug("ServiceException: ", se);

                results[i].setStatusCode(se.getServiceResult());

                // Slots of items that succeeded stay null in the diagnostic array.
                diagnosticInfos[i] = se.getDiagnosticInfo();
            } catch (final StatusException se) {
                logger.debug("StatusException: ", se);

                results[i].setStatusCode(se.getStatusCode());

                diagnosticInfos[i] = se.getDiagnosticInfo();
            } catch (final EncodingException ee) {
                results[i].setStatusCode(ee.getStatusCode());

                // An EncodingException has no DiagnosticInfo of its own, so one is built from the
                // exception message alone.
                diagnosticInfos[i] = new DiagnosticInfo(ee.getMessage(), null, null, null, null, null, null);
            }
        }

        // Reached only when the whole-request checks passed, whatever the per-item outcomes were.
        subscription.resetLastAliveTime();

        response.setResults(results);
        response.setDiagnosticInfos(diagnosticInfos);
    }

    /**
     * Reports the ID, lifetime count, keep-alive count and publishing interval of the subscription
     * the manager created, in the response's revised fields.
     */
    protected void createSubscription(ServiceContext serviceContext,
            CreateSubscriptionRequest request, CreateSubscriptionResponse response)
                    throws ServiceException {
        final SubscriptionBase subscription = subscriptionManager.addSubscription(
                serviceContext, request);

        response.setSubscriptionId(subscription.getSubscriptionId());
        response.setRevisedLifetimeCount(UnsignedInteger.valueOf(subscription
                .getLifetimeCount()));
        response.setRevisedMaxKeepAliveCount(UnsignedInteger.valueOf(subscription
                .getMaxKeepAliveCount()));
        response.setRevisedPublishingInterval(subscription
                .getPublishingInterval());
    }

    /**
     * A missing subscription or an oversized ID array fails the whole call. After that, each ID is
     * deleted independently with its own status code.
     */
    protected void deleteMonitoredItems(ServiceContext serviceContext,
            DeleteMonitoredItemsRequest request,
            DeleteMonitoredItemsResponse response)
                    throws ServiceException {
        final Subscription subscription = subscriptionManager.getSubscription(request
                .getSubscriptionId());

        final UnsignedInteger[] monitoredItemIds = request.getMonitoredItemIds();
        checkRequestLength(monitoredItemIds, getMaxMonitoredItemsPerCall());
        final StatusCode[] statusCodes = new StatusCode[monitoredItemIds.length];
        // Entries stay null for IDs that were deleted successfully.
        DiagnosticInfo [] diagnosticInfos = new DiagnosticInfo[monitoredItemIds.length];

        for (int i = 0; i < monitoredItemIds.length; i++) {
            try {
                subscriptionManager.deleteMonitoredItem(serviceContext, subscription,
                        monitoredItemIds[i]);
                statusCodes[i] = StatusCode.GOOD;
            } catch (final StatusException se) {
                logger.debug("StatusException: ", se);

                statusCodes[i] = se.getStatusCode();
                diagnosticInfos[i] = se.getDiagnosticInfo();
            }
        }

        subscription.resetLastAliveTime();

        response.setResults(statusCodes);
        response.setDiagnosticInfos(diagnosticInfos);
    }

    /**
     * Each ID is looked up and removed on its own, so an unknown ID only sets the status of its
     * own slot. Afterwards the session's publish thread is interrupted if no subscriptions remain.
     */
    protected void deleteSubscriptions(ServiceContext serviceContext,
            DeleteSubscriptionsRequest request, DeleteSubscriptionsResponse response)
                    throws ServiceException {
        logger.debug("deleteSubscriptions");

        final UnsignedInteger[] subscriptionIds = request.getSubscriptionIds();
        checkRequestLength(subscriptionIds, getMaxMonitoredItemsPerCall());
        final StatusCode[] statusCodes = new StatusCode[subscriptionIds.length];
        final DiagnosticInfo[] diagnosticInfos = new DiagnosticInfo[subscriptionIds.length];

        for (int i = 0; i < subscriptionIds.length; i++) {
            try {
                // getSubscription is inside the try, so a failed lookup for one ID becomes that
                // ID's status rather than failing the call.
                final Subscription subscription = subscriptionManager.getSubscription(subscriptionIds[i]);
                subscriptionManager.removeSubscription(serviceContext, subscription, true);
                statusCodes[i] = StatusCode.GOOD;
            } catch (final ServiceException se) {
                logger.debug("ServiceException: ", se);

                statusCodes[i] = se.getServiceResult();
                diagnosticInfos[i] = se.getDiagnosticInfo();
            }
        }

        response.setResults(statusCodes);
        response.setDiagnosticInfos(diagnosticInfos);

        if (logger.isDebugEnabled()) {
            logger.debug("deleteSubscriptions, remaining requests:{}",
                    sessionPublishQueues.get(serviceContext.getSession()));
            logger.debug("subscriptions left in session:{}", serviceContext
                    .getSession().getSubscriptionCount());
        }

        // After the interrupt wakes the thread from take, it goes on running only while the
        // session stays active and the manager is running.
        if (serviceContext.getSession().getSubscriptionCount() == 0) {
            // If all the subscriptions are gone in the session, interrupt the publish thread
            // for the session
            final Thread t = sessionPublishThreads.get(serviceContext.getSession());
            if (t != null) {
                t.interrupt();
                logger.debug("Interrupted publishThread");
            } else {
                logger.debug("Could not interrupt publishThread, it is null");
            }
        }
    }

    @Override
    protected Logger getLogger() {
        return logger;
    }

    /**
     * Unlike createMonitoredItems, this calls checkSession on the subscription before any item is
     * touched. After that, each item is modified independently with index-aligned results.
     */
    protected void modifyMonitoredItems(ServiceContext serviceContext,
            ModifyMonitoredItemsRequest request,
            ModifyMonitoredItemsResponse response)
                    throws ServiceException {
        final Subscription subscription = subscriptionManager.getSubscription(request
                .getSubscriptionId());
        subscriptionManager.checkSession(serviceContext, subscription);

        final MonitoredItemModifyRequest[] items = request.getItemsToModify();
        checkRequestLength(items, getMaxMonitoredItemsPerCall());
        final TimestampsToReturn timestampsToReturn = request.getTimestampsToReturn();
        checkTimestampsToReturn(timestampsToReturn);
        final MonitoredItemModifyResult[] results = new MonitoredItemModifyResult[items.length];
        final DiagnosticInfo[] diagnosticInfos = new DiagnosticInfo[items.length];

        for (int i = 0; i < items.length; i++) {
            try {
                results[i] = new MonitoredItemModifyResult();

                // Passes the request's timestampsToReturn and the item's requested parameters; the
                // returned item supplies the revised values.
                final MonitoredItemBase monitoredItem = subscriptionManager
                        .modifyMonitoredItem(serviceContext, subscription, items[i],
                                request.getTimestampsToReturn(), items[i]
                                .getRequestedParameters());
                results[i].setStatusCode(StatusCode.GOOD);
                results[i].setRevisedQueueSize(UnsignedInteger.valueOf(monitoredItem
                        .getQueueSize()));
                results[i].setRevisedSamplingInterval(monitoredItem
                        .getSamplingInterval());

                // The filter result is encoded only when the modified item has one.
                if (monitoredItem.getFilterResult() != null) {
                    monitoredItem
                            .getFilterResult();
                    results[i].setFilterResult(ExtensionObject
                            .binaryEncode(monitoredItem.getFilterResult(),
                                    getEncoderContext()));
                }
            } catch (final StatusException se) {
                logger.debug("StatusException: ", se);

                results[i].setStatusCode(se.getStatusCode());

                // If the monitored item is still available, provide the revised
                // values
                try {
                    final MonitoredItemBase item = subscription.getItem(items[i].getMonitoredItemId());
                    results[i].setRevisedQueueSize(UnsignedInteger.valueOf(item
                            .getQueueSize()));
                    results[i].setRevisedSamplingInterval(item.getSamplingInterval());
                } catch  (final Exception detail) {
                    logger.debug("Could not resolve MonitoredItemId: {} for subscription: {}",
                            items[i], subscription.getSubscriptionId(), detail);
                }

                diagnosticInfos[i] = se.getDiagnosticInfo();
            } catch (final EncodingException ee) {
                results[i].setStatusCode(ee.getStatusCode());

                diagnosticInfos[i] = new DiagnosticInfo(ee.getMessage(), null, null, null, null, null, null);
            }
        }

        // Reached only when the whole-request checks passed, even if every item failed.
        subscription.resetLastAliveTime();

        response.setResults(results);
        response.setDiagnosticInfos(diagnosticInfos);
    }

    /**
     * The manager applies the change; the response copies the resulting counts and interval, and
     * it has no subscription ID set.
     */
    protected void modifySubscription(ServiceContext serviceContext,
            ModifySubscriptionRequest request,
            ModifySubscriptionResponse response)
                    throws ServiceException {
        final SubscriptionBase subscription = subscriptionManager.modifySubscription(
                serviceContext, request);

        response.setRevisedLifetimeCount(UnsignedInteger.valueOf(subscription
                .getLifetimeCount()));
        response.setRevisedMaxKeepAliveCount(UnsignedInteger.valueOf(subscription
                .getMaxKeepAliveCount()));
        response.setRevisedPublishingInterval(subscription
                .getPublishingInterval());
    }

    /**
     * The requested mode is checked once, before the loop, so an invalid mode fails the call
     * before any item is changed.
     */
    protected void setMonitoringMode(ServiceContext serviceContext,
            SetMonitoringModeRequest request,
            SetMonitoringModeResponse response)
                    throws ServiceException {
        final Subscription subscription = subscriptionManager.getSubscription(request
                .getSubscriptionId());

        final UnsignedInteger[] monitoredItemIds = request.getMonitoredItemIds();
        checkRequestLength(monitoredItemIds, getMaxMonitoredItemsPerCall());
        subscriptionManager.checkMonitoringMode(request
                .getMonitoringMode());
        final StatusCode[] results = new StatusCode[monitoredItemIds.length];
        final DiagnosticInfo[] diagnosticInfos = new DiagnosticInfo[monitoredItemIds.length];

        for (int i = 0; i < monitoredItemIds.length; i++) {
            try {
                // Every item gets the same mode from the request; a StatusException affects only
                // that item's slot.
                subscriptionManager.setMonitoringMode(serviceContext, subscription,
                        monitoredItemIds[i], request.getMonitoringMode());
                results[i] = StatusCode.GOOD;
            } catch (final StatusException se) {
                logger.debug("StatusException: ", se);

                results[i] = se.getStatusCode();

                diagnosticInfos[i] = se.getDiagnosticInfo();
            }
        }

        subscription.resetLastAliveTime();

        response.setResults(results);
        response.setDiagnosticInfos(diagnosticInfos);
    }

    /**
     * Each subscription ID is handled separately. Both ServiceException and StatusException are
     * mapped into that ID's result slot, so one unknown ID does not stop the rest.
     */
    protected void setPublishingMode(ServiceContext serviceContext,
            SetPublishingModeRequest request,
            SetPublishingModeResponse response)
                    throws ServiceException {
        final UnsignedInteger[] subscriptionIds = request.getSubscriptionIds();
        checkRequestLength(subscriptionIds, 0);
        final StatusCode[] results = new StatusCode[subscriptionIds.length];
        final DiagnosticInfo[] diagnosticInfos = new DiagnosticInfo[subscriptionIds.length];

        for (int i = 0; i < subscriptionIds.length; i++) {
            try {
                subscriptionManager.setPublishingMode(serviceContext, subscriptionIds[i],
                        request.getPublishingEnabled());
                results[i] = StatusCode.GOOD;
            } catch (final ServiceException se) {
                logger.debug("ServiceException: ", se);

                results[i] = se.getServiceResult();

                diagnosticInfos[i] = se.getDiagnosticInfo();
            } catch (final StatusException se) {
                logger.debug("StatusException: ", se);

                results[i] = se.getStatusCode();

                diagnosticInfos[i] = se.getDiagnosticInfo();
            }
        }

        response.setResults(results);
        response.setDiagnosticInfos(diagnosticInfos);
    }

    /**
     * Transfers each listed subscription through the manager, using the caller's service context.
     * Only an oversized request fails the whole call.
     */
    protected void transferSubscriptions(ServiceContext serviceContext,
            TransferSubscriptionsRequest request,
            TransferSubscriptionsResponse response)
                    throws ServiceException {
        final UnsignedInteger[] subscriptionIds = request.getSubscriptionIds();
        // A missing SendInitialValues flag is treated as true.
        final boolean sendInitialValues = request.getSendInitialValues() != null ? request
                .getSendInitialValues().booleanValue() : true;
                checkRequestLength(subscriptionIds, 0);
                final TransferResult[] results = new TransferResult[subscriptionIds.length];
                final DiagnosticInfo[] diagnosticInfos = new DiagnosticInfo[subscriptionIds.length];

                for (int i = 0; i < subscriptionIds.length; i++) {
                    try {
                        // Created first inside the try, so the catch block can set a status on it.
                        results[i] = new TransferResult();

                        final Subscription subscription = subscriptionManager
                                .transferSubscription(serviceContext, subscriptionIds[i],
                                        sendInitialValues);
                        // Reset for each transferred subscription, before its result is built.
                        subscription.resetLastAliveTime();

                        results[i].setStatusCode(StatusCode.GOOD);
                        // The available sequence numbers tell the client which notifications it
                        // can still ask for through Republish.
                        results[i].setAvailableSequenceNumbers(subscription
                                .getAvailableSequenceNumbers());

                        logger.debug("transferred: {}", subscription);
                    } catch (final ServiceException se) {
                        logger.debug("ServiceException: ", se);

                        results[i].setStatusCode(se.getServiceResult());

                        // Slots of transfers that succeeded stay null in the diagnostic array.
                        diagnosticInfos[i] = se.getDiagnosticInfo();
                    }
                }

                response.setResults(results);
                response.setDiagnosticInfos(diagnosticInfos);
    }
}

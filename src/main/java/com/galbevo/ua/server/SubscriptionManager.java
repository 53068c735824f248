/*
 * Keeps every subscription of the server in a map keyed by id. It creates, modifies, transfers and
 * deletes subscriptions and their monitored items for the subscription services, calling the
 * SubscriptionManagerListeners, the NodeManagerListeners and the event managers before and after
 * each item change. Publish requests block on one shared lock; the notification callbacks of
 * Subscription and every state change call notifyPublisher to wake them, and each woken request
 * asks its session's subscriptions, highest priority first, to fill the response. Once start has
 * run, a task deletes every second the subscriptions whose lifetime has passed. stop deletes all
 * subscriptions and makes waiting Publish requests fail with Bad_Shutdown.
 */
package com.galbevo.ua.server;

import com.galbevo.ua.MonitoredItemBase;
import com.galbevo.ua.ServiceException;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.ExtensionObject;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.common.ServiceResultException;
import com.galbevo.ua.stack.core.Attributes;
import com.galbevo.ua.stack.core.CreateSubscriptionRequest;
import com.galbevo.ua.stack.core.EventFilter;
import com.galbevo.ua.stack.core.EventFilterResult;
import com.galbevo.ua.stack.core.ModifySubscriptionRequest;
import com.galbevo.ua.stack.core.MonitoredItemCreateRequest;
import com.galbevo.ua.stack.core.MonitoredItemModifyRequest;
import com.galbevo.ua.stack.core.MonitoringFilter;
import com.galbevo.ua.stack.core.MonitoringMode;
import com.galbevo.ua.stack.core.MonitoringParameters;
import com.galbevo.ua.stack.core.NotificationMessage;
import com.galbevo.ua.stack.core.PublishRequest;
import com.galbevo.ua.stack.core.PublishResponse;
import com.galbevo.ua.stack.core.ReadValueId;
import com.galbevo.ua.stack.core.RepublishRequest;
import com.galbevo.ua.stack.core.RepublishResponse;
import com.galbevo.ua.stack.core.SetTriggeringRequest;
import com.galbevo.ua.stack.core.SetTriggeringResponse;
import com.galbevo.ua.stack.core.StatusCodes;
import com.galbevo.ua.stack.core.SubscriptionAcknowledgement;
import com.galbevo.ua.stack.core.TimestampsToReturn;
import com.galbevo.ua.stack.encoding.DecodingException;
import com.galbevo.ua.stack.utils.NumericRange;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Manages the subscriptions of the server and their monitored items, and answers the Publish
 * requests of the sessions with the notifications of their subscriptions.
 */
public class SubscriptionManager {

    private static final Logger logger = LoggerFactory.getLogger(SubscriptionManager.class);

    /**
     * A copy-on-write list lets listeners be added or removed while a service call is iterating
     * over them.
     */
    private final List<SubscriptionManagerListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Set by start and cancelled and cleared by stop. Both are synchronized, so at most one
     * lifetime task runs.
     */
    private ScheduledFuture<?> lifetimeTask;
    private volatile int maxPublishRequestCount = 20;
    /**
     * Compared with the number of subscriptions of all sessions together. With 1000, the 1001st
     * CreateSubscription fails with Bad_TooManySubscriptions.
     */
    private volatile int maxSubscriptionCount = 1000;
    /** The Publish requests wait on this lock until a subscription has something to send */
    private final Object publishLock = new Object();
    /**
     * Volatile because the Publish loop reads it without the start and stop lock, and must see
     * stop while waiting.
     */
    private volatile boolean running;
    private final UaServer server;
    /**
     * Ids start at 1 and are never reused within this manager.
     */
    private final AtomicLong subscriptionIdCounter = new AtomicLong();
    private final Map<UnsignedInteger, Subscription> subscriptions = new ConcurrentHashMap<>();
    /** The user of the closed session of each subscription that is left without a session */
    private final Map<Subscription, Object> orphanUsers = new ConcurrentHashMap<>();

    /**
     * @param server
     *            the server
     */
    public SubscriptionManager(UaServer server) {
        this.server = server;
    }

    public void addListener(SubscriptionManagerListener listener) {
        listeners.add(listener);
    }

    /**
     * @return the subscriptions of all the sessions
     */
    public Collection<Subscription> getAllSubscriptions() {
        // A copy, so the caller can iterate while subscriptions are being removed, as
        // removeExpiredSubscriptions and stop do.
        return new ArrayList<>(subscriptions.values());
    }

    /**
     * @return the number of Publish requests that a session may have queued
     */
    public int getMaxPublishRequestCount() {
        return maxPublishRequestCount;
    }

    public int getMaxSubscriptionCount() {
        return maxSubscriptionCount;
    }

    public NodeManagerTable getNodeManagerTable() {
        return server.getNodeManagerTable();
    }

    public UaServer getServer() {
        return server;
    }

    public SessionManager getSessionManager() {
        return server.getSessionManager();
    }

    /**
     * @return the subscription
     * @throws ServiceException
     *             with Bad_SubscriptionIdInvalid if there is no such subscription
     */
    public Subscription getSubscription(UnsignedInteger subscriptionId) throws ServiceException {
        // A null id is treated like an unknown one.
        Subscription subscription = subscriptionId == null ? null : subscriptions.get(subscriptionId);
        if (subscription == null) {
            throw new ServiceException(StatusCodes.Bad_SubscriptionIdInvalid);
        }
        return subscription;
    }

    public int getSubscriptionCount() {
        return subscriptions.size();
    }

    /**
     * @return true, between the start and the stop of the server
     */
    public boolean isRunning() {
        return running;
    }

    public void removeListener(SubscriptionManagerListener listener) {
        listeners.remove(listener);
    }

    public void setMaxPublishRequestCount(int maxPublishRequestCount) {
        this.maxPublishRequestCount = maxPublishRequestCount;
    }

    public void setMaxSubscriptionCount(int maxSubscriptionCount) {
        this.maxSubscriptionCount = maxSubscriptionCount;
    }

    /**
     * Acknowledges the notification messages that the Publish request confirms.
     */
    void acknowledge(ServiceContext context, PublishRequest request, PublishResponse response) {
        SubscriptionAcknowledgement[] acknowledgements = request.getSubscriptionAcknowledgements();
        // One result per acknowledgement, in request order; a null array gives an empty result
        // array.
        StatusCode[] results = new StatusCode[acknowledgements == null ? 0 : acknowledgements.length];
        for (int i = 0; i < results.length; i++) {
            Subscription subscription = subscriptions.get(acknowledgements[i].getSubscriptionId());
            // An unknown subscription or one of another session yields a per-entry
            // Bad_SubscriptionIdInvalid instead of an exception, so the other entries are still
            // acknowledged.
            results[i] = subscription == null || subscription.getSession() != context.getSession()
                    ? StatusCode.valueOf(StatusCodes.Bad_SubscriptionIdInvalid)
                    : subscription.acknowledge(acknowledgements[i].getSequenceNumber());
        }
        response.setResults(results);
    }

    Subscription addSubscription(ServiceContext context, CreateSubscriptionRequest request) throws ServiceException {
        // The limit applies to all sessions together, not per session.
        if (subscriptions.size() >= maxSubscriptionCount) {
            throw new ServiceException(StatusCodes.Bad_TooManySubscriptions);
        }
        Session session = context.getSession();
        Subscription subscription = new Subscription(this, session,
                UnsignedInteger.valueOf(subscriptionIdCounter.incrementAndGet()));
        // setParameters revises the requested values to the server limits and primes the
        // keep-alive counter so the first cycle can send a keep-alive.
        subscription.setParameters(request.getRequestedPublishingInterval(), request.getRequestedLifetimeCount(),
                request.getRequestedMaxKeepAliveCount(), request.getMaxNotificationsPerPublish(),
                request.getPriority());
        // Only an explicit TRUE enables publishing; a null field leaves it disabled.
        subscription.setPublishingEnabled(Boolean.TRUE.equals(request.getPublishingEnabled()));
        // Listeners see the subscription before it is registered in the map or attached to the
        // session.
        for (SubscriptionManagerListener listener : listeners) {
            listener.onAddSubscription(context, subscription);
        }
        subscriptions.put(subscription.getSubscriptionId(), subscription);
        session.addSubscription(subscription);
        server.getDiagnosticsManager().addSubscription(session, subscription);
        logger.debug("addSubscription: {}", subscription);
        return subscription;
    }

    /**
     * Checks that the subscription belongs to the session of the request.
     *
     * @throws ServiceException
     *             with Bad_SubscriptionIdInvalid if it does not
     */
    void checkSession(ServiceContext context, Subscription subscription) throws ServiceException {
        // Sessions are compared by reference. A subscription left without a session fails the
        // check for every session.
        if (subscription.getSession() != context.getSession()) {
            throw new ServiceException(StatusCodes.Bad_SubscriptionIdInvalid);
        }
    }

    void checkMonitoringMode(MonitoringMode monitoringMode) throws ServiceException {
        if (monitoringMode == null) {
            throw new ServiceException(StatusCodes.Bad_MonitoringModeInvalid);
        }
    }

    /**
     * Creates a monitored item: an event item for the EventNotifier attribute, otherwise a data
     * item.
     */
    MonitoredItem createMonitoredItem(ServiceContext context, Subscription subscription,
            TimestampsToReturn timestampsToReturn, MonitoredItemCreateRequest request)
            throws ServiceException, StatusException {
        // The ownership check comes first, so nothing is created on another session's
        // subscription.
        checkSession(context, subscription);
        ReadValueId itemToMonitor = request.getItemToMonitor();
        MonitoringParameters parameters = request.getRequestedParameters();
        // A missing monitoring mode defaults to Reporting.
        MonitoringMode mode = request.getMonitoringMode() == null ? MonitoringMode.Reporting
                : request.getMonitoringMode();
        NodeId nodeId = itemToMonitor.getNodeId();
        UnsignedInteger attributeId = itemToMonitor.getAttributeId();
        UaNode node = getNodeManagerTable().getNode(nodeId);
        // A null attribute id, or one that the node does not support, rejects the item before any
        // id is taken.
        if (attributeId == null || !node.supportsAttribute(attributeId)) {
            throw new StatusException(StatusCodes.Bad_AttributeIdInvalid);
        }
        MonitoringFilter filter = decodeFilter(parameters.getFilter());
        // The id is taken before the remaining checks. If a later step throws, the id is not
        // returned, so item ids can skip numbers.
        UnsignedInteger id = subscription.nextItemId();
        MonitoredItem item;
        // Only the EventNotifier attribute creates an event item, and it requires an EventFilter;
        // a missing filter decodes to null and is rejected.
        if (Attributes.EventNotifier.equals(attributeId)) {
            if (!(filter instanceof EventFilter)) {
                throw new StatusException(StatusCodes.Bad_MonitoredItemFilterInvalid);
            }
            // One result object is shared: the event manager and the listeners fill it, and the
            // new item keeps it.
            EventFilterResult result = new EventFilterResult();
            EventManager eventManager = getNodeManagerTable().getNodeManager(nodeId.getNamespaceIndex())
                    .getEventManager();
            if (eventManager != null) {
                eventManager.createMonitoredEventItem(context, subscription, nodeId, (EventFilter) filter, result);
            }
            for (SubscriptionManagerListener listener : listeners) {
                listener.onCreateMonitoredEventItem(context, subscription, nodeId, (EventFilter) filter, result);
            }
            MonitoredEventItem eventItem = new MonitoredEventItem(context, subscription, id, nodeId,
                    (EventFilter) filter, result);
            item = eventItem;
            initItem(item, parameters, timestampsToReturn, node, mode);
            subscription.addItem(item);
            // The event manager's after-hook runs only once the item is in the subscription and
            // initialized.
            if (eventManager != null) {
                eventManager.afterCreateMonitoredEventItem(context, subscription, eventItem);
            }
        } else {
            // An empty or missing index range gives null, meaning the whole value.
            NumericRange indexRange = parseIndexRange(itemToMonitor.getIndexRange());
            // Node-manager listeners run before subscription listeners, and both run before the
            // item exists.
            for (NodeManagerListener listener : nodeManagerListeners(nodeId)) {
                listener.onCreateMonitoredDataItem(context, subscription, nodeId, node, attributeId, indexRange,
                        parameters, filter, null, mode);
            }
            for (SubscriptionManagerListener listener : listeners) {
                listener.onCreateMonitoredDataItem(context, subscription, nodeId, attributeId, indexRange,
                        parameters, filter, null, mode);
            }
            // The sampling interval is -1 when the client sent none or NaN.
            MonitoredDataItem dataItem = new MonitoredDataItem(context, subscription, id, nodeId, attributeId,
                    indexRange, samplingInterval(parameters));
            item = dataItem;
            // The filter is set before initItem. initItem sets the monitoring mode last, after the
            // handle, timestamps, queue and node.
            item.setFilter(filter);
            initItem(item, parameters, timestampsToReturn, node, mode);
            subscription.addItem(item);
            for (NodeManagerListener listener : nodeManagerListeners(nodeId)) {
                listener.onAfterCreateMonitoredDataItem(context, subscription, dataItem);
            }
        }
        for (SubscriptionManagerListener listener : listeners) {
            listener.onAfterCreateMonitoredItem(context, subscription, item);
        }
        // deleteMonitoredItem decrements this count and removeSubscription subtracts the whole
        // item count, keeping the session total balanced.
        subscription.getSession().getSessionDiagnostics().currentMonitoredItemsCount().incrementAndGet();
        server.getDiagnosticsManager().updateSubscription(subscription);
        return item;
    }

    void deleteMonitoredItem(ServiceContext context, Subscription subscription, UnsignedInteger monitoredItemId)
            throws StatusException {
        // An unknown id throws Bad_MonitoredItemIdInvalid before any listener is called.
        MonitoredItem item = subscription.getItem(monitoredItemId);
        for (SubscriptionManagerListener listener : listeners) {
            listener.onDeleteMonitoredItem(context, subscription, item);
        }
        // The event manager is looked up only for event items; a namespace without a node manager
        // gives null.
        EventManager eventManager = item instanceof MonitoredEventItem ? eventManager(item.getNodeId()) : null;
        if (eventManager != null) {
            eventManager.deleteMonitoredEventItem(context, subscription, (MonitoredEventItem) item);
        }
        if (item instanceof MonitoredDataItem) {
            for (NodeManagerListener listener : nodeManagerListeners(item.getNodeId())) {
                listener.onDeleteMonitoredDataItem(context, subscription, (MonitoredDataItem) item);
            }
        }
        // Order: before-hooks, then removal and close, then after-hooks, so after-hooks see an
        // item that is already gone.
        subscription.removeItem(monitoredItemId);
        item.close();
        if (eventManager != null) {
            eventManager.afterDeleteMonitoredEventItem(context, subscription, (MonitoredEventItem) item);
        }
        if (item instanceof MonitoredDataItem) {
            for (NodeManagerListener listener : nodeManagerListeners(item.getNodeId())) {
                listener.onAfterDeleteMonitoredDataItem(context, subscription, (MonitoredDataItem) item);
            }
        }
        for (SubscriptionManagerListener listener : listeners) {
            listener.onAfterDeleteMonitoredItem(context, subscription, item);
        }
        // A subscription left without a session has no session counter to decrement.
        if (subscription.getSession() != null) {
            subscription.getSession().getSessionDiagnostics().currentMonitoredItemsCount().decrementAndGet();
        }
        server.getDiagnosticsManager().updateSubscription(subscription);
    }

    MonitoredItemBase modifyMonitoredItem(ServiceContext context, Subscription subscription,
            MonitoredItemModifyRequest request, TimestampsToReturn timestampsToReturn,
            MonitoringParameters parameters) throws StatusException {
        MonitoredItem item = subscription.getItem(request.getMonitoredItemId());
        // The filter is decoded before any change, so an undecodable filter leaves the item
        // untouched.
        MonitoringFilter filter = decodeFilter(parameters.getFilter());
        try {
            if (item instanceof MonitoredEventItem) {
                // An event item keeps requiring an EventFilter on modification as well.
                if (!(filter instanceof EventFilter)) {
                    throw new StatusException(StatusCodes.Bad_MonitoredItemFilterInvalid);
                }
                EventFilterResult result = new EventFilterResult();
                EventManager eventManager = eventManager(item.getNodeId());
                if (eventManager != null) {
                    eventManager.modifyMonitoredEventItem(context, subscription, (MonitoredEventItem) item,
                            (EventFilter) filter, result);
                }
                for (SubscriptionManagerListener listener : listeners) {
                    listener.onModifyMonitoredEventItem(context, subscription, (MonitoredEventItem) item,
                            (EventFilter) filter, result);
                }
                item.setFilterResult(result);
                item.setFilter(filter);
                if (eventManager != null) {
                    eventManager.afterModifyMonitoredEventItem(context, subscription, (MonitoredEventItem) item);
                }
            } else {
                // Every item that is not an event item is handled as a data item.
                MonitoredDataItem dataItem = (MonitoredDataItem) item;
                for (NodeManagerListener listener : nodeManagerListeners(item.getNodeId())) {
                    listener.onModifyMonitoredDataItem(context, subscription, dataItem, item.getNode(), parameters,
                            filter, null);
                }
                for (SubscriptionManagerListener listener : listeners) {
                    listener.onModifyMonitoredDataItem(context, subscription, dataItem, parameters, filter, null);
                }
                item.setFilter(filter);
                dataItem.setSamplingInterval(samplingInterval(parameters));
                for (NodeManagerListener listener : nodeManagerListeners(item.getNodeId())) {
                    listener.onAfterModifyMonitoredDataItem(context, subscription, dataItem);
                }
            }
            // The settings common to both kinds are applied after the kind-specific ones.
            item.setServiceContext(context);
            item.setTimestampsToReturn(timestampsToReturn);
            setQueue(item, parameters);
            item.setClientHandle(parameters.getClientHandle());
        } catch (ServiceException e) {
            // Converted so the caller can report a per-item status rather than fail the whole
            // request.
            throw new StatusException(e.getServiceResult(), e.getDiagnosticInfo());
        }
        for (SubscriptionManagerListener listener : listeners) {
            listener.onAfterModifyMonitoredItem(context, subscription, item);
        }
        return item;
    }

    Subscription modifySubscription(ServiceContext context, ModifySubscriptionRequest request)
            throws ServiceException {
        Subscription subscription = getSubscription(request.getSubscriptionId());
        checkSession(context, subscription);
        subscription.setParameters(request.getRequestedPublishingInterval(), request.getRequestedLifetimeCount(),
                request.getRequestedMaxKeepAliveCount(), request.getMaxNotificationsPerPublish(),
                request.getPriority());
        // A modification counts as client activity and restarts the lifetime.
        subscription.resetLastAliveTime();
        subscription.getDiagnostics().getModifyCount().incrementAndGet();
        for (SubscriptionManagerListener listener : listeners) {
            listener.onModifySubscription(context, subscription);
        }
        server.getDiagnosticsManager().updateSubscription(subscription);
        server.getDiagnosticsManager().updateServerDiagnosticsSummary();
        return subscription;
    }

    /**
     * Wakes the Publish requests, to check for notifications.
     */
    void notifyPublisher() {
        // notifyAll wakes every waiting Publish request of any session; each rechecks only its own
        // session's subscriptions.
        synchronized (publishLock) {
            publishLock.notifyAll();
        }
    }

    /**
     * Handles the subscriptions of a closed session: deletes them, or leaves them without a session
     * until another session takes them over or their lifetime ends.
     */
    void onCloseSession(Session session, boolean deleteSubscriptions) {
        // Iterates a copied list, so removing subscriptions from the session inside the loop is
        // allowed.
        for (Subscription subscription : sessionSubscriptions(session)) {
            if (deleteSubscriptions) {
                try {
                    // The internal context with no session check, since the closing session is the
                    // owner.
                    removeSubscription(ServiceContext.INTERNAL_OPERATION_CONTEXT, subscription, false);
                } catch (ServiceException e) {
                    logger.warn("Cannot delete {}", subscription, e);
                }
            } else {
                // The user is remembered only when non-null. An orphan without a remembered user
                // can be taken over by any session in transferSubscription.
                Object user = session.getUserIdentity();
                if (user != null) {
                    orphanUsers.put(subscription, user);
                }
                session.removeSubscription(subscription);
                // Without a session nothing calls resetLastAliveTime, so the lifetime task deletes
                // the subscription after LifetimeCount intervals unless it is transferred.
                subscription.setSession(null);
            }
        }
        // Wakes Publish requests still waiting for this session so they fail with
        // Bad_SessionClosed or Bad_NoSubscription.
        notifyPublisher();
    }

    /**
     * Answers a Publish request with the notifications or the keep-alive of a subscription of the
     * session, waiting until one is due.
     *
     * @throws ServiceException
     *             with Bad_NoSubscription, Bad_Timeout, Bad_SessionClosed or Bad_Shutdown
     */
    void publish(ServiceContext context, PublishRequest request, PublishResponse response) throws ServiceException {
        Session session = context.getSession();
        long start = System.currentTimeMillis();
        UnsignedInteger timeoutHint = request.getRequestHeader() == null ? null
                : request.getRequestHeader().getTimeoutHint();
        // A missing or zero TimeoutHint means the request waits without a time limit.
        long timeout = timeoutHint == null ? 0 : timeoutHint.longValue();
        Subscription published = null;
        // The checks and the wait happen under publishLock; wait releases it, so notifyPublisher
        // can run meanwhile.
        synchronized (publishLock) {
            while (published == null) {
                // Shutdown, a closed session or a session without subscriptions ends the wait with
                // an error on every pass, not only on the first.
                if (!running) {
                    throw new ServiceException(StatusCodes.Bad_Shutdown);
                }
                if (!session.isActive()) {
                    throw new ServiceException(StatusCodes.Bad_SessionClosed);
                }
                List<Subscription> sessionSubscriptions = sessionSubscriptions(session);
                if (sessionSubscriptions.isEmpty()) {
                    throw new ServiceException(StatusCodes.Bad_NoSubscription);
                }
                // Highest priority first. The sort is stable, so subscriptions of equal priority
                // keep the session's order.
                sessionSubscriptions.sort(Comparator.comparingInt(Subscription::getPriority).reversed());
                long now = System.currentTimeMillis();
                // Waits at most one second, so the loop rechecks even if no notify arrives.
                long wakeUp = now + 1000;
                for (Subscription subscription : sessionSubscriptions) {
                    // Every subscription of the session is marked alive on each pass, so a waiting
                    // Publish keeps them from expiring.
                    subscription.resetLastAliveTime();
                    // Only the first subscription that publishes fills the response. The others
                    // still advance their publish time and count keep-alive intervals.
                    if (published == null && subscription.publish(now, response)) {
                        published = subscription;
                    }
                    // The wait ends at the earliest next publish time. For example, at now 10000
                    // with next times 10250 and 10800, the wait is 250 ms.
                    wakeUp = Math.min(wakeUp, subscription.getNextPublishTime());
                }
                if (published != null) {
                    break;
                }
                // For example, with a hint of 5000 and a start of 0, a pass at now 5000 or later
                // throws Bad_Timeout.
                if (timeout > 0 && now - start >= timeout) {
                    throw new ServiceException(StatusCodes.Bad_Timeout);
                }
                if (timeout > 0) {
                    // Wakes up exactly at the deadline rather than up to a second after it.
                    wakeUp = Math.min(wakeUp, start + timeout);
                }
                try {
                    // The floor of 1 is needed because wait(0) waits forever, and wakeUp can equal
                    // now when a subscription kept leftover notifications for the next Publish.
                    publishLock.wait(Math.max(1, wakeUp - now));
                } catch (InterruptedException e) {
                    // Restores the interrupt flag before reporting the request as shut down.
                    Thread.currentThread().interrupt();
                    throw new ServiceException(StatusCodes.Bad_Shutdown);
                }
            }
        }
        // outside the lock, as the diagnostics nodes notify their own monitored items
        published.getDiagnostics().getPublishRequestCount().incrementAndGet();
        // The response is already filled, so updating diagnostics here cannot change it.
        server.getDiagnosticsManager().updateSubscription(published);
    }

    /**
     * Deletes the subscription and its monitored items.
     *
     * @param checkSession
     *            true, to refuse a subscription of another session
     */
    void removeSubscription(ServiceContext context, Subscription subscription, boolean checkSession)
            throws ServiceException {
        if (checkSession) {
            checkSession(context, subscription);
        }
        for (SubscriptionManagerListener listener : listeners) {
            listener.onRemoveSubscription(context, subscription);
        }
        // The two-argument remove deletes the entry only while it still maps to this subscription
        // object.
        subscriptions.remove(subscription.getSubscriptionId(), subscription);
        orphanUsers.remove(subscription);
        Session session = subscription.getSession();
        if (session != null) {
            session.removeSubscription(subscription);
            // Subtracts the item count before close runs, because close clears the items and the
            // count would then be 0.
            session.getSessionDiagnostics().currentMonitoredItemsCount().addAndGet(-subscription.getItemCount());
        }
        subscription.close();
        // The session may be null here when the subscription had none.
        server.getDiagnosticsManager().removeSubscription(session, subscription);
        logger.debug("removeSubscription: {}", subscription);
        // Wakes Publish waiters, so a session that lost its last subscription gets
        // Bad_NoSubscription.
        notifyPublisher();
    }

    void republish(ServiceContext context, RepublishRequest request, RepublishResponse response)
            throws ServiceException {
        Subscription subscription = getSubscription(request.getSubscriptionId());
        checkSession(context, subscription);
        // A Republish counts as client activity and restarts the lifetime.
        subscription.resetLastAliveTime();
        subscription.getDiagnostics().getRepublishRequestCount().incrementAndGet();
        NotificationMessage message = subscription.republish(request.getRetransmitSequenceNumber());
        // The message is gone if it was acknowledged or pushed out of the retransmission queue.
        if (message == null) {
            throw new ServiceException(StatusCodes.Bad_MessageNotAvailable);
        }
        subscription.getDiagnostics().getRepublishMessageCount().incrementAndGet();
        response.setNotificationMessage(message);
    }

    void setMonitoringMode(ServiceContext context, Subscription subscription, UnsignedInteger monitoredItemId,
            MonitoringMode monitoringMode) throws StatusException {
        // Throws a StatusException rather than a ServiceException, so only this item's result is
        // affected.
        checkItemSession(context, subscription);
        MonitoredItem item = subscription.getItem(monitoredItemId);
        try {
            item.setMonitoringMode(monitoringMode);
        } catch (ServiceException e) {
            throw new StatusException(e.getServiceResult(), e.getDiagnosticInfo());
        }
    }

    void setPublishingMode(ServiceContext context, UnsignedInteger subscriptionId, Boolean publishingEnabled)
            throws ServiceException, StatusException {
        Subscription subscription = getSubscription(subscriptionId);
        checkSession(context, subscription);
        boolean enabled = Boolean.TRUE.equals(publishingEnabled);
        // The enable or disable counter moves only on a real change of state.
        if (enabled != subscription.isPublishingEnabled()) {
            (enabled ? subscription.getDiagnostics().getEnableCount() : subscription.getDiagnostics().getDisableCount())
                    .incrementAndGet();
        }
        subscription.setPublishingEnabled(enabled);
        subscription.resetLastAliveTime();
        // Wakes Publish requests so that enabling takes effect without waiting up to a second.
        notifyPublisher();
    }

    void setTriggering(ServiceContext context, SetTriggeringRequest request, SetTriggeringResponse response)
            throws ServiceException {
        Subscription subscription = getSubscription(request.getSubscriptionId());
        checkSession(context, subscription);
        UnsignedInteger[] linksToAdd = request.getLinksToAdd() == null ? new UnsignedInteger[0]
                : request.getLinksToAdd();
        UnsignedInteger[] linksToRemove = request.getLinksToRemove() == null ? new UnsignedInteger[0]
                : request.getLinksToRemove();
        // A request with no links to add or remove fails as a whole with Bad_NothingToDo.
        if (linksToAdd.length == 0 && linksToRemove.length == 0) {
            throw new ServiceException(StatusCodes.Bad_NothingToDo);
        }
        MonitoredItem triggeringItem;
        try {
            triggeringItem = subscription.getItem(request.getTriggeringItemId());
        } catch (StatusException e) {
            // An unknown triggering item fails the whole request, whereas an unknown link item
            // fails only its own entry.
            throw new ServiceException(StatusCodes.Bad_MonitoredItemIdInvalid);
        }
        StatusCode[] addResults = new StatusCode[linksToAdd.length];
        for (int i = 0; i < linksToAdd.length; i++) {
            try {
                // Each link gets its own result; an unknown linked id records that item's status,
                // and the loop continues.
                triggeringItem.addLink(subscription.getItem(linksToAdd[i]));
                addResults[i] = StatusCode.GOOD;
            } catch (StatusException e) {
                addResults[i] = e.getStatusCode();
            }
        }
        StatusCode[] removeResults = new StatusCode[linksToRemove.length];
        for (int i = 0; i < linksToRemove.length; i++) {
            try {
                triggeringItem.removeLink(subscription.getItem(linksToRemove[i]));
                removeResults[i] = StatusCode.GOOD;
            } catch (StatusException e) {
                removeResults[i] = e.getStatusCode();
            }
        }
        response.setAddResults(addResults);
        response.setRemoveResults(removeResults);
    }

    synchronized void start() {
        running = true;
        // The first check runs one second after start. A repeated start keeps the existing task.
        if (lifetimeTask == null) {
            lifetimeTask = server.getExecutor().scheduleWithFixedDelay(this::removeExpiredSubscriptions, 1, 1,
                    TimeUnit.SECONDS);
        }
    }

    synchronized void stop() {
        running = false;
        if (lifetimeTask != null) {
            // Passing false lets a check already running finish rather than interrupting it.
            lifetimeTask.cancel(false);
            lifetimeTask = null;
        }
        // Deletes every subscription directly, without listener callbacks, diagnostics updates or
        // session diagnostics counts.
        for (Subscription subscription : getAllSubscriptions()) {
            subscriptions.remove(subscription.getSubscriptionId());
            if (subscription.getSession() != null) {
                subscription.getSession().removeSubscription(subscription);
            }
            subscription.close();
        }
        orphanUsers.clear();
        // Waiting Publish requests wake, see running false and fail with Bad_Shutdown.
        notifyPublisher();
    }

    /**
     * Moves the subscription to the session of the request; the user of both sessions must be the
     * same.
     */
    Subscription transferSubscription(ServiceContext context, UnsignedInteger subscriptionId,
            boolean sendInitialValues) throws ServiceException {
        Subscription subscription = getSubscription(subscriptionId);
        Session session = context.getSession();
        Session previous = subscription.getSession();
        // Counted before the user check, so refused transfers are included.
        subscription.getDiagnostics().getTransferRequestCount().incrementAndGet();
        if (previous != session) {
            // The owner is the previous session's current user or, for an orphan, the user
            // remembered when its session closed.
            Object owner = previous != null ? previous.getUserIdentity() : orphanUsers.get(subscription);
            // Users are compared with equals. A null owner allows any session to take the
            // subscription.
            if (owner != null && !owner.equals(session.getUserIdentity())) {
                throw new ServiceException(StatusCodes.Bad_UserAccessDenied);
            }
            orphanUsers.remove(subscription);
            if (previous != null) {
                previous.removeSubscription(subscription);
            }
            subscription.setSession(session);
            session.addSubscription(subscription);
        }
        // Only data items are asked to resend their values; event items are left as they are.
        if (sendInitialValues) {
            for (MonitoredItemBase item : subscription.getItems()) {
                if (item instanceof MonitoredDataItem) {
                    ((MonitoredDataItem) item).notifyResendData();
                }
            }
        }
        notifyPublisher();
        return subscription;
    }

    private void checkItemSession(ServiceContext context, Subscription subscription) throws StatusException {
        if (subscription.getSession() != context.getSession()) {
            throw new StatusException(StatusCodes.Bad_SubscriptionIdInvalid);
        }
    }

    private MonitoringFilter decodeFilter(ExtensionObject filter) throws StatusException {
        // A missing filter or one with a null type id means no filter.
        if (filter == null || ExpandedNodeId.isNull(filter.getTypeId())) {
            return null;
        }
        try {
            return (MonitoringFilter) filter.decode(server.getEncoderContext());
        } catch (DecodingException | ClassCastException e) {
            throw new StatusException(StatusCodes.Bad_MonitoredItemFilterInvalid, e);
        }
    }

    private EventManager eventManager(NodeId nodeId) {
        NodeManager nodeManager = getNodeManagerTable().findNodeManager(nodeId.getNamespaceIndex());
        return nodeManager == null ? null : nodeManager.getEventManager();
    }

    private void initItem(MonitoredItem item, MonitoringParameters parameters, TimestampsToReturn timestampsToReturn,
            UaNode node, MonitoringMode mode) throws ServiceException {
        item.setClientHandle(parameters.getClientHandle());
        item.setTimestampsToReturn(timestampsToReturn);
        setQueue(item, parameters);
        item.setNode(node);
        item.setMonitoringMode(mode);
    }

    private List<NodeManagerListener> nodeManagerListeners(NodeId nodeId) {
        NodeManager nodeManager = getNodeManagerTable().findNodeManager(nodeId.getNamespaceIndex());
        // Only a NodeManagerUaNode supplies listeners; any other node manager, or none, gives an
        // empty list.
        return nodeManager instanceof NodeManagerUaNode ? ((NodeManagerUaNode) nodeManager).getListeners()
                : new ArrayList<>();
    }

    private NumericRange parseIndexRange(String indexRange) throws StatusException {
        if (indexRange == null || indexRange.isEmpty()) {
            return null;
        }
        try {
            return NumericRange.parse(indexRange);
        } catch (ServiceResultException e) {
            throw new StatusException(StatusCodes.Bad_IndexRangeInvalid, e);
        }
    }

    private void removeExpiredSubscriptions() {
        long now = System.currentTimeMillis();
        // Runs on the server executor thread every second and iterates a copy, so removal inside
        // the loop is allowed.
        for (Subscription subscription : getAllSubscriptions()) {
            if (subscription.isExpired(now)) {
                logger.info("Subscription lifetime expired: {}", subscription);
                try {
                    removeSubscription(ServiceContext.INTERNAL_OPERATION_CONTEXT, subscription, false);
                } catch (ServiceException e) {
                    logger.warn("Cannot delete {}", subscription, e);
                }
            }
        }
    }

    /**
     * @return the subscriptions of the session in this server (the internal session serves every
     *         server of the process)
     */
    private List<Subscription> sessionSubscriptions(Session session) {
        List<Subscription> list = new ArrayList<>();
        for (Subscription subscription : session.getSessionSubscriptions()) {
            // The session's list can hold subscriptions of other managers, so only those of this
            // manager are kept.
            if (subscription.getSubscriptionManager() == this) {
                list.add(subscription);
            }
        }
        return list;
    }

    private static double samplingInterval(MonitoringParameters parameters) {
        Double interval = parameters.getSamplingInterval();
        return interval == null || interval.isNaN() ? -1 : interval;
    }

    private static void setQueue(MonitoredItem item, MonitoringParameters parameters) throws ServiceException {
        // Oldest entries are discarded unless the client sent an explicit FALSE. A missing queue
        // size becomes 0.
        item.setDiscardOldest(!Boolean.FALSE.equals(parameters.getDiscardOldest()));
        item.setQueueSize(parameters.getQueueSize() == null ? UnsignedInteger.ZERO : parameters.getQueueSize());
    }
}

package com.galbevo.ua.server;

import com.galbevo.ua.MonitoredItemBase;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.SubscriptionBase;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.ExtensionObject;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedByte;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.core.DataChangeNotification;
import com.galbevo.ua.stack.core.EventFieldList;
import com.galbevo.ua.stack.core.EventNotificationList;
import com.galbevo.ua.stack.core.MonitoredItemNotification;
import com.galbevo.ua.stack.core.MonitoringMode;
import com.galbevo.ua.stack.core.NotificationMessage;
import com.galbevo.ua.stack.core.PublishResponse;
import com.galbevo.ua.stack.core.StatusCodes;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A subscription of a session: its monitored items queue notifications, which the subscription
 * sends in the responses to the Publish requests of the session, once per publishing interval.
 * Without notifications, it sends a keep-alive message every MaxKeepAliveCount intervals.
 */
public class Subscription extends SubscriptionBase {

    /** The maximum publishing interval, in milliseconds */
    public static final double MAX_PUBLISHING_INTERVAL = 3600000;
    /** The minimum publishing interval, in milliseconds */
    public static final double MIN_PUBLISHING_INTERVAL = 50;
    /** The number of sent messages kept for Republish */
    private static final int MAX_RETRANSMISSION_QUEUE_SIZE = 100;

    private final SubscriptionDiagnostics diagnostics = new SubscriptionDiagnostics(this);
    /**
     * Sorted by id, so getItems and each publish cycle see the items in id order; concurrent, so
     * items can be added and removed without the lock of the subscription.
     */
    private final Map<UnsignedInteger, MonitoredItem> items = new ConcurrentSkipListMap<>();
    private final AtomicLong itemIdCounter = new AtomicLong();
    /**
     * The counters, the pending lists and the retransmission queue are guarded by the monitor of
     * this object.
     */
    private long keepAliveCounter;
    /**
     * Volatile because resetLastAliveTime and isExpired use it without the lock.
     */
    private volatile long lastAliveTime = System.currentTimeMillis();
    private long nextPublishTime;
    /**
     * Sequence numbers start at 1 and grow by one for each message with notifications.
     */
    private long nextSequenceNumber = 1;
    private final List<MonitoredItemNotification> pendingData = new ArrayList<>();
    private final List<EventFieldList> pendingEvents = new ArrayList<>();
    /**
     * Insertion order is sequence order, so the first key is always the oldest message.
     */
    private final Map<Long, NotificationMessage> retransmissionQueue = new LinkedHashMap<>();
    private volatile Session session;
    private final SubscriptionManager subscriptionManager;

    Subscription(SubscriptionManager subscriptionManager, Session session, UnsignedInteger subscriptionId) {
        this.subscriptionManager = subscriptionManager;
        this.session = session;
        this.subscriptionId = subscriptionId;
    }

    /**
     * @return the sequence numbers of the sent messages that the client has not acknowledged
     */
    public synchronized UnsignedInteger[] getAvailableSequenceNumbers() {
        List<UnsignedInteger> numbers = new ArrayList<>();
        for (Long n : retransmissionQueue.keySet()) {
            numbers.add(UnsignedInteger.valueOf(n));
        }
        return numbers.toArray(new UnsignedInteger[0]);
    }

    public SubscriptionDiagnostics getDiagnostics() {
        return diagnostics;
    }

    /**
     * @return the number of the disabled monitored items
     */
    public int getDisabledItemCount() {
        int count = 0;
        for (MonitoredItem item : items.values()) {
            if (item.getMonitoringMode() == MonitoringMode.Disabled) {
                count++;
            }
        }
        return count;
    }

    /**
     * @param monitoredItemId
     *            the id of the item
     * @return the monitored item
     * @throws StatusException
     *             with Bad_MonitoredItemIdInvalid if the subscription has no such item
     */
    public MonitoredItem getItem(UnsignedInteger monitoredItemId) throws StatusException {
        MonitoredItem item = monitoredItemId == null ? null : items.get(monitoredItemId);
        if (item == null) {
            throw new StatusException(StatusCodes.Bad_MonitoredItemIdInvalid);
        }
        return item;
    }

    public int getItemCount() {
        return items.size();
    }

    /**
     * @return the monitored items, in the order of their ids
     */
    public MonitoredItemBase[] getItems() {
        return items.values().toArray(new MonitoredItemBase[0]);
    }

    /**
     * @return the number of publishing intervals since the last message
     */
    public synchronized long getKeepAliveCounter() {
        return keepAliveCounter;
    }

    /**
     * @return the number of publishing intervals since the last Publish request of the client
     */
    public long getLifetimeCounter() {
        // Example: 30000 ms since the last Publish with a 1000 ms interval gives 30.
        return (long) ((System.currentTimeMillis() - lastAliveTime) / publishingInterval);
    }

    /**
     * @return the sequence number of the next notification message
     */
    public synchronized long getNextSequenceNumber() {
        return nextSequenceNumber;
    }

    /**
     * @return the session of the subscription, or null if its session has been closed
     */
    public Session getSession() {
        return session;
    }

    public SubscriptionManager getSubscriptionManager() {
        return subscriptionManager;
    }

    /**
     * Called when the monitoring mode of an item changes.
     */
    public void monitoringModeChanged(MonitoredItem item) {
        subscriptionManager.notifyPublisher();
    }

    /**
     * Called when an event item has queued an event.
     */
    public void newEventAvailable(MonitoredEventItem item) {
        subscriptionManager.notifyPublisher();
    }

    /**
     * Called when a data item has queued a value.
     */
    public void notifyDataChange(MonitoredDataItem item) {
        subscriptionManager.notifyPublisher();
    }

    /**
     * Marks the client alive: the subscription lives LifetimeCount publishing intervals from now.
     */
    public void resetLastAliveTime() {
        lastAliveTime = System.currentTimeMillis();
    }

    @Override
    public String toString() {
        return "Subscription " + subscriptionId + " of " + session;
    }

    /**
     * Removes the message from the retransmission queue.
     *
     * @return Good, or Bad_SequenceNumberUnknown
     */
    synchronized StatusCode acknowledge(UnsignedInteger sequenceNumber) {
        // The number is unboxed to long to match the Long keys of the queue; an UnsignedInteger
        // key would never match. Each message can be acknowledged once.
        return retransmissionQueue.remove(sequenceNumber.longValue()) != null ? StatusCode.GOOD
                : StatusCode.valueOf(StatusCodes.Bad_SequenceNumberUnknown);
    }

    void addItem(MonitoredItem item) {
        items.put(item.getMonitoredItemId(), item);
    }

    void close() {
        for (MonitoredItem item : items.values()) {
            item.close();
        }
        items.clear();
    }

    synchronized long getNextPublishTime() {
        return nextPublishTime;
    }

    boolean isExpired(long now) {
        // Example: a LifetimeCount of 30 and a 1000 ms interval expire the subscription after more
        // than 30000 ms without a Publish.
        return now - lastAliveTime > lifetimeCount * publishingInterval;
    }

    UnsignedInteger nextItemId() {
        // Ids start at 1 and are never reused within the subscription.
        return UnsignedInteger.valueOf(itemIdCounter.incrementAndGet());
    }

    /**
     * Answers a Publish request, if the publishing interval has passed and the subscription has
     * notifications to send or a keep-alive is due.
     *
     * @return true, if the response was filled
     */
    synchronized boolean publish(long now, PublishResponse response) {
        // Before the interval has passed, nothing is sent and no counter changes.
        if (now < nextPublishTime) {
            return false;
        }
        // Counted from now, not from the previous schedule, so a late cycle delays the following
        // ones too.
        nextPublishTime = now + (long) publishingInterval;
        if (publishingEnabled) {
            collectNotifications();
        }
        // With publishing disabled, notifications are not collected and stay in the items; only
        // keep-alives are sent.
        boolean hasNotifications = publishingEnabled && (!pendingData.isEmpty() || !pendingEvents.isEmpty());
        NotificationMessage message;
        if (hasNotifications) {
            message = new NotificationMessage(UnsignedInteger.valueOf(nextSequenceNumber), DateTime.currentTime(),
                    takeNotifications());
            // The message keeps the current number; the next message gets the following one.
            retransmissionQueue.put(nextSequenceNumber++, message);
            // Drops the oldest messages beyond 100; Republish of those returns null.
            while (retransmissionQueue.size() > MAX_RETRANSMISSION_QUEUE_SIZE) {
                retransmissionQueue.remove(retransmissionQueue.keySet().iterator().next());
            }
            if (!pendingData.isEmpty() || !pendingEvents.isEmpty()) {
                // the rest goes with the next Publish request
                nextPublishTime = now;
            }
        } else if (++keepAliveCounter >= maxKeepAliveCount) {
            // A keep-alive carries the number that the next data message will use, without taking
            // it, and is not kept for Republish.
            message = new NotificationMessage(UnsignedInteger.valueOf(nextSequenceNumber), DateTime.currentTime(),
                    new ExtensionObject[0]);
        } else {
            return false;
        }
        // Any sent message, data or keep-alive, restarts the keep-alive count.
        keepAliveCounter = 0;
        response.setSubscriptionId(subscriptionId);
        response.setNotificationMessage(message);
        // True when MaxNotificationsPerPublish left notifications pending.
        response.setMoreNotifications(!pendingData.isEmpty() || !pendingEvents.isEmpty());
        response.setAvailableSequenceNumbers(getAvailableSequenceNumbers());
        return true;
    }

    MonitoredItem removeItem(UnsignedInteger monitoredItemId) {
        return items.remove(monitoredItemId);
    }

    /**
     * @return the sent message, or null if it is no longer available
     */
    synchronized NotificationMessage republish(UnsignedInteger sequenceNumber) {
        return retransmissionQueue.get(sequenceNumber.longValue());
    }

    /**
     * Sets the parameters requested by the client, revised to the limits of the server.
     */
    synchronized void setParameters(Double requestedPublishingInterval, UnsignedInteger requestedLifetimeCount,
            UnsignedInteger requestedMaxKeepAliveCount, UnsignedInteger maxNotificationsPerPublish,
            UnsignedByte priority) {
        // Null or NaN becomes 0, and so the minimum. Example: 10 gives 50; 7200000 gives 3600000.
        double interval = requestedPublishingInterval == null || requestedPublishingInterval.isNaN() ? 0
                : requestedPublishingInterval;
        publishingInterval = Math.min(MAX_PUBLISHING_INTERVAL, Math.max(MIN_PUBLISHING_INTERVAL, interval));
        // At least 1, so a keep-alive is due after one interval at the latest.
        maxKeepAliveCount = Math.max(1, requestedMaxKeepAliveCount == null ? 0 : requestedMaxKeepAliveCount.longValue());
        // At least three keep-alive periods. Example: a MaxKeepAliveCount of 10 and a requested
        // LifetimeCount of 20 give 30.
        lifetimeCount = Math.max(3 * maxKeepAliveCount,
                requestedLifetimeCount == null ? 0 : requestedLifetimeCount.longValue());
        // 0 means no limit; values beyond the int range are capped at Integer.MAX_VALUE.
        this.maxNotificationsPerPublish = maxNotificationsPerPublish == null ? 0
                : (int) Math.min(Integer.MAX_VALUE, maxNotificationsPerPublish.longValue());
        this.priority = priority == null ? 0 : priority.intValue();
        // the first cycle sends a keep-alive, if there is nothing else to send
        keepAliveCounter = maxKeepAliveCount;
    }

    void setPublishingEnabled(boolean publishingEnabled) {
        this.publishingEnabled = publishingEnabled;
    }

    void setSession(Session session) {
        this.session = session;
    }

    /**
     * Moves the notifications of the reporting items to the pending lists. A data item that
     * reports triggers its linked items.
     */
    private void collectNotifications() {
        for (MonitoredItem item : items.values()) {
            if (item instanceof MonitoredDataItem) {
                // Linked items report only in a cycle in which their triggering item itself
                // reported.
                if (((MonitoredDataItem) item).getNotifications(pendingData, false) && item.links != null) {
                    for (MonitoredItem link : item.links) {
                        if (link instanceof MonitoredDataItem) {
                            ((MonitoredDataItem) link).getNotifications(pendingData, true);
                        }
                    }
                }
            } else if (item instanceof MonitoredEventItem) {
                ((MonitoredEventItem) item).getEvents(pendingEvents);
            }
        }
    }

    /**
     * Takes at most MaxNotificationsPerPublish notifications from the pending lists.
     */
    private ExtensionObject[] takeNotifications() {
        // Data changes come first. Example: a max of 10 with 7 data changes and 5 events pending
        // sends 7 and 3, leaving 2 events.
        int max = maxNotificationsPerPublish > 0 ? maxNotificationsPerPublish : Integer.MAX_VALUE;
        List<ExtensionObject> data = new ArrayList<>();
        int dataCount = Math.min(max, pendingData.size());
        if (dataCount > 0) {
            // Clearing the subList view removes the taken entries from the pending list.
            List<MonitoredItemNotification> taken = pendingData.subList(0, dataCount);
            data.add(new ExtensionObject(new DataChangeNotification(
                    taken.toArray(new MonitoredItemNotification[0]), null)));
            taken.clear();
            diagnostics.getDataChangeNotificationsCount().addAndGet(dataCount);
        }
        int eventCount = Math.min(max - dataCount, pendingEvents.size());
        if (eventCount > 0) {
            List<EventFieldList> taken = pendingEvents.subList(0, eventCount);
            data.add(new ExtensionObject(new EventNotificationList(taken.toArray(new EventFieldList[0]))));
            taken.clear();
            diagnostics.getEventNotificationsCount().addAndGet(eventCount);
        }
        // Counts the notification lists sent, one or two per message, not the single
        // notifications.
        diagnostics.getNotificationsCount().addAndGet(data.size());
        return data.toArray(new ExtensionObject[0]);
    }
}

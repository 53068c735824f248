/*
 * Holds the cumulative counters of one subscription as live AtomicLongs that Subscription and
 * SubscriptionManager increment directly. snapshot combines them with values read from the
 * subscription at call time into a SubscriptionDiagnosticsDataType. reset zeroes only the counters
 * and leaves the subscription's own values untouched.
 */
package com.galbevo.ua.server;

import com.galbevo.ua.stack.builtintypes.UnsignedByte;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.core.SubscriptionDiagnosticsDataType;

import java.util.concurrent.atomic.AtomicLong;

/**
 * The counters of the SubscriptionDiagnostics of a subscription, published by the
 * DiagnosticsManager.
 */
public class SubscriptionDiagnostics {

    private final AtomicLong dataChangeNotificationsCount = new AtomicLong();
    private final AtomicLong disableCount = new AtomicLong();
    private final AtomicLong enableCount = new AtomicLong();
    private final AtomicLong eventNotificationsCount = new AtomicLong();
    private final AtomicLong eventQueueOverflowCount = new AtomicLong();
    private final AtomicLong modifyCount = new AtomicLong();
    private final AtomicLong notificationsCount = new AtomicLong();
    private final AtomicLong publishRequestCount = new AtomicLong();
    private final AtomicLong republishMessageCount = new AtomicLong();
    private final AtomicLong republishRequestCount = new AtomicLong();
    /**
     * Back reference read on every snapshot, so the parameters and counters it reports are current
     * rather than copied.
     */
    private final Subscription subscription;
    private final AtomicLong transferRequestCount = new AtomicLong();

    SubscriptionDiagnostics(Subscription subscription) {
        this.subscription = subscription;
    }

    /**
     * The live counter is returned, not a copy. takeNotifications adds the number of data values
     * it packs, so a message carrying 3 values adds 3.
     */
    public AtomicLong getDataChangeNotificationsCount() {
        return dataChangeNotificationsCount;
    }

    /**
     * setPublishingMode increments this only when publishing actually turns off. Repeating a
     * disable leaves it unchanged.
     */
    public AtomicLong getDisableCount() {
        return disableCount;
    }

    /**
     * Like the disable count, this grows only on a real change from disabled to enabled.
     */
    public AtomicLong getEnableCount() {
        return enableCount;
    }

    public AtomicLong getEventNotificationsCount() {
        return eventNotificationsCount;
    }

    public AtomicLong getEventQueueOverflowCount() {
        return eventQueueOverflowCount;
    }

    /**
     * Incremented once per successful modifySubscription call.
     */
    public AtomicLong getModifyCount() {
        return modifyCount;
    }

    /**
     * Counts NotificationData objects, not single notifications. Each message adds at most 2: one
     * DataChangeNotification and one EventNotificationList.
     */
    public AtomicLong getNotificationsCount() {
        return notificationsCount;
    }

    /**
     * Incremented once for each Publish request answered by this subscription.
     */
    public AtomicLong getPublishRequestCount() {
        return publishRequestCount;
    }

    /**
     * Grows only when Republish finds the requested message. The request count grows on every
     * Republish that passes the session check.
     */
    public AtomicLong getRepublishMessageCount() {
        return republishMessageCount;
    }

    public AtomicLong getRepublishRequestCount() {
        return republishRequestCount;
    }

    /**
     * transferSubscription increments this before checking the user, so refused transfers are
     * counted too.
     */
    public AtomicLong getTransferRequestCount() {
        return transferRequestCount;
    }

    /**
     * Clears the cumulative counters.
     */
    public void reset() {
        // The array lists all eleven AtomicLong fields, so each counter is cleared.
        for (AtomicLong counter : new AtomicLong[] { dataChangeNotificationsCount, disableCount, enableCount,
                eventNotificationsCount, eventQueueOverflowCount, modifyCount, notificationsCount,
                publishRequestCount, republishMessageCount, republishRequestCount, transferRequestCount }) {
            counter.set(0);
        }
    }

    /**
     * @return the current values, as the value of the SubscriptionDiagnostics variable
     */
    public SubscriptionDiagnosticsDataType snapshot() {
        // The session is null while the subscription is left without one, so SessionId is then
        // null.
        Session session = subscription.getSession();
        // The keep-alive counter, the lifetime counter, the number of unacknowledged messages, the
        // item counts and the next sequence number are read from the subscription now. Several
        // fields are fixed at zero.
        return new SubscriptionDiagnosticsDataType(session == null ? null : session.getSessionId(),
                subscription.getSubscriptionId(), UnsignedByte.valueOf(subscription.getPriority()),
                subscription.getPublishingInterval(), UnsignedInteger.valueOf(subscription.getMaxKeepAliveCount()),
                UnsignedInteger.valueOf(subscription.getLifetimeCount()),
                UnsignedInteger.valueOf(subscription.getMaxNotificationsPerPublish()),
                subscription.isPublishingEnabled(), u(modifyCount), u(enableCount), u(disableCount),
                u(republishRequestCount), u(republishRequestCount), u(republishMessageCount), u(transferRequestCount),
                UnsignedInteger.ZERO, UnsignedInteger.ZERO, u(publishRequestCount), u(dataChangeNotificationsCount),
                u(eventNotificationsCount), u(notificationsCount), UnsignedInteger.ZERO,
                UnsignedInteger.valueOf(subscription.getKeepAliveCounter()),
                UnsignedInteger.valueOf(subscription.getLifetimeCounter()),
                UnsignedInteger.valueOf(subscription.getAvailableSequenceNumbers().length), UnsignedInteger.ZERO,
                UnsignedInteger.valueOf(subscription.getItemCount()),
                UnsignedInteger.valueOf(subscription.getDisabledItemCount()), UnsignedInteger.ZERO,
                UnsignedInteger.valueOf(subscription.getNextSequenceNumber()), u(eventQueueOverflowCount));
    }

    private static UnsignedInteger u(AtomicLong counter) {
        return UnsignedInteger.valueOf(counter.get());
    }
}

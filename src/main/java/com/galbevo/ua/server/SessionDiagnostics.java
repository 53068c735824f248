package com.galbevo.ua.server;

import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.core.ServiceCounterDataType;
import com.galbevo.ua.stack.core.SessionDiagnosticsDataType;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The counters of the SessionDiagnostics of a session, kept by the session and published by the
 * DiagnosticsManager.
 */
public class SessionDiagnostics {

    private final AtomicInteger currentMonitoredItemsCount = new AtomicInteger();
    private final AtomicInteger currentSubscriptionsCount = new AtomicInteger();
    /** The total and error counts of the services, by the name of the service, e.g. "Read" */
    private final Map<String, AtomicLong[]> serviceCounts = new ConcurrentHashMap<>();
    private final Session session;
    private final AtomicLong unauthorizedRequestCount = new AtomicLong();

    SessionDiagnostics(Session session) {
        this.session = session;
    }

    /**
     * @return the number of the monitored items of the session (CurrentMonitoredItemsCount)
     */
    public AtomicInteger currentMonitoredItemsCount() {
        return currentMonitoredItemsCount;
    }

    /**
     * @return the number of the subscriptions of the session (CurrentSubscriptionsCount)
     */
    public AtomicInteger currentSubscriptionsCount() {
        return currentSubscriptionsCount;
    }

    /**
     * Clears the cumulative counts of the services.
     */
    public void reset() {
        // The current subscription and monitored item counts are live values and are not reset.
        serviceCounts.clear();
        unauthorizedRequestCount.set(0);
    }

    /**
     * @return the current values, as the value of the SessionDiagnostics variable
     */
    public SessionDiagnosticsDataType snapshot() {
        long total = 0;
        long errors = 0;
        // The totals include every counted name, including services that have no counter of their
        // own in the snapshot.
        for (AtomicLong[] c : serviceCounts.values()) {
            total += c[0].get();
            errors += c[1].get();
        }
        // The names passed to count must equal the request class names without "Request", as
        // ServiceHandler derives them.
        return new SessionDiagnosticsDataType(session.getSessionId(), session.getSessionName(),
                session.getClientDescription(), session.getServerUri(), session.getEndpointUrl(),
                session.getLocaleIds(), session.getSessionTimeout(), session.getMaxResponseMessageSize(),
                session.getClientConnectionTime(), session.getLastContactTime() == null ? null
                        : DateTime.fromMillis(session.getLastContactTime()),
                UnsignedInteger.valueOf(currentSubscriptionsCount.get()),
                UnsignedInteger.valueOf(currentMonitoredItemsCount.get()), UnsignedInteger.ZERO,
                new ServiceCounterDataType(UnsignedInteger.valueOf(total), UnsignedInteger.valueOf(errors)),
                UnsignedInteger.valueOf(unauthorizedRequestCount.get()), count("Read"), count("HistoryRead"),
                count("Write"), count("HistoryUpdate"), count("Call"), count("CreateMonitoredItems"),
                count("ModifyMonitoredItems"), count("SetMonitoringMode"), count("SetTriggering"),
                count("DeleteMonitoredItems"), count("CreateSubscription"), count("ModifySubscription"),
                count("SetPublishingMode"), count("Publish"), count("Republish"), count("TransferSubscriptions"),
                count("DeleteSubscriptions"), count("AddNodes"), count("AddReferences"), count("DeleteNodes"),
                count("DeleteReferences"), count("Browse"), count("BrowseNext"),
                count("TranslateBrowsePathsToNodeIds"), count("QueryFirst"), count("QueryNext"),
                count("RegisterNodes"), count("UnregisterNodes"));
    }

    /**
     * Counts a request of the service.
     *
     * @param service
     *            the name of the service, e.g. "Read"
     * @param error
     *            true, if the request failed
     */
    void countRequest(String service, boolean error) {
        // computeIfAbsent gives concurrent first requests one shared pair. Index 0 is the total
        // and index 1 the errors.
        AtomicLong[] c = serviceCounts.computeIfAbsent(service,
                s -> new AtomicLong[] { new AtomicLong(), new AtomicLong() });
        c[0].incrementAndGet();
        // A failed request counts in both the total and the errors.
        if (error) {
            c[1].incrementAndGet();
        }
    }

    /**
     * Counts a request that was refused for its user.
     */
    void countUnauthorizedRequest() {
        unauthorizedRequestCount.incrementAndGet();
    }

    private ServiceCounterDataType count(String service) {
        AtomicLong[] c = serviceCounts.get(service);
        // A service that was never called reports zeros.
        return c == null ? new ServiceCounterDataType(UnsignedInteger.ZERO, UnsignedInteger.ZERO)
                : new ServiceCounterDataType(UnsignedInteger.valueOf(c[0].get()), UnsignedInteger.valueOf(c[1].get()));
    }
}

package com.galbevo.ua.server;

import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.core.ServerDiagnosticsSummaryDataType;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The counters of the ServerDiagnosticsSummary of the server, kept by the DiagnosticsManager.
 */
class DiagnosticsCounters {

    /**
     * The accessors hand out the counters themselves, and callers change them in place. The
     * summary reads each counter separately, so it is not one consistent snapshot.
     */
    private final AtomicInteger cumulatedSessionCount = new AtomicInteger();
    private final AtomicInteger cumulatedSubscriptionCount = new AtomicInteger();
    private final AtomicInteger publishingIntervalCount = new AtomicInteger();
    private final AtomicInteger rejectedRequestsCount = new AtomicInteger();
    private final AtomicInteger rejectedSessionCount = new AtomicInteger();
    private final AtomicInteger securityRejectedRequestsCount = new AtomicInteger();
    private final AtomicInteger securityRejectedSessionCount = new AtomicInteger();
    private final AtomicInteger sessionAbortCount = new AtomicInteger();
    private final AtomicInteger sessionCount = new AtomicInteger();
    private final AtomicInteger sessionTimeoutCount = new AtomicInteger();
    private final AtomicInteger subscriptionCount = new AtomicInteger();
    private final AtomicInteger viewsFolderCount = new AtomicInteger();

    /**
     * @return the number of the sessions created since the start (CumulatedSessionCount)
     */
    AtomicInteger rejectedSessions() {
        return cumulatedSessionCount;
    }

    /**
     * @return the number of the subscriptions created since the start (CumulatedSubscriptionCount)
     */
    AtomicInteger rejectedSubscriptions() {
        return cumulatedSubscriptionCount;
    }

    /**
     * @return the number of the distinct publishing intervals of the subscriptions
     *         (PublishingIntervalCount)
     */
    AtomicInteger publishingIntervalCount() {
        return publishingIntervalCount;
    }

    /**
     * @return the number of the rejected requests, security rejections included
     *         (RejectedRequestsCount)
     */
    AtomicInteger rejectedRequestsCount() {
        return rejectedRequestsCount;
    }

    /**
     * @return the number of the rejected session requests (RejectedSessionCount)
     */
    AtomicInteger rejectedSessionCount() {
        return rejectedSessionCount;
    }

    /**
     * @return the number of the requests rejected for security reasons
     *         (SecurityRejectedRequestsCount)
     */
    AtomicInteger securityRejectedRequestsCount() {
        return securityRejectedRequestsCount;
    }

    /**
     * @return the number of the session requests rejected for security reasons
     *         (SecurityRejectedSessionCount)
     */
    AtomicInteger securityRejectedSessionCount() {
        return securityRejectedSessionCount;
    }

    /**
     * @return the number of the sessions closed without a request of their client (SessionAbortCount)
     */
    AtomicInteger sessionAbortCount() {
        return sessionAbortCount;
    }

    /**
     * @return the number of the current sessions (CurrentSessionCount)
     */
    AtomicInteger sessionCount() {
        return sessionCount;
    }

    /**
     * @return the number of the sessions closed by timeout (SessionTimeoutCount)
     */
    AtomicInteger sessionTimeoutCount() {
        return sessionTimeoutCount;
    }

    /**
     * @return the number of the current subscriptions (CurrentSubscriptionCount)
     */
    AtomicInteger subscriptionCount() {
        return subscriptionCount;
    }

    /**
     * @return the number of the views of the server (ServerViewCount)
     */
    AtomicInteger viewsFolderCount() {
        return viewsFolderCount;
    }

    /**
     * @return the current values of the counters, as the value of the ServerDiagnosticsSummary
     */
    ServerDiagnosticsSummaryDataType serverDiagnosticsSummary() {
        // The arguments follow the field order of the ServerDiagnosticsSummary structure, so each
        // counter must stay in its position.
        return new ServerDiagnosticsSummaryDataType(u(viewsFolderCount), u(sessionCount), u(cumulatedSessionCount),
                u(securityRejectedSessionCount), u(rejectedSessionCount), u(sessionTimeoutCount), u(sessionAbortCount),
                u(subscriptionCount), u(cumulatedSubscriptionCount), u(publishingIntervalCount),
                u(securityRejectedRequestsCount), u(rejectedRequestsCount));
    }

    private static UnsignedInteger u(AtomicInteger counter) {
        // A negative value reports as 0. This covers a counter decremented below zero, or one that
        // wrapped from Integer.MAX_VALUE to Integer.MIN_VALUE after one more increment.
        return UnsignedInteger.valueOf(Math.max(0, counter.get()));
    }
}

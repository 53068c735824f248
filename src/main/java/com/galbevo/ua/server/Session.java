package com.galbevo.ua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.core.ApplicationDescription;
import com.galbevo.ua.stack.core.StatusCodes;
import com.galbevo.ua.stack.transport.security.SecurityMode;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A session of a client with the server, created by CreateSession and activated by
 * ActivateSession. It holds the user identity, the subscriptions and the continuation points of
 * the client.
 */
public class Session {

    /**
     * The session of the internal operations, which are not triggered by a client: it is always
     * active.
     */
    public static final Session INTERNAL_SESSION = new Session(null, new NodeId(0, "InternalSession"),
            null, "InternalSession");

    /** The maximum number of continuation points that a session keeps at a time */
    private static final int MAX_CONTINUATION_POINTS = 100;

    private volatile boolean activated;
    private final NodeId authenticationToken;
    private volatile byte[] clientCertificate;
    private final DateTime clientConnectionTime = DateTime.currentTime();
    private volatile ApplicationDescription clientDescription;
    private volatile ByteString clientNonce;
    private volatile boolean closed;
    private final AtomicLong continuationPointCounter = new AtomicLong();
    /**
     * Browse and history continuation points share this map and therefore the one limit.
     */
    private final Map<ByteString, AbstractContinuationPoint> continuationPoints = new ConcurrentHashMap<>();
    private volatile String endpointUrl;
    /**
     * Starts at creation, so a session that never sends a request times out from the moment it was
     * created.
     */
    private volatile Long lastContactTime = System.currentTimeMillis();
    private volatile String[] localeIds;
    private volatile UnsignedInteger maxResponseMessageSize;
    private volatile int secureChannelId;
    private volatile SecurityMode securityMode;
    private volatile ByteString serverNonce;
    private volatile String serverUri;
    private final SessionDiagnostics sessionDiagnostics = new SessionDiagnostics(this);
    private final NodeId sessionId;
    private final SessionManager sessionManager;
    private final String sessionName;
    private final SessionSecurityDiagnostics sessionSecurityDiagnostics = new SessionSecurityDiagnostics(this);
    private volatile Double sessionTimeout;
    private final Map<UnsignedInteger, Subscription> subscriptions = new ConcurrentHashMap<>();
    private volatile ServerUserIdentity userIdentity;

    Session(SessionManager sessionManager, NodeId sessionId, NodeId authenticationToken, String sessionName) {
        this.sessionManager = sessionManager;
        this.sessionId = sessionId;
        this.authenticationToken = authenticationToken;
        this.sessionName = sessionName;
    }

    /**
     * Stores a continuation point of a HistoryRead, until the client continues or releases it.
     *
     * @return the identifier of the continuation point, for the client
     * @throws StatusException
     *             with Bad_NoContinuationPoints if the session has too many
     */
    public ByteString addHistoryContinuationPoint(HistoryContinuationPoint continuationPoint) throws StatusException {
        return addContinuationPoint(continuationPoint);
    }

    /**
     * Stores a continuation point of a Browse, until the client continues or releases it.
     *
     * @return the identifier of the continuation point, for the client
     * @throws StatusException
     *             with Bad_NoContinuationPoints if the session has too many
     */
    public ByteString addBrowseContinuationPoint(BrowseContinuationPoint continuationPoint) throws StatusException {
        return addContinuationPoint(continuationPoint);
    }

    /**
     * @return the secret token by which the requests of the client refer to the session
     */
    public NodeId getAuthenticationToken() {
        return authenticationToken;
    }

    /**
     * Takes a continuation point of a Browse from the session.
     *
     * @throws StatusException
     *             with Bad_ContinuationPointInvalid if the session has no such browse continuation
     *             point
     */
    public BrowseContinuationPoint getBrowseContinuationPoint(ByteString identifier) throws StatusException {
        return takeContinuationPoint(identifier, BrowseContinuationPoint.class);
    }

    /**
     * @return the encoded certificate of the client, or null
     */
    public byte[] getClientCertificate() {
        return clientCertificate;
    }

    public DateTime getClientConnectionTime() {
        return clientConnectionTime;
    }

    public ApplicationDescription getClientDescription() {
        return clientDescription;
    }

    public ByteString getClientNonce() {
        return clientNonce;
    }

    /**
     * @return the first of the locales that the client prefers, or null for the default texts
     */
    public Locale getDefaultLocale() {
        String[] ids = localeIds;
        // Only the first locale id is used; later ids are never a fallback. A null or empty list,
        // or a null or empty first id, gives null.
        return ids == null || ids.length == 0 || ids[0] == null || ids[0].isEmpty() ? null
                : Locale.forLanguageTag(ids[0]);
    }

    public String getEndpointUrl() {
        return endpointUrl;
    }

    /**
     * Takes a continuation point of a HistoryRead from the session.
     *
     * @throws StatusException
     *             with Bad_ContinuationPointInvalid if the session has no such history
     *             continuation point
     */
    public HistoryContinuationPoint getHistoryContinuationPoint(ByteString identifier) throws StatusException {
        return takeContinuationPoint(identifier, HistoryContinuationPoint.class);
    }

    /**
     * @return the time of the last request of the client, in milliseconds
     */
    public Long getLastContactTime() {
        return lastContactTime;
    }

    /**
     * @return the locales that the client prefers, or null
     */
    public String[] getLocaleIds() {
        return localeIds;
    }

    public UnsignedInteger getMaxResponseMessageSize() {
        return maxResponseMessageSize;
    }

    /**
     * @return the id of the secure channel to which the session is bound
     */
    public int getSecureChannelId() {
        return secureChannelId;
    }

    /**
     * @return the security mode of the secure channel of the session, or null for the internal
     *         session
     */
    public SecurityMode getSecurityMode() {
        return securityMode;
    }

    /**
     * @return the last nonce given to the client
     */
    public ByteString getServerNonce() {
        return serverNonce;
    }

    public String getServerUri() {
        return serverUri;
    }

    public SessionDiagnostics getSessionDiagnostics() {
        return sessionDiagnostics;
    }

    public NodeId getSessionId() {
        return sessionId;
    }

    /**
     * @return the session manager, or null for the internal session
     */
    public SessionManager getSessionManager() {
        return sessionManager;
    }

    public String getSessionName() {
        return sessionName;
    }

    public SessionSecurityDiagnostics getSessionSecurityDiagnostics() {
        return sessionSecurityDiagnostics;
    }

    /**
     * @return the subscriptions of the session
     */
    public Collection<Subscription> getSessionSubscriptions() {
        // This is a copy, so changing the returned collection does not change the session.
        return new ArrayList<>(subscriptions.values());
    }

    /**
     * @return the time in milliseconds after which the session is closed, if the client sends no
     *         requests
     */
    public Double getSessionTimeout() {
        return sessionTimeout;
    }

    public int getSubscriptionCount() {
        return subscriptions.size();
    }

    /**
     * @return the identity of the user who activated the session, or null
     */
    public ServerUserIdentity getUserIdentity() {
        return userIdentity;
    }

    /**
     * @return true, if the session is activated and not closed; the internal session is always
     *         active
     */
    public boolean isActive() {
        // The activated flag stays true after close. This check also needs !closed.
        return this == INTERNAL_SESSION || (activated && !closed);
    }

    /**
     * @return true, if the session has been activated by ActivateSession
     */
    public boolean isActivated() {
        return activated;
    }

    public boolean isClosed() {
        return closed;
    }

    /**
     * Clears the cumulative statistics of the session.
     */
    public void resetDiagnostics() {
        sessionDiagnostics.reset();
    }

    @Override
    public String toString() {
        return "Session " + sessionName + " [" + sessionId + "]";
    }

    /**
     * Publishes the current diagnostics of the session in the address space.
     */
    public void updateDiagnostics() {
        // The internal session has no session manager, so its diagnostics are never published.
        if (sessionManager != null && sessionManager.getServer().getDiagnosticsManager() != null) {
            sessionManager.getServer().getDiagnosticsManager().updateSession(this);
        }
    }

    void activate(ServerUserIdentity identity, int secureChannelId, String[] localeIds, ByteString serverNonce) {
        this.userIdentity = identity;
        this.secureChannelId = secureChannelId;
        // A null or empty locale list keeps the locales of an earlier activation.
        if (localeIds != null && localeIds.length > 0) {
            this.localeIds = localeIds;
        }
        this.serverNonce = serverNonce;
        // The flag is written last. A thread that reads activated as true also sees the identity,
        // channel and nonce set above.
        this.activated = true;
        // This runs on every activation, including reactivation with the same user.
        sessionSecurityDiagnostics.addUser(identity);
    }

    void addSubscription(Subscription subscription) {
        subscriptions.put(subscription.getSubscriptionId(), subscription);
    }

    void close() {
        closed = true;
        // Closing drops the continuation points. Subscriptions are not touched here.
        continuationPoints.clear();
    }

    /**
     * Records a request of the client, which keeps the session alive.
     */
    void countRequest(String service, boolean error) {
        // Every counted request also refreshes the contact time and republishes the diagnostics of
        // the session.
        lastContactTime = System.currentTimeMillis();
        sessionDiagnostics.countRequest(service, error);
        updateDiagnostics();
    }

    /**
     * Keeps the session alive, for a request of the client.
     */
    void touch() {
        lastContactTime = System.currentTimeMillis();
    }

    boolean isTimedOut(long now) {
        // Both times are in milliseconds and the test is strict. With a timeout of 60000 and a
        // last contact at 1000, the session times out once now exceeds 61000. A null timeout never
        // expires.
        return this != INTERNAL_SESSION && sessionTimeout != null && now - lastContactTime > sessionTimeout;
    }

    void removeSubscription(Subscription subscription) {
        // The two-argument remove deletes the entry only while the id maps to this subscription,
        // so a newer subscription under the same id stays.
        subscriptions.remove(subscription.getSubscriptionId(), subscription);
    }

    void setClientCertificate(byte[] clientCertificate) {
        this.clientCertificate = clientCertificate;
    }

    void setClientDescription(ApplicationDescription clientDescription) {
        this.clientDescription = clientDescription;
    }

    void setClientNonce(ByteString clientNonce) {
        this.clientNonce = clientNonce;
    }

    void setEndpointUrl(String endpointUrl) {
        this.endpointUrl = endpointUrl;
    }

    void setMaxResponseMessageSize(UnsignedInteger maxResponseMessageSize) {
        this.maxResponseMessageSize = maxResponseMessageSize;
    }

    void setSecureChannel(int secureChannelId, SecurityMode securityMode) {
        this.secureChannelId = secureChannelId;
        this.securityMode = securityMode;
    }

    void setServerNonce(ByteString serverNonce) {
        this.serverNonce = serverNonce;
    }

    void setServerUri(String serverUri) {
        this.serverUri = serverUri;
    }

    void setSessionTimeout(Double sessionTimeout) {
        this.sessionTimeout = sessionTimeout;
    }

    private ByteString addContinuationPoint(AbstractContinuationPoint continuationPoint) throws StatusException {
        // Browse and history points count together against the 100. A point leaves the map when it
        // is taken or the session closes.
        if (continuationPoints.size() >= MAX_CONTINUATION_POINTS) {
            throw new StatusException(StatusCodes.Bad_NoContinuationPoints);
        }
        // The identifier is the counter as 8 big-endian bytes. The counter never resets, so
        // identifiers are unique within the session.
        ByteString identifier = ByteString.valueOf(ByteBuffer.allocate(8)
                .putLong(continuationPointCounter.incrementAndGet()).array());
        continuationPoint.setIdentifier(identifier);
        continuationPoints.put(identifier, continuationPoint);
        return identifier;
    }

    private <T extends AbstractContinuationPoint> T takeContinuationPoint(ByteString identifier, Class<T> type)
            throws StatusException {
        AbstractContinuationPoint cp = identifier == null ? null : continuationPoints.get(identifier);
        // A point of the wrong type is left in place, e.g. a browse identifier given to
        // HistoryRead. The two-argument remove lets only one of two concurrent takers get the
        // point.
        if (!type.isInstance(cp) || !continuationPoints.remove(identifier, cp)) {
            throw new StatusException(StatusCodes.Bad_ContinuationPointInvalid);
        }
        return type.cast(cp);
    }
}

/*
 * Keeps the open sessions in a concurrent map keyed by their authentication tokens, and drives
 * their life cycle. createSession checks the session limit, builds a session with random GUID ids
 * and a clamped timeout, lets the listeners veto it, and only then registers it and adds it to the
 * diagnostics. activateSession decodes the user identity token, finds the matching user token
 * policy and security policy, asks the listeners and the UserValidator to accept the identity, and
 * then activates the session with a fresh 32-byte nonce; failures are counted and reported before
 * a ServiceException is thrown. start schedules a check every second that closes silent sessions,
 * and stop cancels it and closes every session, the internal one last.
 */
package com.galbevo.ua.server;

import com.galbevo.ua.SecureIdentityException;
import com.galbevo.ua.ServiceException;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.ExtensionObject;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.common.ServiceResultException;
import com.galbevo.ua.stack.core.ActivateSessionRequest;
import com.galbevo.ua.stack.core.AnonymousIdentityToken;
import com.galbevo.ua.stack.core.CreateSessionRequest;
import com.galbevo.ua.stack.core.SignatureData;
import com.galbevo.ua.stack.core.StatusCodes;
import com.galbevo.ua.stack.core.UserIdentityToken;
import com.galbevo.ua.stack.core.UserNameIdentityToken;
import com.galbevo.ua.stack.core.UserTokenPolicy;
import com.galbevo.ua.stack.core.UserTokenType;
import com.galbevo.ua.stack.core.X509IdentityToken;
import com.galbevo.ua.stack.transport.ServerSecureChannel;
import com.galbevo.ua.stack.transport.security.Cert;
import com.galbevo.ua.stack.transport.security.KeyPair;
import com.galbevo.ua.stack.transport.security.SecurityMode;
import com.galbevo.ua.stack.transport.security.SecurityPolicy;
import com.galbevo.ua.stack.utils.CryptoUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Manages the sessions of the server: creates, activates and closes them, validates the user
 * identities, and closes the sessions whose clients have been silent longer than the session
 * timeout.
 */
public class SessionManager {

    private static final Logger logger = LoggerFactory.getLogger(SessionManager.class);

    /**
     * A copy-on-write list lets listeners be added or removed while a notification loop iterates,
     * without a ConcurrentModificationException.
     */
    private final List<SessionManagerListener> listeners = new CopyOnWriteArrayList<>();
    private volatile int maxSessionCount = 100;
    /**
     * In milliseconds, as Session.isTimedOut compares it with elapsed milliseconds: 3600000 is one
     * hour, the upper bound of the clamp in createSession.
     */
    private volatile double maxSessionTimeout = 3600000;
    /**
     * 10000 ms, ten seconds, the lower bound of the clamp in createSession.
     */
    private volatile double minSessionTimeout = 10000;
    private final UaServer server;
    /**
     * Keyed by the authentication token, not the session id; the internal session is never put in
     * it.
     */
    private final Map<NodeId, Session> sessions = new ConcurrentHashMap<>();
    /**
     * Read and written only inside the synchronized start and stop.
     */
    private ScheduledFuture<?> timeoutTask;

    /**
     * @param server
     *            the server
     */
    public SessionManager(UaServer server) {
        this.server = server;
    }

    /**
     * Adds a listener that is notified of the creation, activation and closing of the sessions.
     */
    public void addListener(SessionManagerListener listener) {
        listeners.add(listener);
    }

    public int getMaxSessionCount() {
        return maxSessionCount;
    }

    public double getMaxSessionTimeout() {
        return maxSessionTimeout;
    }

    public double getMinSessionTimeout() {
        return minSessionTimeout;
    }

    public UaServer getServer() {
        return server;
    }

    /**
     * @param authenticationToken
     *            the token that the requests of the client carry
     * @return the session, or null if no session has the token
     */
    public Session getSession(NodeId authenticationToken) {
        // The null check is needed because ConcurrentHashMap.get throws NullPointerException for a
        // null key.
        return authenticationToken == null ? null : sessions.get(authenticationToken);
    }

    public int getSessionCount() {
        return sessions.size();
    }

    /**
     * @return the open sessions
     */
    public Collection<Session> getSessions() {
        // A copy, so that callers, stop and closeTimedOutSessions can iterate while sessions are
        // removed.
        return new ArrayList<>(sessions.values());
    }

    public void removeListener(SessionManagerListener listener) {
        listeners.remove(listener);
    }

    public void setMaxSessionCount(int maxSessionCount) {
        this.maxSessionCount = maxSessionCount;
    }

    /**
     * Like the other limits it is not checked, and it applies only to sessions created afterwards;
     * timeouts already set stay as they are.
     */
    public void setMaxSessionTimeout(double maxSessionTimeout) {
        this.maxSessionTimeout = maxSessionTimeout;
    }

    public void setMinSessionTimeout(double minSessionTimeout) {
        this.minSessionTimeout = minSessionTimeout;
    }

    /**
     * Checks the signature of a user certificate: the signature of the server certificate followed
     * by the server nonce, made with the private key of the user certificate.
     *
     * @return true, if the signature is valid
     * @throws SecureIdentityException
     *             if the signature cannot be checked
     */
    public boolean validateUserTokenSignature(SignatureData userTokenSignature, Cert serverCertificate,
            ByteString serverNonce, SecurityPolicy policy, byte[] userCertificate) throws SecureIdentityException {
        try {
            // A null certificate or nonce counts as empty; e.g. a 1000-byte certificate and a
            // 32-byte nonce give 1032 bytes, the nonce starting at offset 1000.
            byte[] certificate = serverCertificate == null ? new byte[0] : serverCertificate.getEncoded();
            byte[] nonce = serverNonce == null ? new byte[0] : serverNonce.getValue();
            byte[] data = new byte[certificate.length + nonce.length];
            System.arraycopy(certificate, 0, data, 0, certificate.length);
            System.arraycopy(nonce, 0, data, certificate.length, nonce.length);
            return CryptoUtil.getCryptoProvider().verifyAsymm(
                    new Cert(userCertificate).getCertificate().getPublicKey(),
                    policy.getAsymmetricSignatureAlgorithm(), data, userTokenSignature.getSignature().getValue());
        } catch (ServiceResultException | RuntimeException e) {
            // RuntimeException is caught as well, so a null signature or policy also ends up as a
            // SecureIdentityException.
            throw new SecureIdentityException("Cannot verify the user token signature", e);
        }
    }

    /**
     * Activates the session with the user identity of the request and binds it to the secure
     * channel of the request.
     *
     * @return the new server nonce
     * @throws ServiceException
     *             with Bad_IdentityTokenInvalid or Bad_IdentityTokenRejected if the user identity
     *             is not accepted
     */
    ByteString activateSession(Session session, ActivateSessionRequest request, ServerSecureChannel channel)
            throws ServiceException {
        // Checked before decoding, so a closed session is refused without notifying the listeners
        // or the validator.
        if (session.isClosed()) {
            throw new ServiceException(StatusCodes.Bad_SessionClosed);
        }
        // Declared outside the try so that the error handlers can pass it on; it stays null if
        // decoding fails.
        UserIdentityToken token = null;
        try {
            ExtensionObject tokenObject = request.getUserIdentityToken();
            // An absent token counts as anonymous; a decoded object that is not a
            // UserIdentityToken throws ClassCastException, which becomes Bad_IdentityTokenInvalid
            // below.
            token = tokenObject == null ? new AnonymousIdentityToken()
                    : (UserIdentityToken) tokenObject.decode(server.getEncoderContext());
            UserTokenPolicy policy = findUserTokenPolicy(token);
            // A policy without a security policy URI uses the policy of the channel, or that of
            // NONE when there is no channel.
            SecurityPolicy securityPolicy = policy.getSecurityPolicyUri() == null
                    || policy.getSecurityPolicyUri().isEmpty() ? securityModeOf(channel).getSecurityPolicy()
                            : SecurityPolicy.getSecurityPolicy(policy.getSecurityPolicyUri());
            KeyPair[] keys = server.getApplicationIdentity().getKeys();
            // The nonce is the one given at CreateSession or at the previous activation; it must
            // be read here, before activate replaces it.
            ServerUserIdentity identity = new ServerUserIdentity(this, token, request.getUserTokenSignature(),
                    keys, session.getServerNonce(), securityPolicy);
            validate(session, identity);
            ByteString serverNonce = CryptoUtil.createNonce(32);
            // The locale ids of the request replace the stored ones only if it has any, as
            // Session.activate keeps the old ones otherwise.
            session.activate(identity, channel == null ? 0 : channel.getSecureChannelId(),
                    request.getLocaleIds(), serverNonce);
            // The listeners are told only after the session is active.
            for (SessionManagerListener listener : listeners) {
                listener.onAfterActivateSession(session);
            }
            session.updateDiagnostics();
            return serverNonce;
        } catch (ClassCastException | ServiceResultException | SecureIdentityException e) {
            logger.debug("activateSession: invalid user identity token", e);
            onActivateSessionError(session, token, e);
            // The default code; only a SecureIdentityException whose status is
            // Bad_IdentityTokenRejected keeps that code, the other causes are not passed to the
            // client.
            UnsignedInteger code = StatusCodes.Bad_IdentityTokenInvalid;
            if (e instanceof SecureIdentityException && StatusCodes.Bad_IdentityTokenRejected
                    .equals(((SecureIdentityException) e).getStatusCode().getValue())) {
                code = StatusCodes.Bad_IdentityTokenRejected;
            }
            throw new ServiceException(code);
        } catch (StatusException e) {
            logger.debug("activateSession: user identity rejected", e);
            onActivateSessionError(session, token, e);
            // A rejection from validate keeps its own status code and diagnostic info.
            throw new ServiceException(e.getMessage(), e.getStatusCode(), e.getDiagnosticInfo(), e);
        }
    }

    /**
     * Closes the session and, if asked, deletes its subscriptions.
     */
    void closeSession(Session session, boolean deleteSubscriptions) {
        // remove(key, value) succeeds only while this very session is registered, so a second
        // close does nothing; the internal session is never in the map and is let through every
        // time.
        if (session == Session.INTERNAL_SESSION || sessions.remove(session.getAuthenticationToken(), session)) {
            logger.debug("closeSession: {}", session);
            // Marked closed first, so isActive is false and its continuation points are gone
            // before the subscriptions are handled.
            session.close();
            server.getSubscriptionManager().onCloseSession(session, deleteSubscriptions);
            for (SessionManagerListener listener : listeners) {
                listener.onCloseSession(session, deleteSubscriptions);
            }
            // The internal session was never added to the diagnostics, so it is not removed.
            if (session != Session.INTERNAL_SESSION) {
                server.getDiagnosticsManager().removeSession(session);
            }
        }
    }

    /**
     * Creates a session for the request, bound to the secure channel of the request.
     *
     * @throws ServiceException
     *             with Bad_TooManySessions, or the status of a listener that refused the session
     */
    Session createSession(CreateSessionRequest request, ServerSecureChannel channel) throws ServiceException {
        // The session count reaching the limit refuses the request, e.g. the hundred-and-first
        // session with the default limit.
        if (sessions.size() >= maxSessionCount) {
            server.getDiagnosticsManager().incrementRejectedSessionCount();
            throw new ServiceException(StatusCodes.Bad_TooManySessions);
        }
        String name = request.getSessionName();
        // The session id is in the namespace of the server's node manager; the authentication
        // token is a separate random GUID in namespace 0.
        NodeId sessionId = NodeId.randomGUID(server.getNodeManagerUaServer().getNamespaceIndex());
        Session session = new Session(this, sessionId, NodeId.randomGUID(0),
                name == null || name.isEmpty() ? sessionId.toString() : name);
        Double requested = request.getRequestedSessionTimeout();
        // Clamped into the range: a request for 5000 or none (0) gives 10000, 7200000 gives
        // 3600000, and 60000 stays 60000.
        session.setSessionTimeout(Math.min(maxSessionTimeout,
                Math.max(minSessionTimeout, requested == null ? 0 : requested)));
        session.setClientDescription(request.getClientDescription());
        session.setClientNonce(request.getClientNonce());
        session.setClientCertificate(ByteString.asByteArray(request.getClientCertificate()));
        session.setEndpointUrl(request.getEndpointUrl());
        session.setServerUri(request.getServerUri());
        session.setMaxResponseMessageSize(request.getMaxResponseMessageSize());
        session.setSecureChannel(channel == null ? 0 : channel.getSecureChannelId(), securityModeOf(channel));
        // This first nonce is what the user token signature of the first ActivateSession must
        // cover.
        session.setServerNonce(CryptoUtil.createNonce(32));
        // Any listener may refuse by throwing StatusException; the later ones are not called, and
        // the session is neither registered nor added to the diagnostics.
        try {
            for (SessionManagerListener listener : listeners) {
                listener.onCreateSession(session);
            }
        } catch (StatusException e) {
            server.getDiagnosticsManager().incrementRejectedSessionCount();
            throw new ServiceException(e.getMessage(), e.getStatusCode(), e.getDiagnosticInfo(), e);
        }
        // Registered only after every listener accepted it.
        sessions.put(session.getAuthenticationToken(), session);
        server.getDiagnosticsManager().addSession(session);
        logger.debug("createSession: {}", session);
        return session;
    }

    /**
     * Notifies the listeners that the client cancelled the requests of the session.
     */
    void fireCancel(Session session) {
        for (SessionManagerListener listener : listeners) {
            listener.onCancelSession(session);
        }
    }

    /**
     * Starts the check of the session timeouts.
     */
    synchronized void start() {
        // The check is scheduled only once; it first runs after one second, then one second after
        // each run ends.
        if (timeoutTask == null) {
            timeoutTask = server.getExecutor().scheduleWithFixedDelay(this::closeTimedOutSessions, 1, 1,
                    TimeUnit.SECONDS);
        }
    }

    /**
     * Closes every session, the internal one included, which ends its publishing.
     */
    synchronized void stop() {
        if (timeoutTask != null) {
            // cancel(false) lets a check that is already running finish.
            timeoutTask.cancel(false);
            timeoutTask = null;
        }
        for (Session session : getSessions()) {
            closeSession(session, true);
        }
        // Closed explicitly, as it is not in the map that the loop above goes through.
        closeSession(Session.INTERNAL_SESSION, true);
    }

    private void closeTimedOutSessions() {
        // One timestamp serves the whole pass, so every session is judged against the same time.
        long now = System.currentTimeMillis();
        for (Session session : getSessions()) {
            // E.g. with a timeout of 10000 ms and a last contact 12000 ms ago the session is
            // closed, and its subscriptions with it.
            if (session.isTimedOut(now)) {
                logger.info("Session timed out: {}", session);
                server.getDiagnosticsManager().incrementSessionTimeoutCount();
                // Its client left it without CloseSession, e.g. when the connection was lost
                server.getDiagnosticsManager().incrementSessionAbortCount();
                closeSession(session, true);
            }
        }
    }

    /**
     * @return the user token policy of the server that the token refers to
     */
    private UserTokenPolicy findUserTokenPolicy(UserIdentityToken token) throws ServiceResultException {
        // The class of the token picks the token type; any class other than the three named ones
        // counts as IssuedToken.
        UserTokenType type = token instanceof AnonymousIdentityToken ? UserTokenType.Anonymous
                : token instanceof UserNameIdentityToken ? UserTokenType.UserName
                        : token instanceof X509IdentityToken ? UserTokenType.Certificate : UserTokenType.IssuedToken;
        for (UserTokenPolicy policy : server.getServer().getUserTokenPolicies()) {
            // A token without a policy id matches the first policy of its type, so the order of
            // the server's policies decides.
            if (policy.getTokenType() == type
                    && (token.getPolicyId() == null || token.getPolicyId().equals(policy.getPolicyId()))) {
                return policy;
            }
        }
        // A ServiceResultException, which activateSession turns into Bad_IdentityTokenInvalid.
        throw new ServiceResultException(StatusCodes.Bad_IdentityTokenInvalid,
                "No user token policy " + token.getPolicyId());
    }

    private void onActivateSessionError(Session session, UserIdentityToken token, Exception e) {
        // Every failed activation counts as a security-rejected session, whatever the cause.
        server.getDiagnosticsManager().incrementSecurityRejectedSessionCount();
        for (SessionManagerListener listener : listeners) {
            listener.onActivateSessionError(session, token, e);
        }
        UserValidator validator = server.getUserValidator();
        if (validator != null) {
            validator.onValidationError(session, token, e);
        }
    }

    private SecurityMode securityModeOf(ServerSecureChannel channel) {
        return channel == null || channel.getSecurityMode() == null ? SecurityMode.NONE : channel.getSecurityMode();
    }

    /**
     * Asks the listeners and the UserValidator of the server to accept the identity.
     */
    private void validate(Session session, ServerUserIdentity identity) throws StatusException {
        // The first listener that returns false ends the check and the validator is not asked;
        // without a validator the listeners alone decide.
        for (SessionManagerListener listener : listeners) {
            if (!listener.onActivateSession(session, identity)) {
                throw new StatusException(StatusCodes.Bad_IdentityTokenRejected);
            }
        }
        UserValidator validator = server.getUserValidator();
        if (validator != null && !validator.onValidate(session, identity)) {
            throw new StatusException(StatusCodes.Bad_IdentityTokenRejected);
        }
    }
}

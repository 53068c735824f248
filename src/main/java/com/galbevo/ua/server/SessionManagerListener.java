package com.galbevo.ua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.stack.core.UserIdentityToken;

/**
 * Session manager listener
 */
public interface SessionManagerListener {
    /**
     * Called on activateSession
     *
     * @param session
     *            session
     * @param validIdentity
     *            user identity for session
     * @return true if validation was successful
     * @throws StatusException
     *             if session activation is prohibited
     */
    boolean onActivateSession(Session session, ServerUserIdentity validIdentity) throws StatusException;

    /**
     * Called on activateSession error
     *
     * @param session
     *            session
     * @param identityToken
     *            identity
     * @param exception
     *            error
     */
    void onActivateSessionError(Session session, UserIdentityToken identityToken, Exception exception);

    /**
     * Called after activateSession
     *
     * @param session
     *            session
     */
    void onAfterActivateSession(Session session);

    /**
     * Called on session cancel
     *
     * @param session
     *            session
     */
    void onCancelSession(Session session);

    /**
     * Called on closeSession
     *
     * @param session
     *            session
     * @param deleteSubscriptions
     *            true if the subscriptions of the session are deleted
     */
    void onCloseSession(Session session, boolean deleteSubscriptions);

    /**
     * Called on createSession
     *
     * @param session
     *            session
     * @throws StatusException
     *             if session creation is prohibited
     */
    void onCreateSession(Session session) throws StatusException;
}

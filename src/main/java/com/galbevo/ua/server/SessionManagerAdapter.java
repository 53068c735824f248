/*
 * Supplies a SessionManagerListener whose callbacks do nothing, and whose onActivateSession
 * returns true so that no activation is refused. A subclass overrides only the callbacks it needs.
 */
package com.galbevo.ua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.stack.core.UserIdentityToken;

/**
 * A {@link SessionManagerListener} that does nothing and accepts every session; override the
 * calls of interest.
 */
public class SessionManagerAdapter implements SessionManagerListener {

    @Override
    public boolean onActivateSession(Session session, ServerUserIdentity validIdentity) throws StatusException {
        // Returning false from an override would refuse the activation.
        return true;
    }

    @Override
    public void onActivateSessionError(Session session, UserIdentityToken identityToken, Exception exception) {
    }

    @Override
    public void onAfterActivateSession(Session session) {
    }

    @Override
    public void onCancelSession(Session session) {
    }

    @Override
    public void onCloseSession(Session session, boolean deleteSubscriptions) {
    }

    @Override
    public void onCreateSession(Session session) throws StatusException {
    }
}

package com.galbevo.ua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.stack.core.UserIdentityToken;

/**
 * Validates the user identities of sessions
 */
public interface UserValidator {
    /**
     * Called on User validation
     *
     * @param session
     *            session
     * @param validIdentity
     *            valid identity
     * @return true if validation was successful
     * @throws StatusException
     *             if validation was not successful
     */
    boolean onValidate(Session session, ServerUserIdentity validIdentity) throws StatusException;

    /**
     * Called on error
     *
     * @param session
     *            session
     * @param identityToken
     *            user identity
     * @param error
     *            error
     */
    void onValidationError(Session session, UserIdentityToken identityToken, Exception error);
}

package com.galbevo.ua;

import com.galbevo.ua.stack.common.ServiceResultException;

/**
 * A session could not be activated, for example because the server rejected the user identity.
 */
public class SessionActivationException extends ServiceException {

    private static final long serialVersionUID = 1L;

    /**
     * As with any ServiceException, a message alone gives Bad as the service result.
     */
    public SessionActivationException(String message) {
        super(message);
    }

    public SessionActivationException(String message, ServiceResultException cause) {
        super(message, cause);
    }
}

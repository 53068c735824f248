package com.galbevo.ua;

import com.galbevo.ua.stack.builtintypes.UnsignedInteger;

/**
 * A certificate, key or identity token of a secure identity could not be loaded, decrypted or
 * verified.
 */
public class SecureIdentityException extends StatusException {

    private static final long serialVersionUID = 1L;

    /**
     * Constructors without a status code rely on StatusException, which gives Bad.
     */
    public SecureIdentityException(String message) {
        super(message);
    }

    public SecureIdentityException(String message, Throwable cause) {
        super(message, cause);
    }

    public SecureIdentityException(String message, UnsignedInteger statusCode) {
        super(message, statusCode);
    }
}

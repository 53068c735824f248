package com.galbevo.ua.server;

/**
 * Thrown by an InstantiationStrategy, when it cannot create the instance of a declaration.
 */
public class UaInstantiationException extends RuntimeException {

    /**
     * RuntimeException is Serializable, so a fixed serialVersionUID keeps the serialized form
     * stable across builds.
     */
    private static final long serialVersionUID = 1L;

    /**
     * @param message
     *            the reason
     */
    public UaInstantiationException(String message) {
        super(message);
    }

    /**
     * @param message
     *            the reason
     * @param cause
     *            the underlying exception
     */
    public UaInstantiationException(String message, Throwable cause) {
        super(message, cause);
    }
}

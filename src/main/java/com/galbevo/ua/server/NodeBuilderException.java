package com.galbevo.ua.server;

/**
 * Thrown by a NodeBuilder, when it cannot build the instance.
 */
public class NodeBuilderException extends Exception {

    /**
     * Fixed serial version for Java serialization of the exception.
     */
    private static final long serialVersionUID = 1L;

    /**
     * @param message
     *            the reason
     */
    public NodeBuilderException(String message) {
        super(message);
    }

    /**
     * @param message
     *            the reason
     * @param cause
     *            the underlying exception
     */
    public NodeBuilderException(String message, Throwable cause) {
        super(message, cause);
    }
}

package com.galbevo.ua.nodes;

/**
 * Thrown by a {@link UaNodeFactory}, when it cannot register a constructor or create a node.
 */
public class UaNodeFactoryException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    /**
     * @param message
     *            the reason
     * @param cause
     *            the underlying exception, or null
     */
    public UaNodeFactoryException(String message, Throwable cause) {
        // Unchecked, so code using the factory need not declare or catch it.
        super(message, cause);
    }
}

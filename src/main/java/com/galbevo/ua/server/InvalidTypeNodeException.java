package com.galbevo.ua.server;

/**
 * Thrown when a node that cannot be instantiated (not an ObjectType or a VariableType) is given as
 * the type of a new instance.
 */
public class InvalidTypeNodeException extends NodeBuilderException {

    /**
     * An explicit serialization id, since every Throwable is Serializable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * @param message
     *            the reason
     */
    public InvalidTypeNodeException(String message) {
        super(message);
    }
}

package com.galbevo.ua;

/**
 * Base class of the SDK's checked exceptions that carry no status code.
 */
public class UaException extends Exception {

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    public UaException() {
        super();
    }

    public UaException(String message) {
        super(message);
    }

    public UaException(String message, Throwable cause) {
        super(message, cause);
    }

    public UaException(Throwable cause) {
        super(cause);
    }
}

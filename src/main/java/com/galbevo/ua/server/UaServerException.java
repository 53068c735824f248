package com.galbevo.ua.server;

import com.galbevo.ua.UaException;

/**
 * An error of the server, such as a failed registration to a discovery server.
 */
public class UaServerException extends UaException {

    /**
     * Fixed so that serialized instances stay compatible while the class's fields stay unchanged.
     */
    private static final long serialVersionUID = 1L;

    public UaServerException(String message) {
        super(message);
    }

    public UaServerException(String message, Throwable cause) {
        super(message, cause);
    }

    public UaServerException(Throwable cause) {
        super(cause);
    }
}

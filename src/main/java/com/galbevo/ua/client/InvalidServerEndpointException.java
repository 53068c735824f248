/*
 * ConnectException subtype for rejected connect responses. It is built from a message, an
 * application URI and a security mode, with an optional service-level cause.
 */
package com.galbevo.ua.client;

import com.galbevo.ua.stack.common.ServiceResultException;
import com.galbevo.ua.stack.transport.security.SecurityMode;

/**
 * Exception for invalid connect responses (like bad server certificate / nonce)
 */
public class InvalidServerEndpointException extends ConnectException {

    public InvalidServerEndpointException(String message, String uri, SecurityMode mode) {
        super(message, uri, mode);
    }

    public InvalidServerEndpointException(String message, String uri, SecurityMode mode, ServiceResultException e) {
        super(message, uri, mode, e);
    }

}

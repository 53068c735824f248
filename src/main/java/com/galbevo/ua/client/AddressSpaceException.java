/*
 * Checked exception the client raises for address-space failures, with a message and, optionally,
 * the exception that caused it.
 */
package com.galbevo.ua.client;

import com.galbevo.ua.UaException;

/**
 * Exception for reporting client-side AddressSpace errors.
 */
public class AddressSpaceException extends UaException {

    public AddressSpaceException(String message) {
        super(message);
    }

    public AddressSpaceException(String message, Exception cause) {
        super(message, cause);
    }

}

/*
 * Exception type for type dictionary failures, with the four usual constructor forms, each passing
 * its message and cause on to UaException.
 */
package com.galbevo.ua.typedictionary;

import com.galbevo.ua.UaException;

/**
 * Exception for TypeDictionary methods.
 *
 */
public class TypeDictionaryException extends UaException {

    /**
     * A fixed serial version for this serializable exception.
     */
    private static final long serialVersionUID = 1L;

    public TypeDictionaryException() {
        super();
    }

    public TypeDictionaryException(String message) {
        super(message);
    }

    public TypeDictionaryException(String message, Throwable cause) {
        super(message, cause);
    }

    public TypeDictionaryException(Throwable cause) {
        super(cause);
    }

}

package com.galbevo.ua.nodes;

/**
 * Thrown when the InputArguments or OutputArguments property of a method does not contain valid
 * Argument values.
 */
public class MethodArgumentException extends Exception {

    /**
     * Serialization version; this class adds no fields to Exception.
     */
    private static final long serialVersionUID = 1L;

    /**
     * @param message
     *            the reason
     */
    public MethodArgumentException(String message) {
        super(message);
    }
}

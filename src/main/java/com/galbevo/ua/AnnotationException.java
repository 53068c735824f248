package com.galbevo.ua;

/**
 * A class does not carry the annotation that is read from it, or its value is not valid.
 */
public class AnnotationException extends Exception {

    /**
     * The fixed id keeps serialized exceptions readable after the class is rebuilt.
     */
    private static final long serialVersionUID = 1L;

    public AnnotationException(String message) {
        super(message);
    }

    public AnnotationException(String message, Throwable cause) {
        super(message, cause);
    }
}

package com.galbevo.ua;

/**
 * An information model, such as a NodeSet file, cannot be read or loaded.
 */
public class ModelException extends Exception {

	private static final long serialVersionUID = 1L;

	public ModelException(String message) {
		super(message);
	}

	public ModelException(String message, Throwable cause) {
		super(message, cause);
	}

	public ModelException(Throwable cause) {
		// Used to wrap a parser configuration failure or a service failure as a model failure.
		super(cause);
	}
}

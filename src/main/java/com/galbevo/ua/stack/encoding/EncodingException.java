/*
 * Exception for a value that cannot be written. Each constructor except the last passes
 * Bad_EncodingError to ServiceResultException, with an optional cause and message; the last takes
 * a status code chosen by the caller.
 */
package com.galbevo.ua.stack.encoding;

import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.common.ServiceResultException;
import com.galbevo.ua.stack.core.StatusCodes;

/**
 * Thrown when a value cannot be encoded; its status code is Bad_EncodingError unless given.
 */
public class EncodingException extends ServiceResultException {

	private static final long serialVersionUID = 1L;

	public EncodingException(String message) {
		super(StatusCodes.Bad_EncodingError, message);
	}

	public EncodingException(String message, Throwable cause) {
		super(StatusCodes.Bad_EncodingError, cause, message);
	}

	/**
	 * The message is copied from the cause, so a cause with no message leaves this exception with
	 * a null message.
	 */
	public EncodingException(Throwable cause) {
		super(StatusCodes.Bad_EncodingError, cause, cause.getMessage());
	}

	public EncodingException(Throwable cause, String message) {
		super(StatusCodes.Bad_EncodingError, cause, message);
	}

	public EncodingException(StatusCode statusCode, String message) {
		super(statusCode, message);
	}
}

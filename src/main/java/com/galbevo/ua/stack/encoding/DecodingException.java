/*
 * Exception for a value that cannot be read. Each constructor except the last passes
 * Bad_DecodingError to ServiceResultException, with an optional cause and message; the last takes
 * a status code chosen by the caller.
 */
package com.galbevo.ua.stack.encoding;

import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.common.ServiceResultException;
import com.galbevo.ua.stack.core.StatusCodes;

/**
 * Thrown when a value cannot be decoded; its status code is Bad_DecodingError unless given.
 */
public class DecodingException extends ServiceResultException {

	private static final long serialVersionUID = 1L;

	public DecodingException(String message) {
		super(StatusCodes.Bad_DecodingError, message);
	}

	public DecodingException(String message, Throwable cause) {
		super(StatusCodes.Bad_DecodingError, cause, message);
	}

	/**
	 * The message is copied from the cause, so a cause with no message leaves this exception with
	 * a null message.
	 */
	public DecodingException(Throwable cause) {
		super(StatusCodes.Bad_DecodingError, cause, cause.getMessage());
	}

	public DecodingException(Throwable cause, String message) {
		super(StatusCodes.Bad_DecodingError, cause, message);
	}

	public DecodingException(StatusCode statusCode, String message) {
		super(statusCode, message);
	}
}

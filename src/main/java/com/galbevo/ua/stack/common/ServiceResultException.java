package com.galbevo.ua.stack.common;

import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.core.StatusCodes;

/**
 * An exception that carries an OPC UA status code, and optionally a text that adds to the
 * status code's own description.
 */
public class ServiceResultException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * @return the status code of a ServiceResultException cause, else Bad_UnexpectedError
	 */
	private static StatusCode codeOf(Throwable cause) {
		// Wrapping keeps the status of the wrapped exception instead of hiding it behind
		// Bad_UnexpectedError.
		if (cause instanceof ServiceResultException)
			return ((ServiceResultException) cause).getStatusCode();
		return new StatusCode(StatusCodes.Bad_UnexpectedError);
	}

	protected final StatusCode statusCode;
	protected final String text;

	public ServiceResultException(StatusCode statusCode) {
		this(statusCode, null, null);
	}

	public ServiceResultException(StatusCode statusCode, String text) {
		this(statusCode, null, text);
	}

	public ServiceResultException(StatusCode statusCode, Throwable cause) {
		this(statusCode, cause, null);
	}

	/**
	 * @param statusCode the status code, null for Bad_UnexpectedError
	 * @param cause the cause, or null
	 * @param text additional text, or null
	 */
	public ServiceResultException(StatusCode statusCode, Throwable cause, String text) {
		// The detail message is the text if given, else the cause's toString. getMessage appends
		// it in parentheses.
		super(text != null ? text : cause != null ? cause.toString() : null, cause);
		// This makes getStatusCode never return null.
		this.statusCode = statusCode == null ? new StatusCode(StatusCodes.Bad_UnexpectedError) : statusCode;
		// Only explicit text is kept, so getAdditionalTextField stays null when just a cause was
		// given.
		this.text = text;
	}

	public ServiceResultException(UnsignedInteger statusCode) {
		this(new StatusCode(statusCode), null, null);
	}

	public ServiceResultException(UnsignedInteger statusCode, String text) {
		this(new StatusCode(statusCode), null, text);
	}

	public ServiceResultException(UnsignedInteger statusCode, Throwable cause) {
		this(new StatusCode(statusCode), cause, null);
	}

	public ServiceResultException(UnsignedInteger statusCode, Throwable cause, String text) {
		this(new StatusCode(statusCode), cause, text);
	}

	/**
	 * Bad_UnexpectedError with the text.
	 */
	public ServiceResultException(String text) {
		// The cast picks the StatusCode overload. A bare null would be ambiguous with the
		// UnsignedInteger one.
		this((StatusCode) null, null, text);
	}

	/**
	 * The status code of a ServiceResultException cause, else Bad_UnexpectedError.
	 */
	public ServiceResultException(Throwable cause) {
		this(codeOf(cause), cause, null);
	}

	public StatusCode getStatusCode() {
		return statusCode;
	}

	/**
	 * @return the text given in addition to the status code, or null
	 */
	public String getAdditionalTextField() {
		return text;
	}

	/**
	 * @return the status code, its description and the additional text or cause
	 */
	@Override
	public String getMessage() {
		// Yields the code, then ": " and its description when one is known, then the detail in
		// parentheses, e.g. "code: description (text)".
		final StringBuilder sb = new StringBuilder(String.valueOf(statusCode));
		final String description = StatusCodeDescriptions.getStatusCodeDescription(statusCode);
		if (description != null)
			sb.append(": ").append(description);
		// super.getMessage is the detail set in the constructor, not this override.
		final String detail = super.getMessage();
		if (detail != null)
			sb.append(" (").append(detail).append(')');
		return sb.toString();
	}
}

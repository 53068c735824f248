/*
 * Holds a fixed status code and optional cause, and answers severity questions by delegating to
 * the StatusCode.
 */
package com.galbevo.ua.stack.builtintypes;

/**
 * The outcome of an operation: a status code and, optionally, the exception that caused it.
 */
public class ServiceResult {

	private final StatusCode code;
	private final Throwable cause;

	public ServiceResult(StatusCode code) {
		this(code, null);
	}

	public ServiceResult(StatusCode code, Throwable cause) {
		this.code = code;
		this.cause = cause;
	}

	/**
	 * Wraps a raw code value, such as a StatusCodes constant, in a StatusCode.
	 */
	public ServiceResult(UnsignedInteger code) {
		this(new StatusCode(code), null);
	}

	public ServiceResult(UnsignedInteger code, Throwable cause) {
		this(new StatusCode(code), cause);
	}

	public StatusCode getCode() {
		return code;
	}

	public Throwable getCause() {
		return cause;
	}

	public boolean isGood() {
		return code.isGood();
	}

	public boolean isBad() {
		return code.isBad();
	}

	@Override
	public String toString() {
		// Prints just the code when there is no cause.
		return cause == null ? String.valueOf(code) : code + ": " + cause;
	}
}

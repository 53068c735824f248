package com.galbevo.ua.stack.common;

import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.core.ResponseHeader;
import com.galbevo.ua.stack.core.ServiceFault;

/**
 * A ServiceResultException for a service that failed as a whole: it holds the ServiceFault
 * message that is sent, or was received, in place of the response.
 */
public class ServiceFaultException extends ServiceResultException {

	private static final long serialVersionUID = 1L;

	private static ServiceFault faultFor(StatusCode statusCode) {
		final ServiceFault fault = new ServiceFault();
		final ResponseHeader header = new ResponseHeader();
		// A locally built fault is stamped with the current time.
		header.setTimestamp(DateTime.currentTime());
		header.setServiceResult(statusCode);
		fault.setResponseHeader(header);
		return fault;
	}

	private static StatusCode codeOf(ServiceFault fault) {
		// A null fault or header yields a null code, which the superclass turns into
		// Bad_UnexpectedError.
		return fault == null || fault.getResponseHeader() == null ? null
				: fault.getResponseHeader().getServiceResult();
	}

	private final ServiceFault serviceFault;

	/**
	 * @param serviceFault the fault, whose response header gives the status code
	 */
	public ServiceFaultException(ServiceFault serviceFault) {
		super(codeOf(serviceFault));
		// The fault is kept as given, even when null.
		this.serviceFault = serviceFault;
	}

	/**
	 * A fault for the cause: its status code when it is a ServiceResultException, else
	 * Bad_UnexpectedError.
	 */
	public ServiceFaultException(Throwable cause) {
		super(cause);
		// Read back after super so the fault carries the code the exception ended up with,
		// including the Bad_UnexpectedError fallback.
		this.serviceFault = faultFor(getStatusCode());
	}

	public ServiceFaultException(StatusCode statusCode) {
		super(statusCode);
		// Same for a null code: fault and exception agree.
		this.serviceFault = faultFor(getStatusCode());
	}

	public ServiceFault getServiceFault() {
		return serviceFault;
	}
}

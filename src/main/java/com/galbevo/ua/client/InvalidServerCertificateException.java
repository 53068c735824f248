package com.galbevo.ua.client;

import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.common.ServiceResultException;
import com.galbevo.ua.stack.transport.security.SecurityMode;

/**
 * InvalidServerCertificateException is thrown when the certificate of an OPC UA
 * server cannot be accepted by the client.
 */
public class InvalidServerCertificateException extends ConnectException {

	/**
	 * @param message
	 *            Error message
	 * @param details
	 *            Error details
	 * @param securityMode
	 *            The security mode in which the error occurred
	 * @param errorCode
	 *            The exception carrying the error
	 */
	public InvalidServerCertificateException(String message, String details,
			SecurityMode securityMode, ServiceResultException errorCode) {
		// The three constructors differ only in how the error code is given. Each passes it
		// straight to ConnectException, which decides how the code is stored.
		super(message, details, securityMode, errorCode);
	}

	/**
	 * @param message
	 *            Error message
	 * @param details
	 *            Error details
	 * @param securityMode
	 *            The security mode in which the error occurred
	 * @param errorCode
	 *            The error code
	 */
	public InvalidServerCertificateException(String message, String details,
			SecurityMode securityMode, StatusCode errorCode) {
		// Here the error code is a StatusCode, the form the subclass for failed certificate
		// validation uses.
		super(message, details, securityMode, errorCode);
	}

	/**
	 * @param message
	 *            Error message
	 * @param details
	 *            Error details
	 * @param securityMode
	 *            The security mode in which the error occurred
	 * @param errorCode
	 *            The error code
	 */
	public InvalidServerCertificateException(String message, String details,
			SecurityMode securityMode, UnsignedInteger errorCode) {
		// Here the error code is a raw UnsignedInteger. Overload resolution picks this constructor
		// when no StatusCode or ServiceResultException is at hand.
		super(message, details, securityMode, errorCode);
	}
}

package com.galbevo.ua.client;

import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.transport.security.SecurityMode;

/**
 * Thrown to indicate that the certificate of a server failed validation.
 *
 */
public class CertificateValidationException extends
		InvalidServerCertificateException {

	/**
	 * The serialVersionUID is fixed so serialized instances stay compatible across builds. Change
	 * it only when the serialized form changes on purpose.
	 */
	private static final long serialVersionUID = 3543960661656113932L;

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
	public CertificateValidationException(String message, String details,
			SecurityMode securityMode, StatusCode errorCode) {
		// This type adds no state of its own. It exists so callers can catch a failed certificate
		// validation apart from other refusals of the server certificate.
		super(message, details, securityMode, errorCode);
	}
}

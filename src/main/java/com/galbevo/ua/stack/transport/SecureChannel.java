package com.galbevo.ua.stack.transport;

import com.galbevo.ua.stack.builtintypes.ServiceRequest;
import com.galbevo.ua.stack.builtintypes.ServiceResponse;
import com.galbevo.ua.stack.common.ServiceResultException;
import com.galbevo.ua.stack.transport.security.Cert;
import com.galbevo.ua.stack.transport.security.SecurityMode;

/**
 * The client side of a secure channel to a server.
 */
public interface SecureChannel {

	/**
	 * Closes the channel (CloseSecureChannel) and its connection. Requests that have no response
	 * yet fail with Bad_SecureChannelClosed.
	 */
	void close();

	/**
	 * @return the endpoint URL to which the channel is connected
	 */
	String getEndpointUrl();

	/**
	 * @return the certificate of the server, or null
	 */
	Cert getRemoteCertificate();

	/**
	 * The id that identifies this channel on the server.
	 */
	int getSecureChannelId();

	/**
	 * Holds the policy and message security mode together; SecurityMode compares both by identity.
	 */
	SecurityMode getSecurityMode();

	/**
	 * @return the timeout in milliseconds of a request whose header has no timeout hint, 0 for
	 *         none
	 */
	int getOperationTimeout();

	boolean isOpen();

	/**
	 * Sets the timeout in milliseconds of a request whose header has no timeout hint, 0 for none.
	 */
	void setOperationTimeout(int timeout);

	/**
	 * Sends a request and waits for its response.
	 *
	 * @throws ServiceResultException
	 *             if the request fails; a ServiceFault from the server as ServiceFaultException
	 */
	<T extends ServiceResponse> T serviceRequest(ServiceRequest<T> request) throws ServiceResultException;

	/**
	 * Sends a request. A ServiceFault from the server completes the result with a
	 * ServiceFaultException.
	 */
	<T extends ServiceResponse> AsyncResult<T> serviceRequestAsync(ServiceRequest<T> request);
}

package com.galbevo.ua.stack.transport;

import com.galbevo.ua.stack.builtintypes.ServiceResponse;
import com.galbevo.ua.stack.core.MessageSecurityMode;
import com.galbevo.ua.stack.transport.security.Cert;
import com.galbevo.ua.stack.transport.security.SecurityMode;
import com.galbevo.ua.stack.transport.security.SecurityPolicy;

import java.net.SocketAddress;

/**
 * The server side of a secure channel, over which a client sends its requests.
 */
public interface ServerSecureChannel {

	/**
	 * Closes the channel and its connection.
	 */
	void close();

	/**
	 * @return the endpoint URL that the client gave when it connected
	 */
	String getEndpointUrl();

	MessageSecurityMode getMessageSecurityMode();

	/**
	 * @return the certificate of the client, or null
	 */
	Cert getRemoteCertificate();

	SocketAddress getRemoteAddress();

	/**
	 * Request ids are scoped to this channel; sendResponse must be given the id under which the
	 * request arrived.
	 */
	int getSecureChannelId();

	SecurityMode getSecurityMode();

	/**
	 * Same policy as getSecurityMode().getSecurityPolicy() carries.
	 */
	SecurityPolicy getSecurityPolicy();

	boolean isOpen();

	/**
	 * Writes the response to the request of the given request id.
	 */
	void sendResponse(int requestId, ServiceResponse response);
}

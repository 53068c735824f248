package com.galbevo.ua.stack.application;

import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.core.EndpointDescription;
import com.galbevo.ua.stack.transport.SecureChannel;
import com.galbevo.ua.stack.transport.security.Cert;

/**
 * The client side of a session created on a server (CreateSession): its ids, the server nonce and
 * the endpoint through which it was created.
 */
public class Session {

	private final String name;
	private final EndpointDescription endpoint;
	private final NodeId sessionId;
	private final NodeId authenticationToken;
	private final Double sessionTimeout;
	private final Cert serverCertificate;
	private final EndpointDescription[] serverEndpoints;
	private final UnsignedInteger maxRequestMessageSize;
	/**
	 * Volatile, because activation replaces the nonce while other threads may read it. The other
	 * fields never change.
	 */
	private volatile ByteString serverNonce;

	public Session(String name, EndpointDescription endpoint, NodeId sessionId, NodeId authenticationToken,
			Double sessionTimeout, ByteString serverNonce, Cert serverCertificate,
			EndpointDescription[] serverEndpoints, UnsignedInteger maxRequestMessageSize) {
		this.name = name;
		this.endpoint = endpoint;
		this.sessionId = sessionId;
		this.authenticationToken = authenticationToken;
		this.sessionTimeout = sessionTimeout;
		this.serverNonce = serverNonce;
		this.serverCertificate = serverCertificate;
		// The array is kept as given and returned as is by getServerEndpoints.
		this.serverEndpoints = serverEndpoints;
		this.maxRequestMessageSize = maxRequestMessageSize;
	}

	/**
	 * @return a channel for the services of the session over the secure channel
	 */
	public SessionChannel createSessionChannel(SecureChannel secureChannel, Client client) {
		// Each call makes a new channel, so several channels can share this session and its nonce.
		return new SessionChannel(client, this, secureChannel);
	}

	/**
	 * @return the secret token that identifies the session in the request headers
	 */
	public NodeId getAuthenticationToken() {
		return authenticationToken;
	}

	/**
	 * @return the endpoint of the server for the session, from those it returned, or null
	 */
	public EndpointDescription getEndpoint() {
		return endpoint;
	}

	public UnsignedInteger getMaxRequestMessageSize() {
		return maxRequestMessageSize;
	}

	public String getName() {
		return name;
	}

	/**
	 * @return the certificate of the server, or null
	 */
	public Cert getServerCertificate() {
		return serverCertificate;
	}

	public EndpointDescription[] getServerEndpoints() {
		return serverEndpoints;
	}

	/**
	 * @return the last nonce of the server, from CreateSession or ActivateSession
	 */
	public ByteString getServerNonce() {
		return serverNonce;
	}

	public NodeId getSessionId() {
		return sessionId;
	}

	/**
	 * @return the session timeout in milliseconds, as revised by the server
	 */
	public Double getSessionTimeout() {
		return sessionTimeout;
	}

	/**
	 * Package-private: only SessionChannel.activate replaces the nonce, after each successful
	 * ActivateSession.
	 */
	void setServerNonce(ByteString serverNonce) {
		this.serverNonce = serverNonce;
	}

	@Override
	public String toString() {
		return "Session " + name + " " + sessionId;
	}
}

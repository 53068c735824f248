package com.galbevo.ua.stack.application;

import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.common.ServiceResultException;
import com.galbevo.ua.stack.core.ApplicationDescription;
import com.galbevo.ua.stack.core.ApplicationType;
import com.galbevo.ua.stack.core.CreateSessionRequest;
import com.galbevo.ua.stack.core.CreateSessionResponse;
import com.galbevo.ua.stack.core.EndpointDescription;
import com.galbevo.ua.stack.core.FindServersOnNetworkRequest;
import com.galbevo.ua.stack.core.FindServersRequest;
import com.galbevo.ua.stack.core.GetEndpointsRequest;
import com.galbevo.ua.stack.core.ServerOnNetwork;
import com.galbevo.ua.stack.core.StatusCodes;
import com.galbevo.ua.stack.encoding.EncoderContext;
import com.galbevo.ua.stack.transport.SecureChannel;
import com.galbevo.ua.stack.transport.security.Cert;
import com.galbevo.ua.stack.transport.security.KeyPair;
import com.galbevo.ua.stack.transport.security.SecurityMode;
import com.galbevo.ua.stack.transport.security.SecurityPolicy;
import com.galbevo.ua.stack.transport.tcp.impl.TcpClientSecureChannel;
import com.galbevo.ua.stack.utils.CryptoUtil;

/**
 * The stack level of an OPC UA client: opens secure channels to servers, creates sessions on them
 * and makes the discovery calls.
 */
public class Client {

	/**
	 * @param applicationInstanceCertificate
	 *            the certificate and private key of the client application, or null
	 * @return a client
	 */
	public static Client createClientApplication(KeyPair applicationInstanceCertificate) {
		return new Client(applicationInstanceCertificate);
	}

	private final KeyPair applicationInstanceCertificate;
	private volatile ApplicationDescription applicationDescription;
	/**
	 * These fields are volatile, so values set on one thread reach channels opened on another.
	 * Channels that are already open were given the earlier values.
	 */
	private volatile EncoderContext encoderContext = new EncoderContext();
	private volatile int timeout;

	public Client(KeyPair applicationInstanceCertificate) {
		this.applicationInstanceCertificate = applicationInstanceCertificate;
		final ApplicationDescription description = new ApplicationDescription();
		description.setApplicationType(ApplicationType.Client);
		this.applicationDescription = description;
	}

	/**
	 * Opens a secure channel to the endpoint with security mode None.
	 *
	 * @param endpointUrl
	 *            opc.tcp://host:port[/path]
	 * @throws ServiceResultException
	 *             with Bad_ConnectionRejected if the server cannot be reached
	 */
	public SecureChannel createSecureChannel(String endpointUrl) throws ServiceResultException {
		return TcpClientSecureChannel.open(endpointUrl, encoderContext, timeout);
	}

	/**
	 * Opens a secure channel to the endpoint.
	 *
	 * @throws ServiceResultException
	 *             with Bad_SecurityPolicyRejected for an endpoint with a security mode other than
	 *             None, which the transport does not support
	 */
	public SecureChannel createSecureChannel(EndpointDescription endpoint) throws ServiceResultException {
		final SecurityMode mode = new SecurityMode(SecurityPolicy.getSecurityPolicy(endpoint.getSecurityPolicyUri()),
				endpoint.getSecurityMode());
		// The policy and mode are checked before any connection is opened, and only None passes.
		if (!SecurityMode.NONE.equals(mode)) {
			throw new ServiceResultException(StatusCodes.Bad_SecurityPolicyRejected,
					"The transport supports only the security mode None, not " + mode);
		}
		return createSecureChannel(endpoint.getEndpointUrl());
	}

	/**
	 * Creates a session (CreateSession) over the secure channel. Its endpoint is the one of the
	 * server's endpoints that has the URL and security mode of the channel, or any with the
	 * security mode.
	 */
	public Session createSession(SecureChannel secureChannel, String sessionName, double requestedSessionTimeout)
			throws ServiceResultException {
		// Without a key pair, no client certificate is sent.
		final ByteString certificate = applicationInstanceCertificate == null ? null
				: ByteString.valueOf(applicationInstanceCertificate.getCertificate().getEncoded());
		// A fresh 32-byte nonce is sent per session. The last argument, MaxResponseMessageSize, is
		// zero, which OPC UA reads as no limit.
		final CreateSessionRequest request = new CreateSessionRequest(null, applicationDescription, null,
				secureChannel.getEndpointUrl(), sessionName, CryptoUtil.createNonce(32), certificate,
				requestedSessionTimeout, UnsignedInteger.ZERO);
		final CreateSessionResponse response = secureChannel.serviceRequest(request);
		// This stays null when the response lists no endpoints or none matches, and the Session
		// then gets null.
		EndpointDescription endpoint = null;
		if (response.getServerEndpoints() != null) {
			final SecurityMode mode = secureChannel.getSecurityMode();
			for (EndpointDescription e : response.getServerEndpoints()) {
				// The first endpoint matching the channel's mode and policy is taken, and later
				// matches replace it only if they have the channel's URL. For example, matches A,
				// B (channel URL), C give B.
				if (mode.getMessageSecurityMode() == e.getSecurityMode()
						&& mode.getSecurityPolicy().getPolicyUri().equals(e.getSecurityPolicyUri())
						&& (endpoint == null || secureChannel.getEndpointUrl().equals(e.getEndpointUrl()))) {
					endpoint = e;
				}
			}
		}
		// An empty certificate counts as missing, so the Session gets null rather than a Cert of
		// no bytes.
		final ByteString serverCertificate = response.getServerCertificate();
		return new Session(sessionName, endpoint, response.getSessionId(), response.getAuthenticationToken(),
				response.getRevisedSessionTimeout(), response.getServerNonce(),
				serverCertificate == null || serverCertificate.getLength() == 0 ? null
						: new Cert(serverCertificate.getValue()),
				response.getServerEndpoints(), response.getMaxRequestMessageSize());
	}

	/**
	 * Asks the server or discovery server of the URL for the applications it knows (FindServers).
	 */
	public ApplicationDescription[] discoverApplications(String discoveryUrl) throws ServiceResultException {
		final SecureChannel channel = createSecureChannel(discoveryUrl);
		// The channel is closed even when the request throws, and each discovery call opens its
		// own.
		try {
			return channel.serviceRequest(new FindServersRequest(null, discoveryUrl, null, null)).getServers();
		} finally {
			channel.close();
		}
	}

	/**
	 * Asks the server or discovery server of the URL for its endpoints (GetEndpoints).
	 */
	public EndpointDescription[] discoverEndpoints(String discoveryUrl) throws ServiceResultException {
		final SecureChannel channel = createSecureChannel(discoveryUrl);
		try {
			return channel.serviceRequest(new GetEndpointsRequest(null, discoveryUrl, null, null)).getEndpoints();
		} finally {
			channel.close();
		}
	}

	/**
	 * Asks the discovery server of the URL for the servers it has found on the network
	 * (FindServersOnNetwork).
	 */
	public ServerOnNetwork[] discoverServersOnNetwork(String discoveryUrl) throws ServiceResultException {
		final SecureChannel channel = createSecureChannel(discoveryUrl);
		try {
			// The starting record id and the maximum record count are zero; OPC UA reads a zero
			// maximum as no limit.
			return channel.serviceRequest(new FindServersOnNetworkRequest(null, UnsignedInteger.ZERO,
					UnsignedInteger.ZERO, null)).getServers();
		} finally {
			channel.close();
		}
	}

	public ApplicationDescription getApplicationDescription() {
		return applicationDescription;
	}

	/**
	 * @return the context for encoding the requests and decoding the responses
	 */
	public EncoderContext getEncoderContext() {
		return encoderContext;
	}

	/**
	 * @return the timeout in milliseconds of connecting and of requests, 0 for none
	 */
	public int getTimeout() {
		return timeout;
	}

	/**
	 * Sets the description of the client sent in CreateSession.
	 */
	public void setApplicationDescription(ApplicationDescription applicationDescription) {
		this.applicationDescription = applicationDescription;
	}

	/**
	 * Sets the context for the secure channels created after the call.
	 */
	public void setEncoderContext(EncoderContext encoderContext) {
		this.encoderContext = encoderContext;
	}

	/**
	 * Sets the timeout in milliseconds of connecting and of requests, for the secure channels
	 * created after the call; 0 for none.
	 */
	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}
}

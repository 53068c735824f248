package com.galbevo.ua.stack.application;

import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.ExtensionObject;
import com.galbevo.ua.stack.builtintypes.ServiceRequest;
import com.galbevo.ua.stack.builtintypes.ServiceResponse;
import com.galbevo.ua.stack.common.ServiceResultException;
import com.galbevo.ua.stack.core.ActivateSessionRequest;
import com.galbevo.ua.stack.core.ActivateSessionResponse;
import com.galbevo.ua.stack.core.AnonymousIdentityToken;
import com.galbevo.ua.stack.core.CloseSessionRequest;
import com.galbevo.ua.stack.core.CloseSessionResponse;
import com.galbevo.ua.stack.core.IssuedIdentityToken;
import com.galbevo.ua.stack.core.RequestHeader;
import com.galbevo.ua.stack.core.SignatureData;
import com.galbevo.ua.stack.core.StatusCodes;
import com.galbevo.ua.stack.core.UserIdentityToken;
import com.galbevo.ua.stack.core.UserNameIdentityToken;
import com.galbevo.ua.stack.core.UserTokenPolicy;
import com.galbevo.ua.stack.core.UserTokenType;
import com.galbevo.ua.stack.core.X509IdentityToken;
import com.galbevo.ua.stack.transport.AsyncResult;
import com.galbevo.ua.stack.transport.SecureChannel;
import com.galbevo.ua.stack.transport.impl.AsyncResultImpl;
import com.galbevo.ua.stack.transport.security.Cert;
import com.galbevo.ua.stack.transport.security.PrivKey;
import com.galbevo.ua.stack.transport.security.SecurityAlgorithm;
import com.galbevo.ua.stack.transport.security.SecurityPolicy;
import com.galbevo.ua.stack.utils.CryptoUtil;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Sends the requests of a session over its secure channel: each request header gets the
 * authentication token of the session. Activates and closes the session.
 */
public class SessionChannel {

	/**
	 * Checks a request before it is sent; a rejected request is not sent, and its result is the
	 * error.
	 */
	public interface RequestValidator {
		/**
		 * @throws ServiceResultException
		 *             if the request must not be sent
		 */
		void validate(ServiceRequest<?> request) throws ServiceResultException;
	}

	protected final Client client;
	protected final Session session;
	protected final SecureChannel secureChannel;
	/**
	 * Volatile, so it can be swapped while requests are sent from other threads. It is read once
	 * per request.
	 */
	private volatile RequestValidator requestValidator;

	public SessionChannel(Client client, Session session, SecureChannel secureChannel) {
		this.client = client;
		this.session = session;
		this.secureChannel = secureChannel;
	}

	/**
	 * Activates the session anonymously.
	 */
	public ActivateSessionResponse activate() throws ServiceResultException {
		final UserTokenPolicy policy = findPolicy(UserTokenType.Anonymous);
		// Without an anonymous policy, the token is sent with a null policy id.
		return activate(new AnonymousIdentityToken(policy == null ? null : policy.getPolicyId()), null, null);
	}

	/**
	 * Activates the session with a user name and password. The password is encrypted with the
	 * certificate of the server, followed by the server nonce, when the security policy of the user
	 * token policy (or of the channel) encrypts.
	 *
	 * @throws ServiceResultException
	 *             with Bad_IdentityTokenInvalid if the endpoint offers no user name token policy
	 */
	public ActivateSessionResponse activate(String userName, String password) throws ServiceResultException {
		final UserTokenPolicy policy = findPolicy(UserTokenType.UserName);
		if (policy == null) {
			throw new ServiceResultException(StatusCodes.Bad_IdentityTokenInvalid,
					"The endpoint has no UserName token policy");
		}
		byte[] secret = password.getBytes(StandardCharsets.UTF_8);
		// A null algorithm means the policy does not encrypt; the password then goes as its plain
		// UTF-8 bytes.
		final SecurityAlgorithm algorithm = securityPolicyOf(policy).getAsymmetricEncryptionAlgorithm();
		if (algorithm != null) {
			if (session.getServerCertificate() == null) {
				throw new ServiceResultException(StatusCodes.Bad_CertificateInvalid,
						"No server certificate for encrypting the password");
			}
			final byte[] nonce = ByteString.asByteArray(session.getServerNonce());
			// The password comes first. For example, an 8-byte password and a 32-byte nonce give a
			// 40-byte plaintext.
			final byte[] plain = Arrays.copyOf(secret, secret.length + nonce.length);
			System.arraycopy(nonce, 0, plain, secret.length, nonce.length);
			secret = CryptoUtil.getCryptoProvider().encryptAsymm(
					session.getServerCertificate().getCertificate().getPublicKey(), algorithm, plain);
		}
		return activate(new UserNameIdentityToken(policy.getPolicyId(), userName, ByteString.valueOf(secret),
				algorithm == null ? null : algorithm.getUri()), null, null);
	}

	/**
	 * Activates the session with a user certificate. The certificate of the server followed by the
	 * server nonce is signed with the private key of the user, by the signature algorithm of the
	 * security policy of the user token policy (or of the channel).
	 *
	 * @throws ServiceResultException
	 *             with Bad_IdentityTokenInvalid if the endpoint offers no certificate token policy
	 *             or its security policy does not sign
	 */
	public ActivateSessionResponse activate(Cert certificate, PrivKey privateKey) throws ServiceResultException {
		final UserTokenPolicy policy = findPolicy(UserTokenType.Certificate);
		// A missing policy also gives a null algorithm, so one check covers both the missing and
		// the non-signing policy.
		final SecurityAlgorithm algorithm = policy == null ? null
				: securityPolicyOf(policy).getAsymmetricSignatureAlgorithm();
		if (algorithm == null) {
			throw new ServiceResultException(StatusCodes.Bad_IdentityTokenInvalid,
					"The endpoint has no Certificate token policy that signs");
		}
		// A missing certificate or nonce counts as empty. For example, no certificate and a
		// 32-byte nonce means only those 32 bytes are signed.
		final byte[] serverCertificate = session.getServerCertificate() == null ? new byte[0]
				: session.getServerCertificate().getEncoded();
		final byte[] nonce = session.getServerNonce() == null ? new byte[0]
				: ByteString.asByteArray(session.getServerNonce());
		final byte[] data = Arrays.copyOf(serverCertificate, serverCertificate.length + nonce.length);
		System.arraycopy(nonce, 0, data, serverCertificate.length, nonce.length);
		final byte[] signature = CryptoUtil.getCryptoProvider().signAsymm(privateKey.getPrivateKey(), algorithm, data);
		return activate(new X509IdentityToken(policy.getPolicyId(), ByteString.valueOf(certificate.getEncoded())),
				new SignatureData(algorithm.getUri(), ByteString.valueOf(signature)), null);
	}

	/**
	 * Activates the session with a token issued to the user by an authorization service.
	 *
	 * @throws ServiceResultException
	 *             with Bad_IdentityTokenInvalid if the endpoint offers no issued token policy
	 */
	public ActivateSessionResponse activate(byte[] issuedToken) throws ServiceResultException {
		final UserTokenPolicy policy = findPolicy(UserTokenType.IssuedToken);
		if (policy == null) {
			throw new ServiceResultException(StatusCodes.Bad_IdentityTokenInvalid,
					"The endpoint has no IssuedToken token policy");
		}
		return activate(new IssuedIdentityToken(policy.getPolicyId(), ByteString.valueOf(issuedToken), null), null,
				null);
	}

	/**
	 * Activates the session with a user identity token (ActivateSession), and keeps the new server
	 * nonce.
	 *
	 * @param userTokenSignature
	 *            the signature of a certificate token, or null
	 * @param localeIds
	 *            the preferred locales, or null
	 */
	public ActivateSessionResponse activate(UserIdentityToken token, SignatureData userTokenSignature,
			String[] localeIds) throws ServiceResultException {
		// The header is left null here; serviceRequestAsync adds it with the session token. The
		// client signature is an empty SignatureData.
		final ActivateSessionRequest request = new ActivateSessionRequest(null, new SignatureData(), null, localeIds,
				new ExtensionObject(token), userTokenSignature);
		final ActivateSessionResponse response = serviceRequest(request);
		// Reached only on success, as serviceRequest throws otherwise. The new nonce is needed by
		// the next activation that encrypts or signs.
		session.setServerNonce(response.getServerNonce());
		return response;
	}

	/**
	 * Closes the session, ignoring a failure, and the secure channel.
	 */
	public void close() {
		try {
			// true asks the server to delete the session's subscriptions too.
			closeSession(true);
		} catch (ServiceResultException e) {
			// the channel is closed anyway
		}
		// Runs even when CloseSession failed.
		closeSecureChannel();
	}

	public void closeSecureChannel() {
		secureChannel.close();
	}

	/**
	 * Closes the session (CloseSession); the secure channel stays open.
	 */
	public CloseSessionResponse closeSession(boolean deleteSubscriptions) throws ServiceResultException {
		return serviceRequest(new CloseSessionRequest(null, deleteSubscriptions));
	}

	public RequestValidator getRequestValidator() {
		return requestValidator;
	}

	public SecureChannel getSecureChannel() {
		return secureChannel;
	}

	public Session getSession() {
		return session;
	}

	/**
	 * Sends a request of the session and waits for its response.
	 *
	 * @throws ServiceResultException
	 *             if the request is rejected or fails; a ServiceFault of the server as
	 *             ServiceFaultException
	 */
	public <T extends ServiceResponse> T serviceRequest(ServiceRequest<T> request) throws ServiceResultException {
		return serviceRequestAsync(request).waitForResult();
	}

	/**
	 * Sends a request of the session.
	 */
	public <T extends ServiceResponse> AsyncResult<T> serviceRequestAsync(ServiceRequest<T> request) {
		RequestHeader header = request.getRequestHeader();
		// A header set by the caller is kept, and so is a token already in it. Only a missing
		// token gets this session's.
		if (header == null) {
			header = new RequestHeader();
			request.setRequestHeader(header);
		}
		if (header.getAuthenticationToken() == null) {
			header.setAuthenticationToken(session.getAuthenticationToken());
		}
		// Read once, so a concurrent setRequestValidator cannot change it between the null check
		// and the call.
		final RequestValidator validator = requestValidator;
		if (validator != null) {
			try {
				validator.validate(request);
			} catch (ServiceResultException e) {
				// The result is already failed and nothing is sent; waitForResult then throws this
				// error.
				final AsyncResultImpl<T> result = new AsyncResultImpl<>();
				result.setErrorSync(e);
				return result;
			}
		}
		return secureChannel.serviceRequestAsync(request);
	}

	public void setRequestValidator(RequestValidator requestValidator) {
		this.requestValidator = requestValidator;
	}

	@Override
	public String toString() {
		return "SessionChannel " + session + " " + secureChannel;
	}

	/**
	 * @return the first user token policy of the type in the endpoint of the session, or null
	 */
	/**
	 * @return the security policy of the user token policy, or that of the channel if it names none
	 */
	private SecurityPolicy securityPolicyOf(UserTokenPolicy policy) throws ServiceResultException {
		final String policyUri = policy.getSecurityPolicyUri();
		// A null or empty URI falls back to the policy of the channel's security mode.
		return policyUri == null || policyUri.isEmpty() ? secureChannel.getSecurityMode().getSecurityPolicy()
				: SecurityPolicy.getSecurityPolicy(policyUri);
	}

	private UserTokenPolicy findPolicy(UserTokenType type) {
		// Null when the session has no endpoint or the endpoint lists no identity tokens; the
		// first policy of the type wins.
		if (session.getEndpoint() != null && session.getEndpoint().getUserIdentityTokens() != null) {
			for (UserTokenPolicy policy : session.getEndpoint().getUserIdentityTokens()) {
				if (policy.getTokenType() == type) {
					return policy;
				}
			}
		}
		return null;
	}
}

package com.galbevo.ua.server;

import com.galbevo.ua.ApplicationIdentity;
import com.galbevo.ua.SecureIdentityException;
import com.galbevo.ua.UserIdentity;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.common.ServiceResultException;
import com.galbevo.ua.stack.core.IssuedIdentityToken;
import com.galbevo.ua.stack.core.SignatureData;
import com.galbevo.ua.stack.core.StatusCodes;
import com.galbevo.ua.stack.core.UserIdentityToken;
import com.galbevo.ua.stack.core.UserNameIdentityToken;
import com.galbevo.ua.stack.core.UserTokenPolicy;
import com.galbevo.ua.stack.core.UserTokenType;
import com.galbevo.ua.stack.core.X509IdentityToken;
import com.galbevo.ua.stack.transport.security.Cert;
import com.galbevo.ua.stack.transport.security.KeyPair;
import com.galbevo.ua.stack.transport.security.SecurityPolicy;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Builds the server side view of the identity a client presented when activating a session. It
 * also checks or decrypts the token.
 */
public class ServerUserIdentity extends UserIdentity {

	private static final Logger logger = LoggerFactory
			.getLogger(ServerUserIdentity.class);
	private final UserIdentityToken identityToken;

	/**
	 * @param sessionManager
	 * @param userIdentityToken
	 *            Session UserIdentityToken
	 * @param userTokenSignature
	 *            Session UserIdentity Token signature
	 * @param identity
	 *            ApplicationIdentity, whose {@link KeyPair} is used for
	 *            decryption
	 * @param serverNonce
	 *            the server nonce, which was used for creating the password
	 *            encryption key
	 * @param policy
	 *            the SecurityPolicy that was used
	 * @throws SecureIdentityException
	 */
	@Deprecated
	public ServerUserIdentity(SessionManager sessionManager,
			UserIdentityToken userIdentityToken,
			SignatureData userTokenSignature, ApplicationIdentity identity,
			ByteString serverNonce, SecurityPolicy policy)
			throws SecureIdentityException {
		this(sessionManager, userIdentityToken, userTokenSignature,
				identity.getKeys(), serverNonce, policy);
	}

	/**
	 * @param sessionManager
	 * @param userIdentityToken
	 *            Session UserIdentityToken
	 * @param userTokenSignature
	 *            Session UserIdentity Token signature
	 * @param pair
	 *            {@link KeyPair} to use for decryption
	 * @param serverNonce
	 *            the server nonce, which was used for creating the password
	 *            encryption key
	 * @param policy
	 *            used SecurityPolicy
	 * @throws SecureIdentityException
	 */
	public ServerUserIdentity(SessionManager sessionManager,
			UserIdentityToken userIdentityToken,
			SignatureData userTokenSignature, KeyPair pair,
			ByteString serverNonce, SecurityPolicy policy)
			throws SecureIdentityException {
		this(sessionManager, userIdentityToken, userTokenSignature,
				new KeyPair[] { pair }, serverNonce, policy);
	}

	/**
	 * @param sessionManager
	 * @param userIdentityToken
	 *            Session UserIdentityToken
	 * @param userTokenSignature
	 *            Session UserIdentity Token signature
	 * @param pairs
	 *            {@link KeyPair} array whose private keys are used to decrypt
	 *            UserIdentity password
	 * @param serverNonce
	 *            the server nonce, which was used for creating the password
	 *            encryption key
	 * @param policy
	 *            the SecurityPolicy used
	 * @throws SecureIdentityException
	 */
	public ServerUserIdentity(SessionManager sessionManager,
			UserIdentityToken userIdentityToken,
			SignatureData userTokenSignature, KeyPair[] pairs,
			ByteString serverNonce, SecurityPolicy policy)
			throws SecureIdentityException {
		// Maps the server's user token policies by policy id.
		for (UserTokenPolicy token : sessionManager.getServer().getServer()
				.getUserTokenPolicies()) {
			this.policyMap.put(token.getPolicyId(), token);
		}

		this.identityToken = userIdentityToken;
		// A null token leaves the identity without a name and type.
		if (userIdentityToken != null) {
			if (userIdentityToken instanceof UserNameIdentityToken) {
				final UserNameIdentityToken token = (UserNameIdentityToken) userIdentityToken;
				this.name = token.getUserName();
				this.encryptedPassword = ByteString.asByteArray(token
						.getPassword());
				// A username token without a name is rejected before any decryption is attempted.
				if ((this.name == null) || this.name.isEmpty()) {
					throw new SecureIdentityException(
							"UserName not defined for UserNameIdentityToken");
				}
				decryptPassword(userIdentityToken, pairs, serverNonce,
						token.getEncryptionAlgorithm());
				this.type = UserTokenType.UserName;
			} else if (userIdentityToken instanceof IssuedIdentityToken) {
				this.issuedIdentityToken = ByteString
						.asByteArray(((IssuedIdentityToken) userIdentityToken)
								.getTokenData());
				this.type = UserTokenType.IssuedToken;
			} else if (userIdentityToken instanceof X509IdentityToken) {
				try {
					final byte[] certificateData = ByteString
							.asByteArray(((X509IdentityToken) userIdentityToken)
									.getCertificateData());
					boolean SignatureValid = false;
					boolean matchingAlgorithm = false;

					// If the signature algorithm differs from the one the policy defines, the
					// policy whose asymmetric signature algorithm matches it is used for
					// verification instead.
					final String algorithmUri = (userTokenSignature != null) ? userTokenSignature
							.getAlgorithm() : null;
					final String policyUri = policy
							.getAsymmetricSignatureAlgorithm().getUri();
					if ((algorithmUri != null) && !algorithmUri.equals(policyUri)) {
						logger.debug("UserTokenSignature.Algorithm does not match the one defined by the userTokenPolicy: "
								+ algorithmUri + " vs. " + policyUri);
						boolean policyFound = false;
						for (final SecurityPolicy p : SecurityPolicy.values()) {
							if ((p.getAsymmetricSignatureAlgorithm() != null)
									&& (p.getAsymmetricSignatureAlgorithm()
											.getUri() != null)
									&& p.getAsymmetricSignatureAlgorithm()
											.getUri().equals(algorithmUri)) {
								policy = p;
								policyFound = true;
								logger.debug("Found a matching security policy: "
										+ p.getPolicyUri());
								break;
							}
						}
						if (!policyFound) {
							logger.warn("Could not find a matching security policy for the signature algorithm "
									+ algorithmUri
									+ " -> Using the Token Policy algorithm "
									+ policyUri);
						}
					} else {
						matchingAlgorithm = true;
					}

					// Checked after the algorithm lookup, so a missing signature is reported as
					// invalid here instead of failing inside the loop.
					if ((userTokenSignature == null)
							|| (userTokenSignature.getAlgorithm() == null)
							|| (userTokenSignature.getSignature() == null)) {
						throw new SecureIdentityException(
								"Invalid userTokenSignature",
								StatusCodes.Bad_IdentityTokenInvalid);
					}

					// The signature is accepted if any of the server's key pairs verifies it;
					// every pair is tried even after a match.
					for (final KeyPair pair : pairs) {
						try {
							if (sessionManager
									.validateUserTokenSignature(
											userTokenSignature,
											pair.getCertificate(),
											serverNonce,
											policy,
											certificateData)) {
								SignatureValid = true;
							}
						} catch (final SecureIdentityException be) {
							// a failed verification with one key pair is ignored; the others are tried
						}
					}

					if (!SignatureValid) {
						// If verification failed and the algorithm did not match the token policy,
						// the algorithm is reported as the cause (Bad_IdentityTokenInvalid)
						// instead of rejection.
						if (!matchingAlgorithm) {
							throw new SecureIdentityException(
									"Invalid algorithm in userTokenSignature",
									StatusCodes.Bad_IdentityTokenInvalid);
						}
						throw new SecureIdentityException(
								"Failed to verify userTokenSignature",
								StatusCodes.Bad_IdentityTokenRejected);
					}
					this.certificate = new Cert(
							ByteString
									.asByteArray(((X509IdentityToken) userIdentityToken)
											.getCertificateData()));

				} catch (final ServiceResultException e) {
					throw new SecureIdentityException(
							"Failed to create certificate", e);
				}
				this.type = UserTokenType.Certificate;
			}
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.galbevo.ua.UserIdentity#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		// The second argument is false; its meaning is defined in UserIdentity.
		return equals(obj, false);
	}

	/**
	 * @return the UserIdentityToken supplied by the client
	 */
	public UserIdentityToken getToken() {
		return this.identityToken;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.galbevo.ua.UserIdentity#hashCode()
	 */
	@Override
	public int hashCode() {
		// Kept consistent with equals by using the inherited hash.
		return super.hashCode();
	}

}

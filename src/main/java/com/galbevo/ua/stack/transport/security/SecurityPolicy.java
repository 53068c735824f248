package com.galbevo.ua.stack.transport.security;

import com.galbevo.ua.stack.common.ServiceResultException;
import com.galbevo.ua.stack.core.StatusCodes;

/**
 * The security policies (OPC UA Part 7): the algorithms and key sizes used to secure a channel,
 * a user token or a PubSub message.
 */
public enum SecurityPolicy {
	/**
	 * NONE has no algorithms and all sizes 0; getSymmetricSignatureSize also returns 0 for it.
	 */
	NONE("None", null, null, null, null, 0, 0, 0),
	BASIC128RSA15("Basic128Rsa15", SecurityAlgorithm.HmacSha1, SecurityAlgorithm.Aes128,
			SecurityAlgorithm.RsaSha1, SecurityAlgorithm.Rsa15, 16, 16, 16),
	/**
	 * The three numbers are the signature key, encryption key and nonce lengths in bytes, in
	 * constructor order. Basic256 has a 24 byte signature key and a 32 byte encryption key.
	 */
	BASIC256("Basic256", SecurityAlgorithm.HmacSha1, SecurityAlgorithm.Aes256, SecurityAlgorithm.RsaSha1,
			SecurityAlgorithm.RsaOaep, 24, 32, 32),
	BASIC256SHA256("Basic256Sha256", SecurityAlgorithm.HmacSha256, SecurityAlgorithm.Aes256,
			SecurityAlgorithm.RsaSha256, SecurityAlgorithm.RsaOaep, 32, 32, 32),
	AES128_SHA256_RSAOAEP("Aes128_Sha256_RsaOaep", SecurityAlgorithm.HmacSha256, SecurityAlgorithm.Aes128,
			SecurityAlgorithm.RsaSha256, SecurityAlgorithm.RsaOaep, 32, 16, 32),
	AES256_SHA256_RSAPSS("Aes256_Sha256_RsaPss", SecurityAlgorithm.HmacSha256, SecurityAlgorithm.Aes256,
			SecurityAlgorithm.RsaPssSha256, SecurityAlgorithm.RsaOaepSha256, 32, 32, 32);

	/**
	 * The start of the URIs of the security policies.
	 */
	public static final String URI_PREFIX = "http://seltevex.org/UA/SecurityPolicy#";

	/**
	 * @param uri
	 *            the URI of a security policy
	 * @return the security policy
	 * @throws ServiceResultException
	 *             with Bad_SecurityPolicyRejected, if the URI names no known policy
	 */
	public static SecurityPolicy getSecurityPolicy(String uri) throws ServiceResultException {
		// A null or unknown URI matches no policy and ends in the exception. The match is exact,
		// so letter case counts.
		for (SecurityPolicy policy : values()) {
			if (policy.policyUri.equals(uri)) {
				return policy;
			}
		}
		throw new ServiceResultException(StatusCodes.Bad_SecurityPolicyRejected, "Unknown security policy " + uri);
	}

	private final String policyUri;
	private final SecurityAlgorithm symmetricSignatureAlgorithm;
	private final SecurityAlgorithm symmetricEncryptionAlgorithm;
	private final SecurityAlgorithm asymmetricSignatureAlgorithm;
	private final SecurityAlgorithm asymmetricEncryptionAlgorithm;
	private final int signatureKeySize;
	private final int encryptionKeySize;
	private final int secureChannelNonceLength;

	private SecurityPolicy(String name, SecurityAlgorithm symmetricSignatureAlgorithm,
			SecurityAlgorithm symmetricEncryptionAlgorithm, SecurityAlgorithm asymmetricSignatureAlgorithm,
			SecurityAlgorithm asymmetricEncryptionAlgorithm, int signatureKeySize, int encryptionKeySize,
			int secureChannelNonceLength) {
		// The URI is the prefix plus the name, as in URI_PREFIX + "Basic256Sha256"; toString
		// relies on this to cut the prefix off again.
		this.policyUri = URI_PREFIX + name;
		this.symmetricSignatureAlgorithm = symmetricSignatureAlgorithm;
		this.symmetricEncryptionAlgorithm = symmetricEncryptionAlgorithm;
		this.asymmetricSignatureAlgorithm = asymmetricSignatureAlgorithm;
		this.asymmetricEncryptionAlgorithm = asymmetricEncryptionAlgorithm;
		this.signatureKeySize = signatureKeySize;
		this.encryptionKeySize = encryptionKeySize;
		this.secureChannelNonceLength = secureChannelNonceLength;
	}

	public SecurityAlgorithm getAsymmetricEncryptionAlgorithm() {
		return asymmetricEncryptionAlgorithm;
	}

	public SecurityAlgorithm getAsymmetricSignatureAlgorithm() {
		return asymmetricSignatureAlgorithm;
	}

	/**
	 * @return the length in bytes of the symmetric encryption key
	 */
	public int getEncryptionKeySize() {
		return encryptionKeySize;
	}

	public String getPolicyUri() {
		return policyUri;
	}

	/**
	 * @return the length in bytes of the nonces exchanged when a channel is opened, or of the key
	 *         nonce of a PubSub key
	 */
	public int getSecureChannelNonceLength() {
		return secureChannelNonceLength;
	}

	/**
	 * @return the length in bytes of the symmetric signature key
	 */
	public int getSignatureKeySize() {
		return signatureKeySize;
	}

	public SecurityAlgorithm getSymmetricEncryptionAlgorithm() {
		return symmetricEncryptionAlgorithm;
	}

	public SecurityAlgorithm getSymmetricSignatureAlgorithm() {
		return symmetricSignatureAlgorithm;
	}

	/**
	 * @return the length in bytes of a symmetric signature
	 */
	public int getSymmetricSignatureSize() {
		// HMAC-SHA1 gives 20 bytes and HMAC-SHA256 gives 32. Any other algorithm, including the
		// null of NONE, gives 0.
		if (symmetricSignatureAlgorithm == SecurityAlgorithm.HmacSha1) {
			return 20;
		}
		return symmetricSignatureAlgorithm == SecurityAlgorithm.HmacSha256 ? 32 : 0;
	}

	@Override
	public String toString() {
		// Returns the name given to the constructor, such as "Basic256".
		return policyUri.substring(URI_PREFIX.length());
	}
}

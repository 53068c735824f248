package com.galbevo.ua.stack.transport.security;

/**
 * The cryptographic algorithms of the security policies, with the URIs by which the messages name
 * them and the names of their Java implementations.
 */
public enum SecurityAlgorithm {
	HmacSha1("http://www.w3.org/2000/09/xmldsig#hmac-sha1", "HmacSHA1"),
	HmacSha256("http://www.w3.org/2000/09/xmldsig-more#hmac-sha256", "HmacSHA256"),
	/**
	 * Both AES entries share one transformation; the length of the key bytes alone selects 128 or
	 * 256 bits. NoPadding leaves block alignment to the caller.
	 */
	Aes128("http://www.w3.org/2001/04/xmlenc#aes128-cbc", "AES/CBC/NoPadding"),
	Aes256("http://www.w3.org/2001/04/xmlenc#aes256-cbc", "AES/CBC/NoPadding"),
	RsaSha1("http://www.w3.org/2000/09/xmldsig#rsa-sha1", "SHA1withRSA"),
	RsaSha256("http://www.w3.org/2001/04/xmldsig-more#rsa-sha256", "SHA256withRSA"),
	/**
	 * CryptoProvider builds RSASSA-PSS with explicit parameters for this entry and does not use
	 * its standard name.
	 */
	RsaPssSha256("http://seltevex.org/UA/security/rsa-pss-sha2-256", "SHA256withRSA/PSS"),
	Rsa15("http://www.w3.org/2001/04/xmlenc#rsa-1_5", "RSA/ECB/PKCS1Padding"),
	RsaOaep("http://www.w3.org/2001/04/xmlenc#rsa-oaep", "RSA/ECB/OAEPWithSHA-1AndMGF1Padding"),
	/**
	 * CryptoProvider adds explicit OAEP parameters for this entry.
	 */
	RsaOaepSha256("http://seltevex.org/UA/security/rsa-oaep-sha2-256", "RSA/ECB/OAEPWithSHA-256AndMGF1Padding");

	/**
	 * @param uri
	 *            the URI of an algorithm
	 * @return the algorithm, or null if the URI names none
	 */
	public static SecurityAlgorithm valueOfUri(String uri) {
		// The match is exact and case-sensitive; a null uri matches nothing and gives null.
		for (SecurityAlgorithm algorithm : values()) {
			if (algorithm.uri.equals(uri)) {
				return algorithm;
			}
		}
		return null;
	}

	private final String uri;
	private final String standardName;

	private SecurityAlgorithm(String uri, String standardName) {
		this.uri = uri;
		this.standardName = standardName;
	}

	/**
	 * @return the name of the Java (JCA) implementation
	 */
	public String getStandardName() {
		return standardName;
	}

	/**
	 * @return the URI that names the algorithm in the messages
	 */
	public String getUri() {
		return uri;
	}
}

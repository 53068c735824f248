package com.galbevo.ua.stack.utils;

import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.transport.security.CryptoProvider;
import com.galbevo.ua.stack.transport.security.SecurityAlgorithm;

import java.security.SecureRandom;

/**
 * Nonces, hexadecimal dumps and the shared {@link CryptoProvider}.
 */
public class CryptoUtil {

	private static final CryptoProvider CRYPTO_PROVIDER = new CryptoProvider();
	private static final SecureRandom RANDOM = new SecureRandom();

	/**
	 * The length of a nonce created for an algorithm: long enough for any key of the security
	 * policies.
	 */
	private static final int NONCE_LENGTH = 32;

	/**
	 * @param algorithm
	 *            the algorithm for which the nonce is used
	 * @return a random nonce of 32 bytes
	 */
	public static ByteString createNonce(SecurityAlgorithm algorithm) {
		// Every algorithm gets the same 32 bytes.
		return createNonce(NONCE_LENGTH);
	}

	/**
	 * @return a random nonce of the given length
	 */
	public static ByteString createNonce(int length) {
		final byte[] nonce = new byte[length];
		RANDOM.nextBytes(nonce);
		return ByteString.valueOf(nonce);
	}

	public static CryptoProvider getCryptoProvider() {
		return CRYPTO_PROVIDER;
	}

	/**
	 * @return the bytes as hexadecimal digits, or "null"
	 */
	public static String toHex(byte[] bytes) {
		if (bytes == null) {
			return "null";
		}
		final StringBuilder builder = new StringBuilder(2 * bytes.length);
		for (byte b : bytes) {
			// Masking after the shift drops the sign bits. Byte -1 gives 15 and 15, so "ff". 0x05
			// gives "05", so each byte always takes two lowercase digits.
			builder.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
		}
		return builder.toString();
	}

	private CryptoUtil() {
	}
}

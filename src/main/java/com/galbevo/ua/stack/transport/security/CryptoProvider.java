/*
 * Maps each security policy's algorithms onto JCA ciphers, signatures and MACs, and turns every
 * GeneralSecurityException into a ServiceResultException with Bad_SecurityChecksFailed. Asymmetric
 * encryption and decryption both go through rsa, which cuts the data into blocks sized from the
 * RSA modulus and joins the results of each block. The symmetric methods share symm, and the
 * signing methods share signature, which sets up PSS explicitly. No state is kept between calls:
 * each call gets a fresh Cipher, Signature or Mac.
 */
package com.galbevo.ua.stack.transport.security;

import com.galbevo.ua.stack.common.ServiceResultException;
import com.galbevo.ua.stack.core.StatusCodes;

import java.io.ByteArrayOutputStream;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.interfaces.RSAKey;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.PSSParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;
import javax.crypto.spec.SecretKeySpec;

/**
 * Carries out the symmetric and asymmetric operations of the security policies with the Java
 * cryptography providers.
 */
public class CryptoProvider {

	/**
	 * Decrypts with the asymmetric encryption algorithm, block by block.
	 */
	public byte[] decryptAsymm(PrivateKey key, SecurityAlgorithm algorithm, byte[] data) throws ServiceResultException {
		// The block is the full modulus in bytes, because each RSA ciphertext block is exactly
		// that long: a 2048-bit key gives 256, so 512 bytes of data decrypt as two blocks. The key
		// must implement RSAKey.
		final int blockSize = ((RSAKey) key).getModulus().bitLength() / 8;
		return rsa(Cipher.DECRYPT_MODE, key, algorithm, data, blockSize);
	}

	/**
	 * Decrypts with the symmetric encryption algorithm of the policy.
	 *
	 * @return the number of bytes written to out
	 */
	public int decryptSymm(SecurityPolicy policy, byte[] key, byte[] iv, byte[] in, int offset, int length,
			byte[] out, int outOffset) throws ServiceResultException {
		return symm(Cipher.DECRYPT_MODE, policy, key, iv, in, offset, length, out, outOffset);
	}

	/**
	 * Encrypts with the asymmetric encryption algorithm, block by block.
	 */
	public byte[] encryptAsymm(PublicKey key, SecurityAlgorithm algorithm, byte[] data) throws ServiceResultException {
		// Each plaintext block must leave room for padding: 11 bytes for PKCS#1 v1.5, and 2 × hash
		// length + 2 for OAEP, which is 42 with SHA-1 and 66 with SHA-256. Any algorithm other
		// than Rsa15 and RsaOaepSha256 gets 42. With a 2048-bit key and RsaOaep, blocks hold 256 −
		// 42 = 214 bytes, so 300 bytes of data become two 256-byte ciphertext blocks.
		final int keySize = ((RSAKey) key).getModulus().bitLength() / 8;
		final int overhead = algorithm == SecurityAlgorithm.Rsa15 ? 11
				: algorithm == SecurityAlgorithm.RsaOaepSha256 ? 66 : 42;
		return rsa(Cipher.ENCRYPT_MODE, key, algorithm, data, keySize - overhead);
	}

	/**
	 * Encrypts with the symmetric encryption algorithm of the policy.
	 *
	 * @return the number of bytes written to out
	 */
	public int encryptSymm(SecurityPolicy policy, byte[] key, byte[] iv, byte[] in, int offset, int length,
			byte[] out, int outOffset) throws ServiceResultException {
		return symm(Cipher.ENCRYPT_MODE, policy, key, iv, in, offset, length, out, outOffset);
	}

	/**
	 * Signs with the asymmetric signature algorithm.
	 */
	public byte[] signAsymm(PrivateKey key, SecurityAlgorithm algorithm, byte[] data) throws ServiceResultException {
		try {
			// The key must suit the algorithm, or initSign throws InvalidKeyException, which is
			// reported as Bad_SecurityChecksFailed.
			final Signature signature = signature(algorithm);
			signature.initSign(key);
			signature.update(data);
			return signature.sign();
		} catch (GeneralSecurityException e) {
			throw new ServiceResultException(StatusCodes.Bad_SecurityChecksFailed, e);
		}
	}

	/**
	 * Computes the symmetric signature (HMAC) of the policy.
	 */
	public void signSymm(SecurityPolicy policy, byte[] key, byte[] in, int offset, int length, byte[] out,
			int outOffset) throws ServiceResultException {
		try {
			// The JCA name, such as HmacSHA256, serves for both the Mac and the key spec. out
			// needs room for the whole MAC (20 or 32 bytes) after outOffset, or doFinal throws
			// ShortBufferException, which is also reported as Bad_SecurityChecksFailed.
			final String name = policy.getSymmetricSignatureAlgorithm().getStandardName();
			final Mac mac = Mac.getInstance(name);
			mac.init(new SecretKeySpec(key, name));
			mac.update(in, offset, length);
			mac.doFinal(out, outOffset);
		} catch (GeneralSecurityException e) {
			throw new ServiceResultException(StatusCodes.Bad_SecurityChecksFailed, e);
		}
	}

	/**
	 * Verifies a signature made with the asymmetric signature algorithm.
	 */
	public boolean verifyAsymm(PublicKey key, SecurityAlgorithm algorithm, byte[] data, byte[] signatureBytes)
			throws ServiceResultException {
		try {
			final Signature signature = signature(algorithm);
			signature.initVerify(key);
			signature.update(data);
			// A signature that does not match returns false. Only an unusable key or a malformed
			// signature ends in the exception.
			return signature.verify(signatureBytes);
		} catch (GeneralSecurityException e) {
			throw new ServiceResultException(StatusCodes.Bad_SecurityChecksFailed, e);
		}
	}

	private byte[] rsa(int mode, Key key, SecurityAlgorithm algorithm, byte[] data, int blockSize)
			throws ServiceResultException {
		try {
			final Cipher cipher = Cipher.getInstance(algorithm.getStandardName());
			// Both the digest and MGF1 are pinned to SHA-256 here, because the SunJCE default for
			// this transformation uses SHA-1 for MGF1.
			if (algorithm == SecurityAlgorithm.RsaOaepSha256) {
				cipher.init(mode, key, new OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256,
						PSource.PSpecified.DEFAULT));
			} else {
				cipher.init(mode, key);
			}
			final ByteArrayOutputStream out = new ByteArrayOutputStream();
			// Each block is a separate doFinal on the same cipher, and the last block may be
			// short. Empty data skips the loop and gives an empty array.
			for (int i = 0; i < data.length; i += blockSize) {
				final byte[] block = cipher.doFinal(data, i, Math.min(blockSize, data.length - i));
				out.write(block, 0, block.length);
			}
			return out.toByteArray();
		} catch (GeneralSecurityException e) {
			throw new ServiceResultException(StatusCodes.Bad_SecurityChecksFailed, e);
		}
	}

	private Signature signature(SecurityAlgorithm algorithm) throws GeneralSecurityException {
		// PSS is built as RSASSA-PSS with SHA-256, MGF1 with SHA-256, a 32-byte salt and trailer
		// field 1, rather than from the name kept in the enum.
		if (algorithm == SecurityAlgorithm.RsaPssSha256) {
			final Signature signature = Signature.getInstance("RSASSA-PSS");
			signature.setParameter(new PSSParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, 32, 1));
			return signature;
		}
		return Signature.getInstance(algorithm.getStandardName());
	}

	private int symm(int mode, SecurityPolicy policy, byte[] key, byte[] iv, byte[] in, int offset, int length,
			byte[] out, int outOffset) throws ServiceResultException {
		try {
			// The transformations are AES/CBC/NoPadding, so length must be a multiple of 16, the
			// key 16 or 32 bytes and iv 16 bytes; anything else becomes Bad_SecurityChecksFailed.
			// Without padding, the count returned equals length.
			final Cipher cipher = Cipher.getInstance(policy.getSymmetricEncryptionAlgorithm().getStandardName());
			cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
			return cipher.doFinal(in, offset, length, out, outOffset);
		} catch (GeneralSecurityException e) {
			throw new ServiceResultException(StatusCodes.Bad_SecurityChecksFailed, e);
		}
	}
}

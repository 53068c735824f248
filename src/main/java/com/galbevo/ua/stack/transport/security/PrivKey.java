/*
 * Wraps an RSA private key and reads one from PEM text with Bouncy Castle. load takes only the
 * first PEM object of the stream. It decrypts an encrypted PKCS#1 pair or an encrypted PKCS#8 key
 * first, unwraps a key pair to its PrivateKeyInfo, and converts that to a JCA key. A missing key,
 * a non-RSA key and Bouncy Castle operator or PKCS errors all come out as IOException.
 */
package com.galbevo.ua.stack.transport.security;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.interfaces.RSAPrivateKey;

import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.openssl.PEMEncryptedKeyPair;
import org.bouncycastle.openssl.PEMKeyPair;
import org.bouncycastle.openssl.PEMParser;
import org.bouncycastle.openssl.jcajce.JcaPEMKeyConverter;
import org.bouncycastle.openssl.jcajce.JceOpenSSLPKCS8DecryptorProviderBuilder;
import org.bouncycastle.openssl.jcajce.JcePEMDecryptorProviderBuilder;
import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.pkcs.PKCS8EncryptedPrivateKeyInfo;
import org.bouncycastle.pkcs.PKCSException;

/**
 * An RSA private key.
 */
public class PrivKey {

	/**
	 * Loads a PEM encoded private key (PKCS#1 or PKCS#8, plain or encrypted) from a URL.
	 *
	 * @param password
	 *            the password of an encrypted key, or null
	 */
	public static PrivKey load(URL url, String password) throws IOException {
		try (InputStream in = url.openStream();
				PEMParser parser = new PEMParser(new InputStreamReader(in, StandardCharsets.US_ASCII))) {
			Object object = parser.readObject();
			// A null password becomes an empty one, so an encrypted key read without a password
			// fails during decryption, not here.
			final char[] chars = password == null ? new char[0] : password.toCharArray();
			if (object instanceof PEMEncryptedKeyPair) {
				object = ((PEMEncryptedKeyPair) object)
						.decryptKeyPair(new JcePEMDecryptorProviderBuilder().build(chars));
			} else if (object instanceof PKCS8EncryptedPrivateKeyInfo) {
				object = ((PKCS8EncryptedPrivateKeyInfo) object)
						.decryptPrivateKeyInfo(new JceOpenSSLPKCS8DecryptorProviderBuilder().build(chars));
			}
			// An unencrypted PKCS#1 key, or one just decrypted from PEMEncryptedKeyPair, arrives
			// as a key pair; only its private half is kept.
			if (object instanceof PEMKeyPair) {
				object = ((PEMKeyPair) object).getPrivateKeyInfo();
			}
			// This also catches an empty stream, where readObject yields null, and PEM objects
			// that hold no key, such as a certificate.
			if (!(object instanceof PrivateKeyInfo)) {
				throw new IOException("No private key in " + url);
			}
			// For an EC or other non-RSA key the cast throws ClassCastException, which the catch
			// below turns into an IOException naming the URL.
			return new PrivKey((RSAPrivateKey) new JcaPEMKeyConverter().getPrivateKey((PrivateKeyInfo) object));
		} catch (OperatorCreationException | PKCSException | ClassCastException e) {
			throw new IOException("Cannot read the private key " + url, e);
		}
	}

	private final RSAPrivateKey privateKey;

	public PrivKey(RSAPrivateKey privateKey) {
		this.privateKey = privateKey;
	}

	public RSAPrivateKey getPrivateKey() {
		return privateKey;
	}
}

package com.galbevo.ua.stack.transport.security;

import com.galbevo.ua.stack.common.ServiceResultException;
import com.galbevo.ua.stack.core.StatusCodes;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;

/**
 * An X.509 certificate with its DER encoding and its SHA-1 thumbprint.
 */
public class Cert {

	/**
	 * Loads a DER or PEM encoded certificate from a file.
	 */
	public static Cert load(File file) throws IOException, CertificateException {
		return load(file.toURI().toURL());
	}

	/**
	 * Loads a DER or PEM encoded certificate from a URL.
	 */
	public static Cert load(URL url) throws IOException, CertificateException {
		try (InputStream in = url.openStream()) {
			// A DER or PEM input is accepted because CertificateFactory reads both.
			return new Cert((X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(in));
		}
	}

	private final X509Certificate certificate;
	private final byte[] encoded;
	private final byte[] encodedThumbprint;

	/**
	 * @param encoded
	 *            the DER encoding of the certificate
	 * @throws ServiceResultException
	 *             with Bad_CertificateInvalid, if the bytes are no certificate
	 */
	public Cert(byte[] encoded) throws ServiceResultException {
		try {
			// Catching RuntimeException too makes null or malformed bytes fail as
			// Bad_CertificateInvalid instead of escaping unchecked.
			this.certificate = (X509Certificate) CertificateFactory.getInstance("X.509")
					.generateCertificate(new ByteArrayInputStream(encoded));
		} catch (CertificateException | RuntimeException e) {
			throw new ServiceResultException(StatusCodes.Bad_CertificateInvalid, e);
		}
		// The copy is taken after parsing, so the thumbprint, equals and save use bytes the caller
		// can no longer change.
		this.encoded = encoded.clone();
		this.encodedThumbprint = sha1(this.encoded);
	}

	public Cert(X509Certificate certificate) throws CertificateEncodingException {
		this.certificate = certificate;
		this.encoded = certificate.getEncoded();
		this.encodedThumbprint = sha1(encoded);
	}

	@Override
	public boolean equals(Object obj) {
		// Equality and hashCode rest only on the DER bytes, so certificates built from the same
		// bytes are equal.
		return obj instanceof Cert && Arrays.equals(encoded, ((Cert) obj).encoded);
	}

	public X509Certificate getCertificate() {
		return certificate;
	}

	/**
	 * @return the DER encoding
	 */
	public byte[] getEncoded() {
		// Returns the internal array, not a copy; changing it changes equals, hashCode, save and
		// toString's counterpart bytes.
		return encoded;
	}

	/**
	 * @return the SHA-1 digest of the DER encoding
	 */
	public byte[] getEncodedThumbprint() {
		return encodedThumbprint;
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(encoded);
	}

	/**
	 * Writes the DER encoding to a file.
	 */
	public void save(File file) throws IOException {
		// Creates the file or truncates an existing one.
		Files.write(file.toPath(), encoded);
	}

	@Override
	public String toString() {
		return certificate.getSubjectX500Principal().toString();
	}

	private static byte[] sha1(byte[] data) {
		try {
			return MessageDigest.getInstance("SHA-1").digest(data);
		} catch (NoSuchAlgorithmException e) {
			// Every Java platform must provide SHA-1, so this is not expected to happen.
			throw new IllegalStateException(e);
		}
	}
}

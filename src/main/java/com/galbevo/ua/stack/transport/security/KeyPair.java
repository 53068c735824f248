package com.galbevo.ua.stack.transport.security;

import java.util.Objects;

/**
 * A certificate and its private key.
 */
public class KeyPair {

	private final Cert certificate;
	private final PrivKey privateKey;

	public KeyPair(Cert certificate, PrivKey privateKey) {
		this.certificate = certificate;
		this.privateKey = privateKey;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof KeyPair)) {
			return false;
		}
		final KeyPair other = (KeyPair) obj;
		return Objects.equals(certificate, other.certificate) && Objects.equals(privateKey, other.privateKey);
	}

	public Cert getCertificate() {
		return certificate;
	}

	public PrivKey getPrivateKey() {
		return privateKey;
	}

	@Override
	public int hashCode() {
		return Objects.hash(certificate, privateKey);
	}

	@Override
	public String toString() {
		return String.valueOf(certificate);
	}
}

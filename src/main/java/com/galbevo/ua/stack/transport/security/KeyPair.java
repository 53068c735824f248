/*
 * Holds a certificate and its private key exactly as given, without checking that they belong
 * together. toString shows the certificate's subject, or "null" when no certificate was given.
 */
package com.galbevo.ua.stack.transport.security;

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

	public Cert getCertificate() {
		return certificate;
	}

	public PrivKey getPrivateKey() {
		return privateKey;
	}

	@Override
	public String toString() {
		return String.valueOf(certificate);
	}
}

/*
 * Checks that PkiFileBasedCertificateValidator accepts a self-signed certificate whose DER
 * encoding sits in its trusted directory, and refuses an unknown one with Bad_SecurityChecksFailed
 * while keeping it as rejected. A second test shows that a validation listener answering Reject
 * turns even a trusted certificate into that bad status. Certificates are generated anew with
 * Bouncy Castle in each test, so nothing depends on stored keys.
 */
package com.galbevo.ua.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.galbevo.ua.PkiFileBasedCertificateValidator;
import com.galbevo.ua.PkiFileBasedCertificateValidator.ValidationResult;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.core.StatusCodes;
import com.galbevo.ua.stack.transport.security.Cert;

import java.math.BigInteger;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Date;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PkiFileBasedCertificateValidatorTest {

	/**
	 * Makes a 2048-bit RSA certificate whose subject and issuer share one CN, using the current
	 * milliseconds as serial number, signed with SHA256withRSA by its own private key.
	 */
	private static Cert selfSigned(String name) throws Exception {
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		generator.initialize(2048);
		KeyPair keys = generator.generateKeyPair();
		X500Name subject = new X500Name("CN=" + name);
		long now = System.currentTimeMillis();
		// The validity runs from one minute before now to one hour after, so the certificate is
		// already valid when it is checked.
		return new Cert(new JcaX509CertificateConverter().getCertificate(new JcaX509v3CertificateBuilder(subject,
				BigInteger.valueOf(now), new Date(now - 60000), new Date(now + 3600000), subject, keys.getPublic())
						.build(new JcaContentSignerBuilder("SHA256withRSA").build(keys.getPrivate()))));
	}

	@Test
	void trustsACertificateInTheTrustedFolderAndRejectsAnUnknownOne(@TempDir Path dir) throws Exception {
		// The validator is rooted in the temporary directory, and its trusted directory lies under
		// that root.
		PkiFileBasedCertificateValidator validator = new PkiFileBasedCertificateValidator(dir.toString());
		Cert trusted = selfSigned("Trusted");
		// The certificate is written only after the validator exists, and validation is still
		// expected to find it.
		Files.write(validator.getTrustedDir().toPath().resolve("trusted.der"), trusted.getEncoded());
		Cert unknown = selfSigned("Unknown");

		assertEquals(StatusCode.GOOD, validator.validateCertificate(trusted));
		assertEquals(StatusCodes.Bad_SecurityChecksFailed, validator.validateCertificate(unknown).getValue());
		// Only the unknown certificate ends up in the rejected list.
		assertEquals(1, validator.getRejectedCertificates().length);
	}

	@Test
	void aListenersRejectGivesABadStatus(@TempDir Path dir) throws Exception {
		PkiFileBasedCertificateValidator validator = new PkiFileBasedCertificateValidator(dir.toString());
		Cert trusted = selfSigned("Trusted");
		Files.write(validator.getTrustedDir().toPath().resolve("trusted.der"), trusted.getEncoded());
		// The listener gets the certificate, a description and the checks, and answers Reject for
		// every one.
		validator.setValidationListener((cert, description, checks) -> ValidationResult.Reject);

		assertEquals(StatusCodes.Bad_SecurityChecksFailed, validator.validateCertificate(trusted).getValue());
	}
}

package com.galbevo.ua.stack.utils;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.List;

/**
 * Reads the OPC UA specific fields of application instance certificates.
 */
public class CertificateUtils {

	/**
	 * @param certificate
	 *            an application instance certificate
	 * @return the ApplicationUri, the URI entry of the subject alternative names, or null if the
	 *         certificate has none
	 * @throws CertificateParsingException
	 *             if the subject alternative names cannot be parsed
	 */
	public static String getApplicationUriOfCertificate(X509Certificate certificate)
			throws CertificateParsingException {
		// Null when the certificate has no subject alternative names extension.
		final Collection<List<?>> names = certificate.getSubjectAlternativeNames();
		if (names != null) {
			for (List<?> name : names) {
				// 6 = uniformResourceIdentifier
				if (Integer.valueOf(6).equals(name.get(0))) {
					return (String) name.get(1);
				}
			}
		}
		return null;
	}

	private CertificateUtils() {
	}
}

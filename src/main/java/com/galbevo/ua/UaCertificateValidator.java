package com.galbevo.ua;

import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.core.ApplicationDescription;
import com.galbevo.ua.stack.transport.security.Cert;

/**
 * Decides whether the certificate of a peer application is accepted.
 */
public interface UaCertificateValidator {

    /**
     * @param applicationDescription
     *            the description of the application that presented the certificate, or null
     * @return Good, if the certificate is accepted, else the reason for rejecting it
     */
    StatusCode validateCertificate(ApplicationDescription applicationDescription, Cert certificate);

    /**
     * Validates the certificate of an application identity against its description.
     */
    StatusCode validateCertificate(ApplicationIdentity identity);
}

package com.galbevo.ua;

import com.galbevo.ua.PkiFileBasedCertificateValidator.CertificateCheck;
import com.galbevo.ua.PkiFileBasedCertificateValidator.ValidationResult;
import com.galbevo.ua.stack.core.ApplicationDescription;
import com.galbevo.ua.stack.transport.security.Cert;

import java.util.EnumSet;

/**
 * Decides about a certificate that the {@link PkiFileBasedCertificateValidator} has checked.
 */
public interface CertificateValidationListener {

    /**
     * @param certificate
     *            the certificate
     * @param applicationDescription
     *            the description of the application that presented it, or null
     * @param passedChecks
     *            the checks that the certificate passed
     * @return whether the certificate is accepted once, permanently (trusted) or rejected
     */
    ValidationResult onValidate(Cert certificate, ApplicationDescription applicationDescription,
            EnumSet<CertificateCheck> passedChecks);
}

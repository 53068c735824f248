package com.galbevo.ua;

import com.galbevo.ua.stack.transport.security.Cert;

/**
 * Is told when a {@link PkiFileBasedCertificateValidator} files a certificate as trusted, rejected
 * or revoked.
 */
public interface PkiFileBasedCertificateListener {

    /**
     * All three callbacks are abstract, so every listener must implement each one.
     */
    void onRejectedCertificateAdded(Cert certificate);

    void onRevokedCertificateAdded(Cert certificate);

    void onTrustedCertificateAdded(Cert certificate);
}

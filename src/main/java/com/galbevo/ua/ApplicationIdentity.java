package com.galbevo.ua;

import com.galbevo.ua.stack.core.ApplicationDescription;
import com.galbevo.ua.stack.transport.security.Cert;
import com.galbevo.ua.stack.transport.security.KeyPair;
import com.galbevo.ua.stack.transport.security.PrivKey;

/**
 * The identity of an OPC UA application: its description and its application instance
 * certificate with the private key.
 */
public class ApplicationIdentity extends SecureIdentity {

    /**
     * The description starts out empty rather than null.
     */
    private ApplicationDescription applicationDescription = new ApplicationDescription();

    /**
     * An identity without a certificate, which suffices for the security mode None.
     */
    public ApplicationIdentity() {
    }

    public ApplicationIdentity(Cert certificate, PrivKey privateKey) {
        super(certificate, privateKey);
    }

    public ApplicationIdentity(KeyPair keys) {
        // A null KeyPair throws NullPointerException here.
        super(keys.getCertificate(), keys.getPrivateKey());
    }

    public ApplicationDescription getApplicationDescription() {
        return applicationDescription;
    }

    /**
     * @return the application instance certificates with their private keys; empty without a
     *         certificate
     * @see #getKeys()
     */
    public KeyPair[] getCertificates() {
        return getKeys();
    }

    /**
     * @return the application instance certificate with its private key, or null
     */
    public KeyPair getKeyPair() {
        // Each call makes a new KeyPair. Without a certificate it returns null.
        return certificate == null ? null : new KeyPair(certificate, privateKey);
    }

    /**
     * @return the key pairs of the application, used to decrypt what clients encrypt for it;
     *         empty without a certificate
     */
    public KeyPair[] getKeys() {
        // Without a certificate this returns an empty array, never null, so callers can loop over
        // the result directly.
        return certificate == null ? new KeyPair[0] : new KeyPair[] { getKeyPair() };
    }

    public void setApplicationDescription(ApplicationDescription applicationDescription) {
        this.applicationDescription = applicationDescription;
    }
}

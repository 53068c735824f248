package com.galbevo.ua;

import com.galbevo.ua.stack.common.ServiceResultException;
import com.galbevo.ua.stack.transport.security.Cert;
import com.galbevo.ua.stack.transport.security.PrivKey;
import com.galbevo.ua.stack.transport.security.SecurityAlgorithm;
import com.galbevo.ua.stack.utils.CryptoUtil;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.security.cert.CertificateException;
import java.util.Objects;

/**
 * An identity proved with a certificate and its private key.
 */
public class SecureIdentity {

    /**
     * Both fields stay null when the no-argument constructor is used.
     */
    protected Cert certificate;
    protected PrivKey privateKey;

    /**
     * An identity without a certificate.
     */
    public SecureIdentity() {
    }

    public SecureIdentity(Cert certificate, PrivKey privateKey) {
        this.certificate = certificate;
        this.privateKey = privateKey;
    }

    /**
     * Loads the certificate (DER or PEM) and the private key (PEM) from files.
     *
     * @param privateKeyPassword
     *            the password of an encrypted key, or null
     * @throws SecureIdentityException
     *             if the certificate cannot be read
     */
    public SecureIdentity(File certificateFile, File keyFile, String privateKeyPassword)
            throws IOException, SecureIdentityException {
        // Files become URLs so that both constructors share one loading path.
        this(certificateFile.toURI().toURL(), keyFile.toURI().toURL(), privateKeyPassword);
    }

    /**
     * Loads the certificate (DER or PEM) and the private key (PEM) from URLs.
     *
     * @param privateKeyPassword
     *            the password of an encrypted key, or null
     * @throws SecureIdentityException
     *             if the certificate cannot be read
     */
    public SecureIdentity(URL certificateUrl, URL keyUrl, String privateKeyPassword)
            throws IOException, SecureIdentityException {
        try {
            // The certificate is loaded first, so a bad certificate fails before the key is read.
            // Only CertificateException is wrapped; IOException from either load propagates.
            this.certificate = Cert.load(certificateUrl);
        } catch (CertificateException e) {
            throw new SecureIdentityException("Cannot read the certificate " + certificateUrl, e);
        }
        // A null password is for an unencrypted key.
        this.privateKey = PrivKey.load(keyUrl, privateKeyPassword);
    }

    /**
     * Identities are equal when their certificates are.
     */
    @Override
    public boolean equals(Object obj) {
        // The private key is not compared: identities with the same certificate but different keys
        // are equal, and two identities without certificates are equal.
        return obj instanceof SecureIdentity && Objects.equals(certificate, ((SecureIdentity) obj).certificate);
    }

    /**
     * @return the certificate, or null
     */
    public Cert getCertificate() {
        return certificate;
    }

    /**
     * @return the private key, or null
     */
    public PrivKey getPrivateKey() {
        return privateKey;
    }

    @Override
    public int hashCode() {
        // Hashes only the certificate to stay consistent with equals.
        return Objects.hashCode(certificate);
    }

    /**
     * Decrypts data encrypted with the public key of the certificate of the private key.
     *
     * @throws ServiceResultException
     *             if the data cannot be decrypted with the key
     */
    protected byte[] decrypt(SecurityAlgorithm algorithm, byte[] data, PrivKey key) throws ServiceResultException {
        // Uses the key passed in, not this identity's private key. A null key throws
        // NullPointerException.
        return CryptoUtil.getCryptoProvider().decryptAsymm(key.getPrivateKey(), algorithm, data);
    }
}

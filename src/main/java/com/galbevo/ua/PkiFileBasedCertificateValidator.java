/*
 * Keeps three in-memory certificate stores (trusted, rejected, revoked) keyed by hexadecimal
 * thumbprint. Each store is mirrored by thumbprint-named .der files in its own directory under a
 * base directory, and an optional CRL is read from the revocation directory. init reloads all
 * stores from disk; it runs from the constructors, from refresh and from every three-argument
 * validateCertificate call. validateCertificate records each passed check in a set and asks the
 * validation listener, or the compulsory-check rule, for an action that may file the certificate
 * as trusted or rejected. The add methods move a certificate between stores and directories, then
 * notify registered listeners.
 */
package com.galbevo.ua;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.PublicKey;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509CRL;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.core.ApplicationDescription;
import com.galbevo.ua.stack.core.StatusCodes;
import com.galbevo.ua.stack.transport.security.Cert;
import com.galbevo.ua.stack.utils.CertificateUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * File based certificate validator, validates against the provided trusted
 * certificates.
 * <p>
 * By default, the repository is located in subdir "PKI/CA" of the working
 * directory. To change the home directory, use
 * {@link #PkiFileBasedCertificateValidator(String)} costructor or
 * {@link ClientApplication#setCertificateValidator(UaCertificateValidator)} as
 * provided in the example below:
 *
 * <pre>
 * <code>
    final PkiFileBasedCertificateValidator validator = new PkiFileBasedCertificateValidator(
            "Your_New_Directory/PKI/CA");
    application.setCertificateValidator(validator);
 * </code>
 * </pre>
 *
 * <p>
 * The folder hierarchy of the repository is:
 *
 * <pre>
 * {@code
 * PKI/CA/certs ... trusted certificates
 *         /crl ... revoked certificates
 *         /rejected ... certificates rejected based on validation rules
 * }
 * </pre>
 *
 * <p>
 * Certificates are stored as separate files of type
 * {@code certificateThumbPrintAsHexa+".der"}, such as
 * '00EAB6EAFFF303F945D552589CBB5C7E4AE0A771.der'.
 *
 * @see ClientApplication#setCertificateValidator(UaCertificateValidator)
 */
public class PkiFileBasedCertificateValidator implements UaCertificateValidator {

    /**
     * Flags for the checks a certificate passed during validation. Without a validation listener,
     * acceptance needs every COMPULSORY member; SelfSigned and UriValid are recorded but not
     * required, so a certificate whose URI matched only through the parse-error path still
     * qualifies.
     */
    public enum CertificateCheck {
        SelfSigned, Signature, Trusted, Uri, UriValid, Validity;

        public static EnumSet<CertificateCheck> COMPULSORY = EnumSet.of(
                Trusted, Validity, Signature, Uri);
    }

    /**
     * Action for a validated certificate: AcceptPermanently returns GOOD and files it as trusted,
     * AcceptOnce returns GOOD and may file it as rejected, and Reject maps the missing checks to a
     * bad status.
     */
    public enum ValidationResult {
        AcceptOnce, AcceptPermanently, Reject
    }

    /**
     * Common map type for the three stores; keys are the hexadecimal thumbprints produced by
     * thumbprintOf.
     */
    private interface CertStore extends Map<String, Cert> {

    }

    /**
     * Backed by ConcurrentHashMap, which rejects null keys and values, so every certificate stored
     * or looked up needs a non-null thumbprint.
     */
    private final class CertStoreMap extends ConcurrentHashMap<String, Cert>
            implements CertStore {
    }
    private static final Logger logger = LoggerFactory
            .getLogger(PkiFileBasedCertificateValidator.class);

    private final File baseDir;
    private final File rejectedDir;
    private final File revocationDir;
    private final File trustedDir;
    /**
     * Set by setCrl, and replaced by each readable .crl file that init finds in the revocation
     * directory; since listFiles has no defined order, the last one listed wins when several
     * exist.
     */
    private X509CRL crl;
    private CertificateValidationListener validationListener;
    private final List<PkiFileBasedCertificateListener> listeners = new ArrayList<PkiFileBasedCertificateListener>();

    private CertStore rejectedCertificates = new CertStoreMap();
    private CertStore revokedCertificates = new CertStoreMap();
    private CertStore trustedCertificates = new CertStoreMap();

    /**
     * Public keys of trusted certificates, used to find a certificate's issuer. init adds keys and
     * no code in this class removes them, so a key may outlive its certificate in the trusted
     * store; the issuer loop therefore rechecks the trusted store before accepting.
     */
    private final CopyOnWriteArraySet<PublicKey> trustedPublicKeys = new CopyOnWriteArraySet<PublicKey>();
    /**
     * When true, a certificate accepted once without the Trusted check is filed in the rejected
     * store and directory.
     */
    private boolean storeAcceptOnceCertificates = true;

    public PkiFileBasedCertificateValidator() {
        this("PKI/CA", "certs", "rejected", "crl");
    }

    public PkiFileBasedCertificateValidator(String baseDirPath) {
        this(baseDirPath, "certs", "rejected", "crl");
    }

    /**
     * init runs here, so construction creates any missing directory and loads all existing
     * certificate files.
     */
    public PkiFileBasedCertificateValidator(String baseDirPath,
            String trustedDirName, String rejectedDirName,
            String revocationDirName) {
        this.baseDir = new File(baseDirPath);
        this.trustedDir = new File(baseDirPath, trustedDirName);
        this.rejectedDir = new File(baseDirPath, rejectedDirName);
        this.revocationDir = new File(baseDirPath, revocationDirName);
        init();
    }

    /**
     * Add a listener for events for certificates
     *
     * @param certificateListener
     */
    public void addListener(PkiFileBasedCertificateListener certificateListener) {
        if ((certificateListener != null)
                && !listeners.contains(certificateListener)) {
            listeners.add(certificateListener);
        }
    }

    /**
     * Adds a certificate to the rejected certificates and stores it in the
     * rejected directory, unless it is revoked.
     *
     * @param cert
     *            certificate to add
     * @throws IOException
     */
    public void addRejectedCertificate(Cert cert) throws IOException {
        // A revoked certificate is not also filed as rejected, but it is still dropped from the
        // trusted store and directory, logged and announced to listeners.
        if (!containsCertificate(revokedCertificates, cert)) {
            addCertificate(rejectedCertificates, rejectedDir, cert);
        }
        removeCertificate(trustedCertificates, trustedDir, cert);
        logger.info("Certificate '{}' added to rejected certificates.",
                thumbprintOf(cert));
        for (final PkiFileBasedCertificateListener listener : listeners) {
            listener.onRejectedCertificateAdded(cert);
        }
    }

    /**
     * Adds a certificate to the revoked certificates and stores it in the
     * revocation directory.
     *
     * @param cert
     *            certificate to add
     * @throws IOException
     */
    public void addRevokedCertificate(Cert cert) throws IOException {
        // Revocation wins over the other two states: the certificate is filed as revoked and
        // removed from both the trusted and rejected stores and directories.
        addCertificate(revokedCertificates, revocationDir, cert);
        removeCertificate(trustedCertificates, trustedDir, cert);
        removeCertificate(rejectedCertificates, rejectedDir, cert);
        logger.info("Certificate '{}' added to revoked certificates.",
                thumbprintOf(cert));
        for (final PkiFileBasedCertificateListener listener : listeners) {
            listener.onRevokedCertificateAdded(cert);
        }
    }

    /**
     * Adds a certificate to the trusted certificates and stores it in the
     * trusted directory.
     *
     * @param cert
     *            certificate to add
     * @throws IOException
     */
    public void addTrustedCertificate(Cert cert) throws IOException {
        logger.debug("addTrustedCertificate");
        // Revoked entries are left in place, so a certificate that is both trusted and revoked
        // still fails validateCertificate, which tests revocation first.
        addCertificate(trustedCertificates, trustedDir, cert);
        removeCertificate(rejectedCertificates, rejectedDir, cert);
        logger.info("Certificate '{}' added to trusted certificates.",
                thumbprintOf(cert));
        for (final PkiFileBasedCertificateListener listener : listeners) {
            listener.onTrustedCertificateAdded(cert);
        }
    }

    /**
     * Clear all certificate stores of the validator and optionally, also remove
     * the certificate files from disk.
     *
     * @param deleteFiles
     *            if true the certificate files will also be deleted
     */
    public void clear(boolean deleteFiles) {
        // Relies on the three directories existing, as init creates them with mkdirs;
        // File.listFiles returns null for a missing directory.
        if (deleteFiles) {
            for (final File f : trustedDir.listFiles()) {
                f.delete();
            }
            for (final File f : rejectedDir.listFiles()) {
                f.delete();
            }
            for (final File f : revocationDir.listFiles()) {
                f.delete();
            }
        }
        // Only the three stores are emptied; crl and trustedPublicKeys are kept. Without
        // deleteFiles, the next init, run by refresh or validateCertificate, reloads everything
        // from the files still on disk.
        trustedCertificates.clear();
        rejectedCertificates.clear();
        revokedCertificates.clear();
    }

    public File getBaseDir() {
        return baseDir;
    }

    public X509CRL getCrl() {
        return crl;
    }

    /**
     * Returns the file used to store the given certificate. In other words:
     * where is this certificate stored.
     *
     * @param cert
     * @return the file for the certificate; null if the certificate is not in
     *         any of the storage folders
     */
    public File getFileForCert(Cert cert) {
        // Stores are searched in the order trusted, rejected, revoked, and the first one holding
        // the thumbprint picks the directory; the returned file is not checked for existence.
        if (cert == null) {
            return null;
        }
        if (trustedCertificates.containsKey(thumbprintOf(cert))) {
            return certificateFile(trustedDir, cert);
        }
        if (rejectedCertificates.containsKey(thumbprintOf(cert))) {
            return certificateFile(rejectedDir, cert);
        }
        if (revokedCertificates.containsKey(thumbprintOf(cert))) {
            return certificateFile(revocationDir, cert);
        }
        return null;
    }

    public Cert[] getRejectedCertificates() {
        return rejectedCertificates.values().toArray(new Cert[0]);
    }

    public File getRejectedDir() {
        return rejectedDir;
    }

    public File getRevocationDir() {
        return revocationDir;
    }

    public Cert[] getRevokedCertificates() {
        return revokedCertificates.values().toArray(new Cert[0]);
    }

    public Cert[] getTrustedCertificates() {
        return trustedCertificates.values().toArray(new Cert[0]);
    }

    public File getTrustedDir() {
        return trustedDir;
    }

    public CertificateValidationListener getValidationListener() {
        return validationListener;
    }

    public boolean isStoreAcceptOnceCertificates() {
        return storeAcceptOnceCertificates;
    }

    /**
     * Reloads the certificate repository from disk. This will, for example,
     * detect newly added certificates to the trusted certificate folder if they
     * were manually copied to the folder.
     */
    public void refresh() {
        // init only adds what it finds, so a certificate whose file was deleted by hand stays in
        // memory until clear is called.
        init();
    }

    /**
     * Remove a listener of validation events
     *
     * @param certificateListener
     */
    public void removeListener(
            PkiFileBasedCertificateListener certificateListener) {
        if (certificateListener != null) {
            listeners.remove(certificateListener);
        }
    }

    public void setCrl(X509CRL crl) {
        this.crl = crl;
    }

    public void setStoreAcceptOnceCertificates(boolean storeAcceptOnce) {
        storeAcceptOnceCertificates = storeAcceptOnce;
    }

    public void setValidationListener(CertificateValidationListener listener) {
        validationListener = listener;
    }

    @Override
    public StatusCode validateCertificate(ApplicationDescription applicationDescription,
            Cert cert) {

        // Reloads the directories on every call, so files copied in by hand take effect on the
        // next validation.
        init();

        logger.debug("validateCertificate: applicationDescription={}",
                applicationDescription);
        logger.debug("cert={}", cert);

        // Check if cert is on revoked list
        boolean isRevoked = ((crl != null) && crl.isRevoked(cert
                .getCertificate()))
                || containsCertificate(revokedCertificates, cert);

        logger.debug("isRevoked={}", isRevoked);

        // A certificate revoked by the CRL or by the revoked store returns at once: no listener is
        // asked and no store changes.
        if (isRevoked) {
            return new StatusCode(StatusCodes.Bad_CertificateRevoked);
        }
        StatusCode result = StatusCode.GOOD;

        // If the certificate is not revoked, perform additional checks to see
        // if it is acceptable

        EnumSet<CertificateCheck> checks = EnumSet
                .noneOf(CertificateCheck.class);

        logger.debug("trustedCertificates={}", trustedCertificates.keySet());
        // Check whether cert is contained in rejectedCertificates.
        boolean isTrusted = !containsCertificate(rejectedCertificates, cert)
                && containsCertificate(trustedCertificates, cert);

        // An entry in the rejected store vetoes the trusted one, so a thumbprint in both counts as
        // untrusted here, though the issuer loop may still add Trusted.
        if (isTrusted) {
            logger.debug("trusted=yes");
            checks.add(CertificateCheck.Trusted);
        }

        logger.debug("trusted={}", checks.contains(CertificateCheck.Trusted));

        // Check if cert is in validity period
        X509Certificate c = cert.getCertificate();
        try {
            // checkValidity compares against the current time; only the two validity exceptions
            // are caught, and they leave Validity unset.
            c.checkValidity();
            logger.debug("valid=yes");
            checks.add(CertificateCheck.Validity);
        } catch (CertificateExpiredException e) {
        } catch (CertificateNotYetValidException e) {
        }

        logger.debug("valid={}", checks.contains(CertificateCheck.Validity));

        boolean isSelfSigned = false;

        // Verify the signature
        try {
            // Verifying with the certificate's own key succeeds only for a self-signed
            // certificate. That sets Signature and SelfSigned but not Trusted, so a self-signed
            // certificate must also be in the trusted store to pass the default rule.
            c.verify(c.getPublicKey());
            logger.debug("signature=yes");
            logger.debug("self-signed=yes");
            checks.add(CertificateCheck.Signature);
            checks.add(CertificateCheck.SelfSigned);
            isSelfSigned = true;
        } catch (GeneralSecurityException e1) {
        }

        // Tries each trusted key as the issuer key; a key that fails verify is skipped by the
        // catch. The loop does not stop after a match, so a later matching key can still return an
        // issuer error.
        if (!isSelfSigned) {
            // Verify the signature is from a Trusted certificate
            for (final PublicKey key : trustedPublicKeys) {
                try {
                    c.verify(key);
                    // A revoked certificate with the same public key marks the issuer as revoked
                    // before the trusted store is consulted.
                    if (findByPublicKey(revokedCertificates, key) != null) {
                        return new StatusCode(
                                StatusCodes.Bad_CertificateIssuerRevoked);
                    }
                    final Cert issuerCert = findByPublicKey(
                            trustedCertificates, key);
                    // The key may belong to a certificate no longer in the trusted store; such a
                    // key is ignored.
                    if (issuerCert == null) {
                        continue;
                    }
                    // getBasicConstraints returns -1 when the issuer is not a CA, so a non-CA
                    // trusted certificate cannot vouch for others.
                    if (issuerCert.getCertificate().getBasicConstraints() < 0) {
                        continue;
                    }
                    if ((crl != null)
                            && crl.isRevoked(issuerCert.getCertificate())) {
                        return new StatusCode(
                                StatusCodes.Bad_CertificateIssuerRevoked);
                    }
                    try {
                        // An expired or not-yet-valid issuer fails the whole validation, unlike
                        // the certificate itself, whose validity is only recorded as a check.
                        issuerCert.getCertificate().checkValidity();
                    } catch (final GeneralSecurityException exception) {
                        return new StatusCode(
                                StatusCodes.Bad_CertificateIssuerTimeInvalid);
                    }
                    logger.debug("signature=yes");
                    // A certificate signed by a valid, unrevoked trusted CA counts as Trusted even
                    // if it is not stored itself.
                    checks.add(CertificateCheck.Signature);
                    checks.add(CertificateCheck.Trusted);
                } catch (GeneralSecurityException e) {
                }
            }
        }
        logger.debug("signature={}", checks.contains(CertificateCheck.Signature));
        logger.debug("self-signed={}",
                checks.contains(CertificateCheck.SelfSigned));

        // FIXME: Check key usage and extended key usage.

        String appInstanceUri = applicationDescription == null ? null
                : applicationDescription.getApplicationUri();
        // Check ApplicationURI. Fail validation if it is defined but doesn't
        // match
        boolean matchingUri = (appInstanceUri == null);
        // A null description or null ApplicationUri skips the comparison and passes both Uri and
        // UriValid; validateCertificate(Cert) always passes a null description.
        if (!matchingUri) {
            try {
                String thisUri = CertificateUtils.getApplicationUriOfCertificate(c);
                if (thisUri.equals(appInstanceUri)) {
                    matchingUri = true;
                }
            } catch (final CertificateParsingException exception) {
                // When the certificate's URI could not be parsed, the cause's message is split on
                // the prefix. Example: the message invalid URI name:U with expected URI U splits
                // into an empty string and U, length 2 and a match, so Uri is set without UriValid
                // and the default rule can still accept.
                if (exception.getCause().getMessage()
                        .contains("invalid URI name:")) {
                    final String errorPrefix = "invalid URI name:";
                    final String[] message = exception.getCause().getMessage()
                            .split(errorPrefix);
                    if ((message.length == 2) && message[1].equals(appInstanceUri)) {
                        logger.warn(
                                "The provided certificate contains an invalid ApplicationURI: {}",
                                message[1]);
                        checks.add(CertificateCheck.Uri);
                    } else {
                        logger.warn(
                                "The provided certificate does not define the ApplicationURI",
                                exception);
                    }
                } else {
                    logger.warn("The provided certificate has an invalid "
                            + "SubjectAlternativeNames field", exception);
                }

            }
        }
        if (matchingUri) {
            checks.add(CertificateCheck.Uri);
            checks.add(CertificateCheck.UriValid);
        }

        logger.debug("uri={}", checks.contains(CertificateCheck.Uri));
        logger.debug("uriValid={}", checks.contains(CertificateCheck.UriValid));

        ValidationResult action;

        // A listener replaces the default rule entirely and receives the collected checks. Default
        // example: a certificate signed by a trusted CA, currently valid and with a matching URI
        // holds Trusted, Validity, Signature and Uri, so it gets AcceptPermanently and is copied
        // into the trusted directory.
        action = validationListener != null ? validationListener.onValidate(
                cert, applicationDescription, checks)
                : checks.containsAll(CertificateCheck.COMPULSORY) ? ValidationResult.AcceptPermanently
                        : ValidationResult.Reject;

        logger.debug("action={}", action);

        try {
            switch (action) {
                case AcceptPermanently:
                    result = StatusCode.GOOD;
                    // Stores the certificate itself as trusted and removes it from the rejected
                    // store, so later validations find it directly.
                    addTrustedCertificate(cert);
                    break;
                case AcceptOnce:
                    result = StatusCode.GOOD;
                    // With storing enabled, an untrusted certificate accepted once is kept in the
                    // rejected store and directory, where getRejectedCertificates lists it; filing
                    // it does not change this result.
                    if (storeAcceptOnceCertificates
                            && !checks.contains(CertificateCheck.Trusted)) {
                        addRejectedCertificate(cert);
                    }
                    break;
                case Reject:
                    // Only the first failing check sets the status, in the order trusted,
                    // signature, validity, URI. If all of them passed, the result is
                    // Bad_SecurityChecksFailed because the action is Reject.
                    if (!checks.contains(CertificateCheck.Trusted)) {
                        result = new StatusCode(
                                StatusCodes.Bad_SecurityChecksFailed);
                    } else if (!checks.contains(CertificateCheck.Signature)) {
                        result = new StatusCode(
                                StatusCodes.Bad_SecurityChecksFailed);
                    } else if (!checks.contains(CertificateCheck.Validity)) {
                        result = new StatusCode(
                                StatusCodes.Bad_CertificateTimeInvalid);
                    } else if (!checks.contains(CertificateCheck.Uri)) {
                        result = new StatusCode(
                                StatusCodes.Bad_CertificateUriInvalid);
                    } else {
                        result = new StatusCode(
                                StatusCodes.Bad_SecurityChecksFailed);
                    }
                    // Only untrusted certificates are filed as rejected, because
                    // addRejectedCertificate also removes the trusted entry; a trusted certificate
                    // failing, for example, Validity keeps its trusted entry.
                    if (!checks.contains(CertificateCheck.Trusted)) {
                        addRejectedCertificate(cert);
                    }
                    break;
            }
        } catch (IOException e) {
        }

        // IOExceptions from filing the certificate are swallowed, so the chosen status is returned
        // even when a file could not be written; addCertificate throws before its store update,
        // which leaves that store unchanged.
        return result;
    }

    @Override
    public StatusCode validateCertificate(ApplicationIdentity identity) {
        // Checks the certificate against the identity's own application description, so its
        // ApplicationUri is compared.
        return validateCertificate(identity.getApplicationDescription(),
                identity.getCertificate());
    }

    public StatusCode validateCertificate(Cert cert) {
        logger.debug("validateCertificate: Cert={}", cert);
        // A null certificate counts as GOOD with no checks run.
        if (cert == null) {
            return StatusCode.GOOD;
        } else {
            return validateCertificate(null, cert);
        }
    }

    /**
     * Return the thumbprint of the certificate as hexadecimal characters
     *
     * @return Thumbprint of the Certificate.
     */
    private static String thumbprintOf(Cert cert) {
        // Encodes each byte as two uppercase hex digits, high nibble first; masking before
        // shifting keeps negative bytes from sign-extending. Example: byte 0xA7 gives (0xA7 &
        // 0xF0) >> 4 = 10, which is A, and 0x07, which is 7, so the pair is A7. A null thumbprint
        // gives null.
        final byte[] bytes = cert.getEncodedThumbprint();
        if (bytes == null) {
            return null;
        }
        final String hexChars = "0123456789ABCDEF";
        final StringBuilder builder = new StringBuilder(2 * bytes.length);

        for (final byte b : bytes) {
            builder.append(hexChars.charAt((b & 0xF0) >> 4)).append(
                    hexChars.charAt(b & 0x0F));
        }
        return builder.toString();
    }

    private static Cert findByPublicKey(CertStore store, PublicKey key) {
        // Returns the first entry, in map iteration order, whose public key equals key by
        // PublicKey.equals, or null.
        for (final Cert cert : store.values()) {
            if (key.equals(cert.getCertificate().getPublicKey())) {
                return cert;
            }
        }
        return null;
    }

    private File certificateFile(File baseDir, Cert cert) {
        return new File(baseDir, thumbprintOf(cert) + ".der");
    }

    /**
     * Synchronized so concurrent validations do not reload at the same time. Load order matters:
     * trusted is loaded first, dropping those thumbprints from the rejected store; then rejected,
     * dropping its thumbprints from the trusted store; then revoked, also dropping from trusted.
     * So a thumbprint with files in both the trusted and rejected directories ends up only in the
     * rejected store, and one also in the revocation directory ends up untrusted.
     */
    private synchronized void init() {
        // 1. load trusted certificates
        loadDirectory(this.trustedCertificates, this.trustedDir,
                this.rejectedCertificates);
        for (final Cert cert : this.trustedCertificates.values()) {
            // Keys are collected before the rejected and revoked loads remove entries from the
            // trusted store, so those certificates' keys are still added.
            trustedPublicKeys.add(cert.getCertificate().getPublicKey());
        }

        // 2. load rejected certificates
        loadDirectory(rejectedCertificates, rejectedDir, trustedCertificates);

        // 3. load revocation list.
        loadDirectory(revokedCertificates, revocationDir, trustedCertificates);
    }

    private void loadDirectory(CertStore store, File dir, CertStore otherStore) {
        if (!dir.exists()) {
            // If mkdirs fails, isDirectory below is false and the directory loads nothing.
            dir.mkdirs();
        }
        if (dir.isDirectory()) {
            for (final File f : dir.listFiles()) {

                // Only in the revocation directory is a .crl file read as the CRL; any other file,
                // including one ending in .crl elsewhere, is parsed as a certificate.
                if (dir.equals(revocationDir) && f.getName().endsWith(".crl")) {
                    try {
                        this.crl = (X509CRL) CertificateFactory.getInstance(
                                "X.509").generateCRL(new FileInputStream(f));
                        logger.info("CRL initialized from "
                                + f
                                + ": "
                                + (this.crl.getRevokedCertificates() == null ? "no revoked certificates"
                                        : (this.crl.getRevokedCertificates()
                                                .size() + " certificates revoked")));
                    } catch (final Exception e) {
                        logger.warn("Could not read CRL file {: {}", f,
                                e.getMessage());
                    }
                } else {
                    try {
                        Cert cert = Cert.load(f);
                        addCertificate(store, dir, cert);
                        logger.debug("Certificate from '{}' added to accepted certificates",
                                f);
                        // Removes the thumbprint from the other store in memory only; that
                        // directory's file stays, so the next init repeats this step.
                        if (otherStore != null) {
                            otherStore.remove(thumbprintOf(cert));
                        }
                    } catch (IOException e) {
                        // Unreadable or invalid files are logged and skipped, and loading
                        // continues with the next file.
                        logger.info("File '{}' is not a certificate: {}", f,
                                e.getMessage());
                    } catch (CertificateException e) {
                        logger.info("File '{}' is not a valid certificate: {}",
                                f, e.getMessage());
                    }
                }
            }
        }
    }

    private void addCertificate(CertStore store, File dir, Cert cert)
            throws IOException {
        logger.debug("listAdd: cert={}; dir={}", thumbprintOf(cert), dir);
        if (!(store.containsKey(cert))) {
            try {
                File f = certificateFile(dir, cert);
                // A file is written only when none carries the thumbprint name, so a certificate
                // loaded from a file named otherwise gains a thumbprint-named copy in the same
                // directory. An IOException is rethrown before store.put, so the store only gains
                // certificates whose file exists or was saved.
                if (!f.exists()) {
                    cert.save(f);
                }
            } catch (IOException e) {
                logger.warn("Cannot write to directory " + dir, e);
                throw e;
            }
            store.put(thumbprintOf(cert), cert);
        }
        logger.debug("certificates.size()={}", store.size());
    }

    private boolean containsCertificate(CertStore certificates, Cert cert) {
        // True only when the thumbprint key is present and the stored entry equals cert by
        // Cert.equals; a different entry under the same key gives false.
        return cert.equals(certificates.get(thumbprintOf(cert)));
    }

    private void removeCertificate(CertStore store, File dir, Cert cert) {
        logger.debug("removeCertificate: cert={} dir={}",
                thumbprintOf(cert), dir);
        logger.debug("certificates.size()={}", store.size());
        // The file is deleted whether or not the store holds the thumbprint, and the result of
        // delete is ignored, so removing an absent certificate changes nothing.
        final File f = certificateFile(dir, cert);
        f.delete();
        final Cert c = store.remove(thumbprintOf(cert));
        if (logger.isDebugEnabled()) {
            logger.debug("c="
                    + (c == null ? "null" : c.getEncodedThumbprint()));
            logger.debug("certificates.size()={}", store.size());
        }
    }
}

package org.seltevex.ua.security;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.net.URL;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERIA5String;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERUTCTime;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.RSAPrivateKey;
import org.bouncycastle.asn1.pkcs.RSAPublicKey;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.AuthorityKeyIdentifier;
import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.Certificate;
import org.bouncycastle.asn1.x509.ExtendedKeyUsage;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.Extensions;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.asn1.x509.KeyPurposeId;
import org.bouncycastle.asn1.x509.KeyUsage;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.asn1.x509.TBSCertificate;
import org.bouncycastle.asn1.x509.V3TBSCertificateGenerator;
import org.bouncycastle.crypto.AsymmetricBlockCipher;
import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.BufferedBlockCipher;
import org.bouncycastle.crypto.CryptoException;
import org.bouncycastle.crypto.DataLengthException;
import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.Mac;
import org.bouncycastle.crypto.Signer;
import org.bouncycastle.crypto.digests.GeneralDigest;
import org.bouncycastle.crypto.digests.SHA1Digest;
import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.encodings.OAEPEncoding;
import org.bouncycastle.crypto.encodings.PKCS1Encoding;
import org.bouncycastle.crypto.engines.RSAEngine;
import org.bouncycastle.crypto.engines.RijndaelEngine;
import org.bouncycastle.crypto.generators.RSAKeyPairGenerator;
import org.bouncycastle.crypto.macs.HMac;
import org.bouncycastle.crypto.modes.CBCBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;
import org.bouncycastle.crypto.params.RSAKeyGenerationParameters;
import org.bouncycastle.crypto.params.RSAKeyParameters;
import org.bouncycastle.crypto.params.RSAPrivateCrtKeyParameters;
import org.bouncycastle.crypto.prng.DigestRandomGenerator;
import org.bouncycastle.crypto.prng.RandomGenerator;
import org.bouncycastle.crypto.signers.RSADigestSigner;
import org.bouncycastle.util.io.pem.PemObject;
import org.bouncycastle.util.io.pem.PemReader;
import org.bouncycastle.util.io.Streams;
import org.bouncycastle.util.io.pem.PemWriter;
import org.seltevex.ua.utils.FileUtil;

/**
 *  Secure communications operations.
 *
 */
public class SecureEntity
{
    private RSAPublicKey mRSAPublicKey;
    private RSAPrivateKey mRSAPrivateKey;
    
    private Certificate mCertificate;
    private byte[] mCertCode;
    private byte[] mCertThumb;

    public RSAPublicKey getRSAPublicKey() { return mRSAPublicKey; }
    public RSAPrivateKey getRSAPrivateKey() { return mRSAPrivateKey; }
    
    public Certificate getCertificate() { return mCertificate; }

    @Deprecated
    public X509Certificate _getCertificate() throws IOException, CertificateException
    {
        X509Certificate cert = null;
        ByteArrayInputStream stream = null;
        try
        {
            // The certificate is re-encoded and parsed by the JCA factory to obtain a
            // java.security X509Certificate view.
            stream = new ByteArrayInputStream(mCertificate.getEncoded());
            CertificateFactory certFactory = CertificateFactory.getInstance("X.509");
            cert = (X509Certificate)certFactory.generateCertificate(stream);
        }
        finally
        {
            // Close the stream.
            if ( null != stream ) stream.close();
        }
        return cert;
    }
    
    public byte[] getCertificateCode() { return mCertCode; }
    public byte[] getCertificateThumb() { return mCertThumb; }

    private static final AlgorithmIdentifier ALG_RSA = 
        AlgorithmIdentifier.getInstance(PKCSObjectIdentifiers.rsaEncryption);
    private static final AlgorithmIdentifier ALG_SHA256RSA = 
        AlgorithmIdentifier.getInstance(PKCSObjectIdentifiers.sha256WithRSAEncryption);

    /**
     * Returns a random generator.
     * 
     * @return random generator.
     */
    public static RandomGenerator getRandomGenerator()
    {
        // SHA-1 digest generator seeded with the clock and then with 32 bytes from SecureRandom.
        // Each call returns a fresh, independently seeded generator.
        RandomGenerator randomGenerator = new DigestRandomGenerator(new SHA1Digest());
        randomGenerator.addSeedMaterial(System.currentTimeMillis());
        // The clock alone is predictable, so add system entropy.
        byte[] seed = new byte[32];
        new SecureRandom().nextBytes(seed);
        randomGenerator.addSeedMaterial(seed);
        return randomGenerator;
    }
    
    /**
     * Returns a secure random.
     * 
     * @return secure random.
     */
    public static SecureRandom getSecureRandom()
    {
        return new SecureRandom();
    }
    
    /**
     * Generates a new key for the given length.
     * 
     * @param size RSA key size in bits.
     */
    public void generateKey(int size)
    {
        int length = -1;
        // nextInt(32) returns 0 to 31, and draws are repeated until the value is at least 3. The
        // resulting public exponent is a probable prime of 3 to 31 bits.
        while ( 3 > length )
        {
            length = getSecureRandom().nextInt(32);
        }
        BigInteger value = null;
        while ( null == value )
        {
            value = BigInteger.probablePrime(length, getSecureRandom());
        }

        RSAKeyPairGenerator keyGenerator = new RSAKeyPairGenerator();
        // The last argument is the prime certainty. Values of 80 mean the chance of accepting a
        // composite is at most 2^-80.
        keyGenerator.init(new RSAKeyGenerationParameters(value, getSecureRandom(), size, 80));
        AsymmetricCipherKeyPair key = keyGenerator.generateKeyPair();
        
        // RSAKeyPairGenerator returns CRT private parameters, which makes this cast possible. All
        // eight CRT values are kept so the key can be saved and reloaded unchanged.
        RSAPrivateCrtKeyParameters keyParam = (RSAPrivateCrtKeyParameters)key.getPrivate();
        mRSAPublicKey = new RSAPublicKey(keyParam.getModulus(), keyParam.getPublicExponent());
        mRSAPrivateKey = new RSAPrivateKey(
            keyParam.getModulus(), 
            keyParam.getPublicExponent(), 
            keyParam.getExponent(), 
            keyParam.getP(), 
            keyParam.getQ(), 
            keyParam.getDP(),
            keyParam.getDQ(), 
            keyParam.getQInv());
    }
    
    /**
     * Returns RSA private key parameters for the given key.
     * 
     * @param privateKey RSA private key.
     * @return RSA private key parameters.
     */
    public static RSAPrivateCrtKeyParameters getKeyParam(RSAPrivateKey privateKey)
    {
        return new RSAPrivateCrtKeyParameters(
            privateKey.getModulus(), 
            privateKey.getPublicExponent(), 
            privateKey.getPrivateExponent(), 
            privateKey.getPrime1(), 
            privateKey.getPrime2(), 
            privateKey.getExponent1(), 
            privateKey.getExponent2(), 
            privateKey.getCoefficient());
    }

    /**
     * Returns RSA public key parameters for the public part of the given key.
     * 
     * @param publicKey RSA public key.
     * @return RSA public key parameters.
     */
    public static RSAKeyParameters getKeyParam(RSAPublicKey publicKey)
    {
        return new RSAKeyParameters(false, publicKey.getModulus(), publicKey.getPublicExponent());
    }
    
    /**
     * Loads RSA private key from a PEM file and generates public key from it.
     * 
     * @param file PEM file.
     * @throws IOException if any ASN.1 encoding error occurs.
     */
    public void getKey(File file) throws IOException
    {
        getKey(file.toURI().toURL());
    }
    
    /**
     * Loads RSA private key from a PEM file and generates public key from it.
     * 
     * @param url PEM file.
     * @throws IOException if any ASN.1 encoding error occurs.
     */
    public void getKey(URL url) throws IOException
    {        
        // Both keys are cleared first, so a failed read leaves neither key set rather than a stale
        // pair.
        mRSAPublicKey = null;
        mRSAPrivateKey = null;
        
        InputStream stream = null;
        try
        {   // Connect to the URL.
            stream = url.openConnection().getInputStream();
            // Read the private key from the connection.
            PemReader pemReader = null;
            try
            {
                pemReader = new PemReader(new InputStreamReader(stream));
                PemObject pemObject = pemReader.readPemObject();
                // Only the first PEM object is read, and its content must be a PKCS#1
                // RSAPrivateKey. The public key is rebuilt from the modulus and public exponent
                // stored inside it.
                mRSAPrivateKey = RSAPrivateKey.getInstance(pemObject.getContent());
                mRSAPublicKey = new RSAPublicKey(
                    mRSAPrivateKey.getModulus(),
                    mRSAPrivateKey.getPublicExponent());
            }
            finally
            {   // Close the reader.
                if ( null != pemReader) pemReader.close();
            }
        }
        finally
        {   // Close the PEM file stream.
            if ( null != stream ) stream.close();
        }
    }
    
    /**
     * Saves the RSA private key in PEM format.
     * 
     * @param file PEM file.
     * @throws IOException if any ASN.1 encoding error occurs.
     */
    public void saveKey(File file) throws IOException
    {
        FileWriter fileWriter = new FileWriter(file);
        PemWriter pemWriter = null;
        try
        {   // Write the key as PEM.
            pemWriter = new PemWriter(fileWriter);
            // The key is written unencrypted as PKCS#1 DER under the "RSA PRIVATE KEY" label, the
            // same form getKey reads back.
            pemWriter.writeObject(new PemObject("RSA PRIVATE KEY", mRSAPrivateKey.getEncoded()));
        }
        finally
        {   // Close the file.
            if ( null != pemWriter ) pemWriter.close();
        }
    }
    
    /**
     * Generates an RSA certificate from the public key using SHA256 and RSA. Requires RSA private key.
     *
     * <ul>
     * <li>Key usages:
     * <ul>
     * <li>digitalSignature (0)</li>
     * <li>nonRepudiation (1)</li>
     * <li>keyEncipherment (2)</li>
     * <li>dataEncipherment (3)</li>
     * <li>keyCertSign (5)</li>
     * </ul>
     * </li>
     * <li>Extended key usages:
     * <ul>
     * <li>serverAuth</li>
     * <li>clientAuth</li>
     * </ul>
     * </li>
     * <li>Subject alternative names:
     * <ul>
     * <li>application URI and host names as DNS and/or IP</li>
     * </ul>
     * </li>
     * </ul>
     * 
     * @param cName subject CN.
     * @param org subject O.
     * @param appURI application URI.
     * @param valTime certificate valid time from now in days.
     * @param hName subject alternative host names as DNS and/or IP.
     * @throws IOException if any ASN.1 encoding error occurs.
     * @throws DataLengthException if the wrong amount of data is given.
     * @throws CryptoException if the cipher is in an unsuitable state for this operation.
     */
    public void generateCert(String cName, String org, String appURI, int valTime, String... hName) 
    	throws IOException, DataLengthException, CryptoException
    {
    	// Certificate serial - current time.
        BigInteger certSerial = 
            BigInteger.valueOf(System.currentTimeMillis());
    	// Certificate expiration time.
        Calendar certExpTime = Calendar.getInstance();
        // The validity period ends valTime days after the current local time. A zero value ends it
        // at the moment of generation, and a negative value ends it before the start date.
        certExpTime.add(Calendar.DAY_OF_YEAR, valTime);
    	// Certificate subject.
        X500Name certName = new X500Name(
            "CN=" + cName
            + ", O=" + org
            + ", C=" + System.getProperty("user.country"));
        // Build the certificate.
        V3TBSCertificateGenerator certGenerator = new V3TBSCertificateGenerator();
        // The serial is the current time in milliseconds. Two certificates generated in the same
        // millisecond get the same serial. The same value is repeated in the authority key
        // identifier below.
        certGenerator.setSerialNumber(new ASN1Integer(certSerial));
        certGenerator.setStartDate(
            new DERUTCTime(new Date(System.currentTimeMillis() - 3600000L)));
        certGenerator.setEndDate(new DERUTCTime(certExpTime.getTime()));
        // Issuer and subject are the same name, so the certificate is self-issued. It is signed
        // below with this entity's own private key.
        certGenerator.setIssuer(certName);
        certGenerator.setSubject(certName);
        // mRSAPublicKey and mRSAPrivateKey must already be set by generateKey or getKey, and they
        // must form a pair. Otherwise the signature will not verify against the embedded key.
        certGenerator.setSubjectPublicKeyInfo(
            new SubjectPublicKeyInfo(ALG_RSA, mRSAPublicKey));
        certGenerator.setSignature(ALG_SHA256RSA);
        // Certificate extensions.
        List<Extension> extList = new ArrayList<Extension>();
        ASN1Object extValue;
        // Extension - Certificate key identifier.
        extValue = new DEROctetString(getSHA1Hash(mRSAPublicKey.getEncoded()));
        extList.add(new Extension(Extension.subjectKeyIdentifier, false, extValue.getEncoded()));
        // Extension - Basic constraints.
        extValue = new BasicConstraints(false);
        extList.add(new Extension(Extension.basicConstraints, false, extValue.getEncoded()));
        // Extension - Key usage.
        extValue = new KeyUsage(KeyUsage.digitalSignature | KeyUsage.nonRepudiation
            | KeyUsage.dataEncipherment | KeyUsage.keyEncipherment | KeyUsage.keyCertSign);
        // Key usage is marked critical, so a verifier that does not understand it must reject the
        // certificate.
        extList.add(new Extension(Extension.keyUsage, true, extValue.getEncoded()));
        // Extension - Extended key usage.
        KeyPurposeId[] extKeyUsage = {
            KeyPurposeId.id_kp_serverAuth, KeyPurposeId.id_kp_clientAuth
        };
        extValue = new ExtendedKeyUsage(extKeyUsage);
        // Extended key usage is critical and limits the key to TLS server and client
        // authentication purposes.
        extList.add(new Extension(Extension.extendedKeyUsage, true, extValue.getEncoded()));
        // Extension - Subject alternative names.
        List<GeneralName> generalName = new ArrayList<GeneralName>();
        // The application URI is always the first alternative name, and getURI returns the first
        // URI entry. Keep this order if the list changes.
        generalName.add(new GeneralName(GeneralName.uniformResourceIdentifier, appURI));
        for ( String name : hName )
        {
        	int type = name.matches("^[0-9.]+$") ? GeneralName.iPAddress : GeneralName.dNSName;
        	generalName.add(new GeneralName(type, name));
        }
        extValue = new GeneralNames(generalName.toArray(new GeneralName[0]));
        // Subject alternative names are marked critical.
        extList.add(new Extension(Extension.subjectAlternativeName, true, extValue.getEncoded()));
        // Extension - Authority key identifier.
        extValue = new AuthorityKeyIdentifier(
        		getSHA1Hash(mRSAPublicKey.getEncoded()),
        		new GeneralNames(new GeneralName(certName)), 
        		certSerial);
        extList.add(new Extension(Extension.authorityKeyIdentifier, false, extValue.getEncoded()));
        certGenerator.setExtensions(new Extensions(extList.toArray(new Extension[0])));
		// Sign the certificate.
        TBSCertificate tbsCert = certGenerator.generateTBSCertificate();
        // The to-be-signed part is DER-encoded and then signed with SHA-256 RSA PKCS#1. The
        // algorithm set on the generator must match the one placed in the outer sequence.
        byte[] sign = signRsaSha256(mRSAPrivateKey, tbsCert.getEncoded());
        // Build the certificate.
        ASN1Encodable[] seq = { tbsCert, AlgorithmIdentifier.getInstance(
            PKCSObjectIdentifiers.sha256WithRSAEncryption), new DERBitString(sign) };
        // A certificate is the sequence of the TBS part, the signature algorithm and the signature
        // bits, in that order.
        mCertificate = Certificate.getInstance(new DERSequence(seq));
        mCertCode = mCertificate.getEncoded();
        // The thumbprint is the SHA-1 of the complete DER encoding, so it changes whenever any
        // field changes.
        mCertThumb = getSHA1Hash(mCertCode);
    }
    
    /**
     * Loads an X.509 DER certificate.
     * 
     * @param data X.509 DER certificate data.
     * @throws IOException if any ASN.1 encoding error occurs.
     */
    public void getCert(byte[] data) throws IOException 
    {
        // The stored encoding is produced by re-encoding the parsed structure, and the thumbprint
        // is computed from that encoding.
        mCertificate = Certificate.getInstance(data);
        mCertCode = mCertificate.getEncoded();
        mCertThumb = getSHA1Hash(mCertCode);
    }
    
    /**
     * Loads an X.509 DER certificate.
     * 
     * @param file X.509 DER certificate file.
     * @throws IOException if any ASN.1 encoding error occurs.
     */
    public void getCert(File file) throws IOException
    {
        getCert(file.toURI().toURL());
    }

    /**
     * Loads an X.509 DER certificate.
     * 
     * @param url X.509 DER certificate file.
     * @throws IOException if any ASN.1 encoding error occurs.
     */
    public void getCert(URL url) throws IOException
    {
        // The certificate is cleared before reading, so a failure leaves no certificate set.
        mCertificate = null;
        InputStream stream = null;
        try
        {   // Connect to the URL.
            stream = url.openConnection().getInputStream();
            // Read the certificate from the connection.
            byte[] data = Streams.readAll(stream);
            getCert(data);
        }
        finally
        {   // Close the file stream.
            if ( null != stream ) stream.close();
        }
    }
    
    /**
     * Returns the RSA public key of the certificate.
     * 
     * @param cert certificate.
     * @return RSA public key.
     */
    public static RSAPublicKey getRSAPublicKey(Certificate cert)
    {
        // Public key.
        SubjectPublicKeyInfo subjectPublicKeyInfo = cert.getSubjectPublicKeyInfo();
        DERBitString publicKeyData = subjectPublicKeyInfo.getPublicKeyData();
        return RSAPublicKey.getInstance(publicKeyData.getBytes());
    }
    
    /**
     * Returns application URI from the certificate.
     * 
     * @param cert certificate.
     * @return application URI.
     */
    public static String getURI(Certificate cert)
    {
        String uri = null;
        // Certificate.
        TBSCertificate tbsCert = cert.getTBSCertificate();
        Extensions ext = tbsCert.getExtensions();
        GeneralNames names = GeneralNames.fromExtensions(ext, Extension.subjectAlternativeName);
        // Entries are scanned in order, and the first URI-typed name is returned. The result is
        // null when no URI entry exists.
        for ( GeneralName name : names.getNames() )
        {
            if ( GeneralName.uniformResourceIdentifier == name.getTagNo() )
            {
                uri = DERIA5String.getInstance(name.getName()).getString();
                break;
            }
        }
        return uri;
    }
    
    /**
     * Returns true if the certificate is signed.
     * 
     * @param cert X.509 certificate.
     * @return true if signed.
     */
    public static boolean isSigned(Certificate cert)
    {
        return null != cert.getSignature();
    }
    
    /**
     * Returns true if the certificate is signed by the given public key.
     * 
     * @param cert X.509 certificate.
     * @param publicKey public key.
     * @return result.
     * @throws IOException if any ASN.1 encoding error occurs.
     */
    public static boolean isSignedBy(Certificate cert, RSAPublicKey publicKey) throws IOException
    {
        boolean retVal = false;

        if ( isSigned(cert) )
        {
            GeneralDigest digest = null;
            // Only SHA-1 RSA and SHA-256 RSA signatures are checked. Any other algorithm leaves
            // digest null, and the method returns false.
            ASN1ObjectIdentifier algo = cert.getSignatureAlgorithm().getAlgorithm();

            if (PKCSObjectIdentifiers.sha1WithRSAEncryption.equals(algo))
            {   // Use SHA1 RSA.
                digest = new SHA1Digest();
            }
            else if (PKCSObjectIdentifiers.sha256WithRSAEncryption.equals(algo))
            {   // Use SHA256 RSA.
                digest = new SHA256Digest();
            }

            if ( null != digest )
            {
                TBSCertificate tbsCert = cert.getTBSCertificate();
                byte[] data = tbsCert.getEncoded();
                // The signature is verified over the DER-encoded TBS part, exactly as generateCert
                // produced it.
                byte[] sign = cert.getSignature().getBytes();
                Signer signer = new RSADigestSigner(digest);
                // The certificate's own key is not used here; the signature is checked against the
                // supplied key.
                signer.init(false, new RSAKeyParameters(
                    false, publicKey.getModulus(), publicKey.getPublicExponent()));
                signer.update(data, 0, data.length);
                retVal = signer.verifySignature(sign);
            }
        }
    
        return retVal;
    }
    
    /**
     * Returns true if the certificate is valid (time).
     * 
     * @param cert X.509 certificate.
     * @return true if valid.
     */
    public static boolean isValid(Certificate cert)
    {
        Date date = new Date();
        // Both comparisons are strict, so the exact start or end instant counts as not valid.
        return 0 < date.compareTo(cert.getStartDate().getDate())
            && 0 > date.compareTo(cert.getEndDate().getDate());
    }
    
    /**
     * Returns true if the certificate is expired.
     * 
     * @param cert X.509 certificate.
     * @return true if expired.
     */
    public static boolean isExpired(Certificate cert)
    {
        // Unlike isValid, this is true at the exact end instant as well.
        return 0 <= (new Date().compareTo(cert.getEndDate().getDate()));
    }
    
    /**
     * Saves the X.509 DER certificate to disk.
     * 
     * @param file X.509 certificate file.
     * @throws IOException if any ASN.1 encoding error occurs.
     */
    public void saveCert(File file) throws IOException
    {
        FileUtil.writeFile(file, mCertificate.getEncoded());
    }
    
    /**
     * Returns a configured RSA SHA1 signer using the given private key for signing.
     * 
     * @param privateKey RSA private key.
     * @return RSA SHA1 signer with the given private key.
     */
    public static Signer signRsaSha1(RSAPrivateKey privateKey)
    {
        return signRsa(
            new SHA1Digest(), 
            new RSAPrivateCrtKeyParameters(
                privateKey.getModulus(), 
                privateKey.getPublicExponent(), 
                privateKey.getPrivateExponent(), 
                privateKey.getPrime1(), 
                privateKey.getPrime2(), 
                privateKey.getExponent1(), 
                privateKey.getExponent2(), 
                privateKey.getCoefficient()));
    }

    /**
     * Sign data using RSA SHA1.
     * 
     * @param privateKey RSA private key.
     * @param data original data.
     * @return signed data.
     * @throws DataLengthException if the wrong amount of data is given.
     * @throws CryptoException if the cipher is in an unsuitable state for this operation.
     */
    public static byte[] signRsaSha1(RSAPrivateKey privateKey, byte[] data) 
        throws DataLengthException, CryptoException
    {
        return signRsa(new SHA1Digest(), getKeyParam(privateKey), data);
    }
    
    /**
     * Sign data using RSA SHA256.
     * 
     * @param privateKey RSA private key.
     * @param data original data.
     * @return signed data.
     * @throws DataLengthException if the wrong amount of data is given.
     * @throws CryptoException if the cipher is in an unsuitable state for this operation.
     */
    public static byte[] signRsaSha256(RSAPrivateKey privateKey, byte[] data)
        throws DataLengthException, CryptoException
    {
        return signRsa(new SHA256Digest(), getKeyParam(privateKey), data);
    }

    /**
     * Sign data using RSA.
     * 
     * @param digest message digest algorithm.
     * @param param private key.
     * @param data original data.
     * @return signed data.
     * @throws DataLengthException if the wrong amount of data is given.
     * @throws CryptoException if the cipher is in an unsuitable state for this operation.
     */
    public static byte[] signRsa(GeneralDigest digest, 
        RSAPrivateCrtKeyParameters param, byte[] data)
        throws DataLengthException, CryptoException
    {
        Signer signer = signRsa(digest, param);
        signer.update(data, 0, data.length);
        return signer.generateSignature();
    }

    /**
     * Returns a configured RSA signer.
     * 
     * @param digest message digest algorithm.
     * @param param private key.
     * @return configured RSA signer.
     */
    public static Signer signRsa(GeneralDigest digest, RSAPrivateCrtKeyParameters param)
    {
        Signer signer = new RSADigestSigner(digest);
        signer.init(true, param);
        return signer;
    }
    
    /**
     * Verify data signed with RSA SHA1.
     * 
     * @param cert certificate.
     * @param sign signature.
     * @param data original data.
     * @return true if valid.
     * @throws IOException if any ASN.1 encoding error occurs.
     */
    public static boolean verifyRsaSha1(byte[] cert, byte[] sign, byte[] data) 
    	throws IOException 
    {
        SecureEntity secureEntity = new SecureEntity();
        // The DER bytes are parsed into a temporary entity to obtain the certificate structure.
        secureEntity.getCert(cert);
        return verifyRsaSha1(secureEntity.getCertificate(), sign, data);
    }

    /**
     * Verify data signed with RSA SHA1.
     * 
     * @param cert certificate.
     * @param sign signature.
     * @param data original data.
     * @return true if valid.
     */
    public static boolean verifyRsaSha1(Certificate cert, byte[] sign, byte[] data)
    {
        return verifyRsa(new SHA1Digest(), cert, sign, data);
    }

    /**
     * Verify data signed with RSA SHA256.
     * 
     * @param cert certificate.
     * @param sign signature.
     * @param data original data.
     * @return true if valid.
     */
    public static boolean verifyRsaSha256(Certificate cert, byte[] sign, byte[] data)
    {
        return verifyRsa(new SHA256Digest(), cert, sign, data);
    }

    /**
     * Verify data signed with RSA.
     * 
     * @param digest message digest algorithm.
     * @param cert certificate.
     * @param sign signature.
     * @param data original data.
     * @return true if valid.
     */
    public static boolean verifyRsa(GeneralDigest digest, Certificate cert, byte[] sign, byte[] data)
    {
        // The key is taken from the certificate, which must hold an RSA key.
        RSAPublicKey publicKey = getRSAPublicKey(cert);
        Signer signer = new RSADigestSigner(digest);
        signer.init(false, new RSAKeyParameters(
            false, publicKey.getModulus(), publicKey.getPublicExponent()));
        signer.update(data, 0, data.length);
        return signer.verifySignature(sign);
    }
    
    /**
     * Encrypts data with RSA (PKCS1).
     * 
     * @param cert certificate.
     * @param data original data.
     * @return encrypted data.
     * @throws InvalidCipherTextException if the block size of the cipher is wrong.
     */
    public static byte[] encryptRsa(Certificate cert, byte[] data) 
        throws InvalidCipherTextException
    {
    	RSAPublicKey publicKey = getRSAPublicKey(cert);
    	AsymmetricBlockCipher cipher = encryptRsa(publicKey);
    	int inputBlock = cipher.getInputBlockSize();
    	// The block count is the ceiling of the data length over the input block size. For a
    	// 2048-bit key with PKCS#1 padding the input block is 245 bytes and the output block is
    	// 256 bytes. 300 bytes of data therefore need 2 blocks and produce 512 bytes.
    	int block = (data.length + inputBlock - 1) / inputBlock;
    	byte[] out = new byte[block * cipher.getOutputBlockSize()];
    	processRsa(cipher, data, out, 0);
    	return out;
    }
    
    /**
     * Encrypts data with RSA (OAEP).
     * 
     * @param cert certificate.
     * @param data original data.
     * @return encrypted data.
     * @throws InvalidCipherTextException if the block size of the cipher is wrong.
     */
    public static byte[] encryptRsaOaep(Certificate cert, byte[] data) 
        throws InvalidCipherTextException
    {
    	RSAPublicKey publicKey = getRSAPublicKey(cert);
    	AsymmetricBlockCipher cipher = encryptRsaOaep(publicKey);
    	int inputBlock = cipher.getInputBlockSize();
    	// With OAEP using SHA-1 and a 2048-bit key, the input block is 256 - 42 = 214 bytes. 300
    	// bytes of data take 2 blocks, giving 512 bytes of output.
    	int block = (data.length + inputBlock - 1) / inputBlock;
    	byte[] out = new byte[block * cipher.getOutputBlockSize()];
    	processRsa(cipher, data, out, 0);
    	return out;
    }

    /**
     * Encrypts data with RSA (PKCS1).
     * 
     * @param cert certificate.
     * @param data original data.
     * @param out buffer for encrypted data.
     * @param off offset for writing.
     * @return number of bytes written.
     * @throws InvalidCipherTextException if the block size of the cipher is wrong.
     */
    public static int encryptRsa(Certificate cert, byte[] data, byte[] out, int off) 
        throws InvalidCipherTextException
    {
    	RSAPublicKey publicKey = getRSAPublicKey(cert);
    	// The caller must size out to hold every encrypted block from off onward.
    	return processRsa(encryptRsa(publicKey), data, out, off);
    }

    /**
     * Encrypts data with RSA (OAEP).
     * 
     * @param cert certificate.
     * @param data original data.
     * @param out buffer for encrypted data.
     * @param off offset for writing.
     * @return number of bytes written.
     * @throws InvalidCipherTextException if the block size of the cipher is wrong.
     */
    public static int encryptRsaOaep(Certificate cert, byte[] data, byte[] out, int off) 
        throws InvalidCipherTextException
    {
    	RSAPublicKey publicKey = getRSAPublicKey(cert);
    	return processRsa(encryptRsaOaep(publicKey), data, out, off);
    }
    
    /**
     * Returns RSA PKCS1 encryption cipher with the given public key.
     * 
     * @param publicKey RSA public key.
     * @return RSA PKCS1 encryption cipher with the given public key.
     */
    public static AsymmetricBlockCipher encryptRsa(RSAPublicKey publicKey)
    {
        AsymmetricBlockCipher cipher = null;
        cipher = new PKCS1Encoding(new RSAEngine());
        cipher.init(true, getKeyParam(publicKey));
        return cipher;
    }

    /**
     * Returns RSA OAEP encryption cipher with the given public key.
     * 
     * @param publicKey RSA public key.
     * @return RSA OAEP encryption cipher with the given public key.
     */
    public static AsymmetricBlockCipher encryptRsaOaep(RSAPublicKey publicKey)
    {
        AsymmetricBlockCipher cipher = null;
        cipher = new OAEPEncoding(new RSAEngine());
        cipher.init(true, getKeyParam(publicKey));
        return cipher;
    }
    
    /**
     * Decrypt data encrypted with RSA (PKCS1).
     * 
     * @param privateKey RSA private key.
     * @param data encrypted data.
     * @param out buffer for decrypted data.
     * @param off offset for writing.
     * @return number of bytes written.
     * @throws InvalidCipherTextException if the block size of the cipher is wrong.
     */
    public static int decryptRsa(RSAPrivateKey privateKey, 
        byte[] data, byte[] out, int off) throws InvalidCipherTextException
    {
        return processRsa(decryptRsa(privateKey), data, out, off);
    }
    
    /**
     * Decrypt data encrypted with RSA (OAEP).
     * 
     * @param privateKey RSA private key.
     * @param data encrypted data.
     * @param out buffer for decrypted data.
     * @param off offset for writing.
     * @return number of bytes written.
     * @throws InvalidCipherTextException if the block size of the cipher is wrong.
     */
    public static int decryptRsaOaep(RSAPrivateKey privateKey, 
        byte[] data, byte[] out, int off) throws InvalidCipherTextException
    {
        return processRsa(decryptRsaOaep(privateKey), data, out, off);
    }

    /**
     * Returns RSA PKCS1 decryption cipher with the given private key.
     * 
     * @param privateKey RSA private key.
     * @return RSA PKCS1 decryption cipher with the given private key.
     */
    public static AsymmetricBlockCipher decryptRsa(RSAPrivateKey privateKey)
    {
        AsymmetricBlockCipher cipher = null;
        cipher = new PKCS1Encoding(new RSAEngine());
        cipher.init(false, getKeyParam(privateKey));
        return cipher;
    }
    
    /**
     * Returns RSA OAEP decryption cipher with the given private key.
     * 
     * @param privateKey RSA private key.
     * @return RSA OAEP decryption cipher with the given private key.
     */
    public static AsymmetricBlockCipher decryptRsaOaep(RSAPrivateKey privateKey)
    {
        AsymmetricBlockCipher cipher = null;
        cipher = new OAEPEncoding(new RSAEngine());
        cipher.init(false, getKeyParam(privateKey));
        return cipher;
    }

    /**
     * Process data with the given RSA cipher.
     * 
     * @param cipher RSA cipher.
     * @param data original data.
     * @param out buffer for output data.
     * @param off offset for writing.
     * @return number of bytes written.
     * @throws InvalidCipherTextException if the block size of the cipher is wrong.
     */
    public static int processRsa(
    	AsymmetricBlockCipher cipher, byte[] data, byte[] out, int off)
        throws InvalidCipherTextException
    {
        int len = 0;
        int block = cipher.getInputBlockSize();
        // Data is cut into input-block chunks, and the final chunk may be shorter. Each chunk is
        // processed on its own and the results are appended at off.
        for ( int i = 0; i < data.length; i += block )
        {
            int size = Math.min(data.length - i, block);
            byte[] tmp = cipher.processBlock(data, i, size);
            // out must have room for the sum of all block outputs starting at off. Empty data
            // writes nothing and returns 0.
            System.arraycopy(tmp, 0, out, off + len, tmp.length);
            len += tmp.length;
        }
        return len;
    }
    
    /**
     * Returns initialized AES encryption cipher.
     * 
     * @param blockSize AES block size in bits.
     * @param keyParam parameters for encryption key.
     * @param initVect encryption initialization vector.
     * @return initialized AES encryption cipher.
     */
    public static BufferedBlockCipher encryptAES(
        int blockSize, KeyParameter keyParam, byte[] initVect)
    {
        BufferedBlockCipher cipher = null;
        // The Rijndael block size is given in bits. 128 gives standard AES, and the initialization
        // vector must be the same length in bytes. BufferedBlockCipher applies no padding, so
        // input must be a whole number of blocks.
        cipher = new BufferedBlockCipher(new CBCBlockCipher(new RijndaelEngine(blockSize)));
        cipher.init(true, new ParametersWithIV(keyParam, initVect));
        return cipher;
    }
    
    /**
     * Returns initialized AES decryption cipher.
     * 
     * @param blockSize AES block size in bits.
     * @param keyParam parameters for decryption key.
     * @param initVect decryption initialization vector.
     * @return initialized AES decryption cipher.
     */
    public static BufferedBlockCipher decryptAES(
        int blockSize, KeyParameter keyParam, byte[] initVect)
    {
        BufferedBlockCipher cipher = null;
        // This must use the same block size, key and initialization vector as the matching
        // encryption cipher.
        cipher = new BufferedBlockCipher(new CBCBlockCipher(new RijndaelEngine(blockSize)));
        cipher.init(false, new ParametersWithIV(keyParam, initVect));
        return cipher;
    }
    
    /**
     * Returns HMAC with SHA1 digest algorithm.
     * 
     * @param param HMAC parameters.
     * @return HMAC with SHA1 digest algorithm.
     */
    public static Mac getHMacSha1(KeyParameter param)
    {
        HMac hmac = new HMac(new SHA1Digest());
        hmac.init(param);
        return hmac;
    }

    /**
     * Returns SHA1 hash of the data.
     * 
     * @param data data.
     * @return SHA1 hash of the data.
     */
    public static byte[] getSHA1Hash(byte[] data)
    {
        SHA1Digest sha1 = new SHA1Digest();
        sha1.update(data, 0, data.length);
        // The output is always 20 bytes, the SHA-1 digest size.
        byte[] hash = new byte[sha1.getDigestSize()];
        sha1.doFinal(hash, 0);
        return hash;
    }

}

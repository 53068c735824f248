package com.galbevo.ua.pubsub;

import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.transport.security.SecurityMode;
import com.galbevo.ua.stack.utils.CryptoUtil;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A data record that contains all security keys that a publisher or server
 * application has for a SecurityGroup at one point in time.
 */
public class PubSubSecurityKeys {

    private static final Logger logger = LoggerFactory.getLogger(PubSubSecurityKeys.class);

    /**
     * Generates a new key.
     **/
    public static PubSubSecurityKeys generateKey(SecurityMode securityMode) {
        try {
            PubSubSecurityKeys securityKeyData = new PubSubSecurityKeys(securityMode);
            if (securityMode != SecurityMode.NONE) {

                // The key must hold a signature key, an encryption key and a signature-size part
                // in sequence. For example, 32 + 32 + 32 gives 96 bytes.
                int requiredKeyLength = securityMode.getSecurityPolicy().getSignatureKeySize() + securityMode
                        .getSecurityPolicy().getEncryptionKeySize() + securityMode.getSecurityPolicy()
                        .getSymmetricSignatureSize();
                java.io.ByteArrayOutputStream ostr = new java.io.ByteArrayOutputStream();
                // The key material is three concatenated nonces. Whether that is long enough
                // depends on the nonce length, which the check below verifies.
                ostr.write(CryptoUtil.createNonce(securityMode.getSecurityPolicy().getSymmetricEncryptionAlgorithm())
                        .getValue());
                ostr.write(CryptoUtil.createNonce(securityMode.getSecurityPolicy().getSymmetricEncryptionAlgorithm())
                        .getValue());
                ostr.write(CryptoUtil.createNonce(securityMode.getSecurityPolicy().getSymmetricEncryptionAlgorithm())
                        .getValue());


                ByteString newKey = ByteString.valueOf(ostr.toByteArray());

                // Rejects material shorter than the sum above, because setCurrentKey would slice
                // past its end.
                if (newKey.getLength() < requiredKeyLength)
                    throw new Exception("Generated key length is: " + newKey.getLength() + ". Required length is: " +
                            requiredKeyLength + ".");

                securityKeyData.setCurrentKey(newKey);
            }
            return securityKeyData;
        } catch (Exception e) {
            logger.error("Failed to create a new Security Key", e);
            return null;
        }
    }


    /**
     * The current key.
     */
    private ByteString currentKey;

    /**
     * The token id of the current key.
     */
    private UnsignedInteger currentTokenId;

    /**
     * An array of the future security keys.
     */
    private ByteString[] futureKeys;

    /**
     * The key nonce, deduced from the currentKey field.
     */
    private byte[] keyNonce;

    /**
     * The encryption key, deduced from the currentKey field.
     */
    private byte[] encryptionKey;

    /**
     * The signature key, deduced from the currentKey field.
     */
    private byte[] signatureKey;

    /**
     * The key lifetime.
     */
    private Double keyLifetime;

    /**
     * The time to the next key change.
     */
    private Double timeToNextKey;


    /**
     * The security group identifier.
     */
    private String securityGroupId;

    /**
     * The security mode that uses this key.
     */
    private SecurityMode securityMode;


    /**
     * Only the security mode is fixed here. All key fields stay null until their setters are
     * called.
     */
    public PubSubSecurityKeys(SecurityMode securityMode) {
        super();
        this.securityMode = securityMode;
    }

    public ByteString getCurrentKey() {
        return currentKey;
    }


    public UnsignedInteger getCurrentTokenId() {
        return currentTokenId;
    }


    public byte[] getEncryptionKey() {
        return encryptionKey;
    }


    public ByteString[] getFutureKeys() {
        return futureKeys;
    }


    public Double getKeyLifetime() {
        return keyLifetime;
    }


    public byte[] getKeyNonce() {
        return keyNonce;
    }


    public String getSecurityGroupId() {
        return this.securityGroupId;
    }


    public SecurityMode getSecurityMode() {
        return securityMode;
    }


    public byte[] getSignatureKey() {
        return signatureKey;
    }


    public Double getTimeToNextKey() {
        return timeToNextKey;
    }


    /**
     * Splits the key into parts taken from fixed offsets. The key must be at least as long as the
     * largest end index used, or copyOfRange pads the copy with zeros.
     */
    public void setCurrentKey(ByteString currentKey) {
        this.currentKey = currentKey;
        // The nonce starts directly after the end of the encryption key.
        this.keyNonce = Arrays.copyOfRange(
                currentKey.getValue(),
                securityMode.getSecurityPolicy().getSignatureKeySize() +
                        securityMode.getSecurityPolicy().getEncryptionKeySize(),
                securityMode.getSecurityPolicy().getSignatureKeySize() +
                        securityMode.getSecurityPolicy().getEncryptionKeySize() +
                        securityMode.getSecurityPolicy().getSecureChannelNonceLength());

        this.encryptionKey = Arrays.copyOfRange(
                currentKey.getValue(),
                securityMode.getSecurityPolicy().getSignatureKeySize() ,
                securityMode.getSecurityPolicy().getSignatureKeySize() +
                        securityMode.getSecurityPolicy().getEncryptionKeySize());


        // The signature key is read from offset 0 with signature key size as its length,
        // and the encryption key starts at the signature key size.
        this.signatureKey = Arrays.copyOfRange(
                currentKey.getValue(),
                0,
                securityMode.getSecurityPolicy().getSignatureKeySize());
    }


    public void setCurrentTokenId(UnsignedInteger currentTokenId) {
        this.currentTokenId = currentTokenId;
    }


    public void setFutureKeys(ByteString[] futureKeys) {
        this.futureKeys = futureKeys;
    }


    public void setKeyLifetime(Double keyLifetime) {
        this.keyLifetime = keyLifetime;
    }


    public void setSecurityGroupId(String securityGroupId) {
        this.securityGroupId = securityGroupId;
    }


    public void setTimeToNextKey(Double timeToNextKey) {
        this.timeToNextKey = timeToNextKey;
    }
}

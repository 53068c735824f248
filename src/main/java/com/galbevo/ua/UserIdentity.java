package com.galbevo.ua;

import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.common.ServiceResultException;
import com.galbevo.ua.stack.core.UserIdentityToken;
import com.galbevo.ua.stack.core.UserTokenPolicy;
import com.galbevo.ua.stack.core.UserTokenType;
import com.galbevo.ua.stack.transport.security.Cert;
import com.galbevo.ua.stack.transport.security.KeyPair;
import com.galbevo.ua.stack.transport.security.PrivKey;
import com.galbevo.ua.stack.transport.security.SecurityAlgorithm;
import com.galbevo.ua.stack.transport.security.SecurityPolicy;
import com.galbevo.ua.stack.utils.Charsets;
import com.galbevo.ua.stack.utils.CryptoUtil;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Contains user credentials for identifying a user on the server.
 */
public class UserIdentity extends SecureIdentity {
  /**
   * One logger is shared by all instances. Decryption details are logged only at debug level.
   */
  private static Logger logger = LoggerFactory.getLogger(UserIdentity.class);

  /**
   * Must be set before decryptPassword is called. Both the debug log and the decryption read it
   * without a null check.
   */
  protected byte[] encryptedPassword;
  protected byte[] issuedIdentityToken;
  protected String name = null;
  private String password = null;
  /** The user token policies by policy id, for decrypting the password of a token */
  protected final Map<String, UserTokenPolicy> policyMap = new HashMap<String, UserTokenPolicy>();
  /** User identity */
  protected UserTokenType type;

  /**
   * An anonymous identity carries no name, password, certificate or token, so equals and hashCode
   * compare it by type alone.
   */
  public UserIdentity() {
    type = UserTokenType.Anonymous;
    issuedIdentityToken = null;
  }

  /**
   * Username identity
   *
   * @param name  Username
   * @param password  Password
   */
  public UserIdentity(final String name, final String password) {
    // Both values are required up front so that equals, hashCode and toString can rely on them for
    // UserName identities.
    super();
    if (name == null) {
      throw new NullPointerException("name");
    }
    if (password == null) {
      throw new NullPointerException("password");
    }
    this.name = name;
    this.password = password;
    issuedIdentityToken = null;
    this.type = UserTokenType.UserName;
  }

  /**
   * Certificate identity from files
   *
   * @param certificateFile The file to load the user account certificate from
   * @param keyFile The file to load the private key from
   * @param privateKeyPassword The password required to decrypt the private key
   *     file
   * @throws IOException
   * @throws SecureIdentityException Certificate could not be loaded
   */
  public UserIdentity(final File certificateFile, final File keyFile, final String privateKeyPassword) throws IOException, SecureIdentityException {
    super(certificateFile, keyFile, privateKeyPassword);

    this.type = UserTokenType.Certificate;
    issuedIdentityToken = null;
  }

  /**
   * Certificate identity from object.
   *
   * @param certificate Certificate to use
   * @param keyPair Private Key of certificate
   */
  public UserIdentity(final Cert certificate, final PrivKey keyPair) {
    super(certificate, keyPair);
    this.type = UserTokenType.Certificate;
    issuedIdentityToken = null;
  }

  /**
   * Certificate identity from URLs. The URLs may reference a file or resource
   * on classpath.
   *
   * @param certificateUrl The URL to load the user account certificate from
   * @param keyUrl The URL to load the private key from
   * @param privateKeyPassword The password required to decrypt the private key
   *     file
   * @throws IOException
   * @throws SecureIdentityException Certificate could not be loaded
   */
  public UserIdentity(final URL certificateUrl, final URL keyUrl, final String privateKeyPassword) throws IOException, SecureIdentityException {
    super(certificateUrl, keyUrl, privateKeyPassword);

    this.type = UserTokenType.Certificate;
    issuedIdentityToken = null;
  }

  /**
   * Issued token identity
   *
   * @param identityToken The token for the user
   */
  public UserIdentity(final byte[] identityToken) {
    // The token array is stored as given, without a copy, so later changes by the caller show
    // through.
    super();
    issuedIdentityToken = identityToken;
    this.type = UserTokenType.IssuedToken;
  }

  @Override
  public boolean equals(final Object obj) {
    // The strict form treats a subclass instance as unequal even when its fields match.
    return equals(obj, true);
  }

  /**
   * With checkClasses false, a subclass instance can equal a plain UserIdentity. The object must
   * still be a UserIdentity, or the cast below throws ClassCastException.
   */
  public boolean equals(final Object obj, final boolean checkClasses) {
    if (obj == null) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    if (checkClasses && (getClass() != obj.getClass())) {
      return false;
    }
    final UserIdentity other = (UserIdentity) obj;
    // If type is null, two identities are equal whenever the other type is also null, whatever
    // their other fields hold.
    if (type == null) {
      return other.type == null;
    } else if (!type.equals(other.type)) {
      return false;
    }
    // Only Certificate and UserName compare further fields. Anonymous and IssuedToken identities
    // of the same type are equal, and issued token bytes are never compared.
    switch (type) {
      case Certificate:
        if (!super.equals(obj)) {
          return false;
        }
        break;
      case UserName:
        if (name == null) {
          if (other.name != null) {
            return false;
          }
        } else if (!name.equals(other.name)) {
          return false;
        }
        if (password == null) {
          if (other.password != null) {
            return false;
          }
        } else if (!password.equals(other.password)) {
          return false;
        }
        break;
      default:
        break;
    }
    return true;
  }

  /**
   * @return the encryptedPassword
   */
  public byte[] getEncryptedPassword() {
    return encryptedPassword;
  }

  /** Get the token for issued identity */
  public byte[] getIssuedIdentityToken() {
    return issuedIdentityToken;
  }

  /** Get the user name */
  public String getName() {
    return name;
  }

  /** Get the user password */
  public String getPassword() {
    return password;
  }

  /** Get the identify type */
  public UserTokenType getType() {
    return type;
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    // Only the fields that equals compares for each type are mixed in, which keeps hashCode
    // consistent with equals.
    int result = type.hashCode();
    switch (type) {
      case UserName:
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        result = prime * result + ((password == null) ? 0 : password.hashCode());
        break;
      case Certificate:
        result = prime * result + super.hashCode();
        break;
      default:
        break;
    }

    return result;
  }

  @Override
  public String toString() {
    // The password and issued token are never included, so the string can be logged. Types other
    // than UserName and Certificate print only "Type=...".
    String result = String.format(Locale.ROOT, "Type=%s", type.toString());
    String info = null;
    switch (type) {
      case UserName:
        info = String.format(Locale.ROOT, "%s", name);
        break;
      case Certificate:
        info = certificate.toString();
        break;
      default:
        return result;
    }
    result += " - " + info;
    return result;
  }

  /**
   * Decrypt the user credentials locally.
   *
   * @param token The token of the user
   * @param appIdentity Application Identity to get certificates from
   * @param serverNonce Server nonce used for decrypting
   * @param algorithm    Algorithm URI
   * @param userTokenPolicies    Security policies
   * @throws SecureIdentityException Unable to decrypt the credentials
   */
  protected void decryptPassword(UserIdentityToken token, ApplicationIdentity appIdentity, ByteString serverNonce, String algorithm,
      Map<String, UserTokenPolicy> userTokenPolicies)
      throws SecureIdentityException {
    decryptPassword(token, appIdentity.getCertificates(), serverNonce, algorithm, userTokenPolicies);
  }

  /**
   * Decrypt the user credentials locally, with the user token policies of {@link #policyMap}.
   *
   * @param token The token of the user
   * @param keyPairs Key Pairs to use for decrypting
   * @param serverNonce Server Nonce used for decrypting
   * @param algorithm  Algorithm URI
   * @throws SecureIdentityException Unable to decrypt the credentials
   */
  protected void decryptPassword(final UserIdentityToken token, KeyPair[] keyPairs, ByteString serverNonce, String algorithm)
      throws SecureIdentityException {
    decryptPassword(token, keyPairs, serverNonce, algorithm, policyMap);
  }

  /**
   * Decrypt the user credentials locally.
   *
   * @param token The token of the user
   * @param keyPairs Key Pairs to use for exchanging generated keys, and
   *     decrypting.
   * @param serverNonce Server Nonce used for decrypting
   * @param algorithm  Algorithm URI
   * @param userTokenPolicies    Security policies
   * @throws SecureIdentityException Unable to decrypt the credentials
   */
  protected void decryptPassword(final UserIdentityToken token, KeyPair[] keyPairs, ByteString serverNonce, String algorithm,
      Map<String, UserTokenPolicy> userTokenPolicies)
      throws SecureIdentityException {
    if (logger.isDebugEnabled()) {
      logger.debug("decryptPassword: token={}", token);
      logger.debug("decryptPassword: encryptedPassword={}", CryptoUtil.toHex(encryptedPassword));
    }
    // The token names its policy by id. An id missing from the map is rejected before any
    // decryption is tried.
    UserTokenPolicy pol = userTokenPolicies.get(token.getPolicyId());
    if(pol == null) {
      throw new SecureIdentityException("Unknown security policy defined: policyId=" + token.getPolicyId());
    }

    byte[] decryptedPassword = null;

    SecurityAlgorithm algo = null;
    // An explicit algorithm URI takes precedence. The policy's asymmetric algorithm is used only
    // when the URI is null or empty.
    if((algorithm != null) && !algorithm.isEmpty()) {
      algo = SecurityAlgorithm.valueOfUri(algorithm);
      if(algo == null) {
        throw new SecureIdentityException("Unknown encryption algorithm defined: algorithmUri=" + algorithm);
      }
    } else {
      SecurityPolicy pol2;
      try {
        pol2 = SecurityPolicy.getSecurityPolicy(pol.getSecurityPolicyUri());
      } catch (ServiceResultException e) {
        throw new SecureIdentityException("Unknown security policy defined: policyUri=" + pol.getSecurityPolicyUri(), e);
      }
      algo = pol2.getAsymmetricEncryptionAlgorithm();
    }
    // When no algorithm applies, the bytes are taken as the plain password and no server nonce is
    // checked or stripped.
    if(algo == null) {
      decryptedPassword = Arrays.copyOf(encryptedPassword, encryptedPassword.length);
    } else {
  
      // Each key pair is tried in order and the first one that decrypts wins. A failure with one
      // key is only logged, because the client may have encrypted with any of them.
      for (KeyPair keyPair : keyPairs) {
        try {
          decryptedPassword = decrypt(algo, encryptedPassword, keyPair.getPrivateKey());
          logger.debug("Successfully decrypted with key size {}", keyPair.getPrivateKey().getPrivateKey().getModulus().bitLength());
          break;
        } catch (Exception e) { //NOSONAR
          logger.debug("Failed to decrypt with key size {}", keyPair.getPrivateKey().getPrivateKey().getModulus().bitLength(), e);
          // Carry on trying the others
          continue;
        }
      }

      if (decryptedPassword == null) {
        throw new SecureIdentityException("Failed to decrypt user password");
      }

      byte[] nonce;
      try {
        // The decrypted bytes are the password followed by the server nonce. For example, 40
        // decrypted bytes with a 32-byte nonce compare bytes 8 to 39 against the nonce. If the
        // result is shorter than the nonce, the negative start index makes copyOfRange throw.
        nonce = Arrays.copyOfRange(decryptedPassword, decryptedPassword.length - serverNonce.getLength(), decryptedPassword.length);
        
      } catch (ArrayIndexOutOfBoundsException e) {
        throw new SecureIdentityException("Password string does not include server nonce", e);
      }
      if (!Arrays.equals(nonce, serverNonce.getValue())) {
        throw new SecureIdentityException("Invalid server nonce.");
      }
      // Strip the nonce. In the example above, the first 8 bytes remain as the password.
      decryptedPassword = Arrays.copyOf(decryptedPassword, decryptedPassword.length - serverNonce.getLength());
    }
    // The password bytes are decoded as UTF-8 and replace any earlier password.
    this.password = new String(decryptedPassword, Charsets.UTF_8);
  }
}

/*
 * Starts one server that accepts no anonymous users, only an issued token and a certificate token,
 * and checks which client identities can open a session on it. The @BeforeAll method builds the
 * user and server identities, registers both token policies and a validator, starts the server and
 * binds it. The URL from that bind is shared through static fields with every test, and the tests
 * connect through `client`. Accepted identities must read a value with status Good, while refused
 * ones must fail session activation with a given status code and leave no session behind.
 */
package com.galbevo.ua.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.galbevo.ua.ApplicationIdentity;
import com.galbevo.ua.SessionActivationException;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.UserIdentity;
import com.galbevo.ua.client.UaClient;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.core.StatusCodes;
import com.galbevo.ua.stack.core.UserIdentityToken;
import com.galbevo.ua.stack.core.UserTokenPolicy;
import com.galbevo.ua.stack.core.UserTokenType;
import com.galbevo.ua.stack.transport.security.Cert;
import com.galbevo.ua.stack.transport.security.PrivKey;
import com.galbevo.ua.stack.transport.security.SecurityMode;
import com.galbevo.ua.stack.transport.security.SecurityPolicy;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAPrivateKey;
import java.util.Arrays;
import java.util.Date;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The identity forms of the client other than user names, checked by the UserValidator of a server that allows no
 * anonymous users.
 */
class UserValidatorTest {

    /**
     * The only issued token the validator accepts; any other byte content is compared unequal by
     * Arrays.equals and refused.
     */
    private static final byte[] TICKET = "ticket-1".getBytes(StandardCharsets.UTF_8);

    /**
     * Shared by all tests and set once in start; shutdown in stop is its counterpart.
     */
    private static UaServer server;
    /**
     * Holds the endpoint URL returned by bind, so tests connect to whatever port the server
     * actually got.
     */
    private static String url;
    /**
     * The one certificate identity the validator accepts, compared with equals against the
     * certificate the client presents.
     */
    private static ApplicationIdentity user;

    @BeforeAll
    static void start() throws Exception {
        // The user identity must exist before the validator is created, because the validator
        // reads it on every certificate check.
        user = selfSigned("Operator");
        server = new UaServer();
        server.setApplicationIdentity(selfSigned("Server"));
        // The issued-token policy names SecurityPolicy NONE, so the ticket bytes travel without an
        // extra token security policy.
        server.addUserTokenPolicy(new UserTokenPolicy("issued", UserTokenType.IssuedToken, null, null,
                SecurityPolicy.NONE.getPolicyUri()));
        // The certificate policy names Basic256Sha256, which makes the client prove the
        // certificate with its private key even though the channel itself runs with SecurityMode
        // NONE.
        server.addUserTokenPolicy(new UserTokenPolicy("certificate", UserTokenType.Certificate, null, null,
                SecurityPolicy.BASIC256SHA256.getPolicyUri()));
        server.setUserValidator(new UserValidator() {
            @Override
            public boolean onValidate(Session session, ServerUserIdentity identity) throws StatusException {
                // Any type other than IssuedToken falls to the certificate comparison; with only
                // these two policies registered that branch sees certificate tokens.
                return identity.getType() == UserTokenType.IssuedToken
                        ? Arrays.equals(TICKET, identity.getIssuedIdentityToken())
                        : user.getCertificate().equals(identity.getCertificate());
            }

            // Left empty so a refused identity only shows up as the status code the client
            // receives.
            @Override
            public void onValidationError(Session session, UserIdentityToken identityToken, Exception error) {
            }
        });
        server.start();
        // Port 0 lets the system choose a free port, and the returned URL carries the real one.
        url = server.getServer().bind("opc.tcp://localhost:0", SecurityMode.NONE);
    }

    @AfterAll
    static void stop() {
        server.shutdown();
    }

    @Test
    void issuedTokenAndCertificateOfTheUserAreAccepted() throws Exception {
        // Both accepted forms go through the same connect, read and disconnect cycle, one after
        // the other.
        for (UserIdentity identity : new UserIdentity[] { new UserIdentity(TICKET),
                new UserIdentity(user.getCertificate(), user.getPrivateKey()) }) {
            UaClient client = client(identity);
            client.connect();
            try {
                // A read in namespace 0 that returns Good proves the session was activated and is
                // usable, not just that connect returned.
                assertEquals(StatusCode.GOOD, client.readValue(new NodeId(0, 2259)).getStatusCode());
            } finally {
                // Disconnecting in finally closes the session even when the read fails, which
                // keeps the session count in the other test at zero.
                client.disconnect();
            }
        }
    }

    @Test
    void otherIdentitiesAreRefused() throws Exception {
        // A second self-signed identity that the server does not know, used both as a whole and
        // for its private key alone.
        ApplicationIdentity stranger = selfSigned("Stranger");
        // A null identity means an anonymous token, for which the server has no policy, so the
        // token itself is invalid rather than rejected.
        assertRefused(StatusCodes.Bad_IdentityTokenInvalid, null);
        // An issued token of other bytes than TICKET reaches the validator, returns false there
        // and is rejected.
        assertRefused(StatusCodes.Bad_IdentityTokenRejected, new UserIdentity("x".getBytes(StandardCharsets.UTF_8)));
        // A well-formed certificate token is rejected because its certificate is not equal to the
        // user's.
        assertRefused(StatusCodes.Bad_IdentityTokenRejected,
                new UserIdentity(stranger.getCertificate(), stranger.getPrivateKey()));
        // a certificate signed with another key than its own
        assertRefused(StatusCodes.Bad_IdentityTokenRejected,
                new UserIdentity(user.getCertificate(), stranger.getPrivateKey()));
        // No refused attempt may leave a session on the server.
        assertEquals(0, server.getSessionManager().getSessionCount());
    }

    /**
     * The expected code is typed as Object so it can be compared directly with the value inside
     * the service result.
     */
    private static void assertRefused(Object code, UserIdentity identity) throws Exception {
        UaClient client = client(identity);
        // The refusal has to surface from connect as SessionActivationException, meaning the
        // channel opened but session activation failed.
        SessionActivationException e = assertThrows(SessionActivationException.class, client::connect);
        // The identity is added to the failure message, so a failure shows which of the refused
        // identities got the wrong code.
        assertEquals(code, e.getServiceResult().getValue(), String.valueOf(identity));
    }

    /**
     * Every client uses an unsecured channel; only the user token carries the identity under test.
     */
    private static UaClient client(UserIdentity identity) throws Exception {
        UaClient client = new UaClient(url);
        client.setSecurityMode(SecurityMode.NONE);
        client.setUserIdentity(identity);
        return client;
    }

    /**
     * Builds an RSA 2048 key pair and a certificate signed with its own private key, in which
     * subject and issuer are the same name.
     */
    private static ApplicationIdentity selfSigned(String name) throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair keys = generator.generateKeyPair();
        X500Name subject = new X500Name("CN=" + name);
        // The current time in milliseconds serves as the serial number and as the base of the
        // validity window, so two identities made in the same millisecond would share a serial.
        long now = System.currentTimeMillis();
        // The certificate is valid from one minute before now (60000 ms) to one hour after now
        // (3600000 ms), which tolerates small clock differences.
        return new ApplicationIdentity(new Cert(new JcaX509CertificateConverter().getCertificate(
                new JcaX509v3CertificateBuilder(subject, BigInteger.valueOf(now), new Date(now - 60000),
                        new Date(now + 3600000), subject, keys.getPublic())
                                .build(new JcaContentSignerBuilder("SHA256withRSA").build(keys.getPrivate())))),
                new PrivKey((RSAPrivateKey) keys.getPrivate()));
    }
}

/*
 * Runs one UaServer over OPC UA TCP with no security and a user name token policy, and opens
 * sessions with clients from the client helper. The UserValidator accepts only the name operator
 * with the password secret, so client("secret") gets a session and client("wrong") is refused when
 * the session is activated. All tests share the server and assert absolute session counts, so each
 * test must disconnect its client before it ends.
 */
package com.galbevo.ua.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galbevo.ua.SessionActivationException;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.UserIdentity;
import com.galbevo.ua.client.UaClient;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.core.ServerDiagnosticsSummaryDataType;
import com.galbevo.ua.stack.core.ServerState;
import com.galbevo.ua.stack.core.SessionDiagnosticsDataType;
import com.galbevo.ua.stack.core.StatusCodes;
import com.galbevo.ua.stack.core.UserIdentityToken;
import com.galbevo.ua.stack.core.UserTokenPolicy;
import com.galbevo.ua.stack.core.UserTokenType;
import com.galbevo.ua.stack.transport.security.SecurityMode;
import com.galbevo.ua.stack.transport.security.SecurityPolicy;
import com.galbevo.ua.types.opcua.server.ServerDiagnosticsTypeNode;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Sessions over OPC UA TCP, with the user names checked by the UserValidator of the server.
 */
class UaServerTcpTest {

    private static UaServer server;
    /**
     * Endpoint URL returned by bind in start and used by every client the helper creates.
     */
    private static String url;

    @BeforeAll
    static void start() throws Exception {
        server = new UaServer();
        // The only user token policy added here accepts user name tokens without a security
        // policy, which matches the endpoint bound with SecurityMode.NONE.
        server.addUserTokenPolicy(new UserTokenPolicy("username", UserTokenType.UserName, null, null,
                SecurityPolicy.NONE.getPolicyUri()));
        server.setUserValidator(new UserValidator() {
            @Override
            public boolean onValidate(Session session, ServerUserIdentity identity) throws StatusException {
                // Any other name or password returns false. onValidationError does nothing, so the
                // refusal reaches the client only as a failed activation.
                return "operator".equals(identity.getName()) && "secret".equals(identity.getPassword());
            }

            @Override
            public void onValidationError(Session session, UserIdentityToken identityToken, Exception error) {
            }
        });
        server.start();
        // Binding to port 0 lets the system pick the port, and the returned URL records it.
        url = server.getServer().bind("opc.tcp://localhost:0", SecurityMode.NONE);
    }

    @AfterAll
    static void stop() {
        server.shutdown();
    }

    @Test
    void validUserReadsServerState() throws Exception {
        UaClient client = client("secret");
        client.connect();
        try {
            assertEquals(ServerState.Running.getValue(),
                    ((Number) client.readValue(new NodeId(0, 2259)).getValue().getValue()).intValue());
            // A count of exactly 1 holds only if no other test's client is still connected.
            assertEquals(1, server.getSessionManager().getSessionCount());
        } finally {
            client.disconnect();
        }
        assertEquals(0, server.getSessionManager().getSessionCount());
    }

    @Test
    void diagnosticsCountSessions() throws Exception {
        // Diagnostics are enabled only for this test and disabled again in finally.
        ServerDiagnosticsTypeNode diagnostics = server.getNodeManagerRoot().getServerData().getServerDiagnosticsNode();
        diagnostics.setEnabled(true);
        try {
            UaClient client = client("secret");
            client.connect();
            assertEquals(1, diagnostics.getServerDiagnosticsSummary().getCurrentSessionCount().intValue());
            assertEquals(1, diagnostics.getSessionsDiagnosticsSummaryNode().getSessionDiagnosticsArrayNode()
                    .getComponents().length);
            // A baseline is taken first so that only the difference is checked: with a baseline of
            // 3, the five reads must bring the total to 8.
            long reads = sessionDiagnostics(diagnostics)[0].getReadCount().getTotalCount().longValue();
            for (int i = 0; i < 5; i++) {
                client.readValue(new NodeId(0, 2259));
            }
            assertEquals(reads + 5, sessionDiagnostics(diagnostics)[0].getReadCount().getTotalCount().longValue());
            client.disconnect();
            assertEquals(0, diagnostics.getServerDiagnosticsSummary().getCurrentSessionCount().intValue());
            assertEquals(0, sessionDiagnostics(diagnostics).length);
            // The failed login comes after the summary counts were checked at zero, and the
            // summary is read again afterwards.
            assertThrows(SessionActivationException.class, () -> client("wrong").connect());
            ServerDiagnosticsSummaryDataType summary = diagnostics.getServerDiagnosticsSummary();
            assertTrue(summary.getSecurityRejectedSessionCount().intValue() > 0);
            // The only rejections made here come from the validator, so the total number of
            // rejected sessions equals the number rejected for security.
            assertEquals(summary.getSecurityRejectedSessionCount(), summary.getRejectedSessionCount());
        } finally {
            diagnostics.setEnabled(false);
        }
    }

    @Test
    void wrongPasswordIsRefused() throws Exception {
        SessionActivationException e = assertThrows(SessionActivationException.class, () -> client("wrong").connect());
        // The exception carries the service result, whose status code must be
        // Bad_IdentityTokenRejected.
        assertEquals(StatusCodes.Bad_IdentityTokenRejected, e.getServiceResult().getValue());
        // A refused activation must leave no session behind.
        assertEquals(0, server.getSessionManager().getSessionCount());
    }

    /**
     * Reads the session diagnostics array variable directly from the server node: DataValue, then
     * Variant, then the array itself.
     */
    private static SessionDiagnosticsDataType[] sessionDiagnostics(ServerDiagnosticsTypeNode diagnostics) {
        return (SessionDiagnosticsDataType[]) diagnostics.getSessionsDiagnosticsSummaryNode()
                .getSessionDiagnosticsArrayNode().getValue().getValue().getValue();
    }

    /**
     * Every client uses SecurityMode.NONE and the user operator, so only the password decides
     * whether the validator accepts it.
     */
    private static UaClient client(String password) throws Exception {
        UaClient client = new UaClient(url);
        client.setSecurityMode(SecurityMode.NONE);
        client.setUserIdentity(new UserIdentity("operator", password));
        return client;
    }
}

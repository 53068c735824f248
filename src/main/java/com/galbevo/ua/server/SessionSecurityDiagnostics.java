/*
 * Builds the SessionSecurityDiagnostics value of one session on demand from the session's live
 * state. It keeps only one piece of state of its own: the list of users recorded at each
 * activation.
 */
package com.galbevo.ua.server;

import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.core.MessageSecurityMode;
import com.galbevo.ua.stack.core.SessionSecurityDiagnosticsDataType;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The SessionSecurityDiagnostics of a session: the users and the security of its secure channel.
 */
public class SessionSecurityDiagnostics {

    /**
     * Grows by one entry per addUser call and is never trimmed. A copy-on-write list lets snapshot
     * copy it while an activation appends.
     */
    private final List<String> clientUserIdHistory = new CopyOnWriteArrayList<>();
    private final Session session;

    SessionSecurityDiagnostics(Session session) {
        this.session = session;
    }

    /**
     * @return the current values, as the value of the SessionSecurityDiagnostics variable
     */
    public SessionSecurityDiagnosticsDataType snapshot() {
        // A session without a user identity reports a null user id and a null authentication
        // mechanism.
        ServerUserIdentity identity = session.getUserIdentity();
        // A session without a security mode reports MessageSecurityMode.None, a null policy URI
        // and, without a client certificate, a null certificate.
        return new SessionSecurityDiagnosticsDataType(session.getSessionId(),
                identity == null ? null : userId(identity), clientUserIdHistory.toArray(new String[0]),
                identity == null || identity.getType() == null ? null : identity.getType().name(),
                "UA Binary", "opc.tcp",
                session.getSecurityMode() == null ? MessageSecurityMode.None
                        : session.getSecurityMode().getMessageSecurityMode(),
                session.getSecurityMode() == null ? null
                        : session.getSecurityMode().getSecurityPolicy().getPolicyUri(),
                session.getClientCertificate() == null ? null : ByteString.valueOf(session.getClientCertificate()));
    }

    /**
     * Records the user of an activation of the session.
     */
    void addUser(ServerUserIdentity identity) {
        clientUserIdHistory.add(userId(identity));
    }

    private static String userId(ServerUserIdentity identity) {
        // Falls back to the identity type. If the type is null as well, String.valueOf yields the
        // text "null".
        return identity.getName() != null ? identity.getName() : String.valueOf(identity.getType());
    }
}

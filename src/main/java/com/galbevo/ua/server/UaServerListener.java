package com.galbevo.ua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.stack.builtintypes.LocalizedText;

/**
 * {@link UaServer} listener
 */
public interface UaServerListener {
    /**
     * Called when security diagnostics are read
     *
     * @param context
     *            service context
     * @return true if reading is allowed
     */
    boolean onAllowReadSecurityDiagnostics(ServiceContext context);

    /**
     * Called when new nodemanager is created
     *
     * @param context
     *            service context
     * @param namespaceUri
     *            namespace URI
     * @return node manager
     * @throws StatusException
     *             not allowed
     */
    NodeManager onCreateNewNodeManager(ServiceContext context, String namespaceUri) throws StatusException;

    /**
     * Called after register server
     *
     * @param discoveryEndpointUri
     *            discovery endpoint URI
     * @param isOnline
     *            registeration true/false
     */
    void onRegisterServer(String discoveryEndpointUri, boolean isOnline);

    /**
     * Called on register server error
     *
     * @param discoveryEndpointUri
     *            discovery endpoint URI
     * @param isOnline
     *            registration true/false
     * @param exception
     *            exception
     * @return true if continue registration
     */
    boolean onRegisterServerError(String discoveryEndpointUri, boolean isOnline, UaServerException exception);

    /**
     * Called on server shutdown
     *
     * @param server
     *            Ua server
     * @param isPeriodicRunning
     *            true if periodic was running
     */
    void onShutdown(UaServer server, boolean isPeriodicRunning);

    /**
     * Called when shutdown is requested
     *
     * @param context
     *            service context
     * @param secondsTillShutdown
     *            seconds till shutdown
     * @param shutdownReason
     *            reason
     * @param cancelAllowed
     *            if cancel is allowed
     * @return true if shutdown is allowed
     * @throws StatusException
     *             if shutdown is not allowed
     */
    boolean onShutdownRequest(ServiceContext context, int secondsTillShutdown, LocalizedText shutdownReason, boolean cancelAllowed)
            throws StatusException;

}

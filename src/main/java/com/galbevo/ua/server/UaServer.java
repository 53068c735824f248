package com.galbevo.ua.server;

import com.galbevo.ua.ApplicationIdentity;
import com.galbevo.ua.OperationLimits;
import com.galbevo.ua.RegisteredClasses;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.UaApplication;
import com.galbevo.ua.stack.application.Server;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.ServiceRequest;
import com.galbevo.ua.stack.builtintypes.ServiceResponse;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.common.NamespaceTable;
import com.galbevo.ua.stack.core.ApplicationDescription;
import com.galbevo.ua.stack.core.ApplicationType;
import com.galbevo.ua.stack.core.ServerState;
import com.galbevo.ua.stack.core.UserTokenPolicy;
import com.galbevo.ua.stack.core.UserTokenType;
import com.galbevo.ua.stack.encoding.EncoderContext;
import com.galbevo.ua.stack.transport.security.SecurityPolicy;
import com.galbevo.ua.typedictionary.EnumerationSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;
import com.galbevo.ua.types.opcua.server.OperationLimitsTypeNode;
import com.galbevo.ua.types.opcua.server.ServerInformationModel;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * An OPC UA server. It holds the address space (the NodeManagerTable with the NodeManagerRoot of
 * the standard namespace) and the services that use it. The stack level server, {@link #getServer()},
 * receives the requests of the endpoints bound to it and hands them to the service handlers.
 */
public class UaServer extends UaApplication {

    /** The URI of the server, and of the namespace of its own nodes, until one is set */
    public static final String DEFAULT_APPLICATION_URI = "urn:localhost:UaServer";

    private static final Logger logger = LoggerFactory.getLogger(UaServer.class);

    /**
     * Starts empty, with no key pair, and is replaced as a whole by setApplicationIdentity.
     * Volatile, because request threads read it.
     */
    private volatile ApplicationIdentity applicationIdentity = new ApplicationIdentity();
    private volatile DiagnosticsManager diagnosticsManager;
    private final EncoderContext encoderContext;
    /**
     * One thread runs all periodic tasks in order. shutdown(int, LocalizedText) calls shutdownNow
     * on it and never replaces it.
     */
    private final ScheduledExecutorService executor = Executors.newScheduledThreadPool(1);
    /**
     * Copy-on-write lets shutdown requests iterate without a lock while listeners are added or
     * removed; each loop sees a snapshot.
     */
    private final List<UaServerListener> listeners = new CopyOnWriteArrayList<>();
    private final NamespaceTable namespaceTable;
    private final NodeManagerRoot nodeManagerRoot;
    private final NodeManagerTable nodeManagerTable;
    private final NodeManagerUaNode nodeManagerUaServer;
    private volatile PubSubConfigurator pubSubConfigurator;
    private final RegisteredClasses registeredClasses = new RegisteredClasses();
    private final List<RequestResponseListener> requestResponseListeners = new CopyOnWriteArrayList<>();
    private volatile boolean running;
    private final Server server;
    private final SessionManager sessionManager;
    private volatile SubscriptionManager subscriptionManager;
    private volatile UserValidator userValidator;

    /**
     * Creates the server with its address space and services. The standard namespace is loaded in
     * {@link #init()}, or by {@link #start()}.
     */
    public UaServer() {
        this.namespaceTable = new NamespaceTable();
        // The encoder context needs the namespace table, so the table is created first.
        this.encoderContext = new EncoderContext(namespaceTable);
        // The model's classes, structures and enumerations are registered before the stack server
        // is built on this encoder context.
        this.registeredClasses.registerModel(ServerInformationModel.MODEL);
        for (StructureSpecification specification : ServerInformationModel.MODEL.getStructureSpecifications()) {
            encoderContext.addStructureSpecification(specification);
        }
        for (EnumerationSpecification specification : ServerInformationModel.MODEL.getEnumerationSpecifications()) {
            encoderContext.addEnumerationSpecification(specification);
        }
        // These managers receive this server while it is still being constructed. Fields assigned
        // after this point, such as server, are still null inside their constructors.
        this.nodeManagerTable = new NodeManagerTable(this);
        this.nodeManagerRoot = new NodeManagerRoot(this);
        this.nodeManagerUaServer = new NodeManagerUaNode(this, DEFAULT_APPLICATION_URI);
        this.sessionManager = new SessionManager(this);
        this.subscriptionManager = new SubscriptionManager(this);
        this.diagnosticsManager = new DiagnosticsManager(this);
        this.server = new Server(encoderContext);
        // The stack server starts with DEFAULT_APPLICATION_URI; start() copies whatever URI it
        // holds then into the server table.
        ApplicationDescription description = new ApplicationDescription();
        description.setApplicationUri(DEFAULT_APPLICATION_URI);
        description.setApplicationName(new LocalizedText("UaServer"));
        description.setApplicationType(ApplicationType.Server);
        server.setApplicationDescription(description);
        server.addServiceHandler(new SessionServiceHandler(sessionManager));
        server.addServiceHandler(new AttributeServiceHandler(sessionManager, nodeManagerTable));
        server.addServiceHandler(new ViewServiceHandler(sessionManager, nodeManagerTable));
        server.addServiceHandler(new MethodServiceHandler(sessionManager, nodeManagerTable));
        server.addServiceHandler(new NodeManagementServiceHandler(sessionManager, nodeManagerTable));
        server.addServiceHandler(new QueryServiceHandler(sessionManager, nodeManagerTable));
        server.addServiceHandler(new SubscriptionServiceHandler(subscriptionManager));
    }

    /**
     * Adds a listener that is notified of each request and its response.
     */
    public void addRequestResponseListener(RequestResponseListener listener) {
        // Duplicates are kept, so a listener added twice is notified twice.
        requestResponseListeners.add(listener);
    }

    /**
     * Adds a listener of the server, which is asked before a shutdown and notified of it.
     */
    public void addServerListener(UaServerListener listener) {
        // Duplicates are kept, so a listener added twice is asked and notified twice.
        listeners.add(listener);
    }

    /**
     * Adds the service handler methods of the object to the stack level server; see
     * {@link Server#addServiceHandler(Object)}.
     */
    public void addServiceHandler(Object serviceHandler) {
        server.addServiceHandler(serviceHandler);
    }

    /**
     * Adds a user token policy to the endpoints of the server. Without any, the server accepts
     * anonymous users only.
     */
    public void addUserTokenPolicy(UserTokenPolicy policy) {
        // start() adds an anonymous policy only when none was added before it, so adding any
        // policy here removes anonymous access.
        server.addUserTokenPolicy(policy);
    }

    /**
     * @return the address space of the server
     */
    @Override
    public NodeManagerTable getAddressSpace() {
        return nodeManagerTable;
    }

    /**
     * @return the certificate and private key of the server; without a certificate, only the
     *         security mode None is possible
     */
    public ApplicationIdentity getApplicationIdentity() {
        return applicationIdentity;
    }

    /**
     * @return the diagnostics manager of the server
     */
    public DiagnosticsManager getDiagnosticsManager() {
        return diagnosticsManager;
    }

    /**
     * @return the encoder context of the server
     */
    @Override
    public EncoderContext getEncoderContext() {
        return encoderContext;
    }

    /**
     * @return the executor for the periodic tasks of the server
     */
    public ScheduledExecutorService getExecutor() {
        return executor;
    }

    /**
     * @return the namespace table of the server
     */
    @Override
    public NamespaceTable getNamespaceTable() {
        return namespaceTable;
    }

    /**
     * @return the node manager of the standard namespace
     */
    public NodeManagerRoot getNodeManagerRoot() {
        return nodeManagerRoot;
    }

    /**
     * @return the address space of the server
     */
    public NodeManagerTable getNodeManagerTable() {
        return nodeManagerTable;
    }

    /**
     * @return the node manager of the namespace of the server itself, which holds its diagnostics
     *         nodes
     */
    public NodeManagerUaNode getNodeManagerUaServer() {
        return nodeManagerUaServer;
    }

    /**
     * @return the limits of the operations in one request, as the OperationLimits node of the
     *         server gives them
     */
    public OperationLimits getOperationLimits() {
        OperationLimitsTypeNode node = getOperationLimitsNode();
        // Builds a new OperationLimits from the node's current values on each call. Before
        // start(), limits that were never set are not filled with defaults yet.
        return OperationLimits.builder().setMaxMonitoredItemsPerCall(node.getMaxMonitoredItemsPerCall())
                .setMaxNodesPerBrowse(node.getMaxNodesPerBrowse())
                .setMaxNodesPerHistoryReadData(node.getMaxNodesPerHistoryReadData())
                .setMaxNodesPerHistoryReadEvents(node.getMaxNodesPerHistoryReadEvents())
                .setMaxNodesPerHistoryUpdateData(node.getMaxNodesPerHistoryUpdateData())
                .setMaxNodesPerHistoryUpdateEvents(node.getMaxNodesPerHistoryUpdateEvents())
                .setMaxNodesPerMethodCall(node.getMaxNodesPerMethodCall())
                .setMaxNodesPerNodeManagement(node.getMaxNodesPerNodeManagement())
                .setMaxNodesPerRead(node.getMaxNodesPerRead())
                .setMaxNodesPerRegisterNodes(node.getMaxNodesPerRegisterNodes())
                .setMaxNodesPerTranslateBrowsePathsToNodeIds(node.getMaxNodesPerTranslateBrowsePathsToNodeIds())
                .setMaxNodesPerWrite(node.getMaxNodesPerWrite()).build();
    }

    /**
     * @return the handler of the PubSub configuration methods of the address space, or null
     */
    public PubSubConfigurator getPubSubConfigurator() {
        return pubSubConfigurator;
    }

    /**
     * @return the Java classes registered for the types of the address space
     */
    public RegisteredClasses getRegisteredClasses() {
        return registeredClasses;
    }

    /**
     * @return the stack level server, which holds the endpoints and the user token policies
     */
    public Server getServer() {
        return server;
    }

    /**
     * @return the session manager of the server
     */
    public SessionManager getSessionManager() {
        return sessionManager;
    }

    /**
     * @return the subscription manager of the server
     */
    public SubscriptionManager getSubscriptionManager() {
        return subscriptionManager;
    }

    /**
     * @return the validator of the user identities of the sessions, or null to accept every user of
     *         the user token policies
     */
    public UserValidator getUserValidator() {
        return userValidator;
    }

    /**
     * Initializes the address space: loads the standard namespace into the NodeManagerRoot and
     * initializes the other node managers.
     */
    public void init() {
        nodeManagerTable.init();
    }

    /**
     * @return true, between {@link #start()} and {@link #shutdown()}
     */
    public boolean isRunning() {
        return running;
    }

    /**
     * Removes one equal entry; a listener that is not present is ignored.
     */
    public void removeRequestResponseListener(RequestResponseListener listener) {
        requestResponseListeners.remove(listener);
    }

    public void removeServerListener(UaServerListener listener) {
        listeners.remove(listener);
    }

    /**
     * Serves the RequestServerStateChange method of the Server object: a Shutdown, which the
     * listeners may refuse, or another state of the server status.
     *
     * @return false, if the change is not supported or refused
     * @throws StatusException
     *             if a listener refuses the shutdown with an error
     */
    public boolean requestServerStateChange(ServiceContext context, ServerState state, DateTime estimatedReturnTime,
            UnsignedInteger secondsTillShutdown, LocalizedText reason, Boolean restart) throws StatusException {
        // Restart is never supported, and a null state is refused without any change.
        if (Boolean.TRUE.equals(restart) || state == null) {
            return false;
        }
        if (state == ServerState.Shutdown) {
            // A missing secondsTillShutdown means 0, an immediate shutdown.
            int seconds = secondsTillShutdown == null ? 0 : secondsTillShutdown.intValue();
            // Every listener must agree. The first refusal ends the loop, and later listeners are
            // not asked.
            for (UaServerListener listener : listeners) {
                if (!listener.onShutdownRequest(context, seconds, reason, false)) {
                    return false;
                }
            }
            // The shutdown runs on its own thread, so this method returns and its caller's
            // response can go out before the endpoints close. That thread also waits out the given
            // seconds.
            Thread shutdown = new Thread(() -> shutdown(seconds, reason), "UaServer-shutdown");
            shutdown.start();
            return true;
        }
        // Any other state only changes the ServerStatus node; the server keeps running.
        nodeManagerRoot.getServerData().getServerStatusNode().setState(state);
        return true;
    }

    /**
     * Sets the certificate and private key of the server, which the endpoints offer.
     */
    public void setApplicationIdentity(ApplicationIdentity applicationIdentity) {
        this.applicationIdentity = applicationIdentity;
        // applicationIdentity must not be null, because its key pair is read here.
        server.setApplicationInstanceCertificate(applicationIdentity.getKeyPair());
    }

    /**
     * Sets the handler of the PubSub configuration methods of the address space.
     */
    public void setPubSubConfigurator(PubSubConfigurator pubSubConfigurator) {
        this.pubSubConfigurator = pubSubConfigurator;
    }

    /**
     * Sets the validator of the user identities, which is asked on each ActivateSession.
     */
    public void setUserValidator(UserValidator userValidator) {
        this.userValidator = userValidator;
    }

    /**
     * Shuts the server down at once.
     */
    public void shutdown() {
        shutdown(0, new LocalizedText("Shutdown"));
    }

    /**
     * Announces the shutdown in the server status, waits the given time, and stops the server: closes
     * the endpoints, the sessions and the subscriptions, and stops the node managers.
     *
     * @param secondsTillShutdown
     *            the time to wait after the announcement
     * @param reason
     *            the reason, shown in the server status
     */
    public synchronized void shutdown(int secondsTillShutdown, LocalizedText reason) {
        // A second or concurrent call does nothing. Synchronization also makes start() wait until
        // a running shutdown has finished.
        if (!running) {
            return;
        }
        logger.info("Shutdown: {}", reason);
        for (UaServerListener listener : listeners) {
            // Listeners are notified while the endpoints, sessions and node managers are all still
            // open.
            listener.onShutdown(this, true);
        }
        // The shutdown is announced in the server status before the wait, so clients see it during
        // that time.
        nodeManagerRoot.shutdown(secondsTillShutdown, reason);
        if (secondsTillShutdown > 0) {
            try {
                // For example, 10 seconds holds this thread and the server lock for 10 seconds
                // before anything closes.
                TimeUnit.SECONDS.sleep(secondsTillShutdown);
            } catch (InterruptedException e) {
                // An interrupt ends the wait early and keeps the interrupt flag. The shutdown then
                // goes on without delay.
                Thread.currentThread().interrupt();
            }
        }
        // isRunning() is already false while the parts below are closed.
        running = false;
        // Endpoints close first so no new requests arrive. The shared executor is stopped last,
        // after everything that may schedule on it.
        server.close();
        sessionManager.stop();
        subscriptionManager.stop();
        diagnosticsManager.close();
        nodeManagerTable.stop();
        executor.shutdownNow();
    }

    /**
     * Starts the server: loads the address space if not yet done, starts the node managers and the
     * services. The endpoints are opened with {@link Server#bind(String,
     * com.galbevo.ua.stack.transport.security.SecurityMode...)} of {@link #getServer()}.
     *
     * @throws StatusException
     *             if a node manager cannot be started
     */
    public synchronized void start() throws StatusException {
        // Calling start() on a running server does nothing.
        if (running) {
            return;
        }
        init();
        // The OperationLimits node lives in the standard namespace, so init() must load it first.
        // Values set before this call are kept.
        initOperationLimits();
        // Anonymous access is the default only when no policy was added.
        if (server.getUserTokenPolicies().length == 0) {
            addUserTokenPolicy(new UserTokenPolicy("anonymous", UserTokenType.Anonymous, null, null,
                    SecurityPolicy.NONE.getPolicyUri()));
        }
        String applicationUri = server.getApplicationDescription().getApplicationUri();
        // Index 0 of the server table is the server's own URI, as OPC UA requires. An existing
        // table is left as it is.
        if (applicationUri != null && encoderContext.getServerTable().size() == 0) {
            encoderContext.getServerTable().add(applicationUri);
        }
        nodeManagerTable.start();
        // The start time is set only after all node managers have started.
        nodeManagerRoot.getServerData().getServerStatusNode().setStartTime(DateTime.currentTime());
        nodeManagerRoot.getServerData().updateServerArray();
        // isRunning() is already true while the session, subscription and diagnostics managers
        // start.
        running = true;
        sessionManager.start();
        subscriptionManager.start();
        diagnosticsManager.start();
    }

    /**
     * Notifies the RequestResponseListeners of a response.
     */
    void fireRequestResponse(ServiceRequest<?> request, ServiceResponse response) {
        // Runs on the calling thread. An exception from one listener stops the loop and reaches
        // the caller.
        for (RequestResponseListener listener : requestResponseListeners) {
            listener.onRequestResponse(request, response);
        }
    }

    private OperationLimitsTypeNode getOperationLimitsNode() {
        return nodeManagerRoot.getServerData().getServerCapabilitiesNode().getOperationLimitsNode();
    }

    /**
     * Gives the OperationLimits nodes that have no value the default limits.
     */
    private void initOperationLimits() {
        // Only limits without a value get a default, so limits configured before start() survive.
        OperationLimitsTypeNode node = getOperationLimitsNode();
        OperationLimits defaults = OperationLimits.defaults();
        if (node.getMaxMonitoredItemsPerCall() == null) {
            node.setMaxMonitoredItemsPerCall(defaults.getMaxMonitoredItemsPerCall());
        }
        if (node.getMaxNodesPerBrowse() == null) {
            node.setMaxNodesPerBrowse(defaults.getMaxNodesPerBrowse());
        }
        if (node.getMaxNodesPerHistoryReadData() == null) {
            node.setMaxNodesPerHistoryReadData(defaults.getMaxNodesHistoryReadData());
        }
        if (node.getMaxNodesPerHistoryReadEvents() == null) {
            node.setMaxNodesPerHistoryReadEvents(defaults.getMaxNodesHistoryReadEvents());
        }
        if (node.getMaxNodesPerHistoryUpdateData() == null) {
            node.setMaxNodesPerHistoryUpdateData(defaults.getMaxNodesPerHistoryUpdateData());
        }
        if (node.getMaxNodesPerHistoryUpdateEvents() == null) {
            node.setMaxNodesPerHistoryUpdateEvents(defaults.getMaxNodesPerHistoryUpdateEvents());
        }
        if (node.getMaxNodesPerMethodCall() == null) {
            node.setMaxNodesPerMethodCall(defaults.getMaxNodesPerMethodCall());
        }
        if (node.getMaxNodesPerNodeManagement() == null) {
            node.setMaxNodesPerNodeManagement(defaults.getMaxNodesPerNodeManagement());
        }
        if (node.getMaxNodesPerRead() == null) {
            node.setMaxNodesPerRead(defaults.getMaxNodesPerRead());
        }
        if (node.getMaxNodesPerRegisterNodes() == null) {
            node.setMaxNodesPerRegisterNodes(defaults.getMaxNodesPerRegisterNodes());
        }
        if (node.getMaxNodesPerTranslateBrowsePathsToNodeIds() == null) {
            node.setMaxNodesPerTranslateBrowsePathsToNodeIds(defaults.getMaxNodesPerTranslateBrowsePathsToNodeIds());
        }
        if (node.getMaxNodesPerWrite() == null) {
            node.setMaxNodesPerWrite(defaults.getMaxNodesPerWrite());
        }
    }
}

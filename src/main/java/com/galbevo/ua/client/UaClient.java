package com.galbevo.ua.client;

import com.galbevo.ua.ApplicationIdentity;
import com.galbevo.ua.CodegenModel;
import com.galbevo.ua.MethodCallStatusException;
import com.galbevo.ua.OperationLimits;
import com.galbevo.ua.RegisteredClasses;
import com.galbevo.ua.ServiceException;
import com.galbevo.ua.SessionActivationException;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.UaAddress;
import com.galbevo.ua.UaApplication;
import com.galbevo.ua.UserIdentity;
import com.galbevo.ua.stack.application.Client;
import com.galbevo.ua.stack.application.Session;
import com.galbevo.ua.stack.application.SessionChannel;
import com.galbevo.ua.stack.builtintypes.DataValue;
import com.galbevo.ua.stack.builtintypes.ExtensionObject;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.ServiceRequest;
import com.galbevo.ua.stack.builtintypes.ServiceResponse;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.common.NamespaceTable;
import com.galbevo.ua.stack.common.ServiceFaultException;
import com.galbevo.ua.stack.common.ServiceResultException;
import com.galbevo.ua.stack.core.Attributes;
import com.galbevo.ua.stack.core.CallMethodRequest;
import com.galbevo.ua.stack.core.CallMethodResult;
import com.galbevo.ua.stack.core.CallRequest;
import com.galbevo.ua.stack.core.CallResponse;
import com.galbevo.ua.stack.core.DeleteSubscriptionsRequest;
import com.galbevo.ua.stack.core.EndpointConfiguration;
import com.galbevo.ua.stack.core.EndpointDescription;
import com.galbevo.ua.stack.core.Identifiers;
import com.galbevo.ua.stack.core.PublishRequest;
import com.galbevo.ua.stack.core.PublishResponse;
import com.galbevo.ua.stack.core.ReadResponse;
import com.galbevo.ua.stack.core.ReadValueId;
import com.galbevo.ua.stack.core.ServerState;
import com.galbevo.ua.stack.core.ServerStatusDataType;
import com.galbevo.ua.stack.core.StatusCodes;
import com.galbevo.ua.stack.core.SubscriptionAcknowledgement;
import com.galbevo.ua.stack.core.TimestampsToReturn;
import com.galbevo.ua.stack.core.UserTokenType;
import com.galbevo.ua.stack.core.WriteRequest;
import com.galbevo.ua.stack.core.WriteResponse;
import com.galbevo.ua.stack.core.WriteValue;
import com.galbevo.ua.stack.encoding.DecodingException;
import com.galbevo.ua.stack.encoding.EncoderContext;
import com.galbevo.ua.stack.transport.AsyncResult;
import com.galbevo.ua.stack.transport.SecureChannel;
import com.galbevo.ua.stack.transport.security.SecurityMode;
import com.galbevo.ua.typedictionary.EnumerationSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;
import com.galbevo.ua.types.gds.client.DirectoryTypeImpl;
import com.galbevo.ua.types.opcua.client.FileTypeImpl;
import com.galbevo.ua.types.opcua.server.ServerInformationModel;

import java.lang.reflect.Array;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * An OPC UA client: a connection to one server (a secure channel and a session on it), the
 * services of the server, the {@link AddressSpace} of the server and the {@link Subscription}s of
 * the client, whose notifications the client receives by publish requests while it is connected.
 * <p>
 * Set the address of the server with {@link #setAddress(String)}, then {@link #connect()}. The
 * security mode is None, and the user anonymous, unless set otherwise.
 */
public class UaClient extends UaApplication {

	private static final Logger logger = LoggerFactory.getLogger(UaClient.class);

	private volatile UaAddress address;
	private final AddressSpace addressSpace;
	private volatile ApplicationIdentity applicationIdentity;
	private volatile boolean autoReconnect;
	/**
	 * Not thread-safe in itself; every access locks the list, which onPublishResponse fills and
	 * publish drains.
	 */
	private final List<SubscriptionAcknowledgement> acknowledgements = new ArrayList<>();
	private volatile double defaultMaxAge = 0;
	private final EncoderContext encoderContext;
	private volatile EndpointDescription endpoint;
	private final EndpointConfiguration endpointConfiguration = new EndpointConfiguration(120000, true, 0, 4194304,
			2147483647, 4194304, 65536, 600000, 3600000);
	private volatile boolean hasConnected;
	private final List<UaClientListener> listeners = new CopyOnWriteArrayList<>();
	private final NamespaceTable namespaceTable;
	private volatile Thread publishThread;
	private final RegisteredClasses registeredClasses = new RegisteredClasses();
	private volatile ReconnectStatus reconnectStatus;
	private volatile SessionChannel.RequestValidator requestValidator;
	private volatile UaAddress reverseAddress;
	private volatile SecurityMode securityMode = SecurityMode.NONE;
	private volatile ServerState serverState;
	private final List<ServerStatusListener> serverStatusListeners = new CopyOnWriteArrayList<>();
	private volatile SessionChannel sessionChannel;
	private static final String SESSION_NAME = "UaClient";
	private volatile long statusCheckInterval = 1000;
	private volatile Thread statusThread;
	private final Map<UnsignedInteger, Subscription> subscriptions = new ConcurrentHashMap<>();
	private volatile UserIdentity userIdentity;

	/**
	 * Creates a client. Set the address of the server before connecting.
	 */
	public UaClient() {
		// The namespace table is created before the encoder context that is built on it.
		this.namespaceTable = new NamespaceTable();
		this.encoderContext = new EncoderContext(namespaceTable);
		addSpecifications(ServerInformationModel.MODEL);
		registeredClasses.registerClass(FileTypeImpl.class);
		registeredClasses.registerClass(DirectoryTypeImpl.class);
		// Created last, so the encoder context and the registered classes are set up when
		// AddressSpace receives the client.
		this.addressSpace = new AddressSpace(this);
	}

	/**
	 * Creates a client for the server at the address.
	 *
	 * @param uri
	 *            the address of the server, such as opc.tcp://localhost:4840
	 */
	public UaClient(String uri) {
		this();
		setAddress(uri);
	}

	public void addListener(UaClientListener listener) {
		listeners.add(listener);
	}

	public void addServerStatusListener(ServerStatusListener listener) {
		serverStatusListeners.add(listener);
	}

	/**
	 * Creates the subscription, with its items, in the server, and starts receiving its
	 * notifications.
	 *
	 * @throws StatusException
	 *             if an item of the subscription could not be created
	 */
	public void addSubscription(Subscription subscription) throws ServiceException, StatusException {
		// The subscription can only be mapped after create(), because the server gives the id that
		// is the key.
		subscription.create(this);
		subscriptions.put(subscription.getSubscriptionId(), subscription);
		// Wakes the publish thread, which waits on this map while it is empty.
		synchronized (subscriptions) {
			subscriptions.notifyAll();
		}
	}

	/**
	 * Calls a method of an object.
	 *
	 * @param objectId
	 *            the object (or object type) that the method is called on
	 * @param methodId
	 *            the method
	 * @param inputArguments
	 *            the input arguments
	 * @return the output arguments
	 * @throws MethodCallStatusException
	 *             if the server could not call the method or the method failed
	 */
	public Variant[] call(NodeId objectId, NodeId methodId, Variant... inputArguments)
			throws ServiceException, MethodCallStatusException {
		CallResponse response = serviceRequest(
				new CallRequest(null, new CallMethodRequest[] { new CallMethodRequest(objectId, methodId, inputArguments) }));
		// Only one method is requested, so the only result is at index 0.
		CallMethodResult result = response.getResults()[0];
		if (result.getStatusCode().isBad()) {
			throw new MethodCallStatusException(result.getStatusCode(), result.getInputArgumentResults(),
					result.getInputArgumentDiagnosticInfos(),
					response.getDiagnosticInfos() == null || response.getDiagnosticInfos().length == 0 ? null
							: response.getDiagnosticInfos()[0]);
		}
		return decodeStructures(result.getOutputArguments());
	}

	/**
	 * Calls methods asynchronously.
	 *
	 * @return the result of the Call service
	 */
	public AsyncResult<CallResponse> callAsync(CallMethodRequest... methodsToCall) {
		try {
			return getSessionChannel().serviceRequestAsync(new CallRequest(null, methodsToCall));
		} catch (ServerConnectionException e) {
			com.galbevo.ua.stack.transport.impl.AsyncResultImpl<CallResponse> result = new com.galbevo.ua.stack.transport.impl.AsyncResultImpl<>();
			result.setErrorSync(new ServiceResultException(StatusCodes.Bad_ServerNotConnected, e.getMessage()));
			return result;
		}
	}

	/**
	 * Connects to the server: selects the endpoint of the security mode, opens a secure channel,
	 * creates and activates a session and starts publishing for the subscriptions. After a lost
	 * connection, connects again and creates the subscriptions again in the new session.
	 *
	 * @throws ConnectException
	 *             if the server cannot be reached
	 * @throws InvalidServerEndpointException
	 *             if the server has no endpoint for the security mode
	 * @throws SessionActivationException
	 *             if the server does not accept the user identity
	 */
	public synchronized void connect()
			throws ServiceException, ConnectException, SessionActivationException, InvalidServerEndpointException {
		// An open connection makes connect() a no-op.
		if (hasConnection()) {
			return;
		}
		// A non-null channel here means a connection was lost, and then the subscriptions are
		// created again below; after disconnect() it is null, so they are not.
		final SessionChannel lost = sessionChannel;
		// The address takes precedence; the URL of a preset endpoint is used only when no address
		// is set.
		final String uri = getUri() != null ? getUri() : endpoint == null ? null : endpoint.getEndpointUrl();
		if (uri == null) {
			throw new ConnectException("The server address is not set", null, securityMode);
		}
		final Client client = Client.createClientApplication(
				applicationIdentity == null ? null : applicationIdentity.getKeyPair());
		client.setTimeout(endpointConfiguration.getOperationTimeout());
		client.setEncoderContext(encoderContext);
		if (applicationIdentity != null && applicationIdentity.getApplicationDescription() != null) {
			client.setApplicationDescription(applicationIdentity.getApplicationDescription());
		}
		EndpointDescription selected = endpoint;
		if (selected == null) {
			selected = selectEndpoint(client, uri);
		}
		SecureChannel channel;
		try {
			// The channel always goes to uri, whatever URL the endpoint carries; this also
			// rewrites the URL of an endpoint given to setEndpoint.
			selected.setEndpointUrl(uri);
			channel = client.createSecureChannel(selected);
		} catch (ServiceResultException e) {
			throw new ConnectException("Cannot connect to the server", uri, securityMode, e);
		}
		SessionChannel newChannel;
		try {
			Session session = client.createSession(channel, SESSION_NAME, 3600000);
			newChannel = session.createSessionChannel(channel, client);
			for (UaClientListener listener : listeners) {
				listener.onAfterCreateSessionChannel(this, session);
			}
		} catch (ServiceResultException e) {
			// The channel is closed on a failed session, so no open channel is left behind; a
			// ConnectException from a listener closes it too.
			channel.close();
			throw new ConnectException("Cannot create a session", uri, securityMode, e);
		} catch (ConnectException e) {
			channel.close();
			throw e;
		}
		try {
			activate(newChannel);
		} catch (ServiceResultException e) {
			// The session channel is closed when activation fails, and sessionChannel is never set
			// to it.
			newChannel.close();
			throw new SessionActivationException("The server did not activate the session: " + e.getMessage(), e);
		}
		// Set only after activation, so until here hasConnection() is false and requests fail with
		// ServerConnectionException.
		sessionChannel = newChannel;
		hasConnected = true;
		// Needs sessionChannel to be set, since it goes through getSessionChannel().
		prepareChannel();
		try {
			// A server that does not give its namespaces only gets a warning; the connection is
			// kept.
			getNamespaceTable(true);
		} catch (StatusException e) {
			logger.warn("Cannot read the NamespaceArray of the server: {}", e.getStatusCode());
		}
		if (lost != null) {
			// The old ids are not valid in the new session: the map is cleared and each
			// subscription is created again under its new id. A failure is logged, and the others
			// are still tried.
			List<Subscription> lostSubscriptions = new ArrayList<>(subscriptions.values());
			subscriptions.clear();
			for (Subscription subscription : lostSubscriptions) {
				subscription.setDeleted();
				try {
					addSubscription(subscription);
				} catch (ServiceException | StatusException e) {
					logger.warn("Cannot create {} again: {}", subscription, e.getMessage());
				}
			}
		}
		// Does nothing while a publish thread is already running.
		startPublishing();
		// Only one status thread is started; a reconnect runs on that thread, and there
		// statusThread is already set.
		if (statusThread == null) {
			statusThread = new Thread(this::checkStatus, "UaClient status " + uri);
			statusThread.setDaemon(true);
			statusThread.start();
		}
	}

	/**
	 * Disconnects from the server: deletes the subscriptions from the server, closes the session
	 * and the secure channel.
	 */
	public void disconnect() {
		disconnect(endpointConfiguration.getOperationTimeout());
	}

	/**
	 * Disconnects from the server, waiting for the requests to complete at most for the timeout.
	 *
	 * @param timeout
	 *            the timeout in milliseconds
	 */
	public void disconnect(long timeout) {
		disconnect(timeout, TimeUnit.MILLISECONDS);
	}

	/**
	 * Disconnects from the server, waiting for the requests to complete at most for the timeout.
	 */
	public void disconnect(long timeout, TimeUnit timeoutUnit) {
		final SessionChannel channel;
		final Thread thread;
		// Only the fields are swapped under the lock; the slow closing is done outside it. A
		// second call finds the channel null and returns.
		synchronized (this) {
			channel = sessionChannel;
			if (channel == null) {
				return;
			}
			sessionChannel = null;
			thread = statusThread;
			statusThread = null;
		}
		if (thread != null) {
			// Wakes the status thread from its sleep; its loop ends, since statusThread no longer
			// refers to it.
			thread.interrupt();
		}
		stopPublishing();
		SecureChannel secureChannel = channel.getSecureChannel();
		if (secureChannel != null) {
			// The timeout is clamped to int milliseconds: a timeout of Long.MAX_VALUE ms becomes
			// Integer.MAX_VALUE, about 24.8 days.
			secureChannel.setOperationTimeout((int) Math.min(Integer.MAX_VALUE, timeoutUnit.toMillis(timeout)));
		}
		channel.close();
		// The subscriptions are marked not created and forgotten; a later connect() does not
		// create them again, so they must be added again.
		for (Subscription subscription : subscriptions.values()) {
			subscription.setDeleted();
		}
		subscriptions.clear();
	}

	/**
	 * Disconnects from the server, if the client is connected through the secure channel.
	 *
	 * @param secureChannelId
	 *            the id of the secure channel
	 */
	public synchronized void disconnect(UnsignedInteger secureChannelId) {
		SessionChannel channel = sessionChannel;
		if (channel != null && channel.getSecureChannel() != null
				&& channel.getSecureChannel().getSecureChannelId() == secureChannelId.intValue()) {
			disconnect();
		}
	}

	/**
	 * @return the operation limits that the client uses
	 */
	public OperationLimits getActualOperationLimits() {
		return OperationLimits.defaults();
	}

	@Override
	public AddressSpace getAddressSpace() {
		return addressSpace;
	}

	/**
	 * @return the application identity of the client, or null
	 */
	public ApplicationIdentity getApplicationIdentity() {
		return applicationIdentity;
	}

	/**
	 * @return the maxAge of the reads, in milliseconds
	 */
	public double getDefaultMaxAge() {
		return defaultMaxAge;
	}

	@Override
	public EncoderContext getEncoderContext() {
		return encoderContext;
	}

	/**
	 * @return the endpoint configuration of the connection: the operation timeout and the limits
	 *         of the messages
	 */
	public EndpointConfiguration getEndpointConfiguration() {
		return endpointConfiguration;
	}

	/**
	 * @return the namespace table of the server, as read when connecting
	 */
	@Override
	public NamespaceTable getNamespaceTable() {
		return namespaceTable;
	}

	/**
	 * Reads the NamespaceArray of the server to the namespace table, if autoCreate.
	 *
	 * @param autoCreate
	 *            whether to read the table from the server
	 * @return the namespace table
	 * @throws StatusException
	 *             if the server cannot give its NamespaceArray
	 */
	public NamespaceTable getNamespaceTable(boolean autoCreate) throws ServiceException, StatusException {
		if (autoCreate) {
			// Each URI of the server is put at the server's index; a URI found at another index is
			// removed first, so it is not in the table twice.
			DataValue value = readValue(Identifiers.Server_NamespaceArray);
			if (value.getStatusCode().isBad()) {
				throw new StatusException(value.getStatusCode());
			}
			// The value is cast to String[] as it comes.
			String[] uris = (String[]) value.getValue().getValue();
			// The lock keeps other users of the table from seeing it halfway changed.
			synchronized (namespaceTable) {
				for (int i = 0; i < uris.length; i++) {
					if (uris[i].equals(namespaceTable.getUri(i))) {
						continue;
					}
					if (namespaceTable.getIndex(uris[i]) >= 0) {
						namespaceTable.remove(uris[i]);
					}
					if (namespaceTable.getUri(i) != null) {
						namespaceTable.remove(i);
					}
					namespaceTable.add(i, uris[i]);
				}
			}
		}
		return namespaceTable;
	}

	/**
	 * @return the classes that the client creates for the types of the server
	 */
	public RegisteredClasses getRegisteredClasses() {
		return registeredClasses;
	}

	/**
	 * @return the status of the last reconnect after a lost connection, or null
	 */
	public ReconnectStatus getReconnectStatus() {
		return reconnectStatus;
	}

	public SecurityMode getSecurityMode() {
		return securityMode;
	}

	/**
	 * Reads the status of the server, and tells the server status listeners; a failed read with
	 * a null status and its Bad code. While connected, the client reads it every
	 * {@link #getStatusCheckInterval()}.
	 *
	 * @throws StatusException
	 *             if the server cannot give its status
	 * @throws ServerConnectionException
	 *             if the client is not connected
	 */
	public ServerStatusDataType getServerStatus() throws StatusException, ServerConnectionException {
		DataValue value;
		try {
			value = readValue(Identifiers.Server_ServerStatus);
		} catch (ServerConnectionException e) {
			throw e;
		} catch (ServiceException e) {
			throw new StatusException(onStatusReadFailed(e.getServiceResult()), e);
		}
		if (value.getStatusCode().isBad()) {
			throw new StatusException(onStatusReadFailed(value.getStatusCode()));
		}
		ServerStatusDataType status = toStructure(value.getValue().getValue(), ServerStatusDataType.class);
		// The state is stored before the listeners run; the first read after startup is a change
		// from null.
		ServerState oldState = serverState;
		serverState = status.getState();
		for (ServerStatusListener listener : serverStatusListeners) {
			listener.onStatusChange(this, status, value.getStatusCode());
			if (oldState != status.getState()) {
				listener.onStateChange(this, oldState, status.getState());
			}
			// While the server is in Shutdown, every read tells the listeners again.
			if (status.getState() == ServerState.Shutdown && status.getSecondsTillShutdown() != null) {
				listener.onShutdown(this, status.getSecondsTillShutdown().longValue(), status.getShutdownReason());
			}
		}
		return status;
	}

	/**
	 * @return the interval in milliseconds at which the client reads the status of the server
	 */
	public long getStatusCheckInterval() {
		return statusCheckInterval;
	}

	/**
	 * @return the address of the server, or null if it is not set
	 */
	public String getUri() {
		UaAddress a = address;
		return a == null ? null : a.toString();
	}

	/**
	 * @return the user identity, or null for an anonymous user
	 */
	public UserIdentity getUserIdentity() {
		return userIdentity;
	}

	/**
	 * @return true, if the client has been connected once
	 */
	public boolean hasConnected() {
		return hasConnected;
	}

	/**
	 * @return true, if the client is connected and its secure channel is open
	 */
	public boolean hasConnection() {
		SessionChannel channel = sessionChannel;
		// A session channel whose secure channel is closed counts as no connection, so connect()
		// connects again.
		return channel != null && channel.getSecureChannel() != null && channel.getSecureChannel().isOpen();
	}

	/**
	 * @return true, if the client reconnects by itself after a lost connection
	 */
	public boolean isAutoReconnect() {
		return autoReconnect;
	}

	/**
	 * @return true, if the client is connected
	 */
	public boolean isConnected() {
		return hasConnection();
	}

	/**
	 * Reads attributes of nodes.
	 *
	 * @param maxAge
	 *            the maximum age of the values in milliseconds
	 * @param timestampsToReturn
	 *            the timestamps to return with the values
	 * @param nodesToRead
	 *            the attributes
	 * @return the response, with the values in the order of the attributes
	 */
	public ReadResponse read(double maxAge, TimestampsToReturn timestampsToReturn, ReadValueId... nodesToRead)
			throws ServiceException {
		return serviceRequest(
				new com.galbevo.ua.stack.core.ReadRequest(null, maxAge, timestampsToReturn, nodesToRead));
	}

	/**
	 * Reads an attribute of a node.
	 *
	 * @return the value, with a bad status code if the server cannot give it
	 */
	public DataValue readAttribute(NodeId nodeId, UnsignedInteger attributeId) throws ServiceException {
		// A single attribute is read, so its value is result 0.
		return read(defaultMaxAge, TimestampsToReturn.Both, new ReadValueId(nodeId, attributeId, null, null))
				.getResults()[0];
	}

	/**
	 * Reads the value of a node.
	 *
	 * @return the value, with a bad status code if the server cannot give it (for example
	 *         Bad_NodeIdUnknown)
	 */
	public DataValue readValue(NodeId nodeId) throws ServiceException {
		return readAttribute(nodeId, Attributes.Value);
	}

	/**
	 * Reads the values of nodes.
	 *
	 * @return the values, in the order of the nodes
	 */
	public DataValue[] readValues(NodeId[] nodeIds, TimestampsToReturn timestampsToReturn) throws ServiceException {
		ReadValueId[] nodesToRead = new ReadValueId[nodeIds.length];
		for (int i = 0; i < nodeIds.length; i++) {
			nodesToRead[i] = new ReadValueId(nodeIds[i], Attributes.Value, null, null);
		}
		return read(defaultMaxAge, timestampsToReturn, nodesToRead).getResults();
	}

	public void removeListener(UaClientListener listener) {
		listeners.remove(listener);
	}

	public void removeServerStatusListener(ServerStatusListener listener) {
		serverStatusListeners.remove(listener);
	}

	/**
	 * Deletes the subscription from the server.
	 */
	public void removeSubscription(Subscription subscription) throws ServiceException {
		UnsignedInteger id = subscription.getSubscriptionId();
		// A subscription that was never created, or is already removed, does nothing.
		if (id == null || subscriptions.remove(id) == null) {
			return;
		}
		try {
			serviceRequest(new DeleteSubscriptionsRequest(null, new UnsignedInteger[] { id }));
		} finally {
			// It is marked deleted even when the delete request fails.
			subscription.setDeleted();
		}
	}

	/**
	 * Sets the address of the server.
	 *
	 * @param uri
	 *            the address, such as opc.tcp://localhost:4840
	 * @throws IllegalArgumentException
	 *             if the address is not a valid URI
	 */
	public void setAddress(String uri) {
		try {
			setAddress(new UaAddress(uri));
		} catch (URISyntaxException e) {
			throw new IllegalArgumentException("Invalid server address: " + uri, e);
		}
	}

	public void setAddress(UaAddress address) {
		this.address = address;
	}

	public void setApplicationIdentity(ApplicationIdentity applicationIdentity) {
		this.applicationIdentity = applicationIdentity;
	}

	/**
	 * Sets whether the client reconnects by itself after a lost connection, trying at each
	 * status check.
	 */
	public void setAutoReconnect(boolean autoReconnect) {
		this.autoReconnect = autoReconnect;
	}

	/**
	 * Sets the endpoint to connect to; otherwise the endpoint is selected from those of the server
	 * by the security mode.
	 */
	public void setEndpoint(EndpointDescription endpoint) {
		this.endpoint = endpoint;
	}

	/**
	 * Sets the validator, which checks each request before it is sent to the server.
	 */
	public void setRequestValidator(SessionChannel.RequestValidator requestValidator) {
		this.requestValidator = requestValidator;
	}

	/**
	 * Sets the address at which the client waits for the server to connect, for reverse
	 * connections. The transport of the client opens the connections itself, so the address is
	 * only kept.
	 */
	public void setReverseAddress(UaAddress reverseAddress) {
		this.reverseAddress = reverseAddress;
	}

	public void setSecurityMode(SecurityMode securityMode) {
		this.securityMode = securityMode;
	}

	/**
	 * @param statusCheckInterval
	 *            the interval in milliseconds at which the client reads the status of the server
	 */
	public void setStatusCheckInterval(long statusCheckInterval) {
		this.statusCheckInterval = statusCheckInterval;
	}

	/**
	 * Same as {@link #setAddress(String)}.
	 */
	public void setUri(String uri) {
		setAddress(uri);
	}

	/**
	 * Sets the user identity, with which the session is activated when connecting; null for an
	 * anonymous user.
	 *
	 * @throws SessionActivationException
	 *             if the client is connected and the server does not accept the identity
	 */
	public void setUserIdentity(UserIdentity userIdentity) throws SessionActivationException {
		this.userIdentity = userIdentity;
		// When connected, the session is activated again with the new identity at once; otherwise
		// it is used at the next connect. The identity is kept even if the server rejects it.
		SessionChannel channel = sessionChannel;
		if (channel != null) {
			try {
				activate(channel);
			} catch (ServiceResultException e) {
				throw new SessionActivationException("The server did not activate the session: " + e.getMessage(), e);
			}
		}
	}

	@Override
	public String toString() {
		return "UaClient: " + getUri();
	}

	/**
	 * Writes an attribute of a node.
	 *
	 * @return true, if the server wrote the value
	 * @throws StatusException
	 *             if the server did not write the value
	 */
	public boolean writeAttribute(NodeId nodeId, UnsignedInteger attributeId, Object value)
			throws ServiceException, StatusException {
		// A DataValue is written as it is; a Variant or any other object is wrapped first.
		DataValue dataValue = value instanceof DataValue ? (DataValue) value
				: new DataValue(value instanceof Variant ? (Variant) value : new Variant(value));
		// A single value is written, so its result is at index 0.
		StatusCode result = write(new WriteValue(nodeId, attributeId, null, dataValue)).getResults()[0];
		if (result.isBad()) {
			throw new StatusException("Cannot write " + nodeId, result);
		}
		return true;
	}

	/**
	 * Writes attributes of nodes.
	 *
	 * @return the response, with the results in the order of the values
	 */
	public WriteResponse write(WriteValue... nodesToWrite) throws ServiceException {
		return serviceRequest(new WriteRequest(null, nodesToWrite));
	}

	/**
	 * Writes the value of a node.
	 *
	 * @return true, if the server wrote the value
	 * @throws StatusException
	 *             if the server did not write the value
	 */
	public boolean writeValue(NodeId nodeId, Object value) throws ServiceException, StatusException {
		return writeAttribute(nodeId, Attributes.Value, value);
	}

	/**
	 * @return the session channel to the server
	 * @throws ServerConnectionException
	 *             if the client is not connected
	 */
	SessionChannel getSessionChannel() throws ServerConnectionException {
		// The volatile field is read once, so the value checked is the value returned.
		SessionChannel channel = sessionChannel;
		if (channel == null) {
			throw new ServerConnectionException("The client is not connected", getUri(), securityMode);
		}
		return channel;
	}

	/**
	 * Prepares the session channel for the services: the requests are checked with
	 * {@link #validateServiceRequest(ServiceRequest)}.
	 */
	void prepareChannel() {
		try {
			getSessionChannel().setRequestValidator(this::validateServiceRequest);
		} catch (ServerConnectionException e) {
			logger.debug("prepareChannel: not connected");
		}
	}

	/**
	 * Sends a request to the server.
	 *
	 * @return the response
	 * @throws ServiceException
	 *             if the service failed, with its service result
	 */
	<T extends ServiceResponse> T serviceRequest(ServiceRequest<T> request) throws ServiceException {
		SessionChannel channel = getSessionChannel();
		try {
			// Both kinds of failure reach the caller as a ServiceException.
			return channel.serviceRequest(request);
		} catch (ServiceFaultException e) {
			throw new ServiceException(e);
		} catch (ServiceResultException e) {
			throw new ServiceException(e);
		}
	}

	/**
	 * Starts sending publish requests for the subscriptions of the client.
	 */
	synchronized void startPublishing() {
		// Only one publish thread at a time.
		if (publishThread != null) {
			return;
		}
		Thread thread = new Thread(this::publish, "UaClient publish " + getUri());
		thread.setDaemon(true);
		// Set before start(), so the thread's loop condition holds on its first check.
		publishThread = thread;
		thread.start();
	}

	/**
	 * Stops sending publish requests.
	 */
	synchronized void stopPublishing() {
		Thread thread = publishThread;
		// Cleared before the interrupt, so the loop ends even when the interrupt is not seen.
		publishThread = null;
		if (thread != null) {
			thread.interrupt();
		}
	}

	/**
	 * Checks a request before it is sent to the server, with the validator set to the client.
	 *
	 * @throws ServiceResultException
	 *             if the request must not be sent
	 */
	void validateServiceRequest(ServiceRequest<?> request) throws ServiceResultException {
		SessionChannel.RequestValidator validator = requestValidator;
		if (validator != null) {
			validator.validate(request);
		}
	}

	private void activate(SessionChannel channel) throws ServiceResultException, SessionActivationException {
		UserIdentity identity = userIdentity;
		// A null identity or a null token type is activated as anonymous.
		if (identity == null || identity.getType() == null || identity.getType() == UserTokenType.Anonymous) {
			channel.activate();
		} else if (identity.getType() == UserTokenType.UserName) {
			channel.activate(identity.getName(), identity.getPassword());
		} else if (identity.getType() == UserTokenType.Certificate) {
			channel.activate(identity.getCertificate(), identity.getPrivateKey());
		} else if (identity.getType() == UserTokenType.IssuedToken) {
			channel.activate(identity.getIssuedIdentityToken());
		} else {
			throw new SessionActivationException("The user token type " + identity.getType() + " is not supported");
		}
	}

	/**
	 * Reads the status of the server at the status check interval until the client disconnects,
	 * and reconnects after a lost connection if auto reconnect is on.
	 */
	private void checkStatus() {
		final Thread thread = Thread.currentThread();
		// Ends once disconnect() clears statusThread or another thread replaces it.
		while (statusThread == thread) {
			try {
				Thread.sleep(statusCheckInterval);
			} catch (InterruptedException e) {
				return;
			}
			try {
				getServerStatus();
			} catch (ServiceException | StatusException e) {
				logger.debug("Cannot read the server status: {}", e.getMessage());
				// Only a closed connection is reconnected; a failed read over an open connection
				// is just logged.
				if (autoReconnect && !hasConnection()) {
					reconnect(thread);
				}
			}
		}
	}

	private synchronized void reconnect(Thread thread) {
		// Checked again under the lock, as disconnect() may have cleared statusThread after the
		// check in the loop.
		if (statusThread != thread) {
			return;
		}
		// Listeners reading the status see CONNECTING while the attempt runs.
		reconnectStatus = ReconnectStatus.builder().setState(ReconnectState.CONNECTING).build();
		try {
			connect();
			reconnectStatus = ReconnectStatus.builder().setState(ReconnectState.CONNECTED).build();
		} catch (ServiceException e) {
			reconnectStatus = ReconnectStatus.builder().setState(ReconnectState.ERROR).setError(e).build();
		}
	}

	private StatusCode onStatusReadFailed(StatusCode statusCode) {
		for (ServerStatusListener listener : serverStatusListeners) {
			listener.onStatusChange(this, null, statusCode);
		}
		return statusCode;
	}

	private void addSpecifications(CodegenModel model) {
		for (StructureSpecification specification : model.getStructureSpecifications()) {
			encoderContext.addStructureSpecification(specification);
		}
		for (EnumerationSpecification specification : model.getEnumerationSpecifications()) {
			encoderContext.addEnumerationSpecification(specification);
		}
	}

	/**
	 * Sends publish requests while the client publishes, and gives the notification messages to
	 * the subscriptions.
	 */
	private void publish() {
		final Thread thread = Thread.currentThread();
		while (publishThread == thread) {
			try {
				// While there are no subscriptions, the thread waits up to 1 second or until
				// addSubscription wakes it, then checks its loop again.
				synchronized (subscriptions) {
					if (subscriptions.isEmpty()) {
						subscriptions.wait(1000);
						continue;
					}
				}
				SubscriptionAcknowledgement[] acks;
				// Taken and cleared together, so each acknowledgement goes into one request only.
				synchronized (acknowledgements) {
					acks = acknowledgements.toArray(new SubscriptionAcknowledgement[0]);
					acknowledgements.clear();
				}
				PublishRequest request = new PublishRequest(null, acks);
				for (UaClientListener listener : listeners) {
					listener.onBeforePublishRequest(this, request);
				}
				PublishResponse response = getSessionChannel().serviceRequest(request);
				boolean valid = true;
				// With &= every listener is asked, even after one has said no; any no drops the
				// response.
				for (UaClientListener listener : listeners) {
					valid &= listener.validatePublishResponse(this, response);
				}
				if (valid) {
					onPublishResponse(response);
				}
			} catch (InterruptedException e) {
				return;
			} catch (ServerConnectionException e) {
				return;
			} catch (ServiceResultException e) {
				// A failure after stopPublishing() ends the thread without a retry.
				if (publishThread != thread) {
					return;
				}
				logger.debug("Publish failed: {}", e.getStatusCode());
				try {
					// Retried after 100 ms for Bad_NoSubscription, after 1000 ms for any other
					// failure.
					Thread.sleep(StatusCodes.Bad_NoSubscription.equals(e.getStatusCode().getValue()) ? 100 : 1000);
				} catch (InterruptedException ie) {
					return;
				}
			} catch (RuntimeException e) {
				logger.error("Cannot handle a publish response", e);
			}
		}
	}

	private void onPublishResponse(PublishResponse response) {
		Subscription subscription = subscriptions.get(response.getSubscriptionId());
		if (response.getNotificationMessage() == null) {
			return;
		}
		// Only messages with data are acknowledged; keep-alives are not. An acknowledgement is
		// queued even for an id that this client does not know.
		if (response.getNotificationMessage().getNotificationData() != null
				&& response.getNotificationMessage().getNotificationData().length > 0) {
			// Queued before the message is handled, so a failing handler does not stop the
			// acknowledgement.
			synchronized (acknowledgements) {
				acknowledgements.add(new SubscriptionAcknowledgement(response.getSubscriptionId(),
						response.getNotificationMessage().getSequenceNumber()));
			}
		}
		if (subscription != null) {
			subscription.onNotificationMessage(response.getNotificationMessage());
		}
	}

	/**
	 * Selects the endpoint of the server for the security mode of the client.
	 */
	private EndpointDescription selectEndpoint(Client client, String uri)
			throws ConnectException, InvalidServerEndpointException {
		EndpointDescription[] endpoints;
		try {
			endpoints = client.discoverEndpoints(uri);
		} catch (ServiceResultException e) {
			throw new ConnectException("Cannot connect to the server", uri, securityMode, e);
		}
		if (endpoints != null) {
			for (EndpointDescription e : endpoints) {
				// Both the message security mode and the policy URI must match; the first match
				// wins.
				if (e.getSecurityMode() == securityMode.getMessageSecurityMode()
						&& securityMode.getSecurityPolicy().getPolicyUri().equals(e.getSecurityPolicyUri())) {
					return e;
				}
			}
		}
		// A null or empty list of endpoints ends here as well.
		throw new InvalidServerEndpointException("The server has no endpoint for the security mode", uri,
				securityMode);
	}

	/**
	 * Decodes the ExtensionObjects of the values into structures, an array into an array of the
	 * structure class (e.g. a ServerOnNetwork[]), as the typed method calls cast them. A value that
	 * cannot be decoded stays as it is.
	 */
	private Variant[] decodeStructures(Variant[] values) {
		// A null array is returned as it is, and a null element is skipped.
		for (int i = 0; values != null && i < values.length; i++) {
			Object value = values[i] == null ? null : values[i].getValue();
			try {
				if (value instanceof ExtensionObject) {
					values[i] = new Variant(((ExtensionObject) value).decode(encoderContext));
				} else if (value instanceof ExtensionObject[] && ((ExtensionObject[]) value).length > 0) {
					ExtensionObject[] objects = (ExtensionObject[]) value;
					// The element class comes from the first object; a later object of another
					// class makes Array.set throw, and values[i] then stays undecoded.
					Object structures = Array.newInstance(objects[0].decode(encoderContext).getClass(), objects.length);
					for (int j = 0; j < objects.length; j++) {
						Array.set(structures, j, objects[j].decode(encoderContext));
					}
					values[i] = new Variant(structures);
				}
			} catch (DecodingException | IllegalArgumentException e) {
				logger.debug("Cannot decode output argument {}: {}", i, e.getMessage());
			}
		}
		return values;
	}

	@SuppressWarnings("unchecked")
	private <T> T toStructure(Object value, Class<T> structureClass) throws StatusException {
		// A structure that is not wrapped in an ExtensionObject is checked as it is.
		if (value instanceof ExtensionObject) {
			try {
				value = ((ExtensionObject) value).decode(encoderContext);
			} catch (DecodingException e) {
				throw new StatusException(e);
			}
		}
		// A wrong type, or a null value, is Bad_TypeMismatch.
		if (!structureClass.isInstance(value)) {
			throw new StatusException("Not a " + structureClass.getSimpleName() + ": " + value,
					StatusCodes.Bad_TypeMismatch);
		}
		return (T) value;
	}
}

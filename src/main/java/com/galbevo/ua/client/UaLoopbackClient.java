package com.galbevo.ua.client;

import com.galbevo.ua.ApplicationIdentity;
import com.galbevo.ua.OperationLimits;
import com.galbevo.ua.ServiceException;
import com.galbevo.ua.SessionActivationException;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.UaAddress;
import com.galbevo.ua.UserIdentity;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.server.UaServer;
import com.galbevo.ua.stack.application.SessionChannel;
import com.galbevo.ua.stack.builtintypes.ServiceRequest;
import com.galbevo.ua.stack.builtintypes.ServiceResponse;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.common.NamespaceTable;
import com.galbevo.ua.stack.common.ServiceResultException;
import com.galbevo.ua.stack.core.EndpointDescription;
import com.galbevo.ua.stack.core.ServerStatusDataType;
import com.galbevo.ua.stack.core.ServiceFault;
import com.galbevo.ua.stack.encoding.DecodingException;
import com.galbevo.ua.stack.encoding.EncoderContext;
import com.galbevo.ua.stack.encoding.EncodingException;
import com.galbevo.ua.stack.encoding.binary.BinaryDecoder;
import com.galbevo.ua.stack.encoding.binary.BinaryEncoder;
import com.galbevo.ua.stack.transport.AsyncResult;
import com.galbevo.ua.stack.transport.AsyncWrite;
import com.galbevo.ua.stack.transport.ServerSecureChannel;
import com.galbevo.ua.stack.transport.endpoint.EndpointServiceRequest;
import com.galbevo.ua.stack.transport.impl.AsyncResultImpl;
import com.galbevo.ua.stack.transport.security.SecurityMode;
import com.galbevo.ua.stack.transport.tcp.impl.InternalBinaryEncodingsHelper;
import com.galbevo.ua.stack.utils.StackUtils;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A client implementation that is internally connected to the UaServer
 * instance. The main use case for this is inter-node communication within the
 * same server instance. This helps making the server-side application logic
 * more unaware of how it interacts with the server itself.
 * <p>
 * This client contains an implementation of internal copying of the service
 * requests and responses to prevent issues caused by further modifications of
 * the requests as well as to protect information exchanged between the service
 * and the (loopback) client.
 */
public class UaLoopbackClient extends UaClient {

	/**
	 * Variant of {@link EndpointServiceRequest} used internally by
	 * {@link UaLoopbackClient}.
	 *
	 */
	public static class InternalEndpointServiceRequest extends
	EndpointServiceRequest<ServiceRequest<ServiceResponse>, ServiceResponse> {

		final EncoderContext encoderContext;

		final AsyncResultImpl<ServiceResponse> result = new AsyncResultImpl<>();

		final LoopbackSessionChannel channel;

		private InternalEndpointServiceRequest(EncoderContext encoderContext,
				ServiceRequest serviceRequest,
				LoopbackSessionChannel channel) {
			super(serviceRequest, null, null);
			this.encoderContext = encoderContext;
			this.channel = channel;
		}

		public ServiceContext createServiceContext() {
			return ((UaLoopbackClient) this.channel.client)
					.createServiceContext(this.request);
		}

		@Override
		public ServerSecureChannel getChannel() {
			// Loopback does not use ServerSecureChannels
			return null;
		}

		@Override
		public SecurityMode getSecurityMode() {
			// Secure connection is not needed for loopback requests
			return null;
		}

		/**
		 * Without a successful copy, the AsyncResult is completed with the encode or decode error,
		 * which is also logged.
		 */
		@Override
		public void sendResponse(AsyncWrite write) {
			try {
				// Loopback client and its listeners work with the message
				// instances directly and thus it is necessary to copy the
				// object to break object references between (loopback) client
				// and internal implementation that runs inside server instance
				this.result.setResult(copyResponse(this.encoderContext,
						(ServiceResponse) write.getMessage()));
			} catch (EncodingException | DecodingException e) {
				logger.error("Cannot encode-decode loopback client message", e);
				this.result.setError(e);
			}
		}

		@Override
		public AsyncWrite sendResponse(ServiceResponse serviceResponse,
				List<Locale> preferredLocales) {
			try {
				// Loopback client and its listeners work with the message
				// instances directly and thus it is necessary to copy the
				// object to break object reference between (loopback) client
				this.result.setResult(copyResponse(this.encoderContext,
						serviceResponse));
			} catch (EncodingException | DecodingException e) {
				logger.error("Cannot encode-decode loopback client message", e);
				this.result.setError(e);
			}
			// The returned AsyncWrite wraps the original server-side response, not the copy handed
			// to the client.
			return new AsyncWrite(serviceResponse, preferredLocales);
		}
	}

	/**
	 * This is a session channel with no underlying transport. It routes requests to requestHandler
	 * in the same process instead of over a secure channel.
	 */
	private class LoopbackSessionChannel extends SessionChannel {

		private final UaClient client;

		private LoopbackSessionChannel(UaClient client) {
			// All three superclass arguments are null because no transport objects are used.
			// Superclass code that relies on them must not be reached through this channel.
			super(null, null, null);
			this.client = client;
		}

		@Override
		@SuppressWarnings("unchecked")
		public <T extends ServiceResponse> T serviceRequest(
				ServiceRequest<T> request) throws ServiceResultException {
			// The call blocks the caller until the server handler delivers a response through the
			// request's AsyncResult.
			T response = (T) this.serviceRequestAsync(request).waitForResult();
			// A ServiceFault is turned into a ServiceResultException carrying the fault's service
			// result, so synchronous callers see an exception and not a fault object.
			if (response instanceof ServiceFault) {
				throw new ServiceResultException(response.getResponseHeader()
						.getServiceResult());
			} else {
				return response;
			}
		}

		@Override
		public <T extends ServiceResponse> AsyncResult<T> serviceRequestAsync(
				ServiceRequest<T> request) {
			// Invoke the SessionChannel.RequestValidator before the request
			// is dispatched to the server
			try {
				// Validation runs before the request is copied or dispatched. A rejected request
				// never reaches the server, and the error is returned in the AsyncResult instead
				// of being thrown.
				this.client.validateServiceRequest(request);
			} catch (ServiceResultException e) {
				logger.trace(
						"SessionChannel.RequestValidator rejected the request to be sent to the secure channel, returning as an error within the AsyncResult.");
				AsyncResultImpl<T> result = new AsyncResultImpl<>();
				result.setErrorSync(e);
				return result;
			}

			InternalEndpointServiceRequest serviceRequest;
			try {
				// The request is copied before dispatch, so changes the caller makes after this
				// call cannot reach the server handler.
				serviceRequest = new InternalEndpointServiceRequest(
						UaLoopbackClient.this.getEncoderContext(),
						copyRequest(UaLoopbackClient.this.getEncoderContext(), request), this);
			} catch (EncodingException | DecodingException e) {
				AsyncResultImpl<T> result = new AsyncResultImpl<>();
				result.setError(e);
				return result;
			}

			// The handler runs on the blocking work executor, not the caller's thread. This lets
			// the synchronous serviceRequest() wait on the result without running server logic
			// itself.
			StackUtils.getBlockingWorkExecutor()
			.execute(() -> UaLoopbackClient.this.requestHandler
					.accept(serviceRequest));

			// The response type is only known through the type parameter of
			// the request, hence the unchecked cast.
			@SuppressWarnings("unchecked")
			AsyncResult<T> asyncResult = (AsyncResult<T>) serviceRequest.result;
			return asyncResult;
		}
	}

	private static Logger logger = LoggerFactory
			.getLogger(UaLoopbackClient.class);

	/**
	 * The request is copied by a binary encode and decode round trip, using the same encoder
	 * context as the server. The copy is therefore limited to what the binary encoding can
	 * represent.
	 */
	private static ServiceRequest<? extends ServiceResponse> copyRequest(
			EncoderContext encoderContext,
			ServiceRequest<? extends ServiceResponse> source)
					throws EncodingException, DecodingException {
		// Encode-decode the request to prevent the effect of server-side
		// modifications
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		InternalBinaryEncodingsHelper
		.putServiceRequest(new BinaryEncoder(encoderContext, buffer),
				source);
		return InternalBinaryEncodingsHelper.getServiceRequest(
				new BinaryDecoder(encoderContext, buffer.toByteArray()));
	}

	/**
	 * This is the same round trip as copyRequest, applied to responses. A response the encoder
	 * context cannot handle fails here and is not delivered.
	 */
	private static ServiceResponse copyResponse(EncoderContext encoderContext,
			ServiceResponse source) throws EncodingException, DecodingException {
		// Encode-decode the response to break references to the server-side
		// instance
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		InternalBinaryEncodingsHelper
		.putServiceResponse(new BinaryEncoder(encoderContext, buffer),
				source);
		return InternalBinaryEncodingsHelper.getServiceResponse(
				new BinaryDecoder(encoderContext, buffer.toByteArray()));
	}

	private final UaServer server;

	private final Consumer<EndpointServiceRequest<?, ?>> requestHandler;

	private final LoopbackSessionChannel sessionChannel;

	/**
	 * Creates a client instance from the server implementation.
	 *
	 * @param server
	 *            Server implementation.
	 * @param requestHandler
	 *            the request handler to invoke the service in the server
	 */
	public UaLoopbackClient(UaServer server,
			Consumer<EndpointServiceRequest<?, ?>> requestHandler) {
		this.server = server;
		this.requestHandler = requestHandler;
		// The session channel is created once per client and returned by getSessionChannel(), so
		// all services of this client go through it.
		this.sessionChannel = new LoopbackSessionChannel(this);
	}

	/**
	 * The connection is always assumed to be open. You do not need to connect
	 * if you have obtained an instance of this client implementation.
	 *
	 * @deprecated Method is {@code NO-OP}.
	 */
	@Override
	@Deprecated
	public synchronized void connect()
			throws ServiceException, ConnectException,
			SessionActivationException, InvalidServerEndpointException {
		// NO-OP
	}

	/**
	 * Does not do anything with the connection.
	 *
	 * @deprecated Method is {@code NO-OP}.
	 */
	@Override
	@Deprecated
	public void disconnect() {
		// NO-OP
	}

	/**
	 * Does not do anything with the connection.
	 *
	 * @deprecated Method is {@code NO-OP}.
	 */
	@Override
	@Deprecated
	public void disconnect(long retryInterval) {
		// NO-OP
	}

	/**
	 * Does not do anything with the connection.
	 *
	 * @deprecated Method is {@code NO-OP}.
	 */
	@Override
	@Deprecated
	public void disconnect(long retryInterval, TimeUnit retryIntervalUnit) {
		// NO-OP
	}

	/**
	 * Does not do anything with the connection.
	 *
	 * @deprecated Method is {@code NO-OP}.
	 */
	@Override
	@Deprecated
	public synchronized void disconnect(UnsignedInteger secureChannelId) {
		// NO-OP
	}

	@Override
	public OperationLimits getActualOperationLimits() {
		return this.server.getOperationLimits();
	}

	@Override
	@Deprecated
	public ApplicationIdentity getApplicationIdentity() {
		return this.server.getApplicationIdentity();
	}

	@Override
	public EncoderContext getEncoderContext() {
		return this.server.getEncoderContext();
	}

	@Override
	public NamespaceTable getNamespaceTable() {
		return this.server.getNamespaceTable();
	}

	/**
	 * autoCreate is ignored, and the server's table is returned directly.
	 */
	@Override
	public NamespaceTable getNamespaceTable(boolean autoCreate)
			throws ServiceException, StatusException {
		return this.server.getNamespaceTable();
	}

	@Override
	@Deprecated
	public SecurityMode getSecurityMode() {
		return SecurityMode.NONE;
	}

	/**
	 * This reads the server's own status data, with no Read service call on the session channel.
	 */
	@Override
	public ServerStatusDataType getServerStatus()
			throws StatusException, ServerConnectionException {
		// Use the server internals directly
		return this.server.getNodeManagerRoot().getServerData().getServerStatus();
	}

	@Override
	@Deprecated
	public UserIdentity getUserIdentity() {
		// No separate UserIdentity on the client side
		return null;
	}

	@Override
	public boolean hasConnected() {
		// Always connected to the server to which the client is paired
		return true;
	}

	@Override
	public boolean hasConnection() {
		// Always connected to the server to which the client is paired
		return true;
	}

	/**
	 * There is no connection to lose, so automatic reconnection does not apply.
	 */
	@Override
	public boolean isAutoReconnect() {
		return false;
	}

	@Override
	@Deprecated
	public boolean isConnected() {
		// Always connected to the server to which the client is paired
		return true;
	}

	@Override
	@Deprecated
	public void setAddress(String uri) {
		// NO-OP
	}

	@Override
	@Deprecated
	public void setAddress(UaAddress address) {
		// NO-OP
	}

	@Override
	@Deprecated
	public void setEndpoint(EndpointDescription endpoint) {
		// NO-OP
	}

	@Override
	@Deprecated
	public void setReverseAddress(UaAddress value) {
		// NO-OP
	}

	@Override
	@Deprecated
	public void setSecurityMode(SecurityMode securityMode) {
		// NO-OP
	}

	@Override
	@Deprecated
	public void setUri(String uri) {
		// NO-OP
	}

	@Override
	@Deprecated
	public void setUserIdentity(UserIdentity userIdentity)
			throws SessionActivationException {
		// NO-OP
	}

	/**
	 * The channel is prepared before publishing starts, because publishing sends its requests
	 * through this client.
	 */
	public void start() {
		prepareChannel();
		startPublishing();
	}

	/**
	 * stop() only stops publishing. The channel and the server are left as they are, so start()
	 * can be called again.
	 */
	public void stop() {
		stopPublishing();
	}

	/**
	 *
	 * @param request Current service request
	 * @return service context for the loopback request
	 */
	protected ServiceContext createServiceContext(
			ServiceRequest<ServiceResponse> request) {
		// Every loopback request runs in the shared internal operation context. Subclasses may
		// override this to give requests a specific context.
		return ServiceContext.INTERNAL_OPERATION_CONTEXT;
	}

	/**
	 * Returns the loopback session channel.
	 *
	 * @return Session channel for this loopback client.
	 */
	@Override
	SessionChannel getSessionChannel() throws ServerConnectionException {
		return this.sessionChannel;
	}
}

/*
 * Opens one OPC UA TCP connection with security policy None and carries many service requests over
 * it. open parses the URL, connects and runs handshake, which exchanges Hello and Acknowledge,
 * opens the channel synchronously and then starts a daemon reader thread that runs run. Callers go
 * through serviceRequestAsync and send, which register an AsyncResultImpl under a new request id
 * in pendingRequests before writing. The reader thread reassembles chunks by request id and
 * completes those results, while the shared timer fails timed-out requests and starts token
 * renewals. close, a read error or an ERR message ends the channel and fails every pending
 * request.
 */
package com.galbevo.ua.stack.transport.tcp.impl;

import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.ServiceRequest;
import com.galbevo.ua.stack.builtintypes.ServiceResponse;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.common.ServiceFaultException;
import com.galbevo.ua.stack.common.ServiceResultException;
import com.galbevo.ua.stack.core.ChannelSecurityToken;
import com.galbevo.ua.stack.core.CloseSecureChannelRequest;
import com.galbevo.ua.stack.core.MessageSecurityMode;
import com.galbevo.ua.stack.core.OpenSecureChannelRequest;
import com.galbevo.ua.stack.core.OpenSecureChannelResponse;
import com.galbevo.ua.stack.core.RequestHeader;
import com.galbevo.ua.stack.core.SecurityTokenRequestType;
import com.galbevo.ua.stack.core.ServiceFault;
import com.galbevo.ua.stack.core.StatusCodes;
import com.galbevo.ua.stack.encoding.EncoderContext;
import com.galbevo.ua.stack.encoding.EncodingException;
import com.galbevo.ua.stack.encoding.binary.BinaryDecoder;
import com.galbevo.ua.stack.transport.AsyncResult;
import com.galbevo.ua.stack.transport.SecureChannel;
import com.galbevo.ua.stack.transport.impl.AsyncResultImpl;
import com.galbevo.ua.stack.transport.security.Cert;
import com.galbevo.ua.stack.transport.security.SecurityMode;
import com.galbevo.ua.stack.utils.StackUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The client side of a secure channel over OPC UA TCP, with security policy None. Its thread reads
 * the responses and completes the {@link AsyncResult}s of their requests. The security token is
 * renewed when three quarters of its lifetime have passed.
 */
public class TcpClientSecureChannel implements SecureChannel, Runnable {

	private static final Logger logger = LoggerFactory.getLogger(TcpClientSecureChannel.class);
	/**
	 * The default port of opc.tcp.
	 */
	private static final int DEFAULT_PORT = 4840;
	/**
	 * The requested token lifetime in milliseconds, one hour. If the server keeps it, renewal
	 * starts after 2,700,000 ms, and renew waits up to 900,000 ms for the reply.
	 */
	private static final long REQUESTED_LIFETIME = 3600000;
	/**
	 * A single daemon thread shared by all channels, used for request timeouts and to trigger
	 * renewals. It does no blocking work itself.
	 */
	private static final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
		final Thread t = new Thread(r, "SecureChannel-Timer");
		t.setDaemon(true);
		return t;
	});

	/**
	 * Connects to the server of the endpoint URL and opens a secure channel with security policy
	 * None.
	 *
	 * @param endpointUrl
	 *            opc.tcp://host[:port][/path]
	 * @param context
	 *            the context for encoding the requests and decoding the responses
	 * @param timeout
	 *            the timeout in milliseconds of the connect and of requests without a timeout hint,
	 *            0 for none
	 * @throws ServiceResultException
	 *             with Bad_TcpEndpointUrlInvalid for a URL that is not opc.tcp, Bad_ConnectionRejected
	 *             if the connection cannot be made, or the error of the server
	 */
	public static TcpClientSecureChannel open(String endpointUrl, EncoderContext context, int timeout)
			throws ServiceResultException {
		final URI uri;
		try {
			uri = new URI(endpointUrl);
		} catch (URISyntaxException e) {
			throw new ServiceResultException(StatusCodes.Bad_TcpEndpointUrlInvalid, e);
		}
		// URI.getHost is null when the authority cannot be parsed as a host. A URL without a port
		// uses 4840.
		if (!"opc.tcp".equalsIgnoreCase(uri.getScheme()) || uri.getHost() == null) {
			throw new ServiceResultException(StatusCodes.Bad_TcpEndpointUrlInvalid, endpointUrl);
		}
		final Socket socket = new Socket();
		try {
			// A timeout of 0 makes connect wait without limit. Nagle's algorithm is turned off so
			// small requests go out at once.
			socket.connect(new InetSocketAddress(uri.getHost(), uri.getPort() < 0 ? DEFAULT_PORT : uri.getPort()),
					timeout);
			socket.setTcpNoDelay(true);
		} catch (IOException e) {
			closeQuietly(socket);
			throw new ServiceResultException(StatusCodes.Bad_ConnectionRejected, e,
					"Cannot connect to " + endpointUrl + ": " + e.getMessage());
		}
		// The constructor only stores state; nothing is sent until handshake. Any failure there
		// closes the socket, so no half-open channel is returned.
		final TcpClientSecureChannel channel = new TcpClientSecureChannel(endpointUrl, context, socket, timeout);
		try {
			channel.handshake();
		} catch (IOException e) {
			closeQuietly(socket);
			throw new ServiceResultException(StatusCodes.Bad_CommunicationError, e,
					"Cannot open a secure channel to " + endpointUrl + ": " + e.getMessage());
		} catch (ServiceResultException e) {
			closeQuietly(socket);
			throw e;
		}
		return channel;
	}

	private static void closeQuietly(Socket socket) {
		try {
			socket.close();
		} catch (IOException e) {
			// nothing to do
		}
	}

	private final String endpointUrl;
	private final EncoderContext context;
	private final Socket socket;
	private final AtomicInteger sequenceNumber = new AtomicInteger();
	private final AtomicInteger requestIds = new AtomicInteger();
	private final AtomicInteger requestHandles = new AtomicInteger();
	/**
	 * Requests waiting for a reply, keyed by request id. Each entry is taken out by one remove,
	 * from complete, the abort path, the timeout task or failPending, so only one of them
	 * completes it.
	 */
	private final Map<Integer, AsyncResultImpl<ServiceResponse>> pendingRequests = new ConcurrentHashMap<>();
	/**
	 * Bodies of replies still waiting for their final chunk, keyed by request id. Only the reader
	 * thread uses this map.
	 */
	private final Map<Integer, ByteArrayOutputStream> partialMessages = new HashMap<>();
	private DataInputStream in;
	private OutputStream out;
	private volatile boolean open;
	private volatile int operationTimeout;
	private volatile int secureChannelId;
	private volatile int tokenId;
	private int sendBufferSize = TcpMessages.BUFFER_SIZE;
	private int receiveBufferSize = TcpMessages.BUFFER_SIZE;
	/**
	 * Guarded by this in close and updateToken; holds the timer task that starts the next renewal.
	 */
	private ScheduledFuture<?> renewal;

	private TcpClientSecureChannel(String endpointUrl, EncoderContext context, Socket socket, int operationTimeout) {
		this.endpointUrl = endpointUrl;
		this.context = context;
		this.socket = socket;
		this.operationTimeout = operationTimeout;
		// The stack messages must be registered before handshake, which decodes the
		// OpenSecureChannelResponse with this context.
		InternalBinaryEncodingsHelper.addStackSpecifications(context);
	}

	@Override
	public void close() {
		synchronized (this) {
			// Checking and clearing open under the lock makes a second close return at once, so
			// CloseSecureChannel is sent at most once.
			if (!open) {
				return;
			}
			open = false;
			if (renewal != null) {
				renewal.cancel(false);
			}
		}
		// open is already false here, so when closing the socket makes the reader's blocked read
		// fail, run exits without treating it as a lost connection. A failed send of the close
		// message is only logged.
		try {
			final CloseSecureChannelRequest request = new CloseSecureChannelRequest(newHeader());
			write(TcpMessages.CLO, requestIds.incrementAndGet(), TcpMessages.encode(context, request));
		} catch (IOException | EncodingException e) {
			logger.debug("CloseSecureChannel", e);
		}
		closeQuietly(socket);
		failPending(new ServiceResultException(StatusCodes.Bad_SecureChannelClosed));
	}

	@Override
	public String getEndpointUrl() {
		return endpointUrl;
	}

	@Override
	public int getOperationTimeout() {
		return operationTimeout;
	}

	@Override
	public Cert getRemoteCertificate() {
		return null;
	}

	@Override
	public int getSecureChannelId() {
		return secureChannelId;
	}

	@Override
	public SecurityMode getSecurityMode() {
		return SecurityMode.NONE;
	}

	@Override
	public boolean isOpen() {
		return open;
	}

	@Override
	public void run() {
		try {
			while (open) {
				final TcpMessages.Chunk chunk = TcpMessages.readChunk(in, receiveBufferSize);
				// An ERR message ends the channel: the thrown error reaches the catch below, which
				// fails every pending request with it.
				if (TcpMessages.ERR.equals(chunk.messageType)) {
					throw TcpMessages.errorOf(chunk.body);
				}
				final TcpMessages.SecureChunk secureChunk = new TcpMessages.SecureChunk(chunk);
				// An abort ends only one request: its collected chunks are dropped, and its result
				// gets the error in the chunk body, which is read little-endian like all OPC UA
				// binary data.
				if (secureChunk.chunkType == TcpMessages.ABORT) {
					partialMessages.remove(secureChunk.requestId);
					final AsyncResultImpl<ServiceResponse> result = pendingRequests.remove(secureChunk.requestId);
					if (result != null) {
						result.setError(TcpMessages.errorOf(ByteBuffer.wrap(secureChunk.body)
								.order(ByteOrder.LITTLE_ENDIAN)));
					}
					continue;
				}
				// Chunks of different requests may interleave, so each request id collects its own
				// body until its final chunk arrives.
				final ByteArrayOutputStream message = partialMessages.computeIfAbsent(secureChunk.requestId,
						id -> new ByteArrayOutputStream());
				message.write(secureChunk.body, 0, secureChunk.body.length);
				if (secureChunk.chunkType == TcpMessages.FINAL) {
					partialMessages.remove(secureChunk.requestId);
					complete(secureChunk.requestId, message.toByteArray());
				}
			}
		} catch (IOException | ServiceResultException e) {
			// open is still true only when the connection failed by itself; after close it is
			// false and the error is ignored. I/O errors become Bad_ConnectionClosed.
			if (open) {
				logger.debug("Secure channel {} to {} lost: {}", secureChannelId, endpointUrl, e.toString());
				open = false;
				if (renewal != null) {
					renewal.cancel(false);
				}
				closeQuietly(socket);
				failPending(e instanceof ServiceResultException ? (ServiceResultException) e
						: new ServiceResultException(StatusCodes.Bad_ConnectionClosed, e));
			}
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends ServiceResponse> T serviceRequest(ServiceRequest<T> request) throws ServiceResultException {
		// Blocks the caller until the reader thread, the timeout task or a failure completes the
		// result.
		return serviceRequestAsync(request).waitForResult();
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends ServiceResponse> AsyncResult<T> serviceRequestAsync(ServiceRequest<T> request) {
		final AsyncResultImpl<ServiceResponse> result = new AsyncResultImpl<>();
		// A closed channel returns a result that already holds Bad_SecureChannelClosed instead of
		// throwing.
		if (!open) {
			result.setError(new ServiceResultException(StatusCodes.Bad_SecureChannelClosed));
			return (AsyncResult<T>) (AsyncResult<?>) result;
		}
		RequestHeader header = request.getRequestHeader();
		if (header == null) {
			header = new RequestHeader();
			request.setRequestHeader(header);
		}
		if (header.getTimestamp() == null) {
			header.setTimestamp(DateTime.currentTime());
		}
		if (header.getRequestHandle() == null) {
			header.setRequestHandle(UnsignedInteger.valueOf(requestHandles.incrementAndGet()));
		}
		// A missing or zero timeout hint takes the operation timeout. With operationTimeout 5000
		// and hint 0, the hint becomes 5000, and the request fails with Bad_Timeout if no reply
		// comes within 5000 ms.
		if ((header.getTimeoutHint() == null || header.getTimeoutHint().longValue() == 0) && operationTimeout > 0) {
			header.setTimeoutHint(UnsignedInteger.valueOf(operationTimeout));
		}
		final int requestId = send(request.getClass(), TcpMessages.MSG, request, result);
		final long timeout = header.getTimeoutHint() == null ? 0 : header.getTimeoutHint().longValue();
		// No timer is scheduled when send has already failed the result. remove(requestId, result)
		// succeeds only while this result is still pending, so a reply that arrives first is not
		// overwritten.
		if (timeout > 0 && !result.isDone()) {
			timer.schedule(() -> {
				if (pendingRequests.remove(requestId, result)) {
					result.setError(new ServiceResultException(StatusCodes.Bad_Timeout));
				}
			}, timeout, TimeUnit.MILLISECONDS);
		}
		return (AsyncResult<T>) (AsyncResult<?>) result;
	}

	@Override
	public void setOperationTimeout(int timeout) {
		this.operationTimeout = timeout;
	}

	@Override
	public String toString() {
		return "SecureChannel " + secureChannelId + " " + endpointUrl;
	}

	/**
	 * Completes the request of the request id with the response in the message.
	 */
	private void complete(int requestId, byte[] message) {
		final AsyncResultImpl<ServiceResponse> result = pendingRequests.remove(requestId);
		// A reply to a request that already timed out or failed has no entry and is dropped.
		if (result == null) {
			logger.debug("Response to an unknown request {}", requestId);
			return;
		}
		try {
			final ServiceResponse response = InternalBinaryEncodingsHelper
					.getServiceResponse(new BinaryDecoder(context, message));
			// A ServiceFault fails the request with ServiceFaultException, and a decoding error
			// fails it with that exception.
			if (response instanceof ServiceFault) {
				result.setError(new ServiceFaultException((ServiceFault) response));
			} else {
				result.setResult(response);
			}
		} catch (ServiceResultException e) {
			result.setError(e);
		}
	}

	private void failPending(ServiceResultException error) {
		for (Integer requestId : pendingRequests.keySet()) {
			// remove returns null if the timeout task or the reader completed the entry meanwhile,
			// so each result gets only one outcome.
			final AsyncResultImpl<ServiceResponse> result = pendingRequests.remove(requestId);
			if (result != null) {
				result.setError(error);
			}
		}
	}

	/**
	 * Exchanges Hello and Acknowledge, opens the secure channel and starts reading.
	 */
	private void handshake() throws IOException, ServiceResultException {
		// This read timeout bounds only the handshake. It is reset to 0 once the channel is open,
		// so the reader can wait for replies without limit.
		if (operationTimeout > 0) {
			socket.setSoTimeout(operationTimeout);
		}
		in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
		out = new BufferedOutputStream(socket.getOutputStream());
		final byte[] url = endpointUrl.getBytes(StandardCharsets.UTF_8);
		// Hello carries ProtocolVersion, this side's receive and send buffer sizes, 0 for
		// MaxMessageSize and MaxChunkCount (no limit), then the endpoint URL with its length. The
		// six 4-byte fields take 24 bytes.
		final ByteBuffer hello = TcpMessages.newChunk(TcpMessages.HEL, TcpMessages.FINAL, 32 + url.length);
		hello.putInt(TcpMessages.PROTOCOL_VERSION).putInt(TcpMessages.BUFFER_SIZE).putInt(TcpMessages.BUFFER_SIZE)
				.putInt(0).putInt(0).putInt(url.length).put(url);
		out.write(hello.array());
		out.flush();
		final TcpMessages.Chunk ack = TcpMessages.readChunk(in, TcpMessages.BUFFER_SIZE);
		if (TcpMessages.ERR.equals(ack.messageType)) {
			throw TcpMessages.errorOf(ack.body);
		}
		if (!TcpMessages.ACK.equals(ack.messageType)) {
			throw new ServiceResultException(StatusCodes.Bad_TcpMessageTypeInvalid, ack.messageType);
		}
		// The server's ReceiveBufferSize bounds the chunks this side sends, and its SendBufferSize
		// bounds the chunks it receives, hence the crossed assignment.
		ack.body.getInt(); // ProtocolVersion
		sendBufferSize = ack.body.getInt(); // ReceiveBufferSize of the server
		receiveBufferSize = ack.body.getInt(); // SendBufferSize of the server

		final OpenSecureChannelRequest request = openRequest(SecurityTokenRequestType.Issue);
		// This id is not put in pendingRequests: the reader thread is not running yet, so the
		// reply is read right here until a chunk that is not intermediate.
		final int requestId = requestIds.incrementAndGet();
		write(TcpMessages.OPN, requestId, TcpMessages.encode(context, request));
		final ByteArrayOutputStream message = new ByteArrayOutputStream();
		TcpMessages.SecureChunk chunk;
		do {
			final TcpMessages.Chunk c = TcpMessages.readChunk(in, receiveBufferSize);
			if (TcpMessages.ERR.equals(c.messageType)) {
				throw TcpMessages.errorOf(c.body);
			}
			chunk = new TcpMessages.SecureChunk(c);
			message.write(chunk.body, 0, chunk.body.length);
		} while (chunk.chunkType == TcpMessages.INTERMEDIATE);
		final ServiceResponse response = InternalBinaryEncodingsHelper
				.getServiceResponse(new BinaryDecoder(context, message.toByteArray()));
		if (response instanceof ServiceFault) {
			throw new ServiceFaultException((ServiceFault) response);
		}
		updateToken(((OpenSecureChannelResponse) response).getSecurityToken());
		socket.setSoTimeout(0);
		// open must be true before the reader starts, since run loops only while open.
		open = true;
		final Thread reader = new Thread(this, "SecureChannel-" + secureChannelId);
		reader.setDaemon(true);
		reader.start();
	}

	private RequestHeader newHeader() {
		final RequestHeader header = new RequestHeader();
		header.setTimestamp(DateTime.currentTime());
		header.setRequestHandle(UnsignedInteger.valueOf(requestHandles.incrementAndGet()));
		return header;
	}

	private OpenSecureChannelRequest openRequest(SecurityTokenRequestType type) {
		return new OpenSecureChannelRequest(newHeader(), UnsignedInteger.valueOf(TcpMessages.PROTOCOL_VERSION), type,
				MessageSecurityMode.None, null, UnsignedInteger.valueOf(REQUESTED_LIFETIME));
	}

	/**
	 * Renews the security token.
	 */
	private void renew() {
		// Runs on the blocking work executor because it waits for its reply, which the reader
		// thread delivers through pendingRequests like any other response. On failure only a
		// warning is logged, and updateToken, which schedules the next renewal, is skipped.
		final AsyncResultImpl<ServiceResponse> result = new AsyncResultImpl<>();
		send(OpenSecureChannelRequest.class, TcpMessages.OPN, openRequest(SecurityTokenRequestType.Renew), result);
		try {
			updateToken(((OpenSecureChannelResponse) result.waitForResult(REQUESTED_LIFETIME / 4, TimeUnit.MILLISECONDS))
					.getSecurityToken());
		} catch (ServiceResultException e) {
			logger.warn("Cannot renew the security token of {}", this, e);
		}
	}

	/**
	 * Writes a request; a failure completes its result with the error.
	 *
	 * @return the request id
	 */
	private int send(Class<?> requestClass, String messageType, ServiceRequest<?> request,
			AsyncResultImpl<ServiceResponse> result) {
		// The response specification is registered before writing, so the reader can decode the
		// reply.
		final Class<?> responseClass = InternalBinaryEncodingsHelper.getResponseClass(requestClass);
		if (responseClass != null) {
			InternalBinaryEncodingsHelper.addSpecification(context, responseClass);
		}
		final int requestId = requestIds.incrementAndGet();
		// The entry goes in before the write, so even an immediate reply finds it. A failed encode
		// or write takes it out again and completes the result with the error.
		pendingRequests.put(requestId, result);
		try {
			write(messageType, requestId, TcpMessages.encode(context, request));
		} catch (EncodingException e) {
			pendingRequests.remove(requestId);
			result.setError(e);
		} catch (IOException e) {
			pendingRequests.remove(requestId);
			result.setError(new ServiceResultException(StatusCodes.Bad_CommunicationError, e));
		}
		return requestId;
	}

	private synchronized void updateToken(ChannelSecurityToken token) {
		// Later chunks are written with the new channel and token ids. A revised lifetime of
		// 600000 ms schedules the next renewal after 450000 ms; a null lifetime falls back to
		// REQUESTED_LIFETIME.
		secureChannelId = token.getChannelId().intValue();
		tokenId = token.getTokenId().intValue();
		final long lifetime = token.getRevisedLifetime() == null ? REQUESTED_LIFETIME
				: token.getRevisedLifetime().longValue();
		if (renewal != null) {
			renewal.cancel(false);
		}
		// The timer task only hands renew to the blocking executor, keeping the single timer
		// thread free for timeouts.
		renewal = timer.schedule(() -> StackUtils.getBlockingWorkExecutor().execute(this::renew),
				lifetime * 3 / 4, TimeUnit.MILLISECONDS);
	}

	private void write(String messageType, int requestId, byte[] body) throws IOException {
		// Locking on out keeps the chunks of one message together when caller threads, close and
		// renewals write at the same time.
		synchronized (out) {
			TcpMessages.writeSecureMessage(out, messageType, secureChannelId, tokenId, sequenceNumber, requestId, body,
					sendBufferSize);
		}
	}
}

/*
 * Serves one accepted TCP socket on its own thread. run answers the Hello with an Acknowledge,
 * then loops reading OPN, MSG and CLO chunks, joining chunks per request id until the final one.
 * An OPN opens or renews the channel; a MSG request is decoded and handed to the server in the
 * blocking work executor. Responses come back through sendResponse from other threads, so every
 * write to the shared output stream is synchronized on the connection. A ServiceResultException
 * ends the loop with an Error message, and every end of run closes the socket and removes the
 * connection from its listener.
 */
package com.galbevo.ua.stack.transport.tcp.impl;

import com.galbevo.ua.stack.application.Server;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.ServiceRequest;
import com.galbevo.ua.stack.builtintypes.ServiceResponse;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.common.ServiceResultException;
import com.galbevo.ua.stack.core.ChannelSecurityToken;
import com.galbevo.ua.stack.core.MessageSecurityMode;
import com.galbevo.ua.stack.core.OpenSecureChannelRequest;
import com.galbevo.ua.stack.core.OpenSecureChannelResponse;
import com.galbevo.ua.stack.core.ResponseHeader;
import com.galbevo.ua.stack.core.StatusCodes;
import com.galbevo.ua.stack.encoding.DecodingException;
import com.galbevo.ua.stack.encoding.EncodingException;
import com.galbevo.ua.stack.encoding.binary.BinaryDecoder;
import com.galbevo.ua.stack.transport.ServerSecureChannel;
import com.galbevo.ua.stack.transport.endpoint.EndpointServiceRequest;
import com.galbevo.ua.stack.transport.security.Cert;
import com.galbevo.ua.stack.transport.security.SecurityMode;
import com.galbevo.ua.stack.transport.security.SecurityPolicy;
import com.galbevo.ua.stack.utils.StackUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.net.SocketAddress;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The server side of an OPC UA TCP connection and the secure channel opened over it. Its thread
 * reads the chunks; each complete request is served by the {@link Server} in the blocking work
 * executor, and its response is written with {@link #sendResponse(int, ServiceResponse)}.
 */
public class TcpServerConnection implements ServerSecureChannel, Runnable {

	private static final Logger logger = LoggerFactory.getLogger(TcpServerConnection.class);
	/**
	 * Shared by all connections, so each channel opened in the process gets a distinct id; the
	 * first is 1.
	 */
	private static final AtomicInteger secureChannelIds = new AtomicInteger();
	/**
	 * The lifetime of a security token when the client asks for none.
	 */
	private static final int DEFAULT_LIFETIME = 3600000;

	private final Server server;
	private final TcpListener listener;
	private final Socket socket;
	/**
	 * Shared by the OPN and MSG responses of this connection; writeSecureMessage increments it
	 * before each chunk, so the first chunk sent carries 1.
	 */
	private final AtomicInteger sequenceNumber = new AtomicInteger();
	/**
	 * Keyed by request id and touched only by the reader thread, so a plain HashMap is used; an
	 * entry stays until its final or abort chunk arrives.
	 */
	private final Map<Integer, ByteArrayOutputStream> partialMessages = new HashMap<>();
	/**
	 * Set by run before the Hello is read; volatile because responses are written from executor
	 * threads.
	 */
	private volatile OutputStream out;
	/**
	 * True from the first accepted OpenSecureChannel until close.
	 */
	private volatile boolean open;
	private int secureChannelId;
	/**
	 * Raised on each OPN, so the first token is 1 and each renewal adds one.
	 */
	private int tokenId;
	private String endpointUrl;
	/**
	 * Start at the largest size until acknowledge revises them from the Hello.
	 */
	private int receiveBufferSize = TcpMessages.BUFFER_SIZE;
	private int sendBufferSize = TcpMessages.BUFFER_SIZE;

	TcpServerConnection(Server server, TcpListener listener, Socket socket) {
		this.server = server;
		this.listener = listener;
		this.socket = socket;
	}

	@Override
	public void close() {
		// Cleared first so isOpen reports false as soon as closing starts.
		open = false;
		try {
			socket.close();
		} catch (IOException e) {
			logger.debug("close", e);
		}
		// close can run twice, from a failed write and from the finally of run; removing a
		// connection that is already gone leaves the list unchanged.
		listener.remove(this);
	}

	@Override
	public String getEndpointUrl() {
		return endpointUrl;
	}

	@Override
	public MessageSecurityMode getMessageSecurityMode() {
		return MessageSecurityMode.None;
	}

	@Override
	public Cert getRemoteCertificate() {
		return null;
	}

	@Override
	public SocketAddress getRemoteAddress() {
		return socket.getRemoteSocketAddress();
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
	public SecurityPolicy getSecurityPolicy() {
		return SecurityPolicy.NONE;
	}

	@Override
	public boolean isOpen() {
		return open;
	}

	@Override
	public void run() {
		try {
			final DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
			out = new BufferedOutputStream(socket.getOutputStream());
			// The first chunk is read with the largest size because no sizes are agreed yet; a
			// first chunk other than HEL ends the connection.
			acknowledge(TcpMessages.readChunk(in, TcpMessages.BUFFER_SIZE));
			// A socket closed by a failed write or by the listener makes readChunk throw
			// IOException, which also ends the loop.
			while (!socket.isClosed()) {
				final TcpMessages.Chunk chunk = TcpMessages.readChunk(in, receiveBufferSize);
				if (!TcpMessages.OPN.equals(chunk.messageType) && !TcpMessages.MSG.equals(chunk.messageType)
						&& !TcpMessages.CLO.equals(chunk.messageType)) {
					throw new ServiceResultException(StatusCodes.Bad_TcpMessageTypeInvalid, chunk.messageType);
				}
				final TcpMessages.SecureChunk secureChunk = new TcpMessages.SecureChunk(chunk);
				// A CLO gets no reply; breaking out lets the finally close the socket.
				if (TcpMessages.CLO.equals(chunk.messageType)) {
					logger.debug("CloseSecureChannel {}", secureChannelId);
					break;
				}
				final byte[] message = assemble(secureChunk);
				// Null for intermediate and abort chunks, which complete no message.
				if (message == null) {
					continue;
				}
				if (TcpMessages.OPN.equals(chunk.messageType)) {
					openSecureChannel(secureChunk, message);
				} else {
					// A MSG before any OPN, or one carrying another channel's id, ends the
					// connection with Bad_SecureChannelIdInvalid.
					if (!open || secureChunk.secureChannelId != secureChannelId) {
						throw new ServiceResultException(StatusCodes.Bad_SecureChannelIdInvalid);
					}
					serve(secureChunk.requestId, message);
				}
			}
		} catch (ServiceResultException e) {
			logger.debug("Connection {} closed: {}", socket.getRemoteSocketAddress(), e.getMessage());
			try {
				// Synchronized so the Error chunk cannot interleave with a response being written
				// by an executor thread.
				synchronized (this) {
					TcpMessages.writeError(out, e.getStatusCode(), e.getMessage());
				}
			} catch (IOException e1) {
				logger.debug("writeError", e1);
			}
		} catch (IOException e) {
			logger.debug("Connection {} closed: {}", socket.getRemoteSocketAddress(), e.toString());
		} finally {
			close();
		}
	}

	@Override
	public void sendResponse(int requestId, ServiceResponse response) {
		byte[] body;
		try {
			// Called from executor threads. If the response cannot be encoded, a ServiceFault is
			// sent instead; if that fails too, nothing is sent for this request id.
			body = TcpMessages.encode(server.getEncoderContext(), response);
		} catch (EncodingException e) {
			logger.error("Cannot encode the response {}", response.getClass().getSimpleName(), e);
			try {
				body = TcpMessages.encode(server.getEncoderContext(), EndpointServiceRequest.toServiceFault(null, e));
			} catch (EncodingException e1) {
				return;
			}
		}
		write(TcpMessages.MSG, requestId, body);
	}

	@Override
	public String toString() {
		return "SecureChannel " + secureChannelId + " " + socket.getRemoteSocketAddress();
	}

	/**
	 * Answers the Hello with an Acknowledge, revising the buffer sizes.
	 */
	private void acknowledge(TcpMessages.Chunk hello) throws ServiceResultException, IOException {
		if (!TcpMessages.HEL.equals(hello.messageType)) {
			throw new ServiceResultException(StatusCodes.Bad_TcpMessageTypeInvalid, hello.messageType);
		}
		final ByteBuffer buffer = hello.body;
		buffer.getInt(); // ProtocolVersion
		// The second Hello field is the client's receive size, so it bounds what this side sends.
		// Both sizes are clamped to 8192..65536; a client offering 4096 gets 8192, one offering
		// 1000000 gets 65536.
		sendBufferSize = Math.max(TcpMessages.MIN_BUFFER_SIZE, Math.min(TcpMessages.BUFFER_SIZE, buffer.getInt()));
		receiveBufferSize = Math.max(TcpMessages.MIN_BUFFER_SIZE, Math.min(TcpMessages.BUFFER_SIZE, buffer.getInt()));
		buffer.getInt(); // MaxMessageSize
		buffer.getInt(); // MaxChunkCount
		endpointUrl = TcpMessages.getString(buffer);
		// 28 bytes are the 8 byte header plus five 4 byte fields; the zeros for MaxMessageSize and
		// MaxChunkCount mean no limit in OPC UA.
		final ByteBuffer ack = TcpMessages.newChunk(TcpMessages.ACK, TcpMessages.FINAL, 28);
		ack.putInt(TcpMessages.PROTOCOL_VERSION).putInt(receiveBufferSize).putInt(sendBufferSize).putInt(0)
				.putInt(0);
		synchronized (this) {
			out.write(ack.array());
			out.flush();
		}
	}

	/**
	 * @return the whole message when the chunk is the final one, else null
	 */
	private byte[] assemble(TcpMessages.SecureChunk chunk) throws ServiceResultException {
		// An abort chunk drops what was gathered for its request, and nothing is served.
		if (chunk.chunkType == TcpMessages.ABORT) {
			partialMessages.remove(chunk.requestId);
			return null;
		}
		final ByteArrayOutputStream message = partialMessages.computeIfAbsent(chunk.requestId,
				id -> new ByteArrayOutputStream());
		// The body is appended before the type is checked; an unknown type then throws and ends
		// the connection.
		message.write(chunk.body, 0, chunk.body.length);
		if (chunk.chunkType == TcpMessages.INTERMEDIATE) {
			return null;
		}
		if (chunk.chunkType != TcpMessages.FINAL) {
			throw new ServiceResultException(StatusCodes.Bad_TcpMessageTypeInvalid, "Chunk type " + chunk.chunkType);
		}
		partialMessages.remove(chunk.requestId);
		return message.toByteArray();
	}

	/**
	 * Issues or renews the security token of the channel.
	 */
	private void openSecureChannel(TcpMessages.SecureChunk chunk, byte[] message) throws ServiceResultException {
		final ServiceRequest<?> request = InternalBinaryEncodingsHelper
				.getServiceRequest(new BinaryDecoder(server.getEncoderContext(), message));
		if (!(request instanceof OpenSecureChannelRequest)) {
			throw new ServiceResultException(StatusCodes.Bad_TcpMessageTypeInvalid, "Not an OpenSecureChannelRequest");
		}
		final OpenSecureChannelRequest openRequest = (OpenSecureChannelRequest) request;
		if (!SecurityPolicy.NONE.getPolicyUri().equals(chunk.securityPolicyUri)
				|| openRequest.getSecurityMode() != MessageSecurityMode.None) {
			throw new ServiceResultException(StatusCodes.Bad_SecurityPolicyRejected,
					"Only the security policy None is supported: " + chunk.securityPolicyUri);
		}
		// A renewal on an open channel keeps its id and only raises tokenId.
		if (!open) {
			secureChannelId = secureChannelIds.incrementAndGet();
			open = true;
		}
		tokenId++;
		final UnsignedInteger requested = openRequest.getRequestedLifetime();
		// A missing or zero requested lifetime becomes 3600000 ms; any other value is granted
		// unchanged.
		final long lifetime = requested == null || requested.longValue() == 0 ? DEFAULT_LIFETIME
				: requested.longValue();
		final ChannelSecurityToken token = new ChannelSecurityToken(UnsignedInteger.valueOf(secureChannelId),
				UnsignedInteger.valueOf(tokenId), DateTime.currentTime(), UnsignedInteger.valueOf(lifetime));
		final ResponseHeader header = new ResponseHeader();
		header.setTimestamp(DateTime.currentTime());
		header.setServiceResult(StatusCode.GOOD);
		if (openRequest.getRequestHeader() != null) {
			header.setRequestHandle(openRequest.getRequestHeader().getRequestHandle());
		}
		final OpenSecureChannelResponse response = new OpenSecureChannelResponse(header,
				UnsignedInteger.valueOf(TcpMessages.PROTOCOL_VERSION), token, ByteString.EMPTY);
		// The reply is written with the new tokenId in its header and the None policy URI.
		write(TcpMessages.OPN, chunk.requestId,
				TcpMessages.encode(server.getEncoderContext(), response));
		logger.debug("OpenSecureChannel {}: {} token {}", openRequest.getRequestType(), secureChannelId, tokenId);
	}

	/**
	 * Decodes a request and serves it in the blocking work executor.
	 */
	private void serve(int requestId, byte[] message) {
		final ServiceRequest<?> request;
		try {
			// A request of a type that no service handler has registered cannot be decoded
			if (server.getEncoderContext().getStructureSpecification(
					new BinaryDecoder(server.getEncoderContext(), message).getNodeId(null)) == null) {
				sendResponse(requestId, EndpointServiceRequest.toServiceFault(null,
						new ServiceResultException(StatusCodes.Bad_ServiceUnsupported)));
				return;
			}
			request = InternalBinaryEncodingsHelper
					.getServiceRequest(new BinaryDecoder(server.getEncoderContext(), message));
		} catch (DecodingException e) {
			logger.debug("Cannot decode a request", e);
			sendResponse(requestId, EndpointServiceRequest.toServiceFault(null,
					new ServiceResultException(StatusCodes.Bad_DecodingError, e)));
			return;
		}
		// Serving in the executor lets the reader thread keep reading chunks while a request runs;
		// the response returns through sendResponse with the same requestId.
		StackUtils.getBlockingWorkExecutor()
				.execute(() -> server.serveRequest(new EndpointServiceRequest<>(request, server, this, requestId)));
	}

	private void write(String messageType, int requestId, byte[] body) {
		try {
			// Synchronized so all chunks of one message go out contiguously and sequence numbers
			// rise in the order chunks are written.
			synchronized (this) {
				TcpMessages.writeSecureMessage(out, messageType, secureChannelId, tokenId, sequenceNumber, requestId,
						body, sendBufferSize);
			}
		} catch (IOException e) {
			logger.debug("Cannot write to {}", socket.getRemoteSocketAddress(), e);
			// Closing the socket on a failed write makes the blocked read in run fail, which ends
			// that thread.
			close();
		}
	}
}

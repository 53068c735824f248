package com.galbevo.ua.stack.transport.tcp.impl;

import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.common.ServiceResultException;
import com.galbevo.ua.stack.core.StatusCodes;
import com.galbevo.ua.stack.encoding.EncoderContext;
import com.galbevo.ua.stack.encoding.EncodingException;
import com.galbevo.ua.stack.encoding.IEncodeable;
import com.galbevo.ua.stack.encoding.binary.BinaryEncoder;
import com.galbevo.ua.stack.transport.security.SecurityPolicy;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The message chunks of OPC UA TCP (Part 6, 7.1) and of the secure conversation over it (Part 6,
 * 6.7): the 8 byte header (message type, chunk type, size), the Hello, Acknowledge and Error
 * messages, and the OpenSecureChannel, Message and CloseSecureChannel chunks with security policy
 * None.
 */
final class TcpMessages {

	/**
	 * A chunk as read: its message type, chunk type and the rest.
	 */
	static final class Chunk {
		final String messageType;
		final char chunkType;
		final ByteBuffer body;

		private Chunk(String messageType, char chunkType, ByteBuffer body) {
			this.messageType = messageType;
			this.chunkType = chunkType;
			this.body = body;
		}
	}

	/**
	 * A chunk of a secure message, with its headers read.
	 */
	static final class SecureChunk {
		final String messageType;
		final char chunkType;
		final int secureChannelId;
		final String securityPolicyUri;
		final int tokenId;
		final int requestId;
		final byte[] body;

		SecureChunk(Chunk chunk) {
			final ByteBuffer buffer = chunk.body;
			this.messageType = chunk.messageType;
			this.chunkType = chunk.chunkType;
			this.secureChannelId = buffer.getInt();
			// An OPN chunk carries the asymmetric header (policy URI, certificate, thumbprint)
			// where other chunks carry the token id, so its token id is 0.
			if (OPN.equals(messageType)) {
				this.securityPolicyUri = getString(buffer);
				getByteString(buffer); // SenderCertificate
				getByteString(buffer); // ReceiverCertificateThumbprint
				this.tokenId = 0;
			} else {
				this.securityPolicyUri = null;
				this.tokenId = buffer.getInt();
			}
			// The sequence number is read only to reach the request id.
			buffer.getInt(); // SequenceNumber
			this.requestId = buffer.getInt();
			// The body is copied out, so the chunk no longer shares the read buffer.
			this.body = new byte[buffer.remaining()];
			buffer.get(body);
		}
	}

	static final String HEL = "HEL";
	static final String ACK = "ACK";
	static final String ERR = "ERR";
	static final String OPN = "OPN";
	static final String MSG = "MSG";
	static final String CLO = "CLO";

	static final char FINAL = 'F';
	static final char INTERMEDIATE = 'C';
	static final char ABORT = 'A';

	static final int PROTOCOL_VERSION = 0;
	/**
	 * The send and receive buffer size (the largest chunk) offered in Hello and Acknowledge.
	 */
	static final int BUFFER_SIZE = 65536;
	/**
	 * The smallest buffer size that a peer may ask for.
	 */
	static final int MIN_BUFFER_SIZE = 8192;

	/**
	 * Written into every OPN chunk; its length is part of the OPN overhead in writeSecureMessage.
	 */
	private static final byte[] NONE_URI = SecurityPolicy.NONE.getPolicyUri().getBytes(StandardCharsets.UTF_8);

	/**
	 * @return the message encoded in the binary encoding: its encoding NodeId and body
	 */
	static byte[] encode(EncoderContext context, IEncodeable message) throws EncodingException {
		final ByteArrayOutputStream os = new ByteArrayOutputStream();
		new BinaryEncoder(context, os).putMessage(message);
		return os.toByteArray();
	}

	/**
	 * @return a ServiceResultException for the body of an Error message or an abort chunk
	 */
	static ServiceResultException errorOf(ByteBuffer buffer) {
		// The body is a 4 byte status followed by the reason as a length-prefixed string, which
		// may be null.
		final StatusCode status = StatusCode.valueOf(UnsignedInteger.getFromBits(buffer.getInt()));
		return new ServiceResultException(status, getString(buffer));
	}

	static byte[] getByteString(ByteBuffer buffer) {
		final int length = buffer.getInt();
		// A negative length, -1 on the wire, stands for a null string.
		if (length < 0) {
			return null;
		}
		// The length is checked before allocating, so a corrupt length cannot cause a large
		// allocation.
		if (length > buffer.remaining()) {
			throw new BufferUnderflowException();
		}
		final byte[] bytes = new byte[length];
		buffer.get(bytes);
		return bytes;
	}

	static String getString(ByteBuffer buffer) {
		final byte[] bytes = getByteString(buffer);
		return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
	}

	/**
	 * @return a buffer that holds the header of a chunk, to which its body is put
	 */
	static ByteBuffer newChunk(String messageType, char chunkType, int size) {
		// The size in the header covers the whole chunk, header included. The buffer has exactly
		// that capacity, so putting more than that throws.
		final ByteBuffer buffer = ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
		buffer.put(messageType.getBytes(StandardCharsets.US_ASCII)).put((byte) chunkType).putInt(size);
		return buffer;
	}

	static void putString(ByteBuffer buffer, String value) {
		final byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
		buffer.putInt(bytes.length).put(bytes);
	}

	/**
	 * Reads the next chunk.
	 *
	 * @param maxSize
	 *            the largest chunk accepted
	 */
	static Chunk readChunk(DataInputStream in, int maxSize) throws IOException, ServiceResultException {
		final byte[] header = new byte[8];
		in.readFully(header);
		final ByteBuffer h = ByteBuffer.wrap(header).order(ByteOrder.LITTLE_ENDIAN);
		final String messageType = new String(header, 0, 3, StandardCharsets.US_ASCII);
		final char chunkType = (char) header[3];
		final int size = h.getInt(4);
		// Below 8, the size cannot hold even the header; above maxSize, it exceeds the agreed
		// buffer size. Both are rejected before the body is allocated.
		if (size < 8 || size > maxSize) {
			throw new ServiceResultException(StatusCodes.Bad_TcpMessageTooLarge, "Chunk size " + size);
		}
		final byte[] body = new byte[size - 8];
		in.readFully(body);
		return new Chunk(messageType, chunkType, ByteBuffer.wrap(body).order(ByteOrder.LITTLE_ENDIAN));
	}

	/**
	 * Writes an Error message.
	 */
	static void writeError(OutputStream out, StatusCode status, String reason) throws IOException {
		final byte[] text = reason == null ? new byte[0] : reason.getBytes(StandardCharsets.UTF_8);
		// 16 = 8 header + 4 status + 4 reason length. A null reason is sent as empty, and a reason
		// of "x" gives a 17 byte chunk.
		final ByteBuffer buffer = newChunk(ERR, FINAL, 16 + text.length);
		buffer.putInt(status.getValueAsIntBits()).putInt(text.length).put(text);
		out.write(buffer.array());
		out.flush();
	}

	/**
	 * Writes a secure message (OPN, MSG or CLO) in as many chunks as the send buffer size needs,
	 * with security policy None.
	 */
	static void writeSecureMessage(OutputStream out, String messageType, int secureChannelId, int tokenId,
			AtomicInteger sequenceNumber, int requestId, byte[] body, int sendBufferSize) throws IOException {
		final boolean open = OPN.equals(messageType);
		// Each chunk carries: 8 header, 4 channel id, then for OPN 4 + URI length + 4 + 4 for the
		// URI and a null certificate and thumbprint, otherwise 4 for the token id, then 8 for
		// sequence number and request id. MSG overhead is 24, so a 65536 byte buffer carries 65512
		// body bytes, and a 100000 byte body goes out as 65512 + 34488.
		final int overhead = 8 + 4 + (open ? 12 + NONE_URI.length : 4) + 8;
		final int maxBody = sendBufferSize - overhead;
		int offset = 0;
		// This is a do loop, so an empty body still goes out as one final chunk.
		do {
			final int length = Math.min(maxBody, body.length - offset);
			final boolean last = offset + length >= body.length;
			final ByteBuffer buffer = newChunk(messageType, last ? FINAL : INTERMEDIATE, overhead + length);
			buffer.putInt(secureChannelId);
			if (open) {
				buffer.putInt(NONE_URI.length).put(NONE_URI).putInt(-1).putInt(-1);
			} else {
				buffer.putInt(tokenId);
			}
			// Each chunk takes the next sequence number, so writes to one stream must not run at
			// the same time.
			buffer.putInt(sequenceNumber.incrementAndGet()).putInt(requestId).put(body, offset, length);
			out.write(buffer.array());
			offset += length;
		} while (offset < body.length);
		out.flush();
	}

	private TcpMessages() {
	}
}

package com.galbevo.ua.stack.utils.bytebuffer;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * An {@link IBinaryReadable} over a {@link ByteBuffer}, reading from and advancing the buffer's
 * own position. The buffer is switched to little endian order, the order of the OPC UA binary
 * encoding. Reading past the limit throws {@link BufferUnderflowException}.
 */
public class ByteBufferReadable implements IBinaryReadable {

	private final ByteBuffer buf;

	/**
	 * The buffer is shared, not copied.
	 */
	public ByteBufferReadable(ByteBuffer buf) {
		this.buf = buf;
		// The caller's buffer stays little endian after this object is dropped.
		buf.order(ByteOrder.LITTLE_ENDIAN);
	}

	@Override
	public byte get() {
		return buf.get();
	}

	@Override
	public void get(byte[] dst) {
		buf.get(dst);
	}

	@Override
	public void get(byte[] dst, int offset, int length) {
		buf.get(dst, offset, length);
	}

	@Override
	public void get(ByteBuffer dst) {
		final int length = dst.remaining();
		get(dst, length);
	}

	@Override
	public void get(ByteBuffer dst, int length) {
		// Checked first so that too few bytes gives BufferUnderflowException rather than an error
		// from slice.limit.
		if (length > buf.remaining()) {
			throw new BufferUnderflowException();
		}
		// The slice shares the content but has its own position, so buf is advanced by hand after
		// the copy.
		final ByteBuffer slice = buf.slice();
		slice.limit(length);
		dst.put(slice);
		// Runs only after dst.put succeeds. If dst has too little room, buf keeps its position.
		buf.position(buf.position() + length);
	}

	@Override
	public double getDouble() {
		return buf.getDouble();
	}

	@Override
	public float getFloat() {
		return buf.getFloat();
	}

	@Override
	public int getInt() {
		return buf.getInt();
	}

	@Override
	public long getLong() {
		return buf.getLong();
	}

	@Override
	public short getShort() {
		return buf.getShort();
	}

	@Override
	public long limit() {
		return buf.limit();
	}

	@Override
	public ByteOrder order() {
		return buf.order();
	}

	@Override
	public void order(ByteOrder order) {
		buf.order(order);
	}

	@Override
	public long position() {
		return buf.position();
	}
}

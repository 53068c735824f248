package com.galbevo.ua.stack.utils.bytebuffer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * An {@link IBinaryWriteable} over a {@link ByteBuffer}, writing at and advancing the buffer's own
 * position. The buffer is switched to little endian order, the order of the OPC UA binary
 * encoding. Writing past the limit throws {@link java.nio.BufferOverflowException}.
 */
public class ByteBufferWriteable implements IBinaryWriteable {

	private final ByteBuffer buf;

	/**
	 * The buffer is shared, not copied.
	 */
	public ByteBufferWriteable(ByteBuffer buf) {
		this.buf = buf;
		// The caller's buffer stays little endian after this object is dropped.
		buf.order(ByteOrder.LITTLE_ENDIAN);
	}

	/**
	 * Nothing is buffered here, so there is nothing to flush.
	 */
	@Override
	public void flush() {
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
	public void put(byte b) {
		buf.put(b);
	}

	@Override
	public void put(byte[] src) {
		buf.put(src);
	}

	@Override
	public void put(byte[] src, int offset, int length) {
		buf.put(src, offset, length);
	}

	@Override
	public void put(ByteBuffer src) {
		buf.put(src);
	}

	@Override
	public void put(ByteBuffer src, int length) {
		// A length larger than src's remaining bytes makes slice.limit throw
		// IllegalArgumentException.
		final ByteBuffer slice = src.slice();
		slice.limit(length);
		// If buf has too little room, nothing is written.
		buf.put(slice);
		// src is advanced only after the write succeeds, so a failed write leaves its position as
		// it was.
		src.position(src.position() + length);
	}

	@Override
	public void putDouble(double value) {
		buf.putDouble(value);
	}

	@Override
	public void putFloat(float value) {
		buf.putFloat(value);
	}

	@Override
	public void putInt(int value) {
		buf.putInt(value);
	}

	@Override
	public void putLong(long value) {
		buf.putLong(value);
	}

	@Override
	public void putShort(short value) {
		buf.putShort(value);
	}
}

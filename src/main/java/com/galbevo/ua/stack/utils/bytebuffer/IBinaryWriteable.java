package com.galbevo.ua.stack.utils.bytebuffer;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * A sink of bytes and primitive values in a byte order.
 */
public interface IBinaryWriteable {

	/**
	 * Writes out whatever the implementation holds back.
	 */
	void flush() throws IOException;

	ByteOrder order();

	/**
	 * Applies to every later multi-byte write.
	 */
	void order(ByteOrder order);

	void put(byte b) throws IOException;

	void put(byte[] src) throws IOException;

	void put(byte[] src, int offset, int length) throws IOException;

	/**
	 * Writes the remaining bytes of src.
	 */
	void put(ByteBuffer src) throws IOException;

	/**
	 * Writes the next length bytes of src and advances src by length.
	 */
	void put(ByteBuffer src, int length) throws IOException;

	void putDouble(double value) throws IOException;

	void putFloat(float value) throws IOException;

	void putInt(int value) throws IOException;

	void putLong(long value) throws IOException;

	void putShort(short value) throws IOException;
}

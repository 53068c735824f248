package com.galbevo.ua.stack.utils.bytebuffer;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * A source of bytes and primitive values in a byte order, read from its current position.
 */
public interface IBinaryReadable {

	byte get() throws IOException;

	void get(byte[] dst) throws IOException;

	void get(byte[] dst, int offset, int length) throws IOException;

	/**
	 * Reads bytes until dst has no room left.
	 */
	void get(ByteBuffer dst) throws IOException;

	/**
	 * Reads exactly length bytes into dst, advancing both this source and dst.
	 */
	void get(ByteBuffer dst, int length) throws IOException;

	double getDouble() throws IOException;

	float getFloat() throws IOException;

	int getInt() throws IOException;

	long getLong() throws IOException;

	short getShort() throws IOException;

	/**
	 * @return the number of bytes that can be read in all
	 */
	long limit();

	ByteOrder order();

	/**
	 * Applies to every later multi-byte read.
	 */
	void order(ByteOrder order);

	/**
	 * @return the number of bytes read so far
	 */
	long position();
}

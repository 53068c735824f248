package com.galbevo.ua.stack.builtintypes;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Base64;

/**
 * The OPC UA built-in type ByteString: an immutable sequence of bytes. A null ByteString is
 * represented by a null reference; an empty one has length 0.
 */
public final class ByteString implements Comparable<ByteString> {

	/**
	 * A shared instance; it cannot change because the array never leaves the class.
	 */
	public static final ByteString EMPTY = new ByteString(new byte[0]);

	/**
	 * @param bytes the bytes, copied; null gives null
	 * @return the ByteString or null
	 */
	public static ByteString valueOf(byte[] bytes) {
		// Cloned, so later changes to the caller's array cannot change this value.
		return bytes == null ? null : new ByteString(bytes.clone());
	}

	/**
	 * @param os a stream whose bytes are taken; null gives null
	 * @return the ByteString or null
	 */
	public static ByteString from(ByteArrayOutputStream os) {
		// toByteArray already returns a new array, so no extra copy is needed.
		return os == null ? null : new ByteString(os.toByteArray());
	}

	/**
	 * @param bs a ByteString or null
	 * @return a copy of its bytes, or null
	 */
	public static byte[] asByteArray(ByteString bs) {
		return bs == null ? null : bs.getValue();
	}

	private final byte[] bytes;

	private ByteString(byte[] bytes) {
		this.bytes = bytes;
	}

	/**
	 * @return a copy of the bytes
	 */
	public byte[] getValue() {
		// A copy, so callers cannot change the bytes.
		return bytes.clone();
	}

	/**
	 * Writes the bytes to the stream.
	 *
	 * @param os the stream
	 */
	public void copyTo(ByteArrayOutputStream os) {
		os.write(bytes, 0, bytes.length);
	}

	public int getLength() {
		return bytes.length;
	}

	public byte byteAt(int index) {
		return bytes[index];
	}

	@Override
	public int compareTo(ByteString o) {
		// Compared as unsigned bytes: 0xFF sorts after 0x01, and a prefix sorts before the longer
		// sequence.
		return Arrays.compareUnsigned(bytes, o.bytes);
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof ByteString && Arrays.equals(bytes, ((ByteString) obj).bytes);
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(bytes);
	}

	/**
	 * @return the bytes in Base64, as the XML and JSON encodings write them
	 */
	@Override
	public String toString() {
		return Base64.getEncoder().encodeToString(bytes);
	}
}

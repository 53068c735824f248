package com.galbevo.ua.stack.utils.bytebuffer;

import com.galbevo.ua.stack.encoding.binary.LittleEndianByteUtils;

import java.io.BufferedInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * An {@link IBinaryReadable} that reads data from an {@link InputStream} always in little endian format. If given an
 * input stream that is not an instance of {@link BufferedInputStream}, it is wrapped in a {@link BufferedInputStream}.
 */
public class LittleEndianInputStreamReadable implements IBinaryReadable {

  private final InputStream is;
  private final long limit;
  private long bytesRead;
  /**
   * Scratch arrays are reused by every primitive read, so one instance must not be read from
   * several threads at once.
   */
  private final byte[] shortBytes = new byte[2];
  private final byte[] intBytes = new byte[4];
  private final byte[] longBytes = new byte[8];

  /**
   * Unbuffered streams are wrapped because get() and get(ByteBuffer) read one byte per call. The
   * limit is only stored and reported by limit().
   */
  public LittleEndianInputStreamReadable(InputStream is, long limit) {
    if (!(is instanceof BufferedInputStream)) {
      is = new BufferedInputStream(is);
    }
    this.is = is;
    this.limit = limit;
  }

  @Override
  public byte get() throws IOException {
    return (byte) readUnsignedByte();
  }

  @Override
  public void get(byte[] dst) throws IOException {
    get(dst, 0, dst.length);
  }

  /**
   * Loops because InputStream.read may return fewer bytes than asked. Each chunk advances
   * bytesRead, so position() counts every byte consumed. A length of 0 reads nothing.
   */
  @Override
  public void get(byte[] dst, int offset, int length) throws IOException {
    int left = length;
    int o = offset;
    int read;
    while (left > 0) {
      read = is.read(dst, o, left);
      // this can only happen on EOF before length is reached
      if (read == -1) {
        throw new EOFException();
      }
      bytesRead += read;
      left -= read;
      o += read;
    }
  }

  /**
   * If the stream ends first, EOFException is thrown after the bytes already read have been put
   * into dst.
   */
  @Override
  public void get(ByteBuffer dst) throws IOException {
    // reads one byte at a time until the buffer is full
    while (dst.hasRemaining()) {
      dst.put((byte) readUnsignedByte());
    }
  }

  /**
   * Allocates a temporary array of length bytes, so a negative length throws
   * NegativeArraySizeException.
   */
  @Override
  public void get(ByteBuffer dst, int length) throws IOException {
    byte[] bs = new byte[length];
    get(bs, 0, length);
    dst.put(bs);
  }

  @Override
  public double getDouble() throws IOException {
    return Double.longBitsToDouble(getLong());
  }

  @Override
  public float getFloat() throws IOException {
    return Float.intBitsToFloat(getInt());
  }

  @Override
  public int getInt() throws IOException {
    get(intBytes);
    return LittleEndianByteUtils.bytesToInt(intBytes);
  }

  @Override
  public long getLong() throws IOException {
    get(longBytes);
    return LittleEndianByteUtils.bytesToLong(longBytes);
  }

  @Override
  public short getShort() throws IOException {
    get(shortBytes);
    return LittleEndianByteUtils.bytesToShort(shortBytes);
  }

  @Override
  public long limit() {
    return limit;
  }

  @Override
  public ByteOrder order() {
    return ByteOrder.LITTLE_ENDIAN;
  }

  @Override
  @Deprecated
  public void order(ByteOrder bo) {
    if (bo != ByteOrder.LITTLE_ENDIAN) {
      throw new IllegalArgumentException("This implementation only supports LITTLE_ENDIAN");
    }
  }

  /**
   * Counts bytes consumed through this reader since construction, not the position of the
   * underlying stream.
   */
  @Override
  public long position() {
    return bytesRead;
  }

  public void skip(long length) throws IOException {
    long left = length;
    while (left > 0) {
      long skipped = is.skip(left);
      if (skipped <= 0) {
        // skip made no progress; read one byte to advance or detect end of stream
        readUnsignedByte();
        left -= 1;
      } else {
        bytesRead += skipped;
        left -= skipped;
      }
    }
  }

  /**
   * Turns end of stream into EOFException so callers never receive -1 as data. The mask keeps the
   * result in 0..255.
   */
  private int readUnsignedByte() throws IOException {
    int i = is.read();
    if (i == -1) {
      throw new EOFException();
    }
    bytesRead += 1;
    return i & 0xFF;
  }
}

/*
 * Writes primitives and byte sequences to a wrapped OutputStream. Multi-byte values go through
 * per-instance scratch arrays, which every put call reuses, so an instance must not be used from
 * several threads at once.
 */
package com.galbevo.ua.stack.utils.bytebuffer;

import com.galbevo.ua.stack.encoding.binary.LittleEndianByteUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * An {@link IBinaryWriteable} that writes data to an {@link OutputStream} always in little endian format. No
 * buffering is performed inside this implementation, so it should be used with buffered {@link OutputStream}s.
 */
public class LittleEndianOutputStreamWriteable implements IBinaryWriteable {

  private final OutputStream out;
  private final byte[] shortBytes = new byte[2];
  private final byte[] intBytes = new byte[4];
  private final byte[] longBytes = new byte[8];

  /**
   * A null stream fails here rather than on the first write.
   */
  public LittleEndianOutputStreamWriteable(OutputStream stream) {
    if (stream == null) {
      throw new IllegalArgumentException("null arg");
    }
    this.out = stream;
  }

  @Override
  public void flush() throws IOException {
    out.flush();
  }

  public OutputStream getStream() {
    return out;
  }

  @Override
  public ByteOrder order() {
    return ByteOrder.LITTLE_ENDIAN;
  }

  /**
   * This accepts only LITTLE_ENDIAN, where it does nothing. Any other order, including null,
   * throws.
   */
  @Override
  @Deprecated
  public void order(ByteOrder bo) {
    if (bo != ByteOrder.LITTLE_ENDIAN) {
      throw new IllegalArgumentException("This implementation only supports LITTLE_ENDIAN");
    }
  }

  @Override
  public void put(byte b) throws IOException {
    writeByte(b);
  }

  @Override
  public void put(byte[] src) throws IOException {
    out.write(src);
  }

  @Override
  public void put(byte[] src, int offset, int length) throws IOException {
    out.write(src, offset, length);
  }

  /**
   * An array-backed buffer is written in one call from arrayOffset plus position, then marked
   * fully consumed. Other buffers are copied byte by byte through get, which advances the position
   * itself.
   */
  @Override
  public void put(ByteBuffer src) throws IOException {
    if (src.hasArray()) {
      put(src.array(), src.arrayOffset() + src.position(), src.remaining());
      src.position(src.limit());
    } else {
      while (src.hasRemaining()) {
        writeByte(src.get());
      }
    }
  }

  /**
   * This writes exactly length bytes from the current position and advances the position by
   * length. The caller must ensure that many bytes remain.
   */
  @Override
  public void put(ByteBuffer src, int length) throws IOException {
    if (src.hasArray()) {
      put(src.array(), src.arrayOffset() + src.position(), length);
      src.position(src.position() + length);
    } else {
      for (int i = 0; i < length; i++) {
        writeByte(src.get());
      }
    }
  }

  /**
   * The double is written as its raw 64-bit pattern through putLong. The float in putFloat goes
   * through putInt the same way.
   */
  @Override
  public void putDouble(double d) throws IOException {
    final long l = Double.doubleToLongBits(d);
    putLong(l);
  }

  @Override
  public void putFloat(float f) throws IOException {
    final int i = Float.floatToIntBits(f);
    putInt(i);
  }

  /**
   * The class contract orders the bytes low first, so 0x01020304 reaches the stream as 04 03 02
   * 01.
   */
  @Override
  public void putInt(int i) throws IOException {
    put(LittleEndianByteUtils.writeInt(i, intBytes, 0));
  }

  @Override
  public void putLong(long l) throws IOException {
    put(LittleEndianByteUtils.writeLong(l, longBytes, 0));
  }

  @Override
  public void putShort(short s) throws IOException {
    put(LittleEndianByteUtils.writeShort(s, shortBytes, 0));
  }

  /**
   * OutputStream.write keeps only the low 8 bits. A byte of -1 widens to -1 and is written as
   * 0xFF.
   */
  private void writeByte(int i) throws IOException {
    out.write(i);
  }
}

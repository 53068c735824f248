package com.galbevo.ua.stack.encoding.binary;

import java.io.ByteArrayOutputStream;
import java.nio.ByteOrder;

/**
 * A internal utility class that handles byte extract and transformation that are commonly needed
 * when working with binary encoding. For example:
 * Converting a primitive type to binary and storing it to a byte array and vice versa.
 */
public class ByteUtils {

    /**
     * Convenience method for converting the first four bytes of a byte array to an integer value
     * according to the predefined byte order.
     *
     * @param bytes
     *            byte array to read the int value.
     * @param byteOrder
     *            predefined constant for the order of bytes.
     *
     * @return
     *         {@code int} value presented by the given byte array.
     */
    public static int bytesToInt(final byte[] bytes, final ByteOrder byteOrder) {
        // Any byteOrder other than BIG_ENDIAN, null included, takes the little endian path. Only
        // bytes 0 to 3 are read: a shorter array throws ArrayIndexOutOfBoundsException, and extra
        // bytes are ignored.
        if (byteOrder == ByteOrder.BIG_ENDIAN) {
            // bytes[0] needs no mask because shifting by 24 pushes its sign-extended bits out. The
            // other bytes are masked so sign extension cannot set higher bits. Example: {0x00,
            // 0x00, 0x01, 0x02} gives 258, and {0xFF, 0xFF, 0xFF, 0xFE} gives -2.
            return ((bytes[0] << 24) |
                ((bytes[1] & 0xFF) << 16) |
                ((bytes[2] & 0xFF) <<  8) |
                ((bytes[3] & 0xFF)      ));
        } else {
            return LittleEndianByteUtils.bytesToInt(bytes);
        }
    }

    /**
     * Convenience method for converting the first eight bytes of a byte array to a long value
     * according to the predefined byte order.
     *
     * @param bytes
     *            byte array to read the long value.
     * @param byteOrder
     *            predefined constant for the order of bytes.
     *
     * @return
     *         {@code long} value presented by the given byte array.
     */
    public static long bytesToLong(final byte[] bytes, final ByteOrder byteOrder) {
        if (byteOrder == ByteOrder.BIG_ENDIAN) {
            // Same scheme as bytesToInt over bytes 0 to 7. Each byte is widened to long before
            // shifting, because an int shift distance of 32 or more would wrap.
            return (((long) bytes[0]       ) << 56) |
                   (((long) bytes[1] & 0xFF) << 48) |
                   (((long) bytes[2] & 0xFF) << 40) |
                   (((long) bytes[3] & 0xFF) << 32) |
                   (((long) bytes[4] & 0xFF) << 24) |
                   (((long) bytes[5] & 0xFF) << 16) |
                   (((long) bytes[6] & 0xFF) <<  8) |
                   (((long) bytes[7] & 0xFF)      );
        } else {
            return LittleEndianByteUtils.bytesToLong(bytes);
        }
    }

    /**
     * Convenience method for converting byte array to {@code short} value. Short value will
     * be constructed always from two bytes regarless length of the byte array.
     *
     * @param bytes
     *            byte array to read the short value.
     * @param byteOrder
     *            predefined constant for the order of bytes.
     *
     * @return
     *         {@code short} value presented by the given byte array.
     */
    public static short bytesToShort(final byte[] bytes, final ByteOrder byteOrder) {
        if (byteOrder == ByteOrder.BIG_ENDIAN) {
            // The cast keeps the low 16 bits, so the sign-extended bits of bytes[0] are dropped.
            // Example: {0x01, 0x02} gives 258.
            return (short) ((bytes[0] << 8) | (bytes[1] & 0xFF));
        } else {
            return LittleEndianByteUtils.bytesToShort(bytes);
        }
    }

    /**
     * Convenience method for concatenating two byte arrays together. Note that this
     * allocates addition space in the memory for the resulting array.
     *
     * @param bytes1
     *            1st byte array.
     * @param bytes2
     *            2nd byte array.
     *
     * @return
     *         The combined byte array
     */
    public static byte[] concat(final byte[] bytes1, final byte[] bytes2) {
        // A null array throws NullPointerException. The result is always a new array of the
        // combined length, even when one input is empty.
        final ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        outputStream.write(bytes1, 0, bytes1.length);
        outputStream.write(bytes2, 0, bytes2.length);
        return outputStream.toByteArray();
    }

    /**
     * Convenience method for converting an integer value into byte array.
     *
     * @param value
     *            integer presentation of the value.
     * @param byteOrder
     *            constant presentation of the byte order.
     *
     * @return byte[]
     *         Byte array presenting the binary value of the integer with the defined
     *         byte order
     */
    public static byte[] intToBytes(int value, final ByteOrder byteOrder) {
        if (byteOrder == ByteOrder.BIG_ENDIAN) {
            // Most significant byte first. Example: 258 gives {0x00, 0x00, 0x01, 0x02}.
            byte[] result = new byte[4];
            result[0] = (byte) ((value >> 24) & 0xFF);
            result[1] = (byte) ((value >> 16) & 0xFF);
            result[2] = (byte) ((value >> 8)  & 0xFF);
            result[3] = (byte) ((value & 0xFF));
            return result;
        } else {
            return LittleEndianByteUtils.intToBytes(value);
        }
    }

    /**
     * True for null as well as for a zero-length array.
     */
    public static boolean isNullOrEmpty(byte[] data) {
        return data == null || data.length == 0;
    }

    /**
     * Convenience method for converting a long value into byte array.
     *
     * @param value
     *            long presentation of the value.
     * @param byteOrder
     *            constant presentation of the byte order.
     *
     * @return
     *         Byte array presenting the binary value of the long with the defined byte order
     */
    public static byte[] longToBytes(long value, final ByteOrder byteOrder) {
        if (byteOrder == ByteOrder.BIG_ENDIAN) {
            byte[] result = new byte[8];
            result[0] = (byte) ((value >> 56) & 0xFF);
            result[1] = (byte) ((value >> 48) & 0xFF);
            result[2] = (byte) ((value >> 40) & 0xFF);
            result[3] = (byte) ((value >> 32) & 0xFF);
            result[4] = (byte) ((value >> 24) & 0xFF);
            result[5] = (byte) ((value >> 16) & 0xFF);
            result[6] = (byte) ((value >> 8)  & 0xFF);
            result[7] = (byte) ((value & 0xFF));
            return result;
        } else {
            return LittleEndianByteUtils.longToBytes(value);
        }
    }

    /**
     * Method that returns a reversed byte array.
     *
     * @param array
     *            Byte array to be reversed.
     *
     * @return A new byte array with the original array values in the reversed order.
     */
    public static byte[] reverse(byte[] array) {
        // Null or empty input is returned as the same reference, not copied. Any other input
        // yields a new array and is left unchanged. Example: {1, 2, 3} gives {3, 2, 1}.
        if (array == null || array.length == 0) {
            return array;
        } else {
            byte[] result = new byte[array.length];
            for (int i = 0; i < array.length; i++) {
                int iRev = array.length - 1 - i;
                result[i] = array[iRev];
            }

            return result;
        }
    }

    /**
     * Convenience method for converting a {@code short} value into byte array with the give
     * byte order (endianess).
     *
     * @param value
     *            {@code short} presentation of the value.
     * @param byteOrder
     *            {@code ByteOrder} constant presentation of the byte order.
     *
     * @return
     *         Byte array presenting the binary value of the short with the defined
     *         byte order
     */
    public static byte[] shortToBytes(final short value, final ByteOrder byteOrder) {
        if (byteOrder == ByteOrder.BIG_ENDIAN) {
            byte[] result = new byte[2];
            // The short is sign-extended to int before shifting, and the byte cast keeps only the
            // low 8 bits. Example: -2 gives {0xFF, 0xFE}.
            result[0] = (byte) ((value >> 8) & 0xFF);
            result[1] = (byte) ((value & 0xFF));
            return result;
        } else {
            return LittleEndianByteUtils.shortToBytes(value);
        }
    }

    /**
     * Writes the integer data into a byte array with the given byte order.
     *
     * @param data
     *            Integer data.
     * @param result
     *            Byte array where the data will be written.
     * @param index
     *            Start index of where the data is put into the byte array.
     * @param byteOrder
     *            Byte order of the data.
     *
     * @return
     *         The modified byte array.
     */
    public static byte[] writeInt(final int data, final byte[] result, int index, final ByteOrder byteOrder) {
        // Writes result[index] to result[index + 3] and returns the same array. The caller must
        // leave four bytes of room; otherwise the earlier bytes are already written when the
        // exception is thrown. index is a local copy, so the caller's value does not advance.
        if (byteOrder == ByteOrder.BIG_ENDIAN) {
            result[index++] = (byte) ((data >> 24) & 0xFF);
            result[index++] = (byte) ((data >> 16) & 0xFF);
            result[index++] = (byte) ((data >> 8)  & 0xFF);
            result[index]   = (byte) ((data & 0xFF));
            return result;
        } else {
            return LittleEndianByteUtils.writeInt(data, result, index);
        }
    }

    /**
     * Writes the long data into a byte array with the given byte order.
     *
     * @param data
     *            Long data.
     * @param result
     *            Byte array where the data will be written.
     * @param index
     *            Start index of where the data is put into the byte array.
     * @param byteOrder
     *            Byte order of the data.
     *
     * @return
     *         The modified byte array.
     */
    public static byte[] writeLong(long data, byte[] result, int index, final ByteOrder byteOrder) {
        // Same rules as writeInt, with eight bytes of room needed from index.
        if (byteOrder == ByteOrder.BIG_ENDIAN) {
            result[index++] = (byte) ((data >> 56) & 0xFF);
            result[index++] = (byte) ((data >> 48) & 0xFF);
            result[index++] = (byte) ((data >> 40) & 0xFF);
            result[index++] = (byte) ((data >> 32) & 0xFF);
            result[index++] = (byte) ((data >> 24) & 0xFF);
            result[index++] = (byte) ((data >> 16) & 0xFF);
            result[index++] = (byte) ((data >> 8)  & 0xFF);
            result[index]   = (byte) ((data & 0xFF));
            return result;
        } else {
            return LittleEndianByteUtils.writeLong(data, result, index);
        }
    }

    /**
     * Writes the short data into a byte array with the given byte order.
     *
     * @param data
     *            Short data.
     * @param result
     *            Byte array where the data will be written.
     * @param index
     *            Start index of where the data is put into the byte array.
     * @param byteOrder
     *            Byte order of the data.
     *
     * @return
     *         The modified byte array.
     */
    public static byte[] writeShort(short data, byte[] result, int index, final ByteOrder byteOrder) {
        // Same rules as writeInt, with two bytes of room needed from index.
        if (byteOrder == ByteOrder.BIG_ENDIAN) {
            result[index++] = (byte) ((data >> 8) & 0xFF);
            result[index]   = (byte) ((data & 0xFF));
            return result;
        } else {
            return LittleEndianByteUtils.writeShort(data, result, index);
        }
    }

    /**
     * Static methods only; no instances.
     */
    private ByteUtils() {}
}

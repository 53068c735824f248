package com.galbevo.ua.stack.encoding.binary;

/**
 * A internal utility class that handles byte extract and transformation that are commonly needed
 * when working with little endian encoding. For example:
 * Converting a primitive type to binary and storing it to a byte array and vice versa.
 */
public class LittleEndianByteUtils {

    /**
     * Convenience method for converting the first four bytes of a byte array to an integer value
     * in little endian order.
     *
     * @param bytes
     *            byte array to read the int value.
     *
     * @return
     *         {@code int} value presented by the given byte array.
     */
    public static int bytesToInt(final byte[] bytes) {
        // Least significant byte first, reading only bytes 0 to 3. bytes[3] is left unmasked
        // because shifting by 24 pushes its sign-extended bits out. Example: {0x02, 0x01, 0x00,
        // 0x00} gives 258.
        return ((bytes[0] & 0xFF)      ) |
               ((bytes[1] & 0xFF) <<  8) |
               ((bytes[2] & 0xFF) << 16) |
               ((bytes[3]       ) << 24);
    }

    /**
     * Convenience method for converting the first eight bytes of a byte array to a long value
     * in little endian order.
     *
     * @param bytes
     *            byte array to read the long value.
     *
     * @return
     *         {@code long} value presented by the given byte array.
     */
    public static long bytesToLong(final byte[] bytes) {
        // Each byte is widened to long before shifting, so shifts of 32 and more do not wrap. Only
        // bytes[7] keeps its sign, as the top byte.
        return (((long) bytes[0] & 0xFF)      ) |
               (((long) bytes[1] & 0xFF) << 8 ) |
               (((long) bytes[2] & 0xFF) << 16) |
               (((long) bytes[3] & 0xFF) << 24) |
               (((long) bytes[4] & 0xFF) << 32) |
               (((long) bytes[5] & 0xFF) << 40) |
               (((long) bytes[6] & 0xFF) << 48) |
               (((long) bytes[7]       ) << 56);
    }

    /**
     * Convenience method for converting byte array to {@code short} value. Short value will
     * be constructed always from two bytes regarless length of the byte array.
     *
     * @param bytes
     *            byte array to read the short value.
     *
     * @return
     *         {@code short} value presented by the given byte array.
     */
    public static short bytesToShort(final byte[] bytes) {
        // The cast keeps the low 16 bits, dropping the sign-extended bits of bytes[1]. Example:
        // {0xFE, 0xFF} gives -2.
        return (short) ((bytes[0] & 0xFF) | (bytes[1] << 8));
    }

    /**
     * Convenience method for converting an integer value into byte array.
     *
     * @param value
     *            integer presentation of the value.
     *
     * @return byte[]
     *         Byte array presenting the binary value of the integer in little endian
     *         byte order
     */
    public static byte[] intToBytes(int value) {
        // Example: 258 gives {0x02, 0x01, 0x00, 0x00}.
        byte[] result = new byte[4];
        result[0] = (byte) ((value & 0xFF));
        result[1] = (byte) ((value >> 8)  & 0xFF);
        result[2] = (byte) ((value >> 16) & 0xFF);
        result[3] = (byte) ((value >> 24) & 0xFF);
        return result;
    }

    /**
     * Convenience method for converting a long value into byte array.
     *
     * @param value
     *            long presentation of the value.
     *
     * @return
     *         Byte array presenting the binary value of the long in little endian byte order
     */
    public static byte[] longToBytes(long value) {
        byte[] result = new byte[8];
        result[0] = (byte) ((value & 0xFF));
        result[1] = (byte) ((value >> 8)  & 0xFF);
        result[2] = (byte) ((value >> 16) & 0xFF);
        result[3] = (byte) ((value >> 24) & 0xFF);
        result[4] = (byte) ((value >> 32) & 0xFF);
        result[5] = (byte) ((value >> 40) & 0xFF);
        result[6] = (byte) ((value >> 48) & 0xFF);
        result[7] = (byte) ((value >> 56) & 0xFF);
        return result;
    }

    /**
     * Convenience method for converting a {@code short} value into byte array in little
     * endian byte order.
     *
     * @param value
     *            {@code short} presentation of the value.
     *
     * @return
     *         Byte array presenting the binary value of the short in little endian
     *         byte order
     */
    public static byte[] shortToBytes(final short value) {
        byte[] result = new byte[2];
        // The short is sign-extended before shifting, but the byte cast keeps only the low 8 bits.
        // Example: -2 gives {0xFE, 0xFF}.
        result[0] = (byte) ((value & 0xFF));
        result[1] = (byte) ((value >> 8) & 0xFF);
        return result;
    }

    /**
     * Writes the integer data into a byte array in little endian byte order.
     *
     * @param data
     *            Integer data.
     * @param result
     *            Byte array where the data will be written.
     * @param index
     *            Start index of where the data is put into the byte array.
     *
     * @return
     *         The modified byte array.
     */
    public static byte[] writeInt(final int data, final byte[] result, int index) {
        // Writes result[index] to result[index + 3] in place and returns the same array. Without
        // four bytes of room, the exception comes after the earlier bytes are written. The
        // caller's index does not advance.
        result[index++] = (byte) ((data & 0xFF));
        result[index++] = (byte) ((data >> 8)  & 0xFF);
        result[index++] = (byte) ((data >> 16) & 0xFF);
        result[index]   = (byte) ((data >> 24) & 0xFF);
        return result;
    }

    /**
     * Writes the long data into a byte array in little endian byte order.
     *
     * @param data
     *            Long data.
     * @param result
     *            Byte array where the data will be written.
     * @param index
     *            Start index of where the data is put into the byte array.
     *
     * @return
     *         The modified byte array.
     */
    public static byte[] writeLong(long data, byte[] result, int index) {
        // Needs eight bytes of room from index; otherwise the same rules as writeInt.
        result[index++] = (byte) ((data & 0xFF));
        result[index++] = (byte) ((data >> 8)  & 0xFF);
        result[index++] = (byte) ((data >> 16) & 0xFF);
        result[index++] = (byte) ((data >> 24) & 0xFF);
        result[index++] = (byte) ((data >> 32) & 0xFF);
        result[index++] = (byte) ((data >> 40) & 0xFF);
        result[index++] = (byte) ((data >> 48) & 0xFF);
        result[index]   = (byte) ((data >> 56) & 0xFF);
        return result;
    }

    /**
     * Writes the short data into a byte array in little endian byte order.
     *
     * @param data
     *            Short data.
     * @param result
     *            Byte array where the data will be written.
     * @param index
     *            Start index of where the data is put into the byte array.
     *
     * @return
     *         The modified byte array.
     */
    public static byte[] writeShort(short data, byte[] result, int index) {
        // Needs two bytes of room from index; otherwise the same rules as writeInt.
        result[index++] = (byte) ((data & 0xFF));
        result[index]   = (byte) ((data >> 8) & 0xFF);
        return result;
    }

    /**
     * Static methods only; no instances.
     */
    private LittleEndianByteUtils() {}
}

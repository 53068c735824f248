package com.galbevo.ua.stack.encoding.binary;

import com.galbevo.ua.stack.encoding.EncodingException;
import com.galbevo.ua.stack.encoding.IEncoder;

/**
 * A helper class to provide convenience methods for Encoder's.
 */
@Deprecated
public class EncoderUtils {

	/**
	 * Encodes an object for the given field name for the current type and
	 * switches the field index to the next one.
	 * 
	 * @param encoder
	 * @param name
	 *            the name of the field
	 * @param value
	 *            the value of the field.
	 * @throws EncodingException
	 */
	@Deprecated
	public static void put(IEncoder encoder, String name, Object value)
	throws EncodingException
	{
		// Passes straight to the encoder; kept for existing callers.
		encoder.put(name, value);
	}

	/**
	 * Encodes an object for the given field name for the current type and
	 * switches the field index to the next one.
	 * 
	 * @param encoder
	 * @param name
	 *            the name of the field
	 * @param value
	 *            the value of the field.
	 * @param type
	 *            the java type of the field.
	 * @throws EncodingException
	 */
	@Deprecated
	public static void put(IEncoder encoder, String name, Object value, Class<?> type)
	throws EncodingException
	{
		// Passes straight to the encoder, with the Java type passed through for how the value is
		// written.
		encoder.put(name, value, type);
	}

}

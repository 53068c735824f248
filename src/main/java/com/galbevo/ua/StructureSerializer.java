package com.galbevo.ua;

import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.encoding.DecodingException;
import com.galbevo.ua.stack.encoding.EncodingException;
import com.galbevo.ua.stack.encoding.IDecoder;
import com.galbevo.ua.stack.encoding.IEncodeable;
import com.galbevo.ua.stack.encoding.IEncoder;
import com.galbevo.ua.stack.encoding.utils.AbstractSerializer;

/**
 * 
 * Structure serialization utility class.
 */
public abstract class StructureSerializer extends AbstractSerializer {

	/**
	 * To read the mask, use this method
	 * <p>
	 * example:
	 * 
	 * <pre>
	 * isBitOn(UnsignedInteger.valueOf(5), 0)
	 * </pre>
	 * 
	 * results in:
	 * 
	 * <pre>
	 * true
	 * </pre>
	 * 
	 * @param mask
	 * @param position
	 *            - min 0 and max 31
	 * @return result
	 */
	protected static boolean isBitOn(final UnsignedInteger mask, final int position) {
		// Checked before the zero shortcut so null always throws.
		if(mask == null) {
			throw new IllegalArgumentException("mask cannot be null");
		}
		if(position < 0 || position > 31) {
			throw new IllegalArgumentException("position must be between 0-31");
		}
		// Position 31 gives a negative int (the sign bit); comparison relies on and() and valueOf
		// treating it as the same bit pattern.
		final int pow = 1 << position;
		// A zero mask has no bits set, so and() is skipped.
		if(UnsignedInteger.ZERO.equals(mask)) {
			return false;
		} else {
			// True only when the single bit is set, e.g. mask 5 (101b) with position 2: 5 & 4 = 4.
			return mask.and(pow).equals(UnsignedInteger.valueOf(pow));
		}
	}

	/**
	 * To set the value of the field at the position, use this method.
	 * <p>
	 * example:
	 * 
	 * <pre>
	 * putBitOn(UnsignedInteger.ZERO, 0)
	 * </pre>
	 * 
	 * results in:
	 * 
	 * <pre>
	 * UnsignedInteger.valueOf(1)
	 * </pre>
	 * 
	 * @param mask
	 * @param position
	 *            - min 0 and max 31
	 * @return result
	 */
	protected static UnsignedInteger putBitOn(final UnsignedInteger mask, final int position) {
		if(mask == null) {
			throw new IllegalArgumentException("mask cannot be null");
		}
		if(position < 0 || position > 31) {
			throw new IllegalArgumentException("position must be between 0-31");
		}
		// For example position 3 gives 8, so mask 1 becomes 9.
		final int pow = 1 << position;
		return mask.or(pow);
	}

	public StructureSerializer(Class<? extends IEncodeable> encodeableClass, ExpandedNodeId dataTypeId,
			ExpandedNodeId binaryEncodingId) {
		super(encodeableClass, dataTypeId, binaryEncodingId);
	}

	/* Override this method in structure serializers with optional fields. */
	/* (non-Javadoc)
	 * @see com.galbevo.ua.stack.encoding.utils.AbstractSerializer#calcEncodeable(com.galbevo.ua.stack.encoding.IEncodeable, com.galbevo.ua.stack.encoding.IEncoder)
	 */
	@Override
	public void calcEncodeable(IEncodeable o, IEncoder encoder) throws EncodingException {	}

	/**
	 * @return the encodeable object
	 */
	public abstract IEncodeable newEncodeable();

	/**
	 * Decodes a new {@link IEncodeable} object: creates it with
	 * {@link #newEncodeable()} and fills it with
	 * {@link #getEncodeable(IDecoder, IEncodeable)}.
	 *
	 * @param decoder
	 * @return newly created IEncodeable instance.
	 * @throws DecodingException
	 *             if decoding the object from the bytes fails.
	 */
	@Override
	public IEncodeable getEncodeable(IDecoder decoder) throws DecodingException {
		// The target is created first, then filled in place by the two-argument overload.
		final IEncodeable encodeable = newEncodeable();
		getEncodeable(decoder, encodeable);
		return encodeable;
	}

	/* Override this method in structure serializers with mandatory fields. */
	public void getEncodeable(IDecoder decoder, IEncodeable target)
			throws DecodingException {
	}

	/* Override this method in structure serializers with mandatory fields. */
	/* (non-Javadoc)
	 * @see com.galbevo.ua.stack.encoding.utils.AbstractSerializer#putEncodeable(com.galbevo.ua.stack.encoding.IEncodeable, com.galbevo.ua.stack.encoding.IEncoder)
	 */
	@Override
	public void putEncodeable(IEncodeable target, IEncoder encoder	)
			throws EncodingException {
	}
}

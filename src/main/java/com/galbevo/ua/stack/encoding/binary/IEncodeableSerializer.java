package com.galbevo.ua.stack.encoding.binary;

import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.encoding.DecodingException;
import com.galbevo.ua.stack.encoding.EncodeType;
import com.galbevo.ua.stack.encoding.EncodingException;
import com.galbevo.ua.stack.encoding.IDecoder;
import com.galbevo.ua.stack.encoding.IEncodeable;
import com.galbevo.ua.stack.encoding.IEncoder;

import java.util.Collection;

/**
 * Writes and reads the bodies of one or more {@link IEncodeable} classes, and maps those classes
 * to their type and encoding ids.
 */
public interface IEncodeableSerializer {

	/**
	 * Passes the encodeable through an encoder that only measures it.
	 */
	void calcEncodeable(Class<? extends IEncodeable> clazz, IEncodeable encodeable, IEncoder encoder)
			throws EncodingException;

	/**
	 * @return the class encoded with the given type or encoding id, or null if not supported
	 */
	Class<? extends IEncodeable> getClass(ExpandedNodeId id);

	/**
	 * Reads one body of the given class from the decoder; the counterpart of putEncodeable.
	 */
	IEncodeable getEncodeable(Class<? extends IEncodeable> clazz, IDecoder decoder) throws DecodingException;

	/**
	 * @return the encoding id of the class in the given encoding, or null if not supported
	 */
	ExpandedNodeId getNodeId(Class<? extends IEncodeable> clazz, EncodeType type);

	/**
	 * Adds every class this serializer handles to the caller's collection.
	 */
	void getSupportedClasses(Collection<Class<? extends IEncodeable>> result);

	/**
	 * Adds every type and encoding id this serializer handles to the caller's collection.
	 */
	void getSupportedNodeIds(Collection<ExpandedNodeId> result);

	/**
	 * Writes the body of the encodeable to the encoder.
	 */
	void putEncodeable(Class<? extends IEncodeable> clazz, IEncodeable encodeable, IEncoder encoder)
			throws EncodingException;
}

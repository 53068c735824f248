/*
 * Binds one IEncodeable class to its binary and XML encoding ids and answers the
 * IEncodeableSerializer lookups from those three final fields: id to class, class and encode type
 * to id, and the sets of supported classes and ids. The class-taking calcEncodeable, getEncodeable
 * and putEncodeable drop the class argument and call abstract overloads, which a subclass
 * implements to do the work for that one class.
 */
package com.galbevo.ua.stack.encoding.utils;

import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.encoding.DecodingException;
import com.galbevo.ua.stack.encoding.EncodeType;
import com.galbevo.ua.stack.encoding.EncodingException;
import com.galbevo.ua.stack.encoding.IDecoder;
import com.galbevo.ua.stack.encoding.IEncodeable;
import com.galbevo.ua.stack.encoding.IEncoder;
import com.galbevo.ua.stack.encoding.binary.IEncodeableSerializer;

import java.util.Collection;

/**
 * A serializer of a single class, with its binary and XML encoding ids.
 */
public abstract class AbstractSerializer implements IEncodeableSerializer {

	/**
	 * Set once by the constructor; getClass, getNodeId and getSupportedClasses answer only for
	 * this exact class, and getSupportedNodeIds reports whichever of the two ids are non-null.
	 */
	protected final Class<? extends IEncodeable> clazz;
	protected final ExpandedNodeId binaryId;
	protected final ExpandedNodeId xmlId;

	/**
	 * @param clazz
	 *            the class serialized
	 * @param binaryId
	 *            the id of its binary encoding
	 * @param xmlId
	 *            the id of its XML encoding, may be null
	 */
	public AbstractSerializer(Class<? extends IEncodeable> clazz, ExpandedNodeId binaryId, ExpandedNodeId xmlId) {
		this.clazz = clazz;
		this.binaryId = binaryId;
		this.xmlId = xmlId;
	}

	/**
	 * The class argument is ignored, so whoever routes a call here must already have matched it to
	 * clazz; the same holds for getEncodeable and putEncodeable below.
	 */
	@Override
	public void calcEncodeable(Class<? extends IEncodeable> c, IEncodeable encodeable, IEncoder encoder)
			throws EncodingException {
		calcEncodeable(encodeable, encoder);
	}

	public abstract void calcEncodeable(IEncodeable encodeable, IEncoder encoder) throws EncodingException;

	@Override
	public Class<? extends IEncodeable> getClass(ExpandedNodeId id) {
		// A null id yields null before equals is called; a match on either encoding id maps back
		// to the single class.
		return (id != null && (id.equals(binaryId) || id.equals(xmlId))) ? clazz : null;
	}

	@Override
	public IEncodeable getEncodeable(Class<? extends IEncodeable> c, IDecoder decoder) throws DecodingException {
		return getEncodeable(decoder);
	}

	public abstract IEncodeable getEncodeable(IDecoder decoder) throws DecodingException;

	@Override
	public ExpandedNodeId getNodeId(Class<? extends IEncodeable> c, EncodeType type) {
		// Uses equals, not isAssignableFrom, so a subclass of clazz gets null rather than this
		// serializer's ids.
		if (!clazz.equals(c)) {
			return null;
		}
		if (type == EncodeType.Binary) {
			return binaryId;
		}
		if (type == EncodeType.Xml) {
			return xmlId;
		}
		// Any other encode type has no id here.
		return null;
	}

	@Override
	public void getSupportedClasses(Collection<Class<? extends IEncodeable>> result) {
		result.add(clazz);
	}

	@Override
	public void getSupportedNodeIds(Collection<ExpandedNodeId> result) {
		if (binaryId != null) {
			result.add(binaryId);
		}
		if (xmlId != null) {
			result.add(xmlId);
		}
	}

	@Override
	public void putEncodeable(Class<? extends IEncodeable> c, IEncodeable encodeable, IEncoder encoder)
			throws EncodingException {
		putEncodeable(encodeable, encoder);
	}

	public abstract void putEncodeable(IEncodeable encodeable, IEncoder encoder) throws EncodingException;
}

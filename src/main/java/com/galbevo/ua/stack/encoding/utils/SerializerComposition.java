/*
 * Routes each encode or decode call to the serializer registered for its class, and maps node ids
 * back to classes through the serializer registered for that id. addSerializer fills both maps
 * from what a serializer reports. Lookups may run while serializers are being added because both
 * maps are concurrent, but one addSerializer call does not update the two maps as one step. An
 * unknown class makes encoding throw EncodingException and decoding throw DecodingException, while
 * getNodeId and getClass return null.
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

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A serializer made of other serializers, each one chosen by the class or id it supports.
 */
public class SerializerComposition implements IEncodeableSerializer {

	/**
	 * Lookup is a plain get on the exact class, so a subclass does not reach its parent's
	 * serializer.
	 */
	private final Map<Class<? extends IEncodeable>, IEncodeableSerializer> classMap = new ConcurrentHashMap<>();
	private final Map<ExpandedNodeId, IEncodeableSerializer> idMap = new ConcurrentHashMap<>();

	/**
	 * Adds a serializer for every class and id it supports; a later serializer replaces an earlier
	 * one for the same class or id.
	 */
	public void addSerializer(IEncodeableSerializer serializer) {
		final List<Class<? extends IEncodeable>> classes = new ArrayList<>();
		// The serializer fills the list it is given; an empty list registers no classes.
		serializer.getSupportedClasses(classes);
		for (Class<? extends IEncodeable> c : classes) {
			// If serializer A supports classes X and Y and a later serializer B supports Y, then X
			// still maps to A and Y maps to B.
			classMap.put(c, serializer);
		}
		final List<ExpandedNodeId> ids = new ArrayList<>();
		serializer.getSupportedNodeIds(ids);
		for (ExpandedNodeId id : ids) {
			idMap.put(id, serializer);
		}
	}

	@Override
	public void calcEncodeable(Class<? extends IEncodeable> clazz, IEncodeable encodeable, IEncoder encoder)
			throws EncodingException {
		find(clazz).calcEncodeable(clazz, encodeable, encoder);
	}

	@Override
	public Class<? extends IEncodeable> getClass(ExpandedNodeId id) {
		// The null check is needed because ConcurrentHashMap.get throws NullPointerException for a
		// null key.
		final IEncodeableSerializer serializer = id == null ? null : idMap.get(id);
		return serializer == null ? null : serializer.getClass(id);
	}

	@Override
	public IEncodeable getEncodeable(Class<? extends IEncodeable> clazz, IDecoder decoder) throws DecodingException {
		final IEncodeableSerializer serializer = classMap.get(clazz);
		if (serializer == null) {
			// Decoding reports a missing serializer as DecodingException, whereas find reports it
			// as EncodingException for the encoding paths.
			throw new DecodingException("No serializer for " + clazz);
		}
		return serializer.getEncodeable(clazz, decoder);
	}

	@Override
	public ExpandedNodeId getNodeId(Class<? extends IEncodeable> clazz, EncodeType type) {
		final IEncodeableSerializer serializer = classMap.get(clazz);
		return serializer == null ? null : serializer.getNodeId(clazz, type);
	}

	@Override
	public void getSupportedClasses(Collection<Class<? extends IEncodeable>> result) {
		result.addAll(classMap.keySet());
	}

	@Override
	public void getSupportedNodeIds(Collection<ExpandedNodeId> result) {
		result.addAll(idMap.keySet());
	}

	@Override
	public void putEncodeable(Class<? extends IEncodeable> clazz, IEncodeable encodeable, IEncoder encoder)
			throws EncodingException {
		find(clazz).putEncodeable(clazz, encodeable, encoder);
	}

	private IEncodeableSerializer find(Class<? extends IEncodeable> clazz) throws EncodingException {
		final IEncodeableSerializer serializer = classMap.get(clazz);
		if (serializer == null) {
			throw new EncodingException("No serializer for " + clazz);
		}
		return serializer;
	}
}

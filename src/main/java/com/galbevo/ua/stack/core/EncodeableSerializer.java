package com.galbevo.ua.stack.core;

import com.galbevo.ua.stack.encoding.binary.IEncodeableSerializer;
import com.galbevo.ua.stack.encoding.utils.SerializerComposition;
import com.galbevo.ua.types.opcua.Serializers;

/**
 * EncodeableSerializer contains all serializers for all Stack Encodeables. This
 * can be used to register all serializers to the SerializationContext.
 */
@Deprecated
public class EncodeableSerializer extends SerializerComposition {
	/*
	 * the singleton of this serializer.
	 */
	private static EncodeableSerializer INSTANCE;
	/**
	 * Lazily created; synchronized so concurrent first calls share one instance.
	 */
	public synchronized static EncodeableSerializer getInstance() {
		if (INSTANCE != null)
			return INSTANCE;
		INSTANCE = new EncodeableSerializer();
		return INSTANCE;
	}

	private EncodeableSerializer() {
		// Registers every serializer listed in Serializers.SERIALIZERS when the singleton is
		// built.
		for (final IEncodeableSerializer serializer : Serializers.SERIALIZERS)
			addSerializer(serializer);
	}
}

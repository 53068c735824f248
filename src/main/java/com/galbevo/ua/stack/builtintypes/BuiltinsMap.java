package com.galbevo.ua.stack.builtintypes;

import com.galbevo.ua.stack.utils.BijectionMap;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The Java classes of the 25 OPC UA built-in types (OPC UA Part 6, 5.1.2), by built-in type id,
 * which is also the numeric id of the type's DataType node in namespace 0.
 */
public class BuiltinsMap {

	/** The built-in type id of each class. */
	public static final Map<Class<?>, Integer> ID_MAP;

	/** The DataType node id (ns=0;i=built-in type id) and the class of each built-in type. */
	public static final BijectionMap<NodeId, Class<?>> ID_CLASS_MAP = new BijectionMap<NodeId, Class<?>>();

	static {
		// The position is the id: index i gets i + 1, so Boolean is 1 and DiagnosticInfo is 25.
		// Inserting or reordering shifts every later id.
		final Class<?>[] classes = { Boolean.class, Byte.class, UnsignedByte.class, Short.class, UnsignedShort.class,
				Integer.class, UnsignedInteger.class, Long.class, UnsignedLong.class, Float.class, Double.class,
				String.class, DateTime.class, UUID.class, ByteString.class, XmlElement.class, NodeId.class,
				ExpandedNodeId.class, StatusCode.class, QualifiedName.class, LocalizedText.class, ExtensionObject.class,
				DataValue.class, Variant.class, DiagnosticInfo.class };
		final Map<Class<?>, Integer> ids = new HashMap<Class<?>, Integer>();
		for (int i = 0; i < classes.length; i++) {
			ids.put(classes[i], i + 1);
			ID_CLASS_MAP.map(new NodeId(0, i + 1), classes[i]);
		}
		ID_MAP = Collections.unmodifiableMap(ids);
	}
}

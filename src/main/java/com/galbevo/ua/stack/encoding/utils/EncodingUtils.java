/*
 * Maps Java classes to built-in type ids and dispatches reads and writes to the typed methods of
 * IEncoder and IDecoder. put and get choose a path by class: arrays go to putArray and getArray,
 * built-in wrappers to the id switches, Structure classes to encodeable bodies or
 * ExtensionObjects, enumerations through Int32, option sets through the unsigned integer type of
 * their static of factory, and Object through Variant. Structure specifications read from a
 * class's SPECIFICATION field are cached in one concurrent map shared by all callers. flatten,
 * unflatten and dimensionsOf convert between nested arrays and row-major flat arrays.
 */
package com.galbevo.ua.stack.encoding.utils;

import com.galbevo.ua.UaOptionSet;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.DataValue;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.Enumeration;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.ExtensionObject;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Structure;
import com.galbevo.ua.stack.builtintypes.UnsignedByte;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.UnsignedLong;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.builtintypes.XmlElement;
import com.galbevo.ua.stack.encoding.DecodingException;
import com.galbevo.ua.stack.encoding.EncoderContext;
import com.galbevo.ua.stack.encoding.EncodingException;
import com.galbevo.ua.stack.encoding.IDecoder;
import com.galbevo.ua.stack.encoding.IEncodeable;
import com.galbevo.ua.stack.encoding.IEncoder;
import com.galbevo.ua.typedictionary.DynamicStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The facts the encoders share: the built-in type ids of Part 6 and their Java classes, how
 * enumerations, option sets and structures are found from a Java class, and the flattening of
 * multi-dimensional arrays.
 */
public class EncodingUtils {

	/**
	 * The Java classes of the built-in types, at the index of their built-in type id (1 to 25).
	 */
	public static final List<Class<?>> BUILTIN_CLASSES = Arrays.asList(null, Boolean.class, Byte.class,
			UnsignedByte.class, Short.class, UnsignedShort.class, Integer.class, UnsignedInteger.class, Long.class,
			UnsignedLong.class, Float.class, Double.class, String.class, DateTime.class, UUID.class, ByteString.class,
			XmlElement.class, NodeId.class, ExpandedNodeId.class, StatusCode.class, QualifiedName.class,
			LocalizedText.class, ExtensionObject.class, DataValue.class, Variant.class, DiagnosticInfo.class);

	/**
	 * Shared across threads, hence the concurrent map; it holds only specifications read from
	 * SPECIFICATION fields, never those supplied by an EncoderContext.
	 */
	private static final Map<Class<?>, StructureSpecification> SPECIFICATIONS = new ConcurrentHashMap<>();

	/**
	 * The built-in type id a value of the given class is written as: structures as
	 * ExtensionObject, enumerations as Int32 and option sets as their unsigned integer type. 0 for
	 * a class that is none of these.
	 */
	public static int builtinTypeId(Class<?> clazz) {
		// index > 0 rejects both -1 (class not in the list) and 0, the null placeholder that keeps
		// each class at its id; Integer.class, for example, is at 6 and returned directly.
		final int index = BUILTIN_CLASSES.indexOf(clazz);
		if (index > 0) {
			return index;
		}
		// 22 and 6 are the list positions of ExtensionObject and Integer (Int32), so structures
		// and enumerations take those ids.
		if (Structure.class.isAssignableFrom(clazz)) {
			return 22;
		}
		if (Enumeration.class.isAssignableFrom(clazz)) {
			return 6;
		}
		// An option set whose static of factory takes UnsignedInteger gets 7; a class with no such
		// factory gets 0.
		final Class<?> optionSetClass = optionSetBuiltinClass(clazz);
		return optionSetClass == null ? 0 : BUILTIN_CLASSES.indexOf(optionSetClass);
	}

	/**
	 * Flattens a (multi-dimensional) array in row-major order into a one-dimensional array of
	 * elementClass.
	 */
	public static Object[] flatten(Object array, int[] dimensions, Class<?> elementClass) {
		// The flat length is the product of the dimensions, e.g. {2, 3} gives 6; any zero
		// dimension gives an empty result.
		int length = 1;
		for (int d : dimensions) {
			length *= d;
		}
		// The element class is boxed because Array.get in flattenInto returns wrappers for
		// primitive elements, which only a wrapper-typed array can hold; the one-element int array
		// is the write position shared across the recursion.
		final Object[] result = (Object[]) Array.newInstance(box(elementClass), length);
		flattenInto(array, result, new int[] { 0 });
		return result;
	}

	/**
	 * The lengths of each dimension of a (multi-dimensional) array, taken from its first elements.
	 */
	public static int[] dimensionsOf(Object array) {
		int rank = 0;
		// The rank counts array nesting in the runtime class, so array must be non-null; an
		// int[][] has rank 2.
		for (Class<?> c = array.getClass(); c.isArray(); c = c.getComponentType()) {
			rank++;
		}
		final int[] result = new int[rank];
		Object a = array;
		for (int i = 0; i < rank; i++) {
			// Each level's length comes from element 0 of the level above, e.g. new int[2][3]
			// gives {2, 3}; once a level is null or empty, all deeper lengths are 0, so new
			// int[0][5] gives {0, 0}.
			result[i] = a == null ? 0 : Array.getLength(a);
			a = (a == null || result[i] == 0) ? null : Array.get(a, 0);
		}
		return result;
	}

	/**
	 * The element class of a (multi-dimensional) array class.
	 */
	public static Class<?> elementClassOf(Class<?> arrayClass) {
		Class<?> c = arrayClass;
		while (c.isArray()) {
			c = c.getComponentType();
		}
		return c;
	}

	/**
	 * Builds a multi-dimensional array of elementClass from values in row-major order.
	 */
	public static Object unflatten(Object[] values, int[] dimensions, Class<?> elementClass) {
		// Array.newInstance with a dimension array builds every nested level up front, so
		// unflattenInto only walks and fills; with no values the elements keep their null
		// defaults.
		final Object result = Array.newInstance(box(elementClass), dimensions);
		if (values.length > 0) {
			unflattenInto(result, values, new int[] { 0 }, dimensions, 0);
		}
		return result;
	}

	/**
	 * The wrapper class of a primitive class, else the class itself.
	 */
	public static Class<?> box(Class<?> clazz) {
		if (!clazz.isPrimitive()) {
			return clazz;
		}
		if (clazz == int.class) {
			return Integer.class;
		}
		if (clazz == boolean.class) {
			return Boolean.class;
		}
		if (clazz == byte.class) {
			return Byte.class;
		}
		if (clazz == short.class) {
			return Short.class;
		}
		if (clazz == long.class) {
			return Long.class;
		}
		if (clazz == float.class) {
			return Float.class;
		}
		if (clazz == double.class) {
			return Double.class;
		}
		// char and void come back unchanged; neither has a wrapper in BUILTIN_CLASSES, so an
		// indexOf on them finds nothing.
		return clazz;
	}

	/**
	 * True for a structure class whose values must carry their type: abstract classes, Structure
	 * itself and classes whose specification allows subtypes.
	 */
	public static boolean isPolymorphicStructureClass(Class<?> clazz) {
		// put and get send these classes through ExtensionObject and getStructure, which carry the
		// concrete type; every other Structure class is written as a body of exactly that class.
		return Structure.class.equals(clazz) || clazz.isInterface() || Modifier.isAbstract(clazz.getModifiers());
	}

	/**
	 * The unsigned integer class an option set class is encoded as, or null for other classes.
	 */
	public static Class<?> optionSetBuiltinClass(Class<?> clazz) {
		final Method factory = findOptionSetFactory(clazz);
		// The parameter type of the factory findOptionSetFactory picks, e.g. UnsignedShort for a
		// static of(UnsignedShort).
		return factory == null ? null : factory.getParameterTypes()[0];
	}

	/**
	 * The unsigned integer value of an option set.
	 */
	public static Object optionSetValue(Object optionSet) {
		// UaOptionSet values are read directly; any other class needs a public no-argument
		// getValue, and a missing or failing one becomes IllegalArgumentException.
		if (optionSet instanceof UaOptionSet) {
			return ((UaOptionSet) optionSet).getValue();
		}
		try {
			return optionSet.getClass().getMethod("getValue").invoke(optionSet);
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("Not an option set: " + optionSet.getClass(), e);
		}
	}

	/**
	 * Creates an option set of the given class from its unsigned integer value.
	 */
	public static Object optionSetOf(Class<?> clazz, Object value) throws DecodingException {
		try {
			// A class with no factory makes findOptionSetFactory return null, so the
			// NullPointerException from invoke is caught as a RuntimeException along with argument
			// mismatches and reported as DecodingException.
			return findOptionSetFactory(clazz).invoke(null, value);
		} catch (ReflectiveOperationException | RuntimeException e) {
			throw new DecodingException("Cannot create " + clazz.getName() + " of " + value, e);
		}
	}

	/**
	 * Creates an enumeration value of the given class, null for a value the class does not define;
	 * a class without a static valueOf(int) is resolved through the enumeration specification of
	 * the data type.
	 */
	public static Enumeration enumerationOf(Class<?> clazz, int value, EncoderContext context,
			FieldSpecification field) throws DecodingException {
		try {
			// A valueOf(int) that exists but is not static falls through to the specification
			// path, as does a missing one.
			final Method valueOf = clazz.getMethod("valueOf", int.class);
			if (Modifier.isStatic(valueOf.getModifiers())) {
				return (Enumeration) valueOf.invoke(null, value);
			}
		} catch (NoSuchMethodException e) {
			// resolved through the specification below
		} catch (ReflectiveOperationException e) {
			// NoSuchMethodException is caught first because it is itself a
			// ReflectiveOperationException; only access or invocation failures reach this throw.
			throw new DecodingException("Cannot create " + clazz.getName() + " of " + value, e);
		}
		// Both the field and the context are needed, since the enumeration specification is looked
		// up by the field's data type id.
		if (field != null && context != null && context.getEnumerationSpecification(field.getDataTypeId()) != null) {
			return context.getEnumerationSpecification(field.getDataTypeId()).toEnumerationBuilder().setValue(value)
					.build();
		}
		throw new DecodingException("Cannot create an enumeration of " + clazz.getName());
	}

	/**
	 * The specification of a structure class: the one in the context, else the class's own
	 * SPECIFICATION; for a DynamicStructure field the one of the field's data type.
	 */
	public static StructureSpecification specificationOf(Class<?> clazz, EncoderContext context,
			FieldSpecification field) {
		// Structure and DynamicStructure have no class-level specification, so only the field's
		// data type can describe them; nothing on this path is cached.
		if (DynamicStructure.class.equals(clazz) || Structure.class.equals(clazz)) {
			return field == null || context == null ? null : context.getStructureSpecification(field.getDataTypeId());
		}
		// The context is asked first and its answer is not cached, so a context can supply its own
		// specification on each call.
		StructureSpecification result = context == null ? null : context.getStructureSpecification(clazz);
		if (result != null) {
			return result;
		}
		result = SPECIFICATIONS.get(clazz);
		if (result == null) {
			try {
				// Reads a public static SPECIFICATION field; a missing field, a non-static one
				// (get(null) then throws NullPointerException) or a value of another type all
				// return null, and such failures are not cached, so they are reflected again on
				// each call.
				result = (StructureSpecification) clazz.getField("SPECIFICATION").get(null);
				SPECIFICATIONS.put(clazz, result);
			} catch (ReflectiveOperationException | RuntimeException e) {
				return null;
			}
		}
		return result;
	}

	/**
	 * Writes a scalar or one-dimensional array value as the given class with the typed methods of
	 * the encoder: built-in types, enumerations, option sets, structures (as bodies, or as
	 * ExtensionObjects for abstract classes) and Object as Variant.
	 */
	public static void put(IEncoder encoder, String name, Object value, Class<?> clazz) throws EncodingException {
		// Only one array level is handled: putArray with an array component class matches no
		// branch and throws, so multi-dimensional values must be flattened first.
		if (clazz.isArray()) {
			putArray(encoder, name, value, clazz.getComponentType());
			return;
		}
		// Boxing lets a primitive scalar class such as int.class resolve to its wrapper's id, here
		// 6 (Int32).
		final int builtinId = BUILTIN_CLASSES.indexOf(box(clazz));
		if (builtinId > 0) {
			putBuiltin(encoder, name, value, builtinId);
		} else if (Structure.class.isAssignableFrom(clazz)) {
			if (isPolymorphicStructureClass(clazz)) {
				// A null value is written as a null ExtensionObject rather than wrapped.
				encoder.putExtensionObject(name, value == null ? null : new ExtensionObject((Structure) value));
			} else {
				encoder.putEncodeable(name, clazz.asSubclass(IEncodeable.class), (IEncodeable) value);
			}
		} else if (Enumeration.class.isAssignableFrom(clazz)) {
			encoder.putEnumeration(name, (Enumeration) value);
		} else if (optionSetBuiltinClass(clazz) != null) {
			// An option set is written as its unsigned integer, e.g. a factory of(UnsignedShort)
			// gives id 5 and putUInt16; null stays null.
			putBuiltin(encoder, name, value == null ? null : optionSetValue(value),
					BUILTIN_CLASSES.indexOf(optionSetBuiltinClass(clazz)));
		} else if (Object.class.equals(clazz)) {
			// A value that is already a Variant is not wrapped again; null is passed to the
			// Variant constructor.
			encoder.putVariant(name, value instanceof Variant ? (Variant) value : new Variant(value));
		} else {
			throw new EncodingException("Cannot encode " + clazz.getName());
		}
	}

	private static void putArray(IEncoder encoder, String name, Object value, Class<?> componentClass)
			throws EncodingException {
		// int[] goes straight to the encoder's putInt32Array; every other primitive array is
		// copied into a wrapper array first.
		if (int.class.equals(componentClass)) {
			encoder.putInt32Array(name, (int[]) value);
			return;
		}
		if (componentClass.isPrimitive()) {
			// e.g. double[] becomes Double[] and the class becomes Double, found at id 11.
			value = boxArray(value, componentClass);
			componentClass = box(componentClass);
		}
		final int builtinId = BUILTIN_CLASSES.indexOf(componentClass);
		if (builtinId > 0) {
			putBuiltinArray(encoder, name, value, builtinId);
		} else if (Structure.class.isAssignableFrom(componentClass)) {
			if (isPolymorphicStructureClass(componentClass)) {
				// Each non-null element is wrapped so it carries its own type; null elements and a
				// null array stay null.
				ExtensionObject[] extensionObjects = null;
				if (value != null) {
					extensionObjects = new ExtensionObject[Array.getLength(value)];
					for (int i = 0; i < extensionObjects.length; i++) {
						final Structure s = (Structure) Array.get(value, i);
						extensionObjects[i] = s == null ? null : new ExtensionObject(s);
					}
				}
				encoder.putExtensionObjectArray(name, extensionObjects);
			} else {
				encoder.putEncodeableArray(name, componentClass.asSubclass(IEncodeable.class), value);
			}
		} else if (Enumeration.class.isAssignableFrom(componentClass)) {
			// Enumeration arrays are passed through unconverted.
			encoder.putEnumerationArray(name, value);
		} else if (optionSetBuiltinClass(componentClass) != null) {
			final Class<?> builtinClass = optionSetBuiltinClass(componentClass);
			Object[] values = null;
			if (value != null) {
				// The array is created with the option set's unsigned integer class, not Object,
				// because putBuiltinArray casts it to that exact array type, e.g.
				// UnsignedInteger[].
				values = (Object[]) Array.newInstance(builtinClass, Array.getLength(value));
				for (int i = 0; i < values.length; i++) {
					final Object o = Array.get(value, i);
					values[i] = o == null ? null : optionSetValue(o);
				}
			}
			putBuiltinArray(encoder, name, values, BUILTIN_CLASSES.indexOf(builtinClass));
		} else if (Object.class.equals(componentClass)) {
			// Elements are wrapped as in put: Variants as they are, everything else, null
			// included, in a new Variant.
			Variant[] variants = null;
			if (value != null) {
				variants = new Variant[Array.getLength(value)];
				for (int i = 0; i < variants.length; i++) {
					final Object o = Array.get(value, i);
					variants[i] = o instanceof Variant ? (Variant) o : new Variant(o);
				}
			}
			encoder.putVariantArray(name, variants);
		} else {
			throw new EncodingException("Cannot encode an array of " + componentClass.getName());
		}
	}

	/**
	 * Writes a value of the built-in type with the given id (1 to 25).
	 */
	public static void putBuiltin(IEncoder encoder, String name, Object value, int builtinId)
			throws EncodingException {
		// Ids match the positions in BUILTIN_CLASSES; a value of another class throws
		// ClassCastException from the cast, not EncodingException, while null passes the cast and
		// reaches the encoder.
		switch (builtinId) {
		case 1:
			encoder.putBoolean(name, (Boolean) value);
			return;
		case 2:
			encoder.putSByte(name, (Byte) value);
			return;
		case 3:
			encoder.putByte(name, (UnsignedByte) value);
			return;
		case 4:
			encoder.putInt16(name, (Short) value);
			return;
		case 5:
			encoder.putUInt16(name, (UnsignedShort) value);
			return;
		case 6:
			encoder.putInt32(name, (Integer) value);
			return;
		case 7:
			encoder.putUInt32(name, (UnsignedInteger) value);
			return;
		case 8:
			encoder.putInt64(name, (Long) value);
			return;
		case 9:
			encoder.putUInt64(name, (UnsignedLong) value);
			return;
		case 10:
			encoder.putFloat(name, (Float) value);
			return;
		case 11:
			encoder.putDouble(name, (Double) value);
			return;
		case 12:
			encoder.putString(name, (String) value);
			return;
		case 13:
			encoder.putDateTime(name, (DateTime) value);
			return;
		case 14:
			encoder.putGuid(name, (UUID) value);
			return;
		case 15:
			encoder.putByteString(name, (ByteString) value);
			return;
		case 16:
			encoder.putXmlElement(name, (XmlElement) value);
			return;
		case 17:
			encoder.putNodeId(name, (NodeId) value);
			return;
		case 18:
			encoder.putExpandedNodeId(name, (ExpandedNodeId) value);
			return;
		case 19:
			encoder.putStatusCode(name, (StatusCode) value);
			return;
		case 20:
			encoder.putQualifiedName(name, (QualifiedName) value);
			return;
		case 21:
			encoder.putLocalizedText(name, (LocalizedText) value);
			return;
		case 22:
			encoder.putExtensionObject(name, (ExtensionObject) value);
			return;
		case 23:
			encoder.putDataValue(name, (DataValue) value);
			return;
		case 24:
			encoder.putVariant(name, (Variant) value);
			return;
		case 25:
			encoder.putDiagnosticInfo(name, (DiagnosticInfo) value);
			return;
		default:
			throw new EncodingException("Unknown built-in type " + builtinId);
		}
	}

	/**
	 * Writes an array of the built-in type with the given id (1 to 25).
	 */
	public static void putBuiltinArray(IEncoder encoder, String name, Object value, int builtinId)
			throws EncodingException {
		// The cast needs the exact wrapper array type, so an int[] or a plain Object[] here throws
		// ClassCastException; putArray boxes primitive arrays for this reason.
		switch (builtinId) {
		case 1:
			encoder.putBooleanArray(name, (Boolean[]) value);
			return;
		case 2:
			encoder.putSByteArray(name, (Byte[]) value);
			return;
		case 3:
			encoder.putByteArray(name, (UnsignedByte[]) value);
			return;
		case 4:
			encoder.putInt16Array(name, (Short[]) value);
			return;
		case 5:
			encoder.putUInt16Array(name, (UnsignedShort[]) value);
			return;
		case 6:
			encoder.putInt32Array(name, (Integer[]) value);
			return;
		case 7:
			encoder.putUInt32Array(name, (UnsignedInteger[]) value);
			return;
		case 8:
			encoder.putInt64Array(name, (Long[]) value);
			return;
		case 9:
			encoder.putUInt64Array(name, (UnsignedLong[]) value);
			return;
		case 10:
			encoder.putFloatArray(name, (Float[]) value);
			return;
		case 11:
			encoder.putDoubleArray(name, (Double[]) value);
			return;
		case 12:
			encoder.putStringArray(name, (String[]) value);
			return;
		case 13:
			encoder.putDateTimeArray(name, (DateTime[]) value);
			return;
		case 14:
			encoder.putGuidArray(name, (UUID[]) value);
			return;
		case 15:
			encoder.putByteStringArray(name, (ByteString[]) value);
			return;
		case 16:
			encoder.putXmlElementArray(name, (XmlElement[]) value);
			return;
		case 17:
			encoder.putNodeIdArray(name, (NodeId[]) value);
			return;
		case 18:
			encoder.putExpandedNodeIdArray(name, (ExpandedNodeId[]) value);
			return;
		case 19:
			encoder.putStatusCodeArray(name, (StatusCode[]) value);
			return;
		case 20:
			encoder.putQualifiedNameArray(name, (QualifiedName[]) value);
			return;
		case 21:
			encoder.putLocalizedTextArray(name, (LocalizedText[]) value);
			return;
		case 22:
			encoder.putExtensionObjectArray(name, (ExtensionObject[]) value);
			return;
		case 23:
			encoder.putDataValueArray(name, (DataValue[]) value);
			return;
		case 24:
			encoder.putVariantArray(name, (Variant[]) value);
			return;
		case 25:
			encoder.putDiagnosticInfoArray(name, (DiagnosticInfo[]) value);
			return;
		default:
			throw new EncodingException("Unknown built-in type " + builtinId);
		}
	}

	/**
	 * Reads a scalar or one-dimensional array value of the given class, the counterpart of
	 * {@link #put(IEncoder, String, Object, Class)}. The field, when given, resolves dynamic
	 * structures and enumerations through its data type.
	 */
	public static Object get(IDecoder decoder, String name, Class<?> clazz, FieldSpecification field)
			throws DecodingException {
		// Same class dispatch and the same one-array-level limit as put.
		if (clazz.isArray()) {
			return getArray(decoder, name, clazz.getComponentType(), field);
		}
		final int builtinId = BUILTIN_CLASSES.indexOf(box(clazz));
		if (builtinId > 0) {
			return getBuiltin(decoder, name, builtinId);
		}
		if (Structure.class.isAssignableFrom(clazz)) {
			if (isPolymorphicStructureClass(clazz)) {
				// The decoder supplies the concrete structure from the encoded data, so the
				// declared class may be abstract.
				return decoder.getStructure(name);
			}
			return decoder.getEncodeable(name, clazz.asSubclass(IEncodeable.class));
		}
		if (Enumeration.class.isAssignableFrom(clazz)) {
			// Enumerations are read as Int32, and a null read stays null rather than being
			// converted.
			final Integer value = decoder.getInt32(name);
			return value == null ? null : enumerationOf(clazz, value, decoder.getEncoderContext(), field);
		}
		final Class<?> optionSetClass = optionSetBuiltinClass(clazz);
		if (optionSetClass != null) {
			final Object value = getBuiltin(decoder, name, BUILTIN_CLASSES.indexOf(optionSetClass));
			return value == null ? null : optionSetOf(clazz, value);
		}
		if (Object.class.equals(clazz)) {
			final Variant v = decoder.getVariant(name);
			// Only the Variant's value is returned, so a field written from a Variant reads back
			// as the plain value.
			return v == null ? null : v.getValue();
		}
		throw new DecodingException("Cannot decode " + clazz.getName());
	}

	private static Object getArray(IDecoder decoder, String name, Class<?> componentClass, FieldSpecification field)
			throws DecodingException {
		if (int.class.equals(componentClass)) {
			// Mirrors the int[] path of putArray through the decoder's getInt32Array_ method.
			return decoder.getInt32Array_(name);
		}
		final int builtinId = BUILTIN_CLASSES.indexOf(box(componentClass));
		if (builtinId > 0) {
			final Object result = getBuiltinArray(decoder, name, builtinId);
			// Other primitive arrays are read as wrapper arrays and converted back, e.g. Double[]
			// to double[].
			return componentClass.isPrimitive() && result != null ? unboxArray(result, componentClass) : result;
		}
		if (Structure.class.isAssignableFrom(componentClass)) {
			if (isPolymorphicStructureClass(componentClass)) {
				final Structure[] structures = decoder.getStructureArray(name);
				if (structures == null) {
					return null;
				}
				// Copied into an array of componentClass so the result has the field's element
				// type; an element of another type would make Array.set throw
				// IllegalArgumentException.
				final Object result = Array.newInstance(componentClass, structures.length);
				for (int i = 0; i < structures.length; i++) {
					Array.set(result, i, structures[i]);
				}
				return result;
			}
			return decoder.getEncodeableArray(name, componentClass.asSubclass(IEncodeable.class));
		}
		// Enumerations and option sets share this path: enumerations are read as Integer (Int32)
		// arrays, option sets as arrays of their factory's unsigned type.
		final Class<?> optionSetClass = Enumeration.class.isAssignableFrom(componentClass) ? Integer.class
				: optionSetBuiltinClass(componentClass);
		if (optionSetClass != null) {
			final Object[] values = (Object[]) getBuiltinArray(decoder, name, BUILTIN_CLASSES.indexOf(optionSetClass));
			if (values == null) {
				return null;
			}
			final Object result = Array.newInstance(componentClass, values.length);
			for (int i = 0; i < values.length; i++) {
				// Null elements are left as null in the new array.
				if (values[i] != null) {
					Array.set(result, i, Enumeration.class.isAssignableFrom(componentClass)
							? enumerationOf(componentClass, (Integer) values[i], decoder.getEncoderContext(), field)
							: optionSetOf(componentClass, values[i]));
				}
			}
			return result;
		}
		if (Object.class.equals(componentClass)) {
			final Variant[] variants = decoder.getVariantArray(name);
			if (variants == null) {
				return null;
			}
			final Object[] result = new Object[variants.length];
			for (int i = 0; i < variants.length; i++) {
				// Each Variant is unwrapped to its value; a null Variant gives a null element.
				result[i] = variants[i] == null ? null : variants[i].getValue();
			}
			return result;
		}
		throw new DecodingException("Cannot decode an array of " + componentClass.getName());
	}

	/**
	 * Reads a value of the built-in type with the given id (1 to 25).
	 */
	public static Object getBuiltin(IDecoder decoder, String name, int builtinId) throws DecodingException {
		// Ids as in putBuiltin; get passes the result on as it is, and converts it only for option
		// sets, after a null check.
		switch (builtinId) {
		case 1:
			return decoder.getBoolean(name);
		case 2:
			return decoder.getSByte(name);
		case 3:
			return decoder.getByte(name);
		case 4:
			return decoder.getInt16(name);
		case 5:
			return decoder.getUInt16(name);
		case 6:
			return decoder.getInt32(name);
		case 7:
			return decoder.getUInt32(name);
		case 8:
			return decoder.getInt64(name);
		case 9:
			return decoder.getUInt64(name);
		case 10:
			return decoder.getFloat(name);
		case 11:
			return decoder.getDouble(name);
		case 12:
			return decoder.getString(name);
		case 13:
			return decoder.getDateTime(name);
		case 14:
			return decoder.getGuid(name);
		case 15:
			return decoder.getByteString(name);
		case 16:
			return decoder.getXmlElement(name);
		case 17:
			return decoder.getNodeId(name);
		case 18:
			return decoder.getExpandedNodeId(name);
		case 19:
			return decoder.getStatusCode(name);
		case 20:
			return decoder.getQualifiedName(name);
		case 21:
			return decoder.getLocalizedText(name);
		case 22:
			return decoder.getExtensionObject(name);
		case 23:
			return decoder.getDataValue(name);
		case 24:
			return decoder.getVariant(name);
		case 25:
			return decoder.getDiagnosticInfo(name);
		default:
			throw new DecodingException("Unknown built-in type " + builtinId);
		}
	}

	/**
	 * Reads an array of the built-in type with the given id (1 to 25).
	 */
	public static Object getBuiltinArray(IDecoder decoder, String name, int builtinId) throws DecodingException {
		// Ids as in putBuiltinArray; the results are wrapper or reference arrays, which getArray
		// unboxes or converts as needed.
		switch (builtinId) {
		case 1:
			return decoder.getBooleanArray(name);
		case 2:
			return decoder.getSByteArray(name);
		case 3:
			return decoder.getByteArray(name);
		case 4:
			return decoder.getInt16Array(name);
		case 5:
			return decoder.getUInt16Array(name);
		case 6:
			return decoder.getInt32Array(name);
		case 7:
			return decoder.getUInt32Array(name);
		case 8:
			return decoder.getInt64Array(name);
		case 9:
			return decoder.getUInt64Array(name);
		case 10:
			return decoder.getFloatArray(name);
		case 11:
			return decoder.getDoubleArray(name);
		case 12:
			return decoder.getStringArray(name);
		case 13:
			return decoder.getDateTimeArray(name);
		case 14:
			return decoder.getGuidArray(name);
		case 15:
			return decoder.getByteStringArray(name);
		case 16:
			return decoder.getXmlElementArray(name);
		case 17:
			return decoder.getNodeIdArray(name);
		case 18:
			return decoder.getExpandedNodeIdArray(name);
		case 19:
			return decoder.getStatusCodeArray(name);
		case 20:
			return decoder.getQualifiedNameArray(name);
		case 21:
			return decoder.getLocalizedTextArray(name);
		case 22:
			return decoder.getExtensionObjectArray(name);
		case 23:
			return decoder.getDataValueArray(name);
		case 24:
			return decoder.getVariantArray(name);
		case 25:
			return decoder.getDiagnosticInfoArray(name);
		default:
			throw new DecodingException("Unknown built-in type " + builtinId);
		}
	}

	/**
	 * Copies a primitive array into an array of its wrapper class.
	 */
	public static Object[] boxArray(Object array, Class<?> componentClass) {
		// A null array stays null; Array.get boxes each element, e.g. int 5 becomes Integer 5.
		if (array == null) {
			return null;
		}
		final Object[] result = (Object[]) Array.newInstance(box(componentClass), Array.getLength(array));
		for (int i = 0; i < result.length; i++) {
			result[i] = Array.get(array, i);
		}
		return result;
	}

	private static Object unboxArray(Object array, Class<?> componentClass) {
		final int length = Array.getLength(array);
		final Object result = Array.newInstance(componentClass, length);
		for (int i = 0; i < length; i++) {
			final Object o = Array.get(array, i);
			// A null wrapper element is skipped and leaves the primitive default, 0 or false.
			if (o != null) {
				Array.set(result, i, o);
			}
		}
		return result;
	}

	private static Method findOptionSetFactory(Class<?> clazz) {
		// Widths are tried from narrowest to widest and the first static of whose return type is
		// clazz or a subclass wins; getMethod sees only public methods, inherited ones included.
		for (Class<?> c : new Class<?>[] { UnsignedByte.class, UnsignedShort.class, UnsignedInteger.class,
				UnsignedLong.class }) {
			try {
				final Method m = clazz.getMethod("of", c);
				if (Modifier.isStatic(m.getModifiers()) && clazz.isAssignableFrom(m.getReturnType())) {
					return m;
				}
			} catch (NoSuchMethodException e) {
				// try the next width
			}
		}
		return null;
	}

	private static void flattenInto(Object array, Object[] result, int[] index) {
		if (array == null) {
			return;
		}
		final int length = Array.getLength(array);
		// A level whose component type is not an array holds the elements; deeper levels recurse,
		// and a null sub-array adds nothing.
		final boolean leaf = !array.getClass().getComponentType().isArray();
		for (int i = 0; i < length; i++) {
			if (leaf) {
				// index[0] is the next free slot, advanced across all recursive calls.
				result[index[0]++] = Array.get(array, i);
			} else {
				flattenInto(Array.get(array, i), result, index);
			}
		}
	}

	private static void unflattenInto(Object array, Object[] values, int[] index, int[] dimensions, int level) {
		// For dimensions {2, 3}, values v0 to v5 fill [0][0..2] with v0..v2 and [1][0..2] with
		// v3..v5; values shorter than the product of the dimensions throw
		// ArrayIndexOutOfBoundsException.
		for (int i = 0; i < dimensions[level]; i++) {
			if (level == dimensions.length - 1) {
				Array.set(array, i, values[index[0]++]);
			} else {
				unflattenInto(Array.get(array, i), values, index, dimensions, level + 1);
			}
		}
	}

	/**
	 * No instances; every member is static.
	 */
	private EncodingUtils() {
	}
}

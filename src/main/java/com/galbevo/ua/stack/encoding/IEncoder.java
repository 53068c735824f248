package com.galbevo.ua.stack.encoding;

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

import java.util.Collection;
import java.util.UUID;

/**
 * Writes OPC UA values in one encoding. Each value is written under a field name, which the binary
 * encoding ignores and the JSON encoding uses as the key; a null name writes the value without a
 * key (an array element, or the members of a structure into the current object).
 */
public interface IEncoder {

	/**
	 * @return the context that resolves namespaces and data type specifications
	 */
	EncoderContext getEncoderContext();

	/**
	 * Writes a value by its own class (a multi-dimensional array as a matrix).
	 */
	void put(String fieldName, Object value) throws EncodingException;

	/**
	 * Writes a value as the given class: built-in types, enumerations, option sets, structures and
	 * arrays of them. Object is written as a Variant.
	 */
	void put(String fieldName, Object value, Class<?> clazz) throws EncodingException;

	/**
	 * The typed writers take wrapper objects, so a value may be null; how null is written is left
	 * to each encoding.
	 */
	void putBoolean(String fieldName, Boolean v) throws EncodingException;

	/**
	 * Each array writer's binary counterpart in the decoder reads an Int32 length, negative for a
	 * null array, then the elements.
	 */
	void putBooleanArray(String fieldName, Boolean[] v) throws EncodingException;

	/**
	 * SByte takes a signed Byte and Byte an UnsignedByte, after the OPC UA type names rather than
	 * Java's.
	 */
	void putSByte(String fieldName, Byte v) throws EncodingException;

	void putSByteArray(String fieldName, Byte[] v) throws EncodingException;

	void putByte(String fieldName, UnsignedByte v) throws EncodingException;

	void putByteArray(String fieldName, UnsignedByte[] v) throws EncodingException;

	void putInt16(String fieldName, Short v) throws EncodingException;

	void putInt16Array(String fieldName, Short[] v) throws EncodingException;

	void putUInt16(String fieldName, UnsignedShort v) throws EncodingException;

	void putUInt16Array(String fieldName, UnsignedShort[] v) throws EncodingException;

	void putInt32(String fieldName, Integer v) throws EncodingException;

	void putInt32Array(String fieldName, Integer[] v) throws EncodingException;

	void putUInt32(String fieldName, UnsignedInteger v) throws EncodingException;

	void putUInt32Array(String fieldName, UnsignedInteger[] v) throws EncodingException;

	void putInt64(String fieldName, Long v) throws EncodingException;

	void putInt64Array(String fieldName, Long[] v) throws EncodingException;

	void putUInt64(String fieldName, UnsignedLong v) throws EncodingException;

	void putUInt64Array(String fieldName, UnsignedLong[] v) throws EncodingException;

	void putFloat(String fieldName, Float v) throws EncodingException;

	void putFloatArray(String fieldName, Float[] v) throws EncodingException;

	void putDouble(String fieldName, Double v) throws EncodingException;

	void putDoubleArray(String fieldName, Double[] v) throws EncodingException;

	void putString(String fieldName, String v) throws EncodingException;

	void putStringArray(String fieldName, String[] v) throws EncodingException;

	void putDateTime(String fieldName, DateTime v) throws EncodingException;

	void putDateTimeArray(String fieldName, DateTime[] v) throws EncodingException;

	/**
	 * A Guid is written from a java.util.UUID.
	 */
	void putGuid(String fieldName, UUID v) throws EncodingException;

	void putGuidArray(String fieldName, UUID[] v) throws EncodingException;

	void putByteString(String fieldName, ByteString v) throws EncodingException;

	void putByteStringArray(String fieldName, ByteString[] v) throws EncodingException;

	void putXmlElement(String fieldName, XmlElement v) throws EncodingException;

	void putXmlElementArray(String fieldName, XmlElement[] v) throws EncodingException;

	/**
	 * The binary decoder reads a NodeId in one of six forms chosen by its first byte.
	 */
	void putNodeId(String fieldName, NodeId v) throws EncodingException;

	void putNodeIdArray(String fieldName, NodeId[] v) throws EncodingException;

	/**
	 * An ExpandedNodeId adds an optional namespace URI and server index to a NodeId.
	 */
	void putExpandedNodeId(String fieldName, ExpandedNodeId v) throws EncodingException;

	void putExpandedNodeIdArray(String fieldName, ExpandedNodeId[] v) throws EncodingException;

	void putStatusCode(String fieldName, StatusCode v) throws EncodingException;

	void putStatusCodeArray(String fieldName, StatusCode[] v) throws EncodingException;

	void putQualifiedName(String fieldName, QualifiedName v) throws EncodingException;

	void putQualifiedNameArray(String fieldName, QualifiedName[] v) throws EncodingException;

	void putLocalizedText(String fieldName, LocalizedText v) throws EncodingException;

	void putLocalizedTextArray(String fieldName, LocalizedText[] v) throws EncodingException;

	void putExtensionObject(String fieldName, ExtensionObject v) throws EncodingException;

	void putExtensionObjectArray(String fieldName, ExtensionObject[] v) throws EncodingException;

	void putDataValue(String fieldName, DataValue v) throws EncodingException;

	void putDataValueArray(String fieldName, DataValue[] v) throws EncodingException;

	void putVariant(String fieldName, Variant v) throws EncodingException;

	void putVariantArray(String fieldName, Variant[] v) throws EncodingException;

	/**
	 * The binary decoder reads a null DiagnosticInfo from a zero mask byte.
	 */
	void putDiagnosticInfo(String fieldName, DiagnosticInfo v) throws EncodingException;

	void putDiagnosticInfoArray(String fieldName, DiagnosticInfo[] v) throws EncodingException;

	/**
	 * Takes a primitive int array, which the Integer[] overload cannot accept.
	 */
	void putInt32Array(String fieldName, int[] v) throws EncodingException;

	/**
	 * Takes any collection of UnsignedShort rather than an array.
	 */
	void putUInt16Array(String fieldName, Collection<UnsignedShort> v) throws EncodingException;

	/**
	 * Writes the body of a structure or message, without its type id.
	 */
	void putEncodeable(String fieldName, IEncodeable v) throws EncodingException;

	/**
	 * Writes the body of a value of the given class, without its type id.
	 */
	void putEncodeable(String fieldName, Class<? extends IEncodeable> clazz, IEncodeable v) throws EncodingException;

	/**
	 * Writes an array of structure bodies of the given element class.
	 */
	void putEncodeableArray(String fieldName, Class<? extends IEncodeable> clazz, Object v) throws EncodingException;

	/**
	 * The binary decoder reads an enumeration back as an Int32.
	 */
	void putEnumeration(String fieldName, Enumeration v) throws EncodingException;

	/**
	 * The array is typed Object, so the compiler does not check that it holds enumerations; the
	 * binary decoder reads it back as an Int32 length and Int32 values.
	 */
	void putEnumerationArray(String fieldName, Object v) throws EncodingException;

	/**
	 * Writes a service message: its binary encoding id followed by its body.
	 */
	void putMessage(IEncodeable message) throws EncodingException;

	/**
	 * Writes a structure: in binary as an ExtensionObject, so that it can be read without knowing
	 * its type; in JSON as an object of its fields.
	 */
	void putStructure(String fieldName, Structure v) throws EncodingException;

	/**
	 * Writes an array of structures, each as an ExtensionObject.
	 */
	void putStructureArray(String fieldName, Structure[] v) throws EncodingException;
}

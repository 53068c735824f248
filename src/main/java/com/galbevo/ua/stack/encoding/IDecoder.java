/*
 * Declares how each OPC UA value is read back from an input: one getter per built-in type and one
 * for its array, the generic get for any class, and readers for enumerations, structure bodies,
 * whole structures and service messages. Calls must follow the order in which the values were
 * written, because each call consumes its own part of the input. The structure, enumeration and
 * message readers resolve types through getEncoderContext, so their specifications must be
 * registered in that context before these readers are called.
 */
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

import java.util.UUID;

/**
 * Reads OPC UA values in one encoding, the counterpart of {@link IEncoder}. Field names are the
 * keys of the JSON encoding and are ignored by the binary encoding.
 */
public interface IDecoder {

	/**
	 * @return the context that resolves namespaces and data type specifications
	 */
	EncoderContext getEncoderContext();

	/**
	 * Reads a value of the given class, the counterpart of {@link IEncoder#put(String, Object, Class)}.
	 */
	<T> T get(String fieldName, Class<T> clazz) throws DecodingException;

	/**
	 * The binary decoder reads one byte and treats any nonzero value as true, so 0x02 reads as
	 * true.
	 */
	Boolean getBoolean(String fieldName) throws DecodingException;

	/**
	 * Array getters return null for an array written as null; the binary decoder marks such an
	 * array with a negative length.
	 */
	Boolean[] getBooleanArray(String fieldName) throws DecodingException;

	/**
	 * Signed byte: the binary decoder turns the byte 0xFF into -1, while getByte wraps the same
	 * bits in an UnsignedByte.
	 */
	Byte getSByte(String fieldName) throws DecodingException;

	Byte[] getSByteArray(String fieldName) throws DecodingException;

	UnsignedByte getByte(String fieldName) throws DecodingException;

	UnsignedByte[] getByteArray(String fieldName) throws DecodingException;

	Short getInt16(String fieldName) throws DecodingException;

	Short[] getInt16Array(String fieldName) throws DecodingException;

	UnsignedShort getUInt16(String fieldName) throws DecodingException;

	UnsignedShort[] getUInt16Array(String fieldName) throws DecodingException;

	/**
	 * In the binary decoder, Int32 is also the wire form of array and string lengths, status codes
	 * and enumeration values.
	 */
	Integer getInt32(String fieldName) throws DecodingException;

	Integer[] getInt32Array(String fieldName) throws DecodingException;

	UnsignedInteger getUInt32(String fieldName) throws DecodingException;

	UnsignedInteger[] getUInt32Array(String fieldName) throws DecodingException;

	Long getInt64(String fieldName) throws DecodingException;

	Long[] getInt64Array(String fieldName) throws DecodingException;

	UnsignedLong getUInt64(String fieldName) throws DecodingException;

	UnsignedLong[] getUInt64Array(String fieldName) throws DecodingException;

	Float getFloat(String fieldName) throws DecodingException;

	Float[] getFloatArray(String fieldName) throws DecodingException;

	Double getDouble(String fieldName) throws DecodingException;

	Double[] getDoubleArray(String fieldName) throws DecodingException;

	/**
	 * Null and empty differ: the binary decoder returns null for a negative length and an empty
	 * string for a length of zero.
	 */
	String getString(String fieldName) throws DecodingException;

	String[] getStringArray(String fieldName) throws DecodingException;

	/**
	 * The binary decoder builds the DateTime from the raw Int64 it reads, with no range check.
	 */
	DateTime getDateTime(String fieldName) throws DecodingException;

	DateTime[] getDateTimeArray(String fieldName) throws DecodingException;

	/**
	 * Returned as a java.util.UUID; the binary decoder assembles it from the Data1, Data2, Data3
	 * and eight Data4 bytes.
	 */
	UUID getGuid(String fieldName) throws DecodingException;

	UUID[] getGuidArray(String fieldName) throws DecodingException;

	ByteString getByteString(String fieldName) throws DecodingException;

	ByteString[] getByteStringArray(String fieldName) throws DecodingException;

	XmlElement getXmlElement(String fieldName) throws DecodingException;

	XmlElement[] getXmlElementArray(String fieldName) throws DecodingException;

	/**
	 * The namespace index is returned as written; it is not resolved against the namespace table.
	 */
	NodeId getNodeId(String fieldName) throws DecodingException;

	NodeId[] getNodeIdArray(String fieldName) throws DecodingException;

	ExpandedNodeId getExpandedNodeId(String fieldName) throws DecodingException;

	ExpandedNodeId[] getExpandedNodeIdArray(String fieldName) throws DecodingException;

	StatusCode getStatusCode(String fieldName) throws DecodingException;

	StatusCode[] getStatusCodeArray(String fieldName) throws DecodingException;

	QualifiedName getQualifiedName(String fieldName) throws DecodingException;

	QualifiedName[] getQualifiedNameArray(String fieldName) throws DecodingException;

	/**
	 * Never null in the binary decoder: a zero mask gives a LocalizedText whose locale and text
	 * are both null.
	 */
	LocalizedText getLocalizedText(String fieldName) throws DecodingException;

	LocalizedText[] getLocalizedTextArray(String fieldName) throws DecodingException;

	/**
	 * Unlike getStructure, this leaves the body undecoded, so no structure specification is needed
	 * to read it.
	 */
	ExtensionObject getExtensionObject(String fieldName) throws DecodingException;

	ExtensionObject[] getExtensionObjectArray(String fieldName) throws DecodingException;

	/**
	 * A part is read only if its mask bit is set; absent parts keep the defaults of a new
	 * DataValue.
	 */
	DataValue getDataValue(String fieldName) throws DecodingException;

	DataValue[] getDataValueArray(String fieldName) throws DecodingException;

	/**
	 * Never null in the binary decoder: a value with type id 0 comes back as Variant.NULL.
	 */
	Variant getVariant(String fieldName) throws DecodingException;

	Variant[] getVariantArray(String fieldName) throws DecodingException;

	/**
	 * Returns null when no part is present, as the binary decoder does for a zero mask.
	 */
	DiagnosticInfo getDiagnosticInfo(String fieldName) throws DecodingException;

	DiagnosticInfo[] getDiagnosticInfoArray(String fieldName) throws DecodingException;

	/**
	 * Reads an Int32 array as primitive values, null for a null array.
	 */
	int[] getInt32Array_(String fieldName) throws DecodingException;

	/**
	 * Reads the body of a structure or message of the given class.
	 */
	<T extends IEncodeable> T getEncodeable(String fieldName, Class<? extends T> clazz) throws DecodingException;

	<T extends IEncodeable> T[] getEncodeableArray(String fieldName, Class<? extends T> clazz) throws DecodingException;

	<T extends Enumeration> T getEnumeration(String fieldName, Class<T> clazz) throws DecodingException;

	<T extends Enumeration> T[] getEnumerationArray(String fieldName, Class<T> clazz) throws DecodingException;

	/**
	 * Reads a service message written by {@link IEncoder#putMessage(IEncodeable)}.
	 */
	IEncodeable getMessage() throws DecodingException;

	/**
	 * Reads a structure written as an ExtensionObject and decodes it with the structure
	 * specification of its type.
	 */
	Structure getStructure(String fieldName) throws DecodingException;

	/**
	 * Each element is read as by getStructure, so an element may be null and each non-null element
	 * needs a registered specification.
	 */
	Structure[] getStructureArray(String fieldName) throws DecodingException;
}

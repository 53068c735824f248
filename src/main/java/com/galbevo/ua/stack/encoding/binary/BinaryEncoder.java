/*
 * Turns Java values into the OPC UA Binary encoding by writing bytes straight to one
 * IBinaryWriteable, so the order of calls is the order on the wire. Scalar puts write a zero or
 * empty default for null. Array puts first call putArrayLength, which writes the count or -1, and
 * then the scalar put for each element. The composite built-ins write a mask byte and then only
 * the parts that the mask marks. Structures run through putStructureBody, which walks the
 * StructureSpecification fields and hands each one to putField. The EncoderContext is mutable
 * shared state that supplies the namespace table and structure specifications, and every
 * IOException is rethrown as EncodingException.
 */
package com.galbevo.ua.stack.encoding.binary;

import com.galbevo.ua.UaNodeId;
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
import com.galbevo.ua.stack.encoding.EncoderContext;
import com.galbevo.ua.stack.encoding.EncodingException;
import com.galbevo.ua.stack.encoding.IEncodeable;
import com.galbevo.ua.stack.encoding.IEncoder;
import com.galbevo.ua.stack.encoding.utils.EncodingUtils;
import com.galbevo.ua.stack.utils.bytebuffer.IBinaryWriteable;
import com.galbevo.ua.stack.utils.bytebuffer.LittleEndianOutputStreamWriteable;
import com.galbevo.ua.typedictionary.DynamicStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification.StructureType;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Array;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

/**
 * Writes values in the OPC UA Binary encoding (Part 6, 5.2): little endian numbers, Int32 length
 * prefixed strings, byte strings and arrays with -1 for null, and the masks of the composite
 * built-in types. Field names are not written.
 */
public class BinaryEncoder implements IEncoder {

	/**
	 * Sink for every byte this encoder writes; writeByte, putBytes and the numeric puts write to
	 * it directly without buffering here.
	 */
	private final IBinaryWriteable out;
	/**
	 * Starts as the default instance until a constructor or setEncoderContext replaces it;
	 * toNodeId reads its namespace table, and putField and putEncodeable read its structure
	 * specifications.
	 */
	private EncoderContext ctx = EncoderContext.getDefaultInstance();

	/**
	 * The stream wrapper is built first and the context is set afterwards, replacing the default.
	 */
	public BinaryEncoder(EncoderContext ctx, OutputStream os) {
		this(os);
		setEncoderContext(ctx);
	}

	public BinaryEncoder(IBinaryWriteable out) {
		this.out = out;
	}

	/**
	 * Writes to the stream unbuffered, so its content is complete after each put.
	 */
	public BinaryEncoder(OutputStream os) {
		this(new LittleEndianOutputStreamWriteable(os));
	}

	@Override
	public EncoderContext getEncoderContext() {
		return ctx;
	}

	@Override
	public void put(String fieldName, Object value) throws EncodingException {
		// A null has no runtime class to dispatch on, so it is written as a null Variant, which is
		// the single byte 0.
		if (value == null) {
			putVariant(fieldName, null);
			return;
		}
		put(fieldName, value, value.getClass());
	}

	@Override
	public void put(String fieldName, Object value, Class<?> clazz) throws EncodingException {
		// Arrays of arrays go to putMatrix with no field specification; any other class is passed
		// with its declared class to EncodingUtils.put.
		if (clazz.isArray() && clazz.getComponentType().isArray()) {
			putMatrix(value, EncodingUtils.elementClassOf(clazz), null);
			return;
		}
		EncodingUtils.put(this, fieldName, value, clazz);
	}

	@Override
	public void putBoolean(String fieldName, Boolean v) throws EncodingException {
		// Null and false both write 0, and true writes 1.
		writeByte(v != null && v ? 1 : 0);
	}

	@Override
	public void putBooleanArray(String fieldName, Boolean[] v) throws EncodingException {
		if (putArrayLength(v)) {
			for (Boolean b : v) {
				putBoolean(null, b);
			}
		}
	}

	@Override
	public void putByte(String fieldName, UnsignedByte v) throws EncodingException {
		// A null value writes 0.
		writeByte(v == null ? 0 : v.getValue());
	}

	@Override
	public void putByteArray(String fieldName, UnsignedByte[] v) throws EncodingException {
		if (putArrayLength(v)) {
			for (UnsignedByte b : v) {
				putByte(null, b);
			}
		}
	}

	@Override
	public void putByteString(String fieldName, ByteString v) throws EncodingException {
		// A null ByteString writes length -1 with no bytes, which differs from an empty one that
		// writes length 0.
		putBytes(v == null ? null : v.getValue());
	}

	@Override
	public void putByteStringArray(String fieldName, ByteString[] v) throws EncodingException {
		if (putArrayLength(v)) {
			for (ByteString b : v) {
				putByteString(null, b);
			}
		}
	}

	@Override
	public void putDataValue(String fieldName, DataValue v) throws EncodingException {
		// A null DataValue is written as an empty mask, the single byte 0.
		if (v == null) {
			writeByte(0);
			return;
		}
		// The status bit is set only for a non-null status that differs from GOOD, so a GOOD
		// status is not written.
		final boolean hasStatus = v.getStatusCode() != null && !StatusCode.GOOD.equals(v.getStatusCode());
		// The value bit needs a Variant that is non-null and non-empty; for example, a value plus
		// a source timestamp gives mask 0x01 | 0x04 = 0x05.
		final int mask = (v.getValue() != null && !v.getValue().isEmpty() ? 0x01 : 0) | (hasStatus ? 0x02 : 0)
				| (v.getSourceTimestamp() != null ? 0x04 : 0) | (v.getServerTimestamp() != null ? 0x08 : 0)
				| (v.getSourcePicoseconds() != null ? 0x10 : 0) | (v.getServerPicoseconds() != null ? 0x20 : 0);
		writeByte(mask);
		if ((mask & 0x01) != 0) {
			putVariant(null, v.getValue());
		}
		if ((mask & 0x02) != 0) {
			putStatusCode(null, v.getStatusCode());
		}
		if ((mask & 0x04) != 0) {
			putDateTime(null, v.getSourceTimestamp());
		}
		// Source picoseconds follow the source timestamp and come before the server timestamp, so
		// the write order is 0x01, 0x02, 0x04, 0x10, 0x08, 0x20 rather than bit order.
		if ((mask & 0x10) != 0) {
			putUInt16(null, v.getSourcePicoseconds());
		}
		if ((mask & 0x08) != 0) {
			putDateTime(null, v.getServerTimestamp());
		}
		if ((mask & 0x20) != 0) {
			putUInt16(null, v.getServerPicoseconds());
		}
	}

	@Override
	public void putDataValueArray(String fieldName, DataValue[] v) throws EncodingException {
		if (putArrayLength(v)) {
			for (DataValue d : v) {
				putDataValue(null, d);
			}
		}
	}

	@Override
	public void putDateTime(String fieldName, DateTime v) throws EncodingException {
		// A null DateTime writes Int64 0.
		putInt64(null, v == null ? 0L : v.getValue());
	}

	@Override
	public void putDateTimeArray(String fieldName, DateTime[] v) throws EncodingException {
		if (putArrayLength(v)) {
			for (DateTime d : v) {
				putDateTime(null, d);
			}
		}
	}

	@Override
	public void putDiagnosticInfo(String fieldName, DiagnosticInfo v) throws EncodingException {
		if (v == null) {
			writeByte(0);
			return;
		}
		// Each bit marks one non-null part; a null part clears its bit and is then skipped below.
		final int mask = (v.getSymbolicId() != null ? 0x01 : 0) | (v.getNamespaceUri() != null ? 0x02 : 0)
				| (v.getLocalizedText() != null ? 0x04 : 0) | (v.getLocale() != null ? 0x08 : 0)
				| (v.getAdditionalInfo() != null ? 0x10 : 0) | (v.getInnerStatusCode() != null ? 0x20 : 0)
				| (v.getInnerDiagnosticInfo() != null ? 0x40 : 0);
		writeByte(mask);
		if ((mask & 0x01) != 0) {
			putInt32(null, v.getSymbolicId());
		}
		if ((mask & 0x02) != 0) {
			putInt32(null, v.getNamespaceUri());
		}
		// The locale (0x08) is written before the localized text (0x04), so the write order
		// differs from the bit order; both are Int32 values.
		if ((mask & 0x08) != 0) {
			putInt32(null, v.getLocale());
		}
		if ((mask & 0x04) != 0) {
			putInt32(null, v.getLocalizedText());
		}
		if ((mask & 0x10) != 0) {
			putString(null, v.getAdditionalInfo());
		}
		if ((mask & 0x20) != 0) {
			putStatusCode(null, v.getInnerStatusCode());
		}
		if ((mask & 0x40) != 0) {
			// Recurses for nested diagnostics and ends at the first level whose inner
			// DiagnosticInfo is null.
			putDiagnosticInfo(null, v.getInnerDiagnosticInfo());
		}
	}

	@Override
	public void putDiagnosticInfoArray(String fieldName, DiagnosticInfo[] v) throws EncodingException {
		if (putArrayLength(v)) {
			for (DiagnosticInfo d : v) {
				putDiagnosticInfo(null, d);
			}
		}
	}

	@Override
	public void putDouble(String fieldName, Double v) throws EncodingException {
		try {
			// A null value writes 0.0.
			out.putDouble(v == null ? 0.0 : v);
		} catch (IOException e) {
			throw new EncodingException(e);
		}
	}

	@Override
	public void putDoubleArray(String fieldName, Double[] v) throws EncodingException {
		if (putArrayLength(v)) {
			for (Double d : v) {
				putDouble(null, d);
			}
		}
	}

	@Override
	public void putEncodeable(String fieldName, Class<? extends IEncodeable> clazz, IEncodeable v)
			throws EncodingException {
		// A null value is written as a default instance built from the specification that clazz
		// and the context resolve to, so the field still takes bytes; a type with no specification
		// is rejected.
		if (v == null) {
			final StructureSpecification spec = EncodingUtils.specificationOf(clazz, ctx, null);
			if (spec == null) {
				throw new EncodingException("Cannot encode a null " + clazz.getName());
			}
			putStructureBody(spec.toInstanceBuilder().build(), spec);
			return;
		}
		putEncodeable(fieldName, v);
	}

	@Override
	public void putEncodeable(String fieldName, IEncodeable v) throws EncodingException {
		// Accepts only Structure instances, rejecting null and other IEncodeable implementations;
		// the body is written without a type id or length prefix.
		if (!(v instanceof Structure)) {
			throw new EncodingException("Cannot encode " + (v == null ? null : v.getClass().getName()));
		}
		putStructureBody((Structure) v, ((Structure) v).specification());
	}

	@Override
	public void putEncodeableArray(String fieldName, Class<? extends IEncodeable> clazz, Object v)
			throws EncodingException {
		if (putArrayLength(v)) {
			// Elements are read reflectively, so v may be any array of IEncodeable; null elements
			// take the clazz path and become default instances.
			for (int i = 0; i < Array.getLength(v); i++) {
				putEncodeable(null, clazz, (IEncodeable) Array.get(v, i));
			}
		}
	}

	@Override
	public void putEnumeration(String fieldName, Enumeration v) throws EncodingException {
		// Written as its Int32 value, or 0 for null.
		putInt32(null, v == null ? 0 : v.getValue());
	}

	@Override
	public void putEnumerationArray(String fieldName, Object v) throws EncodingException {
		if (putArrayLength(v)) {
			for (int i = 0; i < Array.getLength(v); i++) {
				putEnumeration(null, (Enumeration) Array.get(v, i));
			}
		}
	}

	@Override
	public void putExpandedNodeId(String fieldName, ExpandedNodeId v) throws EncodingException {
		// A null value is written as ExpandedNodeId.NULL.
		if (v == null) {
			v = ExpandedNodeId.NULL;
		}
		final String uri = v.hasNamespaceUri() ? v.getNamespaceUri() : null;
		final UnsignedInteger serverIndex = v.getServerIndex();
		// A server index of 0 counts as absent and is not written.
		final boolean hasServerIndex = serverIndex != null && serverIndex.longValue() != 0;
		// A namespace URI replaces the index: the index is written as 0 and the encoding byte gets
		// 0x80, and a server index adds 0x40; for example, a URI and server index 2 write the
		// NodeId form, then the URI string, then UInt32 2.
		putNodeId(uri == null ? v.getNamespaceIndex() : 0, v.getValue(), (uri != null ? 0x80 : 0)
				| (hasServerIndex ? 0x40 : 0));
		if (uri != null) {
			putString(null, uri);
		}
		if (hasServerIndex) {
			putUInt32(null, serverIndex);
		}
	}

	@Override
	public void putExpandedNodeIdArray(String fieldName, ExpandedNodeId[] v) throws EncodingException {
		if (putArrayLength(v)) {
			for (ExpandedNodeId id : v) {
				putExpandedNodeId(null, id);
			}
		}
	}

	/**
	 * Writes the type id, the body encoding byte (0 none, 1 ByteString, 2 XmlElement) and the body.
	 * A structure body is written with its binary encoding id.
	 */
	@Override
	public void putExtensionObject(String fieldName, ExtensionObject v) throws EncodingException {
		final Object body = v == null ? null : v.getObject();
		// A Structure body goes through putStructure, which writes the structure's own binary
		// encoding id instead of v.getTypeId().
		if (body instanceof Structure) {
			putStructure(fieldName, (Structure) body);
			return;
		}
		// Other bodies use the type id mapped through the namespace table of the context.
		putNodeId(null, v == null ? NodeId.NULL : toNodeId(v.getTypeId()));
		if (body instanceof ByteString) {
			writeByte(1);
			putByteString(null, (ByteString) body);
		} else if (body instanceof XmlElement) {
			writeByte(2);
			putXmlElement(null, (XmlElement) body);
		} else {
			// A body that is neither a ByteString nor an XmlElement is written as encoding byte 0
			// with nothing after it.
			writeByte(0);
		}
	}

	@Override
	public void putExtensionObjectArray(String fieldName, ExtensionObject[] v) throws EncodingException {
		if (putArrayLength(v)) {
			for (ExtensionObject e : v) {
				putExtensionObject(null, e);
			}
		}
	}

	@Override
	public void putFloat(String fieldName, Float v) throws EncodingException {
		try {
			out.putFloat(v == null ? 0.0f : v);
		} catch (IOException e) {
			throw new EncodingException(e);
		}
	}

	@Override
	public void putFloatArray(String fieldName, Float[] v) throws EncodingException {
		if (putArrayLength(v)) {
			for (Float f : v) {
				putFloat(null, f);
			}
		}
	}

	/**
	 * Data1 (UInt32), Data2 and Data3 (UInt16) little endian, then Data4 as eight bytes in order.
	 */
	@Override
	public void putGuid(String fieldName, UUID v) throws EncodingException {
		if (v == null) {
			// A null UUID writes sixteen zero bytes.
			v = new UUID(0, 0);
		}
		final long msb = v.getMostSignificantBits();
		final long lsb = v.getLeastSignificantBits();
		// For msb 0x0011223344556677 this writes Data1 0x00112233, Data2 0x4455 and Data3 0x6677
		// as little endian values.
		putInt32(null, (int) (msb >>> 32));
		putInt16(null, (short) (msb >>> 16));
		putInt16(null, (short) msb);
		// Bytes of lsb go out most significant first, so Data4 keeps the byte order of the UUID.
		for (int i = 7; i >= 0; i--) {
			writeByte((int) (lsb >>> (8 * i)));
		}
	}

	@Override
	public void putGuidArray(String fieldName, UUID[] v) throws EncodingException {
		if (putArrayLength(v)) {
			for (UUID u : v) {
				putGuid(null, u);
			}
		}
	}

	@Override
	public void putInt16(String fieldName, Short v) throws EncodingException {
		try {
			// A null value writes 0.
			out.putShort(v == null ? 0 : v);
		} catch (IOException e) {
			throw new EncodingException(e);
		}
	}

	@Override
	public void putInt16Array(String fieldName, Short[] v) throws EncodingException {
		if (putArrayLength(v)) {
			for (Short s : v) {
				putInt16(null, s);
			}
		}
	}

	@Override
	public void putInt32(String fieldName, Integer v) throws EncodingException {
		try {
			out.putInt(v == null ? 0 : v);
		} catch (IOException e) {
			throw new EncodingException(e);
		}
	}

	/**
	 * Primitive overload used by putVariant and putMatrix for dimensions; elements are boxed one
	 * by one into putInt32.
	 */
	@Override
	public void putInt32Array(String fieldName, int[] v) throws EncodingException {
		if (putArrayLength(v)) {
			for (int i : v) {
				putInt32(null, i);
			}
		}
	}

	@Override
	public void putInt32Array(String fieldName, Integer[] v) throws EncodingException {
		if (putArrayLength(v)) {
			for (Integer i : v) {
				putInt32(null, i);
			}
		}
	}

	@Override
	public void putInt64(String fieldName, Long v) throws EncodingException {
		try {
			out.putLong(v == null ? 0L : v);
		} catch (IOException e) {
			throw new EncodingException(e);
		}
	}

	@Override
	public void putInt64Array(String fieldName, Long[] v) throws EncodingException {
		if (putArrayLength(v)) {
			for (Long l : v) {
				putInt64(null, l);
			}
		}
	}

	/**
	 * Mask 0x01 for a locale, 0x02 for a text, then the locale and the text.
	 */
	@Override
	public void putLocalizedText(String fieldName, LocalizedText v) throws EncodingException {
		// A null LocalizedText writes only mask 0; an empty string is non-null, so it still sets
		// its bit and is written.
		final String locale = v == null ? null : v.getLocaleId();
		final String text = v == null ? null : v.getText();
		writeByte((locale != null ? 0x01 : 0) | (text != null ? 0x02 : 0));
		if (locale != null) {
			putString(null, locale);
		}
		if (text != null) {
			putString(null, text);
		}
	}

	@Override
	public void putLocalizedTextArray(String fieldName, LocalizedText[] v) throws EncodingException {
		if (putArrayLength(v)) {
			for (LocalizedText t : v) {
				putLocalizedText(null, t);
			}
		}
	}

	@Override
	public void putMessage(IEncodeable message) throws EncodingException {
		if (!(message instanceof Structure)) {
			throw new EncodingException("Cannot encode message " + message);
		}
		final StructureSpecification spec = ((Structure) message).specification();
		putNodeId(null, toNodeId(spec.getBinaryEncodeId()));
		putStructureBody((Structure) message, spec);
	}

	/**
	 * Uses the most compact of the two-byte, four-byte and full numeric forms, or the string, guid
	 * and opaque forms.
	 */
	@Override
	public void putNodeId(String fieldName, NodeId v) throws EncodingException {
		if (v == null) {
			v = NodeId.NULL;
		}
		// Flags 0, because a plain NodeId carries no URI or server index bits.
		putNodeId(v.getNamespaceIndex(), v.getValue(), 0);
	}

	@Override
	public void putNodeIdArray(String fieldName, NodeId[] v) throws EncodingException {
		if (putArrayLength(v)) {
			for (NodeId id : v) {
				putNodeId(null, id);
			}
		}
	}

	@Override
	public void putQualifiedName(String fieldName, QualifiedName v) throws EncodingException {
		// A null name writes namespace index 0 and a null string, which is length -1.
		putUInt16(null, UnsignedShort.valueOf(v == null ? 0 : v.getNamespaceIndex()));
		putString(null, v == null ? null : v.getName());
	}

	@Override
	public void putQualifiedNameArray(String fieldName, QualifiedName[] v) throws EncodingException {
		if (putArrayLength(v)) {
			for (QualifiedName q : v) {
				putQualifiedName(null, q);
			}
		}
	}

	@Override
	public void putSByte(String fieldName, Byte v) throws EncodingException {
		writeByte(v == null ? 0 : v);
	}

	@Override
	public void putSByteArray(String fieldName, Byte[] v) throws EncodingException {
		if (putArrayLength(v)) {
			for (Byte b : v) {
				putSByte(null, b);
			}
		}
	}

	@Override
	public void putStatusCode(String fieldName, StatusCode v) throws EncodingException {
		// Written as the raw int bits of the status, or 0 for null.
		putInt32(null, v == null ? 0 : v.getValueAsIntBits());
	}

	@Override
	public void putStatusCodeArray(String fieldName, StatusCode[] v) throws EncodingException {
		if (putArrayLength(v)) {
			for (StatusCode s : v) {
				putStatusCode(null, s);
			}
		}
	}

	@Override
	public void putString(String fieldName, String v) throws EncodingException {
		// The length prefix counts UTF-8 bytes, not chars; for example, "é" writes length 2, and
		// null writes -1.
		putBytes(v == null ? null : v.getBytes(StandardCharsets.UTF_8));
	}

	@Override
	public void putStringArray(String fieldName, String[] v) throws EncodingException {
		if (putArrayLength(v)) {
			for (String s : v) {
				putString(null, s);
			}
		}
	}

	/**
	 * Writes the structure as an ExtensionObject: its binary encoding id, 0x01 and its body as a
	 * ByteString.
	 */
	@Override
	public void putStructure(String fieldName, Structure v) throws EncodingException {
		// A null structure writes a null NodeId and encoding byte 0, with no body.
		if (v == null) {
			putNodeId(null, NodeId.NULL);
			writeByte(0);
			return;
		}
		final StructureSpecification spec = v.specification();
		// The body is encoded into its own buffer first so its length can come before it; the
		// nested encoder shares the current context.
		final ByteArrayOutputStream body = new ByteArrayOutputStream();
		new BinaryEncoder(ctx, body).putStructureBody(v, spec);
		// The type id is written only after the body has been encoded, so a failure inside the
		// body leaves no bytes for this structure in out.
		putNodeId(null, toNodeId(spec.getBinaryEncodeId()));
		writeByte(1);
		putBytes(body.toByteArray());
	}

	@Override
	public void putStructureArray(String fieldName, Structure[] v) throws EncodingException {
		if (putArrayLength(v)) {
			for (Structure s : v) {
				putStructure(null, s);
			}
		}
	}

	@Override
	public void putUInt16(String fieldName, UnsignedShort v) throws EncodingException {
		// The cast keeps the low 16 bits; for example, 65535 writes the bytes FF FF.
		putInt16(null, (short) (v == null ? 0 : v.getValue()));
	}

	@Override
	public void putUInt16Array(String fieldName, Collection<UnsignedShort> v) throws EncodingException {
		// The collection is copied to an array, and a null collection stays null and writes -1.
		putUInt16Array(fieldName, v == null ? null : v.toArray(new UnsignedShort[0]));
	}

	@Override
	public void putUInt16Array(String fieldName, UnsignedShort[] v) throws EncodingException {
		if (putArrayLength(v)) {
			for (UnsignedShort s : v) {
				putUInt16(null, s);
			}
		}
	}

	@Override
	public void putUInt32(String fieldName, UnsignedInteger v) throws EncodingException {
		putInt32(null, v == null ? 0 : v.intValue());
	}

	@Override
	public void putUInt32Array(String fieldName, UnsignedInteger[] v) throws EncodingException {
		if (putArrayLength(v)) {
			for (UnsignedInteger i : v) {
				putUInt32(null, i);
			}
		}
	}

	@Override
	public void putUInt64(String fieldName, UnsignedLong v) throws EncodingException {
		putInt64(null, v == null ? 0L : v.longValue());
	}

	@Override
	public void putUInt64Array(String fieldName, UnsignedLong[] v) throws EncodingException {
		if (putArrayLength(v)) {
			for (UnsignedLong l : v) {
				putUInt64(null, l);
			}
		}
	}

	/**
	 * The encoding byte holds the built-in type id, 0x80 for an array and 0x40 for array dimensions
	 * (a multi-dimensional array, whose elements are written flat followed by its dimensions).
	 */
	@Override
	public void putVariant(String fieldName, Variant v) throws EncodingException {
		// A null Variant and a Variant holding null both write the single byte 0.
		final Object value = v == null ? null : v.getValue();
		if (value == null) {
			writeByte(0);
			return;
		}
		// A scalar is written as its built-in type id byte followed by the value.
		if (!value.getClass().isArray()) {
			final int typeId = variantTypeId(value.getClass());
			writeByte(typeId);
			putVariantElement(value, typeId);
			return;
		}
		final int[] dimensions = EncodingUtils.dimensionsOf(value);
		// Boxing the element class lets primitive arrays map to the same type id as their boxed
		// forms.
		final Class<?> elementClass = EncodingUtils.box(EncodingUtils.elementClassOf(value.getClass()));
		final int typeId = variantTypeId(elementClass);
		final Object[] elements = EncodingUtils.flatten(value, dimensions, elementClass);
		// For a one-dimensional int array of 3 this writes the Int32 type id | 0x80, then count 3
		// and three values; a value with more than one dimension also sets 0x40 and ends with its
		// dimensions.
		writeByte(typeId | 0x80 | (dimensions.length > 1 ? 0x40 : 0));
		putInt32(null, elements.length);
		for (Object element : elements) {
			putVariantElement(element, typeId);
		}
		if (dimensions.length > 1) {
			// The dimensions go out as an Int32 array with its own length prefix.
			putInt32Array(null, dimensions);
		}
	}

	@Override
	public void putVariantArray(String fieldName, Variant[] v) throws EncodingException {
		if (putArrayLength(v)) {
			for (Variant variant : v) {
				putVariant(null, variant);
			}
		}
	}

	/**
	 * Written as a UTF-8 ByteString.
	 */
	@Override
	public void putXmlElement(String fieldName, XmlElement v) throws EncodingException {
		// The XML data is written as bytes with a length prefix, and null writes -1.
		putBytes(v == null ? null : v.getData());
	}

	@Override
	public void putXmlElementArray(String fieldName, XmlElement[] v) throws EncodingException {
		if (putArrayLength(v)) {
			for (XmlElement x : v) {
				putXmlElement(null, x);
			}
		}
	}

	public void setEncoderContext(EncoderContext ctx) {
		// Affects only later calls; putStructure gives nested encoders the context that is current
		// at that moment.
		this.ctx = ctx;
	}

	/**
	 * Writes -1 for a null array and its length otherwise.
	 *
	 * @return true if elements follow
	 */
	private boolean putArrayLength(Object array) throws EncodingException {
		// Array.getLength works for primitive and object arrays and throws
		// IllegalArgumentException for a non-array.
		putInt32(null, array == null ? -1 : Array.getLength(array));
		return array != null;
	}

	private void putBytes(byte[] bytes) throws EncodingException {
		// An empty array writes length 0 and no bytes, while null writes -1.
		putInt32(null, bytes == null ? -1 : bytes.length);
		if (bytes != null) {
			try {
				out.put(bytes);
			} catch (IOException e) {
				throw new EncodingException(e);
			}
		}
	}

	/**
	 * Writes one field of a structure: matrices as their dimensions and flat elements, fields that
	 * allow subtypes as ExtensionObjects, DynamicStructure fields with the specification of their
	 * data type.
	 */
	private void putField(FieldSpecification field, String name, Object value) throws EncodingException {
		final Class<?> clazz = field.getJavaClass();
		// The element class is used so that arrays of structures are recognised as well as single
		// structures.
		final Class<?> elementClass = EncodingUtils.elementClassOf(clazz);
		final boolean structureField = Structure.class.isAssignableFrom(elementClass);
		if (clazz.isArray() && clazz.getComponentType().isArray()) {
			putMatrix(value, elementClass, field);
		} else if (structureField && field.isAllowSubTypes()) {
			if (clazz.isArray()) {
				putStructureArray(name, (Structure[]) value);
			} else {
				putStructure(name, (Structure) value);
			}
		} else if (DynamicStructure.class.equals(elementClass)) {
			// The spec is looked up by the field's DataTypeId rather than taken from the value,
			// which also covers null values; a missing spec is an error.
			final StructureSpecification spec = ctx.getStructureSpecification(field.getDataTypeId());
			if (spec == null) {
				throw new EncodingException("Cannot find StructureSpecification for field DataTypeId: "
						+ field.getDataTypeId());
			}
			if (!clazz.isArray()) {
				// A null value is written as a default instance built from the spec, so the field
				// still takes bytes.
				putStructureBody(value == null ? spec.toInstanceBuilder().build() : (Structure) value, spec);
			} else if (putArrayLength(value)) {
				for (int i = 0; i < Array.getLength(value); i++) {
					final Structure s = (Structure) Array.get(value, i);
					// Null elements are also replaced by default instances, while a null array
					// writes only -1.
					putStructureBody(s == null ? spec.toInstanceBuilder().build() : s, spec);
				}
			}
		} else {
			// Every other field is dispatched by its declared class, not its runtime class.
			put(name, value, clazz);
		}
	}

	/**
	 * A multi-dimensional array: its dimensions as an Int32 array (null for a null value), then
	 * each element.
	 */
	private void putMatrix(Object value, Class<?> elementClass, FieldSpecification field) throws EncodingException {
		if (value == null) {
			// A null matrix writes only Int32 -1, the null Int32 array.
			putInt32Array(null, (int[]) null);
			return;
		}
		final int[] dimensions = EncodingUtils.dimensionsOf(value);
		putInt32Array(null, dimensions);
		for (Object element : EncodingUtils.flatten(value, dimensions, elementClass)) {
			// DynamicStructure elements under a field use each element's own specification, so
			// every element must be non-null here.
			if (field != null && DynamicStructure.class.equals(elementClass)) {
				putStructureBody((Structure) element, ((Structure) element).specification());
			} else {
				put(null, element, elementClass);
			}
		}
	}

	private void putNodeId(int namespaceIndex, Object value, int flags) throws EncodingException {
		// A null value takes the numeric form with id 0; the id is masked to unsigned 32 bits, so
		// a negative Integer counts as a large id.
		if (value instanceof UnsignedInteger || value instanceof Integer || value == null) {
			final long id = value == null ? 0 : ((Number) value).longValue() & 0xFFFFFFFFL;
			// Picks the smallest form: namespace 0 with id 85 writes 00 55, namespace 2 with id
			// 1000 writes 01 02 E8 03, and id 70000 falls through to the four-byte form.
			if (namespaceIndex == 0 && id <= 255) {
				// flags carries the ExpandedNodeId bits 0x80 and 0x40 into the encoding byte.
				writeByte(0x00 | flags);
				writeByte((int) id);
			} else if (namespaceIndex <= 255 && id <= 65535) {
				writeByte(0x01 | flags);
				writeByte(namespaceIndex);
				putInt16(null, (short) id);
			} else {
				writeByte(0x02 | flags);
				putInt16(null, (short) namespaceIndex);
				putInt32(null, (int) id);
			}
		} else if (value instanceof String) {
			writeByte(0x03 | flags);
			putInt16(null, (short) namespaceIndex);
			putString(null, (String) value);
		} else if (value instanceof UUID) {
			writeByte(0x04 | flags);
			putInt16(null, (short) namespaceIndex);
			putGuid(null, (UUID) value);
		} else if (value instanceof ByteString || value instanceof byte[]) {
			writeByte(0x05 | flags);
			putInt16(null, (short) namespaceIndex);
			putBytes(value instanceof ByteString ? ((ByteString) value).getValue() : (byte[]) value);
		} else {
			throw new EncodingException("Invalid NodeId value: " + value);
		}
	}

	/**
	 * Writes the fields of a structure in the order of its specification: a union as its SwitchField
	 * and the selected field, a structure with optional fields after its EncodingMask.
	 */
	private void putStructureBody(Structure s, StructureSpecification spec) throws EncodingException {
		final List<FieldSpecification> fields = spec.getFields();
		// The first non-null field in spec order is selected and written with switch value
		// index+1, and later fields are not written; for example, a set third field writes UInt32
		// 3 then its value, and all-null fields write 0.
		if (spec.getStructureType() == StructureType.UNION || spec.getStructureType() == StructureType.UNION_SUBTYPES) {
			for (int i = 0; i < fields.size(); i++) {
				final Object value = s.get(fields.get(i));
				if (value != null) {
					putUInt32(null, UnsignedInteger.valueOf(i + 1));
					putField(fields.get(i), "Value", value);
					return;
				}
			}
			putUInt32(null, UnsignedInteger.ZERO);
			return;
		}
		if (spec.getStructureType() == StructureType.OPTIONAL) {
			// Only optional fields use a bit, counted in spec order; for example, required A,
			// optional B set, optional C null, optional D set give mask 0b101 = 5.
			long mask = 0;
			int bit = 0;
			for (FieldSpecification f : fields) {
				if (f.isOptional()) {
					if (s.get(f) != null) {
						mask |= 1L << bit;
					}
					bit++;
				}
			}
			putUInt32(null, UnsignedInteger.valueOf(mask));
		}
		for (FieldSpecification f : fields) {
			final Object value = s.get(f);
			// Null optional fields are skipped, matching their clear mask bits; a null required
			// field still goes to putField and is written as its null default.
			if (f.isOptional() && value == null) {
				continue;
			}
			putField(f, f.getName(), value);
		}
	}

	private void putVariantElement(Object value, int typeId) throws EncodingException {
		// Structures are checked first and become ExtensionObjects; enumerations are written as
		// Int32.
		if (value instanceof Structure) {
			putStructure(null, (Structure) value);
		} else if (value instanceof Enumeration) {
			putEnumeration(null, (Enumeration) value);
		} else if (value != null && EncodingUtils.BUILTIN_CLASSES.indexOf(value.getClass()) <= 0) {
			EncodingUtils.putBuiltin(this, null, EncodingUtils.optionSetValue(value), typeId);
		} else {
			EncodingUtils.putBuiltin(this, null, value, typeId);
		}
	}

	/**
	 * Converts a namespace-independent id to a NodeId with the namespace table of the context.
	 */
	private NodeId toNodeId(UaNodeId id) throws EncodingException {
		if (id == null) {
			// A null id maps to the null NodeId.
			return NodeId.NULL;
		}
		try {
			return id.asNodeId(ctx.getNamespaceTable());
		} catch (RuntimeException e) {
			throw new EncodingException("Namespace not in the namespace table: " + id, e);
		}
	}

	/**
	 * Converts an ExpandedNodeId to a NodeId with the namespace table of the context.
	 */
	private NodeId toNodeId(ExpandedNodeId id) throws EncodingException {
		// A null id or a null node id maps to NodeId.NULL, even when the id carries a namespace
		// URI.
		if (id == null || id.isNullNodeId()) {
			return NodeId.NULL;
		}
		if (!id.hasNamespaceUri()) {
			return new NodeId(id.getNamespaceIndex(), id.getValue());
		}
		// The URI is mapped to its index in the table, and a negative index means it is not there.
		final int index = ctx.getNamespaceTable().getIndex(id.getNamespaceUri());
		if (index < 0) {
			throw new EncodingException("Namespace not in the namespace table: " + id.getNamespaceUri());
		}
		return new NodeId(index, id.getValue());
	}

	private int variantTypeId(Class<?> clazz) throws EncodingException {
		final int typeId = EncodingUtils.builtinTypeId(clazz);
		// A non-positive id from builtinTypeId means the class has no built-in type, so it cannot
		// go into a Variant.
		if (typeId <= 0) {
			throw new EncodingException("Cannot encode a Variant of " + clazz.getName());
		}
		return typeId;
	}

	private void writeByte(int b) throws EncodingException {
		try {
			// The cast keeps the low 8 bits; for example, 0x1FF writes 0xFF.
			out.put((byte) b);
		} catch (IOException e) {
			throw new EncodingException(e);
		}
	}
}

/*
 * Reads OPC UA Binary data from an IBinaryReadable, where each getter consumes exactly the bytes
 * of its value, so values must be requested in the order the encoder wrote them. The primitive
 * readers wrap IOExceptions and runtime failures of the readable as DecodingException. Composite
 * types are built from those primitives, and every array goes through getArrayLength, which checks
 * the count before anything is allocated. Structures are decoded by walking the fields of a
 * StructureSpecification, and getField chooses how each field is read. The context is the shared
 * default until setEncoderContext replaces it.
 */
package com.galbevo.ua.stack.encoding.binary;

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
import com.galbevo.ua.stack.encoding.IDecoder;
import com.galbevo.ua.stack.encoding.IEncodeable;
import com.galbevo.ua.stack.encoding.utils.EncodingUtils;
import com.galbevo.ua.stack.utils.bytebuffer.ByteBufferReadable;
import com.galbevo.ua.stack.utils.bytebuffer.IBinaryReadable;
import com.galbevo.ua.typedictionary.DynamicStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification.StructureType;

import java.io.IOException;
import java.lang.reflect.Array;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;
import java.util.function.IntFunction;

/**
 * Reads values in the OPC UA Binary encoding (Part 6, 5.2), the counterpart of
 * {@link BinaryEncoder}. Input that ends early or breaks the format, and lengths above the limits of
 * the context or beyond the remaining input, give a {@link DecodingException}.
 */
public class BinaryDecoder implements IDecoder {

	private final IBinaryReadable in;
	/**
	 * Every limit and specification lookup reads this field at the time of the call, so replacing
	 * it partway through decoding changes how the rest of the input is checked.
	 */
	private EncoderContext ctx = EncoderContext.getDefaultInstance();

	public BinaryDecoder(byte[] data) {
		// The wrapping buffer's limit is the array length, which lets checkRemaining compare
		// lengths against the bytes left.
		this(new ByteBufferReadable(ByteBuffer.wrap(data)));
	}

	public BinaryDecoder(EncoderContext ctx, byte[] data) {
		// The context is set after the readable is built, so the shared default is never used for
		// this data.
		this(data);
		setEncoderContext(ctx);
	}

	public BinaryDecoder(IBinaryReadable in) {
		this.in = in;
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> T get(String fieldName, Class<T> clazz) throws DecodingException {
		// A class like Integer[][] is read as a matrix, with its dimensions first; a
		// one-dimensional class goes to EncodingUtils.get, which calls back into the typed
		// getters.
		if (clazz.isArray() && clazz.getComponentType().isArray()) {
			return (T) getMatrix(EncodingUtils.elementClassOf(clazz), null);
		}
		return (T) EncodingUtils.get(this, fieldName, clazz, null);
	}

	@Override
	public Boolean getBoolean(String fieldName) throws DecodingException {
		// Any nonzero byte is true, so reading back 0x01 and 0xFF both give true.
		return readByte() != 0;
	}

	@Override
	public Boolean[] getBooleanArray(String fieldName) throws DecodingException {
		return readArray(Boolean[]::new, () -> getBoolean(null));
	}

	@Override
	public UnsignedByte getByte(String fieldName) throws DecodingException {
		return UnsignedByte.getFromBits(readByte());
	}

	@Override
	public UnsignedByte[] getByteArray(String fieldName) throws DecodingException {
		return readArray(UnsignedByte[]::new, () -> getByte(null));
	}

	@Override
	public ByteString getByteString(String fieldName) throws DecodingException {
		// Uses the byte string limit of the context; a negative length gives null rather than an
		// empty ByteString.
		final byte[] bytes = getBytes(ctx.getMaxByteStringLength());
		return bytes == null ? null : ByteString.valueOf(bytes);
	}

	@Override
	public ByteString[] getByteStringArray(String fieldName) throws DecodingException {
		return readArray(ByteString[]::new, () -> getByteString(null));
	}

	@Override
	public DataValue getDataValue(String fieldName) throws DecodingException {
		// The mask selects the parts to read, but they are read in field order rather than bit
		// order: the source picoseconds (0x10) come before the server timestamp (0x08). For
		// example, mask 0x05 reads a Variant, then a source timestamp.
		final int mask = readByte();
		final DataValue result = new DataValue();
		if ((mask & 0x01) != 0) {
			result.setValue(getVariant(null));
		}
		if ((mask & 0x02) != 0) {
			result.setStatusCode(getStatusCode(null));
		}
		if ((mask & 0x04) != 0) {
			result.setSourceTimestamp(getDateTime(null));
		}
		if ((mask & 0x10) != 0) {
			result.setSourcePicoseconds(getUInt16(null));
		}
		if ((mask & 0x08) != 0) {
			result.setServerTimestamp(getDateTime(null));
		}
		if ((mask & 0x20) != 0) {
			result.setServerPicoseconds(getUInt16(null));
		}
		return result;
	}

	@Override
	public DataValue[] getDataValueArray(String fieldName) throws DecodingException {
		return readArray(DataValue[]::new, () -> getDataValue(null));
	}

	@Override
	public DateTime getDateTime(String fieldName) throws DecodingException {
		return new DateTime(getInt64(null));
	}

	@Override
	public DateTime[] getDateTimeArray(String fieldName) throws DecodingException {
		return readArray(DateTime[]::new, () -> getDateTime(null));
	}

	@Override
	public DiagnosticInfo getDiagnosticInfo(String fieldName) throws DecodingException {
		final int mask = readByte();
		// A zero mask means nothing follows, and null is returned instead of an empty
		// DiagnosticInfo.
		if (mask == 0) {
			return null;
		}
		final DiagnosticInfo result = new DiagnosticInfo();
		if ((mask & 0x01) != 0) {
			result.setSymbolicId(getInt32(null));
		}
		if ((mask & 0x02) != 0) {
			result.setNamespaceUri(getInt32(null));
		}
		// The locale (bit 0x08) is read before the localized text (bit 0x04), which matches the
		// wire order.
		if ((mask & 0x08) != 0) {
			result.setLocale(getInt32(null));
		}
		if ((mask & 0x04) != 0) {
			result.setLocalizedText(getInt32(null));
		}
		if ((mask & 0x10) != 0) {
			result.setAdditionalInfo(getString(null));
		}
		if ((mask & 0x20) != 0) {
			result.setInnerStatusCode(getStatusCode(null));
		}
		if ((mask & 0x40) != 0) {
			// The nested info is read by recursion, and each level consumes its own mask byte.
			result.setInnerDiagnosticInfo(getDiagnosticInfo(null));
		}
		return result;
	}

	@Override
	public DiagnosticInfo[] getDiagnosticInfoArray(String fieldName) throws DecodingException {
		return readArray(DiagnosticInfo[]::new, () -> getDiagnosticInfo(null));
	}

	@Override
	public Double getDouble(String fieldName) throws DecodingException {
		try {
			// Any failure of the readable, including running out of bytes, is reported as the end
			// of input.
			return in.getDouble();
		} catch (IOException | RuntimeException e) {
			throw new DecodingException(e, "Unexpected end of input");
		}
	}

	@Override
	public Double[] getDoubleArray(String fieldName) throws DecodingException {
		return readArray(Double[]::new, () -> getDouble(null));
	}

	@Override
	public <T extends IEncodeable> T getEncodeable(String fieldName, Class<? extends T> clazz)
			throws DecodingException {
		// The specification is found from the Java class through the context; without one the body
		// cannot be read, because its field order is unknown.
		final StructureSpecification spec = EncodingUtils.specificationOf(clazz, ctx, null);
		if (spec == null) {
			throw new DecodingException("No StructureSpecification for " + clazz.getName());
		}
		return clazz.cast(getStructureBody(spec));
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends IEncodeable> T[] getEncodeableArray(String fieldName, Class<? extends T> clazz)
			throws DecodingException {
		// A negative length gives a null array; each element is a body without an ExtensionObject
		// header.
		final int length = getArrayLength();
		if (length < 0) {
			return null;
		}
		final T[] result = (T[]) Array.newInstance(clazz, length);
		for (int i = 0; i < length; i++) {
			result[i] = getEncodeable(null, clazz);
		}
		return result;
	}

	public EncoderContext getEncoderContext() {
		return ctx;
	}

	@Override
	public <T extends Enumeration> T getEnumeration(String fieldName, Class<T> clazz) throws DecodingException {
		// The wire value is an Int32 that EncodingUtils maps to a constant of the class, using the
		// context for enumerations it looks up there.
		return clazz.cast(EncodingUtils.enumerationOf(clazz, getInt32(null), ctx, null));
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends Enumeration> T[] getEnumerationArray(String fieldName, Class<T> clazz)
			throws DecodingException {
		final int length = getArrayLength();
		if (length < 0) {
			return null;
		}
		final T[] result = (T[]) Array.newInstance(clazz, length);
		for (int i = 0; i < length; i++) {
			result[i] = getEnumeration(null, clazz);
		}
		return result;
	}

	@Override
	public ExpandedNodeId getExpandedNodeId(String fieldName) throws DecodingException {
		// The low six bits give the NodeId form, bit 0x80 means a namespace URI follows, and bit
		// 0x40 means a server index follows. They are read in that order: NodeId body, URI, then
		// server index. For example, 0xC1 reads a four-byte NodeId, a string, then a UInt32.
		final int encoding = readByte();
		final NodeId nodeId = getNodeId(encoding & 0x3F);
		final String uri = (encoding & 0x80) != 0 ? getString(null) : null;
		final UnsignedInteger serverIndex = (encoding & 0x40) != 0 ? getUInt32(null) : UnsignedInteger.ZERO;
		if (uri != null) {
			// When a URI is present, the numeric namespace index of the NodeId is dropped in
			// favour of the URI.
			return new ExpandedNodeId(serverIndex, uri, nodeId.getValue());
		}
		return new ExpandedNodeId(serverIndex, nodeId.getNamespaceIndex(), nodeId.getValue());
	}

	@Override
	public ExpandedNodeId[] getExpandedNodeIdArray(String fieldName) throws DecodingException {
		return readArray(ExpandedNodeId[]::new, () -> getExpandedNodeId(null));
	}

	/**
	 * Keeps the body as read: a ByteString, an XmlElement or none.
	 */
	@Override
	public ExtensionObject getExtensionObject(String fieldName) throws DecodingException {
		// The type id comes first, then the body-encoding byte: 0 means no body, 1 a ByteString
		// body, 2 an XML body.
		final NodeId typeId = getNodeId(null);
		final int encoding = readByte();
		final ExpandedNodeId id = new ExpandedNodeId(typeId);
		switch (encoding) {
		case 0:
			// A null type id without a body stands for a null ExtensionObject; a non-null type id
			// without a body is kept as an empty object.
			return NodeId.isNull(typeId) ? null : new ExtensionObject(id);
		case 1:
			return new ExtensionObject(id, getByteString(null));
		case 2:
			return new ExtensionObject(id, getXmlElement(null));
		default:
			throw new DecodingException("Invalid ExtensionObject encoding: " + encoding);
		}
	}

	@Override
	public ExtensionObject[] getExtensionObjectArray(String fieldName) throws DecodingException {
		return readArray(ExtensionObject[]::new, () -> getExtensionObject(null));
	}

	@Override
	public Float getFloat(String fieldName) throws DecodingException {
		try {
			return in.getFloat();
		} catch (IOException | RuntimeException e) {
			throw new DecodingException(e, "Unexpected end of input");
		}
	}

	@Override
	public Float[] getFloatArray(String fieldName) throws DecodingException {
		return readArray(Float[]::new, () -> getFloat(null));
	}

	@Override
	public UUID getGuid(String fieldName) throws DecodingException {
		// Data1, Data2 and Data3 are masked to their unsigned widths before being shifted. For
		// example, Data1 0x12345678, Data2 0x9ABC and Data3 0xDEF0 give the most significant half
		// 0x123456789ABCDEF0.
		final long data1 = getInt32(null) & 0xFFFFFFFFL;
		final long data2 = getInt16(null) & 0xFFFFL;
		final long data3 = getInt16(null) & 0xFFFFL;
		long lsb = 0;
		for (int i = 0; i < 8; i++) {
			// The eight Data4 bytes are shifted in as they are read, so the first byte becomes the
			// highest byte of the least significant half.
			lsb = (lsb << 8) | readByte();
		}
		return new UUID((data1 << 32) | (data2 << 16) | data3, lsb);
	}

	@Override
	public UUID[] getGuidArray(String fieldName) throws DecodingException {
		return readArray(UUID[]::new, () -> getGuid(null));
	}

	@Override
	public Short getInt16(String fieldName) throws DecodingException {
		try {
			return in.getShort();
		} catch (IOException | RuntimeException e) {
			throw new DecodingException(e, "Unexpected end of input");
		}
	}

	@Override
	public Short[] getInt16Array(String fieldName) throws DecodingException {
		return readArray(Short[]::new, () -> getInt16(null));
	}

	@Override
	public Integer getInt32(String fieldName) throws DecodingException {
		try {
			return in.getInt();
		} catch (IOException | RuntimeException e) {
			throw new DecodingException(e, "Unexpected end of input");
		}
	}

	@Override
	public Integer[] getInt32Array(String fieldName) throws DecodingException {
		final int[] values = getInt32Array_(fieldName);
		// Decodes into primitives first, then boxes them; a null array stays null.
		return values == null ? null : (Integer[]) EncodingUtils.boxArray(values, int.class);
	}

	@Override
	public int[] getInt32Array_(String fieldName) throws DecodingException {
		final int length = getArrayLength();
		if (length < 0) {
			return null;
		}
		final int[] result = new int[length];
		for (int i = 0; i < length; i++) {
			result[i] = getInt32(null);
		}
		return result;
	}

	@Override
	public Long getInt64(String fieldName) throws DecodingException {
		try {
			return in.getLong();
		} catch (IOException | RuntimeException e) {
			throw new DecodingException(e, "Unexpected end of input");
		}
	}

	@Override
	public Long[] getInt64Array(String fieldName) throws DecodingException {
		return readArray(Long[]::new, () -> getInt64(null));
	}

	@Override
	public LocalizedText getLocalizedText(String fieldName) throws DecodingException {
		final int mask = readByte();
		// The locale bit is 0x01 and the text bit is 0x02, and the locale is read first; a mask of
		// 0 still gives a LocalizedText whose two parts are null.
		final String locale = (mask & 0x01) != 0 ? getString(null) : null;
		final String text = (mask & 0x02) != 0 ? getString(null) : null;
		return new LocalizedText(text, locale);
	}

	@Override
	public LocalizedText[] getLocalizedTextArray(String fieldName) throws DecodingException {
		return readArray(LocalizedText[]::new, () -> getLocalizedText(null));
	}

	@Override
	public IEncodeable getMessage() throws DecodingException {
		// The id read here is the encoding id. It is resolved through the namespace table of the
		// context, and an index missing from that table resolves to no specification, which raises
		// the exception below.
		final NodeId id = getNodeId(null);
		final StructureSpecification spec = ctx.getStructureSpecification(id);
		if (spec == null) {
			throw new DecodingException("Unknown message type: " + id);
		}
		return getStructureBody(spec);
	}

	@Override
	public NodeId getNodeId(String fieldName) throws DecodingException {
		return getNodeId(readByte());
	}

	@Override
	public NodeId[] getNodeIdArray(String fieldName) throws DecodingException {
		return readArray(NodeId[]::new, () -> getNodeId(null));
	}

	@Override
	public QualifiedName getQualifiedName(String fieldName) throws DecodingException {
		// The namespace index comes before the name on the wire.
		final UnsignedShort namespaceIndex = getUInt16(null);
		return new QualifiedName(namespaceIndex, getString(null));
	}

	@Override
	public QualifiedName[] getQualifiedNameArray(String fieldName) throws DecodingException {
		return readArray(QualifiedName[]::new, () -> getQualifiedName(null));
	}

	@Override
	public Byte getSByte(String fieldName) throws DecodingException {
		// The cast makes the value signed, so the byte 0xFF reads as -1.
		return (byte) readByte();
	}

	@Override
	public Byte[] getSByteArray(String fieldName) throws DecodingException {
		return readArray(Byte[]::new, () -> getSByte(null));
	}

	@Override
	public StatusCode getStatusCode(String fieldName) throws DecodingException {
		return StatusCode.getFromBits(getInt32(null));
	}

	@Override
	public StatusCode[] getStatusCodeArray(String fieldName) throws DecodingException {
		return readArray(StatusCode[]::new, () -> getStatusCode(null));
	}

	@Override
	public String getString(String fieldName) throws DecodingException {
		final byte[] bytes = getBytes(ctx.getMaxStringLength());
		// The bytes are decoded as UTF-8 after the check against the string limit of the context.
		return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
	}

	@Override
	public String[] getStringArray(String fieldName) throws DecodingException {
		return readArray(String[]::new, () -> getString(null));
	}

	/**
	 * Reads an ExtensionObject and decodes its body with the structure specification of its
	 * encoding id.
	 */
	@Override
	public Structure getStructure(String fieldName) throws DecodingException {
		final NodeId typeId = getNodeId(null);
		final int encoding = readByte();
		// Only a null type id with no body means a null structure; a known type with no body gives
		// a default instance below.
		if (encoding == 0 && NodeId.isNull(typeId)) {
			return null;
		}
		// The type id field holds the encoding id, which addStructureSpecification registers
		// alongside the type id.
		final StructureSpecification spec = ctx.getStructureSpecification(typeId);
		if (spec == null) {
			throw new DecodingException("Unknown structure encoding: " + typeId);
		}
		if (encoding == 0) {
			return spec.toInstanceBuilder().build();
		}
		// Only ByteString bodies can be decoded here; an XML body (encoding 2) is refused.
		if (encoding != 1) {
			throw new DecodingException("Cannot decode a structure of body encoding " + encoding);
		}
		// No length limit applies beyond the remaining input; the outer input is now past the
		// whole body, whatever the inner decoding consumes.
		final byte[] body = getBytes(0);
		if (body == null) {
			return spec.toInstanceBuilder().build();
		}
		// A separate decoder over the body keeps the fields from reading past it, while sharing
		// this context; unread bytes at the end of the body cause no error.
		return new BinaryDecoder(ctx, body).getStructureBody(spec);
	}

	@Override
	public Structure[] getStructureArray(String fieldName) throws DecodingException {
		return readArray(Structure[]::new, () -> getStructure(null));
	}

	@Override
	public UnsignedShort getUInt16(String fieldName) throws DecodingException {
		return UnsignedShort.getFromBits(getInt16(null));
	}

	@Override
	public UnsignedShort[] getUInt16Array(String fieldName) throws DecodingException {
		return readArray(UnsignedShort[]::new, () -> getUInt16(null));
	}

	@Override
	public UnsignedInteger getUInt32(String fieldName) throws DecodingException {
		return UnsignedInteger.getFromBits(getInt32(null));
	}

	@Override
	public UnsignedInteger[] getUInt32Array(String fieldName) throws DecodingException {
		return readArray(UnsignedInteger[]::new, () -> getUInt32(null));
	}

	@Override
	public UnsignedLong getUInt64(String fieldName) throws DecodingException {
		return UnsignedLong.getFromBits(getInt64(null));
	}

	@Override
	public UnsignedLong[] getUInt64Array(String fieldName) throws DecodingException {
		return readArray(UnsignedLong[]::new, () -> getUInt64(null));
	}

	@Override
	public Variant getVariant(String fieldName) throws DecodingException {
		// The low six bits give the built-in type id, bit 0x80 means an array, and bit 0x40 means
		// array dimensions follow the elements.
		final int encoding = readByte();
		final int typeId = encoding & 0x3F;
		if (typeId == 0) {
			return Variant.NULL;
		}
		// Type ids are accepted only if they have an entry in BUILTIN_CLASSES, since that list
		// supplies the element class.
		if (typeId >= EncodingUtils.BUILTIN_CLASSES.size()) {
			throw new DecodingException("Invalid Variant type: " + typeId);
		}
		if ((encoding & 0x80) == 0) {
			return new Variant(EncodingUtils.getBuiltin(this, null, typeId));
		}
		final int length = getArrayLength();
		final Class<?> elementClass = EncodingUtils.BUILTIN_CLASSES.get(typeId);
		// Math.max makes a null array (length -1) allocate no elements; without dimensions it then
		// becomes a Variant holding null.
		final Object[] elements = (Object[]) Array.newInstance(elementClass, Math.max(length, 0));
		for (int i = 0; i < elements.length; i++) {
			elements[i] = EncodingUtils.getBuiltin(this, null, typeId);
		}
		if ((encoding & 0x40) == 0) {
			return new Variant(length < 0 ? null : elements);
		}
		final int[] dimensions = getInt32Array_(null);
		// Dimensions that are null or have fewer than two entries leave the array flat.
		if (dimensions == null || dimensions.length < 2) {
			return new Variant(elements);
		}
		// The product is checked against the element count, and the loop stops early on a negative
		// dimension or a product already too large. For example, dimensions [2,3] with 6 elements
		// give a 2x3 matrix, while [2,-1] with 2 elements give -2 and are refused.
		long product = 1;
		for (int d : dimensions) {
			product *= d;
			if (d < 0 || product > elements.length) {
				break;
			}
		}
		if (product != elements.length) {
			throw new DecodingException("Array dimensions do not match the array length");
		}
		return new Variant(EncodingUtils.unflatten(elements, dimensions, elementClass));
	}

	@Override
	public Variant[] getVariantArray(String fieldName) throws DecodingException {
		return readArray(Variant[]::new, () -> getVariant(null));
	}

	@Override
	public XmlElement getXmlElement(String fieldName) throws DecodingException {
		// XML bodies share the string limit of the context, not the byte string limit.
		final byte[] bytes = getBytes(ctx.getMaxStringLength());
		return bytes == null ? null : new XmlElement(bytes);
	}

	@Override
	public XmlElement[] getXmlElementArray(String fieldName) throws DecodingException {
		return readArray(XmlElement[]::new, () -> getXmlElement(null));
	}

	public void setEncoderContext(EncoderContext ctx) {
		this.ctx = ctx;
	}

	/**
	 * Reads an array length: negative for a null array. A length above the maximum array length of
	 * the context, or above the bytes left, is refused.
	 */
	private int getArrayLength() throws DecodingException {
		// Any negative length is reported as -1; a length of zero is a valid empty array.
		final int length = getInt32(null);
		if (length < 0) {
			return -1;
		}
		// A maximum of 0 means no limit.
		if (ctx.getMaxArrayLength() > 0 && length > ctx.getMaxArrayLength()) {
			throw new DecodingException("Array length " + length + " exceeds the maximum array length "
					+ ctx.getMaxArrayLength());
		}
		// The element count is compared with the bytes left. For example, a count of 1000 with 10
		// bytes left is refused before an array is allocated.
		checkRemaining(length);
		return length;
	}

	private byte[] getBytes(int maxLength) throws DecodingException {
		// A negative length gives null; a length of 0 gives an empty array.
		final int length = getInt32(null);
		if (length < 0) {
			return null;
		}
		// A maxLength of 0 turns the limit off; getStructure passes 0 for its bodies.
		if (maxLength > 0 && length > maxLength) {
			throw new DecodingException("Length " + length + " exceeds the maximum length " + maxLength);
		}
		checkRemaining(length);
		// The buffer is allocated only after both checks, so a forged length cannot force a large
		// allocation.
		final byte[] result = new byte[length];
		try {
			in.get(result);
		} catch (IOException | RuntimeException e) {
			throw new DecodingException(e, "Unexpected end of input");
		}
		return result;
	}

	/**
	 * Reads one field of a structure, the counterpart of the field writing of
	 * {@link BinaryEncoder}.
	 */
	private Object getField(FieldSpecification field) throws DecodingException {
		// The order of the checks matters: matrices first, then structure fields that allow
		// subtypes, read as full ExtensionObjects, then DynamicStructure fields read inline, then
		// everything else through EncodingUtils.
		final Class<?> clazz = field.getJavaClass();
		final Class<?> elementClass = EncodingUtils.elementClassOf(clazz);
		if (clazz.isArray() && clazz.getComponentType().isArray()) {
			return getMatrix(elementClass, field);
		}
		if (Structure.class.isAssignableFrom(elementClass) && field.isAllowSubTypes()) {
			if (!clazz.isArray()) {
				return getStructure(null);
			}
			final Structure[] structures = getStructureArray(null);
			if (structures == null) {
				return null;
			}
			// getStructureArray returns a Structure[], so its elements are copied into an array of
			// the field's element class for the builder.
			final Object result = Array.newInstance(elementClass, structures.length);
			for (int i = 0; i < structures.length; i++) {
				Array.set(result, i, structures[i]);
			}
			return result;
		}
		if (DynamicStructure.class.equals(elementClass)) {
			final StructureSpecification spec = dynamicSpecification(field);
			// DynamicStructure values carry no ExtensionObject header; their layout comes from the
			// field's DataTypeId.
			if (!clazz.isArray()) {
				return getStructureBody(spec);
			}
			final int length = getArrayLength();
			if (length < 0) {
				return null;
			}
			final Object result = Array.newInstance(elementClass, length);
			for (int i = 0; i < length; i++) {
				Array.set(result, i, getStructureBody(spec));
			}
			return result;
		}
		return EncodingUtils.get(this, field.getName(), clazz, field);
	}

	private Object getMatrix(Class<?> elementClass, FieldSpecification field) throws DecodingException {
		// A matrix is an Int32 dimensions array followed by all elements flattened; null
		// dimensions mean a null matrix.
		final int[] dimensions = getInt32Array_(null);
		if (dimensions == null) {
			return null;
		}
		// The running product stays within a long, since it is checked against Integer.MAX_VALUE
		// after each step. For example, dimensions [70000,70000] multiply to 4,900,000,000 and are
		// refused.
		long length = 1;
		for (int d : dimensions) {
			length *= d;
			if (d < 0 || length > Integer.MAX_VALUE) {
				throw new DecodingException("Invalid array dimensions");
			}
		}
		if (ctx.getMaxArrayLength() > 0 && length > ctx.getMaxArrayLength()) {
			throw new DecodingException("Array length " + length + " exceeds the maximum array length "
					+ ctx.getMaxArrayLength());
		}
		checkRemaining(length);
		// The element class is boxed so that primitive element types still give an Object array
		// for the cast.
		final Object[] elements = (Object[]) Array.newInstance(EncodingUtils.box(elementClass), (int) length);
		// The specification is resolved once, outside the loop, and only for DynamicStructure
		// elements.
		final StructureSpecification spec = DynamicStructure.class.equals(elementClass) ? dynamicSpecification(field)
				: null;
		for (int i = 0; i < elements.length; i++) {
			elements[i] = spec != null ? getStructureBody(spec) : EncodingUtils.get(this, null, elementClass, field);
		}
		return EncodingUtils.unflatten(elements, dimensions, elementClass);
	}

	/**
	 * Forms 0 and 1 are the compact numeric forms: 0 is namespace 0 with a one-byte id, and 1 is a
	 * one-byte namespace with a UInt16 id. Forms 2 to 5 carry a UInt16 namespace and then a
	 * numeric, string, GUID or opaque id.
	 */
	private NodeId getNodeId(int encoding) throws DecodingException {
		switch (encoding) {
		case 0x00:
			return new NodeId(0, UnsignedInteger.valueOf(readByte()));
		case 0x01: {
			final int namespaceIndex = readByte();
			return new NodeId(namespaceIndex, UnsignedInteger.valueOf(getUInt16(null).getValue()));
		}
		case 0x02: {
			final int namespaceIndex = getUInt16(null).getValue();
			return new NodeId(namespaceIndex, getUInt32(null));
		}
		case 0x03: {
			final int namespaceIndex = getUInt16(null).getValue();
			return new NodeId(namespaceIndex, getString(null));
		}
		case 0x04: {
			final int namespaceIndex = getUInt16(null).getValue();
			return new NodeId(namespaceIndex, getGuid(null));
		}
		case 0x05: {
			final int namespaceIndex = getUInt16(null).getValue();
			final ByteString value = getByteString(null);
			// A null opaque id becomes ByteString.EMPTY, so the NodeId never holds null.
			return new NodeId(namespaceIndex, value == null ? ByteString.EMPTY : value);
		}
		default:
			throw new DecodingException("Invalid NodeId encoding: " + encoding);
		}
	}

	/**
	 * Reads the fields of a structure in the order of its specification, the counterpart of the
	 * structure writing of {@link BinaryEncoder}.
	 */
	private Structure getStructureBody(StructureSpecification spec) throws DecodingException {
		final Structure.Builder builder = spec.toInstanceBuilder();
		final List<FieldSpecification> fields = spec.getFields();
		// A union stores a one-based switch field followed by that one field only. For example,
		// switch 2 among three fields reads the second field, and 0 reads nothing.
		if (spec.getStructureType() == StructureType.UNION || spec.getStructureType() == StructureType.UNION_SUBTYPES) {
			final long switchField = getUInt32(null).longValue();
			if (switchField > fields.size()) {
				throw new DecodingException("Union SwitchField overflow: " + switchField);
			}
			if (switchField > 0) {
				final FieldSpecification field = fields.get((int) switchField - 1);
				builder.set(field, getField(field));
			}
			return builder.build();
		}
		// Only OPTIONAL structures carry the UInt32 mask. With other structure types the mask is
		// 0, so any field marked optional is skipped.
		final long mask = spec.getStructureType() == StructureType.OPTIONAL ? getUInt32(null).longValue() : 0;
		int bit = 0;
		for (FieldSpecification field : fields) {
			if (field.isOptional()) {
				// The bit index advances only on optional fields. For example, with fields A
				// (mandatory), B and C (optional) and mask 0x2, B is skipped (bit 0) and C is read
				// (bit 1).
				if ((mask & (1L << bit++)) == 0) {
					continue;
				}
			}
			builder.set(field, getField(field));
		}
		return builder.build();
	}

	private void checkRemaining(long length) throws DecodingException {
		// A limit of 0 is taken as an unknown size, and no check is made.
		if (in.limit() > 0 && length > in.limit() - in.position()) {
			throw new DecodingException("Length " + length + " exceeds the remaining input");
		}
	}

	private StructureSpecification dynamicSpecification(FieldSpecification field) throws DecodingException {
		// The field's DataTypeId is looked up in the context, which registers structures by type
		// id as well as by encoding id.
		final StructureSpecification spec = ctx.getStructureSpecification(field.getDataTypeId());
		if (spec == null) {
			throw new DecodingException("Cannot find StructureSpecification for field DataTypeId: "
					+ field.getDataTypeId());
		}
		return spec;
	}

	private int readByte() throws DecodingException {
		try {
			// The mask keeps the value within 0 to 255, so callers can test bit flags without sign
			// extension.
			return in.get() & 0xFF;
		} catch (IOException | RuntimeException e) {
			throw new DecodingException(e, "Unexpected end of input");
		}
	}

	/**
	 * Reads one element of an array.
	 */
	private interface ElementReader<T> {
		/**
		 * Declared separately because java.util.function.Supplier cannot throw the checked
		 * DecodingException.
		 */
		T read() throws DecodingException;
	}

	/**
	 * Reads an array: its Int32 length (-1 for null), then the elements.
	 */
	private <T> T[] readArray(IntFunction<T[]> create, ElementReader<T> element) throws DecodingException {
		// Null arrays are reported as null instead of empty, and the length is checked by
		// getArrayLength before create allocates.
		final int length = getArrayLength();
		if (length < 0) {
			return null;
		}
		final T[] result = create.apply(length);
		for (int i = 0; i < length; i++) {
			result[i] = element.read();
		}
		return result;
	}
}

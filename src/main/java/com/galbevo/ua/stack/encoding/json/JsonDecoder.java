/*
 * Turns JSON text into OPC UA built-in values, arrays and structures. The whole input stream is
 * read and parsed on first access into a tree of LinkedHashMap, ArrayList, String, BigDecimal,
 * Boolean and null. An element stack holds the current position in that tree, with the parsed
 * document at its base. Scalar getters look up one member of the current element through node().
 * Composite readers (readObject, readArray, getNestedArray) push a child through within(), run a
 * reader that uses member names or null, and pop it again in a finally block. Structure layouts
 * and namespace indexes come from the EncoderContext, so setReadable and setEncoderContext should
 * be called before the first get.
 */
package com.galbevo.ua.stack.encoding.json;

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
import com.galbevo.ua.typedictionary.DynamicStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Reads values in the OPC UA JSON encoding (Part 6, 5.4), the counterpart of {@link JsonEncoder}.
 * The input is parsed when first read. Named values are the members of the current element, and a
 * null name reads the current element itself; {@link #pushElementStack(String)} and
 * {@link #pushElementStack(int)} step into a member or an array element. Missing members read as
 * null. Text that is not JSON, or values of the wrong form, give a {@link DecodingException}.
 */
public class JsonDecoder implements IDecoder {

	/**
	 * Reads one value from the current element.
	 */
	private interface Reader<T> {
		/**
		 * Implementations read the element that within() has just pushed, usually by calling a
		 * getter with a null name.
		 */
		T read() throws DecodingException;
	}

	/**
	 * A minimal JSON parser into maps, lists, strings, numbers, booleans and null.
	 */
	private static class Parser {
		/**
		 * The whole document as one string; parse() may wrap it in braces before building a
		 * Parser.
		 */
		private final String text;
		/**
		 * Cursor into text shared by all parse methods; parse() reads it directly after
		 * parseString to see what follows a leading string.
		 */
		private int pos;

		Parser(String text) {
			this.text = text;
		}

		/**
		 * Only builds the exception; callers throw it. The message carries the cursor position so
		 * the bad spot can be found.
		 */
		private DecodingException error(String message) {
			return new DecodingException("Invalid JSON at " + pos + ": " + message);
		}

		/**
		 * Peeks at the next non-blank character without consuming it, so callers decide whether to
		 * advance pos.
		 */
		private char next() throws DecodingException {
			skipWhitespace();
			if (pos >= text.length()) {
				throw error("unexpected end");
			}
			return text.charAt(pos);
		}

		/**
		 * After one value only whitespace may follow; any other trailing text is an error rather
		 * than being ignored.
		 */
		Object parseDocument() throws DecodingException {
			final Object result = parseValue();
			skipWhitespace();
			if (pos < text.length()) {
				throw error("unexpected " + text.charAt(pos));
			}
			return result;
		}

		/**
		 * Chooses the form from the first non-blank character: object, array, string, one of the
		 * three literals, else a number.
		 */
		private Object parseValue() throws DecodingException {
			final char c = next();
			if (c == '{') {
				pos++;
				final Map<String, Object> map = new LinkedHashMap<>();
				// Handles the empty object {} before the loop, because the loop requires a quoted
				// member name first.
				if (next() == '}') {
					pos++;
					return map;
				}
				while (true) {
					if (next() != '"') {
						throw error("expected a member name");
					}
					final String key = parseString();
					if (next() != ':') {
						throw error("expected :");
					}
					pos++;
					// A repeated member name replaces the earlier value, keeping the key's first
					// position in the LinkedHashMap.
					map.put(key, parseValue());
					// The character after each value is consumed whatever it is; only } and , are
					// accepted.
					final char d = next();
					pos++;
					if (d == '}') {
						return map;
					}
					if (d != ',') {
						throw error("expected , or }");
					}
				}
			}
			if (c == '[') {
				pos++;
				final List<Object> list = new ArrayList<>();
				// An empty array [] is handled here, so the loop always starts with a value.
				if (next() == ']') {
					pos++;
					return list;
				}
				while (true) {
					list.add(parseValue());
					final char d = next();
					pos++;
					if (d == ']') {
						return list;
					}
					if (d != ',') {
						throw error("expected , or ]");
					}
				}
			}
			if (c == '"') {
				return parseString();
			}
			// Literals are matched as prefixes of the remaining text; any leftover letters are
			// reported by the caller as unexpected text.
			for (String literal : new String[] { "true", "false", "null" }) {
				if (text.startsWith(literal, pos)) {
					pos += literal.length();
					return literal.equals("null") ? null : Boolean.valueOf(literal);
				}
			}
			// Numbers are scanned as a run of sign, digit, dot and exponent characters and checked
			// by BigDecimal, so 1e3 parses as 1E+3 with scale -3.
			final int start = pos;
			while (pos < text.length() && "+-0123456789.eE".indexOf(text.charAt(pos)) >= 0) {
				pos++;
			}
			try {
				return new BigDecimal(text.substring(start, pos));
			} catch (NumberFormatException e) {
				// The cursor is moved back to where the value began so the error names that
				// position.
				pos = start;
				throw error("unexpected " + c);
			}
		}

		/**
		 * Expects pos on the opening quote, which is skipped first; on return pos is just past the
		 * closing quote.
		 */
		private String parseString() throws DecodingException {
			pos++;
			final StringBuilder sb = new StringBuilder();
			while (pos < text.length()) {
				final char c = text.charAt(pos++);
				if (c == '"') {
					return sb.toString();
				}
				if (c != '\\') {
					sb.append(c);
					continue;
				}
				// A backslash as the last character ends the loop and is reported as an
				// unterminated string.
				if (pos >= text.length()) {
					break;
				}
				final char e = text.charAt(pos++);
				switch (e) {
				case 'n':
					sb.append('\n');
					break;
				case 'r':
					sb.append('\r');
					break;
				case 't':
					sb.append('\t');
					break;
				case 'b':
					sb.append('\b');
					break;
				case 'f':
					sb.append('\f');
					break;
				case 'u':
					try {
						sb.append((char) Integer.parseInt(text.substring(pos, pos + 4), 16));
					} catch (RuntimeException ex) {
						throw error("invalid escape");
					}
					pos += 4;
					break;
				default:
					// Any other escaped character is kept as it stands, which covers \", \\ and
					// \/.
					sb.append(e);
				}
			}
			throw error("unterminated string");
		}

		private void skipWhitespace() {
			while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
				pos++;
			}
		}
	}

	/**
	 * Stands in for a null or absent element on the stack, because ArrayDeque does not accept
	 * null; current() maps it back to null.
	 */
	private static final Object MISSING = new Object();

	/**
	 * Top is the current element and the bottom is the parsed document; an empty stack means the
	 * input has not been parsed yet.
	 */
	private final Deque<Object> elementStack = new ArrayDeque<>();
	private InputStream readable;
	/**
	 * Supplies the namespace table, structure specifications and the array length limit.
	 */
	private EncoderContext ctx = EncoderContext.getDefaultInstance();

	@Override
	@SuppressWarnings("unchecked")
	public <T> T get(String fieldName, Class<T> clazz) throws DecodingException {
		// Arrays of arrays are built level by level in getNestedArray; any other class is
		// delegated to EncodingUtils.get with no field specification.
		if (clazz.isArray() && clazz.getComponentType().isArray()) {
			return (T) getNestedArray(node(fieldName), clazz, null);
		}
		return (T) EncodingUtils.get(this, fieldName, clazz, null);
	}

	@Override
	public Boolean getBoolean(String fieldName) throws DecodingException {
		final Object n = node(fieldName);
		if (n == null || n instanceof Boolean) {
			return (Boolean) n;
		}
		// Also accepts the strings "true" and "false"; any other string or a number is rejected.
		if ("true".equals(n) || "false".equals(n)) {
			return Boolean.valueOf((String) n);
		}
		throw invalid(fieldName, "Boolean", n);
	}

	@Override
	public Boolean[] getBooleanArray(String fieldName) throws DecodingException {
		return readArray(fieldName, Boolean.class, () -> getBoolean(null));
	}

	@Override
	public UnsignedByte getByte(String fieldName) throws DecodingException {
		// The range check happens in integer(), so 256 or -1 fails before UnsignedByte is built.
		final BigInteger n = integer(fieldName, 0, 255);
		return n == null ? null : UnsignedByte.valueOf(n.longValue());
	}

	@Override
	public UnsignedByte[] getByteArray(String fieldName) throws DecodingException {
		return readArray(fieldName, UnsignedByte.class, () -> getByte(null));
	}

	@Override
	public ByteString getByteString(String fieldName) throws DecodingException {
		final String s = getString(fieldName);
		try {
			// The text is decoded with the standard Base64 alphabet; a null or missing member
			// gives null rather than an empty ByteString.
			return s == null ? null : ByteString.valueOf(Base64.getDecoder().decode(s));
		} catch (IllegalArgumentException e) {
			throw new DecodingException(e, "Invalid base64 in " + fieldName);
		}
	}

	@Override
	public ByteString[] getByteStringArray(String fieldName) throws DecodingException {
		return readArray(fieldName, ByteString.class, () -> getByteString(null));
	}

	@Override
	public DataValue getDataValue(String fieldName) throws DecodingException {
		return readObject(fieldName, () -> {
			final DataValue result = new DataValue(getVariant("Value"));
			final StatusCode status = getStatusCode("Status");
			// Status is only set when present, so an absent member keeps the DataValue's own
			// default code.
			if (status != null) {
				result.setStatusCode(status);
			}
			result.setSourceTimestamp(getDateTime("SourceTimestamp"));
			// Both capitalisations of the picoseconds member are accepted; when both are present
			// the PicoSeconds spelling wins.
			result.setSourcePicoseconds(first(getUInt16("SourcePicoSeconds"), getUInt16("SourcePicoseconds")));
			result.setServerTimestamp(getDateTime("ServerTimestamp"));
			result.setServerPicoseconds(first(getUInt16("ServerPicoSeconds"), getUInt16("ServerPicoseconds")));
			return result;
		});
	}

	@Override
	public DataValue[] getDataValueArray(String fieldName) throws DecodingException {
		return readArray(fieldName, DataValue.class, () -> getDataValue(null));
	}

	@Override
	public DateTime getDateTime(String fieldName) throws DecodingException {
		final String s = getString(fieldName);
		if (s == null) {
			return null;
		}
		Instant instant;
		try {
			// The text must carry an offset such as Z or +02:00; a local date-time without one
			// fails to parse.
			instant = OffsetDateTime.parse(s).toInstant();
		} catch (DateTimeParseException e) {
			throw new DecodingException(e, "Invalid DateTime: " + s);
		}
		// Counts 100 ns ticks: epoch seconds times 10,000,000 plus nanoseconds divided by 100,
		// shifted by DateTime.OFFSET; a fraction of .1234567 s adds 1234567 ticks, and digits
		// finer than 100 ns are dropped.
		return new DateTime(instant.getEpochSecond() * 10_000_000L + instant.getNano() / 100 + DateTime.OFFSET);
	}

	@Override
	public DateTime[] getDateTimeArray(String fieldName) throws DecodingException {
		return readArray(fieldName, DateTime.class, () -> getDateTime(null));
	}

	@Override
	public DiagnosticInfo getDiagnosticInfo(String fieldName) throws DecodingException {
		return readObject(fieldName, () -> {
			final DiagnosticInfo result = new DiagnosticInfo();
			result.setSymbolicId(getInt32("SymbolicId"));
			result.setNamespaceUri(getInt32("NamespaceUri"));
			result.setLocale(getInt32("Locale"));
			result.setLocalizedText(getInt32("LocalizedText"));
			result.setAdditionalInfo(getString("AdditionalInfo"));
			result.setInnerStatusCode(getStatusCode("InnerStatusCode"));
			// Recurses into the same method, so each nested level is read as its own object until
			// a level has no InnerDiagnosticInfo.
			result.setInnerDiagnosticInfo(getDiagnosticInfo("InnerDiagnosticInfo"));
			return result;
		});
	}

	@Override
	public DiagnosticInfo[] getDiagnosticInfoArray(String fieldName) throws DecodingException {
		return readArray(fieldName, DiagnosticInfo.class, () -> getDiagnosticInfo(null));
	}

	@Override
	public Double getDouble(String fieldName) throws DecodingException {
		final Object n = node(fieldName);
		if (n == null || n instanceof BigDecimal) {
			// A number gives its nearest double; the three special values below are only accepted
			// as strings.
			return n == null ? null : ((BigDecimal) n).doubleValue();
		}
		if ("NaN".equals(n)) {
			return Double.NaN;
		}
		if ("Infinity".equals(n)) {
			return Double.POSITIVE_INFINITY;
		}
		if ("-Infinity".equals(n)) {
			return Double.NEGATIVE_INFINITY;
		}
		throw invalid(fieldName, "Double", n);
	}

	@Override
	public Double[] getDoubleArray(String fieldName) throws DecodingException {
		return readArray(fieldName, Double.class, () -> getDouble(null));
	}

	@Override
	public <T extends IEncodeable> T getEncodeable(String fieldName, Class<? extends T> clazz)
			throws DecodingException {
		// The specification may come from the class or from the context; without one the body
		// cannot be read field by field.
		final StructureSpecification spec = EncodingUtils.specificationOf(clazz, ctx, null);
		if (spec == null) {
			throw new DecodingException("No StructureSpecification for " + clazz.getName());
		}
		return clazz.cast(readObject(fieldName, () -> getStructureBody(spec)));
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends IEncodeable> T[] getEncodeableArray(String fieldName, Class<? extends T> clazz)
			throws DecodingException {
		return readArray(fieldName, (Class<T>) clazz, () -> getEncodeable(null, clazz));
	}

	@Override
	public EncoderContext getEncoderContext() {
		return ctx;
	}

	/**
	 * Reads the integer value or a "Name_Value" string.
	 */
	@Override
	public <T extends Enumeration> T getEnumeration(String fieldName, Class<T> clazz) throws DecodingException {
		// A string with an underscore gives the number after its last underscore, so "Running_2"
		// reads as 2.
		final Integer value = getEnumerationValue(fieldName);
		return value == null ? null : clazz.cast(EncodingUtils.enumerationOf(clazz, value, ctx, null));
	}

	@Override
	public <T extends Enumeration> T[] getEnumerationArray(String fieldName, Class<T> clazz)
			throws DecodingException {
		return readArray(fieldName, clazz, () -> getEnumeration(null, clazz));
	}

	@Override
	public ExpandedNodeId getExpandedNodeId(String fieldName) throws DecodingException {
		final Object n = node(fieldName);
		// A string is taken as the textual ExpandedNodeId form; any other value must be an object
		// of IdType, Id, Namespace and ServerUri.
		if (n instanceof String) {
			return ExpandedNodeId.parseExpandedNodeId((String) n);
		}
		return readObject(fieldName, () -> {
			final Object id = nodeIdValue();
			// ServerUri is read only as a number and defaults to server index 0.
			final UnsignedInteger serverIndex = first(getUInt32("ServerUri"), UnsignedInteger.ZERO);
			final Object namespace = node("Namespace");
			// A string Namespace is kept as a URI, unlike getNodeId, which turns it into an index.
			if (namespace instanceof String) {
				return new ExpandedNodeId(serverIndex, (String) namespace, id);
			}
			final Integer namespaceIndex = getInt32("Namespace");
			return new ExpandedNodeId(serverIndex, namespaceIndex == null ? 0 : namespaceIndex, id);
		});
	}

	@Override
	public ExpandedNodeId[] getExpandedNodeIdArray(String fieldName) throws DecodingException {
		return readArray(fieldName, ExpandedNodeId.class, () -> getExpandedNodeId(null));
	}

	/**
	 * A JSON body (no Encoding) is decoded with the structure specification of the TypeId; a
	 * ByteString or XmlElement body is kept as read.
	 */
	@Override
	public ExtensionObject getExtensionObject(String fieldName) throws DecodingException {
		return readObject(fieldName, () -> {
			final NodeId typeId = getNodeId("TypeId");
			final Integer encoding = getInt32("Encoding");
			// An absent or zero Encoding means the Body is JSON, read with the specification
			// registered for TypeId.
			if (encoding == null || encoding == 0) {
				final StructureSpecification spec = ctx.getStructureSpecification(typeId);
				if (spec == null) {
					throw new DecodingException("Unknown structure type: " + typeId);
				}
				return new ExtensionObject(readObject("Body", () -> getStructureBody(spec)));
			}
			final ExpandedNodeId id = new ExpandedNodeId(typeId);
			// Encoding 1 carries the body as a Base64 ByteString and 2 as XML text; both keep
			// TypeId as an ExpandedNodeId.
			if (encoding == 1) {
				return new ExtensionObject(id, getByteString("Body"));
			}
			if (encoding == 2) {
				return new ExtensionObject(id, getXmlElement("Body"));
			}
			throw new DecodingException("Invalid ExtensionObject encoding: " + encoding);
		});
	}

	@Override
	public ExtensionObject[] getExtensionObjectArray(String fieldName) throws DecodingException {
		return readArray(fieldName, ExtensionObject.class, () -> getExtensionObject(null));
	}

	/**
	 * @return the member names of the current element, empty if it is not an object
	 */
	public Set<String> getFieldNames() throws DecodingException {
		// Keys are cast to String because the parser only stores string member names.
		final Object current = current();
		if (current instanceof Map) {
			final Set<String> result = new LinkedHashSet<>();
			for (Object key : ((Map<?, ?>) current).keySet()) {
				result.add((String) key);
			}
			return result;
		}
		return Collections.emptySet();
	}

	@Override
	public Float getFloat(String fieldName) throws DecodingException {
		final Double d = getDouble(fieldName);
		// Reads through getDouble and narrows, so "NaN" and the infinities carry over and large
		// values become float infinity.
		return d == null ? null : d.floatValue();
	}

	@Override
	public Float[] getFloatArray(String fieldName) throws DecodingException {
		return readArray(fieldName, Float.class, () -> getFloat(null));
	}

	@Override
	public UUID getGuid(String fieldName) throws DecodingException {
		final String s = getString(fieldName);
		try {
			// Accepts the hyphenated UUID text form; other text raises a DecodingException naming
			// the value.
			return s == null ? null : UUID.fromString(s);
		} catch (IllegalArgumentException e) {
			throw new DecodingException(e, "Invalid Guid: " + s);
		}
	}

	@Override
	public UUID[] getGuidArray(String fieldName) throws DecodingException {
		return readArray(fieldName, UUID.class, () -> getGuid(null));
	}

	@Override
	public Short getInt16(String fieldName) throws DecodingException {
		final BigInteger n = integer(fieldName, Short.MIN_VALUE, Short.MAX_VALUE);
		return n == null ? null : n.shortValue();
	}

	@Override
	public Short[] getInt16Array(String fieldName) throws DecodingException {
		return readArray(fieldName, Short.class, () -> getInt16(null));
	}

	@Override
	public Integer getInt32(String fieldName) throws DecodingException {
		final BigInteger n = integer(fieldName, Integer.MIN_VALUE, Integer.MAX_VALUE);
		return n == null ? null : n.intValue();
	}

	@Override
	public Integer[] getInt32Array(String fieldName) throws DecodingException {
		return readArray(fieldName, Integer.class, () -> getInt32(null));
	}

	@Override
	public int[] getInt32Array_(String fieldName) throws DecodingException {
		final Integer[] values = getInt32Array(fieldName);
		if (values == null) {
			return null;
		}
		final int[] result = new int[values.length];
		for (int i = 0; i < values.length; i++) {
			// A null element, from a JSON null, becomes 0 in the primitive array.
			result[i] = values[i] == null ? 0 : values[i];
		}
		return result;
	}

	@Override
	public Long getInt64(String fieldName) throws DecodingException {
		final BigInteger n = integer(fieldName, Long.MIN_VALUE, Long.MAX_VALUE);
		return n == null ? null : n.longValue();
	}

	@Override
	public Long[] getInt64Array(String fieldName) throws DecodingException {
		return readArray(fieldName, Long.class, () -> getInt64(null));
	}

	/**
	 * @return the number of elements of the current element, or -1 if it is not an array
	 */
	public int getJsonArraySize() throws DecodingException {
		final Object current = current();
		// A missing element or any non-array value gives -1, so 0 means an empty array.
		return current instanceof List ? ((List<?>) current).size() : -1;
	}

	/**
	 * Reads an object of Locale and Text, or the text alone.
	 */
	@Override
	public LocalizedText getLocalizedText(String fieldName) throws DecodingException {
		final Object n = node(fieldName);
		if (n instanceof String) {
			// A bare string is the text with no locale.
			return new LocalizedText((String) n, (String) null);
		}
		return readObject(fieldName, () -> new LocalizedText(getString("Text"), getString("Locale")));
	}

	@Override
	public LocalizedText[] getLocalizedTextArray(String fieldName) throws DecodingException {
		return readArray(fieldName, LocalizedText.class, () -> getLocalizedText(null));
	}

	@Override
	public IEncodeable getMessage() throws DecodingException {
		// Reads the current element itself, so a message is one ExtensionObject object at the top
		// of the stack.
		final ExtensionObject eo = getExtensionObject(null);
		if (eo == null || !(eo.getObject() instanceof Structure)) {
			throw new DecodingException("No message");
		}
		return (Structure) eo.getObject();
	}

	@Override
	public NodeId getNodeId(String fieldName) throws DecodingException {
		final Object n = node(fieldName);
		// A string is parsed as the textual NodeId form; parse failures become a
		// DecodingException.
		if (n instanceof String) {
			try {
				return NodeId.parseNodeId((String) n);
			} catch (RuntimeException e) {
				throw new DecodingException(e, "Invalid NodeId: " + n);
			}
		}
		return readObject(fieldName, () -> {
			final Object id = nodeIdValue();
			final Object namespace = node("Namespace");
			if (namespace instanceof String) {
				// A namespace URI is turned into an index through the context's namespace table;
				// an unknown URI is an error rather than index 0.
				final int index = ctx.getNamespaceTable().getIndex((String) namespace);
				if (index < 0) {
					throw new DecodingException("Unknown namespace: " + namespace);
				}
				return new NodeId(index, id);
			}
			final Integer namespaceIndex = getInt32("Namespace");
			// A missing Namespace means namespace 0.
			return new NodeId(namespaceIndex == null ? 0 : namespaceIndex, id);
		});
	}

	@Override
	public NodeId[] getNodeIdArray(String fieldName) throws DecodingException {
		return readArray(fieldName, NodeId.class, () -> getNodeId(null));
	}

	@Override
	public QualifiedName getQualifiedName(String fieldName) throws DecodingException {
		return readObject(fieldName, () -> {
			// Uri may be a namespace URI string, which is looked up, or a number, which is read as
			// an index of at most 65535.
			final Object uri = node("Uri");
			int namespaceIndex = 0;
			if (uri instanceof String) {
				namespaceIndex = ctx.getNamespaceTable().getIndex((String) uri);
				if (namespaceIndex < 0) {
					throw new DecodingException("Unknown namespace: " + uri);
				}
			} else if (uri != null) {
				namespaceIndex = getUInt16("Uri").intValue();
			}
			return new QualifiedName(namespaceIndex, getString("Name"));
		});
	}

	@Override
	public QualifiedName[] getQualifiedNameArray(String fieldName) throws DecodingException {
		return readArray(fieldName, QualifiedName.class, () -> getQualifiedName(null));
	}

	@Override
	public Byte getSByte(String fieldName) throws DecodingException {
		final BigInteger n = integer(fieldName, Byte.MIN_VALUE, Byte.MAX_VALUE);
		return n == null ? null : n.byteValue();
	}

	@Override
	public Byte[] getSByteArray(String fieldName) throws DecodingException {
		return readArray(fieldName, Byte.class, () -> getSByte(null));
	}

	/**
	 * Reads the code as a number, or an object with Code.
	 */
	@Override
	public StatusCode getStatusCode(String fieldName) throws DecodingException {
		final Object n = node(fieldName);
		if (n instanceof Map) {
			// In the object form a missing Code gives status code 0.
			return readObject(fieldName, () -> StatusCode.valueOf(first(getUInt32("Code"), UnsignedInteger.ZERO)));
		}
		final UnsignedInteger code = getUInt32(fieldName);
		return code == null ? null : StatusCode.valueOf(code);
	}

	@Override
	public StatusCode[] getStatusCodeArray(String fieldName) throws DecodingException {
		return readArray(fieldName, StatusCode.class, () -> getStatusCode(null));
	}

	/**
	 * Reads a string; a number or boolean is read as its text.
	 */
	@Override
	public String getString(String fieldName) throws DecodingException {
		final Object n = node(fieldName);
		if (n == null || n instanceof String) {
			return (String) n;
		}
		if (n instanceof BigDecimal) {
			// toPlainString avoids exponent notation, so 1E+3 reads as "1000"; this is what lets
			// getUInt64 accept a number as well as a string.
			return ((BigDecimal) n).toPlainString();
		}
		if (n instanceof Boolean) {
			return n.toString();
		}
		throw invalid(fieldName, "String", n);
	}

	@Override
	public String[] getStringArray(String fieldName) throws DecodingException {
		return readArray(fieldName, String.class, () -> getString(null));
	}

	/**
	 * Reads a structure written as an ExtensionObject with a JSON body.
	 */
	@Override
	public Structure getStructure(String fieldName) throws DecodingException {
		final ExtensionObject eo = getExtensionObject(fieldName);
		if (eo == null) {
			return null;
		}
		if (!(eo.getObject() instanceof Structure)) {
			// A ByteString or XmlElement body is decoded here through ExtensionObject.decode with
			// the same context.
			return eo.decode(ctx);
		}
		return (Structure) eo.getObject();
	}

	@Override
	public Structure[] getStructureArray(String fieldName) throws DecodingException {
		return readArray(fieldName, Structure.class, () -> getStructure(null));
	}

	@Override
	public UnsignedShort getUInt16(String fieldName) throws DecodingException {
		final BigInteger n = integer(fieldName, 0, 65535);
		return n == null ? null : UnsignedShort.valueOf(n.longValue());
	}

	@Override
	public UnsignedShort[] getUInt16Array(String fieldName) throws DecodingException {
		return readArray(fieldName, UnsignedShort.class, () -> getUInt16(null));
	}

	@Override
	public UnsignedInteger getUInt32(String fieldName) throws DecodingException {
		// The upper bound is UnsignedInteger.L_MAX_VALUE, and both numbers and digit strings are
		// accepted.
		final BigInteger n = integer(fieldName, 0, UnsignedInteger.L_MAX_VALUE);
		return n == null ? null : UnsignedInteger.valueOf(n.longValue());
	}

	@Override
	public UnsignedInteger[] getUInt32Array(String fieldName) throws DecodingException {
		return readArray(fieldName, UnsignedInteger.class, () -> getUInt32(null));
	}

	@Override
	public UnsignedLong getUInt64(String fieldName) throws DecodingException {
		final String s = getString(fieldName);
		try {
			// Parsed through BigInteger so values beyond Long.MAX_VALUE survive; a fraction or
			// non-digit text becomes a DecodingException.
			return s == null ? null : UnsignedLong.valueOf(new BigInteger(s));
		} catch (RuntimeException e) {
			throw new DecodingException(e, "Invalid UInt64: " + s);
		}
	}

	@Override
	public UnsignedLong[] getUInt64Array(String fieldName) throws DecodingException {
		return readArray(fieldName, UnsignedLong.class, () -> getUInt64(null));
	}

	/**
	 * Reads an object of Type, Body and Dimensions. Any other value (the non-reversible form) is
	 * read as a Boolean, String or number where it is one, else as an empty Variant.
	 */
	@Override
	public Variant getVariant(String fieldName) throws DecodingException {
		final Object n = node(fieldName);
		// A missing or null member reads as Variant.NULL, not null.
		if (n == null) {
			return Variant.NULL;
		}
		if (!(n instanceof Map) || !((Map<?, ?>) n).containsKey("Type")) {
			if (n instanceof BigDecimal) {
				final BigDecimal d = (BigDecimal) n;
				// A whole number in Int32 range becomes an Int32 Variant, so 42 and 1e3 give 42
				// and 1000, while 4.0 or 3000000000 become a Double.
				if (d.scale() <= 0 && d.compareTo(BigDecimal.valueOf(Integer.MAX_VALUE)) <= 0
						&& d.compareTo(BigDecimal.valueOf(Integer.MIN_VALUE)) >= 0) {
					return new Variant(d.intValue());
				}
				return new Variant(d.doubleValue());
			}
			return n instanceof String || n instanceof Boolean ? new Variant(n) : Variant.NULL;
		}
		return readObject(fieldName, () -> {
			final Integer typeId = getInt32("Type");
			// Type must index a built-in type in EncodingUtils.BUILTIN_CLASSES, and 0 is rejected.
			if (typeId == null || typeId <= 0 || typeId >= EncodingUtils.BUILTIN_CLASSES.size()) {
				throw new DecodingException("Invalid Variant type: " + typeId);
			}
			final Object body = node("Body");
			// A non-array Body is one scalar of the given type; a missing Body gives a Variant
			// holding null.
			if (!(body instanceof List)) {
				return new Variant(body == null ? null : EncodingUtils.getBuiltin(this, "Body", typeId));
			}
			final Object[] elements = (Object[]) EncodingUtils.getBuiltinArray(this, "Body", typeId);
			final int[] dimensions = getInt32Array_("Dimensions");
			// Fewer than two dimensions leave the array flat.
			if (dimensions == null || dimensions.length < 2) {
				return new Variant(elements);
			}
			// The product is checked on every step so large dimensions fail early: Dimensions
			// [2,3] need exactly 6 elements, and [2,4] over 6 elements fails once the product
			// reaches 8.
			long length = 1;
			for (int d : dimensions) {
				length *= d;
				if (d < 0 || length > elements.length) {
					throw new DecodingException("Dimensions do not match the Body length");
				}
			}
			if (length != elements.length) {
				throw new DecodingException("Dimensions do not match the Body length");
			}
			// The flat Body is folded into a nested array of the built-in class, one level per
			// dimension.
			return new Variant(EncodingUtils.unflatten(elements, dimensions,
					EncodingUtils.BUILTIN_CLASSES.get(typeId)));
		});
	}

	@Override
	public Variant[] getVariantArray(String fieldName) throws DecodingException {
		return readArray(fieldName, Variant.class, () -> getVariant(null));
	}

	@Override
	public XmlElement getXmlElement(String fieldName) throws DecodingException {
		final String s = getString(fieldName);
		return s == null ? null : new XmlElement(s);
	}

	@Override
	public XmlElement[] getXmlElementArray(String fieldName) throws DecodingException {
		return readArray(fieldName, XmlElement.class, () -> getXmlElement(null));
	}

	/**
	 * Steps back to the element that was current before the last push.
	 */
	public void popElementStack() {
		// Must pair with an earlier push; calls with no matching push also remove the parsed
		// document from the base.
		elementStack.pop();
	}

	/**
	 * Makes an element of the current array the current element.
	 */
	public void pushElementStack(int index) throws DecodingException {
		final Object current = current();
		if (!(current instanceof List) || index < 0 || index >= ((List<?>) current).size()) {
			throw new DecodingException("No array element " + index);
		}
		// A null array element is stored as MISSING so reads inside it give null instead of
		// triggering a new parse.
		elementStack.push(nullToMissing(((List<?>) current).get(index)));
	}

	/**
	 * Makes a member of the current object the current element; a missing member reads as null.
	 */
	public void pushElementStack(String fieldName) throws DecodingException {
		// A missing member or a member that is not in an object is pushed as MISSING, so reads
		// inside it give null.
		elementStack.push(nullToMissing(node(fieldName)));
	}

	public void setEncoderContext(EncoderContext ctx) {
		this.ctx = ctx;
	}

	/**
	 * Sets the input, which is read and parsed when the first value is read.
	 */
	public void setReadable(InputStream readable) {
		// Clearing the stack drops the previous document, so the next read parses the new input.
		this.readable = readable;
		elementStack.clear();
	}

	private Object current() throws DecodingException {
		if (elementStack.isEmpty()) {
			// Lazy parse: the first access reads the input and makes the document the base of the
			// stack.
			elementStack.push(nullToMissing(parse()));
		}
		final Object current = elementStack.peek();
		return current == MISSING ? null : current;
	}

	private Object getNestedArray(Object n, Class<?> clazz, FieldSpecification field) throws DecodingException {
		if (n == null) {
			return null;
		}
		// Each level must be a JSON array; a null at any level gives a null entry in the result.
		if (!(n instanceof List)) {
			throw invalid(null, "array", n);
		}
		final List<?> list = (List<?>) n;
		if (!clazz.getComponentType().isArray()) {
			// At the innermost level the list becomes current and is read as a one-dimensional
			// array, so [[1,2],[3]] as Integer[][] gives rows of length 2 and 1.
			return within(list, () -> EncodingUtils.get(this, null, clazz, field));
		}
		final Object result = Array.newInstance(clazz.getComponentType(), list.size());
		for (int i = 0; i < list.size(); i++) {
			Array.set(result, i, getNestedArray(list.get(i), clazz.getComponentType(), field));
		}
		return result;
	}

	private Integer getEnumerationValue(String fieldName) throws DecodingException {
		final Object n = node(fieldName);
		// Strings without an underscore, and numbers, fall through to getInt32, which also accepts
		// digit strings such as "2".
		if (n instanceof String && ((String) n).lastIndexOf('_') >= 0) {
			final String s = (String) n;
			try {
				return Integer.valueOf(s.substring(s.lastIndexOf('_') + 1));
			} catch (NumberFormatException e) {
				throw invalid(fieldName, "Enumeration", n);
			}
		}
		return getInt32(fieldName);
	}

	/**
	 * One field of a structure, the counterpart of the field writing of {@link JsonEncoder}.
	 */
	private Object getField(FieldSpecification field, String name) throws DecodingException {
		final Class<?> clazz = field.getJavaClass();
		final Class<?> elementClass = EncodingUtils.elementClassOf(clazz);
		// Structure fields that allow subtypes are read as ExtensionObjects so each value brings
		// its own TypeId; array results are copied into an array of the field's element class.
		if (Structure.class.isAssignableFrom(elementClass) && field.isAllowSubTypes()) {
			if (!clazz.isArray()) {
				return getStructure(name);
			}
			final Structure[] structures = getStructureArray(name);
			if (structures == null) {
				return null;
			}
			final Object result = Array.newInstance(elementClass, structures.length);
			for (int i = 0; i < structures.length; i++) {
				Array.set(result, i, structures[i]);
			}
			return result;
		}
		if (DynamicStructure.class.equals(elementClass)) {
			// DynamicStructure fields are written without an ExtensionObject wrapper, so their
			// body is read directly with the specification of the field's DataTypeId.
			final StructureSpecification spec = ctx.getStructureSpecification(field.getDataTypeId());
			if (spec == null) {
				throw new DecodingException("Cannot find StructureSpecification for field DataTypeId: "
						+ field.getDataTypeId());
			}
			if (!clazz.isArray()) {
				return readObject(name, () -> getStructureBody(spec));
			}
			return readArray(name, DynamicStructure.class, () -> (DynamicStructure) readObject(null,
					() -> getStructureBody(spec)));
		}
		if (clazz.isArray() && clazz.getComponentType().isArray()) {
			return getNestedArray(node(name), clazz, field);
		}
		return EncodingUtils.get(this, name, clazz, field);
	}

	/**
	 * The fields of a structure from the current object; missing members read as null (a Variant
	 * as an empty one) and missing optional fields stay unset.
	 */
	private Structure getStructureBody(StructureSpecification spec) throws DecodingException {
		final Structure.Builder builder = spec.toInstanceBuilder();
		final List<FieldSpecification> fields = spec.getFields();
		// Callers reach here through readObject, so the current element is an object and the cast
		// holds.
		final Map<?, ?> object = (Map<?, ?>) current();
		if (spec.getStructureType().isUnion()) {
			final UnsignedInteger switchField = getUInt32("SwitchField");
			// An absent SwitchField counts as 0, meaning no field is set; a value n reads the n-th
			// field (1-based) from the member Value, so 2 reads the second field.
			final long index = switchField == null ? 0 : switchField.longValue();
			if (index > fields.size()) {
				throw new DecodingException("Union SwitchField overflow: " + index);
			}
			if (index > 0) {
				builder.set(fields.get((int) index - 1), getField(fields.get((int) index - 1), "Value"));
			}
			return builder.build();
		}
		for (FieldSpecification field : fields) {
			// A required field is always set, even to null when its member is missing; an optional
			// field only when its member exists and is not null.
			if (!field.isOptional() || object.get(field.getName()) != null) {
				builder.set(field, getField(field, field.getName()));
			}
		}
		return builder.build();
	}

	private BigInteger integer(String fieldName, long min, long max) throws DecodingException {
		final Object n = node(fieldName);
		if (n == null) {
			return null;
		}
		try {
			// A number must be integral: 5.0 gives 5, while 5.5 raises ArithmeticException. A
			// string is parsed as BigInteger, and any other type causes a ClassCastException; both
			// end as an "integer" error.
			final BigInteger result = n instanceof BigDecimal ? ((BigDecimal) n).toBigIntegerExact()
					: new BigInteger((String) n);
			// The range error is a DecodingException, so the catch below does not replace it.
			if (result.compareTo(BigInteger.valueOf(min)) < 0 || result.compareTo(BigInteger.valueOf(max)) > 0) {
				throw invalid(fieldName, "integer in range", n);
			}
			return result;
		} catch (ArithmeticException | ClassCastException | NumberFormatException e) {
			throw invalid(fieldName, "integer", n);
		}
	}

	private DecodingException invalid(String fieldName, String expected, Object n) {
		return new DecodingException("Expected " + expected + (fieldName == null ? "" : " for " + fieldName)
				+ ", found " + n);
	}

	/**
	 * The member of the current object with the given name, or the current element for null.
	 */
	private Object node(String fieldName) throws DecodingException {
		final Object current = current();
		if (fieldName == null) {
			return current;
		}
		// On an array or a scalar any named member reads as missing.
		return current instanceof Map ? ((Map<?, ?>) current).get(fieldName) : null;
	}

	private Object nodeIdValue() throws DecodingException {
		final Integer idType = getInt32("IdType");
		// An absent IdType counts as 0 (numeric) and an absent numeric Id as 0; types 1, 2 and 3
		// read Id as string, Guid and Base64 ByteString.
		switch (idType == null ? 0 : idType) {
		case 0:
			return first(getUInt32("Id"), UnsignedInteger.ZERO);
		case 1:
			return getString("Id");
		case 2:
			return getGuid("Id");
		case 3:
			return getByteString("Id");
		default:
			throw new DecodingException("Invalid IdType: " + idType);
		}
	}

	private Object parse() throws DecodingException {
		if (readable == null) {
			throw new DecodingException("No input");
		}
		final String text;
		try {
			final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			final byte[] buffer = new byte[4096];
			// The stream is read to its end into memory before any parsing, and then decoded as
			// UTF-8.
			for (int n; (n = readable.read(buffer)) > 0;) {
				bytes.write(buffer, 0, n);
			}
			text = new String(bytes.toByteArray(), StandardCharsets.UTF_8).trim();
		} catch (IOException e) {
			throw new DecodingException(e, "Cannot read the input");
		}
		// The members of an object may be given without their braces.
		if (text.isEmpty()) {
			// Empty input is read as an empty object, so every member then reads as missing.
			return new LinkedHashMap<String, Object>();
		}
		if (text.startsWith("\"")) {
			final Parser first = new Parser(text);
			first.parseString();
			first.skipWhitespace();
			// A leading string followed by a colon means bare members, so "a": 1, "b": 2 is parsed
			// as {"a": 1, "b": 2}.
			if (first.pos < text.length() && text.charAt(first.pos) == ':') {
				return new Parser("{" + text + "}").parseDocument();
			}
		}
		return new Parser(text).parseDocument();
	}

	private <T> T[] readArray(String fieldName, Class<T> elementClass, Reader<? extends T> reader)
			throws DecodingException {
		final Object n = node(fieldName);
		if (n == null) {
			return null;
		}
		if (!(n instanceof List)) {
			throw invalid(fieldName, "array", n);
		}
		final List<?> list = (List<?>) n;
		// A maximum of zero or less means no limit.
		if (ctx.getMaxArrayLength() > 0 && list.size() > ctx.getMaxArrayLength()) {
			throw new DecodingException("Array length " + list.size() + " exceeds the maximum array length "
					+ ctx.getMaxArrayLength());
		}
		@SuppressWarnings("unchecked")
		final T[] result = (T[]) Array.newInstance(elementClass, list.size());
		for (int i = 0; i < result.length; i++) {
			// Each element is made current in turn, which is why element readers pass a null name.
			result[i] = within(list.get(i), reader);
		}
		return result;
	}

	/**
	 * Reads an object member (or the current element for null) with the reader; null when missing.
	 */
	private <T> T readObject(String fieldName, Reader<T> reader) throws DecodingException {
		final Object n = node(fieldName);
		if (n == null) {
			return null;
		}
		if (!(n instanceof Map)) {
			throw invalid(fieldName, "object", n);
		}
		return within(n, reader);
	}

	private <T> T within(Object element, Reader<? extends T> reader) throws DecodingException {
		// Makes sure the document is parsed and at the base first; otherwise the pushed element
		// would be taken as the parsed state and the input never read.
		current();
		elementStack.push(nullToMissing(element));
		try {
			return reader.read();
		} catch (ClassCastException e) {
			throw new DecodingException(e, "Invalid JSON value");
		} finally {
			// The pop in finally restores the previous element even when the reader fails, so the
			// stack stays balanced.
			elementStack.pop();
		}
	}

	private static <T> T first(T a, T b) {
		return a != null ? a : b;
	}

	private static Object nullToMissing(Object o) {
		return o == null ? MISSING : o;
	}
}

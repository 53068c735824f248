/*
 * Turns the XML text of one NodeSet Value element into a Variant: decodeValue parses it with a DOM
 * parser that is built on first use and then kept, takes the first child element, and variantOf
 * picks a built-in type from that element's name. Scalars and lists go through builtinOf, which
 * reads element text or named child elements. structureOf pushes a structure's element onto a
 * stack, and the typed getters look up their field as a child of the top element, so EncodingUtils
 * and the structure builders read fields relative to the structure being built. NodeIds,
 * ExpandedNodeIds and QualifiedNames are remapped from file namespace indexes to context indexes
 * by URI. The parser and the element stack are instance state shared by every call.
 */
package com.galbevo.ua;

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
import com.galbevo.ua.stack.common.NamespaceTable;
import com.galbevo.ua.stack.encoding.DecodingException;
import com.galbevo.ua.stack.encoding.EncoderContext;
import com.galbevo.ua.stack.encoding.IDecoder;
import com.galbevo.ua.stack.encoding.IEncodeable;
import com.galbevo.ua.stack.encoding.utils.EncodingUtils;
import com.galbevo.ua.stack.utils.XMLFactoryCache;
import com.galbevo.ua.typedictionary.DynamicStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.io.StringReader;
import java.lang.reflect.Array;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Deque;
import java.util.List;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilder;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * Decodes the values of a NodeSet, written in the XML encoding of OPC UA (Part 6, 5.3). The
 * namespace indexes in the values are those of the NodeSet file; they are turned into the indexes
 * of the namespace table of the encoder context. Structures are decoded with the structure
 * specifications of the encoder context; an ExtensionObject of an unknown type keeps its XML body.
 */
class NodeSetXmlDecoder implements IDecoder {

	/**
	 * The names of the built-in types in the XML encoding, at the index of their built-in type id.
	 */
	private static final List<String> BUILTIN_TYPE_NAMES = Arrays.asList(null, "Boolean", "SByte", "Byte",
			"Int16", "UInt16", "Int32", "UInt32", "Int64", "UInt64", "Float", "Double", "String", "DateTime", "Guid",
			"ByteString", "XmlElement", "NodeId", "ExpandedNodeId", "StatusCode", "QualifiedName", "LocalizedText",
			"ExtensionObject", "DataValue", "Variant", "DiagnosticInfo");

	/**
	 * Supplies the target namespace table, the structure specifications looked up by encoding id
	 * or class, and the context passed when enumerations are resolved.
	 */
	private final EncoderContext context;
	/**
	 * Left null until the first decodeValue, then reused for every later value.
	 */
	private DocumentBuilder documentBuilder;
	/**
	 * Stack of the structure elements being decoded, innermost on top. Field lookups search only
	 * the top element, and they return null while the stack is empty.
	 */
	private final Deque<Element> elements = new ArrayDeque<>();
	/**
	 * Read only by namespaceIndexOf, to find the URI behind an index written in the file.
	 */
	private final NamespaceTable fileNamespaces;

	/**
	 * @param context
	 *            the context of the application that the values are for
	 * @param fileNamespaces
	 *            the namespace table of the NodeSet file
	 */
	NodeSetXmlDecoder(EncoderContext context, NamespaceTable fileNamespaces) {
		this.context = context;
		this.fileNamespaces = fileNamespaces;
	}

	/**
	 * @param xml
	 *            the Value element of a node
	 * @return the value, Variant.NULL for an empty Value element
	 * @throws DecodingException
	 *             if the value cannot be decoded
	 */
	Variant decodeValue(String xml) throws DecodingException {
		final Element value;
		try {
			// Only the first call asks XMLFactoryCache for a factory, so a decoder that is never
			// used never builds a parser.
			if (documentBuilder == null) {
				documentBuilder = XMLFactoryCache.getDocumentBuilderFactory().newDocumentBuilder();
			}
			// The document element is the Value element itself; its first child element, found
			// below, holds the actual value.
			value = documentBuilder.parse(new InputSource(new StringReader(xml))).getDocumentElement();
		} catch (Exception e) {
			// Any failure, whether parser configuration, I/O or malformed XML, becomes one
			// DecodingException with the cause kept.
			throw new DecodingException(e, "Invalid XML of a value");
		}
		// Text, whitespace and comments are skipped. For example, in
		// <Value><Int32>5</Int32></Value> the content is the Int32 element, which yields a Variant
		// holding 5.
		final Element content = firstChildElement(value);
		return content == null ? Variant.NULL : variantOf(content);
	}

	@Override
	public EncoderContext getEncoderContext() {
		return context;
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> T get(String fieldName, Class<T> clazz) throws DecodingException {
		// The null last argument means there is no field specification for this read; fieldOf
		// passes one when it calls the same helper.
		return (T) EncodingUtils.get(this, fieldName, clazz, null);
	}

	@Override
	public Boolean getBoolean(String fieldName) throws DecodingException {
		// The number passed to builtin is the index of the type's name in BUILTIN_TYPE_NAMES and
		// selects the case in builtinOf; 1 is Boolean. Each getter below passes the id whose name
		// matches its cast.
		return (Boolean) builtin(fieldName, 1);
	}

	@Override
	public Boolean[] getBooleanArray(String fieldName) throws DecodingException {
		// The array is built from every child element of the field's element, whatever the
		// children's names are.
		return (Boolean[]) builtinArray(fieldName, 1);
	}

	@Override
	public Byte getSByte(String fieldName) throws DecodingException {
		return (Byte) builtin(fieldName, 2);
	}

	@Override
	public Byte[] getSByteArray(String fieldName) throws DecodingException {
		return (Byte[]) builtinArray(fieldName, 2);
	}

	@Override
	public UnsignedByte getByte(String fieldName) throws DecodingException {
		return (UnsignedByte) builtin(fieldName, 3);
	}

	@Override
	public UnsignedByte[] getByteArray(String fieldName) throws DecodingException {
		return (UnsignedByte[]) builtinArray(fieldName, 3);
	}

	@Override
	public Short getInt16(String fieldName) throws DecodingException {
		return (Short) builtin(fieldName, 4);
	}

	@Override
	public Short[] getInt16Array(String fieldName) throws DecodingException {
		return (Short[]) builtinArray(fieldName, 4);
	}

	@Override
	public UnsignedShort getUInt16(String fieldName) throws DecodingException {
		return (UnsignedShort) builtin(fieldName, 5);
	}

	@Override
	public UnsignedShort[] getUInt16Array(String fieldName) throws DecodingException {
		return (UnsignedShort[]) builtinArray(fieldName, 5);
	}

	@Override
	public Integer getInt32(String fieldName) throws DecodingException {
		// Enumeration fields also come through here, because builtinOf drops any "Name_" prefix
		// before it parses the number.
		return (Integer) builtin(fieldName, 6);
	}

	@Override
	public Integer[] getInt32Array(String fieldName) throws DecodingException {
		return (Integer[]) builtinArray(fieldName, 6);
	}

	@Override
	public UnsignedInteger getUInt32(String fieldName) throws DecodingException {
		return (UnsignedInteger) builtin(fieldName, 7);
	}

	@Override
	public UnsignedInteger[] getUInt32Array(String fieldName) throws DecodingException {
		return (UnsignedInteger[]) builtinArray(fieldName, 7);
	}

	@Override
	public Long getInt64(String fieldName) throws DecodingException {
		return (Long) builtin(fieldName, 8);
	}

	@Override
	public Long[] getInt64Array(String fieldName) throws DecodingException {
		return (Long[]) builtinArray(fieldName, 8);
	}

	@Override
	public UnsignedLong getUInt64(String fieldName) throws DecodingException {
		return (UnsignedLong) builtin(fieldName, 9);
	}

	@Override
	public UnsignedLong[] getUInt64Array(String fieldName) throws DecodingException {
		return (UnsignedLong[]) builtinArray(fieldName, 9);
	}

	@Override
	public Float getFloat(String fieldName) throws DecodingException {
		return (Float) builtin(fieldName, 10);
	}

	@Override
	public Float[] getFloatArray(String fieldName) throws DecodingException {
		return (Float[]) builtinArray(fieldName, 10);
	}

	@Override
	public Double getDouble(String fieldName) throws DecodingException {
		return (Double) builtin(fieldName, 11);
	}

	@Override
	public Double[] getDoubleArray(String fieldName) throws DecodingException {
		return (Double[]) builtinArray(fieldName, 11);
	}

	@Override
	public String getString(String fieldName) throws DecodingException {
		// Unlike the other types, the text is returned untrimmed, and an empty element gives ""
		// rather than null.
		return (String) builtin(fieldName, 12);
	}

	@Override
	public String[] getStringArray(String fieldName) throws DecodingException {
		return (String[]) builtinArray(fieldName, 12);
	}

	@Override
	public DateTime getDateTime(String fieldName) throws DecodingException {
		return (DateTime) builtin(fieldName, 13);
	}

	@Override
	public DateTime[] getDateTimeArray(String fieldName) throws DecodingException {
		return (DateTime[]) builtinArray(fieldName, 13);
	}

	@Override
	public UUID getGuid(String fieldName) throws DecodingException {
		return (UUID) builtin(fieldName, 14);
	}

	@Override
	public UUID[] getGuidArray(String fieldName) throws DecodingException {
		return (UUID[]) builtinArray(fieldName, 14);
	}

	@Override
	public ByteString getByteString(String fieldName) throws DecodingException {
		return (ByteString) builtin(fieldName, 15);
	}

	@Override
	public ByteString[] getByteStringArray(String fieldName) throws DecodingException {
		return (ByteString[]) builtinArray(fieldName, 15);
	}

	@Override
	public XmlElement getXmlElement(String fieldName) throws DecodingException {
		return (XmlElement) builtin(fieldName, 16);
	}

	@Override
	public XmlElement[] getXmlElementArray(String fieldName) throws DecodingException {
		return (XmlElement[]) builtinArray(fieldName, 16);
	}

	@Override
	public NodeId getNodeId(String fieldName) throws DecodingException {
		return (NodeId) builtin(fieldName, 17);
	}

	@Override
	public NodeId[] getNodeIdArray(String fieldName) throws DecodingException {
		return (NodeId[]) builtinArray(fieldName, 17);
	}

	@Override
	public ExpandedNodeId getExpandedNodeId(String fieldName) throws DecodingException {
		return (ExpandedNodeId) builtin(fieldName, 18);
	}

	@Override
	public ExpandedNodeId[] getExpandedNodeIdArray(String fieldName) throws DecodingException {
		return (ExpandedNodeId[]) builtinArray(fieldName, 18);
	}

	@Override
	public StatusCode getStatusCode(String fieldName) throws DecodingException {
		return (StatusCode) builtin(fieldName, 19);
	}

	@Override
	public StatusCode[] getStatusCodeArray(String fieldName) throws DecodingException {
		return (StatusCode[]) builtinArray(fieldName, 19);
	}

	@Override
	public QualifiedName getQualifiedName(String fieldName) throws DecodingException {
		return (QualifiedName) builtin(fieldName, 20);
	}

	@Override
	public QualifiedName[] getQualifiedNameArray(String fieldName) throws DecodingException {
		return (QualifiedName[]) builtinArray(fieldName, 20);
	}

	@Override
	public LocalizedText getLocalizedText(String fieldName) throws DecodingException {
		return (LocalizedText) builtin(fieldName, 21);
	}

	@Override
	public LocalizedText[] getLocalizedTextArray(String fieldName) throws DecodingException {
		return (LocalizedText[]) builtinArray(fieldName, 21);
	}

	@Override
	public ExtensionObject getExtensionObject(String fieldName) throws DecodingException {
		return (ExtensionObject) builtin(fieldName, 22);
	}

	@Override
	public ExtensionObject[] getExtensionObjectArray(String fieldName) throws DecodingException {
		return (ExtensionObject[]) builtinArray(fieldName, 22);
	}

	@Override
	public DataValue getDataValue(String fieldName) throws DecodingException {
		// Id 23 has no case in builtinOf, so a present DataValue field always ends in a
		// DecodingException; an absent one gives null.
		return (DataValue) builtin(fieldName, 23);
	}

	@Override
	public DataValue[] getDataValueArray(String fieldName) throws DecodingException {
		return (DataValue[]) builtinArray(fieldName, 23);
	}

	@Override
	public Variant getVariant(String fieldName) throws DecodingException {
		return (Variant) builtin(fieldName, 24);
	}

	@Override
	public Variant[] getVariantArray(String fieldName) throws DecodingException {
		return (Variant[]) builtinArray(fieldName, 24);
	}

	@Override
	public DiagnosticInfo getDiagnosticInfo(String fieldName) throws DecodingException {
		// Id 25 has no case in builtinOf either, so only an absent DiagnosticInfo field decodes
		// without an error.
		return (DiagnosticInfo) builtin(fieldName, 25);
	}

	@Override
	public DiagnosticInfo[] getDiagnosticInfoArray(String fieldName) throws DecodingException {
		return (DiagnosticInfo[]) builtinArray(fieldName, 25);
	}

	@Override
	public int[] getInt32Array_(String fieldName) throws DecodingException {
		// Unboxing cannot meet a null here, because case 6 of builtinOf either returns a parsed
		// Integer or throws.
		final Integer[] values = getInt32Array(fieldName);
		if (values == null) {
			return null;
		}
		final int[] result = new int[values.length];
		for (int i = 0; i < values.length; i++) {
			result[i] = values[i];
		}
		return result;
	}

	@Override
	public <T extends IEncodeable> T getEncodeable(String fieldName, Class<? extends T> clazz)
			throws DecodingException {
		// The structure specification is looked up only when the element exists, so an absent
		// field gives null even when no specification is registered for clazz.
		final Element e = element(fieldName);
		return e == null ? null : clazz.cast(structureOf(e, specificationOf(clazz)));
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends IEncodeable> T[] getEncodeableArray(String fieldName, Class<? extends T> clazz)
			throws DecodingException {
		final Element e = element(fieldName);
		if (e == null) {
			return null;
		}
		// The specification is looked up once for the list and reused for each item; each child
		// element is decoded as one structure.
		final StructureSpecification spec = specificationOf(clazz);
		final List<Element> children = childElements(e);
		// Created reflectively with clazz as the component type, so the unchecked cast to T[]
		// holds at run time.
		final T[] result = (T[]) Array.newInstance(clazz, children.size());
		for (int i = 0; i < result.length; i++) {
			result[i] = clazz.cast(structureOf(children.get(i), spec));
		}
		return result;
	}

	@Override
	public <T extends Enumeration> T getEnumeration(String fieldName, Class<T> clazz) throws DecodingException {
		// For example, the text "Running_3" gives 3, which EncodingUtils then turns into the
		// constant of clazz.
		final Integer value = getInt32(fieldName);
		return value == null ? null : clazz.cast(EncodingUtils.enumerationOf(clazz, value, context, null));
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends Enumeration> T[] getEnumerationArray(String fieldName, Class<T> clazz)
			throws DecodingException {
		final Integer[] values = getInt32Array(fieldName);
		if (values == null) {
			return null;
		}
		final T[] result = (T[]) Array.newInstance(clazz, values.length);
		for (int i = 0; i < values.length; i++) {
			result[i] = clazz.cast(EncodingUtils.enumerationOf(clazz, values[i], context, null));
		}
		return result;
	}

	@Override
	public IEncodeable getMessage() throws DecodingException {
		// Throws on every call, because a NodeSet value never holds a service message.
		throw new DecodingException("A NodeSet value holds no service message");
	}

	@Override
	public Structure getStructure(String fieldName) throws DecodingException {
		// Returns null when the field or its body is missing; structureOf throws when the body was
		// kept as XML because its type was unknown.
		final ExtensionObject eo = getExtensionObject(fieldName);
		return structureOf(eo);
	}

	@Override
	public Structure[] getStructureArray(String fieldName) throws DecodingException {
		final ExtensionObject[] eos = getExtensionObjectArray(fieldName);
		if (eos == null) {
			return null;
		}
		final Structure[] result = new Structure[eos.length];
		for (int i = 0; i < eos.length; i++) {
			// Each element is unwrapped on its own, so one body kept as XML makes the whole array
			// fail.
			result[i] = structureOf(eos[i]);
		}
		return result;
	}

	/**
	 * A value of a built-in type (1 to 25) from the child element of the current element, or
	 * from the current element for a null field name; null if there is no such element.
	 */
	private Object builtin(String fieldName, int builtinId) throws DecodingException {
		final Element e = element(fieldName);
		return e == null ? null : builtinOf(e, builtinId);
	}

	/**
	 * An array of a built-in type from the children of the element of the field.
	 */
	private Object builtinArray(String fieldName, int builtinId) throws DecodingException {
		final Element e = element(fieldName);
		return e == null ? null : builtinArrayOf(e, builtinId);
	}

	private Object builtinArrayOf(Element list, int builtinId) throws DecodingException {
		final List<Element> children = childElements(list);
		// The component class comes from EncodingUtils.BUILTIN_CLASSES at the same id, which keeps
		// the casts in the array getters valid; an empty list gives an empty array, not null.
		final Object result = Array.newInstance(EncodingUtils.BUILTIN_CLASSES.get(builtinId), children.size());
		for (int i = 0; i < children.size(); i++) {
			Array.set(result, i, builtinOf(children.get(i), builtinId));
		}
		return result;
	}

	private Object builtinOf(Element e, int builtinId) throws DecodingException {
		// Parsing uses the trimmed text; only case 12 goes back to the raw text.
		final String text = e.getTextContent().trim();
		try {
			switch (builtinId) {
			case 1:
				// Only "true" and "1" give true; any other text, including "TRUE" or an empty
				// element, gives false without an error.
				return "true".equals(text) || "1".equals(text);
			case 2:
				// Text out of range, for example "200" for an SByte, throws NumberFormatException,
				// which is wrapped below.
				return Byte.valueOf(text);
			case 3:
				return UnsignedByte.parseUnsignedByte(text);
			case 4:
				return Short.valueOf(text);
			case 5:
				return UnsignedShort.parseUnsignedShort(text);
			// For "Running_3", lastIndexOf('_') + 1 points just past the underscore and "3" is
			// parsed. For plain "42", lastIndexOf returns -1, so substring(0) keeps the whole
			// text.
			case 6:
				// An enumeration is written as "Name_Value"
				return Integer.valueOf(text.substring(text.lastIndexOf('_') + 1));
			case 7:
				return UnsignedInteger.parseUnsignedInteger(text);
			case 8:
				return Long.valueOf(text);
			case 9:
				return UnsignedLong.parseUnsignedLong(text);
			case 10:
				// Parsed as a double and then narrowed, so "INF" and "-INF" work for Float too.
				return (float) parseDouble(text);
			case 11:
				return parseDouble(text);
			case 12:
				return e.getTextContent();
			case 13:
				// An empty DateTime element gives null rather than an error.
				return text.isEmpty() ? null : DateTime.parseDateTime(text);
			case 14:
				// The GUID text sits in a String child; without that child, childText returns "",
				// UUID.fromString rejects it, and the catch below wraps the exception.
				return UUID.fromString(childText(e, "String").trim());
			case 15:
				// The MIME decoder ignores line breaks and other characters outside the base64
				// alphabet, so text wrapped across lines still decodes.
				return ByteString.valueOf(Base64.getMimeDecoder().decode(text));
			case 16: {
				// Only the first child element is kept; an element with no child element gives
				// null.
				final Element content = firstChildElement(e);
				return content == null ? null : new XmlElement(content);
			}
			case 17:
				// The identifier string is parsed with the file's namespace index, which nodeIdOf
				// then maps to the context's table.
				return nodeIdOf(NodeId.parseNodeId(childText(e, "Identifier")));
			case 18:
				return expandedNodeIdOf(ExpandedNodeId.parseExpandedNodeId(childText(e, "Identifier")));
			case 19:
				return new StatusCode(UnsignedInteger.parseUnsignedInteger(childText(e, "Code").trim()));
			case 20: {
				// A missing or empty NamespaceIndex counts as 0. An index of 2 in the file becomes
				// whatever index the context gives the URI that the file lists at 2.
				final String index = childText(e, "NamespaceIndex").trim();
				return new QualifiedName(namespaceIndexOf(index.isEmpty() ? 0 : Integer.parseInt(index)),
						child(e, "Name") == null ? null : childText(e, "Name"));
			}
			case 21:
				// Text is kept untrimmed and Locale is trimmed; either part is null when its child
				// is missing.
				return new LocalizedText(child(e, "Text") == null ? null : childText(e, "Text"),
						child(e, "Locale") == null ? null : childText(e, "Locale").trim());
			case 22:
				return extensionObjectOf(e);
			// Recurses through variantOf, so a Variant may nest any built-in value; a missing or
			// empty Value child gives Variant.NULL.
			case 24: {
				final Element content = child(e, "Value") == null ? null : firstChildElement(child(e, "Value"));
				return content == null ? Variant.NULL : variantOf(content);
			}
			default:
				// Reached for ids 23 and 25, and for any id without a case above.
				throw new DecodingException("The NodeSet values do not support " + e.getLocalName());
			}
		} catch (DecodingException ex) {
			// Rethrown as it is, so errors from nested decoding keep their own message and are not
			// wrapped again.
			throw ex;
		} catch (Exception ex) {
			// Covers number, base64, UUID and parser exceptions. The message holds the element's
			// local name and the trimmed text.
			throw new DecodingException(ex, "Invalid " + e.getLocalName() + ": " + text);
		}
	}

	private static Element child(Element parent, String localName) {
		// Matches on the local name only, ignoring the XML namespace, and returns the first match
		// in document order.
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && localName.equals(n.getLocalName())) {
				return (Element) n;
			}
		}
		return null;
	}

	private static List<Element> childElements(Element parent) {
		final List<Element> result = new ArrayList<>();
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element) {
				result.add((Element) n);
			}
		}
		return result;
	}

	private static String childText(Element parent, String localName) {
		final Element e = child(parent, localName);
		// Returns "" for a missing child, so callers can trim the result and hand it to a parser,
		// which then decides whether "" is valid.
		return e == null ? "" : e.getTextContent();
	}

	/**
	 * The element of the field in the current element, the current element for null.
	 */
	private Element element(String fieldName) {
		final Element current = elements.peek();
		// A null field name stands for the current element itself. While no structure is being
		// decoded, every lookup gives null.
		if (fieldName == null || current == null) {
			return current;
		}
		return child(current, fieldName);
	}

	private ExpandedNodeId expandedNodeIdOf(ExpandedNodeId id) {
		// An id that carries a namespace URI does not depend on an index, so it is returned
		// unchanged.
		if (id == null || id.hasNamespaceUri()) {
			return id;
		}
		// Keeps the server index and the identifier and replaces only the namespace index.
		return new ExpandedNodeId(id.getServerIndex(), namespaceIndexOf(id.getNamespaceIndex()), id.getValue());
	}

	private ExtensionObject extensionObjectOf(Element e) throws DecodingException {
		final Element typeId = child(e, "TypeId");
		// Without a TypeId, the encoding id is NodeId.NULL, so the specification lookup below goes
		// by NodeId.NULL.
		final NodeId encodingId = typeId == null ? NodeId.NULL
				: nodeIdOf(NodeId.parseNodeId(childText(typeId, "Identifier")));
		final Element bodyElement = child(e, "Body");
		final Element body = bodyElement == null ? null : firstChildElement(bodyElement);
		final StructureSpecification spec = context.getStructureSpecification(encodingId);
		// An empty Body gives an ExtensionObject that carries only its type id, whether or not a
		// specification exists.
		if (body == null) {
			return new ExtensionObject(new ExpandedNodeId(encodingId));
		}
		if (spec == null) {
			// With no specification for the encoding id, the body element is kept as it stands;
			// getStructure later rejects such an object.
			return new ExtensionObject(new ExpandedNodeId(encodingId), new XmlElement(body));
		}
		return new ExtensionObject(structureOf(body, spec));
	}

	private static Element firstChildElement(Element parent) {
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element) {
				return (Element) n;
			}
		}
		return null;
	}

	private int namespaceIndexOf(int fileIndex) {
		// Index 0 is never remapped, whatever the two tables hold at 0.
		if (fileIndex == 0) {
			return 0;
		}
		final String uri = fileNamespaces.getUri(fileIndex);
		final int index = uri == null ? -1 : context.getNamespaceTable().getIndex(uri);
		// If the file lists URI U at index 1 and the context holds U at index 3, the result is 3.
		// A URI missing from either table, or a negative index from getIndex, keeps the file
		// index.
		return index < 0 ? fileIndex : index;
	}

	private NodeId nodeIdOf(NodeId fileNodeId) {
		// Namespace 0 and null pass through unchanged, so no new NodeId is built for them.
		if (fileNodeId == null || fileNodeId.getNamespaceIndex() == 0) {
			return fileNodeId;
		}
		return new NodeId(namespaceIndexOf(fileNodeId.getNamespaceIndex()), fileNodeId.getValue());
	}

	private static double parseDouble(String text) {
		// "INF" and "-INF" need their own cases because Double.parseDouble rejects them; "NaN" and
		// "Infinity" reach parseDouble, which accepts them.
		switch (text) {
		case "INF":
			return Double.POSITIVE_INFINITY;
		case "-INF":
			return Double.NEGATIVE_INFINITY;
		default:
			return Double.parseDouble(text);
		}
	}

	/**
	 * The value of a field of a structure. A field of a structure type that has no Java class of its
	 * own is decoded with the specification of the field's DataType.
	 */
	private Object fieldOf(FieldSpecification field) throws DecodingException {
		final Class<?> clazz = field.getJavaClass();
		// The generic path is taken when subtypes are allowed or when the Java class, or for an
		// array its component type, is anything other than DynamicStructure.
		if (field.isAllowSubTypes()
				|| !DynamicStructure.class.equals(clazz.isArray() ? clazz.getComponentType() : clazz)) {
			return EncodingUtils.get(this, field.getName(), clazz, field);
		}
		// For a DynamicStructure field, the specification comes from the field's DataType, not
		// from a Java class.
		final StructureSpecification spec = EncodingUtils.specificationOf(DynamicStructure.class, context, field);
		final Element e = element(field.getName());
		// Checked before the element, so a missing specification throws even when the field is
		// absent.
		if (spec == null) {
			throw new DecodingException("No StructureSpecification for field DataType " + field.getDataTypeId());
		}
		// A missing element gives null; a scalar field is one structure, and an array field
		// decodes each child element of the list as one item.
		if (e == null || !clazz.isArray()) {
			return e == null ? null : structureOf(e, spec);
		}
		final List<Element> children = childElements(e);
		final DynamicStructure[] result = new DynamicStructure[children.size()];
		for (int i = 0; i < result.length; i++) {
			result[i] = (DynamicStructure) structureOf(children.get(i), spec);
		}
		return result;
	}

	private StructureSpecification specificationOf(Class<?> clazz) throws DecodingException {
		// Passing null means the lookup goes by class alone, without a field specification.
		final StructureSpecification spec = EncodingUtils.specificationOf(clazz, context, null);
		if (spec == null) {
			throw new DecodingException("No StructureSpecification for " + clazz.getName());
		}
		return spec;
	}

	private Structure structureOf(Element e, StructureSpecification spec) throws DecodingException {
		// Pushed before any field is read so that the getters resolve names inside this element;
		// the pop in finally restores the stack even when a nested decode throws.
		elements.push(e);
		try {
			final Structure.Builder builder = spec.toInstanceBuilder();
			final List<FieldSpecification> fields = spec.getFields();
			if (spec.getStructureType().isUnion()) {
				final UnsignedInteger switchField = getUInt32("SwitchField");
				// A missing SwitchField counts as 0, which sets no field.
				final int index = switchField == null ? 0 : switchField.intValue();
				// SwitchField is 1-based. With 3 fields, a value of 3 selects fields.get(2) and 4
				// throws.
				if (index > fields.size()) {
					throw new DecodingException("Union SwitchField overflow: " + index);
				}
				if (index > 0) {
					final FieldSpecification field = fields.get(index - 1);
					builder.set(field, fieldOf(field));
				}
				return builder.build();
			}
			for (FieldSpecification field : fields) {
				// Only fields whose child element is present are set; the builder keeps its own
				// value for every other field.
				if (child(e, field.getName()) != null) {
					builder.set(field, fieldOf(field));
				}
			}
			return builder.build();
		} finally {
			elements.pop();
		}
	}

	private Structure structureOf(ExtensionObject eo) throws DecodingException {
		// A missing field and an ExtensionObject without an object both give null.
		if (eo == null || eo.getObject() == null) {
			return null;
		}
		// Reached when the body was kept as XML because its type was unknown.
		if (!(eo.getObject() instanceof Structure)) {
			throw new DecodingException("Unknown structure type " + eo.getTypeId());
		}
		return (Structure) eo.getObject();
	}

	/**
	 * The value of a Variant: an element named after a built-in type, or "ListOf" and a built-in
	 * type for an array.
	 */
	private Variant variantOf(Element content) throws DecodingException {
		final String name = content.getLocalName();
		final boolean isArray = name.startsWith("ListOf");
		// "ListOfInt32" gives "Int32" and id 6. An unknown name gives -1 from indexOf, and that is
		// caught below.
		final int builtinId = builtinIdOf(isArray ? name.substring("ListOf".length()) : name);
		if (builtinId <= 0) {
			throw new DecodingException("Unknown value type " + name);
		}
		if (!isArray) {
			return new Variant(builtinOf(content, builtinId));
		}
		if (builtinId == 22) {
			// An array of structures of the same type is held as an array of their class
			final ExtensionObject[] eos = (ExtensionObject[]) builtinArrayOf(content, builtinId);
			Class<?> structureClass = null;
			for (ExtensionObject eo : eos) {
				final Class<?> c = eo.getObject() instanceof Structure ? eo.getObject().getClass() : null;
				// The class survives only while every object is a Structure of that same class;
				// one mismatch or one body kept as XML turns it into Object.class, and it stays
				// that way. For classes A, A it is A; for A, B it is Object.
				structureClass = c != null && (structureClass == null || structureClass.equals(c)) ? c : Object.class;
			}
			// An empty list leaves the class null and falls through to an empty ExtensionObject
			// array.
			if (eos.length > 0 && structureClass != null && !Object.class.equals(structureClass)) {
				final Object structures = Array.newInstance(structureClass, eos.length);
				for (int i = 0; i < eos.length; i++) {
					Array.set(structures, i, eos[i].getObject());
				}
				return new Variant(structures);
			}
			return new Variant(eos);
		}
		// Every other list keeps the array class from BUILTIN_CLASSES.
		return new Variant(builtinArrayOf(content, builtinId));
	}

	private static int builtinIdOf(String typeName) {
		// Slot 0 of the list is null, so a real name never matches it; an unknown name gives -1.
		return BUILTIN_TYPE_NAMES.indexOf(typeName);
	}
}

package com.galbevo.ua.stack.builtintypes;

import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.common.NamespaceTable;
import com.galbevo.ua.stack.core.IdType;

import java.util.Base64;
import java.util.UUID;

/**
 * The OPC UA built-in type NodeId: a namespace index and an identifier, which is numeric
 * ({@link UnsignedInteger}), a String, a Guid ({@link UUID}) or opaque ({@link ByteString}).
 * <p>
 * The string form follows OPC UA Part 6: "ns=1;i=5", "ns=2;s=Name", "g=..." and "b=..." (Base64),
 * with "ns=0;" left out.
 */
public final class NodeId implements Comparable<NodeId> {

	/** The null NodeId, ns=0;i=0. */
	public static final NodeId NULL = new NodeId(0, UnsignedInteger.ZERO);

	/**
	 * A NodeId is null when it is a null reference or has namespace 0 and a null identifier (0,
	 * empty string, all-zero Guid or empty ByteString).
	 *
	 * @param nodeId the node id or null
	 * @return true if it is null
	 */
	public static boolean isNull(NodeId nodeId) {
		return nodeId == null || nodeId.isNullNodeId();
	}

	/**
	 * Compares two node ids, treating a null reference and a null NodeId as equal.
	 */
	public static boolean equals(NodeId a, NodeId b) {
		// A null reference equals any null NodeId. Here "s=" equals NULL, though NULL.equals of it
		// is false.
		if (isNull(a))
			return isNull(b);
		return a.equals(b);
	}

	/**
	 * @param namespaceIndex the namespace index
	 * @return a new NodeId with a random Guid
	 */
	public static NodeId randomGUID(int namespaceIndex) {
		return new NodeId(namespaceIndex, UUID.randomUUID());
	}

	/**
	 * Converts a namespace-URI based node id into one with the index of the URI in the table.
	 *
	 * @param nodeId the node id, or null
	 * @param namespaceTable the table
	 * @return the NodeId, or null for null
	 */
	public static NodeId from(UaNodeId nodeId, NamespaceTable namespaceTable) {
		return nodeId == null ? null : nodeId.asNodeId(namespaceTable);
	}

	/**
	 * Parses the Part 6 string form, e.g. "ns=1;i=5", "s=Name", "g=09087e75-8e5e-499b-954f-f2a9603db28a",
	 * "b=M/RbKBsRVkePCePcx24oRA==". A string without "ns=" is in namespace 0.
	 *
	 * @param s the string, or null
	 * @return the NodeId, or null for null
	 * @throws IllegalArgumentException if the string is not a NodeId
	 */
	public static NodeId parseNodeId(String s) {
		if (s == null)
			return null;
		int namespaceIndex = 0;
		String rest = s.trim();
		if (rest.startsWith("ns=")) {
			final int semi = rest.indexOf(';');
			if (semi < 0)
				throw new IllegalArgumentException("Invalid NodeId, ';' missing: " + s);
			try {
				// The index is parsed as an int and trimmed, so "ns= 2;" is accepted. The
				// constructor checks the range 0 to 65535.
				namespaceIndex = Integer.parseInt(rest.substring(3, semi).trim());
			} catch (NumberFormatException e) {
				throw new IllegalArgumentException("Invalid namespace index in NodeId: " + s, e);
			}
			rest = rest.substring(semi + 1);
		}
		return new NodeId(namespaceIndex, parseIdentifier(rest, s));
	}

	/**
	 * Parses the identifier part "i=..", "s=..", "g=.." or "b=..".
	 */
	static Object parseIdentifier(String idPart, String whole) {
		// The identifier needs one of i, s, g or b followed by '='. "x=5" and "i" are rejected.
		if (idPart.length() < 2 || idPart.charAt(1) != '=' || "isgb".indexOf(idPart.charAt(0)) < 0)
			throw new IllegalArgumentException("Invalid NodeId identifier: " + whole);
		final String value = idPart.substring(2);
		try {
			switch (idPart.charAt(0)) {
			case 'i':
				return UnsignedInteger.parseUnsignedInteger(value);
			case 'g':
				// Guid and Base64 values are trimmed, but a string value keeps its inner
				// whitespace.
				return UUID.fromString(value.trim());
			case 'b':
				return ByteString.valueOf(Base64.getDecoder().decode(value.trim()));
			default:
				return value;
			}
		} catch (IllegalArgumentException e) {
			throw new IllegalArgumentException("Invalid NodeId identifier: " + whole, e);
		}
	}

	/**
	 * @return the type of a valid identifier value, which is also normalized by {@link #normalize}
	 */
	static IdType idTypeOf(Object value) {
		if (value instanceof UnsignedInteger)
			return IdType.Numeric;
		if (value instanceof String)
			return IdType.String;
		if (value instanceof UUID)
			return IdType.Guid;
		if (value instanceof ByteString)
			return IdType.Opaque;
		throw new IllegalArgumentException("Invalid NodeId identifier type: "
				+ (value == null ? "null" : value.getClass().getName()));
	}

	/**
	 * Turns the accepted Java forms of an identifier into the stored ones: int/long/Number into
	 * UnsignedInteger, byte[] into ByteString.
	 */
	static Object normalize(Object value) {
		if (value instanceof byte[])
			return ByteString.valueOf((byte[]) value);
		// longValue drops any fraction, so a Double 5.7 becomes 5.
		if (value instanceof Number && !(value instanceof UnsignedInteger))
			return UnsignedInteger.valueOf(((Number) value).longValue());
		return value;
	}

	/**
	 * Formats an identifier as "i=..", "s=..", "g=.." or "b=..".
	 */
	static String formatIdentifier(IdType type, Object value) {
		switch (type) {
		case Numeric:
			return "i=" + value;
		case String:
			return "s=" + value;
		case Guid:
			return "g=" + value;
		default:
			// Opaque is the only type left.
			return "b=" + value;
		}
	}

	static boolean isNullIdentifier(IdType type, Object value) {
		switch (type) {
		case Numeric:
			return ((UnsignedInteger) value).getValue() == 0;
		case String:
			return ((String) value).isEmpty();
		case Guid:
			return ((UUID) value).getMostSignificantBits() == 0 && ((UUID) value).getLeastSignificantBits() == 0;
		default:
			return ((ByteString) value).getLength() == 0;
		}
	}

	private final int namespaceIndex;
	private final Object value;
	private final IdType type;

	/**
	 * @param namespaceIndex the namespace index, 0 to 65535
	 * @param value the identifier: UnsignedInteger (or another non-negative Number), String, UUID,
	 *            ByteString (or byte[])
	 * @throws IllegalArgumentException for an invalid index or identifier
	 */
	public NodeId(int namespaceIndex, Object value) {
		if (namespaceIndex < 0 || namespaceIndex > UnsignedShort.L_MAX_VALUE)
			throw new IllegalArgumentException("Namespace index out of range [0, 65535]: " + namespaceIndex);
		this.namespaceIndex = namespaceIndex;
		// normalize must run before idTypeOf, because idTypeOf rejects a plain Number or byte[].
		this.value = normalize(value);
		this.type = idTypeOf(this.value);
	}

	public NodeId(int namespaceIndex, UnsignedInteger value) {
		this(namespaceIndex, (Object) value);
	}

	public NodeId(int namespaceIndex, String value) {
		this(namespaceIndex, (Object) value);
	}

	public NodeId(int namespaceIndex, UUID value) {
		this(namespaceIndex, (Object) value);
	}

	public NodeId(int namespaceIndex, ByteString value) {
		this(namespaceIndex, (Object) value);
	}

	public int getNamespaceIndex() {
		return namespaceIndex;
	}

	/**
	 * @return the identifier: UnsignedInteger, String, UUID or ByteString
	 */
	public Object getValue() {
		return value;
	}

	public IdType getIdType() {
		return type;
	}

	/**
	 * @return true for namespace 0 with a null identifier
	 * @see #isNull(NodeId)
	 */
	public boolean isNullNodeId() {
		return namespaceIndex == 0 && isNullIdentifier(type, value);
	}

	/**
	 * Orders by namespace index, then identifier type, then identifier.
	 */
	@Override
	public int compareTo(NodeId o) {
		int c = Integer.compare(namespaceIndex, o.namespaceIndex);
		if (c != 0)
			return c;
		// Comparing the type first means compareValues only sees two values of the same class.
		c = type.compareTo(o.type);
		if (c != 0)
			return c;
		return compareValues(value, o.value);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	static int compareValues(Object a, Object b) {
		// Mixing two classes here would throw ClassCastException. The callers compare the type
		// first to prevent that.
		return ((Comparable) a).compareTo(b);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof NodeId))
			return false;
		final NodeId other = (NodeId) obj;
		// The type is not compared, since equal values are always of the same class. hashCode uses
		// the same two fields, so the two stay consistent.
		return namespaceIndex == other.namespaceIndex && value.equals(other.value);
	}

	@Override
	public int hashCode() {
		return 31 * namespaceIndex + value.hashCode();
	}

	@Override
	public String toString() {
		// "ns=0;" is left out, and parseNodeId reads a missing "ns=" as namespace 0.
		return (namespaceIndex > 0 ? "ns=" + namespaceIndex + ";" : "") + formatIdentifier(type, value);
	}
}

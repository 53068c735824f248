package com.galbevo.ua.stack.builtintypes;

import com.galbevo.ua.stack.core.IdType;

import java.util.Objects;

/**
 * The OPC UA built-in type ExpandedNodeId: a NodeId whose namespace may be given by its URI
 * instead of its index, plus the index of the server that holds the node (0 for the local
 * server). When a namespace URI is given, the namespace index is 0 and not used.
 * <p>
 * The string form follows OPC UA Part 6: "svr=1;nsu=http://a/;i=5", "nsu=http://a/;s=Name",
 * "ns=1;i=5", with "svr=0;" and "ns=0;" left out.
 */
public final class ExpandedNodeId implements Comparable<ExpandedNodeId> {

	public static final ExpandedNodeId NULL = new ExpandedNodeId(NodeId.NULL);

	/**
	 * @param nodeId an ExpandedNodeId or null
	 * @return true if it is a null reference or local, without a namespace URI and with a null
	 *         identifier in namespace 0
	 */
	public static boolean isNull(ExpandedNodeId nodeId) {
		// An empty namespace URI counts as no URI here, so "nsu=;i=0" is null.
		return nodeId == null || nodeId.isNullNodeId();
	}

	/**
	 * Parses the Part 6 string form, e.g. "svr=1;nsu=http://a/;i=5" or "ns=2;s=Name".
	 *
	 * @param s the string, or null
	 * @return the ExpandedNodeId, or null for null
	 * @throws IllegalArgumentException if the string is not an ExpandedNodeId
	 */
	public static ExpandedNodeId parseExpandedNodeId(String s) {
		if (s == null)
			return null;
		String rest = s.trim();
		UnsignedInteger serverIndex = UnsignedInteger.ZERO;
		// The parts must come in the order svr, then nsu or ns, then the identifier. A "svr="
		// later in the string is not recognized.
		if (rest.startsWith("svr=")) {
			final int semi = rest.indexOf(';');
			if (semi < 0)
				throw new IllegalArgumentException("Invalid ExpandedNodeId, ';' missing: " + s);
			try {
				// substring(4, semi) drops "svr=". Anything that is not an unsigned integer is
				// rethrown with the whole string.
				serverIndex = UnsignedInteger.parseUnsignedInteger(rest.substring(4, semi));
			} catch (IllegalArgumentException e) {
				throw new IllegalArgumentException("Invalid server index in ExpandedNodeId: " + s, e);
			}
			rest = rest.substring(semi + 1);
		}
		if (rest.startsWith("nsu=")) {
			// The URI ends at the first ";x=" that starts the identifier.
			int semi = -1;
			for (int i = rest.indexOf(';'); i >= 0; i = rest.indexOf(';', i + 1)) {
				// The URI itself may contain ';'. For "nsu=a;b;i=5", the first ';' is followed by
				// "b;" rather than "x=", so the URI is "a;b".
				if (i + 2 < rest.length() && rest.charAt(i + 2) == '=' && "isgb".indexOf(rest.charAt(i + 1)) >= 0) {
					semi = i;
					break;
				}
			}
			if (semi < 0)
				throw new IllegalArgumentException("Invalid ExpandedNodeId, identifier missing: " + s);
			// substring(4, semi) drops "nsu=". An empty URI is kept as "" rather than null.
			final String uri = rest.substring(4, semi);
			return new ExpandedNodeId(serverIndex, uri, NodeId.parseIdentifier(rest.substring(semi + 1), s));
		}
		final NodeId nodeId = NodeId.parseNodeId(rest);
		// Without "nsu=", the namespace index comes from the "ns=" part of the NodeId form.
		return new ExpandedNodeId(serverIndex, nodeId.getNamespaceIndex(), nodeId.getValue());
	}

	private final UnsignedInteger serverIndex;
	private final int namespaceIndex;
	private final String namespaceUri;
	private final Object value;
	private final IdType type;

	/**
	 * A local ExpandedNodeId with the namespace index and identifier of the NodeId.
	 *
	 * @param nodeId the node id
	 */
	public ExpandedNodeId(NodeId nodeId) {
		this(UnsignedInteger.ZERO, nodeId.getNamespaceIndex(), nodeId.getValue());
	}

	/**
	 * @param serverIndex the server index, null for 0
	 * @param namespaceUri the namespace URI, null to use index 0
	 * @param value the identifier: UnsignedInteger (or another Number), String, UUID, ByteString or
	 *            byte[]
	 */
	public ExpandedNodeId(UnsignedInteger serverIndex, String namespaceUri, Object value) {
		// An id with a URI always gets namespace index 0.
		this(serverIndex, 0, namespaceUri, value);
	}

	/**
	 * @param serverIndex the server index, null for 0
	 * @param namespaceIndex the namespace index
	 * @param value the identifier
	 */
	public ExpandedNodeId(UnsignedInteger serverIndex, int namespaceIndex, Object value) {
		this(serverIndex, namespaceIndex, null, value);
	}

	/**
	 * A local ExpandedNodeId with a namespace URI.
	 */
	public ExpandedNodeId(String namespaceUri, Object value) {
		this(UnsignedInteger.ZERO, namespaceUri, value);
	}

	/**
	 * A local ExpandedNodeId with a namespace index.
	 */
	public ExpandedNodeId(int namespaceIndex, Object value) {
		this(UnsignedInteger.ZERO, namespaceIndex, value);
	}

	/**
	 * The NodeId's identifier with the given namespace URI and server index; the NodeId's
	 * namespace index is used when the URI is null.
	 */
	public ExpandedNodeId(NodeId nodeId, String namespaceUri, UnsignedInteger serverIndex) {
		this(serverIndex, namespaceUri == null ? nodeId.getNamespaceIndex() : 0, namespaceUri, nodeId.getValue());
	}

	private ExpandedNodeId(UnsignedInteger serverIndex, int namespaceIndex, String namespaceUri, Object value) {
		// The same range as NodeId, so either form of an id fits in the UInt16 namespace index.
		if (namespaceIndex < 0 || namespaceIndex > UnsignedShort.L_MAX_VALUE)
			throw new IllegalArgumentException("Namespace index out of range [0, 65535]: " + namespaceIndex);
		// A null server index becomes 0, so isLocal, compareTo and equals never see null.
		this.serverIndex = serverIndex == null ? UnsignedInteger.ZERO : serverIndex;
		this.namespaceIndex = namespaceIndex;
		this.namespaceUri = namespaceUri;
		// normalize must run before idTypeOf, because idTypeOf rejects a plain Number or byte[].
		this.value = NodeId.normalize(value);
		this.type = NodeId.idTypeOf(this.value);
	}

	public UnsignedInteger getServerIndex() {
		return serverIndex;
	}

	/**
	 * @return the namespace index; 0 when the namespace is given by URI
	 */
	public int getNamespaceIndex() {
		return namespaceIndex;
	}

	/**
	 * @return the namespace URI, or null when the namespace is given by index
	 */
	public String getNamespaceUri() {
		return namespaceUri;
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
	 * @return true if the node is on the local server (server index 0)
	 */
	public boolean isLocal() {
		return serverIndex.getValue() == 0;
	}

	/**
	 * @return true if the namespace is given by URI
	 */
	public boolean hasNamespaceUri() {
		return namespaceUri != null;
	}

	/**
	 * @see #isNull(ExpandedNodeId)
	 */
	public boolean isNullNodeId() {
		// Tested with the local server, index 0 and an empty or null URI, so a null id on another
		// server is not null.
		return isLocal() && namespaceIndex == 0 && (namespaceUri == null || namespaceUri.isEmpty())
				&& NodeId.isNullIdentifier(type, value);
	}

	@Override
	public int compareTo(ExpandedNodeId o) {
		int c = serverIndex.compareTo(o.serverIndex);
		if (c != 0)
			return c;
		// Ids with a namespace index sort before ids with a URI. URIs are compared as strings,
		// never mapped to indices.
		if (namespaceUri != null || o.namespaceUri != null) {
			if (namespaceUri == null)
				return -1;
			if (o.namespaceUri == null)
				return 1;
			c = namespaceUri.compareTo(o.namespaceUri);
		} else
			c = Integer.compare(namespaceIndex, o.namespaceIndex);
		if (c != 0)
			return c;
		// Comparing the type first means compareValues only sees two values of the same class, so
		// the cast to Comparable cannot fail.
		c = type.compareTo(o.type);
		if (c != 0)
			return c;
		return NodeId.compareValues(value, o.value);
	}

	/**
	 * Equal when server index, namespace (both by index or both by the same URI) and identifier
	 * are equal. Use a NamespaceTable to compare ids given in different forms.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof ExpandedNodeId))
			return false;
		final ExpandedNodeId other = (ExpandedNodeId) obj;
		return serverIndex.equals(other.serverIndex) && namespaceIndex == other.namespaceIndex
				&& Objects.equals(namespaceUri, other.namespaceUri) && value.equals(other.value);
	}

	@Override
	public int hashCode() {
		return Objects.hash(serverIndex, namespaceIndex, namespaceUri, value);
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		if (!isLocal())
			sb.append("svr=").append(serverIndex).append(';');
		// The URI wins over the index, and "ns=0;" is left out, so parseExpandedNodeId reads the
		// output back into an equal id.
		if (namespaceUri != null)
			sb.append("nsu=").append(namespaceUri).append(';');
		else if (namespaceIndex > 0)
			sb.append("ns=").append(namespaceIndex).append(';');
		return sb.append(NodeId.formatIdentifier(type, value)).toString();
	}

}

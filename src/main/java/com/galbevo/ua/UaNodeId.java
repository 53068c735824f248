package com.galbevo.ua;

import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.common.InternalNamespaceUtils;
import com.galbevo.ua.stack.common.NamespaceTable;
import com.galbevo.ua.stack.common.ServiceResultException;
import com.galbevo.ua.stack.core.IdType;

import java.util.Base64;
import java.util.UUID;

/**
 * Address to a certain Node built by combining a Namespace (URI) and an identifier.
 * NodeId form:
 * "nsu=http://www.example.com/test;i=123" (also s=, g= and b= identifiers).
 * <p>
 * Unlike {@link NodeId}, the namespace is given by its URI, so the id does not depend on a
 * NamespaceTable; {@link #fromLocal(NodeId, NamespaceTable)} and
 * {@link #asNodeId(NamespaceTable)} convert between the two forms.
 *
 */
public final class UaNodeId {

    /**
     * @param namespaceUri the namespace URI
     * @param value the identifier: a Number (numeric), String, UUID, ByteString or byte[]
     * @return the matching {@link UaNodeId}
     */
    public static UaNodeId from(String namespaceUri, Object value) {
        return from(UaNamespace.from(namespaceUri), value);
    }

    /**
     * @param namespace the namespace
     * @param value the identifier: a Number (numeric), String, UUID, ByteString or byte[]
     * @return the matching {@link UaNodeId}
     */
    public static UaNodeId from(UaNamespace namespace, Object value) {
        if (namespace == null) {
            throw new IllegalArgumentException("The given namespace cannot be null");
        }
        return new UaNodeId(namespace, value);
    }

    /**
     * Converts a local ExpandedNodeId that carries its namespace URI, or one in the standard
     * namespace (index 0). Other indices need a NamespaceTable.
     *
     * @param id the ExpandedNodeId
     * @return the matching {@link UaNodeId}, or null for null
     * @throws IllegalArgumentException if the namespace cannot be resolved without a table
     */
    public static UaNodeId fromLocal(ExpandedNodeId id) {
        if (id == null) {
            return null;
        }
        if (id.hasNamespaceUri()) {
            // The URI carried in the id is used as it is, whatever its namespace index says.
            return from(id.getNamespaceUri(), id.getValue());
        }
        if (id.getNamespaceIndex() == 0) {
            // Index 0 is the standard namespace in every NamespaceTable, so no table is needed for
            // it.
            return new UaNodeId(UaNamespace.STANDARD, id.getValue());
        }
        throw new IllegalArgumentException("The namespace index " + id.getNamespaceIndex()
                + " of " + id + " cannot be resolved without a NamespaceTable");
    }

    /**
     * @param id the ExpandedNodeId
     * @param namespaceTable the table that gives the URI of the namespace index
     * @return the matching {@link UaNodeId}, or null for null
     */
    public static UaNodeId fromLocal(ExpandedNodeId id, NamespaceTable namespaceTable) {
        if (id == null) {
            return null;
        }
        if (id.hasNamespaceUri()) {
            return from(id.getNamespaceUri(), id.getValue());
        }
        // Without a URI, the index is resolved through the table by the NodeId overload.
        return fromLocal(new NodeId(id.getNamespaceIndex(), id.getValue()), namespaceTable);
    }

    /**
     * @param nodeId the NodeId
     * @param namespaceTable the table that gives the URI of the namespace index
     * @return the matching {@link UaNodeId}, or null for null
     */
    public static UaNodeId fromLocal(NodeId nodeId, NamespaceTable namespaceTable) {
        // The table is checked first, so a null table throws even when nodeId is null.
        InternalArguments.checkNotNull(namespaceTable, NamespaceTable.class.getSimpleName());
        if (nodeId == null) {
            return null;
        }
        // an index not found from the table is turned into an "invalid pattern" URI, which
        // asNodeId maps back to the same index
        return new UaNodeId(UaNamespace.from(InternalNamespaceUtils
                .getUriOrUseInvalidPattern(nodeId.getNamespaceIndex(), namespaceTable)),
                nodeId.getValue());
    }

    /**
     * @param nodeId a NodeId of the standard namespace (index 0)
     * @return the matching {@link UaNodeId}
     * @throws IllegalArgumentException if the namespace index is not 0
     */
    public static UaNodeId fromStandard(NodeId nodeId) {
        if (nodeId.getNamespaceIndex() != 0) {
            throw new IllegalArgumentException("The given NodeId is not in the standard namespace: "
                    + nodeId);
        }
        return new UaNodeId(UaNamespace.STANDARD, nodeId.getValue());
    }

    /**
     * @param namespace the namespace
     * @param value the numeric identifier
     * @return the matching {@link UaNodeId}
     */
    public static UaNodeId numeric(UaNamespace namespace, long value) {
        return from(namespace, UnsignedInteger.valueOf(value));
    }

    /**
     * Inverse of {@link #toString()}.
     *
     * @param nodeId the String form "nsu=uri;i=123"
     * @return the matching {@link UaNodeId}, or null for null
     * @throws IllegalArgumentException if given String is not in format.
     */
    public static UaNodeId parse(String nodeId) {
        if (nodeId == null) {
            return null;
        }
        if (!nodeId.startsWith("nsu=")) {
            throw new IllegalArgumentException("The given String doesn't start with nsu=, given String: "
                    + nodeId);
        }
        // the URI is encoded, so the first ';' ends it
        final int separator = nodeId.indexOf(';');
        if (separator < 0) {
            throw new IllegalArgumentException("The given String doesn't have ';' that would separate"
                    + " namespaceuri and the identifier, given String: " + nodeId);
        }
        // Skips the four characters of "nsu=". Example: "nsu=a%3Bb;i=5" has its first ';' at 9,
        // giving the encoded URI "a%3Bb" (decoded "a;b") and the identifier "i=5".
        return parse(UaNamespace.decodeNamespaceUri(nodeId.substring(4, separator)),
                nodeId.substring(separator + 1));
    }

    /**
     * Inverse of {@link #getNamespaceUri()} and {@link #getValueAsParseForm()}.
     *
     * @param namespaceUri the namespace URI
     * @param value the identifier in the parse form, e.g. "i=123" or "s=Name"
     * @return the matching {@link UaNodeId}
     * @throws IllegalArgumentException if the identifier is not in format
     */
    public static UaNodeId parse(String namespaceUri, String value) {
        // At least the type letter and '=' are needed; "s=" gives an empty String id, while "i="
        // with no digits fails in the numeric parse.
        if (value == null || value.length() < 2 || value.charAt(1) != '=') {
            throw new IllegalArgumentException("Invalid identifier: " + value);
        }
        final String id = value.substring(2);
        final Object identifier;
        try {
            switch (value.charAt(0)) {
            case 'i':
                identifier = UnsignedInteger.parseUnsignedInteger(id);
                break;
            case 's':
                identifier = id;
                break;
            case 'g':
                identifier = UUID.fromString(id);
                break;
            case 'b':
                // The basic Base64 decoder, matching the encoder in getValueAsParseForm, so "b="
                // forms round-trip.
                identifier = ByteString.valueOf(Base64.getDecoder().decode(id));
                break;
            default:
                throw new IllegalArgumentException("Invalid identifier type: " + value);
            }
        } catch (NumberFormatException e) {
            // Rewrapped so the message names the whole identifier; UUID and Base64 format errors
            // are already IllegalArgumentExceptions and pass through as they are.
            throw new IllegalArgumentException("Invalid identifier: " + value, e);
        }
        return from(namespaceUri, identifier);
    }

    /**
     * Numbers are held as UnsignedInteger and byte arrays as ByteString, so equal ids compare
     * equal whatever form the value was given in.
     */
    private static Object normalize(Object value) {
        if (value == null) {
            throw new IllegalArgumentException("The given identifier cannot be null");
        }
        // A String is kept as text even if it holds digits, so "123" and the number 123 give
        // different ids.
        if (value instanceof UnsignedInteger || value instanceof String || value instanceof UUID
                || value instanceof ByteString) {
            return value;
        }
        if (value instanceof Number) {
            // longValue drops any fraction, so 5.7 and 5 give the same id.
            return UnsignedInteger.valueOf(((Number) value).longValue());
        }
        if (value instanceof byte[]) {
            return ByteString.valueOf((byte[]) value);
        }
        throw new IllegalArgumentException("Unsupported identifier type: " + value.getClass().getName());
    }

    private final UaNamespace namespace;
    private final Object value;

    private UaNodeId(UaNamespace namespace, Object value) {
        this.namespace = namespace;
        // Every constructor path normalizes here, so value is never null and is always one of the
        // four forms that getIdType tells apart.
        this.value = normalize(value);
    }

    /**
     * Ids of the standard namespace get namespace index 0, which holds in every NamespaceTable;
     * other ids keep their namespace URI.
     *
     * @return the matching {@link ExpandedNodeId}
     */
    public ExpandedNodeId asExpandedNodeId() {
        if (UaNamespace.STANDARD.equals(namespace)) {
            // The standard namespace is written by index 0 instead of its URI, which keeps the id
            // usable without a table.
            return new ExpandedNodeId(0, value);
        }
        return new ExpandedNodeId(namespace.getURI(), value);
    }

    /**
     * @param namespaceTable inverse of the {@link #fromLocal(NodeId, NamespaceTable)} method.
     * @return {@link NodeId} form
     * @throws IllegalArgumentException if the namespace is not in the table
     */
    public NodeId asNodeId(NamespaceTable namespaceTable) {
        InternalArguments.checkNotNull(namespaceTable, NamespaceTable.class.getSimpleName());
        try {
            // A URI made by fromLocal for an index missing from the table maps back to that same
            // index here.
            return new NodeId(InternalNamespaceUtils.getIndexFromPotentialInvalidPattern(
                    namespace.getURI(), namespaceTable), value);
        } catch (ServiceResultException e) {
            throw new IllegalArgumentException("Cannot find Namespace to URI mapping in given table, uri:"
                    + namespace, e);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UaNodeId)) {
            return false;
        }
        final UaNodeId other = (UaNodeId) obj;
        // Neither field can be null: the namespace is checked or given by UaNamespace, and the
        // value is normalized.
        return namespace.equals(other.namespace) && value.equals(other.value);
    }

    /**
     * @return the type of the identifier
     */
    public IdType getIdType() {
        if (value instanceof UnsignedInteger) {
            return IdType.Numeric;
        }
        if (value instanceof String) {
            return IdType.String;
        }
        if (value instanceof UUID) {
            return IdType.Guid;
        }
        // After normalize, the only remaining form is ByteString.
        return IdType.Opaque;
    }

    public UaNamespace getNamespace() {
        return namespace;
    }

    /**
     * @return namespace URI
     */
    public String getNamespaceUri() {
        return namespace.getURI();
    }

    /**
     * @return the identifier: UnsignedInteger, String, UUID or ByteString
     */
    public Object getValue() {
        return value;
    }

    /**
     * @return the identifier in the form "i=123", "s=Name", "g=..." or "b=..." (Base64)
     */
    public String getValueAsParseForm() {
        switch (getIdType()) {
        case Numeric:
            return "i=" + value;
        case String:
            return "s=" + value;
        case Guid:
            return "g=" + value;
        default:
            return "b=" + Base64.getEncoder().encodeToString(((ByteString) value).getValue());
        }
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, so equal ids share a hash code.
        return 31 * namespace.hashCode() + value.hashCode();
    }

    /**
     * @return true for the null id of the standard namespace: identifier 0, empty String, zero
     *         Guid or empty ByteString
     */
    public boolean isNullNodeId() {
        // A null id is defined only in the standard namespace; an identifier of 0 elsewhere is an
        // ordinary id.
        if (!UaNamespace.STANDARD.equals(namespace)) {
            return false;
        }
        switch (getIdType()) {
        case Numeric:
            return ((UnsignedInteger) value).longValue() == 0;
        case String:
            return ((String) value).isEmpty();
        case Guid:
            return ((UUID) value).getMostSignificantBits() == 0 && ((UUID) value).getLeastSignificantBits() == 0;
        default:
            return ((ByteString) value).getLength() == 0;
        }
    }

    @Override
    public String toString() {
        // The URI is encoded so that the first ';' of the result ends it, which is what
        // parse(String) relies on. Example: namespace "a;b" with value 5 gives "nsu=a%3Bb;i=5".
        return "nsu=" + UaNamespace.encodeNamespaceUri(getNamespaceUri()) + ";" + getValueAsParseForm();
    }
}

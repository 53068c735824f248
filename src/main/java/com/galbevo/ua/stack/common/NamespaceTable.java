package com.galbevo.ua.stack.common;

import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.core.StatusCodes;

/**
 * The namespace array of a server: the namespace URIs by their index. Index 0 is always the OPC UA
 * standard namespace {@link #OPCUA_NAMESPACE}. Converts between NodeIds, which name their
 * namespace by index, and ExpandedNodeIds, which may name it by URI.
 */
public class NamespaceTable extends UriTable {

	/** The URI of the standard namespace, index 0. */
	public static final String OPCUA_NAMESPACE = "http://seltevex.org/UA/";

	private static NamespaceTable defaultInstance;

	/**
	 * @return a shared table holding the standard namespace
	 */
	public static synchronized NamespaceTable getDefaultInstance() {
		// Synchronized so that concurrent first callers all get one shared instance.
		if (defaultInstance == null)
			defaultInstance = new NamespaceTable();
		return defaultInstance;
	}

	/**
	 * A table holding the standard namespace at index 0.
	 */
	public NamespaceTable() {
		// Index 0 is filled at construction, so every table resolves the standard namespace.
		add(0, OPCUA_NAMESPACE);
	}

	/**
	 * @param uri a namespace URI
	 * @return true if the table has it
	 */
	public boolean contains(String uri) {
		return getIndex(uri) >= 0;
	}

	/**
	 * @param namespace a namespace
	 * @return true if the table has its URI
	 */
	public boolean contains(com.galbevo.ua.UaNamespace namespace) {
		return contains(namespace.getURI());
	}

	/**
	 * @param nodeId an id, or null
	 * @return the id with its namespace named by URI when the table has the index, else by index;
	 *         null for null
	 */
	public ExpandedNodeId toExpandedNodeId(NodeId nodeId) {
		if (nodeId == null)
			return null;
		final String uri = getUri(nodeId.getNamespaceIndex());
		// An index the table lacks keeps the id in index form instead of failing.
		if (uri == null)
			return new ExpandedNodeId(nodeId);
		return new ExpandedNodeId(nodeId, uri, null);
	}

	/**
	 * @param expandedNodeId an id of a node of the local server, or null
	 * @return the id with the namespace index of its URI in this table; null for null
	 * @throws ServiceResultException Bad_NodeIdInvalid if the id is of another server, or its
	 *             namespace URI is not in the table
	 */
	public NodeId toNodeId(ExpandedNodeId expandedNodeId) throws ServiceResultException {
		if (expandedNodeId == null)
			return null;
		// Namespace indices of another server refer to that server's table and cannot be resolved
		// here.
		if (!expandedNodeId.isLocal())
			throw new ServiceResultException(StatusCodes.Bad_NodeIdInvalid,
					"The id refers to another server: " + expandedNodeId);
		final String uri = expandedNodeId.getNamespaceUri();
		// Without a URI the index is used as given and is not checked against this table.
		if (uri == null)
			return new NodeId(expandedNodeId.getNamespaceIndex(), expandedNodeId.getValue());
		final int index = getIndex(uri);
		if (index < 0)
			throw new ServiceResultException(StatusCodes.Bad_NodeIdInvalid,
					"The namespace URI is not in the namespace table: " + uri);
		return new NodeId(index, expandedNodeId.getValue());
	}

	/**
	 * Compares a NodeId with an ExpandedNodeId, resolving a namespace URI with this table.
	 *
	 * @return true if both name the same node; false also when the URI is not in the table
	 */
	public boolean nodeIdEquals(NodeId nodeId, ExpandedNodeId expandedNodeId) {
		if (nodeId == null || expandedNodeId == null)
			return nodeId == null && expandedNodeId == null;
		try {
			// The isLocal check returns false for another server's id where toNodeId would throw.
			// The catch covers a URI missing from the table.
			return expandedNodeId.isLocal() && nodeId.equals(toNodeId(expandedNodeId));
		} catch (ServiceResultException e) {
			return false;
		}
	}

	/**
	 * Compares two ExpandedNodeIds, resolving namespace URIs with this table.
	 *
	 * @return true if both name the same node
	 */
	public boolean nodeIdEquals(ExpandedNodeId a, ExpandedNodeId b) {
		if (a == null || b == null)
			return a == null && b == null;
		if (a.equals(b))
			return true;
		// Ids with a different server or identifier can never match, so namespace resolution is
		// skipped.
		if (!a.getServerIndex().equals(b.getServerIndex()) || !a.getValue().equals(b.getValue()))
			return false;
		// Each side is reduced to a URI, so a URI form and an index form of one namespace compare
		// equal, e.g. the standard URI against index 0.
		final String uriA = a.getNamespaceUri() != null ? a.getNamespaceUri() : getUri(a.getNamespaceIndex());
		final String uriB = b.getNamespaceUri() != null ? b.getNamespaceUri() : getUri(b.getNamespaceIndex());
		// An index this table cannot resolve gives null, so such ids are equal only through the
		// exact equals check above.
		return uriA != null && uriA.equals(uriB);
	}

	/**
	 * Argument order does not matter.
	 */
	public boolean nodeIdEquals(ExpandedNodeId expandedNodeId, NodeId nodeId) {
		return nodeIdEquals(nodeId, expandedNodeId);
	}
}

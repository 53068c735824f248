package com.galbevo.ua.nodes;

import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.common.NamespaceTable;

/**
 * A reference between a source node and a target node of a given reference
 * type.
 */

public abstract class UaReference implements Comparable<UaReference> {

	/**
	 * Orders references by source id, target id and reference type id.
	 */
	@Override
	public int compareTo(final UaReference o) {
		// A null argument sorts before every reference.
		if (o == null) {
			return 1;
		}
		// The order goes by source id, then target id, then reference type id, so two references
		// with the same three ids compare as 0.
		int i = getSourceId().compareTo(o.getSourceId());
		if (i == 0) {
			i = getTargetId().compareTo(o.getTargetId());
		}
		if (i == 0) {
			i = getReferenceTypeId().compareTo(o.getReferenceTypeId());
		}
		return i;
	}

	/**
	 * Removes this reference from the nodes it connects.
	 */
	public abstract void delete();

	/**
	 * The direction depends on which end is passed: the same reference is forward from its source
	 * and inverse from its target.
	 */
	public abstract boolean getIsInverse(NodeId relativeTo);

	public abstract boolean getIsInverse(UaNode relativeTo);

	/**
	 * Gets the node at the opposite end of the reference relative to the given
	 * node.
	 *
	 * @param relative
	 *            the relative node used as reference.
	 * @return the target node if the parameter node is the source node or
	 *         otherwise the source node.
	 */
	public UaNode getOppositeNode(final UaNode relative) {
		// Use the NamespaceTable for comparison, so that actual nodeId's have
		// their effect
		final NamespaceTable namespaceTable = relative.getAddressSpace().getNamespaceTable();
		// Source is checked first, so a reference from a node to itself returns its target, which
		// is the same node.
		if (namespaceTable.nodeIdEquals(relative.getNodeId(), getSourceId())) {
			return getTargetNode();
		}
		if (namespaceTable.nodeIdEquals(relative.getNodeId(), getTargetId())) {
			return getSourceNode();
		}
		throw new IllegalArgumentException("getOppositeNode: node (" + relative + ") is neither targetNode ("
				+ getTargetNode() + ") nor sourceNode (" + getSourceNode() + ")");
	}

	public ExpandedNodeId getOppositeNodeId(final ExpandedNodeId node) {
		// Uses plain equals, without the namespace table, so the given id must have the same form
		// as the stored one to match.
		if (node.equals(getSourceId())) {
			return getTargetId();
		}
		if (node.equals(getTargetId())) {
			return getSourceId();
		}
		throw new IllegalArgumentException(
				"getOppositeNode: node is neither targetNode nor sourceNode, target=" + getTargetId() + ", source="
						+ getSourceId() + ", asked nodeid=" + node);
	}

	public abstract UaReferenceType getReferenceType();

	public abstract NodeId getReferenceTypeId();

	/**
	 * Gets the id of the source node.
	 *
	 * @return the source node id.
	 */
	public abstract ExpandedNodeId getSourceId();

	/**
	 * Gets the source node.
	 *
	 * @return the source node.
	 */
	public abstract UaNode getSourceNode();

	/**
	 * Gets the id of the target node.
	 *
	 * @return the target node id.
	 */
	public abstract ExpandedNodeId getTargetId();

	/**
	 * Gets the target node.
	 *
	 * @return the target node.
	 */
	public abstract UaNode getTargetNode();

	/**
	 * Prints ids only, without touching the node objects.
	 */
	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder("UaReference: ");
		sb.append(" ReferenceTypeId=");
		sb.append(getReferenceTypeId());
		sb.append(" SourceId=");
		sb.append(getSourceId());
		sb.append(" TargetId=");
		sb.append(getTargetId());
		return sb.toString();
	}

}

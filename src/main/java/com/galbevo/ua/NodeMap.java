package com.galbevo.ua;

import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaNodeFactory;
import com.galbevo.ua.stack.builtintypes.NodeId;

import java.util.Locale;

/**
 * Base class for a map between NodeId and UaNode.
 *
 */
public abstract class NodeMap {
	/**
	 * The locale is fixed to English for every map and cannot be reassigned.
	 */
	protected final Locale defaultLocale = Locale.ENGLISH;
	protected UaNodeFactory nodeFactory;

	public NodeMap(UaNodeFactory nodeFactory) {
		super();
		this.nodeFactory = nodeFactory;
	}

	/**
	 * Add the given node to the Map, replacing the existing node with the same
	 * NodeId, if any.
	 */
	public abstract UaNode addNode(UaNode node);

	public abstract void clear();

	public abstract UaNode getNode(NodeId nodeId);

	public UaNodeFactory getNodeFactory() {
		return nodeFactory;
	}

	public abstract boolean hasNode(NodeId nodeId);

	/**
	 * Remove the node with the given NodeId.
	 *
	 * @param nodeId
	 * @return the removed node or null, if none found.
	 */
	public abstract UaNode remove(NodeId nodeId);

	/**
	 * Remove the given node, if it exists.
	 *
	 * @param node
	 * @return the removed node or null, if none found.
	 */
	public UaNode remove(UaNode node) {
		// node must not be null. The removal is by NodeId, so a different node object with the
		// same NodeId is removed too.
		return remove(node.getNodeId());
	}
}

package com.galbevo.ua.client;

import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.core.NodeClass;

import java.util.Collections;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The data of the nodes read from the server, by NodeClass, from which the {@link NodeCache}
 * creates the nodes.
 */
class NodeTable {

	/**
	 * NodeClasses iterate in enum order, and nodes within a class in the order they were added.
	 */
	private final Map<NodeClass, Map<NodeId, NodeData>> nodes = new EnumMap<>(NodeClass.class);
	private final InternalBrowseResults properties;

	NodeTable(InternalBrowseResults properties) {
		// The property browse results may be null; AddressSpace passes null.
		this.properties = properties;
	}

	void addNode(NodeClass nodeClass, NodeId nodeId, NodeData data) {
		nodes.computeIfAbsent(nodeClass, c -> new LinkedHashMap<>()).put(nodeId, data);
	}

	/**
	 * @return the data of the nodes of the NodeClass, by NodeId
	 */
	Map<NodeId, NodeData> getNodes(NodeClass nodeClass) {
		Map<NodeId, NodeData> map = nodes.get(nodeClass);
		// A class with no nodes gives an empty map, never null.
		return map == null ? Collections.emptyMap() : map;
	}

	/**
	 * @return the references of the property nodes, or null
	 */
	InternalBrowseResults getProperties() {
		return properties;
	}
}

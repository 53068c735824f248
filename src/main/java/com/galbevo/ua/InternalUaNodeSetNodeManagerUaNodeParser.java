/*
 * Adapts a server NodeManagerUaNode to UaNodeSetNodeParser: the constructor gathers the manager's
 * namespace URI, manager table and current nodes into a parser, and parse delegates to it.
 */
package com.galbevo.ua;

import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.NodeMapUaNode;
import com.galbevo.ua.server.nodes.ServerNode;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Function;

public class InternalUaNodeSetNodeManagerUaNodeParser {
	/**
	 * Gives access to the INTERNAL attribute constant of UaNodeSet.NodeData.
	 */
	public static UaNodeSet.NodeData.Attribute<?> internal() {
		return UaNodeSet.NodeData.Attribute.INTERNAL;
	}

	private final UaNodeSetNodeParser nodeParser;

	public InternalUaNodeSetNodeManagerUaNodeParser(NodeManagerUaNode nodeManagerUaNode, Set<UaNodeId> nodeIds, Set<UaNamespace> namespaces, Function<UaNamespace, UaNamespace> importedNamespaceMapper) {
		final NodeMapUaNode nodes = (NodeMapUaNode) nodeManagerUaNode.getNodes();
		// The nodes are copied into a new HashSet, so nodes added to the manager later are not
		// parsed; only ServerNode instances supply node-set extensions, others give null.
		this.nodeParser = new UaNodeSetNodeParser(UaNamespace.from(nodeManagerUaNode.getNamespaceUri()), nodeManagerUaNode.getNodeManagerTable(), new HashSet<>(nodes.getMap().values()), nodeIds, namespaces, (candidate) -> (candidate instanceof ServerNode) ? ((ServerNode) candidate).getNodeSetExtensions() : null, importedNamespaceMapper);
	}

	public UaNodeSet parse() {
		return nodeParser.parse();
	}
}

/*
 * Root object node type for the generated hierarchy: it forwards identity to
 * AbstractGeneratedObjectNode, can be built from UaNode.Parameters, and ends the afterCreate chain
 * with an empty step.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.nodes.AbstractGeneratedObjectNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.types.opcua.BaseObjectType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=58")
public class BaseObjectTypeNode extends AbstractGeneratedObjectNode implements BaseObjectType {

	public BaseObjectTypeNode(NodeManagerUaNode nodeManager, NodeId nodeId,
			QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	/**
	 * Initializes a new instance from the node parameters; the address space of the parameters is
	 * the node manager of the node.
	 *
	 * @param parameters	the node parameters
	 */
	public BaseObjectTypeNode(UaNode.Parameters parameters) {
		// The address space must be a NodeManagerUaNode or the cast throws; the node id and browse
		// name are resolved with its namespace table.
		this((NodeManagerUaNode) parameters.getAddressSpace(),
				parameters.getNodeId().asNodeId(parameters.getAddressSpace().getNamespaceTable()),
				parameters.getBrowseName().toQualifiedName(parameters.getAddressSpace().getNamespaceTable()),
				parameters.getDisplayName());
	}

	public boolean isCacheMethodIds() {
		// Always false: setCacheMethodIds ignores its argument, so this class never reports method
		// ids as cached.
		return false;
	}

	public void setCacheMethodIds(boolean cacheMethodIds) {
	}

	@Override
	public void afterCreate() {
	}
}

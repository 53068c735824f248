package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.nodes.AbstractGeneratedVariableNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.types.opcua.BaseVariableType;

/**
 * BaseVariableType (i=62) VariableType
 * <p>
 * Root node class of the generated variable types.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=62")
public class BaseVariableTypeNode extends AbstractGeneratedVariableNode implements BaseVariableType {

	public BaseVariableTypeNode(NodeManagerUaNode nodeManager, NodeId nodeId,
			QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	/**
	 * Initializes a new instance from the node parameters; the address space of the parameters is
	 * the node manager of the node.
	 *
	 * @param parameters	the node parameters
	 */
	public BaseVariableTypeNode(UaNode.Parameters parameters) {
		// This fails with ClassCastException unless the address space is a NodeManagerUaNode. The
		// node id and browse name are resolved against that space's namespace table.
		this((NodeManagerUaNode) parameters.getAddressSpace(),
				parameters.getNodeId().asNodeId(parameters.getAddressSpace().getNamespaceTable()),
				parameters.getBrowseName().toQualifiedName(parameters.getAddressSpace().getNamespaceTable()),
				parameters.getDisplayName());
	}

	/**
	 * This is the root of the afterCreate chain, where every subclass super call ends, so it does
	 * nothing.
	 */
	@Override
	public void afterCreate() {
	}
}

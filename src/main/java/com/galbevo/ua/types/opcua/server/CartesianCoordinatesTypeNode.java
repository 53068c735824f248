package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
* Implementation of the CartesianCoordinatesType variable type.
*/
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=18772")
public class CartesianCoordinatesTypeNode extends CartesianCoordinatesTypeNodeBase {

	/**
	 * Creates a new node with the specified node ID and names.
	 * <p>
	 * @param nodeManager
	 *            the NodeManagerUaNode
	 * @param nodeId
	 *            the nodeId
	 * @param browseName
	 *            the BrowseName
	 * @param displayName
	 *            the text value
	 */
	protected CartesianCoordinatesTypeNode(NodeManagerUaNode nodeManager, NodeId nodeId,
			QualifiedName browseName, LocalizedText displayName) {
		// Protected so that nodes are made through the node manager's factory rather than
		// directly; this class adds no state of its own.
		super(nodeManager, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		// Kept as an override point; all initialization, including the shared type initializer,
		// happens in the base class.
		super.afterCreate();
	}
}

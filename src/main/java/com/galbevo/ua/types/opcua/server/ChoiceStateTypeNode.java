package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * This is the concrete class for the ChoiceStateType definition, which inherits all state
 * behaviour from StateTypeNode.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15109")
public class ChoiceStateTypeNode extends ChoiceStateTypeNodeBase {

	/**
	 * Construct a new ChoiceStateTypeNode instance.
	 *
	 * @param nodeManager
	 *            a {@link com.galbevo.ua.server.NodeManagerUaNode} object.
	 * @param nodeId
	 *            a {@link com.galbevo.ua.stack.builtintypes.NodeId} object.
	 * @param browseName
	 *            a {@link com.galbevo.ua.stack.builtintypes.QualifiedName} object.
	 * @param displayName
	 *            a {@link com.galbevo.ua.stack.builtintypes.LocalizedText} object.
	 */
	protected ChoiceStateTypeNode(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName,
			LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	/**
	 * This is an override point; the base class runs the optional static initializer here.
	 */
	@Override
	public void afterCreate() {
		super.afterCreate();
	}
}

package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.nodes.AbstractGeneratedObjectNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.types.opcua.BaseObjectType;

/**
 * Root node class of the generated object types. Its afterCreate does nothing, so subclasses can
 * call super safely.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=58")
public class BaseObjectTypeNode extends AbstractGeneratedObjectNode implements BaseObjectType {

	public BaseObjectTypeNode(NodeManagerUaNode nodeManager, NodeId nodeId,
			QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	public boolean isCacheMethodIds() {
		// Always false; method ids are never cached by this class.
		return false;
	}

	/**
	 * The argument is ignored, so calling this has no effect.
	 */
	public void setCacheMethodIds(boolean cacheMethodIds) {
	}

	/**
	 * Left empty on purpose as the end of the afterCreate chain.
	 */
	@Override
	public void afterCreate() {
	}
}

/*
 * Concrete node class for the AlarmGroupType type definition, which extends the folder node type;
 * it adds nothing and leaves creation and setup to AlarmGroupTypeNodeBase.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * AlarmGroupType
 * <p>
 * nsu=http://seltevex.org/UA/;i=16405
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=16405")
public class AlarmGroupTypeNode extends AlarmGroupTypeNodeBase {

	/**
	 * The constructor used during initializing the node from the
	 * NodeBuilderFactory
	 */
	protected AlarmGroupTypeNode(NodeManagerUaNode nodeManager,
			NodeId nodeId, QualifiedName browseName,
			LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		// Keep this call, because the base class runs any registered static initializer on this
		// node after creation.
		super.afterCreate();
	}
}

/*
 * Concrete node class for method-call audit events; besides the usual constructor it accepts a
 * UaNode.Parameters bundle, and it forwards both constructors and afterCreate to
 * AuditUpdateMethodEventTypeNodeBase.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2127")
public class AuditUpdateMethodEventTypeNode extends AuditUpdateMethodEventTypeNodeBase {

	protected AuditUpdateMethodEventTypeNode(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	/**
	 * Second constructor that takes all construction values as one UaNode.Parameters object and
	 * passes it straight to the base.
	 */
	protected AuditUpdateMethodEventTypeNode(UaNode.Parameters parameters) {
		super(parameters);
	}

	/* (non-Javadoc)
	 * @see com.galbevo.ua.nodes.UaNode#afterCreate()
	 */
	@Override
	public void afterCreate() {
		super.afterCreate();
	}

}

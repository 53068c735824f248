package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * BrokerWriterGroupTransportType (i=21136) ObjectType
 * <p>
 * This class is the concrete implementation of {@link BrokerWriterGroupTransportTypeNodeBase}.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=21136")
public class BrokerWriterGroupTransportTypeNode extends BrokerWriterGroupTransportTypeNodeBase {
	/**
	 * Initializes a new instance.
	 *
	 * @param context		the context
	 * @param nodeId		the node id
	 * @param browseName	the browse name
	 * @param displayName	the display name
	 */
	protected BrokerWriterGroupTransportTypeNode(NodeManagerUaNode context, final NodeId nodeId, final QualifiedName browseName,
			final LocalizedText displayName) {
		super(context, nodeId, browseName, displayName);
	}

	/**
	 * Hook for per-instance setup of this concrete type. Keep the super call first so the base
	 * type's static initializer and inherited setup have already run when added code executes.
	 */
	@Override
	public void afterCreate() {
		super.afterCreate();
	}
}

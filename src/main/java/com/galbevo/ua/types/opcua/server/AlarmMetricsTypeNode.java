package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.core.StatusCodes;

/**
 * AlarmMetricsType
 * <p>
 * nsu=http://seltevex.org/UA/;i=17279
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=17279")
public class AlarmMetricsTypeNode extends AlarmMetricsTypeNodeBase {

	/**
	 * The constructor used during initializing the node from the
	 * NodeBuilderFactory
	 */
	protected AlarmMetricsTypeNode(NodeManagerUaNode nodeManager,
			NodeId nodeId, QualifiedName browseName,
			LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		// Calls the base only so any base-class initialization still runs.
		super.afterCreate();
	}

	// Reset is not implemented for this type and rejects every call.
	@Override
	protected void onReset(ServiceContext serviceContext)
			throws StatusException {
		// Reset on alarm metrics always fails with Bad_NotImplemented, so nothing is reset.
		throw new StatusException(
				StatusCodes.Bad_NotImplemented);
	}

}

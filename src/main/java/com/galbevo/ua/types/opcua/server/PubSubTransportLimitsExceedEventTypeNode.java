package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * Implementation of OPC UA ObjectType: PubSubTransportLimitsExceedEventType.
 * <p>Example: 
 * <pre><code>
 * AddressSpace addressSpace;
 * NodeId myPubSubTransportLimitsExceedEventTypeNodeId;
 * // Retrieve a generated implementation class based on its id
 * PubSubTransportLimitsExceedEventTypeNode node = addressSpace.getNode(myPubSubTransportLimitsExceedEventTypeNodeId, PubSubTransportLimitsExceedEventTypeNode.class);
 * </code></pre> 
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15548")
public class PubSubTransportLimitsExceedEventTypeNode extends PubSubTransportLimitsExceedEventTypeNodeBase {
	/**
	 * Constructor
	 *
	 * @param nodeManager the node manager
	 * @param nodeId the id of this node
	 * @param browseName the browse name of this node
	 * @param displayName the display name of this node
	 */
	protected PubSubTransportLimitsExceedEventTypeNode(NodeManagerUaNode nodeManager, NodeId nodeId,
			QualifiedName browseName, LocalizedText displayName) {
		// The constructor only forwards; this event type adds no fields of its own here.
		super(nodeManager, nodeId, browseName, displayName);
	}

	/**
	 * Callback for InstanceNode afterCreate event.
	 * You can override this method to handle additional initialization logic.
	 */
	@Override
	public void afterCreate() {
		// This keeps the base initialization order; any added logic must come after this call.
		super.afterCreate();
	}

}

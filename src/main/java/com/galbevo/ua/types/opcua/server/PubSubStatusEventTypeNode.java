package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * Implementation of OPC UA ObjectType: PubSubStatusEventType.
 * <p>Example: 
 * <pre><code>
 * AddressSpace addressSpace;
 * NodeId myPubSubStatusEventTypeNodeId;
 * // Retrieve a generated implementation class based on its id
 * PubSubStatusEventTypeNode node = addressSpace.getNode(myPubSubStatusEventTypeNodeId, PubSubStatusEventTypeNode.class);
 * </code></pre> 
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15535")
public class PubSubStatusEventTypeNode extends PubSubStatusEventTypeNodeBase {
	/**
	 * Constructor
	 *
	 * @param nodeManager the node manager
	 * @param nodeId the id of this node
	 * @param browseName the browse name of this node
	 * @param displayName the display name of this node
	 */
	protected PubSubStatusEventTypeNode(NodeManagerUaNode nodeManager, NodeId nodeId,
			QualifiedName browseName, LocalizedText displayName) {
		// The constructor only forwards to the base class; event fields are filled in later
		// through the setters.
		super(nodeManager, nodeId, browseName, displayName);
	}

	/**
	 * Callback for InstanceNode afterCreate event.
	 * You can override this method to handle additional initialization logic.
	 */
	@Override
	public void afterCreate() {
		// This keeps the base order, so the static initializer runs before any logic added here.
		super.afterCreate();
	}

}

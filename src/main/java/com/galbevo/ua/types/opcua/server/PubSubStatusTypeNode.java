package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * Implementation of OPC UA ObjectType: PubSubStatusType.
 * <p>Example: 
 * <pre><code>
 * AddressSpace addressSpace;
 * NodeId myPubSubStatusTypeNodeId;
 * // Retrieve a generated implementation class based on its id
 * PubSubStatusTypeNode node = addressSpace.getNode(myPubSubStatusTypeNodeId, PubSubStatusTypeNode.class);
 * </code></pre> 
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=14643")
public class PubSubStatusTypeNode extends PubSubStatusTypeNodeBase {
	/**
	 * Constructor
	 *
	 * @param nodeManager the node manager
	 * @param nodeId the id of this node
	 * @param browseName the browse name of this node
	 * @param displayName the display name of this node
	 */
	protected PubSubStatusTypeNode(NodeManagerUaNode nodeManager, NodeId nodeId,
			QualifiedName browseName, LocalizedText displayName) {
		// Only the node factory calls this, because the constructor is protected.
		super(nodeManager, nodeId, browseName, displayName);
	}

	/**
	 * Callback for InstanceNode afterCreate event.
	 * You can override this method to handle additional initialization logic.
	 */
	@Override
	public void afterCreate() {
		// The super call comes first so the State component and the initializer are handled by the
		// base.
		super.afterCreate();
	}
	
	/**
	 * This is reached only when no static Disable implementation is registered; the state change
	 * is delegated to the server's PubSub configurator.
	 */
	@Override
    protected void onDisable(ServiceContext context) throws StatusException {
        getNodeManager().getServer().getPubSubConfigurator().onDisable(this, context);
    }
	
	@Override
    protected void onEnable(ServiceContext context) throws StatusException {
        // The configurator receives this node to identify which PubSub object to enable.
        getNodeManager().getServer().getPubSubConfigurator().onEnable(this, context);
    }
}

package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.types.opcua.PubSubKeyServiceType;

/**
 * Implementation of OPC UA ObjectType: PubSubKeyServiceType.
 * <p>Example: 
 * <pre><code>
 * AddressSpace addressSpace;
 * NodeId myPubSubKeyServiceTypeNodeId;
 * // Retrieve a generated implementation class based on its id
 * PubSubKeyServiceTypeNode node = addressSpace.getNode(myPubSubKeyServiceTypeNodeId, PubSubKeyServiceTypeNode.class);
 * </code></pre> 
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15906")
public class PubSubKeyServiceTypeNode extends PubSubKeyServiceTypeNodeBase {
	/**
	 * Constructor
	 *
	 * @param nodeManager the node manager
	 * @param nodeId the id of this node
	 * @param browseName the browse name of this node
	 * @param displayName the display name of this node
	 */
	protected PubSubKeyServiceTypeNode(NodeManagerUaNode nodeManager, NodeId nodeId,
			QualifiedName browseName, LocalizedText displayName) {
		// Only the node manager's factory code can call this, since the constructor is protected;
		// no setup beyond the base class happens here.
		super(nodeManager, nodeId, browseName, displayName);
	}

	/**
	 * Callback for InstanceNode afterCreate event.
	 * You can override this method to handle additional initialization logic.
	 */
	@Override
	public void afterCreate() {
		// This calls the base first so the SecurityGroups folder and any static initializer are
		// set up before any added logic runs.
		super.afterCreate();
	}

	/**
	 * This is reached only when no static GetSecurityGroup implementation is set on the base
	 * class, because a static one takes precedence.
	 */
	@Override
	protected NodeId onGetSecurityGroup(ServiceContext context, String securityGroupName) throws StatusException {
		// The lookup is delegated to the server's PubSub configurator, passing this node so the
		// configurator knows which key service was called.
		return getNodeManager().getServer().getPubSubConfigurator().onGetSecurityGroup(this, context, securityGroupName);
	}

	/**
	 * This is reached only when no static GetSecurityKeys implementation is set; the arguments are
	 * passed on unchanged and not range checked here.
	 */
	@Override
	protected PubSubKeyServiceType.GetSecurityKeysMethodOutputs onGetSecurityKeys(ServiceContext context, String securityGroupName, UnsignedInteger startingTokenId, UnsignedInteger requestedKeyCount) throws StatusException {
		return getNodeManager().getServer().getPubSubConfigurator().onGetSecurityKeys(this, context, securityGroupName, startingTokenId, requestedKeyCount);
	}
}

/*
 * Concrete node for the publish-subscribe root type. It fills in the three method hooks of its
 * base class by forwarding each call to the PubSub configurator that the node manager's server
 * returns. Each forward passes this node first, then the caller's context and the method arguments
 * unchanged. Results and StatusExceptions therefore come straight from the configurator. The base
 * class calls these hooks only when no static implementation is registered for the method.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.core.PubSubConnectionDataType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=14416")
public class PublishSubscribeTypeNode extends PublishSubscribeTypeNodeBase {

	protected PublishSubscribeTypeNode(NodeManagerUaNode nodeManager, NodeId nodeId,
			QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		// This adds no steps of its own; anything added after this call would run after the base
		// class has set up its children and run its initializer.
		super.afterCreate();
	}

	@Override
	protected void onSetSecurityKeys(ServiceContext context, String securityGroupId,
			String keyServiceUri, UnsignedInteger currentTokenId, ByteString currentKey,
			ByteString[] futureKeys, Double timeToNextKey, Double keyLifetime)
			throws StatusException {
		getNodeManager().getServer().getPubSubConfigurator().onSetSecurityKeys((PublishSubscribeTypeNode)this, context, securityGroupId, keyServiceUri, currentTokenId, currentKey, futureKeys, timeToNextKey, keyLifetime);
	}

	@Override
	protected void onRemoveConnection(ServiceContext context, NodeId connectionId)
			throws StatusException {
		// The connection id is forwarded as received; this hook does not check that the id names
		// an existing connection.
		getNodeManager().getServer().getPubSubConfigurator().onRemoveConnection((PublishSubscribeTypeNode)this, context, connectionId);
		
	}

	@Override
	protected NodeId onAddConnection(ServiceContext context, PubSubConnectionDataType connection) throws StatusException {
		// The configurator's NodeId is returned as is; when the call came from a client, the base
		// class wraps it as the method's single output.
		return getNodeManager().getServer().getPubSubConfigurator().onAddConnection((PublishSubscribeTypeNode)this, context, connection);
	}
}

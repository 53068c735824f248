/*
 * Concrete node for the key push target object type. Construction and afterCreate simply defer to
 * the base class, and each of the three method hooks rejects the call with Bad_NotImplemented, so
 * these methods only work when a static handler is registered on the base class.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.core.StatusCodes;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=25337")
public class PubSubKeyPushTargetTypeNode extends
		PubSubKeyPushTargetTypeNodeBase {

	protected PubSubKeyPushTargetTypeNode(UaNode.Parameters parameters) {
		super(parameters);
	}

	@Override
	public void afterCreate() {
		super.afterCreate();
	}

	@Override
	protected StatusCode[] onConnectSecurityGroups(ServiceContext context,
			NodeId[] securityGroups) throws StatusException {
		// Reached only when no ConnectSecurityGroups handler is set on the base class; the
		// StatusException carries Bad_NotImplemented back to a client call through callMethod and
		// to a server-side connectSecurityGroups call alike.
		throw new StatusException(StatusCodes.Bad_NotImplemented);
	}

	@Override
	protected StatusCode[] onDisconnectSecurityGroups(ServiceContext context,
			NodeId[] securityGroups) throws StatusException {
		throw new StatusException(StatusCodes.Bad_NotImplemented);
	}

	@Override
	protected void onTriggerKeyUpdate(ServiceContext context)
			throws StatusException {
		throw new StatusException(StatusCodes.Bad_NotImplemented);
	}
}

package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.core.EndpointType;
import com.galbevo.ua.stack.core.IdentityMappingRuleType;
import com.galbevo.ua.stack.core.StatusCodes;

/**
 * RoleType (i=15620) ObjectType
 * <p>
 * This class is the concrete implementation of {@link RoleTypeNodeBase}.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15620")
public class RoleTypeNode extends RoleTypeNodeBase {
	/**
	 * Initializes a new instance.
	 *
	 * @param context		the context
	 * @param nodeId		the node id
	 * @param browseName	the browse name
	 * @param displayName	the display name
	 */
	protected RoleTypeNode(NodeManagerUaNode context, final NodeId nodeId, final QualifiedName browseName,
			final LocalizedText displayName) {
		super(context, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		super.afterCreate();
	}

	@Override
	protected void onAddIdentity(ServiceContext serviceContext, IdentityMappingRuleType rule) throws StatusException {
		throw new StatusException(StatusCodes.Bad_NotImplemented);
	}

	@Override
	protected void onRemoveIdentity(ServiceContext serviceContext, IdentityMappingRuleType rule) throws StatusException {
		throw new StatusException(StatusCodes.Bad_NotImplemented);
	}

	@Override
	protected void onAddApplication(ServiceContext serviceContext, String applicationUri) throws StatusException {
		throw new StatusException(StatusCodes.Bad_NotImplemented);
	}

	@Override
	protected void onRemoveApplication(ServiceContext serviceContext, String applicationUri) throws StatusException {
		throw new StatusException(StatusCodes.Bad_NotImplemented);
	}

	@Override
	protected void onAddEndpoint(ServiceContext serviceContext, EndpointType endpoint) throws StatusException {
		throw new StatusException(StatusCodes.Bad_NotImplemented);
	}

	@Override
	protected void onRemoveEndpoint(ServiceContext serviceContext, EndpointType endpoint) throws StatusException {
		throw new StatusException(StatusCodes.Bad_NotImplemented);
	}
}

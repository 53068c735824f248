/*
 * Concrete node for the push target folder type. afterCreate only defers to the base, and all four
 * method hooks reject the call with Bad_NotImplemented. The base calls a hook only when no static
 * implementation is registered for that method, so registering one gives working behaviour without
 * changing this class.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.core.StatusCodes;
import com.galbevo.ua.stack.core.UserTokenPolicy;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=25346")
public class PubSubKeyPushTargetFolderTypeNode extends PubSubKeyPushTargetFolderTypeNodeBase {
	protected PubSubKeyPushTargetFolderTypeNode(UaNode.Parameters params) {
		super(params);
	}

	@Override
	public void afterCreate() {
		super.afterCreate();
	}

	/**
	 * Reached only when no RemovePushTarget handler is registered; the exception propagates out of
	 * removePushTarget or callMethod.
	 */
	@Override
	protected void onRemovePushTarget(ServiceContext context, NodeId pushTargetId)
			throws StatusException {
		throw new StatusException(StatusCodes.Bad_NotImplemented);
	}

	/**
	 * Fallback for the optional folder-creation method, used only without a registered handler.
	 */
	@Override
	protected NodeId onAddPushTargetFolder(ServiceContext context, String folderName)
			throws StatusException {
		throw new StatusException(StatusCodes.Bad_NotImplemented);
	}

	/**
	 * Receives the six AddPushTarget inputs already unpacked and cast by the base.
	 */
	@Override
	protected NodeId onAddPushTarget(ServiceContext context, String url, String certThumbprint,
			String userName, UserTokenPolicy policy, UnsignedShort currentKeyTokenId,
			Double currentKeyValidity) throws StatusException {
		throw new StatusException(StatusCodes.Bad_NotImplemented);
	}

	/**
	 * Fallback for the optional folder-removal method; it rejects the call like the other hooks.
	 */
	@Override
	protected void onRemovePushTargetFolder(ServiceContext context, NodeId folderId)
			throws StatusException {
		throw new StatusException(StatusCodes.Bad_NotImplemented);
	}
}

/*
 * Pluggable handler for AddPushTarget; when registered on the folder node base it takes precedence
 * over onAddPushTarget for every folder node, gets the six inputs in client order and returns the
 * NodeId wrapped as the single output.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.core.UserTokenPolicy;

public interface PubSubKeyPushTargetFolderTypeAddPushTargetMethod {
	NodeId addPushTarget(ServiceContext context, PubSubKeyPushTargetFolderTypeNode objectNode,
			String url, String certThumbprint, String userName, UserTokenPolicy policy,
			UnsignedShort currentKeyTokenId, Double currentKeyValidity) throws StatusException;
}

/*
 * Pluggable handler for RemovePushTarget; when registered on the folder node base it runs in place
 * of onRemovePushTarget for every folder node.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.NodeId;

public interface PubSubKeyPushTargetFolderTypeRemovePushTargetMethod {
	void removePushTarget(ServiceContext context, PubSubKeyPushTargetFolderTypeNode objectNode,
			NodeId pushTargetId) throws StatusException;
}

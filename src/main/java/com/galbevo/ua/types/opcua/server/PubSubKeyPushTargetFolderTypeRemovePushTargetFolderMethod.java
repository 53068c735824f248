/*
 * Pluggable handler for RemovePushTargetFolder; when registered on the folder node base it
 * replaces onRemovePushTargetFolder, and the call returns no outputs.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.NodeId;

public interface PubSubKeyPushTargetFolderTypeRemovePushTargetFolderMethod {
	void removePushTargetFolder(ServiceContext context,
			PubSubKeyPushTargetFolderTypeNode objectNode, NodeId folderId) throws StatusException;
}

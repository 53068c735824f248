/*
 * Pluggable handler for AddPushTargetFolder; when registered on the folder node base it replaces
 * onAddPushTargetFolder, and its NodeId becomes the call's single output.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.NodeId;

public interface PubSubKeyPushTargetFolderTypeAddPushTargetFolderMethod {
	NodeId addPushTargetFolder(ServiceContext context,
			PubSubKeyPushTargetFolderTypeNode objectNode, String folderName) throws StatusException;
}

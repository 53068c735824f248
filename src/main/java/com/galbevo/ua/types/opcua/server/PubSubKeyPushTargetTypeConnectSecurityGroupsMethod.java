/*
 * Handler shape for ConnectSecurityGroups on a push target node: it takes an array of security
 * group folder NodeIds and returns an array of StatusCodes.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.StatusCode;

public interface PubSubKeyPushTargetTypeConnectSecurityGroupsMethod {
	StatusCode[] connectSecurityGroups(ServiceContext context, PubSubKeyPushTargetTypeNode objectNode,
			NodeId[] securityGroupFolders) throws StatusException;
}

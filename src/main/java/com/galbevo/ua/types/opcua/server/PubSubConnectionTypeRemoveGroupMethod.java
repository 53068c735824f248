/*
 * Callback contract for RemoveGroup: it receives the call context, the connection node the method
 * was called on, and the id of the group to remove.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.NodeId;

/**
 * Custom interface for the Method component PubSubConnectionTypeNode.RemoveGroup
 */
public interface PubSubConnectionTypeRemoveGroupMethod {
	void removeGroup(ServiceContext context, PubSubConnectionTypeNode methodNode,
			NodeId groupId) throws StatusException;
}

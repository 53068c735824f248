package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.core.PubSubConnectionDataType;

/**
 * <p>PublishSubscribeTypeAddConnectionMethod interface.</p>
 *
 *
 *
 */
public interface PublishSubscribeTypeAddConnectionMethod   {

	/**
	 * <p>addConnection.</p>
	 *
	 * @param context a {@link com.galbevo.ua.server.ServiceContext} object.
	 * @param node The {@link com.galbevo.ua.types.opcua.PublishSubscribeType} node that owns the AddConnection method.
	 * @param connection
	 * @return a NodeId
	 * @throws com.galbevo.ua.StatusException if any.
	 *
	 */
	NodeId addConnection(ServiceContext context,
			PublishSubscribeTypeNode node,  PubSubConnectionDataType connection) throws StatusException; 
}

package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.NodeId;

/**
 * <p>PublishSubscribeTypeRemoveConnectionMethod interface.</p>
 *
 *
 *
 */
public interface PublishSubscribeTypeRemoveConnectionMethod   {

	/**
	 * <p>removeConnection.</p>
	 *
	 * @param context a {@link com.galbevo.ua.server.ServiceContext} object.
	 * @param node The {@link com.galbevo.ua.types.opcua.PublishSubscribeType} node that owns the RemoveConnection method.
	 * @param connection
	 * @throws com.galbevo.ua.StatusException if any.
	 *
	 */
	void removeConnection(ServiceContext context,
			PublishSubscribeTypeNode node,  NodeId connection) throws StatusException; 
}

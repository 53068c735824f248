/*
 * Declares a one-method callback that answers a GetMonitoredItems call on a ServerTypeNode for a
 * subscription ID, returning the method outputs or throwing StatusException.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.types.opcua.ServerType;

public interface ServerTypeGetMonitoredItemsMethod {
	ServerType.GetMonitoredItemsMethodOutputs getMonitoredItems(ServiceContext context, ServerTypeNode _node, UnsignedInteger subscriptionID) throws StatusException;
}

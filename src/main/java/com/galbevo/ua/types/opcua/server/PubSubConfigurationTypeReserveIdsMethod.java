/*
 * Strategy for the ReserveIds call: once registered on the configuration node base, it receives
 * every invocation, from a client or internal, together with the target node, in place of
 * onReserveIds.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.types.opcua.PubSubConfigurationType;

public interface PubSubConfigurationTypeReserveIdsMethod {
	PubSubConfigurationType.ReserveIdsMethodOutputs reserveIds(ServiceContext context,
			PubSubConfigurationTypeNode objectNode, String transportProfileUri,
			UnsignedShort numRequestedWriterGroupIds, UnsignedShort numRequestedDataSetWriterIds)
			throws StatusException;
}

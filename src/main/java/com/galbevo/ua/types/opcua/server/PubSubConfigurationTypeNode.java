/*
 * Concrete node for the configuration file type. Its afterCreate only defers to the base, and both
 * method hooks reject the call with Bad_NotImplemented. The base calls these hooks only when no
 * static implementation is registered for that method.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.core.PubSubConfigurationRefDataType;
import com.galbevo.ua.stack.core.StatusCodes;
import com.galbevo.ua.types.opcua.PubSubConfigurationType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=25482")
public class PubSubConfigurationTypeNode extends PubSubConfigurationTypeNodeBase {
	protected PubSubConfigurationTypeNode(UaNode.Parameters params) {
		super(params);
	}

	@Override
	public void afterCreate() {
		super.afterCreate();
	}

	@Override
	protected PubSubConfigurationType.CloseAndUpdateMethodOutputs onCloseAndUpdate(
			ServiceContext context, UnsignedInteger fileHandle, Boolean lockSecurityKeys,
			PubSubConfigurationRefDataType[] callerNotifications) throws StatusException {
		// Reached only when no CloseAndUpdate implementation is registered, so the status
		// exception propagates out of closeAndUpdate or callMethod.
		throw new StatusException(StatusCodes.Bad_NotImplemented);
	}

	@Override
	protected PubSubConfigurationType.ReserveIdsMethodOutputs onReserveIds(ServiceContext context,
			String transportProfileUri, UnsignedShort numRequestedWriterGroupIds,
			UnsignedShort numRequestedDataSetWriterIds) throws StatusException {
		throw new StatusException(StatusCodes.Bad_NotImplemented);
	}
}

/*
 * Concrete node for the ConfigurationFileType; construction and afterCreate defer to
 * ConfigurationFileTypeNodeBase, and the two update hooks are overridden here to end each call
 * with a StatusException.
 */
package com.galbevo.ua.types.opcua.server;

/**
 * Node implementation of the ConfigurationFileType. The CloseAndUpdate and
 * ConfirmUpdate methods answer Bad_NotImplemented.
 */
@com.galbevo.ua.TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15437")
public class ConfigurationFileTypeNode extends ConfigurationFileTypeNodeBase {

	protected ConfigurationFileTypeNode(com.galbevo.ua.nodes.UaNode.Parameters parameters) {
		super(parameters);

	}

	@Override
	public void afterCreate() {
		super.afterCreate();
	}

	/**
	 * No arguments are read and no outputs are built; the StatusException propagates out of this
	 * hook with the given code.
	 */
	@Override
	protected com.galbevo.ua.types.opcua.ConfigurationFileType.CloseAndUpdateMethodOutputs onCloseAndUpdate(com.galbevo.ua.server.ServiceContext context, com.galbevo.ua.stack.builtintypes.UnsignedInteger fileHandle, com.galbevo.ua.stack.builtintypes.UnsignedInteger insertOffset, com.galbevo.ua.stack.core.ConfigurationUpdateTargetType[] targetVariables, java.lang.Double startingTime, java.lang.Double endTime) throws com.galbevo.ua.StatusException {
		throw new com.galbevo.ua.StatusException(com.galbevo.ua.stack.core.StatusCodes.Bad_NotImplemented);
	}

	/**
	 * Same as onCloseAndUpdate: updateId is not checked, so any value, including null, ends in the
	 * same StatusException.
	 */
	@Override
	protected void onConfirmUpdate(com.galbevo.ua.server.ServiceContext context, java.util.UUID updateId) throws com.galbevo.ua.StatusException {
		throw new com.galbevo.ua.StatusException(com.galbevo.ua.stack.core.StatusCodes.Bad_NotImplemented);
	}

}

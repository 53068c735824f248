package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.types.opcua.ConfigurationFileType;

/**
 * Handler for the CloseAndUpdate method of a ConfigurationFileType node.
 */
public interface ConfigurationFileTypeCloseAndUpdateMethod {
	/**
	 * Handles a CloseAndUpdate method call.
	 *
	 * @param serviceContext the ServiceContext for this method call.
	 * @param type the ConfigurationFileTypeNode on which the method is called.
	 * @param fileHandle handle of the opened file.
	 * @param insertOffset offset value passed by the caller.
	 * @param targetVariables the target variables passed by the caller.
	 * @param startingTime starting time passed by the caller.
	 * @param endTime end time passed by the caller.
	 * @return the output arguments of the method.
	 * @throws com.galbevo.ua.StatusException if the method call failed.
	 */
	public ConfigurationFileType.CloseAndUpdateMethodOutputs closeAndUpdate(ServiceContext serviceContext, ConfigurationFileTypeNode type, com.galbevo.ua.stack.builtintypes.UnsignedInteger fileHandle, com.galbevo.ua.stack.builtintypes.UnsignedInteger insertOffset, com.galbevo.ua.stack.core.ConfigurationUpdateTargetType[] targetVariables, java.lang.Double startingTime, java.lang.Double endTime) throws com.galbevo.ua.StatusException;
}

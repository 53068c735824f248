package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;

/**
 * Interface for handling CloseAndUpdate calls of TrustListType object type instances.
 */
public interface TrustListTypeCloseAndUpdateMethod {
	
	/**
	 * Called when the CloseAndUpdate method is invoked for an instance of TrustListTypeNode.
	 * @param context Context of the current service call.
	 * @param object The node on which method was called.
	 * @param fileHandle Input parameter "fileHandle" of type UInt32.
	 * @return Output parameter of type Boolean.
	 * @throws StatusException if the method fails.
	 */
	java.lang.Boolean closeAndUpdate(
			ServiceContext context,
			TrustListTypeNode object,
			com.galbevo.ua.stack.builtintypes.UnsignedInteger fileHandle)
			throws StatusException;
	
}

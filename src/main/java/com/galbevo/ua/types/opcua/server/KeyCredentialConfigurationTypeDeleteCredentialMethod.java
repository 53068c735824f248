package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;

/**
 * Handler for DeleteCredential. It takes no input arguments and returns nothing; only the call
 * context and the target node are passed.
 */
public interface KeyCredentialConfigurationTypeDeleteCredentialMethod {
	/**
	 * <html><b>DeleteCredential</b></html><br/>
	 * 
	 * @param _context Context of the call
	 * @param _node Node for the method call
	 */
	void deleteCredential(ServiceContext _context,
			KeyCredentialConfigurationTypeNode _node) throws StatusException;
}

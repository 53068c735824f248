package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.types.opcua.KeyCredentialConfigurationType;

/**
 * Handler for GetEncryptingKey. Both outputs are returned together in one
 * GetEncryptingKeyMethodOutputs object.
 */
public interface KeyCredentialConfigurationTypeGetEncryptingKeyMethod {
	/**
	 * <html><b>GetEncryptingKey</b></html><br/>
	 * 
	 * @param _context Context of the call
	 * @param _node Node for the method call
	 * @param resourceUri Value for the resourceUri argument
	 * @param profileUri Value for the profileUri argument
	 * @return Values for the outputs
	 * @exception StatusException if the method failed with an error status code
	 */
	KeyCredentialConfigurationType.GetEncryptingKeyMethodOutputs getEncryptingKey(ServiceContext _context,
			KeyCredentialConfigurationTypeNode _node,
			String resourceUri,
			String profileUri) throws StatusException;
}

package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.NodeId;

/**
 * Pluggable handler for CreateCredential. Once registered on the folder base class, it replaces
 * onCreateCredential for every folder node of the type.
 */
public interface KeyCredentialConfigurationFolderTypeCreateCredentialMethod {
	/**
	 * <html><b>CreateCredential</b></html><br/>
	 * 
	 * @param _context Context of the call
	 * @param _node Node for the method call
	 * @param resourceUri Value for the resourceUri argument
	 * @param profileUri Value for the profileUri argument
	 * @param subjectNames Value for the subjectNames argument
	 * @return Value for the outputArgument return value
	 * @exception StatusException if the method failed with an error status code
	 */
	NodeId createCredential(ServiceContext _context,
			KeyCredentialConfigurationFolderTypeNode _node,
			String resourceUri,
			String profileUri,
			String[] subjectNames) throws StatusException;
}

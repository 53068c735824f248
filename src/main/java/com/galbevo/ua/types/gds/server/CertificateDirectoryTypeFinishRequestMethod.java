package com.galbevo.ua.types.gds.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.types.gds.CertificateDirectoryType;

/**
 * Interface for implementing the FinishRequest method
 * for type {@link CertificateDirectoryTypeNode}.
 * <p>
 * To set the implementation, call e.g. {@link CertificateDirectoryTypeNode#setFinishRequestMethodImplementation(CertificateDirectoryTypeFinishRequestMethod)}
 */
public interface CertificateDirectoryTypeFinishRequestMethod {

	/**
	 * Implementation of the FinishRequest method
	 * for type {@link CertificateDirectoryTypeNode}.
	 * <p>
	 * Throw a StatusException to refuse the call.
	 *
	 * @param context the call context
	 * @param node the CertificateDirectoryType node the method is called for
	 * @param applicationId the applicationId argument
	 * @param requestId the requestId argument
	 * @return the result of the call
	 * @throws StatusException if an error occurs
	 * @see CertificateDirectoryTypeNodeBase#setFinishRequestMethodImplementation(CertificateDirectoryTypeFinishRequestMethod)
	 */
	CertificateDirectoryType.FinishRequestMethodOutputs finishRequest(ServiceContext context, CertificateDirectoryTypeNode node, NodeId applicationId, NodeId requestId) throws StatusException;
}

package com.galbevo.ua.types.gds.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.NodeId;

/**
 * Interface for implementing the GetTrustList method
 * for type {@link CertificateDirectoryTypeNode}.
 * <p>
 * To set the implementation, call e.g. {@link CertificateDirectoryTypeNode#setGetTrustListMethodImplementation(CertificateDirectoryTypeGetTrustListMethod)}
 */
public interface CertificateDirectoryTypeGetTrustListMethod {

	/**
	 * Implementation of the GetTrustList method
	 * for type {@link CertificateDirectoryTypeNode}.
	 * <p>
	 * Throw a StatusException to refuse the call.
	 *
	 * @param context the call context
	 * @param node the CertificateDirectoryType node the method is called for
	 * @param applicationId the applicationId argument
	 * @param trustListId the trustListId argument
	 * @return the result of the call
	 * @throws StatusException if an error occurs
	 * @see CertificateDirectoryTypeNodeBase#setGetTrustListMethodImplementation(CertificateDirectoryTypeGetTrustListMethod)
	 */
	NodeId getTrustList(ServiceContext context, CertificateDirectoryTypeNode node, NodeId applicationId, NodeId trustListId) throws StatusException;
}

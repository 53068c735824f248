package com.galbevo.ua.types.gds.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.NodeId;

/**
 * Interface for implementing the GetCertificateGroups method
 * for type {@link CertificateDirectoryTypeNode}.
 * <p>
 * To set the implementation, call e.g. {@link CertificateDirectoryTypeNode#setGetCertificateGroupsMethodImplementation(CertificateDirectoryTypeGetCertificateGroupsMethod)}
 */
public interface CertificateDirectoryTypeGetCertificateGroupsMethod {

	/**
	 * Implementation of the GetCertificateGroups method
	 * for type {@link CertificateDirectoryTypeNode}.
	 * <p>
	 * Throw a StatusException to refuse the call.
	 *
	 * @param context the call context
	 * @param node the CertificateDirectoryType node the method is called for
	 * @param applicationId the applicationId argument
	 * @return the result of the call
	 * @throws StatusException if an error occurs
	 * @see CertificateDirectoryTypeNodeBase#setGetCertificateGroupsMethodImplementation(CertificateDirectoryTypeGetCertificateGroupsMethod)
	 */
	NodeId[] getCertificateGroups(ServiceContext context, CertificateDirectoryTypeNode node, NodeId applicationId) throws StatusException;
}

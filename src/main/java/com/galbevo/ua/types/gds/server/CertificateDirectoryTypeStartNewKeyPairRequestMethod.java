package com.galbevo.ua.types.gds.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.NodeId;

/**
 * Implementation of the StartNewKeyPairRequest method.
 */
public interface CertificateDirectoryTypeStartNewKeyPairRequestMethod {
    /**
     * @param context the current ServiceContext.
     * @param instance the node instance that the method is called for.
     * @param applicationId the ApplicationId.
     * @param certificateGroupId the CertificateGroupId.
     * @param certificateTypeId the CertificateTypeId.
     * @param subjectName the SubjectName for the new Certificate.
     * @param domainNames the DomainNames for the new Certificate.
     * @param privateKeyFormat the PrivateKeyFormat.
     * @param privateKeyPassword the PrivateKeyPassword to protect the private key.
     * @return the RequestId.
     * @throws StatusException to report service call failure.
     */
    NodeId startNewKeyPairRequest(ServiceContext context, CertificateDirectoryTypeNode instance, NodeId applicationId, NodeId certificateGroupId, NodeId certificateTypeId, String subjectName, String[] domainNames, String privateKeyFormat, String privateKeyPassword) throws StatusException;
}

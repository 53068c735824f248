package com.galbevo.ua.types.gds.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.NodeId;

/**
 * Implementation of the StartSigningRequest method.
 */
public interface CertificateDirectoryTypeStartSigningRequestMethod {
    /**
     * @param context the current ServiceContext.
     * @param instance the node instance that the method is called for.
     * @param applicationId the ApplicationId.
     * @param certificateGroupId the CertificateGroupId.
     * @param certificateTypeId the CertificateTypeId.
     * @param certificateRequest the CertificateRequest.
     * @return the RequestId.
     * @throws StatusException to report service call failure.
     */
    NodeId startSigningRequest(ServiceContext context, CertificateDirectoryTypeNode instance, NodeId applicationId, NodeId certificateGroupId, NodeId certificateTypeId, ByteString certificateRequest) throws StatusException;
}

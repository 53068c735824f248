package com.galbevo.ua.types.gds.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.NodeId;

/**
 * Implementation of the RevokeCertificate method.
 */
public interface CertificateDirectoryTypeRevokeCertificateMethod {
    /**
     * @param context the current ServiceContext.
     * @param instance the node instance that the method is called for.
     * @param certificateGroupId the CertificateGroupId.
     * @param certificate the Certificate.
     * @throws StatusException to report service call failure.
     */
    void revokeCertificate(ServiceContext context, CertificateDirectoryTypeNode instance, NodeId certificateGroupId, ByteString certificate) throws StatusException;
}

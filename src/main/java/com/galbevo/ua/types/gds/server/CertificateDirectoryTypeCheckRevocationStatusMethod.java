package com.galbevo.ua.types.gds.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.types.gds.CertificateDirectoryType;

/**
 * The interface for invoking the "CertificateDirectoryType.CheckRevocationStatus" Method Node of type
 * "CertificateDirectoryType".
 */
public interface CertificateDirectoryTypeCheckRevocationStatusMethod {
    /**
     * Handler for user-implemented "CheckRevocationStatus" method.
     * @param _context current service context
     * @param _node the node of the method invocation
     * @param certificate input parameter "certificate" (ByteString, DataType=ByteString)
     * @throws StatusException Bad status with error code to be returned for the Service fault, or only {@link
     *         com.galbevo.ua.stack.builtintypes.StatusCode} to indicate a bad status for the CallMethodResult.
     */
    CertificateDirectoryType.CheckRevocationStatusMethodOutputs checkRevocationStatus(final ServiceContext _context,
            final CertificateDirectoryTypeNode _node, final ByteString certificate) throws StatusException;
}

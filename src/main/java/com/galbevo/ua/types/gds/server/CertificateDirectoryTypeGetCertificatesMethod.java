package com.galbevo.ua.types.gds.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.types.gds.CertificateDirectoryType;

/**
 * The interface for invoking the "CertificateDirectoryType.GetCertificates" Method Node of type "CertificateDirectoryType".
 */
public interface CertificateDirectoryTypeGetCertificatesMethod {
  /**
   * Handler for user-implemented "GetCertificates" method.
   * @param _context current service context
   * @param _node the node of the method invocation
   * @param certificateGroupId input parameter "certificateGroupId" (NodeId, DataType=NodeId)
   * @param certificateTypeId input parameter "certificateTypeId" (NodeId, DataType=NodeId)
   * @throws StatusException Bad status with error code to be returned for the Service fault, or only {@link com.galbevo.ua.stack.builtintypes.StatusCode} to indicate a bad status for the
   *           CallMethodResult.
   */
  CertificateDirectoryType.GetCertificatesMethodOutputs getCertificates(final ServiceContext _context,
      final CertificateDirectoryTypeNode _node, final NodeId certificateGroupId, final NodeId certificateTypeId)
			throws StatusException;
}

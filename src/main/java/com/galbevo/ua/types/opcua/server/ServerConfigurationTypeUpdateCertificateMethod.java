/*
 * Callback that replaces the node's own UpdateCertificate hook once it is registered on
 * ServerConfigurationTypeNodeBase; it gets the context, the target node and six method inputs, and
 * returns a Boolean.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.NodeId;

public interface ServerConfigurationTypeUpdateCertificateMethod {

  Boolean updateCertificate(ServiceContext sc, ServerConfigurationTypeNode node,
      NodeId certificateGroupId, NodeId certificateTypeId, ByteString certificate,
      ByteString[] issuerCertificates, String privateKeyFormat, ByteString privateKey)
      throws StatusException;
}

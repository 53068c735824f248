/*
 * Callback that ServerConfigurationTypeNodeBase uses in place of the node's own
 * CreateSigningRequest hook once it is registered; it gets the context, the target node and the
 * five method inputs.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.NodeId;

public interface ServerConfigurationTypeCreateSigningRequestMethod {

  ByteString createSigningRequest(ServiceContext sc, ServerConfigurationTypeNode node,
      NodeId certificateGroupId, NodeId certificateTypeId, String subjectName,
      Boolean regeneratePrivateKey, ByteString nonce) throws StatusException;
}

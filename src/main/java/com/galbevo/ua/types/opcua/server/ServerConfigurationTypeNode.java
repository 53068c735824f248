/*
 * Concrete node for the server configuration object type, whose four method hooks all fail with
 * Bad_NotImplemented. The base class calls a hook only when no static implementation is registered
 * for that method. As a result, ApplyChanges, UpdateCertificate, GetRejectedList and
 * CreateSigningRequest succeed only through implementations registered on the base class.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.core.StatusCodes;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=12581")
public class ServerConfigurationTypeNode extends ServerConfigurationTypeNodeBase {

  protected ServerConfigurationTypeNode(NodeManagerUaNode nodeManager, NodeId nodeId,
      QualifiedName browseName, LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  @Override
  public void afterCreate() {
    // Adds nothing beyond the base; the base's afterCreate runs the registered initializer, if one
    // is set.
    super.afterCreate();
  }

  @Override
  protected void onApplyChanges(ServiceContext sc) throws StatusException {
    // Reached from invokeApplyChanges only when no ApplyChanges implementation is set; the
    // exception propagates to the client call or to applyChanges().
    throw new StatusException(StatusCodes.Bad_NotImplemented);
  }

  @Override
  protected Boolean onUpdateCertificate(ServiceContext sc, NodeId certificateGroupId,
      NodeId certificateTypeId, ByteString certificate, ByteString[] issuerCertificates,
      String privateKeyFormat, ByteString privateKey) throws StatusException {
    throw new StatusException(StatusCodes.Bad_NotImplemented);
  }

  @Override
  protected ByteString[] onGetRejectedList(ServiceContext sc) throws StatusException {
    throw new StatusException(StatusCodes.Bad_NotImplemented);
  }

  @Override
  protected ByteString onCreateSigningRequest(ServiceContext sc, NodeId certificateGroupId,
      NodeId certificateTypeId, String subjectName, Boolean regeneratePrivateKey, ByteString nonce)
      throws StatusException {
    throw new StatusException(StatusCodes.Bad_NotImplemented);
  }
}

/*
 * Concrete node for a certificate that identifies a user; the abstract base holds the static
 * initializer hook and passes method calls up.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * <b>Description: </b><br/>
 * A certificate used to identify a user.
 * 
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15181")
public class UserCredentialCertificateTypeNode extends
    UserCredentialCertificateTypeNodeBase {

  protected UserCredentialCertificateTypeNode(NodeManagerUaNode nodeManager,
      NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  @Override
  public void afterCreate() {
    // Calling super makes the base run its registered initializer, if one is set, on this node
    // cast to this class.
    super.afterCreate();
  }
}

/*
 * Concrete user-certificate node with no additions; its afterCreate simply runs the base's setup,
 * including any registered initializer.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.nodes.UaNode;

/**
 * Object of this type represent UserCertificates.
 */
@com.galbevo.ua.TypeDefinitionId("nsu=http://seltevex.org/UA/;i=19323")
public class UserCertificateTypeNode extends UserCertificateTypeNodeBase {
  protected UserCertificateTypeNode(final UaNode.Parameters parameters) {
    super(parameters);
  }

  @Override
  public void afterCreate() {
    super.afterCreate();
  }
}

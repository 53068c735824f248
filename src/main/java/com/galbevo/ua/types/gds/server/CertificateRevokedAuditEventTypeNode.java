/*
 * Server node for this audit event type. Its afterCreate only calls the base class, which runs any
 * initializer set statically on that base.
 */
package com.galbevo.ua.types.gds.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;

@TypeDefinitionId("nsu=http://seltevex.org/UA/GDS/;i=27")
public class CertificateRevokedAuditEventTypeNode extends CertificateRevokedAuditEventTypeNodeBase {
  protected CertificateRevokedAuditEventTypeNode(final UaNode.Parameters parameters) {
    super(parameters);
  }

  @Override
  public void afterCreate() {
    super.afterCreate();
  }
}

/*
 * Client-side concrete node class for the event type. It only forwards its constructor parameters,
 * so its behavior comes from the base classes.
 */
package com.galbevo.ua.types.gds.client;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;

/**
 * ObjectType &quot;CertificateRevokedAuditEventType&quot;.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/GDS/;i=27")
public class CertificateRevokedAuditEventTypeImpl extends CertificateRevokedAuditEventTypeImplBase {
  protected CertificateRevokedAuditEventTypeImpl(final UaNode.Parameters parameters) {
    super(parameters);
  }
}

/*
 * Marker interface for this audit event type; it adds nothing beyond its parent type.
 */
package com.galbevo.ua.types.gds;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.types.opcua.AuditUpdateMethodEventType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/GDS/;i=27")
public interface CertificateRevokedAuditEventType extends AuditUpdateMethodEventType {
}

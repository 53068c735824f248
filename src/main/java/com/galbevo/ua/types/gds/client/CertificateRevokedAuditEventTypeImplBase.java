/*
 * Abstract client base that joins the event interface to the client implementation of the parent
 * audit type. It holds no state and only forwards its constructor parameters.
 */
package com.galbevo.ua.types.gds.client;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.types.gds.CertificateRevokedAuditEventType;
import com.galbevo.ua.types.opcua.client.AuditUpdateMethodEventTypeImpl;

/**
 * ObjectType "CertificateRevokedAuditEventType".
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/GDS/;i=27")
public abstract class CertificateRevokedAuditEventTypeImplBase extends AuditUpdateMethodEventTypeImpl implements
        CertificateRevokedAuditEventType {
    protected CertificateRevokedAuditEventTypeImplBase(final UaNode.Parameters parameters) {
        super(parameters);
    }
}

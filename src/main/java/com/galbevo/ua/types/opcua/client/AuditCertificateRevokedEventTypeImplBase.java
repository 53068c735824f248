/*
 * Abstract layer that joins AuditCertificateEventTypeImpl with the
 * AuditCertificateRevokedEventType interface. It declares no accessors of its own, so whatever it
 * exposes is inherited.
 */
package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.types.opcua.AuditCertificateRevokedEventType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2088")
public abstract class AuditCertificateRevokedEventTypeImplBase extends AuditCertificateEventTypeImpl implements AuditCertificateRevokedEventType {
    
    /**
     * Protected, so instances come only through a subclass constructor chain.
     */
    protected AuditCertificateRevokedEventTypeImplBase(UaNode.Parameters p) {
        super(p);
    }
}

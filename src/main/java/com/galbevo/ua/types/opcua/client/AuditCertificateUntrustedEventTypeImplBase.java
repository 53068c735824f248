/*
 * Abstract layer that joins AuditCertificateEventTypeImpl with the
 * AuditCertificateUntrustedEventType interface. It declares no accessors of its own, so whatever
 * it exposes is inherited.
 */
package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.types.opcua.AuditCertificateUntrustedEventType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2087")
public abstract class AuditCertificateUntrustedEventTypeImplBase extends AuditCertificateEventTypeImpl implements AuditCertificateUntrustedEventType {
    
    /**
     * Protected, so instances come only through a subclass constructor chain.
     */
    protected AuditCertificateUntrustedEventTypeImplBase(UaNode.Parameters p) {
        super(p);
    }
}

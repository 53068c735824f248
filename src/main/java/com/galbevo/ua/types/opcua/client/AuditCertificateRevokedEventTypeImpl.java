/*
 * Concrete node class over its abstract revoked-certificate base; it adds nothing but a
 * constructor that forwards its parameters upward.
 */
package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2088")
public class AuditCertificateRevokedEventTypeImpl extends AuditCertificateRevokedEventTypeImplBase {
    protected AuditCertificateRevokedEventTypeImpl(UaNode.Parameters p) {
        super(p);
    }
}

/*
 * Concrete node class over its abstract untrusted-certificate base; it adds nothing but a
 * constructor that forwards its parameters upward.
 */
package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2087")
public class AuditCertificateUntrustedEventTypeImpl extends AuditCertificateUntrustedEventTypeImplBase {
    protected AuditCertificateUntrustedEventTypeImpl(UaNode.Parameters p) {
        super(p);
    }
}

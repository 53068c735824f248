/*
 * Registered callback for RemoveCertificate; when set, it replaces onRemoveCertificate for every
 * TrustListTypeNodeBase instance.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;

public interface TrustListTypeRemoveCertificateMethod {
    void removeCertificate(ServiceContext context, TrustListTypeNode node, String thumbprint, Boolean isTrustedCertificate) throws StatusException;
}

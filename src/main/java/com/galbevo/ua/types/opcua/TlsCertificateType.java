/*
 * Member-less certificate subtype that the TLS client and server types extend.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=19324")
public interface TlsCertificateType extends CertificateType {
}

/*
 * Member-less subtype of TlsCertificateType, distinguished only by its type definition id.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=19326")
public interface TlsClientCertificateType extends TlsCertificateType {
}

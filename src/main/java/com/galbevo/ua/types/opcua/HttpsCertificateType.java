package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

/**
 * HttpsCertificateType (i=12558) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=12558")
public interface HttpsCertificateType extends CertificateType {
}

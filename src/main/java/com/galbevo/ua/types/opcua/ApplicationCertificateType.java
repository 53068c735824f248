package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

/**
 * ApplicationCertificateType (i=12557) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=12557")
public interface ApplicationCertificateType extends CertificateType {
}

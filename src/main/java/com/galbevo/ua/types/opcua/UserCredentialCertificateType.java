package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

/**
 * UserCredentialCertificateType (i=15181) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15181")
public interface UserCredentialCertificateType extends CertificateType {
}

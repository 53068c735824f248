package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

/**
 * EccNistP256ApplicationCertificateType (i=23538) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=23538")
public interface EccNistP256ApplicationCertificateType extends EccApplicationCertificateType {
}

package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

/**
 * EccNistP384ApplicationCertificateType (i=23539) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=23539")
public interface EccNistP384ApplicationCertificateType extends EccApplicationCertificateType {
}

package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

/**
 * EccCurve25519ApplicationCertificateType (i=23542) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=23542")
public interface EccCurve25519ApplicationCertificateType extends EccApplicationCertificateType {
}

package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

/**
 * EccBrainpoolP256r1ApplicationCertificateType (i=23540) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=23540")
public interface EccBrainpoolP256r1ApplicationCertificateType extends EccApplicationCertificateType {
}

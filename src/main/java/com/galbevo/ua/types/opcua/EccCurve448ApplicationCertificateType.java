package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

/**
 * EccCurve448ApplicationCertificateType (i=23543) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=23543")
public interface EccCurve448ApplicationCertificateType extends EccApplicationCertificateType {
}

package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

/**
 * EccApplicationCertificateType (i=23537) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=23537")
public interface EccApplicationCertificateType extends ApplicationCertificateType {
}

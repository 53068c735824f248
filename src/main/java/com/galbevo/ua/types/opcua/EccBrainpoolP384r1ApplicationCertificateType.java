package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

/**
 * EccBrainpoolP384r1ApplicationCertificateType (i=23541) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=23541")
public interface EccBrainpoolP384r1ApplicationCertificateType extends EccApplicationCertificateType {
}

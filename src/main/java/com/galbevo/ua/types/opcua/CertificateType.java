package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

/**
 * CertificateType (i=12556) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=12556")
public interface CertificateType extends BaseObjectType {
}

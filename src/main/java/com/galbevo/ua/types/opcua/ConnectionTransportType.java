package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

/**
 * ConnectionTransportType (i=17721) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=17721")
public interface ConnectionTransportType extends BaseObjectType {
}

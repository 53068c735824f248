package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

/**
 * VendorServerInfoType (i=2033) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2033")
public interface VendorServerInfoType extends BaseObjectType {
}

package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

/**
 * ServerVendorCapabilityType (i=2137) VariableType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2137")
public interface ServerVendorCapabilityType extends BaseDataVariableType {
}

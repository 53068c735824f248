package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

/**
 * MaintenanceConditionClassType (i=11165) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=11165")
public interface MaintenanceConditionClassType extends BaseConditionClassType {
}

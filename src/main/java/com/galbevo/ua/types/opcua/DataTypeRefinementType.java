/*
 * Declares an object type that adds no members to BaseObjectType.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=19820")
public interface DataTypeRefinementType extends BaseObjectType {
}

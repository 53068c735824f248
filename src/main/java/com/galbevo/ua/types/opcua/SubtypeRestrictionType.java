/*
 * Object subtype adding nothing to BaseObjectType; identified only by its type id.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=19822")
public interface SubtypeRestrictionType extends BaseObjectType {
}

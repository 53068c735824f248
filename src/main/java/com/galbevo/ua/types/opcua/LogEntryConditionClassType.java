/*
 * Declares a condition class type with no members beyond BaseConditionClassType.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=19370")
public interface LogEntryConditionClassType extends BaseConditionClassType {
}

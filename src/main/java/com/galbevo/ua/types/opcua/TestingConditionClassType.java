/*
 * Marker condition class type with no members beyond its annotated type identifier.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=17221")
public interface TestingConditionClassType extends BaseConditionClassType {
}

/*
 * Marker condition class type that adds nothing beyond its annotated type identifier.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=18665")
public interface StatisticalConditionClassType extends BaseConditionClassType {
}

/*
 * Memberless base object type that both TargetVariablesType and SubscribedDataSetMirrorType
 * extend.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15108")
public interface SubscribedDataSetType extends BaseObjectType {
}

/*
 * Marker subtype of SubscribedDataSetType that adds no members, only its type identifier.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15127")
public interface SubscribedDataSetMirrorType extends SubscribedDataSetType {
}

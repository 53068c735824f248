/*
 * Event subtype adding no members; only its type definition id differs.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=19369")
public interface LogOverflowEventType extends BaseEventType {
}

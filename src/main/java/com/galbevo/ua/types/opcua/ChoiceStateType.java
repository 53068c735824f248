/*
 * Tags StateType with its own type definition id; adds no members.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15109")
public interface ChoiceStateType extends com.galbevo.ua.types.opcua.StateType {

}

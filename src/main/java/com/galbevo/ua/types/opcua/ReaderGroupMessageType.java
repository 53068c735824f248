/*
 * Adds no members to BaseObjectType; ReaderGroupType returns it from getMessageSettingsNode.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=21091")
public interface ReaderGroupMessageType extends BaseObjectType {

}

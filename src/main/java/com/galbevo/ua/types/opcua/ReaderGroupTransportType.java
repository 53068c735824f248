/*
 * Adds no members to BaseObjectType; ReaderGroupType returns it from getTransportSettingsNode.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=21090")
public interface ReaderGroupTransportType extends BaseObjectType {

}

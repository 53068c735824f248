package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

/**
 * A standard Folder that contains condition instance members.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=16405")
public interface AlarmGroupType extends FolderType {
}

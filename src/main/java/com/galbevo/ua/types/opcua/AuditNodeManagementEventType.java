package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

/**
 * AuditNodeManagementEventType (i=2090) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2090")
public interface AuditNodeManagementEventType extends AuditEventType {
}

/*
 * Audit event type that adds no members to AuditUpdateMethodEventType and is set apart only by its
 * own type definition id.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=17641")
public interface RoleMappingRuleChangedAuditEventType extends AuditUpdateMethodEventType {

}

/*
 * Declares an event type derived from AuditUpdateMethodEventType that adds no members of its own.
 */
package com.galbevo.ua.types.gds;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.types.opcua.AuditUpdateMethodEventType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/GDS/;i=26")
public interface ApplicationRegistrationChangedAuditEventType extends AuditUpdateMethodEventType {

}

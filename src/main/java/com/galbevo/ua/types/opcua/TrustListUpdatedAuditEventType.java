/*
 * Adds no members of its own and only binds its own type definition id beneath
 * AuditUpdateMethodEventType.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=12561")
public interface TrustListUpdatedAuditEventType extends AuditUpdateMethodEventType {


}

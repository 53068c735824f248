/*
 * Adds no members of its own and only binds its own type definition id beneath OffNormalAlarmType.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=10751")
public interface TripAlarmType extends OffNormalAlarmType {


}

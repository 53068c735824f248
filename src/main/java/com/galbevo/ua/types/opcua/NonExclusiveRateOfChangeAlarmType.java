/*
 * Declares NonExclusiveRateOfChangeAlarmType as a NonExclusiveLimitAlarmType with one
 * EngineeringUnits property marked @Optional. The property is exposed as its node, getter and
 * setter.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.core.EUInformation;

/**
 * NonExclusiveRateOfChangeAlarmType (i=10214) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=10214")
public interface NonExclusiveRateOfChangeAlarmType extends NonExclusiveLimitAlarmType {
	String ENGINEERING_UNITS = "EngineeringUnits";

	@Optional
	UaProperty getEngineeringUnitsNode();

	/**
	 * The units come back as one EUInformation record.
	 */
	@Optional
	EUInformation getEngineeringUnits();

	@Optional
	void setEngineeringUnits(EUInformation value) throws StatusException;
}

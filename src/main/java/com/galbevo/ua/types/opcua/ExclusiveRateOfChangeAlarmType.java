/*
 * Adds an optional engineering-units property, carried as an EUInformation structure, to the
 * exclusive limit alarm. It is reached through its property node, a value getter and a setter that
 * may throw StatusException.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.core.EUInformation;

/**
 * ExclusiveRateOfChangeAlarmType (i=9623) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=9623")
public interface ExclusiveRateOfChangeAlarmType extends ExclusiveLimitAlarmType {
	String ENGINEERING_UNITS = "EngineeringUnits";

	@Optional
	UaProperty getEngineeringUnitsNode();

	@Optional
	EUInformation getEngineeringUnits();

	@Optional
	void setEngineeringUnits(EUInformation value) throws StatusException;
}

/*
 * Builds on AnalogItemType, so EURange stays mandatory, and adds a mandatory EngineeringUnits
 * property of type EUInformation with a node accessor, getter and setter.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.core.EUInformation;

/**
 * AnalogUnitRangeType (i=17570) VariableType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=17570")
public interface AnalogUnitRangeType extends AnalogItemType {
	String ENGINEERING_UNITS = "EngineeringUnits";

	@Override
	@Mandatory
	UaProperty getEngineeringUnitsNode();

	@Mandatory
	EUInformation getEngineeringUnits();

	@Mandatory
	void setEngineeringUnits(EUInformation value) throws StatusException;
}

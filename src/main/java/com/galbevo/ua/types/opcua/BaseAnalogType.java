/*
 * Extends the data-item variable type with three optional properties: an instrument range, an
 * engineering-unit range and engineering-unit information. Both ranges use the Range type and
 * share getter and setter shapes, while the units use EUInformation.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.core.EUInformation;
import com.galbevo.ua.stack.core.Range;

/**
 * BaseAnalogType (i=15318) VariableType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15318")
public interface BaseAnalogType extends DataItemType {
	String INSTRUMENT_RANGE = "InstrumentRange";
	String EU_RANGE = "EURange";
	String ENGINEERING_UNITS = "EngineeringUnits";

	/**
	 * Every accessor in this interface is marked Optional; none is marked Mandatory.
	 */
	@Optional
	UaProperty getInstrumentRangeNode();

	@Optional
	Range getInstrumentRange();

	@Optional
	void setInstrumentRange(Range value) throws StatusException;

	@Optional
	UaProperty getEURangeNode();

	@Optional
	Range getEURange();

	@Optional
	void setEURange(Range value) throws StatusException;

	@Optional
	UaProperty getEngineeringUnitsNode();

	@Optional
	EUInformation getEngineeringUnits();

	@Optional
	void setEngineeringUnits(EUInformation value) throws StatusException;
}

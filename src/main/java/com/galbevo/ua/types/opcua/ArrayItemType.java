/*
 * Declares the array item variable type on top of DataItemType with five properties. Each has a
 * node accessor, a typed getter and a setter that can throw StatusException. InstrumentRange alone
 * is marked @Optional; EURange, EngineeringUnits, Title and AxisScaleType are @Mandatory.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.core.AxisScaleEnumeration;
import com.galbevo.ua.stack.core.EUInformation;
import com.galbevo.ua.stack.core.Range;

/**
 * ArrayItemType (i=12021) VariableType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=12021")
public interface ArrayItemType extends DataItemType {
	/**
	 * Each constant repeats the property name used by the matching accessors below.
	 */
	String INSTRUMENT_RANGE = "InstrumentRange";
	String EU_RANGE = "EURange";
	String ENGINEERING_UNITS = "EngineeringUnits";
	String TITLE = "Title";
	String AXIS_SCALE_TYPE = "AxisScaleType";

	@Optional
	UaProperty getInstrumentRangeNode();

	@Optional
	Range getInstrumentRange();

	@Optional
	void setInstrumentRange(Range value) throws StatusException;

	@Mandatory
	UaProperty getEURangeNode();

	@Mandatory
	Range getEURange();

	@Mandatory
	void setEURange(Range value) throws StatusException;

	@Mandatory
	UaProperty getEngineeringUnitsNode();

	@Mandatory
	EUInformation getEngineeringUnits();

	@Mandatory
	void setEngineeringUnits(EUInformation value) throws StatusException;

	@Mandatory
	UaProperty getTitleNode();

	/**
	 * Title is a LocalizedText rather than a plain String.
	 */
	@Mandatory
	LocalizedText getTitle();

	@Mandatory
	void setTitle(LocalizedText value) throws StatusException;

	@Mandatory
	UaProperty getAxisScaleTypeNode();

	/**
	 * Typed as the AxisScaleEnumeration enum, so values outside that enum cannot be set through
	 * this setter.
	 */
	@Mandatory
	AxisScaleEnumeration getAxisScaleType();

	@Mandatory
	void setAxisScaleType(AxisScaleEnumeration value) throws StatusException;
}

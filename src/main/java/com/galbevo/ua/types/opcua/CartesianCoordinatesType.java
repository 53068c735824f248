/*
 * Extends the data-variable type with one optional length-unit property of type EUInformation,
 * exposed through the name constant, a UaProperty node accessor and a typed getter and setter; the
 * setter declares StatusException.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.core.EUInformation;

/**
 * CartesianCoordinatesType (i=18772) VariableType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=18772")
public interface CartesianCoordinatesType extends BaseDataVariableType {
	String LENGTH_UNIT = "LengthUnit";

	@Optional
	UaProperty getLengthUnitNode();

	@Optional
	EUInformation getLengthUnit();

	@Optional
	void setLengthUnit(EUInformation value) throws StatusException;
}

/*
 * Builds on BaseAnalogType and requires the EURange property, exposed as a node accessor plus a
 * Range getter and setter.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.core.Range;

/**
 * AnalogItemType (i=2368) VariableType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2368")
public interface AnalogItemType extends BaseAnalogType {
	String EU_RANGE = "EURange";

	@Override
	@Mandatory
	UaProperty getEURangeNode();

	@Mandatory
	Range getEURange();

	@Mandatory
	void setEURange(Range value) throws StatusException;
}

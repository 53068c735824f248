/*
 * Declares the typed view of an array item with an x-axis. It extends ArrayItemType and adds one
 * mandatory XAxisDefinition property of type AxisInformation, with a node accessor, getter and
 * setter.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.core.AxisInformation;

/**
 * XYArrayItemType (i=12038) VariableType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=12038")
public interface XYArrayItemType extends ArrayItemType {
	String X_AXIS_DEFINITION = "XAxisDefinition";

	@Mandatory
	UaProperty getXAxisDefinitionNode();

	@Mandatory
	AxisInformation getXAxisDefinition();

	@Mandatory
	void setXAxisDefinition(AxisInformation value) throws StatusException;
}

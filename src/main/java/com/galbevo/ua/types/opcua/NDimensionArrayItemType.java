/*
 * Declares the NDimensionArrayItemType variable type as an ArrayItemType with one AxisDefinition
 * property. The property is exposed as its node, a getter and a setter that may throw
 * StatusException.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.core.AxisInformation;

/**
 * NDimensionArrayItemType (i=12068) VariableType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=12068")
public interface NDimensionArrayItemType extends ArrayItemType {
	String AXIS_DEFINITION = "AxisDefinition";

	@Mandatory
	UaProperty getAxisDefinitionNode();

	/**
	 * One AxisInformation element is held per entry of the returned array.
	 */
	@Mandatory
	AxisInformation[] getAxisDefinition();

	@Mandatory
	void setAxisDefinition(AxisInformation[] value) throws StatusException;
}

/*
 * Extends the data-variable type with two optional properties, a definition string and a value
 * precision, each with a name constant, node accessor, getter and setter.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaProperty;

/**
 * DataItemType (i=2365) VariableType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2365")
public interface DataItemType extends BaseDataVariableType {
	String DEFINITION = "Definition";
	String VALUE_PRECISION = "ValuePrecision";

	@Optional
	UaProperty getDefinitionNode();

	@Optional
	String getDefinition();

	@Optional
	void setDefinition(String value) throws StatusException;

	@Optional
	UaProperty getValuePrecisionNode();

	/**
	 * Value precision is a boxed Double, so the type can hold null.
	 */
	@Optional
	Double getValuePrecision();

	@Optional
	void setValuePrecision(Double value) throws StatusException;
}

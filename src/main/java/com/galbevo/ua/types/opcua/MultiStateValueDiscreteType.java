/*
 * Declares the MultiStateValueDiscreteType variable type as a DiscreteItemType with two
 * properties, EnumValues and ValueAsText. Each is exposed as its node, a value getter and a setter
 * that may throw StatusException.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.core.EnumValueType;

/**
 * MultiStateValueDiscreteType (i=11238) VariableType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=11238")
public interface MultiStateValueDiscreteType extends DiscreteItemType {
	/**
	 * Browse-name strings for the two properties whose accessors follow.
	 */
	String ENUM_VALUES = "EnumValues";
	String VALUE_AS_TEXT = "ValueAsText";

	@Mandatory
	UaProperty getEnumValuesNode();

	/**
	 * The EnumValues property holds an array of EnumValueType records.
	 */
	@Mandatory
	EnumValueType[] getEnumValues();

	@Mandatory
	void setEnumValues(EnumValueType[] value) throws StatusException;

	@Mandatory
	UaProperty getValueAsTextNode();

	/**
	 * ValueAsText is a single LocalizedText, not an array.
	 */
	@Mandatory
	LocalizedText getValueAsText();

	@Mandatory
	void setValueAsText(LocalizedText value) throws StatusException;
}

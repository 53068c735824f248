/*
 * Declares the MultiStateDiscreteType variable type as a DiscreteItemType with one EnumStrings
 * property. The property is exposed as its node, a getter and a setter that may throw
 * StatusException.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.LocalizedText;

/**
 * MultiStateDiscreteType (i=2376) VariableType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2376")
public interface MultiStateDiscreteType extends DiscreteItemType {
	String ENUM_STRINGS = "EnumStrings";

	@Mandatory
	UaProperty getEnumStringsNode();

	/**
	 * The labels come back as an array of LocalizedText rather than plain strings.
	 */
	@Mandatory
	LocalizedText[] getEnumStrings();

	@Mandatory
	void setEnumStrings(LocalizedText[] value) throws StatusException;
}

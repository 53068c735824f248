/*
 * Declares a discrete variable type with two mandatory LocalizedText properties, FalseState and
 * TrueState. Each has a UaProperty node, a getter, and a setter that can throw StatusException.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.LocalizedText;

/**
 * TwoStateDiscreteType (i=2373) VariableType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2373")
public interface TwoStateDiscreteType extends DiscreteItemType {
	String FALSE_STATE = "FalseState";
	String TRUE_STATE = "TrueState";

	/**
	 * The false and true labels have identical member shapes and differ only in their names.
	 */
	@Mandatory
	UaProperty getFalseStateNode();

	@Mandatory
	LocalizedText getFalseState();

	@Mandatory
	void setFalseState(LocalizedText value) throws StatusException;

	@Mandatory
	UaProperty getTrueStateNode();

	@Mandatory
	LocalizedText getTrueState();

	@Mandatory
	void setTrueState(LocalizedText value) throws StatusException;
}

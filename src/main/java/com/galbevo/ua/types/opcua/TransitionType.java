/*
 * Declares an object type with a single mandatory UaProperty, TransitionNumber, which is read and
 * written as the library's UnsignedInteger wrapper; its setter can throw StatusException.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;

/**
 * TransitionType (i=2310) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2310")
public interface TransitionType extends BaseObjectType {
	String TRANSITION_NUMBER = "TransitionNumber";

	@Mandatory
	UaProperty getTransitionNumberNode();

	@Mandatory
	UnsignedInteger getTransitionNumber();

	@Mandatory
	void setTransitionNumber(UnsignedInteger value) throws StatusException;
}

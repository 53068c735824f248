/*
 * Declares an event type with three mandatory LocalizedText fields, Transition, FromState and
 * ToState, each behind a typed variable node with a getter and a setter that can throw
 * StatusException.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.stack.builtintypes.LocalizedText;

/**
 * TransitionEventType (i=2311) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2311")
public interface TransitionEventType extends BaseEventType {
	String TRANSITION = "Transition";
	String FROM_STATE = "FromState";
	String TO_STATE = "ToState";

	@Mandatory
	TransitionVariableType getTransitionNode();

	@Mandatory
	LocalizedText getTransition();

	@Mandatory
	void setTransition(LocalizedText value) throws StatusException;

	/**
	 * FromState and ToState use StateVariableType nodes, the same node type that StateMachineType
	 * uses for CurrentState, while Transition uses TransitionVariableType.
	 */
	@Mandatory
	StateVariableType getFromStateNode();

	@Mandatory
	LocalizedText getFromState();

	@Mandatory
	void setFromState(LocalizedText value) throws StatusException;

	@Mandatory
	StateVariableType getToStateNode();

	@Mandatory
	LocalizedText getToState();

	@Mandatory
	void setToState(LocalizedText value) throws StatusException;
}

/*
 * Declares a state machine object type with a mandatory CurrentState and an optional
 * LastTransition, both exposed as LocalizedText values behind typed variable nodes.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.stack.builtintypes.LocalizedText;

/**
 * StateMachineType (i=2299) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2299")
public interface StateMachineType extends BaseObjectType {
	String CURRENT_STATE = "CurrentState";
	String LAST_TRANSITION = "LastTransition";

	@Mandatory
	StateVariableType getCurrentStateNode();

	@Mandatory
	LocalizedText getCurrentState();

	@Mandatory
	void setCurrentState(LocalizedText value) throws StatusException;

	@Optional
	TransitionVariableType getLastTransitionNode();

	@Optional
	LocalizedText getLastTransition();

	@Optional
	void setLastTransition(LocalizedText value) throws StatusException;
}

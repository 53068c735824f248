/*
 * Refines the state machine so that its current state is a mandatory FiniteStateVariableType and
 * its last transition is an optional FiniteTransitionVariableType, both handled as LocalizedText.
 * Optional AvailableStates and AvailableTransitions hold NodeId arrays in BaseDataVariableType
 * nodes.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;

/**
 * FiniteStateMachineType (i=2771) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2771")
public interface FiniteStateMachineType extends StateMachineType {
	String CURRENT_STATE = "CurrentState";
	String LAST_TRANSITION = "LastTransition";
	String AVAILABLE_STATES = "AvailableStates";
	String AVAILABLE_TRANSITIONS = "AvailableTransitions";

	/**
	 * Overrides the inherited getter only to narrow its return type, so implementations must
	 * return a FiniteStateVariableType here.
	 */
	@Override
	@Mandatory
	FiniteStateVariableType getCurrentStateNode();

	@Mandatory
	LocalizedText getCurrentState();

	@Mandatory
	void setCurrentState(LocalizedText value) throws StatusException;

	@Override
	@Optional
	FiniteTransitionVariableType getLastTransitionNode();

	@Optional
	LocalizedText getLastTransition();

	@Optional
	void setLastTransition(LocalizedText value) throws StatusException;

	@Optional
	BaseDataVariableType getAvailableStatesNode();

	/**
	 * The setter replaces the whole array; no accessor adds or removes a single entry.
	 */
	@Optional
	NodeId[] getAvailableStates();

	@Optional
	void setAvailableStates(NodeId[] value) throws StatusException;

	@Optional
	BaseDataVariableType getAvailableTransitionsNode();

	@Optional
	NodeId[] getAvailableTransitions();

	@Optional
	void setAvailableTransitions(NodeId[] value) throws StatusException;
}

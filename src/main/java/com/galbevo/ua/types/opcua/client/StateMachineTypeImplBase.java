/*
 * Client-side proxy for a generic state machine node. It gives typed access to the current state
 * and the optional last transition, both held as localized text in child variable nodes. The
 * children are found by browse name on every call. Getters return null when a child is absent, and
 * setters throw an unchecked exception.
 */
package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.types.opcua.StateMachineType;
import com.galbevo.ua.types.opcua.StateVariableType;
import com.galbevo.ua.types.opcua.TransitionVariableType;

/**
 * StateMachineType ObjectType
 * 
 * The base implementation for the type definition i=2299.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2299")
public abstract class StateMachineTypeImplBase extends BaseObjectTypeImpl implements StateMachineType {
	protected StateMachineTypeImplBase(UaNode.Parameters parameters) {
		super(parameters);
	}

	@Optional
	public TransitionVariableType getLastTransitionNode() {
		// LastTransition is a component variable, not a property, so it is found with getComponent
		// and cast to the transition variable type.
		return (TransitionVariableType)getComponent(getQualifiedName("http://seltevex.org/UA/", "LastTransition"));
	}

	@Optional
	public LocalizedText getLastTransition() {
		UaVariable uaVariable = getLastTransitionNode();
		// This child is optional, so a null lookup returns null instead of failing.
		if (uaVariable == null) {
			return null;
		} else {
			/* Node exists, try to read the value */
			Object value = uaVariable.getValue().getValue().getValue();
			return (LocalizedText)value;
		}
	}

	@Optional
	public void setLastTransition(LocalizedText lastTransition) throws StatusException {
		UaVariable uaVariable = getLastTransitionNode();
		if (uaVariable == null) {
			/* Node does not exist, cannot set the value */
			throw new RuntimeException("Setting LastTransition failed, the Optional node does not exist)");
		}
		Object value = lastTransition;
		uaVariable.setValue(value);
	}

	@Mandatory
	public StateVariableType getCurrentStateNode() {
		// CurrentState is also a component, cast to the state variable type.
		return (StateVariableType)getComponent(getQualifiedName("http://seltevex.org/UA/", "CurrentState"));
	}

	@Mandatory
	public LocalizedText getCurrentState() {
		UaVariable uaVariable = getCurrentStateNode();
		if (uaVariable == null) {
			return null;
		} else {
			/* Node exists, try to read the value */
			Object value = uaVariable.getValue().getValue().getValue();
			// Only the text value of the state is returned. The state variable's own properties
			// have to be read through the node from getCurrentStateNode.
			return (LocalizedText)value;
		}
	}

	@Mandatory
	public void setCurrentState(LocalizedText currentState) throws StatusException {
		UaVariable uaVariable = getCurrentStateNode();
		if (uaVariable == null) {
			/* Node does not exist, cannot set the value */
			throw new RuntimeException("Setting CurrentState failed, the Optional node does not exist)");
		}
		Object value = currentState;
		// Writes the text into the state variable's value; nothing here touches LastTransition.
		uaVariable.setValue(value);
	}
}

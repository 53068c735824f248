/*
 * Gives client code access to a finite state machine object. It reads and sets CurrentState, which
 * is mandatory, and LastTransition, AvailableStates and AvailableTransitions, which are optional.
 * Each one is a child variable component found by browse name. Getters unwrap the component's
 * value and return null when the component is missing, while setters throw an unchecked exception
 * in that case.
 */
package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.types.opcua.BaseDataVariableType;
import com.galbevo.ua.types.opcua.FiniteStateMachineType;
import com.galbevo.ua.types.opcua.FiniteStateVariableType;
import com.galbevo.ua.types.opcua.FiniteTransitionVariableType;

/**
 * Base class for FiniteStateMachineType (i=2771) OPC UA ObjectType, use {@link FiniteStateMachineType} in client code
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2771")
public abstract class FiniteStateMachineTypeImplBase extends StateMachineTypeImpl implements FiniteStateMachineType {
	/**
	 * Constructor
	 * @param params the parameters needed to build the node
	 */
	protected FiniteStateMachineTypeImplBase(UaNode.Parameters params) {
		super(params);
	}

	@Override
	@Mandatory
	public FiniteStateVariableType getCurrentStateNode() {
		// Goes through getComponent, not getProperty, because CurrentState is a variable
		// component. A component of another node class fails this cast.
		return (FiniteStateVariableType) getComponent(getQualifiedName("http://seltevex.org/UA/", "CurrentState"));
	}

	@Override
	@Mandatory
	public LocalizedText getCurrentState() {
		UaVariable node = getCurrentStateNode();
		// The state is unwrapped and cast to LocalizedText, so callers get the display text.
		return node == null ? null : (LocalizedText) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setCurrentState(LocalizedText value) throws StatusException {
		UaVariable node = getCurrentStateNode();
		if (node == null) {
			// A missing component cannot be written, so the setter fails with an unchecked
			// exception instead of a StatusException.
			throw new RuntimeException("Setting CurrentState failed, the Optional node does not exist)");
		}
		node.setValue(value);
	}

	@Override
	@Optional
	public FiniteTransitionVariableType getLastTransitionNode() {
		// LastTransition is optional, so a null result here means the object has no such
		// component.
		return (FiniteTransitionVariableType) getComponent(getQualifiedName("http://seltevex.org/UA/", "LastTransition"));
	}

	@Override
	@Optional
	public LocalizedText getLastTransition() {
		UaVariable node = getLastTransitionNode();
		return node == null ? null : (LocalizedText) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setLastTransition(LocalizedText value) throws StatusException {
		UaVariable node = getLastTransitionNode();
		if (node == null) {
			throw new RuntimeException("Setting LastTransition failed, the Optional node does not exist)");
		}
		node.setValue(value);
	}

	@Override
	@Optional
	public BaseDataVariableType getAvailableStatesNode() {
		return (BaseDataVariableType) getComponent(getQualifiedName("http://seltevex.org/UA/", "AvailableStates"));
	}

	@Override
	@Optional
	public NodeId[] getAvailableStates() {
		UaVariable node = getAvailableStatesNode();
		// The value must be stored as a NodeId array. A single NodeId or any other type fails this
		// cast.
		return node == null ? null : (NodeId[]) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setAvailableStates(NodeId[] value) throws StatusException {
		UaVariable node = getAvailableStatesNode();
		if (node == null) {
			throw new RuntimeException("Setting AvailableStates failed, the Optional node does not exist)");
		}
		node.setValue(value);
	}

	@Override
	@Optional
	public BaseDataVariableType getAvailableTransitionsNode() {
		return (BaseDataVariableType) getComponent(getQualifiedName("http://seltevex.org/UA/", "AvailableTransitions"));
	}

	@Override
	@Optional
	public NodeId[] getAvailableTransitions() {
		UaVariable node = getAvailableTransitionsNode();
		return node == null ? null : (NodeId[]) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setAvailableTransitions(NodeId[] value) throws StatusException {
		// Uses the same rule as the other setters: it throws when the optional component is
		// missing, and otherwise passes the array to the node unchanged.
		UaVariable node = getAvailableTransitionsNode();
		if (node == null) {
			throw new RuntimeException("Setting AvailableTransitions failed, the Optional node does not exist)");
		}
		node.setValue(value);
	}
}

/*
 * Abstract state machine whose current-state and last-transition variables are the finite variants
 * keyed by node ids. initStates builds both as components of this node, and the overridden getters
 * narrow the inherited currentState and lastTransition fields to those types.
 */
package com.galbevo.ua.server.nodes.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.NodeManagerUaNode;

import java.util.Locale;

import org.apache.log4j.Category;
import org.seltevex.ua.builtintypes.LocalizedText;
import org.seltevex.ua.builtintypes.NodeId;
import org.seltevex.ua.builtintypes.QualifiedName;
import org.seltevex.ua.core.Identifiers;

public abstract class FiniteStateMachineType extends StateMachineType {

	private static final Category logger = Category.getInstance(FiniteStateMachineType.class.getName());

	public FiniteStateMachineType(NodeManagerUaNode nodeManager,
			NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	public FiniteStateMachineType(NodeManagerUaNode nodeManager,
			NodeId nodeId, String name, Locale locale) {
		super(nodeManager, nodeId, name, locale);
	}

	@Override
	public FiniteStateVariableType getCurrentState() {
		// The cast holds only once initStates has stored a FiniteStateVariableType; a state
		// variable of any other class makes it throw ClassCastException.
		return (FiniteStateVariableType) currentState;
	}

	@Override
	public FiniteTransitionVariableType getLastTransition() {
		return (FiniteTransitionVariableType) lastTransition;
	}

	@Override
	protected NodeId getDefaultTypeDefinition() {
		return Identifiers.FiniteStateMachineType;
	}

	@Override
	protected void initStates() throws StatusException {
		// Each variable gets a node id derived from this node, the standard browse and display
		// names, and is added as a component right after creation.
		currentState = new FiniteStateVariableType(nodeManager, createNodeId(this, "CurrentState"),
										getStandardBrowseName("CurrentState"),
										getStandardDisplayText("CurrentState"));
		addComponent(currentState);
		lastTransition = new FiniteTransitionVariableType(nodeManager, createNodeId(this, "LastTransition"),
										getStandardBrowseName("LastTransition"),
										getStandardDisplayText("LastTransition"));
		addComponent(lastTransition);
	}

}

/*
 * Base object node for state machines, exposing CurrentState and LastTransition as variable
 * components. Both constructors call the overridable initStates and wrap its StatusException in a
 * RuntimeException, so subclasses extend setup by overriding initStates and calling super first.
 * getStateType and getTransitionType resolve ids through the node manager.
 */
package com.galbevo.ua.server.nodes.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.nodes.UaObjectNode;

import java.util.Locale;

import org.apache.log4j.Category;
import org.seltevex.ua.builtintypes.LocalizedText;
import org.seltevex.ua.builtintypes.NodeId;
import org.seltevex.ua.builtintypes.QualifiedName;
import org.seltevex.ua.core.Identifiers;

/**
 * Represents a state machine.
 * 
 */
public class StateMachineType extends UaObjectNode {

	private static final Category logger = Category
			.getInstance(StateMachineType.class.getName());
	protected static final String CURRENT_STATE = "CurrentState";
	protected static final String LAST_TRANSITION = "LastTransition";
	protected StateVariableType currentState;
	protected TransitionVariableType lastTransition;

	public StateMachineType(NodeManagerUaNode nodeManager, NodeId nodeId,
			QualifiedName name, LocalizedText displayName) {
		super(nodeManager, nodeId, name, displayName);
		try {
			// Runs before subclass field initializers and constructor bodies, so overrides must
			// not rely on subclass fields being set yet.
			initStates();
		} catch (StatusException e) {
			throw new RuntimeException(e);
		}
	}

	public StateMachineType(NodeManagerUaNode nodeManager, NodeId nodeId,
			String name, Locale locale) {
		super(nodeManager, nodeId, name, locale);
		try {
			initStates();
		} catch (StatusException e) {
			throw new RuntimeException(e);
		}
	}

	public StateVariableType getCurrentState() {
		return this.currentState;
	}

	public TransitionVariableType getLastTransition() {
		return this.lastTransition;
	}

	/**
	 * Clears the id of both variables, leaving the machine with no active state.
	 */
	public void inactivate() {
		getCurrentState().inactivate();
		getLastTransition().inactivate();
	}

	@Override
	protected NodeId getDefaultTypeDefinition() {
		return Identifiers.StateMachineType;
	}

	/**
	 * A failed lookup becomes an unchecked exception carrying the node id.
	 */
	protected StateType getStateType(NodeId nodeId) throws RuntimeException {
		try {
			return (StateType) this.nodeManager.getNode(nodeId);
		} catch (StatusException e) {
			throw new RuntimeException("getStateType nodeId=" + nodeId, e);
		}
	}

	protected TransitionType getTransitionType(NodeId nodeId) {
		// A null id means no transition, so null is returned without a lookup.
		if (NodeId.isNull(nodeId)) {
			return null;
		}
		try {
			return (TransitionType) this.nodeManager.getNode(nodeId);
		} catch (StatusException e) {			
			throw new IllegalArgumentException(e);
		}
	}
	
	/**
	 * Initializes the States (CurrentState &amp; LastTransition).
	 * 
	 * @throws StatusException
	 *             if a bad status code occurs
	 */
	protected void initStates() throws StatusException {
		
		// Components are created in this order, so subclass overrides after super can use both.
		this.currentState = new StateVariableType(this.nodeManager, createNodeId(this,
				CURRENT_STATE), getStandardBrowseName(CURRENT_STATE),
				getStandardDisplayText(CURRENT_STATE));
		addComponent(this.currentState);

		this.lastTransition = new TransitionVariableType(this.nodeManager, createNodeId(this,
				LAST_TRANSITION), getStandardBrowseName(LAST_TRANSITION),
				getStandardDisplayText(LAST_TRANSITION));
		addComponent(this.lastTransition);
	}
}

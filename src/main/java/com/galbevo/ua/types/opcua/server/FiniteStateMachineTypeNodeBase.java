/*
 * Exposes the four variables of an OPC UA finite state machine object, namely CurrentState,
 * LastTransition, AvailableStates and AvailableTransitions, as typed getters and setters over
 * child components found by browse name. Each value getter and setter goes through its Node
 * getter, so its behaviour depends on whether that child was created. CurrentState is mandatory
 * and its absence is an error; the others read as null when missing but fail when set. afterCreate
 * finishes the children first and then runs a class-wide initializer hook.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.types.opcua.FiniteStateMachineType;

/**
 * FiniteStateMachineType (i=2771) ObjectType
 * <p>
 * This abstract class extends {@link StateMachineTypeNode} and implements the following interfaces defined in the OPC UA standard:
 * <ul>
 * 	<li>{@link com.galbevo.ua.types.opcua.FiniteStateMachineType}</li>
 * </ul>
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2771")
public abstract class FiniteStateMachineTypeNodeBase extends StateMachineTypeNode implements FiniteStateMachineType {
	/**
	 * Initializer for this abstract type.
	 *
	 * @see GeneratedNodeInitializer
	 */
	private static GeneratedNodeInitializer<FiniteStateMachineTypeNode> finiteStateMachineTypeNodeInitializer;

	/**
	 * Initializes a new instance.
	 *
	 * @param context		the context
	 * @param nodeId		the node id
	 * @param browseName	the browse name
	 * @param displayName	the display name
	 */
	protected FiniteStateMachineTypeNodeBase(NodeManagerUaNode context, final NodeId nodeId, final QualifiedName browseName,
			final LocalizedText displayName) {
		super(context, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		super.afterCreate();
		// Children are finished before the hook runs, so it sees created variables; optional ones
		// that do not exist are skipped.
		callAfterCreateIfExists(getCurrentStateNode());
		callAfterCreateIfExists(getLastTransitionNode());
		callAfterCreateIfExists(getAvailableStatesNode());
		callAfterCreateIfExists(getAvailableTransitionsNode());
		// The initializer is a static field, so one setter call affects every instance created
		// afterwards, and null turns the hook off.
		GeneratedNodeInitializer<FiniteStateMachineTypeNode> initializer = getFiniteStateMachineTypeNodeInitializer();
		// The cast means the hook can only run on a FiniteStateMachineTypeNode; any other subclass
		// fails here with ClassCastException.
		if (initializer != null) initializer.init((FiniteStateMachineTypeNode)this);
	}

	/**
	 * Get the static initializer for this abstract type.
	 * <p>
	 * If this is not <code>null</code>, it is called for each instance at the end of {@link #afterCreate()}.
	 * @return the initializer
	 * @see GeneratedNodeInitializer
	 */
	public static GeneratedNodeInitializer<FiniteStateMachineTypeNode> getFiniteStateMachineTypeNodeInitializer() { return finiteStateMachineTypeNodeInitializer; }

	/**
	 * Set the static initializer for this abstract type.
	 * @see #getFiniteStateMachineTypeNodeInitializer()
	 * @see GeneratedNodeInitializer
	 */
	public static void setFiniteStateMachineTypeNodeInitializer(final GeneratedNodeInitializer<FiniteStateMachineTypeNode> value) { finiteStateMachineTypeNodeInitializer = value; }

	@Override
	@Mandatory
	public FiniteStateVariableTypeNode getCurrentStateNode() {
		// Looks the child up by namespace URI and name; null comes back if none exists, and a
		// child of another node type throws ClassCastException.
		return (FiniteStateVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "CurrentState"));
	}

	@Override
	@Mandatory
	public LocalizedText getCurrentState() {
		UaVariable node = getCurrentStateNode();
		if (node == null)
			throw new RuntimeException("Mandatory node CurrentState does not exist");
		// The value is unwrapped through its nested holders and cast, so a stored value of another
		// type throws ClassCastException.
		return (LocalizedText) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setCurrentState(LocalizedText value) {
		UaVariable node = getCurrentStateNode();
		if (node == null)
			throw new RuntimeException("Setting CurrentState failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			// A StatusException from the node is rethrown unchecked, so callers need not handle
			// it.
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting CurrentState failed unexpectedly", e);
		}
	}

	@Override
	@Optional
	public FiniteTransitionVariableTypeNode getLastTransitionNode() {
		return (FiniteTransitionVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "LastTransition"));
	}

	@Override
	@Optional
	public LocalizedText getLastTransition() {
		UaVariable node = getLastTransitionNode();
		// A missing optional LastTransition reads as null rather than failing.
		if (node == null)
			return null;
		return (LocalizedText) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setLastTransition(LocalizedText value) {
		UaVariable node = getLastTransitionNode();
		// Setting, unlike getting, fails when the optional node was not created.
		if (node == null)
			throw new RuntimeException("Setting LastTransition failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting LastTransition failed unexpectedly", e);
		}
	}

	@Override
	@Optional
	public BaseDataVariableTypeNode getAvailableStatesNode() {
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "AvailableStates"));
	}

	@Override
	@Optional
	public NodeId[] getAvailableStates() {
		UaVariable node = getAvailableStatesNode();
		if (node == null)
			return null;
		// The stored value must be a NodeId array for this cast to succeed.
		return (NodeId[]) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setAvailableStates(NodeId[] value) {
		UaVariable node = getAvailableStatesNode();
		// A missing AvailableStates node throws rather than silently dropping the value.
		if (node == null)
			throw new RuntimeException("Setting AvailableStates failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting AvailableStates failed unexpectedly", e);
		}
	}

	@Override
	@Optional
	public BaseDataVariableTypeNode getAvailableTransitionsNode() {
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "AvailableTransitions"));
	}

	@Override
	@Optional
	public NodeId[] getAvailableTransitions() {
		UaVariable node = getAvailableTransitionsNode();
		// A missing node reads as null, matching the other optional getters.
		if (node == null)
			return null;
		return (NodeId[]) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setAvailableTransitions(NodeId[] value) {
		UaVariable node = getAvailableTransitionsNode();
		if (node == null)
			throw new RuntimeException("Setting AvailableTransitions failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			// Node errors come back wrapped in RuntimeException, as in the other setters.
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting AvailableTransitions failed unexpectedly", e);
		}
	}
}

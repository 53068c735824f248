package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.types.opcua.ProgramTransitionAuditEventType;

/**
 * ProgramTransitionAuditEventType (i=3806) ObjectType
 * <p>
 * This abstract class extends {@link AuditUpdateStateEventTypeNode} and implements the following interfaces defined in the OPC UA standard:
 * <ul>
 * 	<li>{@link com.galbevo.ua.types.opcua.ProgramTransitionAuditEventType}</li>
 * </ul>
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=3806")
public abstract class ProgramTransitionAuditEventTypeNodeBase extends AuditUpdateStateEventTypeNode implements ProgramTransitionAuditEventType {
	/**
	 * Initializer for this abstract type.
	 *
	 * @see GeneratedNodeInitializer
	 */
	private static GeneratedNodeInitializer<ProgramTransitionAuditEventTypeNode> programTransitionAuditEventTypeNodeInitializer;

	/**
	 * Initializes a new instance.
	 *
	 * @param context		the context
	 * @param nodeId		the node id
	 * @param browseName	the browse name
	 * @param displayName	the display name
	 */
	protected ProgramTransitionAuditEventTypeNodeBase(NodeManagerUaNode context, final NodeId nodeId, final QualifiedName browseName,
			final LocalizedText displayName) {
		super(context, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		// Parent setup runs first and the Transition child gets its afterCreate next. The static
		// initializer runs last, so it sees the node with both steps done.
		super.afterCreate();
		callAfterCreateIfExists(getTransitionNode());
		GeneratedNodeInitializer<ProgramTransitionAuditEventTypeNode> initializer = getProgramTransitionAuditEventTypeNodeInitializer();
		// The cast holds for ProgramTransitionAuditEventTypeNode. Any other subclass of this
		// abstract base would fail here with ClassCastException.
		if (initializer != null) initializer.init((ProgramTransitionAuditEventTypeNode)this);
	}

	/**
	 * Get the static initializer for this abstract type.
	 * <p>
	 * If this is not <code>null</code>, it is called for each instance at the end of {@link #afterCreate()}.
	 * @return the initializer
	 * @see GeneratedNodeInitializer
	 */
	public static GeneratedNodeInitializer<ProgramTransitionAuditEventTypeNode> getProgramTransitionAuditEventTypeNodeInitializer() { return programTransitionAuditEventTypeNodeInitializer; }

	/**
	 * Set the static initializer for this abstract type.
	 * @see #getProgramTransitionAuditEventTypeNodeInitializer()
	 * @see GeneratedNodeInitializer
	 */
	public static void setProgramTransitionAuditEventTypeNodeInitializer(final GeneratedNodeInitializer<ProgramTransitionAuditEventTypeNode> value) { programTransitionAuditEventTypeNodeInitializer = value; }

	@Override
	@Mandatory
	public FiniteTransitionVariableTypeNode getTransitionNode() {
		// Looks up the child by browse name under the namespace URI shown. Returns null when no
		// such component exists, and throws ClassCastException when the component has another
		// class.
		return (FiniteTransitionVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "Transition"));
	}

	@Override
	@Mandatory
	public LocalizedText getTransition() {
		UaVariable node = getTransitionNode();
		// Transition is mandatory, so a missing child is an error here rather than a null result.
		if (node == null)
			throw new RuntimeException("Mandatory node Transition does not exist");
		// Unwraps the stored value down to its raw object. A stored value that is not a
		// LocalizedText fails the cast.
		return (LocalizedText) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setTransition(LocalizedText value) {
		UaVariable node = getTransitionNode();
		if (node == null)
			throw new RuntimeException("Setting Transition failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			// setValue declares StatusException, and this setter declares no checked exceptions.
			// The exception is rethrown unchecked with the cause kept.
			throw new RuntimeException("Setting Transition failed unexpectedly", e);
		}
	}
}

/*
 * Base node for acknowledgeable conditions, resolving its EnabledState, ConfirmedState and
 * AckedState children and its Confirm and Acknowledge methods by browse name in the type's
 * namespace. Client calls enter through callMethod and internal calls through confirm or
 * acknowledge; both reach invokeConfirm or invokeAcknowledge, which use a statically registered
 * implementation if one is set and otherwise the abstract onConfirm or onAcknowledge. The static
 * implementations and initializer are shared by every instance, so setting one changes behaviour
 * for all nodes of this type and its subtypes. Every instance must be an
 * AcknowledgeableConditionTypeNode, since dispatch and initialization cast this to it.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.types.opcua.AcknowledgeableConditionType;

/**
 * <p>
 * AcknowledgeableConditionTypeNode class.
 * </p>
 *
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2881")
public abstract class AcknowledgeableConditionTypeNodeBase extends
		ConditionTypeNode implements AcknowledgeableConditionType {

	/**
	 * Shared by all instances; when non-null it takes every Confirm call and onConfirm is not
	 * invoked.
	 */
	private static AcknowledgeableConditionTypeConfirmMethod confirmMethodImplementation;

	/**
	 * Shared like the confirm implementation; when non-null every Acknowledge call goes to it
	 * instead of onAcknowledge.
	 */
	private static AcknowledgeableConditionTypeAcknowledgeMethod acknowledgeMethodImplementation;

	/**
	 * Optional hook run at the end of afterCreate for each new node, after the children's own
	 * afterCreate.
	 */
	private static GeneratedNodeInitializer<AcknowledgeableConditionTypeNode> acknowledgeableConditionTypeNodeInitializer;

	/**
	 * <p>
	 * Constructor for AcknowledgeableConditionTypeNode.
	 * </p>
	 *
	 * @param context
	 *            a {@link com.galbevo.ua.server.NodeManagerUaNode} object.
	 * @param nodeId
	 *            a {@link com.galbevo.ua.stack.builtintypes.NodeId} object.
	 * @param qname
	 *            a {@link com.galbevo.ua.stack.builtintypes.QualifiedName}
	 *            object.
	 * @param name
	 *            a {@link com.galbevo.ua.stack.builtintypes.LocalizedText}
	 *            object.
	 */
	protected AcknowledgeableConditionTypeNodeBase(NodeManagerUaNode context,
			NodeId nodeId, QualifiedName qname, LocalizedText name) {
		super(context, nodeId, qname, name);
	}

	/** {@inheritDoc} */
	@Override
	public void afterCreate() {
		super.afterCreate();
		// Children get their afterCreate before the custom initializer runs, so the initializer
		// works on child nodes that are already set up.
		callAfterCreateIfExists(getEnabledStateNode());
		{
			callAfterCreateIfExists(getConfirmedStateNode());
		}
		callAfterCreateIfExists(getAckedStateNode());
		// The cast below throws ClassCastException if this node is not an
		// AcknowledgeableConditionTypeNode.
		if (getAcknowledgeableConditionTypeNodeInitializer() != null) {
			getAcknowledgeableConditionTypeNodeInitializer().init(
					(AcknowledgeableConditionTypeNode) this);
		}
	}

	/**
	 * <p>
	 * Getter for the field
	 * <code>acknowledgeableConditionTypeNodeInitializer</code>.
	 * </p>
	 *
	 * @return a {@link com.galbevo.ua.server.GeneratedNodeInitializer}
	 *         object.
	 */
	public static GeneratedNodeInitializer<AcknowledgeableConditionTypeNode> getAcknowledgeableConditionTypeNodeInitializer() {
		return acknowledgeableConditionTypeNodeInitializer;
	}

	/**
	 * Set custom initialization method for the node and its subtypes.
	 *
	 * @param initializer
	 *            the AcknowledgeableConditionTypeNodeInitializer to set
	 */
	public static void setAcknowledgeableConditionTypeNodeInitializer(
			GeneratedNodeInitializer<AcknowledgeableConditionTypeNode> initializer) {
		// Takes effect at the next afterCreate; it is read there on every node creation.
		acknowledgeableConditionTypeNodeInitializer = initializer;
	}

	/** {@inheritDoc} */
	@Override
	@Mandatory
	public TwoStateVariableTypeNode getEnabledStateNode() {
		// Looks up the child by browse name in the type's namespace; the cast assumes the child is
		// a TwoStateVariableTypeNode.
		return (TwoStateVariableTypeNode) getComponent(getQualifiedName(
				"http://seltevex.org/UA/", "EnabledState"));
	}

	/** {@inheritDoc} */
	@Override
	@Mandatory
	public LocalizedText getEnabledState() {
		final UaVariable n = getEnabledStateNode();
		// A missing mandatory child is reported as an unchecked exception rather than as null.
		if (n == null)
			throw new RuntimeException(
					"Mandatory node EnabledState does not exist");
		// Unwraps the node's stored value twice down to the raw payload and casts it; a payload of
		// another type throws ClassCastException.
		return (LocalizedText) n.getValue().getValue().getValue();
	}

	/** {@inheritDoc} */
	@Override
	@Mandatory
	public void setEnabledState(LocalizedText value) {
		final UaVariable n = getEnabledStateNode();
		if (n == null) {
			throw new RuntimeException(
					"Setting EnabledState failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		} else {
			// A StatusException from the write is wrapped in a RuntimeException with the cause
			// kept.
			try {
				n.setValue(value);
			} catch (final StatusException e) {
				throw new RuntimeException(
						"Setting EnabledState failed unexpectedly", e);
			}
		}
	}

	/** {@inheritDoc} */
	@Override
	@Optional
	public TwoStateVariableTypeNode getConfirmedStateNode() {
		// Optional child, so callers must handle null, as isConfirmed in the subclass does.
		return (TwoStateVariableTypeNode) getComponent(getQualifiedName(
				"http://seltevex.org/UA/", "ConfirmedState"));
	}

	/** {@inheritDoc} */
	@Override
	@Optional
	public LocalizedText getConfirmedState() {
		final UaVariable n = getConfirmedStateNode();
		// Unlike the mandatory getters, an absent optional child yields null instead of an
		// exception.
		if (n == null)
			return null;
		return (LocalizedText) n.getValue().getValue().getValue();
	}

	/** {@inheritDoc} */
	@Override
	@Optional
	public void setConfirmedState(LocalizedText value) {
		final UaVariable n = getConfirmedStateNode();
		// Writing still requires the child to exist, even though it is optional.
		if (n == null) {
			throw new RuntimeException(
					"Setting ConfirmedState failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		} else {
			try {
				n.setValue(value);
			} catch (final StatusException e) {
				throw new RuntimeException(
						"Setting ConfirmedState failed unexpectedly", e);
			}
		}
	}

	/** {@inheritDoc} */
	@Override
	@Mandatory
	public TwoStateVariableTypeNode getAckedStateNode() {
		return (TwoStateVariableTypeNode) getComponent(getQualifiedName(
				"http://seltevex.org/UA/", "AckedState"));
	}

	/** {@inheritDoc} */
	@Override
	@Mandatory
	public LocalizedText getAckedState() {
		final UaVariable n = getAckedStateNode();
		if (n == null)
			throw new RuntimeException(
					"Mandatory node AckedState does not exist");
		return (LocalizedText) n.getValue().getValue().getValue();
	}

	/** {@inheritDoc} */
	@Override
	@Mandatory
	public void setAckedState(LocalizedText value) {
		final UaVariable n = getAckedStateNode();
		if (n == null) {
			throw new RuntimeException(
					"Setting AckedState failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		} else {
			try {
				n.setValue(value);
			} catch (final StatusException e) {
				throw new RuntimeException(
						"Setting AckedState failed unexpectedly", e);
			}
		}
	}

	/** {@inheritDoc} */
	@Override
	public Variant[] callMethod(ServiceContext serviceContext,
			NodeId methodNodeId, Variant[] inputArguments,
			StatusCode[] inputArgumentResults,
			DiagnosticInfo[] inputArgumentDiagnosticInfos) throws StatusException {
		// Confirm is matched first, then Acknowledge; any other method id falls through to the
		// parent class.
		if (isComponentMatch(getQualifiedName(
				"http://seltevex.org/UA/", "Confirm"), methodNodeId)) {
			// Arguments are taken by position: index 0 is cast to the event id ByteString and
			// index 1 to the comment LocalizedText.
			invokeConfirm(serviceContext,
					(ByteString) inputArguments[0].getValue(),
					(LocalizedText) inputArguments[1].getValue());
			// Null is returned as the output argument list after the call completes.
			return null;
		}
		if (isComponentMatch(getQualifiedName(
				"http://seltevex.org/UA/", "Acknowledge"), methodNodeId)) {
			invokeAcknowledge(serviceContext,
					(ByteString) inputArguments[0].getValue(),
					(LocalizedText) inputArguments[1].getValue());
			return null;
		}
		return super.callMethod(serviceContext, methodNodeId, inputArguments,
				inputArgumentResults, inputArgumentDiagnosticInfos);
	}

	/** {@inheritDoc} */
	@Override
	@Optional
	public UaMethod getConfirmNode() {
		// Optional method component; callMethod matches by browse name rather than through this
		// getter.
		return (UaMethod) getComponent(getQualifiedName(
				"http://seltevex.org/UA/", "Confirm"));
	}

	/**
	 * Invocation of the UaMethod Confirm
	 *
	 * @param eventId
	 *            a {@link com.galbevo.ua.stack.builtintypes.ByteString}
	 *            object.
	 * @param comment
	 *            a {@link com.galbevo.ua.stack.builtintypes.LocalizedText}
	 *            object.
	 * @throws com.galbevo.ua.StatusException
	 *             if any.
	 */
	protected abstract void onConfirm(ServiceContext context,
			ByteString eventId, LocalizedText comment) throws StatusException;

	/** {@inheritDoc} */
	@Override
	public void confirm(ByteString eventId, LocalizedText comment)
			throws StatusException {
		// Internal callers take the same dispatch as client calls, with the internal operation
		// context in place of a session's.
		invokeConfirm(ServiceContext.INTERNAL_OPERATION_CONTEXT, eventId,
				comment);
	}

	private void invokeConfirm(ServiceContext context, ByteString eventId,
			LocalizedText comment) throws StatusException {
		final AcknowledgeableConditionTypeConfirmMethod method = getConfirmMethodImplementation();
		// A registered implementation fully replaces onConfirm, so the subclass's event id and
		// state checks apply only if that implementation calls them itself.
		if (method != null) {
			method.confirm(context, (AcknowledgeableConditionTypeNode) this,
					eventId, comment);
		} else {
			onConfirm(context, eventId, comment);
		}
	}

	/**
	 * <p>
	 * Getter for the field <code>confirmMethodImplementation</code>.
	 * </p>
	 *
	 * @return a
	 *         {@link com.galbevo.ua.types.opcua.server.AcknowledgeableConditionTypeConfirmMethod}
	 *         object.
	 */
	public static AcknowledgeableConditionTypeConfirmMethod getConfirmMethodImplementation() {
		return confirmMethodImplementation;
	}

	/**
	 * <p>
	 * Setter for the field <code>confirmMethodImplementation</code>.
	 * </p>
	 *
	 * @param o
	 *            a
	 *            {@link com.galbevo.ua.types.opcua.server.AcknowledgeableConditionTypeConfirmMethod}
	 *            object.
	 */
	public static void setConfirmMethodImplementation(
			AcknowledgeableConditionTypeConfirmMethod o) {
		// Applies to all nodes at once, including ones already created, because invokeConfirm
		// reads the field on each call.
		AcknowledgeableConditionTypeNodeBase.confirmMethodImplementation = o;
	}

	/** {@inheritDoc} */
	@Override
	@Mandatory
	public UaMethod getAcknowledgeNode() {
		return (UaMethod) getComponent(getQualifiedName(
				"http://seltevex.org/UA/", "Acknowledge"));
	}

	/**
	 * Invocation of the UaMethod Acknowledge
	 *
	 * @param eventId
	 *            a {@link com.galbevo.ua.stack.builtintypes.ByteString}
	 *            object.
	 * @param comment
	 *            a {@link com.galbevo.ua.stack.builtintypes.LocalizedText}
	 *            object.
	 * @throws com.galbevo.ua.StatusException
	 *             if any.
	 */
	protected abstract void onAcknowledge(ServiceContext context,
			ByteString eventId, LocalizedText comment) throws StatusException;

	/** {@inheritDoc} */
	@Override
	public void acknowledge(ByteString eventId, LocalizedText comment)
			throws StatusException {
		// Same route as confirm: a client call and this internal call both reach
		// invokeAcknowledge.
		invokeAcknowledge(ServiceContext.INTERNAL_OPERATION_CONTEXT, eventId,
				comment);
	}

	private void invokeAcknowledge(ServiceContext context, ByteString eventId,
			LocalizedText comment) throws StatusException {
		final AcknowledgeableConditionTypeAcknowledgeMethod method = getAcknowledgeMethodImplementation();
		// Same precedence as invokeConfirm: the registered implementation wins and onAcknowledge
		// is skipped.
		if (method != null) {
			method.acknowledge(context,
					(AcknowledgeableConditionTypeNode) this, eventId, comment);
		} else {
			onAcknowledge(context, eventId, comment);
		}
	}

	/**
	 * <p>
	 * Getter for the field
	 * <code>acknowledgeMethodImplementation</code>.
	 * </p>
	 *
	 * @return a
	 *         {@link com.galbevo.ua.types.opcua.server.AcknowledgeableConditionTypeAcknowledgeMethod}
	 *         object.
	 */
	public static AcknowledgeableConditionTypeAcknowledgeMethod getAcknowledgeMethodImplementation() {
		return acknowledgeMethodImplementation;
	}

	/**
	 * <p>
	 * Setter for the field <code>acknowledgeMethodImplementation</code>.
	 * </p>
	 *
	 * @param o
	 *            a
	 *            {@link com.galbevo.ua.types.opcua.server.AcknowledgeableConditionTypeAcknowledgeMethod}
	 *            object.
	 */
	public static void setAcknowledgeMethodImplementation(
			AcknowledgeableConditionTypeAcknowledgeMethod o) {
		// Setting null restores the default onAcknowledge path for every node.
		AcknowledgeableConditionTypeNodeBase.acknowledgeMethodImplementation = o;
	}
}

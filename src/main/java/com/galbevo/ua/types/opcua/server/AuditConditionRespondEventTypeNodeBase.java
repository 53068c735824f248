/*
 * Base class for audit condition respond event nodes, adding the mandatory SelectedResponse
 * property on top of the audit condition event node. After the node is created, afterCreate runs
 * the parent's setup and then hands the node to an optional initializer held in a static field.
 * That one field is shared by every instance, so it must be set before nodes are created for it to
 * see them. SelectedResponse is read and written through its property node, which is looked up by
 * browse name on each access. Missing nodes and write failures are turned into unchecked
 * exceptions.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.types.opcua.AuditConditionRespondEventType;

/**
 * Abstract implementation of the type corresponding to the ObjectType: Audit
 * Condition Respond Event.
 * <p>
 * The class implements the
 * {@link com.galbevo.ua.types.opcua.AuditConditionRespondEventType} interface
 * and adds the SelectedResponse node.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=8927")
public abstract class AuditConditionRespondEventTypeNodeBase extends AuditConditionEventTypeNode
		implements AuditConditionRespondEventType {
	/**
	 * Initializer allowing application developers to react to this node being
	 * created in the server.
	 */
	private static GeneratedNodeInitializer<AuditConditionRespondEventTypeNode> respondEventTypeNodeInitializer;

	/**
	 * Constructs an unintialized node. For internal use.
	 */
	protected AuditConditionRespondEventTypeNodeBase(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName,
			LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		// The parent's setup must finish first so the initializer sees a fully built node.
		super.afterCreate();

		// The static field is read once per creation, so changing it later does not affect nodes
		// already created.
		final GeneratedNodeInitializer<AuditConditionRespondEventTypeNode> auditConditionRespondEventTypeNodeInitializer = getAuditConditionRespondEventTypeNodeInitializer();
		if (auditConditionRespondEventTypeNodeInitializer != null) {
			// The cast requires this instance to be an AuditConditionRespondEventTypeNode or a
			// subclass of it; an instance of any other subclass of this base would throw
			// ClassCastException here.
			auditConditionRespondEventTypeNodeInitializer.init((AuditConditionRespondEventTypeNode) this);
		}

	}

	/**
	 * @see #respondEventTypeNodeInitializer
	 */
	public static GeneratedNodeInitializer<AuditConditionRespondEventTypeNode> getAuditConditionRespondEventTypeNodeInitializer() {
		return respondEventTypeNodeInitializer;
	}

	/**
	 * @param auditConditionRespondEventTypeNodeInitializer the
	 *                                                      auditConditionRespondEventTypeNodeInitializer to set
	 * @see #respondEventTypeNodeInitializer
	 */
	public static void setAuditConditionRespondEventTypeNodeInitializer(
			GeneratedNodeInitializer<AuditConditionRespondEventTypeNode> auditConditionRespondEventTypeNodeInitializer) {
		// Passing null turns off the creation callback for nodes created afterwards.
		AuditConditionRespondEventTypeNodeBase.respondEventTypeNodeInitializer = auditConditionRespondEventTypeNodeInitializer;
	}

	/**
	 * <b>SelectedResponse</b> describes a value for the 'SelectedResponse'.
	 */
	@Override
	@Mandatory
	public UaProperty getSelectedResponseNode() {
		// Looks up the child property whose browse name is SelectedResponse in the type's
		// namespace; the result is null if no such child exists, and the getter and setter below
		// check for that.
		return (UaProperty) getProperty(getQualifiedName("http://seltevex.org/UA/", "SelectedResponse"));
	}

	/**
	 * <b>SelectedResponse</b> describes a value for the 'SelectedResponse'.
	 */
	@Override
	@Mandatory
	public UnsignedInteger getSelectedResponse() {
		final UaVariable node = getSelectedResponseNode();
		if (node == null) {
			// Although the property is mandatory, its absence is reported here as an unchecked
			// exception rather than a null return.
			throw new RuntimeException("Mandatory node SelectedResponse does not exist");
		}
		// Unwraps the node's current value down to the raw object; the cast requires it to be an
		// UnsignedInteger or null.
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	/** {@inheritDoc} */
	@Override
	@Mandatory
	public void setSelectedResponse(UnsignedInteger value) {
		final UaVariable node = getSelectedResponseNode();
		if (node == null) {
			// A missing node fails loudly instead of silently dropping the value.
			throw new RuntimeException("Setting SelectedResponse failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			node.setValue(value);
		} catch (final StatusException e) {
			// The checked StatusException from the node is wrapped so that callers of this
			// interface setter need not declare it.
			throw new RuntimeException("Setting SelectedResponse failed unexpectedly", e);
		}
	}

	/** Sets SelectedResponse from a long value. */
	public void setSelectedResponse(long value) {
		// Convenience overload: for example, 3L is wrapped as an UnsignedInteger 3 and then goes
		// through the same missing-node check and exception wrapping.
		setSelectedResponse(UnsignedInteger.valueOf(value));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Variant[] callMethod(ServiceContext serviceContext, NodeId objectId, Variant[] arguments,
			StatusCode[] inputArgumentResults, DiagnosticInfo[] inputArgumentDiagnosticInfos) throws StatusException {
		// No methods are handled at this level, so every call is passed unchanged to the parent's
		// dispatch.
		return super.callMethod(serviceContext, objectId, arguments, inputArgumentResults, inputArgumentDiagnosticInfos);
	}
}

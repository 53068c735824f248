/*
 * Base class for audit condition shelving event nodes, adding the optional ShelvingTime property
 * to the audit condition event node. afterCreate first runs the parent setup and then passes the
 * node to an optional initializer stored in a static field shared by all instances. ShelvingTime
 * is looked up by browse name on each access. Because the property is optional, reading it gives
 * null when the node was not configured, while writing it throws.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Optional;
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
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.types.opcua.AuditConditionShelvingEventType;

/**
 * Abstract implementation of the type corresponding to the ObjectType: Audit
 * Condition Shelving Event.
 * <p>
 * The class implements the
 * {@link com.galbevo.ua.types.opcua.AuditConditionShelvingEventType}
 * interface and adds the optional ShelvingTime node.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=11093")
public abstract class AuditConditionShelvingEventTypeNodeBase extends AuditConditionEventTypeNode
		implements AuditConditionShelvingEventType {
	/**
	 * Initializer allowing application developers to react to this node being
	 * created in the server.
	 */
	private static GeneratedNodeInitializer<AuditConditionShelvingEventTypeNode> shelvingEventTypeNodeInitializer;

	/**
	 * Constructs an unintialized node. For internal use.
	 */
	protected AuditConditionShelvingEventTypeNodeBase(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName,
			LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		// Runs before the initializer so the callback works on a completely built node.
		super.afterCreate();

		// The shared static field is read at creation time; an initializer set later does not
		// reach nodes that already exist.
		final GeneratedNodeInitializer<AuditConditionShelvingEventTypeNode> auditConditionShelvingEventTypeNodeInitializer = getAuditConditionShelvingEventTypeNodeInitializer();
		if (auditConditionShelvingEventTypeNodeInitializer != null) {
			// The cast assumes this instance is an AuditConditionShelvingEventTypeNode; an
			// instance of any other subclass would throw ClassCastException.
			auditConditionShelvingEventTypeNodeInitializer.init((AuditConditionShelvingEventTypeNode) this);
		}

	}

	/**
	 * @see #shelvingEventTypeNodeInitializer
	 */
	public static GeneratedNodeInitializer<AuditConditionShelvingEventTypeNode> getAuditConditionShelvingEventTypeNodeInitializer() {
		return shelvingEventTypeNodeInitializer;
	}

	/**
	 * @param auditConditionShelvingEventTypeNodeInitializer the
	 *                                                       auditConditionShelvingEventTypeNodeInitializer to set
	 * @see #shelvingEventTypeNodeInitializer
	 */
	public static void setAuditConditionShelvingEventTypeNodeInitializer(
			GeneratedNodeInitializer<AuditConditionShelvingEventTypeNode> auditConditionShelvingEventTypeNodeInitializer) {
		// Setting null disables the callback for nodes created from then on.
		AuditConditionShelvingEventTypeNodeBase.shelvingEventTypeNodeInitializer = auditConditionShelvingEventTypeNodeInitializer;
	}

	/**
	 * <b>ShelvingTime</b> describes a value for the 'ShelvingTime'.
	 */
	@Override
	@Optional
	public UaProperty getShelvingTimeNode() {
		// The result is null when the optional ShelvingTime child was not created for this node.
		return (UaProperty) getProperty(getQualifiedName("http://seltevex.org/UA/", "ShelvingTime"));
	}

	/**
	 * <b>ShelvingTime</b> describes a value for the 'ShelvingTime'.
	 */
	@Override
	@Optional
	public Double getShelvingTime() {
		final UaVariable node = getShelvingTimeNode();
		// An absent optional node yields null rather than an exception, so callers must handle
		// null; otherwise the stored value must be a Double or null for the cast to succeed.
		return node == null ? null : (Double) node.getValue().getValue().getValue();
	}

	/** {@inheritDoc} */
	@Override
	@Optional
	public void setShelvingTime(Double value) {
		final UaVariable node = getShelvingTimeNode();
		if (node == null) {
			// Writing requires the optional node to exist, so the node must have been built with
			// ShelvingTime included.
			throw new RuntimeException("Setting ShelvingTime failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			node.setValue(value);
		} catch (final StatusException e) {
			// Wraps the checked StatusException so that the interface method keeps an unchecked
			// signature.
			throw new RuntimeException("Setting ShelvingTime failed unexpectedly", e);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Variant[] callMethod(ServiceContext serviceContext, NodeId objectId, Variant[] arguments,
			StatusCode[] inputArgumentResults, DiagnosticInfo[] inputArgumentDiagnosticInfos) throws StatusException {
		// This type defines no methods of its own, so the call is delegated entirely to the
		// parent.
		return super.callMethod(serviceContext, objectId, arguments, inputArgumentResults, inputArgumentDiagnosticInfos);
	}
}

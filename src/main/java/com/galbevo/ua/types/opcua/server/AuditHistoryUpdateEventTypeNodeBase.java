/*
 * Exposes the ParameterDataTypeId property of a history update audit event node and applies a
 * class-wide initializer after creation. Both the getter and the setter resolve the property node
 * by qualified name on every call through getParameterDataTypeIdNode, then read or write its
 * value. afterCreate runs the parent chain first, then the static initializer if one was
 * registered. callMethod adds no methods and forwards every call to the parent.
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
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.types.opcua.AuditHistoryUpdateEventType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2104")
public abstract class AuditHistoryUpdateEventTypeNodeBase extends AuditUpdateEventTypeNode implements AuditHistoryUpdateEventType {
	/**
	 * Static, so one initializer is shared by every node of this type; null means no extra setup.
	 */
	private static GeneratedNodeInitializer<AuditHistoryUpdateEventTypeNode> auditHistoryUpdateEventTypeNodeInitializer;

	protected AuditHistoryUpdateEventTypeNodeBase(NodeManagerUaNode nm,
	        NodeId nodeId, QualifiedName browseName,
	        LocalizedText displayName) {
		super(nm, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		// The parent setup must come first, so the initializer sees inherited properties already
		// in place.
		super.afterCreate();
		// Read on each call, so replacing the initializer affects only nodes created after the
		// change.
		final GeneratedNodeInitializer<AuditHistoryUpdateEventTypeNode> initializer = getAuditHistoryUpdateEventTypeNodeInitializer();
		// The cast requires this node to be an AuditHistoryUpdateEventTypeNode, which holds for
		// that class and its subclasses.
		if (initializer != null)
			initializer.init((AuditHistoryUpdateEventTypeNode) this);
	}

	/**
	 * @return the auditHistoryUpdateEventTypeNodeInitializer
	 */
	public static GeneratedNodeInitializer<AuditHistoryUpdateEventTypeNode> getAuditHistoryUpdateEventTypeNodeInitializer() {
		return auditHistoryUpdateEventTypeNodeInitializer;
	}

	/**
	 * @param initializer the auditHistoryUpdateEventTypeNodeInitializer to set
	 */
	public static void setAuditHistoryUpdateEventTypeNodeInitializer(GeneratedNodeInitializer<AuditHistoryUpdateEventTypeNode> initializer) {
		auditHistoryUpdateEventTypeNodeInitializer = initializer;
	}

	/**
	 * @see <b>HasProperty</b> ParameterDataTypeId of type NodeId
	 * @see #setParameterDataTypeId(NodeId)
	 *
	 * @return the Node
	 */
	@Mandatory
	@Override
	public UaProperty getParameterDataTypeIdNode() {
		// Can return null when the node lacks the property; both accessors below check for that.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "ParameterDataTypeId"));
	}

	/**
	 * @see <b>HasProperty</b> ParameterDataTypeId of type NodeId
	 * @see #setParameterDataTypeId(NodeId)
	 *
	 * @return the Value
	 */
	@Mandatory
	@Override
	public NodeId getParameterDataTypeId() {
		final UaVariable component = getParameterDataTypeIdNode();
		// A missing property is reported as a RuntimeException rather than returning null.
		if (component == null)
			throw new RuntimeException("Mandatory node ParameterDataTypeId does not exist");
		// Unwraps the DataValue to its Variant and then to the raw object; a stored value of
		// another type fails the NodeId cast.
		return (NodeId) component.getValue().getValue().getValue();
	}

	/**
	 * @see <b>HasProperty</b> ParameterDataTypeId of type NodeId
	 * @see #getParameterDataTypeId()
	 *
	 * @param value
	 *            the Value to set
	 */
	@Mandatory
	@Override
	public void setParameterDataTypeId(NodeId value) {
		final UaVariable component = getParameterDataTypeIdNode();
		if (component == null)
			throw new RuntimeException("Setting ParameterDataTypeId failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		// StatusException is checked, so it is wrapped in a RuntimeException to fit the interface
		// signature.
		try {
			component.setValue(value);
		} catch (final StatusException e) {
			// Unexpected error
			throw new RuntimeException("Setting ParameterDataTypeId failed unexpectedly", e);
		}
	}

	/**
	 * No type-specific methods exist here; every methodId is handled by the parent.
	 */
	@Override
	public Variant[] callMethod(final ServiceContext context, final NodeId methodId, final Variant[] inputArguments, final StatusCode[] inputArgumentResults, final DiagnosticInfo[] inputArgumentDiagnosticInfos) throws StatusException {
		return super.callMethod(context, methodId, inputArguments, inputArgumentResults, inputArgumentDiagnosticInfos);
	}
}

/*
 * Adds typed access to the UpdatedNode property on top of the update audit event node, and holds
 * the initializer for delete events. The at-time and event delete node classes extend
 * AuditHistoryDeleteEventTypeNode, so the initializer set here also runs for their instances,
 * before their own.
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
import com.galbevo.ua.types.opcua.AuditHistoryDeleteEventType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=3012")
public abstract class AuditHistoryDeleteEventTypeNodeBase extends
		AuditHistoryUpdateEventTypeNode implements AuditHistoryDeleteEventType {
	/**
	 * Typed to AuditHistoryDeleteEventTypeNode, so an initializer set here also receives subtype
	 * nodes and must not assume a more specific class.
	 */
	private static GeneratedNodeInitializer<AuditHistoryDeleteEventTypeNode> auditHistoryDeleteEventTypeNodeInitializer;

	protected AuditHistoryDeleteEventTypeNodeBase(NodeManagerUaNode nodeManager,
			NodeId nodeId, QualifiedName name, LocalizedText displayName) {
		super(nodeManager, nodeId, name, displayName);
	}

	/**
	 * Note: If you override this, you should call super.afterCreate().
	 */
	@Override
	public void afterCreate() {
		// Superclass creation finishes first, and only then does the delete-level initializer run.
		super.afterCreate();
		final GeneratedNodeInitializer<AuditHistoryDeleteEventTypeNode> initializer = getAuditHistoryDeleteEventTypeNodeInitializer();
		if (initializer != null) {
			// The cast holds for instances of AuditHistoryDeleteEventTypeNode and its subclasses.
			initializer
					.init((AuditHistoryDeleteEventTypeNode) this);
		}
	}

	public static GeneratedNodeInitializer<AuditHistoryDeleteEventTypeNode> getAuditHistoryDeleteEventTypeNodeInitializer() {
		return auditHistoryDeleteEventTypeNodeInitializer;
	}

	/**
	 * Set an initializer that will be called during the construction of all
	 * AuditHistoryDeleteEventTypeNode instances. You can add your own
	 * initialization code, or set it null to disable.
	 */
	public static void setAuditHistoryDeleteEventTypeNodeInitializer(
			GeneratedNodeInitializer<AuditHistoryDeleteEventTypeNode> initializer) {
		AuditHistoryDeleteEventTypeNodeBase.auditHistoryDeleteEventTypeNodeInitializer = initializer;
	}

	@Override
	@Mandatory
	public UaProperty getUpdatedNodeNode() {
		// Found by namespace URI and browse name; the getter and setter both look it up again on
		// each call.
		return getProperty(getQualifiedName(
				"http://seltevex.org/UA/", "UpdatedNode"));
	}

	@Override
	@Mandatory
	public NodeId getUpdatedNode() {
		final UaVariable node = getUpdatedNodeNode();
		if (node == null) {
			throw new RuntimeException(
					"Mandatory node UpdatedNode does not exist");
		}
		// The raw value is cast to NodeId; any other stored type throws ClassCastException, and a
		// null raw value comes back as null.
		return (NodeId) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setUpdatedNode(NodeId newValue) {
		final UaVariable node = getUpdatedNodeNode();
		if (node == null) {
			throw new RuntimeException(
					"Setting UpdatedNode failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			// A StatusException from the write is rethrown as an unchecked exception with the
			// original as its cause.
			node.setValue(newValue);
		} catch (final StatusException e) {
			throw new RuntimeException(
					"Setting UpdatedNode failed unexpectedly", e);
		}
	}

	/**
	 * Call a method by its nodeId; delegates to the superclass.
	 */
	@Override
	public Variant[] callMethod(ServiceContext serviceContext,
			NodeId methodNodeId, Variant[] inputArguments,
			StatusCode[] inputArgumentResults,
			DiagnosticInfo[] inputArgumentDiagnosticInfos)
			throws StatusException {
		// There are no delete-specific methods, so calls go straight up, and subtypes that
		// delegate here reach the same superclass handler.
		return super.callMethod(serviceContext, methodNodeId, inputArguments,
				inputArgumentResults, inputArgumentDiagnosticInfos);
	}
}

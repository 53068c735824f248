/*
 * Base class for audit condition silence event nodes, which add no properties beyond the audit
 * condition event node. Its only logic is in afterCreate: after the parent's setup it hands the
 * new node to an optional initializer kept in a static field. That field is shared by all nodes of
 * this type, so it must be set before the nodes are created. Method calls pass through unchanged
 * to the parent.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.types.opcua.AuditConditionSilenceEventType;

/**
 * Abstract implementation of the type corresponding to the ObjectType: Audit
 * Condition Silence Event.
 * <p>
 * The class implements the
 * {@link com.galbevo.ua.types.opcua.AuditConditionSilenceEventType} interface.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=17242")
public abstract class AuditConditionSilenceEventTypeNodeBase extends AuditConditionEventTypeNode
		implements AuditConditionSilenceEventType {
	/**
	 * Initializer allowing application developers to react to this node being
	 * created in the server.
	 */
	private static GeneratedNodeInitializer<AuditConditionSilenceEventTypeNode> silenceEventTypeNodeInitializer;

	/**
	 * Constructs an unintialized node. For internal use.
	 */
	protected AuditConditionSilenceEventTypeNodeBase(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName,
			LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		// The parent must complete its setup before the initializer sees the node.
		super.afterCreate();

		// Read at creation time, so only nodes created after the setter call get the initializer.
		final GeneratedNodeInitializer<AuditConditionSilenceEventTypeNode> auditConditionSilenceEventTypeNodeInitializer = getAuditConditionSilenceEventTypeNodeInitializer();
		if (auditConditionSilenceEventTypeNodeInitializer != null) {
			// The cast assumes the instance is an AuditConditionSilenceEventTypeNode; any other
			// subclass of this base would throw ClassCastException here.
			auditConditionSilenceEventTypeNodeInitializer.init((AuditConditionSilenceEventTypeNode) this);
		}

	}

	/**
	 * @see #silenceEventTypeNodeInitializer
	 */
	public static GeneratedNodeInitializer<AuditConditionSilenceEventTypeNode> getAuditConditionSilenceEventTypeNodeInitializer() {
		return silenceEventTypeNodeInitializer;
	}

	/**
	 * @param auditConditionSilenceEventTypeNodeInitializer the
	 *                                                      auditConditionSilenceEventTypeNodeInitializer to set
	 * @see #silenceEventTypeNodeInitializer
	 */
	public static void setAuditConditionSilenceEventTypeNodeInitializer(
			GeneratedNodeInitializer<AuditConditionSilenceEventTypeNode> auditConditionSilenceEventTypeNodeInitializer) {
		// Setting null removes the callback for later creations.
		AuditConditionSilenceEventTypeNodeBase.silenceEventTypeNodeInitializer = auditConditionSilenceEventTypeNodeInitializer;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Variant[] callMethod(ServiceContext serviceContext, NodeId objectId, Variant[] arguments,
			StatusCode[] inputArgumentResults, DiagnosticInfo[] inputArgumentDiagnosticInfos) throws StatusException {
		// No methods belong to this type, so dispatch goes straight to the parent.
		return super.callMethod(serviceContext, objectId, arguments, inputArgumentResults, inputArgumentDiagnosticInfos);
	}
}

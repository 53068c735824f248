/*
 * Base class for audit condition suppression event nodes, which define no properties beyond the
 * audit condition event node. afterCreate completes the parent setup and then calls an optional
 * initializer held in a static field shared by every instance of the type. The initializer is read
 * at creation time, so registering it must come before node creation. callMethod only forwards to
 * the parent.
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
import com.galbevo.ua.types.opcua.AuditConditionSuppressionEventType;

/**
 * Abstract implementation of the type corresponding to the ObjectType: Audit
 * Condition Suppression Event.
 * <p>
 * The class implements the
 * {@link com.galbevo.ua.types.opcua.AuditConditionSuppressionEventType}
 * interface.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=17225")
public abstract class AuditConditionSuppressionEventTypeNodeBase extends AuditConditionEventTypeNode
		implements AuditConditionSuppressionEventType {
	/**
	 * Initializer allowing application developers to react to this node being
	 * created in the server.
	 */
	private static GeneratedNodeInitializer<AuditConditionSuppressionEventTypeNode> suppressionEventTypeNodeInitializer;

	/**
	 * Constructs an unintialized node. For internal use.
	 */
	protected AuditConditionSuppressionEventTypeNodeBase(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName,
			LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		// Ensures the inherited parts of the node exist before the initializer runs.
		super.afterCreate();

		// A single static field serves all instances, so replacing it affects every node created
		// afterwards.
		final GeneratedNodeInitializer<AuditConditionSuppressionEventTypeNode> auditConditionSuppressionEventTypeNodeInitializer = getAuditConditionSuppressionEventTypeNodeInitializer();
		if (auditConditionSuppressionEventTypeNodeInitializer != null) {
			// The cast needs this object to be an AuditConditionSuppressionEventTypeNode; any
			// other subclass of this base would throw ClassCastException.
			auditConditionSuppressionEventTypeNodeInitializer.init((AuditConditionSuppressionEventTypeNode) this);
		}

	}

	/**
	 * @see #suppressionEventTypeNodeInitializer
	 */
	public static GeneratedNodeInitializer<AuditConditionSuppressionEventTypeNode> getAuditConditionSuppressionEventTypeNodeInitializer() {
		return suppressionEventTypeNodeInitializer;
	}

	/**
	 * @param auditConditionSuppressionEventTypeNodeInitializer the
	 *                                                          auditConditionSuppressionEventTypeNodeInitializer to set
	 * @see #suppressionEventTypeNodeInitializer
	 */
	public static void setAuditConditionSuppressionEventTypeNodeInitializer(
			GeneratedNodeInitializer<AuditConditionSuppressionEventTypeNode> auditConditionSuppressionEventTypeNodeInitializer) {
		// Passing null turns the creation callback off for future nodes.
		AuditConditionSuppressionEventTypeNodeBase.suppressionEventTypeNodeInitializer = auditConditionSuppressionEventTypeNodeInitializer;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Variant[] callMethod(ServiceContext serviceContext, NodeId objectId, Variant[] arguments,
			StatusCode[] inputArgumentResults, DiagnosticInfo[] inputArgumentDiagnosticInfos) throws StatusException {
		// With no methods of its own, every call goes straight to the parent's handling.
		return super.callMethod(serviceContext, objectId, arguments, inputArgumentResults, inputArgumentDiagnosticInfos);
	}
}

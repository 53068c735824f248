/*
 * Connects update-audit event nodes to node creation without adding any properties. afterCreate
 * runs the AuditEventTypeNode chain, then an optional initializer from a static field that every
 * instance shares, and callMethod only passes calls upward.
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
import com.galbevo.ua.types.opcua.AuditUpdateEventType;

/**
 * Generated Base implementation for Nodes of ObjectType 'AuditUpdateEventType'.
 * @see com.galbevo.ua.types.opcua.AuditUpdateEventType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2099")
abstract public class AuditUpdateEventTypeNodeBase extends com.galbevo.ua.types.opcua.server.AuditEventTypeNode implements AuditUpdateEventType {
	/**
	 * Set for the whole class through the static setter and read by afterCreate each time a node
	 * is created; null means nothing extra runs.
	 */
	private static GeneratedNodeInitializer<AuditUpdateEventTypeNode> auditUpdateEventTypeNodeInitializer;

	protected AuditUpdateEventTypeNodeBase(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

		@Override
	public void afterCreate() {
		// Must come first so the inherited audit-event set-up is complete before the update
		// initializer runs.
		super.afterCreate();
		GeneratedNodeInitializer<AuditUpdateEventTypeNode> initializer = getAuditUpdateEventTypeNodeInitializer();
		// The cast in the next step works only when the node is an AuditUpdateEventTypeNode or a
		// subclass of it; otherwise it throws ClassCastException.
		if (initializer != null)
			initializer.init((AuditUpdateEventTypeNode)this);
	}

	

	public static GeneratedNodeInitializer<AuditUpdateEventTypeNode> getAuditUpdateEventTypeNodeInitializer() {
		return auditUpdateEventTypeNodeInitializer;
	}

	public static void setAuditUpdateEventTypeNodeInitializer(GeneratedNodeInitializer<AuditUpdateEventTypeNode> initializer) {
		auditUpdateEventTypeNodeInitializer = initializer;
	}

	@Override
	public Variant[] callMethod(ServiceContext serviceContext, NodeId methodId, Variant[] inputArguments,
			StatusCode[] inputArgumentResults, DiagnosticInfo[] inputArgumentDiagnosticInfos) throws StatusException {
		// Delegates to the parent unchanged.
		return super.callMethod(serviceContext, methodId, inputArguments, inputArgumentResults, inputArgumentDiagnosticInfos);
	}
}

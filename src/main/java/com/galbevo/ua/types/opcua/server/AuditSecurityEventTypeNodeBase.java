/*
 * Gives security-audit event nodes a typed StatusCodeId property and a creation hook. afterCreate
 * runs the parent chain and then an optional initializer kept in a static field shared by every
 * instance. StatusCodeId is optional: reading it when the property was not built yields null,
 * while writing it then fails.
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
import com.galbevo.ua.types.opcua.AuditSecurityEventType;

/**
 * Generated Base implementation for Nodes of ObjectType 'AuditSecurityEventType'.
 * @see com.galbevo.ua.types.opcua.AuditSecurityEventType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2058")
abstract public class AuditSecurityEventTypeNodeBase extends com.galbevo.ua.types.opcua.server.AuditEventTypeNode implements AuditSecurityEventType {
	/**
	 * One value for the whole class; null means afterCreate skips the extra set-up.
	 */
	private static GeneratedNodeInitializer<AuditSecurityEventTypeNode> auditSecurityEventTypeNodeInitializer;

	protected AuditSecurityEventTypeNodeBase(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

		@Override
	public void afterCreate() {
		// Parent set-up comes first, so this initializer sees a node whose ancestors have finished
		// initializing.
		super.afterCreate();
		GeneratedNodeInitializer<AuditSecurityEventTypeNode> initializer = getAuditSecurityEventTypeNodeInitializer();
		// The cast in the next step needs an AuditSecurityEventTypeNode instance; a subclass of
		// this base that is not one would throw ClassCastException.
		if (initializer != null)
			initializer.init((AuditSecurityEventTypeNode)this);
	}

	

	public static GeneratedNodeInitializer<AuditSecurityEventTypeNode> getAuditSecurityEventTypeNodeInitializer() {
		return auditSecurityEventTypeNodeInitializer;
	}

	public static void setAuditSecurityEventTypeNodeInitializer(GeneratedNodeInitializer<AuditSecurityEventTypeNode> initializer) {
		auditSecurityEventTypeNodeInitializer = initializer;
	}

	@Override
	@Optional
	public UaProperty getStatusCodeIdNode() {
		// Resolved by qualified name on every call; if getProperty finds nothing, the accessors
		// below treat the null result as an absent property.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "StatusCodeId"));
	}

	@Override
	@Optional
	public StatusCode getStatusCodeId() {
		UaVariable node = getStatusCodeIdNode();
		// An absent optional property reads as null instead of throwing, unlike the mandatory
		// accessors of the other audit types.
		if (node == null)
			return null;
		return (StatusCode) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setStatusCodeId(StatusCode value) {
		UaVariable node = getStatusCodeIdNode();
		// Writing still fails hard because there is no property to hold the value; it has to be
		// created when the node is built.
		if (node == null)
			throw new RuntimeException("Setting StatusCodeId failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			// The checked StatusException from setValue is rethrown unchecked, with the original
			// as cause.
			throw new RuntimeException("Setting StatusCodeId failed unexpectedly", e);
		}
	}

	@Override
	public Variant[] callMethod(ServiceContext serviceContext, NodeId methodId, Variant[] inputArguments,
			StatusCode[] inputArgumentResults, DiagnosticInfo[] inputArgumentDiagnosticInfos) throws StatusException {
		// Pure delegation, kept as the override point for method calls on this type.
		return super.callMethod(serviceContext, methodId, inputArguments, inputArgumentResults, inputArgumentDiagnosticInfos);
	}
}

/*
 * Gives session-audit event nodes a typed SessionId property and a creation hook. It extends the
 * security audit node, so afterCreate runs the security chain, including that type's initializer,
 * before the session initializer kept in a static field shared by all instances. SessionId is
 * mandatory, so both reading and writing throw a RuntimeException when the property is missing.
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
import com.galbevo.ua.types.opcua.AuditSessionEventType;

/**
 * Generated Base implementation for Nodes of ObjectType 'AuditSessionEventType'.
 * @see com.galbevo.ua.types.opcua.AuditSessionEventType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2069")
abstract public class AuditSessionEventTypeNodeBase extends com.galbevo.ua.types.opcua.server.AuditSecurityEventTypeNode implements AuditSessionEventType {
	/**
	 * Class-wide; null turns off the session-specific set-up step.
	 */
	private static GeneratedNodeInitializer<AuditSessionEventTypeNode> auditSessionEventTypeNodeInitializer;

	protected AuditSessionEventTypeNodeBase(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

		@Override
	public void afterCreate() {
		// For a new session node the order is: the AuditEventTypeNode chain, then the security
		// initializer, then the initializer read below.
		super.afterCreate();
		GeneratedNodeInitializer<AuditSessionEventTypeNode> initializer = getAuditSessionEventTypeNodeInitializer();
		// The cast in the next step needs the runtime class to be AuditSessionEventTypeNode or a
		// subclass of it.
		if (initializer != null)
			initializer.init((AuditSessionEventTypeNode)this);
	}

	

	public static GeneratedNodeInitializer<AuditSessionEventTypeNode> getAuditSessionEventTypeNodeInitializer() {
		return auditSessionEventTypeNodeInitializer;
	}

	public static void setAuditSessionEventTypeNodeInitializer(GeneratedNodeInitializer<AuditSessionEventTypeNode> initializer) {
		auditSessionEventTypeNodeInitializer = initializer;
	}

	@Override
	@Mandatory
	public UaProperty getSessionIdNode() {
		// Looked up by qualified name on each call, never cached.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "SessionId"));
	}

	@Override
	@Mandatory
	public NodeId getSessionId() {
		UaVariable node = getSessionIdNode();
		if (node == null)
			throw new RuntimeException("Mandatory node SessionId does not exist");
		// The raw value is unwrapped through three getValue levels and then cast; a value that is
		// not a NodeId throws ClassCastException.
		return (NodeId) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setSessionId(NodeId value) {
		UaVariable node = getSessionIdNode();
		// A missing property means the node was built without it, and setting the value cannot
		// create it.
		if (node == null)
			throw new RuntimeException("Setting SessionId failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			// StatusException from setValue is wrapped as unchecked, and the cause is kept.
			throw new RuntimeException("Setting SessionId failed unexpectedly", e);
		}
	}

	@Override
	public Variant[] callMethod(ServiceContext serviceContext, NodeId methodId, Variant[] inputArguments,
			StatusCode[] inputArgumentResults, DiagnosticInfo[] inputArgumentDiagnosticInfos) throws StatusException {
		// Every call is delegated unchanged.
		return super.callMethod(serviceContext, methodId, inputArguments, inputArgumentResults, inputArgumentDiagnosticInfos);
	}
}

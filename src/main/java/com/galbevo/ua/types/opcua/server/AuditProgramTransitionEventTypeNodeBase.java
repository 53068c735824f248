/*
 * Serves program-transition audit event nodes on the server by exposing the TransitionNumber
 * property as a typed value and adding a per-type initializer to node creation. afterCreate
 * finishes the parent chain first, then runs the initializer held in a static field that the
 * static getter and setter share across every instance. The TransitionNumber accessors look up the
 * property on each call, so they work only on a node that was built with that property.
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
import com.galbevo.ua.types.opcua.AuditProgramTransitionEventType;

/**
 * Generated Base implementation for Nodes of ObjectType 'AuditProgramTransitionEventType'.
 * @see com.galbevo.ua.types.opcua.AuditProgramTransitionEventType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=11856")
abstract public class AuditProgramTransitionEventTypeNodeBase extends com.galbevo.ua.types.opcua.server.AuditUpdateStateEventTypeNode implements AuditProgramTransitionEventType {
	/**
	 * Shared by all nodes of this type; afterCreate reads it at call time, so setting it affects
	 * only nodes created afterwards, and null means no extra set-up runs.
	 */
	private static GeneratedNodeInitializer<AuditProgramTransitionEventTypeNode> auditProgramTransitionEventTypeNodeInitializer;

	protected AuditProgramTransitionEventTypeNodeBase(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

		@Override
	public void afterCreate() {
		// Runs first so that every ancestor's set-up, including the AuditUpdateStateEventTypeNode
		// chain, has finished before this type's initializer sees the node.
		super.afterCreate();
		GeneratedNodeInitializer<AuditProgramTransitionEventTypeNode> initializer = getAuditProgramTransitionEventTypeNodeInitializer();
		// The cast in the next step needs the node's runtime class to be
		// AuditProgramTransitionEventTypeNode or a subclass of it; otherwise it throws
		// ClassCastException.
		if (initializer != null)
			initializer.init((AuditProgramTransitionEventTypeNode)this);
	}

	

	public static GeneratedNodeInitializer<AuditProgramTransitionEventTypeNode> getAuditProgramTransitionEventTypeNodeInitializer() {
		return auditProgramTransitionEventTypeNodeInitializer;
	}

	public static void setAuditProgramTransitionEventTypeNodeInitializer(GeneratedNodeInitializer<AuditProgramTransitionEventTypeNode> initializer) {
		auditProgramTransitionEventTypeNodeInitializer = initializer;
	}

	@Override
	@Mandatory
	public UaProperty getTransitionNumberNode() {
		// Looked up by namespace URI and browse name on every call, never cached.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "TransitionNumber"));
	}

	@Override
	@Mandatory
	public UnsignedInteger getTransitionNumber() {
		UaVariable node = getTransitionNumberNode();
		if (node == null)
			throw new RuntimeException("Mandatory node TransitionNumber does not exist");
		// Unwraps three nested getValue levels down to the raw object; a stored value of another
		// type throws ClassCastException.
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setTransitionNumber(UnsignedInteger value) {
		UaVariable node = getTransitionNumberNode();
		if (node == null)
			throw new RuntimeException("Setting TransitionNumber failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			// Wraps the checked StatusException so callers of the interface setter need not
			// declare it, and keeps it as the cause.
			throw new RuntimeException("Setting TransitionNumber failed unexpectedly", e);
		}
	}

	public void setTransitionNumber(long value) {
		// Convenience overload for plain numbers; conversion and any range handling belong to
		// UnsignedInteger.valueOf.
		setTransitionNumber(UnsignedInteger.valueOf(value));
	}
	@Override
	public Variant[] callMethod(ServiceContext serviceContext, NodeId methodId, Variant[] inputArguments,
			StatusCode[] inputArgumentResults, DiagnosticInfo[] inputArgumentDiagnosticInfos) throws StatusException {
		// No methods are handled at this level; every call is passed to the parent unchanged.
		return super.callMethod(serviceContext, methodId, inputArguments, inputArgumentResults, inputArgumentDiagnosticInfos);
	}
}

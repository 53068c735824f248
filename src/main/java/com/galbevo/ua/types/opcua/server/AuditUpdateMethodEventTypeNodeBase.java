/*
 * Gives method-call audit event nodes typed access to two mandatory properties, InputArguments and
 * MethodId, plus a creation hook. afterCreate finishes the AuditEventTypeNode chain and then runs
 * an optional initializer held in a static field shared across instances. Each accessor looks up
 * its property by qualified name and throws a RuntimeException if it is absent; otherwise it reads
 * or writes the raw value directly.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaNode;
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
import com.galbevo.ua.types.opcua.AuditUpdateMethodEventType;

/**
 * Generated Base implementation for Nodes of ObjectType 'AuditUpdateMethodEventType'.
 * @see com.galbevo.ua.types.opcua.AuditUpdateMethodEventType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2127")
abstract public class AuditUpdateMethodEventTypeNodeBase extends com.galbevo.ua.types.opcua.server.AuditEventTypeNode implements AuditUpdateMethodEventType {
	/**
	 * Class-wide initializer; changing it affects only nodes whose afterCreate runs afterwards.
	 */
	private static GeneratedNodeInitializer<AuditUpdateMethodEventTypeNode> auditUpdateMethodEventTypeNodeInitializer;

	protected AuditUpdateMethodEventTypeNodeBase(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	/**
	 * Lets callers pass construction values as one UaNode.Parameters object instead of the four
	 * separate arguments.
	 */
	protected AuditUpdateMethodEventTypeNodeBase(UaNode.Parameters parameters) {
		super(parameters);
	}

		@Override
	public void afterCreate() {
		// Parent set-up runs first, so the initializer below works on a node whose ancestors are
		// fully initialized.
		super.afterCreate();
		GeneratedNodeInitializer<AuditUpdateMethodEventTypeNode> initializer = getAuditUpdateMethodEventTypeNodeInitializer();
		// The cast in the next step needs an AuditUpdateMethodEventTypeNode instance; any other
		// subclass of this base would throw ClassCastException.
		if (initializer != null)
			initializer.init((AuditUpdateMethodEventTypeNode)this);
	}

	

	public static GeneratedNodeInitializer<AuditUpdateMethodEventTypeNode> getAuditUpdateMethodEventTypeNodeInitializer() {
		return auditUpdateMethodEventTypeNodeInitializer;
	}

	public static void setAuditUpdateMethodEventTypeNodeInitializer(GeneratedNodeInitializer<AuditUpdateMethodEventTypeNode> initializer) {
		auditUpdateMethodEventTypeNodeInitializer = initializer;
	}

	@Override
	@Mandatory
	public UaProperty getInputArgumentsNode() {
		// Resolved by browse name each time the accessor runs.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "InputArguments"));
	}

	@Override
	@Mandatory
	public Object[] getInputArguments() {
		UaVariable node = getInputArgumentsNode();
		if (node == null)
			throw new RuntimeException("Mandatory node InputArguments does not exist");
		// Cast to Object[], so the stored value must be a Java array; a scalar throws
		// ClassCastException, and a null value comes back as null.
		return (Object[]) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setInputArguments(Object[] value) {
		UaVariable node = getInputArgumentsNode();
		if (node == null)
			throw new RuntimeException("Setting InputArguments failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			// The array reference is handed to setValue with no check here.
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting InputArguments failed unexpectedly", e);
		}
	}

	@Override
	@Mandatory
	public UaProperty getMethodIdNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "MethodId"));
	}

	@Override
	@Mandatory
	public NodeId getMethodId() {
		UaVariable node = getMethodIdNode();
		if (node == null)
			throw new RuntimeException("Mandatory node MethodId does not exist");
		// Three getValue calls strip the wrappers down to the raw object before the NodeId cast.
		return (NodeId) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setMethodId(NodeId value) {
		UaVariable node = getMethodIdNode();
		if (node == null)
			throw new RuntimeException("Setting MethodId failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			// The checked StatusException becomes unchecked, with the original attached as cause.
			throw new RuntimeException("Setting MethodId failed unexpectedly", e);
		}
	}

	@Override
	public Variant[] callMethod(ServiceContext serviceContext, NodeId methodId, Variant[] inputArguments,
			StatusCode[] inputArgumentResults, DiagnosticInfo[] inputArgumentDiagnosticInfos) throws StatusException {
		// No method is handled at this level; calls go to the parent untouched.
		return super.callMethod(serviceContext, methodId, inputArguments, inputArgumentResults, inputArgumentDiagnosticInfos);
	}
}

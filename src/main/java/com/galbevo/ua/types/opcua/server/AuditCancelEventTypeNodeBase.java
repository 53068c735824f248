/*
 * Generated base for the Cancel audit event node, built on the session audit event node. It
 * exposes one property, RequestHandle, read and written through a property node looked up by
 * qualified name on each call. A long overload converts its argument to UnsignedInteger first.
 * afterCreate runs the parent setup and then an optional initializer kept in a static field shared
 * by all instances.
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
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.types.opcua.AuditCancelEventType;

/**
 * 
 * <pre>
 * EventType for Cancel service auditing.
 * </pre>
 * 
 * 
 * Java class for AuditCancelEventType i=2078
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2078")
public abstract class AuditCancelEventTypeNodeBase
		extends AuditSessionEventTypeNode
		implements AuditCancelEventType {

	protected AuditCancelEventTypeNodeBase(NodeManagerUaNode nodeManager,
			NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		// The parent setup completes before the class initializer runs, so the initializer
		// receives a node whose inherited afterCreate has already finished.
		super.afterCreate();
		final GeneratedNodeInitializer<AuditCancelEventTypeNode> initializer = getAuditCancelEventTypeNodeInitializer();
		if (initializer != null) {
			initializer.init((AuditCancelEventTypeNode) this);
		}
	}

	/**
	 * One initializer for the whole class; when it is null, afterCreate does nothing beyond the
	 * parent.
	 */
	private static GeneratedNodeInitializer<AuditCancelEventTypeNode> auditCancelEventTypeNodeInitializer;

	public static GeneratedNodeInitializer<AuditCancelEventTypeNode> getAuditCancelEventTypeNodeInitializer() {
		return auditCancelEventTypeNodeInitializer;
	}

	/**
	 * @param initializer
	 *            the initializer to set
	 */
	public static void setAuditCancelEventTypeNodeInitializer(
			GeneratedNodeInitializer<AuditCancelEventTypeNode> initializer) {
		// Affects only nodes whose afterCreate runs after this assignment, since the field is read
		// at that point.
		auditCancelEventTypeNodeInitializer = initializer;
	}

	/**
	 * Returns the Node for RequestHandle
	 * 
	 */
	@Override
	@Mandatory
	public UaProperty getRequestHandleNode() {
		return getProperty(
				getQualifiedName("http://seltevex.org/UA/", "RequestHandle"));
	}

	/**
	 * Returns the value of RequestHandle
	 * 
	 */
	@Override
	@Mandatory
	public UnsignedInteger getRequestHandle() {
		final UaVariable node = getRequestHandleNode();
		if (node == null) {
			// A missing property is an unchecked failure rather than a null return, because the
			// property is marked mandatory.
			throw new RuntimeException("Mandatory node RequestHandle does not exist");
		}
		// Casts the innermost value; if it holds another type, this throws ClassCastException.
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	/**
	 * Sets the value of RequestHandle
	 * 
	 * @see AuditCancelEventType#getRequestHandle()
	 */
	@Override
	@Mandatory
	public void setRequestHandle(final UnsignedInteger value) {
		final UaVariable node = getRequestHandleNode();
		if (node == null) {
			throw new RuntimeException("Setting RequestHandle failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			node.setValue(value);
		} catch (final StatusException e) {
			// Note: StatusException should not be thrown for the server's own
			// local calls!
			throw new RuntimeException("Setting RequestHandle failed unexpectedly", e);
		}
	}

	public void setRequestHandle(final long value) {
		// Example: setRequestHandle(42L) becomes setRequestHandle(UnsignedInteger.valueOf(42)), so
		// the null check and exception wrapping of the other setter apply here too.
		setRequestHandle(UnsignedInteger.valueOf(value));
	}

	@Override
	public Variant[] callMethod(final ServiceContext serviceContext,
			final com.galbevo.ua.stack.builtintypes.NodeId methodId,
			final Variant[] args,
			final com.galbevo.ua.stack.builtintypes.StatusCode[] inputArgumentResults,
			final com.galbevo.ua.stack.builtintypes.DiagnosticInfo[] inputArgumentDiag)
			throws StatusException {
		// Passes every call through unchanged; this type handles no methods itself.
		return super.callMethod(serviceContext, methodId, args, inputArgumentResults,
				inputArgumentDiag);
	}
}

/*
 * Generated base for the certificate audit event node, on top of the security audit event node. It
 * exposes the ByteString Certificate property through a property node looked up by qualified name
 * on each call. It runs an optional static initializer after the parent's afterCreate. Because the
 * mismatch and expired certificate nodes extend this class's concrete subclass, their afterCreate
 * also passes through here first.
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
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.types.opcua.AuditCertificateEventType;

/**
 * 
 * <pre>
 * AuditCertificateEventType
 * </pre>
 * 
 * 
 * Java class for AuditCertificateEventType i=2080
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2080")
public abstract class AuditCertificateEventTypeNodeBase
		extends AuditSecurityEventTypeNode
		implements AuditCertificateEventType {

	protected AuditCertificateEventTypeNodeBase(NodeManagerUaNode nodeManager,
			NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		super.afterCreate();
		// For a subclass such as the expired-certificate node, this fetches the certificate-level
		// initializer, which then receives the subclass instance through the cast below.
		final GeneratedNodeInitializer<AuditCertificateEventTypeNode> initializer = getAuditCertificateEventTypeNodeInitializer();
		if (initializer != null) {
			initializer.init((AuditCertificateEventTypeNode) this);
		}
	}

	/**
	 * One initializer per class; setting it also affects every subclass node, because their
	 * afterCreate chains through this method.
	 */
	private static GeneratedNodeInitializer<AuditCertificateEventTypeNode> auditCertificateEventTypeNodeInitializer;

	public static GeneratedNodeInitializer<AuditCertificateEventTypeNode> getAuditCertificateEventTypeNodeInitializer() {
		return auditCertificateEventTypeNodeInitializer;
	}

	/**
	 * @param initializer
	 *            the initializer to set
	 */
	public static void setAuditCertificateEventTypeNodeInitializer(
			GeneratedNodeInitializer<AuditCertificateEventTypeNode> initializer) {
		auditCertificateEventTypeNodeInitializer = initializer;
	}

	/**
	 * Returns the Node for Certificate
	 * 
	 */
	@Override
	@Mandatory
	public UaProperty getCertificateNode() {
		return getProperty(
				getQualifiedName("http://seltevex.org/UA/", "Certificate"));
	}

	/**
	 * Returns the value of Certificate
	 * 
	 */
	@Override
	@Mandatory
	public ByteString getCertificate() {
		final UaVariable node = getCertificateNode();
		if (node == null) {
			// Mandatory property: a missing node is reported as an unchecked exception rather than
			// null.
			throw new RuntimeException("Mandatory node Certificate does not exist");
		}
		// Casts the innermost stored object to ByteString; a stored value of another type fails
		// with ClassCastException.
		return (ByteString) node.getValue().getValue().getValue();
	}

	/**
	 * Sets the value of Certificate
	 * 
	 * @see AuditCertificateEventType#getCertificate()
	 */
	@Override
	@Mandatory
	public void setCertificate(final ByteString value) {
		final UaVariable node = getCertificateNode();
		if (node == null) {
			throw new RuntimeException("Setting Certificate failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			// Stores the given ByteString on the property node; a StatusException is rethrown
			// below as RuntimeException with the cause kept.
			node.setValue(value);
		} catch (final StatusException e) {
			// Note: StatusException should not be thrown for the server's own
			// local calls!
			throw new RuntimeException("Setting Certificate failed unexpectedly", e);
		}
	}

	@Override
	public Variant[] callMethod(final ServiceContext serviceContext,
			final com.galbevo.ua.stack.builtintypes.NodeId methodId,
			final Variant[] args,
			final com.galbevo.ua.stack.builtintypes.StatusCode[] inputArgumentResults,
			final com.galbevo.ua.stack.builtintypes.DiagnosticInfo[] inputArgumentDiag)
			throws StatusException {
		// No certificate-specific methods are handled here; every call goes to the parent
		// unchanged.
		return super.callMethod(serviceContext, methodId, args, inputArgumentResults,
				inputArgumentDiag);
	}
}

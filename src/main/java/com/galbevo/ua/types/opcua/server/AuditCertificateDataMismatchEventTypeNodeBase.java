/*
 * Generated base for the certificate data mismatch audit event node, built on the certificate
 * audit event node, so it also inherits the Certificate accessors. It adds two String properties,
 * InvalidUri and InvalidHostname, each read and written through a property node looked up by
 * qualified name on every call. A missing property makes any accessor throw an unchecked
 * exception, and setter StatusExceptions are rewrapped the same way. afterCreate runs the
 * inherited setup, which includes the certificate-level initializer, and then this class's
 * optional static initializer.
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
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.types.opcua.AuditCertificateDataMismatchEventType;

/**
 * 
 * <pre>
 * AuditCertificateDataMismatchEventType
 * </pre>
 * 
 * 
 * Java class for AuditCertificateDataMismatchEventType i=2082
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2082")
public abstract class AuditCertificateDataMismatchEventTypeNodeBase
		extends AuditCertificateEventTypeNode
		implements AuditCertificateDataMismatchEventType {

	protected AuditCertificateDataMismatchEventTypeNodeBase(
			NodeManagerUaNode nodeManager, NodeId nodeId,
			QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		// Order matters: for a mismatch node, the certificate-level initializer runs inside this
		// call, before the mismatch-level one below.
		super.afterCreate();
		final GeneratedNodeInitializer<AuditCertificateDataMismatchEventTypeNode> initializer = getAuditCertificateDataMismatchEventTypeNodeInitializer();
		if (initializer != null) {
			initializer.init((AuditCertificateDataMismatchEventTypeNode) this);
		}
	}

	/**
	 * Shared by every instance of this class, independent of the certificate-level initializer
	 * field.
	 */
	private static GeneratedNodeInitializer<AuditCertificateDataMismatchEventTypeNode> auditCertificateDataMismatchEventTypeNodeInitializer;

	public static GeneratedNodeInitializer<AuditCertificateDataMismatchEventTypeNode> getAuditCertificateDataMismatchEventTypeNodeInitializer() {
		return auditCertificateDataMismatchEventTypeNodeInitializer;
	}

	/**
	 * @param initializer
	 *            the initializer to set
	 */
	public static void setAuditCertificateDataMismatchEventTypeNodeInitializer(
			GeneratedNodeInitializer<AuditCertificateDataMismatchEventTypeNode> initializer) {
		auditCertificateDataMismatchEventTypeNodeInitializer = initializer;
	}

	/**
	 * Returns the Node for InvalidUri
	 * 
	 */
	@Override
	@Mandatory
	public UaProperty getInvalidUriNode() {
		// Looked up fresh on each call by browse name in the given namespace; no reference is
		// cached.
		return getProperty(
				getQualifiedName("http://seltevex.org/UA/", "InvalidUri"));
	}

	/**
	 * Returns the value of InvalidUri
	 * 
	 */
	@Override
	@Mandatory
	public String getInvalidUri() {
		final UaVariable node = getInvalidUriNode();
		if (node == null) {
			throw new RuntimeException("Mandatory node InvalidUri does not exist");
		}
		// Unwraps to the raw object and casts it to String; if the innermost value is null, null
		// comes back rather than a failure.
		return (String) node.getValue().getValue().getValue();
	}

	/**
	 * Sets the value of InvalidUri
	 * 
	 * @see AuditCertificateDataMismatchEventType#getInvalidUri()
	 */
	@Override
	@Mandatory
	public void setInvalidUri(final String value) {
		final UaVariable node = getInvalidUriNode();
		if (node == null) {
			throw new RuntimeException("Setting InvalidUri failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			// Writes the given String to the property node; a StatusException is rethrown below as
			// RuntimeException keeping the cause.
			node.setValue(value);
		} catch (final StatusException e) {
			// Note: StatusException should not be thrown for the server's own
			// local calls!
			throw new RuntimeException("Setting InvalidUri failed unexpectedly", e);
		}
	}

	/**
	 * Returns the Node for InvalidHostname
	 * 
	 */
	@Override
	@Mandatory
	public UaProperty getInvalidHostnameNode() {
		// Same lookup pattern as InvalidUri, keyed by the InvalidHostname browse name.
		return getProperty(
				getQualifiedName("http://seltevex.org/UA/", "InvalidHostname"));
	}

	/**
	 * Returns the value of InvalidHostname
	 * 
	 */
	@Override
	@Mandatory
	public String getInvalidHostname() {
		final UaVariable node = getInvalidHostnameNode();
		if (node == null) {
			// An absent property surfaces as an unchecked exception, not as a null result.
			throw new RuntimeException("Mandatory node InvalidHostname does not exist");
		}
		return (String) node.getValue().getValue().getValue();
	}

	/**
	 * Sets the value of InvalidHostname
	 * 
	 * @see AuditCertificateDataMismatchEventType#getInvalidHostname()
	 */
	@Override
	@Mandatory
	public void setInvalidHostname(final String value) {
		final UaVariable node = getInvalidHostnameNode();
		if (node == null) {
			throw new RuntimeException("Setting InvalidHostname failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			// Same error handling as setInvalidUri: a checked failure becomes unchecked with the
			// cause attached.
			node.setValue(value);
		} catch (final StatusException e) {
			// Note: StatusException should not be thrown for the server's own
			// local calls!
			throw new RuntimeException("Setting InvalidHostname failed unexpectedly", e);
		}
	}

	@Override
	public Variant[] callMethod(final ServiceContext serviceContext,
			final com.galbevo.ua.stack.builtintypes.NodeId methodId,
			final Variant[] args,
			final com.galbevo.ua.stack.builtintypes.StatusCode[] inputArgumentResults,
			final com.galbevo.ua.stack.builtintypes.DiagnosticInfo[] inputArgumentDiag)
			throws StatusException {
		// This level handles no methods; calls pass to the parent unchanged.
		return super.callMethod(serviceContext, methodId, args, inputArgumentResults,
				inputArgumentDiag);
	}
}

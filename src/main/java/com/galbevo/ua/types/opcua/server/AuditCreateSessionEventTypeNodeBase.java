/*
 * Base class for audit create session event nodes, adding four mandatory properties to the audit
 * session event node: ClientCertificateThumbprint, RevisedSessionTimeout, ClientCertificate and
 * SecureChannelId. afterCreate runs the parent setup and then passes the node to an optional
 * initializer stored in a static field shared by all instances. Every property follows the same
 * pattern: look up the child by browse name, fail if it is missing, then read and cast the value
 * or write it. Write failures are rethrown as unchecked exceptions.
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
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.types.opcua.AuditCreateSessionEventType;

/**
 * Abstract implementation of the type corresponding to the ObjectType: Audit
 * Create Session.
 * <p>
 * The class implements the
 * {@link com.galbevo.ua.types.opcua.AuditCreateSessionEventType} interface
 * and adds the following nodes:
 * <ul>
 * <li>ClientCertificateThumbprint,
 * <li>RevisedSessionTimeout,
 * <li>ClientCertificate,
 * <li>SecureChannelId
 * </ul>
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2071")
public abstract class AuditCreateSessionEventTypeNodeBase extends AuditSessionEventTypeNode
		implements AuditCreateSessionEventType {
	/**
	 * Initializer allowing application developers to react to this node being
	 * created in the server.
	 */
	private static GeneratedNodeInitializer<AuditCreateSessionEventTypeNode> createSessionEventTypeNodeInitializer;

	/**
	 * Constructs an unintialized node. For internal use.
	 */
	protected AuditCreateSessionEventTypeNodeBase(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName,
			LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		// The parent's properties must exist before the initializer can fill in values for them.
		super.afterCreate();

		// Read per creation from the shared static field, so only nodes created after registration
		// get the callback.
		final GeneratedNodeInitializer<AuditCreateSessionEventTypeNode> auditCreateSessionEventTypeNodeInitializer = getAuditCreateSessionEventTypeNodeInitializer();
		if (auditCreateSessionEventTypeNodeInitializer != null) {
			// The cast requires the instance to be an AuditCreateSessionEventTypeNode; any other
			// subclass of this base would throw ClassCastException.
			auditCreateSessionEventTypeNodeInitializer.init((AuditCreateSessionEventTypeNode) this);
		}

	}

	/**
	 * @see #createSessionEventTypeNodeInitializer
	 */
	public static GeneratedNodeInitializer<AuditCreateSessionEventTypeNode> getAuditCreateSessionEventTypeNodeInitializer() {
		return createSessionEventTypeNodeInitializer;
	}

	/**
	 * @param auditCreateSessionEventTypeNodeInitializer the
	 *                                                   auditCreateSessionEventTypeNodeInitializer to set
	 * @see #createSessionEventTypeNodeInitializer
	 */
	public static void setAuditCreateSessionEventTypeNodeInitializer(
			GeneratedNodeInitializer<AuditCreateSessionEventTypeNode> auditCreateSessionEventTypeNodeInitializer) {
		// Null clears the callback for nodes created afterwards.
		AuditCreateSessionEventTypeNodeBase.createSessionEventTypeNodeInitializer = auditCreateSessionEventTypeNodeInitializer;
	}

	/**
	 * <b>ClientCertificateThumbprint</b> describes a value for the 'ClientCertificateThumbprint'.
	 */
	@Override
	@Mandatory
	public UaProperty getClientCertificateThumbprintNode() {
		// Looks up the child property by browse name in the type's namespace on every call; there
		// is no caching, so a null result means the child is absent.
		return (UaProperty) getProperty(getQualifiedName("http://seltevex.org/UA/", "ClientCertificateThumbprint"));
	}

	/**
	 * <b>ClientCertificateThumbprint</b> describes a value for the 'ClientCertificateThumbprint'.
	 */
	@Override
	@Mandatory
	public String getClientCertificateThumbprint() {
		final UaVariable node = getClientCertificateThumbprintNode();
		if (node == null) {
			// Mandatory properties throw when absent instead of returning null, unlike optional
			// properties.
			throw new RuntimeException("Mandatory node ClientCertificateThumbprint does not exist");
		}
		// The stored value must be a String or null, or the cast throws ClassCastException.
		return (String) node.getValue().getValue().getValue();
	}

	/** {@inheritDoc} */
	@Override
	@Mandatory
	public void setClientCertificateThumbprint(String value) {
		final UaVariable node = getClientCertificateThumbprintNode();
		if (node == null) {
			// A missing node stops the write with an unchecked exception instead of losing the
			// value.
			throw new RuntimeException(
					"Setting ClientCertificateThumbprint failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			node.setValue(value);
		} catch (final StatusException e) {
			// Wraps the checked StatusException from the node so the interface setter stays
			// unchecked.
			throw new RuntimeException("Setting ClientCertificateThumbprint failed unexpectedly", e);
		}
	}

	/**
	 * <b>RevisedSessionTimeout</b> describes a value for the 'RevisedSessionTimeout'.
	 */
	@Override
	@Mandatory
	public UaProperty getRevisedSessionTimeoutNode() {
		// Resolves the RevisedSessionTimeout child by browse name; the getter and setter below
		// treat a null result as an error.
		return (UaProperty) getProperty(getQualifiedName("http://seltevex.org/UA/", "RevisedSessionTimeout"));
	}

	/**
	 * <b>RevisedSessionTimeout</b> describes a value for the 'RevisedSessionTimeout'.
	 */
	@Override
	@Mandatory
	public Double getRevisedSessionTimeout() {
		final UaVariable node = getRevisedSessionTimeoutNode();
		if (node == null) {
			// Thrown when the node was built without this mandatory child.
			throw new RuntimeException("Mandatory node RevisedSessionTimeout does not exist");
		}
		// The value must be stored as a Double or null; another numeric wrapper type would make
		// the cast fail.
		return (Double) node.getValue().getValue().getValue();
	}

	/** {@inheritDoc} */
	@Override
	@Mandatory
	public void setRevisedSessionTimeout(Double value) {
		final UaVariable node = getRevisedSessionTimeoutNode();
		if (node == null) {
			// Same missing-node rule as the other mandatory setters.
			throw new RuntimeException(
					"Setting RevisedSessionTimeout failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			node.setValue(value);
		} catch (final StatusException e) {
			// The checked failure is wrapped with the cause attached, so the original status
			// remains available.
			throw new RuntimeException("Setting RevisedSessionTimeout failed unexpectedly", e);
		}
	}

	/**
	 * <b>ClientCertificate</b> describes a value for the 'ClientCertificate'.
	 */
	@Override
	@Mandatory
	public UaProperty getClientCertificateNode() {
		// Resolves the ClientCertificate child by name for the getter and setter below.
		return (UaProperty) getProperty(getQualifiedName("http://seltevex.org/UA/", "ClientCertificate"));
	}

	/**
	 * <b>ClientCertificate</b> describes a value for the 'ClientCertificate'.
	 */
	@Override
	@Mandatory
	public ByteString getClientCertificate() {
		final UaVariable node = getClientCertificateNode();
		if (node == null) {
			// Raised when the mandatory child is not present.
			throw new RuntimeException("Mandatory node ClientCertificate does not exist");
		}
		// The value must be a ByteString or null for the cast to succeed.
		return (ByteString) node.getValue().getValue().getValue();
	}

	/** {@inheritDoc} */
	@Override
	@Mandatory
	public void setClientCertificate(ByteString value) {
		final UaVariable node = getClientCertificateNode();
		if (node == null) {
			// A missing ClientCertificate node stops the write.
			throw new RuntimeException("Setting ClientCertificate failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			node.setValue(value);
		} catch (final StatusException e) {
			// The StatusException is kept as the cause when it is rethrown as unchecked.
			throw new RuntimeException("Setting ClientCertificate failed unexpectedly", e);
		}
	}

	/**
	 * <b>SecureChannelId</b> describes a value for the 'SecureChannelId'.
	 */
	@Override
	@Mandatory
	public UaProperty getSecureChannelIdNode() {
		// Resolves the SecureChannelId child by browse name on each call.
		return (UaProperty) getProperty(getQualifiedName("http://seltevex.org/UA/", "SecureChannelId"));
	}

	/**
	 * <b>SecureChannelId</b> describes a value for the 'SecureChannelId'.
	 */
	@Override
	@Mandatory
	public String getSecureChannelId() {
		final UaVariable node = getSecureChannelIdNode();
		if (node == null) {
			// An absent mandatory node is an error here.
			throw new RuntimeException("Mandatory node SecureChannelId does not exist");
		}
		// The value is read as a String, so a value stored under another type makes the cast
		// throw.
		return (String) node.getValue().getValue().getValue();
	}

	/** {@inheritDoc} */
	@Override
	@Mandatory
	public void setSecureChannelId(String value) {
		final UaVariable node = getSecureChannelIdNode();
		if (node == null) {
			// A missing SecureChannelId node stops the write.
			throw new RuntimeException("Setting SecureChannelId failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			node.setValue(value);
		} catch (final StatusException e) {
			// The write failure is wrapped, so it reaches the caller as a RuntimeException.
			throw new RuntimeException("Setting SecureChannelId failed unexpectedly", e);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Variant[] callMethod(ServiceContext serviceContext, NodeId objectId, Variant[] arguments,
			StatusCode[] inputArgumentResults, DiagnosticInfo[] inputArgumentDiagnosticInfos) throws StatusException {
		// No type-specific methods exist at this level, so the call goes to the parent unchanged.
		return super.callMethod(serviceContext, objectId, arguments, inputArgumentResults, inputArgumentDiagnosticInfos);
	}
}

/*
 * Models an audit event node that records the certificate group and certificate type of a
 * certificate update, as two mandatory NodeId properties added to the update-method audit event it
 * extends. Each property has a node lookup by browse name plus a typed getter and setter. Both the
 * getter and the setter resolve the node first and fail with an unchecked exception if it is
 * missing. afterCreate runs the inherited setup and then any class-wide initializer, and method
 * calls go to the superclass.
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
import com.galbevo.ua.types.opcua.CertificateUpdatedAuditEventType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=12620")
public abstract class CertificateUpdatedAuditEventTypeNodeBase extends AuditUpdateMethodEventTypeNode
		implements CertificateUpdatedAuditEventType {

	/**
	 * Static, so one initializer covers every event node of this class. It takes effect for nodes
	 * whose afterCreate runs after it is set, and null skips the step.
	 */
	private static GeneratedNodeInitializer<CertificateUpdatedAuditEventTypeNode> certificateUpdatedAuditEventTypeNodeInitializer;

	protected CertificateUpdatedAuditEventTypeNodeBase(NodeManagerUaNode nodeManager, NodeId nodeId,
			QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		super.afterCreate();
		final GeneratedNodeInitializer<CertificateUpdatedAuditEventTypeNode> certificateUpdatedAuditEventTypeNodeInitializer = getCertificateUpdatedAuditEventTypeNodeInitializer();
		if (certificateUpdatedAuditEventTypeNodeInitializer != null) {
			// Requires the object to be a CertificateUpdatedAuditEventTypeNode or a subclass of
			// it; otherwise the cast throws ClassCastException.
			certificateUpdatedAuditEventTypeNodeInitializer.init((CertificateUpdatedAuditEventTypeNode) this);
		}
	}

	/**
	 * @return the certificateUpdatedAuditEventTypeNodeInitializer
	 * @see #setCertificateUpdatedAuditEventTypeNodeInitializer(GeneratedNodeInitializer)
	 */
	public static GeneratedNodeInitializer<CertificateUpdatedAuditEventTypeNode> getCertificateUpdatedAuditEventTypeNodeInitializer() {
		return CertificateUpdatedAuditEventTypeNodeBase.certificateUpdatedAuditEventTypeNodeInitializer;
	}

	/**
	 * <p>Setter for the field <code>certificateUpdatedAuditEventTypeNodeInitializer</code>.</p>
	 *
	 * @param certificateUpdatedAuditEventTypeNodeInitializer a
	 *            {@link com.galbevo.ua.server.GeneratedNodeInitializer} object.
	 */
	public static void setCertificateUpdatedAuditEventTypeNodeInitializer(
			GeneratedNodeInitializer<CertificateUpdatedAuditEventTypeNode> certificateUpdatedAuditEventTypeNodeInitializer) {
		CertificateUpdatedAuditEventTypeNodeBase.certificateUpdatedAuditEventTypeNodeInitializer = certificateUpdatedAuditEventTypeNodeInitializer;
	}

	@Mandatory
	@Override
	public UaProperty getCertificateGroupNode() {
		// Looked up by browse name on each call. The getter and setter below treat a null result
		// as a missing mandatory property.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "CertificateGroup"));
	}

	/**
	 * {@inheritDoc}
	 */
	@Mandatory
	@Override
	public NodeId getCertificateGroup() {
		final UaVariable node = getCertificateGroupNode();
		if (node == null) {
			throw new RuntimeException("Mandatory node CertificateGroup does not exist");
		}
		// Unwraps the stored value down to the raw object. Anything other than a single NodeId
		// raises ClassCastException.
		return (NodeId) node.getValue().getValue().getValue();
	}

	/**
	 * {@inheritDoc}
	 */
	@Mandatory
	@Override
	public void setCertificateGroup(NodeId value) {
		final UaVariable node = getCertificateGroupNode();
		if (node == null) {
			throw new RuntimeException("Setting CertificateGroup failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			// A StatusException from the write is rethrown unchecked, keeping the original as its
			// cause, so the setter declares no checked exception.
			node.setValue(value);
		} catch (final StatusException e) {
			throw new RuntimeException("Setting CertificateGroup failed unexpectedly", e);
		}
	}

	@Mandatory
	@Override
	public UaProperty getCertificateTypeNode() {
		// Same lookup pattern as CertificateGroup, under the CertificateType browse name.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "CertificateType"));
	}

	/**
	 * {@inheritDoc}
	 */
	@Mandatory
	@Override
	public NodeId getCertificateType() {
		final UaVariable node = getCertificateTypeNode();
		if (node == null) {
			throw new RuntimeException("Mandatory node CertificateType does not exist");
		}
		// The cast requires the stored value to be a single NodeId, not an array.
		return (NodeId) node.getValue().getValue().getValue();
	}

	/**
	 * {@inheritDoc}
	 */
	@Mandatory
	@Override
	public void setCertificateType(NodeId value) {
		final UaVariable node = getCertificateTypeNode();
		if (node == null) {
			throw new RuntimeException("Setting CertificateType failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			// The failure path mirrors setCertificateGroup: a StatusException from this write
			// becomes a RuntimeException carrying it as cause.
			node.setValue(value);
		} catch (final StatusException e) {
			throw new RuntimeException("Setting CertificateType failed unexpectedly", e);
		}
	}

	@Override
	public Variant[] callMethod(final ServiceContext serviceContext,
		final NodeId methodId,
		final Variant[] inputArguments,
		final StatusCode[] inputArgumentResults,
		final DiagnosticInfo[] inputArgumentDiagnosticInfos)
		throws StatusException {
		// Handles no methods itself; all calls are forwarded unchanged to the audit event
		// superclass.
		return super.callMethod(serviceContext, methodId, inputArguments, inputArgumentResults, inputArgumentDiagnosticInfos);
	}
}

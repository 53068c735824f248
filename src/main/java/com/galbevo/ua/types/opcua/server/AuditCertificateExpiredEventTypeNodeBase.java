/*
 * Generated base for the expired-certificate audit event node; it defines no properties of its own
 * and inherits the Certificate accessors from the certificate event node. afterCreate runs the
 * full parent chain, including the certificate-level initializer, and then this class's optional
 * static initializer. callMethod defers entirely to the parent.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.types.opcua.AuditCertificateExpiredEventType;

/**
 * 
 * <pre>
 * AuditCertificateExpiredEventType
 * </pre>
 * 
 * 
 * Java class for AuditCertificateExpiredEventType i=2085
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2085")
public abstract class AuditCertificateExpiredEventTypeNodeBase
		extends AuditCertificateEventTypeNode
		implements AuditCertificateExpiredEventType {

	protected AuditCertificateExpiredEventTypeNodeBase(
			NodeManagerUaNode nodeManager, NodeId nodeId,
			QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		// The parent chain runs first, so the certificate-level initializer has already run when
		// the expired-level one receives this node.
		super.afterCreate();
		final GeneratedNodeInitializer<AuditCertificateExpiredEventTypeNode> initializer = getAuditCertificateExpiredEventTypeNodeInitializer();
		if (initializer != null) {
			initializer.init((AuditCertificateExpiredEventTypeNode) this);
		}
	}

	/**
	 * Null by default, in which case afterCreate adds nothing beyond the parent chain.
	 */
	private static GeneratedNodeInitializer<AuditCertificateExpiredEventTypeNode> auditCertificateExpiredEventTypeNodeInitializer;

	public static GeneratedNodeInitializer<AuditCertificateExpiredEventTypeNode> getAuditCertificateExpiredEventTypeNodeInitializer() {
		return auditCertificateExpiredEventTypeNodeInitializer;
	}

	/**
	 * @param initializer
	 *            the initializer to set
	 */
	public static void setAuditCertificateExpiredEventTypeNodeInitializer(
			GeneratedNodeInitializer<AuditCertificateExpiredEventTypeNode> initializer) {
		// Read each time afterCreate runs, so assign it before creating the nodes it should reach.
		auditCertificateExpiredEventTypeNodeInitializer = initializer;
	}

	@Override
	public Variant[] callMethod(final ServiceContext serviceContext,
			final com.galbevo.ua.stack.builtintypes.NodeId methodId,
			final Variant[] args,
			final com.galbevo.ua.stack.builtintypes.StatusCode[] inputArgumentResults,
			final com.galbevo.ua.stack.builtintypes.DiagnosticInfo[] inputArgumentDiag)
			throws StatusException {
		// Pure pass-through; no methods are handled here.
		return super.callMethod(serviceContext, methodId, args, inputArgumentResults,
				inputArgumentDiag);
	}
}

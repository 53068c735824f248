/*
 * Adds a class-wide hook to the audit event node: afterCreate first runs the parent's setup, then
 * hands the new node to a static initializer if one has been set. The initializer is shared by
 * every instance, so setting it affects only nodes created afterwards, not ones already built.
 * Method calls are passed unchanged to the parent.
 */
package com.galbevo.ua.types.opcua.server;

/**
 * Base implementation for nodes of the CertificateUpdateRequestedAuditEventType,
 * a subtype of AuditUpdateMethodEventType.
 */
@com.galbevo.ua.TypeDefinitionId("nsu=http://seltevex.org/UA/;i=32306")
public abstract class CertificateUpdateRequestedAuditEventTypeNodeBase extends AuditUpdateMethodEventTypeNode implements com.galbevo.ua.types.opcua.CertificateUpdateRequestedAuditEventType {
	/**
	 * Static and unsynchronized; null means no per-type setup runs.
	 */
	private static com.galbevo.ua.server.GeneratedNodeInitializer<CertificateUpdateRequestedAuditEventTypeNode> certificateUpdateRequestedAuditEventTypeNodeInitializer = null;

	protected CertificateUpdateRequestedAuditEventTypeNodeBase(com.galbevo.ua.nodes.UaNode.Parameters parameters) {
		super(parameters);

	}

	/**
	 * Called after the node is created; runs the initializer set with
	 * setCertificateUpdateRequestedAuditEventTypeNodeInitializer, if any.
	 */
	@Override
	public void afterCreate() {
		// Parent setup runs first so the initializer sees a fully created node.
		super.afterCreate();
		
		if (getCertificateUpdateRequestedAuditEventTypeNodeInitializer() != null) {
			// The cast holds only when this object is a
			// CertificateUpdateRequestedAuditEventTypeNode; any other subclass of this base would
			// throw ClassCastException here.
			getCertificateUpdateRequestedAuditEventTypeNodeInitializer().init((CertificateUpdateRequestedAuditEventTypeNode)this);
		}
	}

	/**
	 * @return the initializer called on CertificateUpdateRequestedAuditEventTypeNode instances after creation, or null if none is set.
	 */
	public static com.galbevo.ua.server.GeneratedNodeInitializer<CertificateUpdateRequestedAuditEventTypeNode> getCertificateUpdateRequestedAuditEventTypeNodeInitializer() {
		return certificateUpdateRequestedAuditEventTypeNodeInitializer;
	}

	/**
	 * @see #getCertificateUpdateRequestedAuditEventTypeNodeInitializer()
	 */
	public static void setCertificateUpdateRequestedAuditEventTypeNodeInitializer(com.galbevo.ua.server.GeneratedNodeInitializer<CertificateUpdateRequestedAuditEventTypeNode> initializer) {
		certificateUpdateRequestedAuditEventTypeNodeInitializer = initializer;
	}

	/**
	 * Adds no methods of its own; each call is resolved by AuditUpdateMethodEventTypeNode.
	 */
	@Override
	public com.galbevo.ua.stack.builtintypes.Variant[] callMethod(com.galbevo.ua.server.ServiceContext serviceContext, com.galbevo.ua.stack.builtintypes.NodeId objectId, com.galbevo.ua.stack.builtintypes.Variant[] inputArguments, com.galbevo.ua.stack.builtintypes.StatusCode[] inputArgumentResults, com.galbevo.ua.stack.builtintypes.DiagnosticInfo[] inputArgumentDiagnosticInfos) throws com.galbevo.ua.StatusException {
		return super.callMethod(serviceContext, objectId, inputArguments, inputArgumentResults, inputArgumentDiagnosticInfos);
	}
}

/*
 * Models a certificate type node that adds no components of its own on top of the base object
 * type. Both constructors hand their arguments to the superclass unchanged. afterCreate completes
 * the inherited setup and then applies the class-wide initializer when one is registered, and
 * method calls go straight to the superclass.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.types.opcua.CertificateType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=12556")
public abstract class CertificateTypeNodeBase extends BaseObjectTypeNode implements CertificateType {

	/**
	 * Shared across all instances. The value present when a node's afterCreate runs is the one
	 * applied, and null means no initializer.
	 */
	private static GeneratedNodeInitializer<CertificateTypeNode> certificateTypeNodeInitializer;

	protected CertificateTypeNodeBase(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName,
			LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	/**
	 * Builds the node from a single UaNode.Parameters bundle instead of the four separate values
	 * used by the other constructor.
	 */
	protected CertificateTypeNodeBase(UaNode.Parameters parameters) {
		super(parameters);
	}

	@Override
	public void afterCreate() {
		super.afterCreate();
		final GeneratedNodeInitializer<CertificateTypeNode> certificateTypeNodeInitializer = getCertificateTypeNodeInitializer();
		if (certificateTypeNodeInitializer != null) {
			// Requires the object to be a CertificateTypeNode or a subclass of it. Any other
			// concrete subclass of this base fails here with ClassCastException.
			certificateTypeNodeInitializer.init((CertificateTypeNode) this);
		}
	}

	/**
	 * @return the certificateTypeNodeInitializer
	 * @see #setCertificateTypeNodeInitializer(GeneratedNodeInitializer)
	 */
	public static GeneratedNodeInitializer<CertificateTypeNode> getCertificateTypeNodeInitializer() {
		return CertificateTypeNodeBase.certificateTypeNodeInitializer;
	}

	/**
	 * <p>Setter for the field <code>certificateTypeNodeInitializer</code>.</p>
	 *
	 * @param certificateTypeNodeInitializer a
	 *            {@link com.galbevo.ua.server.GeneratedNodeInitializer} object.
	 */
	public static void setCertificateTypeNodeInitializer(
			GeneratedNodeInitializer<CertificateTypeNode> certificateTypeNodeInitializer) {
		CertificateTypeNodeBase.certificateTypeNodeInitializer = certificateTypeNodeInitializer;
	}

	@Override
	public Variant[] callMethod(final ServiceContext serviceContext,
		final NodeId methodId,
		final Variant[] inputArguments,
		final StatusCode[] inputArgumentResults,
		final DiagnosticInfo[] inputArgumentDiagnosticInfos)
		throws StatusException {
		// Handles no methods of its own, so every call is passed on unchanged.
		return super.callMethod(serviceContext, methodId, inputArguments, inputArgumentResults, inputArgumentDiagnosticInfos);
	}
}

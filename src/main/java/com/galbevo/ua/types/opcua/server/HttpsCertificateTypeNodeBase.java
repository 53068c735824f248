/*
 * Base class that ties nodes of the HttpsCertificateType definition to one optional initializer
 * hook, held in a static field shared by every instance. After the CertificateTypeNode creation
 * steps finish in afterCreate, the hook, if set, receives the new node cast to
 * HttpsCertificateTypeNode. Method calls are passed unchanged to the superclass.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.types.opcua.HttpsCertificateType;

/**
 * HttpsCertificateType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=12558")
public abstract class HttpsCertificateTypeNodeBase extends CertificateTypeNode
		implements HttpsCertificateType {

	/**
	 * Static, so one setting applies to every node of this type created afterwards; null means no
	 * hook runs.
	 */
	private static GeneratedNodeInitializer<HttpsCertificateTypeNode> httpsCertificateTypeNodeInitializer;

	protected HttpsCertificateTypeNodeBase(NodeManagerUaNode nodeManager,
			NodeId nodeId, QualifiedName browseName,
			LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		// Runs first so the superclass finishes its setup before the hook sees the node.
		super.afterCreate();

		final GeneratedNodeInitializer<HttpsCertificateTypeNode> i = HttpsCertificateTypeNodeBase
				.getHttpsCertificateTypeNodeInitializer();
		if (i != null) {
			// The cast assumes the instance is an HttpsCertificateTypeNode; when a hook is set,
			// any other subclass of this base fails here with a ClassCastException.
			i.init((HttpsCertificateTypeNode) this);
		}

	}

	/**
	 * Get the static generated node initializer
	 */
	public static GeneratedNodeInitializer<HttpsCertificateTypeNode> getHttpsCertificateTypeNodeInitializer() {
		return HttpsCertificateTypeNodeBase.httpsCertificateTypeNodeInitializer;
	}

	/**
	 * Set the static generated node initializer
	 * 
	 * @param initializer
	 */
	public static void setHttpsCertificateTypeNodeInitializer(
			final GeneratedNodeInitializer<HttpsCertificateTypeNode> initializer) {
		HttpsCertificateTypeNodeBase.httpsCertificateTypeNodeInitializer = initializer;
	}

	/**
	 * Delegates the method call to the superclass.
	 */
	@Override
	public Variant[] callMethod(ServiceContext serviceContext, NodeId methodId,
			Variant[] inputArguments, StatusCode[] inputArgumentResults,
			DiagnosticInfo[] inputArgumentDiagnosticInfos)
			throws StatusException {
		return super.callMethod(serviceContext, methodId, inputArguments,
				inputArgumentResults, inputArgumentDiagnosticInfos);
	}

}

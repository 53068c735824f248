/*
 * Exposes a folder node whose components are certificate groups: one mandatory default application
 * group and two optional groups for user tokens and HTTPS. Each group is looked up by browse name
 * on demand rather than kept in a field. After the node is built, afterCreate finishes the
 * inherited setup first, then each of the three group children, and then runs the class-wide
 * initializer if one has been registered. Method calls are handed straight to the folder
 * superclass.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.types.opcua.CertificateGroupFolderType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=13813")
public abstract class CertificateGroupFolderTypeNodeBase extends FolderTypeNode implements CertificateGroupFolderType {

	/**
	 * Shared by every instance of the class rather than held per node. Whatever is set here is
	 * applied by afterCreate to each node created afterwards, and null means there is no extra
	 * initialization step.
	 */
	private static GeneratedNodeInitializer<CertificateGroupFolderTypeNode> certificateGroupFolderTypeNodeInitializer;

	protected CertificateGroupFolderTypeNodeBase(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName,
			LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		super.afterCreate();
		// The child groups are finished before the initializer runs, so init receives a folder
		// whose group nodes are already set up. The two optional groups may not be present on a
		// given folder.
		callAfterCreateIfExists(getDefaultApplicationGroupNode());
		callAfterCreateIfExists(getDefaultUserTokenGroupNode());
		callAfterCreateIfExists(getDefaultHttpsGroupNode());
		// The static field is read again on every afterCreate, so replacing the initializer
		// affects only nodes whose afterCreate runs later.
		final GeneratedNodeInitializer<CertificateGroupFolderTypeNode> certificateGroupFolderTypeNodeInitializer = getCertificateGroupFolderTypeNodeInitializer();
		if (certificateGroupFolderTypeNodeInitializer != null) {
			// The cast holds only when the concrete object is a CertificateGroupFolderTypeNode or
			// a subclass of it. Any other concrete subclass of this base would raise
			// ClassCastException here.
			certificateGroupFolderTypeNodeInitializer.init((CertificateGroupFolderTypeNode) this);
		}
	}

	/**
	 * @return the certificateGroupFolderTypeNodeInitializer
	 * @see #setCertificateGroupFolderTypeNodeInitializer(GeneratedNodeInitializer)
	 */
	public static GeneratedNodeInitializer<CertificateGroupFolderTypeNode> getCertificateGroupFolderTypeNodeInitializer() {
		return CertificateGroupFolderTypeNodeBase.certificateGroupFolderTypeNodeInitializer;
	}

	/**
	 * <p>Setter for the field <code>certificateGroupFolderTypeNodeInitializer</code>.</p>
	 *
	 * @param certificateGroupFolderTypeNodeInitializer a
	 *            {@link com.galbevo.ua.server.GeneratedNodeInitializer} object.
	 */
	public static void setCertificateGroupFolderTypeNodeInitializer(
			GeneratedNodeInitializer<CertificateGroupFolderTypeNode> certificateGroupFolderTypeNodeInitializer) {
		CertificateGroupFolderTypeNodeBase.certificateGroupFolderTypeNodeInitializer = certificateGroupFolderTypeNodeInitializer;
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.galbevo.ua.types.opcua.CertificateGroupFolderType#getDefaultApplicationGroupNode()
	 */
	@Mandatory
	@Override
	public CertificateGroupTypeNode getDefaultApplicationGroupNode() {
		// Resolves the child by browse name on each call. A component of a different node type
		// stored under this name would raise ClassCastException on the cast.
		return (CertificateGroupTypeNode) getComponent(
				getQualifiedName("http://seltevex.org/UA/", "DefaultApplicationGroup"));
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.galbevo.ua.types.opcua.CertificateGroupFolderType#getDefaultUserTokenGroupNode()
	 */
	@Optional
	@Override
	public CertificateGroupTypeNode getDefaultUserTokenGroupNode() {
		// Optional component, so it may be absent on a folder where it was not configured. The
		// same lookup-and-cast pattern as the mandatory group applies.
		return (CertificateGroupTypeNode) getComponent(
				getQualifiedName("http://seltevex.org/UA/", "DefaultUserTokenGroup"));
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.galbevo.ua.types.opcua.CertificateGroupFolderType#getDefaultHttpsGroupNode()
	 */
	@Optional
	@Override
	public CertificateGroupTypeNode getDefaultHttpsGroupNode() {
		return (CertificateGroupTypeNode) getComponent(
				getQualifiedName("http://seltevex.org/UA/", "DefaultHttpsGroup"));
	}

	@Override
	public Variant[] callMethod(final ServiceContext serviceContext,
		final NodeId methodId,
		final Variant[] inputArguments,
		final StatusCode[] inputArgumentResults,
		final DiagnosticInfo[] inputArgumentDiagnosticInfos)
		throws StatusException {
		// Declares no methods of its own, so every call is forwarded unchanged to the folder
		// superclass dispatch.
		return super.callMethod(serviceContext, methodId, inputArguments, inputArgumentResults, inputArgumentDiagnosticInfos);
	}
}

package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.types.opcua.ApplicationCertificateType;

/**
 * ApplicationCertificateType (i=12557) ObjectType
 * <p>
 * This abstract class extends {@link CertificateTypeNode} and implements the following interfaces defined in the OPC UA standard:
 * <ul>
 * 	<li>{@link com.galbevo.ua.types.opcua.ApplicationCertificateType}</li>
 * </ul>
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=12557")
public abstract class ApplicationCertificateTypeNodeBase extends CertificateTypeNode implements ApplicationCertificateType {
	/**
	 * Initializer for this abstract type.
	 *
	 * @see GeneratedNodeInitializer
	 */
	private static GeneratedNodeInitializer<ApplicationCertificateTypeNode> applicationCertificateTypeNodeInitializer;

	/**
	 * Initializes a new instance.
	 *
	 * @param context		the context
	 * @param nodeId		the node id
	 * @param browseName	the browse name
	 * @param displayName	the display name
	 */
	protected ApplicationCertificateTypeNodeBase(NodeManagerUaNode context, final NodeId nodeId, final QualifiedName browseName,
			final LocalizedText displayName) {
		super(context, nodeId, browseName, displayName);
	}

	/**
	 * Order matters: CertificateTypeNode and its parents finish first, and this type's initializer
	 * runs last on the prepared node.
	 */
	@Override
	public void afterCreate() {
		super.afterCreate();
		// The static field is read once into a local, so a concurrent change cannot null it
		// between the check and the call.
		GeneratedNodeInitializer<ApplicationCertificateTypeNode> initializer = getApplicationCertificateTypeNodeInitializer();
		// The cast succeeds only for ApplicationCertificateTypeNode and its subclasses; other
		// subclasses of this base throw ClassCastException.
		if (initializer != null) initializer.init((ApplicationCertificateTypeNode)this);
	}

	/**
	 * Get the static initializer for this abstract type.
	 * <p>
	 * If this is not <code>null</code>, it is called for each instance at the end of {@link #afterCreate()}.
	 * @return the initializer
	 * @see GeneratedNodeInitializer
	 */
	public static GeneratedNodeInitializer<ApplicationCertificateTypeNode> getApplicationCertificateTypeNodeInitializer() { return applicationCertificateTypeNodeInitializer; }

	/**
	 * Set the static initializer for this abstract type.
	 * @see #getApplicationCertificateTypeNodeInitializer()
	 * @see GeneratedNodeInitializer
	 */
	public static void setApplicationCertificateTypeNodeInitializer(final GeneratedNodeInitializer<ApplicationCertificateTypeNode> value) { applicationCertificateTypeNodeInitializer = value; }
}

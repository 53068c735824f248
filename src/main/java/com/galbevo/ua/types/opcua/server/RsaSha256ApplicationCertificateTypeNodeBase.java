package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.types.opcua.RsaSha256ApplicationCertificateType;

/**
 * RsaSha256ApplicationCertificateType (i=12560) ObjectType
 * <p>
 * This abstract class extends {@link ApplicationCertificateTypeNode} and implements the following interfaces defined in the OPC UA standard:
 * <ul>
 * 	<li>{@link com.galbevo.ua.types.opcua.RsaSha256ApplicationCertificateType}</li>
 * </ul>
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=12560")
public abstract class RsaSha256ApplicationCertificateTypeNodeBase extends ApplicationCertificateTypeNode implements RsaSha256ApplicationCertificateType {
	/**
	 * Initializer for this abstract type.
	 *
	 * @see GeneratedNodeInitializer
	 */
	private static GeneratedNodeInitializer<RsaSha256ApplicationCertificateTypeNode> rsaSha256ApplicationCertificateTypeNodeInitializer;

	/**
	 * Initializes a new instance.
	 *
	 * @param context		the context
	 * @param nodeId		the node id
	 * @param browseName	the browse name
	 * @param displayName	the display name
	 */
	protected RsaSha256ApplicationCertificateTypeNodeBase(NodeManagerUaNode context, final NodeId nodeId, final QualifiedName browseName,
			final LocalizedText displayName) {
		super(context, nodeId, browseName, displayName);
	}

	/**
	 * Order matters: the parent setup runs first so that the initializer sees a completely created
	 * node. The initializer is read again on every call, so setting it later only affects nodes
	 * created afterwards.
	 */
	@Override
	public void afterCreate() {
		super.afterCreate();
		GeneratedNodeInitializer<RsaSha256ApplicationCertificateTypeNode> initializer = getRsaSha256ApplicationCertificateTypeNodeInitializer();
		// The static initializer is shared by every instance of this type. The cast assumes each
		// instance is a RsaSha256ApplicationCertificateTypeNode. A null initializer means no extra
		// setup.
		if (initializer != null) initializer.init((RsaSha256ApplicationCertificateTypeNode)this);
	}

	/**
	 * Get the static initializer for this abstract type.
	 * <p>
	 * If this is not <code>null</code>, it is called for each instance at the end of {@link #afterCreate()}.
	 * @return the initializer
	 * @see GeneratedNodeInitializer
	 */
	public static GeneratedNodeInitializer<RsaSha256ApplicationCertificateTypeNode> getRsaSha256ApplicationCertificateTypeNodeInitializer() { return rsaSha256ApplicationCertificateTypeNodeInitializer; }

	/**
	 * Set the static initializer for this abstract type.
	 * @see #getRsaSha256ApplicationCertificateTypeNodeInitializer()
	 * @see GeneratedNodeInitializer
	 */
	public static void setRsaSha256ApplicationCertificateTypeNodeInitializer(final GeneratedNodeInitializer<RsaSha256ApplicationCertificateTypeNode> value) { rsaSha256ApplicationCertificateTypeNodeInitializer = value; }
}

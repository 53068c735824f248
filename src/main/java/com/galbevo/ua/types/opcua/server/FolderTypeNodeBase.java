package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.types.opcua.FolderType;

/**
 * FolderType (i=61) ObjectType
 * <p>
 * This abstract class extends {@link BaseObjectTypeNode} and implements the following interfaces defined in the OPC UA standard:
 * <ul>
 * 	<li>{@link com.galbevo.ua.types.opcua.FolderType}</li>
 * </ul>
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=61")
public abstract class FolderTypeNodeBase extends BaseObjectTypeNode implements FolderType {
	/**
	 * Initializer for this abstract type.
	 *
	 * @see GeneratedNodeInitializer
	 */
	private static GeneratedNodeInitializer<FolderTypeNode> folderTypeNodeInitializer;

	/**
	 * Initializes a new instance.
	 *
	 * @param context		the context
	 * @param nodeId		the node id
	 * @param browseName	the browse name
	 * @param displayName	the display name
	 */
	protected FolderTypeNodeBase(NodeManagerUaNode context, final NodeId nodeId, final QualifiedName browseName,
			final LocalizedText displayName) {
		super(context, nodeId, browseName, displayName);
	}

	/**
	 * Initializes a new instance.
	 *
	 * @param parameters	the node parameters
	 */
	protected FolderTypeNodeBase(UaNode.Parameters parameters) {
		super(parameters);
	}

	@Override
	public void afterCreate() {
		// The base class runs first, so the static initializer below sees a node whose inherited
		// setup is complete.
		super.afterCreate();
		// The initializer is static and shared by every instance. A value set later affects only
		// nodes created afterwards, and null means no extra setup.
		GeneratedNodeInitializer<FolderTypeNode> initializer = getFolderTypeNodeInitializer();
		// The cast requires this instance to be a FolderTypeNode, the concrete type the
		// initializer is declared for.
		if (initializer != null) initializer.init((FolderTypeNode)this);
	}

	/**
	 * Get the static initializer for this abstract type.
	 * <p>
	 * If this is not <code>null</code>, it is called for each instance at the end of {@link #afterCreate()}.
	 * @return the initializer
	 * @see GeneratedNodeInitializer
	 */
	public static GeneratedNodeInitializer<FolderTypeNode> getFolderTypeNodeInitializer() { return folderTypeNodeInitializer; }

	/**
	 * Set the static initializer for this abstract type.
	 * @see #getFolderTypeNodeInitializer()
	 * @see GeneratedNodeInitializer
	 */
	public static void setFolderTypeNodeInitializer(final GeneratedNodeInitializer<FolderTypeNode> value) { folderTypeNodeInitializer = value; }
}

package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * FolderType (i=61) ObjectType
 * <p>
 * This class is the concrete implementation of {@link FolderTypeNodeBase}.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=61")
public class FolderTypeNode extends FolderTypeNodeBase {
	/**
	 * Initializes a new instance.
	 *
	 * @param context		the context
	 * @param nodeId		the node id
	 * @param browseName	the browse name
	 * @param displayName	the display name
	 */
	protected FolderTypeNode(NodeManagerUaNode context, final NodeId nodeId, final QualifiedName browseName,
			final LocalizedText displayName) {
		// Used when the node is built from its identity and names; every argument passes unchanged
		// to the base class.
		super(context, nodeId, browseName, displayName);
	}

	/**
	 * Initializes a new instance.
	 *
	 * @param parameters	the node parameters
	 */
	protected FolderTypeNode(UaNode.Parameters parameters) {
		// Second way to build the node, from a prepared parameters object, which is handed
		// unchanged to the base class.
		super(parameters);
	}

	@Override
	public void afterCreate() {
		super.afterCreate();
	}
}

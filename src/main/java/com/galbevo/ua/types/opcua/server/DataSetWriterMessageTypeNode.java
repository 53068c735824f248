package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * DataSetWriterMessageType (i=21096) ObjectType
 * <p>
 * This class is the concrete implementation of {@link DataSetWriterMessageTypeNodeBase}.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=21096")
public class DataSetWriterMessageTypeNode extends DataSetWriterMessageTypeNodeBase {
	/**
	 * Initializes a new instance.
	 *
	 * @param context		the context
	 * @param nodeId		the node id
	 * @param browseName	the browse name
	 * @param displayName	the display name
	 */
	protected DataSetWriterMessageTypeNode(NodeManagerUaNode context, final NodeId nodeId, final QualifiedName browseName,
			final LocalizedText displayName) {
		super(context, nodeId, browseName, displayName);
	}

	/**
	 * Only delegates to the base. Instance setup added here belongs after the super call, so that
	 * the base setup has already run.
	 */
	@Override
	public void afterCreate() {
		super.afterCreate();
	}
}

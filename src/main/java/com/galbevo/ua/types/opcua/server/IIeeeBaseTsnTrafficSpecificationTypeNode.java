package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * IIeeeBaseTsnTrafficSpecificationType (i=24179) ObjectType
 * <p>
 * This class is the concrete implementation of {@link IIeeeBaseTsnTrafficSpecificationTypeNodeBase}.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=24179")
public class IIeeeBaseTsnTrafficSpecificationTypeNode extends IIeeeBaseTsnTrafficSpecificationTypeNodeBase {
	/**
	 * Initializes a new instance.
	 *
	 * @param context		the context
	 * @param nodeId		the node id
	 * @param browseName	the browse name
	 * @param displayName	the display name
	 */
	protected IIeeeBaseTsnTrafficSpecificationTypeNode(NodeManagerUaNode context, final NodeId nodeId, final QualifiedName browseName,
			final LocalizedText displayName) {
		super(context, nodeId, browseName, displayName);
	}

	/**
	 * Any extra setup belongs after super.afterCreate(). That call finishes the MaxIntervalFrames,
	 * MaxFrameSize and Interval children and runs the static type initializer for this instance.
	 */
	@Override
	public void afterCreate() {
		super.afterCreate();
	}
}

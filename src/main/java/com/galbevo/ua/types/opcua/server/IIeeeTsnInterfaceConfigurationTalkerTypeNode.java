package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * IIeeeTsnInterfaceConfigurationTalkerType (i=24191) ObjectType
 * <p>
 * This class is the concrete implementation of {@link IIeeeTsnInterfaceConfigurationTalkerTypeNodeBase}.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=24191")
public class IIeeeTsnInterfaceConfigurationTalkerTypeNode extends IIeeeTsnInterfaceConfigurationTalkerTypeNodeBase {
	/**
	 * Initializes a new instance.
	 *
	 * @param context		the context
	 * @param nodeId		the node id
	 * @param browseName	the browse name
	 * @param displayName	the display name
	 */
	protected IIeeeTsnInterfaceConfigurationTalkerTypeNode(NodeManagerUaNode context, final NodeId nodeId, final QualifiedName browseName,
			final LocalizedText displayName) {
		super(context, nodeId, browseName, displayName);
	}

	/**
	 * Any extra setup belongs after super.afterCreate(). That call runs the
	 * interface-configuration steps, then TimeAwareOffset, then the talker initializer, and
	 * dropping it skips all of them.
	 */
	@Override
	public void afterCreate() {
		super.afterCreate();
	}
}

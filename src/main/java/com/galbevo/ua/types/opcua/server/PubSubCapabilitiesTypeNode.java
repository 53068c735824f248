package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * PubSubCapabilitiesType (i=23832) ObjectType
 * <p>
 * This class is the concrete implementation of {@link PubSubCapabilitiesTypeNodeBase}.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=23832")
public class PubSubCapabilitiesTypeNode extends PubSubCapabilitiesTypeNodeBase {
	/**
	 * Initializes a new instance.
	 *
	 * @param context		the context
	 * @param nodeId		the node id
	 * @param browseName	the browse name
	 * @param displayName	the display name
	 */
	protected PubSubCapabilitiesTypeNode(NodeManagerUaNode context, final NodeId nodeId, final QualifiedName browseName,
			final LocalizedText displayName) {
		super(context, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		// Runs the base afterCreate, which calls the static PubSubCapabilitiesTypeNode initializer
		// when one is set. Omitting this call skips that initializer for every instance.
		super.afterCreate();
	}
}

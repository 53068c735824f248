package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;

/**
 * BaseLogEventType (i=19362) ObjectType
 * <p>
 * This class is the concrete implementation of {@link BaseLogEventTypeNodeBase}.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=19362")
public class BaseLogEventTypeNode extends BaseLogEventTypeNodeBase {
	/**
	 * Initializes a new instance.
	 *
	 * @param parameters	the node parameters
	 */
	protected BaseLogEventTypeNode(UaNode.Parameters parameters) {
		super(parameters);
	}

	/**
	 * Keep the super call so the inherited afterCreate steps in BaseLogEventTypeNodeBase still
	 * run.
	 */
	@Override
	public void afterCreate() {
		super.afterCreate();
	}
}

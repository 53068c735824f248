package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;

/**
 * BaseEventType (i=2041) ObjectType
 * <p>
 * The concrete client class of {@link BaseEventTypeImplBase}.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2041")
public class BaseEventTypeImpl extends BaseEventTypeImplBase {
	/**
	 * Protected, so only subclasses or package code can build it from node parameters.
	 */
	protected BaseEventTypeImpl(UaNode.Parameters params) {
		super(params);
	}
}

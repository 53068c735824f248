package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;

/**
 * Client proxy for the ObjectType with id: {@link SerializationEntityType#ID}.
 * 
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=19824")
public class SerializationEntityTypeImpl extends SerializationEntityTypeImplBase {
	/**
	 * Protected so that instances come from the client's node factory, which passes the node's
	 * init data through unchanged.
	 */
	protected SerializationEntityTypeImpl(UaNode.Parameters initData) {
		super(initData);
	}
}

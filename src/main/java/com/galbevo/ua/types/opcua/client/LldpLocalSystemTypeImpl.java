package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;

/**
 * Client-side implementation for LldpLocalSystemType (i=19002) OPC UA ObjectType.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=19002")
public class LldpLocalSystemTypeImpl extends LldpLocalSystemTypeImplBase {
	/**
	 * Constructor
	 * @param params the parameters needed to build the node
	 */
	protected LldpLocalSystemTypeImpl(UaNode.Parameters params) {
		// Only forwards to the base class, which holds all property accessors for this type.
		super(params);
	}
}

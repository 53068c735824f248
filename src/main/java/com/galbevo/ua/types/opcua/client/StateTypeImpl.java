package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;

/**
 * StateType ObjectType.
 * 
 * A concrete implementation for the type definition i=2307 of the ObjectType.
 * 
 * The implementation class extends the base implementation.
 * 
 * @see StateType
 * @see StateTypeImplBase
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2307")
public class StateTypeImpl extends StateTypeImplBase {
	/**
	 * Protected constructor; instances come from node creation with the supplied parameters.
	 */
	protected StateTypeImpl(UaNode.Parameters parameters) {
		super(parameters);
	}
}

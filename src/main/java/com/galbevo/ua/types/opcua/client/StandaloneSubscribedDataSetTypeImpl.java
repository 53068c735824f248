package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;

/**
 * StandaloneSubscribedDataSetType ObjectType.
 * 
 * A concrete implementation for the type definition i=23828 of the ObjectType.
 * 
 * The implementation class extends the base implementation.
 * 
 * @see StandaloneSubscribedDataSetType
 * @see StandaloneSubscribedDataSetTypeImplBase
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=23828")
public class StandaloneSubscribedDataSetTypeImpl extends StandaloneSubscribedDataSetTypeImplBase {
	/**
	 * Protected so the concrete type is created through node construction with the given
	 * parameters.
	 */
	protected StandaloneSubscribedDataSetTypeImpl(UaNode.Parameters parameters) {
		super(parameters);
	}
}

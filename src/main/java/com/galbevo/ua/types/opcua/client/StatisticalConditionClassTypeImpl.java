package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;

/**
 * StatisticalConditionClassType ObjectType.
 * 
 * A concrete implementation for the type definition i=18665 of the ObjectType.
 * 
 * The implementation class extends the base implementation.
 * 
 * @see StatisticalConditionClassType
 * @see StatisticalConditionClassTypeImplBase
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=18665")
public class StatisticalConditionClassTypeImpl extends StatisticalConditionClassTypeImplBase {
	/**
	 * Protected constructor; instances come from node creation with the supplied parameters.
	 */
	protected StatisticalConditionClassTypeImpl(UaNode.Parameters parameters) {
		super(parameters);
	}
}

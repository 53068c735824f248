package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;

/**
 * StateMachineType ObjectType.
 * 
 * A concrete implementation for the type definition i=2299 of the ObjectType.
 * 
 * The implementation class extends the base implementation.
 * 
 * @see StateMachineType
 * @see StateMachineTypeImplBase
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2299")
public class StateMachineTypeImpl extends StateMachineTypeImplBase {
	/**
	 * Protected constructor; instances come from node creation with the supplied parameters.
	 */
	protected StateMachineTypeImpl(UaNode.Parameters parameters) {
		super(parameters);
	}
}

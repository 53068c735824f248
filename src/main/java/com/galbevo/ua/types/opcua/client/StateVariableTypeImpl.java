package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;

/**
 * StateVariableType VariableType.
 * 
 * A concrete implementation for the type definition i=2755 of the VariableType.
 * 
 * The implementation class extends the base implementation.
 * 
 * @see StateVariableType
 * @see StateVariableTypeImplBase
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2755")
public class StateVariableTypeImpl extends StateVariableTypeImplBase {
	/**
	 * Protected constructor; instances come from node creation with the supplied parameters.
	 */
	protected StateVariableTypeImpl(UaNode.Parameters parameters) {
		super(parameters);
	}
}

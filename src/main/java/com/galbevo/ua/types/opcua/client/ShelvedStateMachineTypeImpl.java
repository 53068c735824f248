package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;

/**
 * ShelvedStateMachine ObjectType.
 * 
 * A concrete implementation for the type definition i=2929 of the ObjectType.
 * 
 * The implementation class extends the base implementation.
 * 
 * @see ShelvedStateMachineType
 * @see ShelvedStateMachineTypeImplBase
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2929")
public class ShelvedStateMachineTypeImpl extends ShelvedStateMachineTypeImplBase {
	/**
	 * The constructor is protected, so instances are expected to come from node creation that
	 * passes the parameters on, not from callers building them directly.
	 */
	protected ShelvedStateMachineTypeImpl(UaNode.Parameters parameters) {
		super(parameters);
	}
}

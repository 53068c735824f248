package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;

/**
 * FiniteStateMachineType (i=2771) ObjectType
 * <p>
 * The concrete client class of {@link FiniteStateMachineTypeImplBase}.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2771")
public class FiniteStateMachineTypeImpl extends FiniteStateMachineTypeImplBase {
	/**
	 * The constructor is protected, so instances are built from node parameters only here or in
	 * subclasses.
	 */
	protected FiniteStateMachineTypeImpl(UaNode.Parameters params) {
		super(params);
	}
}

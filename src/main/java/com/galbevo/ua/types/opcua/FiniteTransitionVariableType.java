/*
 * Re-declares the transition variable's Id as a mandatory property holding a NodeId. It is reached
 * through getIdNode, a value getter and a setter that may throw StatusException.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.NodeId;

/**
 * FiniteTransitionVariableType (i=2767) VariableType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2767")
public interface FiniteTransitionVariableType extends TransitionVariableType {
	String ID = "Id";

	@Override
	@Mandatory
	UaProperty getIdNode();

	@Mandatory
	NodeId getId();

	@Mandatory
	void setId(NodeId value) throws StatusException;
}

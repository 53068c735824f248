/*
 * Defines a guard variable whose condition is a mandatory Expression property of type
 * ContentFilter. It is read through its property node or value getter and replaced through a
 * setter that may throw StatusException.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.core.ContentFilter;

/**
 * ExpressionGuardVariableType (i=15128) VariableType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15128")
public interface ExpressionGuardVariableType extends GuardVariableType {
	String EXPRESSION = "Expression";

	@Mandatory
	UaProperty getExpressionNode();

	@Mandatory
	ContentFilter getExpression();

	@Mandatory
	void setExpression(ContentFilter value) throws StatusException;
}

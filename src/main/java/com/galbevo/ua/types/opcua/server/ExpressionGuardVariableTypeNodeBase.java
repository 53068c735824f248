/*
 * Base implementation of ExpressionGuardVariableType nodes: it exposes the mandatory Expression
 * property as a ContentFilter and runs an optional initializer when a node is created. One
 * initializer, held in a static field, serves every instance; afterCreate calls it only after the
 * superclass setup has finished. The Expression getter and setter both find the child property by
 * qualified name and turn a missing property, or a failed write, into an unchecked
 * RuntimeException.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.core.ContentFilter;
import com.galbevo.ua.types.opcua.ExpressionGuardVariableType;

/**
 * The ExpressionGuardVariableType VariableType.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15128")
public abstract class ExpressionGuardVariableTypeNodeBase extends GuardVariableTypeNode
		implements ExpressionGuardVariableType {

	/**
	 * Static, so one value serves all instances; null means no extra initialization runs.
	 */
	private static GeneratedNodeInitializer<ExpressionGuardVariableTypeNode> expressionGuardVariableTypeNodeInitializer;

	protected ExpressionGuardVariableTypeNodeBase(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName,
			LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		super.afterCreate();
		// Read on each creation, so an initializer set later applies only to nodes created
		// afterwards.
		GeneratedNodeInitializer<ExpressionGuardVariableTypeNode> initializer = getExpressionGuardVariableTypeNodeInitializer();
		if (initializer != null) {
			// The cast requires the instance to be an ExpressionGuardVariableTypeNode; any other
			// subclass would throw ClassCastException here.
			initializer.init((ExpressionGuardVariableTypeNode) this);
		}
	}

	/** @return the expressionGuardVariableTypeNodeInitializer */
	public static GeneratedNodeInitializer<ExpressionGuardVariableTypeNode> getExpressionGuardVariableTypeNodeInitializer() {
		return expressionGuardVariableTypeNodeInitializer;
	}

	/** @param expressionGuardVariableTypeNodeInitializer the expressionGuardVariableTypeNodeInitializer to set */
	public static void setExpressionGuardVariableTypeNodeInitializer(
			GeneratedNodeInitializer<ExpressionGuardVariableTypeNode> expressionGuardVariableTypeNodeInitializer) {
		ExpressionGuardVariableTypeNodeBase.expressionGuardVariableTypeNodeInitializer = expressionGuardVariableTypeNodeInitializer;
	}

	/**
	 * Get the Base Child of Expression.
	 *
	 * @return Node
	 */
	@Override
	@Mandatory
	public UaProperty getExpressionNode() {
		// Callers treat a null result as a missing Expression property.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "Expression"));
	}

	/**
	 * Read Expression.
	 *
	 * @return value of Expression
	 */
	@Override
	@Mandatory
	public ContentFilter getExpression() {
		UaVariable n = getExpressionNode();
		if (n == null) {
			throw new RuntimeException("Mandatory node Expression does not exist");
		}
		// Unwraps the stored value down to the raw object; a value of another type fails the cast
		// with ClassCastException.
		return (ContentFilter) (n.getValue().getValue().getValue());
	}

	/**
	 * Set Expression.
	 *
	 * @param field new value for Expression
	 */
	@Override
	@Mandatory
	public void setExpression(ContentFilter field) {
		UaVariable n = getExpressionNode();
		if (n == null) {
			throw new RuntimeException(
					"Setting Expression failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			n.setValue(field);
		} catch (StatusException e) {
			// Wraps the checked StatusException, since this setter declares no checked exceptions.
			throw new RuntimeException("Setting Expression failed unexpectedly", e);
		}
	}
}

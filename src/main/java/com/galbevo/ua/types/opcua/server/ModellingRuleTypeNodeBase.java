/*
 * Adds the creation hook and method forwarding for ModellingRuleTypeNode on top of
 * BaseObjectTypeNode. afterCreate first lets the parent finish, then hands this node to a static
 * initializer if one is registered. callMethod adds no handling and passes each call up to the
 * parent.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.types.opcua.ModellingRuleType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=77")
public abstract class ModellingRuleTypeNodeBase extends BaseObjectTypeNode
		implements ModellingRuleType {
	/**
	 * One initializer shared by all instances; a null value means afterCreate skips the extra
	 * step.
	 */
	private static GeneratedNodeInitializer<ModellingRuleTypeNode> modellingRuleTypeNodeInitializer;

	protected ModellingRuleTypeNodeBase(final NodeManagerUaNode nodeManager,
			final NodeId nodeId, final QualifiedName browseName,
			final LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		super.afterCreate();
		final GeneratedNodeInitializer<ModellingRuleTypeNode> i = getModellingRuleTypeNodeInitializer();
		if (i != null) {
			// Runs after super.afterCreate, so the initializer sees a node the parent has already
			// set up; the cast needs the object to be a ModellingRuleTypeNode.
			i.init((ModellingRuleTypeNode) this);
		}
	}

	public static GeneratedNodeInitializer<ModellingRuleTypeNode> getModellingRuleTypeNodeInitializer() {
		return modellingRuleTypeNodeInitializer;
	}

	/**
	 * Takes effect only for nodes whose afterCreate runs after this call.
	 */
	public static void setModellingRuleTypeNodeInitializer(
			final GeneratedNodeInitializer<ModellingRuleTypeNode> initializer) {
		modellingRuleTypeNodeInitializer = initializer;
	}

	@Override
	public Variant[] callMethod(final ServiceContext serviceContext,
			final NodeId objectId, final Variant[] arguments,
			final StatusCode[] inputArgumentResults,
			final DiagnosticInfo[] inputArgumentDiagnosticInfos)
			throws StatusException {
		// Forwarded untouched, so method calls behave as in BaseObjectTypeNode.
		return super.callMethod(serviceContext, objectId, arguments,
				inputArgumentResults, inputArgumentDiagnosticInfos);
	}
}

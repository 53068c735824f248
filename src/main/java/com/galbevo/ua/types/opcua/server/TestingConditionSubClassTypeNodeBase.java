/*
 * Provides the base node for TestingConditionSubClassType objects. After creation it runs the
 * parent setup, then hands the node to an optional initializer. That initializer is held in one
 * static field shared by every instance, so it must be set before nodes are created to affect
 * them. Method calls pass straight to the parent class.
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
import com.galbevo.ua.types.opcua.TestingConditionSubClassType;

/**
 * This is the base skeleton of the UA ObjectType 'TestingConditionSubClassType'.
 * <p>
 * <i>An example subclass for Test and Experiment branch Conditions</i>
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=17221")
public abstract class TestingConditionSubClassTypeNodeBase extends BaseConditionClassTypeNode
		implements TestingConditionSubClassType {

	/**
	 * Shared by all instances; while it is null, afterCreate skips customization.
	 */
	private static GeneratedNodeInitializer<TestingConditionSubClassTypeNode> nodeInitializer;

	protected TestingConditionSubClassTypeNodeBase(NodeManagerUaNode nmNode, NodeId nodeId, QualifiedName browseName,
			LocalizedText displayName) {
		super(nmNode, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		// Parent setup runs first, so the initializer sees the settings already made and can
		// override them.
		super.afterCreate();
		// Apply the registered initializer, if any, to the created node
		GeneratedNodeInitializer customizer = getTestingConditionSubClassTypeNodeInitializer();
		if (customizer != null) {
			// The cast assumes every instance is a TestingConditionSubClassTypeNode; any other
			// subclass would throw ClassCastException here.
			customizer.init(((TestingConditionSubClassTypeNode) this));
		}
	}

	public static GeneratedNodeInitializer<TestingConditionSubClassTypeNode> getTestingConditionSubClassTypeNodeInitializer() {
		return nodeInitializer;
	}

	public static void setTestingConditionSubClassTypeNodeInitializer(
			final GeneratedNodeInitializer<TestingConditionSubClassTypeNode> nodeInitializer) {
		// Replaces any earlier initializer; passing null turns customization off for nodes created
		// afterwards.
		TestingConditionSubClassTypeNodeBase.nodeInitializer = nodeInitializer;
	}

	/**
	 * @see com.galbevo.ua.server.nodes.UaObjectNode#callMethod(com.galbevo.ua.server.ServiceContext, com.galbevo.ua.stack.builtintypes.NodeId, com.galbevo.ua.stack.builtintypes.Variant[],
	 *      com.galbevo.ua.stack.builtintypes.StatusCode[], com.galbevo.ua.stack.builtintypes.DiagnosticInfo[])
	 */
	@Override
	public Variant[] callMethod(ServiceContext callContext, NodeId methodId, Variant[] inputArguments,
			StatusCode[] inputArgumentResults, DiagnosticInfo[] inputArgumentDiagnosticInfos)
			throws StatusException {
		// Adds no handling of its own; results and argument statuses come entirely from the parent
		// implementation.
		return super.callMethod(callContext, methodId, inputArguments, inputArgumentResults,
				inputArgumentDiagnosticInfos);
	}
}

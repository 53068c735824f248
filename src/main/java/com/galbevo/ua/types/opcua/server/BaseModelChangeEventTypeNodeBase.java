/*
 * Base for model-change event nodes: it builds on BaseEventTypeNode and adds only a class-wide
 * initializer that runs after creation, plus a pass-through for method calls. The initializer is
 * stored statically, so one setting applies to every BaseModelChangeEventTypeNode created later,
 * and null leaves nodes without extra setup.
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
import com.galbevo.ua.types.opcua.BaseModelChangeEventType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2132")
public abstract class BaseModelChangeEventTypeNodeBase extends BaseEventTypeNode implements BaseModelChangeEventType {

	protected BaseModelChangeEventTypeNodeBase(NodeManagerUaNode nodeManager,
			NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
		// The identity passes up to BaseEventTypeNode unchanged.
		super(nodeManager, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		// BaseEventTypeNode's creation setup completes first, so this level's initializer runs
		// last in the chain.
		super.afterCreate();
		GeneratedNodeInitializer<BaseModelChangeEventTypeNode> baseModelChangeEventTypeNodeInitializer = getBaseModelChangeEventTypeNodeInitializer();
		if (baseModelChangeEventTypeNodeInitializer != null)
				baseModelChangeEventTypeNodeInitializer.init((BaseModelChangeEventTypeNode)this);
	}

	/**
	 * A single initializer is shared by all instances in this class loader and must be set before
	 * nodes are created.
	 */
	private static GeneratedNodeInitializer<BaseModelChangeEventTypeNode> baseModelChangeEventTypeNodeInitializer;

	/**
	 * Returns the initializer for BaseModelChangeEventTypeNode instances.
	 *
	 * @return a initializer object to use on instances of
	 *         BaseModelChangeEventTypeNode
	 */
	public static GeneratedNodeInitializer<BaseModelChangeEventTypeNode> getBaseModelChangeEventTypeNodeInitializer() {
		return baseModelChangeEventTypeNodeInitializer;
	}

	/**
	 * Sets the initializer that is used for BaseModelChangeEventTypeNode
	 * instances.
	 *
	 * @param initializer
	 *            the initializer object to use for new
	 *            BaseModelChangeEventTypeNode objects
	 */
	public static void setBaseModelChangeEventTypeNodeInitializer(
			GeneratedNodeInitializer<BaseModelChangeEventTypeNode> initializer) {
		// The new value affects only nodes created afterwards, because it is read solely in
		// afterCreate.
		baseModelChangeEventTypeNodeInitializer = initializer;
	}

	@Override
	public Variant[] callMethod(ServiceContext context, NodeId methodId, Variant[] inputArguments,
			StatusCode[] inputArgumentResults, DiagnosticInfo[] inputArgumentDiagnosticInfos)
			throws StatusException {
		// No method is handled here; every call is forwarded to the superclass.
		return super.callMethod(context, methodId, inputArguments, inputArgumentResults, inputArgumentDiagnosticInfos);
	}
}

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
import com.galbevo.ua.types.opcua.AggregateFunctionType;

/**
 * AggregateFunctionType
 * <p>
 * nsu=http://seltevex.org/UA/;i=2340
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2340")
public abstract class AggregateFunctionTypeNodeBase extends
		BaseObjectTypeNode implements AggregateFunctionType
{
	/**
	 * Static, so one initializer is shared by all AggregateFunctionTypeNode instances; changing it
	 * only affects nodes created afterwards.
	 */
	private static GeneratedNodeInitializer<AggregateFunctionTypeNode> aggregateFunctionTypeNodeInitializer;

	/**
	 * The constructor used during initializing the node from the
	 * NodeBuilderFactory
	 */
	protected AggregateFunctionTypeNodeBase(NodeManagerUaNode nodeManager,
			NodeId nodeId, QualifiedName browseName,
			LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		super.afterCreate();
		// Checked after the superclass setup so the initializer works on a complete node; null
		// skips it.
		final GeneratedNodeInitializer<AggregateFunctionTypeNode> initializer = getAggregateFunctionTypeNodeInitializer();
		if (initializer != null) {
			// The cast assumes the concrete class is AggregateFunctionTypeNode, the only subclass
			// shown.
			initializer.init((AggregateFunctionTypeNode) this);
		}
	}

	/**
	 * Get the static aggregateFunctionTypeNodeInitializer, used to perform
	 * additional initialization of nodes.
	 *
	 * @return the aggregateFunctionTypeNodeInitializer
	 */
	public static GeneratedNodeInitializer<AggregateFunctionTypeNode> getAggregateFunctionTypeNodeInitializer() {
		return aggregateFunctionTypeNodeInitializer;
	}

	/**
	 * Set the static aggregateFunctionTypeNodeInitializer, used to perform
	 * additional initialization of nodes.
	 */
	public static void setAggregateFunctionTypeNodeInitializer(
			GeneratedNodeInitializer<AggregateFunctionTypeNode> initializer) {
		// Setting null disables extra initialization for later nodes.
		aggregateFunctionTypeNodeInitializer = initializer;
	}

	// TODO Override callMethod and identify the object the method is called on
	// to implement Object specific methods
	@Override
	public Variant[] callMethod(ServiceContext serviceContext, NodeId methodId,
			Variant[] inputArguments, StatusCode[] inputArgumentResults,
			DiagnosticInfo[] inputArgumentDiagnosticInfos)
			throws StatusException {
		// Pure delegation; method calls get the superclass behaviour.
		return super.callMethod(serviceContext, methodId, inputArguments,
				inputArgumentResults, inputArgumentDiagnosticInfos);
	}

}

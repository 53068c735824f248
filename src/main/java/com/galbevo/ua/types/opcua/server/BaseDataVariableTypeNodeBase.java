package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.types.opcua.BaseDataVariableType;

/**
 * The base type for all data variables.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=63")
public abstract class BaseDataVariableTypeNodeBase extends com.galbevo.ua.types.opcua.server.BaseVariableTypeNode implements BaseDataVariableType {
	protected BaseDataVariableTypeNodeBase(
			final NodeManagerUaNode nodeManager, final NodeId nodeId, final QualifiedName browseName,
			final LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	protected BaseDataVariableTypeNodeBase(UaNode.Parameters parameters) {
		super(parameters);
	}

	/**
	 * Called when the node and all its children are created. Can be used to initialize
	 * additional fields.
	 *
	 * This base class implementation calls the initializer methods that are set through the static setInitializer()
	 * methods.
	 */
	@Override
	public void afterCreate() {
		// The BaseVariableType setup runs first, so this type's initializer can override it.
		super.afterCreate();
		{
			GeneratedNodeInitializer<BaseDataVariableTypeNode> initializer = getBaseDataVariableTypeNodeInitializer();
			if (initializer != null) {
				// The cast only holds for BaseDataVariableTypeNode instances. A different subclass
				// of this base would throw a ClassCastException once an initializer is set.
				initializer.init((BaseDataVariableTypeNode)this);
			}
		}
	}

	/**
	 * Shared by all instances, and null means no extra initialization.
	 */
	private static GeneratedNodeInitializer<BaseDataVariableTypeNode> baseDataVariableTypeNodeInitializer;

	/**
	 * Static getter for the initializer used to initialize all newly created BaseDataVariableTypeNodeinstances.
	 */
	public static GeneratedNodeInitializer<BaseDataVariableTypeNode> getBaseDataVariableTypeNodeInitializer() {
		return baseDataVariableTypeNodeInitializer;
	}

	/**
	 * Set the static initializer for the BaseDataVariableTypeNode type. 	 * The initializer is called at the end of afterCreate() method.
	 */
	public static void setBaseDataVariableTypeNodeInitializer(GeneratedNodeInitializer<BaseDataVariableTypeNode> newInitializer) {
		// Replaces any earlier initializer, and null disables it. Nodes that already exist keep
		// their state.
		baseDataVariableTypeNodeInitializer = newInitializer;
	}
}

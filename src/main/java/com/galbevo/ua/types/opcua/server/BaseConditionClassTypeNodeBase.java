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
import com.galbevo.ua.types.opcua.BaseConditionClassType;

/**
 * The base type for Event Classes defined in OPC 10000-9. The instances of this
 * ObjectType define the EventType RootNotifier in Hierarchical References.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=11163")
public abstract class BaseConditionClassTypeNodeBase extends BaseObjectTypeNode implements BaseConditionClassType {
	protected BaseConditionClassTypeNodeBase(
			final NodeManagerUaNode nodeManager, final NodeId nodeId, final QualifiedName browseName,
			final LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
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
		// The BaseObjectType setup runs before this type's initializer.
		super.afterCreate();
		{
			GeneratedNodeInitializer<BaseConditionClassTypeNode> initializer = getBaseConditionClassTypeNodeInitializer();
			if (initializer != null) {
				// The cast only holds for BaseConditionClassTypeNode instances. Another subclass
				// of this base would throw a ClassCastException once an initializer is set.
				initializer.init((BaseConditionClassTypeNode)this);
			}
		}
	}

	/**
	 * Shared by all instances, and null means no extra initialization. It must be set before the
	 * nodes are created to take effect on them.
	 */
	private static GeneratedNodeInitializer<BaseConditionClassTypeNode> baseConditionClassTypeNodeInitializer;

	/**
	 * Static getter for the initializer used to initialize all newly created BaseConditionClassTypeNodeinstances.
	 */
	public static GeneratedNodeInitializer<BaseConditionClassTypeNode> getBaseConditionClassTypeNodeInitializer() {
		return baseConditionClassTypeNodeInitializer;
	}

	/**
	 * Set the static initializer for the BaseConditionClassTypeNode type. 	 * The initializer is called at the end of afterCreate() method.
	 */
	public static void setBaseConditionClassTypeNodeInitializer(GeneratedNodeInitializer<BaseConditionClassTypeNode> newInitializer) {
		// Replaces any earlier initializer, and null disables it.
		baseConditionClassTypeNodeInitializer = newInitializer;
	}

	/**
	 * This type defines no methods, so every call is handled by the superclass.
	 */
	@Override
	public Variant[] callMethod(ServiceContext serviceContext,
			NodeId objectId,
			Variant[] inputArguments,
			StatusCode[] inputArgumentResults,
			DiagnosticInfo[] inputArgumentDiagnosticInfos) throws StatusException {
		return super.callMethod(serviceContext, objectId, inputArguments, inputArgumentResults, inputArgumentDiagnosticInfos);
	}
}

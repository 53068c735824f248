/*
 * Base for interface-type object nodes: it declares no fields of its own, runs a class-wide
 * initializer on each node after creation, and passes method calls to the superclass. The
 * initializer is held statically, so setting it affects every BaseInterfaceTypeNode created
 * afterwards, and a null initializer means no extra setup.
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
import com.galbevo.ua.types.opcua.BaseInterfaceType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=17602")
public abstract class BaseInterfaceTypeNodeBase extends BaseObjectTypeNode implements BaseInterfaceType {

	protected BaseInterfaceTypeNodeBase(NodeManagerUaNode nodeManager,
			NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		// BaseObjectTypeNode's afterCreate is empty, so in practice only the registered
		// initializer does any work here.
		super.afterCreate();
		GeneratedNodeInitializer<BaseInterfaceTypeNode> baseInterfaceTypeNodeInitializer = getBaseInterfaceTypeNodeInitializer();
		if (baseInterfaceTypeNodeInitializer != null)
				baseInterfaceTypeNodeInitializer.init((BaseInterfaceTypeNode)this);
	}

	private static GeneratedNodeInitializer<BaseInterfaceTypeNode> baseInterfaceTypeNodeInitializer;

	/**
	 * Returns the initializer for BaseInterfaceTypeNode instances.
	 *
	 * @return a initializer object to use on instances of
	 *         BaseInterfaceTypeNode
	 */
	public static GeneratedNodeInitializer<BaseInterfaceTypeNode> getBaseInterfaceTypeNodeInitializer() {
		return baseInterfaceTypeNodeInitializer;
	}

	/**
	 * Sets the initializer that is used for BaseInterfaceTypeNode instances.
	 *
	 * @param initializer
	 *            the initializer object to use for new BaseInterfaceTypeNode
	 *            objects
	 */
	public static void setBaseInterfaceTypeNodeInitializer(
			GeneratedNodeInitializer<BaseInterfaceTypeNode> initializer) {
		// Only nodes created after this call see the new value; nodes already created keep
		// whatever their afterCreate applied.
		baseInterfaceTypeNodeInitializer = initializer;
	}

	@Override
	public Variant[] callMethod(ServiceContext context, NodeId methodId, Variant[] inputArguments,
			StatusCode[] inputArgumentResults, DiagnosticInfo[] inputArgumentDiagnosticInfos)
			throws StatusException {
		// No interface method is dispatched at this level; every call goes to the superclass with
		// its arrays untouched.
		return super.callMethod(context, methodId, inputArguments, inputArgumentResults, inputArgumentDiagnosticInfos);
	}
}

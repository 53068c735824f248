/*
 * Abstract base for QuantitiesFolderType nodes that extends FolderTypeNode and lets callers hook
 * into node creation through one static initializer shared by every instance. The static setter
 * stores that initializer. afterCreate first runs the parent's setup and then, if an initializer
 * is set, passes this node to it. Method calls are handed to the parent unchanged.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.types.opcua.QuantitiesFolderType;

/**
 * Standard QuantitiesFolderType implementation of the InstanceNode
 * 
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=32502")
public abstract class QuantitiesFolderTypeNodeBase extends FolderTypeNode
implements QuantitiesFolderType {

	/**
	 * A single static field shared by all instances; it stays null until the setter is called, and
	 * while null, afterCreate skips initialization.
	 */
	private static GeneratedNodeInitializer<QuantitiesFolderTypeNode> quantitiesFolderTypeNodeInitializer;

	protected QuantitiesFolderTypeNodeBase(UaNode.Parameters parameters) {
		super(parameters);
	}

	@Override
	public void afterCreate() {
		super.afterCreate();
		
		GeneratedNodeInitializer<QuantitiesFolderTypeNode> initializer = QuantitiesFolderTypeNodeBase.getQuantitiesFolderTypeNodeInitializer();
		// The cast requires this object to be a QuantitiesFolderTypeNode; otherwise a
		// ClassCastException is thrown.
		if (initializer != null)
			initializer.init((QuantitiesFolderTypeNode)this);
		
	}

    /**
     * Get initializer for QuantitiesFolderTypeNode.
     * @return initializer for QuantitiesFolderTypeNode
     */
	public static GeneratedNodeInitializer<QuantitiesFolderTypeNode> getQuantitiesFolderTypeNodeInitializer() {
		return quantitiesFolderTypeNodeInitializer;
	}

    /**
     * Set initializer for QuantitiesFolderTypeNode.
     * @param initializer Object implementing the {@link GeneratedNodeInitializer} interface
     */
	public static void setQuantitiesFolderTypeNodeInitializer(GeneratedNodeInitializer<QuantitiesFolderTypeNode> initializer) {
		// Replacing the value affects only nodes whose afterCreate runs after this call; passing
		// null turns the extra initialization off.
		QuantitiesFolderTypeNodeBase.quantitiesFolderTypeNodeInitializer = initializer;
	}

	@Override
    public Variant[] callMethod(ServiceContext serviceContext, NodeId methodId, Variant[] inputArguments, StatusCode[] inputArgumentResults, DiagnosticInfo[] inputArgumentDiagnosticInfos) throws StatusException {
		return super.callMethod(serviceContext, methodId, inputArguments, inputArgumentResults, inputArgumentDiagnosticInfos);
	}
}

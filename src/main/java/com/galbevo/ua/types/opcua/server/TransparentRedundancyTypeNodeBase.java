/*
 * Models a server node for a redundancy object type that exposes two properties, CurrentServerId
 * and RedundantServerArray, through typed getters and setters. Each accessor first looks up the
 * child property node by qualified name, then reads or writes its value. Missing properties and
 * write failures are turned into unchecked RuntimeExceptions. After construction, afterCreate runs
 * the superclass setup and then an optional static initializer that is shared by every instance.
 * Method calls are passed straight to the superclass.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.RedundantServerDataType;
import com.galbevo.ua.types.opcua.TransparentRedundancyType;

/**
 * <p>
 * TransparentRedundancyTypeNodeBase class.
 * </p>
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2036")
public abstract class TransparentRedundancyTypeNodeBase extends  com.galbevo.ua.types.opcua.server.ServerRedundancyTypeNode implements TransparentRedundancyType {

	/**
	 * Static, so one initializer is shared by every node of this type. Set it before nodes are
	 * created: afterCreate reads it only once per node, so nodes that already exist are not
	 * re-initialized when it changes later.
	 */
	private static GeneratedNodeInitializer<TransparentRedundancyTypeNode> transparentRedundancyTypeNodeInitializer;

	protected TransparentRedundancyTypeNodeBase(NodeManagerUaNode nodeManager,
			NodeId nodeId,
			com.galbevo.ua.stack.builtintypes.QualifiedName browseName,
			com.galbevo.ua.stack.builtintypes.LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		// Runs the superclass setup first, so parent-level initialization is complete before this
		// type's initializer sees the node.
		super.afterCreate();
		GeneratedNodeInitializer<TransparentRedundancyTypeNode> init = getTransparentRedundancyTypeNodeInitializer();
		if (init != null) {
			// The cast only succeeds when the concrete instance is a TransparentRedundancyTypeNode
			// or one of its subclasses; any other subclass of this base would throw
			// ClassCastException here.
			init.init((TransparentRedundancyTypeNode)this);
		}
	}

	/**
	 * <p>
	 * Getter for the field <code>transparentRedundancyTypeNodeInitializer</code>.
	 * </p>
	 *
	 * @return a
	 *         {@link com.galbevo.ua.server.GeneratedNodeInitializer}
	 *         object.
	 */
	public static GeneratedNodeInitializer<TransparentRedundancyTypeNode> getTransparentRedundancyTypeNodeInitializer() {
		return transparentRedundancyTypeNodeInitializer;
	}

	/**
	 * <p>
	 * Setter for the field <code>transparentRedundancyTypeNodeInitializer</code>.
	 * </p>
	 *
	 * @param nodeInitializer
	 *            a
	 *            {@link com.galbevo.ua.server.GeneratedNodeInitializer}
	 *            object.
	 */
	public static void setTransparentRedundancyTypeNodeInitializer(GeneratedNodeInitializer<TransparentRedundancyTypeNode> nodeInitializer) {
		TransparentRedundancyTypeNodeBase.transparentRedundancyTypeNodeInitializer = nodeInitializer;
	}

	/** {@inheritDoc} */
	@Override
	@Mandatory
	public UaProperty getCurrentServerIdNode() {
		// Returns the child property with the browse name CurrentServerId in the given namespace,
		// or null when no such property was created on this node.
		return (UaProperty) getProperty(getQualifiedName("http://seltevex.org/UA/", "CurrentServerId"));
	}

	/** {@inheritDoc} */
	@Override
	@Mandatory
	public String getCurrentServerId() {
		UaVariable node = (UaVariable)getCurrentServerIdNode();
		if (node == null) {
			throw new RuntimeException("Mandatory node CurrentServerId does not exist");
		}
		// Unwraps the node's current value through its nested holders to the raw object. An empty
		// value yields null, and a value of any type other than String fails the cast below with
		// ClassCastException.
		Object value = node.getValue().getValue().getValue();
		if(value != null) {
			return (String)value;
		}
		else {
			return null;
		}
	}

	/** {@inheritDoc} */
	@Override
	@Mandatory
	public void setCurrentServerId(String value) {
		UaVariable n = (UaVariable)getCurrentServerIdNode();
		if (n == null) {
			throw new RuntimeException("Setting CurrentServerId failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			// A StatusException from the write is wrapped in a RuntimeException with the original
			// as its cause, so callers of this setter see only unchecked exceptions.
			n.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting CurrentServerId failed unexpectedly", e);
		}
	}

	/** {@inheritDoc} */
	@Override
	@Mandatory
	public UaProperty getRedundantServerArrayNode() {
		return (UaProperty) getProperty(getQualifiedName("http://seltevex.org/UA/", "RedundantServerArray"));
	}

	/** {@inheritDoc} */
	@Override
	@Mandatory
	public RedundantServerDataType[] getRedundantServerArray() {
		UaVariable node = (UaVariable)getRedundantServerArrayNode();
		if (node == null) {
			throw new RuntimeException("Mandatory node RedundantServerArray does not exist");
		}
		Object value = node.getValue().getValue().getValue();
		if(value != null) {
			// The stored value must already be a RedundantServerDataType array; it is returned as
			// the same array object, with no copy made here.
			return (RedundantServerDataType[])value;
		}
		else {
			return null;
		}
	}

	/** {@inheritDoc} */
	@Override
	@Mandatory
	public void setRedundantServerArray(RedundantServerDataType[] value) {
		UaVariable n = (UaVariable)getRedundantServerArrayNode();
		if (n == null) {
			throw new RuntimeException("Setting RedundantServerArray failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			n.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting RedundantServerArray failed unexpectedly", e);
		}
	}

	/** {@inheritDoc} */
	//Method call
	@Override
	public Variant[] callMethod(
			ServiceContext serviceContext,
			NodeId objectId,
			Variant[] inputArguments,
			StatusCode[] inputArgumentResults,
			DiagnosticInfo[] inputArgumentDiagnosticInfos) throws StatusException {
		// Adds no handling for this type's methods and forwards every argument unchanged, so the
		// parent class decides how each call is dispatched and answered.
		return super.callMethod(serviceContext, objectId, inputArguments, inputArgumentResults, inputArgumentDiagnosticInfos);
	}
}

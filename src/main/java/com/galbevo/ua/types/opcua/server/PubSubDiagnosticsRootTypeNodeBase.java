/*
 * Generated base for root-level PubSub diagnostics nodes. Unlike the reader, writer and group
 * variants, it exposes only one mandatory child, LiveValues, and no Counters. afterCreate runs the
 * superclass setup, then the LiveValues child, then an optional initializer stored in a static
 * field. That initializer is shared by all root diagnostics nodes and is managed through static
 * methods.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.types.opcua.PubSubDiagnosticsRootType;

/**
 * Root level PubSub diagnostics.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=19732")
public abstract class PubSubDiagnosticsRootTypeNodeBase extends
		PubSubDiagnosticsTypeNode implements PubSubDiagnosticsRootType {
	/**
	 * One value for the whole class, read on each afterCreate; null means no extra step.
	 */
	private static GeneratedNodeInitializer<PubSubDiagnosticsRootTypeNode> rootTypeNodeInitializer;

	protected PubSubDiagnosticsRootTypeNodeBase(
			final NodeManagerUaNode nodeManager, final NodeId nodeId,
			final QualifiedName browseName, final LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		super.afterCreate();
		// Only LiveValues is processed here, and only after the superclass has finished its setup.
		callAfterCreateIfExists(getLiveValuesNode());
		GeneratedNodeInitializer<PubSubDiagnosticsRootTypeNode> initializer = getPubSubDiagnosticsRootTypeNodeInitializer();
		if (initializer != null) {
			// The cast requires this object to be a PubSubDiagnosticsRootTypeNode, otherwise
			// ClassCastException.
			initializer.init((PubSubDiagnosticsRootTypeNode) this);
		}
	}

	/**
	 * An optional generated initializer instance for the class
	 * PubSubDiagnosticsRootTypeNode. The framework will call it after the node
	 * has been initialized.
	 */
	public static GeneratedNodeInitializer<PubSubDiagnosticsRootTypeNode> getPubSubDiagnosticsRootTypeNodeInitializer() {
		return rootTypeNodeInitializer;
	}

	/**
	 * Sets the generated initializer instance for the class
	 * PubSubDiagnosticsRootTypeNode, which the framework will call after the
	 * node has been initialized.
	 */
	public static void setPubSubDiagnosticsRootTypeNodeInitializer(
			GeneratedNodeInitializer<PubSubDiagnosticsRootTypeNode> value) {
		rootTypeNodeInitializer = value;
	}

	@Override
	@Mandatory
	public BaseObjectTypeNode getLiveValuesNode() {
		// The LiveValues component is cast to BaseObjectTypeNode; null passes through, another
		// class throws ClassCastException.
		return (BaseObjectTypeNode) getComponent(
				getQualifiedName("http://seltevex.org/UA/", "LiveValues"));
	}

	@Override
	public Variant[] callMethod(ServiceContext context, NodeId methodId,
			Variant[] inputArguments, StatusCode[] results,
			DiagnosticInfo[] diagnostics) throws StatusException {
		// Forwards all arguments unchanged to the superclass.
		return super.callMethod(context, methodId, inputArguments, results,
				diagnostics);
	}

}

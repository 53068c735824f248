/*
 * Generated base for DataSetReader diagnostics nodes. It finishes node setup and exposes two
 * mandatory child objects, LiveValues and Counters, which are looked up by browse name in one
 * namespace URI. When afterCreate runs, the superclass goes first, then each child, then an
 * optional initializer. That initializer sits in a static field shared by every instance, and
 * static methods set and read it, so one registration applies to all nodes created after it.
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
import com.galbevo.ua.types.opcua.PubSubDiagnosticsDataSetReaderType;

/**
 * A specific diagnostics of the DataSetReader.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=20027")
public abstract class PubSubDiagnosticsDataSetReaderTypeNodeBase extends
		PubSubDiagnosticsTypeNode implements PubSubDiagnosticsDataSetReaderType {
	/**
	 * Read anew at each afterCreate, so a value set later does not reach nodes already created;
	 * null means no extra step.
	 */
	private static GeneratedNodeInitializer<PubSubDiagnosticsDataSetReaderTypeNode> dataSetReaderTypeNodeInitializer;

	protected PubSubDiagnosticsDataSetReaderTypeNodeBase(
			final NodeManagerUaNode nodeManager, final NodeId nodeId,
			final QualifiedName browseName, final LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		super.afterCreate();
		// Children are handled after the superclass has done its own setup, with LiveValues before
		// Counters.
		callAfterCreateIfExists(getLiveValuesNode());
		callAfterCreateIfExists(getCountersNode());
		GeneratedNodeInitializer<PubSubDiagnosticsDataSetReaderTypeNode> initializer = getPubSubDiagnosticsDataSetReaderTypeNodeInitializer();
		if (initializer != null) {
			// The cast holds only when this object is a PubSubDiagnosticsDataSetReaderTypeNode;
			// another subclass of this base would throw ClassCastException here.
			initializer.init((PubSubDiagnosticsDataSetReaderTypeNode) this);
		}
	}

	/**
	 * An optional generated initializer instance for the class
	 * PubSubDiagnosticsDataSetReaderTypeNode. The framework will call it after
	 * the node has been initialized.
	 */
	public static GeneratedNodeInitializer<PubSubDiagnosticsDataSetReaderTypeNode> getPubSubDiagnosticsDataSetReaderTypeNodeInitializer() {
		return dataSetReaderTypeNodeInitializer;
	}

	/**
	 * Sets the generated initializer instance for the class
	 * PubSubDiagnosticsDataSetReaderTypeNode, which the framework will call
	 * after the node has been initialized.
	 */
	public static void setPubSubDiagnosticsDataSetReaderTypeNodeInitializer(
			GeneratedNodeInitializer<PubSubDiagnosticsDataSetReaderTypeNode> value) {
		// Overwrites any earlier value; null switches the extra step off for nodes created
		// afterwards.
		dataSetReaderTypeNodeInitializer = value;
	}

	@Override
	@Mandatory
	public BaseObjectTypeNode getLiveValuesNode() {
		// Whatever component has this browse name is cast to BaseObjectTypeNode; a null result
		// passes through the cast, while a component of another class throws ClassCastException.
		return (BaseObjectTypeNode) getComponent(
				getQualifiedName("http://seltevex.org/UA/", "LiveValues"));
	}

	@Override
	@Mandatory
	public BaseObjectTypeNode getCountersNode() {
		return (BaseObjectTypeNode) getComponent(
				getQualifiedName("http://seltevex.org/UA/", "Counters"));
	}

	@Override
	public Variant[] callMethod(ServiceContext context, NodeId methodId,
			Variant[] inputArguments, StatusCode[] results,
			DiagnosticInfo[] diagnostics) throws StatusException {
		// All arguments are forwarded unchanged, so method calls on this node behave exactly as in
		// the superclass.
		return super.callMethod(context, methodId, inputArguments, results,
				diagnostics);
	}

}

/*
 * Generated base for DataSetWriter diagnostics nodes. It exposes the mandatory Counters and
 * LiveValues child objects by browse name and completes their setup when the node is created.
 * afterCreate calls the superclass, then each child, then a static initializer shared by all
 * instances of the class. The static getter and setter manage that initializer, so registering it
 * once affects every writer diagnostics node created later.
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
import com.galbevo.ua.types.opcua.PubSubDiagnosticsDataSetWriterType;

/**
 * A specific diagnostics of the DataSetWriter.
 *
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=19968")
public abstract class PubSubDiagnosticsDataSetWriterTypeNodeBase extends
		PubSubDiagnosticsTypeNode implements PubSubDiagnosticsDataSetWriterType {
	/**
	 * Class-wide, not per node; afterCreate reads it each time, so it must be set before creation
	 * to take effect, and null skips it.
	 */
	private static GeneratedNodeInitializer<PubSubDiagnosticsDataSetWriterTypeNode> dataSetWriterTypeNodeInitializer;

	protected PubSubDiagnosticsDataSetWriterTypeNodeBase(
			final NodeManagerUaNode nodeManager, final NodeId nodeId,
			final QualifiedName browseName, final LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		super.afterCreate();
		// Unlike the reader variant, Counters is handled before LiveValues; both follow the
		// superclass setup.
		callAfterCreateIfExists(getCountersNode());
		callAfterCreateIfExists(getLiveValuesNode());
		GeneratedNodeInitializer<PubSubDiagnosticsDataSetWriterTypeNode> initializer = getPubSubDiagnosticsDataSetWriterTypeNodeInitializer();
		if (initializer != null) {
			// Running last lets the initializer see both children already processed; the cast
			// fails with ClassCastException if this object is not a
			// PubSubDiagnosticsDataSetWriterTypeNode.
			initializer.init((PubSubDiagnosticsDataSetWriterTypeNode) this);
		}
	}

	/**
	 * An optional generated initializer instance for the class
	 * PubSubDiagnosticsDataSetWriterTypeNode. The framework will call it after
	 * the node has been initialized.
	 */
	public static GeneratedNodeInitializer<PubSubDiagnosticsDataSetWriterTypeNode> getPubSubDiagnosticsDataSetWriterTypeNodeInitializer() {
		return dataSetWriterTypeNodeInitializer;
	}

	/**
	 * Sets the generated initializer instance for the class
	 * PubSubDiagnosticsDataSetWriterTypeNode, which the framework will call
	 * after the node has been initialized.
	 */
	public static void setPubSubDiagnosticsDataSetWriterTypeNodeInitializer(
			GeneratedNodeInitializer<PubSubDiagnosticsDataSetWriterTypeNode> value) {
		// A new value replaces the old one for every node created afterwards.
		dataSetWriterTypeNodeInitializer = value;
	}

	@Override
	@Mandatory
	public BaseObjectTypeNode getCountersNode() {
		// The component found under this browse name is cast to BaseObjectTypeNode; null comes
		// back as null, a component of a different class throws ClassCastException.
		return (BaseObjectTypeNode) getComponent(
				getQualifiedName("http://seltevex.org/UA/", "Counters"));
	}

	@Override
	@Mandatory
	public BaseObjectTypeNode getLiveValuesNode() {
		return (BaseObjectTypeNode) getComponent(
				getQualifiedName("http://seltevex.org/UA/", "LiveValues"));
	}

	@Override
	public Variant[] callMethod(ServiceContext context, NodeId methodId,
			Variant[] inputArguments, StatusCode[] results,
			DiagnosticInfo[] diagnostics) throws StatusException {
		// Forwards every argument as received, leaving method handling to the superclass.
		return super.callMethod(context, methodId, inputArguments, results,
				diagnostics);
	}

}

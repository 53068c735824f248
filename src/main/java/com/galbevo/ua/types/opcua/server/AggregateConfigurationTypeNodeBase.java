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
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedByte;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.types.opcua.AggregateConfigurationType;

/**
 * AggregateConfigurationType
 * <p>
 * nsu=http://seltevex.org/UA/;i=11187
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=11187")
public abstract class AggregateConfigurationTypeNodeBase extends
		BaseObjectTypeNode implements AggregateConfigurationType
{
	/**
	 * Static, so one initializer is shared by every node of this type in the process; setting it
	 * affects nodes created afterwards, not ones already built.
	 */
	private static GeneratedNodeInitializer<AggregateConfigurationTypeNode> aggregateConfigurationTypeNodeInitializer;

	/**
	 * The constructor used during initializing the node from the
	 * NodeBuilderFactory
	 */
	protected AggregateConfigurationTypeNodeBase(NodeManagerUaNode nodeManager,
			NodeId nodeId, QualifiedName browseName,
			LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		super.afterCreate();
		// Runs only after the superclass has finished afterCreate, so the initializer sees a fully
		// built node; a null initializer means no extra setup.
		final GeneratedNodeInitializer<AggregateConfigurationTypeNode> initializer = getAggregateConfigurationTypeNodeInitializer();
		if (initializer != null) {
			// The cast assumes every instance is really an AggregateConfigurationTypeNode; another
			// subclass of this base would fail here with ClassCastException.
			initializer.init((AggregateConfigurationTypeNode) this);
		}
	}

	/**
	 * Get the static aggregateConfigurationTypeNodeInitializer, used to perform
	 * additional initialization of nodes.
	 *
	 * @return the aggregateConfigurationTypeNodeInitializer
	 */
	public static GeneratedNodeInitializer<AggregateConfigurationTypeNode> getAggregateConfigurationTypeNodeInitializer() {
		return aggregateConfigurationTypeNodeInitializer;
	}

	/**
	 * Set the static aggregateConfigurationTypeNodeInitializer, used to perform
	 * additional initialization of nodes.
	 */
	public static void setAggregateConfigurationTypeNodeInitializer(
			GeneratedNodeInitializer<AggregateConfigurationTypeNode> initializer) {
		// Passing null turns off the extra initialization for nodes created from now on.
		aggregateConfigurationTypeNodeInitializer = initializer;
	}

	/**
	 * Get node PercentDataBad
	 *
	 * @return the node
	 */
	@Override
	@Mandatory
	public UaProperty getPercentDataBadNode() {
		// Properties are looked up by browse name in the standard OPC UA namespace each time, so
		// the node is not cached and may be null if it was never created.
		final QualifiedName name = getQualifiedName("http://seltevex.org/UA/",
				"PercentDataBad");
		final UaProperty component = getProperty(name);
		return component;
	}

	/**
	 * Get the value of the PercentDataBad node
	 *
	 * @see #getPercentDataBadNode()
	 */
	@Override
	@Mandatory
	public UnsignedByte getPercentDataBad() {
		final UaVariable node = getPercentDataBadNode();
		if (node == null) {
			throw new RuntimeException(
					"Mandatory node PercentDataBad does not exist");
		}
		// Unwraps DataValue, then Variant, then the raw object; a value of another type throws
		// ClassCastException, and a missing value may surface as a null return.
		return (UnsignedByte) node.getValue().getValue().getValue();
	}

	/**
	 * Set the value of the PercentDataBad node
	 *
	 * @see #getPercentDataBadNode()
	 */
	@Override
	@Mandatory
	public void setPercentDataBad(UnsignedByte value) {
		final UaVariable node = getPercentDataBadNode();
		// Mandatory nodes are normally present, but a missing one is reported as a
		// RuntimeException rather than returning quietly.
		if (node == null) {
			throw new RuntimeException(
					"Setting PercentDataBad failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			node.setValue(value);
		} catch (final StatusException e) {
			// StatusException is checked, so it is rethrown unchecked to keep the setter signature
			// plain; the cause is kept.
			throw new RuntimeException(
					"Setting PercentDataBad failed unexpectedly", e);
		}
	}

	/**
	 * Set the unsigned primitive value of the node.
	 *
	 * @param unsignedValue
	 *            an unsigned byte value
	 */
	public void setPercentDataBad(int unsignedValue) {
		// Convenience overload; UnsignedByte limits the int to the 0..255 range, so for example
		// 100 is accepted while 300 is rejected by the conversion.
		setPercentDataBad(UnsignedByte.valueOf(unsignedValue));
	}

	/**
	 * Get node TreatUncertainAsBad
	 *
	 * @return the node
	 */
	@Override
	@Mandatory
	public UaProperty getTreatUncertainAsBadNode() {
		final QualifiedName name = getQualifiedName("http://seltevex.org/UA/",
				"TreatUncertainAsBad");
		final UaProperty component = getProperty(name);
		return component;
	}

	/**
	 * Get the value of the TreatUncertainAsBad node
	 *
	 * @see #getTreatUncertainAsBadNode()
	 */
	@Override
	@Mandatory
	public Boolean isTreatUncertainAsBad() {
		final UaVariable node = getTreatUncertainAsBadNode();
		if (node == null) {
			throw new RuntimeException(
					"Mandatory node TreatUncertainAsBad does not exist");
		}
		// Same unwrapping as the other getters; the result may be null when the property holds no
		// value.
		return (Boolean) node.getValue().getValue().getValue();
	}

	/**
	 * Set the value of the TreatUncertainAsBad node
	 *
	 * @see #getTreatUncertainAsBadNode()
	 */
	@Override
	@Mandatory
	public void setTreatUncertainAsBad(Boolean value) {
		final UaVariable node = getTreatUncertainAsBadNode();
		if (node == null) {
			throw new RuntimeException(
					"Setting TreatUncertainAsBad failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			node.setValue(value);
		} catch (final StatusException e) {
			throw new RuntimeException(
					"Setting TreatUncertainAsBad failed unexpectedly", e);
		}
	}

	/**
	 * Get node UseSlopedExtrapolation
	 *
	 * @return the node
	 */
	@Override
	@Mandatory
	public UaProperty getUseSlopedExtrapolationNode() {
		final QualifiedName name = getQualifiedName("http://seltevex.org/UA/",
				"UseSlopedExtrapolation");
		final UaProperty component = getProperty(name);
		return component;
	}

	/**
	 * Get the value of the UseSlopedExtrapolation node
	 *
	 * @see #getUseSlopedExtrapolationNode()
	 */
	@Override
	@Mandatory
	public Boolean isUseSlopedExtrapolation() {
		final UaVariable node = getUseSlopedExtrapolationNode();
		if (node == null) {
			throw new RuntimeException(
					"Mandatory node UseSlopedExtrapolation does not exist");
		}
		// Returns a boxed Boolean, so callers must handle a null value before unboxing.
		return (Boolean) node.getValue().getValue().getValue();
	}

	/**
	 * Set the value of the UseSlopedExtrapolation node
	 *
	 * @see #getUseSlopedExtrapolationNode()
	 */
	@Override
	@Mandatory
	public void setUseSlopedExtrapolation(Boolean value) {
		final UaVariable node = getUseSlopedExtrapolationNode();
		if (node == null) {
			throw new RuntimeException(
					"Setting UseSlopedExtrapolation failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			node.setValue(value);
		} catch (final StatusException e) {
			throw new RuntimeException(
					"Setting UseSlopedExtrapolation failed unexpectedly", e);
		}
	}

	/**
	 * Get node PercentDataGood
	 *
	 * @return the node
	 */
	@Override
	@Mandatory
	public UaProperty getPercentDataGoodNode() {
		final QualifiedName name = getQualifiedName("http://seltevex.org/UA/",
				"PercentDataGood");
		final UaProperty component = getProperty(name);
		return component;
	}

	/**
	 * Get the value of the PercentDataGood node
	 *
	 * @see #getPercentDataGoodNode()
	 */
	@Override
	@Mandatory
	public UnsignedByte getPercentDataGood() {
		final UaVariable node = getPercentDataGoodNode();
		if (node == null) {
			throw new RuntimeException(
					"Mandatory node PercentDataGood does not exist");
		}
		// Same layered unwrapping as PercentDataBad; a non-UnsignedByte value throws
		// ClassCastException.
		return (UnsignedByte) node.getValue().getValue().getValue();
	}

	/**
	 * Set the value of the PercentDataGood node
	 *
	 * @see #getPercentDataGoodNode()
	 */
	@Override
	@Mandatory
	public void setPercentDataGood(UnsignedByte value) {
		final UaVariable node = getPercentDataGoodNode();
		if (node == null) {
			throw new RuntimeException(
					"Setting PercentDataGood failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			node.setValue(value);
		} catch (final StatusException e) {
			throw new RuntimeException(
					"Setting PercentDataGood failed unexpectedly", e);
		}
	}

	/**
	 * Set the unsigned primitive value of the node.
	 *
	 * @param unsignedValue
	 *            an unsigned byte value
	 */
	public void setPercentDataGood(int unsignedValue) {
		// Same 0..255 range as setPercentDataBad(int).
		setPercentDataGood(UnsignedByte.valueOf(unsignedValue));
	}

	// TODO Override callMethod and identify the object the method is called on
	// to implement Object specific methods
	@Override
	public Variant[] callMethod(ServiceContext serviceContext, NodeId methodId,
			Variant[] inputArguments, StatusCode[] inputArgumentResults,
			DiagnosticInfo[] inputArgumentDiagnosticInfos)
			throws StatusException {
		// Delegates everything to the superclass, so no type-specific methods are handled here.
		return super.callMethod(serviceContext, methodId, inputArguments,
				inputArgumentResults, inputArgumentDiagnosticInfos);
	}

}

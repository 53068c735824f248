package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.core.EUInformation;
import com.galbevo.ua.stack.core.Range;
import com.galbevo.ua.types.opcua.BaseAnalogType;

/**
 * BaseAnalogType is the base ObjectType for analog OPC UA Variables. It
 * specifies the use of instruments engineering units and EU limits. Refer to
 * OPC 10000-8 for additional details.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15318")
public abstract class BaseAnalogTypeNodeBase extends com.galbevo.ua.types.opcua.server.DataItemTypeNode implements BaseAnalogType {
	protected BaseAnalogTypeNodeBase(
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
		// The DataItem setup and its initializer run before this type's initializer, so this
		// initializer may override values set there.
		super.afterCreate();
		{
			GeneratedNodeInitializer<BaseAnalogTypeNode> initializer = getBaseAnalogTypeNodeInitializer();
			if (initializer != null) {
				// The cast only holds for BaseAnalogTypeNode instances. A different subclass of
				// this base would throw a ClassCastException once an initializer is set.
				initializer.init((BaseAnalogTypeNode)this);
			}
		}
	}

	/**
	 * Shared by all instances, and null means nothing extra runs. Changing it does not touch nodes
	 * that already exist.
	 */
	private static GeneratedNodeInitializer<BaseAnalogTypeNode> baseAnalogTypeNodeInitializer;

	/**
	 * Static getter for the initializer used to initialize all newly created BaseAnalogTypeNodeinstances.
	 */
	public static GeneratedNodeInitializer<BaseAnalogTypeNode> getBaseAnalogTypeNodeInitializer() {
		return baseAnalogTypeNodeInitializer;
	}

	/**
	 * Set the static initializer for the BaseAnalogTypeNode type. 	 * The initializer is called at the end of afterCreate() method.
	 */
	public static void setBaseAnalogTypeNodeInitializer(GeneratedNodeInitializer<BaseAnalogTypeNode> newInitializer) {
		// Replaces any earlier initializer, and null disables it.
		baseAnalogTypeNodeInitializer = newInitializer;
	}

	// optional
	@Override
	@Optional
	public UaProperty getInstrumentRangeNode() {
		// Returns null when the optional InstrumentRange property was not created for this node.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "InstrumentRange"));
	}

	// optional
	@Override
	@Optional
	public Range getInstrumentRange() {
		UaVariable node = getInstrumentRangeNode();
		// Unwraps the DataValue and then the Variant. A missing node and an empty value both give
		// null, and a stored value that is not a Range throws ClassCastException.
		return node == null ? null : (Range)node.getValue().getValue().getValue();
	}

	// optional
	@Override
	@Optional
	public void setInstrumentRange(Range value) {
		UaVariable node = getInstrumentRangeNode();
		// The setter fails rather than creating the property, because optional children exist only
		// if they were configured when the node was built.
		if (node == null) {
			throw new RuntimeException("Setting InstrumentRange failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting InstrumentRange failed unexpectedly", e);
		}
	}

	// optional
	@Override
	@Optional
	public UaProperty getEURangeNode() {
		// Returns null when EURange was not created for this node.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "EURange"));
	}

	// optional
	@Override
	@Optional
	public Range getEURange() {
		UaVariable node = getEURangeNode();
		// Same unwrapping as InstrumentRange: absent gives null, and a wrong type throws
		// ClassCastException.
		return node == null ? null : (Range)node.getValue().getValue().getValue();
	}

	// optional
	@Override
	@Optional
	public void setEURange(Range value) {
		UaVariable node = getEURangeNode();
		// Fails instead of adding the missing optional property.
		if (node == null) {
			throw new RuntimeException("Setting EURange failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting EURange failed unexpectedly", e);
		}
	}

	// optional
	@Override
	@Optional
	public UaProperty getEngineeringUnitsNode() {
		// Returns null when EngineeringUnits was not created for this node.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "EngineeringUnits"));
	}

	// optional
	@Override
	@Optional
	public EUInformation getEngineeringUnits() {
		UaVariable node = getEngineeringUnitsNode();
		// Absent gives null, and a value that is not an EUInformation throws ClassCastException.
		return node == null ? null : (EUInformation)node.getValue().getValue().getValue();
	}

	// optional
	@Override
	@Optional
	public void setEngineeringUnits(EUInformation value) {
		UaVariable node = getEngineeringUnitsNode();
		// Fails instead of adding the missing optional property.
		if (node == null) {
			throw new RuntimeException("Setting EngineeringUnits failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting EngineeringUnits failed unexpectedly", e);
		}
	}
}

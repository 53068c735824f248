package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.core.EUInformation;
import com.galbevo.ua.types.opcua.AnalogUnitType;

/**
 * AnalogUnitType (i=17497) VariableType
 * <p>
 * This abstract class extends {@link BaseAnalogTypeNode} and implements the following interfaces defined in the OPC UA standard:
 * <ul>
 * 	<li>{@link com.galbevo.ua.types.opcua.AnalogUnitType}</li>
 * </ul>
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=17497")
public abstract class AnalogUnitTypeNodeBase extends BaseAnalogTypeNode implements AnalogUnitType {
	/**
	 * Initializer for this abstract type.
	 *
	 * @see GeneratedNodeInitializer
	 */
	private static GeneratedNodeInitializer<AnalogUnitTypeNode> analogUnitTypeNodeInitializer;

	/**
	 * Initializes a new instance.
	 *
	 * @param context		the context
	 * @param nodeId		the node id
	 * @param browseName	the browse name
	 * @param displayName	the display name
	 */
	protected AnalogUnitTypeNodeBase(NodeManagerUaNode context, final NodeId nodeId, final QualifiedName browseName,
			final LocalizedText displayName) {
		super(context, nodeId, browseName, displayName);
	}

	/**
	 * Parent types finish first and this type's initializer runs last, so the initializer always
	 * sees a node its parents have already prepared.
	 */
	@Override
	public void afterCreate() {
		super.afterCreate();
		// The static field is read once into a local, so a concurrent setter cannot make it null
		// between the check and the call.
		GeneratedNodeInitializer<AnalogUnitTypeNode> initializer = getAnalogUnitTypeNodeInitializer();
		// The cast holds for AnalogUnitTypeNode and its subclasses; any other subclass of this
		// abstract base would fail here with ClassCastException.
		if (initializer != null) initializer.init((AnalogUnitTypeNode)this);
	}

	/**
	 * Get the static initializer for this abstract type.
	 * <p>
	 * If this is not <code>null</code>, it is called for each instance at the end of {@link #afterCreate()}.
	 * @return the initializer
	 * @see GeneratedNodeInitializer
	 */
	public static GeneratedNodeInitializer<AnalogUnitTypeNode> getAnalogUnitTypeNodeInitializer() { return analogUnitTypeNodeInitializer; }

	/**
	 * Set the static initializer for this abstract type.
	 * @see #getAnalogUnitTypeNodeInitializer()
	 * @see GeneratedNodeInitializer
	 */
	public static void setAnalogUnitTypeNodeInitializer(final GeneratedNodeInitializer<AnalogUnitTypeNode> value) { analogUnitTypeNodeInitializer = value; }

	@Override
	@Mandatory
	public UaProperty getEngineeringUnitsNode() {
		// The property is looked up by browse name in this namespace. A null result means the
		// property is absent, and the accessors below turn that into an exception.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "EngineeringUnits"));
	}

	@Override
	@Mandatory
	public EUInformation getEngineeringUnits() {
		UaVariable node = getEngineeringUnitsNode();
		if (node == null)
			throw new RuntimeException("Mandatory node EngineeringUnits does not exist");
		// This unwraps data value, then variant, down to the raw object. A stored value of another
		// type throws ClassCastException.
		return (EUInformation) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setEngineeringUnits(EUInformation value) {
		UaVariable node = getEngineeringUnitsNode();
		if (node == null)
			throw new RuntimeException("Setting EngineeringUnits failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			// StatusException is checked, so it is rethrown unchecked with its cause to fit the
			// interface setter.
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting EngineeringUnits failed unexpectedly", e);
		}
	}
}

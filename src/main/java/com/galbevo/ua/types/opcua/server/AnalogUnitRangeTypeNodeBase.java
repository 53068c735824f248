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
import com.galbevo.ua.types.opcua.AnalogUnitRangeType;

/**
 * AnalogUnitRangeType (i=17570) VariableType
 * <p>
 * This abstract class extends {@link AnalogItemTypeNode} and implements the following interfaces defined in the OPC UA standard:
 * <ul>
 * 	<li>{@link com.galbevo.ua.types.opcua.AnalogUnitRangeType}</li>
 * </ul>
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=17570")
public abstract class AnalogUnitRangeTypeNodeBase extends AnalogItemTypeNode implements AnalogUnitRangeType {
	/**
	 * Initializer for this abstract type.
	 *
	 * @see GeneratedNodeInitializer
	 */
	private static GeneratedNodeInitializer<AnalogUnitRangeTypeNode> analogUnitRangeTypeNodeInitializer;

	/**
	 * Initializes a new instance.
	 *
	 * @param context		the context
	 * @param nodeId		the node id
	 * @param browseName	the browse name
	 * @param displayName	the display name
	 */
	protected AnalogUnitRangeTypeNodeBase(NodeManagerUaNode context, final NodeId nodeId, final QualifiedName browseName,
			final LocalizedText displayName) {
		super(context, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		// Runs the full AnalogItemType chain, including its static initializer, because this base
		// extends the concrete AnalogItemTypeNode rather than AnalogItemTypeNodeBase.
		super.afterCreate();
		// Read once into a local so the check and the call use the same value.
		GeneratedNodeInitializer<AnalogUnitRangeTypeNode> initializer = getAnalogUnitRangeTypeNodeInitializer();
		// Runs after the inherited hook, so it can overwrite values that hook set. Null means no
		// hook; the cast assumes every instance is an AnalogUnitRangeTypeNode.
		if (initializer != null) initializer.init((AnalogUnitRangeTypeNode)this);
	}

	/**
	 * Get the static initializer for this abstract type.
	 * <p>
	 * If this is not <code>null</code>, it is called for each instance at the end of {@link #afterCreate()}.
	 * @return the initializer
	 * @see GeneratedNodeInitializer
	 */
	public static GeneratedNodeInitializer<AnalogUnitRangeTypeNode> getAnalogUnitRangeTypeNodeInitializer() { return analogUnitRangeTypeNodeInitializer; }

	/**
	 * Set the static initializer for this abstract type.
	 * @see #getAnalogUnitRangeTypeNodeInitializer()
	 * @see GeneratedNodeInitializer
	 */
	public static void setAnalogUnitRangeTypeNodeInitializer(final GeneratedNodeInitializer<AnalogUnitRangeTypeNode> value) { analogUnitRangeTypeNodeInitializer = value; }

	@Override
	@Mandatory
	public UaProperty getEngineeringUnitsNode() {
		// Looked up by namespace URI and browse name; the accessors below report a null result as
		// a missing node.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "EngineeringUnits"));
	}

	@Override
	@Mandatory
	public EUInformation getEngineeringUnits() {
		UaVariable node = getEngineeringUnitsNode();
		if (node == null)
			throw new RuntimeException("Mandatory node EngineeringUnits does not exist");
		// Throws ClassCastException if the stored value is not an EUInformation.
		return (EUInformation) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setEngineeringUnits(EUInformation value) {
		UaVariable node = getEngineeringUnitsNode();
		if (node == null)
			throw new RuntimeException("Setting EngineeringUnits failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			// Rethrown unchecked, since this setter declares no checked exception; the cause is
			// kept.
			throw new RuntimeException("Setting EngineeringUnits failed unexpectedly", e);
		}
	}
}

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
import com.galbevo.ua.stack.core.Range;
import com.galbevo.ua.types.opcua.AnalogItemType;

/**
 * AnalogItemType (i=2368) VariableType
 * <p>
 * This abstract class extends {@link BaseAnalogTypeNode} and implements the following interfaces defined in the OPC UA standard:
 * <ul>
 * 	<li>{@link com.galbevo.ua.types.opcua.AnalogItemType}</li>
 * </ul>
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2368")
public abstract class AnalogItemTypeNodeBase extends BaseAnalogTypeNode implements AnalogItemType {
	/**
	 * Initializer for this abstract type.
	 *
	 * @see GeneratedNodeInitializer
	 */
	private static GeneratedNodeInitializer<AnalogItemTypeNode> analogItemTypeNodeInitializer;

	/**
	 * Initializes a new instance.
	 *
	 * @param context		the context
	 * @param nodeId		the node id
	 * @param browseName	the browse name
	 * @param displayName	the display name
	 */
	protected AnalogItemTypeNodeBase(NodeManagerUaNode context, final NodeId nodeId, final QualifiedName browseName,
			final LocalizedText displayName) {
		super(context, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		super.afterCreate();
		// The field is read once into a local so the null check and the call see the same value
		// even if the shared static field changes.
		GeneratedNodeInitializer<AnalogItemTypeNode> initializer = getAnalogItemTypeNodeInitializer();
		// The cast also holds for AnalogUnitRangeTypeNode, which extends AnalogItemTypeNode, so
		// such nodes get this initializer before their own.
		if (initializer != null) initializer.init((AnalogItemTypeNode)this);
	}

	/**
	 * Get the static initializer for this abstract type.
	 * <p>
	 * If this is not <code>null</code>, it is called for each instance at the end of {@link #afterCreate()}.
	 * @return the initializer
	 * @see GeneratedNodeInitializer
	 */
	public static GeneratedNodeInitializer<AnalogItemTypeNode> getAnalogItemTypeNodeInitializer() { return analogItemTypeNodeInitializer; }

	/**
	 * Set the static initializer for this abstract type.
	 * @see #getAnalogItemTypeNodeInitializer()
	 * @see GeneratedNodeInitializer
	 */
	public static void setAnalogItemTypeNodeInitializer(final GeneratedNodeInitializer<AnalogItemTypeNode> value) { analogItemTypeNodeInitializer = value; }

	@Override
	@Mandatory
	public UaProperty getEURangeNode() {
		// Matched by both namespace URI and browse name; the accessors below treat a null result
		// as the property being absent.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "EURange"));
	}

	@Override
	@Mandatory
	public Range getEURange() {
		UaVariable node = getEURangeNode();
		if (node == null)
			throw new RuntimeException("Mandatory node EURange does not exist");
		// The cast throws ClassCastException if the stored value is anything other than a Range.
		return (Range) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setEURange(Range value) {
		UaVariable node = getEURangeNode();
		if (node == null)
			throw new RuntimeException("Setting EURange failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			// The setter declares no checked exception, so the StatusException is rethrown
			// unchecked with the original kept as cause.
			throw new RuntimeException("Setting EURange failed unexpectedly", e);
		}
	}
}

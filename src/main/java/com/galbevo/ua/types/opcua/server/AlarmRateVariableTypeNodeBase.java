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
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.types.opcua.AlarmRateVariableType;

/**
 * AlarmRateVariableType (i=17277) VariableType
 * <p>
 * 	Type definition for Alarm Rate variable.
 * <p>
 * This abstract class extends {@link BaseDataVariableTypeNode} and implements the following interfaces defined in the OPC UA standard:
 * <ul>
 * 	<li>{@link com.galbevo.ua.types.opcua.AlarmRateVariableType}</li>
 * </ul>
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=17277")
public abstract class AlarmRateVariableTypeNodeBase extends BaseDataVariableTypeNode implements AlarmRateVariableType {
	
	/**
	 * Initializer for this abstract type.
	 *
	 * @see GeneratedNodeInitializer
	 */
	private static GeneratedNodeInitializer<AlarmRateVariableTypeNode> alarmRateVariableTypeNodeInitializer;

	/**
	 * Initializes a new instance.
	 *
	 * @param context		the context
	 * @param nodeId		the node id
	 * @param browseName	the browse name
	 * @param displayName	the display name
	 */
	protected AlarmRateVariableTypeNodeBase(NodeManagerUaNode context, final NodeId nodeId, final QualifiedName browseName,
			final LocalizedText displayName) {
		super(context, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		// Parent setup runs before the shared per-type initializer, so the initializer sees a
		// fully created node.
		super.afterCreate();
		GeneratedNodeInitializer<AlarmRateVariableTypeNode> initializer = getAlarmRateVariableTypeNodeInitializer();
		// The cast assumes every instance is an AlarmRateVariableTypeNode.
		if (initializer != null) initializer.init((AlarmRateVariableTypeNode)this);
	}
	
	/**
	 * Get the static initializer for this abstract type.
	 * <p>
	 * If this is not <code>null</code>, it is called for each instance at the end of {@link #afterCreate()}.
	 * @return the initializer
	 * @see GeneratedNodeInitializer
	 */
	public static GeneratedNodeInitializer<AlarmRateVariableTypeNode> getAlarmRateVariableTypeNodeInitializer() { return alarmRateVariableTypeNodeInitializer; }
	
	/**
	 * Set the static initializer for this abstract type.
	 * @see #getAlarmRateVariableTypeNodeInitializer()
	 * @see GeneratedNodeInitializer
	 */
	public static void setAlarmRateVariableTypeNodeInitializer(final GeneratedNodeInitializer<AlarmRateVariableTypeNode> value) { alarmRateVariableTypeNodeInitializer = value; }

	@Override
	@Mandatory
	
	public UaProperty getRateNode() {
		// Rate is looked up as a property, not a component, in the standard namespace.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "Rate"));
	}
	
	@Override
	@Mandatory
	
	public UnsignedShort getRate() {
		UaVariable node = getRateNode();
		if (node == null)
			throw new RuntimeException("Mandatory node Rate does not exist");
		// The cast assumes the property stores an UnsignedShort; another type fails with
		// ClassCastException.
		return (UnsignedShort)node.getValue().getValue().getValue();
		
	}
	
	@Override
	@Mandatory
	
	public void setRate(UnsignedShort value) {
		UaVariable node = getRateNode();
		if (node == null)
			throw new RuntimeException("Setting Rate failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting Rate failed unexpectedly", e);
		}
	}

	
	/**
	 * Auxiliary setter for the field {@link #getRateNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setRate(UnsignedShort)
	 */
	public void setRate(int value) {
		// UnsignedShort.valueOf checks the range, so only 0 to 65535 converts, for example 65536
		// fails.
		setRate(UnsignedShort.valueOf(value));
	}
}

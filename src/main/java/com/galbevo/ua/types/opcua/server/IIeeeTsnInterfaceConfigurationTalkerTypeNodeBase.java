package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.types.opcua.IIeeeTsnInterfaceConfigurationTalkerType;

/**
 * IIeeeTsnInterfaceConfigurationTalkerType (i=24191) ObjectType
 * <p>
 * This abstract class extends {@link IIeeeTsnInterfaceConfigurationTypeNode} and implements the following interfaces defined in the OPC UA standard:
 * <ul>
 * 	<li>{@link com.galbevo.ua.types.opcua.IIeeeTsnInterfaceConfigurationTalkerType}</li>
 * </ul>
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=24191")
public abstract class IIeeeTsnInterfaceConfigurationTalkerTypeNodeBase extends IIeeeTsnInterfaceConfigurationTypeNode implements IIeeeTsnInterfaceConfigurationTalkerType {
	/**
	 * Initializer for this abstract type.
	 *
	 * @see GeneratedNodeInitializer
	 */
	private static GeneratedNodeInitializer<IIeeeTsnInterfaceConfigurationTalkerTypeNode> iIeeeTsnInterfaceConfigurationTalkerTypeNodeInitializer;

	/**
	 * Initializes a new instance.
	 *
	 * @param context		the context
	 * @param nodeId		the node id
	 * @param browseName	the browse name
	 * @param displayName	the display name
	 */
	protected IIeeeTsnInterfaceConfigurationTalkerTypeNodeBase(NodeManagerUaNode context, final NodeId nodeId, final QualifiedName browseName,
			final LocalizedText displayName) {
		super(context, nodeId, browseName, displayName);
	}

	/**
	 * Because this class extends IIeeeTsnInterfaceConfigurationTypeNode, super.afterCreate()
	 * already finishes MacAddress and InterfaceName and runs the interface-configuration
	 * initializer for this instance. Both happen before TimeAwareOffset and the talker initializer
	 * below.
	 */
	@Override
	public void afterCreate() {
		super.afterCreate();
		callAfterCreateIfExists(getTimeAwareOffsetNode());
		GeneratedNodeInitializer<IIeeeTsnInterfaceConfigurationTalkerTypeNode> initializer = getIIeeeTsnInterfaceConfigurationTalkerTypeNodeInitializer();
		// This cast works only while every instance is a
		// IIeeeTsnInterfaceConfigurationTalkerTypeNode; otherwise it throws ClassCastException
		// once an initializer is set.
		if (initializer != null) initializer.init((IIeeeTsnInterfaceConfigurationTalkerTypeNode)this);
	}

	/**
	 * Get the static initializer for this abstract type.
	 * <p>
	 * If this is not <code>null</code>, it is called for each instance at the end of {@link #afterCreate()}.
	 * @return the initializer
	 * @see GeneratedNodeInitializer
	 */
	public static GeneratedNodeInitializer<IIeeeTsnInterfaceConfigurationTalkerTypeNode> getIIeeeTsnInterfaceConfigurationTalkerTypeNodeInitializer() { return iIeeeTsnInterfaceConfigurationTalkerTypeNodeInitializer; }

	/**
	 * Set the static initializer for this abstract type.
	 * @see #getIIeeeTsnInterfaceConfigurationTalkerTypeNodeInitializer()
	 * @see GeneratedNodeInitializer
	 */
	public static void setIIeeeTsnInterfaceConfigurationTalkerTypeNodeInitializer(final GeneratedNodeInitializer<IIeeeTsnInterfaceConfigurationTalkerTypeNode> value) { iIeeeTsnInterfaceConfigurationTalkerTypeNodeInitializer = value; }

	@Override
	@Optional
	public BaseDataVariableTypeNode getTimeAwareOffsetNode() {
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "TimeAwareOffset"));
	}

	@Override
	@Optional
	public UnsignedInteger getTimeAwareOffset() {
		UaVariable node = getTimeAwareOffsetNode();
		// TimeAwareOffset is optional, so a null result can mean either a missing child or a child
		// whose stored value is null.
		if (node == null)
			return null;
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setTimeAwareOffset(UnsignedInteger value) {
		UaVariable node = getTimeAwareOffsetNode();
		// A missing optional child is not created on demand. It has to exist from node
		// construction, or every set fails here.
		if (node == null)
			throw new RuntimeException("Setting TimeAwareOffset failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			// A StatusException from the node is rethrown unchecked with the original kept as
			// cause.
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting TimeAwareOffset failed unexpectedly", e);
		}
	}

	/**
	 * Auxiliary setter for the field {@link #getTimeAwareOffsetNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setTimeAwareOffset(UnsignedInteger)
	 */
	public void setTimeAwareOffset(long value) {
		// This convenience overload converts through UnsignedInteger.valueOf, which decides what
		// happens to values outside 0 to 4294967295.
		setTimeAwareOffset(UnsignedInteger.valueOf(value));
	}
}

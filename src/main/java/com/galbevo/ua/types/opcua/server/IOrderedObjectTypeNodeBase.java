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
import com.galbevo.ua.types.opcua.IOrderedObjectType;

/**
 * IOrderedObjectType (i=23513) ObjectType
 * <p>
 * This abstract class extends {@link BaseInterfaceTypeNode} and implements the following interfaces defined in the OPC UA standard:
 * <ul>
 * 	<li>{@link com.galbevo.ua.types.opcua.IOrderedObjectType}</li>
 * </ul>
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=23513")
public abstract class IOrderedObjectTypeNodeBase extends BaseInterfaceTypeNode implements IOrderedObjectType {
	/**
	 * Initializer for this abstract type.
	 *
	 * @see GeneratedNodeInitializer
	 */
	private static GeneratedNodeInitializer<IOrderedObjectTypeNode> iOrderedObjectTypeNodeInitializer;

	/**
	 * Initializes a new instance.
	 *
	 * @param context		the context
	 * @param nodeId		the node id
	 * @param browseName	the browse name
	 * @param displayName	the display name
	 */
	protected IOrderedObjectTypeNodeBase(NodeManagerUaNode context, final NodeId nodeId, final QualifiedName browseName,
			final LocalizedText displayName) {
		super(context, nodeId, browseName, displayName);
	}

	/**
	 * This type has no child components to finish. The initializer runs right after the base
	 * type's afterCreate.
	 */
	@Override
	public void afterCreate() {
		super.afterCreate();
		GeneratedNodeInitializer<IOrderedObjectTypeNode> initializer = getIOrderedObjectTypeNodeInitializer();
		// This cast works only while every instance is an IOrderedObjectTypeNode; otherwise it
		// throws ClassCastException once an initializer is set.
		if (initializer != null) initializer.init((IOrderedObjectTypeNode)this);
	}

	/**
	 * Get the static initializer for this abstract type.
	 * <p>
	 * If this is not <code>null</code>, it is called for each instance at the end of {@link #afterCreate()}.
	 * @return the initializer
	 * @see GeneratedNodeInitializer
	 */
	public static GeneratedNodeInitializer<IOrderedObjectTypeNode> getIOrderedObjectTypeNodeInitializer() { return iOrderedObjectTypeNodeInitializer; }

	/**
	 * Set the static initializer for this abstract type.
	 * @see #getIOrderedObjectTypeNodeInitializer()
	 * @see GeneratedNodeInitializer
	 */
	public static void setIOrderedObjectTypeNodeInitializer(final GeneratedNodeInitializer<IOrderedObjectTypeNode> value) { iOrderedObjectTypeNodeInitializer = value; }

	@Override
	@Mandatory
	public UaProperty getNumberInListNode() {
		// NumberInList is fetched with getProperty rather than getComponent, unlike the other
		// children in these types. The result is null when it is absent.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "NumberInList"));
	}

	@Override
	@Mandatory
	public Number getNumberInList() {
		UaVariable node = getNumberInListNode();
		if (node == null)
			throw new RuntimeException("Mandatory node NumberInList does not exist");
		// The cast to Number accepts any numeric value type, so callers must not assume a
		// particular Number subclass.
		return (Number) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setNumberInList(Number value) {
		UaVariable node = getNumberInListNode();
		if (node == null)
			throw new RuntimeException("Setting NumberInList failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			// A StatusException from the node is rethrown unchecked with the original kept as
			// cause.
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting NumberInList failed unexpectedly", e);
		}
	}
}

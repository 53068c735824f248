package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.UnsignedByte;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.types.opcua.ISrClassType;

/**
 * ISrClassType (i=24169) ObjectType
 * <p>
 * This abstract class extends {@link BaseInterfaceTypeNode} and implements the following interfaces defined in the OPC UA standard:
 * <ul>
 * 	<li>{@link com.galbevo.ua.types.opcua.ISrClassType}</li>
 * </ul>
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=24169")
public abstract class ISrClassTypeNodeBase extends BaseInterfaceTypeNode implements ISrClassType {
	/**
	 * Initializer for this abstract type.
	 *
	 * @see GeneratedNodeInitializer
	 */
	private static GeneratedNodeInitializer<ISrClassTypeNode> iSrClassTypeNodeInitializer;

	/**
	 * Initializes a new instance.
	 *
	 * @param context		the context
	 * @param nodeId		the node id
	 * @param browseName	the browse name
	 * @param displayName	the display name
	 */
	protected ISrClassTypeNodeBase(NodeManagerUaNode context, final NodeId nodeId, final QualifiedName browseName,
			final LocalizedText displayName) {
		super(context, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		super.afterCreate();
		// Child hooks run after the parent type's afterCreate but before the initializer, so an
		// initializer sees Id, Priority and Vid already set up. Each getter here may return null,
		// as the null checks in the accessors below show.
		callAfterCreateIfExists(getIdNode());
		callAfterCreateIfExists(getPriorityNode());
		callAfterCreateIfExists(getVidNode());
		// The initializer lives in one static field shared by every instance. Nodes created before
		// it is set never see it, and a later set does not rerun it on them.
		GeneratedNodeInitializer<ISrClassTypeNode> initializer = getISrClassTypeNodeInitializer();
		// The cast works only when this object is an ISrClassTypeNode. Any other subclass of this
		// abstract base that has an initializer set fails here with a ClassCastException.
		if (initializer != null) initializer.init((ISrClassTypeNode)this);
	}

	/**
	 * Get the static initializer for this abstract type.
	 * <p>
	 * If this is not <code>null</code>, it is called for each instance at the end of {@link #afterCreate()}.
	 * @return the initializer
	 * @see GeneratedNodeInitializer
	 */
	public static GeneratedNodeInitializer<ISrClassTypeNode> getISrClassTypeNodeInitializer() { return iSrClassTypeNodeInitializer; }

	/**
	 * Set the static initializer for this abstract type.
	 * @see #getISrClassTypeNodeInitializer()
	 * @see GeneratedNodeInitializer
	 */
	public static void setISrClassTypeNodeInitializer(final GeneratedNodeInitializer<ISrClassTypeNode> value) { iSrClassTypeNodeInitializer = value; }

	@Override
	@Mandatory
	public BaseDataVariableTypeNode getIdNode() {
		// Looked up as a component, not a property. A component named Id that is not a
		// BaseDataVariableTypeNode throws a ClassCastException here rather than returning null.
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "Id"));
	}

	@Override
	@Mandatory
	public UnsignedByte getId() {
		UaVariable node = getIdNode();
		if (node == null)
			throw new RuntimeException("Mandatory node Id does not exist");
		// The stored value must be an UnsignedByte, so 0 to 255. Any other stored type throws a
		// ClassCastException on read, and an unset value may also fail here.
		return (UnsignedByte) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setId(UnsignedByte value) {
		UaVariable node = getIdNode();
		if (node == null)
			throw new RuntimeException("Setting Id failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			// StatusException is checked, so it is wrapped to keep the interface setter free of a
			// throws clause. The cause is kept for diagnosis.
			throw new RuntimeException("Setting Id failed unexpectedly", e);
		}
	}

	@Override
	@Mandatory
	public BaseDataVariableTypeNode getPriorityNode() {
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "Priority"));
	}

	@Override
	@Mandatory
	public UnsignedByte getPriority() {
		UaVariable node = getPriorityNode();
		if (node == null)
			throw new RuntimeException("Mandatory node Priority does not exist");
		return (UnsignedByte) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setPriority(UnsignedByte value) {
		UaVariable node = getPriorityNode();
		if (node == null)
			throw new RuntimeException("Setting Priority failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting Priority failed unexpectedly", e);
		}
	}

	@Override
	@Mandatory
	public BaseDataVariableTypeNode getVidNode() {
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "Vid"));
	}

	@Override
	@Mandatory
	public UnsignedShort getVid() {
		UaVariable node = getVidNode();
		if (node == null)
			throw new RuntimeException("Mandatory node Vid does not exist");
		// Vid is unsigned 16-bit, unlike the 8-bit Id and Priority. A stored value of any other
		// type fails this cast.
		return (UnsignedShort) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setVid(UnsignedShort value) {
		UaVariable node = getVidNode();
		if (node == null)
			throw new RuntimeException("Setting Vid failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting Vid failed unexpectedly", e);
		}
	}

	/**
	 * Auxiliary setter for the field {@link #getVidNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setVid(UnsignedShort)
	 */
	public void setVid(int value) {
		// The int overload exists for convenience. Vid is unsigned 16-bit, so only 0 to 65535 is
		// meaningful; for example, 65535 fits but 70000 or -1 does not.
		setVid(UnsignedShort.valueOf(value));
	}
}

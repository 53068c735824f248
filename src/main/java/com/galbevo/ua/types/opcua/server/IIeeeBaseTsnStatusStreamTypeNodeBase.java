/*
 * Serves one server-side interface node for a Tsn stream status, exposing four child variables
 * through typed accessors. Each accessor finds its child by browse name with getComponent, casts
 * it to a base data variable node, and reads or writes its value. TalkerStatus and ListenerStatus
 * are optional, so their getters return null when the child is absent. FailureCode and
 * FailureSystemIdentifier are mandatory, so their getters throw. Every setter throws when the
 * child is missing or the write fails. afterCreate runs the parent's setup, then each child's
 * setup, then the type-wide static initializer.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.UnsignedByte;
import com.galbevo.ua.stack.core.TsnFailureCode;
import com.galbevo.ua.stack.core.TsnListenerStatus;
import com.galbevo.ua.stack.core.TsnTalkerStatus;
import com.galbevo.ua.types.opcua.IIeeeBaseTsnStatusStreamType;

/**
 * IIeeeBaseTsnStatusStreamType (i=24183) ObjectType
 * <p>
 * This abstract class extends {@link BaseInterfaceTypeNode} and implements the following interfaces defined in the OPC UA standard:
 * <ul>
 * 	<li>{@link com.galbevo.ua.types.opcua.IIeeeBaseTsnStatusStreamType}</li>
 * </ul>
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=24183")
public abstract class IIeeeBaseTsnStatusStreamTypeNodeBase extends BaseInterfaceTypeNode implements IIeeeBaseTsnStatusStreamType {
	/**
	 * Initializer for this abstract type.
	 *
	 * @see GeneratedNodeInitializer
	 */
	private static GeneratedNodeInitializer<IIeeeBaseTsnStatusStreamTypeNode> iIeeeBaseTsnStatusStreamTypeNodeInitializer;

	/**
	 * Initializes a new instance.
	 *
	 * @param context		the context
	 * @param nodeId		the node id
	 * @param browseName	the browse name
	 * @param displayName	the display name
	 */
	protected IIeeeBaseTsnStatusStreamTypeNodeBase(NodeManagerUaNode context, final NodeId nodeId, final QualifiedName browseName,
			final LocalizedText displayName) {
		super(context, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		super.afterCreate();
		// All four children get their afterCreate call in this order, and all of them before the
		// static initializer. The two optional ones may be absent on a given instance.
		callAfterCreateIfExists(getTalkerStatusNode());
		callAfterCreateIfExists(getListenerStatusNode());
		callAfterCreateIfExists(getFailureCodeNode());
		callAfterCreateIfExists(getFailureSystemIdentifierNode());
		// Static hook shared by every instance. The cast to the concrete node class is only
		// evaluated when a hook is set, so an instance of another subclass only fails here once
		// one is installed.
		GeneratedNodeInitializer<IIeeeBaseTsnStatusStreamTypeNode> initializer = getIIeeeBaseTsnStatusStreamTypeNodeInitializer();
		if (initializer != null) initializer.init((IIeeeBaseTsnStatusStreamTypeNode)this);
	}

	/**
	 * Get the static initializer for this abstract type.
	 * <p>
	 * If this is not <code>null</code>, it is called for each instance at the end of {@link #afterCreate()}.
	 * @return the initializer
	 * @see GeneratedNodeInitializer
	 */
	public static GeneratedNodeInitializer<IIeeeBaseTsnStatusStreamTypeNode> getIIeeeBaseTsnStatusStreamTypeNodeInitializer() { return iIeeeBaseTsnStatusStreamTypeNodeInitializer; }

	/**
	 * Set the static initializer for this abstract type.
	 * @see #getIIeeeBaseTsnStatusStreamTypeNodeInitializer()
	 * @see GeneratedNodeInitializer
	 */
	public static void setIIeeeBaseTsnStatusStreamTypeNodeInitializer(final GeneratedNodeInitializer<IIeeeBaseTsnStatusStreamTypeNode> value) { iIeeeBaseTsnStatusStreamTypeNodeInitializer = value; }

	@Override
	@Optional
	public BaseDataVariableTypeNode getTalkerStatusNode() {
		// These values live in component variables rather than properties. The result is cast to
		// BaseDataVariableTypeNode, so a child of another class under this name fails with a
		// ClassCastException.
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "TalkerStatus"));
	}

	@Override
	@Optional
	public TsnTalkerStatus getTalkerStatus() {
		UaVariable node = getTalkerStatusNode();
		if (node == null)
			return null;
		// The stored value is mapped onto TsnTalkerStatus constants with asEnum instead of a plain
		// cast. ListenerStatus and FailureCode below are read the same way.
		return (TsnTalkerStatus) node.getValue().getValue().asEnum(TsnTalkerStatus.class);
	}

	@Override
	@Optional
	public void setTalkerStatus(TsnTalkerStatus value) {
		UaVariable node = getTalkerStatusNode();
		// The setter throws for a missing optional child, whereas its getter returns null in that
		// case. The enum constant is handed to setValue as is.
		if (node == null)
			throw new RuntimeException("Setting TalkerStatus failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting TalkerStatus failed unexpectedly", e);
		}
	}

	@Override
	@Optional
	public BaseDataVariableTypeNode getListenerStatusNode() {
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "ListenerStatus"));
	}

	@Override
	@Optional
	public TsnListenerStatus getListenerStatus() {
		UaVariable node = getListenerStatusNode();
		if (node == null)
			return null;
		return (TsnListenerStatus) node.getValue().getValue().asEnum(TsnListenerStatus.class);
	}

	@Override
	@Optional
	public void setListenerStatus(TsnListenerStatus value) {
		UaVariable node = getListenerStatusNode();
		if (node == null)
			throw new RuntimeException("Setting ListenerStatus failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting ListenerStatus failed unexpectedly", e);
		}
	}

	@Override
	@Mandatory
	public BaseDataVariableTypeNode getFailureCodeNode() {
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "FailureCode"));
	}

	@Override
	@Mandatory
	public TsnFailureCode getFailureCode() {
		UaVariable node = getFailureCodeNode();
		// Mandatory child: its absence is reported as an exception, never as a null result.
		if (node == null)
			throw new RuntimeException("Mandatory node FailureCode does not exist");
		return (TsnFailureCode) node.getValue().getValue().asEnum(TsnFailureCode.class);
	}

	@Override
	@Mandatory
	public void setFailureCode(TsnFailureCode value) {
		UaVariable node = getFailureCodeNode();
		if (node == null)
			throw new RuntimeException("Setting FailureCode failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting FailureCode failed unexpectedly", e);
		}
	}

	@Override
	@Mandatory
	public BaseDataVariableTypeNode getFailureSystemIdentifierNode() {
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "FailureSystemIdentifier"));
	}

	@Override
	@Mandatory
	public UnsignedByte[][] getFailureSystemIdentifier() {
		UaVariable node = getFailureSystemIdentifierNode();
		if (node == null)
			throw new RuntimeException("Mandatory node FailureSystemIdentifier does not exist");
		// The value is a two-dimensional UnsignedByte array and is cast as a whole, so a stored
		// value of another array shape or element type fails with a ClassCastException.
		return (UnsignedByte[][]) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setFailureSystemIdentifier(UnsignedByte[][] value) {
		UaVariable node = getFailureSystemIdentifierNode();
		if (node == null)
			throw new RuntimeException("Setting FailureSystemIdentifier failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			// setValue receives the array reference passed in. A checked StatusException from the
			// write is rethrown below as an unchecked RuntimeException, with the original kept as
			// its cause.
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting FailureSystemIdentifier failed unexpectedly", e);
		}
	}
}

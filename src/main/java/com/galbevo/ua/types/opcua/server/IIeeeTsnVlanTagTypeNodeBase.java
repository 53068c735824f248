/*
 * Server node that exposes two mandatory numeric variables, PriorityCodePoint as UnsignedByte and
 * VlanId as UnsignedShort, through typed accessors. Each accessor resolves its child by qualified
 * name on every call and reads or writes that child's value, so the child node is the only store.
 * Each setter also has an overload taking a plain Java primitive, which converts the number and
 * then delegates to the typed setter. afterCreate runs the superclass first, then the two
 * children, then an optional class-wide initializer.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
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
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.types.opcua.IIeeeTsnVlanTagType;

/**
 * Generated base for IIeeeTsnVlanTagTypeNode.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=24202")
public abstract class IIeeeTsnVlanTagTypeNodeBase extends BaseInterfaceTypeNode implements IIeeeTsnVlanTagType {
	/**
	 * This static hook is shared by every IIeeeTsnVlanTagTypeNode. When it is null, afterCreate
	 * does nothing beyond the child setup.
	 */
	private static GeneratedNodeInitializer<IIeeeTsnVlanTagTypeNode> iIeeeTsnVlanTagTypeNodeInitializer;

	protected IIeeeTsnVlanTagTypeNodeBase(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName,
			LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		super.afterCreate();
		// The children are processed before the initializer, so custom setup sees children whose
		// own afterCreate has already run.
		callAfterCreateIfExists(getPriorityCodePointNode());
		callAfterCreateIfExists(getVlanIdNode());
		GeneratedNodeInitializer<IIeeeTsnVlanTagTypeNode> init = getIIeeeTsnVlanTagTypeNodeInitializer();
		if (init != null) {
			// The cast assumes the runtime object is the concrete IIeeeTsnVlanTagTypeNode class;
			// any other subclass would throw ClassCastException.
			init.init((IIeeeTsnVlanTagTypeNode) this);
		}
	}

	public static GeneratedNodeInitializer<IIeeeTsnVlanTagTypeNode> getIIeeeTsnVlanTagTypeNodeInitializer() {
		return iIeeeTsnVlanTagTypeNodeInitializer;
	}

	public static void setIIeeeTsnVlanTagTypeNodeInitializer(GeneratedNodeInitializer<IIeeeTsnVlanTagTypeNode> init) {
		iIeeeTsnVlanTagTypeNodeInitializer = init;
	}

	@Override
	@Mandatory
	public BaseDataVariableTypeNode getPriorityCodePointNode() {
		// The child is found by browse name on every call; a component of an unexpected node class
		// under that name makes the cast throw.
		return (BaseDataVariableTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "PriorityCodePoint"));
	}

	@Override
	@Mandatory
	public UnsignedByte getPriorityCodePoint() {
		UaVariable n = getPriorityCodePointNode();
		// Both children are mandatory, so a missing node throws here instead of returning null.
		if (n == null) {
			throw new RuntimeException("Mandatory node PriorityCodePoint does not exist");
		}
		// The raw stored value must be an UnsignedByte; any other stored type makes the cast fail.
		return (UnsignedByte)n.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setPriorityCodePoint(UnsignedByte value) {
		UaVariable n = getPriorityCodePointNode();
		if (n == null) {
			throw new RuntimeException("Setting PriorityCodePoint failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			// A StatusException from the write is rethrown as a RuntimeException that keeps the
			// original as its cause, so callers need no checked handling.
			n.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting PriorityCodePoint failed unexpectedly", e);
		}
	}

	public void setPriorityCodePoint(int s) {
		// Convenience overload that converts the int with UnsignedByte.valueOf and delegates, so
		// it shares the missing-node and write-failure handling of the typed setter.
		setPriorityCodePoint(UnsignedByte.valueOf(s));
	}

	@Override
	@Mandatory
	public BaseDataVariableTypeNode getVlanIdNode() {
		// This is resolved the same way as PriorityCodePoint, but under the VlanId browse name.
		return (BaseDataVariableTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "VlanId"));
	}

	@Override
	@Mandatory
	public UnsignedShort getVlanId() {
		UaVariable n = getVlanIdNode();
		if (n == null) {
			throw new RuntimeException("Mandatory node VlanId does not exist");
		}
		// The stored value is cast to UnsignedShort, so a value of another type throws here.
		return (UnsignedShort)n.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setVlanId(UnsignedShort value) {
		UaVariable n = getVlanIdNode();
		if (n == null) {
			throw new RuntimeException("Setting VlanId failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			n.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting VlanId failed unexpectedly", e);
		}
	}

	public void setVlanId(int s) {
		// Converts the int with UnsignedShort.valueOf and reuses the typed setter, along with its
		// exceptions.
		setVlanId(UnsignedShort.valueOf(s));
	}

	/**
	* Method call method support.
	*/
	@Override
	public Variant[] callMethod(ServiceContext ctx, NodeId methodId, Variant[] arguments, StatusCode[] invalidArguments,
		DiagnosticInfo[] argumentDiagnostics) throws StatusException {
		// There are no type-specific methods, so the call goes to the superclass unchanged.
		Variant[] result_ = super.callMethod(ctx, methodId, arguments, invalidArguments,argumentDiagnostics);
		return result_;
	}
}

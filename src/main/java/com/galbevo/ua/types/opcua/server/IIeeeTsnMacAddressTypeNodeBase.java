/*
 * Server node that exposes two byte-array variables as typed Java getters and setters:
 * DestinationAddress, which is mandatory, and SourceAddress, which is optional. Each accessor
 * looks up its child component by qualified name on every call, so nothing is cached and reads and
 * writes always go through the child variable node. afterCreate completes setup in a fixed order:
 * the superclass first, then the children, then a class-wide initializer installed through the
 * static setter. Checked StatusException failures reach callers as unchecked RuntimeException.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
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
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.types.opcua.IIeeeTsnMacAddressType;

/**
 * Generated base for IIeeeTsnMacAddressTypeNode.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=24199")
public abstract class IIeeeTsnMacAddressTypeNodeBase extends BaseInterfaceTypeNode implements IIeeeTsnMacAddressType {
	/**
	 * The initializer is static, so every instance of the class shares it. Replacing it affects
	 * only nodes whose afterCreate runs after the change, and null means no extra setup.
	 */
	private static GeneratedNodeInitializer<IIeeeTsnMacAddressTypeNode> iIeeeTsnMacAddressTypeNodeInitializer;

	protected IIeeeTsnMacAddressTypeNodeBase(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName,
			LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		super.afterCreate();
		// Both children are handled before the initializer runs, so the initializer sees children
		// whose own afterCreate has already completed.
		callAfterCreateIfExists(getDestinationAddressNode());
		callAfterCreateIfExists(getSourceAddressNode());
		GeneratedNodeInitializer<IIeeeTsnMacAddressTypeNode> init = getIIeeeTsnMacAddressTypeNodeInitializer();
		if (init != null) {
			// The downcast requires the runtime object to be an IIeeeTsnMacAddressTypeNode; any
			// other subclass of this base would throw ClassCastException here.
			init.init((IIeeeTsnMacAddressTypeNode) this);
		}
	}

	public static GeneratedNodeInitializer<IIeeeTsnMacAddressTypeNode> getIIeeeTsnMacAddressTypeNodeInitializer() {
		return iIeeeTsnMacAddressTypeNodeInitializer;
	}

	public static void setIIeeeTsnMacAddressTypeNodeInitializer(
			GeneratedNodeInitializer<IIeeeTsnMacAddressTypeNode> init) {
		iIeeeTsnMacAddressTypeNodeInitializer = init;
	}

	@Override
	@Mandatory
	public BaseDataVariableTypeNode getDestinationAddressNode() {
		// The lookup uses the namespace and browse name on every call. A null result passes
		// through the cast unchanged, but a component of another node class under this name would
		// throw ClassCastException.
		return (BaseDataVariableTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "DestinationAddress"));
	}

	@Override
	@Mandatory
	public UnsignedByte[] getDestinationAddress() {
		UaVariable n = getDestinationAddressNode();
		// This node is mandatory, so a missing child is treated as a broken instance and the
		// getter throws instead of returning null.
		if (n == null) {
			throw new RuntimeException("Mandatory node DestinationAddress does not exist");
		}
		// The node's value is unwrapped down to the raw stored object and cast to UnsignedByte[];
		// a stored value of any other type makes the cast throw.
		return (UnsignedByte[])n.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setDestinationAddress(UnsignedByte[] value) {
		UaVariable n = getDestinationAddressNode();
		if (n == null) {
			throw new RuntimeException("Setting DestinationAddress failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		// StatusException is checked, and wrapping it keeps the interface setter free of a throws
		// clause while keeping the original exception as the cause.
		try {
			n.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting DestinationAddress failed unexpectedly", e);
		}
	}

	@Override
	@Optional
	public BaseDataVariableTypeNode getSourceAddressNode() {
		return (BaseDataVariableTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "SourceAddress"));
	}

	@Override
	@Optional
	public UnsignedByte[] getSourceAddress() {
		UaVariable n = getSourceAddressNode();
		// This node is optional, so its absence is expected and the getter returns null instead of
		// throwing.
		if (n == null) {
			return null;
		}
		return (UnsignedByte[])n.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setSourceAddress(UnsignedByte[] value) {
		UaVariable n = getSourceAddressNode();
		// Even for an optional node the setter throws when the child is absent, because there is
		// no node to hold the value.
		if (n == null) {
			throw new RuntimeException("Setting SourceAddress failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			n.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting SourceAddress failed unexpectedly", e);
		}
	}

	/**
	* Method call method support.
	*/
	@Override
	public Variant[] callMethod(ServiceContext ctx, NodeId methodId, Variant[] arguments, StatusCode[] invalidArguments,
		DiagnosticInfo[] argumentDiagnostics) throws StatusException {
		// This type declares no methods of its own, so every call goes to the superclass unchanged
		// and its result is returned as is.
		Variant[] result_ = super.callMethod(ctx, methodId, arguments, invalidArguments,argumentDiagnostics);
		return result_;
	}
}

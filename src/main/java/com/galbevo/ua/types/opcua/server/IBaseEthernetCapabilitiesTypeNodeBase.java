/*
 * Backs a server-side node of the Ethernet capabilities interface type that has one mandatory
 * child variable, VlanTagCapable, looked up by qualified name in the seltevex namespace on every
 * access. The typed getter and setter both fetch that child and throw a RuntimeException when it
 * is missing. After creation, the child's own hook runs first, and then an optional class-wide
 * initializer receives the finished node.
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
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.types.opcua.IBaseEthernetCapabilitiesType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=24167")
public abstract class IBaseEthernetCapabilitiesTypeNodeBase extends BaseInterfaceTypeNode implements IBaseEthernetCapabilitiesType {
	protected IBaseEthernetCapabilitiesTypeNodeBase(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}
	
	/**
	 * executed after the node is created, AND all children nodes created with a node manager
	 */
	@Override
	public void afterCreate() {
		// The parent type's setup runs first, so inherited children are ready before this type's
		// child and initializer are handled.
		super.afterCreate();
		callAfterCreateIfExists(getVlanTagCapableNode());
		// If an initializer was registered, it sees the node only after the child's hook has run;
		// the cast succeeds only when this instance is an IBaseEthernetCapabilitiesTypeNode.
		if (iBaseEthernetCapabilitiesTypeNodeInitializer != null) iBaseEthernetCapabilitiesTypeNodeInitializer.init((IBaseEthernetCapabilitiesTypeNode)this);
	}
	
	/**
	 * One initializer is shared by every instance of this type, not held per node; setting it
	 * affects only nodes whose afterCreate runs afterwards, and null turns the hook off.
	 */
	private static GeneratedNodeInitializer<IBaseEthernetCapabilitiesTypeNode> iBaseEthernetCapabilitiesTypeNodeInitializer;
	public static GeneratedNodeInitializer<IBaseEthernetCapabilitiesTypeNode> getIBaseEthernetCapabilitiesTypeNodeInitializer() { return iBaseEthernetCapabilitiesTypeNodeInitializer; }
	public static void setIBaseEthernetCapabilitiesTypeNodeInitializer(GeneratedNodeInitializer<IBaseEthernetCapabilitiesTypeNode> initializer) { iBaseEthernetCapabilitiesTypeNodeInitializer = initializer; }
	@Override
	@Mandatory
	public BaseDataVariableTypeNode getVlanTagCapableNode() {
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "VlanTagCapable"));
	}
	@Override
	@Mandatory
	public Boolean isVlanTagCapable() {
		UaVariable node = getVlanTagCapableNode();
		if (node == null) throw new RuntimeException("Mandatory node VlanTagCapable does not exist");
		// Unwraps the stored value layer by layer down to the raw object; any value there that is
		// not a Boolean raises ClassCastException.
		return (Boolean)node.getValue().getValue().getValue();
	}
	@Override
	@Mandatory
	public void setVlanTagCapable(Boolean value) {
		UaVariable pn = getVlanTagCapableNode();
		if (pn == null) throw new RuntimeException("Setting VlanTagCapable failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			pn.setValue(value);
		} catch (StatusException e) {
			// The checked StatusException from setValue is rewrapped as unchecked with the
			// original kept as the cause, so the interface setter needs no throws clause.
			throw new RuntimeException("Setting VlanTagCapable failed unexpectedly", e);
		}
	}

	@Override
	public Variant[] callMethod(
		ServiceContext serviceContext, 
		NodeId methodId, 
		Variant[] inputArguments, 
		StatusCode[] inputArgumentResults, 
		DiagnosticInfo[] inputArgumentDiagnosticInfos)
	throws StatusException	
	{
		Variant[] response = super.callMethod(serviceContext, methodId, inputArguments, inputArgumentResults, inputArgumentDiagnosticInfos);
		
		return response;
	}
}

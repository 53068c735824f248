/*
 * Backs a server-side node of the auto-negotiation status interface type that has one mandatory
 * child variable, NegotiationStatus, looked up by qualified name in the seltevex namespace on
 * every access. The getter converts the stored value to the NegotiationStatus enum and the setter
 * writes an enum constant back; both fail with a RuntimeException when the child is missing.
 * afterCreate runs the parent setup, then the child's hook, then an optional class-wide
 * initializer.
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
import com.galbevo.ua.stack.core.NegotiationStatus;
import com.galbevo.ua.types.opcua.IIeeeAutoNegotiationStatusType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=24233")
public abstract class IIeeeAutoNegotiationStatusTypeNodeBase extends BaseInterfaceTypeNode implements IIeeeAutoNegotiationStatusType {
	protected IIeeeAutoNegotiationStatusTypeNodeBase(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}
	
	/**
	 * executed after the node is created, AND all children nodes created with a node manager
	 */
	@Override
	public void afterCreate() {
		super.afterCreate();
		callAfterCreateIfExists(getNegotiationStatusNode());
		if (iIeeeAutoNegotiationStatusTypeNodeInitializer != null) iIeeeAutoNegotiationStatusTypeNodeInitializer.init((IIeeeAutoNegotiationStatusTypeNode)this);
	}
	
	/**
	 * One static initializer serves all instances; register it before nodes are created, because
	 * it is read only inside afterCreate.
	 */
	private static GeneratedNodeInitializer<IIeeeAutoNegotiationStatusTypeNode> iIeeeAutoNegotiationStatusTypeNodeInitializer;
	public static GeneratedNodeInitializer<IIeeeAutoNegotiationStatusTypeNode> getIIeeeAutoNegotiationStatusTypeNodeInitializer() { return iIeeeAutoNegotiationStatusTypeNodeInitializer; }
	public static void setIIeeeAutoNegotiationStatusTypeNodeInitializer(GeneratedNodeInitializer<IIeeeAutoNegotiationStatusTypeNode> initializer) { iIeeeAutoNegotiationStatusTypeNodeInitializer = initializer; }
	@Override
	@Mandatory
	public BaseDataVariableTypeNode getNegotiationStatusNode() {
		// Because of the cast, a child under this name that is not a BaseDataVariableTypeNode
		// fails with ClassCastException instead of being returned.
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "NegotiationStatus"));
	}
	@Override
	@Mandatory
	public NegotiationStatus getNegotiationStatus() {
		UaVariable node = getNegotiationStatusNode();
		if (node == null) throw new RuntimeException("Mandatory node NegotiationStatus does not exist");
		// asEnum turns the variant held by the child into a NegotiationStatus constant instead of
		// casting the raw object.
		return (NegotiationStatus)(node.getValue().getValue().asEnum(NegotiationStatus.class));
	}
	@Override
	@Mandatory
	public void setNegotiationStatus(NegotiationStatus value) {
		UaVariable pn = getNegotiationStatusNode();
		if (pn == null) throw new RuntimeException("Setting NegotiationStatus failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			// The enum constant is passed to setValue as is; a StatusException from the write
			// comes out as an unchecked RuntimeException that carries it as the cause.
			pn.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting NegotiationStatus failed unexpectedly", e);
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
		// No methods are dispatched at this level; every call goes to the parent implementation
		// and its result is returned unchanged.
		Variant[] response = super.callMethod(serviceContext, methodId, inputArguments, inputArgumentResults, inputArgumentDiagnosticInfos);
		
		return response;
	}
}

/*
 * Backs a server-side node of the IEEE base Ethernet port interface type that has three mandatory
 * child variables, Duplex, MaxFrameLength and Speed, each looked up by qualified name in the
 * seltevex namespace whenever it is read or written. Every typed getter fetches its child, throws
 * a RuntimeException if the child is missing, and converts the stored value. Every setter writes
 * through setValue and rewraps a StatusException as unchecked. Convenience overloads take a plain
 * int or long and convert it to the unsigned wrapper type first. afterCreate runs the parent
 * setup, then the three children's hooks, then an optional class-wide initializer.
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
import com.galbevo.ua.stack.builtintypes.UnsignedLong;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.Duplex;
import com.galbevo.ua.types.opcua.IIeeeBaseEthernetPortType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=24158")
public abstract class IIeeeBaseEthernetPortTypeNodeBase extends BaseInterfaceTypeNode implements IIeeeBaseEthernetPortType {
	protected IIeeeBaseEthernetPortTypeNodeBase(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}
	
	/**
	 * executed after the node is created, AND all children nodes created with a node manager
	 */
	@Override
	public void afterCreate() {
		super.afterCreate();
		// The children are finished in a fixed order (Duplex, MaxFrameLength, Speed), and all
		// three before the initializer below, so the initializer can read or overwrite any of
		// them.
		callAfterCreateIfExists(getDuplexNode());
		callAfterCreateIfExists(getMaxFrameLengthNode());
		callAfterCreateIfExists(getSpeedNode());
		if (iIeeeBaseEthernetPortTypeNodeInitializer != null) iIeeeBaseEthernetPortTypeNodeInitializer.init((IIeeeBaseEthernetPortTypeNode)this);
	}
	
	/**
	 * Because this field is static, one initializer is shared by all port nodes; a null value
	 * skips the hook in afterCreate.
	 */
	private static GeneratedNodeInitializer<IIeeeBaseEthernetPortTypeNode> iIeeeBaseEthernetPortTypeNodeInitializer;
	public static GeneratedNodeInitializer<IIeeeBaseEthernetPortTypeNode> getIIeeeBaseEthernetPortTypeNodeInitializer() { return iIeeeBaseEthernetPortTypeNodeInitializer; }
	public static void setIIeeeBaseEthernetPortTypeNodeInitializer(GeneratedNodeInitializer<IIeeeBaseEthernetPortTypeNode> initializer) { iIeeeBaseEthernetPortTypeNodeInitializer = initializer; }
	@Override
	@Mandatory
	public BaseDataVariableTypeNode getDuplexNode() {
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "Duplex"));
	}
	@Override
	@Mandatory
	public Duplex getDuplex() {
		UaVariable node = getDuplexNode();
		if (node == null) throw new RuntimeException("Mandatory node Duplex does not exist");
		// The stored variant is mapped onto a Duplex constant with asEnum rather than by a plain
		// cast of the raw object.
		return (Duplex)(node.getValue().getValue().asEnum(Duplex.class));
	}
	@Override
	@Mandatory
	public void setDuplex(Duplex value) {
		UaVariable pn = getDuplexNode();
		if (pn == null) throw new RuntimeException("Setting Duplex failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			pn.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting Duplex failed unexpectedly", e);
		}
	}
	@Override
	@Mandatory
	public BaseDataVariableTypeNode getMaxFrameLengthNode() {
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "MaxFrameLength"));
	}
	@Override
	@Mandatory
	public UnsignedShort getMaxFrameLength() {
		UaVariable node = getMaxFrameLengthNode();
		if (node == null) throw new RuntimeException("Mandatory node MaxFrameLength does not exist");
		// The raw object is cast to UnsignedShort; a value of any other type in the variable
		// raises ClassCastException.
		return (UnsignedShort)node.getValue().getValue().getValue();
	}
	@Override
	@Mandatory
	public void setMaxFrameLength(UnsignedShort value) {
		UaVariable pn = getMaxFrameLengthNode();
		if (pn == null) throw new RuntimeException("Setting MaxFrameLength failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			pn.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting MaxFrameLength failed unexpectedly", e);
		}
	}
	
	/**
	 * Setter for the mandatory node MaxFrameLength that converts the given int to an UnsignedShort.
	 */
	public void setMaxFrameLength(int value) {
		// Example: setMaxFrameLength(1518) becomes UnsignedShort 1518 and then goes through the
		// same missing-child check and setValue call as the typed setter.
		setMaxFrameLength(UnsignedShort.valueOf(value));
	}

	@Override
	@Mandatory
	public AnalogUnitTypeNode getSpeedNode() {
		// Unlike the other two children, Speed is cast to AnalogUnitTypeNode, so a Speed child of
		// a plainer variable type fails here with ClassCastException.
		return (AnalogUnitTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "Speed"));
	}
	@Override
	@Mandatory
	public UnsignedLong getSpeed() {
		UaVariable node = getSpeedNode();
		if (node == null) throw new RuntimeException("Mandatory node Speed does not exist");
		return (UnsignedLong)node.getValue().getValue().getValue();
	}
	@Override
	@Mandatory
	public void setSpeed(UnsignedLong value) {
		UaVariable pn = getSpeedNode();
		if (pn == null) throw new RuntimeException("Setting Speed failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			pn.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting Speed failed unexpectedly", e);
		}
	}
	
	/**
	 * Setter for the mandatory node Speed that converts the given long to an UnsignedLong.
	 */
	public void setSpeed(long value) {
		// The long is converted with UnsignedLong.valueOf before the call is passed on, so this
		// overload has the same failure modes as the typed setter.
		setSpeed(UnsignedLong.valueOf(value));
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
		// Method calls go straight to the parent class, and its response array is returned as is.
		Variant[] response = super.callMethod(serviceContext, methodId, inputArguments, inputArgumentResults, inputArgumentDiagnosticInfos);
		
		return response;
	}
}

/*
 * Declares interface type 24158 with three mandatory port variables. Each one is offered as a node
 * accessor, a typed getter and a setter that may throw StatusException.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.stack.builtintypes.UnsignedLong;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.core.Duplex;

/**
 * IIeeeBaseEthernetPortType (i=24158) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=24158")
public interface IIeeeBaseEthernetPortType extends BaseInterfaceType {
	String SPEED = "Speed";
	String DUPLEX = "Duplex";
	String MAX_FRAME_LENGTH = "MaxFrameLength";

	/**
	 * Only Speed comes back as an AnalogUnitType node; Duplex and MaxFrameLength return
	 * BaseDataVariableType.
	 */
	@Mandatory
	AnalogUnitType getSpeedNode();

	/**
	 * The value is an UnsignedLong, wider than the UnsignedShort used for MaxFrameLength.
	 */
	@Mandatory
	UnsignedLong getSpeed();

	@Mandatory
	void setSpeed(UnsignedLong value) throws StatusException;

	@Mandatory
	BaseDataVariableType getDuplexNode();

	@Mandatory
	Duplex getDuplex();

	@Mandatory
	void setDuplex(Duplex value) throws StatusException;

	@Mandatory
	BaseDataVariableType getMaxFrameLengthNode();

	@Mandatory
	UnsignedShort getMaxFrameLength();

	@Mandatory
	void setMaxFrameLength(UnsignedShort value) throws StatusException;
}

package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;

/**
 * An Event sent when the expected size of the NetworkMessage is close to the system or transport protocol limitations.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15548")
public interface PubSubTransportLimitsExceedEventType extends PubSubStatusEventType {

	/**
	 * Actual is the expected message size and Maximum is the limit it approaches, both as unsigned
	 * integers.
	 */
	String ACTUAL = "Actual";
	String MAXIMUM = "Maximum";
	@Mandatory
	UaProperty getActualNode();

	@Mandatory
	UnsignedInteger getActual();

	@Mandatory
	void setActual(UnsignedInteger value) throws StatusException;

	@Mandatory
	UaProperty getMaximumNode();

	@Mandatory
	UnsignedInteger getMaximum();

	@Mandatory
	void setMaximum(UnsignedInteger value) throws StatusException;

}

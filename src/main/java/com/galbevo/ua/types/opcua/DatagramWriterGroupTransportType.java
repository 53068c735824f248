/*
 * Declares the transport settings of a datagram writer group as two optional properties: a repeat
 * count held as an UnsignedByte and a repeat delay held as a Double. Each property is reached as
 * its property node, as a value getter, and through a setter that can fail with StatusException.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.UnsignedByte;

/**
 * DatagramWriterGroupTransportType (i=21133) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=21133")
public interface DatagramWriterGroupTransportType extends WriterGroupTransportType {
	String MESSAGE_REPEAT_COUNT = "MessageRepeatCount";
	String MESSAGE_REPEAT_DELAY = "MessageRepeatDelay";

	@Optional
	UaProperty getMessageRepeatCountNode();

	@Optional
	UnsignedByte getMessageRepeatCount();

	@Optional
	void setMessageRepeatCount(UnsignedByte value) throws StatusException;

	@Optional
	UaProperty getMessageRepeatDelayNode();

	@Optional
	Double getMessageRepeatDelay();

	@Optional
	void setMessageRepeatDelay(Double value) throws StatusException;
}

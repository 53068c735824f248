/*
 * Extends IIeeeTsnInterfaceConfigurationType with one optional UnsignedInteger variable,
 * ReceiveOffset, reached as a node, as a getter and as a setter that may throw StatusException.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;

/**
 * IIeeeTsnInterfaceConfigurationListenerType (i=24195) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=24195")
public interface IIeeeTsnInterfaceConfigurationListenerType extends IIeeeTsnInterfaceConfigurationType {
	String RECEIVE_OFFSET = "ReceiveOffset";

	@Optional
	BaseDataVariableType getReceiveOffsetNode();

	@Optional
	UnsignedInteger getReceiveOffset();

	@Optional
	void setReceiveOffset(UnsignedInteger value) throws StatusException;
}

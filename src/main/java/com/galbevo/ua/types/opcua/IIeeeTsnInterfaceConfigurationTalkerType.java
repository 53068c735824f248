/*
 * Extends IIeeeTsnInterfaceConfigurationType with one optional UnsignedInteger variable,
 * TimeAwareOffset, reached as a node, as a getter and as a setter that may throw StatusException.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;

/**
 * IIeeeTsnInterfaceConfigurationTalkerType (i=24191) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=24191")
public interface IIeeeTsnInterfaceConfigurationTalkerType extends IIeeeTsnInterfaceConfigurationType {
	String TIME_AWARE_OFFSET = "TimeAwareOffset";

	@Optional
	BaseDataVariableType getTimeAwareOffsetNode();

	@Optional
	UnsignedInteger getTimeAwareOffset();

	@Optional
	void setTimeAwareOffset(UnsignedInteger value) throws StatusException;
}

/*
 * Declares a state object type with one mandatory StateNumber property, read and written as an
 * UnsignedInteger, while the property node itself is reachable through getStateNumberNode.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2307")
public interface StateType extends BaseObjectType {
	public static final String STATE_NUMBER = "StateNumber";

	@Mandatory
	public UaProperty getStateNumberNode();

	@Mandatory
	public UnsignedInteger getStateNumber();

	@Mandatory
	public void setStateNumber(UnsignedInteger stateNumber)
			throws StatusException;

}

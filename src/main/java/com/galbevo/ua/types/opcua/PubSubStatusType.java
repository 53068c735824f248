/*
 * Declares a status object with a mandatory state that is read and written as a PubSubState, plus
 * optional Enable and Disable methods that take no arguments. Each method pairs a UaMethod node
 * getter with a Java call that may throw StatusException or ServiceException.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.ServiceException;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.stack.core.PubSubState;

/**
 * Provide the status of a PubSub component.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=14643")
public interface PubSubStatusType extends BaseObjectType {

	String DISABLE = "Disable";
	String ENABLE = "Enable";
	String STATE = "State";
	/**
	 * Unlike the property members in the other types, the state node is typed as
	 * BaseDataVariableType rather than UaProperty.
	 */
	@Mandatory
	BaseDataVariableType getStateNode();

	@Mandatory
	PubSubState getState();

	@Mandatory
	void setState(PubSubState value) throws StatusException;

	@Optional
	UaMethod getDisableNode();

	/**
	 * Disables the PubSub component.
	 */
	void disable() throws StatusException, ServiceException;

	@Optional
	UaMethod getEnableNode();

	/**
	 * Enables the PubSub component.
	 */
	void enable() throws StatusException, ServiceException;

}

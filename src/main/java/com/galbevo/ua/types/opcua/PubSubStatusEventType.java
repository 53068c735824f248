/*
 * Declares an event type derived from SystemEventType with three mandatory properties: the NodeIds
 * of a connection and of a group, and a PubSubState. Each property comes as a UaProperty node
 * getter, a value getter and a setter that may throw StatusException.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.core.PubSubState;

/**
 * An event sent when the state of a PubSub component has changed.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15535")
public interface PubSubStatusEventType extends SystemEventType {

	String CONNECTION_ID = "ConnectionId";
	String GROUP_ID = "GroupId";
	String STATE = "State";
	@Mandatory
	UaProperty getConnectionIdNode();

	@Mandatory
	NodeId getConnectionId();

	@Mandatory
	void setConnectionId(NodeId value) throws StatusException;

	@Mandatory
	UaProperty getGroupIdNode();

	@Mandatory
	NodeId getGroupId();

	@Mandatory
	void setGroupId(NodeId value) throws StatusException;

	/**
	 * The state uses the same PubSubState type as the state of PubSubStatusType.
	 */
	@Mandatory
	UaProperty getStateNode();

	@Mandatory
	PubSubState getState();

	@Mandatory
	void setState(PubSubState value) throws StatusException;

}

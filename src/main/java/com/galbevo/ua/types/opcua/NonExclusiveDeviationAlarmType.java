/*
 * Declares the NonExclusiveDeviationAlarmType object type on top of NonExclusiveLimitAlarmType. It
 * has a SetpointNode property marked @Mandatory and a BaseSetpointNode property marked @Optional,
 * each with node, getter and setter accessors.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.NodeId;

/**
 * NonExclusiveDeviationAlarmType (i=10368) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=10368")
public interface NonExclusiveDeviationAlarmType extends NonExclusiveLimitAlarmType {
	/**
	 * The property names themselves end in "Node". That is why the node accessors below end in
	 * "NodeNode".
	 */
	String SETPOINT_NODE = "SetpointNode";
	String BASE_SETPOINT_NODE = "BaseSetpointNode";

	@Mandatory
	UaProperty getSetpointNodeNode();

	/**
	 * The value of this property is a NodeId, not a measured number.
	 */
	@Mandatory
	NodeId getSetpointNode();

	@Mandatory
	void setSetpointNode(NodeId value) throws StatusException;

	@Optional
	UaProperty getBaseSetpointNodeNode();

	@Optional
	NodeId getBaseSetpointNode();

	@Optional
	void setBaseSetpointNode(NodeId value) throws StatusException;
}

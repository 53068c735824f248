/*
 * Declares OffNormalAlarmType as a DiscreteAlarmType with one NormalState property. The property
 * is exposed as its node, getter and setter.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.NodeId;

/**
 * OffNormalAlarmType (i=10637) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=10637")
public interface OffNormalAlarmType extends DiscreteAlarmType {
	String NORMAL_STATE = "NormalState";

	@Mandatory
	UaProperty getNormalStateNode();

	/**
	 * The normal state is given as a NodeId rather than as a value.
	 */
	@Mandatory
	NodeId getNormalState();

	@Mandatory
	void setNormalState(NodeId value) throws StatusException;
}

/*
 * Adds three properties to an alarm condition: a mandatory target value node held as a NodeId, a
 * mandatory expected time held as a Double, and an optional tolerance, also a Double. Each comes
 * as a property node, a value getter and a setter that may throw StatusException. The name
 * constants match these property names.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.NodeId;

/**
 * DiscrepancyAlarmType (i=17080) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=17080")
public interface DiscrepancyAlarmType extends AlarmConditionType {
	String TARGET_VALUE_NODE = "TargetValueNode";
	String EXPECTED_TIME = "ExpectedTime";
	String TOLERANCE = "Tolerance";

	@Mandatory
	UaProperty getTargetValueNodeNode();

	@Mandatory
	NodeId getTargetValueNode();

	@Mandatory
	void setTargetValueNode(NodeId value) throws StatusException;

	@Mandatory
	UaProperty getExpectedTimeNode();

	@Mandatory
	Double getExpectedTime();

	@Mandatory
	void setExpectedTime(Double value) throws StatusException;

	@Optional
	UaProperty getToleranceNode();

	@Optional
	Double getTolerance();

	@Optional
	void setTolerance(Double value) throws StatusException;
}

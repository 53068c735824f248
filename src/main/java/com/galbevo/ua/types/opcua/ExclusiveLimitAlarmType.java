/*
 * Narrows the limit alarm so that its active state is a mandatory TwoStateVariableType, read and
 * written as LocalizedText. It also adds a mandatory limit state, exposed only as an
 * ExclusiveLimitStateMachineType node with no value accessors.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.stack.builtintypes.LocalizedText;

/**
 * ExclusiveLimitAlarmType (i=9341) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=9341")
public interface ExclusiveLimitAlarmType extends LimitAlarmType {
	String ACTIVE_STATE = "ActiveState";
	String LIMIT_STATE = "LimitState";

	@Override
	@Mandatory
	TwoStateVariableType getActiveStateNode();

	@Mandatory
	LocalizedText getActiveState();

	@Mandatory
	void setActiveState(LocalizedText value) throws StatusException;

	@Mandatory
	ExclusiveLimitStateMachineType getLimitStateNode();
}

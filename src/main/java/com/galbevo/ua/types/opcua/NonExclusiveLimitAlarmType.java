/*
 * Declares the NonExclusiveLimitAlarmType object type on top of LimitAlarmType. It has an
 * ActiveState component marked @Mandatory and four limit-state components marked @Optional. Each
 * component is exposed as a TwoStateVariableType node plus a LocalizedText getter and a setter
 * that may throw StatusException.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.stack.builtintypes.LocalizedText;

/**
 * NonExclusiveLimitAlarmType (i=9906) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=9906")
public interface NonExclusiveLimitAlarmType extends LimitAlarmType {
	/**
	 * Browse-name strings for the five state components. Each string matches the accessor names
	 * that follow.
	 */
	String ACTIVE_STATE = "ActiveState";
	String HIGH_HIGH_STATE = "HighHighState";
	String HIGH_STATE = "HighState";
	String LOW_STATE = "LowState";
	String LOW_LOW_STATE = "LowLowState";

	@Override
	@Mandatory
	TwoStateVariableType getActiveStateNode();

	/**
	 * The state values are read and written as LocalizedText, not as booleans.
	 */
	@Mandatory
	LocalizedText getActiveState();

	@Mandatory
	void setActiveState(LocalizedText value) throws StatusException;

	@Optional
	TwoStateVariableType getHighHighStateNode();

	@Optional
	LocalizedText getHighHighState();

	@Optional
	void setHighHighState(LocalizedText value) throws StatusException;

	@Optional
	TwoStateVariableType getHighStateNode();

	@Optional
	LocalizedText getHighState();

	@Optional
	void setHighState(LocalizedText value) throws StatusException;

	@Optional
	TwoStateVariableType getLowStateNode();

	@Optional
	LocalizedText getLowState();

	@Optional
	void setLowState(LocalizedText value) throws StatusException;

	@Optional
	TwoStateVariableType getLowLowStateNode();

	@Optional
	LocalizedText getLowLowState();

	@Optional
	void setLowLowState(LocalizedText value) throws StatusException;
}

/*
 * Extends AlarmConditionType with eight Double limits, four plain and four prefixed Base. Each
 * limit is reached as a UaProperty node, as a getter and as a setter that may throw
 * StatusException. Every member carries @Optional, so this declaration requires none of the
 * limits.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaProperty;

/**
 * LimitAlarmType (i=2955) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2955")
public interface LimitAlarmType extends AlarmConditionType {
	/**
	 * Each constant matches the suffix of one get…Node, get… and set… trio below.
	 */
	String HIGH_HIGH_LIMIT = "HighHighLimit";
	String HIGH_LIMIT = "HighLimit";
	String LOW_LIMIT = "LowLimit";
	String LOW_LOW_LIMIT = "LowLowLimit";
	/**
	 * The four Base constants mirror the four plain limits one for one.
	 */
	String BASE_HIGH_HIGH_LIMIT = "BaseHighHighLimit";
	String BASE_HIGH_LIMIT = "BaseHighLimit";
	String BASE_LOW_LIMIT = "BaseLowLimit";
	String BASE_LOW_LOW_LIMIT = "BaseLowLowLimit";

	@Optional
	UaProperty getHighHighLimitNode();

	/**
	 * A boxed Double return can be null at the type level, and this declaration sets no range or
	 * ordering between the limits.
	 */
	@Optional
	Double getHighHighLimit();

	@Optional
	void setHighHighLimit(Double value) throws StatusException;

	@Optional
	UaProperty getHighLimitNode();

	@Optional
	Double getHighLimit();

	@Optional
	void setHighLimit(Double value) throws StatusException;

	@Optional
	UaProperty getLowLimitNode();

	@Optional
	Double getLowLimit();

	@Optional
	void setLowLimit(Double value) throws StatusException;

	@Optional
	UaProperty getLowLowLimitNode();

	@Optional
	Double getLowLowLimit();

	@Optional
	void setLowLowLimit(Double value) throws StatusException;

	@Optional
	UaProperty getBaseHighHighLimitNode();

	@Optional
	Double getBaseHighHighLimit();

	@Optional
	void setBaseHighHighLimit(Double value) throws StatusException;

	@Optional
	UaProperty getBaseHighLimitNode();

	@Optional
	Double getBaseHighLimit();

	@Optional
	void setBaseHighLimit(Double value) throws StatusException;

	@Optional
	UaProperty getBaseLowLimitNode();

	@Optional
	Double getBaseLowLimit();

	@Optional
	void setBaseLowLimit(Double value) throws StatusException;

	@Optional
	UaProperty getBaseLowLowLimitNode();

	@Optional
	Double getBaseLowLowLimit();

	@Optional
	void setBaseLowLowLimit(Double value) throws StatusException;
}

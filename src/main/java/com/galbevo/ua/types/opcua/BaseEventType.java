/*
 * Extends the base object type with the properties common to events, and is the parent of the
 * model-change event type. It declares thirteen properties, eight marked Mandatory and five marked
 * Optional, each with a UaProperty node accessor, a typed getter and a setter that can throw
 * StatusException.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.core.TimeZoneDataType;

/**
 * BaseEventType (i=2041) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2041")
public interface BaseEventType extends BaseObjectType {
	/**
	 * One name constant per property, in the same order as the accessor groups below.
	 */
	String EVENT_ID = "EventId";
	String EVENT_TYPE = "EventType";
	String SOURCE_NODE = "SourceNode";
	String SOURCE_NAME = "SourceName";
	String TIME = "Time";
	String RECEIVE_TIME = "ReceiveTime";
	String LOCAL_TIME = "LocalTime";
	String MESSAGE = "Message";
	String SEVERITY = "Severity";
	String CONDITION_CLASS_ID = "ConditionClassId";
	String CONDITION_CLASS_NAME = "ConditionClassName";
	String CONDITION_SUB_CLASS_ID = "ConditionSubClassId";
	String CONDITION_SUB_CLASS_NAME = "ConditionSubClassName";

	@Mandatory
	UaProperty getEventIdNode();

	/**
	 * The event id is a ByteString, a byte sequence rather than a number or text.
	 */
	@Mandatory
	ByteString getEventId();

	@Mandatory
	void setEventId(ByteString value) throws StatusException;

	@Mandatory
	UaProperty getEventTypeNode();

	@Mandatory
	NodeId getEventType();

	@Mandatory
	void setEventType(NodeId value) throws StatusException;

	/**
	 * The property is named SourceNode, so its node accessor reads getSourceNodeNode;
	 * getSourceNode below returns the NodeId value instead.
	 */
	@Mandatory
	UaProperty getSourceNodeNode();

	@Mandatory
	NodeId getSourceNode();

	@Mandatory
	void setSourceNode(NodeId value) throws StatusException;

	@Mandatory
	UaProperty getSourceNameNode();

	@Mandatory
	String getSourceName();

	@Mandatory
	void setSourceName(String value) throws StatusException;

	@Mandatory
	UaProperty getTimeNode();

	/**
	 * Time and ReceiveTime are separate DateTime properties with independent setters.
	 */
	@Mandatory
	DateTime getTime();

	@Mandatory
	void setTime(DateTime value) throws StatusException;

	@Mandatory
	UaProperty getReceiveTimeNode();

	@Mandatory
	DateTime getReceiveTime();

	@Mandatory
	void setReceiveTime(DateTime value) throws StatusException;

	@Optional
	UaProperty getLocalTimeNode();

	/**
	 * LocalTime uses TimeZoneDataType, not DateTime like Time and ReceiveTime.
	 */
	@Optional
	TimeZoneDataType getLocalTime();

	@Optional
	void setLocalTime(TimeZoneDataType value) throws StatusException;

	@Mandatory
	UaProperty getMessageNode();

	@Mandatory
	LocalizedText getMessage();

	@Mandatory
	void setMessage(LocalizedText value) throws StatusException;

	@Mandatory
	UaProperty getSeverityNode();

	/**
	 * Severity is an UnsignedShort, so the setter takes that wrapper type, not a Java int.
	 */
	@Mandatory
	UnsignedShort getSeverity();

	@Mandatory
	void setSeverity(UnsignedShort value) throws StatusException;

	@Optional
	UaProperty getConditionClassIdNode();

	@Optional
	NodeId getConditionClassId();

	@Optional
	void setConditionClassId(NodeId value) throws StatusException;

	@Optional
	UaProperty getConditionClassNameNode();

	@Optional
	LocalizedText getConditionClassName();

	@Optional
	void setConditionClassName(LocalizedText value) throws StatusException;

	@Optional
	UaProperty getConditionSubClassIdNode();

	/**
	 * The sub-class id and name are arrays, unlike the single-valued class id and name, so an
	 * event can carry several sub-class entries.
	 */
	@Optional
	NodeId[] getConditionSubClassId();

	@Optional
	void setConditionSubClassId(NodeId[] value) throws StatusException;

	@Optional
	UaProperty getConditionSubClassNameNode();

	@Optional
	LocalizedText[] getConditionSubClassName();

	@Optional
	void setConditionSubClassName(LocalizedText[] value) throws StatusException;
}

/*
 * Declares a diagnostics variable type whose child variables hold identifiers, settings and
 * counter values, and every accessor is marked Mandatory. Each name constant has a matching trio:
 * a getter that returns the child as BaseDataVariableType, a getter for its value, and a setter
 * declared to throw StatusException. Most values are UnsignedInteger counters. SessionId is a
 * NodeId, PublishingInterval is a Double, PublishingEnabled is a Boolean read through
 * isPublishingEnabled, and Priority is an UnsignedByte.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.UnsignedByte;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2172")
public interface SubscriptionDiagnosticsType extends BaseDataVariableType {
	/**
	 * Each constant's string equals the suffix of its accessor names, for example
	 * REPUBLISH_REQUEST_COUNT and getRepublishRequestCountNode. The constants are not in the same
	 * order as the accessors below, so look them up by name, not by position.
	 */
	public static final String REPUBLISH_REQUEST_COUNT = "RepublishRequestCount";
	public static final String SESSION_ID = "SessionId";
	public static final String MONITORED_ITEM_COUNT = "MonitoredItemCount";
	public static final String TRANSFERRED_TO_ALT_CLIENT_COUNT = "TransferredToAltClientCount";
	public static final String MAX_KEEP_ALIVE_COUNT = "MaxKeepAliveCount";
	public static final String CURRENT_LIFETIME_COUNT = "CurrentLifetimeCount";
	public static final String MODIFY_COUNT = "ModifyCount";
	public static final String NEXT_SEQUENCE_NUMBER = "NextSequenceNumber";
	public static final String DISABLE_COUNT = "DisableCount";
	public static final String DISCARDED_MESSAGE_COUNT = "DiscardedMessageCount";
	public static final String PUBLISHING_INTERVAL = "PublishingInterval";
	public static final String PUBLISHING_ENABLED = "PublishingEnabled";
	public static final String TRANSFER_REQUEST_COUNT = "TransferRequestCount";
	public static final String CURRENT_KEEP_ALIVE_COUNT = "CurrentKeepAliveCount";
	public static final String DATA_CHANGE_NOTIFICATIONS_COUNT = "DataChangeNotificationsCount";
	public static final String EVENT_NOTIFICATIONS_COUNT = "EventNotificationsCount";
	public static final String REPUBLISH_MESSAGE_COUNT = "RepublishMessageCount";
	public static final String PRIORITY = "Priority";
	public static final String LATE_PUBLISH_REQUEST_COUNT = "LatePublishRequestCount";
	public static final String PUBLISH_REQUEST_COUNT = "PublishRequestCount";
	public static final String MONITORING_QUEUE_OVERFLOW_COUNT = "MonitoringQueueOverflowCount";
	public static final String MAX_NOTIFICATIONS_PER_PUBLISH = "MaxNotificationsPerPublish";
	public static final String EVENT_QUEUE_OVERFLOW_COUNT = "EventQueueOverflowCount";
	public static final String DISABLED_MONITORED_ITEM_COUNT = "DisabledMonitoredItemCount";
	public static final String SUBSCRIPTION_ID = "SubscriptionId";
	public static final String REPUBLISH_MESSAGE_REQUEST_COUNT = "RepublishMessageRequestCount";
	public static final String MAX_LIFETIME_COUNT = "MaxLifetimeCount";
	public static final String UNACKNOWLEDGED_MESSAGE_COUNT = "UnacknowledgedMessageCount";
	public static final String NOTIFICATIONS_COUNT = "NotificationsCount";
	public static final String ENABLE_COUNT = "EnableCount";
	public static final String TRANSFERRED_TO_SAME_CLIENT_COUNT = "TransferredToSameClientCount";

	/**
	 * Child nodes are typed BaseDataVariableType, not UaProperty as in the sibling types, so each
	 * child is itself a data variable rather than a property.
	 */
	@Mandatory
	public BaseDataVariableType getRepublishRequestCountNode();

	@Mandatory
	public UnsignedInteger getRepublishRequestCount();

	/**
	 * Nothing in this interface increments a counter in place. To update one, a caller must read
	 * the value, compute the new one and set it, and a StatusException from the setter signals
	 * that the write failed.
	 */
	@Mandatory
	public void setRepublishRequestCount(UnsignedInteger value)
			throws StatusException;

	@Mandatory
	public BaseDataVariableType getSessionIdNode();

	/**
	 * Returns a NodeId rather than a number. It is the only NodeId-valued child here, while
	 * SubscriptionId further down is an UnsignedInteger.
	 */
	@Mandatory
	public NodeId getSessionId();

	@Mandatory
	public void setSessionId(NodeId value) throws StatusException;

	@Mandatory
	public BaseDataVariableType getMonitoredItemCountNode();

	@Mandatory
	public UnsignedInteger getMonitoredItemCount();

	@Mandatory
	public void setMonitoredItemCount(UnsignedInteger value)
			throws StatusException;

	@Mandatory
	public BaseDataVariableType getTransferredToAltClientCountNode();

	/**
	 * TransferredToAltClientCount and TransferredToSameClientCount, at the end, are separate
	 * children with independent setters.
	 */
	@Mandatory
	public UnsignedInteger getTransferredToAltClientCount();

	@Mandatory
	public void setTransferredToAltClientCount(UnsignedInteger value)
			throws StatusException;

	@Mandatory
	public BaseDataVariableType getMaxKeepAliveCountNode();

	/**
	 * MaxKeepAliveCount and CurrentKeepAliveCount are separate children with independent setters,
	 * and no accessor here checks one against the other.
	 */
	@Mandatory
	public UnsignedInteger getMaxKeepAliveCount();

	@Mandatory
	public void setMaxKeepAliveCount(UnsignedInteger value)
			throws StatusException;

	@Mandatory
	public BaseDataVariableType getCurrentLifetimeCountNode();

	/**
	 * The same split applies here: CurrentLifetimeCount and MaxLifetimeCount are set
	 * independently.
	 */
	@Mandatory
	public UnsignedInteger getCurrentLifetimeCount();

	@Mandatory
	public void setCurrentLifetimeCount(UnsignedInteger value)
			throws StatusException;

	@Mandatory
	public BaseDataVariableType getModifyCountNode();

	@Mandatory
	public UnsignedInteger getModifyCount();

	@Mandatory
	public void setModifyCount(UnsignedInteger value) throws StatusException;

	@Mandatory
	public BaseDataVariableType getNextSequenceNumberNode();

	/**
	 * Nothing in this interface advances this number, so setNextSequenceNumber is the only writer
	 * declared here.
	 */
	@Mandatory
	public UnsignedInteger getNextSequenceNumber();

	@Mandatory
	public void setNextSequenceNumber(UnsignedInteger value)
			throws StatusException;

	@Mandatory
	public BaseDataVariableType getDisableCountNode();

	/**
	 * DisableCount and EnableCount, further down, are separate children with their own setters.
	 */
	@Mandatory
	public UnsignedInteger getDisableCount();

	@Mandatory
	public void setDisableCount(UnsignedInteger value) throws StatusException;

	@Mandatory
	public BaseDataVariableType getDiscardedMessageCountNode();

	@Mandatory
	public UnsignedInteger getDiscardedMessageCount();

	@Mandatory
	public void setDiscardedMessageCount(UnsignedInteger value)
			throws StatusException;

	@Mandatory
	public BaseDataVariableType getPublishingIntervalNode();

	/**
	 * The Double is boxed and can be null, and unboxing a null result into a double primitive
	 * throws NullPointerException.
	 */
	@Mandatory
	public Double getPublishingInterval();

	@Mandatory
	public void setPublishingInterval(Double value) throws StatusException;

	@Mandatory
	public BaseDataVariableType getPublishingEnabledNode();

	/**
	 * Named with is rather than get because the value is a Boolean, while the setter keeps the set
	 * prefix. A null Boolean also throws when unboxed.
	 */
	@Mandatory
	public Boolean isPublishingEnabled();

	@Mandatory
	public void setPublishingEnabled(Boolean value) throws StatusException;

	@Mandatory
	public BaseDataVariableType getTransferRequestCountNode();

	@Mandatory
	public UnsignedInteger getTransferRequestCount();

	@Mandatory
	public void setTransferRequestCount(UnsignedInteger value)
			throws StatusException;

	@Mandatory
	public BaseDataVariableType getCurrentKeepAliveCountNode();

	@Mandatory
	public UnsignedInteger getCurrentKeepAliveCount();

	@Mandatory
	public void setCurrentKeepAliveCount(UnsignedInteger value)
			throws StatusException;

	@Mandatory
	public BaseDataVariableType getDataChangeNotificationsCountNode();

	@Mandatory
	public UnsignedInteger getDataChangeNotificationsCount();

	@Mandatory
	public void setDataChangeNotificationsCount(UnsignedInteger value)
			throws StatusException;

	@Mandatory
	public BaseDataVariableType getEventNotificationsCountNode();

	@Mandatory
	public UnsignedInteger getEventNotificationsCount();

	@Mandatory
	public void setEventNotificationsCount(UnsignedInteger value)
			throws StatusException;

	@Mandatory
	public BaseDataVariableType getRepublishMessageCountNode();

	@Mandatory
	public UnsignedInteger getRepublishMessageCount();

	@Mandatory
	public void setRepublishMessageCount(UnsignedInteger value)
			throws StatusException;

	@Mandatory
	public BaseDataVariableType getPriorityNode();

	/**
	 * UnsignedByte is the only byte-sized value in this interface; every other counter uses
	 * UnsignedInteger.
	 */
	@Mandatory
	public UnsignedByte getPriority();

	@Mandatory
	public void setPriority(UnsignedByte value) throws StatusException;

	@Mandatory
	public BaseDataVariableType getLatePublishRequestCountNode();

	@Mandatory
	public UnsignedInteger getLatePublishRequestCount();

	@Mandatory
	public void setLatePublishRequestCount(UnsignedInteger value)
			throws StatusException;

	@Mandatory
	public BaseDataVariableType getPublishRequestCountNode();

	@Mandatory
	public UnsignedInteger getPublishRequestCount();

	@Mandatory
	public void setPublishRequestCount(UnsignedInteger value)
			throws StatusException;

	@Mandatory
	public BaseDataVariableType getMonitoringQueueOverflowCountNode();

	/**
	 * MonitoringQueueOverflowCount and EventQueueOverflowCount are distinct children, so choose
	 * the accessor by its full name.
	 */
	@Mandatory
	public UnsignedInteger getMonitoringQueueOverflowCount();

	@Mandatory
	public void setMonitoringQueueOverflowCount(UnsignedInteger value)
			throws StatusException;

	@Mandatory
	public BaseDataVariableType getMaxNotificationsPerPublishNode();

	@Mandatory
	public UnsignedInteger getMaxNotificationsPerPublish();

	@Mandatory
	public void setMaxNotificationsPerPublish(UnsignedInteger value)
			throws StatusException;

	@Mandatory
	public BaseDataVariableType getEventQueueOverflowCountNode();

	@Mandatory
	public UnsignedInteger getEventQueueOverflowCount();

	@Mandatory
	public void setEventQueueOverflowCount(UnsignedInteger value)
			throws StatusException;

	@Mandatory
	public BaseDataVariableType getDisabledMonitoredItemCountNode();

	/**
	 * This is a separate child from MonitoredItemCount, and no accessor here ties the two values
	 * together.
	 */
	@Mandatory
	public UnsignedInteger getDisabledMonitoredItemCount();

	@Mandatory
	public void setDisabledMonitoredItemCount(UnsignedInteger value)
			throws StatusException;

	@Mandatory
	public BaseDataVariableType getSubscriptionIdNode();

	@Mandatory
	public UnsignedInteger getSubscriptionId();

	@Mandatory
	public void setSubscriptionId(UnsignedInteger value) throws StatusException;

	@Mandatory
	public BaseDataVariableType getRepublishMessageRequestCountNode();

	/**
	 * RepublishMessageRequestCount, RepublishRequestCount and RepublishMessageCount are three
	 * distinct children whose names differ only in part, so pick the accessor carefully.
	 */
	@Mandatory
	public UnsignedInteger getRepublishMessageRequestCount();

	@Mandatory
	public void setRepublishMessageRequestCount(UnsignedInteger value)
			throws StatusException;

	@Mandatory
	public BaseDataVariableType getMaxLifetimeCountNode();

	@Mandatory
	public UnsignedInteger getMaxLifetimeCount();

	@Mandatory
	public void setMaxLifetimeCount(UnsignedInteger value)
			throws StatusException;

	@Mandatory
	public BaseDataVariableType getUnacknowledgedMessageCountNode();

	@Mandatory
	public UnsignedInteger getUnacknowledgedMessageCount();

	@Mandatory
	public void setUnacknowledgedMessageCount(UnsignedInteger value)
			throws StatusException;

	@Mandatory
	public BaseDataVariableType getNotificationsCountNode();

	/**
	 * NotificationsCount is its own child, separate from DataChangeNotificationsCount and
	 * EventNotificationsCount, and no accessor here keeps them consistent.
	 */
	@Mandatory
	public UnsignedInteger getNotificationsCount();

	@Mandatory
	public void setNotificationsCount(UnsignedInteger value)
			throws StatusException;

	@Mandatory
	public BaseDataVariableType getEnableCountNode();

	@Mandatory
	public UnsignedInteger getEnableCount();

	@Mandatory
	public void setEnableCount(UnsignedInteger value) throws StatusException;

	@Mandatory
	public BaseDataVariableType getTransferredToSameClientCountNode();

	@Mandatory
	public UnsignedInteger getTransferredToSameClientCount();

	/**
	 * Every setter in this interface is declared to throw only StatusException, while the method
	 * calls in sibling types also throw ServiceException.
	 */
	@Mandatory
	public void setTransferredToSameClientCount(UnsignedInteger value)
			throws StatusException;

}

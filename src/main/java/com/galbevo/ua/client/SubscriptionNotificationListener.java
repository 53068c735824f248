package com.galbevo.ua.client;

import com.galbevo.ua.stack.builtintypes.DataValue;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.ExtensionObject;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.NotificationData;

/** 
 * Use this interface to receive the notifications concerning the Subscription.
 */
public interface SubscriptionNotificationListener
{
	/**
	 * This method is called when a buffer overflow is indicated.
	 * 
	 * @param subscription The subscription
	 * @param clientHandle client handle of the monitored item
	 * @param overflowEventFields the event fields of the overflow
	 */
	default void onBufferOverflow(final Subscription subscription, 
		final UnsignedInteger clientHandle, 
		final ExtensionObject[] overflowEventFields) {}
	
	/**
	 * This method is called when a data change is received for a
	 * MonitoredDataItem.
	 * 
	 * @param subscription
	 * @param monitoredItem
	 * @param newValue
	 */
	default void onDataChange(final Subscription subscription,
			final MonitoredDataItem monitoredItem, final DataValue newValue) {}

	/**
	 * This method is called when an error occurs in the Subscription.
	 * 
	 * @param subscription The Subscription that has an error to report
	 * @param sourceId Source of the error, if identified; otherwise null
	 * @param exception The exception that describes the error.
	 */
	default void onError(final Subscription subscription, final Object sourceId,
			final Exception exception) {}

	/**
	 * This method is called when an event is received for a
	 * {@link MonitoredEventItem}.
	 * 
	 * @param subscription
	 * @param monitoredItem 
	 * @param selectFeilds the event fields. 
	 */
	default void onEvent(final Subscription subscription,
			final MonitoredEventItem monitoredItem, Variant[] selectFeilds) {}

	/**
	 * This method is called when data is missed according to the sequence numbers.
	 * 
	 * @param subscription
	 * @param clientHandle
	 * @param snLast
	 * @param snFirst
	 * @param statusCode
	 * @return a sequence number; the default implementation returns 0.
	 */
	default long onMissingData(final Subscription subscription,
		final UnsignedInteger clientHandle,
		final long snLast,
		final long snFirst,
		final StatusCode statusCode) { return 0; };

	/**
	 * This method is called whenever a NotificationData message is received for
	 * the Subscription.
	 * 
	 * @param subscription The subscription updated
	 * @param notificationData The update message from the server
	 */
	default void onNotificationData(final Subscription subscription, final NotificationData notificationData) {}

	/**
	 * This method is called when the status of the Subscription changes.
	 *
	 * @param subscription The subscription to report from
	 * @param oldStatus the previous status
	 * @param status the new status
	 * @param infoBits diagnostic information about the status
	 */
	default void onStatusChange(final Subscription subscription, final StatusCode oldStatus, final
		StatusCode status, final DiagnosticInfo infoBits) {}
}

package com.galbevo.ua.server;

import com.galbevo.ua.ServiceException;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.core.AggregateFilterResult;
import com.galbevo.ua.stack.core.EventFilter;
import com.galbevo.ua.stack.core.EventFilterResult;
import com.galbevo.ua.stack.core.MonitoringFilter;
import com.galbevo.ua.stack.core.MonitoringFilterResult;
import com.galbevo.ua.stack.core.MonitoringMode;
import com.galbevo.ua.stack.core.MonitoringParameters;
import com.galbevo.ua.stack.utils.NumericRange;

/**
 * Listener for Subscription and MonitoredItem changes.
 */
public interface SubscriptionManagerListener {

	/**
	 * Called when a Subscription has been added.
	 */
	void onAddSubscription(ServiceContext context, Subscription s)
			throws ServiceException;

	/**
	 * Called after a MonitoredItem has been created.
	 */
	void onAfterCreateMonitoredItem(ServiceContext context, Subscription s,
			MonitoredItem item);

	/**
	 * This has no javadoc, unlike the other callbacks. By its name it pairs with
	 * onDeleteMonitoredItem. Unlike that method it declares no checked exception, so
	 * implementations cannot decline anything by throwing StatusException. The same holds for the
	 * other onAfter* callbacks and onModifySubscription.
	 */
	void onAfterDeleteMonitoredItem(ServiceContext context, Subscription s,
			MonitoredItem item);

	/**
	 * Called after a MonitoredItem has been modified.
	 */
	void onAfterModifyMonitoredItem(ServiceContext context,	Subscription s, MonitoredItem item);

	/**
	 * Called when a Subscription is about to create a monitored item for a data
	 * change. It is possible to modify and pass back modified parameters or
	 * decline the Monitored Item creation request by throwing an exception.
	 */
	void onCreateMonitoredDataItem(ServiceContext context, Subscription s,
			NodeId nodeId, UnsignedInteger attributeId,
			NumericRange indexRange, MonitoringParameters requestedParameters,
			MonitoringFilter filter, AggregateFilterResult filterResult,
			MonitoringMode monitoringMode) throws StatusException;

	/**
	 * Called when a Subscription is about to create a monitored item for an
	 * event change. It is possible modify and pass back modified parameters or
	 * decline the Monitored Item creation request by throwing an exception.
	 */
	void onCreateMonitoredEventItem(ServiceContext context, Subscription s,
			NodeId nodeId, EventFilter eventFilter,
			EventFilterResult filterResult) throws StatusException;

	/**
	 * Called when a Subscription is about to delete a monitored item.
	 */
	void onDeleteMonitoredItem(ServiceContext context, Subscription s,
			MonitoredItem item) throws StatusException;

	/**
	 * Called when a Subscription is about to modify a monitoring a data change.
	 * It is possible modify and pass back modified parameters or decline the
	 * Monitored Item modification request by throwing an exception.
	 */
	void onModifyMonitoredDataItem(ServiceContext context, Subscription s,
			MonitoredDataItem item, MonitoringParameters parameters,
			MonitoringFilter filter, MonitoringFilterResult filterResult)
					throws StatusException;

	/**
	 * Called when a Subscription is about to modify a monitoring an event
	 * change. It is possible modify and pass back modified parameters or
	 * decline the Monitored Item modification request by throwing an exception.
	 */
	void onModifyMonitoredEventItem(ServiceContext context, Subscription s,
			MonitoredEventItem item, EventFilter eventFilter,
			EventFilterResult filterResult) throws StatusException;

	/**
	 * Called when an existing Subscription has been modified.
	 */
	void onModifySubscription(ServiceContext context, Subscription s);

	/**
	 * Called when a Subscription is about to be removed.
	 */
	void onRemoveSubscription(ServiceContext context, Subscription s)
			throws ServiceException;

}

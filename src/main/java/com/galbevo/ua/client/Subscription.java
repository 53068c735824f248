package com.galbevo.ua.client;

import com.galbevo.ua.ServiceException;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.stack.builtintypes.DataValue;
import com.galbevo.ua.stack.builtintypes.ExtensionObject;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedByte;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.core.CreateMonitoredItemsRequest;
import com.galbevo.ua.stack.core.CreateSubscriptionRequest;
import com.galbevo.ua.stack.core.CreateSubscriptionResponse;
import com.galbevo.ua.stack.core.DataChangeNotification;
import com.galbevo.ua.stack.core.DeleteMonitoredItemsRequest;
import com.galbevo.ua.stack.core.EventFieldList;
import com.galbevo.ua.stack.core.EventNotificationList;
import com.galbevo.ua.stack.core.MonitoredItemCreateRequest;
import com.galbevo.ua.stack.core.MonitoredItemCreateResult;
import com.galbevo.ua.stack.core.MonitoredItemNotification;
import com.galbevo.ua.stack.core.MonitoringMode;
import com.galbevo.ua.stack.core.NotificationData;
import com.galbevo.ua.stack.core.NotificationMessage;
import com.galbevo.ua.stack.core.SetMonitoringModeRequest;
import com.galbevo.ua.stack.core.StatusChangeNotification;
import com.galbevo.ua.stack.core.TimestampsToReturn;
import com.galbevo.ua.stack.encoding.DecodingException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A subscription of the client. It is created in the server by
 * {@link UaClient#addSubscription(Subscription)}, together with its monitored items; the items
 * added after that are created at once. The notifications that the client receives for the
 * subscription are given to its {@link SubscriptionNotificationListener}s, and the keep-alive
 * messages to its {@link SubscriptionAliveListener}s.
 * <p>
 * The parameters (publishing interval and the counts) are used when the subscription is created.
 */
public class Subscription {

	private static final Logger logger = LoggerFactory.getLogger(Subscription.class);

	private final List<SubscriptionAliveListener> aliveListeners = new CopyOnWriteArrayList<>();
	private volatile UaClient client;
	private final Map<UnsignedInteger, MonitoredItem> items = new ConcurrentHashMap<>();
	private volatile UnsignedInteger lifetimeCount = UnsignedInteger.valueOf(60);
	private volatile UnsignedInteger maxKeepAliveCount = UnsignedInteger.valueOf(20);
	private volatile UnsignedInteger maxNotificationsPerPublish = UnsignedInteger.ZERO;
	private final List<SubscriptionNotificationListener> notificationListeners = new CopyOnWriteArrayList<>();
	private volatile UnsignedByte priority = UnsignedByte.ZERO;
	private volatile boolean publishingEnabled = true;
	private volatile double publishingInterval = 1000;
	private volatile UnsignedInteger subscriptionId;
	private volatile TimestampsToReturn timestamps = TimestampsToReturn.Both;

	public void addAliveListener(SubscriptionAliveListener listener) {
		aliveListeners.add(listener);
	}

	/**
	 * Adds the item to the subscription; if the subscription is created in the server, the item is
	 * created there as well.
	 *
	 * @throws StatusException
	 *             if the server did not create the item
	 */
	public void addItem(MonitoredItem item) throws ServiceException, StatusException {
		// The item goes into the map before it is created in the server, so a notification that
		// arrives at once finds it by its client handle.
		item.setSubscription(this);
		items.put(item.getClientHandle(), item);
		if (isCreated()) {
			try {
				createItems(Collections.singletonList(item));
			} catch (ServiceException | StatusException e) {
				// A failed creation is undone, so the item is neither left in the map nor still
				// pointing at this subscription.
				items.remove(item.getClientHandle());
				item.setSubscription(null);
				throw e;
			}
		}
	}

	public void addNotificationListener(SubscriptionNotificationListener listener) {
		notificationListeners.add(listener);
	}

	/**
	 * @return the client that the subscription was added to, or null
	 */
	public UaClient getClient() {
		return client;
	}

	/**
	 * @return the monitored items of the subscription
	 */
	public MonitoredItem[] getItems() {
		return items.values().toArray(new MonitoredItem[0]);
	}

	public UnsignedInteger getLifetimeCount() {
		return lifetimeCount;
	}

	public UnsignedInteger getMaxKeepAliveCount() {
		return maxKeepAliveCount;
	}

	/**
	 * @return the publishing interval in milliseconds, as revised by the server once the
	 *         subscription is created
	 */
	public double getPublishingInterval() {
		return publishingInterval;
	}

	/**
	 * @return the id that the server gave to the subscription, or null if it is not created
	 */
	public UnsignedInteger getSubscriptionId() {
		return subscriptionId;
	}

	/**
	 * @return true, if the subscription is created in the server
	 */
	public boolean isCreated() {
		return subscriptionId != null;
	}

	public void removeAliveListener(SubscriptionAliveListener listener) {
		aliveListeners.remove(listener);
	}

	/**
	 * Removes the item from the subscription, and deletes it from the server.
	 */
	public void removeItem(MonitoredItem item) throws ServiceException {
		// Removing from the map first makes a repeated call, or a call with an item that is not in
		// this subscription, do nothing.
		if (items.remove(item.getClientHandle()) == null) {
			return;
		}
		// The delete request needs both ids from the server; an item that was never created there
		// is only dropped locally.
		if (isCreated() && item.isCreated()) {
			client.serviceRequest(new DeleteMonitoredItemsRequest(null, subscriptionId,
					new UnsignedInteger[] { item.getMonitoredItemId() }));
		}
		item.setDeleted();
	}

	public void removeNotificationListener(SubscriptionNotificationListener listener) {
		notificationListeners.remove(listener);
	}

	public void setLifetimeCount(UnsignedInteger lifetimeCount) {
		this.lifetimeCount = lifetimeCount;
	}

	public void setMaxKeepAliveCount(UnsignedInteger maxKeepAliveCount) {
		this.maxKeepAliveCount = maxKeepAliveCount;
	}

	/**
	 * @param publishingInterval
	 *            the publishing interval in milliseconds, requested when the subscription is
	 *            created
	 */
	public void setPublishingInterval(double publishingInterval) {
		this.publishingInterval = publishingInterval;
	}

	@Override
	public String toString() {
		return "Subscription: SubscriptionId=" + subscriptionId + ", PublishingInterval=" + publishingInterval;
	}

	/**
	 * Creates the subscription and its items in the server.
	 */
	void create(UaClient client) throws ServiceException, StatusException {
		// The client is kept before the request, because createItems and the decoding of
		// notifications go through it.
		this.client = client;
		CreateSubscriptionResponse response = client.serviceRequest(new CreateSubscriptionRequest(null,
				publishingInterval, lifetimeCount, maxKeepAliveCount, maxNotificationsPerPublish, publishingEnabled,
				priority));
		// The revised values replace the requested ones, so a later create, such as after a
		// reconnect, requests what the server granted the first time.
		subscriptionId = response.getSubscriptionId();
		publishingInterval = response.getRevisedPublishingInterval();
		lifetimeCount = response.getRevisedLifetimeCount();
		maxKeepAliveCount = response.getRevisedMaxKeepAliveCount();
		// Alive listeners run once the id is set but before the items exist in the server.
		for (SubscriptionAliveListener listener : aliveListeners) {
			listener.onAfterCreate(this);
		}
		// Items added before the subscription was created are created here in one request, from a
		// copy of the map's values.
		if (!items.isEmpty()) {
			createItems(new ArrayList<>(items.values()));
		}
	}

	/**
	 * Handles a notification message of the subscription, or a keep-alive message (without
	 * notifications).
	 */
	void onNotificationMessage(NotificationMessage message) {
		ExtensionObject[] data = message.getNotificationData();
		// A message without notification data is a keep-alive and goes only to the alive
		// listeners.
		if (data == null || data.length == 0) {
			for (SubscriptionAliveListener listener : aliveListeners) {
				listener.onAlive(this);
			}
			return;
		}
		for (ExtensionObject object : data) {
			NotificationData notification;
			try {
				notification = object.decode(client.getEncoderContext());
			} catch (DecodingException | RuntimeException e) {
				fireError(object, e);
				continue;
			}
			// Generic listeners get every decoded notification before the typed callbacks below.
			for (SubscriptionNotificationListener listener : notificationListeners) {
				listener.onNotificationData(this, notification);
			}
			if (notification instanceof DataChangeNotification) {
				onDataChange((DataChangeNotification) notification);
			} else if (notification instanceof EventNotificationList) {
				onEvents((EventNotificationList) notification);
			} else if (notification instanceof StatusChangeNotification) {
				StatusChangeNotification change = (StatusChangeNotification) notification;
				for (SubscriptionNotificationListener listener : notificationListeners) {
					// The first status argument is always StatusCode.GOOD; the server's status is
					// passed as the second.
					listener.onStatusChange(this, StatusCode.GOOD, change.getStatus(), change.getDiagnosticInfo());
				}
			}
		}
	}

	/**
	 * The subscription was deleted from the server.
	 */
	void setDeleted() {
		// The items stay in the map, marked not created, so that create() can create them again in
		// a new session.
		subscriptionId = null;
		for (MonitoredItem item : items.values()) {
			item.setNotCreated();
		}
	}

	/**
	 * Sets the monitoring mode of the item in the server.
	 */
	void setMonitoringMode(MonitoredItem item, MonitoringMode mode) throws ServiceException {
		client.serviceRequest(new SetMonitoringModeRequest(null, subscriptionId, mode,
				new UnsignedInteger[] { item.getMonitoredItemId() }));
	}

	private void createItems(Collection<MonitoredItem> itemsToCreate) throws ServiceException, StatusException {
		// The copy fixes the order, so result i of the response belongs to list.get(i).
		List<MonitoredItem> list = new ArrayList<>(itemsToCreate);
		MonitoredItemCreateRequest[] requests = new MonitoredItemCreateRequest[list.size()];
		for (int i = 0; i < requests.length; i++) {
			requests[i] = list.get(i).createRequest();
		}
		MonitoredItemCreateResult[] results = client
				.serviceRequest(new CreateMonitoredItemsRequest(null, subscriptionId, timestamps, requests))
				.getResults();
		// Every result is handled: the good items are set up even when others fail, and the
		// exception carries only the last bad code.
		StatusCode failure = null;
		for (int i = 0; i < results.length; i++) {
			if (results[i].getStatusCode().isBad()) {
				failure = results[i].getStatusCode();
				logger.warn("Cannot create monitored item {}: {}", list.get(i), failure);
			} else {
				list.get(i).setCreateResult(results[i]);
			}
		}
		if (failure != null) {
			throw new StatusException("Cannot create monitored items: " + failure, failure);
		}
	}

	private void fireError(Object source, Exception e) {
		logger.warn("Cannot handle notification {}", source, e);
		for (SubscriptionNotificationListener listener : notificationListeners) {
			listener.onError(this, source, e);
		}
	}

	private void onDataChange(DataChangeNotification notification) {
		// A null list from the server means there is nothing to deliver.
		if (notification.getMonitoredItems() == null) {
			return;
		}
		for (MonitoredItemNotification itemNotification : notification.getMonitoredItems()) {
			MonitoredItem item = items.get(itemNotification.getClientHandle());
			// A handle of no known item, or of an event item, is skipped.
			if (!(item instanceof MonitoredDataItem)) {
				continue;
			}
			MonitoredDataItem dataItem = (MonitoredDataItem) item;
			DataValue value = itemNotification.getValue();
			// The item takes the new value before the listeners run, so a listener reading the
			// item sees it.
			dataItem.setValue(value);
			for (SubscriptionNotificationListener listener : notificationListeners) {
				listener.onDataChange(this, dataItem, value);
			}
		}
	}

	private void onEvents(EventNotificationList notification) {
		if (notification.getEvents() == null) {
			return;
		}
		for (EventFieldList event : notification.getEvents()) {
			MonitoredItem item = items.get(event.getClientHandle());
			if (!(item instanceof MonitoredEventItem)) {
				continue;
			}
			MonitoredEventItem eventItem = (MonitoredEventItem) item;
			// The item gets the fields before the listeners run, as with data changes.
			eventItem.onEvent(event.getEventFields());
			for (SubscriptionNotificationListener listener : notificationListeners) {
				listener.onEvent(this, eventItem, event.getEventFields());
			}
		}
	}
}

package com.galbevo.ua.client;

import com.galbevo.ua.ServiceException;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.Attributes;
import com.galbevo.ua.stack.core.EventFilter;
import com.galbevo.ua.stack.core.MonitoringMode;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A monitored item that monitors the events of a node (an event notifier). The events are given
 * to the {@link MonitoredEventItemListener} of the item and to the
 * {@link SubscriptionNotificationListener}s of the subscription.
 */
public class MonitoredEventItem extends MonitoredItem {

	private static final Logger logger = LoggerFactory.getLogger(MonitoredEventItem.class);

	/**
	 * Volatile, so a listener set on one thread is seen by the thread that delivers the events.
	 */
	private volatile MonitoredEventItemListener eventListener;

	public MonitoredEventItem(NodeId nodeId) {
		// Events are monitored through the EventNotifier attribute of the node.
		super(nodeId, Attributes.EventNotifier, MonitoringMode.Reporting);
	}

	public MonitoredEventItem(NodeId nodeId, EventFilter eventFilter) throws ServiceException {
		this(nodeId);
		setEventFilter(eventFilter);
	}

	/**
	 * @return the filter, or null
	 */
	public EventFilter getEventFilter() {
		return (EventFilter) getFilter();
	}

	/**
	 * @return the listener, or null
	 */
	public MonitoredEventItemListener getEventListener() {
		return eventListener;
	}

	/**
	 * Sets the filter, whose select clauses define the fields of the events. Set it before adding
	 * the item to a subscription.
	 */
	public void setEventFilter(EventFilter eventFilter) throws ServiceException {
		setFilter(eventFilter);
	}

	public void setEventListener(MonitoredEventItemListener eventListener) {
		this.eventListener = eventListener;
	}

	@Override
	protected long getDefaultQueueSize() {
		// By default up to 100 events are queued in the server between publishes.
		return 100;
	}

	void onEvent(Variant[] eventFields) {
		// The local copy keeps the null check and the call on the same listener if the listener is
		// replaced meanwhile.
		MonitoredEventItemListener listener = eventListener;
		if (listener != null) {
			try {
				listener.onEvent(this, eventFields);
			} catch (RuntimeException e) {
				logger.error("MonitoredEventItemListener failed", e);
			}
		}
	}
}

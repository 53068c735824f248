package com.galbevo.ua.server;

import com.galbevo.ua.EventData;
import com.galbevo.ua.EventListener;
import com.galbevo.ua.MonitoredItemBase;
import com.galbevo.ua.ServiceException;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.server.nodes.ServerNode;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.Attributes;
import com.galbevo.ua.stack.core.EventFieldList;
import com.galbevo.ua.stack.core.EventFilter;
import com.galbevo.ua.stack.core.EventFilterResult;
import com.galbevo.ua.stack.core.MonitoringMode;
import com.galbevo.ua.types.opcua.server.EventQueueOverflowEventTypeNode;

import java.util.List;
import java.util.concurrent.BlockingDeque;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingDeque;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// MonitoredItem subclass for events
public class MonitoredEventItem extends MonitoredItem {
	private static final Logger logger = LoggerFactory
			.getLogger(MonitoredEventItem.class);

	/**
	 * @deprecated Returns the shared MonitoredItemBase.maxQueueSize.
	 */
	@Deprecated
	public static int getMaxQueueSize() {
		return MonitoredItemBase.maxQueueSize;
	}

	/**
	 * @deprecated Sets the shared MonitoredItemBase.maxQueueSize. This will
	 *             affect all MonitoredItemBase classes, which may not be
	 *             desired.
	 */
	@Deprecated
	public static void setMaxQueueSize(int maxQueueSize) {
		if (maxQueueSize < 1) {
			throw new IllegalArgumentException(
					"maxQueueSize must be bigger than 0");
		}
		MonitoredItemBase.maxQueueSize = maxQueueSize;
	}

	/**
	 * The Event Queue.
	 */
	private BlockingDeque<EventFieldList> eventQueue;

	/**
	 * The content filter - optional.
	 */
	private final ContentFilterDefinition contentFilter = new ContentFilterDefinition();

	/**
	 * The selected field paths.
	 */
	private final List<List<QualifiedName>> selectClausePaths = new CopyOnWriteArrayList<>();

	/**
	 * A listener for the events registered.
	 */
	protected EventListener eventListener = new EventListener() {
		@Override
		public boolean isMonitored(UaNode node) {
			return MonitoredEventItem.this.filter(new EventData(node, null),
					true);
		}

		@Override
		public void onEvent(UaNode emitter, EventData eventData) {
			MonitoredEventItem.this.notifyEvent(eventData);
		}
	};

	private volatile boolean overflowed;

	/**
	 * Constructs a MonitoredEventItem for the given client handle and node ID.
	 * 
	 * @exception StatusException
	 *                when an invalid filter is passed.
	 */
	public MonitoredEventItem(ServiceContext serviceContext,
			Subscription subscription, UnsignedInteger clientHandle,
			NodeId monitoredItemId, EventFilter filter,
			EventFilterResult filterResult) throws StatusException {
		super(serviceContext, subscription, clientHandle, monitoredItemId,
				Attributes.EventNotifier, MonitoringMode.Reporting);
		setEventFilterResult(filterResult);
		try {
			setEventFilter(filter);
		} catch (ServiceException se) {
			throw new StatusException(se.getServiceResult());
		}
		// The defined queue size is first 0
		queueSize = 0;
	}

	/**
	 * Evaluates the {@link ContentFilterDefinition} for the event data. The
	 * result is false in cases where the filter evaluation gives null.
	 */
	public boolean filter(EventData eventData) {
		return filter(eventData, false);
	}

	/**
	 * Evaluates the {@link ContentFilterDefinition} for the event data. The
	 * <code>defaultResult</code> is returned in cases where the filter
	 * evaluation gives null.
	 */
	public Boolean filter(EventData eventData, Boolean defaultResult) {
		final Boolean filterResult = contentFilter.evaluate(eventData,
				defaultResult);
		return filterResult == null ? defaultResult : filterResult;
	}

	public int getCurrentQueueSize() {
		return eventQueue == null ? 0 : eventQueue.size();
	}

	/**
	 * Gets the EventFilter for this subscription.
	 * 
	 * @return Returns the eventFilter.
	 */
	public EventFilter getEventFilter() {
		return (EventFilter) getFilter();
	}

	/**
	 * @return the eventFilterResult
	 */
	public EventFilterResult getEventFilterResult() {
		return (EventFilterResult) getFilterResult();
	}

	/**
	 * Returns true, if events from the given node pass the filter.
	 */
	public boolean isMonitored(UaNode eventnotifier) {
		return filter(new EventData(eventnotifier, null), true);
	}

	/**
	 * A node event has occurred, add the event if the filters for this
	 * monitored node have been matched.
	 */
	public void notifyEvent(EventData eventData) {
		notifyEvent(eventData, true);
	}

	/**
	 * A node event has occurred, add the event if the filters for this
	 * monitored node have been matched OR they the caller has already checked
	 * the filter and the event can be assumed to match them, and the
	 * <code>filterCheckNeeded</code> parameter should be false.
	 */
	public void notifyEvent(EventData eventData, boolean filterCheckNeeded) {
		logger.debug("notifyEvent");
		/**
		 * Only if mode Reporting
		 */
		if (getMonitoringMode().equals(MonitoringMode.Reporting)
				&& eventData != null) {

			// The filter will be applied, if the caller does not assume we have
			// already checked the filter, and we don't yet know, if we want to
			// accept the event
			if (!filterCheckNeeded || filter(eventData)) {
				addEvent(eventData);
			}
		}
	}

	/**
	 * @deprecated Changed to notifyEvent.
	 */
	@Deprecated
	public void onEvent(UaNode eventnotifier, EventData eventData) {
		notifyEvent(eventData);
	}

	/**
	 * Add the new occurring event to the queue. Supply only the fields, which
	 * are selected into filter.
	 */
	private void addEvent(EventData eventData) {
		logger.debug("addNewEvent: eventData={} ClientHandle={}", eventData,
				clientHandle);

		enqueueEvent(new EventFieldList(clientHandle, Variant
				.asObjectArray(eventData.getFieldValues(selectClausePaths))));
	}

	/**
	 * With no queue (disabled or size 0) the event is dropped, yet the subscription is still told
	 * an event is available.
	 */
	private void enqueueEvent(EventFieldList event) {
		logger.debug("addNewEvent: queue={}", eventQueue);
		if (eventQueue != null) {
			// On a full queue, discardOldest removes the head and retries until the offer
			// succeeds; otherwise the new event is dropped. Either way the overflow flag is set.
			while (!eventQueue.offer(event)) {
				logger.warn(
						"addNewEvent: queue overflow: SubscriptionId={} ItemId={} QueueSize={}",
						subscription.getSubscriptionId(),
						getMonitoredItemId(),
						getQueueSize());
				overflowed = true;
				if (discardOldest) {
					eventQueue.pollFirst();
				} else {
					break;
				}
			}
		}
		subscription.newEventAvailable(this);
	}

	@Override
	protected long getDefaultQueueSize() {
		return MonitoredEventItem.maxQueueSize;
	}

	/**
	 * Gets the events. This empties the queue.
	 */
	protected void getEvents(List<EventFieldList> v) {
		if (eventQueue != null && eventQueue.size() > 0) {
			logger.debug("getEvents: queue.size={}", eventQueue.size());
			eventQueue.drainTo(v);
			// After an overflow one synthetic overflow event is added: first in the list when the
			// oldest were discarded, last otherwise, which marks where the gap lies.
			if (overflowed) {
				EventQueueOverflowEventTypeNode event = getNodeManagerRoot()
						.createEvent(EventQueueOverflowEventTypeNode.class);
				final DateTime now = DateTime.currentTime();
				event.setTime(now);
				event.setReceiveTime(now);
				event.setEventId(EventManager.createFullEventId(null));
				final EventData eventData = new EventData(event, null);
				// The overflow event is only needed for its field values, so it is removed from
				// the address space at once.
				EventManagerRoot.deleteOneShotEvent(event);
				EventFieldList overflowEvent = new EventFieldList(
						clientHandle,
						Variant.asObjectArray(eventData
								.getFieldValues(selectClausePaths)));
				// The flag is cleared only when the queue held events, so an overflow stays
				// pending until a later drain finds items.
				if (discardOldest) {
					v.add(0, overflowEvent);
				} else {
					v.add(overflowEvent);
				}
				overflowed = false;
				if (subscription.getSubscriptionManager().getSessionManager()
						.getServer().getDiagnosticsManager().isEnabled()) {
					subscription.getDiagnostics().getEventQueueOverflowCount().incrementAndGet();
				}
			}
		}
	}

	/**
	 * Returns the NodeManagerRoot, to which the subscription listens for node
	 * events.
	 */
	protected NodeManagerRoot getNodeManagerRoot() {
		return getSubscription().getSubscriptionManager()
				.getNodeManagerTable().getNodeManagerRoot();
	}

	@Override
	protected void plugNodeListener() {
		logger.debug("plugNodeListener: {}", getNode());
		if ((getNode() instanceof ServerNode)) {
			logger.debug("ok");
			((ServerNode) getNode()).addEventListener(eventListener);
		}
	}

	/**
	 * Sets the EventFilter for this EventMonitoredItem. (protected, because
	 * users do not have to call this directly, but can use setFilter to be able
	 * to use the same interface as in DataChanges)
	 * 
	 * @throws ServiceException
	 *             if parameters are incorrect
	 */
	protected final void setEventFilter(EventFilter eventFilter)
			throws ServiceException {
		setFilter(eventFilter);
	}

	protected void setEventFilterResult(EventFilterResult filterResult) {
		setFilterResult(filterResult);
	}

	@Override
	protected void unPlugNodeListener() {
		logger.debug("unPlugNodeListener {} {}", subscription, this);
		final UaNode n = getNode();
		if (n instanceof ServerNode) {
			((ServerNode) n).removeEventListener(eventListener);
		}
	}

	@Override
	protected void updateFilter() {
		ContentFilterDefinition.parseEventFilter(getNodeManagerRoot(),
				getEventFilter(), selectClausePaths, contentFilter,
				getEventFilterResult());
	}

	/**
	 * Called when the queue size is changed. A new queue with the current size
	 * is created, unless the item is disabled or the size is 0, and the old
	 * queue values are moved to the new queue.
	 */
	@Override
	protected void updateQueue() {
		logger.debug("updateQueue: MonitoredItem={}", this);
		final BlockingDeque<EventFieldList> oldQueue = eventQueue;

		// Disabled mode or a size of 0 or less leaves no queue, which makes enqueueEvent drop
		// events.
		if (getMonitoringMode().equals(MonitoringMode.Disabled)
				|| queueSize <= 0) {
			eventQueue = null;
		} else {
			// The size is cast to int, so a queue size above Integer.MAX_VALUE would wrap.
			eventQueue = new LinkedBlockingDeque<EventFieldList>(
					(int) queueSize);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("updateQueue: making queue of size: "
					+ (eventQueue == null ? "null" : queueSize));
		}

		if (oldQueue != null) {
			logger.debug("updateQueue: oldQueue={}", oldQueue);
			if (eventQueue != null) {
				// Old events are moved through enqueueEvent, so when the new queue is smaller the
				// overflow rules apply to them as well.
				while (!oldQueue.isEmpty()) {
					enqueueEvent(oldQueue.poll());
				}
			} else {
				oldQueue.clear();
			}
		}
		logger.debug("updateQueue done. Active size={}",
				eventQueue == null ? 0 : eventQueue.size());
	}
}

package com.galbevo.ua.server;

import com.galbevo.ua.MonitoredItemBase;
import com.galbevo.ua.ServiceException;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.core.MonitoringFilter;
import com.galbevo.ua.stack.core.MonitoringFilterResult;
import com.galbevo.ua.stack.core.MonitoringMode;
import com.galbevo.ua.stack.core.StatusCodes;
import com.galbevo.ua.stack.core.TimestampsToReturn;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Server-side monitored item bound to one subscription; subclasses attach listeners to the
 * monitored node through plug and unplug.
 */
public abstract class MonitoredItem extends MonitoredItemBase {
	private static final Logger logger = LoggerFactory
			.getLogger(MonitoredItem.class);

	/**
	 * Returns the shared MonitoredItemBase.maxQueueSize.
	 */
	public static int getMaxQueueSize() {
		return MonitoredItemBase.maxQueueSize;
	}

	/**
	 * The current service context of the operation that uses this item.
	 */
	private ServiceContext serviceContext;

	/**
	 * Sets the shared MonitoredItemBase.maxQueueSize. This will affect all
	 * MonitoredItemBase classes, which may not be desired.
	 */
	public static void setMaxQueueSize(int maxQueueSize) {
		if (maxQueueSize < 1) {
			throw new IllegalArgumentException(
					"maxQueueSize must be bigger than 0");
		}
		MonitoredItemBase.maxQueueSize = maxQueueSize;
	}

	/**
	 * The linked node.
	 */
	protected UaNode node;

	/**
	 * The link to the subscription.
	 */
	protected final Subscription subscription;

	/**
	 * The timestamps to publish the Value with.
	 */
	private volatile TimestampsToReturn timestampsToReturn = TimestampsToReturn.Both;

	/**
	 * The items linked to this item. Use addLink/removeLink to modify.
	 */
	protected List<MonitoredItem> links;

	/**
	 * Constructs a MonitoredItem for the given client handle and node ID.
	 * 
	 * @param serviceContext
	 *            The serviceContext of the service call, which has created this
	 *            MonitoredItem. It may be null at construction.
	 * @param subscription
	 * @param clientHandle
	 * @param monitoredItemId
	 * @param attributeId
	 * @param mode
	 */
	public MonitoredItem(ServiceContext serviceContext,
			Subscription subscription, UnsignedInteger clientHandle,
			NodeId monitoredItemId, UnsignedInteger attributeId,
			MonitoringMode mode) {
		// The base receives a null first argument, and this class keeps its own service context
		// instead.
		super(null, clientHandle, monitoredItemId, attributeId, mode);
		this.serviceContext = serviceContext;
		this.subscription = subscription;
	}

	/**
	 * Called when a subscription is closed.
	 */
	@Override
	public void close() {
		logger.debug("close: ItemId={}", getMonitoredItemId());
		unPlugNodeListener();
	}

	/**
	 * Returns true if the base items are equal and both belong to the same
	 * subscription.
	 */
	@Override
	public boolean equals(Object target) {
		// Base equality must hold first; the subscription is then compared by identity, so equal
		// items in different subscriptions differ.
		if (super.equals(target)) {
			final MonitoredItem m = (MonitoredItem) target;
			return this.subscription == m.subscription;
		}

		return false;
	}

	/**
	 * Returns the monitored node.
	 * 
	 * @return Returns the node.
	 */
	public synchronized UaNode getNode() {
		return node;
	}

	/**
	 * Get the current service context
	 */
	public ServiceContext getServiceContext() {
		return serviceContext;
	}

	/**
	 * @return the subscription
	 */
	public Subscription getSubscription() {
		return subscription;
	}

	/**
	 * @return the timestampsToReturn.
	 */
	public TimestampsToReturn getTimestampsToReturn() {
		return timestampsToReturn;
	}

	/**
	 * Returns the hash code of the base item.
	 */
	@Override
	public int hashCode() {
		// Uses the base hash only; this is consistent with equals because equals only narrows the
		// base equality.
		return super.hashCode();
	}

	/**
	 * Adds a link to this item.
	 */
	protected synchronized void addLink(MonitoredItem item) {
		if (this.links == null) {
			this.links = new CopyOnWriteArrayList<MonitoredItem>();
		}
		this.links.add(item);
	}

	/**
	 * Called to affirm a change in the monitoring mode.
	 */
	@Override
	protected void monitoringModeChanged() throws ServiceException {
		super.monitoringModeChanged();
		subscription.monitoringModeChanged(this);
	}

	/**
	 * Should be redefined in subclasses, so that each corresponding NodeData
	 * type can add the correct listeners.
	 */
	protected void plugNodeListener() {
		// Empty by default
	}

	/**
	 * Removes a link from this item.
	 * 
	 * @throws StatusException
	 *             with Bad_MonitoredItemIdInvalid if the item was not linked
	 */
	protected synchronized void removeLink(MonitoredItem item)
			throws StatusException {
		// Throws when the item is not linked, including when no link was ever added.
		if (this.links == null || !this.links.remove(item)) {
			throw new StatusException(StatusCode
					.valueOf(StatusCodes.Bad_MonitoredItemIdInvalid));
		}
	}

	protected void setClientHandle(UnsignedInteger clientHandle) {
		this.clientHandle = clientHandle;
	}

	/**
	 * Sets the filter of this item.
	 * <p>
	 * If the <code>filter</code> is incorrect for the specific MonitoredItem
	 * subclass, this will throw an exception.
	 * 
	 * @param filter
	 * @throws ServiceException
	 */
	@Override
	protected final void setFilter(MonitoringFilter filter)
			throws ServiceException {
		logger.debug("setFilter: {}", filter);
		super.setFilter(filter);
	}

	@Override
	protected void setFilterResult(MonitoringFilterResult filterResult) {
		super.setFilterResult(filterResult);
	}

	/**
	 * Set the node and move the node listener to it.
	 * 
	 * @param node
	 *            the node to set
	 */
	protected synchronized void setNode(UaNode node) {
		// Setting the same node again is a no-op, so the listener is not detached and attached
		// again.
		if (this.node == node) {
			return;
		}
		// The listener must leave the old node before the field changes, or the old node would
		// keep notifying this item.
		unPlugNodeListener();
		this.node = node;
		plugNodeListener();
	}

	/**
	 * Set the current service context
	 * 
	 * @param serviceContext
	 */
	protected void setServiceContext(ServiceContext serviceContext) {
		this.serviceContext = serviceContext;
	}

	/**
	 * @param timestampsToReturn
	 *            the timestampsToReturn to set. Defaults to
	 *            {@link TimestampsToReturn#Neither} in case of a null.
	 */
	protected void setTimestampsToReturn(TimestampsToReturn timestampsToReturn) {
		// A null value stores Neither, unlike the field default of Both.
		this.timestampsToReturn = timestampsToReturn == null ? TimestampsToReturn.Neither
				: timestampsToReturn;
	}

	/**
	 * Should be redefined in subclasses, so that node notifications are not
	 * left to the node referred, when the subscription is closed.
	 */
	protected void unPlugNodeListener() {
		// Empty by default
	}
}

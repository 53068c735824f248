package com.galbevo.ua.client;

import com.galbevo.ua.MonitoredItemBase;
import com.galbevo.ua.ServiceException;
import com.galbevo.ua.stack.builtintypes.ExtensionObject;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.core.MonitoredItemCreateRequest;
import com.galbevo.ua.stack.core.MonitoredItemCreateResult;
import com.galbevo.ua.stack.core.MonitoringFilter;
import com.galbevo.ua.stack.core.MonitoringMode;
import com.galbevo.ua.stack.core.MonitoringParameters;
import com.galbevo.ua.stack.core.ReadValueId;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A monitored item of a client {@link Subscription}. The item is created in the server when it
 * is added to a subscription that the client has added (see
 * {@link Subscription#addItem(MonitoredItem)}); its notifications are delivered through the
 * subscription.
 */
public abstract class MonitoredItem extends MonitoredItemBase {

	/**
	 * The counter is shared by all items, so no two items get the same client handle. The first
	 * item gets 1.
	 */
	private static final AtomicInteger clientHandles = new AtomicInteger();

	private volatile double samplingInterval;
	private volatile Subscription subscription;

	protected MonitoredItem(NodeId nodeId, UnsignedInteger attributeId, MonitoringMode monitoringMode) {
		super(UnsignedInteger.valueOf(clientHandles.incrementAndGet()), null, nodeId, attributeId, monitoringMode);
	}

	@Override
	public double getSamplingInterval() {
		return samplingInterval;
	}

	/**
	 * @return the subscription that the item belongs to, or null
	 */
	public Subscription getSubscription() {
		return subscription;
	}

	/**
	 * @return true, if the item has been created in the server
	 */
	public boolean isCreated() {
		// An item counts as created only while it has a MonitoredItemId; setNotCreated and
		// setDeleted clear it.
		return getMonitoredItemId() != null;
	}

	/**
	 * Sets the sampling interval requested, when the item is created. Set it before adding the
	 * item to a subscription.
	 *
	 * @param samplingInterval
	 *            the interval in milliseconds; 0 for the fastest, -1 for the publishing interval
	 */
	public void setSamplingInterval(double samplingInterval) {
		this.samplingInterval = samplingInterval;
	}

	/**
	 * Sets the monitoring mode of the item in the server, if it is created there.
	 */
	@Override
	protected void monitoringModeChanged() throws ServiceException {
		Subscription s = subscription;
		// Before creation, the mode is only stored and is sent with createRequest.
		if (s != null && isCreated()) {
			s.setMonitoringMode(this, getMonitoringMode());
		}
	}

	/**
	 * @return the request that creates the item in the server
	 */
	MonitoredItemCreateRequest createRequest() {
		MonitoringFilter filter = getFilter();
		return new MonitoredItemCreateRequest(
				new ReadValueId(getNodeId(), getAttributeId(), null, getDataEncoding()), getMonitoringMode(),
				new MonitoringParameters(getClientHandle(), samplingInterval,
						filter == null ? null : new ExtensionObject(filter), UnsignedInteger.valueOf(getQueueSize()),
						isDiscardOldest()));
	}

	/**
	 * Takes the values that the server revised when it created the item.
	 */
	void setCreateResult(MonitoredItemCreateResult result) {
		setMonitoredItemId(result.getMonitoredItemId());
		// The requested values are overwritten only by the values the server revised.
		if (result.getRevisedSamplingInterval() != null) {
			samplingInterval = result.getRevisedSamplingInterval();
		}
		if (result.getRevisedQueueSize() != null) {
			queueSize = result.getRevisedQueueSize().longValue();
		}
	}

	void setDeleted() {
		// The item loses both its server id and its subscription, so mode changes are no longer
		// sent.
		setNotCreated();
		subscription = null;
	}

	void setNotCreated() {
		setMonitoredItemId(null);
	}

	void setSubscription(Subscription subscription) {
		this.subscription = subscription;
	}
}

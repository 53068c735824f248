package com.galbevo.ua.client;

import com.galbevo.ua.ServiceException;
import com.galbevo.ua.stack.builtintypes.DataValue;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.core.Attributes;
import com.galbevo.ua.stack.core.DataChangeFilter;
import com.galbevo.ua.stack.core.MonitoringMode;

/**
 * A monitored item that monitors the value of an attribute (by default the Value). The changes
 * are given to the {@link SubscriptionNotificationListener}s of the subscription.
 */
public class MonitoredDataItem extends MonitoredItem {

	/**
	 * Volatile, so a value given to setValue is seen by readers on other threads.
	 */
	private volatile DataValue value;

	public MonitoredDataItem(NodeId nodeId) {
		this(nodeId, Attributes.Value, MonitoringMode.Reporting);
	}

	public MonitoredDataItem(NodeId nodeId, UnsignedInteger attributeId, MonitoringMode monitoringMode) {
		super(nodeId, attributeId, monitoringMode);
	}

	/**
	 * @return the filter, or null
	 */
	public DataChangeFilter getDataChangeFilter() {
		// The cast assumes that the filter was set through setDataChangeFilter or is null.
		return (DataChangeFilter) getFilter();
	}

	/**
	 * @return the last value received, or null
	 */
	public DataValue getValue() {
		return value;
	}

	/**
	 * Sets the filter of the item. Set it before adding the item to a subscription.
	 */
	public void setDataChangeFilter(DataChangeFilter filter) throws ServiceException {
		setFilter(filter);
	}

	@Override
	protected long getDefaultQueueSize() {
		// By default the server queues only one value of the item between publishes.
		return 1;
	}

	void setValue(DataValue value) {
		this.value = value;
	}
}

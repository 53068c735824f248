package com.galbevo.ua;

import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.core.MonitoringFilter;
import com.galbevo.ua.stack.core.MonitoringFilterResult;
import com.galbevo.ua.stack.core.MonitoringMode;
import com.galbevo.ua.stack.utils.AttributesUtil;
import com.galbevo.ua.stack.utils.NumericRange;

import java.util.Locale;

/**
 * Base class for MonitoredItems.
 *
 */
public abstract class MonitoredItemBase {

	/**
	 * Upper bound for every queue size set through setQueueSize; larger requests are lowered to
	 * it. It is static, so a change applies to all items.
	 */
	protected static int maxQueueSize = 1000000;

	protected final UnsignedInteger attributeId;
	protected UnsignedInteger clientHandle;
	protected final QualifiedName dataEncoding;

	protected boolean discardOldest = false;

	protected UnsignedInteger monitoredItemId;
	protected volatile MonitoringMode monitoringMode = MonitoringMode.Disabled;
	protected volatile MonitoringMode prevMonitoringMode = null;
	protected final NodeId nodeId;
	protected long queueSize;
	private MonitoringFilter filter = null;
	private MonitoringFilterResult filterResult;
	private volatile Object userData;

	/**
	 * Sets the queue size from getDefaultQueueSize() without calling updateQueue(). That override
	 * runs before the subclass's own field initializers, so it must not depend on subclass
	 * instance fields.
	 */
	public MonitoredItemBase(UnsignedInteger clientHandle,
			UnsignedInteger monitoredItemId, NodeId nodeId,
			UnsignedInteger attributeId, MonitoringMode monitoringMode) {
		this.clientHandle = clientHandle;
		this.monitoredItemId = monitoredItemId;
		this.nodeId = nodeId;
		this.attributeId = attributeId;
		// The data encoding is always null for items built here, because the field is final.
		this.dataEncoding = null;

		this.monitoringMode = monitoringMode;
		// The default is stored as given and is not capped by maxQueueSize, unlike values passed
		// to setQueueSize.
		this.queueSize = getDefaultQueueSize();
	}

	public void close() {
	}

	/**
	 * Equality compares monitoredItemId, nodeId, attributeId and clientHandle. The first and last
	 * can be changed later, so equality can change while the item sits in a collection.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		final MonitoredItemBase other = (MonitoredItemBase) obj;
		if (monitoredItemId == null) {
			if (other.monitoredItemId != null) {
				return false;
			}
		} else if (!monitoredItemId.equals(other.monitoredItemId)) {
			return false;
		}
		if (nodeId == null) {
			if (other.nodeId != null) {
				return false;
			}
		} else if (!nodeId.equals(other.nodeId)) {
			return false;
		}
		if (attributeId == null) {
			if (other.attributeId != null) {
				return false;
			}
		} else if (!attributeId.equals(other.attributeId)) {
			return false;
		}
		if (clientHandle == null) {
			if (other.clientHandle != null) {
				return false;
			}
		} else if (!clientHandle.equals(other.clientHandle)) {
			return false;
		}
		return true;
	}

	/**
	 * @return the attributeId
	 */
	public UnsignedInteger getAttributeId() {
		return attributeId;
	}

	/**
	 * @return the clientHandle
	 */
	public UnsignedInteger getClientHandle() {
		return clientHandle;
	}

	/**
	 * @return the dataEncoding
	 */
	public QualifiedName getDataEncoding() {
		return dataEncoding;
	}

	/**
	 * Get the MonitoringFilter.
	 *
	 * @return the filter
	 */
	public MonitoringFilter getFilter() {
		return filter;
	}

	/**
	 * Get the MonitoringFilterResult.
	 *
	 * @return the filter result
	 */
	public MonitoringFilterResult getFilterResult() {
		return filterResult;
	}

	/**
	 * @return the indexRange
	 */
	public NumericRange getIndexRange() {
		return null;
	}

	/**
	 * @return the monitoredItemId
	 */
	public UnsignedInteger getMonitoredItemId() {
		return monitoredItemId;
	}

	/**
	 * @return the monitoringMode
	 */
	public MonitoringMode getMonitoringMode() {
		return monitoringMode;
	}

	/**
	 * @return the nodeId
	 */
	public NodeId getNodeId() {
		return nodeId;
	}

	/**
	 * @return the queueSize
	 */
	public long getQueueSize() {
		return queueSize;
	}

	/**
	 * @return the samplingInterval
	 *
	 */
	public double getSamplingInterval() {
		return 0;
	}

	public Object getUserData() {
		return userData;
	}

	/**
	 * Hashes only the final attributeId and nodeId. The hash stays stable when clientHandle or
	 * monitoredItemId change, and it agrees with equals because equal items share these two
	 * fields.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + (attributeId == null ? 0 : attributeId.hashCode());
		result = prime * result + (nodeId == null ? 0 : nodeId.hashCode());
		return result;
	}

	public boolean isDiscardOldest() {
		return discardOldest;
	}

	public void setDiscardOldest(boolean discardOldest) {
		this.discardOldest = discardOldest;
	}

	/**
	 * Set the monitoring mode.
	 *
	 * @param value
	 *            the value to set
	 * @throws ServiceException
	 *             when changing the monitoring mode fails.
	 */
	public void setMonitoringMode(MonitoringMode value) throws ServiceException {
		// Null is rejected before any state changes, so a failed call leaves mode and previous
		// mode untouched.
		if (value == null) {
			throw new NullPointerException("monitoringMode");
		}

		// Setting the current mode again does nothing, and no hooks run.
		MonitoringMode oldMode = monitoringMode;
		if (oldMode != value) {
			// The previous mode is recorded before the hooks run, so monitoringModeChanged() and
			// updateQueue() can read both modes. If a hook throws, the new mode stays set.
			prevMonitoringMode = oldMode;
			monitoringMode = value;
			monitoringModeChanged();
			updateQueue();
		}
	}

	/**
	 * The queue size for this MonitoredItem. If set to zero, the queue size
	 * is set to the default queue size of the item. Values above maxQueueSize
	 * are limited to maxQueueSize.
	 *
	 * @param queueSize
	 *            the queueSize to set
	 * @throws ServiceException
	 * @see #getQueueSize()
	 */
	public void setQueueSize(long queueSize) throws ServiceException {
		setQueueSize(UnsignedInteger.valueOf(queueSize));
	}

	/**
	 * The queue size for this MonitoredItem. If set to zero, the queue size
	 * is set to the default queue size of the item. Values above maxQueueSize
	 * are limited to maxQueueSize.
	 *
	 * @param queueSize
	 *            the queueSize to set as an UnsignedInteger
	 * @throws ServiceException
	 * @see #getQueueSize()
	 */
	public void setQueueSize(UnsignedInteger queueSize)
			throws ServiceException {
		// Example with the default maxQueueSize: 0 becomes getDefaultQueueSize(), 2,000,000
		// becomes 1,000,000, and 50 stays 50.
		long s = queueSize.getValue();
		if (s == 0) {
			s = getDefaultQueueSize();
		} else if (s > maxQueueSize) {
			s = maxQueueSize;
		}
		// updateQueue() runs only when the effective size actually changes, so asking for the
		// current size does nothing.
		if (s != this.queueSize) {
			this.queueSize = s;
			updateQueue();
		}
	}

	public void setUserData(Object userData) {
		this.userData = userData;
	}

	@Override
	public String toString() {
		return String
				.format(Locale.ROOT, "ClientHandle=%s, MonitoredItemId=%s, NodeId=%s, AttributeId=%s",
						clientHandle, monitoredItemId, getNodeIdAsString(),
						AttributesUtil.toString(attributeId));
	}

	/**
	 * @return the default queue size for this item (before adjusting to the
	 *         maxQueueSize).
	 */
	protected abstract long getDefaultQueueSize();

	/**
	 * @return the nodeId as a string.
	 */
	protected String getNodeIdAsString() {
		// Returns null instead of failing when the item has no node.
		if (this.nodeId != null) {
			return this.nodeId.toString();
		}
		return null;
	}

	/**
	 * The previous monitoring mode.
	 *
	 * @return the prevMonitoringMode
	 */
	protected MonitoringMode getPrevMonitoringMode() {
		return prevMonitoringMode;
	}

	/**
	 * Action that is executed when setting the new value for the monitoring
	 * mode.
	 *
	 * @throws ServiceException
	 */
	protected void monitoringModeChanged() throws ServiceException {
	}

	protected void setFilter(MonitoringFilter filter) throws ServiceException {
		// Clearing an already empty filter, or setting an equal one, is ignored without calling
		// updateFilter().
		if ((filter == null) && (this.filter == null)) {
			return;
		}
		if ((filter != null) && filter.equals(this.filter)) {
			return;
		}

		// The field is assigned before updateFilter() so the hook sees the new filter. If the hook
		// throws, the new filter stays stored.
		this.filter = filter;
		updateFilter();
	}

	/**
	 * @param filterResult
	 *            the filterResult to set
	 */
	protected void setFilterResult(MonitoringFilterResult filterResult) {
		this.filterResult = filterResult;
	}

	/**
	 * @param monitoredItemId
	 *            the monitoredItemId to set
	 */
	protected void setMonitoredItemId(UnsignedInteger monitoredItemId) {
		this.monitoredItemId = monitoredItemId;
	}

	/**
	 * Action that is executed when setting the new value for the filter.
	 *
	 * @throws ServiceException
	 */
	protected void updateFilter() throws ServiceException {
	}

	protected void updateQueue() throws ServiceException {
	}
}

package com.galbevo.ua.server;

import com.galbevo.ua.ServiceException;
import com.galbevo.ua.nodes.DataChangeListener;
import com.galbevo.ua.server.nodes.ServerNode;
import com.galbevo.ua.stack.builtintypes.DataValue;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.Attributes;
import com.galbevo.ua.stack.core.DataChangeFilter;
import com.galbevo.ua.stack.core.DataChangeTrigger;
import com.galbevo.ua.stack.core.DeadbandType;
import com.galbevo.ua.stack.core.MonitoredItemNotification;
import com.galbevo.ua.stack.core.MonitoringFilter;
import com.galbevo.ua.stack.core.MonitoringMode;
import com.galbevo.ua.stack.core.StatusCodes;
import com.galbevo.ua.stack.core.TimestampsToReturn;
import com.galbevo.ua.stack.utils.NumericRange;

import java.lang.reflect.Array;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.BlockingDeque;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A monitored item for the data changes of an attribute of a node. The item samples the attribute
 * at its sampling interval, and the Value of a node of the server is also reported when it is set.
 * A value that passes the DataChangeFilter is queued for the subscription.
 */
public class MonitoredDataItem extends MonitoredItem {

    /** The shortest sampling interval of the server, in milliseconds */
    public static final double MIN_SAMPLING_INTERVAL = 50;

    private static final Logger logger = LoggerFactory.getLogger(MonitoredDataItem.class);

    /**
     * Only non-null set values are reported. With an index range the attribute is read again
     * through sample(), so the reported value is limited to that range.
     */
    private final DataChangeListener dataChangeListener = (node, oldValue, newValue) -> {
        if (newValue != null) {
            onValue(getIndexRange() == null ? newValue : sample());
        }
    };
    private final NumericRange indexRange;
    private volatile DataValue lastValue;
    /**
     * Unbounded deque. trimQueue after every offer keeps it at the queue size.
     */
    private final BlockingDeque<MonitoredItemNotification> queue = new LinkedBlockingDeque<>();
    private volatile double samplingInterval;
    /**
     * Only touched in the synchronized startSampling and stopSampling. It is null while not
     * sampling.
     */
    private ScheduledFuture<?> samplingTask;

    /**
     * @param serviceContext
     *            the context of the request that creates the item
     * @param subscription
     *            the subscription of the item
     * @param monitoredItemId
     *            the id of the item in the subscription
     * @param nodeId
     *            the monitored node
     * @param attributeId
     *            the monitored attribute
     * @param indexRange
     *            the monitored part of an array value, or null
     * @param samplingInterval
     *            the requested sampling interval: 0 for the fastest, negative for the publishing
     *            interval of the subscription
     */
    public MonitoredDataItem(ServiceContext serviceContext, Subscription subscription, UnsignedInteger monitoredItemId,
            NodeId nodeId, UnsignedInteger attributeId, NumericRange indexRange, double samplingInterval) {
        // MonitoredItem hands its third argument to the MonitoredItemId of the base and its fourth
        // to the NodeId; the client handle is set after construction
        super(serviceContext, subscription, monitoredItemId, nodeId, attributeId, MonitoringMode.Disabled);
        this.indexRange = indexRange;
        this.queueSize = 1;
        // samplingTask is still null here, so this only stores the interval. Sampling starts in
        // monitoringModeChanged once the mode leaves Disabled.
        setSamplingInterval(samplingInterval);
    }

    @Override
    public NumericRange getIndexRange() {
        return indexRange;
    }

    /**
     * @return the last sampled value, or null
     */
    public DataValue getLastValue() {
        return lastValue;
    }

    @Override
    public double getSamplingInterval() {
        return samplingInterval;
    }

    /**
     * Queues the last value again, to be published with the next notifications (ResendData).
     */
    public void notifyResendData() {
        DataValue value = lastValue;
        if (value != null) {
            enqueue(value);
        }
    }

    @Override
    public void close() {
        super.close();
        stopSampling();
    }

    @Override
    public String toString() {
        return "MonitoredDataItem " + super.toString();
    }

    @Override
    protected long getDefaultQueueSize() {
        return 1;
    }

    @Override
    protected void monitoringModeChanged() throws ServiceException {
        super.monitoringModeChanged();
        // Clearing lastValue makes isChanged report the first value after re-enabling, and drops
        // values queued before disabling.
        if (getMonitoringMode() == MonitoringMode.Disabled) {
            stopSampling();
            queue.clear();
            lastValue = null;
        } else {
            startSampling();
        }
    }

    @Override
    protected void plugNodeListener() {
        // Only the Value attribute of a ServerNode is pushed on set. Other attributes are seen
        // only through sampling.
        if (node instanceof ServerNode && Attributes.Value.equals(getAttributeId())) {
            ((ServerNode) node).addDataChangeListener(dataChangeListener);
        }
    }

    @Override
    protected void unPlugNodeListener() {
        if (node instanceof ServerNode) {
            ((ServerNode) node).removeDataChangeListener(dataChangeListener);
        }
    }

    /**
     * Accepts a DataChangeFilter with an absolute deadband or none.
     */
    @Override
    protected void updateFilter() throws ServiceException {
        MonitoringFilter filter = getFilter();
        // No filter is accepted. A null deadband type counts as None, and the Absolute deadband is
        // allowed only on the Value attribute.
        if (filter == null) {
            return;
        }
        if (!(filter instanceof DataChangeFilter)) {
            throw new ServiceException(StatusCodes.Bad_MonitoredItemFilterUnsupported);
        }
        UnsignedInteger deadbandType = ((DataChangeFilter) filter).getDeadbandType();
        if (deadbandType != null && deadbandType.intValue() != DeadbandType.None.getValue()
                && deadbandType.intValue() != DeadbandType.Absolute.getValue()) {
            throw new ServiceException(StatusCodes.Bad_MonitoredItemFilterUnsupported);
        }
        if (deadbandType != null && deadbandType.intValue() == DeadbandType.Absolute.getValue()
                && !Attributes.Value.equals(getAttributeId())) {
            throw new ServiceException(StatusCodes.Bad_FilterNotAllowed);
        }
    }

    /**
     * Drops the oldest or newest values that do not fit the new queue size.
     */
    @Override
    protected void updateQueue() {
        trimQueue();
    }

    /**
     * Moves the queued notifications to the list, if the item is reporting.
     *
     * @param triggered
     *            true, if a triggering item reports, which makes a sampling item report too
     * @return true, if notifications were added
     */
    boolean getNotifications(List<MonitoredItemNotification> notifications, boolean triggered) {
        MonitoringMode mode = getMonitoringMode();
        // A Sampling item reports only when a triggering item reports. drainTo empties the queue
        // into the list.
        if ((mode == MonitoringMode.Reporting || (triggered && mode == MonitoringMode.Sampling))
                && !queue.isEmpty()) {
            return queue.drainTo(notifications) > 0;
        }
        return false;
    }

    /**
     * @return true, if the item has notifications to report
     */
    boolean hasNotifications() {
        // Sampling items are excluded, since they report only through a trigger.
        return getMonitoringMode() == MonitoringMode.Reporting && !queue.isEmpty();
    }

    /**
     * Sets the sampling interval and restarts the sampling with it.
     */
    void setSamplingInterval(double requested) {
        // For example, -1 with a 1000 ms publishing interval gives 1000, while 0 or 20 give 50.
        double interval = requested < 0 ? subscription.getPublishingInterval() : requested;
        this.samplingInterval = Math.max(MIN_SAMPLING_INTERVAL, interval);
        // Restarted only if already running, so the new interval takes effect without starting a
        // disabled item.
        if (samplingTask != null) {
            stopSampling();
            startSampling();
        }
    }

    /**
     * @return true, if the new value is a data change by the trigger and deadband of the filter
     */
    private boolean isChanged(DataValue oldValue, DataValue newValue) {
        // The order matters. A first value or a status change is always a change, even for the
        // Status trigger, before the trigger, timestamp and deadband are checked.
        if (oldValue == null) {
            return true;
        }
        if (!Objects.equals(oldValue.getStatusCode(), newValue.getStatusCode())) {
            return true;
        }
        DataChangeFilter filter = getFilter() instanceof DataChangeFilter ? (DataChangeFilter) getFilter() : null;
        DataChangeTrigger trigger = filter == null || filter.getTrigger() == null ? DataChangeTrigger.StatusValue
                : filter.getTrigger();
        if (trigger == DataChangeTrigger.Status) {
            return false;
        }
        if (trigger == DataChangeTrigger.StatusValueTimestamp
                && !Objects.equals(oldValue.getSourceTimestamp(), newValue.getSourceTimestamp())) {
            return true;
        }
        if (filter != null && filter.getDeadbandType() != null
                && filter.getDeadbandType().intValue() == DeadbandType.Absolute.getValue()
                && filter.getDeadbandValue() != null) {
            // With deadband 0.5, a change from 10.0 to 10.4 is not reported, but a change to 10.6
            // is.
            return exceedsDeadband(valueOf(oldValue), valueOf(newValue), filter.getDeadbandValue());
        }
        // Objects.equals compares arrays by reference, so deepEquals decides for array values.
        return !Objects.equals(valueOf(oldValue), valueOf(newValue))
                && !Objects.deepEquals(valueOf(oldValue), valueOf(newValue));
    }

    private static boolean exceedsDeadband(Object oldValue, Object newValue, double deadband) {
        if (oldValue instanceof Number && newValue instanceof Number) {
            return Math.abs(((Number) newValue).doubleValue() - ((Number) oldValue).doubleValue()) > deadband;
        }
        // Equal-length arrays are compared element by element, and one element beyond the deadband
        // is enough. Arrays of other lengths and non-numbers fall back to deepEquals.
        if (oldValue != null && newValue != null && oldValue.getClass().isArray() && newValue.getClass().isArray()
                && Array.getLength(oldValue) == Array.getLength(newValue)) {
            for (int i = 0; i < Array.getLength(oldValue); i++) {
                if (exceedsDeadband(Array.get(oldValue, i), Array.get(newValue, i), deadband)) {
                    return true;
                }
            }
            return false;
        }
        return !Objects.deepEquals(oldValue, newValue);
    }

    private static Object valueOf(DataValue value) {
        Variant v = value.getValue();
        return v == null ? null : v.getValue();
    }

    private void enqueue(DataValue value) {
        // The same object is stored in lastValue, so the timestamps are stripped on a clone.
        // Otherwise ResendData and the timestamp trigger would see them removed.
        DataValue v = value.clone();
        TimestampsToReturn timestamps = getTimestampsToReturn();
        if (timestamps == TimestampsToReturn.Neither || timestamps == TimestampsToReturn.Source) {
            v.setServerTimestamp(null);
        }
        if (timestamps == TimestampsToReturn.Neither || timestamps == TimestampsToReturn.Server) {
            v.setSourceTimestamp(null);
        }
        queue.offerLast(new MonitoredItemNotification(getClientHandle(), v));
        // Trimmed before the subscription is notified, so the queue is within its size when it is
        // read.
        trimQueue();
        subscription.notifyDataChange(this);
    }

    /**
     * Takes a new value: queues it if it is a data change.
     */
    private synchronized void onValue(DataValue value) {
        if (getMonitoringMode() == MonitoringMode.Disabled) {
            return;
        }
        // The server timestamp is set before comparing, and set on a clone so that the caller's
        // value is left unchanged.
        if (value.getServerTimestamp() == null) {
            value = value.clone();
            value.setServerTimestamp(DateTime.currentTime());
        }
        if (isChanged(lastValue, value)) {
            lastValue = value;
            enqueue(value);
        }
    }

    private DataValue sample() {
        return subscription.getSubscriptionManager().getNodeManagerTable().getIoManager(getNodeId())
                .readAttribute(getNodeId(), getAttributeId(), indexRange, DateTime.MAX_VALUE);
    }

    private synchronized void startSampling() {
        if (samplingTask == null && getMonitoringMode() != MonitoringMode.Disabled) {
            // Starts at once and repeats with a fixed delay. Milliseconds become microseconds, so
            // fractions are kept: 12.5 ms gives 12500 µs.
            samplingTask = subscription.getSubscriptionManager().getServer().getExecutor()
                    .scheduleWithFixedDelay(() -> {
                        try {
                            onValue(sample());
                        } catch (RuntimeException e) {
                            logger.error("Sampling failed: {}", this, e);
                        }
                    }, 0, (long) (samplingInterval * 1000), TimeUnit.MICROSECONDS);
        }
    }

    private synchronized void stopSampling() {
        if (samplingTask != null) {
            // false lets a running sample finish rather than interrupting it.
            samplingTask.cancel(false);
            samplingTask = null;
        }
    }

    private void trimQueue() {
        // A zero or negative queue size still keeps one value.
        long size = Math.max(1, getQueueSize());
        while (queue.size() > size) {
            // With size 2 and queue [a, b, c], discarding the oldest leaves [b, c]. Otherwise the
            // result is [a, c].
            if (isDiscardOldest()) {
                queue.pollFirst();
            } else {
                // the newest value replaces the last one that fits
                MonitoredItemNotification newest = queue.pollLast();
                queue.pollLast();
                queue.offerLast(newest);
            }
        }
    }
}

/*
 * Turns events raised on a configured notifier node into queued rows of field values that writers
 * drain one at a time. updateConfiguration first calls shutdown, then rebuilds the metadata from
 * the field names and attaches the listener to the resolved notifier. The listener forwards every
 * event to received, which reads each select clause's browse path from the event, queues the
 * DataValues in select-clause order and fires UA_EVENT_RECEIVED with a name-to-value map. collect
 * polls the queue, so each queued row is handed out at most once. Configuration and shutdown are
 * synchronized, while received runs on the listener's thread and reads the volatile fields.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.EventData;
import com.galbevo.ua.EventListener;
import com.galbevo.ua.UaQualifiedName;
import com.galbevo.ua.UaSimpleAttributeOperand;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.stack.builtintypes.DataValue;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.common.NamespaceTable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A published data set of the events of a notifier node: each event gives the values of the select clauses, named
 * by the field names.
 */
class EventDataSet extends DataSet implements PubSubConfigurationUpdateableObject<PubSubEventDataSetConf> {

    /**
     * Creates the {@link EventDataSet}s of a {@link PubSubSystem}.
     */
    static class Factory {
        /**
         * These dependencies are shared by every data set the factory creates: resolving the
         * notifier NodeId, attaching and detaching the listener, the namespace table for browse
         * paths, and the event sender.
         */
        private final NodeIdResolver resolver;
        private final NodeListenerAdder adder;
        private final NodeListenerRemover remover;
        private final NamespaceTableProvider namespaceTableProvider;
        private final EventSender eventSender;

        Factory(NodeIdResolver resolver, NodeListenerAdder adder, NodeListenerRemover remover,
                NamespaceTableProvider namespaceTableProvider, EventSender eventSender) {
            this.resolver = resolver;
            this.adder = adder;
            this.remover = remover;
            this.namespaceTableProvider = namespaceTableProvider;
            this.eventSender = eventSender;
        }

        /**
         * Only the name is used here, so a new data set has no notifier and null metadata until
         * updateConfiguration is called.
         */
        EventDataSet create(PubSubEventDataSetConf conf) {
            return new EventDataSet(conf.getName(), this);
        }
    }

    private static final Logger logger = LoggerFactory.getLogger(EventDataSet.class);

    /**
     * The type of the events fired for each event received from the notifier node.
     */
    static final PubSubEventType<PubSubEventDataSetUaEventReceivedEvent> UA_EVENT_RECEIVED =
            new PubSubEventTypeImpl<>(PubSubEventDataSetUaEventReceivedEvent.class);

    /**
     * At most this many received events wait for a writer.
     */
    private static final int MAX_QUEUED_EVENTS = 1000;

    private final Factory factory;
    /**
     * A concurrent queue because rows are added on the listener's thread and polled by writers;
     * its size is checked against MAX_QUEUED_EVENTS before each add.
     */
    private final ConcurrentLinkedQueue<List<DataValue>> events = new ConcurrentLinkedQueue<>();
    /**
     * These are volatile because received is not synchronized and must still see the values set by
     * updateConfiguration.
     */
    private volatile PubSubEventDataSetConf conf;
    private volatile PubSubDataSetMetaDataConf metaData;
    private volatile UaNode notifier;

    /**
     * Accepts every node and passes each event to received.
     */
    private final EventListener listener = new EventListener() {
        @Override
        public boolean isMonitored(UaNode node) {
            return true;
        }

        @Override
        public void onEvent(UaNode emitter, EventData eventData) {
            received(eventData);
        }
    };

    EventDataSet(String name, Factory factory) {
        super(name);
        this.factory = factory;
    }

    @Override
    public synchronized void updateConfiguration(PubSubEventDataSetConf config) throws PubSubException {
        // Detaches the old notifier and discards rows built under the old configuration. conf is
        // then assigned before the listener is attached, so the first event after attaching
        // already reads the new select clauses.
        shutdown();
        this.conf = config;
        final PubSubDataSetMetaDataConf.Builder builder = PubSubDataSetMetaDataConf.builder();
        builder.setName(config.getName());
        builder.setDescription(config.getDescription());
        builder.setDataSetClassId(config.getDataSetClassId());
        // The metadata fields carry only names, one per configured field name.
        for (String fieldName : config.getFieldNames()) {
            builder.addFields(PubSubFieldMetaDataConf.builder().setName(fieldName).build());
        }
        this.metaData = builder.build();
        // Without an event notifier the data set stays detached, and collect keeps returning null.
        if (config.getEventNotifier() != null) {
            // The resolved object is cast to UaNode; anything else throws ClassCastException after
            // conf and metaData have already been replaced.
            final UaNode node = (UaNode) factory.resolver.apply(config.getEventNotifier());
            factory.adder.add(listener, node);
            this.notifier = node;
        }
    }

    @Override
    public synchronized void shutdown() {
        // The null check lets shutdown run more than once, and before any configuration.
        if (notifier != null) {
            factory.remover.remove(listener, notifier);
            notifier = null;
        }
        // Rows not yet collected are lost here.
        events.clear();
    }

    @Override
    public PubSubDataSetMetaDataConf getDataSetMetaData() {
        return metaData;
    }

    @Override
    PubSubDataSetMessageType getMessageType() {
        return PubSubDataSetMessageType.Event;
    }

    /**
     * Takes the oldest received event that is not sent yet.
     */
    @Override
    List<DataValue> collect() {
        // Returns null when no event is waiting.
        return events.poll();
    }

    private void received(EventData eventData) {
        // Reads conf once, so one event is built from a single configuration even if
        // updateConfiguration runs at the same time.
        final PubSubEventDataSetConf c = conf;
        final NamespaceTable namespaceTable = factory.namespaceTableProvider.getNamespaceTable();
        final LinkedHashMap<String, Variant> values = new LinkedHashMap<>();
        final List<DataValue> dataValues = new ArrayList<>();
        final List<UaSimpleAttributeOperand> selectClauses = c.getSelectClauses();
        // Example: select clauses A, B, C with field names x and y give the names x, y and "2",
        // and dataValues holds three values in that order.
        for (int i = 0; i < selectClauses.size(); i++) {
            final List<QualifiedName> path = new ArrayList<>();
            for (UaQualifiedName element : selectClauses.get(i).getBrowsePath().getRelativePath().getElements()) {
                // Each browse path element is converted with the namespace table current at the
                // time the event is received.
                path.add(element.toQualifiedName(namespaceTable));
            }
            final Variant value = new Variant(eventData.getFieldValue(path));
            final String name = i < c.getFieldNames().size() ? c.getFieldNames().get(i) : String.valueOf(i);
            // If two field names are the same, the later value replaces the earlier one in the
            // map, while dataValues still keeps both.
            values.put(name, value);
            dataValues.add(new DataValue(value));
        }
        // Once 1000 rows are waiting, the new row is dropped and the older ones are kept.
        if (events.size() < MAX_QUEUED_EVENTS) {
            events.add(dataValues);
        } else {
            logger.warn("Event queue of data set {} is full, dropping an event", getName());
        }
        // The event is fired even when the row was dropped above, and it carries the configuration
        // snapshot c.
        factory.eventSender.send(UA_EVENT_RECEIVED,
                () -> PubSubEventDataSetUaEventReceivedEvent.builder().setDataSet(c).setEventData(values).build());
    }

}

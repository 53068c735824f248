/*
 * Opens MQTT transports for broker connections and runs the MQTT side of such connections.
 * MqttTransportBinder turns a connection configuration into an open MqttTransport, resolving
 * credentials and client settings first. MqttConnection calls it in start, subscribes one topic
 * per distinct reader queue, starts the writer groups through the base class and schedules
 * retained DataSetMetaData publishing. On stop it cancels those tasks and closes the transport.
 * The transport field is shared with the executor threads that publish metadata, so stop clears it
 * before closing.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.core.BrokerTransportQualityOfService;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The MQTT transport of broker connections.
 */
final class MqttTransportComponents {

    /**
     * Holds only nested types and is never instantiated.
     */
    private MqttTransportComponents() {
    }

    /**
     * Opens the MQTT transports of broker connections: resolves the credentials of the connection's authentication
     * configuration and the MQTT client configuration, and connects a client from the bound {@link MqttProvider.Factory}.
     * A bound {@link PubSubMqttProviderConf} is used for every connection.
     */
    static final class MqttTransportBinder {
        private final DiContext context;
        private final AuthCredentialsResolver credentialsResolver;
        private final MqttConfProvider confProvider;
        private final MqttProvider.Factory providerFactory;

        MqttTransportBinder(DiContext context, AuthCredentialsResolver credentialsResolver, MqttConfProvider confProvider,
                MqttProvider.Factory providerFactory) {
            this.context = context;
            this.credentialsResolver = credentialsResolver;
            this.confProvider = confProvider;
            this.providerFactory = providerFactory;
        }

        MqttTransport open(PubSubBrokerConnectionConf<?, ?> conf) throws PubSubException {
            // Credentials are resolved only when the connection has an authentication
            // configuration; otherwise null is passed on as no credentials.
            final PubSubBrokerCredentials credentials = conf.getAuthConf() == null ? null
                    : credentialsResolver.resolve(conf.getAuthConf());
            // A PubSubMqttProviderConf bound in the context takes precedence. In that case the
            // conf provider is not called, and the bound configuration is used as it is.
            PubSubMqttProviderConf providerConf = context.findInstance(PubSubMqttProviderConf.class).orElse(null);
            if (providerConf == null) {
                providerConf = confProvider.get(conf, credentials);
            }
            // The factory only builds the provider and nothing connects until open. An IOException
            // from open is reported as a PubSubException naming the connection.
            final MqttProvider provider = providerFactory.create(providerConf);
            try {
                provider.open();
            } catch (IOException e) {
                throw new PubSubException("Cannot connect to the broker of connection " + conf.getName(), e);
            }
            return new MqttTransport(provider);
        }
    }

    /**
     * Base of the MQTT connections: subscribes the queues of the readers and publishes the writer groups.
     */
    abstract static class MqttConnection extends PubSubConnection {
        private static final Logger logger = LoggerFactory.getLogger(MqttConnection.class);

        private final MqttTransportBinder transportBinder;
        /**
         * Volatile because metadata tasks read it on executor threads; it is null before start and
         * after stop.
         */
        private volatile MqttTransport transport;
        /**
         * Futures of the scheduled metadata publishes; stop cancels and clears them.
         */
        private final List<ScheduledFuture<?>> metaDataTasks = new ArrayList<>();

        MqttConnection(String name, PubSubCommandExecutor commandExecutor, Supplier<ScheduledExecutorService> executor,
                DataSetLookup dataSetLookup, MqttTransportBinder transportBinder) {
            super(name, commandExecutor, executor, dataSetLookup);
            this.transportBinder = transportBinder;
        }

        @Override
        PubSubBrokerConnectionConf<?, ?> getConf() {
            // Broker connections are configured with a PubSubBrokerConnectionConf, and any other
            // configuration class makes this cast throw.
            return (PubSubBrokerConnectionConf<?, ?>) super.getConf();
        }

        @Override
        void start() throws PubSubException {
            final PubSubBrokerConnectionConf<?, ?> conf = getConf();
            // The transport is opened before subscribing and before any writer group or metadata
            // task can publish through it.
            transport = transportBinder.open(conf);
            // Insertion order keeps the topics in reader order, and putIfAbsent keeps the delivery
            // guarantee of the first reader naming a queue. For example, two readers on queue a,
            // asking for AtLeastOnce and then ExactlyOnce, subscribe a once at AtLeastOnce.
            final Map<String, BrokerTransportQualityOfService> topics = new LinkedHashMap<>();
            for (PubSubReaderGroupConf<?> group : conf.getReaderGroups().values()) {
                for (PubSubDataSetReaderConf reader : group.getReaders().values()) {
                    // Each reader configuration must also be a PubSubBrokerTransportSettingsConf,
                    // which carries its queue names and requested QoS.
                    final PubSubBrokerTransportSettingsConf settings = (PubSubBrokerTransportSettingsConf) reader;
                    if (settings.getQueueName() != null) {
                        topics.putIfAbsent(settings.getQueueName(), settings.getRequestedDeliveryGuarantee());
                    }
                    if (settings.getMetaDataQueueName() != null) {
                        topics.putIfAbsent(settings.getMetaDataQueueName(), settings.getRequestedDeliveryGuarantee());
                    }
                }
            }
            // No subscribe call is made when no reader names a queue.
            if (!topics.isEmpty()) {
                transport.subscribe(this::received, topics);
            }
            for (PubSubWriterGroupConf<?> group : conf.getWriterGroups().values()) {
                // startWriterGroup skips disabled groups itself, and the check below limits
                // metadata publishing to the same groups. A null enabled flag counts as enabled.
                startWriterGroup(group, writer(), sender());
                if (!Boolean.FALSE.equals(group.isEnabled())) {
                    startMetaData(group);
                }
            }
        }

        /**
         * Publishes the DataSetMetaData of each writer with a metadata queue (its own, else the writer group's) as a
         * retained message, at start and then at each MetaDataUpdateTime.
         */
        private void startMetaData(PubSubWriterGroupConf<?> group) {
            final PubSubBrokerTransportSettingsConf groupSettings = (PubSubBrokerTransportSettingsConf) group;
            for (PubSubDataSetWriterConf writer : group.getWriters().values()) {
                final PubSubBrokerTransportSettingsConf settings = (PubSubBrokerTransportSettingsConf) writer;
                // A writer's own metadata queue overrides the group's. A writer with neither, or
                // one that is explicitly disabled, gets no task.
                final String topic = settings.getMetaDataQueueName() != null ? settings.getMetaDataQueueName()
                        : groupSettings.getMetaDataQueueName();
                if (topic == null || Boolean.FALSE.equals(writer.isEnabled())) {
                    continue;
                }
                final Duration updateTime = settings.getMetaDataUpdateTime() != null ? settings.getMetaDataUpdateTime()
                        : groupSettings.getMetaDataUpdateTime();
                // Failures are logged inside the task so that a periodic schedule keeps running,
                // because a ScheduledExecutorService suppresses later runs once a task throws.
                final Runnable task = () -> {
                    try {
                        publishMetaData(group, writer, topic);
                    } catch (Exception e) {
                        logger.warn("Publishing the DataSetMetaData of writer {} failed", writer.getName(), e);
                    }
                };
                final ScheduledExecutorService scheduler = getExecutor();
                // A null or zero update time publishes once, right away. Otherwise the first
                // publish is immediate and then repeats: PT10S, for example, publishes at 0 ms,
                // 10000 ms, 20000 ms and so on.
                metaDataTasks.add(updateTime == null || updateTime.isZero() ? scheduler.schedule(task, 0, TimeUnit.MILLISECONDS)
                        : scheduler.scheduleAtFixedRate(task, 0, updateTime.toMillis(), TimeUnit.MILLISECONDS));
            }
        }

        private void publishMetaData(PubSubWriterGroupConf<?> group, PubSubDataSetWriterConf writer, String topic)
                throws Exception {
            // metaDataOf returns null when the writer's data set is not found, and the transport
            // is null once stop has run. In either case this round does nothing.
            final PubSubDataSetMetaDataConf metaData = metaDataOf(writer);
            // The field is read into a local once, so a concurrent stop cannot null it between the
            // check and the publish.
            final MqttTransport t = transport;
            if (metaData == null || t == null) {
                return;
            }
            // Metadata is sent retained, so a subscriber arriving later gets the latest metadata
            // at once; it uses the writer's requested delivery guarantee.
            t.publish(topic, encodeMetaData(group, metaData), ((PubSubBrokerTransportSettingsConf) writer)
                    .getRequestedDeliveryGuarantee(), true);
        }

        /**
         * Encodes the DataSetMetaData message of a writer of the given writer group.
         */
        abstract ByteString encodeMetaData(PubSubWriterGroupConf<?> group, PubSubDataSetMetaDataConf metaData)
                throws Exception;

        /**
         * The codec of the DataSetMessages of the writers.
         */
        abstract MessageWriter writer();

        /**
         * The sender of the NetworkMessages of the writer groups.
         */
        abstract GroupSender sender();

        /**
         * Handles a message received from the broker.
         */
        abstract void received(ReceivedMqttMessage message);

        void publish(String topic, ByteString body, BrokerTransportQualityOfService qos) throws PubSubException {
            // Data messages need a queue, and a missing one is reported as a PubSubException
            // naming the connection instead of reaching the broker.
            if (topic == null) {
                throw new PubSubException("No QueueName for publishing on connection " + getName());
            }
            // Data messages are not retained, unlike metadata.
            transport.publish(topic, body, qos, false);
        }

        @Override
        void stop() {
            // cancel(false) lets a publish that is already running finish. Clearing the list lets
            // a later start schedule its tasks afresh.
            metaDataTasks.forEach(f -> f.cancel(false));
            metaDataTasks.clear();
            final MqttTransport t = transport;
            // The field is cleared before closing, so metadata runs that read it afterwards skip
            // publishing.
            transport = null;
            if (t != null) {
                try {
                    t.close();
                } catch (Exception e) {
                    // Close failures are logged rather than thrown, so shutdown of the connection
                    // still completes.
                    logger.warn("Closing the MQTT transport of connection {} failed", getName(), e);
                }
            }
        }
    }
}

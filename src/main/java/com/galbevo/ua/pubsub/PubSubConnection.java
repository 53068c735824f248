/*
 * Keeps one PubSub connection running from its configuration and publishes its writer groups on a
 * schedule. updateConfiguration shuts down the current state, stores the new configuration and
 * calls the subclass start, which opens the transport and calls startWriterGroup for each group.
 * shutdown stops every WriterGroupRunner and then calls the subclass stop. Each runner registers
 * key-frame and field-request command handlers and a fixed-rate task, all locking the runner. Each
 * WriterState turns its data set's current values into a key frame, delta frame or KeepAlive for
 * the MessageWriter, and the GroupSender sends a round's messages together.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.stack.builtintypes.DataValue;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A running PubSub connection of a {@link PubSubSystem}: it publishes the DataSetMessages of its writer groups and
 * receives the NetworkMessages for its reader groups over one transport.
 */
abstract class PubSubConnection implements PubSubNamedObject, PubSubShutdownableObject,
        PubSubConfigurationUpdateableObject<PubSubConnectionConf<?, ?>> {

    /**
     * Creates the connections of one configuration class.
     */
    interface Factory<C extends PubSubConnectionConf<?, ?>> {
        PubSubConnection create(C conf) throws PubSubException;
    }

    /**
     * Encodes one DataSetMessage of a writer.
     */
    interface MessageWriter {
        /**
         * @param fieldIndexes the indexes of the fields to send in a delta frame, null to send all fields
         */
        Object write(PubSubDataSetWriterConf writer, PubSubDataSetMetaDataConf metaData, PubSubDataSetMessageType type,
                List<DataValue> values, List<Integer> fieldIndexes, UnsignedShort sequenceNumber) throws Exception;
    }

    /**
     * Sends the DataSetMessages of a writer group in a NetworkMessage.
     */
    interface GroupSender {
        /**
         * Receives only non-empty lists: a round in which no writer has anything to send makes no
         * call.
         */
        void send(PubSubWriterGroupConf<?> group, List<Object> messages) throws Exception;
    }

    private static final Logger logger = LoggerFactory.getLogger(PubSubConnection.class);

    private final String name;
    private final PubSubCommandExecutor commandExecutor;
    private final Supplier<ScheduledExecutorService> executor;
    private final DataSetLookup dataSetLookup;
    /**
     * Runners of the started writer groups, filled during start under updateConfiguration's lock
     * and emptied by shutdown.
     */
    private final List<WriterGroupRunner> runners = new ArrayList<>();
    /**
     * Volatile so that metaDataOf and subclasses read the latest configuration from executor
     * threads.
     */
    private volatile PubSubConnectionConf<?, ?> conf;
    /**
     * True from a start attempt until the next shutdown; it decides whether shutdown calls stop.
     */
    private boolean running;

    /**
     * @param commandExecutor where the writers register their command handlers
     * @param executor supplies the executor that runs the publishing
     */
    PubSubConnection(String name, PubSubCommandExecutor commandExecutor, Supplier<ScheduledExecutorService> executor,
            DataSetLookup dataSetLookup) {
        this.name = name;
        this.commandExecutor = commandExecutor;
        this.executor = executor;
        this.dataSetLookup = dataSetLookup;
    }

    @Override
    public String getName() {
        return name;
    }

    PubSubConnectionConf<?, ?> getConf() {
        return conf;
    }

    DataSetLookup getDataSetLookup() {
        return dataSetLookup;
    }

    /**
     * @return the executor of the running system
     */
    ScheduledExecutorService getExecutor() {
        return executor.get();
    }

    /**
     * Applies the configuration; the connection is restarted when the configuration changed or it is not running.
     */
    @Override
    public synchronized void updateConfiguration(PubSubConnectionConf<?, ?> config) throws PubSubException {
        // An equal configuration on a running connection changes nothing. Anything else, including
        // the same configuration while stopped, restarts the connection.
        if (running && config.equals(conf)) {
            return;
        }
        shutdown();
        this.conf = config;
        // A null enabled flag counts as enabled. A disabled configuration is stored, but nothing
        // starts.
        if (!Boolean.FALSE.equals(config.isEnabled())) {
            // Set before start so that the shutdown on failure also calls stop and closes whatever
            // start had opened.
            running = true;
            try {
                start();
            } catch (PubSubException | RuntimeException e) {
                shutdown();
                throw e;
            }
        }
    }

    @Override
    public synchronized void shutdown() {
        // Runners are stopped even when the connection is not running, and before the subclass
        // stop, cancelling their schedules and unregistering their command handlers.
        for (WriterGroupRunner runner : runners) {
            runner.stop();
        }
        runners.clear();
        if (running) {
            running = false;
            stop();
        }
    }

    /**
     * Opens the transport of the current configuration.
     */
    abstract void start() throws PubSubException;

    /**
     * Closes the transport.
     */
    abstract void stop();

    /**
     * @return the DataSetMetaData of the data set of the writer, with the PublisherId and DataSetWriterId, or null when
     *         the data set is not found
     */
    PubSubDataSetMetaDataConf metaDataOf(PubSubDataSetWriterConf writer) {
        // A writer without a data set name is treated like a missing data set.
        final Optional<DataSet> dataSet = writer.getDataSetName() == null ? Optional.empty()
                : dataSetLookup.lookup(writer.getDataSetName());
        // The data set's metadata is rebuilt with the current configuration's PublisherId and the
        // writer's DataSetWriterId.
        return dataSet.isPresent() ? dataSet.get().getDataSetMetaData().toBuilder()
                .setPublisherId(conf.getPublisherId()).setDataSetWriterId(writer.getDataSetWriterId()).build() : null;
    }

    /**
     * Starts publishing the given writer group.
     */
    void startWriterGroup(PubSubWriterGroupConf<?> group, MessageWriter writer, GroupSender sender) {
        // Disabled groups get no runner, so no schedule and no command handlers; a null flag
        // counts as enabled.
        if (Boolean.FALSE.equals(group.isEnabled())) {
            return;
        }
        final WriterGroupRunner runner = new WriterGroupRunner(group, writer, sender);
        runners.add(runner);
        runner.start();
    }

    /**
     * Publishes the DataSetMessages of the writers of one writer group: a key frame first and after each
     * KeyFrameCount messages, else a delta frame of the changed fields, and nothing when nothing changed.
     */
    private final class WriterGroupRunner {
        private final PubSubWriterGroupConf<?> group;
        private final MessageWriter messageWriter;
        private final GroupSender sender;
        /**
         * Holds only writers that are not explicitly disabled, keyed by name in configuration
         * order. Of two writers with the same name, the later one's state is kept.
         */
        private final Map<String, WriterState> writers = new LinkedHashMap<>();
        private ScheduledFuture<?> future;

        WriterGroupRunner(PubSubWriterGroupConf<?> group, MessageWriter messageWriter, GroupSender sender) {
            this.group = group;
            this.messageWriter = messageWriter;
            this.sender = sender;
            for (PubSubDataSetWriterConf w : group.getWriters().values()) {
                if (!Boolean.FALSE.equals(w.isEnabled())) {
                    writers.put(w.getName(), new WriterState(w));
                }
            }
        }

        void start() {
            for (WriterState w : writers.values()) {
                // Handlers are keyed by connection, group and writer name, the same keys that stop
                // unregisters.
                final Object key = PubSubWriterCommandBase.writerKey(name, group.getName(), w.conf.getName());
                commandExecutor.register(PubSubConnectionCommands.PUB_SUB_SEND_KEY_FRAME, key, command -> {
                    // Inside the lambda, this is the runner, the same lock the scheduled round
                    // takes, so a command and a scheduled round never update one WriterState at
                    // once.
                    synchronized (this) {
                        w.forceKeyFrame = true;
                        // Sends only this writer, right away and outside the schedule.
                        publish(Collections.singletonList(w));
                    }
                });
                commandExecutor.register(PubSubConnectionCommands.PUB_SUB_SEND_DATA_SET_FIELDS, key, command -> {
                    synchronized (this) {
                        // Requested names stay until a message for this writer is written, and are
                        // cleared then.
                        w.requestedFields.addAll(command.getFieldNames());
                        publish(Collections.singletonList(w));
                    }
                });
            }
            final ScheduledExecutorService scheduler = executor.get();
            // A null publishing interval defaults to one second. Math.max below turns a zero or
            // sub-millisecond interval into 1 ms, because scheduleAtFixedRate rejects a period of
            // zero.
            final long interval = Optional.ofNullable(group.getPublishingInterval()).orElse(Duration.ofSeconds(1))
                    .toMillis();
            future = scheduler.scheduleAtFixedRate(() -> {
                // Errors are caught so the fixed-rate schedule keeps running; an escaping
                // exception would suppress every later round.
                try {
                    synchronized (this) {
                        publish(writers.values());
                    }
                } catch (Exception e) {
                    logger.warn("Publishing WriterGroup {} of connection {} failed", group.getName(), name, e);
                }
            }, 0, Math.max(interval, 1), TimeUnit.MILLISECONDS);
        }

        void stop() {
            if (future != null) {
                // cancel(false) lets a round that is already running finish.
                future.cancel(false);
            }
            for (WriterState w : writers.values()) {
                final Object key = PubSubWriterCommandBase.writerKey(name, group.getName(), w.conf.getName());
                commandExecutor.unregister(PubSubConnectionCommands.PUB_SUB_SEND_KEY_FRAME, key);
                commandExecutor.unregister(PubSubConnectionCommands.PUB_SUB_SEND_DATA_SET_FIELDS, key);
            }
        }

        private void publish(Collection<WriterState> states) throws Exception {
            final List<Object> messages = new ArrayList<>();
            for (WriterState w : states) {
                final Object message = w.next();
                if (message != null) {
                    messages.add(message);
                }
            }
            if (!messages.isEmpty()) {
                sender.send(group, messages);
            }
        }

        /**
         * Values are compared without their timestamps, which change on every read.
         */
        private boolean sameValue(DataValue a, DataValue b) {
            return Objects.equals(a.getValue(), b.getValue()) && Objects.equals(a.getStatusCode(), b.getStatusCode());
        }

        private final class WriterState {
            final PubSubDataSetWriterConf conf;
            final List<String> requestedFields = new ArrayList<>();
            List<DataValue> lastValues;
            /**
             * Messages written since the last key frame, counting the key frame itself.
             */
            long messagesSinceKeyFrame;
            /**
             * The last sequence number used. It starts at 0, so the first message gets 1.
             */
            int sequenceNumber;
            long lastMessageTime;
            boolean forceKeyFrame;

            WriterState(PubSubDataSetWriterConf conf) {
                this.conf = conf;
            }

            Object next() throws Exception {
                final Optional<DataSet> dataSet = conf.getDataSetName() == null ? Optional.empty()
                        : dataSetLookup.lookup(conf.getDataSetName());
                if (!dataSet.isPresent()) {
                    logger.debug("DataSet {} of writer {} is not found", conf.getDataSetName(), conf.getName());
                    return null;
                }
                final DataSet ds = dataSet.get();
                final PubSubDataSetMetaDataConf metaData = ds.getDataSetMetaData();
                final List<DataValue> values = ds.collect();
                // A null result from collect means there are no values this round, so only a
                // KeepAlive can be sent.
                if (values == null) {
                    return keepAlive(metaData);
                }
                PubSubDataSetMessageType type = ds.getMessageType();
                List<Integer> fieldIndexes = null;
                // Only DataKeyFrame data sets take part in delta encoding; other message types are
                // written as they are on every round.
                if (type == PubSubDataSetMessageType.DataKeyFrame) {
                    // A null KeyFrameCount counts as 1, which makes every message a key frame.
                    final long keyFrameCount = conf.getKeyFrameCount() == null ? 1 : conf.getKeyFrameCount().longValue();
                    // With KeyFrameCount 3, the first message is a key frame because there are no
                    // lastValues, and the counter becomes 1. The next two, at 1 and 2, are delta
                    // frames. At 3 a key frame resets the counter to 0 and then 1. A forced key
                    // frame restarts this cycle.
                    final boolean keyFrame = forceKeyFrame || lastValues == null || keyFrameCount <= 1
                            || messagesSinceKeyFrame >= keyFrameCount;
                    if (keyFrame) {
                        messagesSinceKeyFrame = 0;
                    } else {
                        fieldIndexes = new ArrayList<>();
                        for (int i = 0; i < values.size(); i++) {
                            final String fieldName = i < metaData.getFields().size() ? metaData.getFields().get(i).getName() : null;
                            // A field is sent when it lies past the end of the previous values,
                            // when its value or status differs, or when a command requested it by
                            // name. Fields past the metadata's field list have no name and cannot
                            // be requested.
                            if (i >= lastValues.size() || !sameValue(values.get(i), lastValues.get(i))
                                    || requestedFields.contains(fieldName)) {
                                fieldIndexes.add(i);
                            }
                        }
                        // An unchanged delta sends at most a KeepAlive. It leaves the counter,
                        // lastValues, the forced key frame and the requested fields as they were.
                        if (fieldIndexes.isEmpty()) {
                            return keepAlive(metaData);
                        }
                        type = PubSubDataSetMessageType.DataDeltaFrame;
                    }
                    messagesSinceKeyFrame++;
                    // lastValues advances only when a message is sent, so deltas compare against
                    // the last values sent.
                    lastValues = values;
                }
                forceKeyFrame = false;
                requestedFields.clear();
                return write(metaData, type, values, fieldIndexes);
            }

            /**
             * A KeepAlive message, without fields, when the writer group's KeepAliveTime passed since the last message.
             */
            private Object keepAlive(PubSubDataSetMetaDataConf metaData) throws Exception {
                final Duration keepAliveTime = group.getKeepAliveTime();
                // Without a KeepAliveTime no KeepAlive is sent. Otherwise one is sent only after
                // KeepAliveTime has passed since the last written message, measured with
                // System.nanoTime.
                if (keepAliveTime == null || System.nanoTime() - lastMessageTime < keepAliveTime.toNanos()) {
                    return null;
                }
                // A KeepAlive carries no values and an empty index list.
                return write(metaData, PubSubDataSetMessageType.KeepAlive, Collections.emptyList(),
                        Collections.emptyList());
            }

            private Object write(PubSubDataSetMetaDataConf metaData, PubSubDataSetMessageType type,
                    List<DataValue> values, List<Integer> fieldIndexes) throws Exception {
                // The number wraps within 16 bits, so 65535 is followed by 0.
                sequenceNumber = (sequenceNumber + 1) & 0xFFFF;
                // Every written message, KeepAlive included, restarts the keep-alive interval.
                lastMessageTime = System.nanoTime();
                return messageWriter.write(conf, metaData, type, values, fieldIndexes,
                        UnsignedShort.valueOf(sequenceNumber));
            }
        }
    }
}

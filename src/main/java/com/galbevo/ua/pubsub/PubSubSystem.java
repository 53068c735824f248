package com.galbevo.ua.pubsub;

import com.galbevo.ua.UaApplication;
import com.galbevo.ua.UaException;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.client.UaClient;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.server.ContentFilterDefinition;
import com.galbevo.ua.server.UaServer;
import com.galbevo.ua.server.nodes.ServerNode;
import com.galbevo.ua.stack.builtintypes.DataValue;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.core.EventFilterResult;
import com.galbevo.ua.stack.core.ReadValueId;
import com.galbevo.ua.stack.transport.security.SecurityMode;
import com.galbevo.ua.stack.utils.NumericRange;

import java.net.DatagramSocket;
import java.time.Clock;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * {@link PubSubSystem} is the main class of the PubSub (Publish / Subscribe) API. It publishes data read through
 * the given UaServer or UaClient and receives data published by others.
 * 
 * This class handles resources - threads - and semantics related to the instance's running state. It can be started
 * and stopped and is able to propagate configuration changes to running structures. This class is thread-safe.
 */
public class PubSubSystem implements PubSubEventRegistry {

    /**
     * Called once per start(), so every start gets a fresh executor that the ConfigUpdater's
     * shutdown later stops.
     */
    interface ExecutorFactory {
        ScheduledExecutorService createScheduledExecutorService(PubSubSystem pubSubSystem);
    }

    /**
     * Wraps a listener so that it runs on the given executor instead of the thread that fires the
     * event.
     */
    private static class ExecutorListener<T> implements Consumer<T> {
        private final Executor executor;
        private final Consumer<T> listener;

        ExecutorListener(Consumer<T> listener, Executor executor) {
            this.listener = listener;
            this.executor = executor;
        }

        @Override
        public void accept(T evt) {
            // If the executor rejects the task (for example after it was shut down), the failure
            // is only logged, so the remaining listeners are still notified.
            try {
                executor.execute(() -> listener.accept(evt));
            } catch (Exception e) {
                logger.warn("Could not execute the given event listener in the given Executor", e);
            }
        }

        /**
         * Equality over both the executor and the listener lets removeEventListener(type,
         * listener, executor) find the wrapper by building an equal one.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ExecutorListener)) {
                return false;
            }
            ExecutorListener<?> that = (ExecutorListener<?>) o;
            return Objects.equals(executor, that.executor) && Objects.equals(listener, that.listener);
        }

        @Override
        public int hashCode() {
            return Objects.hash(executor, listener);
        }
    }

    /**
     * There is no equals override, so a key is identified by its instance, not by its type
     * arguments.
     */
    static class TypeKey<T> implements DiContext.Key<T> {
        private TypeKey() {
        }
    }

    static class Keys {
        /**
         * Function for resolving the security keys of a security configuration
         */
        static TypeKey<PubSubFunction<PubSubSecurityConf, PubSubSecurityKeys>> securityFunctionKey = new TypeKey<>();

        /**
         * Factory for providing UDP sockets for UDP UADP connections
         */
        @Deprecated
        static TypeKey<Function<PubSubUdpUadpConnectionConf, DatagramSocket>> udpSocketFactoryKey = new TypeKey<>();
    }

    static class ConfigUpdater {
        private static final Logger logger = LoggerFactory.getLogger(ConfigUpdater.class);

        private final PubSubSystem pubSubSystem;
        private final ScheduledExecutorService executor;
        private final VariableDataSet.Factory variableFactory;
        private final EventDataSet.Factory eventFactory;
        private final Map<Class<?>, PubSubConnection.Factory<?>> connectionFactories;

        /**
         * Connection factories are keyed by configuration class; the map is an unmodifiable view
         * of the binder.
         */
        ConfigUpdater(PubSubSystem pubSubSystem, ScheduledExecutorService executor, VariableDataSet.Factory variableFactory, EventDataSet.Factory eventFactory, ConnectionBinder connectionBinder) {
            this.pubSubSystem = pubSubSystem;
            this.executor = executor;
            this.variableFactory = variableFactory;
            this.eventFactory = eventFactory;
            this.connectionFactories = Collections.unmodifiableMap(connectionBinder);

            logger.debug("Found {} connection factories for PubSub connection conf object types: {}", connectionBinder.size(), connectionBinder.keySet());
        }

        /**
         * Synchronized so that two updates cannot interleave; callers also hold the PubSubSystem
         * lock.
         */
        protected synchronized void update(PubSubSystemConf newConf) throws PubSubException {
            logger.debug("Begin internal conf update, newconf: {}", newConf);

            if (newConf == null) {
                throw new IllegalArgumentException("The given configuration cannot be null");
            }

            // A disabled system runs no data sets and no connections
            final boolean enabled = newConf.isEnabled().booleanValue();

            logger.debug("Updating PubSub Variable DataSets..");

            // Data sets are synchronized before connections, and the DataSetLookup binding reads
            // these maps, so a lookup made while connections are created sees the new data sets.
            ReaderFilterEvaluator.synchronize(pubSubSystem.publishedVariableDataSets, enabled ? newConf.getVariableDataSets() : Collections.emptyMap(), eConf -> variableFactory.create(eConf));

            logger.debug("Updating PubSub Event DataSets..");

            ReaderFilterEvaluator.synchronize(pubSubSystem.publishedEventDataSets, enabled ? newConf.getEventDataSets() : Collections.emptyMap(), eConf -> eventFactory.create(eConf));

            logger.debug("Updating PubSub Connections..");

            ReaderFilterEvaluator.synchronize(pubSubSystem.pubSubConnections, enabled ? newConf.getConnections() : Collections.emptyMap(), cConf -> {
                // The lookup uses the exact runtime class, so a subclass of a registered
                // configuration type finds no factory.
                PubSubConnection.Factory factory = connectionFactories.get(cConf.getClass());
                if (factory == null) {
                    throw new PubSubException("Failed to find suitable connection factory for configuration object of type: " + cConf.getClass() + " conf: " + cConf);
                }
                return factory.create(cConf);
            });

            // The configuration is recorded only after every synchronize step returned; an
            // exception above leaves currentConf at its previous value.
            pubSubSystem.currentConf.set(newConf);

            pubSubSystem.fireEvent(PubSubEvents.PUB_SUB_SYSTEM_CONFIGURATION_UPDATED,
                                   () -> PubSubSystemConfigurationUpdatedEvent.builder()
                                                                              .setNewConf(newConf)
                                                                              .setPubSubSystem(pubSubSystem)
                                                                              .build());

            logger.debug("End internal conf update, newconf: {}", newConf);
        }

        /**
         * shutdownNow interrupts running tasks and drops queued ones.
         */
        void shutdown() {
            executor.shutdownNow();
        }
    }

    private static final Logger logger = LoggerFactory.getLogger(PubSubSystem.class);

    /**
     * Default overrides leave the metadata limit null and the store flag null, which gives no
     * limit (0) and storage in the system.
     */
    public static PubSubSystem createFor(UaApplication application, PubSubSystemConf conf) {
        PubSubSystemOverrides overrides = PubSubSystemOverrides.builder().build();
        // Only an explicit TRUE stores received metadata in the configuration; inSystem is passed
        // on as storeInConf.
        boolean inSystem = Boolean.TRUE.equals(overrides.getStoreReceivedDataSetMetaDatasInConf());
        int maxMetaDatas = overrides.getMaxDataSetMetaDataCount() == null ? 0 : overrides.getMaxDataSetMetaDataCount();
        return create(application, conf, new HashMap<>(), maxMetaDatas, inSystem);
    }

    /**
     * overrides must not be null, because its getters are called directly here.
     */
    public static PubSubSystem createFor(UaApplication application, PubSubSystemConf conf, PubSubSystemOverrides overrides) {
        Map<Class<?>, Object> bindings = bindingsOf(overrides);
        boolean inSystem = Boolean.TRUE.equals(overrides.getStoreReceivedDataSetMetaDatasInConf());
        int maxMetaDatas = overrides.getMaxDataSetMetaDataCount() == null ? 0 : overrides.getMaxDataSetMetaDataCount();
        return create(application, conf, bindings, maxMetaDatas, inSystem);
    }

    private static PubSubSystem create(UaApplication application, PubSubSystemConf conf, Map<Class<?>, Object> overrideBindings, int maxMetaDataCount, boolean storeInConf) {
        if (application == null) {
            throw new IllegalArgumentException("The given UaClient or UaServer cannot be null");
        }

        // A null configuration is replaced by an empty default configuration.
        final PubSubSystemConf activatedConf = conf == null ? PubSubSystemConf.builder().build() : conf;

        logger.debug("Resolving pubsub support modules..");

        // Support for the UADP message mapping
        List<DiContext.Binder> binders = new ArrayList<>();
        binders.addAll(new InternalPubSubUadpSupport().getBinders());

        // Support for the JSON message mapping
        binders.addAll(new InternalPubSubJsonSupport().getBinders());

        // Support for the UDP transport
        binders.addAll(new InternalPubSubUdpSupport().getBinders());

        // Support for the MQTT transport
        binders.addAll(new InternalPubSubMqttSupport().getBinders());

        // The bindings below are created before the system exists, so they reach it through these
        // references. The references are filled only at the end of create.
        AtomicReference<PubSubSystem> systemRef = new AtomicReference<>();
        AtomicReference<EventSender> eventSenderRef = new AtomicReference<>();

        // Base internal dependency binder that includes the UaApplication's internal services
        binders.add(new DiContext.Binder() {
            @Override
            void bind() throws Exception {
                bindInstance(Clock.class, Clock.systemUTC());
                // The default pool has 10 core threads.
                bindInstance(ExecutorFactory.class, (ExecutorFactory) pubSubSystem -> new ScheduledThreadPoolExecutor(10));
                bindSingleton(PubSubSystem.class);
                bindFactory(VariableDataSet.Factory.class);
                bindFactory(EventDataSet.Factory.class);
                bindInstance(PubSubEventRegistry.class, new PubSubEventRegistry() {
                    @Override
                    public <E extends PubSubEvent> void addEventListener(PubSubEventType<E> type, Consumer<E> listener) {
                        // Throws NullPointerException if it is used before create has set
                        // systemRef.
                        systemRef.get().addEventListener(type, listener);
                    }

                    @Override
                    public <E extends PubSubEvent> void removeEventListener(PubSubEventType<E> type, Consumer<E> listener) {
                        systemRef.get().removeEventListener(type, listener);
                    }
                });
                bindInstance(EventSender.class, new EventSender() {
                    @Override
                    public <T extends PubSubEvent> void send(PubSubEventType<T> type, Supplier<T> payload) {
                        if (UaApplication.Restrictions.isBlocked()) {
                            return;
                        }

                        // Events sent before eventSenderRef is set are silently dropped.
                        EventSender sender = eventSenderRef.get();
                        if (sender != null) {
                            sender.send(type, payload);
                        }
                    }
                });
                bindInstance(ConfigProvider.class, new DefaultConfigProvider());
                // Like the registry above, this needs systemRef, so it is usable only after create
                // returns.
                bindInstance(MetaDataProvider.class, (MetaDataProvider) query -> systemRef.get().searchMetaData(query));
                bindInstance(NodeListenerAdder.class, (NodeListenerAdder) (listener, node) -> {
                    if (node instanceof ServerNode) {
                        ((ServerNode) node).addEventListener(listener);
                        logger.debug("Added EventListener: {} to node: {}", listener, node);
                    } else
                        logger.warn("UaNode: {} was not a ServerNode, cannot add EventListener: {}", node, listener);
                });
                bindInstance(NodeListenerRemover.class, (NodeListenerRemover) (listener, node) -> {
                    if (node instanceof ServerNode) {
                        ((ServerNode) node).removeEventListener(listener);
                        logger.debug("Removed EventListener: {} from node: {}", listener, node);
                    } else
                        logger.warn("UaNode: {} was not a ServerNode, cannot remove EventListener: {}", node, listener);
                });
                // The given security configuration is ignored.
                bindInstance(KeyGenerator.class, (KeyGenerator) pubSubSecurityConf -> PubSubSecurityKeys.generateKey(SecurityMode.NONE)); // Default keys use SecurityMode.NONE
                bindInstance(NamespaceTableProvider.class, (NamespaceTableProvider) application::getNamespaceTable);
                bindInstance(NodeIdResolver.class, new NodeIdResolver() {
                    @Override
                    public Object apply(Object t) throws PubSubException {
                        // Any argument that is not a UaNodeId fails with ClassCastException.
                        return resolve((UaNodeId) t);
                    }

                    public UaNode resolve(UaNodeId id) throws PubSubException {
                        try {
                            return NodeLookup.getNode(application.getAddressSpace(), id);
                        } catch (UaException e) {
                            logger.error("Could not get UaNode for id: {}", id, e);
                            // The UaException is only logged; it is not attached as the cause.
                            throw new PubSubException("Cannot get UaNode");
                        }
                    }
                });
                bindInstance(DataSetLookup.class, (DataSetLookup) id -> {
                    // Variable data sets take precedence over event data sets that share the same
                    // id; if neither exists, the result is empty.
                    DataSet dataSet = systemRef.get().publishedVariableDataSets.get(id);
                    if (dataSet == null) {
                        dataSet = systemRef.get().publishedEventDataSets.get(id);
                    }
                    return Optional.ofNullable(dataSet);
                });
                if (application instanceof UaServer) {
                    UaServer server = (UaServer) application;
                    // The server reads each variable directly through its IoManager. The result
                    // list keeps the input order and is unmodifiable, and the timestamps argument
                    // is not used.
                    bindInstance(VariableValueReader.class, (VariableValueReader) (variables, timestamps) -> {
                        if (variables == null || variables.isEmpty()) {
                            return Collections.emptyList();
                        }
                        List<DataValue> result = new ArrayList<>();
                        for (PubSubPublishedVariableConf varConf : variables) {
                            NodeId id = varConf.getPublishedVariable().asNodeId(application.getNamespaceTable());
                            result.add(server.getAddressSpace().getIoManager(id).readAttribute(id, varConf.getAttributeId(), varConf.getIndexRange(), DateTime.MAX_VALUE));
                        }
                        return Collections.unmodifiableList(result);
                    });
                    bindInstance(EventFilterParser.class, (EventFilterParser) eventFilterDefinition -> {
                        // Validate the filter
                        ContentFilterDefinition cfd = new ContentFilterDefinition();
                        EventFilterResult r = new EventFilterResult();
                        // Only the where-clause operands collected during parsing are returned;
                        // cfd and r are discarded.
                        final CopyOnWriteArrayList<List<QualifiedName>> whereClauseParsedOperands = new CopyOnWriteArrayList<>();
                        try {
                            ContentFilterDefinition.parseEventFilter(server.getNodeManagerRoot(), eventFilterDefinition, whereClauseParsedOperands, cfd, r);
                            return whereClauseParsedOperands;
                        } catch (Exception e) {
                            logger.error("Cannot parse EventFilter: {}", eventFilterDefinition, e);
                            // Any parse failure becomes a PubSubException, and its cause is only
                            // logged.
                            throw new PubSubException("Could not parse EventFilter");
                        }
                    });
                } else if (application instanceof UaClient) {
                    UaClient client = (UaClient) application;
                    // The client sends one batched read for all variables. Results follow the
                    // request order, so index i matches variables[i].
                    bindInstance(VariableValueReader.class, (VariableValueReader) (variables, timestamps) -> {
                        if (variables == null || variables.isEmpty()) {
                            return Collections.emptyList();
                        }
                        List<DataValue> result = new ArrayList<>();
                        List<ReadValueId> readIds = new ArrayList<>();
                        for (PubSubPublishedVariableConf var : variables) {
                            ReadValueId.Builder rvid = ReadValueId.builder();
                            rvid.setAttributeId(var.getAttributeId());
                            rvid.setDataEncoding(null);
                            // The index range is sent in its string form.
                            rvid.setIndexRange(NumericRange.toString(var.getIndexRange()));
                            rvid.setNodeId(var.getPublishedVariable().asNodeId(client.getNamespaceTable()));
                            readIds.add(rvid.build());
                        }
                        result.addAll(Arrays.asList(client.read(client.getDefaultMaxAge(), timestamps, readIds.toArray(new ReadValueId[0])).getResults()));

                        return Collections.unmodifiableList(result);
                    });
                } else {
                    // Only UaServer and UaClient applications are supported; a client gets no
                    // EventFilterParser binding.
                    throw new RuntimeException("UaApplication was neither UaClient nor UaServer, was:" + application.getClass());
                }
                bindInstance(EncoderContextProvider.class, (EncoderContextProvider) application::getEncoderContext);

                // Place the appropriate selected module specific overrides on top
                // of the default bindings above
                for (Map.Entry<Class<?>, Object> binding : overrideBindings.entrySet()) {
                    bindOverride((Class) binding.getKey(), binding.getValue());
                }
            }
        });

        // Instantiate a DI context reference
        DiContext context = DiContext.create(binders.toArray(new DiContext.Binder[0]));

        PubSubSystem system = context.getInstance(PubSubSystem.class);

        system.storeMetaDatasInSystem = !storeInConf;
        system.maxMetaDataCount = maxMetaDataCount;
        system.currentConf.set(activatedConf);

        eventSenderRef.set(system::fireEvent);
        systemRef.set(system);

        return system;
    }

    /**
     * A null overrides object yields an empty map, so only the defaults apply.
     */
    private static Map<Class<?>, Object> bindingsOf(PubSubSystemOverrides overrides) {
        Map<Class<?>, Object> bindings = new HashMap<>();
        if (overrides != null) {
            if (overrides.getAuthConfToCredentialsResolver() != null) {
                // The getter is read again on every call, not captured here.
                bindings.put(AuthCredentialsResolver.class, (AuthCredentialsResolver) conf -> overrides.getAuthConfToCredentialsResolver().apply(conf));
            }
            if (overrides.getMqttProviderConf() != null) {
                // The provider configuration is taken once, when the bindings are built.
                bindings.put(PubSubMqttProviderConf.class, overrides.getMqttProviderConf().get());
            }
            if (overrides.getMqttProviderConfProvider() != null) {
                bindings.put(MqttConfProvider.class, (MqttConfProvider) (mqttConf, creds) -> overrides.getMqttProviderConfProvider().apply(mqttConf, creds));
            }
        }
        return bindings;
    }

    /**
     * {@link ConcurrentHashMap} containing the current {@link PubSubConnection}s of the PubSub system. This map is
     * populated based on the current configuration {@link #currentConf}.
     */
    protected final ConcurrentHashMap<String, PubSubConnection> pubSubConnections = new ConcurrentHashMap<>();

    /**
     * The registered event listeners
     */
    protected final ConcurrentHashMap<PubSubEventType<?>, CopyOnWriteArrayList<Consumer<?>>> eventListeners = new ConcurrentHashMap<>();

    /**
     * Context containing the Dependency Injection (DI) information for this system
     */
    protected final DiContext diContext;

    /**
     * {@link ConcurrentHashMap} containing the current {@link VariableDataSet} publishers
     */
    protected final ConcurrentHashMap<String, VariableDataSet> publishedVariableDataSets = new ConcurrentHashMap<>();

    /**
     * {@link ConcurrentHashMap} containing the current {@link EventDataSet} publishers
     */
    protected final ConcurrentHashMap<String, EventDataSet> publishedEventDataSets = new ConcurrentHashMap<>();

    /**
     * The current {@link PubSubSystemConf} of this API
     */
    protected final AtomicReference<PubSubSystemConf> currentConf = new AtomicReference<>(PubSubSystemConf.builder().build());
    /**
     * Being a set, this ignores a received metadata that equals one already stored.
     */
    private final CopyOnWriteArraySet<PubSubDataSetMetaDataConf> receivedMetaDatas = new CopyOnWriteArraySet<>();
    /**
     * Assigned by create right after construction. Metadata is stored here or in the
     * configuration.
     */
    private boolean storeMetaDatasInSystem;
    /**
     * A value of 0 or less means no limit.
     */
    private int maxMetaDataCount;

    /**
     * Consumer handling received DataSetMetaData messages, which stores the received metadata objects either in
     * this system or in its current configuration.
     */
    private final Consumer<PubSubDataSetMetaDataMessageReceivedEvent> metaDataListener = (evt) -> {
        try {
            // A missing or zero writer id is only logged; the metadata is still stored.
            if (evt.getDataSetMetaDataMessage().getDataSetWriterId() == null) {
                logger.warn("Received DataSetMetaData without DataSetWriterId, {}", evt);
            }
            if (UnsignedShort.ZERO.equals(evt.getDataSetMetaDataMessage().getDataSetWriterId())) {
                logger.warn("Received DataSetMetaData with DataSetWriterId 0, which is a null-value and thus invalid {}", evt);
            }
            if (storeMetaDatasInSystem) {
                // The limit is checked before adding, so once the store is full a new metadata is
                // skipped, even one that would be a duplicate.
                if (maxMetaDataCount > 0) {
                    if (receivedMetaDatas.size() >= maxMetaDataCount) {
                        logger.debug("DataSetMetaData storage at maximum ({}), skipping", receivedMetaDatas.size());
                        return;
                    }
                }
                receivedMetaDatas.add(evt.getDataSetMetaDataMessage().getDataSetMetaData());
            } else {
                // This path goes through updateConfiguration, so it fires a configuration-updated
                // event and, once started, reapplies the configuration.
                updateConfiguration(conf -> {
                    if (maxMetaDataCount > 0) {
                        if (conf.getDataSetMetaDatas().size() >= maxMetaDataCount) {
                            logger.debug("DataSetMetaData storage at maximum ({}), skipping", conf.getDataSetMetaDatas().size());
                            return conf;
                        }
                    }
                    PubSubSystemConf.Builder builder = conf.toBuilder();
                    builder.addDataSetMetaDatas(evt.getDataSetMetaDataMessage().getDataSetMetaData());
                    PubSubSystemConf.Builder build = builder.build().toBuilder();
                    // A LinkedHashSet drops duplicates and keeps the first-seen order; for
                    // example, [A, B] plus A gives [A, B].
                    Set<PubSubDataSetMetaDataConf> tmp = new LinkedHashSet<>(build.getDataSetMetaDatas());
                    build.getDataSetMetaDatas().clear();
                    tmp.forEach(build::addDataSetMetaDatas);
                    return build.build();
                });
            }
        } catch (PubSubException e) {
            // Only PubSubException is caught; other exceptions reach the caller of fireEvent.
            logger.error("Failed to update DataSetMetaData", e);
        }
    };
    /**
     * A null updater means the system is not started.
     */
    private final AtomicReference<ConfigUpdater> updater;
    private final ExecutorFactory executorFactory;

    final ConfigProvider configProvider;

    private final PubSubSystemCommands commands;

    final PubSubCommandExecutor commandExecutor = new PubSubCommandExecutor();

    PubSubSystem(DiContext context, ExecutorFactory factory) {
        UaApplication.Restrictions.check(0);
        this.diContext = context;
        this.executorFactory = factory;
        this.configProvider = context.getInstance(ConfigProvider.class);
        this.updater = new AtomicReference<>(null);
        this.commands = new PubSubSystemCommands(this);

        // Registered at construction, so metadata is collected even before start().
        this.addEventListener(PubSubEvents.PUB_SUB_DATASETMETADATA_MESSAGE_RECEIVED, metaDataListener);
    }

    @Override
    public <E extends PubSubEvent> void addEventListener(PubSubEventType<E> type, Consumer<E> listener) {
        // Duplicates are allowed: a listener added twice is called twice.
        eventListeners.putIfAbsent(type, new CopyOnWriteArrayList<>());
        eventListeners.get(type).add(listener);
    }

    /**
     * Adds a listener to events fired by this {@link PubSubSystem}.
     *
     * @param type
     *            the type of events listened for
     * @param listener
     *            the callback listener to receive notifications for the given event type
     * @param executor
     *            the executor which executes the given listener callback
     * @param <E>
     *            the type of event to listen for, use value from {@link PubSubEvents}
     *            for pre-defined types
     */
    public <E extends PubSubEvent> void addEventListener(PubSubEventType<E> type, Consumer<E> listener, Executor executor) {
        if (executor == null) {
            throw new IllegalArgumentException("The given executor cannot be null");
        }
        eventListeners.putIfAbsent(type, new CopyOnWriteArrayList<>());
        // The listener is wrapped, so it can only be removed through the overload that takes the
        // executor.
        eventListeners.get(type).add(new ExecutorListener<>(listener, executor));
    }

    /**
     * The executor of the current start, or null when the system is not started.
     */
    ScheduledExecutorService getExecutor() {
        ConfigUpdater u = updater.get();
        return u == null ? null : u.executor;
    }

    public PubSubSystemCommands commands() {
        return commands;
    }

    /**
     * Resolves the current {@link PubSubSystemConf} in the system.
     *
     * @return the current {@link PubSubSystemConf} in the system
     */
    public PubSubSystemConf getConfiguration() {
        return currentConf.get();
    }

    /**
     * Removes a listener from events fired by this PubSubSystem
     *
     * @param type
     *            the type of events listened for, use value from {@link PubSubEvents} for pre-defined event types
     * @param listener
     *            the callback listener to receive notifications for the given event type
     * @param <E>
     *            the type of event to listen for
     */
    @Override
    public <E extends PubSubEvent> void removeEventListener(PubSubEventType<E> type, Consumer<E> listener) {
        final List<Consumer<?>> eventListeners = this.eventListeners.get(type);
        if (eventListeners != null) {
            // Removes only one occurrence, and it does not match listeners that were added with an
            // executor.
            eventListeners.remove(listener);
        }
    }

    /**
     * Removes a listener from events fired by this {@link PubSubSystem}.
     *
     * @param type
     *            the type of events listened for
     * @param listener
     *            the callback listener to receive notifications for the given event type
     * @param executor
     *            the executor for the given listener
     * @param <E>
     *            the type of event to listen for, use value from {@link PubSubEvents} for pre-defined types
     */
    public <E extends PubSubEvent> void removeEventListener(PubSubEventType<E> type, Consumer<E> listener, Executor executor) {
        if (executor == null) {
            throw new IllegalArgumentException("The given executor cannot be null");
        }
        final CopyOnWriteArrayList<Consumer<?>> eventListeners = this.eventListeners.get(type);
        if (eventListeners != null) {
            for (Consumer<?> consumer : eventListeners) {
                // Every wrapper equal to this listener-and-executor pair is removed.
                if ((consumer instanceof ExecutorListener) && Objects.equals(consumer, new ExecutorListener<>(listener, executor))) {
                    eventListeners.remove(consumer);
                }
            }
        }
    }

    /**
     * Shuts down the {@link PubSubSystem} instance's processing elements.
     * Thread-safe.
     */
    public synchronized void shutdown() {
        // Calling this when the system is not started has no effect.
        if (this.updater.get() == null) {
            return;
        }
        // The updater is cleared first, so a later start() builds a new updater and executor.
        this.updater.get().shutdown();
        this.updater.set(null);

        // Data sets and connections are shut down but stay in their maps. A failure is logged and
        // the loop continues.
        for (VariableDataSet dsp : publishedVariableDataSets.values()) {
            try {
                dsp.shutdown();
            } catch (Exception e) {
                logger.warn("Failed to disable collector for VariableDataSet {}", dsp.getName(), e);
            }
        }
        for (EventDataSet dsp : publishedEventDataSets.values()) {
            try {
                dsp.shutdown();
            } catch (Exception e) {
                logger.warn("Failed to disable collector for EventDataSet {}", dsp.getName(), e);
            }
        }

        for (PubSubConnection conn : pubSubConnections.values()) {
            try {
                conn.shutdown();
            } catch (Exception e) {
                logger.warn("Failed to shutdown PubSub Connection: {}", conn.getName(), e);
            }
        }
        logger.info("PubSubSystem shutdown completed");
    }

    /**
     * Starts up the {@link PubSubSystem} instance's processing elements and applies the current configuration.
     * Thread-safe.
     *
     * @throws PubSubException
     *             if the current configuration cannot be applied
     */
    public synchronized void start() throws PubSubException {
        // Calling this while the system is already running has no effect.
        if (this.updater.get() != null) {
            return;
        }
        final ScheduledExecutorService pubSubExecutor = executorFactory.createScheduledExecutorService(this);
        // A child context supplies this start's executor to the ConfigUpdater.
        ConfigUpdater u = DiContext.createChild(diContext, new DiContext.Binder() {
            @Override
            void bind() throws Exception {
                bindInstance(ScheduledExecutorService.class, pubSubExecutor);
                bindType(ConfigUpdater.class);
            }
        }).getInstance(ConfigUpdater.class);
        // The updater is set before the first update so that nested updateConfiguration calls are
        // applied live.
        this.updater.set(u);
        this.updater.get().update(getConfiguration());
        logger.info("PubSubSystem started");
    }

    /**
     * Updates the configuration of this {@link PubSubSystem}.
     * <p>
     * The given function receives the current {@link PubSubSystemConf} and returns the new one. If the system has
     * been started, the new configuration is applied to the running data sets and connections; otherwise it is
     * stored and applied when the system is started.
     *
     * @param newConf
     *            function producing the new configuration from the current one. A new configuration object may be
     *            built off an old state through {@link PubSubSystemConf#toBuilder()}
     * @throws PubSubException
     *             if the function fails or the new configuration cannot be applied
     */
    public synchronized void updateConfiguration(PubSubFunction<PubSubSystemConf, PubSubSystemConf> newConf) throws PubSubException {
        logger.debug("Before conf update, old conf: {} ", getConfiguration());
        // The function runs under the system lock, always on the latest configuration.
        final PubSubSystemConf conf = newConf.apply(getConfiguration());
        if (this.updater.get() == null) {
            // Not started: the configuration is applied on start
            this.currentConf.set(conf);

            fireEvent(PubSubEvents.PUB_SUB_SYSTEM_CONFIGURATION_UPDATED,
                      () -> PubSubSystemConfigurationUpdatedEvent.builder()
                                                                 .setNewConf(conf)
                                                                 .setPubSubSystem(this)
                                                                 .build());

            logger.debug("After conf update, new conf: {}", getConfiguration());
        } else {
            // The updater both stores the new configuration and fires the update event.
            this.updater.get().update(conf);
            logger.debug("After conf update (live), new conf: {}", getConfiguration());
        }
    }

    /**
     * Fires an event to the listeners registered for the given event type or for any of its supertypes. The event
     * is created only if there are such listeners.
     *
     * @param type
     *            The {@link PubSubEventType} of the event to be fired
     * @param response
     *            Supplier of the event that is to be fired to the interested listeners
     * @param <E>
     *            The type of the fired event
     */
    protected <E extends PubSubEvent> void fireEvent(PubSubEventType<E> type, Supplier<E> response) {
        // Listeners registered for a supertype of the event class also receive the event.
        List<Consumer<?>> listeners = new ArrayList<>();
        // The iteration order of the map is unspecified, so delivery order across event types is
        // not defined.
        for (Map.Entry<PubSubEventType<?>, CopyOnWriteArrayList<Consumer<?>>> l : eventListeners.entrySet()) {
            if (l.getKey().getEventClass().isAssignableFrom(type.getEventClass())) {
                listeners.addAll(l.getValue());
            }
        }
        if (!listeners.isEmpty()) {
            // The payload is built once and shared by all listeners.
            final PubSubEvent payload = response.get();
            for (Consumer<?> listener : listeners) {
                ((Consumer<PubSubEvent>) listener).accept(payload);
            }
        }
    }

    protected PubSubDataSetMetaDataConf searchMetaData(MetaDataQuery query) {
        List<PubSubDataSetMetaDataConf> allMetaData = new ArrayList<>();
        // Configuration entries come first, so they win over received ones.
        allMetaData.addAll(this.getConfiguration().getDataSetMetaDatas());
        allMetaData.addAll(receivedMetaDatas);

        logger.trace("MetaData search: {}, all metadatas: {}", query, allMetaData);

        // A class id that is non-null and not the all-zero UUID is the only criterion used.
        if (query.getDataSetClassId() != null && !query.getDataSetClassId().equals(new UUID(0L, 0L))) {
            Optional<PubSubDataSetMetaDataConf> opt = allMetaData.stream().filter(c -> query.getDataSetClassId().equals(c.getDataSetClassId())).findFirst();
            return opt.isPresent() ? opt.get() : null;
        } else {
            // A null publisher id or writer id matches any value. When nothing matches, the result
            // is null.
            List<PubSubDataSetMetaDataConf> filteredMetaDatas = allMetaData.stream().filter(c -> {
                if (query.getPublisherId() != null) {
                    if (!c.getPublisherId().equals(query.getPublisherId())) {
                        return false;
                    }
                }
                if (query.getDataSetWriterId() != null) {
                    if (!c.getDataSetWriterId().equals(query.getDataSetWriterId())) {
                        return false;
                    }
                }
                return true;
            }).collect(Collectors.toList());
            return filteredMetaDatas.isEmpty() ? null : filteredMetaDatas.get(0);
        }
    }

}

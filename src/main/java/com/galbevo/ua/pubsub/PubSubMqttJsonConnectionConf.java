/*
 * Holds an immutable connection configuration for an MQTT broker carrying JSON network messages:
 * name, publisher id, enabled flag, broker authentication, network address, and reader and writer
 * groups keyed by name. Instances are created only through the nested Builder, whose build copies
 * the group maps into unmodifiable maps, so later builder changes do not reach a built
 * configuration. The with... methods copy a configuration through toBuilder, change one group and
 * build a new object, leaving the original untouched. SPECIFICATION and the Fields descriptors
 * expose each property by name, with its getter on the configuration and its accessors on the
 * builder. Reader and writer groups share one name space, because adding a group of either kind
 * drops a group of the other kind with the same name.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.StructureUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * PubSub connection configuration for an MQTT broker using JSON network messages.
 */
public final class PubSubMqttJsonConnectionConf implements PubSubBrokerConnectionConf<PubSubMqttJsonReaderGroupConf, PubSubMqttJsonWriterGroupConf> {

    /**
     * Shared by every instance and every builder through specification(), so generic code gets the
     * same field list from either side.
     */
    public static final PubSubConfSpecification SPECIFICATION;
    static {
        // Registers the seven Fields descriptors; the supplier lambda calls the static builder()
        // method, not the local variable of the same name, so each call yields a fresh Builder.
        PubSubConfSpecification.Builder builder = PubSubConfSpecification.builder();
        builder.setPubSubConfBuilderSupplier(() -> builder());
        builder.addFields(Fields.Name);
        builder.addFields(Fields.PublisherId);
        builder.addFields(Fields.Enabled);
        builder.addFields(Fields.AuthConf);
        builder.addFields(Fields.NetworkAddress);
        builder.addFields(Fields.ReaderGroups);
        builder.addFields(Fields.WriterGroups);
        SPECIFICATION = builder.build();
    }

    private final String name;
    private final PublisherId publisherId;
    /**
     * Boxed, so it can be null if a builder sets null; the builder default is TRUE.
     */
    private final Boolean enabled;
    private final PubSubBrokerAuthConf authConf;
    private final String networkAddress;

    /**
     * Map of reader configurations, keyed by their names.
     */
    private final Map<String, PubSubMqttJsonReaderGroupConf> readerGroups;

    /**
     * Map of writer configurations, keyed by their names.
     */
    private final Map<String, PubSubMqttJsonWriterGroupConf> writerGroups;

    /**
     * Private, so the builder is the only way in; the shown builder always passes its own non-null
     * maps because it initializes them and never replaces them.
     */
    private PubSubMqttJsonConnectionConf(String name, PublisherId publisherId, Boolean enabled,
            PubSubBrokerAuthConf authConf, String networkAddress,
            Map<String, PubSubMqttJsonReaderGroupConf> readerGroups,
            Map<String, PubSubMqttJsonWriterGroupConf> writerGroups) {
        this.name = name;
        this.publisherId = publisherId;
        this.enabled = enabled;
        this.authConf = authConf;
        this.networkAddress = networkAddress;
        // The copy is shallow: the map is new, but the group configuration objects are the same
        // ones the builder held; the unmodifiable wrapper makes put or remove on the getter's
        // result throw UnsupportedOperationException.
        this.readerGroups = Collections.unmodifiableMap(new HashMap<>(readerGroups));
        this.writerGroups = Collections.unmodifiableMap(new HashMap<>(writerGroups));
    }

    @Override
    public PubSubConfSpecification specification() {
        return SPECIFICATION;
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * The transport profile of this connection type.
     */
    @Override
    public PubSubTransportProfile getTransportProfile() {
        // Fixed for this class rather than stored, so it takes part in neither equals nor
        // hashCode.
        return PubSubTransportProfile.MQTT_JSON;
    }

    @Override
    public PublisherId getPublisherId() {
        return publisherId;
    }

    @Override
    public Boolean isEnabled() {
        return enabled;
    }

    @Override
    public PubSubBrokerAuthConf getAuthConf() {
        return authConf;
    }

    @Override
    public String getNetworkAddress() {
        return networkAddress;
    }

    @Override
    public Map<String, PubSubMqttJsonReaderGroupConf> getReaderGroups() {
        // Returns the unmodifiable map built in the constructor, so callers cannot change a built
        // configuration through it.
        return readerGroups;
    }

    @Override
    public Map<String, PubSubMqttJsonWriterGroupConf> getWriterGroups() {
        return writerGroups;
    }

    /**
     * Goes through a full builder copy, so the result is a new instance; a name found in neither
     * map gives a configuration equal to this one.
     */
    public PubSubMqttJsonConnectionConf withGroupRemoved(String groupName) {
        Builder builder = toBuilder();
        builder.removeGroup(groupName);
        return builder.build();
    }

    /**
     * Also drops a writer group of the same name; for example, with writer group "g1" present,
     * adding reader group "g1" leaves only the reader.
     */
    public PubSubMqttJsonConnectionConf withGroupAddedOrReplaced(PubSubMqttJsonReaderGroupConf conf) {
        Builder builder = toBuilder();
        builder.addOrReplaceGroup(conf);
        return builder.build();
    }

    /**
     * Mirror of the reader overload: a reader group of the same name is dropped before the writer
     * is stored.
     */
    public PubSubMqttJsonConnectionConf withGroupAddedOrReplaced(PubSubMqttJsonWriterGroupConf conf) {
        Builder builder = toBuilder();
        builder.addOrReplaceGroup(conf);
        return builder.build();
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Builder toBuilder() {
        // Scalars are copied directly, while groups are re-added through addOrReplaceGroup, so
        // each one is keyed again by its own getName().
        Builder builder = builder()
            .setName(name)
            .setPublisherId(publisherId)
            .setEnabled(enabled)
            .setAuthConf(authConf)
            .setNetworkAddress(networkAddress);
        // Reader groups are added before writer groups; since addOrReplaceGroup removes the name
        // from both maps, a name present in both would end up only as a writer group.
        for (PubSubMqttJsonReaderGroupConf conf : readerGroups.values()) {
            builder.addOrReplaceGroup(conf);
        }
        for (PubSubMqttJsonWriterGroupConf conf : writerGroups.values()) {
            builder.addOrReplaceGroup(conf);
        }
        return builder;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // Requires the exact same class, so a subclass instance never compares equal; the final
        // class makes this the same as an instanceof check.
        if (getClass() != o.getClass()) {
            return false;
        }
        PubSubMqttJsonConnectionConf conf = (PubSubMqttJsonConnectionConf) o;
        // Each of the seven stored fields is compared in turn and the first mismatch returns
        // false; the transport profile is not stored and is not compared.
        if (!StructureUtils.scalarOrArrayEquals(name, conf.name)) {
            return false;
        }
        if (!StructureUtils.scalarOrArrayEquals(publisherId, conf.publisherId)) {
            return false;
        }
        if (!StructureUtils.scalarOrArrayEquals(enabled, conf.enabled)) {
            return false;
        }
        if (!StructureUtils.scalarOrArrayEquals(authConf, conf.authConf)) {
            return false;
        }
        if (!StructureUtils.scalarOrArrayEquals(networkAddress, conf.networkAddress)) {
            return false;
        }
        if (!StructureUtils.scalarOrArrayEquals(readerGroups, conf.readerGroups)) {
            return false;
        }
        if (!StructureUtils.scalarOrArrayEquals(writerGroups, conf.writerGroups)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, so equal configurations give equal
        // hash codes.
        return StructureUtils.hashCode(name, publisherId, enabled, authConf, networkAddress, readerGroups, writerGroups);
    }

    @Override
    public String toString() {
        return "PubSubMqttJsonConnectionConf [ name=" + name + " publisherId=" + publisherId + " enabled=" + enabled
                + " authConf=" + authConf + " networkAddress=" + networkAddress + " readerGroups=" + readerGroups
                + " writerGroups=" + writerGroups + "]";
    }

    /**
     * Holds the mutable state behind Builder; every setter returns this cast to Builder, which
     * holds because Builder is the only subclass shown and the constructor is protected.
     */
    abstract static class MqttJsonConnectionConfBuilderBase
            implements PubSubBrokerConnectionConf.Builder<PubSubMqttJsonConnectionConf.Builder>,
            PubSubConf.Builder<PubSubMqttJsonConnectionConf.Builder>,
            PubSubConnectionConf.Builder<PubSubMqttJsonConnectionConf.Builder>,
            PubSubNamedConf.Builder<PubSubMqttJsonConnectionConf.Builder> {
        protected String name;
        protected PublisherId publisherId;
        /**
         * Defaults to TRUE, so a configuration built without setEnabled is enabled.
         */
        protected Boolean enabled = Boolean.TRUE;
        protected PubSubBrokerAuthConf authConf;
        protected String networkAddress;
        /**
         * These maps stay live for the builder's lifetime; build copies them, so one builder can
         * produce several independent configurations.
         */
        protected Map<String, PubSubMqttJsonReaderGroupConf> readerGroups = new HashMap<>();
        protected Map<String, PubSubMqttJsonWriterGroupConf> writerGroups = new HashMap<>();

        protected MqttJsonConnectionConfBuilderBase() {}

        @Override
        public PubSubConfSpecification specification() {
            return PubSubMqttJsonConnectionConf.SPECIFICATION;
        }

        public String getName() {
            return name;
        }

        public PublisherId getPublisherId() {
            return publisherId;
        }

        public Boolean isEnabled() {
            return enabled;
        }

        public PubSubBrokerAuthConf getAuthConf() {
            return authConf;
        }

        public String getNetworkAddress() {
            return networkAddress;
        }

        /**
         * Returns the live map rather than a copy, which is what the ReaderGroups field descriptor
         * uses; entries put into it directly skip the cross-kind name removal done by
         * addOrReplaceGroup.
         */
        public Map<String, PubSubMqttJsonReaderGroupConf> getReaderGroups() {
            return readerGroups;
        }

        public Map<String, PubSubMqttJsonWriterGroupConf> getWriterGroups() {
            return writerGroups;
        }

        @Override
        public PubSubMqttJsonConnectionConf.Builder setName(String name) {
            this.name = name;
            return (PubSubMqttJsonConnectionConf.Builder) this;
        }

        @Override
        public PubSubMqttJsonConnectionConf.Builder setPublisherId(PublisherId publisherId) {
            this.publisherId = publisherId;
            return (PubSubMqttJsonConnectionConf.Builder) this;
        }

        @Override
        public PubSubMqttJsonConnectionConf.Builder setEnabled(Boolean enabled) {
            this.enabled = enabled;
            return (PubSubMqttJsonConnectionConf.Builder) this;
        }

        @Override
        public PubSubMqttJsonConnectionConf.Builder setAuthConf(PubSubBrokerAuthConf authConf) {
            this.authConf = authConf;
            return (PubSubMqttJsonConnectionConf.Builder) this;
        }

        @Override
        public PubSubMqttJsonConnectionConf.Builder setNetworkAddress(String networkAddress) {
            this.networkAddress = networkAddress;
            return (PubSubMqttJsonConnectionConf.Builder) this;
        }

        /**
         * <p>Add or replace a ReaderGroup.</p>
         *
         * <p>If there is an existing WriterGroup or ReaderGroup under the same name,
         * it will be replaced.</p>
         *
         * @param conf the configuration to add
         * @return this builder for chaining
         */
        public PubSubMqttJsonConnectionConf.Builder addOrReplaceGroup(PubSubMqttJsonReaderGroupConf conf) {
            // Removing the name from both maps before the put keeps each name in at most one map;
            // a null conf throws NullPointerException on getName().
            this.readerGroups.remove(conf.getName());
            this.writerGroups.remove(conf.getName());
            this.readerGroups.put(conf.getName(), conf);
            return (PubSubMqttJsonConnectionConf.Builder) this;
        }

        /**
         * <p>Add or replace a WriterGroup.</p>
         *
         * <p>If there is an existing WriterGroup or ReaderGroup under the same name,
         * it will be replaced.</p>
         *
         * @param conf the configuration to add
         * @return this builder for chaining
         */
        public PubSubMqttJsonConnectionConf.Builder addOrReplaceGroup(PubSubMqttJsonWriterGroupConf conf) {
            this.readerGroups.remove(conf.getName());
            this.writerGroups.remove(conf.getName());
            this.writerGroups.put(conf.getName(), conf);
            return (PubSubMqttJsonConnectionConf.Builder) this;
        }

        @Override
        public PubSubMqttJsonConnectionConf build() {
            // Can be called repeatedly; each call snapshots the current maps into a new
            // configuration.
            return new PubSubMqttJsonConnectionConf(name, publisherId, enabled, authConf, networkAddress, readerGroups,
                    writerGroups);
        }

        /**
         * Remove a writer group or reader group by name.
         *
         * @param groupName name of the reader- or writer group to remove
         * @return this builder for chaining
         */
        @Override
        public PubSubMqttJsonConnectionConf.Builder removeGroup(String groupName) {
            // A name present in neither map leaves both unchanged.
            this.readerGroups.remove(groupName);
            this.writerGroups.remove(groupName);
            return (PubSubMqttJsonConnectionConf.Builder) this;
        }
    }

    public static final class Builder extends MqttJsonConnectionConfBuilderBase {
        @Override
        public Builder addOrReplaceGroup(PubSubGroupConf group) {
            // Dispatches on the runtime type; anything that is not a reader group is cast to a
            // writer group, so other group types throw ClassCastException, and null passes the
            // cast and then fails on getName().
            if (group instanceof PubSubMqttJsonReaderGroupConf) {
                return addOrReplaceGroup((PubSubMqttJsonReaderGroupConf) group);
            }
            return addOrReplaceGroup((PubSubMqttJsonWriterGroupConf) group);
        }

        /**
         * Protected, so outside code obtains builders through builder() or toBuilder().
         */
        protected Builder() {}
    }

    /**
     * Each descriptor pairs a property name with the configuration getter and the builder
     * accessors; the fifth argument is a nested specification, null for plain scalars.
     */
    public static final class Fields {

        public static final PubSubConfScalarFieldSpecification<String> Name = new PubSubConfScalarFieldSpecification<>(
            PubSubMqttJsonConnectionConf.class,
            PubSubMqttJsonConnectionConf.Builder.class,
            String.class,
            "Name",
            null,
            PubSubMqttJsonConnectionConf::getName,
            MqttJsonConnectionConfBuilderBase::getName,
            MqttJsonConnectionConfBuilderBase::setName
        );
        public static final PubSubConfScalarFieldSpecification<PublisherId> PublisherId = new PubSubConfScalarFieldSpecification<>(
            PubSubMqttJsonConnectionConf.class,
            PubSubMqttJsonConnectionConf.Builder.class,
            PublisherId.class,
            "PublisherId",
            null,
            PubSubMqttJsonConnectionConf::getPublisherId,
            MqttJsonConnectionConfBuilderBase::getPublisherId,
            MqttJsonConnectionConfBuilderBase::setPublisherId
        );
        public static final PubSubConfScalarFieldSpecification<Boolean> Enabled = new PubSubConfScalarFieldSpecification<>(
            PubSubMqttJsonConnectionConf.class,
            PubSubMqttJsonConnectionConf.Builder.class,
            Boolean.class,
            "Enabled",
            null,
            PubSubMqttJsonConnectionConf::isEnabled,
            MqttJsonConnectionConfBuilderBase::isEnabled,
            MqttJsonConnectionConfBuilderBase::setEnabled
        );
        /**
         * Passes the authentication configuration's own specification, so generic code can descend
         * into its fields.
         */
        public static final PubSubConfScalarFieldSpecification<PubSubBrokerAuthConf> AuthConf = new PubSubConfScalarFieldSpecification<>(
            PubSubMqttJsonConnectionConf.class,
            PubSubMqttJsonConnectionConf.Builder.class,
            PubSubBrokerAuthConf.class,
            "AuthConf",
            PubSubBrokerAuthConf.SPECIFICATION,
            PubSubMqttJsonConnectionConf::getAuthConf,
            MqttJsonConnectionConfBuilderBase::getAuthConf,
            MqttJsonConnectionConfBuilderBase::setAuthConf
        );
        public static final PubSubConfScalarFieldSpecification<String> NetworkAddress = new PubSubConfScalarFieldSpecification<>(
            PubSubMqttJsonConnectionConf.class,
            PubSubMqttJsonConnectionConf.Builder.class,
            String.class,
            "NetworkAddress",
            null,
            PubSubMqttJsonConnectionConf::getNetworkAddress,
            MqttJsonConnectionConfBuilderBase::getNetworkAddress,
            MqttJsonConnectionConfBuilderBase::setNetworkAddress
        );
        /**
         * Map descriptors take no setter, only the builder getter, so the live builder map is the
         * single way a generic caller fills reader groups.
         */
        public static final PubSubConfMapFieldSpecification<String, PubSubMqttJsonReaderGroupConf> ReaderGroups = new PubSubConfMapFieldSpecification<>(
            PubSubMqttJsonConnectionConf.class,
            PubSubMqttJsonConnectionConf.Builder.class,
            InternalGenerationUtils.mapClassOf(String.class, PubSubMqttJsonReaderGroupConf.class),
            String.class,
            PubSubMqttJsonReaderGroupConf.class,
            "ReaderGroups",
            PubSubMqttJsonReaderGroupConf.SPECIFICATION,
            PubSubMqttJsonConnectionConf::getReaderGroups,
            MqttJsonConnectionConfBuilderBase::getReaderGroups
        );
        /**
         * Same shape as ReaderGroups, using the writer-group class and specification.
         */
        public static final PubSubConfMapFieldSpecification<String, PubSubMqttJsonWriterGroupConf> WriterGroups = new PubSubConfMapFieldSpecification<>(
            PubSubMqttJsonConnectionConf.class,
            PubSubMqttJsonConnectionConf.Builder.class,
            InternalGenerationUtils.mapClassOf(String.class, PubSubMqttJsonWriterGroupConf.class),
            String.class,
            PubSubMqttJsonWriterGroupConf.class,
            "WriterGroups",
            PubSubMqttJsonWriterGroupConf.SPECIFICATION,
            PubSubMqttJsonConnectionConf::getWriterGroups,
            MqttJsonConnectionConfBuilderBase::getWriterGroups
        );
    }
}

package com.galbevo.ua.pubsub;

import com.galbevo.ua.StructureUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * UADP using MQTT
 */
public final class PubSubMqttUadpConnectionConf implements PubSubBrokerConnectionConf<PubSubMqttUadpReaderGroupConf, PubSubMqttUadpWriterGroupConf> {

    /**
     * Lists the fields that generic configuration code can read and write, along with the supplier
     * for a fresh builder.
     */
    public static final PubSubConfSpecification SPECIFICATION;

    static {
        final PubSubConfSpecification.Builder builder = PubSubConfSpecification.builder();

        builder.setPubSubConfBuilderSupplier(() -> {
            return PubSubMqttUadpConnectionConf.builder();
        });

        // The order fields are added here is the order the specification lists them in.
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

    private final Boolean enabled;

    private final PubSubBrokerAuthConf authConf;

    private final String networkAddress;

    private final Map<String, PubSubMqttUadpReaderGroupConf> readerGroups;

    private final Map<String, PubSubMqttUadpWriterGroupConf> writerGroups;

    /**
     * Private so instances come only from the builders. The group maps are required to be non-null
     * here, which the builder always ensures.
     */
    private PubSubMqttUadpConnectionConf(
            String name, 
            PublisherId publisherId, 
            Boolean enabled, 
            PubSubBrokerAuthConf authConf, 
            String networkAddress, 
            Map<String, PubSubMqttUadpReaderGroupConf> readerGroupMap, 
            Map<String, PubSubMqttUadpWriterGroupConf> writerGroupMap) {
        this.name = name;
        this.publisherId = publisherId;
        this.enabled = enabled;
        this.authConf = authConf;
        this.networkAddress = networkAddress;
        // Copying the maps before wrapping them means later changes to the builder's maps do not
        // reach this instance, and callers cannot modify the maps they get back.
        this.readerGroups = Collections.unmodifiableMap(new HashMap<>(readerGroupMap));
        this.writerGroups = Collections.unmodifiableMap(new HashMap<>(writerGroupMap));
    }

    @Override
    public PubSubConfSpecification specification() {
        return SPECIFICATION;
    }

    /**
     * A friendly name of this connection.
     */
    @Override
    public String getName() {
        return name;
    }

    /**
     * The transport profile of this connection type.
     */
    @Override
    public PubSubTransportProfile getTransportProfile() {
        return PubSubTransportProfile.MQTT_UADP;
    }

    /**
     * ID of this publisher.
     */
    @Override
    public PublisherId getPublisherId() {
        return publisherId;
    }

    /**
     * Is this object enabled and expected to be actively working.
     */
    @Override
    public Boolean isEnabled() {
        return enabled;
    }

    /**
     * Optional authentication configuration.
     */
    @Override
    public PubSubBrokerAuthConf getAuthConf() {
        return authConf;
    }

    /**
     * The network address string of this connection.
     */
    @Override
    public String getNetworkAddress() {
        return networkAddress;
    }

    /**
     * The reader groups of this connection.
     */
    @Override
    public Map<String, PubSubMqttUadpReaderGroupConf> getReaderGroups() {
        return readerGroups;
    }

    /**
     * The writer groups of this connection.
     */
    @Override
    public Map<String, PubSubMqttUadpWriterGroupConf> getWriterGroups() {
        return writerGroups;
    }

    /**
     * Returns a new configuration without the named reader or writer group and leaves this one
     * unchanged. An unknown name simply gives an equal copy.
     */
    public PubSubMqttUadpConnectionConf withGroupRemoved(String groupName) {
        final Builder builder = toBuilder();
        builder.removeGroup(groupName);
        return builder.build();
    }

    /**
     * Returns a new configuration in which this reader group replaces any reader or writer group
     * that has the same name.
     */
    public PubSubMqttUadpConnectionConf withGroupAddedOrReplaced(PubSubMqttUadpReaderGroupConf conf) {
        final Builder builder = toBuilder();
        builder.addOrReplaceGroup(conf);
        return builder.build();
    }

    /**
     * Returns a new configuration in which this writer group replaces any reader or writer group
     * that has the same name.
     */
    public PubSubMqttUadpConnectionConf withGroupAddedOrReplaced(PubSubMqttUadpWriterGroupConf conf) {
        final Builder builder = toBuilder();
        builder.addOrReplaceGroup(conf);
        return builder.build();
    }

     /**
      * Return builder for the PubSubMqttUadpConnectionConf.
      * @return A new builder object.
      */ 
     public static Builder builder() {
         return new Builder();
     }

    /**
     * Return builder that can be used to copy the PubSubMqttUadpConnectionConf.
     * @return An PubSubMqttUadpConnectionConf builder initialized with properties from this instance.
     */
     @Override
     public Builder toBuilder() {
         Builder builder = builder();

         builder.setName(name);
         builder.setPublisherId(publisherId);
         builder.setEnabled(enabled);
         builder.setAuthConf(authConf);
         builder.setNetworkAddress(networkAddress);
         
         // The groups are added through addOrReplaceGroup rather than by copying the maps, which
         // keeps the shared-name rule in force. Because this instance already obeys that rule,
         // nothing is dropped here.
         for (PubSubMqttUadpReaderGroupConf groupConf : this.readerGroups.values()) {
            builder.addOrReplaceGroup(groupConf);
            }
         
         for (PubSubMqttUadpWriterGroupConf groupConf : this.writerGroups.values()) {
            builder.addOrReplaceGroup(groupConf);
            }
         

         return builder;
     }

    /**
     * Equal only to an object of exactly this class whose seven fields are all equal, including
     * both group maps. The order of entries in the maps has no effect.
     */
    @Override
    public boolean equals(Object o) {
         if (this == o) return true;
         if (o == null) return false;
         if (getClass() != o.getClass()) return false;
         final PubSubMqttUadpConnectionConf other = (PubSubMqttUadpConnectionConf) o;
        if (!StructureUtils.scalarOrArrayEquals(this.name, other.name)) return false;
        if (!StructureUtils.scalarOrArrayEquals(this.publisherId, other.publisherId)) return false;
        if (!StructureUtils.scalarOrArrayEquals(this.enabled, other.enabled)) return false;
        if (!StructureUtils.scalarOrArrayEquals(this.authConf, other.authConf)) return false;
        if (!StructureUtils.scalarOrArrayEquals(this.networkAddress, other.networkAddress)) return false;
        if (!StructureUtils.scalarOrArrayEquals(this.readerGroups, other.readerGroups)) return false;
        if (!StructureUtils.scalarOrArrayEquals(this.writerGroups, other.writerGroups)) return false;

         return true;
     }

     @Override
     public int hashCode() {
        // Hashes the same seven fields that equals compares, so the two stay consistent.
        return StructureUtils.hashCode(this.name, this.publisherId, this.enabled, this.authConf, this.networkAddress, this.readerGroups, this.writerGroups);
     }

    @Override
    public String toString() {
        return "PubSubMqttUadpConnectionConf [ "  + "name=" + name + " " + "publisherId=" + publisherId + " " + "enabled=" + enabled + " " + "authConf=" + authConf + " " + "networkAddress=" + networkAddress + " " + "readerGroups=" + readerGroups + " " + "writerGroups=" + writerGroups + "]";
     }
 
     /**
      * Field descriptors used by SPECIFICATION. Each one ties a field name to its getters on the
      * configuration and on the builder, and to its setter.
      */
     public static final class Fields {
         
         public static final PubSubConfScalarFieldSpecification<String> Name = new PubSubConfScalarFieldSpecification<>(
             PubSubMqttUadpConnectionConf.class,
             PubSubMqttUadpConnectionConf.Builder.class,
             String.class,
             "Name",
             null,
             PubSubMqttUadpConnectionConf::getName,
             ConnectionConfBuilderBase::getName,
             ConnectionConfBuilderBase::setName); 
         
         public static final PubSubConfScalarFieldSpecification<PublisherId> PublisherId = new PubSubConfScalarFieldSpecification<>(
             PubSubMqttUadpConnectionConf.class,
             PubSubMqttUadpConnectionConf.Builder.class,
             PublisherId.class,
             "PublisherId",
             null,
             PubSubMqttUadpConnectionConf::getPublisherId,
             ConnectionConfBuilderBase::getPublisherId,
             ConnectionConfBuilderBase::setPublisherId); 
         
         public static final PubSubConfScalarFieldSpecification<Boolean> Enabled = new PubSubConfScalarFieldSpecification<>(
             PubSubMqttUadpConnectionConf.class,
             PubSubMqttUadpConnectionConf.Builder.class,
             Boolean.class,
             "Enabled",
             null,
             PubSubMqttUadpConnectionConf::isEnabled,
             ConnectionConfBuilderBase::isEnabled,
             ConnectionConfBuilderBase::setEnabled); 
         
         /**
          * Unlike the plain scalar fields, this one carries the nested specification of the
          * authentication configuration.
          */
         public static final PubSubConfScalarFieldSpecification<PubSubBrokerAuthConf> AuthConf = new PubSubConfScalarFieldSpecification<>(
             PubSubMqttUadpConnectionConf.class,
             PubSubMqttUadpConnectionConf.Builder.class,
             PubSubBrokerAuthConf.class,
             "AuthConf",
             PubSubBrokerAuthConf.SPECIFICATION,
             PubSubMqttUadpConnectionConf::getAuthConf,
             ConnectionConfBuilderBase::getAuthConf,
             ConnectionConfBuilderBase::setAuthConf); 
         
         public static final PubSubConfScalarFieldSpecification<String> NetworkAddress = new PubSubConfScalarFieldSpecification<>(
             PubSubMqttUadpConnectionConf.class,
             PubSubMqttUadpConnectionConf.Builder.class,
             String.class,
             "NetworkAddress",
             null,
             PubSubMqttUadpConnectionConf::getNetworkAddress,
             ConnectionConfBuilderBase::getNetworkAddress,
             ConnectionConfBuilderBase::setNetworkAddress); 
         
         /**
          * Map fields are given a getter but no setter, so generic code changes group contents
          * through the mutable map that the builder returns.
          */
         public static final PubSubConfMapFieldSpecification<String, PubSubMqttUadpReaderGroupConf> ReaderGroups = new PubSubConfMapFieldSpecification<>(
             PubSubMqttUadpConnectionConf.class,
             PubSubMqttUadpConnectionConf.Builder.class,
             InternalGenerationUtils.mapClassOf(String.class, PubSubMqttUadpReaderGroupConf.class),
             String.class,
             PubSubMqttUadpReaderGroupConf.class,
             "ReaderGroups",
             PubSubMqttUadpReaderGroupConf.SPECIFICATION,
             PubSubMqttUadpConnectionConf::getReaderGroups,
             ConnectionConfBuilderBase::getReaderGroups); 
         
         public static final PubSubConfMapFieldSpecification<String, PubSubMqttUadpWriterGroupConf> WriterGroups = new PubSubConfMapFieldSpecification<>(
             PubSubMqttUadpConnectionConf.class,
             PubSubMqttUadpConnectionConf.Builder.class,
             InternalGenerationUtils.mapClassOf(String.class, PubSubMqttUadpWriterGroupConf.class),
             String.class,
             PubSubMqttUadpWriterGroupConf.class,
             "WriterGroups",
             PubSubMqttUadpWriterGroupConf.SPECIFICATION,
             PubSubMqttUadpConnectionConf::getWriterGroups,
             ConnectionConfBuilderBase::getWriterGroups); 
         
      }

    /**
     * The concrete builder type returned by the setters, which inherit their behavior through the
     * base classes.
     */
    public static final class Builder extends ConnectionConfBuilderBase {
        @Override
        public Builder addOrReplaceGroup(PubSubGroupConf group) {
            if (group instanceof PubSubMqttUadpReaderGroupConf) {
                return addOrReplaceGroup((PubSubMqttUadpReaderGroupConf) group);
            }
            return addOrReplaceGroup((PubSubMqttUadpWriterGroupConf) group);
        }

        protected Builder() { }
        
    }

    /**
     * Holds the mutable builder state. Setters cast this to Builder, so Builder must stay the only
     * concrete subclass.
     */
    static abstract class ConnectionConfBuilderBase implements PubSubBrokerConnectionConf.Builder<Builder>, PubSubConf.Builder<Builder>, PubSubConnectionConf.Builder<Builder>, PubSubNamedConf.Builder<Builder> { 

        protected String name;

        protected PublisherId publisherId;

        /**
         * A new builder defaults to enabled, while name, publisherId, authConf and networkAddress
         * default to null.
         */
        protected Boolean enabled = true;

        protected PubSubBrokerAuthConf authConf;

        protected String networkAddress;

        /**
         * The builder starts with empty, non-null maps, so build() never passes a null map to the
         * constructor.
         */
        protected Map<String, PubSubMqttUadpReaderGroupConf> readerGroups = new HashMap<>();

        protected Map<String, PubSubMqttUadpWriterGroupConf> writerGroups = new HashMap<>();

        protected ConnectionConfBuilderBase() { }
        
        @Override
        public PubSubConfSpecification specification() {
            return PubSubMqttUadpConnectionConf.SPECIFICATION;
        }
        
        /**
         * A friendly name of this connection.
         */
        public String getName() {
            return name;
        }

        /**
         * ID of this publisher.
         */
        public PublisherId getPublisherId() {
            return publisherId;
        }

        /**
         * Is this object enabled and expected to be actively working.
         */
        public Boolean isEnabled() {
            return enabled;
        }

        /**
         * Optional authentication configuration.
         */
        public PubSubBrokerAuthConf getAuthConf() {
            return authConf;
        }

        /**
         * The network address string of this connection.
         */
        public String getNetworkAddress() {
            return networkAddress;
        }

        /**
         * The reader groups of this connection.
         */
        public Map<String, PubSubMqttUadpReaderGroupConf> getReaderGroups() {
            // Returns the live map rather than a copy, so changes made through it bypass the
            // shared-name rule and do appear in build().
            return readerGroups;
        }

        /**
         * The writer groups of this connection.
         */
        public Map<String, PubSubMqttUadpWriterGroupConf> getWriterGroups() {
            return writerGroups;
        }

        /**
         * A friendly name of this connection.
         * @param name the name.
         * @return this builder instance to enable chaining of the calls.
         */
        @Override
        public Builder setName(String name) {
            this.name = name;
            return (Builder) this;
        }

        /**
         * ID of this publisher.
         * @param publisherId the publisherId.
         * @return this builder instance to enable chaining of the calls.
         */
        @Override
        public Builder setPublisherId(PublisherId publisherId) {
            this.publisherId = publisherId;
            return (Builder) this;
        }

        /**
         * Is this object enabled and expected to be actively working.
         * @param enabled the enabled.
         * @return this builder instance to enable chaining of the calls.
         */
        @Override
        public Builder setEnabled(Boolean enabled) {
            this.enabled = enabled;
            return (Builder) this;
        }

        /**
         * Optional authentication configuration.
         * @param authConf the authConf.
         * @return this builder instance to enable chaining of the calls.
         */
        @Override
        public Builder setAuthConf(PubSubBrokerAuthConf authConf) {
            this.authConf = authConf;
            return (Builder) this;
        }

        /**
         * The network address string of this connection.
         * @param networkAddress the networkAddress.
         * @return this builder instance to enable chaining of the calls.
         */
        @Override
        public Builder setNetworkAddress(String networkAddress) {
            this.networkAddress = networkAddress;
            return (Builder) this;
        }

        /**
         * Add the reader group to this connection. If a group with the same name exists then it's replaced.
         * @param conf the reader group.
         * @return this builder instance to enable chaining of the calls.
         */
        public Builder addOrReplaceGroup(PubSubMqttUadpReaderGroupConf conf) {
            // Removing the name from both maps first keeps a name from being used by a reader and
            // a writer group at once. A null conf throws NullPointerException.
            readerGroups.remove(conf.getName());
            writerGroups.remove(conf.getName());

            readerGroups.put(conf.getName(), conf);
            return (Builder) this;
        }

        /**
         * Add the writer group to this connection. If a group with the same name exists then it's replaced.
         * @param conf the writer group.
         * @return this builder instance to enable chaining of the calls.
         */
        public Builder addOrReplaceGroup(PubSubMqttUadpWriterGroupConf conf) {
            // Same rule as for reader groups: a writer group takes over the name from any existing
            // reader or writer group.
            readerGroups.remove(conf.getName());
            writerGroups.remove(conf.getName());

            writerGroups.put(conf.getName(), conf);
            return (Builder) this;
        }

        /**
         * Build the PubSubMqttUadpConnectionConf.
         * @return A new PubSubMqttUadpConnectionConf instance.
         */
        @Override
        public PubSubMqttUadpConnectionConf build() {
            // The connection copies the maps, so this builder can still be changed and reused
            // after build() without affecting the result.
            return new PubSubMqttUadpConnectionConf(name, publisherId, enabled, authConf, networkAddress, readerGroups, writerGroups);
        }
        
        /**
         * Remove this reader or writer group from this connection.
         * @param groupName the group name
         * @return this builder instance to enable chaining of the calls.
         */
        @Override
        public Builder removeGroup(String groupName) {
            // Removes the name from whichever map holds it. An unknown or null name leaves both
            // maps unchanged.
            readerGroups.remove(groupName);
            writerGroups.remove(groupName);
            return (Builder) this;
        }
    }

}

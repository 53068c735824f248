package com.galbevo.ua.pubsub;

import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Configuration for MQTT UADP reader group.
 */
public final class PubSubMqttUadpReaderGroupConf implements PubSubUadpReaderGroupConf<PubSubMqttUadpDataSetReaderConf> {
    /**
     * Shared, immutable description of the five fields of this class; the same instance is
     * returned by specification() on both the configuration and its builders.
     */
    public static final PubSubConfSpecification SPECIFICATION;
    private final UnsignedInteger maxNetworkMessageSize;
    private final String name;
    private final PubSubSecurityConf securityConf;
    private final Boolean enabled;
    private final Map<String, PubSubMqttUadpDataSetReaderConf> readers;

    static {
        // Fields are added in declaration order, so the specification lists them in the same order
        // as the constructor parameters.
        final PubSubConfSpecification.Builder builder = PubSubConfSpecification.builder();
        // The supplier hands out a fresh, empty builder each time, so code driven by the
        // specification never shares builder state.
        builder.setPubSubConfBuilderSupplier(() -> builder());
        builder.addFields(PubSubMqttUadpReaderGroupConf.Fields.MaxNetworkMessageSize);
        builder.addFields(PubSubMqttUadpReaderGroupConf.Fields.Name);
        builder.addFields(PubSubMqttUadpReaderGroupConf.Fields.SecurityConf);
        builder.addFields(PubSubMqttUadpReaderGroupConf.Fields.Enabled);
        builder.addFields(PubSubMqttUadpReaderGroupConf.Fields.Readers);
        SPECIFICATION = builder.build();
    }

    private PubSubMqttUadpReaderGroupConf(UnsignedInteger maxNetworkMessageSize, String name,
    		PubSubSecurityConf securityConf, Boolean enabled,
            Map<String, PubSubMqttUadpDataSetReaderConf> readers) {
        super();
        this.maxNetworkMessageSize = maxNetworkMessageSize;
        this.name = name;
        this.securityConf = securityConf;
        this.enabled = enabled;
        // The readers map is copied and wrapped, so later changes to the builder's map do not
        // reach a built configuration, and callers of getReaders() cannot modify it.
        this.readers = Collections.unmodifiableMap(new HashMap<>(readers));
    }

    @Override
    public PubSubConfSpecification specification() {
        return SPECIFICATION;
    }

    @Override
    public UnsignedInteger getMaxNetworkMessageSize() {
        return maxNetworkMessageSize;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public PubSubSecurityConf getSecurityConf() {
        return securityConf;
    }

    @Override
    public Boolean isEnabled() {
        return enabled;
    }

    @Override
    public Map<String, PubSubMqttUadpDataSetReaderConf> getReaders() {
        return readers;
    }

    /**
     * Creates a copy of this configuration with a reader removed from the
     * copy.
     *
     * @param readerName name of the reader to remove (if exists)
     * @return copy of this configuration, with the reader removed
     */
    public PubSubMqttUadpReaderGroupConf withReaderRemoved(String readerName) {
        // The copy starts from toBuilder(), so every field other than the readers map keeps its
        // current value.
        final PubSubMqttUadpReaderGroupConf.Builder builder = toBuilder();
        // Removing a name that is not present leaves the map unchanged, and the result is still a
        // new, equal instance.
        builder.removeReader(readerName);
        return builder.build();
    }

    /**
     * Creates a copy of this configuration with the given reader added or
     * replacing an existing reader of the same name.
     *
     * @param reader reader to add or replace
     * @return copy of this configuration, with the given reader added or
     * replaced
     */
    public PubSubMqttUadpReaderGroupConf withReaderAddedOrReplaced(PubSubMqttUadpDataSetReaderConf reader) {
        final PubSubMqttUadpReaderGroupConf.Builder builder = toBuilder();
        // Readers are keyed by their name; a reader whose name matches an existing one replaces it
        // instead of being added alongside it.
        builder.addOrReplaceReader(reader);
        return builder.build();
    }

    /**
     * Gets a new, empty builder for creating a new configuration object.
     *
     * @return new, empty builder
     */
    public static PubSubMqttUadpReaderGroupConf.Builder builder() {
        return new PubSubMqttUadpReaderGroupConf.Builder();
    }

    /**
     * Gets a new builder for creating a new configuration object based on a
     * copy of this configuration object. The copy will share the same values
     * of its properties, so it's normally best to modify the properties of
     * the builder.
     *
     * @return new builder for creating a new configuration object based on a
     * copy of this configuration object
     */
    @Override
    public PubSubMqttUadpReaderGroupConf.Builder toBuilder() {
        final PubSubMqttUadpReaderGroupConf.Builder builder = builder();
        builder.setMaxNetworkMessageSize(this.maxNetworkMessageSize);
        builder.setName(this.name);
        builder.setSecurityConf(this.securityConf);
        builder.setEnabled(this.enabled);
        // Readers are re-added one by one into the builder's own map, so editing the builder's
        // readers never changes this object.
        for (PubSubMqttUadpDataSetReaderConf r: this.readers.values()) {
        	builder.addOrReplaceReader(r);
        }
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) { return true; }
        if (obj == null) { return false; }
        if (getClass() != obj.getClass()) { return false; }
        final PubSubMqttUadpReaderGroupConf other = (PubSubMqttUadpReaderGroupConf)obj;
        {
            // Fields are compared in the same order as they are hashed in hashCode(), keeping
            // equals() and hashCode() consistent.
            if (!StructureUtils
                    .scalarOrArrayEquals(this.maxNetworkMessageSize, other.maxNetworkMessageSize)) { return false; }
        }
        {
            if (!StructureUtils.scalarOrArrayEquals(this.name, other.name)) { return false; }
        }
        {
            if (!StructureUtils.scalarOrArrayEquals(this.securityConf, other.securityConf)) { return false; }
        }
        {
            if (!StructureUtils.scalarOrArrayEquals(this.enabled, other.enabled)) { return false; }
        }
        {
            // The readers are compared as maps, so two configurations are equal regardless of the
            // order in which their readers were added.
            if (!StructureUtils.scalarOrArrayEquals(this.readers, other.readers)) { return false; }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return StructureUtils
                .hashCode(this.maxNetworkMessageSize, this.name, this.securityConf,this.enabled, this.readers);
    }

    @Override
    public String toString() {
        return "PubSubMqttUadpReaderGroupConf [ maxNetworkMessageSize=" + this.maxNetworkMessageSize + " name="
                + this.name + " securityConf=" + this.securityConf + " enabled=" + this.enabled + " readers="
                + this.readers + "]";
    }

    public static final class Fields {
        public static final PubSubConfScalarFieldSpecification<UnsignedInteger> MaxNetworkMessageSize = new PubSubConfScalarFieldSpecification<>(
                PubSubMqttUadpReaderGroupConf.class,PubSubMqttUadpReaderGroupConf.Builder.class,
                UnsignedInteger.class,"MaxNetworkMessageSize",null,PubSubMqttUadpReaderGroupConf::getMaxNetworkMessageSize,
                PubSubMqttUadpReaderGroupConf.BuilderBase::getMaxNetworkMessageSize,
                PubSubMqttUadpReaderGroupConf.BuilderBase::setMaxNetworkMessageSize);
        public static final PubSubConfScalarFieldSpecification<String> Name = new PubSubConfScalarFieldSpecification<>(
                PubSubMqttUadpReaderGroupConf.class,PubSubMqttUadpReaderGroupConf.Builder.class,String.class,
                "Name",null,PubSubMqttUadpReaderGroupConf::getName,
                PubSubMqttUadpReaderGroupConf.BuilderBase::getName,PubSubMqttUadpReaderGroupConf.BuilderBase::setName);
        public static final PubSubConfScalarFieldSpecification<PubSubSecurityConf> SecurityConf = new PubSubConfScalarFieldSpecification<>(
                PubSubMqttUadpReaderGroupConf.class,PubSubMqttUadpReaderGroupConf.Builder.class,
                PubSubSecurityConf.class,"SecurityConf",PubSubSecurityConf.SPECIFICATION,PubSubMqttUadpReaderGroupConf::getSecurityConf,
                PubSubMqttUadpReaderGroupConf.BuilderBase::getSecurityConf,
                PubSubMqttUadpReaderGroupConf.BuilderBase::setSecurityConf);
        public static final PubSubConfScalarFieldSpecification<Boolean> Enabled = new PubSubConfScalarFieldSpecification<>(
                PubSubMqttUadpReaderGroupConf.class,PubSubMqttUadpReaderGroupConf.Builder.class,Boolean.class,
                "Enabled",null,PubSubMqttUadpReaderGroupConf::isEnabled,
                PubSubMqttUadpReaderGroupConf.BuilderBase::isEnabled,PubSubMqttUadpReaderGroupConf.BuilderBase::setEnabled);
        /**
         * Unlike the scalar fields, the readers field has no setter; the builder changes it only
         * through addOrReplaceReader and removeReader.
         */
        public static final PubSubConfMapFieldSpecification<String, PubSubMqttUadpDataSetReaderConf> Readers = new PubSubConfMapFieldSpecification<>(
                PubSubMqttUadpReaderGroupConf.class,PubSubMqttUadpReaderGroupConf.Builder.class,
                InternalGenerationUtils.mapClassOf(String.class,PubSubMqttUadpDataSetReaderConf.class),
                String.class,PubSubMqttUadpDataSetReaderConf.class,"Readers",PubSubMqttUadpDataSetReaderConf.SPECIFICATION,
                PubSubMqttUadpReaderGroupConf::getReaders,PubSubMqttUadpReaderGroupConf.BuilderBase::getReaders);
    }

    /**
     * Builder for instances of {@link PubSubMqttUadpReaderGroupConf}.
     */
    public final static class Builder extends BuilderBase {
        @Override
        public Builder addOrReplaceReader(PubSubDataSetReaderConf readerConf) {
            return addOrReplaceReader((PubSubMqttUadpDataSetReaderConf) readerConf);
        }

        protected Builder() {
            super();
        }
    }

    abstract static class BuilderBase
            implements PubSubConf.Builder<PubSubMqttUadpReaderGroupConf.Builder>, 
            		PubSubGroupConf.Builder<PubSubMqttUadpReaderGroupConf.Builder>,
            		PubSubNamedConf.Builder<PubSubMqttUadpReaderGroupConf.Builder>, 
            		PubSubReaderGroupConf.Builder<PubSubMqttUadpReaderGroupConf.Builder>,
            		PubSubUadpReaderGroupConf.Builder<PubSubMqttUadpReaderGroupConf.Builder> {
        /**
         * New builders default to a maximum network message size of 65535 and to enabled; name and
         * security configuration stay null until set.
         */
        protected UnsignedInteger maxNetworkMessageSize = UnsignedInteger.valueOf(65535L);
        protected String name;
        protected PubSubSecurityConf securityConf;
        protected Boolean enabled = Boolean.TRUE;
        protected Map<String, PubSubMqttUadpDataSetReaderConf> readers = new HashMap<>();

        protected BuilderBase() {
        }

        @Override
        public PubSubConfSpecification specification() {
            return SPECIFICATION;
        }

        /**
         * Gets the current value of the MaxNetworkMessageSize field.
         *
         * @return the current value of the MaxNetworkMessageSize field
         */
        public UnsignedInteger getMaxNetworkMessageSize() {
            return this.maxNetworkMessageSize;
        }

        /**
         * Gets the current value of the Name field.
         *
         * @return the current value of the Name field
         */
        public String getName() {
            return this.name;
        }

        /**
         * Gets the current value of the SecurityConf field.
         *
         * @return the current value of the SecurityConf field
         */
        public PubSubSecurityConf getSecurityConf() {
            return this.securityConf;
        }

        /**
         * Gets the current value of the Enabled field.
         *
         * @return the current value of the Enabled field
         */
        public Boolean isEnabled() {
            return this.enabled;
        }

        /**
         * Gets the current value of the Readers field.
         *
         * @return the current value of the Readers field
         */
        public Map<String, PubSubMqttUadpDataSetReaderConf> getReaders() {
            // Returns the builder's live map, so changes made through it are included by the next
            // build().
            return this.readers;
        }

        /**
         * Sets the value of the MaxNetworkMessageSize field.
         *
         * @param maxNetworkMessageSize new value of the
         * MaxNetworkMessageSize field
         * @return this builder
         */
        @Override
        public PubSubMqttUadpReaderGroupConf.Builder setMaxNetworkMessageSize(UnsignedInteger maxNetworkMessageSize) {
            this.maxNetworkMessageSize = maxNetworkMessageSize;
            return (PubSubMqttUadpReaderGroupConf.Builder)this;
        }

        /**
         * Sets the value of the Name field.
         *
         * @param name new value of the Name field
         * @return this builder
         */
        @Override
        public PubSubMqttUadpReaderGroupConf.Builder setName(String name) {
            this.name = name;
            return (PubSubMqttUadpReaderGroupConf.Builder)this;
        }

        /**
         * Sets the value of the SecurityConf field.
         *
         * @param securityConf new value of the SecurityConf field
         * @return this builder
         */
        @Override
        public PubSubMqttUadpReaderGroupConf.Builder setSecurityConf(PubSubSecurityConf securityConf) {
            this.securityConf = securityConf;
            return (PubSubMqttUadpReaderGroupConf.Builder)this;
        }

        /**
         * Sets the value of the Enabled field.
         *
         * @param enabled new value of the Enabled field
         * @return this builder
         */
        @Override
        public PubSubMqttUadpReaderGroupConf.Builder setEnabled(Boolean enabled) {
            this.enabled = enabled;
            return (PubSubMqttUadpReaderGroupConf.Builder)this;
        }

        /**
         * Adds a value to the Readers field, replacing any old value with
         * the same key.
         *
         * @param reader value to add to the list
         * @return this builder
         */
        public PubSubMqttUadpReaderGroupConf.Builder addOrReplaceReader(
        		PubSubMqttUadpDataSetReaderConf reader) {
            // The removal before put() has no effect on the result: put() alone would already
            // replace an entry with the same key.
            this.readers.remove(reader.getName());
            // The key is taken from reader.getName(), so a null reader throws
            // NullPointerException, and a reader with a null name is stored under the null key.
            this.readers.put(reader.getName(), reader);
            return (PubSubMqttUadpReaderGroupConf.Builder) this;
        }

        /**
         * Builds a new object for the information entered into this builder.
         *
         * @return newly created object
         */
        @Override
        public PubSubMqttUadpReaderGroupConf build() {
            // Each call builds an independent configuration; the builder stays usable, and later
            // edits do not affect earlier results.
            return new PubSubMqttUadpReaderGroupConf(this.maxNetworkMessageSize, this.name, this.securityConf, this.enabled,
                    this.readers);
        }
        
        /**
         * Removes a reader by name. Does nothing if the reader does not
         * exist.
         *
         * @param readerName name of the reader to remove
         * @return this builder
         */
        @Override
        public PubSubMqttUadpReaderGroupConf.Builder removeReader(String readerName) {
            this.readers.remove(readerName);
            return (PubSubMqttUadpReaderGroupConf.Builder)this;
        }
    }
}

/*
 * Holds one immutable configuration for a publish-subscribe writer group: queue names, delivery
 * guarantee, message size and timing, a JSON message content mask, extra header fields and its
 * data-set writers keyed by name. Values flow from builder() or toBuilder() through the Builder's
 * setters, adders and writer methods into build(), which hands them to the private constructor;
 * that constructor wraps unmodifiable copies of the list and both maps, so a built instance no
 * longer tracks its builder. Changes to an existing instance take the same route:
 * withWriterRemoved and withWriterAddedOrReplaced copy it into a builder, edit the writer map
 * there and build a new instance. Each Fields entry pairs a field name with accessors on the
 * instance and the builder, and the static block registers all sixteen entries in SPECIFICATION
 * along with a supplier of fresh builders.
 */
package com.galbevo.ua.pubsub;

/**
 * Represents the PubSub MQTT JSON writer group as configuration.
 */
public final class PubSubMqttJsonWriterGroupConf implements PubSubBrokerTransportSettingsConf, PubSubJsonWriterGroupConf<PubSubMqttJsonDataSetWriterConf>
{

    /**
     * Shared description of this configuration type, assigned once at the end of the static
     * initializer from the Fields entries; both specification() methods return it.
     */
    public static final com.galbevo.ua.pubsub.PubSubConfSpecification SPECIFICATION;

    /**
     * Only build() calls this, passing the builder's current values unchecked; scalars are stored
     * as given, null included, while the list and maps are copied. A null list or map would make
     * the copying constructors throw NullPointerException, but every builder field holding a
     * collection starts non-null.
     */
    private PubSubMqttJsonWriterGroupConf(java.lang.String metaDataQueueName,
            java.time.Duration metaDataUpdateTime,
            java.lang.String queueName,
            com.galbevo.ua.stack.core.BrokerTransportQualityOfService requestedDeliveryGuarantee,
            com.galbevo.ua.stack.builtintypes.UnsignedInteger maxNetworkMessageSize,
            java.lang.String name,
            com.galbevo.ua.pubsub.PubSubSecurityConf securityConf,
            java.lang.Boolean enabled,
            java.time.Duration keepAliveTime,
            java.util.List<java.lang.String> localeIds,
            java.lang.Byte priority,
            java.time.Duration publishingInterval,
            com.galbevo.ua.stack.builtintypes.UnsignedShort writerGroupId,
            com.galbevo.ua.stack.core.JsonNetworkMessageContentMask messageContentMask,
            java.util.Map<java.lang.String, java.lang.String> jsonHeaderExtraFields,
            java.util.Map<java.lang.String, PubSubMqttJsonDataSetWriterConf> writers)
    {
        this.metaDataQueueName = metaDataQueueName;
        this.metaDataUpdateTime = metaDataUpdateTime;
        this.queueName = queueName;
        this.requestedDeliveryGuarantee = requestedDeliveryGuarantee;
        this.maxNetworkMessageSize = maxNetworkMessageSize;
        this.name = name;
        this.securityConf = securityConf;
        this.enabled = enabled;
        this.keepAliveTime = keepAliveTime;
        // Copying into a new ArrayList before wrapping detaches the stored list from the builder,
        // so later addLocaleIds calls on that builder leave this instance unchanged; order and
        // duplicates are kept, e.g. ["en", "de", "en"] stays three entries.
        this.localeIds = java.util.Collections.unmodifiableList(new java.util.ArrayList<>(localeIds));
        this.priority = priority;
        this.publishingInterval = publishingInterval;
        this.writerGroupId = writerGroupId;
        this.messageContentMask = messageContentMask;
        // Same detach-then-wrap step for the extra header fields; as a HashMap copy it keeps one
        // value per key and no iteration order.
        this.jsonHeaderExtraFields = java.util.Collections
                .unmodifiableMap(new java.util.HashMap<>(jsonHeaderExtraFields));
        // The writer map is detached the same way; through addOrReplaceWriter its keys are each
        // writer's getName().
        this.writers = java.util.Collections.unmodifiableMap(new java.util.HashMap<>(writers));
    }

    @Override
    public com.galbevo.ua.pubsub.PubSubConfSpecification specification()
    {
        // Returns the class-wide SPECIFICATION, so every instance reports the same one.
        return SPECIFICATION;
    }

    @Override
    public java.lang.String getMetaDataQueueName()
    {
        return this.metaDataQueueName;
    }

    @Override
    public java.time.Duration getMetaDataUpdateTime()
    {
        return this.metaDataUpdateTime;
    }

    @Override
    public java.lang.String getQueueName()
    {
        return this.queueName;
    }

    @Override
    public com.galbevo.ua.stack.core.BrokerTransportQualityOfService getRequestedDeliveryGuarantee()
    {
        return this.requestedDeliveryGuarantee;
    }

    @Override
    public com.galbevo.ua.stack.builtintypes.UnsignedInteger getMaxNetworkMessageSize()
    {
        return this.maxNetworkMessageSize;
    }

    @Override
    public java.lang.String getName()
    {
        // Null unless a builder set it, since the builder gives name no default.
        return this.name;
    }

    @Override
    public PubSubSecurityConf getSecurityConf()
    {
        return this.securityConf;
    }

    @Override
    public java.lang.Boolean isEnabled()
    {
        // A Boolean, so the result is null if a builder explicitly set null in place of the TRUE
        // default.
        return this.enabled;
    }

    @Override
    public java.time.Duration getKeepAliveTime()
    {
        return this.keepAliveTime;
    }

    @Override
    public java.util.List<java.lang.String> getLocaleIds()
    {
        // The returned list is the unmodifiable view made in the constructor; add or remove on it
        // throws UnsupportedOperationException, so edits go through toBuilder().
        return this.localeIds;
    }

    @Override
    public java.lang.Byte getPriority()
    {
        // Null unless set, since the builder gives priority no default.
        return this.priority;
    }

    @Override
    public java.time.Duration getPublishingInterval()
    {
        return this.publishingInterval;
    }

    @Override
    public com.galbevo.ua.stack.builtintypes.UnsignedShort getWriterGroupId()
    {
        // Null unless set; the builder gives writerGroupId no default.
        return this.writerGroupId;
    }

    @Override
    public com.galbevo.ua.stack.core.JsonNetworkMessageContentMask getMessageContentMask()
    {
        return this.messageContentMask;
    }

    @Override
    public java.util.Map<java.lang.String, java.lang.String> getJsonHeaderExtraFields()
    {
        // Unmodifiable view like getLocaleIds; put on it throws UnsupportedOperationException.
        return this.jsonHeaderExtraFields;
    }

    @Override
    public java.util.Map<java.lang.String, PubSubMqttJsonDataSetWriterConf> getWriters()
    {
        // Unmodifiable view keyed by writer name; writer changes go through withWriterRemoved or
        // withWriterAddedOrReplaced, which return new instances and leave this one as it is.
        return this.writers;
    }

    /**
     * Returns a copy of this PubSubMqttJsonWriterGroupConf with the given writer
     * removed.
     */
    public PubSubMqttJsonWriterGroupConf withWriterRemoved(String writerName)
    {
        // The builder starts with every field of this instance, so only the writer map can differ
        // in the result.
        PubSubMqttJsonWriterGroupConf.Builder builder = toBuilder();
        // Removing an absent name leaves the map unchanged, so the result then equals this
        // instance while being a separate object.
        builder.removeWriter(writerName);
        return builder.build();
    }

    /**
     * Returns a copy of this PubSubMqttJsonWriterGroupConf with the given writer
     * added. An existing writer with the same name is first removed.
     */
    public PubSubMqttJsonWriterGroupConf withWriterAddedOrReplaced(
            PubSubMqttJsonDataSetWriterConf conf)
    {
        PubSubMqttJsonWriterGroupConf.Builder builder = toBuilder();
        // Keys by conf.getName(): with writers "w1" and "w2" present, adding a new "w1" yields two
        // entries with the old "w1" dropped, while a new name "w3" yields three. A null conf fails
        // with NullPointerException at getName().
        builder.addOrReplaceWriter(conf);
        return builder.build();
    }

    /**
     * @return Creates a new builder for constructing PubSubMqttJsonWriterGroupConf
     *         instances. The resulting builder is populated with default values.
     */
    public static Builder builder()
    {
        // Each call yields an independent builder whose fields hold the defaults set in
        // BuilderBase, not the values of any instance.
        return new Builder();
    }

    @Override
    public Builder toBuilder()
    {
        // Starting from builder() and then overwriting each scalar means nulls here replace the
        // defaults, so a null field stays null in the copy rather than reverting to a default.
        Builder builder = builder();
        builder.setMetaDataQueueName(this.metaDataQueueName);
        builder.setMetaDataUpdateTime(this.metaDataUpdateTime);
        builder.setQueueName(this.queueName);
        builder.setRequestedDeliveryGuarantee(this.requestedDeliveryGuarantee);
        builder.setMaxNetworkMessageSize(this.maxNetworkMessageSize);
        builder.setName(this.name);
        builder.setSecurityConf(this.securityConf);
        builder.setEnabled(this.enabled);
        builder.setKeepAliveTime(this.keepAliveTime);
        // Appended one by one to the builder's empty default list, keeping order and duplicates.
        for (java.lang.String field : this.localeIds)
        {
            builder.addLocaleIds(field);
        }
        builder.setPriority(this.priority);
        builder.setPublishingInterval(this.publishingInterval);
        builder.setWriterGroupId(this.writerGroupId);
        builder.setMessageContentMask(this.messageContentMask);
        // Entries go into the builder's own HashMap, so later changes on the builder cannot reach
        // this instance's unmodifiable map.
        for (java.util.Map.Entry<java.lang.String, java.lang.String> entry : this.jsonHeaderExtraFields
                .entrySet())
        {
            builder.putJsonHeaderExtraFields(entry.getKey(), entry.getValue());
        }
        // Writers are re-added by value and keyed again by their getName(), not by the keys of
        // this map, so the builder holds one writer per name.
        for (PubSubMqttJsonDataSetWriterConf field : this.writers.values())
        {
            builder.addOrReplaceWriter(field);
        }
        return builder;
    }

    /**
     * Two instances are equal only when both are exactly this class and all sixteen fields match
     * through StructureUtils.scalarOrArrayEquals, checked in field order and stopping at the first
     * difference.
     */
    @Override
    public boolean equals(Object obj)
    {

        if (this == obj)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        // Comparing getClass() rather than using instanceof means an object of any other class,
        // even one implementing the same interfaces, never counts as equal.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        final PubSubMqttJsonWriterGroupConf other = (PubSubMqttJsonWriterGroupConf) obj;
        if (!com.galbevo.ua.StructureUtils.scalarOrArrayEquals(this.metaDataQueueName,
                other.metaDataQueueName))
        {
            return false;
        }
        if (!com.galbevo.ua.StructureUtils.scalarOrArrayEquals(this.metaDataUpdateTime,
                other.metaDataUpdateTime))
        {
            return false;
        }
        if (!com.galbevo.ua.StructureUtils.scalarOrArrayEquals(this.queueName, other.queueName))
        {
            return false;
        }
        if (!com.galbevo.ua.StructureUtils.scalarOrArrayEquals(this.requestedDeliveryGuarantee,
                other.requestedDeliveryGuarantee))
        {
            return false;
        }
        if (!com.galbevo.ua.StructureUtils.scalarOrArrayEquals(this.maxNetworkMessageSize,
                other.maxNetworkMessageSize))
        {
            return false;
        }
        if (!com.galbevo.ua.StructureUtils.scalarOrArrayEquals(this.name, other.name))
        {
            return false;
        }
        if (!com.galbevo.ua.StructureUtils.scalarOrArrayEquals(this.securityConf,
                other.securityConf))
        {
            return false;
        }
        if (!com.galbevo.ua.StructureUtils.scalarOrArrayEquals(this.enabled, other.enabled))
        {
            return false;
        }
        if (!com.galbevo.ua.StructureUtils.scalarOrArrayEquals(this.keepAliveTime,
                other.keepAliveTime))
        {
            return false;
        }
        // The lists compare as stored, so ["en", "de"] and ["de", "en"] count as different.
        if (!com.galbevo.ua.StructureUtils.scalarOrArrayEquals(this.localeIds, other.localeIds))
        {
            return false;
        }
        if (!com.galbevo.ua.StructureUtils.scalarOrArrayEquals(this.priority, other.priority))
        {
            return false;
        }
        if (!com.galbevo.ua.StructureUtils.scalarOrArrayEquals(this.publishingInterval,
                other.publishingInterval))
        {
            return false;
        }
        if (!com.galbevo.ua.StructureUtils.scalarOrArrayEquals(this.writerGroupId,
                other.writerGroupId))
        {
            return false;
        }
        if (!com.galbevo.ua.StructureUtils.scalarOrArrayEquals(this.messageContentMask,
                other.messageContentMask))
        {
            return false;
        }
        if (!com.galbevo.ua.StructureUtils.scalarOrArrayEquals(this.jsonHeaderExtraFields,
                other.jsonHeaderExtraFields))
        {
            return false;
        }
        // Writers are compared as whole maps, so each nested writer conf takes part through its
        // own comparison.
        if (!com.galbevo.ua.StructureUtils.scalarOrArrayEquals(this.writers, other.writers))
        {
            return false;
        }
        return true;

    }

    @Override
    public int hashCode()
    {
        // Hashes exactly the fields that equals compares, so equal instances give equal hashes; a
        // field added to one of these methods must be added to the other.
        return com.galbevo.ua.StructureUtils.hashCode(this.metaDataQueueName,
                this.metaDataUpdateTime,
                this.queueName,
                this.requestedDeliveryGuarantee,
                this.maxNetworkMessageSize,
                this.name,
                this.securityConf,
                this.enabled,
                this.keepAliveTime,
                this.localeIds,
                this.priority,
                this.publishingInterval,
                this.writerGroupId,
                this.messageContentMask,
                this.jsonHeaderExtraFields,
                this.writers);
    }

    @Override
    public java.lang.String toString()
    {
        // Renders all sixteen fields in declaration order as name=value pairs separated by single
        // spaces, with nested confs and collections shown through their own toString.
        return "PubSubMqttJsonWriterGroupConf [ metaDataQueueName="
                + this.metaDataQueueName
                + " metaDataUpdateTime="
                + this.metaDataUpdateTime
                + " queueName="
                + this.queueName
                + " requestedDeliveryGuarantee="
                + this.requestedDeliveryGuarantee
                + " maxNetworkMessageSize="
                + this.maxNetworkMessageSize
                + " name="
                + this.name
                + " securityConf="
                + this.securityConf
                + " enabled="
                + this.enabled
                + " keepAliveTime="
                + this.keepAliveTime
                + " localeIds="
                + this.localeIds
                + " priority="
                + this.priority
                + " publishingInterval="
                + this.publishingInterval
                + " writerGroupId="
                + this.writerGroupId
                + " messageContentMask="
                + this.messageContentMask
                + " jsonHeaderExtraFields="
                + this.jsonHeaderExtraFields
                + " writers="
                + this.writers
                + "]";
    }

    /**
     * Every field is final and set only in the constructor; with the collections wrapped
     * unmodifiable, an instance cannot change after build().
     */
    private final java.lang.String metaDataQueueName;
    private final java.time.Duration metaDataUpdateTime;
    private final java.lang.String queueName;
    private final com.galbevo.ua.stack.core.BrokerTransportQualityOfService requestedDeliveryGuarantee;
    private final com.galbevo.ua.stack.builtintypes.UnsignedInteger maxNetworkMessageSize;
    private final java.lang.String name;
    private final PubSubSecurityConf securityConf;
    private final java.lang.Boolean enabled;
    private final java.time.Duration keepAliveTime;
    private final java.util.List<java.lang.String> localeIds;
    private final java.lang.Byte priority;
    private final java.time.Duration publishingInterval;
    private final com.galbevo.ua.stack.builtintypes.UnsignedShort writerGroupId;
    private final com.galbevo.ua.stack.core.JsonNetworkMessageContentMask messageContentMask;
    private final java.util.Map<java.lang.String, java.lang.String> jsonHeaderExtraFields;
    private final java.util.Map<java.lang.String, PubSubMqttJsonDataSetWriterConf> writers;

    /**
     * Builder for PubSubMqttJsonWriterGroupConf instances.
     */
    public static final class Builder extends BuilderBase
    {
        /**
         * Accepts the general writer conf type by casting it to PubSubMqttJsonDataSetWriterConf
         * and delegating to the typed overload; any other writer conf type throws
         * ClassCastException before the map changes.
         */
        @Override
        public Builder addOrReplaceWriter(PubSubDataSetWriterConf writerConf) {
            return addOrReplaceWriter((PubSubMqttJsonDataSetWriterConf) writerConf);
        }

        /**
         * Outside this package, builders come only from builder() or toBuilder().
         */
        protected Builder()
        {

        }
    }

    /**
     * Base class containing the actual builder implementation.
     */
    static abstract class BuilderBase implements PubSubBrokerTransportSettingsConf.Builder<Builder>,
            PubSubConf.Builder<Builder>,
            PubSubGroupConf.Builder<Builder>,
            PubSubJsonWriterGroupConf.Builder<Builder>,
            PubSubNamedConf.Builder<Builder>,
            PubSubWriterGroupConf.Builder<Builder>
    {

        protected BuilderBase()
        {

        }

        @Override
        public com.galbevo.ua.pubsub.PubSubConfSpecification specification()
        {
            // Lets code holding only a builder reach the same SPECIFICATION the built instance
            // will report.
            return PubSubMqttJsonWriterGroupConf.SPECIFICATION;
        }

        public java.lang.String getMetaDataQueueName()
        {
            return this.metaDataQueueName;
        }

        public java.time.Duration getMetaDataUpdateTime()
        {
            return this.metaDataUpdateTime;
        }

        public java.lang.String getQueueName()
        {
            return this.queueName;
        }

        public com.galbevo.ua.stack.core.BrokerTransportQualityOfService getRequestedDeliveryGuarantee()
        {
            return this.requestedDeliveryGuarantee;
        }

        public com.galbevo.ua.stack.builtintypes.UnsignedInteger getMaxNetworkMessageSize()
        {
            return this.maxNetworkMessageSize;
        }

        public java.lang.String getName()
        {
            return this.name;
        }

        public PubSubSecurityConf getSecurityConf()
        {
            return this.securityConf;
        }

        public java.lang.Boolean isEnabled()
        {
            return this.enabled;
        }

        public java.time.Duration getKeepAliveTime()
        {
            return this.keepAliveTime;
        }

        public java.util.List<java.lang.String> getLocaleIds()
        {
            // Returns the builder's live list, not a copy; adding to it has the same effect as
            // addLocaleIds, and Fields.LocaleIds registers only this getter, with no setter.
            return this.localeIds;
        }

        public java.lang.Byte getPriority()
        {
            return this.priority;
        }

        public java.time.Duration getPublishingInterval()
        {
            return this.publishingInterval;
        }

        public com.galbevo.ua.stack.builtintypes.UnsignedShort getWriterGroupId()
        {
            return this.writerGroupId;
        }

        public com.galbevo.ua.stack.core.JsonNetworkMessageContentMask getMessageContentMask()
        {
            return this.messageContentMask;
        }

        public java.util.Map<java.lang.String, java.lang.String> getJsonHeaderExtraFields()
        {
            // Live map access for the extra header fields, which Fields.JsonHeaderExtraFields also
            // uses as its only builder accessor.
            return this.jsonHeaderExtraFields;
        }

        public java.util.Map<java.lang.String, PubSubMqttJsonDataSetWriterConf> getWriters()
        {
            // Live writer map; entries put directly here skip the name keying of
            // addOrReplaceWriter, so a key can differ from its writer's getName() in the built
            // instance.
            return this.writers;
        }

        /**
         * Each setter stores its value as given, null included, and returns this builder for
         * chaining; the cast to Builder holds for builders made by builder(), which creates a
         * Builder.
         */
        @Override
        @SuppressWarnings("unchecked")
        public Builder setMetaDataQueueName(java.lang.String field)
        {
            this.metaDataQueueName = field;
            return (Builder) this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Builder setMetaDataUpdateTime(java.time.Duration field)
        {
            this.metaDataUpdateTime = field;
            return (Builder) this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Builder setQueueName(java.lang.String field)
        {
            this.queueName = field;
            return (Builder) this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Builder setRequestedDeliveryGuarantee(
                com.galbevo.ua.stack.core.BrokerTransportQualityOfService field)
        {
            this.requestedDeliveryGuarantee = field;
            return (Builder) this;
        }

        /**
         * Replaces the 65535 default; the value is stored as given.
         */
        @Override
        @SuppressWarnings("unchecked")
        public Builder setMaxNetworkMessageSize(com.galbevo.ua.stack.builtintypes.UnsignedInteger field)
        {
            this.maxNetworkMessageSize = field;
            return (Builder) this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Builder setName(java.lang.String field)
        {
            this.name = field;
            return (Builder) this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Builder setSecurityConf(PubSubSecurityConf field)
        {
            this.securityConf = field;
            return (Builder) this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Builder setEnabled(java.lang.Boolean field)
        {
            // Passing null replaces the TRUE default with null, and build() keeps that null.
            this.enabled = field;
            return (Builder) this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Builder setKeepAliveTime(java.time.Duration field)
        {
            this.keepAliveTime = field;
            return (Builder) this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Builder addLocaleIds(java.lang.String field)
        {
            // Appends without checking for duplicates, so adding "en" twice yields a list of two
            // entries; no method replaces the whole list.
            this.localeIds.add(field);
            return (Builder) this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Builder setPriority(java.lang.Byte field)
        {
            this.priority = field;
            return (Builder) this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Builder setPublishingInterval(java.time.Duration field)
        {
            this.publishingInterval = field;
            return (Builder) this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Builder setWriterGroupId(com.galbevo.ua.stack.builtintypes.UnsignedShort field)
        {
            this.writerGroupId = field;
            return (Builder) this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Builder setMessageContentMask(
                com.galbevo.ua.stack.core.JsonNetworkMessageContentMask field)
        {
            this.messageContentMask = field;
            return (Builder) this;
        }

        @SuppressWarnings("unchecked")
        public Builder putJsonHeaderExtraFields(java.lang.String key, java.lang.String value)
        {
            // HashMap put, so a repeated key overwrites its earlier value: putting ("a", "1") and
            // then ("a", "2") leaves {a=2}.
            this.jsonHeaderExtraFields.put(key, value);
            return (Builder) this;
        }

        @SuppressWarnings("unchecked")
        public Builder addOrReplaceWriter(PubSubMqttJsonDataSetWriterConf field)
        {
            // Keys the writer by its own getName(); removing that key first and then putting
            // leaves exactly one entry for the name, holding the new conf. A null conf throws
            // NullPointerException here, before the map changes.
            this.writers.remove(field.getName());
            this.writers.put(field.getName(), field);
            return (Builder) this;
        }

        @Override
        public PubSubMqttJsonWriterGroupConf build()
        {
            // Passes the current values to the constructor without validation, so unset fields
            // such as name or writerGroupId arrive as null. The builder stays usable afterwards,
            // and because the constructor copies its collections, later builder edits do not reach
            // instances already built.
            return new PubSubMqttJsonWriterGroupConf(this.metaDataQueueName,
                    this.metaDataUpdateTime,
                    this.queueName,
                    this.requestedDeliveryGuarantee,
                    this.maxNetworkMessageSize,
                    this.name,
                    this.securityConf,
                    this.enabled,
                    this.keepAliveTime,
                    this.localeIds,
                    this.priority,
                    this.publishingInterval,
                    this.writerGroupId,
                    this.messageContentMask,
                    this.jsonHeaderExtraFields,
                    this.writers);
        }

        @Override
        @SuppressWarnings("unchecked")
        public Builder removeWriter(String writerName)
        {
            // Removes by map key, which through addOrReplaceWriter is the writer name; an unknown
            // name leaves the map unchanged and raises no error.
            this.writers.remove(writerName);
            return (Builder) this;
        }

        /**
         * Fields without an initializer start as null; the initialized ones below give every new
         * builder its defaults.
         */
        protected java.lang.String metaDataQueueName;
        protected java.time.Duration metaDataUpdateTime;
        protected java.lang.String queueName;
        protected com.galbevo.ua.stack.core.BrokerTransportQualityOfService requestedDeliveryGuarantee;
        /**
         * Default maximum network message size of 65535.
         */
        protected com.galbevo.ua.stack.builtintypes.UnsignedInteger maxNetworkMessageSize = com.galbevo.ua.stack.builtintypes.UnsignedInteger
                .valueOf(65535L);
        protected java.lang.String name;
        protected PubSubSecurityConf securityConf;
        /**
         * Enabled by default.
         */
        protected java.lang.Boolean enabled = java.lang.Boolean.TRUE;
        /**
         * Default keep-alive of 120 seconds.
         */
        protected java.time.Duration keepAliveTime = java.time.Duration.ofSeconds(120L);
        protected java.util.List<java.lang.String> localeIds = new java.util.ArrayList<>();
        protected java.lang.Byte priority;
        /**
         * Default publishing interval of 1000 milliseconds, i.e. one second.
         */
        protected java.time.Duration publishingInterval = java.time.Duration.ofMillis(1000L);
        protected com.galbevo.ua.stack.builtintypes.UnsignedShort writerGroupId;
        /**
         * Default content mask with four flags set: network message header, data set message
         * header, data set class id and publisher id.
         */
        protected com.galbevo.ua.stack.core.JsonNetworkMessageContentMask messageContentMask = com.galbevo.ua.stack.core.JsonNetworkMessageContentMask
                .of(com.galbevo.ua.stack.core.JsonNetworkMessageContentMask.Fields.NetworkMessageHeader,
                        com.galbevo.ua.stack.core.JsonNetworkMessageContentMask.Fields.DataSetMessageHeader,
                        com.galbevo.ua.stack.core.JsonNetworkMessageContentMask.Fields.DataSetClassId,
                        com.galbevo.ua.stack.core.JsonNetworkMessageContentMask.Fields.PublisherId);
        /**
         * Both maps start empty and mutable; build() copies them, and toBuilder() fills a fresh
         * pair.
         */
        protected java.util.Map<java.lang.String, java.lang.String> jsonHeaderExtraFields = new java.util.HashMap<>();
        protected java.util.Map<java.lang.String, PubSubMqttJsonDataSetWriterConf> writers = new java.util.HashMap<>();

    }

    /**
     * Per-field descriptors collected into SPECIFICATION; each scalar entry receives the owner
     * class, the Builder class, the value type, the field name string, a nested specification or
     * null, and accessors for reading the instance, reading the builder and writing the builder.
     */
    public static final class Fields
    {

        /**
         * The nested-specification argument is null here because the value is a plain String; only
         * SecurityConf and Writers pass one.
         */
        public static final com.galbevo.ua.pubsub.PubSubConfScalarFieldSpecification<java.lang.String> MetaDataQueueName = new com.galbevo.ua.pubsub.PubSubConfScalarFieldSpecification<>(PubSubMqttJsonWriterGroupConf.class,
                Builder.class,
                java.lang.String.class,
                "MetaDataQueueName",
                null,
                PubSubMqttJsonWriterGroupConf::getMetaDataQueueName,
                BuilderBase::getMetaDataQueueName,
                BuilderBase::setMetaDataQueueName);
        public static final com.galbevo.ua.pubsub.PubSubConfScalarFieldSpecification<java.time.Duration> MetaDataUpdateTime = new com.galbevo.ua.pubsub.PubSubConfScalarFieldSpecification<>(PubSubMqttJsonWriterGroupConf.class,
                Builder.class,
                java.time.Duration.class,
                "MetaDataUpdateTime",
                null,
                PubSubMqttJsonWriterGroupConf::getMetaDataUpdateTime,
                BuilderBase::getMetaDataUpdateTime,
                BuilderBase::setMetaDataUpdateTime);
        public static final com.galbevo.ua.pubsub.PubSubConfScalarFieldSpecification<java.lang.String> QueueName = new com.galbevo.ua.pubsub.PubSubConfScalarFieldSpecification<>(PubSubMqttJsonWriterGroupConf.class,
                Builder.class,
                java.lang.String.class,
                "QueueName",
                null,
                PubSubMqttJsonWriterGroupConf::getQueueName,
                BuilderBase::getQueueName,
                BuilderBase::setQueueName);
        public static final com.galbevo.ua.pubsub.PubSubConfScalarFieldSpecification<com.galbevo.ua.stack.core.BrokerTransportQualityOfService> RequestedDeliveryGuarantee = new com.galbevo.ua.pubsub.PubSubConfScalarFieldSpecification<>(PubSubMqttJsonWriterGroupConf.class,
                Builder.class,
                com.galbevo.ua.stack.core.BrokerTransportQualityOfService.class,
                "RequestedDeliveryGuarantee",
                null,
                PubSubMqttJsonWriterGroupConf::getRequestedDeliveryGuarantee,
                BuilderBase::getRequestedDeliveryGuarantee,
                BuilderBase::setRequestedDeliveryGuarantee);
        public static final com.galbevo.ua.pubsub.PubSubConfScalarFieldSpecification<com.galbevo.ua.stack.builtintypes.UnsignedInteger> MaxNetworkMessageSize = new com.galbevo.ua.pubsub.PubSubConfScalarFieldSpecification<>(PubSubMqttJsonWriterGroupConf.class,
                Builder.class,
                com.galbevo.ua.stack.builtintypes.UnsignedInteger.class,
                "MaxNetworkMessageSize",
                null,
                PubSubMqttJsonWriterGroupConf::getMaxNetworkMessageSize,
                BuilderBase::getMaxNetworkMessageSize,
                BuilderBase::setMaxNetworkMessageSize);
        public static final com.galbevo.ua.pubsub.PubSubConfScalarFieldSpecification<java.lang.String> Name = new com.galbevo.ua.pubsub.PubSubConfScalarFieldSpecification<>(PubSubMqttJsonWriterGroupConf.class,
                Builder.class,
                java.lang.String.class,
                "Name",
                null,
                PubSubMqttJsonWriterGroupConf::getName,
                BuilderBase::getName,
                BuilderBase::setName);
        /**
         * Passes PubSubSecurityConf.SPECIFICATION, so this value is itself described as a conf
         * with its own fields.
         */
        public static final com.galbevo.ua.pubsub.PubSubConfScalarFieldSpecification<PubSubSecurityConf> SecurityConf = new com.galbevo.ua.pubsub.PubSubConfScalarFieldSpecification<>(PubSubMqttJsonWriterGroupConf.class,
                Builder.class,
                PubSubSecurityConf.class,
                "SecurityConf",
                PubSubSecurityConf.SPECIFICATION,
                PubSubMqttJsonWriterGroupConf::getSecurityConf,
                BuilderBase::getSecurityConf,
                BuilderBase::setSecurityConf);
        /**
         * Reads through isEnabled rather than a get-prefixed accessor, on both the instance and
         * the builder.
         */
        public static final com.galbevo.ua.pubsub.PubSubConfScalarFieldSpecification<java.lang.Boolean> Enabled = new com.galbevo.ua.pubsub.PubSubConfScalarFieldSpecification<>(PubSubMqttJsonWriterGroupConf.class,
                Builder.class,
                java.lang.Boolean.class,
                "Enabled",
                null,
                PubSubMqttJsonWriterGroupConf::isEnabled,
                BuilderBase::isEnabled,
                BuilderBase::setEnabled);
        public static final com.galbevo.ua.pubsub.PubSubConfScalarFieldSpecification<java.time.Duration> KeepAliveTime = new com.galbevo.ua.pubsub.PubSubConfScalarFieldSpecification<>(PubSubMqttJsonWriterGroupConf.class,
                Builder.class,
                java.time.Duration.class,
                "KeepAliveTime",
                null,
                PubSubMqttJsonWriterGroupConf::getKeepAliveTime,
                BuilderBase::getKeepAliveTime,
                BuilderBase::setKeepAliveTime);
        /**
         * List entries take a list class from InternalGenerationUtils.listClassOf plus the element
         * type, and only a builder getter: writes go through the live list that
         * BuilderBase.getLocaleIds returns.
         */
        public static final com.galbevo.ua.pubsub.PubSubConfListFieldSpecification<java.lang.String> LocaleIds = new com.galbevo.ua.pubsub.PubSubConfListFieldSpecification<>(PubSubMqttJsonWriterGroupConf.class,
                Builder.class,
                com.galbevo.ua.pubsub.InternalGenerationUtils
                        .listClassOf(java.lang.String.class),
                java.lang.String.class,
                "LocaleIds",
                null,
                PubSubMqttJsonWriterGroupConf::getLocaleIds,
                BuilderBase::getLocaleIds);
        public static final com.galbevo.ua.pubsub.PubSubConfScalarFieldSpecification<java.lang.Byte> Priority = new com.galbevo.ua.pubsub.PubSubConfScalarFieldSpecification<>(PubSubMqttJsonWriterGroupConf.class,
                Builder.class,
                java.lang.Byte.class,
                "Priority",
                null,
                PubSubMqttJsonWriterGroupConf::getPriority,
                BuilderBase::getPriority,
                BuilderBase::setPriority);
        public static final com.galbevo.ua.pubsub.PubSubConfScalarFieldSpecification<java.time.Duration> PublishingInterval = new com.galbevo.ua.pubsub.PubSubConfScalarFieldSpecification<>(PubSubMqttJsonWriterGroupConf.class,
                Builder.class,
                java.time.Duration.class,
                "PublishingInterval",
                null,
                PubSubMqttJsonWriterGroupConf::getPublishingInterval,
                BuilderBase::getPublishingInterval,
                BuilderBase::setPublishingInterval);
        public static final com.galbevo.ua.pubsub.PubSubConfScalarFieldSpecification<com.galbevo.ua.stack.builtintypes.UnsignedShort> WriterGroupId = new com.galbevo.ua.pubsub.PubSubConfScalarFieldSpecification<>(PubSubMqttJsonWriterGroupConf.class,
                Builder.class,
                com.galbevo.ua.stack.builtintypes.UnsignedShort.class,
                "WriterGroupId",
                null,
                PubSubMqttJsonWriterGroupConf::getWriterGroupId,
                BuilderBase::getWriterGroupId,
                BuilderBase::setWriterGroupId);
        public static final com.galbevo.ua.pubsub.PubSubConfScalarFieldSpecification<com.galbevo.ua.stack.core.JsonNetworkMessageContentMask> MessageContentMask = new com.galbevo.ua.pubsub.PubSubConfScalarFieldSpecification<>(PubSubMqttJsonWriterGroupConf.class,
                Builder.class,
                com.galbevo.ua.stack.core.JsonNetworkMessageContentMask.class,
                "MessageContentMask",
                null,
                PubSubMqttJsonWriterGroupConf::getMessageContentMask,
                BuilderBase::getMessageContentMask,
                BuilderBase::setMessageContentMask);
        /**
         * Map entries take key and value types separately and, like the list entry, reach the
         * builder only through its live map getter.
         */
        public static final com.galbevo.ua.pubsub.PubSubConfMapFieldSpecification<java.lang.String, java.lang.String> JsonHeaderExtraFields = new com.galbevo.ua.pubsub.PubSubConfMapFieldSpecification<>(PubSubMqttJsonWriterGroupConf.class,
                Builder.class,
                com.galbevo.ua.pubsub.InternalGenerationUtils
                        .mapClassOf(java.lang.String.class, java.lang.String.class),
                java.lang.String.class,
                java.lang.String.class,
                "JsonHeaderExtraFields",
                null,
                PubSubMqttJsonWriterGroupConf::getJsonHeaderExtraFields,
                BuilderBase::getJsonHeaderExtraFields);
        /**
         * Passes PubSubMqttJsonDataSetWriterConf.SPECIFICATION so each map value is described by
         * the writer conf's own specification.
         */
        public static final com.galbevo.ua.pubsub.PubSubConfMapFieldSpecification<java.lang.String, PubSubMqttJsonDataSetWriterConf> Writers = new com.galbevo.ua.pubsub.PubSubConfMapFieldSpecification<>(PubSubMqttJsonWriterGroupConf.class,
                Builder.class,
                com.galbevo.ua.pubsub.InternalGenerationUtils
                        .mapClassOf(java.lang.String.class, PubSubMqttJsonDataSetWriterConf.class),
                java.lang.String.class,
                PubSubMqttJsonDataSetWriterConf.class,
                "Writers",
                PubSubMqttJsonDataSetWriterConf.SPECIFICATION,
                PubSubMqttJsonWriterGroupConf::getWriters,
                BuilderBase::getWriters);

    }

    /**
     * Runs when the class initializes; reading the Fields entries also initializes Fields, and the
     * final SPECIFICATION is assigned only after every entry has been added.
     */
    static
    {
        com.galbevo.ua.pubsub.PubSubConfSpecification.Builder builder = com.galbevo.ua.pubsub.PubSubConfSpecification
                .builder();
        // The supplier calls builder(), so builders made through the specification hold the
        // defaults, not copies of any instance.
        builder.setPubSubConfBuilderSupplier(() -> builder());
        // Entries are added in the same order as the constructor parameters and the equals checks.
        builder.addFields(Fields.MetaDataQueueName);
        builder.addFields(Fields.MetaDataUpdateTime);
        builder.addFields(Fields.QueueName);
        builder.addFields(Fields.RequestedDeliveryGuarantee);
        builder.addFields(Fields.MaxNetworkMessageSize);
        builder.addFields(Fields.Name);
        builder.addFields(Fields.SecurityConf);
        builder.addFields(Fields.Enabled);
        builder.addFields(Fields.KeepAliveTime);
        builder.addFields(Fields.LocaleIds);
        builder.addFields(Fields.Priority);
        builder.addFields(Fields.PublishingInterval);
        builder.addFields(Fields.WriterGroupId);
        builder.addFields(Fields.MessageContentMask);
        builder.addFields(Fields.JsonHeaderExtraFields);
        builder.addFields(Fields.Writers);
        // This is the single write to the final SPECIFICATION.
        SPECIFICATION = builder.build();
    }
}

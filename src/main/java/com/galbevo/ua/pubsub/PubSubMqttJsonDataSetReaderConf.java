/*
 * Holds an immutable reader configuration for broker-transported JSON data set messages, together
 * with a mutable builder and a specification that describes each value. Values are collected on a
 * Builder, and build() hands all fifteen of them to the private constructor; toBuilder() copies
 * them back onto a fresh builder. A new builder starts with the enabled and
 * ignore-missing-metadata flags set to TRUE and every other value null. The static SPECIFICATION
 * ties both sides together by listing the fifteen Fields entries and registering a supplier for
 * new builders. Each Fields entry carries a string key, the value type, and method references that
 * read the value from a conf or read and write it on a builder. equals, hashCode and toString all
 * cover the same fifteen values.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.core.BrokerTransportQualityOfService;
import com.galbevo.ua.stack.core.DataSetFieldContentMask;
import com.galbevo.ua.stack.core.JsonDataSetMessageContentMask;

import java.time.Duration;
import java.util.UUID;

/**
 * Every field is final and is set only by the private constructor, so an instance never changes
 * after build(). Nested objects such as the security conf and the subscribed data set are stored
 * as the references the builder held, with no copy taken.
 */
public final class PubSubMqttJsonDataSetReaderConf implements PubSubBrokerTransportSettingsConf, PubSubJsonDataSetReaderConf {
    /**
     * One shared description of this conf type, assigned in the static block below. The conf's
     * specification() and the builder's specification() both return this same instance.
     */
    public static final PubSubConfSpecification SPECIFICATION;

    private final String name;
    private final String metaDataQueueName;
    /**
     * Null unless a Duration was set on the builder, because no default is applied to it.
     */
    private final Duration metaDataUpdateTime;
    private final String queueName;
    private final BrokerTransportQualityOfService requestedDeliveryGuarantee;
    private final UUID dataSetClassId;
    /**
     * Stored as an UnsignedShort object, so it may be null when the builder never set it.
     */
    private final UnsignedShort dataSetWriterId;
    private final PublisherId publisherId;
    private final PubSubSecurityConf securityConf;
    private final PubSubTargetVariablesConf subscribedDataSet;
    private final UnsignedShort writerGroupId;
    /**
     * Boxed, so it is null if setEnabled(null) was called before build(). A builder from builder()
     * starts it at TRUE.
     */
    private final Boolean enabled;
    private final DataSetFieldContentMask fieldContentMask;
    private final JsonDataSetMessageContentMask messageContentMask;
    /**
     * Works like enabled: it defaults to TRUE on a new builder, but it may arrive here as null.
     */
    private final Boolean ignoreMissingMetaData;

    static {
        // The specification is built in a static initializer, so it exists before any conf or
        // builder can call specification(). Reading Fields.Name below forces the Fields constants
        // to initialize first.
        PubSubConfSpecification.Builder builder = PubSubConfSpecification.builder();
        // Registers builder() as the supplier for new builders, so any builder created through it
        // gets the BaseBuilder defaults.
        builder.setPubSubConfBuilderSupplier(() -> PubSubMqttJsonDataSetReaderConf.builder());
        // A new value needs all of these: a final field, a constructor parameter, a getter, a
        // Fields entry, an addFields call here, a builder field with a getter and setter, and
        // entries in build, toBuilder, equals, hashCode and toString. Missing any one leaves the
        // value out of copies, comparisons or the specification.
        builder.addFields(Fields.Name);
        builder.addFields(Fields.MetaDataQueueName);
        builder.addFields(Fields.MetaDataUpdateTime);
        builder.addFields(Fields.QueueName);
        builder.addFields(Fields.RequestedDeliveryGuarantee);
        builder.addFields(Fields.DataSetClassId);
        builder.addFields(Fields.DataSetWriterId);
        builder.addFields(Fields.PublisherId);
        builder.addFields(Fields.SecurityConf);
        builder.addFields(Fields.SubscribedDataSet);
        builder.addFields(Fields.WriterGroupId);
        builder.addFields(Fields.Enabled);
        builder.addFields(Fields.FieldContentMask);
        builder.addFields(Fields.MessageContentMask);
        builder.addFields(Fields.IgnoreMissingMetaData);
        // SPECIFICATION is final and is assigned only here, after all fifteen field descriptors
        // have been added.
        SPECIFICATION = builder.build();
    }

    /**
     * Private, so instances come only from BaseBuilder.build(). Each argument is stored as given,
     * with no null or range checks, so any value left unset on the builder becomes null in the
     * conf.
     */
    private PubSubMqttJsonDataSetReaderConf(String name, String metaDataQueueName, Duration metaDataUpdateTime, String queueName, BrokerTransportQualityOfService requestedDeliveryGuarantee, UUID dataSetClassId, UnsignedShort dataSetWriterId, PublisherId publisherId, PubSubSecurityConf securityConf, PubSubTargetVariablesConf subscribedDataSet, UnsignedShort writerGroupId, Boolean enabled, DataSetFieldContentMask fieldContentMask, JsonDataSetMessageContentMask messageContentMask, Boolean ignoreMissingMetaData) {
        this.name = name;
        this.metaDataQueueName = metaDataQueueName;
        this.metaDataUpdateTime = metaDataUpdateTime;
        this.queueName = queueName;
        this.requestedDeliveryGuarantee = requestedDeliveryGuarantee;
        this.dataSetClassId = dataSetClassId;
        this.dataSetWriterId = dataSetWriterId;
        this.publisherId = publisherId;
        this.securityConf = securityConf;
        this.subscribedDataSet = subscribedDataSet;
        this.writerGroupId = writerGroupId;
        this.enabled = enabled;
        this.fieldContentMask = fieldContentMask;
        this.messageContentMask = messageContentMask;
        this.ignoreMissingMetaData = ignoreMissingMetaData;
    }

    @Override
    public PubSubConfSpecification specification() {
        return SPECIFICATION;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String getMetaDataQueueName() {
        return this.metaDataQueueName;
    }

    @Override
    public Duration getMetaDataUpdateTime() {
        return this.metaDataUpdateTime;
    }

    @Override
    public String getQueueName() {
        return this.queueName;
    }

    @Override
    public BrokerTransportQualityOfService getRequestedDeliveryGuarantee() {
        return this.requestedDeliveryGuarantee;
    }

    @Override
    public UUID getDataSetClassId() {
        return this.dataSetClassId;
    }

    @Override
    public UnsignedShort getDataSetWriterId() {
        return this.dataSetWriterId;
    }

    @Override
    public PublisherId getPublisherId() {
        return this.publisherId;
    }

    @Override
    public PubSubSecurityConf getSecurityConf() {
        // Returns the same nested conf reference the builder held, so this conf and any builder
        // from toBuilder() share that object.
        return this.securityConf;
    }

    @Override
    public PubSubTargetVariablesConf getSubscribedDataSet() {
        return this.subscribedDataSet;
    }

    @Override
    public UnsignedShort getWriterGroupId() {
        return this.writerGroupId;
    }

    @Override
    public Boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public DataSetFieldContentMask getFieldContentMask() {
        return this.fieldContentMask;
    }

    @Override
    public JsonDataSetMessageContentMask getMessageContentMask() {
        return this.messageContentMask;
    }

    @Override
    public Boolean isIgnoreMissingMetaData() {
        return this.ignoreMissingMetaData;
    }

    /**
     * Each call returns a new, independent builder with enabled and ignoreMissingMetaData set to
     * TRUE and the other thirteen values null.
     */
    public static PubSubMqttJsonDataSetReaderConf.Builder builder() {
        return new PubSubMqttJsonDataSetReaderConf.Builder();
    }

    @Override
    public PubSubMqttJsonDataSetReaderConf.Builder toBuilder() {
        // Starts from builder() and then overwrites every value, so the builder defaults never
        // survive. For example, a conf built after setEnabled(null) yields a builder whose enabled
        // is null, not TRUE.
        PubSubMqttJsonDataSetReaderConf.Builder builder = PubSubMqttJsonDataSetReaderConf.builder();
        // The builder receives the same object references this conf holds. The conf's fields are
        // final, so later setter calls on the builder change only the builder.
        builder.setName(this.name);
        builder.setMetaDataQueueName(this.metaDataQueueName);
        builder.setMetaDataUpdateTime(this.metaDataUpdateTime);
        builder.setQueueName(this.queueName);
        builder.setRequestedDeliveryGuarantee(this.requestedDeliveryGuarantee);
        builder.setDataSetClassId(this.dataSetClassId);
        builder.setDataSetWriterId(this.dataSetWriterId);
        builder.setPublisherId(this.publisherId);
        builder.setSecurityConf(this.securityConf);
        builder.setSubscribedDataSet(this.subscribedDataSet);
        builder.setWriterGroupId(this.writerGroupId);
        builder.setEnabled(this.enabled);
        builder.setFieldContentMask(this.fieldContentMask);
        builder.setMessageContentMask(this.messageContentMask);
        builder.setIgnoreMissingMetaData(this.ignoreMissingMetaData);
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // Checks identity, then null, then an exact class match with getClass(). The cast below is
        // reached only after all three checks pass.
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else if (this.getClass() != other.getClass()) {
            return false;
        }

        PubSubMqttJsonDataSetReaderConf that = (PubSubMqttJsonDataSetReaderConf) other;
        // Compares the fifteen values in declaration order and returns false at the first one that
        // StructureUtils.scalarOrArrayEquals reports as different. For example, two confs that
        // differ only in queueName pass the first three checks and fail at the fourth.
        if (!StructureUtils.scalarOrArrayEquals(this.name, that.name)) {
            return false;
        } else if (!StructureUtils.scalarOrArrayEquals(this.metaDataQueueName, that.metaDataQueueName)) {
            return false;
        } else if (!StructureUtils.scalarOrArrayEquals(this.metaDataUpdateTime, that.metaDataUpdateTime)) {
            return false;
        } else if (!StructureUtils.scalarOrArrayEquals(this.queueName, that.queueName)) {
            return false;
        } else if (!StructureUtils.scalarOrArrayEquals(this.requestedDeliveryGuarantee, that.requestedDeliveryGuarantee)) {
            return false;
        } else if (!StructureUtils.scalarOrArrayEquals(this.dataSetClassId, that.dataSetClassId)) {
            return false;
        } else if (!StructureUtils.scalarOrArrayEquals(this.dataSetWriterId, that.dataSetWriterId)) {
            return false;
        } else if (!StructureUtils.scalarOrArrayEquals(this.publisherId, that.publisherId)) {
            return false;
        } else if (!StructureUtils.scalarOrArrayEquals(this.securityConf, that.securityConf)) {
            return false;
        } else if (!StructureUtils.scalarOrArrayEquals(this.subscribedDataSet, that.subscribedDataSet)) {
            return false;
        } else if (!StructureUtils.scalarOrArrayEquals(this.writerGroupId, that.writerGroupId)) {
            return false;
        } else if (!StructureUtils.scalarOrArrayEquals(this.enabled, that.enabled)) {
            return false;
        } else if (!StructureUtils.scalarOrArrayEquals(this.fieldContentMask, that.fieldContentMask)) {
            return false;
        } else if (!StructureUtils.scalarOrArrayEquals(this.messageContentMask, that.messageContentMask)) {
            return false;
        } else if (!StructureUtils.scalarOrArrayEquals(this.ignoreMissingMetaData, that.ignoreMissingMetaData)) {
            return false;
        }
        // Reached only when every one of the fifteen comparisons matched.
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fifteen values that equals compares, in the same order, so two equal
        // confs pass identical arguments. If a value were added here but not to equals, two equal
        // confs could hash differently and break the equals and hashCode contract.
        return StructureUtils.hashCode(name, metaDataQueueName, metaDataUpdateTime,
                                       queueName, requestedDeliveryGuarantee, dataSetClassId,
                                       dataSetWriterId, publisherId, securityConf,
                                       subscribedDataSet, writerGroupId, enabled,
                                       fieldContentMask, messageContentMask, ignoreMissingMetaData);
    }

    @Override
    public String toString() {
        // Built with plain string concatenation, so a null value prints as null and a nested conf
        // prints through its own toString. The output includes every value, with each name taken
        // from the field it labels.
        return "PubSubMqttJsonDataSetReaderConf [ "
                +  "name=" + this.name
                +  " metaDataQueueName=" + this.metaDataQueueName
                +  " metaDataUpdateTime=" + this.metaDataUpdateTime
                +  " queueName=" + this.queueName
                +  " requestedDeliveryGuarantee=" + this.requestedDeliveryGuarantee
                +  " dataSetClassId=" + this.dataSetClassId
                +  " dataSetWriterId=" + this.dataSetWriterId
                +  " publisherId=" + this.publisherId
                +  " securityConf=" + this.securityConf
                +  " subscribedDataSet=" + this.subscribedDataSet
                +  " writerGroupId=" + this.writerGroupId
                +  " enabled=" + this.enabled
                +  " fieldContentMask=" + this.fieldContentMask
                +  " messageContentMask=" + this.messageContentMask
                +  " ignoreMissingMetaData=" + this.ignoreMissingMetaData
                + "]";
    }

    /**
     * Holds one descriptor per configurable value. Each descriptor gives the owning class, the
     * builder class, the value type, a string key, an optional nested specification, a getter on
     * the conf, and a getter and setter on the builder.
     */
    public static final class Fields {

        /**
         * The fifth argument is null here and in every other entry that holds a plain value. Only
         * SecurityConf and SubscribedDataSet pass a nested specification. The builder references
         * point at BaseBuilder, which declares the accessors that Builder inherits.
         */
        public static final PubSubConfScalarFieldSpecification<String> Name =
        new PubSubConfScalarFieldSpecification<String>(
                                                       PubSubMqttJsonDataSetReaderConf.class,
                                                       PubSubMqttJsonDataSetReaderConf.Builder.class,
                                                       String.class,
                                                       "Name",
                                                       null,
                                                       PubSubMqttJsonDataSetReaderConf::getName,
                                                       PubSubMqttJsonDataSetReaderConf.BaseBuilder::getName,
                                                       PubSubMqttJsonDataSetReaderConf.BaseBuilder::setName);
        public static final PubSubConfScalarFieldSpecification<String> MetaDataQueueName =
        new PubSubConfScalarFieldSpecification<String>(
                                                       PubSubMqttJsonDataSetReaderConf.class,
                                                       PubSubMqttJsonDataSetReaderConf.Builder.class,
                                                       String.class,
                                                       "MetaDataQueueName",
                                                       null,
                                                       PubSubMqttJsonDataSetReaderConf::getMetaDataQueueName,
                                                       PubSubMqttJsonDataSetReaderConf.BaseBuilder::getMetaDataQueueName,
                                                       PubSubMqttJsonDataSetReaderConf.BaseBuilder::setMetaDataQueueName);
        /**
         * The value type given here must match the generic parameter and the accessor signatures,
         * because all three describe the same Duration slot.
         */
        public static final PubSubConfScalarFieldSpecification<Duration> MetaDataUpdateTime =
        new PubSubConfScalarFieldSpecification<Duration>(
                                                       PubSubMqttJsonDataSetReaderConf.class,
                                                       PubSubMqttJsonDataSetReaderConf.Builder.class,
                                                       Duration.class,
                                                       "MetaDataUpdateTime",
                                                       null,
                                                       PubSubMqttJsonDataSetReaderConf::getMetaDataUpdateTime,
                                                       PubSubMqttJsonDataSetReaderConf.BaseBuilder::getMetaDataUpdateTime,
                                                       PubSubMqttJsonDataSetReaderConf.BaseBuilder::setMetaDataUpdateTime);
        public static final PubSubConfScalarFieldSpecification<String> QueueName =
        new PubSubConfScalarFieldSpecification<String>(
                                                       PubSubMqttJsonDataSetReaderConf.class,
                                                       PubSubMqttJsonDataSetReaderConf.Builder.class,
                                                       String.class,
                                                       "QueueName",
                                                       null,
                                                       PubSubMqttJsonDataSetReaderConf::getQueueName,
                                                       PubSubMqttJsonDataSetReaderConf.BaseBuilder::getQueueName,
                                                       PubSubMqttJsonDataSetReaderConf.BaseBuilder::setQueueName);
        public static final PubSubConfScalarFieldSpecification<BrokerTransportQualityOfService> RequestedDeliveryGuarantee =
        new PubSubConfScalarFieldSpecification<BrokerTransportQualityOfService>(
                                                       PubSubMqttJsonDataSetReaderConf.class,
                                                       PubSubMqttJsonDataSetReaderConf.Builder.class,
                                                       BrokerTransportQualityOfService.class,
                                                       "RequestedDeliveryGuarantee",
                                                       null,
                                                       PubSubMqttJsonDataSetReaderConf::getRequestedDeliveryGuarantee,
                                                       PubSubMqttJsonDataSetReaderConf.BaseBuilder::getRequestedDeliveryGuarantee,
                                                       PubSubMqttJsonDataSetReaderConf.BaseBuilder::setRequestedDeliveryGuarantee);
        public static final PubSubConfScalarFieldSpecification<UUID> DataSetClassId =
        new PubSubConfScalarFieldSpecification<UUID>(
                                                       PubSubMqttJsonDataSetReaderConf.class,
                                                       PubSubMqttJsonDataSetReaderConf.Builder.class,
                                                       UUID.class,
                                                       "DataSetClassId",
                                                       null,
                                                       PubSubMqttJsonDataSetReaderConf::getDataSetClassId,
                                                       PubSubMqttJsonDataSetReaderConf.BaseBuilder::getDataSetClassId,
                                                       PubSubMqttJsonDataSetReaderConf.BaseBuilder::setDataSetClassId);
        public static final PubSubConfScalarFieldSpecification<UnsignedShort> DataSetWriterId =
        new PubSubConfScalarFieldSpecification<UnsignedShort>(
                                                       PubSubMqttJsonDataSetReaderConf.class,
                                                       PubSubMqttJsonDataSetReaderConf.Builder.class,
                                                       UnsignedShort.class,
                                                       "DataSetWriterId",
                                                       null,
                                                       PubSubMqttJsonDataSetReaderConf::getDataSetWriterId,
                                                       PubSubMqttJsonDataSetReaderConf.BaseBuilder::getDataSetWriterId,
                                                       PubSubMqttJsonDataSetReaderConf.BaseBuilder::setDataSetWriterId);
        /**
         * The constant has the same name as its value type; the type is still resolved in each
         * type position.
         */
        public static final PubSubConfScalarFieldSpecification<PublisherId> PublisherId =
        new PubSubConfScalarFieldSpecification<PublisherId>(
                                                       PubSubMqttJsonDataSetReaderConf.class,
                                                       PubSubMqttJsonDataSetReaderConf.Builder.class,
                                                       PublisherId.class,
                                                       "PublisherId",
                                                       null,
                                                       PubSubMqttJsonDataSetReaderConf::getPublisherId,
                                                       PubSubMqttJsonDataSetReaderConf.BaseBuilder::getPublisherId,
                                                       PubSubMqttJsonDataSetReaderConf.BaseBuilder::setPublisherId);
        /**
         * Passes PubSubSecurityConf.SPECIFICATION as the nested specification. Reading that static
         * field here makes that class initialize while Fields is initializing.
         */
        public static final PubSubConfScalarFieldSpecification<PubSubSecurityConf> SecurityConf =
        new PubSubConfScalarFieldSpecification<PubSubSecurityConf>(
                                                       PubSubMqttJsonDataSetReaderConf.class,
                                                       PubSubMqttJsonDataSetReaderConf.Builder.class,
                                                       PubSubSecurityConf.class,
                                                       "SecurityConf",
                                                       PubSubSecurityConf.SPECIFICATION,
                                                       PubSubMqttJsonDataSetReaderConf::getSecurityConf,
                                                       PubSubMqttJsonDataSetReaderConf.BaseBuilder::getSecurityConf,
                                                       PubSubMqttJsonDataSetReaderConf.BaseBuilder::setSecurityConf);
        /**
         * Passes PubSubTargetVariablesConf.SPECIFICATION, so the subscribed data set carries a
         * specification of its own, like the security conf does.
         */
        public static final PubSubConfScalarFieldSpecification<PubSubTargetVariablesConf> SubscribedDataSet =
        new PubSubConfScalarFieldSpecification<PubSubTargetVariablesConf>(
                                                       PubSubMqttJsonDataSetReaderConf.class,
                                                       PubSubMqttJsonDataSetReaderConf.Builder.class,
                                                       PubSubTargetVariablesConf.class,
                                                       "SubscribedDataSet",
                                                       PubSubTargetVariablesConf.SPECIFICATION,
                                                       PubSubMqttJsonDataSetReaderConf::getSubscribedDataSet,
                                                       PubSubMqttJsonDataSetReaderConf.BaseBuilder::getSubscribedDataSet,
                                                       PubSubMqttJsonDataSetReaderConf.BaseBuilder::setSubscribedDataSet);
        public static final PubSubConfScalarFieldSpecification<UnsignedShort> WriterGroupId =
        new PubSubConfScalarFieldSpecification<UnsignedShort>(
                                                       PubSubMqttJsonDataSetReaderConf.class,
                                                       PubSubMqttJsonDataSetReaderConf.Builder.class,
                                                       UnsignedShort.class,
                                                       "WriterGroupId",
                                                       null,
                                                       PubSubMqttJsonDataSetReaderConf::getWriterGroupId,
                                                       PubSubMqttJsonDataSetReaderConf.BaseBuilder::getWriterGroupId,
                                                       PubSubMqttJsonDataSetReaderConf.BaseBuilder::setWriterGroupId);
        /**
         * Both reading references use isEnabled instead of a get-prefixed name, to match the
         * Boolean accessors on the conf and the builder.
         */
        public static final PubSubConfScalarFieldSpecification<Boolean> Enabled =
        new PubSubConfScalarFieldSpecification<Boolean>(
                                                       PubSubMqttJsonDataSetReaderConf.class,
                                                       PubSubMqttJsonDataSetReaderConf.Builder.class,
                                                       Boolean.class,
                                                       "Enabled",
                                                       null,
                                                       PubSubMqttJsonDataSetReaderConf::isEnabled,
                                                       PubSubMqttJsonDataSetReaderConf.BaseBuilder::isEnabled,
                                                       PubSubMqttJsonDataSetReaderConf.BaseBuilder::setEnabled);
        public static final PubSubConfScalarFieldSpecification<DataSetFieldContentMask> FieldContentMask =
        new PubSubConfScalarFieldSpecification<DataSetFieldContentMask>(
                                                       PubSubMqttJsonDataSetReaderConf.class,
                                                       PubSubMqttJsonDataSetReaderConf.Builder.class,
                                                       DataSetFieldContentMask.class,
                                                       "FieldContentMask",
                                                       null,
                                                       PubSubMqttJsonDataSetReaderConf::getFieldContentMask,
                                                       PubSubMqttJsonDataSetReaderConf.BaseBuilder::getFieldContentMask,
                                                       PubSubMqttJsonDataSetReaderConf.BaseBuilder::setFieldContentMask);
        public static final PubSubConfScalarFieldSpecification<JsonDataSetMessageContentMask> MessageContentMask =
        new PubSubConfScalarFieldSpecification<JsonDataSetMessageContentMask>(
                                                       PubSubMqttJsonDataSetReaderConf.class,
                                                       PubSubMqttJsonDataSetReaderConf.Builder.class,
                                                       JsonDataSetMessageContentMask.class,
                                                       "MessageContentMask",
                                                       null,
                                                       PubSubMqttJsonDataSetReaderConf::getMessageContentMask,
                                                       PubSubMqttJsonDataSetReaderConf.BaseBuilder::getMessageContentMask,
                                                       PubSubMqttJsonDataSetReaderConf.BaseBuilder::setMessageContentMask);
        /**
         * Uses the is-prefixed accessors on both sides, like Enabled. It is the last of the
         * fifteen entries passed to addFields.
         */
        public static final PubSubConfScalarFieldSpecification<Boolean> IgnoreMissingMetaData =
        new PubSubConfScalarFieldSpecification<Boolean>(
                                                       PubSubMqttJsonDataSetReaderConf.class,
                                                       PubSubMqttJsonDataSetReaderConf.Builder.class,
                                                       Boolean.class,
                                                       "IgnoreMissingMetaData",
                                                       null,
                                                       PubSubMqttJsonDataSetReaderConf::isIgnoreMissingMetaData,
                                                       PubSubMqttJsonDataSetReaderConf.BaseBuilder::isIgnoreMissingMetaData,
                                                       PubSubMqttJsonDataSetReaderConf.BaseBuilder::setIgnoreMissingMetaData);
    }

    /**
     * The concrete, final builder type returned by builder() and by every setter. All of its state
     * and behaviour come from BaseBuilder.
     */
    public static final class Builder extends BaseBuilder {

        /**
         * Protected, but Builder is final, so code outside this package gets new builders from
         * builder() or toBuilder().
         */
        protected Builder() {
            // nothing to do
        }
    }

    /**
     * A package-private abstract base that holds mutable copies of all fifteen values. Each
     * builder interface it implements is parameterized with Builder, so chained setters return the
     * concrete builder type.
     */
    abstract static class BaseBuilder implements
        PubSubBrokerTransportSettingsConf.Builder<PubSubMqttJsonDataSetReaderConf.Builder>,
        PubSubConf.Builder<PubSubMqttJsonDataSetReaderConf.Builder>,
        PubSubDataSetReaderConf.Builder<PubSubMqttJsonDataSetReaderConf.Builder>,
        PubSubJsonDataSetReaderConf.Builder<PubSubMqttJsonDataSetReaderConf.Builder>,
        PubSubNamedConf.Builder<PubSubMqttJsonDataSetReaderConf.Builder>
     {
        /**
         * A value stays null until its setter assigns it. These fields are protected, so Builder
         * and same-package code can reach them directly.
         */
        protected String name;
        protected String metaDataQueueName;
        protected Duration metaDataUpdateTime;
        protected String queueName;
        protected BrokerTransportQualityOfService requestedDeliveryGuarantee;
        protected UUID dataSetClassId;
        protected UnsignedShort dataSetWriterId;
        protected PublisherId publisherId;
        protected PubSubSecurityConf securityConf;
        protected PubSubTargetVariablesConf subscribedDataSet;
        protected UnsignedShort writerGroupId;
        protected Boolean enabled;
        protected DataSetFieldContentMask fieldContentMask;
        protected JsonDataSetMessageContentMask messageContentMask;
        protected Boolean ignoreMissingMetaData;

        protected BaseBuilder() {
            // Only enabled and ignoreMissingMetaData get defaults. A builder built with no further
            // calls yields a conf with those two set to TRUE and the other thirteen null.
            this.enabled = Boolean.TRUE;
            this.ignoreMissingMetaData = Boolean.TRUE;
        }

        @Override
        public PubSubConfSpecification specification() {
            return SPECIFICATION;
        }

        /**
         * The builder-side getters back the builder references in Fields, so a value can be read
         * while a conf is still being assembled.
         */
        public String getName() {
            return this.name;
        }

        public String getMetaDataQueueName() {
            return this.metaDataQueueName;
        }

        public Duration getMetaDataUpdateTime() {
            return this.metaDataUpdateTime;
        }

        public String getQueueName() {
            return this.queueName;
        }

        public BrokerTransportQualityOfService getRequestedDeliveryGuarantee() {
            return this.requestedDeliveryGuarantee;
        }

        public UUID getDataSetClassId() {
            return this.dataSetClassId;
        }

        public UnsignedShort getDataSetWriterId() {
            return this.dataSetWriterId;
        }

        public PublisherId getPublisherId() {
            return this.publisherId;
        }

        public PubSubSecurityConf getSecurityConf() {
            return this.securityConf;
        }

        public PubSubTargetVariablesConf getSubscribedDataSet() {
            return this.subscribedDataSet;
        }

        public UnsignedShort getWriterGroupId() {
            return this.writerGroupId;
        }

        public Boolean isEnabled() {
            // Returns TRUE on a fresh builder until setEnabled replaces it.
            return this.enabled;
        }

        public DataSetFieldContentMask getFieldContentMask() {
            return this.fieldContentMask;
        }

        public JsonDataSetMessageContentMask getMessageContentMask() {
            return this.messageContentMask;
        }

        public Boolean isIgnoreMissingMetaData() {
            return this.ignoreMissingMetaData;
        }

        @Override
        public PubSubMqttJsonDataSetReaderConf.Builder setName(String name) {
            // Each setter stores its argument as given, null included, and returns this cast to
            // Builder for chaining. The cast succeeds for builders made by builder(), but any
            // other BaseBuilder subclass would throw ClassCastException here.
            this.name = name;
            return (PubSubMqttJsonDataSetReaderConf.Builder) this;
        }

        @Override
        public PubSubMqttJsonDataSetReaderConf.Builder setMetaDataQueueName(String metaDataQueueName) {
            this.metaDataQueueName = metaDataQueueName;
            return (PubSubMqttJsonDataSetReaderConf.Builder) this;
        }

        @Override
        public PubSubMqttJsonDataSetReaderConf.Builder setMetaDataUpdateTime(Duration metaDataUpdateTime) {
            // Any Duration is accepted here, including zero or negative ones, and build() performs
            // no check either.
            this.metaDataUpdateTime = metaDataUpdateTime;
            return (PubSubMqttJsonDataSetReaderConf.Builder) this;
        }

        @Override
        public PubSubMqttJsonDataSetReaderConf.Builder setQueueName(String queueName) {
            this.queueName = queueName;
            return (PubSubMqttJsonDataSetReaderConf.Builder) this;
        }

        @Override
        public PubSubMqttJsonDataSetReaderConf.Builder setRequestedDeliveryGuarantee(BrokerTransportQualityOfService requestedDeliveryGuarantee) {
            this.requestedDeliveryGuarantee = requestedDeliveryGuarantee;
            return (PubSubMqttJsonDataSetReaderConf.Builder) this;
        }

        @Override
        public PubSubMqttJsonDataSetReaderConf.Builder setDataSetClassId(UUID dataSetClassId) {
            this.dataSetClassId = dataSetClassId;
            return (PubSubMqttJsonDataSetReaderConf.Builder) this;
        }

        @Override
        public PubSubMqttJsonDataSetReaderConf.Builder setDataSetWriterId(UnsignedShort dataSetWriterId) {
            // No range or null check is made here or in build(). Whatever is stored reaches the
            // conf unchanged.
            this.dataSetWriterId = dataSetWriterId;
            return (PubSubMqttJsonDataSetReaderConf.Builder) this;
        }

        @Override
        public PubSubMqttJsonDataSetReaderConf.Builder setPublisherId(PublisherId publisherId) {
            this.publisherId = publisherId;
            return (PubSubMqttJsonDataSetReaderConf.Builder) this;
        }

        @Override
        public PubSubMqttJsonDataSetReaderConf.Builder setSecurityConf(PubSubSecurityConf securityConf) {
            this.securityConf = securityConf;
            return (PubSubMqttJsonDataSetReaderConf.Builder) this;
        }

        @Override
        public PubSubMqttJsonDataSetReaderConf.Builder setSubscribedDataSet(PubSubTargetVariablesConf subscribedDataSet) {
            this.subscribedDataSet = subscribedDataSet;
            return (PubSubMqttJsonDataSetReaderConf.Builder) this;
        }

        @Override
        public PubSubMqttJsonDataSetReaderConf.Builder setWriterGroupId(UnsignedShort writerGroupId) {
            this.writerGroupId = writerGroupId;
            return (PubSubMqttJsonDataSetReaderConf.Builder) this;
        }

        @Override
        public PubSubMqttJsonDataSetReaderConf.Builder setEnabled(Boolean enabled) {
            // Passing null replaces the TRUE default with null, and that null flows unchanged into
            // the built conf.
            this.enabled = enabled;
            return (PubSubMqttJsonDataSetReaderConf.Builder) this;
        }

        @Override
        public PubSubMqttJsonDataSetReaderConf.Builder setFieldContentMask(DataSetFieldContentMask fieldContentMask) {
            this.fieldContentMask = fieldContentMask;
            return (PubSubMqttJsonDataSetReaderConf.Builder) this;
        }

        @Override
        public PubSubMqttJsonDataSetReaderConf.Builder setMessageContentMask(JsonDataSetMessageContentMask messageContentMask) {
            this.messageContentMask = messageContentMask;
            return (PubSubMqttJsonDataSetReaderConf.Builder) this;
        }

        @Override
        public PubSubMqttJsonDataSetReaderConf.Builder setIgnoreMissingMetaData(Boolean ignoreMissingMetaData) {
            // Has the same rule as setEnabled: null overrides the TRUE default and is passed on as
            // is.
            this.ignoreMissingMetaData = ignoreMissingMetaData;
            return (PubSubMqttJsonDataSetReaderConf.Builder) this;
        }

        @Override
        public PubSubMqttJsonDataSetReaderConf build() {
            // The argument order must match the constructor's parameter list. Several parameters
            // share a type (three Strings, two UnsignedShorts, two Booleans), so a swap between
            // them would still compile and would silently mix up those values.
            return new PubSubMqttJsonDataSetReaderConf(name, metaDataQueueName, metaDataUpdateTime, queueName, requestedDeliveryGuarantee, dataSetClassId, dataSetWriterId, publisherId, securityConf, subscribedDataSet, writerGroupId, enabled, fieldContentMask, messageContentMask, ignoreMissingMetaData);
        }
    }
}

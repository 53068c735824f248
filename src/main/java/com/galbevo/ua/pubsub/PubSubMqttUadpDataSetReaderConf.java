/*
 * Holds one immutable reader configuration of fifteen properties and describes those properties so
 * that generic code can read and write them by name. A caller gets a mutable Builder from
 * builder() or toBuilder(), sets values through chained setters, and calls build(), which copies
 * every builder field into the private constructor. The Fields descriptors link each property's
 * getter on the built object to its getter and setter on the builder. The static block registers
 * those descriptors in SPECIFICATION, and both the built object and its builder return that
 * specification. Adding a property means touching the field lists, Fields, the static block, the
 * constructor, toBuilder, equals, hashCode and toString together.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.core.BrokerTransportQualityOfService;
import com.galbevo.ua.stack.core.DataSetFieldContentMask;
import com.galbevo.ua.stack.core.UadpDataSetMessageContentMask;

import java.time.Duration;
import java.util.UUID;

/**
 * The class is final and has only a private constructor, so instances come only from build(), and
 * the class check in equals never meets a subclass.
 */
public final class PubSubMqttUadpDataSetReaderConf implements PubSubBrokerTransportSettingsConf, PubSubUadpDataSetReaderConf {

  /**
   * Each descriptor binds one property to its name, its value type, the conf getter and the
   * builder getter and setter, so code holding only SPECIFICATION can copy or inspect a property
   * without naming its method.
   */
  public static final class Fields {

    /**
     * The fifth argument is null for every plain value type; only SecurityConf and
     * SubscribedDataSet pass a nested type's SPECIFICATION there. Builder accessors are referenced
     * through BaseBuilder because they are declared there, while Builder.class is passed as the
     * builder type.
     */
    public static final PubSubConfScalarFieldSpecification<String> Name = new PubSubConfScalarFieldSpecification<String>(
        PubSubMqttUadpDataSetReaderConf.class, PubSubMqttUadpDataSetReaderConf.Builder.class,
        String.class, "Name", null, PubSubMqttUadpDataSetReaderConf::getName,
        BaseBuilder::getName, BaseBuilder::setName);

    public static final PubSubConfScalarFieldSpecification<String> MetaDataQueueName = new PubSubConfScalarFieldSpecification<String>(
        PubSubMqttUadpDataSetReaderConf.class, PubSubMqttUadpDataSetReaderConf.Builder.class,
        String.class, "MetaDataQueueName", null, PubSubMqttUadpDataSetReaderConf::getMetaDataQueueName,
        BaseBuilder::getMetaDataQueueName, BaseBuilder::setMetaDataQueueName);

    public static final PubSubConfScalarFieldSpecification<Duration> MetaDataUpdateTime = new PubSubConfScalarFieldSpecification<Duration>(
        PubSubMqttUadpDataSetReaderConf.class, PubSubMqttUadpDataSetReaderConf.Builder.class,
        Duration.class, "MetaDataUpdateTime", null, PubSubMqttUadpDataSetReaderConf::getMetaDataUpdateTime,
        BaseBuilder::getMetaDataUpdateTime, BaseBuilder::setMetaDataUpdateTime);

    public static final PubSubConfScalarFieldSpecification<String> QueueName = new PubSubConfScalarFieldSpecification<String>(
        PubSubMqttUadpDataSetReaderConf.class, PubSubMqttUadpDataSetReaderConf.Builder.class,
        String.class, "QueueName", null, PubSubMqttUadpDataSetReaderConf::getQueueName,
        BaseBuilder::getQueueName, BaseBuilder::setQueueName);

    public static final PubSubConfScalarFieldSpecification<BrokerTransportQualityOfService> RequestedDeliveryGuarantee = new PubSubConfScalarFieldSpecification<BrokerTransportQualityOfService>(
        PubSubMqttUadpDataSetReaderConf.class, PubSubMqttUadpDataSetReaderConf.Builder.class,
        BrokerTransportQualityOfService.class, "RequestedDeliveryGuarantee", null, PubSubMqttUadpDataSetReaderConf::getRequestedDeliveryGuarantee,
        BaseBuilder::getRequestedDeliveryGuarantee, BaseBuilder::setRequestedDeliveryGuarantee);

    public static final PubSubConfScalarFieldSpecification<UUID> DataSetClassId = new PubSubConfScalarFieldSpecification<UUID>(
        PubSubMqttUadpDataSetReaderConf.class, PubSubMqttUadpDataSetReaderConf.Builder.class,
        UUID.class, "DataSetClassId", null, PubSubMqttUadpDataSetReaderConf::getDataSetClassId,
        BaseBuilder::getDataSetClassId, BaseBuilder::setDataSetClassId);

    public static final PubSubConfScalarFieldSpecification<UnsignedShort> DataSetWriterId = new PubSubConfScalarFieldSpecification<UnsignedShort>(
        PubSubMqttUadpDataSetReaderConf.class, PubSubMqttUadpDataSetReaderConf.Builder.class,
        UnsignedShort.class, "DataSetWriterId", null, PubSubMqttUadpDataSetReaderConf::getDataSetWriterId,
        BaseBuilder::getDataSetWriterId, BaseBuilder::setDataSetWriterId);

    public static final PubSubConfScalarFieldSpecification<PublisherId> PublisherId = new PubSubConfScalarFieldSpecification<PublisherId>(
        PubSubMqttUadpDataSetReaderConf.class, PubSubMqttUadpDataSetReaderConf.Builder.class,
        PublisherId.class, "PublisherId", null, PubSubMqttUadpDataSetReaderConf::getPublisherId,
        BaseBuilder::getPublisherId, BaseBuilder::setPublisherId);

    /**
     * Reading PubSubSecurityConf.SPECIFICATION here means that class is initialized while Fields
     * is, so its specification is available when this descriptor is built.
     */
    public static final PubSubConfScalarFieldSpecification<PubSubSecurityConf> SecurityConf = new PubSubConfScalarFieldSpecification<PubSubSecurityConf>(
        PubSubMqttUadpDataSetReaderConf.class, PubSubMqttUadpDataSetReaderConf.Builder.class,
        PubSubSecurityConf.class, "SecurityConf", PubSubSecurityConf.SPECIFICATION, PubSubMqttUadpDataSetReaderConf::getSecurityConf,
        BaseBuilder::getSecurityConf, BaseBuilder::setSecurityConf);

    /**
     * Like SecurityConf, this property holds a nested configuration whose own specification is
     * passed in, so generic code can descend into the subscribed data set.
     */
    public static final PubSubConfScalarFieldSpecification<PubSubTargetVariablesConf> SubscribedDataSet = new PubSubConfScalarFieldSpecification<PubSubTargetVariablesConf>(
        PubSubMqttUadpDataSetReaderConf.class, PubSubMqttUadpDataSetReaderConf.Builder.class,
        PubSubTargetVariablesConf.class, "SubscribedDataSet", PubSubTargetVariablesConf.SPECIFICATION, PubSubMqttUadpDataSetReaderConf::getSubscribedDataSet,
        BaseBuilder::getSubscribedDataSet, BaseBuilder::setSubscribedDataSet);

    public static final PubSubConfScalarFieldSpecification<UnsignedShort> WriterGroupId = new PubSubConfScalarFieldSpecification<UnsignedShort>(
        PubSubMqttUadpDataSetReaderConf.class, PubSubMqttUadpDataSetReaderConf.Builder.class,
        UnsignedShort.class, "WriterGroupId", null, PubSubMqttUadpDataSetReaderConf::getWriterGroupId,
        BaseBuilder::getWriterGroupId, BaseBuilder::setWriterGroupId);

    /**
     * The builder starts this property at TRUE, so a conf built without calling setEnabled reports
     * enabled.
     */
    public static final PubSubConfScalarFieldSpecification<Boolean> Enabled = new PubSubConfScalarFieldSpecification<Boolean>(
        PubSubMqttUadpDataSetReaderConf.class, PubSubMqttUadpDataSetReaderConf.Builder.class,
        Boolean.class, "Enabled", null, PubSubMqttUadpDataSetReaderConf::isEnabled,
        BaseBuilder::isEnabled, BaseBuilder::setEnabled);

    public static final PubSubConfScalarFieldSpecification<DataSetFieldContentMask> FieldContentMask = new PubSubConfScalarFieldSpecification<DataSetFieldContentMask>(
        PubSubMqttUadpDataSetReaderConf.class, PubSubMqttUadpDataSetReaderConf.Builder.class,
        DataSetFieldContentMask.class, "FieldContentMask", null, PubSubMqttUadpDataSetReaderConf::getFieldContentMask,
        BaseBuilder::getFieldContentMask, BaseBuilder::setFieldContentMask);

    public static final PubSubConfScalarFieldSpecification<UadpDataSetMessageContentMask> MessageContentMask = new PubSubConfScalarFieldSpecification<UadpDataSetMessageContentMask>(
        PubSubMqttUadpDataSetReaderConf.class, PubSubMqttUadpDataSetReaderConf.Builder.class,
        UadpDataSetMessageContentMask.class, "MessageContentMask", null, PubSubMqttUadpDataSetReaderConf::getMessageContentMask,
        BaseBuilder::getMessageContentMask, BaseBuilder::setMessageContentMask);

    /**
     * Also defaults to TRUE in the builder; only an explicit setIgnoreMissingMetaData changes it.
     */
    public static final PubSubConfScalarFieldSpecification<Boolean> IgnoreMissingMetaData = new PubSubConfScalarFieldSpecification<Boolean>(
        PubSubMqttUadpDataSetReaderConf.class, PubSubMqttUadpDataSetReaderConf.Builder.class,
        Boolean.class, "IgnoreMissingMetaData", null, PubSubMqttUadpDataSetReaderConf::isIgnoreMissingMetaData,
        BaseBuilder::isIgnoreMissingMetaData, BaseBuilder::setIgnoreMissingMetaData);
  }

  /**
   * The concrete builder type that every setter returns; its protected constructor leaves
   * builder() and toBuilder() as the ways to obtain one.
   */
  public static final class Builder extends BaseBuilder {
    protected Builder() {
    }
  }

  /**
   * Holds the mutable state behind Builder. Each builder interface is parameterised with Builder,
   * so setters inherited from any of them return the concrete type and calls can be chained across
   * interfaces.
   */
  abstract static class BaseBuilder implements PubSubBrokerTransportSettingsConf.Builder<Builder>, PubSubConf.Builder<Builder>, PubSubDataSetReaderConf.Builder<Builder>, PubSubNamedConf.Builder<Builder>, PubSubUadpDataSetReaderConf.Builder<Builder> {

    /**
     * Apart from enabled and ignoreMissingMetaData, every builder field starts as null, and
     * build() passes null through unchanged.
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
    /**
     * Defaults to TRUE; setEnabled(null) replaces it with null rather than restoring the default.
     */
    protected Boolean enabled = Boolean.TRUE;
    protected DataSetFieldContentMask fieldContentMask;
    protected UadpDataSetMessageContentMask messageContentMask;
    protected Boolean ignoreMissingMetaData = Boolean.TRUE;

    protected BaseBuilder() {
    }

    /**
     * Returns the same static specification as the built class, so generic code can find the field
     * list from either a builder or a conf.
     */
    @Override
    public PubSubConfSpecification specification() {
      return SPECIFICATION;
    }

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
      return this.enabled;
    }

    public DataSetFieldContentMask getFieldContentMask() {
      return this.fieldContentMask;
    }

    public UadpDataSetMessageContentMask getMessageContentMask() {
      return this.messageContentMask;
    }

    public Boolean isIgnoreMissingMetaData() {
      return this.ignoreMissingMetaData;
    }

    /**
     * Each setter stores the value without checks and returns this cast to Builder; builder()
     * creates Builder instances, so the cast succeeds for them. Example:
     * builder().setName("r1").setQueueName("q").build() yields name r1, queue q, enabled TRUE and
     * the other fields null.
     */
    @Override
    public Builder setName(String name) {
      this.name = name;
      return (Builder)this;
    }

    @Override
    public Builder setMetaDataQueueName(String metaDataQueueName) {
      this.metaDataQueueName = metaDataQueueName;
      return (Builder)this;
    }

    @Override
    public Builder setMetaDataUpdateTime(Duration metaDataUpdateTime) {
      this.metaDataUpdateTime = metaDataUpdateTime;
      return (Builder)this;
    }

    @Override
    public Builder setQueueName(String queueName) {
      this.queueName = queueName;
      return (Builder)this;
    }

    @Override
    public Builder setRequestedDeliveryGuarantee(BrokerTransportQualityOfService requestedDeliveryGuarantee) {
      this.requestedDeliveryGuarantee = requestedDeliveryGuarantee;
      return (Builder)this;
    }

    @Override
    public Builder setDataSetClassId(UUID dataSetClassId) {
      this.dataSetClassId = dataSetClassId;
      return (Builder)this;
    }

    @Override
    public Builder setDataSetWriterId(UnsignedShort dataSetWriterId) {
      this.dataSetWriterId = dataSetWriterId;
      return (Builder)this;
    }

    @Override
    public Builder setPublisherId(PublisherId publisherId) {
      this.publisherId = publisherId;
      return (Builder)this;
    }

    @Override
    public Builder setSecurityConf(PubSubSecurityConf securityConf) {
      this.securityConf = securityConf;
      return (Builder)this;
    }

    @Override
    public Builder setSubscribedDataSet(PubSubTargetVariablesConf subscribedDataSet) {
      this.subscribedDataSet = subscribedDataSet;
      return (Builder)this;
    }

    @Override
    public Builder setWriterGroupId(UnsignedShort writerGroupId) {
      this.writerGroupId = writerGroupId;
      return (Builder)this;
    }

    /**
     * Accepts null, which leaves the built conf with a null enabled instead of the TRUE default.
     */
    @Override
    public Builder setEnabled(Boolean enabled) {
      this.enabled = enabled;
      return (Builder)this;
    }

    @Override
    public Builder setFieldContentMask(DataSetFieldContentMask fieldContentMask) {
      this.fieldContentMask = fieldContentMask;
      return (Builder)this;
    }

    @Override
    public Builder setMessageContentMask(UadpDataSetMessageContentMask messageContentMask) {
      this.messageContentMask = messageContentMask;
      return (Builder)this;
    }

    @Override
    public Builder setIgnoreMissingMetaData(Boolean ignoreMissingMetaData) {
      this.ignoreMissingMetaData = ignoreMissingMetaData;
      return (Builder)this;
    }

    /**
     * Passes the current field values to the constructor without validation. The builder stays
     * usable, and setting a builder field afterwards does not change a conf already built, since
     * the conf holds its own final fields.
     */
    @Override
    public PubSubMqttUadpDataSetReaderConf build() {
      return new PubSubMqttUadpDataSetReaderConf(this.name, this.metaDataQueueName, this.metaDataUpdateTime, this.queueName, this.requestedDeliveryGuarantee, this.dataSetClassId, this.dataSetWriterId, this.publisherId, this.securityConf, this.subscribedDataSet, this.writerGroupId, this.enabled, this.fieldContentMask, this.messageContentMask, this.ignoreMissingMetaData);
    }
  }

  /**
   * Assigned once at the end of the static block; the specification() methods of both the conf and
   * its builder return it.
   */
  public static final PubSubConfSpecification SPECIFICATION;
  private final String name;
  private final String metaDataQueueName;
  private final Duration metaDataUpdateTime;
  private final String queueName;
  private final BrokerTransportQualityOfService requestedDeliveryGuarantee;
  private final UUID dataSetClassId;
  private final UnsignedShort dataSetWriterId;
  private final PublisherId publisherId;
  private final PubSubSecurityConf securityConf;
  private final PubSubTargetVariablesConf subscribedDataSet;
  private final UnsignedShort writerGroupId;
  private final Boolean enabled;
  private final DataSetFieldContentMask fieldContentMask;
  private final UadpDataSetMessageContentMask messageContentMask;
  private final Boolean ignoreMissingMetaData;

  static {
    PubSubConfSpecification.Builder builder = PubSubConfSpecification.builder();
    // The supplier lets code that holds only the specification create a fresh Builder with the
    // same defaults as builder().
    builder.setPubSubConfBuilderSupplier(PubSubMqttUadpDataSetReaderConf::builder);

    // Registers the descriptors in the order the properties are declared, passed to the
    // constructor, compared in equals and hashed.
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

    // Built only after all fifteen descriptors have been added, so the published specification is
    // never partial.
    SPECIFICATION = builder.build();
  }

  /**
   * Private, so only this class, in practice build(), calls it; arguments are stored as given,
   * with no null checks or copies, and referenced objects are shared with the builder that
   * supplied them.
   */
  private PubSubMqttUadpDataSetReaderConf(String name, String metaDataQueueName,
      Duration metaDataUpdateTime, String queueName,
      BrokerTransportQualityOfService requestedDeliveryGuarantee, UUID dataSetClassId,
      UnsignedShort dataSetWriterId, PublisherId publisherId, PubSubSecurityConf securityConf,
      PubSubTargetVariablesConf subscribedDataSet, UnsignedShort writerGroupId, Boolean enabled,
      DataSetFieldContentMask fieldContentMask, UadpDataSetMessageContentMask messageContentMask,
      Boolean ignoreMissingMetaData) {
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

  /**
   * The same static SPECIFICATION is returned for every instance, whatever its field values.
   */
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

  /**
   * Returns a boxed Boolean that is null when setEnabled(null) was called before build(); callers
   * that unbox it must handle that case.
   */
  @Override
  public Boolean isEnabled() {
    return this.enabled;
  }

  @Override
  public DataSetFieldContentMask getFieldContentMask() {
    return this.fieldContentMask;
  }

  @Override
  public UadpDataSetMessageContentMask getMessageContentMask() {
    return this.messageContentMask;
  }

  /**
   * Boxed like isEnabled: TRUE by default, null only if it was explicitly set to null on the
   * builder.
   */
  @Override
  public Boolean isIgnoreMissingMetaData() {
    return this.ignoreMissingMetaData;
  }

  /**
   * Each call returns a new independent Builder holding the defaults, with enabled and
   * ignoreMissingMetaData TRUE and everything else null.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Copies all fifteen fields into a fresh builder by reference, so toBuilder().build() gives a
   * conf equal to this one. Later setter calls change only the builder, though nested objects such
   * as securityConf are shared rather than copied.
   */
  @Override
  public Builder toBuilder() {
    Builder builder = builder();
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

  /**
   * Compares the fifteen fields in declaration order and returns false at the first mismatch.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null) {
      return false;
    }
    // Requires exactly the same runtime class, so an object of any other class implementing the
    // same interfaces is never equal even when its getters agree.
    if (getClass() != o.getClass()) {
      return false;
    }
    PubSubMqttUadpDataSetReaderConf other = (PubSubMqttUadpDataSetReaderConf)o;
    // Every field goes through StructureUtils.scalarOrArrayEquals rather than Object.equals, so
    // one comparison helper covers every field type, including the nested configurations.
    if (!StructureUtils.scalarOrArrayEquals(this.name, other.name)) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(this.metaDataQueueName, other.metaDataQueueName)) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(this.metaDataUpdateTime, other.metaDataUpdateTime)) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(this.queueName, other.queueName)) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(this.requestedDeliveryGuarantee, other.requestedDeliveryGuarantee)) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(this.dataSetClassId, other.dataSetClassId)) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(this.dataSetWriterId, other.dataSetWriterId)) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(this.publisherId, other.publisherId)) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(this.securityConf, other.securityConf)) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(this.subscribedDataSet, other.subscribedDataSet)) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(this.writerGroupId, other.writerGroupId)) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(this.enabled, other.enabled)) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(this.fieldContentMask, other.fieldContentMask)) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(this.messageContentMask, other.messageContentMask)) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(this.ignoreMissingMetaData, other.ignoreMissingMetaData)) {
      return false;
    }
    return true;
  }

  /**
   * Hashes exactly the fields that equals compares, in the same order; a property added to one
   * method must also be added to the other.
   */
  @Override
  public int hashCode() {
    return StructureUtils.hashCode(this.name, this.metaDataQueueName, this.metaDataUpdateTime, this.queueName, this.requestedDeliveryGuarantee, this.dataSetClassId, this.dataSetWriterId, this.publisherId, this.securityConf, this.subscribedDataSet, this.writerGroupId, this.enabled, this.fieldContentMask, this.messageContentMask, this.ignoreMissingMetaData);
  }

  /**
   * Produces one line with each field after its label, for example
   * "PubSubMqttUadpDataSetReaderConf [ name=r1 metaDataQueueName=null ...
   * ignoreMissingMetaData=true]"; StringBuilder.append writes null fields as the text null.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("PubSubMqttUadpDataSetReaderConf [");
    sb.append(" name=");
    sb.append(this.name);
    sb.append(" metaDataQueueName=");
    sb.append(this.metaDataQueueName);
    sb.append(" metaDataUpdateTime=");
    sb.append(this.metaDataUpdateTime);
    sb.append(" queueName=");
    sb.append(this.queueName);
    sb.append(" requestedDeliveryGuarantee=");
    sb.append(this.requestedDeliveryGuarantee);
    sb.append(" dataSetClassId=");
    sb.append(this.dataSetClassId);
    sb.append(" dataSetWriterId=");
    sb.append(this.dataSetWriterId);
    sb.append(" publisherId=");
    sb.append(this.publisherId);
    sb.append(" securityConf=");
    sb.append(this.securityConf);
    sb.append(" subscribedDataSet=");
    sb.append(this.subscribedDataSet);
    sb.append(" writerGroupId=");
    sb.append(this.writerGroupId);
    sb.append(" enabled=");
    sb.append(this.enabled);
    sb.append(" fieldContentMask=");
    sb.append(this.fieldContentMask);
    sb.append(" messageContentMask=");
    sb.append(this.messageContentMask);
    sb.append(" ignoreMissingMetaData=");
    sb.append(this.ignoreMissingMetaData);
    sb.append("]");
    return sb.toString();
  }
}

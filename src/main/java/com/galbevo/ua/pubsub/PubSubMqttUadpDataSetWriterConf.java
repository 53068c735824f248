/*
 * Holds one immutable set of settings for a data set writer that publishes over an MQTT broker
 * with UADP message encoding, and describes those settings to generic code through a static field
 * specification. Values are gathered in the mutable AbstractBuilder, whose build call copies all
 * twelve into the private constructor. toBuilder goes the other way, so a copy can be edited and
 * rebuilt without touching the original. SPECIFICATION registers one entry from Fields per
 * property, each pairing the property's name and type with a getter on the built object and a
 * getter and setter on the builder. equals, hashCode and toString all walk the same twelve
 * properties.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.core.BrokerTransportQualityOfService;
import com.galbevo.ua.stack.core.DataSetFieldContentMask;
import com.galbevo.ua.stack.core.UadpDataSetMessageContentMask;

import java.time.Duration;

/**
 * 
 *This DataSetWriter specifies MQTT message settings. In addition to MQTT
 * specific settings it contains a UadpDataSetMessageContentMask enumeration value.
* @see PubSubMqttUadpDataSetWriterConf.SPECIFICATION  
**/
public final class PubSubMqttUadpDataSetWriterConf implements PubSubBrokerTransportSettingsConf, PubSubUadpDataSetWriterConf {

  /**
   *Configuration specification for PubSubMqttUadpDataSetWriterConf pubsub conf object 
   **/
  public static final PubSubConfSpecification SPECIFICATION;

  static {
    final PubSubConfSpecification.Builder builder = PubSubConfSpecification.builder();
    // The supplier hands out a fresh builder on every call, so specification-driven code can
    // create instances of this class without naming it.
    builder.setPubSubConfBuilderSupplier(() -> PubSubMqttUadpDataSetWriterConf.builder());
    // Declare field specifications of the class
    builder.addFields(Fields.Name);
    // The nested Fields class is initialized on its first access, before any of its constants are
    // read, so each specification added here is already fully built; the order of these calls
    // follows the constructor's parameter order.
    builder.addFields(Fields.MetaDataQueueName);
    builder.addFields(Fields.MetaDataUpdateTime);
    builder.addFields(Fields.QueueName);
    builder.addFields(Fields.RequestedDeliveryGuarantee);
    builder.addFields(Fields.DataSetName);
    builder.addFields(Fields.DataSetWriterId);
    builder.addFields(Fields.FieldContentMask);
    builder.addFields(Fields.KeyFrameCount);
    builder.addFields(Fields.WriterGroupId);
    builder.addFields(Fields.Enabled);
    // A property added to this class also needs its specification registered here, or code that
    // works through SPECIFICATION will not see it.
    builder.addFields(Fields.MessageContentMask);

    // Assigned once, after every field is registered; the built object and its builders both
    // return this same instance.
    SPECIFICATION = builder.build();
  }

  /**
   * All twelve references are final and set only by the constructor, so an instance never changes
   * after build; they may still be null, since neither the constructor nor build checks them.
   */
  private final String name;
  private final String metaDataQueueName;
  private final Duration metaDataUpdateTime;
  private final String queueName;
  private final BrokerTransportQualityOfService requestedDeliveryGuarantee;
  private final String dataSetName;
  private final UnsignedShort dataSetWriterId;
  private final DataSetFieldContentMask fieldContentMask;
  private final UnsignedInteger keyFrameCount;
  private final UnsignedShort writerGroupId;
  private final Boolean enabled;
  private final UadpDataSetMessageContentMask messageContentMask;

  /**
   * Private, so instances come only from AbstractBuilder.build, which passes its fields in exactly
   * this parameter order; swapping two arguments of the same type, such as the String names or the
   * two UnsignedShort ids, would still compile and silently mix values.
   */
  private PubSubMqttUadpDataSetWriterConf(final String name, final String metaDataQueueName,
      final Duration metaDataUpdateTime, final String queueName,
      final BrokerTransportQualityOfService requestedDeliveryGuarantee, final String dataSetName,
      final UnsignedShort dataSetWriterId, final DataSetFieldContentMask fieldContentMask,
      final UnsignedInteger keyFrameCount, final UnsignedShort writerGroupId,
      final Boolean enabled, final UadpDataSetMessageContentMask messageContentMask) {
    this.name = name;
    this.metaDataQueueName = metaDataQueueName;
    this.metaDataUpdateTime = metaDataUpdateTime;
    this.queueName = queueName;
    this.requestedDeliveryGuarantee = requestedDeliveryGuarantee;
    this.dataSetName = dataSetName;
    this.dataSetWriterId = dataSetWriterId;
    this.fieldContentMask = fieldContentMask;
    this.keyFrameCount = keyFrameCount;
    this.writerGroupId = writerGroupId;
    this.enabled = enabled;
    this.messageContentMask = messageContentMask;
  }

  /**
   * Every instance returns the same shared specification the builders report, so generic code sees
   * one description whether it holds a built object or a builder.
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
  public String getDataSetName() {
    return this.dataSetName;
  }

  @Override
  public UnsignedShort getDataSetWriterId() {
    return this.dataSetWriterId;
  }

  @Override
  public DataSetFieldContentMask getFieldContentMask() {
    return this.fieldContentMask;
  }

  @Override
  public UnsignedInteger getKeyFrameCount() {
    return this.keyFrameCount;
  }

  @Override
  public UnsignedShort getWriterGroupId() {
    return this.writerGroupId;
  }

  /**
   * Returns the boxed value, which is true unless the builder was given something else and null if
   * setEnabled(null) was called; callers that unbox it must handle null.
   */
  @Override
  public Boolean isEnabled() {
    return this.enabled;
  }

  @Override
  public UadpDataSetMessageContentMask getMessageContentMask() {
    return this.messageContentMask;
  }

  /**
   * Entry point for building a new configuration from outside the package, since Builder's
   * constructor is protected; the new builder starts with keyFrameCount 10, enabled true and every
   * other property null.
   */
  public static PubSubMqttUadpDataSetWriterConf.Builder builder() {
    return new PubSubMqttUadpDataSetWriterConf.Builder();
  }

  /**
   * Copies each property into a new builder, so setters called on it change only the builder and
   * never this instance; for example, conf.toBuilder().setEnabled(false).build() yields a disabled
   * copy while conf stays enabled. The builder defaults are overwritten here, so a property that
   * is null in this instance stays null rather than turning back into 10 or true.
   */
  @Override
  public Builder toBuilder() {
    final Builder builder = builder();
    builder.setName(this.name);
    builder.setMetaDataQueueName(this.metaDataQueueName);
    builder.setMetaDataUpdateTime(this.metaDataUpdateTime);
    builder.setQueueName(this.queueName);
    builder.setRequestedDeliveryGuarantee(this.requestedDeliveryGuarantee);
    builder.setDataSetName(this.dataSetName);
    builder.setDataSetWriterId(this.dataSetWriterId);
    builder.setFieldContentMask(this.fieldContentMask);
    builder.setKeyFrameCount(this.keyFrameCount);
    builder.setWriterGroupId(this.writerGroupId);
    builder.setEnabled(this.enabled);
    builder.setMessageContentMask(this.messageContentMask);
    return builder;
  }

  /**
   * Compares property by property through StructureUtils.scalarOrArrayEquals and returns false at
   * the first mismatch; the exact class check means an object of any other class, even one
   * implementing the same interfaces, never equals this one.
   */
  @Override
  public boolean equals(final Object o) {
    if (this == o)
      return true;
    if (o == null)
      return false;
    if (getClass() != o.getClass())
      return false;
    // The cast cannot fail here because the class check above has already passed.
    final PubSubMqttUadpDataSetWriterConf other = (PubSubMqttUadpDataSetWriterConf) o;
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
    if (!StructureUtils.scalarOrArrayEquals(this.requestedDeliveryGuarantee,
        other.requestedDeliveryGuarantee)) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(this.dataSetName, other.dataSetName)) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(this.dataSetWriterId, other.dataSetWriterId)) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(this.fieldContentMask, other.fieldContentMask)) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(this.keyFrameCount, other.keyFrameCount)) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(this.writerGroupId, other.writerGroupId)) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(this.enabled, other.enabled)) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(this.messageContentMask, other.messageContentMask)) {
      return false;
    }
    return true;
  }

  /**
   * Hashes the same twelve properties that equals compares, in the same order, so equal instances
   * give equal hashes as long as StructureUtils keeps its hash consistent with its equality; a
   * property added to equals must be added here too.
   */
  @Override
  public int hashCode() {
    return StructureUtils.hashCode(this.name, this.metaDataQueueName, this.metaDataUpdateTime,
        this.queueName, this.requestedDeliveryGuarantee, this.dataSetName, this.dataSetWriterId,
        this.fieldContentMask, this.keyFrameCount, this.writerGroupId, this.enabled,
        this.messageContentMask);
  }

  /**
   * Lists every property as name=value with a space before each entry and the closing bracket
   * right after the last value, for example PubSubMqttUadpDataSetWriterConf [ name=w1
   * metaDataQueueName=null ... messageContentMask=x]; unset properties print as null because
   * StringBuilder.append writes a null reference that way, and a Duration prints in ISO form such
   * as PT5S.
   */
  @Override
  public String toString() {
    final StringBuilder builder = new StringBuilder();
    builder.append("PubSubMqttUadpDataSetWriterConf [");
    builder.append(" ");
    builder.append("name=");
    builder.append(this.name);
    builder.append(" ");
    builder.append("metaDataQueueName=");
    builder.append(this.metaDataQueueName);
    builder.append(" ");
    builder.append("metaDataUpdateTime=");
    builder.append(this.metaDataUpdateTime);
    builder.append(" ");
    builder.append("queueName=");
    builder.append(this.queueName);
    builder.append(" ");
    builder.append("requestedDeliveryGuarantee=");
    builder.append(this.requestedDeliveryGuarantee);
    builder.append(" ");
    builder.append("dataSetName=");
    builder.append(this.dataSetName);
    builder.append(" ");
    builder.append("dataSetWriterId=");
    builder.append(this.dataSetWriterId);
    builder.append(" ");
    builder.append("fieldContentMask=");
    builder.append(this.fieldContentMask);
    builder.append(" ");
    builder.append("keyFrameCount=");
    builder.append(this.keyFrameCount);
    builder.append(" ");
    builder.append("writerGroupId=");
    builder.append(this.writerGroupId);
    builder.append(" ");
    builder.append("enabled=");
    builder.append(this.enabled);
    builder.append(" ");
    builder.append("messageContentMask=");
    builder.append(this.messageContentMask);
    builder.append("]");
    return builder.toString();
  }

  /**
   * Holds one specification per property, each giving the property's name, its Java type, the read
   * method on the built object and the read and write methods on the builder; the builder methods
   * are referenced through AbstractBuilder, where they are declared, while Builder.class is passed
   * as the builder type.
   */
  public static final class Fields {
    /**
     * Field specification for name field
     **/
    public static final PubSubConfScalarFieldSpecification<String> Name =
        new PubSubConfScalarFieldSpecification<>(PubSubMqttUadpDataSetWriterConf.class,
            PubSubMqttUadpDataSetWriterConf.Builder.class, String.class, "Name", null,
            PubSubMqttUadpDataSetWriterConf::getName,
            PubSubMqttUadpDataSetWriterConf.AbstractBuilder::getName,
            PubSubMqttUadpDataSetWriterConf.AbstractBuilder::setName);

    /**
     * Field specification for metaDataQueueName field
     **/
    public static final PubSubConfScalarFieldSpecification<String> MetaDataQueueName =
        new PubSubConfScalarFieldSpecification<>(PubSubMqttUadpDataSetWriterConf.class,
            PubSubMqttUadpDataSetWriterConf.Builder.class, String.class, "MetaDataQueueName", null,
            PubSubMqttUadpDataSetWriterConf::getMetaDataQueueName,
            PubSubMqttUadpDataSetWriterConf.AbstractBuilder::getMetaDataQueueName,
            PubSubMqttUadpDataSetWriterConf.AbstractBuilder::setMetaDataQueueName);

    /**
     * Field specification for metaDataUpdateTime field
     **/
    public static final PubSubConfScalarFieldSpecification<Duration> MetaDataUpdateTime =
        new PubSubConfScalarFieldSpecification<>(PubSubMqttUadpDataSetWriterConf.class,
            PubSubMqttUadpDataSetWriterConf.Builder.class, Duration.class, "MetaDataUpdateTime",
            null, PubSubMqttUadpDataSetWriterConf::getMetaDataUpdateTime,
            PubSubMqttUadpDataSetWriterConf.AbstractBuilder::getMetaDataUpdateTime,
            PubSubMqttUadpDataSetWriterConf.AbstractBuilder::setMetaDataUpdateTime);

    /**
     * Field specification for queueName field
     **/
    public static final PubSubConfScalarFieldSpecification<String> QueueName =
        new PubSubConfScalarFieldSpecification<>(PubSubMqttUadpDataSetWriterConf.class,
            PubSubMqttUadpDataSetWriterConf.Builder.class, String.class, "QueueName", null,
            PubSubMqttUadpDataSetWriterConf::getQueueName,
            PubSubMqttUadpDataSetWriterConf.AbstractBuilder::getQueueName,
            PubSubMqttUadpDataSetWriterConf.AbstractBuilder::setQueueName);

    /**
     * Field specification for requestedDeliveryGuarantee field
     **/
    public static final PubSubConfScalarFieldSpecification<BrokerTransportQualityOfService> RequestedDeliveryGuarantee =
        new PubSubConfScalarFieldSpecification<>(PubSubMqttUadpDataSetWriterConf.class,
            PubSubMqttUadpDataSetWriterConf.Builder.class, BrokerTransportQualityOfService.class,
            "RequestedDeliveryGuarantee", null,
            PubSubMqttUadpDataSetWriterConf::getRequestedDeliveryGuarantee,
            PubSubMqttUadpDataSetWriterConf.AbstractBuilder::getRequestedDeliveryGuarantee,
            PubSubMqttUadpDataSetWriterConf.AbstractBuilder::setRequestedDeliveryGuarantee);

    /**
     * Field specification for dataSetName field
     **/
    public static final PubSubConfScalarFieldSpecification<String> DataSetName =
        new PubSubConfScalarFieldSpecification<>(PubSubMqttUadpDataSetWriterConf.class,
            PubSubMqttUadpDataSetWriterConf.Builder.class, String.class, "DataSetName", null,
            PubSubMqttUadpDataSetWriterConf::getDataSetName,
            PubSubMqttUadpDataSetWriterConf.AbstractBuilder::getDataSetName,
            PubSubMqttUadpDataSetWriterConf.AbstractBuilder::setDataSetName);

    /**
     * Field specification for dataSetWriterId field
     **/
    public static final PubSubConfScalarFieldSpecification<UnsignedShort> DataSetWriterId =
        new PubSubConfScalarFieldSpecification<>(PubSubMqttUadpDataSetWriterConf.class,
            PubSubMqttUadpDataSetWriterConf.Builder.class, UnsignedShort.class, "DataSetWriterId",
            null, PubSubMqttUadpDataSetWriterConf::getDataSetWriterId,
            PubSubMqttUadpDataSetWriterConf.AbstractBuilder::getDataSetWriterId,
            PubSubMqttUadpDataSetWriterConf.AbstractBuilder::setDataSetWriterId);

    /**
     * Field specification for fieldContentMask field
     **/
    public static final PubSubConfScalarFieldSpecification<DataSetFieldContentMask> FieldContentMask =
        new PubSubConfScalarFieldSpecification<>(PubSubMqttUadpDataSetWriterConf.class,
            PubSubMqttUadpDataSetWriterConf.Builder.class, DataSetFieldContentMask.class,
            "FieldContentMask", null, PubSubMqttUadpDataSetWriterConf::getFieldContentMask,
            PubSubMqttUadpDataSetWriterConf.AbstractBuilder::getFieldContentMask,
            PubSubMqttUadpDataSetWriterConf.AbstractBuilder::setFieldContentMask);

    /**
     * Field specification for keyFrameCount field
     **/
    public static final PubSubConfScalarFieldSpecification<UnsignedInteger> KeyFrameCount =
        new PubSubConfScalarFieldSpecification<>(PubSubMqttUadpDataSetWriterConf.class,
            PubSubMqttUadpDataSetWriterConf.Builder.class, UnsignedInteger.class, "KeyFrameCount",
            null, PubSubMqttUadpDataSetWriterConf::getKeyFrameCount,
            PubSubMqttUadpDataSetWriterConf.AbstractBuilder::getKeyFrameCount,
            PubSubMqttUadpDataSetWriterConf.AbstractBuilder::setKeyFrameCount);

    /**
     * Field specification for writerGroupId field
     **/
    public static final PubSubConfScalarFieldSpecification<UnsignedShort> WriterGroupId =
        new PubSubConfScalarFieldSpecification<>(PubSubMqttUadpDataSetWriterConf.class,
            PubSubMqttUadpDataSetWriterConf.Builder.class, UnsignedShort.class, "WriterGroupId",
            null, PubSubMqttUadpDataSetWriterConf::getWriterGroupId,
            PubSubMqttUadpDataSetWriterConf.AbstractBuilder::getWriterGroupId,
            PubSubMqttUadpDataSetWriterConf.AbstractBuilder::setWriterGroupId);

    /**
     * Field specification for enabled field
     **/
    public static final PubSubConfScalarFieldSpecification<Boolean> Enabled =
        new PubSubConfScalarFieldSpecification<>(PubSubMqttUadpDataSetWriterConf.class,
            PubSubMqttUadpDataSetWriterConf.Builder.class, Boolean.class, "Enabled", null,
            PubSubMqttUadpDataSetWriterConf::isEnabled,
            PubSubMqttUadpDataSetWriterConf.AbstractBuilder::isEnabled,
            PubSubMqttUadpDataSetWriterConf.AbstractBuilder::setEnabled);

    /**
     * Field specification for messageContentMask field
     **/
    public static final PubSubConfScalarFieldSpecification<UadpDataSetMessageContentMask> MessageContentMask =
        new PubSubConfScalarFieldSpecification<>(PubSubMqttUadpDataSetWriterConf.class,
            PubSubMqttUadpDataSetWriterConf.Builder.class, UadpDataSetMessageContentMask.class,
            "MessageContentMask", null, PubSubMqttUadpDataSetWriterConf::getMessageContentMask,
            PubSubMqttUadpDataSetWriterConf.AbstractBuilder::getMessageContentMask,
            PubSubMqttUadpDataSetWriterConf.AbstractBuilder::setMessageContentMask);
  }

  /**
   * The only concrete builder in this file, and final; every setter in AbstractBuilder casts this
   * to Builder, which works because each builder object created here is a Builder.
   */
  public static final class Builder extends AbstractBuilder {

    /**
     * Protected, so code outside the package obtains a builder only through builder(), toBuilder()
     * or the specification's supplier.
     */
    protected Builder() {}
  }

  /**
   * Keeps the mutable state and all accessor code for Builder, and implements each builder
   * interface with Builder as the type argument so every chained setter returns Builder rather
   * than the abstract type. Being package-private, it is reached from outside only through the
   * public methods Builder inherits.
   */
  abstract static class AbstractBuilder
      implements
      PubSubBrokerTransportSettingsConf.Builder<PubSubMqttUadpDataSetWriterConf.Builder>,
      PubSubConf.Builder<PubSubMqttUadpDataSetWriterConf.Builder>,
      PubSubDataSetWriterConf.Builder<PubSubMqttUadpDataSetWriterConf.Builder>,
      PubSubNamedConf.Builder<PubSubMqttUadpDataSetWriterConf.Builder>,
      PubSubUadpDataSetWriterConf.Builder<PubSubMqttUadpDataSetWriterConf.Builder> {

    /**
     * Unlike the built object, these values change with every setter call and stay in place after
     * build, so one builder can produce several instances, each a snapshot of the values at its
     * own build call.
     */
    protected String name;
    protected String metaDataQueueName;
    protected Duration metaDataUpdateTime;
    protected String queueName;
    protected BrokerTransportQualityOfService requestedDeliveryGuarantee;
    protected String dataSetName;
    protected UnsignedShort dataSetWriterId;
    protected DataSetFieldContentMask fieldContentMask;
    /**
     * Starts at 10, so a configuration built without setKeyFrameCount carries 10 rather than null;
     * the KeyFrameCount field specification reads this through getKeyFrameCount.
     */
    protected UnsignedInteger keyFrameCount = UnsignedInteger.valueOf(10L);
    protected UnsignedShort writerGroupId;
    /**
     * Autoboxed to Boolean.TRUE, so writers come out enabled unless setEnabled is called with
     * false or null.
     */
    protected Boolean enabled = true;
    protected UadpDataSetMessageContentMask messageContentMask;

    protected AbstractBuilder() {}

    /**
     * Reports the outer class's shared specification, so a builder from the supplier and one from
     * builder() describe themselves identically.
     */
    @Override
    public PubSubConfSpecification specification() {
      return PubSubMqttUadpDataSetWriterConf.SPECIFICATION;
    }

    /**
     * Builder getters return whatever was last set, defaults included, before build is called; the
     * field specifications use them to read values out of a builder by property.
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

    public String getDataSetName() {
      return this.dataSetName;
    }

    public UnsignedShort getDataSetWriterId() {
      return this.dataSetWriterId;
    }

    public DataSetFieldContentMask getFieldContentMask() {
      return this.fieldContentMask;
    }

    public UnsignedInteger getKeyFrameCount() {
      return this.keyFrameCount;
    }

    public UnsignedShort getWriterGroupId() {
      return this.writerGroupId;
    }

    public Boolean isEnabled() {
      return this.enabled;
    }

    public UadpDataSetMessageContentMask getMessageContentMask() {
      return this.messageContentMask;
    }

    /**
     * Stores the value as given, including null, and returns this builder cast to Builder for
     * chaining; the other setters follow the same pattern and none of them checks its argument.
     */
    @Override
    public PubSubMqttUadpDataSetWriterConf.Builder setName(final String name) {
      this.name = name;
      return (PubSubMqttUadpDataSetWriterConf.Builder) this;
    }

    @Override
    public PubSubMqttUadpDataSetWriterConf.Builder setMetaDataQueueName(
        final String metaDataQueueName) {
      this.metaDataQueueName = metaDataQueueName;
      return (PubSubMqttUadpDataSetWriterConf.Builder) this;
    }

    @Override
    public PubSubMqttUadpDataSetWriterConf.Builder setMetaDataUpdateTime(
        final Duration metaDataUpdateTime) {
      this.metaDataUpdateTime = metaDataUpdateTime;
      return (PubSubMqttUadpDataSetWriterConf.Builder) this;
    }

    @Override
    public PubSubMqttUadpDataSetWriterConf.Builder setQueueName(final String queueName) {
      this.queueName = queueName;
      return (PubSubMqttUadpDataSetWriterConf.Builder) this;
    }

    @Override
    public PubSubMqttUadpDataSetWriterConf.Builder setRequestedDeliveryGuarantee(
        final BrokerTransportQualityOfService requestedDeliveryGuarantee) {
      this.requestedDeliveryGuarantee = requestedDeliveryGuarantee;
      return (PubSubMqttUadpDataSetWriterConf.Builder) this;
    }

    @Override
    public PubSubMqttUadpDataSetWriterConf.Builder setDataSetName(final String dataSetName) {
      this.dataSetName = dataSetName;
      return (PubSubMqttUadpDataSetWriterConf.Builder) this;
    }

    @Override
    public PubSubMqttUadpDataSetWriterConf.Builder setDataSetWriterId(
        final UnsignedShort dataSetWriterId) {
      this.dataSetWriterId = dataSetWriterId;
      return (PubSubMqttUadpDataSetWriterConf.Builder) this;
    }

    @Override
    public PubSubMqttUadpDataSetWriterConf.Builder setFieldContentMask(
        final DataSetFieldContentMask fieldContentMask) {
      this.fieldContentMask = fieldContentMask;
      return (PubSubMqttUadpDataSetWriterConf.Builder) this;
    }

    /**
     * Passing null here replaces the default of 10, so the built object then reports null for
     * keyFrameCount.
     */
    @Override
    public PubSubMqttUadpDataSetWriterConf.Builder setKeyFrameCount(
        final UnsignedInteger keyFrameCount) {
      this.keyFrameCount = keyFrameCount;
      return (PubSubMqttUadpDataSetWriterConf.Builder) this;
    }

    @Override
    public PubSubMqttUadpDataSetWriterConf.Builder setWriterGroupId(
        final UnsignedShort writerGroupId) {
      this.writerGroupId = writerGroupId;
      return (PubSubMqttUadpDataSetWriterConf.Builder) this;
    }

    @Override
    public PubSubMqttUadpDataSetWriterConf.Builder setEnabled(final Boolean enabled) {
      // Setting null here overrides the default of true, and isEnabled on the built object will
      // then return null.
      this.enabled = enabled;
      return (PubSubMqttUadpDataSetWriterConf.Builder) this;
    }

    @Override
    public PubSubMqttUadpDataSetWriterConf.Builder setMessageContentMask(
        final UadpDataSetMessageContentMask messageContentMask) {
      this.messageContentMask = messageContentMask;
      return (PubSubMqttUadpDataSetWriterConf.Builder) this;
    }

    /**
     * Creates a new instance from the current values without clearing them, so later setter calls
     * affect only later builds; for example, build, then setName("b"), then build again gives two
     * objects that differ only in name. Nothing is checked, so a missing name or id reaches the
     * built object as null.
     */
    @Override
    public PubSubMqttUadpDataSetWriterConf build() {
      return new PubSubMqttUadpDataSetWriterConf(this.name, this.metaDataQueueName,
          this.metaDataUpdateTime, this.queueName, this.requestedDeliveryGuarantee,
          this.dataSetName, this.dataSetWriterId, this.fieldContentMask, this.keyFrameCount,
          this.writerGroupId, this.enabled, this.messageContentMask);
    }
  }
}

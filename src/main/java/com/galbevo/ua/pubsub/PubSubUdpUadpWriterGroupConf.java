package com.galbevo.ua.pubsub;

import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.core.DataSetOrderingType;
import com.galbevo.ua.stack.core.UadpNetworkMessageContentMask;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * The DataType that is used to specify the settings specific to UADP
 * WriterGroups. The subtype of this DataType depends on the message-oriented
 * transport.
 * </p>
 */
public final class PubSubUdpUadpWriterGroupConf implements PubSubUadpWriterGroupConf<PubSubUdpUadpDataSetWriterConf> {
  /**
   * Describes the fields of this type for generic handling; built once in the static block below,
   * so the Fields class must be fully initialized before this block reads its constants.
   */
  public static final PubSubConfSpecification SPECIFICATION;
  static {
    final PubSubConfSpecification.Builder builder = PubSubConfSpecification.builder();
    builder.setPubSubConfBuilderSupplier(() -> PubSubUdpUadpWriterGroupConf.builder());
    // The order in which fields are added here is the order the specification lists them; keep it
    // in step with the constructor and the Fields class when adding a field.
    builder.addFields(Fields.MaxNetworkMessageSize);
    builder.addFields(Fields.Name);
    builder.addFields(Fields.SecurityConf);
    builder.addFields(Fields.Enabled);
    builder.addFields(Fields.KeepAliveTime);
    builder.addFields(Fields.LocaleIds);
    builder.addFields(Fields.Priority);
    builder.addFields(Fields.PublishingInterval);
    builder.addFields(Fields.WriterGroupId);
    builder.addFields(Fields.DataSetOrdering);
    builder.addFields(Fields.GroupVersion);
    builder.addFields(Fields.MessageContentMask);
    builder.addFields(Fields.PublishingOffset);
    builder.addFields(Fields.SamplingOffset);
    builder.addFields(Fields.Writers);
    SPECIFICATION = builder.build();
  }

  /**
   * Each field spec ties a name to the getter of the built object and the getter and setter of the
   * builder, so a field can be read and written without naming its accessor.
   */
  public static final class Fields {
    public static final PubSubConfScalarFieldSpecification<UnsignedInteger> MaxNetworkMessageSize = new PubSubConfScalarFieldSpecification<>(
        PubSubUdpUadpWriterGroupConf.class, Builder.class, UnsignedInteger.class, "MaxNetworkMessageSize", null,
        PubSubUdpUadpWriterGroupConf::getMaxNetworkMessageSize, AbstractBuilder::getMaxNetworkMessageSize,
        AbstractBuilder::setMaxNetworkMessageSize);
    public static final PubSubConfScalarFieldSpecification<String> Name = new PubSubConfScalarFieldSpecification<>(
        PubSubUdpUadpWriterGroupConf.class, Builder.class, String.class, "Name", null,
        PubSubUdpUadpWriterGroupConf::getName, AbstractBuilder::getName, AbstractBuilder::setName);
    /**
     * The security settings carry their own specification, so generic handling can descend into
     * the nested configuration.
     */
    public static final PubSubConfScalarFieldSpecification<PubSubSecurityConf> SecurityConf = new PubSubConfScalarFieldSpecification<>(
        PubSubUdpUadpWriterGroupConf.class, Builder.class, PubSubSecurityConf.class, "SecurityConf",
        PubSubSecurityConf.SPECIFICATION, PubSubUdpUadpWriterGroupConf::getSecurityConf, AbstractBuilder::getSecurityConf,
        AbstractBuilder::setSecurityConf);
    public static final PubSubConfScalarFieldSpecification<Boolean> Enabled = new PubSubConfScalarFieldSpecification<>(
        PubSubUdpUadpWriterGroupConf.class, Builder.class, Boolean.class, "Enabled", null,
        PubSubUdpUadpWriterGroupConf::isEnabled, AbstractBuilder::isEnabled, AbstractBuilder::setEnabled);
    public static final PubSubConfScalarFieldSpecification<Duration> KeepAliveTime = new PubSubConfScalarFieldSpecification<>(
        PubSubUdpUadpWriterGroupConf.class, Builder.class, Duration.class, "KeepAliveTime", null,
        PubSubUdpUadpWriterGroupConf::getKeepAliveTime, AbstractBuilder::getKeepAliveTime, AbstractBuilder::setKeepAliveTime);
    /**
     * List fields only get a builder getter; items are added through the list the builder returns
     * rather than by a setter.
     */
    public static final PubSubConfListFieldSpecification<String> LocaleIds = new PubSubConfListFieldSpecification<>(
        PubSubUdpUadpWriterGroupConf.class, Builder.class, InternalGenerationUtils.listClassOf(String.class),
        String.class, "LocaleIds", null, PubSubUdpUadpWriterGroupConf::getLocaleIds, AbstractBuilder::getLocaleIds);
    public static final PubSubConfScalarFieldSpecification<Byte> Priority = new PubSubConfScalarFieldSpecification<>(
        PubSubUdpUadpWriterGroupConf.class, Builder.class, Byte.class, "Priority", null,
        PubSubUdpUadpWriterGroupConf::getPriority, AbstractBuilder::getPriority, AbstractBuilder::setPriority);
    public static final PubSubConfScalarFieldSpecification<Duration> PublishingInterval = new PubSubConfScalarFieldSpecification<>(
        PubSubUdpUadpWriterGroupConf.class, Builder.class, Duration.class, "PublishingInterval", null,
        PubSubUdpUadpWriterGroupConf::getPublishingInterval, AbstractBuilder::getPublishingInterval,
        AbstractBuilder::setPublishingInterval);
    public static final PubSubConfScalarFieldSpecification<UnsignedShort> WriterGroupId = new PubSubConfScalarFieldSpecification<>(
        PubSubUdpUadpWriterGroupConf.class, Builder.class, UnsignedShort.class, "WriterGroupId", null,
        PubSubUdpUadpWriterGroupConf::getWriterGroupId, AbstractBuilder::getWriterGroupId, AbstractBuilder::setWriterGroupId);
    public static final PubSubConfScalarFieldSpecification<DataSetOrderingType> DataSetOrdering = new PubSubConfScalarFieldSpecification<>(
        PubSubUdpUadpWriterGroupConf.class, Builder.class, DataSetOrderingType.class, "DataSetOrdering", null,
        PubSubUdpUadpWriterGroupConf::getDataSetOrdering, AbstractBuilder::getDataSetOrdering, AbstractBuilder::setDataSetOrdering);
    public static final PubSubConfScalarFieldSpecification<UnsignedInteger> GroupVersion = new PubSubConfScalarFieldSpecification<>(
        PubSubUdpUadpWriterGroupConf.class, Builder.class, UnsignedInteger.class, "GroupVersion", null,
        PubSubUdpUadpWriterGroupConf::getGroupVersion, AbstractBuilder::getGroupVersion, AbstractBuilder::setGroupVersion);
    public static final PubSubConfScalarFieldSpecification<UadpNetworkMessageContentMask> MessageContentMask = new PubSubConfScalarFieldSpecification<>(
        PubSubUdpUadpWriterGroupConf.class, Builder.class, UadpNetworkMessageContentMask.class, "MessageContentMask",
        null, PubSubUdpUadpWriterGroupConf::getMessageContentMask, AbstractBuilder::getMessageContentMask,
        AbstractBuilder::setMessageContentMask);
    public static final PubSubConfScalarFieldSpecification<PubSubPublishingOffsets> PublishingOffset = new PubSubConfScalarFieldSpecification<>(
        PubSubUdpUadpWriterGroupConf.class, Builder.class, PubSubPublishingOffsets.class, "PublishingOffset", null,
        PubSubUdpUadpWriterGroupConf::getPublishingOffset, AbstractBuilder::getPublishingOffset, AbstractBuilder::setPublishingOffset);
    public static final PubSubConfScalarFieldSpecification<Duration> SamplingOffset = new PubSubConfScalarFieldSpecification<>(
        PubSubUdpUadpWriterGroupConf.class, Builder.class, Duration.class, "SamplingOffset", null,
        PubSubUdpUadpWriterGroupConf::getSamplingOffset, AbstractBuilder::getSamplingOffset, AbstractBuilder::setSamplingOffset);
    /**
     * The writers map is exposed like the locale ids: through the builder's live map, with the
     * nested writer specification for descent into each entry.
     */
    public static final PubSubConfMapFieldSpecification<String, PubSubUdpUadpDataSetWriterConf> Writers = new PubSubConfMapFieldSpecification<>(
        PubSubUdpUadpWriterGroupConf.class, Builder.class,
        InternalGenerationUtils.mapClassOf(String.class, PubSubUdpUadpDataSetWriterConf.class), String.class,
        PubSubUdpUadpDataSetWriterConf.class, "Writers", PubSubUdpUadpDataSetWriterConf.SPECIFICATION,
        PubSubUdpUadpWriterGroupConf::getWriters, AbstractBuilder::getWriters);
  }

  /**
   * Creates an instance from the given values. The locale id list and the
   * writers map are copied into unmodifiable collections.
   */
  private PubSubUdpUadpWriterGroupConf(UnsignedInteger maxNetworkMessageSize, String name, PubSubSecurityConf securityConf, Boolean enabled, Duration keepAliveTime, List<String> localeIdList, Byte priority, Duration publishingInterval, UnsignedShort writerGroupId, DataSetOrderingType dataSetOrdering, UnsignedInteger groupVersion, UadpNetworkMessageContentMask messageContentMask, PubSubPublishingOffsets publishingOffset, Duration samplingOffset, Map<String, PubSubUdpUadpDataSetWriterConf> writersMap) {
    this.maxNetworkMessageSize = maxNetworkMessageSize;
    this.name = name;
    this.securityConf = securityConf;
    this.enabled = enabled;
    this.keepAliveTime = keepAliveTime;
    // The list is copied before wrapping, so later changes to the builder's list do not show
    // through this instance. A builder that keeps being used after build() therefore cannot alter
    // configurations it already produced.
    this.localeIds = Collections.unmodifiableList(new ArrayList<>(localeIdList));
    this.priority = priority;
    this.publishingInterval = publishingInterval;
    this.writerGroupId = writerGroupId;
    this.dataSetOrdering = dataSetOrdering;
    this.groupVersion = groupVersion;
    this.messageContentMask = messageContentMask;
    this.publishingOffset = publishingOffset;
    this.samplingOffset = samplingOffset;
    // The map is copied for the same reason as the locale ids. A null map or list from the builder
    // would fail here, since both are always created by the builder and never set to null by the
    // shown code.
    this.writers = Collections.unmodifiableMap(new HashMap<>(writersMap));
  }

  @Override
  public PubSubConfSpecification specification() {
    return SPECIFICATION;
  }

  private final UnsignedInteger maxNetworkMessageSize;

  /**
   * <p>
   * The maximum size of a network message used by this WriterGroup
   * </p>
   *
   * @return the value of this PubSubWriterGroupConf field
   */
  @Override
  public UnsignedInteger getMaxNetworkMessageSize() {
    return maxNetworkMessageSize;
  }

  private final String name;

  /**
   * The mandatory name that identifies the entity within the configuration.
   *
   * @return the value of this PubSubNamedConf field
   */
  @Override
  public String getName() {
    return name;
  }

  private final PubSubSecurityConf securityConf;

  /**
   * The security settings of the group.
   *
   * @return the value of this PubSubGroupConf field
   */
  @Override
  public PubSubSecurityConf getSecurityConf() {
    return securityConf;
  }

  private final Boolean enabled;

  /**
   * Specifies if the entity is enabled.
   *
   * @return the value of this PubSubNamedConf field
   */
  @Override
  public Boolean isEnabled() {
    return enabled;
  }

  private final Duration keepAliveTime;

  /**
   * The interval which will be used to send keep-alive messages.
   *
   * @return the value of this PubSubGroupConf field
   */
  @Override
  public Duration getKeepAliveTime() {
    return keepAliveTime;
  }

  private final List<String> localeIds;

  /**
   * The list of LocaleIds to use for encoding localized text in messages.
   *
   * @return the value of this PubSubGroupConf field
   */
  @Override
  public List<String> getLocaleIds() {
    return this.localeIds;
  }

  private final Byte priority;

  /**
   * A priority for the entity relative to other similar entities.
   *
   * @return the value of this PubSubGroupConf field
   */
  @Override
  public Byte getPriority() {
    return priority;
  }

  private final Duration publishingInterval;

  /**
   * The interval which is used to cyclically publish the group messages.
   *
   * @return the value of this PubSubGroupConf field
   */
  @Override
  public Duration getPublishingInterval() {
    return publishingInterval;
  }

  private final UnsignedShort writerGroupId;

  /**
   * The identifier of the writer group within the network connection.
   *
   * @return the value of this PubSubWriterGroupConf field
   */
  @Override
  public UnsignedShort getWriterGroupId() {
    return writerGroupId;
  }

  private final DataSetOrderingType dataSetOrdering;

  /**
   * The order the DataSets are added to the messages.
   *
   * @return the value of this PubSubWriterGroupConf field
   */
  @Override
  public DataSetOrderingType getDataSetOrdering() {
    return dataSetOrdering;
  }

  private final UnsignedInteger groupVersion;

  /**
   * A version number for the group that can be used to ensure that
   * DataSetMetaData from the publisher matches the layout used by the
   * subscriber.
   *
   * @return the value of this PubSubWriterGroupConf field
   */
  @Override
  public UnsignedInteger getGroupVersion() {
    return groupVersion;
  }

  private final UadpNetworkMessageContentMask messageContentMask;

  /**
   * The mask that defines the contents of the UADP NetworkMessage header.
   *
   * @return the value of this PubSubUadpWriterGroupConf field
   */
  @Override
  public UadpNetworkMessageContentMask getMessageContentMask() {
    return messageContentMask;
  }

  private final PubSubPublishingOffsets publishingOffset;

  /**
   * The timing offsets for publishing the message relative to the message
   * repetition interval.
   *
   * @return the value of this PubSubUadpWriterGroupConf field
   */
  @Override
  public PubSubPublishingOffsets getPublishingOffset() {
    return publishingOffset;
  }

  private final Duration samplingOffset;

  /**
   * <p>
   * The timing offset for the beginning of the sampling of Variable values.
   * </p>
   *
   * @return the value of this PubSubUadpWriterGroupConf field
   */
  @Override
  public Duration getSamplingOffset() {
    return samplingOffset;
  }

  private final Map<String, PubSubUdpUadpDataSetWriterConf> writers;

  /**
   * The writers in the group, keyed by name.
   *
   * @return the value of this PubSubWriterGroupConf field
   */
  @Override
  public Map<String, PubSubUdpUadpDataSetWriterConf> getWriters() {
    return this.writers;
  }

  /**
   * Creates a copy of this configuration without the writer of the given name.
   *
   * @return new configuration without the writer.
   */
  public PubSubUdpUadpWriterGroupConf withWriterRemoved(String name) {
    // The instance stays unchanged; the removal happens on a fresh builder and a new configuration
    // is built. Removing a name that is not present leaves the writers unchanged and still returns
    // a new, equal copy.
    final PubSubUdpUadpWriterGroupConf.Builder builder = toBuilder();
    builder.removeWriter(name);
    return builder.build();
  }

  /**
   * Creates a copy of this configuration with the given writer added, replacing
   * any writer of the same name.
   *
   * @return new configuration containing the writer.
   */
  public PubSubUdpUadpWriterGroupConf withWriterAddedOrReplaced(PubSubUdpUadpDataSetWriterConf writer) {
    // A writer whose name is already present is replaced rather than duplicated, since writers are
    // keyed by name.
    final PubSubUdpUadpWriterGroupConf.Builder builder = toBuilder();
    builder.addOrReplaceWriter(writer);
    return builder.build();
  }

  /**
   * Create Builder for this type.
   *
   * @return new builder for this type.
   */
  public static PubSubUdpUadpWriterGroupConf.Builder builder() {
    return new PubSubUdpUadpWriterGroupConf.Builder();
  }

  /**
   * Create modifiable Builder for this type. The builder is not connected to
   * this instance.
   *
   * @return modifiable builder for this type.
   */
  @Override
  public PubSubUdpUadpWriterGroupConf.Builder toBuilder() {
    // Every field is copied across, including nulls, so building the returned builder without
    // changes gives a configuration equal to this one.
    final PubSubUdpUadpWriterGroupConf.Builder builder = builder();
    builder.setMaxNetworkMessageSize(maxNetworkMessageSize);
    builder.setName(name);
    builder.setSecurityConf(securityConf);
    builder.setEnabled(enabled);
    builder.setKeepAliveTime(keepAliveTime);
    // Locale ids are added one by one into the new builder's own list, so changes made through the
    // builder never reach this instance's unmodifiable list.
    for (final String tmpEntry : this.localeIds) {
      builder.addLocaleIds(tmpEntry);
    }
    builder.setPriority(priority);
    builder.setPublishingInterval(publishingInterval);
    builder.setWriterGroupId(writerGroupId);
    builder.setDataSetOrdering(dataSetOrdering);
    builder.setGroupVersion(groupVersion);
    builder.setMessageContentMask(messageContentMask);
    builder.setPublishingOffset(publishingOffset);
    builder.setSamplingOffset(samplingOffset);
    // Rebuilds the writer map from its values; every key equals its writer's name because
    // addOrReplaceWriter is the only way entries get keyed by this class, so no entry is lost or
    // renamed here.
    for (final PubSubUdpUadpDataSetWriterConf item : this.writers.values()) {
      builder.addOrReplaceWriter(item);
    }
    return builder;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    final PubSubUdpUadpWriterGroupConf other = (PubSubUdpUadpWriterGroupConf) obj;
    // Every field takes part, in the same set as hashCode, so two configurations are equal only if
    // all fifteen values match. Nulls are compared as values by StructureUtils.
    if (!StructureUtils.scalarOrArrayEquals(this.maxNetworkMessageSize, other.maxNetworkMessageSize)) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(this.name, other.name)) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(this.securityConf, other.securityConf)) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(this.enabled, other.enabled)) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(this.keepAliveTime, other.keepAliveTime)) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(this.localeIds, other.localeIds)) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(this.priority, other.priority)) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(this.publishingInterval, other.publishingInterval)) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(this.writerGroupId, other.writerGroupId)) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(this.dataSetOrdering, other.dataSetOrdering)) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(this.groupVersion, other.groupVersion)) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(this.messageContentMask, other.messageContentMask)) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(this.publishingOffset, other.publishingOffset)) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(this.samplingOffset, other.samplingOffset)) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(this.writers, other.writers)) {
      return false;
    }
    return true;
  }

  /**
   * Generates hash code value based on all fields.
   *
   * @return Hash value.
   */
  @Override
  public int hashCode() {
    // Uses the same fields as equals, keeping equal instances at equal hash codes.
    return StructureUtils.hashCode(maxNetworkMessageSize, name, securityConf, enabled, keepAliveTime, localeIds, priority, publishingInterval, writerGroupId, dataSetOrdering, groupVersion, messageContentMask, publishingOffset, samplingOffset, writers);
  }

  /**
   * Returns the String representation for the object.
   *
   * @return String representation for the object.
   */
  @Override
  public String toString() {
    return "PubSubUdpUadpWriterGroupConf [ " + "maxNetworkMessageSize=" + maxNetworkMessageSize + " " + "name="
        + name + " " + "securityConf=" + securityConf + " " + "enabled=" + enabled + " " + "keepAliveTime="
        + keepAliveTime + " " + "localeIds=" + localeIds + " " + "priority=" + priority + " " + "publishingInterval="
        + publishingInterval + " " + "writerGroupId=" + writerGroupId + " " + "dataSetOrdering=" + dataSetOrdering + " "
        + "groupVersion=" + groupVersion + " " + "messageContentMask=" + messageContentMask + " " + "publishingOffset="
        + publishingOffset + " " + "samplingOffset=" + samplingOffset + " " + "writers=" + writers + "]";
  }

  abstract static class AbstractBuilder implements PubSubConf.Builder<Builder>, PubSubGroupConf.Builder<Builder>, PubSubNamedConf.Builder<Builder>, PubSubUadpWriterGroupConf.Builder<Builder>, PubSubWriterGroupConf.Builder<Builder> {
    @Override
    public PubSubConfSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Defaults for a fresh builder: a maximum message size of 65535, enabled, a keep-alive of 120
     * seconds, and a publishing interval of 1000 ms. Name, security settings, priority, writer
     * group id and group version start as null.
     */
    protected UnsignedInteger maxNetworkMessageSize = UnsignedInteger.valueOf(65535L);

    public UnsignedInteger getMaxNetworkMessageSize() {
      return this.maxNetworkMessageSize;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Builder setMaxNetworkMessageSize(UnsignedInteger value) {
      this.maxNetworkMessageSize = value;
      return (Builder) this;
    }

    protected String name;

    public String getName() {
      return this.name;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Builder setName(String value) {
      this.name = value;
      return (Builder) this;
    }

    protected PubSubSecurityConf securityConf;

    public PubSubSecurityConf getSecurityConf() {
      return this.securityConf;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Builder setSecurityConf(PubSubSecurityConf value) {
      this.securityConf = value;
      return (Builder) this;
    }

    protected Boolean enabled = Boolean.TRUE;

    public Boolean isEnabled() {
      return this.enabled;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Builder setEnabled(Boolean value) {
      this.enabled = value;
      return (Builder) this;
    }

    protected Duration keepAliveTime = Duration.ofSeconds(120);

    public Duration getKeepAliveTime() {
      return this.keepAliveTime;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Builder setKeepAliveTime(Duration value) {
      this.keepAliveTime = value;
      return (Builder) this;
    }

    /**
     * The builder owns this list and hands it out directly through getLocaleIds, so callers may
     * change it in place before building.
     */
    protected List<String> localeIds = new ArrayList<String>();

    public List<String> getLocaleIds() {
      return this.localeIds;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Builder addLocaleIds(String item) {
      this.localeIds.add(item);
      return (Builder) this;
    }

    protected Byte priority;

    public Byte getPriority() {
      return this.priority;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Builder setPriority(Byte value) {
      this.priority = value;
      return (Builder) this;
    }

    protected Duration publishingInterval = Duration.ofMillis(1000);

    public Duration getPublishingInterval() {
      return this.publishingInterval;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Builder setPublishingInterval(Duration value) {
      this.publishingInterval = value;
      return (Builder) this;
    }

    protected UnsignedShort writerGroupId;

    public UnsignedShort getWriterGroupId() {
      return this.writerGroupId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Builder setWriterGroupId(UnsignedShort value) {
      this.writerGroupId = value;
      return (Builder) this;
    }

    /**
     * Ordering starts as Undefined, and both offsets start at zero, so messages are published and
     * sampled at the start of each interval unless set otherwise.
     */
    protected DataSetOrderingType dataSetOrdering = DataSetOrderingType.Undefined;

    public DataSetOrderingType getDataSetOrdering() {
      return this.dataSetOrdering;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Builder setDataSetOrdering(DataSetOrderingType value) {
      this.dataSetOrdering = value;
      return (Builder) this;
    }

    protected UnsignedInteger groupVersion;

    public UnsignedInteger getGroupVersion() {
      return this.groupVersion;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Builder setGroupVersion(UnsignedInteger value) {
      this.groupVersion = value;
      return (Builder) this;
    }

    /**
     * By default the header includes the payload header, sequence number, DataSet class id,
     * publisher id, timestamp, group header and network message number.
     */
    protected UadpNetworkMessageContentMask messageContentMask = UadpNetworkMessageContentMask.of(UadpNetworkMessageContentMask.Fields.PayloadHeader, UadpNetworkMessageContentMask.Fields.SequenceNumber, UadpNetworkMessageContentMask.Fields.DataSetClassId, UadpNetworkMessageContentMask.Fields.PublisherId, UadpNetworkMessageContentMask.Fields.Timestamp, UadpNetworkMessageContentMask.Fields.GroupHeader, UadpNetworkMessageContentMask.Fields.NetworkMessageNumber);

    public UadpNetworkMessageContentMask getMessageContentMask() {
      return this.messageContentMask;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Builder setMessageContentMask(UadpNetworkMessageContentMask value) {
      this.messageContentMask = value;
      return (Builder) this;
    }

    protected PubSubPublishingOffsets publishingOffset = PubSubPublishingOffsets.ZERO;

    public PubSubPublishingOffsets getPublishingOffset() {
      return this.publishingOffset;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Builder setPublishingOffset(PubSubPublishingOffsets value) {
      this.publishingOffset = value;
      return (Builder) this;
    }

    protected Duration samplingOffset = Duration.ZERO;

    public Duration getSamplingOffset() {
      return this.samplingOffset;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Builder setSamplingOffset(Duration value) {
      this.samplingOffset = value;
      return (Builder) this;
    }

    /**
     * HashMap keyed by writer name; iteration order is not kept, so writer order in a built
     * configuration does not follow insertion order.
     */
    protected Map<String, PubSubUdpUadpDataSetWriterConf> writers = new HashMap<String, PubSubUdpUadpDataSetWriterConf>();

    public Map<String, PubSubUdpUadpDataSetWriterConf> getWriters() {
      return this.writers;
    }

    /**
     * Adds the writer, replacing any writer with the same name.
     */
    public Builder addOrReplaceWriter(PubSubUdpUadpDataSetWriterConf item) {
      // Drops the old entry before putting the new one, so the name ends up mapped to the given
      // writer. The key is always the writer's own name, which lets toBuilder rebuild the map from
      // its values alone.
      this.writers.remove(item.getName());
      this.writers.put(item.getName(), item);
      return (Builder) this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Builder removeWriter(String name) {
      // Removing a name that is not in the map has no effect.
      this.writers.remove(name);
      return (Builder) this;
    }

    /**
     * Creates a new {@code PubSubUdpUadpWriterGroupConf} instance with the
     * current builder content.
     *
     * @return a new immutable {@code PubSubUdpUadpWriterGroupConf} instance.
     */
    @Override
    public PubSubUdpUadpWriterGroupConf build() {
      // Passes the builder's live list and map; the constructor copies them, so this builder may
      // be reused and changed after build() without affecting the returned instance.
      return new PubSubUdpUadpWriterGroupConf(maxNetworkMessageSize, name, securityConf, enabled, keepAliveTime, localeIds, priority, publishingInterval, writerGroupId, dataSetOrdering, groupVersion, messageContentMask, publishingOffset, samplingOffset, writers);
    }
  }

  /**
   * Builder-class for creating new instances of {@link
   * PubSubUdpUadpWriterGroupConf} objects.
   */
  public static final class Builder extends AbstractBuilder {
    @Override
    public Builder addOrReplaceWriter(PubSubDataSetWriterConf writerConf) {
      return addOrReplaceWriter((PubSubUdpUadpDataSetWriterConf) writerConf);
    }

    /**
     * Protected so that instances are made through builder() or toBuilder().
     */
    protected Builder() {
    }
  }
}

/*
 * Holds an immutable set of settings for a data set writer that publishes JSON messages over a
 * broker queue, together with a mutable builder and a static specification that describes each
 * setting. Values are collected on a Builder obtained from builder(), and build() copies them into
 * a new instance whose extra-fields map is snapshotted and made read-only. toBuilder() goes the
 * other way, loading a fresh Builder with every value so that a changed copy can be built. The
 * SPECIFICATION and its Fields descriptors pair each setting's name and value type with getters
 * and setters, so generic code can read and write settings without knowing this class. equals,
 * hashCode and toString all cover the same thirteen values.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.core.BrokerTransportQualityOfService;
import com.galbevo.ua.stack.core.DataSetFieldContentMask;
import com.galbevo.ua.stack.core.JsonDataSetMessageContentMask;

import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
* PubSubMqttJsonDataSetWriterConf
*
* PubSub configuration for MQTT JSON data set writer.
*/
public final class PubSubMqttJsonDataSetWriterConf implements PubSubBrokerTransportSettingsConf, PubSubJsonDataSetWriterConf {
  /**
  * PubSub configuration specfication for PubSubMqttJsonDataSetWriterConf.
  */
  public static final PubSubConfSpecification SPECIFICATION;

  static {
    // The specification is assembled once during class initialization and stored in a final field,
    // so every instance and builder returns the same object from specification().
    PubSubConfSpecification.Builder builder = PubSubConfSpecification.builder();
    // The lambda runs later, each time a builder is requested, and calls the static builder()
    // method, so each call yields a new Builder with default values; the local variable named
    // builder does not shadow the method call, since Java keeps variable and method names apart.
    builder.setPubSubConfBuilderSupplier(() -> builder());
    // Each descriptor in Fields pairs a setting's name string and value class with this type's
    // getter and the builder's getter and setter, so code holding only the specification can move
    // values between an instance and a builder. Referencing Fields here initializes that nested
    // class before the specification is built.
    builder.addFields(Fields.Name);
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
    builder.addFields(Fields.MessageContentMask);
    // The map setting is registered with a map descriptor that carries the key and value classes
    // and the two getters but no setter; entries reach a builder through putJsonMessageExtraFields
    // instead.
    builder.addFields(Fields.JsonMessageExtraFields);
    // A new setting needs a descriptor in Fields and a registration here; the thirteen
    // registrations match the thirteen values compared in equals and hashed in hashCode.
    SPECIFICATION = builder.build();
  }

  /**
  * Field descriptors for PubSubMqttJsonDataSetWriterConf.
  */
  public static final class Fields {
    /**
    * Field descriptor for the `Name` field of PubSubMqttJsonDataSetWriterConf.
    */
    public static final PubSubConfScalarFieldSpecification<String> Name = new PubSubConfScalarFieldSpecification<>(PubSubMqttJsonDataSetWriterConf.class, PubSubMqttJsonDataSetWriterConf.Builder.class, String.class, "Name", null, PubSubMqttJsonDataSetWriterConf::getName, PubSubMqttJsonDataSetWriterConf.BuilderBase::getName, PubSubMqttJsonDataSetWriterConf.BuilderBase::setName);

    /**
    * Field descriptor for the `MetaDataQueueName` field of PubSubMqttJsonDataSetWriterConf.
    */
    public static final PubSubConfScalarFieldSpecification<String> MetaDataQueueName = new PubSubConfScalarFieldSpecification<>(PubSubMqttJsonDataSetWriterConf.class, PubSubMqttJsonDataSetWriterConf.Builder.class, String.class, "MetaDataQueueName", null, PubSubMqttJsonDataSetWriterConf::getMetaDataQueueName, PubSubMqttJsonDataSetWriterConf.BuilderBase::getMetaDataQueueName, PubSubMqttJsonDataSetWriterConf.BuilderBase::setMetaDataQueueName);

    /**
    * Field descriptor for the `MetaDataUpdateTime` field of PubSubMqttJsonDataSetWriterConf.
    */
    public static final PubSubConfScalarFieldSpecification<Duration> MetaDataUpdateTime = new PubSubConfScalarFieldSpecification<>(PubSubMqttJsonDataSetWriterConf.class, PubSubMqttJsonDataSetWriterConf.Builder.class, Duration.class, "MetaDataUpdateTime", null, PubSubMqttJsonDataSetWriterConf::getMetaDataUpdateTime, PubSubMqttJsonDataSetWriterConf.BuilderBase::getMetaDataUpdateTime, PubSubMqttJsonDataSetWriterConf.BuilderBase::setMetaDataUpdateTime);

    /**
    * Field descriptor for the `QueueName` field of PubSubMqttJsonDataSetWriterConf.
    */
    public static final PubSubConfScalarFieldSpecification<String> QueueName = new PubSubConfScalarFieldSpecification<>(PubSubMqttJsonDataSetWriterConf.class, PubSubMqttJsonDataSetWriterConf.Builder.class, String.class, "QueueName", null, PubSubMqttJsonDataSetWriterConf::getQueueName, PubSubMqttJsonDataSetWriterConf.BuilderBase::getQueueName, PubSubMqttJsonDataSetWriterConf.BuilderBase::setQueueName);

    /**
    * Field descriptor for the `RequestedDeliveryGuarantee` field of PubSubMqttJsonDataSetWriterConf.
    */
    public static final PubSubConfScalarFieldSpecification<BrokerTransportQualityOfService> RequestedDeliveryGuarantee = new PubSubConfScalarFieldSpecification<>(PubSubMqttJsonDataSetWriterConf.class, PubSubMqttJsonDataSetWriterConf.Builder.class, BrokerTransportQualityOfService.class, "RequestedDeliveryGuarantee", null, PubSubMqttJsonDataSetWriterConf::getRequestedDeliveryGuarantee, PubSubMqttJsonDataSetWriterConf.BuilderBase::getRequestedDeliveryGuarantee, PubSubMqttJsonDataSetWriterConf.BuilderBase::setRequestedDeliveryGuarantee);

    /**
    * Field descriptor for the `DataSetName` field of PubSubMqttJsonDataSetWriterConf.
    */
    public static final PubSubConfScalarFieldSpecification<String> DataSetName = new PubSubConfScalarFieldSpecification<>(PubSubMqttJsonDataSetWriterConf.class, PubSubMqttJsonDataSetWriterConf.Builder.class, String.class, "DataSetName", null, PubSubMqttJsonDataSetWriterConf::getDataSetName, PubSubMqttJsonDataSetWriterConf.BuilderBase::getDataSetName, PubSubMqttJsonDataSetWriterConf.BuilderBase::setDataSetName);

    /**
    * Field descriptor for the `DataSetWriterId` field of PubSubMqttJsonDataSetWriterConf.
    */
    public static final PubSubConfScalarFieldSpecification<UnsignedShort> DataSetWriterId = new PubSubConfScalarFieldSpecification<>(PubSubMqttJsonDataSetWriterConf.class, PubSubMqttJsonDataSetWriterConf.Builder.class, UnsignedShort.class, "DataSetWriterId", null, PubSubMqttJsonDataSetWriterConf::getDataSetWriterId, PubSubMqttJsonDataSetWriterConf.BuilderBase::getDataSetWriterId, PubSubMqttJsonDataSetWriterConf.BuilderBase::setDataSetWriterId);

    /**
    * Field descriptor for the `FieldContentMask` field of PubSubMqttJsonDataSetWriterConf.
    */
    public static final PubSubConfScalarFieldSpecification<DataSetFieldContentMask> FieldContentMask = new PubSubConfScalarFieldSpecification<>(PubSubMqttJsonDataSetWriterConf.class, PubSubMqttJsonDataSetWriterConf.Builder.class, DataSetFieldContentMask.class, "FieldContentMask", null, PubSubMqttJsonDataSetWriterConf::getFieldContentMask, PubSubMqttJsonDataSetWriterConf.BuilderBase::getFieldContentMask, PubSubMqttJsonDataSetWriterConf.BuilderBase::setFieldContentMask);

    /**
    * Field descriptor for the `KeyFrameCount` field of PubSubMqttJsonDataSetWriterConf.
    */
    public static final PubSubConfScalarFieldSpecification<UnsignedInteger> KeyFrameCount = new PubSubConfScalarFieldSpecification<>(PubSubMqttJsonDataSetWriterConf.class, PubSubMqttJsonDataSetWriterConf.Builder.class, UnsignedInteger.class, "KeyFrameCount", null, PubSubMqttJsonDataSetWriterConf::getKeyFrameCount, PubSubMqttJsonDataSetWriterConf.BuilderBase::getKeyFrameCount, PubSubMqttJsonDataSetWriterConf.BuilderBase::setKeyFrameCount);

    /**
    * Field descriptor for the `WriterGroupId` field of PubSubMqttJsonDataSetWriterConf.
    */
    public static final PubSubConfScalarFieldSpecification<UnsignedShort> WriterGroupId = new PubSubConfScalarFieldSpecification<>(PubSubMqttJsonDataSetWriterConf.class, PubSubMqttJsonDataSetWriterConf.Builder.class, UnsignedShort.class, "WriterGroupId", null, PubSubMqttJsonDataSetWriterConf::getWriterGroupId, PubSubMqttJsonDataSetWriterConf.BuilderBase::getWriterGroupId, PubSubMqttJsonDataSetWriterConf.BuilderBase::setWriterGroupId);

    /**
    * Field descriptor for the `Enabled` field of PubSubMqttJsonDataSetWriterConf.
    */
    public static final PubSubConfScalarFieldSpecification<Boolean> Enabled = new PubSubConfScalarFieldSpecification<>(PubSubMqttJsonDataSetWriterConf.class, PubSubMqttJsonDataSetWriterConf.Builder.class, Boolean.class, "Enabled", null, PubSubMqttJsonDataSetWriterConf::isEnabled, PubSubMqttJsonDataSetWriterConf.BuilderBase::isEnabled, PubSubMqttJsonDataSetWriterConf.BuilderBase::setEnabled);

    /**
    * Field descriptor for the `MessageContentMask` field of PubSubMqttJsonDataSetWriterConf.
    */
    public static final PubSubConfScalarFieldSpecification<JsonDataSetMessageContentMask> MessageContentMask = new PubSubConfScalarFieldSpecification<>(PubSubMqttJsonDataSetWriterConf.class, PubSubMqttJsonDataSetWriterConf.Builder.class, JsonDataSetMessageContentMask.class, "MessageContentMask", null, PubSubMqttJsonDataSetWriterConf::getMessageContentMask, PubSubMqttJsonDataSetWriterConf.BuilderBase::getMessageContentMask, PubSubMqttJsonDataSetWriterConf.BuilderBase::setMessageContentMask);

    /**
    * Field descriptor for the `JsonMessageExtraFields` field of PubSubMqttJsonDataSetWriterConf.
    */
    public static final PubSubConfMapFieldSpecification<String, String> JsonMessageExtraFields = new PubSubConfMapFieldSpecification<>(PubSubMqttJsonDataSetWriterConf.class, PubSubMqttJsonDataSetWriterConf.Builder.class, InternalGenerationUtils.<String, String>mapClassOf(String.class, String.class), String.class, String.class, "JsonMessageExtraFields", null, PubSubMqttJsonDataSetWriterConf::getJsonMessageExtraFields, PubSubMqttJsonDataSetWriterConf.BuilderBase::getJsonMessageExtraFields);
  }

  /**
   * Fields are assigned only by the constructor; any scalar value may be null when the builder
   * left it unset, because build() performs no checks.
   */
  private final String name;

  private final String metaDataQueueName;

  private final Duration metaDataUpdateTime;

  private final String queueName;

  private final BrokerTransportQualityOfService requestedDeliveryGuarantee;

  private final String dataSetName;

  /**
   * dataSetWriterId and writerGroupId share the UnsignedShort type, so the constructor, build()
   * and toBuilder() must keep each in its own argument position or the two would be swapped
   * without a compile error.
   */
  private final UnsignedShort dataSetWriterId;

  private final DataSetFieldContentMask fieldContentMask;

  private final UnsignedInteger keyFrameCount;

  private final UnsignedShort writerGroupId;

  /**
   * Held as a boxed Boolean, so it is null if setEnabled(null) was called; callers that unbox
   * isEnabled() must guard against that.
   */
  private final Boolean enabled;

  private final JsonDataSetMessageContentMask messageContentMask;

  /**
   * Always the read-only copy made in the constructor, never the builder's own map.
   */
  private final Map<String, String> jsonMessageExtraFields;

  /**
   * Private, so instances come from Builder.build(); arguments arrive in the same order as the
   * field list, and several share a type, such as the four String values.
   */
  private PubSubMqttJsonDataSetWriterConf(String name, String metaDataQueueName,
      Duration metaDataUpdateTime, String queueName,
      BrokerTransportQualityOfService requestedDeliveryGuarantee, String dataSetName,
      UnsignedShort dataSetWriterId, DataSetFieldContentMask fieldContentMask,
      UnsignedInteger keyFrameCount, UnsignedShort writerGroupId, Boolean enabled,
      JsonDataSetMessageContentMask messageContentMask,
      Map<String, String> jsonMessageExtraFields) {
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
    // Copying into a new HashMap detaches the instance from the builder's map, so later
    // putJsonMessageExtraFields calls on the same builder leave an already built object unchanged;
    // the unmodifiable wrapper makes put or remove on the returned map throw
    // UnsupportedOperationException. The HashMap copy constructor throws NullPointerException on a
    // null map, but the builder's map starts non-null and has no setter.
    this.jsonMessageExtraFields = Collections.unmodifiableMap(new HashMap<>(jsonMessageExtraFields));
  }

  /**
  * Get the specification for the type.
  */
  @Override
  public PubSubConfSpecification specification() {
    // Returns the shared static specification, the same object for every instance.
    return SPECIFICATION;
  }

  /**
  * Get the `Name` field.
  */
  @Override
  public String getName() {
    return name;
  }

  /**
  * Get the `MetaDataQueueName` field.
  */
  @Override
  public String getMetaDataQueueName() {
    return metaDataQueueName;
  }

  /**
  * Get the `MetaDataUpdateTime` field.
  */
  @Override
  public Duration getMetaDataUpdateTime() {
    // Duration is immutable, so returning the stored reference cannot let callers change this
    // instance.
    return metaDataUpdateTime;
  }

  /**
  * Get the `QueueName` field.
  */
  @Override
  public String getQueueName() {
    return queueName;
  }

  /**
  * Get the `RequestedDeliveryGuarantee` field.
  */
  @Override
  public BrokerTransportQualityOfService getRequestedDeliveryGuarantee() {
    return requestedDeliveryGuarantee;
  }

  /**
  * Get the `DataSetName` field.
  */
  @Override
  public String getDataSetName() {
    return dataSetName;
  }

  /**
  * Get the `DataSetWriterId` field.
  */
  @Override
  public UnsignedShort getDataSetWriterId() {
    return dataSetWriterId;
  }

  /**
  * Get the `FieldContentMask` field.
  */
  @Override
  public DataSetFieldContentMask getFieldContentMask() {
    return fieldContentMask;
  }

  /**
  * Get the `KeyFrameCount` field.
  */
  @Override
  public UnsignedInteger getKeyFrameCount() {
    return keyFrameCount;
  }

  /**
  * Get the `WriterGroupId` field.
  */
  @Override
  public UnsignedShort getWriterGroupId() {
    return writerGroupId;
  }

  /**
  * Get the `Enabled` field.
  */
  @Override
  public Boolean isEnabled() {
    // May return null; see the enabled field.
    return enabled;
  }

  /**
  * Get the `MessageContentMask` field.
  */
  @Override
  public JsonDataSetMessageContentMask getMessageContentMask() {
    return messageContentMask;
  }

  /**
  * Get the `JsonMessageExtraFields` field.
  */
  @Override
  public Map<String, String> getJsonMessageExtraFields() {
    // The returned map is read-only; changing entries means calling toBuilder(), putting the
    // entry, and building a new instance.
    return jsonMessageExtraFields;
  }

  /**
  * Create a new builder for the type.
  */
  public static PubSubMqttJsonDataSetWriterConf.Builder builder() {
    // Each call returns an independent builder with keyFrameCount 10, enabled TRUE, an empty
    // extra-fields map and every other value null.
    return new PubSubMqttJsonDataSetWriterConf.Builder();
  }

  /**
  * Convert the value to a builder.
  */
  @Override
  public PubSubMqttJsonDataSetWriterConf.Builder toBuilder() {
    // Starts from a default builder and overwrites every value, so the defaults for keyFrameCount
    // and enabled are replaced even when this instance holds null for them.
    PubSubMqttJsonDataSetWriterConf.Builder builder = builder();
    builder.setName(name);
    builder.setMetaDataQueueName(metaDataQueueName);
    builder.setMetaDataUpdateTime(metaDataUpdateTime);
    builder.setQueueName(queueName);
    builder.setRequestedDeliveryGuarantee(requestedDeliveryGuarantee);
    builder.setDataSetName(dataSetName);
    builder.setDataSetWriterId(dataSetWriterId);
    builder.setFieldContentMask(fieldContentMask);
    builder.setKeyFrameCount(keyFrameCount);
    builder.setWriterGroupId(writerGroupId);
    // Copied as stored, including null, so a round trip through toBuilder() and build() keeps a
    // null enabled value.
    builder.setEnabled(enabled);
    builder.setMessageContentMask(messageContentMask);
    // Entries are copied one at a time into the builder's own HashMap rather than sharing the
    // unmodifiable map; for example a conf holding {"a"="1"} passed through
    // toBuilder().putJsonMessageExtraFields("b", "2").build() yields {"a"="1", "b"="2"}, while the
    // original still holds only "a".
    for (Map.Entry<String, String> entry : jsonMessageExtraFields.entrySet()) {
      builder.putJsonMessageExtraFields(entry.getKey(), entry.getValue());
    }
    return builder;
  }

  /**
   * Two instances are equal only when they share the same runtime class and all thirteen values
   * match pairwise, each compared through StructureUtils.scalarOrArrayEquals.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // No instance equals null, which keeps the getClass call below from being made on a null
    // reference.
    if (o == null) {
      return false;
    }
    // Compares exact runtime classes rather than using instanceof; since the class is final, this
    // amounts to a type check before the cast.
    if (getClass() != o.getClass()) {
      return false;
    }
    PubSubMqttJsonDataSetWriterConf other = (PubSubMqttJsonDataSetWriterConf) o;
    // Checks run in field declaration order and return false at the first mismatch, so later
    // values are not examined.
    if (!StructureUtils.scalarOrArrayEquals(name, other.name)) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(metaDataQueueName, other.metaDataQueueName)) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(metaDataUpdateTime, other.metaDataUpdateTime)) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(queueName, other.queueName)) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(requestedDeliveryGuarantee, other.requestedDeliveryGuarantee)) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(dataSetName, other.dataSetName)) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(dataSetWriterId, other.dataSetWriterId)) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(fieldContentMask, other.fieldContentMask)) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(keyFrameCount, other.keyFrameCount)) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(writerGroupId, other.writerGroupId)) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(enabled, other.enabled)) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(messageContentMask, other.messageContentMask)) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(jsonMessageExtraFields, other.jsonMessageExtraFields)) {
      return false;
    }
    return true;
  }

  /**
   * Hashes exactly the values that equals compares, which keeps equal instances at equal hash
   * codes; a new field must be added both here and in equals.
   */
  @Override
  public int hashCode() {
    return StructureUtils.hashCode(name, metaDataQueueName, metaDataUpdateTime, queueName, requestedDeliveryGuarantee, dataSetName, dataSetWriterId, fieldContentMask, keyFrameCount, writerGroupId, enabled, messageContentMask, jsonMessageExtraFields);
  }

  /**
   * Null values print as "null" through string concatenation, and the extra-fields map prints
   * through its own toString.
   */
  @Override
  public String toString() {
    return "PubSubMqttJsonDataSetWriterConf [ name=" + name + " metaDataQueueName=" + metaDataQueueName + " metaDataUpdateTime=" + metaDataUpdateTime + " queueName=" + queueName + " requestedDeliveryGuarantee=" + requestedDeliveryGuarantee + " dataSetName=" + dataSetName + " dataSetWriterId=" + dataSetWriterId + " fieldContentMask=" + fieldContentMask + " keyFrameCount=" + keyFrameCount + " writerGroupId=" + writerGroupId + " enabled=" + enabled + " messageContentMask=" + messageContentMask + " jsonMessageExtraFields=" + jsonMessageExtraFields + "]";
  }

  /**
   * Holds the mutable state behind Builder; it implements several builder interfaces with Builder
   * as the type argument, so inherited setter signatures return
   * PubSubMqttJsonDataSetWriterConf.Builder for chaining. Each setter returns this cast to
   * Builder, and the cast succeeds for objects made by builder().
   */
  abstract static class BuilderBase implements PubSubBrokerTransportSettingsConf.Builder<PubSubMqttJsonDataSetWriterConf.Builder>, PubSubConf.Builder<PubSubMqttJsonDataSetWriterConf.Builder>, PubSubDataSetWriterConf.Builder<PubSubMqttJsonDataSetWriterConf.Builder>, PubSubJsonDataSetWriterConf.Builder<PubSubMqttJsonDataSetWriterConf.Builder>, PubSubNamedConf.Builder<PubSubMqttJsonDataSetWriterConf.Builder> {
    protected String name;

    protected String metaDataQueueName;

    protected Duration metaDataUpdateTime;

    protected String queueName;

    protected BrokerTransportQualityOfService requestedDeliveryGuarantee;

    protected String dataSetName;

    protected UnsignedShort dataSetWriterId;

    protected DataSetFieldContentMask fieldContentMask;

    /**
     * The default of ten applies to builders from builder(); toBuilder() overwrites it with the
     * instance's own value.
     */
    protected UnsignedInteger keyFrameCount = UnsignedInteger.valueOf(10L);

    protected UnsignedShort writerGroupId;

    /**
     * Defaults to enabled; setEnabled(null) replaces it with null.
     */
    protected Boolean enabled = Boolean.TRUE;

    protected JsonDataSetMessageContentMask messageContentMask;

    /**
     * Mutable and owned by the builder; build() copies it, so one builder can produce several
     * instances whose maps differ, each reflecting the entries present at its build() call.
     */
    protected Map<String, String> jsonMessageExtraFields = new HashMap<String, String>();

    /**
     * Protected and empty; all starting values come from the field initializers above, so a
     * subclass instance begins with the same defaults.
     */
    protected BuilderBase() {
    }

    /**
    * Get the specification for the type.
    */
    @Override
    public PubSubConfSpecification specification() {
      // Returns the same shared specification as the built type.
      return SPECIFICATION;
    }

    /**
    * Get the `Name` field.
    */
    public String getName() {
      // Builder getters return the value as currently set, defaults included; for example
      // getKeyFrameCount() on a fresh builder returns 10 and getName() returns null.
      return name;
    }

    /**
    * Get the `MetaDataQueueName` field.
    */
    public String getMetaDataQueueName() {
      return metaDataQueueName;
    }

    /**
    * Get the `MetaDataUpdateTime` field.
    */
    public Duration getMetaDataUpdateTime() {
      return metaDataUpdateTime;
    }

    /**
    * Get the `QueueName` field.
    */
    public String getQueueName() {
      return queueName;
    }

    /**
    * Get the `RequestedDeliveryGuarantee` field.
    */
    public BrokerTransportQualityOfService getRequestedDeliveryGuarantee() {
      return requestedDeliveryGuarantee;
    }

    /**
    * Get the `DataSetName` field.
    */
    public String getDataSetName() {
      return dataSetName;
    }

    /**
    * Get the `DataSetWriterId` field.
    */
    public UnsignedShort getDataSetWriterId() {
      return dataSetWriterId;
    }

    /**
    * Get the `FieldContentMask` field.
    */
    public DataSetFieldContentMask getFieldContentMask() {
      return fieldContentMask;
    }

    /**
    * Get the `KeyFrameCount` field.
    */
    public UnsignedInteger getKeyFrameCount() {
      return keyFrameCount;
    }

    /**
    * Get the `WriterGroupId` field.
    */
    public UnsignedShort getWriterGroupId() {
      return writerGroupId;
    }

    /**
    * Get the `Enabled` field.
    */
    public Boolean isEnabled() {
      return enabled;
    }

    /**
    * Get the `MessageContentMask` field.
    */
    public JsonDataSetMessageContentMask getMessageContentMask() {
      return messageContentMask;
    }

    /**
    * Get the `JsonMessageExtraFields` field.
    */
    public Map<String, String> getJsonMessageExtraFields() {
      // Returns the builder's live map, so changes made through it affect the next build() call
      // but not instances already built.
      return jsonMessageExtraFields;
    }

    /**
    * Set the `Name` field when building a new object.
    */
    @Override
    public PubSubMqttJsonDataSetWriterConf.Builder setName(String name) {
      // Setters store the argument as given, null included, without validation, and return the
      // same builder for chaining.
      this.name = name;
      return (PubSubMqttJsonDataSetWriterConf.Builder) this;
    }

    /**
    * Set the `MetaDataQueueName` field when building a new object.
    */
    @Override
    public PubSubMqttJsonDataSetWriterConf.Builder setMetaDataQueueName(String metaDataQueueName) {
      this.metaDataQueueName = metaDataQueueName;
      return (PubSubMqttJsonDataSetWriterConf.Builder) this;
    }

    /**
    * Set the `MetaDataUpdateTime` field when building a new object.
    */
    @Override
    public PubSubMqttJsonDataSetWriterConf.Builder setMetaDataUpdateTime(
        Duration metaDataUpdateTime) {
      this.metaDataUpdateTime = metaDataUpdateTime;
      return (PubSubMqttJsonDataSetWriterConf.Builder) this;
    }

    /**
    * Set the `QueueName` field when building a new object.
    */
    @Override
    public PubSubMqttJsonDataSetWriterConf.Builder setQueueName(String queueName) {
      this.queueName = queueName;
      return (PubSubMqttJsonDataSetWriterConf.Builder) this;
    }

    /**
    * Set the `RequestedDeliveryGuarantee` field when building a new object.
    */
    @Override
    public PubSubMqttJsonDataSetWriterConf.Builder setRequestedDeliveryGuarantee(
        BrokerTransportQualityOfService requestedDeliveryGuarantee) {
      this.requestedDeliveryGuarantee = requestedDeliveryGuarantee;
      return (PubSubMqttJsonDataSetWriterConf.Builder) this;
    }

    /**
    * Set the `DataSetName` field when building a new object.
    */
    @Override
    public PubSubMqttJsonDataSetWriterConf.Builder setDataSetName(String dataSetName) {
      this.dataSetName = dataSetName;
      return (PubSubMqttJsonDataSetWriterConf.Builder) this;
    }

    /**
    * Set the `DataSetWriterId` field when building a new object.
    */
    @Override
    public PubSubMqttJsonDataSetWriterConf.Builder setDataSetWriterId(UnsignedShort dataSetWriterId) {
      this.dataSetWriterId = dataSetWriterId;
      return (PubSubMqttJsonDataSetWriterConf.Builder) this;
    }

    /**
    * Set the `FieldContentMask` field when building a new object.
    */
    @Override
    public PubSubMqttJsonDataSetWriterConf.Builder setFieldContentMask(
        DataSetFieldContentMask fieldContentMask) {
      this.fieldContentMask = fieldContentMask;
      return (PubSubMqttJsonDataSetWriterConf.Builder) this;
    }

    /**
    * Set the `KeyFrameCount` field when building a new object.
    */
    @Override
    public PubSubMqttJsonDataSetWriterConf.Builder setKeyFrameCount(UnsignedInteger keyFrameCount) {
      // Any UnsignedInteger, null included, replaces the default of ten.
      this.keyFrameCount = keyFrameCount;
      return (PubSubMqttJsonDataSetWriterConf.Builder) this;
    }

    /**
    * Set the `WriterGroupId` field when building a new object.
    */
    @Override
    public PubSubMqttJsonDataSetWriterConf.Builder setWriterGroupId(UnsignedShort writerGroupId) {
      this.writerGroupId = writerGroupId;
      return (PubSubMqttJsonDataSetWriterConf.Builder) this;
    }

    /**
    * Set the `Enabled` field when building a new object.
    */
    @Override
    public PubSubMqttJsonDataSetWriterConf.Builder setEnabled(Boolean enabled) {
      // A null argument is stored and later built into the instance unchanged.
      this.enabled = enabled;
      return (PubSubMqttJsonDataSetWriterConf.Builder) this;
    }

    /**
    * Set the `MessageContentMask` field when building a new object.
    */
    @Override
    public PubSubMqttJsonDataSetWriterConf.Builder setMessageContentMask(
        JsonDataSetMessageContentMask messageContentMask) {
      this.messageContentMask = messageContentMask;
      return (PubSubMqttJsonDataSetWriterConf.Builder) this;
    }

    /**
    * Adds a key-value pair to the 'JsonMessageExtraFields' map field.
    */
    public PubSubMqttJsonDataSetWriterConf.Builder putJsonMessageExtraFields(String key, String value) {
      // HashMap.put replaces the value for a repeated key, so the last value given for a key wins;
      // for example putting ("k","1") then ("k","2") leaves one entry "k"="2". HashMap also
      // accepts null keys and values here.
      jsonMessageExtraFields.put(key, value);
      return (PubSubMqttJsonDataSetWriterConf.Builder) this;
    }

    /**
    * Build a new object.
    */
    @Override
    public PubSubMqttJsonDataSetWriterConf build() {
      // Passes the current builder state to the private constructor, which snapshots the map;
      // build() can be called repeatedly, and each call returns a new instance built from the
      // values set at that moment.
      return new PubSubMqttJsonDataSetWriterConf(name, metaDataQueueName, metaDataUpdateTime, queueName, requestedDeliveryGuarantee, dataSetName, dataSetWriterId, fieldContentMask, keyFrameCount, writerGroupId, enabled, messageContentMask, jsonMessageExtraFields);
    }
  }

  /**
  * Builder class for PubSubMqttJsonDataSetWriterConf.
  */
  public static final class Builder extends PubSubMqttJsonDataSetWriterConf.BuilderBase {
    /**
    * Constructs a new builder.  The default constructor is protected.
    */
    protected Builder() {
    }
  }
}

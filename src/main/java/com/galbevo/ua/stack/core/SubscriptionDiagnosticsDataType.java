/*
 * Carries thirty-one values describing one subscription: a session NodeId, a UInt32 subscription
 * id, a byte priority, a publishing interval held as Double under the Duration data type, a
 * publishing-enabled Boolean and twenty-six further UInt32 values. The static block lists all
 * thirty-one Fields constants in one order and registers the resulting StructureSpecification
 * under this class. That order is repeated by the all-fields constructor, clone, equals, hashCode,
 * clear, toFieldsMap, get, set, toBuilder and the nested Builder, whose build() passes its fields
 * positionally, so adding or moving a field means changing every one of these lists together.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.UnsignedByte;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * SubscriptionDiagnosticsDataType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=874")
public class SubscriptionDiagnosticsDataType extends AbstractStructure {
  /**
   * Deprecated constants; each wraps the same UaIds entry passed to the specification builder
   * below, and the deprecated getters return them instead of consulting SPECIFICATION.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.SubscriptionDiagnosticsDataType_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.SubscriptionDiagnosticsDataType_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.SubscriptionDiagnosticsDataType_DefaultJson.asExpandedNodeId();

  /**
   * ID is the type id, while the three constants above are the ids given to setBinaryEncodeId,
   * setXmlEncodeId and setJsonEncodeId; getTypeId returns this one.
   */
  @Deprecated
  public static final ExpandedNodeId ID = UaIds.SubscriptionDiagnosticsDataType.asExpandedNodeId();

  /**
   * The specification for the {@link SubscriptionDiagnosticsDataType}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Runs once during class initialisation; the thirty-one addField calls below fix
    // SPECIFICATION's field order, starting with SessionId and ending with
    // EventQueueOverflowCount.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    // The first reference to Fields initialises the enum, so every constant and its delegate exist
    // before this call receives one.
    builder.addField(Fields.SessionId);
    builder.addField(Fields.SubscriptionId);
    builder.addField(Fields.Priority);
    builder.addField(Fields.PublishingInterval);
    builder.addField(Fields.MaxKeepAliveCount);
    builder.addField(Fields.MaxLifetimeCount);
    builder.addField(Fields.MaxNotificationsPerPublish);
    // PublishingEnabled sits eighth, the only Boolean; it holds the same eighth slot in the
    // constructor's parameter list and in build().
    builder.addField(Fields.PublishingEnabled);
    builder.addField(Fields.ModifyCount);
    builder.addField(Fields.EnableCount);
    builder.addField(Fields.DisableCount);
    builder.addField(Fields.RepublishRequestCount);
    builder.addField(Fields.RepublishMessageRequestCount);
    builder.addField(Fields.RepublishMessageCount);
    builder.addField(Fields.TransferRequestCount);
    builder.addField(Fields.TransferredToAltClientCount);
    builder.addField(Fields.TransferredToSameClientCount);
    builder.addField(Fields.PublishRequestCount);
    builder.addField(Fields.DataChangeNotificationsCount);
    builder.addField(Fields.EventNotificationsCount);
    builder.addField(Fields.NotificationsCount);
    builder.addField(Fields.LatePublishRequestCount);
    builder.addField(Fields.CurrentKeepAliveCount);
    builder.addField(Fields.CurrentLifetimeCount);
    builder.addField(Fields.UnacknowledgedMessageCount);
    builder.addField(Fields.DiscardedMessageCount);
    builder.addField(Fields.MonitoredItemCount);
    builder.addField(Fields.DisabledMonitoredItemCount);
    builder.addField(Fields.MonitoringQueueOverflowCount);
    builder.addField(Fields.NextSequenceNumber);
    builder.addField(Fields.EventQueueOverflowCount);
    // The three encoding ids and the type id set here are the same UaIds entries behind BINARY,
    // XML, JSON and ID above.
    builder.setBinaryEncodeId(UaIds.SubscriptionDiagnosticsDataType_DefaultBinary);
    builder.setXmlEncodeId(UaIds.SubscriptionDiagnosticsDataType_DefaultXml);
    builder.setJsonEncodeId(UaIds.SubscriptionDiagnosticsDataType_DefaultJson);
    builder.setTypeId(UaIds.SubscriptionDiagnosticsDataType);
    // Only Structure is added as a super type, matching the AbstractStructure base of this class.
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("SubscriptionDiagnosticsDataType");
    builder.setJavaClass(SubscriptionDiagnosticsDataType.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Builder::new reaches the protected Builder constructor, so generic code holding
    // SPECIFICATION can obtain a builder without calling builder().
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Registration follows build(), so the stored object is the finished SPECIFICATION that
    // specification() also returns.
    InternalUaDataTypeSpecificationMappings.put(SubscriptionDiagnosticsDataType.class, SPECIFICATION);
  }

  /**
   * The fields of the SubscriptionDiagnosticsDataType.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Arguments run name, Java class, optional flag, data type id, value rank, array dimensions,
     * allow-subtypes; every constant here passes false, -1, null and false in the optional, rank,
     * dimensions and subtype slots.
     */
    SessionId("SessionId", NodeId.class, false, UaIds.NodeId, -1, null, false),
    /**
     * SubscriptionId is the first of twenty-seven constants pairing UnsignedInteger with UInt32;
     * only SessionId, Priority, PublishingInterval and PublishingEnabled use other classes.
     */
    SubscriptionId("SubscriptionId", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    /**
     * Priority pairs UnsignedByte with the Byte data type, so set() and the builder expect an
     * UnsignedByte here and an UnsignedInteger fails the cast.
     */
    Priority("Priority", UnsignedByte.class, false, UaIds.Byte, -1, null, false),
    /**
     * The Java class is Double while the data type id is Duration, so a lookup by data type id and
     * a lookup by Java class see different type names for this one field.
     */
    PublishingInterval("PublishingInterval", Double.class, false, UaIds.Duration, -1, null, false),
    MaxKeepAliveCount("MaxKeepAliveCount", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    MaxLifetimeCount("MaxLifetimeCount", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    MaxNotificationsPerPublish("MaxNotificationsPerPublish", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    /**
     * The boxed Boolean class means this field can hold null as well as true and false.
     */
    PublishingEnabled("PublishingEnabled", Boolean.class, false, UaIds.Boolean, -1, null, false),
    ModifyCount("ModifyCount", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    EnableCount("EnableCount", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    DisableCount("DisableCount", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    RepublishRequestCount("RepublishRequestCount", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    RepublishMessageRequestCount("RepublishMessageRequestCount", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    RepublishMessageCount("RepublishMessageCount", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    TransferRequestCount("TransferRequestCount", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    TransferredToAltClientCount("TransferredToAltClientCount", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    TransferredToSameClientCount("TransferredToSameClientCount", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    PublishRequestCount("PublishRequestCount", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    DataChangeNotificationsCount("DataChangeNotificationsCount", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    EventNotificationsCount("EventNotificationsCount", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    NotificationsCount("NotificationsCount", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    LatePublishRequestCount("LatePublishRequestCount", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    CurrentKeepAliveCount("CurrentKeepAliveCount", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    CurrentLifetimeCount("CurrentLifetimeCount", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    UnacknowledgedMessageCount("UnacknowledgedMessageCount", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    DiscardedMessageCount("DiscardedMessageCount", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    MonitoredItemCount("MonitoredItemCount", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    DisabledMonitoredItemCount("DisabledMonitoredItemCount", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    MonitoringQueueOverflowCount("MonitoringQueueOverflowCount", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    /**
     * NextSequenceNumber is thirtieth; like every UInt32 field it takes an UnsignedInteger, and
     * nothing in this class checks or advances its value.
     */
    NextSequenceNumber("NextSequenceNumber", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    /**
     * Last constant; a field appended after it must also be added to the static block, the field
     * list, the constructor and every method that names fields, in the same position.
     */
    EventQueueOverflowCount("EventQueueOverflowCount", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false);

    /**
     * One FieldSpecification per constant, built in the constructor; the overrides below forward
     * each query to it.
     */
    private final FieldSpecification delegate;

    /**
     * Runs once per constant, thirty-one times, while the enum initialises; each call builds a
     * separate delegate from its seven arguments.
     */
    private Fields(String name, Class<?> javaClass, boolean isOptional, UaNodeId dataTypeId, int valueRank, UaArrayDimensions arrayDimensions, boolean allowSubTypes) {
      FieldSpecification.Builder builder = FieldSpecification.builder();
      builder.setName(name);
      builder.setJavaClass(javaClass);
      builder.setIsOptional(isOptional);
      builder.setDataTypeId(dataTypeId);
      builder.setValueRank(valueRank);
      builder.setArrayDimensions(arrayDimensions);
      builder.setAllowSubTypes(allowSubTypes);
      delegate = builder.build();
    }

    /**
     * Returns the constant itself rather than delegate, so callers keep the object that get and
     * set compare by identity.
     */
    @Deprecated
    public FieldSpecification getSpecification() {
      return this;
    }

    @Override
    public UaArrayDimensions getArrayDimensions() {
      return delegate.getArrayDimensions();
    }

    @Override
    public UaNodeId getDataTypeId() {
      return delegate.getDataTypeId();
    }

    /**
     * The constructor sets no description and no maximum string length, so this and
     * getMaxStringLength report whatever FieldSpecification.Builder leaves by default.
     */
    @Override
    public String getDescription() {
      return delegate.getDescription();
    }

    @Override
    public Class<?> getJavaClass() {
      return delegate.getJavaClass();
    }

    @Override
    public int getMaxStringLength() {
      return delegate.getMaxStringLength();
    }

    @Override
    public String getName() {
      return delegate.getName();
    }

    @Override
    public int getValueRank() {
      return delegate.getValueRank();
    }

    @Override
    public boolean isAllowSubTypes() {
      return delegate.isAllowSubTypes();
    }

    /**
     * Not passed in; the delegate answers it, and every constant here gave rank -1 with null
     * dimensions.
     */
    @Override
    public boolean isArray() {
      return delegate.isArray();
    }

    @Override
    public boolean isOptional() {
      return delegate.isOptional();
    }
  }

  /**
   * Declared in SPECIFICATION order and null after the default constructor; SessionId is the only
   * NodeId field and the first constructor argument.
   */
  private NodeId f_sessionId;

  /**
   * Second position in constructor, builder and map order.
   */
  private UnsignedInteger f_subscriptionId;

  /**
   * Third position; the only UnsignedByte field.
   */
  private UnsignedByte f_priority;

  /**
   * Fourth position; a boxed Double, so writing double d = getPublishingInterval() throws
   * NullPointerException while the field is unset.
   */
  private Double f_publishingInterval;

  /**
   * Fifth position; from here through the seventh field the type is UnsignedInteger.
   */
  private UnsignedInteger f_maxKeepAliveCount;

  private UnsignedInteger f_maxLifetimeCount;

  private UnsignedInteger f_maxNotificationsPerPublish;

  /**
   * Eighth position; a boxed Boolean, so using the getter directly as an if condition throws
   * NullPointerException while the field is null.
   */
  private Boolean f_publishingEnabled;

  /**
   * Ninth position; this and the twenty-two fields after it are all UnsignedInteger, so
   * constructor positions 9 to 31 share one parameter type.
   */
  private UnsignedInteger f_modifyCount;

  private UnsignedInteger f_enableCount;

  private UnsignedInteger f_disableCount;

  private UnsignedInteger f_republishRequestCount;

  private UnsignedInteger f_republishMessageRequestCount;

  private UnsignedInteger f_republishMessageCount;

  private UnsignedInteger f_transferRequestCount;

  private UnsignedInteger f_transferredToAltClientCount;

  private UnsignedInteger f_transferredToSameClientCount;

  /**
   * Eighteenth position, midway through the run of same-typed fields.
   */
  private UnsignedInteger f_publishRequestCount;

  private UnsignedInteger f_dataChangeNotificationsCount;

  private UnsignedInteger f_eventNotificationsCount;

  /**
   * Twenty-first position.
   */
  private UnsignedInteger f_notificationsCount;

  private UnsignedInteger f_latePublishRequestCount;

  private UnsignedInteger f_currentKeepAliveCount;

  private UnsignedInteger f_currentLifetimeCount;

  /**
   * Twenty-fifth position.
   */
  private UnsignedInteger f_unacknowledgedMessageCount;

  private UnsignedInteger f_discardedMessageCount;

  private UnsignedInteger f_monitoredItemCount;

  private UnsignedInteger f_disabledMonitoredItemCount;

  private UnsignedInteger f_monitoringQueueOverflowCount;

  /**
   * Thirtieth position.
   */
  private UnsignedInteger f_nextSequenceNumber;

  /**
   * Thirty-first and last; build() passes it as the final constructor argument.
   */
  private UnsignedInteger f_eventQueueOverflowCount;

  /**
   * Default constructor.
   */
  public SubscriptionDiagnosticsDataType() {
  }

  /**
   * Constructor with all fields.
   */
  public SubscriptionDiagnosticsDataType(NodeId sessionId, UnsignedInteger subscriptionId, UnsignedByte priority, Double publishingInterval, UnsignedInteger maxKeepAliveCount, UnsignedInteger maxLifetimeCount, UnsignedInteger maxNotificationsPerPublish, Boolean publishingEnabled, UnsignedInteger modifyCount, UnsignedInteger enableCount, UnsignedInteger disableCount, UnsignedInteger republishRequestCount, UnsignedInteger republishMessageRequestCount, UnsignedInteger republishMessageCount, UnsignedInteger transferRequestCount, UnsignedInteger transferredToAltClientCount, UnsignedInteger transferredToSameClientCount, UnsignedInteger publishRequestCount, UnsignedInteger dataChangeNotificationsCount, UnsignedInteger eventNotificationsCount, UnsignedInteger notificationsCount, UnsignedInteger latePublishRequestCount, UnsignedInteger currentKeepAliveCount, UnsignedInteger currentLifetimeCount, UnsignedInteger unacknowledgedMessageCount, UnsignedInteger discardedMessageCount, UnsignedInteger monitoredItemCount, UnsignedInteger disabledMonitoredItemCount, UnsignedInteger monitoringQueueOverflowCount, UnsignedInteger nextSequenceNumber, UnsignedInteger eventQueueOverflowCount) {
    // Assigns the thirty-one arguments in declaration order with no checks; because positions 9
    // through 31 are all UnsignedInteger, passing two of them swapped compiles and stores each
    // value in the other's field.
    this.f_sessionId = sessionId;
    this.f_subscriptionId = subscriptionId;
    this.f_priority = priority;
    // The Double is stored as given; null, NaN and negative values are all accepted.
    this.f_publishingInterval = publishingInterval;
    this.f_maxKeepAliveCount = maxKeepAliveCount;
    this.f_maxLifetimeCount = maxLifetimeCount;
    this.f_maxNotificationsPerPublish = maxNotificationsPerPublish;
    // A null Boolean is stored as given; nothing maps it to false.
    this.f_publishingEnabled = publishingEnabled;
    this.f_modifyCount = modifyCount;
    this.f_enableCount = enableCount;
    this.f_disableCount = disableCount;
    this.f_republishRequestCount = republishRequestCount;
    this.f_republishMessageRequestCount = republishMessageRequestCount;
    this.f_republishMessageCount = republishMessageCount;
    this.f_transferRequestCount = transferRequestCount;
    this.f_transferredToAltClientCount = transferredToAltClientCount;
    this.f_transferredToSameClientCount = transferredToSameClientCount;
    this.f_publishRequestCount = publishRequestCount;
    this.f_dataChangeNotificationsCount = dataChangeNotificationsCount;
    this.f_eventNotificationsCount = eventNotificationsCount;
    this.f_notificationsCount = notificationsCount;
    this.f_latePublishRequestCount = latePublishRequestCount;
    this.f_currentKeepAliveCount = currentKeepAliveCount;
    this.f_currentLifetimeCount = currentLifetimeCount;
    this.f_unacknowledgedMessageCount = unacknowledgedMessageCount;
    this.f_discardedMessageCount = discardedMessageCount;
    this.f_monitoredItemCount = monitoredItemCount;
    this.f_disabledMonitoredItemCount = disabledMonitoredItemCount;
    this.f_monitoringQueueOverflowCount = monitoringQueueOverflowCount;
    this.f_nextSequenceNumber = nextSequenceNumber;
    // The last assignment matches the last parameter and the last addField call.
    this.f_eventQueueOverflowCount = eventQueueOverflowCount;
  }

  /**
   * Getters in this class return the stored reference itself, with no copying or defaulting.
   */
  public NodeId getSessionId() {
    return f_sessionId;
  }

  /**
   * Sets the value of the sessionId field.
   */
  public void setSessionId(NodeId value) {
    // Setters store the value as given, null included, and return nothing; the Builder's setters
    // of the same name return the builder instead.
    f_sessionId = value;
  }

  public UnsignedInteger getSubscriptionId() {
    return f_subscriptionId;
  }

  /**
   * Sets the value of the subscriptionId field.
   */
  public void setSubscriptionId(UnsignedInteger value) {
    f_subscriptionId = value;
  }

  /**
   * Returns the UnsignedByte or null; get(Fields.Priority) returns the same object.
   */
  public UnsignedByte getPriority() {
    return f_priority;
  }

  /**
   * Sets the value of the priority field.
   */
  public void setPriority(UnsignedByte value) {
    // Accepts only UnsignedByte at compile time; set(Fields.Priority, value) enforces the same
    // type with a cast at run time.
    f_priority = value;
  }

  /**
   * Null until set; callers unboxing it must check for null first.
   */
  public Double getPublishingInterval() {
    return f_publishingInterval;
  }

  /**
   * Sets the value of the publishingInterval field.
   */
  public void setPublishingInterval(Double value) {
    // A bare int literal such as 1000 does not compile here because Java will not widen and then
    // box an int to Double; pass 1000.0.
    f_publishingInterval = value;
  }

  public UnsignedInteger getMaxKeepAliveCount() {
    return f_maxKeepAliveCount;
  }

  /**
   * Sets the value of the maxKeepAliveCount field.
   */
  public void setMaxKeepAliveCount(UnsignedInteger value) {
    f_maxKeepAliveCount = value;
  }

  public UnsignedInteger getMaxLifetimeCount() {
    return f_maxLifetimeCount;
  }

  /**
   * Sets the value of the maxLifetimeCount field.
   */
  public void setMaxLifetimeCount(UnsignedInteger value) {
    f_maxLifetimeCount = value;
  }

  public UnsignedInteger getMaxNotificationsPerPublish() {
    return f_maxNotificationsPerPublish;
  }

  /**
   * Sets the value of the maxNotificationsPerPublish field.
   */
  public void setMaxNotificationsPerPublish(UnsignedInteger value) {
    f_maxNotificationsPerPublish = value;
  }

  /**
   * Returns a Boolean that may be null; Boolean.TRUE.equals(getPublishingEnabled()) tests it
   * without unboxing.
   */
  public Boolean getPublishingEnabled() {
    return f_publishingEnabled;
  }

  /**
   * Sets the value of the publishingEnabled field.
   */
  public void setPublishingEnabled(Boolean value) {
    // Stores null too, which leaves the field distinct from Boolean.FALSE.
    f_publishingEnabled = value;
  }

  /**
   * First of the contiguous UnsignedInteger getters that run through getEventQueueOverflowCount.
   */
  public UnsignedInteger getModifyCount() {
    return f_modifyCount;
  }

  /**
   * Sets the value of the modifyCount field.
   */
  public void setModifyCount(UnsignedInteger value) {
    f_modifyCount = value;
  }

  public UnsignedInteger getEnableCount() {
    return f_enableCount;
  }

  /**
   * Sets the value of the enableCount field.
   */
  public void setEnableCount(UnsignedInteger value) {
    f_enableCount = value;
  }

  public UnsignedInteger getDisableCount() {
    return f_disableCount;
  }

  /**
   * Sets the value of the disableCount field.
   */
  public void setDisableCount(UnsignedInteger value) {
    f_disableCount = value;
  }

  public UnsignedInteger getRepublishRequestCount() {
    return f_republishRequestCount;
  }

  /**
   * Sets the value of the republishRequestCount field.
   */
  public void setRepublishRequestCount(UnsignedInteger value) {
    f_republishRequestCount = value;
  }

  public UnsignedInteger getRepublishMessageRequestCount() {
    return f_republishMessageRequestCount;
  }

  /**
   * Sets the value of the republishMessageRequestCount field.
   */
  public void setRepublishMessageRequestCount(UnsignedInteger value) {
    f_republishMessageRequestCount = value;
  }

  public UnsignedInteger getRepublishMessageCount() {
    return f_republishMessageCount;
  }

  /**
   * Sets the value of the republishMessageCount field.
   */
  public void setRepublishMessageCount(UnsignedInteger value) {
    f_republishMessageCount = value;
  }

  public UnsignedInteger getTransferRequestCount() {
    return f_transferRequestCount;
  }

  /**
   * Sets the value of the transferRequestCount field.
   */
  public void setTransferRequestCount(UnsignedInteger value) {
    f_transferRequestCount = value;
  }

  public UnsignedInteger getTransferredToAltClientCount() {
    return f_transferredToAltClientCount;
  }

  /**
   * Sets the value of the transferredToAltClientCount field.
   */
  public void setTransferredToAltClientCount(UnsignedInteger value) {
    f_transferredToAltClientCount = value;
  }

  public UnsignedInteger getTransferredToSameClientCount() {
    return f_transferredToSameClientCount;
  }

  /**
   * Sets the value of the transferredToSameClientCount field.
   */
  public void setTransferredToSameClientCount(UnsignedInteger value) {
    f_transferredToSameClientCount = value;
  }

  public UnsignedInteger getPublishRequestCount() {
    return f_publishRequestCount;
  }

  /**
   * Sets the value of the publishRequestCount field.
   */
  public void setPublishRequestCount(UnsignedInteger value) {
    f_publishRequestCount = value;
  }

  public UnsignedInteger getDataChangeNotificationsCount() {
    return f_dataChangeNotificationsCount;
  }

  /**
   * Sets the value of the dataChangeNotificationsCount field.
   */
  public void setDataChangeNotificationsCount(UnsignedInteger value) {
    f_dataChangeNotificationsCount = value;
  }

  public UnsignedInteger getEventNotificationsCount() {
    return f_eventNotificationsCount;
  }

  /**
   * Sets the value of the eventNotificationsCount field.
   */
  public void setEventNotificationsCount(UnsignedInteger value) {
    f_eventNotificationsCount = value;
  }

  public UnsignedInteger getNotificationsCount() {
    return f_notificationsCount;
  }

  /**
   * Sets the value of the notificationsCount field.
   */
  public void setNotificationsCount(UnsignedInteger value) {
    f_notificationsCount = value;
  }

  public UnsignedInteger getLatePublishRequestCount() {
    return f_latePublishRequestCount;
  }

  /**
   * Sets the value of the latePublishRequestCount field.
   */
  public void setLatePublishRequestCount(UnsignedInteger value) {
    f_latePublishRequestCount = value;
  }

  public UnsignedInteger getCurrentKeepAliveCount() {
    return f_currentKeepAliveCount;
  }

  /**
   * Sets the value of the currentKeepAliveCount field.
   */
  public void setCurrentKeepAliveCount(UnsignedInteger value) {
    f_currentKeepAliveCount = value;
  }

  public UnsignedInteger getCurrentLifetimeCount() {
    return f_currentLifetimeCount;
  }

  /**
   * Sets the value of the currentLifetimeCount field.
   */
  public void setCurrentLifetimeCount(UnsignedInteger value) {
    f_currentLifetimeCount = value;
  }

  public UnsignedInteger getUnacknowledgedMessageCount() {
    return f_unacknowledgedMessageCount;
  }

  /**
   * Sets the value of the unacknowledgedMessageCount field.
   */
  public void setUnacknowledgedMessageCount(UnsignedInteger value) {
    f_unacknowledgedMessageCount = value;
  }

  public UnsignedInteger getDiscardedMessageCount() {
    return f_discardedMessageCount;
  }

  /**
   * Sets the value of the discardedMessageCount field.
   */
  public void setDiscardedMessageCount(UnsignedInteger value) {
    f_discardedMessageCount = value;
  }

  public UnsignedInteger getMonitoredItemCount() {
    return f_monitoredItemCount;
  }

  /**
   * Sets the value of the monitoredItemCount field.
   */
  public void setMonitoredItemCount(UnsignedInteger value) {
    f_monitoredItemCount = value;
  }

  public UnsignedInteger getDisabledMonitoredItemCount() {
    return f_disabledMonitoredItemCount;
  }

  /**
   * Sets the value of the disabledMonitoredItemCount field.
   */
  public void setDisabledMonitoredItemCount(UnsignedInteger value) {
    f_disabledMonitoredItemCount = value;
  }

  public UnsignedInteger getMonitoringQueueOverflowCount() {
    return f_monitoringQueueOverflowCount;
  }

  /**
   * Sets the value of the monitoringQueueOverflowCount field.
   */
  public void setMonitoringQueueOverflowCount(UnsignedInteger value) {
    f_monitoringQueueOverflowCount = value;
  }

  /**
   * Returns the thirtieth field as stored; this class never increments it.
   */
  public UnsignedInteger getNextSequenceNumber() {
    return f_nextSequenceNumber;
  }

  /**
   * Sets the value of the nextSequenceNumber field.
   */
  public void setNextSequenceNumber(UnsignedInteger value) {
    // A setter of this class touches only its own field; no other value is recomputed.
    f_nextSequenceNumber = value;
  }

  public UnsignedInteger getEventQueueOverflowCount() {
    return f_eventQueueOverflowCount;
  }

  /**
   * Sets the value of the eventQueueOverflowCount field.
   */
  public void setEventQueueOverflowCount(UnsignedInteger value) {
    // Last setter; like all of them it stores the value as given.
    f_eventQueueOverflowCount = value;
  }

  @Override
  public SubscriptionDiagnosticsDataType clone() {
    // The cast succeeds only if super.clone() returns an object of this runtime class; the
    // thirty-one lines below then reassign each field from StructureUtils.clone.
    SubscriptionDiagnosticsDataType result = (SubscriptionDiagnosticsDataType) super.clone();
    // The NodeId goes through the same helper as the numeric fields.
    result.f_sessionId = (NodeId) StructureUtils.clone(f_sessionId);
    result.f_subscriptionId = (UnsignedInteger) StructureUtils.clone(f_subscriptionId);
    result.f_priority = (UnsignedByte) StructureUtils.clone(f_priority);
    // Double and Boolean values also pass through StructureUtils.clone, keeping one rule for every
    // field.
    result.f_publishingInterval = (Double) StructureUtils.clone(f_publishingInterval);
    result.f_maxKeepAliveCount = (UnsignedInteger) StructureUtils.clone(f_maxKeepAliveCount);
    result.f_maxLifetimeCount = (UnsignedInteger) StructureUtils.clone(f_maxLifetimeCount);
    result.f_maxNotificationsPerPublish = (UnsignedInteger) StructureUtils.clone(f_maxNotificationsPerPublish);
    result.f_publishingEnabled = (Boolean) StructureUtils.clone(f_publishingEnabled);
    result.f_modifyCount = (UnsignedInteger) StructureUtils.clone(f_modifyCount);
    result.f_enableCount = (UnsignedInteger) StructureUtils.clone(f_enableCount);
    result.f_disableCount = (UnsignedInteger) StructureUtils.clone(f_disableCount);
    result.f_republishRequestCount = (UnsignedInteger) StructureUtils.clone(f_republishRequestCount);
    result.f_republishMessageRequestCount = (UnsignedInteger) StructureUtils.clone(f_republishMessageRequestCount);
    result.f_republishMessageCount = (UnsignedInteger) StructureUtils.clone(f_republishMessageCount);
    result.f_transferRequestCount = (UnsignedInteger) StructureUtils.clone(f_transferRequestCount);
    result.f_transferredToAltClientCount = (UnsignedInteger) StructureUtils.clone(f_transferredToAltClientCount);
    result.f_transferredToSameClientCount = (UnsignedInteger) StructureUtils.clone(f_transferredToSameClientCount);
    result.f_publishRequestCount = (UnsignedInteger) StructureUtils.clone(f_publishRequestCount);
    result.f_dataChangeNotificationsCount = (UnsignedInteger) StructureUtils.clone(f_dataChangeNotificationsCount);
    result.f_eventNotificationsCount = (UnsignedInteger) StructureUtils.clone(f_eventNotificationsCount);
    result.f_notificationsCount = (UnsignedInteger) StructureUtils.clone(f_notificationsCount);
    result.f_latePublishRequestCount = (UnsignedInteger) StructureUtils.clone(f_latePublishRequestCount);
    result.f_currentKeepAliveCount = (UnsignedInteger) StructureUtils.clone(f_currentKeepAliveCount);
    result.f_currentLifetimeCount = (UnsignedInteger) StructureUtils.clone(f_currentLifetimeCount);
    result.f_unacknowledgedMessageCount = (UnsignedInteger) StructureUtils.clone(f_unacknowledgedMessageCount);
    result.f_discardedMessageCount = (UnsignedInteger) StructureUtils.clone(f_discardedMessageCount);
    result.f_monitoredItemCount = (UnsignedInteger) StructureUtils.clone(f_monitoredItemCount);
    result.f_disabledMonitoredItemCount = (UnsignedInteger) StructureUtils.clone(f_disabledMonitoredItemCount);
    result.f_monitoringQueueOverflowCount = (UnsignedInteger) StructureUtils.clone(f_monitoringQueueOverflowCount);
    result.f_nextSequenceNumber = (UnsignedInteger) StructureUtils.clone(f_nextSequenceNumber);
    // Last reassignment; a field left out of this list would keep whatever super.clone() left in
    // it.
    result.f_eventQueueOverflowCount = (UnsignedInteger) StructureUtils.clone(f_eventQueueOverflowCount);
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    // The same object is equal without comparing thirty-one fields.
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    // getClass() instead of instanceof keeps a subclass instance unequal to this class and keeps
    // equals symmetric.
    if (getClass() != obj.getClass()) {
      return false;
    }
    // Fields are compared in SPECIFICATION order and the first mismatch returns false, so
    // differing subscription ids stop the comparison at the second check.
    SubscriptionDiagnosticsDataType other = (SubscriptionDiagnosticsDataType) obj;
    {
      // Each block compares one pair of getter results with StructureUtils.scalarOrArrayEquals;
      // the braces only scope each check.
      if (!StructureUtils.scalarOrArrayEquals(getSessionId(), other.getSessionId())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getSubscriptionId(), other.getSubscriptionId())) {
        return false;
      }
    }
    {
      // The UnsignedByte is compared with the same helper as the UnsignedInteger fields.
      if (!StructureUtils.scalarOrArrayEquals(getPriority(), other.getPriority())) {
        return false;
      }
    }
    {
      // The Double values are compared through the helper rather than with == on the boxed
      // references.
      if (!StructureUtils.scalarOrArrayEquals(getPublishingInterval(), other.getPublishingInterval())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getMaxKeepAliveCount(), other.getMaxKeepAliveCount())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getMaxLifetimeCount(), other.getMaxLifetimeCount())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getMaxNotificationsPerPublish(), other.getMaxNotificationsPerPublish())) {
        return false;
      }
    }
    {
      // The Boolean is compared the same way as every other field.
      if (!StructureUtils.scalarOrArrayEquals(getPublishingEnabled(), other.getPublishingEnabled())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getModifyCount(), other.getModifyCount())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getEnableCount(), other.getEnableCount())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getDisableCount(), other.getDisableCount())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getRepublishRequestCount(), other.getRepublishRequestCount())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getRepublishMessageRequestCount(), other.getRepublishMessageRequestCount())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getRepublishMessageCount(), other.getRepublishMessageCount())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getTransferRequestCount(), other.getTransferRequestCount())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getTransferredToAltClientCount(), other.getTransferredToAltClientCount())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getTransferredToSameClientCount(), other.getTransferredToSameClientCount())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getPublishRequestCount(), other.getPublishRequestCount())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getDataChangeNotificationsCount(), other.getDataChangeNotificationsCount())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getEventNotificationsCount(), other.getEventNotificationsCount())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getNotificationsCount(), other.getNotificationsCount())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getLatePublishRequestCount(), other.getLatePublishRequestCount())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getCurrentKeepAliveCount(), other.getCurrentKeepAliveCount())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getCurrentLifetimeCount(), other.getCurrentLifetimeCount())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getUnacknowledgedMessageCount(), other.getUnacknowledgedMessageCount())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getDiscardedMessageCount(), other.getDiscardedMessageCount())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getMonitoredItemCount(), other.getMonitoredItemCount())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getDisabledMonitoredItemCount(), other.getDisabledMonitoredItemCount())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getMonitoringQueueOverflowCount(), other.getMonitoringQueueOverflowCount())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getNextSequenceNumber(), other.getNextSequenceNumber())) {
        return false;
      }
    }
    {
      // Last field; reaching the return below means all thirty-one checks matched.
      if (!StructureUtils.scalarOrArrayEquals(getEventQueueOverflowCount(), other.getEventQueueOverflowCount())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same thirty-one getters in the same order equals compares them; a field added to
    // equals but not here would let equal objects hash differently.
    return StructureUtils.hashCode(getSessionId(), getSubscriptionId(), getPriority(), getPublishingInterval(), getMaxKeepAliveCount(), getMaxLifetimeCount(), getMaxNotificationsPerPublish(), getPublishingEnabled(), getModifyCount(), getEnableCount(), getDisableCount(), getRepublishRequestCount(), getRepublishMessageRequestCount(), getRepublishMessageCount(), getTransferRequestCount(), getTransferredToAltClientCount(), getTransferredToSameClientCount(), getPublishRequestCount(), getDataChangeNotificationsCount(), getEventNotificationsCount(), getNotificationsCount(), getLatePublishRequestCount(), getCurrentKeepAliveCount(), getCurrentLifetimeCount(), getUnacknowledgedMessageCount(), getDiscardedMessageCount(), getMonitoredItemCount(), getDisabledMonitoredItemCount(), getMonitoringQueueOverflowCount(), getNextSequenceNumber(), getEventQueueOverflowCount());
  }

  @Override
  public void clear() {
    // Resets inherited state first, then nulls all thirty-one fields, so every getter returns null
    // afterwards, the Boolean and Double ones included.
    super.clear();
    f_sessionId = null;
    f_subscriptionId = null;
    f_priority = null;
    f_publishingInterval = null;
    f_maxKeepAliveCount = null;
    f_maxLifetimeCount = null;
    f_maxNotificationsPerPublish = null;
    f_publishingEnabled = null;
    f_modifyCount = null;
    f_enableCount = null;
    f_disableCount = null;
    f_republishRequestCount = null;
    f_republishMessageRequestCount = null;
    f_republishMessageCount = null;
    f_transferRequestCount = null;
    f_transferredToAltClientCount = null;
    f_transferredToSameClientCount = null;
    f_publishRequestCount = null;
    f_dataChangeNotificationsCount = null;
    f_eventNotificationsCount = null;
    f_notificationsCount = null;
    f_latePublishRequestCount = null;
    f_currentKeepAliveCount = null;
    f_currentLifetimeCount = null;
    f_unacknowledgedMessageCount = null;
    f_discardedMessageCount = null;
    f_monitoredItemCount = null;
    f_disabledMonitoredItemCount = null;
    f_monitoringQueueOverflowCount = null;
    f_nextSequenceNumber = null;
    // Last field nulled; the list mirrors the constructor's order.
    f_eventQueueOverflowCount = null;
  }

  /**
   * The deprecated getters return constants fixed at class initialisation; specification() exposes
   * the same ids through SPECIFICATION.
   */
  @Deprecated
  @Override
  public ExpandedNodeId getBinaryEncodeId() {
    return BINARY;
  }

  @Deprecated
  @Override
  public ExpandedNodeId getXmlEncodeId() {
    return XML;
  }

  @Deprecated
  @Override
  public ExpandedNodeId getJsonEncodeId() {
    return JSON;
  }

  /**
   * Returns the type id, not one of the three encoding ids.
   */
  @Deprecated
  @Override
  public ExpandedNodeId getTypeId() {
    return ID;
  }

  @Override
  public Map<FieldSpecification, Object> toFieldsMap() {
    // LinkedHashMap keeps insertion order, so iterating the result visits SessionId first and
    // EventQueueOverflowCount last, matching SPECIFICATION.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    // Null field values are stored as null entries, so the map always has thirty-one keys.
    result.put(Fields.SessionId, getSessionId());
    result.put(Fields.SubscriptionId, getSubscriptionId());
    result.put(Fields.Priority, getPriority());
    result.put(Fields.PublishingInterval, getPublishingInterval());
    result.put(Fields.MaxKeepAliveCount, getMaxKeepAliveCount());
    result.put(Fields.MaxLifetimeCount, getMaxLifetimeCount());
    result.put(Fields.MaxNotificationsPerPublish, getMaxNotificationsPerPublish());
    result.put(Fields.PublishingEnabled, getPublishingEnabled());
    result.put(Fields.ModifyCount, getModifyCount());
    result.put(Fields.EnableCount, getEnableCount());
    result.put(Fields.DisableCount, getDisableCount());
    result.put(Fields.RepublishRequestCount, getRepublishRequestCount());
    result.put(Fields.RepublishMessageRequestCount, getRepublishMessageRequestCount());
    result.put(Fields.RepublishMessageCount, getRepublishMessageCount());
    result.put(Fields.TransferRequestCount, getTransferRequestCount());
    result.put(Fields.TransferredToAltClientCount, getTransferredToAltClientCount());
    result.put(Fields.TransferredToSameClientCount, getTransferredToSameClientCount());
    result.put(Fields.PublishRequestCount, getPublishRequestCount());
    result.put(Fields.DataChangeNotificationsCount, getDataChangeNotificationsCount());
    result.put(Fields.EventNotificationsCount, getEventNotificationsCount());
    result.put(Fields.NotificationsCount, getNotificationsCount());
    result.put(Fields.LatePublishRequestCount, getLatePublishRequestCount());
    result.put(Fields.CurrentKeepAliveCount, getCurrentKeepAliveCount());
    result.put(Fields.CurrentLifetimeCount, getCurrentLifetimeCount());
    result.put(Fields.UnacknowledgedMessageCount, getUnacknowledgedMessageCount());
    result.put(Fields.DiscardedMessageCount, getDiscardedMessageCount());
    result.put(Fields.MonitoredItemCount, getMonitoredItemCount());
    result.put(Fields.DisabledMonitoredItemCount, getDisabledMonitoredItemCount());
    result.put(Fields.MonitoringQueueOverflowCount, getMonitoringQueueOverflowCount());
    result.put(Fields.NextSequenceNumber, getNextSequenceNumber());
    result.put(Fields.EventQueueOverflowCount, getEventQueueOverflowCount());
    // The unmodifiable view rejects put and remove; its values are the same references the getters
    // return.
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    // Returns the shared static SPECIFICATION, the same object for every instance.
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link SubscriptionDiagnosticsDataType}.
   */
  public static Builder builder() {
    // Uses the protected constructor; the new builder starts with all thirty-one fields null.
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Tests the constants one by one with identity-based enum equals;
    // get(Fields.EventQueueOverflowCount) fails thirty tests before matching on the thirty-first.
    if (Fields.SessionId.equals(field)) {
      return getSessionId();
    }
    if (Fields.SubscriptionId.equals(field)) {
      return getSubscriptionId();
    }
    // The Priority value comes back as Object; callers cast it to UnsignedByte, not
    // UnsignedInteger.
    if (Fields.Priority.equals(field)) {
      return getPriority();
    }
    if (Fields.PublishingInterval.equals(field)) {
      return getPublishingInterval();
    }
    if (Fields.MaxKeepAliveCount.equals(field)) {
      return getMaxKeepAliveCount();
    }
    if (Fields.MaxLifetimeCount.equals(field)) {
      return getMaxLifetimeCount();
    }
    if (Fields.MaxNotificationsPerPublish.equals(field)) {
      return getMaxNotificationsPerPublish();
    }
    if (Fields.PublishingEnabled.equals(field)) {
      return getPublishingEnabled();
    }
    if (Fields.ModifyCount.equals(field)) {
      return getModifyCount();
    }
    if (Fields.EnableCount.equals(field)) {
      return getEnableCount();
    }
    if (Fields.DisableCount.equals(field)) {
      return getDisableCount();
    }
    if (Fields.RepublishRequestCount.equals(field)) {
      return getRepublishRequestCount();
    }
    if (Fields.RepublishMessageRequestCount.equals(field)) {
      return getRepublishMessageRequestCount();
    }
    if (Fields.RepublishMessageCount.equals(field)) {
      return getRepublishMessageCount();
    }
    if (Fields.TransferRequestCount.equals(field)) {
      return getTransferRequestCount();
    }
    if (Fields.TransferredToAltClientCount.equals(field)) {
      return getTransferredToAltClientCount();
    }
    if (Fields.TransferredToSameClientCount.equals(field)) {
      return getTransferredToSameClientCount();
    }
    if (Fields.PublishRequestCount.equals(field)) {
      return getPublishRequestCount();
    }
    if (Fields.DataChangeNotificationsCount.equals(field)) {
      return getDataChangeNotificationsCount();
    }
    if (Fields.EventNotificationsCount.equals(field)) {
      return getEventNotificationsCount();
    }
    if (Fields.NotificationsCount.equals(field)) {
      return getNotificationsCount();
    }
    if (Fields.LatePublishRequestCount.equals(field)) {
      return getLatePublishRequestCount();
    }
    if (Fields.CurrentKeepAliveCount.equals(field)) {
      return getCurrentKeepAliveCount();
    }
    if (Fields.CurrentLifetimeCount.equals(field)) {
      return getCurrentLifetimeCount();
    }
    if (Fields.UnacknowledgedMessageCount.equals(field)) {
      return getUnacknowledgedMessageCount();
    }
    if (Fields.DiscardedMessageCount.equals(field)) {
      return getDiscardedMessageCount();
    }
    if (Fields.MonitoredItemCount.equals(field)) {
      return getMonitoredItemCount();
    }
    if (Fields.DisabledMonitoredItemCount.equals(field)) {
      return getDisabledMonitoredItemCount();
    }
    if (Fields.MonitoringQueueOverflowCount.equals(field)) {
      return getMonitoringQueueOverflowCount();
    }
    if (Fields.NextSequenceNumber.equals(field)) {
      return getNextSequenceNumber();
    }
    // Last known field before the exception.
    if (Fields.EventQueueOverflowCount.equals(field)) {
      return getEventQueueOverflowCount();
    }
    // Reached by null and by any FieldSpecification that is not one of these constants, even one
    // with a matching name; get(null) throws with "Unknown field: null".
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    // Each branch casts before assigning, so a wrong-typed value throws ClassCastException and
    // leaves the field unchanged; null passes every cast and clears the field.
    if (Fields.SessionId.equals(field)) {
      setSessionId((NodeId) value);
      return;
    }
    if (Fields.SubscriptionId.equals(field)) {
      setSubscriptionId((UnsignedInteger) value);
      return;
    }
    // Needs an UnsignedByte; an UnsignedInteger throws here even for a small number.
    if (Fields.Priority.equals(field)) {
      setPriority((UnsignedByte) value);
      return;
    }
    // Needs a Double: set(Fields.PublishingInterval, 1000) boxes to Integer and throws, while
    // 1000.0 boxes to Double and is stored.
    if (Fields.PublishingInterval.equals(field)) {
      setPublishingInterval((Double) value);
      return;
    }
    if (Fields.MaxKeepAliveCount.equals(field)) {
      setMaxKeepAliveCount((UnsignedInteger) value);
      return;
    }
    if (Fields.MaxLifetimeCount.equals(field)) {
      setMaxLifetimeCount((UnsignedInteger) value);
      return;
    }
    if (Fields.MaxNotificationsPerPublish.equals(field)) {
      setMaxNotificationsPerPublish((UnsignedInteger) value);
      return;
    }
    // Needs a Boolean; a string such as "true" fails the cast.
    if (Fields.PublishingEnabled.equals(field)) {
      setPublishingEnabled((Boolean) value);
      return;
    }
    if (Fields.ModifyCount.equals(field)) {
      setModifyCount((UnsignedInteger) value);
      return;
    }
    if (Fields.EnableCount.equals(field)) {
      setEnableCount((UnsignedInteger) value);
      return;
    }
    if (Fields.DisableCount.equals(field)) {
      setDisableCount((UnsignedInteger) value);
      return;
    }
    if (Fields.RepublishRequestCount.equals(field)) {
      setRepublishRequestCount((UnsignedInteger) value);
      return;
    }
    if (Fields.RepublishMessageRequestCount.equals(field)) {
      setRepublishMessageRequestCount((UnsignedInteger) value);
      return;
    }
    if (Fields.RepublishMessageCount.equals(field)) {
      setRepublishMessageCount((UnsignedInteger) value);
      return;
    }
    if (Fields.TransferRequestCount.equals(field)) {
      setTransferRequestCount((UnsignedInteger) value);
      return;
    }
    if (Fields.TransferredToAltClientCount.equals(field)) {
      setTransferredToAltClientCount((UnsignedInteger) value);
      return;
    }
    if (Fields.TransferredToSameClientCount.equals(field)) {
      setTransferredToSameClientCount((UnsignedInteger) value);
      return;
    }
    if (Fields.PublishRequestCount.equals(field)) {
      setPublishRequestCount((UnsignedInteger) value);
      return;
    }
    if (Fields.DataChangeNotificationsCount.equals(field)) {
      setDataChangeNotificationsCount((UnsignedInteger) value);
      return;
    }
    if (Fields.EventNotificationsCount.equals(field)) {
      setEventNotificationsCount((UnsignedInteger) value);
      return;
    }
    if (Fields.NotificationsCount.equals(field)) {
      setNotificationsCount((UnsignedInteger) value);
      return;
    }
    if (Fields.LatePublishRequestCount.equals(field)) {
      setLatePublishRequestCount((UnsignedInteger) value);
      return;
    }
    if (Fields.CurrentKeepAliveCount.equals(field)) {
      setCurrentKeepAliveCount((UnsignedInteger) value);
      return;
    }
    if (Fields.CurrentLifetimeCount.equals(field)) {
      setCurrentLifetimeCount((UnsignedInteger) value);
      return;
    }
    if (Fields.UnacknowledgedMessageCount.equals(field)) {
      setUnacknowledgedMessageCount((UnsignedInteger) value);
      return;
    }
    if (Fields.DiscardedMessageCount.equals(field)) {
      setDiscardedMessageCount((UnsignedInteger) value);
      return;
    }
    if (Fields.MonitoredItemCount.equals(field)) {
      setMonitoredItemCount((UnsignedInteger) value);
      return;
    }
    if (Fields.DisabledMonitoredItemCount.equals(field)) {
      setDisabledMonitoredItemCount((UnsignedInteger) value);
      return;
    }
    if (Fields.MonitoringQueueOverflowCount.equals(field)) {
      setMonitoringQueueOverflowCount((UnsignedInteger) value);
      return;
    }
    if (Fields.NextSequenceNumber.equals(field)) {
      setNextSequenceNumber((UnsignedInteger) value);
      return;
    }
    if (Fields.EventQueueOverflowCount.equals(field)) {
      setEventQueueOverflowCount((UnsignedInteger) value);
      return;
    }
    // Unknown or null keys throw after all thirty-one tests fail, leaving every field unchanged.
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public SubscriptionDiagnosticsDataType.Builder toBuilder() {
    // Starts from a new builder with all fields null, then fills all thirty-one.
    SubscriptionDiagnosticsDataType.Builder builder = builder();
    // Every value passes through StructureUtils.clone before the builder stores it, the same
    // helper clone() uses.
    builder.setSessionId((NodeId) StructureUtils.clone(getSessionId()));
    builder.setSubscriptionId((UnsignedInteger) StructureUtils.clone(getSubscriptionId()));
    builder.setPriority((UnsignedByte) StructureUtils.clone(getPriority()));
    builder.setPublishingInterval((Double) StructureUtils.clone(getPublishingInterval()));
    builder.setMaxKeepAliveCount((UnsignedInteger) StructureUtils.clone(getMaxKeepAliveCount()));
    builder.setMaxLifetimeCount((UnsignedInteger) StructureUtils.clone(getMaxLifetimeCount()));
    builder.setMaxNotificationsPerPublish((UnsignedInteger) StructureUtils.clone(getMaxNotificationsPerPublish()));
    builder.setPublishingEnabled((Boolean) StructureUtils.clone(getPublishingEnabled()));
    builder.setModifyCount((UnsignedInteger) StructureUtils.clone(getModifyCount()));
    builder.setEnableCount((UnsignedInteger) StructureUtils.clone(getEnableCount()));
    builder.setDisableCount((UnsignedInteger) StructureUtils.clone(getDisableCount()));
    builder.setRepublishRequestCount((UnsignedInteger) StructureUtils.clone(getRepublishRequestCount()));
    builder.setRepublishMessageRequestCount((UnsignedInteger) StructureUtils.clone(getRepublishMessageRequestCount()));
    builder.setRepublishMessageCount((UnsignedInteger) StructureUtils.clone(getRepublishMessageCount()));
    builder.setTransferRequestCount((UnsignedInteger) StructureUtils.clone(getTransferRequestCount()));
    builder.setTransferredToAltClientCount((UnsignedInteger) StructureUtils.clone(getTransferredToAltClientCount()));
    builder.setTransferredToSameClientCount((UnsignedInteger) StructureUtils.clone(getTransferredToSameClientCount()));
    builder.setPublishRequestCount((UnsignedInteger) StructureUtils.clone(getPublishRequestCount()));
    builder.setDataChangeNotificationsCount((UnsignedInteger) StructureUtils.clone(getDataChangeNotificationsCount()));
    builder.setEventNotificationsCount((UnsignedInteger) StructureUtils.clone(getEventNotificationsCount()));
    builder.setNotificationsCount((UnsignedInteger) StructureUtils.clone(getNotificationsCount()));
    builder.setLatePublishRequestCount((UnsignedInteger) StructureUtils.clone(getLatePublishRequestCount()));
    builder.setCurrentKeepAliveCount((UnsignedInteger) StructureUtils.clone(getCurrentKeepAliveCount()));
    builder.setCurrentLifetimeCount((UnsignedInteger) StructureUtils.clone(getCurrentLifetimeCount()));
    builder.setUnacknowledgedMessageCount((UnsignedInteger) StructureUtils.clone(getUnacknowledgedMessageCount()));
    builder.setDiscardedMessageCount((UnsignedInteger) StructureUtils.clone(getDiscardedMessageCount()));
    builder.setMonitoredItemCount((UnsignedInteger) StructureUtils.clone(getMonitoredItemCount()));
    builder.setDisabledMonitoredItemCount((UnsignedInteger) StructureUtils.clone(getDisabledMonitoredItemCount()));
    builder.setMonitoringQueueOverflowCount((UnsignedInteger) StructureUtils.clone(getMonitoringQueueOverflowCount()));
    builder.setNextSequenceNumber((UnsignedInteger) StructureUtils.clone(getNextSequenceNumber()));
    builder.setEventQueueOverflowCount((UnsignedInteger) StructureUtils.clone(getEventQueueOverflowCount()));
    // The returned builder holds its own fields, so later builder setters do not reassign this
    // instance's fields.
    return builder;
  }

  /**
   * A builder for {@link SubscriptionDiagnosticsDataType}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * Mirrors the outer class's fields one for one and in the same order; all start null.
     */
    private NodeId f_sessionId;

    private UnsignedInteger f_subscriptionId;

    private UnsignedByte f_priority;

    private Double f_publishingInterval;

    private UnsignedInteger f_maxKeepAliveCount;

    private UnsignedInteger f_maxLifetimeCount;

    private UnsignedInteger f_maxNotificationsPerPublish;

    private Boolean f_publishingEnabled;

    private UnsignedInteger f_modifyCount;

    private UnsignedInteger f_enableCount;

    private UnsignedInteger f_disableCount;

    private UnsignedInteger f_republishRequestCount;

    private UnsignedInteger f_republishMessageRequestCount;

    private UnsignedInteger f_republishMessageCount;

    private UnsignedInteger f_transferRequestCount;

    private UnsignedInteger f_transferredToAltClientCount;

    private UnsignedInteger f_transferredToSameClientCount;

    private UnsignedInteger f_publishRequestCount;

    private UnsignedInteger f_dataChangeNotificationsCount;

    private UnsignedInteger f_eventNotificationsCount;

    private UnsignedInteger f_notificationsCount;

    private UnsignedInteger f_latePublishRequestCount;

    private UnsignedInteger f_currentKeepAliveCount;

    private UnsignedInteger f_currentLifetimeCount;

    private UnsignedInteger f_unacknowledgedMessageCount;

    private UnsignedInteger f_discardedMessageCount;

    private UnsignedInteger f_monitoredItemCount;

    private UnsignedInteger f_disabledMonitoredItemCount;

    private UnsignedInteger f_monitoringQueueOverflowCount;

    private UnsignedInteger f_nextSequenceNumber;

    /**
     * Last builder field, passed last to the constructor by build().
     */
    private UnsignedInteger f_eventQueueOverflowCount;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    /**
     * Builder getters let callers inspect partial state before build().
     */
    public NodeId getSessionId() {
      return f_sessionId;
    }

    /**
     * Sets the value of the sessionId field.
     */
    public SubscriptionDiagnosticsDataType.Builder setSessionId(NodeId value) {
      // Builder setters return this, so calls chain, as in
      // builder().setSessionId(id).setSubscriptionId(n).build().
      f_sessionId = value;
      return this;
    }

    public UnsignedInteger getSubscriptionId() {
      return f_subscriptionId;
    }

    /**
     * Sets the value of the subscriptionId field.
     */
    public SubscriptionDiagnosticsDataType.Builder setSubscriptionId(UnsignedInteger value) {
      f_subscriptionId = value;
      return this;
    }

    public UnsignedByte getPriority() {
      return f_priority;
    }

    /**
     * Sets the value of the priority field.
     */
    public SubscriptionDiagnosticsDataType.Builder setPriority(UnsignedByte value) {
      // Same UnsignedByte type as the outer setter and likewise unchecked.
      f_priority = value;
      return this;
    }

    public Double getPublishingInterval() {
      return f_publishingInterval;
    }

    /**
     * Sets the value of the publishingInterval field.
     */
    public SubscriptionDiagnosticsDataType.Builder setPublishingInterval(Double value) {
      // Same int-literal rule as the outer setter: pass 1000.0, not 1000.
      f_publishingInterval = value;
      return this;
    }

    public UnsignedInteger getMaxKeepAliveCount() {
      return f_maxKeepAliveCount;
    }

    /**
     * Sets the value of the maxKeepAliveCount field.
     */
    public SubscriptionDiagnosticsDataType.Builder setMaxKeepAliveCount(UnsignedInteger value) {
      f_maxKeepAliveCount = value;
      return this;
    }

    public UnsignedInteger getMaxLifetimeCount() {
      return f_maxLifetimeCount;
    }

    /**
     * Sets the value of the maxLifetimeCount field.
     */
    public SubscriptionDiagnosticsDataType.Builder setMaxLifetimeCount(UnsignedInteger value) {
      f_maxLifetimeCount = value;
      return this;
    }

    public UnsignedInteger getMaxNotificationsPerPublish() {
      return f_maxNotificationsPerPublish;
    }

    /**
     * Sets the value of the maxNotificationsPerPublish field.
     */
    public SubscriptionDiagnosticsDataType.Builder setMaxNotificationsPerPublish(UnsignedInteger value) {
      f_maxNotificationsPerPublish = value;
      return this;
    }

    public Boolean getPublishingEnabled() {
      return f_publishingEnabled;
    }

    /**
     * Sets the value of the publishingEnabled field.
     */
    public SubscriptionDiagnosticsDataType.Builder setPublishingEnabled(Boolean value) {
      // A null left here reaches the built instance as null.
      f_publishingEnabled = value;
      return this;
    }

    public UnsignedInteger getModifyCount() {
      return f_modifyCount;
    }

    /**
     * Sets the value of the modifyCount field.
     */
    public SubscriptionDiagnosticsDataType.Builder setModifyCount(UnsignedInteger value) {
      f_modifyCount = value;
      return this;
    }

    public UnsignedInteger getEnableCount() {
      return f_enableCount;
    }

    /**
     * Sets the value of the enableCount field.
     */
    public SubscriptionDiagnosticsDataType.Builder setEnableCount(UnsignedInteger value) {
      f_enableCount = value;
      return this;
    }

    public UnsignedInteger getDisableCount() {
      return f_disableCount;
    }

    /**
     * Sets the value of the disableCount field.
     */
    public SubscriptionDiagnosticsDataType.Builder setDisableCount(UnsignedInteger value) {
      f_disableCount = value;
      return this;
    }

    public UnsignedInteger getRepublishRequestCount() {
      return f_republishRequestCount;
    }

    /**
     * Sets the value of the republishRequestCount field.
     */
    public SubscriptionDiagnosticsDataType.Builder setRepublishRequestCount(UnsignedInteger value) {
      f_republishRequestCount = value;
      return this;
    }

    public UnsignedInteger getRepublishMessageRequestCount() {
      return f_republishMessageRequestCount;
    }

    /**
     * Sets the value of the republishMessageRequestCount field.
     */
    public SubscriptionDiagnosticsDataType.Builder setRepublishMessageRequestCount(UnsignedInteger value) {
      f_republishMessageRequestCount = value;
      return this;
    }

    public UnsignedInteger getRepublishMessageCount() {
      return f_republishMessageCount;
    }

    /**
     * Sets the value of the republishMessageCount field.
     */
    public SubscriptionDiagnosticsDataType.Builder setRepublishMessageCount(UnsignedInteger value) {
      f_republishMessageCount = value;
      return this;
    }

    public UnsignedInteger getTransferRequestCount() {
      return f_transferRequestCount;
    }

    /**
     * Sets the value of the transferRequestCount field.
     */
    public SubscriptionDiagnosticsDataType.Builder setTransferRequestCount(UnsignedInteger value) {
      f_transferRequestCount = value;
      return this;
    }

    public UnsignedInteger getTransferredToAltClientCount() {
      return f_transferredToAltClientCount;
    }

    /**
     * Sets the value of the transferredToAltClientCount field.
     */
    public SubscriptionDiagnosticsDataType.Builder setTransferredToAltClientCount(UnsignedInteger value) {
      f_transferredToAltClientCount = value;
      return this;
    }

    public UnsignedInteger getTransferredToSameClientCount() {
      return f_transferredToSameClientCount;
    }

    /**
     * Sets the value of the transferredToSameClientCount field.
     */
    public SubscriptionDiagnosticsDataType.Builder setTransferredToSameClientCount(UnsignedInteger value) {
      f_transferredToSameClientCount = value;
      return this;
    }

    public UnsignedInteger getPublishRequestCount() {
      return f_publishRequestCount;
    }

    /**
     * Sets the value of the publishRequestCount field.
     */
    public SubscriptionDiagnosticsDataType.Builder setPublishRequestCount(UnsignedInteger value) {
      f_publishRequestCount = value;
      return this;
    }

    public UnsignedInteger getDataChangeNotificationsCount() {
      return f_dataChangeNotificationsCount;
    }

    /**
     * Sets the value of the dataChangeNotificationsCount field.
     */
    public SubscriptionDiagnosticsDataType.Builder setDataChangeNotificationsCount(UnsignedInteger value) {
      f_dataChangeNotificationsCount = value;
      return this;
    }

    public UnsignedInteger getEventNotificationsCount() {
      return f_eventNotificationsCount;
    }

    /**
     * Sets the value of the eventNotificationsCount field.
     */
    public SubscriptionDiagnosticsDataType.Builder setEventNotificationsCount(UnsignedInteger value) {
      f_eventNotificationsCount = value;
      return this;
    }

    public UnsignedInteger getNotificationsCount() {
      return f_notificationsCount;
    }

    /**
     * Sets the value of the notificationsCount field.
     */
    public SubscriptionDiagnosticsDataType.Builder setNotificationsCount(UnsignedInteger value) {
      f_notificationsCount = value;
      return this;
    }

    public UnsignedInteger getLatePublishRequestCount() {
      return f_latePublishRequestCount;
    }

    /**
     * Sets the value of the latePublishRequestCount field.
     */
    public SubscriptionDiagnosticsDataType.Builder setLatePublishRequestCount(UnsignedInteger value) {
      f_latePublishRequestCount = value;
      return this;
    }

    public UnsignedInteger getCurrentKeepAliveCount() {
      return f_currentKeepAliveCount;
    }

    /**
     * Sets the value of the currentKeepAliveCount field.
     */
    public SubscriptionDiagnosticsDataType.Builder setCurrentKeepAliveCount(UnsignedInteger value) {
      f_currentKeepAliveCount = value;
      return this;
    }

    public UnsignedInteger getCurrentLifetimeCount() {
      return f_currentLifetimeCount;
    }

    /**
     * Sets the value of the currentLifetimeCount field.
     */
    public SubscriptionDiagnosticsDataType.Builder setCurrentLifetimeCount(UnsignedInteger value) {
      f_currentLifetimeCount = value;
      return this;
    }

    public UnsignedInteger getUnacknowledgedMessageCount() {
      return f_unacknowledgedMessageCount;
    }

    /**
     * Sets the value of the unacknowledgedMessageCount field.
     */
    public SubscriptionDiagnosticsDataType.Builder setUnacknowledgedMessageCount(UnsignedInteger value) {
      f_unacknowledgedMessageCount = value;
      return this;
    }

    public UnsignedInteger getDiscardedMessageCount() {
      return f_discardedMessageCount;
    }

    /**
     * Sets the value of the discardedMessageCount field.
     */
    public SubscriptionDiagnosticsDataType.Builder setDiscardedMessageCount(UnsignedInteger value) {
      f_discardedMessageCount = value;
      return this;
    }

    public UnsignedInteger getMonitoredItemCount() {
      return f_monitoredItemCount;
    }

    /**
     * Sets the value of the monitoredItemCount field.
     */
    public SubscriptionDiagnosticsDataType.Builder setMonitoredItemCount(UnsignedInteger value) {
      f_monitoredItemCount = value;
      return this;
    }

    public UnsignedInteger getDisabledMonitoredItemCount() {
      return f_disabledMonitoredItemCount;
    }

    /**
     * Sets the value of the disabledMonitoredItemCount field.
     */
    public SubscriptionDiagnosticsDataType.Builder setDisabledMonitoredItemCount(UnsignedInteger value) {
      f_disabledMonitoredItemCount = value;
      return this;
    }

    public UnsignedInteger getMonitoringQueueOverflowCount() {
      return f_monitoringQueueOverflowCount;
    }

    /**
     * Sets the value of the monitoringQueueOverflowCount field.
     */
    public SubscriptionDiagnosticsDataType.Builder setMonitoringQueueOverflowCount(UnsignedInteger value) {
      f_monitoringQueueOverflowCount = value;
      return this;
    }

    public UnsignedInteger getNextSequenceNumber() {
      return f_nextSequenceNumber;
    }

    /**
     * Sets the value of the nextSequenceNumber field.
     */
    public SubscriptionDiagnosticsDataType.Builder setNextSequenceNumber(UnsignedInteger value) {
      f_nextSequenceNumber = value;
      return this;
    }

    public UnsignedInteger getEventQueueOverflowCount() {
      return f_eventQueueOverflowCount;
    }

    /**
     * Sets the value of the eventQueueOverflowCount field.
     */
    public SubscriptionDiagnosticsDataType.Builder setEventQueueOverflowCount(UnsignedInteger value) {
      f_eventQueueOverflowCount = value;
      // Last setter; any field left unset makes build() pass null for it.
      return this;
    }

    @Override
    public boolean equals(Object obj) {
      // Compares builder state; two builders with equal values are equal even though each build()
      // returns a separate instance.
      if (this == obj) {
        return true;
      }
      if (obj == null) {
        return false;
      }
      if (getClass() != obj.getClass()) {
        return false;
      }
      // Compares all thirty-one fields in the same order as the outer equals, stopping at the
      // first mismatch.
      SubscriptionDiagnosticsDataType.Builder other = (SubscriptionDiagnosticsDataType.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getSessionId(), other.getSessionId())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getSubscriptionId(), other.getSubscriptionId())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getPriority(), other.getPriority())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getPublishingInterval(), other.getPublishingInterval())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getMaxKeepAliveCount(), other.getMaxKeepAliveCount())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getMaxLifetimeCount(), other.getMaxLifetimeCount())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getMaxNotificationsPerPublish(), other.getMaxNotificationsPerPublish())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getPublishingEnabled(), other.getPublishingEnabled())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getModifyCount(), other.getModifyCount())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getEnableCount(), other.getEnableCount())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getDisableCount(), other.getDisableCount())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getRepublishRequestCount(), other.getRepublishRequestCount())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getRepublishMessageRequestCount(), other.getRepublishMessageRequestCount())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getRepublishMessageCount(), other.getRepublishMessageCount())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getTransferRequestCount(), other.getTransferRequestCount())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getTransferredToAltClientCount(), other.getTransferredToAltClientCount())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getTransferredToSameClientCount(), other.getTransferredToSameClientCount())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getPublishRequestCount(), other.getPublishRequestCount())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getDataChangeNotificationsCount(), other.getDataChangeNotificationsCount())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getEventNotificationsCount(), other.getEventNotificationsCount())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getNotificationsCount(), other.getNotificationsCount())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getLatePublishRequestCount(), other.getLatePublishRequestCount())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getCurrentKeepAliveCount(), other.getCurrentKeepAliveCount())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getCurrentLifetimeCount(), other.getCurrentLifetimeCount())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getUnacknowledgedMessageCount(), other.getUnacknowledgedMessageCount())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getDiscardedMessageCount(), other.getDiscardedMessageCount())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getMonitoredItemCount(), other.getMonitoredItemCount())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getDisabledMonitoredItemCount(), other.getDisabledMonitoredItemCount())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getMonitoringQueueOverflowCount(), other.getMonitoringQueueOverflowCount())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getNextSequenceNumber(), other.getNextSequenceNumber())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getEventQueueOverflowCount(), other.getEventQueueOverflowCount())) {
          return false;
        }
      }
      // Reached only when every field matched.
      return true;
    }

    @Override
    public int hashCode() {
      // Same getter list as Builder.equals, so equal builders hash alike.
      return StructureUtils.hashCode(getSessionId(), getSubscriptionId(), getPriority(), getPublishingInterval(), getMaxKeepAliveCount(), getMaxLifetimeCount(), getMaxNotificationsPerPublish(), getPublishingEnabled(), getModifyCount(), getEnableCount(), getDisableCount(), getRepublishRequestCount(), getRepublishMessageRequestCount(), getRepublishMessageCount(), getTransferRequestCount(), getTransferredToAltClientCount(), getTransferredToSameClientCount(), getPublishRequestCount(), getDataChangeNotificationsCount(), getEventNotificationsCount(), getNotificationsCount(), getLatePublishRequestCount(), getCurrentKeepAliveCount(), getCurrentLifetimeCount(), getUnacknowledgedMessageCount(), getDiscardedMessageCount(), getMonitoredItemCount(), getDisabledMonitoredItemCount(), getMonitoringQueueOverflowCount(), getNextSequenceNumber(), getEventQueueOverflowCount());
    }

    @Override
    public Object get(FieldSpecification field) {
      // Same identity dispatch as the outer get(); only Fields constants match.
      if (Fields.SessionId.equals(field)) {
        return getSessionId();
      }
      if (Fields.SubscriptionId.equals(field)) {
        return getSubscriptionId();
      }
      if (Fields.Priority.equals(field)) {
        return getPriority();
      }
      if (Fields.PublishingInterval.equals(field)) {
        return getPublishingInterval();
      }
      if (Fields.MaxKeepAliveCount.equals(field)) {
        return getMaxKeepAliveCount();
      }
      if (Fields.MaxLifetimeCount.equals(field)) {
        return getMaxLifetimeCount();
      }
      if (Fields.MaxNotificationsPerPublish.equals(field)) {
        return getMaxNotificationsPerPublish();
      }
      if (Fields.PublishingEnabled.equals(field)) {
        return getPublishingEnabled();
      }
      if (Fields.ModifyCount.equals(field)) {
        return getModifyCount();
      }
      if (Fields.EnableCount.equals(field)) {
        return getEnableCount();
      }
      if (Fields.DisableCount.equals(field)) {
        return getDisableCount();
      }
      if (Fields.RepublishRequestCount.equals(field)) {
        return getRepublishRequestCount();
      }
      if (Fields.RepublishMessageRequestCount.equals(field)) {
        return getRepublishMessageRequestCount();
      }
      if (Fields.RepublishMessageCount.equals(field)) {
        return getRepublishMessageCount();
      }
      if (Fields.TransferRequestCount.equals(field)) {
        return getTransferRequestCount();
      }
      if (Fields.TransferredToAltClientCount.equals(field)) {
        return getTransferredToAltClientCount();
      }
      if (Fields.TransferredToSameClientCount.equals(field)) {
        return getTransferredToSameClientCount();
      }
      if (Fields.PublishRequestCount.equals(field)) {
        return getPublishRequestCount();
      }
      if (Fields.DataChangeNotificationsCount.equals(field)) {
        return getDataChangeNotificationsCount();
      }
      if (Fields.EventNotificationsCount.equals(field)) {
        return getEventNotificationsCount();
      }
      if (Fields.NotificationsCount.equals(field)) {
        return getNotificationsCount();
      }
      if (Fields.LatePublishRequestCount.equals(field)) {
        return getLatePublishRequestCount();
      }
      if (Fields.CurrentKeepAliveCount.equals(field)) {
        return getCurrentKeepAliveCount();
      }
      if (Fields.CurrentLifetimeCount.equals(field)) {
        return getCurrentLifetimeCount();
      }
      if (Fields.UnacknowledgedMessageCount.equals(field)) {
        return getUnacknowledgedMessageCount();
      }
      if (Fields.DiscardedMessageCount.equals(field)) {
        return getDiscardedMessageCount();
      }
      if (Fields.MonitoredItemCount.equals(field)) {
        return getMonitoredItemCount();
      }
      if (Fields.DisabledMonitoredItemCount.equals(field)) {
        return getDisabledMonitoredItemCount();
      }
      if (Fields.MonitoringQueueOverflowCount.equals(field)) {
        return getMonitoringQueueOverflowCount();
      }
      if (Fields.NextSequenceNumber.equals(field)) {
        return getNextSequenceNumber();
      }
      if (Fields.EventQueueOverflowCount.equals(field)) {
        return getEventQueueOverflowCount();
      }
      // Unknown or null key throws with the key's string form in the message.
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public SubscriptionDiagnosticsDataType.Builder set(FieldSpecification field, Object value) {
      // Returns this after each branch so calls chain; otherwise casts exactly as the outer set()
      // does.
      if (Fields.SessionId.equals(field)) {
        setSessionId((NodeId) value);
        return this;
      }
      if (Fields.SubscriptionId.equals(field)) {
        setSubscriptionId((UnsignedInteger) value);
        return this;
      }
      if (Fields.Priority.equals(field)) {
        setPriority((UnsignedByte) value);
        return this;
      }
      if (Fields.PublishingInterval.equals(field)) {
        // Double required; an Integer throws ClassCastException and the builder keeps its old
        // value.
        setPublishingInterval((Double) value);
        return this;
      }
      if (Fields.MaxKeepAliveCount.equals(field)) {
        setMaxKeepAliveCount((UnsignedInteger) value);
        return this;
      }
      if (Fields.MaxLifetimeCount.equals(field)) {
        setMaxLifetimeCount((UnsignedInteger) value);
        return this;
      }
      if (Fields.MaxNotificationsPerPublish.equals(field)) {
        setMaxNotificationsPerPublish((UnsignedInteger) value);
        return this;
      }
      if (Fields.PublishingEnabled.equals(field)) {
        setPublishingEnabled((Boolean) value);
        return this;
      }
      if (Fields.ModifyCount.equals(field)) {
        setModifyCount((UnsignedInteger) value);
        return this;
      }
      if (Fields.EnableCount.equals(field)) {
        setEnableCount((UnsignedInteger) value);
        return this;
      }
      if (Fields.DisableCount.equals(field)) {
        setDisableCount((UnsignedInteger) value);
        return this;
      }
      if (Fields.RepublishRequestCount.equals(field)) {
        setRepublishRequestCount((UnsignedInteger) value);
        return this;
      }
      if (Fields.RepublishMessageRequestCount.equals(field)) {
        setRepublishMessageRequestCount((UnsignedInteger) value);
        return this;
      }
      if (Fields.RepublishMessageCount.equals(field)) {
        setRepublishMessageCount((UnsignedInteger) value);
        return this;
      }
      if (Fields.TransferRequestCount.equals(field)) {
        setTransferRequestCount((UnsignedInteger) value);
        return this;
      }
      if (Fields.TransferredToAltClientCount.equals(field)) {
        setTransferredToAltClientCount((UnsignedInteger) value);
        return this;
      }
      if (Fields.TransferredToSameClientCount.equals(field)) {
        setTransferredToSameClientCount((UnsignedInteger) value);
        return this;
      }
      if (Fields.PublishRequestCount.equals(field)) {
        setPublishRequestCount((UnsignedInteger) value);
        return this;
      }
      if (Fields.DataChangeNotificationsCount.equals(field)) {
        setDataChangeNotificationsCount((UnsignedInteger) value);
        return this;
      }
      if (Fields.EventNotificationsCount.equals(field)) {
        setEventNotificationsCount((UnsignedInteger) value);
        return this;
      }
      if (Fields.NotificationsCount.equals(field)) {
        setNotificationsCount((UnsignedInteger) value);
        return this;
      }
      if (Fields.LatePublishRequestCount.equals(field)) {
        setLatePublishRequestCount((UnsignedInteger) value);
        return this;
      }
      if (Fields.CurrentKeepAliveCount.equals(field)) {
        setCurrentKeepAliveCount((UnsignedInteger) value);
        return this;
      }
      if (Fields.CurrentLifetimeCount.equals(field)) {
        setCurrentLifetimeCount((UnsignedInteger) value);
        return this;
      }
      if (Fields.UnacknowledgedMessageCount.equals(field)) {
        setUnacknowledgedMessageCount((UnsignedInteger) value);
        return this;
      }
      if (Fields.DiscardedMessageCount.equals(field)) {
        setDiscardedMessageCount((UnsignedInteger) value);
        return this;
      }
      if (Fields.MonitoredItemCount.equals(field)) {
        setMonitoredItemCount((UnsignedInteger) value);
        return this;
      }
      if (Fields.DisabledMonitoredItemCount.equals(field)) {
        setDisabledMonitoredItemCount((UnsignedInteger) value);
        return this;
      }
      if (Fields.MonitoringQueueOverflowCount.equals(field)) {
        setMonitoringQueueOverflowCount((UnsignedInteger) value);
        return this;
      }
      if (Fields.NextSequenceNumber.equals(field)) {
        setNextSequenceNumber((UnsignedInteger) value);
        return this;
      }
      if (Fields.EventQueueOverflowCount.equals(field)) {
        setEventQueueOverflowCount((UnsignedInteger) value);
        return this;
      }
      // Unknown keys throw without changing the builder.
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public SubscriptionDiagnosticsDataType.Builder clear() {
      // Calls super.clear() first, then nulls all thirty-one fields and returns this, so clear and
      // further setters chain.
      super.clear();
      f_sessionId = null;
      f_subscriptionId = null;
      f_priority = null;
      f_publishingInterval = null;
      f_maxKeepAliveCount = null;
      f_maxLifetimeCount = null;
      f_maxNotificationsPerPublish = null;
      f_publishingEnabled = null;
      f_modifyCount = null;
      f_enableCount = null;
      f_disableCount = null;
      f_republishRequestCount = null;
      f_republishMessageRequestCount = null;
      f_republishMessageCount = null;
      f_transferRequestCount = null;
      f_transferredToAltClientCount = null;
      f_transferredToSameClientCount = null;
      f_publishRequestCount = null;
      f_dataChangeNotificationsCount = null;
      f_eventNotificationsCount = null;
      f_notificationsCount = null;
      f_latePublishRequestCount = null;
      f_currentKeepAliveCount = null;
      f_currentLifetimeCount = null;
      f_unacknowledgedMessageCount = null;
      f_discardedMessageCount = null;
      f_monitoredItemCount = null;
      f_disabledMonitoredItemCount = null;
      f_monitoringQueueOverflowCount = null;
      f_nextSequenceNumber = null;
      f_eventQueueOverflowCount = null;
      // A cleared builder builds an instance whose thirty-one getters all return null.
      return this;
    }

    @Override
    public StructureSpecification specification() {
      // Same shared SPECIFICATION as the outer class.
      return SPECIFICATION;
    }

    /**
     * Build a new instance of SubscriptionDiagnosticsDataType.
     */
    public SubscriptionDiagnosticsDataType build() {
      // Passes the builder's current references positionally to the all-fields constructor and
      // keeps them, so calling build() twice gives two separate instances holding the same field
      // objects.
      return new SubscriptionDiagnosticsDataType(
        f_sessionId, f_subscriptionId, f_priority, f_publishingInterval, f_maxKeepAliveCount, f_maxLifetimeCount, f_maxNotificationsPerPublish, f_publishingEnabled, f_modifyCount, f_enableCount, f_disableCount, f_republishRequestCount, f_republishMessageRequestCount, f_republishMessageCount, f_transferRequestCount, f_transferredToAltClientCount, f_transferredToSameClientCount, f_publishRequestCount, f_dataChangeNotificationsCount, f_eventNotificationsCount, f_notificationsCount, f_latePublishRequestCount, f_currentKeepAliveCount, f_currentLifetimeCount, f_unacknowledgedMessageCount, f_discardedMessageCount, f_monitoredItemCount, f_disabledMonitoredItemCount, f_monitoringQueueOverflowCount, f_nextSequenceNumber, f_eventQueueOverflowCount
      );
    }
  }
}

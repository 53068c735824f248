/*
 * Holds one notification message: an unsigned sequence number, a publish time and an array of
 * ExtensionObject notification entries. The static block lists these three fields in that order,
 * sets binary, XML and JSON encoding ids and a builder supplier, and registers the result in
 * InternalUaDataTypeSpecificationMappings. Values move between a message and its Builder through
 * toBuilder and build. Both sides also offer generic get, set and toFieldsMap access keyed by the
 * Fields constants. equals, hashCode and clone each walk the same three fields.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.ExtensionObject;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * NotificationMessage
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=803")
public class NotificationMessage extends AbstractStructure {
  /**
   * Kept for deprecated callers; these four constants match the encoding ids and type id given to
   * SPECIFICATION below, converted to ExpandedNodeId.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.NotificationMessage_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.NotificationMessage_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.NotificationMessage_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.NotificationMessage.asExpandedNodeId();

  /**
   * The specification for the {@link NotificationMessage}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    StructureSpecification.Builder builder = StructureSpecification.builder();
    // The order of these addField calls fixes the specification's field order, which is also the
    // order used by the constructor, toFieldsMap, equals and hashCode.
    builder.addField(Fields.SequenceNumber);
    builder.addField(Fields.PublishTime);
    builder.addField(Fields.NotificationData);
    builder.setBinaryEncodeId(UaIds.NotificationMessage_DefaultBinary);
    builder.setXmlEncodeId(UaIds.NotificationMessage_DefaultXml);
    builder.setJsonEncodeId(UaIds.NotificationMessage_DefaultJson);
    builder.setTypeId(UaIds.NotificationMessage);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("NotificationMessage");
    builder.setJavaClass(NotificationMessage.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Lets code that holds only the specification create a fresh Builder; the protected
    // constructor is reachable because this reference sits inside the class.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    InternalUaDataTypeSpecificationMappings.put(NotificationMessage.class, SPECIFICATION);
  }

  /**
   * The fields of the NotificationMessage.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * The two scalar-typed fields use valueRank -1 with null dimensions, while the array field
     * NotificationData uses rank 1 and one dimension entry, matching its ExtensionObject[] Java
     * class; none is optional.
     */
    SequenceNumber("SequenceNumber", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    PublishTime("PublishTime", DateTime.class, false, UaIds.DateTime, -1, null, false),
    NotificationData("NotificationData", ExtensionObject[].class, false, UaIds.Structure, 1, UaArrayDimensions.valueOf(new long[]{0L}), false);

    /**
     * Every interface method of a constant forwards to this built specification.
     */
    private final FieldSpecification delegate;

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

    @Deprecated
    public FieldSpecification getSpecification() {
      // Returns the constant itself, which answers every FieldSpecification query through its
      // delegate.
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

    @Override
    public boolean isArray() {
      return delegate.isArray();
    }

    @Override
    public boolean isOptional() {
      return delegate.isOptional();
    }
  }

  private UnsignedInteger f_sequenceNumber;

  private DateTime f_publishTime;

  /**
   * The constructor and setter store the given array reference as it is, and the getter returns
   * that same reference.
   */
  private ExtensionObject[] f_notificationData;

  /**
   * Default constructor.
   */
  public NotificationMessage() {
  }

  /**
   * Constructor with all fields.
   */
  public NotificationMessage(UnsignedInteger sequenceNumber, DateTime publishTime, ExtensionObject[] notificationData) {
    // Values are stored as passed, null included; nothing is checked.
    this.f_sequenceNumber = sequenceNumber;
    this.f_publishTime = publishTime;
    this.f_notificationData = notificationData;
  }

  public UnsignedInteger getSequenceNumber() {
    return f_sequenceNumber;
  }

  /**
   * Sets the value of the sequenceNumber field.
   */
  public void setSequenceNumber(UnsignedInteger value) {
    f_sequenceNumber = value;
  }

  public DateTime getPublishTime() {
    return f_publishTime;
  }

  /**
   * Sets the value of the publishTime field.
   */
  public void setPublishTime(DateTime value) {
    f_publishTime = value;
  }

  public ExtensionObject[] getNotificationData() {
    return f_notificationData;
  }

  /**
   * Sets the value of the notificationData field.
   */
  public void setNotificationData(ExtensionObject[] value) {
    f_notificationData = value;
  }

  @Override
  public NotificationMessage clone() {
    NotificationMessage result = (NotificationMessage) super.clone();
    // super.clone copies only references, so each field is then reassigned to the result of
    // StructureUtils.clone on the original's value.
    result.f_sequenceNumber = (UnsignedInteger) StructureUtils.clone(f_sequenceNumber);
    result.f_publishTime = (DateTime) StructureUtils.clone(f_publishTime);
    result.f_notificationData = (ExtensionObject[]) StructureUtils.clone(f_notificationData);
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    // Exact class check: an instance of a subclass never equals a plain NotificationMessage, which
    // keeps equality symmetric.
    if (getClass() != obj.getClass()) {
      return false;
    }
    NotificationMessage other = (NotificationMessage) obj;
    {
      // Fields are compared in specification order, and the first mismatch returns false; the
      // array field goes through the same scalarOrArrayEquals helper as the scalars.
      if (!StructureUtils.scalarOrArrayEquals(getSequenceNumber(), other.getSequenceNumber())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getPublishTime(), other.getPublishTime())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getNotificationData(), other.getNotificationData())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same three values that equals compares, in the same order.
    return StructureUtils.hashCode(getSequenceNumber(), getPublishTime(), getNotificationData());
  }

  @Override
  public void clear() {
    super.clear();
    // The three fields go back to null, as after the no-argument constructor.
    f_sequenceNumber = null;
    f_publishTime = null;
    f_notificationData = null;
  }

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

  @Deprecated
  @Override
  public ExpandedNodeId getTypeId() {
    return ID;
  }

  @Override
  public Map<FieldSpecification, Object> toFieldsMap() {
    // LinkedHashMap keeps insertion order, so iteration yields SequenceNumber, PublishTime, then
    // NotificationData. The values are the current field objects, and they may be null. The
    // returned map is a read-only wrapper.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.SequenceNumber, getSequenceNumber());
    result.put(Fields.PublishTime, getPublishTime());
    result.put(Fields.NotificationData, getNotificationData());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link NotificationMessage}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Enum equals is identity, so only these three constants match; any other FieldSpecification,
    // even one with the same name from another type, falls through to the throw.
    if (Fields.SequenceNumber.equals(field)) {
      return getSequenceNumber();
    }
    if (Fields.PublishTime.equals(field)) {
      return getPublishTime();
    }
    if (Fields.NotificationData.equals(field)) {
      return getNotificationData();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.SequenceNumber.equals(field)) {
      // The cast runs before the assignment, so a value of the wrong type throws
      // ClassCastException and leaves the field unchanged; null passes the cast and clears the
      // field.
      setSequenceNumber((UnsignedInteger) value);
      return;
    }
    if (Fields.PublishTime.equals(field)) {
      setPublishTime((DateTime) value);
      return;
    }
    if (Fields.NotificationData.equals(field)) {
      setNotificationData((ExtensionObject[]) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public NotificationMessage.Builder toBuilder() {
    // The new builder receives StructureUtils.clone results rather than this message's own field
    // values.
    NotificationMessage.Builder builder = builder();
    builder.setSequenceNumber((UnsignedInteger) StructureUtils.clone(getSequenceNumber()));
    builder.setPublishTime((DateTime) StructureUtils.clone(getPublishTime()));
    builder.setNotificationData((ExtensionObject[]) StructureUtils.clone(getNotificationData()));
    return builder;
  }

  /**
   * A builder for {@link NotificationMessage}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * The builder keeps its own three values, each null until set.
     */
    private UnsignedInteger f_sequenceNumber;

    private DateTime f_publishTime;

    private ExtensionObject[] f_notificationData;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public UnsignedInteger getSequenceNumber() {
      return f_sequenceNumber;
    }

    /**
     * Sets the value of the sequenceNumber field.
     */
    public NotificationMessage.Builder setSequenceNumber(UnsignedInteger value) {
      // Setters return this so calls can be chained.
      f_sequenceNumber = value;
      return this;
    }

    public DateTime getPublishTime() {
      return f_publishTime;
    }

    /**
     * Sets the value of the publishTime field.
     */
    public NotificationMessage.Builder setPublishTime(DateTime value) {
      f_publishTime = value;
      return this;
    }

    public ExtensionObject[] getNotificationData() {
      return f_notificationData;
    }

    /**
     * Sets the value of the notificationData field.
     */
    public NotificationMessage.Builder setNotificationData(ExtensionObject[] value) {
      f_notificationData = value;
      return this;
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
      NotificationMessage.Builder other = (NotificationMessage.Builder) obj;
      {
        // Builders compare the same three values as the message, in the same order.
        if (!StructureUtils.scalarOrArrayEquals(getSequenceNumber(), other.getSequenceNumber())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getPublishTime(), other.getPublishTime())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getNotificationData(), other.getNotificationData())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getSequenceNumber(), getPublishTime(), getNotificationData());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.SequenceNumber.equals(field)) {
        return getSequenceNumber();
      }
      if (Fields.PublishTime.equals(field)) {
        return getPublishTime();
      }
      if (Fields.NotificationData.equals(field)) {
        return getNotificationData();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public NotificationMessage.Builder set(FieldSpecification field, Object value) {
      // Unlike the message's set, each branch returns this for chaining; unknown fields still
      // throw.
      if (Fields.SequenceNumber.equals(field)) {
        setSequenceNumber((UnsignedInteger) value);
        return this;
      }
      if (Fields.PublishTime.equals(field)) {
        setPublishTime((DateTime) value);
        return this;
      }
      if (Fields.NotificationData.equals(field)) {
        setNotificationData((ExtensionObject[]) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public NotificationMessage.Builder clear() {
      super.clear();
      // Resets all three values so the builder can be reused for another message.
      f_sequenceNumber = null;
      f_publishTime = null;
      f_notificationData = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of NotificationMessage.
     */
    public NotificationMessage build() {
      // Passes the current values straight to the all-fields constructor without copying, so the
      // built message and this builder hold the same array reference. The builder stays usable
      // afterwards. Example: calling build after only setSequenceNumber yields a message whose
      // publishTime and notificationData are null.
      return new NotificationMessage(
        f_sequenceNumber, f_publishTime, f_notificationData
      );
    }
  }
}

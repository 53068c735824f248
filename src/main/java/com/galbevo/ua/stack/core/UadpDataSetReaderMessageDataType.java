/*
 * Describes a structured data type with nine scalar fields, usable either as a mutable object or
 * through a Builder. The static initializer assembles SPECIFICATION from the Fields constants and
 * registers it for this class. Generic code can then look the type up by class and create builders
 * through the supplier the specification holds. Values are read and written either through typed
 * accessors or through get and set keyed by a Fields constant. equals, hashCode, toFieldsMap and
 * clear all walk the same nine fields in declaration order, and values move from Builder to object
 * through build and back through toBuilder.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * UadpDataSetReaderMessageDataType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15653")
public class UadpDataSetReaderMessageDataType extends DataSetReaderMessageDataType {
  /**
   * The four deprecated constants come from the same UaIds entries that the static initializer
   * hands to the specification builder, so the deprecated getters below and SPECIFICATION report
   * the same identifiers.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.UadpDataSetReaderMessageDataType_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.UadpDataSetReaderMessageDataType_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.UadpDataSetReaderMessageDataType_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.UadpDataSetReaderMessageDataType.asExpandedNodeId();

  /**
   * The specification for the {@link UadpDataSetReaderMessageDataType}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Fields are added in the same order as the Fields enum, the all-fields constructor's
    // parameters and the puts in toFieldsMap, so adding or moving a field means changing all of
    // these together.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.GroupVersion);
    builder.addField(Fields.NetworkMessageNumber);
    builder.addField(Fields.DataSetOffset);
    builder.addField(Fields.DataSetClassId);
    builder.addField(Fields.NetworkMessageContentMask);
    builder.addField(Fields.DataSetMessageContentMask);
    builder.addField(Fields.PublishingInterval);
    builder.addField(Fields.ReceiveOffset);
    builder.addField(Fields.ProcessingOffset);
    // The encoding ids and type id set here are the same UaIds values behind BINARY, XML, JSON and
    // ID.
    builder.setBinaryEncodeId(UaIds.UadpDataSetReaderMessageDataType_DefaultBinary);
    builder.setXmlEncodeId(UaIds.UadpDataSetReaderMessageDataType_DefaultXml);
    builder.setJsonEncodeId(UaIds.UadpDataSetReaderMessageDataType_DefaultJson);
    builder.setTypeId(UaIds.UadpDataSetReaderMessageDataType);
    // Lists DataSetReaderMessageDataType, the class this one extends, ahead of Structure.
    builder.addSuperTypeId(UaIds.DataSetReaderMessageDataType);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("UadpDataSetReaderMessageDataType");
    builder.setJavaClass(UadpDataSetReaderMessageDataType.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Builder::new can reach the protected Builder constructor because the reference is made
    // inside the enclosing class; each call of this supplier yields an empty builder with every
    // field null.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Registration runs only after build has produced SPECIFICATION, so the mapping receives the
    // finished value; it happens once, when this class is first initialized.
    InternalUaDataTypeSpecificationMappings.put(UadpDataSetReaderMessageDataType.class, SPECIFICATION);
  }

  /**
   * The fields of the UadpDataSetReaderMessageDataType.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Every constant is a scalar (value rank -1, null array dimensions), not optional, and
     * disallows subtypes. The Java class and the data type id differ in places: GroupVersion is
     * carried as UnsignedInteger for a VersionTime data type, DataSetClassId as java.util.UUID for
     * Guid, and the three Duration fields as Double.
     */
    GroupVersion("GroupVersion", UnsignedInteger.class, false, UaIds.VersionTime, -1, null, false),
    NetworkMessageNumber("NetworkMessageNumber", UnsignedShort.class, false, UaIds.UInt16, -1, null, false),
    DataSetOffset("DataSetOffset", UnsignedShort.class, false, UaIds.UInt16, -1, null, false),
    DataSetClassId("DataSetClassId", UUID.class, false, UaIds.Guid, -1, null, false),
    NetworkMessageContentMask("NetworkMessageContentMask", UadpNetworkMessageContentMask.class, false, UaIds.UadpNetworkMessageContentMask, -1, null, false),
    DataSetMessageContentMask("DataSetMessageContentMask", UadpDataSetMessageContentMask.class, false, UaIds.UadpDataSetMessageContentMask, -1, null, false),
    PublishingInterval("PublishingInterval", Double.class, false, UaIds.Duration, -1, null, false),
    ReceiveOffset("ReceiveOffset", Double.class, false, UaIds.Duration, -1, null, false),
    ProcessingOffset("ProcessingOffset", Double.class, false, UaIds.Duration, -1, null, false);

    /**
     * Built once per constant in its constructor; every FieldSpecification override in the enum
     * forwards here.
     */
    private final FieldSpecification delegate;

    /**
     * Copies the seven arguments into a fresh FieldSpecification builder; description and maximum
     * string length are never set, so getDescription and getMaxStringLength return whatever the
     * builder leaves by default.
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

    @Deprecated
    public FieldSpecification getSpecification() {
      // Returns the enum constant itself rather than delegate; both answer alike, since each
      // override forwards to delegate.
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

  /**
   * One field per Fields constant, null until set by the all-fields constructor, a setter,
   * set(...) or a Builder's build.
   */
  private UnsignedInteger f_groupVersion;

  private UnsignedShort f_networkMessageNumber;

  private UnsignedShort f_dataSetOffset;

  private UUID f_dataSetClassId;

  private UadpNetworkMessageContentMask f_networkMessageContentMask;

  private UadpDataSetMessageContentMask f_dataSetMessageContentMask;

  /**
   * The three Duration values are boxed Doubles, so they can hold null, which clear and the
   * default constructor leave in them.
   */
  private Double f_publishingInterval;

  private Double f_receiveOffset;

  private Double f_processingOffset;

  /**
   * Default constructor.
   */
  public UadpDataSetReaderMessageDataType() {
  }

  /**
   * Constructor with all fields.
   */
  public UadpDataSetReaderMessageDataType(UnsignedInteger groupVersion, UnsignedShort networkMessageNumber, UnsignedShort dataSetOffset, UUID dataSetClassId, UadpNetworkMessageContentMask networkMessageContentMask, UadpDataSetMessageContentMask dataSetMessageContentMask, Double publishingInterval, Double receiveOffset, Double processingOffset) {
    // Stores the arguments as given, with no null or range checks, so a null argument leaves that
    // field null.
    this.f_groupVersion = groupVersion;
    this.f_networkMessageNumber = networkMessageNumber;
    this.f_dataSetOffset = dataSetOffset;
    this.f_dataSetClassId = dataSetClassId;
    this.f_networkMessageContentMask = networkMessageContentMask;
    this.f_dataSetMessageContentMask = dataSetMessageContentMask;
    this.f_publishingInterval = publishingInterval;
    this.f_receiveOffset = receiveOffset;
    this.f_processingOffset = processingOffset;
  }

  public UnsignedInteger getGroupVersion() {
    return f_groupVersion;
  }

  /**
   * Sets the value of the groupVersion field.
   */
  public void setGroupVersion(UnsignedInteger value) {
    // Setters accept null; calling set(...) with a null value has the same effect on that one
    // field.
    f_groupVersion = value;
  }

  public UnsignedShort getNetworkMessageNumber() {
    return f_networkMessageNumber;
  }

  /**
   * Sets the value of the networkMessageNumber field.
   */
  public void setNetworkMessageNumber(UnsignedShort value) {
    f_networkMessageNumber = value;
  }

  public UnsignedShort getDataSetOffset() {
    return f_dataSetOffset;
  }

  /**
   * Sets the value of the dataSetOffset field.
   */
  public void setDataSetOffset(UnsignedShort value) {
    f_dataSetOffset = value;
  }

  public UUID getDataSetClassId() {
    return f_dataSetClassId;
  }

  /**
   * Sets the value of the dataSetClassId field.
   */
  public void setDataSetClassId(UUID value) {
    f_dataSetClassId = value;
  }

  public UadpNetworkMessageContentMask getNetworkMessageContentMask() {
    return f_networkMessageContentMask;
  }

  /**
   * Sets the value of the networkMessageContentMask field.
   */
  public void setNetworkMessageContentMask(UadpNetworkMessageContentMask value) {
    f_networkMessageContentMask = value;
  }

  public UadpDataSetMessageContentMask getDataSetMessageContentMask() {
    return f_dataSetMessageContentMask;
  }

  /**
   * Sets the value of the dataSetMessageContentMask field.
   */
  public void setDataSetMessageContentMask(UadpDataSetMessageContentMask value) {
    f_dataSetMessageContentMask = value;
  }

  public Double getPublishingInterval() {
    return f_publishingInterval;
  }

  /**
   * Sets the value of the publishingInterval field.
   */
  public void setPublishingInterval(Double value) {
    f_publishingInterval = value;
  }

  public Double getReceiveOffset() {
    return f_receiveOffset;
  }

  /**
   * Sets the value of the receiveOffset field.
   */
  public void setReceiveOffset(Double value) {
    f_receiveOffset = value;
  }

  public Double getProcessingOffset() {
    return f_processingOffset;
  }

  /**
   * Sets the value of the processingOffset field.
   */
  public void setProcessingOffset(Double value) {
    f_processingOffset = value;
  }

  @Override
  public UadpDataSetReaderMessageDataType clone() {
    // super.clone copies the references; each following line replaces one with
    // StructureUtils.clone of this object's value, cast back to the field's type.
    UadpDataSetReaderMessageDataType result = (UadpDataSetReaderMessageDataType) super.clone();
    result.f_groupVersion = (UnsignedInteger) StructureUtils.clone(f_groupVersion);
    result.f_networkMessageNumber = (UnsignedShort) StructureUtils.clone(f_networkMessageNumber);
    result.f_dataSetOffset = (UnsignedShort) StructureUtils.clone(f_dataSetOffset);
    result.f_dataSetClassId = (UUID) StructureUtils.clone(f_dataSetClassId);
    result.f_networkMessageContentMask = (UadpNetworkMessageContentMask) StructureUtils.clone(f_networkMessageContentMask);
    result.f_dataSetMessageContentMask = (UadpDataSetMessageContentMask) StructureUtils.clone(f_dataSetMessageContentMask);
    result.f_publishingInterval = (Double) StructureUtils.clone(f_publishingInterval);
    result.f_receiveOffset = (Double) StructureUtils.clone(f_receiveOffset);
    result.f_processingOffset = (Double) StructureUtils.clone(f_processingOffset);
    return result;
  }

  /**
   * Two objects are equal only if they have the same runtime class and all nine fields declared
   * here match under StructureUtils.scalarOrArrayEquals, checked in specification order and
   * stopping at the first mismatch.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass is never equal to an
    // instance of this class, even with identical field values.
    if (getClass() != obj.getClass()) {
      return false;
    }
    UadpDataSetReaderMessageDataType other = (UadpDataSetReaderMessageDataType) obj;
    {
      if (!StructureUtils.scalarOrArrayEquals(getGroupVersion(), other.getGroupVersion())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getNetworkMessageNumber(), other.getNetworkMessageNumber())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getDataSetOffset(), other.getDataSetOffset())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getDataSetClassId(), other.getDataSetClassId())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getNetworkMessageContentMask(), other.getNetworkMessageContentMask())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getDataSetMessageContentMask(), other.getDataSetMessageContentMask())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getPublishingInterval(), other.getPublishingInterval())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getReceiveOffset(), other.getReceiveOffset())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getProcessingOffset(), other.getProcessingOffset())) {
        return false;
      }
    }
    return true;
  }

  /**
   * Hashes the same nine values that equals compares, in the same order, so objects equal under
   * equals get the same hash code.
   */
  @Override
  public int hashCode() {
    return StructureUtils.hashCode(getGroupVersion(), getNetworkMessageNumber(), getDataSetOffset(), getDataSetClassId(), getNetworkMessageContentMask(), getDataSetMessageContentMask(), getPublishingInterval(), getReceiveOffset(), getProcessingOffset());
  }

  /**
   * Calls the parent's clear first, then resets each of the nine fields declared here to null.
   */
  @Override
  public void clear() {
    super.clear();
    f_groupVersion = null;
    f_networkMessageNumber = null;
    f_dataSetOffset = null;
    f_dataSetClassId = null;
    f_networkMessageContentMask = null;
    f_dataSetMessageContentMask = null;
    f_publishingInterval = null;
    f_receiveOffset = null;
    f_processingOffset = null;
  }

  /**
   * These deprecated overrides return the static constants rather than reading SPECIFICATION,
   * though both hold ids from the same UaIds entries.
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

  @Deprecated
  @Override
  public ExpandedNodeId getTypeId() {
    return ID;
  }

  /**
   * Maps each Fields constant to its current value; LinkedHashMap keeps specification order and
   * stores null values as entries, so the map always has exactly nine keys.
   */
  @Override
  public Map<FieldSpecification, Object> toFieldsMap() {
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.GroupVersion, getGroupVersion());
    result.put(Fields.NetworkMessageNumber, getNetworkMessageNumber());
    result.put(Fields.DataSetOffset, getDataSetOffset());
    result.put(Fields.DataSetClassId, getDataSetClassId());
    result.put(Fields.NetworkMessageContentMask, getNetworkMessageContentMask());
    result.put(Fields.DataSetMessageContentMask, getDataSetMessageContentMask());
    result.put(Fields.PublishingInterval, getPublishingInterval());
    result.put(Fields.ReceiveOffset, getReceiveOffset());
    result.put(Fields.ProcessingOffset, getProcessingOffset());
    // The caller gets a read-only view, so put or remove on it throws
    // UnsupportedOperationException; later setter calls do not change it, because it holds the
    // values captured when it was built.
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link UadpDataSetReaderMessageDataType}.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Matches field against each Fields constant in turn. Enum equality is identity, so any other
   * FieldSpecification is rejected even if its name is the same. For example,
   * get(Fields.DataSetOffset) returns getDataSetOffset(), while a separately built specification
   * named DataSetOffset falls through to the exception.
   */
  @Override
  public Object get(FieldSpecification field) {
    if (Fields.GroupVersion.equals(field)) {
      return getGroupVersion();
    }
    if (Fields.NetworkMessageNumber.equals(field)) {
      return getNetworkMessageNumber();
    }
    if (Fields.DataSetOffset.equals(field)) {
      return getDataSetOffset();
    }
    if (Fields.DataSetClassId.equals(field)) {
      return getDataSetClassId();
    }
    if (Fields.NetworkMessageContentMask.equals(field)) {
      return getNetworkMessageContentMask();
    }
    if (Fields.DataSetMessageContentMask.equals(field)) {
      return getDataSetMessageContentMask();
    }
    if (Fields.PublishingInterval.equals(field)) {
      return getPublishingInterval();
    }
    if (Fields.ReceiveOffset.equals(field)) {
      return getReceiveOffset();
    }
    if (Fields.ProcessingOffset.equals(field)) {
      return getProcessingOffset();
    }
    // Also reached for a null field, since Fields.X.equals(null) is false; the message then reads
    // "Unknown field: null".
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  /**
   * Casts value to the matched field's Java type before calling its setter. A value of the wrong
   * type throws ClassCastException and leaves the field unchanged, while null passes the cast and
   * clears the field. An unmatched field throws IllegalArgumentException without changing
   * anything.
   */
  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.GroupVersion.equals(field)) {
      setGroupVersion((UnsignedInteger) value);
      return;
    }
    if (Fields.NetworkMessageNumber.equals(field)) {
      setNetworkMessageNumber((UnsignedShort) value);
      return;
    }
    if (Fields.DataSetOffset.equals(field)) {
      setDataSetOffset((UnsignedShort) value);
      return;
    }
    if (Fields.DataSetClassId.equals(field)) {
      setDataSetClassId((UUID) value);
      return;
    }
    if (Fields.NetworkMessageContentMask.equals(field)) {
      setNetworkMessageContentMask((UadpNetworkMessageContentMask) value);
      return;
    }
    if (Fields.DataSetMessageContentMask.equals(field)) {
      setDataSetMessageContentMask((UadpDataSetMessageContentMask) value);
      return;
    }
    if (Fields.PublishingInterval.equals(field)) {
      setPublishingInterval((Double) value);
      return;
    }
    if (Fields.ReceiveOffset.equals(field)) {
      setReceiveOffset((Double) value);
      return;
    }
    if (Fields.ProcessingOffset.equals(field)) {
      setProcessingOffset((Double) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  /**
   * Returns a new builder loaded with StructureUtils.clone of each of the nine values declared
   * here; later setter calls on that builder change only the builder's own fields, not this
   * object.
   */
  @Override
  public UadpDataSetReaderMessageDataType.Builder toBuilder() {
    UadpDataSetReaderMessageDataType.Builder builder = builder();
    builder.setGroupVersion((UnsignedInteger) StructureUtils.clone(getGroupVersion()));
    builder.setNetworkMessageNumber((UnsignedShort) StructureUtils.clone(getNetworkMessageNumber()));
    builder.setDataSetOffset((UnsignedShort) StructureUtils.clone(getDataSetOffset()));
    builder.setDataSetClassId((UUID) StructureUtils.clone(getDataSetClassId()));
    builder.setNetworkMessageContentMask((UadpNetworkMessageContentMask) StructureUtils.clone(getNetworkMessageContentMask()));
    builder.setDataSetMessageContentMask((UadpDataSetMessageContentMask) StructureUtils.clone(getDataSetMessageContentMask()));
    builder.setPublishingInterval((Double) StructureUtils.clone(getPublishingInterval()));
    builder.setReceiveOffset((Double) StructureUtils.clone(getReceiveOffset()));
    builder.setProcessingOffset((Double) StructureUtils.clone(getProcessingOffset()));
    return builder;
  }

  /**
   * A builder for {@link UadpDataSetReaderMessageDataType}.
   */
  public static class Builder extends DataSetReaderMessageDataType.Builder {
    /**
     * Builder state mirrors the instance fields one for one and starts as all null.
     */
    private UnsignedInteger f_groupVersion;

    private UnsignedShort f_networkMessageNumber;

    private UnsignedShort f_dataSetOffset;

    private UUID f_dataSetClassId;

    private UadpNetworkMessageContentMask f_networkMessageContentMask;

    private UadpDataSetMessageContentMask f_dataSetMessageContentMask;

    private Double f_publishingInterval;

    private Double f_receiveOffset;

    private Double f_processingOffset;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public UnsignedInteger getGroupVersion() {
      return f_groupVersion;
    }

    /**
     * Sets the value of the groupVersion field.
     */
    public UadpDataSetReaderMessageDataType.Builder setGroupVersion(UnsignedInteger value) {
      // Each setter stores the value as given, null included, and returns this so calls chain, for
      // example builder().setNetworkMessageNumber(n).setDataSetOffset(o).build().
      f_groupVersion = value;
      return this;
    }

    public UnsignedShort getNetworkMessageNumber() {
      return f_networkMessageNumber;
    }

    /**
     * Sets the value of the networkMessageNumber field.
     */
    public UadpDataSetReaderMessageDataType.Builder setNetworkMessageNumber(UnsignedShort value) {
      f_networkMessageNumber = value;
      return this;
    }

    public UnsignedShort getDataSetOffset() {
      return f_dataSetOffset;
    }

    /**
     * Sets the value of the dataSetOffset field.
     */
    public UadpDataSetReaderMessageDataType.Builder setDataSetOffset(UnsignedShort value) {
      f_dataSetOffset = value;
      return this;
    }

    public UUID getDataSetClassId() {
      return f_dataSetClassId;
    }

    /**
     * Sets the value of the dataSetClassId field.
     */
    public UadpDataSetReaderMessageDataType.Builder setDataSetClassId(UUID value) {
      f_dataSetClassId = value;
      return this;
    }

    public UadpNetworkMessageContentMask getNetworkMessageContentMask() {
      return f_networkMessageContentMask;
    }

    /**
     * Sets the value of the networkMessageContentMask field.
     */
    public UadpDataSetReaderMessageDataType.Builder setNetworkMessageContentMask(UadpNetworkMessageContentMask value) {
      f_networkMessageContentMask = value;
      return this;
    }

    public UadpDataSetMessageContentMask getDataSetMessageContentMask() {
      return f_dataSetMessageContentMask;
    }

    /**
     * Sets the value of the dataSetMessageContentMask field.
     */
    public UadpDataSetReaderMessageDataType.Builder setDataSetMessageContentMask(UadpDataSetMessageContentMask value) {
      f_dataSetMessageContentMask = value;
      return this;
    }

    public Double getPublishingInterval() {
      return f_publishingInterval;
    }

    /**
     * Sets the value of the publishingInterval field.
     */
    public UadpDataSetReaderMessageDataType.Builder setPublishingInterval(Double value) {
      f_publishingInterval = value;
      return this;
    }

    public Double getReceiveOffset() {
      return f_receiveOffset;
    }

    /**
     * Sets the value of the receiveOffset field.
     */
    public UadpDataSetReaderMessageDataType.Builder setReceiveOffset(Double value) {
      f_receiveOffset = value;
      return this;
    }

    public Double getProcessingOffset() {
      return f_processingOffset;
    }

    /**
     * Sets the value of the processingOffset field.
     */
    public UadpDataSetReaderMessageDataType.Builder setProcessingOffset(Double value) {
      f_processingOffset = value;
      return this;
    }

    /**
     * Compares builders by their current nine values, the same way the object's equals does. Two
     * separate builders holding equal values are equal, and a builder is never equal to a built
     * object because their classes differ.
     */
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
      UadpDataSetReaderMessageDataType.Builder other = (UadpDataSetReaderMessageDataType.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getGroupVersion(), other.getGroupVersion())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getNetworkMessageNumber(), other.getNetworkMessageNumber())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getDataSetOffset(), other.getDataSetOffset())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getDataSetClassId(), other.getDataSetClassId())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getNetworkMessageContentMask(), other.getNetworkMessageContentMask())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getDataSetMessageContentMask(), other.getDataSetMessageContentMask())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getPublishingInterval(), other.getPublishingInterval())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getReceiveOffset(), other.getReceiveOffset())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getProcessingOffset(), other.getProcessingOffset())) {
          return false;
        }
      }
      return true;
    }

    /**
     * Hashes the same values equals compares, so equal builders hash alike. The hash changes
     * whenever a setter changes a value, so a builder kept as a hash key must not be modified
     * while stored.
     */
    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getGroupVersion(), getNetworkMessageNumber(), getDataSetOffset(), getDataSetClassId(), getNetworkMessageContentMask(), getDataSetMessageContentMask(), getPublishingInterval(), getReceiveOffset(), getProcessingOffset());
    }

    /**
     * Same lookup as the object's get, including the IllegalArgumentException for unmatched or
     * null fields, but reads the builder's pending values.
     */
    @Override
    public Object get(FieldSpecification field) {
      if (Fields.GroupVersion.equals(field)) {
        return getGroupVersion();
      }
      if (Fields.NetworkMessageNumber.equals(field)) {
        return getNetworkMessageNumber();
      }
      if (Fields.DataSetOffset.equals(field)) {
        return getDataSetOffset();
      }
      if (Fields.DataSetClassId.equals(field)) {
        return getDataSetClassId();
      }
      if (Fields.NetworkMessageContentMask.equals(field)) {
        return getNetworkMessageContentMask();
      }
      if (Fields.DataSetMessageContentMask.equals(field)) {
        return getDataSetMessageContentMask();
      }
      if (Fields.PublishingInterval.equals(field)) {
        return getPublishingInterval();
      }
      if (Fields.ReceiveOffset.equals(field)) {
        return getReceiveOffset();
      }
      if (Fields.ProcessingOffset.equals(field)) {
        return getProcessingOffset();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Same dispatch as the object's set, with the same ClassCastException and
     * IllegalArgumentException cases, but returns this for chaining.
     */
    @Override
    public UadpDataSetReaderMessageDataType.Builder set(FieldSpecification field, Object value) {
      if (Fields.GroupVersion.equals(field)) {
        setGroupVersion((UnsignedInteger) value);
        return this;
      }
      if (Fields.NetworkMessageNumber.equals(field)) {
        setNetworkMessageNumber((UnsignedShort) value);
        return this;
      }
      if (Fields.DataSetOffset.equals(field)) {
        setDataSetOffset((UnsignedShort) value);
        return this;
      }
      if (Fields.DataSetClassId.equals(field)) {
        setDataSetClassId((UUID) value);
        return this;
      }
      if (Fields.NetworkMessageContentMask.equals(field)) {
        setNetworkMessageContentMask((UadpNetworkMessageContentMask) value);
        return this;
      }
      if (Fields.DataSetMessageContentMask.equals(field)) {
        setDataSetMessageContentMask((UadpDataSetMessageContentMask) value);
        return this;
      }
      if (Fields.PublishingInterval.equals(field)) {
        setPublishingInterval((Double) value);
        return this;
      }
      if (Fields.ReceiveOffset.equals(field)) {
        setReceiveOffset((Double) value);
        return this;
      }
      if (Fields.ProcessingOffset.equals(field)) {
        setProcessingOffset((Double) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Resets the parent builder's state first, then every value held here, and returns this so the
     * builder can be refilled and built again.
     */
    public UadpDataSetReaderMessageDataType.Builder clear() {
      super.clear();
      f_groupVersion = null;
      f_networkMessageNumber = null;
      f_dataSetOffset = null;
      f_dataSetClassId = null;
      f_networkMessageContentMask = null;
      f_dataSetMessageContentMask = null;
      f_publishingInterval = null;
      f_receiveOffset = null;
      f_processingOffset = null;
      return this;
    }

    /**
     * Returns the outer SPECIFICATION, so a builder and the objects it builds describe themselves
     * with the same specification.
     */
    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of UadpDataSetReaderMessageDataType.
     */
    public UadpDataSetReaderMessageDataType build() {
      // Passes the nine pending values to the all-fields constructor in its parameter order,
      // without cloning them. The builder keeps its values, so building twice gives two equal
      // objects whose fields refer to the same value objects.
      return new UadpDataSetReaderMessageDataType(
        f_groupVersion, f_networkMessageNumber, f_dataSetOffset, f_dataSetClassId, f_networkMessageContentMask, f_dataSetMessageContentMask, f_publishingInterval, f_receiveOffset, f_processingOffset
      );
    }
  }
}

/*
 * Holds the five UADP writer-group settings as a mutable structure with a matching builder: group
 * version, data set ordering, network message content mask, sampling offset and publishing
 * offsets. The static block turns the Fields enum into a StructureSpecification and registers it.
 * That specification, toFieldsMap, equals, hashCode and the get/set dispatch all walk the same
 * five fields in the same order. Generic code reads and writes values through get and set keyed by
 * Fields constants, and moves between instance and Builder with toBuilder and build.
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
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * UadpWriterGroupMessageDataType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15645")
public class UadpWriterGroupMessageDataType extends WriterGroupMessageDataType {
  /**
   * These deprecated constants are what the deprecated getters below return, while the
   * specification takes the same ids from UaIds directly.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.UadpWriterGroupMessageDataType_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.UadpWriterGroupMessageDataType_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.UadpWriterGroupMessageDataType_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.UadpWriterGroupMessageDataType.asExpandedNodeId();

  /**
   * The specification for the {@link UadpWriterGroupMessageDataType}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // The order of these addField calls is the field order the specification records, matching the
    // order used by toFieldsMap and hashCode.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.GroupVersion);
    builder.addField(Fields.DataSetOrdering);
    builder.addField(Fields.NetworkMessageContentMask);
    builder.addField(Fields.SamplingOffset);
    builder.addField(Fields.PublishingOffset);
    builder.setBinaryEncodeId(UaIds.UadpWriterGroupMessageDataType_DefaultBinary);
    builder.setXmlEncodeId(UaIds.UadpWriterGroupMessageDataType_DefaultXml);
    builder.setJsonEncodeId(UaIds.UadpWriterGroupMessageDataType_DefaultJson);
    builder.setTypeId(UaIds.UadpWriterGroupMessageDataType);
    // Lists both the direct parent type and Structure as super types.
    builder.addSuperTypeId(UaIds.WriterGroupMessageDataType);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("UadpWriterGroupMessageDataType");
    builder.setJavaClass(UadpWriterGroupMessageDataType.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Builder::new compiles here despite the protected constructor because this static block
    // belongs to the enclosing class.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    InternalUaDataTypeSpecificationMappings.put(UadpWriterGroupMessageDataType.class, SPECIFICATION);
  }

  /**
   * The fields of the UadpWriterGroupMessageDataType.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * GroupVersion is a UInt32 value typed as VersionTime. Value rank -1 marks a scalar, as it
     * does for the next three fields.
     */
    GroupVersion("GroupVersion", UnsignedInteger.class, false, UaIds.VersionTime, -1, null, false),
    DataSetOrdering("DataSetOrdering", DataSetOrderingType.class, false, UaIds.DataSetOrderingType, -1, null, false),
    NetworkMessageContentMask("NetworkMessageContentMask", UadpNetworkMessageContentMask.class, false, UaIds.UadpNetworkMessageContentMask, -1, null, false),
    SamplingOffset("SamplingOffset", Double.class, false, UaIds.Duration, -1, null, false),
    /**
     * PublishingOffset is the only array field: value rank 1 with one dimension of length 0,
     * meaning no fixed length, and Double[] as its Java class.
     */
    PublishingOffset("PublishingOffset", Double[].class, false, UaIds.Duration, 1, UaArrayDimensions.valueOf(new long[]{0L}), false);

    private final FieldSpecification delegate;

    /**
     * Copies the arguments into a FieldSpecification builder. No description or max string length
     * is set here, so those getters return whatever the built delegate defaults to.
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
      // Returns the constant itself, since the enum already implements FieldSpecification.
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
   * Instance fields mirror Fields one to one. Any of them may be null, and clear() resets all five
   * to null.
   */
  private UnsignedInteger f_groupVersion;

  private DataSetOrderingType f_dataSetOrdering;

  private UadpNetworkMessageContentMask f_networkMessageContentMask;

  /**
   * SamplingOffset and each PublishingOffset entry are Duration values held as Double.
   */
  private Double f_samplingOffset;

  private Double[] f_publishingOffset;

  /**
   * Default constructor.
   */
  public UadpWriterGroupMessageDataType() {
  }

  /**
   * Constructor with all fields.
   */
  public UadpWriterGroupMessageDataType(UnsignedInteger groupVersion, DataSetOrderingType dataSetOrdering, UadpNetworkMessageContentMask networkMessageContentMask, Double samplingOffset, Double[] publishingOffset) {
    // Stores every argument as given, including the array reference, so the caller and this object
    // share the same PublishingOffset array.
    this.f_groupVersion = groupVersion;
    this.f_dataSetOrdering = dataSetOrdering;
    this.f_networkMessageContentMask = networkMessageContentMask;
    this.f_samplingOffset = samplingOffset;
    this.f_publishingOffset = publishingOffset;
  }

  public UnsignedInteger getGroupVersion() {
    return f_groupVersion;
  }

  /**
   * Sets the value of the groupVersion field.
   */
  public void setGroupVersion(UnsignedInteger value) {
    f_groupVersion = value;
  }

  public DataSetOrderingType getDataSetOrdering() {
    return f_dataSetOrdering;
  }

  /**
   * Sets the value of the dataSetOrdering field.
   */
  public void setDataSetOrdering(DataSetOrderingType value) {
    f_dataSetOrdering = value;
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

  public Double getSamplingOffset() {
    return f_samplingOffset;
  }

  /**
   * Sets the value of the samplingOffset field.
   */
  public void setSamplingOffset(Double value) {
    f_samplingOffset = value;
  }

  public Double[] getPublishingOffset() {
    return f_publishingOffset;
  }

  /**
   * Sets the value of the publishingOffset field.
   */
  public void setPublishingOffset(Double[] value) {
    f_publishingOffset = value;
  }

  @Override
  public UadpWriterGroupMessageDataType clone() {
    // super.clone makes the shallow copy. Each field is then replaced by StructureUtils.clone of
    // its value, so the copy keeps none of this object's references wherever that helper makes
    // copies.
    UadpWriterGroupMessageDataType result = (UadpWriterGroupMessageDataType) super.clone();
    result.f_groupVersion = (UnsignedInteger) StructureUtils.clone(f_groupVersion);
    result.f_dataSetOrdering = (DataSetOrderingType) StructureUtils.clone(f_dataSetOrdering);
    result.f_networkMessageContentMask = (UadpNetworkMessageContentMask) StructureUtils.clone(f_networkMessageContentMask);
    result.f_samplingOffset = (Double) StructureUtils.clone(f_samplingOffset);
    result.f_publishingOffset = (Double[]) StructureUtils.clone(f_publishingOffset);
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
    // Comparing classes means an instance never equals an instance of a subclass, even with the
    // same field values.
    if (getClass() != obj.getClass()) {
      return false;
    }
    UadpWriterGroupMessageDataType other = (UadpWriterGroupMessageDataType) obj;
    {
      // scalarOrArrayEquals covers both the scalars and the PublishingOffset array with one call.
      // Only these five fields take part in the comparison.
      if (!StructureUtils.scalarOrArrayEquals(getGroupVersion(), other.getGroupVersion())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getDataSetOrdering(), other.getDataSetOrdering())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getNetworkMessageContentMask(), other.getNetworkMessageContentMask())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getSamplingOffset(), other.getSamplingOffset())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getPublishingOffset(), other.getPublishingOffset())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same five values that equals compares, in the same order, so equal objects get
    // equal hash codes.
    return StructureUtils.hashCode(getGroupVersion(), getDataSetOrdering(), getNetworkMessageContentMask(), getSamplingOffset(), getPublishingOffset());
  }

  @Override
  public void clear() {
    // Resets inherited state first, then this type's five fields.
    super.clear();
    f_groupVersion = null;
    f_dataSetOrdering = null;
    f_networkMessageContentMask = null;
    f_samplingOffset = null;
    f_publishingOffset = null;
  }

  /**
   * Deprecated accessors returning the deprecated node id constants declared above.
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

  @Override
  public Map<FieldSpecification, Object> toFieldsMap() {
    // LinkedHashMap keeps the Fields declaration order for callers that iterate the result. Null
    // values are kept, and the unmodifiable wrapper makes the returned map read-only.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.GroupVersion, getGroupVersion());
    result.put(Fields.DataSetOrdering, getDataSetOrdering());
    result.put(Fields.NetworkMessageContentMask, getNetworkMessageContentMask());
    result.put(Fields.SamplingOffset, getSamplingOffset());
    result.put(Fields.PublishingOffset, getPublishingOffset());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link UadpWriterGroupMessageDataType}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Matches the key against each Fields constant with equals, so a null or foreign
    // FieldSpecification falls through to the IllegalArgumentException.
    if (Fields.GroupVersion.equals(field)) {
      return getGroupVersion();
    }
    if (Fields.DataSetOrdering.equals(field)) {
      return getDataSetOrdering();
    }
    if (Fields.NetworkMessageContentMask.equals(field)) {
      return getNetworkMessageContentMask();
    }
    if (Fields.SamplingOffset.equals(field)) {
      return getSamplingOffset();
    }
    if (Fields.PublishingOffset.equals(field)) {
      return getPublishingOffset();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    // Each branch casts value to the field's Java class, so a value of the wrong type throws
    // ClassCastException before anything is stored. Null passes the cast and empties the field.
    if (Fields.GroupVersion.equals(field)) {
      setGroupVersion((UnsignedInteger) value);
      return;
    }
    if (Fields.DataSetOrdering.equals(field)) {
      setDataSetOrdering((DataSetOrderingType) value);
      return;
    }
    if (Fields.NetworkMessageContentMask.equals(field)) {
      setNetworkMessageContentMask((UadpNetworkMessageContentMask) value);
      return;
    }
    if (Fields.SamplingOffset.equals(field)) {
      setSamplingOffset((Double) value);
      return;
    }
    if (Fields.PublishingOffset.equals(field)) {
      setPublishingOffset((Double[]) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public UadpWriterGroupMessageDataType.Builder toBuilder() {
    // Fills a new builder with StructureUtils.clone of each value, the same step clone() uses, so
    // edits made through the builder start from copies rather than this object's references.
    UadpWriterGroupMessageDataType.Builder builder = builder();
    builder.setGroupVersion((UnsignedInteger) StructureUtils.clone(getGroupVersion()));
    builder.setDataSetOrdering((DataSetOrderingType) StructureUtils.clone(getDataSetOrdering()));
    builder.setNetworkMessageContentMask((UadpNetworkMessageContentMask) StructureUtils.clone(getNetworkMessageContentMask()));
    builder.setSamplingOffset((Double) StructureUtils.clone(getSamplingOffset()));
    builder.setPublishingOffset((Double[]) StructureUtils.clone(getPublishingOffset()));
    return builder;
  }

  /**
   * A builder for {@link UadpWriterGroupMessageDataType}.
   */
  public static class Builder extends WriterGroupMessageDataType.Builder {
    /**
     * Builder fields mirror the instance fields and start out null.
     */
    private UnsignedInteger f_groupVersion;

    private DataSetOrderingType f_dataSetOrdering;

    private UadpNetworkMessageContentMask f_networkMessageContentMask;

    private Double f_samplingOffset;

    private Double[] f_publishingOffset;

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
    public UadpWriterGroupMessageDataType.Builder setGroupVersion(UnsignedInteger value) {
      // Each setter returns the builder so calls chain, e.g.
      // builder().setGroupVersion(v).setSamplingOffset(d).build().
      f_groupVersion = value;
      return this;
    }

    public DataSetOrderingType getDataSetOrdering() {
      return f_dataSetOrdering;
    }

    /**
     * Sets the value of the dataSetOrdering field.
     */
    public UadpWriterGroupMessageDataType.Builder setDataSetOrdering(DataSetOrderingType value) {
      f_dataSetOrdering = value;
      return this;
    }

    public UadpNetworkMessageContentMask getNetworkMessageContentMask() {
      return f_networkMessageContentMask;
    }

    /**
     * Sets the value of the networkMessageContentMask field.
     */
    public UadpWriterGroupMessageDataType.Builder setNetworkMessageContentMask(UadpNetworkMessageContentMask value) {
      f_networkMessageContentMask = value;
      return this;
    }

    public Double getSamplingOffset() {
      return f_samplingOffset;
    }

    /**
     * Sets the value of the samplingOffset field.
     */
    public UadpWriterGroupMessageDataType.Builder setSamplingOffset(Double value) {
      f_samplingOffset = value;
      return this;
    }

    public Double[] getPublishingOffset() {
      return f_publishingOffset;
    }

    /**
     * Sets the value of the publishingOffset field.
     */
    public UadpWriterGroupMessageDataType.Builder setPublishingOffset(Double[] value) {
      f_publishingOffset = value;
      return this;
    }

    /**
     * Compares builders field by field exactly as the structure's equals does, so two builders
     * with equal staged values are equal.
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
      UadpWriterGroupMessageDataType.Builder other = (UadpWriterGroupMessageDataType.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getGroupVersion(), other.getGroupVersion())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getDataSetOrdering(), other.getDataSetOrdering())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getNetworkMessageContentMask(), other.getNetworkMessageContentMask())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getSamplingOffset(), other.getSamplingOffset())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getPublishingOffset(), other.getPublishingOffset())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getGroupVersion(), getDataSetOrdering(), getNetworkMessageContentMask(), getSamplingOffset(), getPublishingOffset());
    }

    /**
     * Same dispatch as the structure's get, over the staged values.
     */
    @Override
    public Object get(FieldSpecification field) {
      if (Fields.GroupVersion.equals(field)) {
        return getGroupVersion();
      }
      if (Fields.DataSetOrdering.equals(field)) {
        return getDataSetOrdering();
      }
      if (Fields.NetworkMessageContentMask.equals(field)) {
        return getNetworkMessageContentMask();
      }
      if (Fields.SamplingOffset.equals(field)) {
        return getSamplingOffset();
      }
      if (Fields.PublishingOffset.equals(field)) {
        return getPublishingOffset();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Same casts and IllegalArgumentException as the structure's set, but returns the builder for
     * chaining.
     */
    @Override
    public UadpWriterGroupMessageDataType.Builder set(FieldSpecification field, Object value) {
      if (Fields.GroupVersion.equals(field)) {
        setGroupVersion((UnsignedInteger) value);
        return this;
      }
      if (Fields.DataSetOrdering.equals(field)) {
        setDataSetOrdering((DataSetOrderingType) value);
        return this;
      }
      if (Fields.NetworkMessageContentMask.equals(field)) {
        setNetworkMessageContentMask((UadpNetworkMessageContentMask) value);
        return this;
      }
      if (Fields.SamplingOffset.equals(field)) {
        setSamplingOffset((Double) value);
        return this;
      }
      if (Fields.PublishingOffset.equals(field)) {
        setPublishingOffset((Double[]) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Clears inherited builder state, then the five staged values, and returns the builder.
     */
    public UadpWriterGroupMessageDataType.Builder clear() {
      super.clear();
      f_groupVersion = null;
      f_dataSetOrdering = null;
      f_networkMessageContentMask = null;
      f_samplingOffset = null;
      f_publishingOffset = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of UadpWriterGroupMessageDataType.
     */
    public UadpWriterGroupMessageDataType build() {
      // Passes the staged values straight to the all-fields constructor without copying, so the
      // built instance shares the PublishingOffset array with the builder and with any later
      // builds from it.
      return new UadpWriterGroupMessageDataType(
        f_groupVersion, f_dataSetOrdering, f_networkMessageContentMask, f_samplingOffset, f_publishingOffset
      );
    }
  }
}

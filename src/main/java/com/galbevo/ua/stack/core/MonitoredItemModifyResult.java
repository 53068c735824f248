/*
 * Holds the outcome of modifying one monitored item as four nullable fields: a StatusCode, a
 * Double revised sampling interval, an UnsignedInteger revised queue size and a filter result
 * carried as an ExtensionObject. A static block builds SPECIFICATION from the Fields constants in
 * that order and registers it for this class at class initialization; instances and builders
 * return that single object. Generic code reads and writes fields through get, set and toFieldsMap
 * keyed by Fields constants, and typed code through the getters and setters. toBuilder hands
 * cloned values to a Builder, and Builder.build passes its current values to the all-fields
 * constructor.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.ExtensionObject;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * MonitoredItemModifyResult
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=758")
public class MonitoredItemModifyResult extends AbstractStructure {
  /**
   * Deprecated identifiers returned by the getXxxEncodeId and getTypeId overrides. Each converts
   * the same UaIds entry the static block gives SPECIFICATION, so the deprecated getters and the
   * specification name the same nodes.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.MonitoredItemModifyResult_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.MonitoredItemModifyResult_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.MonitoredItemModifyResult_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.MonitoredItemModifyResult.asExpandedNodeId();

  /**
   * The specification for the {@link MonitoredItemModifyResult}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // The addField order is StatusCode, RevisedSamplingInterval, RevisedQueueSize, FilterResult.
    // The all-fields constructor, hashCode, toBuilder and toFieldsMap all repeat this order, so a
    // new field has to be inserted consistently in each of them.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.StatusCode);
    builder.addField(Fields.RevisedSamplingInterval);
    builder.addField(Fields.RevisedQueueSize);
    builder.addField(Fields.FilterResult);
    builder.setBinaryEncodeId(UaIds.MonitoredItemModifyResult_DefaultBinary);
    builder.setXmlEncodeId(UaIds.MonitoredItemModifyResult_DefaultXml);
    builder.setJsonEncodeId(UaIds.MonitoredItemModifyResult_DefaultJson);
    builder.setTypeId(UaIds.MonitoredItemModifyResult);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("MonitoredItemModifyResult");
    builder.setJavaClass(MonitoredItemModifyResult.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Lets code that holds only SPECIFICATION obtain an empty Builder, whose constructor is
    // otherwise protected.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // The class-to-specification mapping is only present once static initialization of this class
    // has run.
    InternalUaDataTypeSpecificationMappings.put(MonitoredItemModifyResult.class, SPECIFICATION);
  }

  /**
   * The fields of the MonitoredItemModifyResult.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * StatusCode.class names the imported StatusCode type, not this enum constant of the same
     * name, because a class literal is resolved as a type. Every constant uses isOptional false,
     * value rank -1, null array dimensions and no subtypes.
     */
    StatusCode("StatusCode", StatusCode.class, false, UaIds.StatusCode, -1, null, false),
    RevisedSamplingInterval("RevisedSamplingInterval", Double.class, false, UaIds.Double, -1, null, false),
    RevisedQueueSize("RevisedQueueSize", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    /**
     * The data type id is the generic Structure node and the Java class is ExtensionObject, so the
     * filter result is held in its wrapped form and nothing in this class unpacks it.
     */
    FilterResult("FilterResult", ExtensionObject.class, false, UaIds.Structure, -1, null, false);

    /**
     * Built once per constant. All FieldSpecification methods of the enum forward to it, letting
     * the constant itself act as the field key.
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

    /**
     * Returns the constant itself, since the enum already implements FieldSpecification.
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
     * Description and max string length are never set in the constructor, so these return the
     * FieldSpecification.Builder defaults.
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
   * Every field is a reference type and may be null. The revised sampling interval is a boxed
   * Double, so its unset state (from the default constructor or clear()) is null rather than 0.0.
   */
  private StatusCode f_statusCode;

  private Double f_revisedSamplingInterval;

  private UnsignedInteger f_revisedQueueSize;

  private ExtensionObject f_filterResult;

  /**
   * Default constructor.
   */
  public MonitoredItemModifyResult() {
  }

  /**
   * Constructor with all fields.
   */
  public MonitoredItemModifyResult(StatusCode statusCode, Double revisedSamplingInterval, UnsignedInteger revisedQueueSize, ExtensionObject filterResult) {
    // Stores the four references as given, with no cloning or checks; null is accepted for each.
    this.f_statusCode = statusCode;
    this.f_revisedSamplingInterval = revisedSamplingInterval;
    this.f_revisedQueueSize = revisedQueueSize;
    this.f_filterResult = filterResult;
  }

  public StatusCode getStatusCode() {
    return f_statusCode;
  }

  /**
   * Sets the value of the statusCode field.
   */
  public void setStatusCode(StatusCode value) {
    f_statusCode = value;
  }

  public Double getRevisedSamplingInterval() {
    return f_revisedSamplingInterval;
  }

  /**
   * Sets the value of the revisedSamplingInterval field.
   */
  public void setRevisedSamplingInterval(Double value) {
    f_revisedSamplingInterval = value;
  }

  public UnsignedInteger getRevisedQueueSize() {
    return f_revisedQueueSize;
  }

  /**
   * Sets the value of the revisedQueueSize field.
   */
  public void setRevisedQueueSize(UnsignedInteger value) {
    f_revisedQueueSize = value;
  }

  public ExtensionObject getFilterResult() {
    return f_filterResult;
  }

  /**
   * Sets the value of the filterResult field.
   */
  public void setFilterResult(ExtensionObject value) {
    f_filterResult = value;
  }

  /**
   * super.clone copies the four references, so each is then replaced with the result of
   * StructureUtils.clone to avoid sharing them with this instance.
   */
  @Override
  public MonitoredItemModifyResult clone() {
    MonitoredItemModifyResult result = (MonitoredItemModifyResult) super.clone();
    result.f_statusCode = (StatusCode) StructureUtils.clone(f_statusCode);
    result.f_revisedSamplingInterval = (Double) StructureUtils.clone(f_revisedSamplingInterval);
    result.f_revisedQueueSize = (UnsignedInteger) StructureUtils.clone(f_revisedQueueSize);
    result.f_filterResult = (ExtensionObject) StructureUtils.clone(f_filterResult);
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
    // Exact class comparison makes an instance of any subclass unequal to this class, whatever its
    // field values.
    if (getClass() != obj.getClass()) {
      return false;
    }
    MonitoredItemModifyResult other = (MonitoredItemModifyResult) obj;
    {
      // Checks stop at the first mismatching field. For two results differing only in
      // FilterResult, all four comparisons run before false is returned.
      if (!StructureUtils.scalarOrArrayEquals(getStatusCode(), other.getStatusCode())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getRevisedSamplingInterval(), other.getRevisedSamplingInterval())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getRevisedQueueSize(), other.getRevisedQueueSize())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getFilterResult(), other.getFilterResult())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same four values that equals compares, in declaration order.
    return StructureUtils.hashCode(getStatusCode(), getRevisedSamplingInterval(), getRevisedQueueSize(), getFilterResult());
  }

  @Override
  public void clear() {
    // Clears inherited state first, then resets all four fields to null so the instance can be
    // refilled.
    super.clear();
    f_statusCode = null;
    f_revisedSamplingInterval = null;
    f_revisedQueueSize = null;
    f_filterResult = null;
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

  /**
   * Always yields four entries in SPECIFICATION order, even when values are null, since
   * LinkedHashMap accepts null values. The view is read-only but holds the live field objects, not
   * clones.
   */
  @Override
  public Map<FieldSpecification, Object> toFieldsMap() {
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.StatusCode, getStatusCode());
    result.put(Fields.RevisedSamplingInterval, getRevisedSamplingInterval());
    result.put(Fields.RevisedQueueSize, getRevisedQueueSize());
    result.put(Fields.FilterResult, getFilterResult());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link MonitoredItemModifyResult}.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Tests the four constants in order; for example, Fields.RevisedQueueSize fails the first two
   * equals checks and returns getRevisedQueueSize() on the third. Anything else, including null,
   * reaches the IllegalArgumentException.
   */
  @Override
  public Object get(FieldSpecification field) {
    if (Fields.StatusCode.equals(field)) {
      return getStatusCode();
    }
    if (Fields.RevisedSamplingInterval.equals(field)) {
      return getRevisedSamplingInterval();
    }
    if (Fields.RevisedQueueSize.equals(field)) {
      return getRevisedQueueSize();
    }
    if (Fields.FilterResult.equals(field)) {
      return getFilterResult();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.StatusCode.equals(field)) {
      setStatusCode((StatusCode) value);
      return;
    }
    if (Fields.RevisedSamplingInterval.equals(field)) {
      setRevisedSamplingInterval((Double) value);
      return;
    }
    if (Fields.RevisedQueueSize.equals(field)) {
      setRevisedQueueSize((UnsignedInteger) value);
      return;
    }
    if (Fields.FilterResult.equals(field)) {
      setFilterResult((ExtensionObject) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  /**
   * Fills a fresh builder with the StructureUtils.clone results of all four values rather than the
   * references held by this instance.
   */
  @Override
  public MonitoredItemModifyResult.Builder toBuilder() {
    MonitoredItemModifyResult.Builder builder = builder();
    builder.setStatusCode((StatusCode) StructureUtils.clone(getStatusCode()));
    builder.setRevisedSamplingInterval((Double) StructureUtils.clone(getRevisedSamplingInterval()));
    builder.setRevisedQueueSize((UnsignedInteger) StructureUtils.clone(getRevisedQueueSize()));
    builder.setFilterResult((ExtensionObject) StructureUtils.clone(getFilterResult()));
    return builder;
  }

  /**
   * A builder for {@link MonitoredItemModifyResult}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * Mirrors the structure's four fields. All start null, and build() does not require any of
     * them to be set.
     */
    private StatusCode f_statusCode;

    private Double f_revisedSamplingInterval;

    private UnsignedInteger f_revisedQueueSize;

    private ExtensionObject f_filterResult;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public StatusCode getStatusCode() {
      return f_statusCode;
    }

    /**
     * Sets the value of the statusCode field.
     */
    public MonitoredItemModifyResult.Builder setStatusCode(StatusCode value) {
      f_statusCode = value;
      return this;
    }

    public Double getRevisedSamplingInterval() {
      return f_revisedSamplingInterval;
    }

    /**
     * Sets the value of the revisedSamplingInterval field.
     */
    public MonitoredItemModifyResult.Builder setRevisedSamplingInterval(Double value) {
      f_revisedSamplingInterval = value;
      return this;
    }

    public UnsignedInteger getRevisedQueueSize() {
      return f_revisedQueueSize;
    }

    /**
     * Sets the value of the revisedQueueSize field.
     */
    public MonitoredItemModifyResult.Builder setRevisedQueueSize(UnsignedInteger value) {
      f_revisedQueueSize = value;
      return this;
    }

    public ExtensionObject getFilterResult() {
      return f_filterResult;
    }

    /**
     * Sets the value of the filterResult field.
     */
    public MonitoredItemModifyResult.Builder setFilterResult(ExtensionObject value) {
      f_filterResult = value;
      return this;
    }

    /**
     * Compares builder state field by field in the same order as the structure's equals, stopping
     * at the first mismatch.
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
      MonitoredItemModifyResult.Builder other = (MonitoredItemModifyResult.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getStatusCode(), other.getStatusCode())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getRevisedSamplingInterval(), other.getRevisedSamplingInterval())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getRevisedQueueSize(), other.getRevisedQueueSize())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getFilterResult(), other.getFilterResult())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getStatusCode(), getRevisedSamplingInterval(), getRevisedQueueSize(), getFilterResult());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.StatusCode.equals(field)) {
        return getStatusCode();
      }
      if (Fields.RevisedSamplingInterval.equals(field)) {
        return getRevisedSamplingInterval();
      }
      if (Fields.RevisedQueueSize.equals(field)) {
        return getRevisedQueueSize();
      }
      if (Fields.FilterResult.equals(field)) {
        return getFilterResult();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Same dispatch and casts as the structure's set, but returns this so calls can be chained. An
     * unknown field throws before anything is stored.
     */
    @Override
    public MonitoredItemModifyResult.Builder set(FieldSpecification field, Object value) {
      if (Fields.StatusCode.equals(field)) {
        setStatusCode((StatusCode) value);
        return this;
      }
      if (Fields.RevisedSamplingInterval.equals(field)) {
        setRevisedSamplingInterval((Double) value);
        return this;
      }
      if (Fields.RevisedQueueSize.equals(field)) {
        setRevisedQueueSize((UnsignedInteger) value);
        return this;
      }
      if (Fields.FilterResult.equals(field)) {
        setFilterResult((ExtensionObject) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Resets inherited state and all four fields, returning this so the builder can be reused in a
     * chain.
     */
    public MonitoredItemModifyResult.Builder clear() {
      super.clear();
      f_statusCode = null;
      f_revisedSamplingInterval = null;
      f_revisedQueueSize = null;
      f_filterResult = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of MonitoredItemModifyResult.
     */
    public MonitoredItemModifyResult build() {
      // Passes the current references straight to the all-fields constructor without cloning. A
      // later setter call on the builder replaces only the builder's reference, not the built
      // instance's.
      return new MonitoredItemModifyResult(
        f_statusCode, f_revisedSamplingInterval, f_revisedQueueSize, f_filterResult
      );
    }
  }
}

/*
 * Holds the outcome of creating one monitored item (a status code, the item id, the revised
 * sampling interval and queue size, and a filter result wrapped in an ExtensionObject) as a
 * mutable structure with a fluent Builder. The static initializer assembles SPECIFICATION from the
 * five Fields constants in declaration order, sets the encoding and type ids, and registers the
 * result with InternalUaDataTypeSpecificationMappings on class initialization. The typed getters
 * and setters, the field-keyed get and set, and toFieldsMap all work on the same five private
 * fields, so a value written one way is read back the other way. toBuilder passes values out
 * through StructureUtils.clone, and Builder.build passes them back into the all-fields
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
 * MonitoredItemCreateResult
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=746")
public class MonitoredItemCreateResult extends AbstractStructure {
  /**
   * Each deprecated constant is built from the same UaIds entry that the static initializer gives
   * SPECIFICATION, so the deprecated getters and specification() carry matching ids.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.MonitoredItemCreateResult_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.MonitoredItemCreateResult_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.MonitoredItemCreateResult_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.MonitoredItemCreateResult.asExpandedNodeId();

  /**
   * The specification for the {@link MonitoredItemCreateResult}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // These calls fix the specification's field order; toFieldsMap, equals, hashCode and the
    // constructor arguments follow the same five-field order, so a new or moved field must be
    // changed in all of them.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.StatusCode);
    builder.addField(Fields.MonitoredItemId);
    builder.addField(Fields.RevisedSamplingInterval);
    builder.addField(Fields.RevisedQueueSize);
    builder.addField(Fields.FilterResult);
    builder.setBinaryEncodeId(UaIds.MonitoredItemCreateResult_DefaultBinary);
    builder.setXmlEncodeId(UaIds.MonitoredItemCreateResult_DefaultXml);
    builder.setJsonEncodeId(UaIds.MonitoredItemCreateResult_DefaultJson);
    builder.setTypeId(UaIds.MonitoredItemCreateResult);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("MonitoredItemCreateResult");
    builder.setJavaClass(MonitoredItemCreateResult.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // The supplier lets generic code make a Builder from SPECIFICATION alone; Builder::new
    // compiles despite the protected constructor because the Builder is nested in this class.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Registration follows the assignment, so the mapping stores the built specification; it
    // happens only once the class is initialized.
    InternalUaDataTypeSpecificationMappings.put(MonitoredItemCreateResult.class, SPECIFICATION);
  }

  /**
   * The fields of the MonitoredItemCreateResult.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * StatusCode.class names the type, although this constant is also called StatusCode, because a
     * class literal only accepts a type.
     */
    StatusCode("StatusCode", StatusCode.class, false, UaIds.StatusCode, -1, null, false),
    /**
     * MonitoredItemId and RevisedQueueSize both use UnsignedInteger as Java class and UaIds.UInt32
     * as data type, so get and set tell them apart only by the enum constant, never by the value's
     * type.
     */
    MonitoredItemId("MonitoredItemId", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    /**
     * The boxed Double lets this field hold null when no interval has been set, which a primitive
     * double could not.
     */
    RevisedSamplingInterval("RevisedSamplingInterval", Double.class, false, UaIds.Double, -1, null, false),
    RevisedQueueSize("RevisedQueueSize", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    /**
     * FilterResult is declared with UaIds.Structure as data type and ExtensionObject as Java
     * class, and allowSubTypes is false here as in every other entry.
     */
    FilterResult("FilterResult", ExtensionObject.class, false, UaIds.Structure, -1, null, false);

    /**
     * The constant is the FieldSpecification that callers use; every interface method below
     * forwards to this delegate, built once per constant in the constructor.
     */
    private final FieldSpecification delegate;

    /**
     * Description and maximum string length are never set here, so the two matching getters return
     * the FieldSpecification.Builder defaults.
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
   * All five fields start null; the numeric fields are object types, so an unset sampling interval
   * or queue size reads as null, not as zero.
   */
  private StatusCode f_statusCode;

  private UnsignedInteger f_monitoredItemId;

  private Double f_revisedSamplingInterval;

  private UnsignedInteger f_revisedQueueSize;

  private ExtensionObject f_filterResult;

  /**
   * Default constructor.
   */
  public MonitoredItemCreateResult() {
  }

  /**
   * Constructor with all fields.
   */
  public MonitoredItemCreateResult(StatusCode statusCode, UnsignedInteger monitoredItemId, Double revisedSamplingInterval, UnsignedInteger revisedQueueSize, ExtensionObject filterResult) {
    // The references are stored without a StructureUtils.clone step, so the caller and the new
    // result share the same StatusCode, UnsignedInteger, Double and ExtensionObject objects.
    this.f_statusCode = statusCode;
    this.f_monitoredItemId = monitoredItemId;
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

  public UnsignedInteger getMonitoredItemId() {
    return f_monitoredItemId;
  }

  /**
   * Sets the value of the monitoredItemId field.
   */
  public void setMonitoredItemId(UnsignedInteger value) {
    f_monitoredItemId = value;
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

  @Override
  public MonitoredItemCreateResult clone() {
    // After super.clone(), each of the five fields is replaced by what StructureUtils.clone
    // returns, cast back to its declared type.
    MonitoredItemCreateResult result = (MonitoredItemCreateResult) super.clone();
    result.f_statusCode = (StatusCode) StructureUtils.clone(f_statusCode);
    result.f_monitoredItemId = (UnsignedInteger) StructureUtils.clone(f_monitoredItemId);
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
    // getClass() equality means an instance of a subclass never equals a plain
    // MonitoredItemCreateResult, even with equal values, so equals stays symmetric.
    if (getClass() != obj.getClass()) {
      return false;
    }
    MonitoredItemCreateResult other = (MonitoredItemCreateResult) obj;
    {
      // The five checks run in field order and return false at the first mismatch; for example,
      // results that differ only in RevisedQueueSize pass the first three checks and fail at the
      // fourth.
      if (!StructureUtils.scalarOrArrayEquals(getStatusCode(), other.getStatusCode())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getMonitoredItemId(), other.getMonitoredItemId())) {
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
    // Uses the same five values, in the same order, as equals, so equal results hash alike; a
    // field added to equals must be added here too.
    return StructureUtils.hashCode(getStatusCode(), getMonitoredItemId(), getRevisedSamplingInterval(), getRevisedQueueSize(), getFilterResult());
  }

  @Override
  public void clear() {
    // super.clear() resets the base state first, then all five fields go back to null.
    super.clear();
    f_statusCode = null;
    f_monitoredItemId = null;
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

  @Override
  public Map<FieldSpecification, Object> toFieldsMap() {
    // LinkedHashMap keeps the five keys in specification order and accepts null values for unset
    // fields; the unmodifiable wrapper blocks changes to the map, not to the objects it holds.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.StatusCode, getStatusCode());
    result.put(Fields.MonitoredItemId, getMonitoredItemId());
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
   * Gets a new builder for {@link MonitoredItemCreateResult}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Matching is by enum constant, so a FieldSpecification from another type, or null, reaches
    // the IllegalArgumentException even when its name is the same.
    if (Fields.StatusCode.equals(field)) {
      return getStatusCode();
    }
    if (Fields.MonitoredItemId.equals(field)) {
      return getMonitoredItemId();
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
      // The cast throws ClassCastException for a value of another type; for example, a Float given
      // for RevisedSamplingInterval fails because only a Double passes, while null passes and
      // clears the field.
      setStatusCode((StatusCode) value);
      return;
    }
    if (Fields.MonitoredItemId.equals(field)) {
      setMonitoredItemId((UnsignedInteger) value);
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

  @Override
  public MonitoredItemCreateResult.Builder toBuilder() {
    // Every value passes through StructureUtils.clone, as in clone(), before it is set on the new
    // builder; replacing values through the builder's setters afterwards does not change this
    // result's fields.
    MonitoredItemCreateResult.Builder builder = builder();
    builder.setStatusCode((StatusCode) StructureUtils.clone(getStatusCode()));
    builder.setMonitoredItemId((UnsignedInteger) StructureUtils.clone(getMonitoredItemId()));
    builder.setRevisedSamplingInterval((Double) StructureUtils.clone(getRevisedSamplingInterval()));
    builder.setRevisedQueueSize((UnsignedInteger) StructureUtils.clone(getRevisedQueueSize()));
    builder.setFilterResult((ExtensionObject) StructureUtils.clone(getFilterResult()));
    return builder;
  }

  /**
   * A builder for {@link MonitoredItemCreateResult}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * One pending value per outer field, null until set; build() hands them to the constructor as
     * they are.
     */
    private StatusCode f_statusCode;

    private UnsignedInteger f_monitoredItemId;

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
    public MonitoredItemCreateResult.Builder setStatusCode(StatusCode value) {
      f_statusCode = value;
      return this;
    }

    public UnsignedInteger getMonitoredItemId() {
      return f_monitoredItemId;
    }

    /**
     * Sets the value of the monitoredItemId field.
     */
    public MonitoredItemCreateResult.Builder setMonitoredItemId(UnsignedInteger value) {
      f_monitoredItemId = value;
      return this;
    }

    public Double getRevisedSamplingInterval() {
      return f_revisedSamplingInterval;
    }

    /**
     * Sets the value of the revisedSamplingInterval field.
     */
    public MonitoredItemCreateResult.Builder setRevisedSamplingInterval(Double value) {
      f_revisedSamplingInterval = value;
      return this;
    }

    public UnsignedInteger getRevisedQueueSize() {
      return f_revisedQueueSize;
    }

    /**
     * Sets the value of the revisedQueueSize field.
     */
    public MonitoredItemCreateResult.Builder setRevisedQueueSize(UnsignedInteger value) {
      f_revisedQueueSize = value;
      return this;
    }

    public ExtensionObject getFilterResult() {
      return f_filterResult;
    }

    /**
     * Sets the value of the filterResult field.
     */
    public MonitoredItemCreateResult.Builder setFilterResult(ExtensionObject value) {
      f_filterResult = value;
      return this;
    }

    /**
     * Builders compare by pending values under the same rules as the outer equals; a builder is
     * never equal to a built result, since getClass() differs.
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
      MonitoredItemCreateResult.Builder other = (MonitoredItemCreateResult.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getStatusCode(), other.getStatusCode())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getMonitoredItemId(), other.getMonitoredItemId())) {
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
      return StructureUtils.hashCode(getStatusCode(), getMonitoredItemId(), getRevisedSamplingInterval(), getRevisedQueueSize(), getFilterResult());
    }

    @Override
    public Object get(FieldSpecification field) {
      // Same constant-by-constant lookup as the outer get, reading the builder's pending values.
      if (Fields.StatusCode.equals(field)) {
        return getStatusCode();
      }
      if (Fields.MonitoredItemId.equals(field)) {
        return getMonitoredItemId();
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
    public MonitoredItemCreateResult.Builder set(FieldSpecification field, Object value) {
      // Returns the builder rather than void, so field-keyed writes can be chained with the typed
      // setters.
      if (Fields.StatusCode.equals(field)) {
        setStatusCode((StatusCode) value);
        return this;
      }
      if (Fields.MonitoredItemId.equals(field)) {
        setMonitoredItemId((UnsignedInteger) value);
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
     * Returns this for chaining; build() right after clear() yields a result whose five fields are
     * all null.
     */
    public MonitoredItemCreateResult.Builder clear() {
      super.clear();
      f_statusCode = null;
      f_monitoredItemId = null;
      f_revisedSamplingInterval = null;
      f_revisedQueueSize = null;
      f_filterResult = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      // Hands back the outer SPECIFICATION, so a builder and the results it builds share one
      // specification object.
      return SPECIFICATION;
    }

    /**
     * Build a new instance of MonitoredItemCreateResult.
     */
    public MonitoredItemCreateResult build() {
      // The builder's references go straight to the all-fields constructor, so the builder can be
      // reused, and repeated build() calls return distinct results that share the same field
      // objects.
      return new MonitoredItemCreateResult(
        f_statusCode, f_monitoredItemId, f_revisedSamplingInterval, f_revisedQueueSize, f_filterResult
      );
    }
  }
}

/*
 * MonitoringParameters is a mutable value structure with five fields: client handle, sampling
 * interval, filter, queue size and discard-oldest flag. A static specification lists those fields
 * and is registered in InternalUaDataTypeSpecificationMappings when the class is initialised. The
 * nested Fields enum wraps one built FieldSpecification per field. Generic code can reach the
 * values through get, set and toFieldsMap, keyed by those constants, while the typed getters and
 * setters touch the same private fields. clone and toBuilder pass each value through
 * StructureUtils.clone, and Builder keeps its own copy of the five fields until build() hands them
 * to the all-fields constructor.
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
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * MonitoringParameters
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=740")
public class MonitoringParameters extends AbstractStructure {
  /**
   * Deprecated constant form of the default binary encoding id, returned by getBinaryEncodeId;
   * SPECIFICATION carries the same id taken straight from UaIds.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.MonitoringParameters_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.MonitoringParameters_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.MonitoringParameters_DefaultJson.asExpandedNodeId();

  /**
   * Deprecated constant form of the data type id, returned by getTypeId; it is the same UaIds
   * value that the static block passes to setTypeId.
   */
  @Deprecated
  public static final ExpandedNodeId ID = UaIds.MonitoringParameters.asExpandedNodeId();

  /**
   * The specification for the {@link MonitoringParameters}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Fields are added here in the same order as the Fields constants and the puts in toFieldsMap,
    // so a new field has to be added consistently in the enum, here, in toFieldsMap and in every
    // get/set chain.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.ClientHandle);
    builder.addField(Fields.SamplingInterval);
    builder.addField(Fields.Filter);
    builder.addField(Fields.QueueSize);
    builder.addField(Fields.DiscardOldest);
    builder.setBinaryEncodeId(UaIds.MonitoringParameters_DefaultBinary);
    builder.setXmlEncodeId(UaIds.MonitoringParameters_DefaultXml);
    builder.setJsonEncodeId(UaIds.MonitoringParameters_DefaultJson);
    builder.setTypeId(UaIds.MonitoringParameters);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("MonitoringParameters");
    builder.setJavaClass(MonitoringParameters.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // The supplier lets generic code create an empty Builder from the specification alone; the
    // reference compiles because the protected Builder constructor is reachable from the enclosing
    // class.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Registration happens inside class initialisation, so the mapping for MonitoringParameters
    // exists only after this class has been loaded.
    InternalUaDataTypeSpecificationMappings.put(MonitoringParameters.class, SPECIFICATION);
  }

  /**
   * The fields of the MonitoringParameters.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Every constant is declared non-optional, with value rank -1, no array dimensions and
     * subtypes disallowed, so all five fields are single values rather than arrays.
     */
    ClientHandle("ClientHandle", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    SamplingInterval("SamplingInterval", Double.class, false, UaIds.Double, -1, null, false),
    /**
     * The filter is held as an opaque ExtensionObject whose declared data type is the base
     * Structure, so its concrete content is not fixed by this class.
     */
    Filter("Filter", ExtensionObject.class, false, UaIds.Structure, -1, null, false),
    QueueSize("QueueSize", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    DiscardOldest("DiscardOldest", Boolean.class, false, UaIds.Boolean, -1, null, false);

    /**
     * Built once per constant in the constructor; every FieldSpecification method below forwards
     * to it, which lets the enum constant itself serve as the field specification and as a map
     * key.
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
     * The constant already is the specification, so this returns itself rather than the wrapped
     * delegate.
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
   * Backing fields stay null until set; the no-argument constructor leaves all five null.
   */
  private UnsignedInteger f_clientHandle;

  private Double f_samplingInterval;

  private ExtensionObject f_filter;

  private UnsignedInteger f_queueSize;

  private Boolean f_discardOldest;

  /**
   * Default constructor.
   */
  public MonitoringParameters() {
  }

  /**
   * Constructor with all fields.
   */
  public MonitoringParameters(UnsignedInteger clientHandle, Double samplingInterval, ExtensionObject filter, UnsignedInteger queueSize, Boolean discardOldest) {
    // References are stored as given, with no null check and no copy.
    this.f_clientHandle = clientHandle;
    this.f_samplingInterval = samplingInterval;
    this.f_filter = filter;
    this.f_queueSize = queueSize;
    this.f_discardOldest = discardOldest;
  }

  public UnsignedInteger getClientHandle() {
    return f_clientHandle;
  }

  /**
   * Sets the value of the clientHandle field.
   */
  public void setClientHandle(UnsignedInteger value) {
    f_clientHandle = value;
  }

  public Double getSamplingInterval() {
    return f_samplingInterval;
  }

  /**
   * Sets the value of the samplingInterval field.
   */
  public void setSamplingInterval(Double value) {
    f_samplingInterval = value;
  }

  public ExtensionObject getFilter() {
    return f_filter;
  }

  /**
   * Sets the value of the filter field.
   */
  public void setFilter(ExtensionObject value) {
    f_filter = value;
  }

  public UnsignedInteger getQueueSize() {
    return f_queueSize;
  }

  /**
   * Sets the value of the queueSize field.
   */
  public void setQueueSize(UnsignedInteger value) {
    f_queueSize = value;
  }

  public Boolean getDiscardOldest() {
    return f_discardOldest;
  }

  /**
   * Sets the value of the discardOldest field.
   */
  public void setDiscardOldest(Boolean value) {
    f_discardOldest = value;
  }

  @Override
  public MonitoringParameters clone() {
    // super.clone produces the shallow copy, and each field is then replaced by the result of
    // StructureUtils.clone on the original value instead of keeping the shared reference.
    MonitoringParameters result = (MonitoringParameters) super.clone();
    result.f_clientHandle = (UnsignedInteger) StructureUtils.clone(f_clientHandle);
    result.f_samplingInterval = (Double) StructureUtils.clone(f_samplingInterval);
    result.f_filter = (ExtensionObject) StructureUtils.clone(f_filter);
    result.f_queueSize = (UnsignedInteger) StructureUtils.clone(f_queueSize);
    result.f_discardOldest = (Boolean) StructureUtils.clone(f_discardOldest);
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
    // Exact class comparison, so an instance of a subclass is never equal to a plain
    // MonitoringParameters, even with identical field values.
    if (getClass() != obj.getClass()) {
      return false;
    }
    MonitoringParameters other = (MonitoringParameters) obj;
    {
      // Each field is compared with StructureUtils.scalarOrArrayEquals in declaration order, and
      // the first mismatch returns false.
      if (!StructureUtils.scalarOrArrayEquals(getClientHandle(), other.getClientHandle())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getSamplingInterval(), other.getSamplingInterval())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getFilter(), other.getFilter())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getQueueSize(), other.getQueueSize())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getDiscardOldest(), other.getDiscardOldest())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same five values that equals compares, in the same order, so equal instances
    // produce equal hash codes.
    return StructureUtils.hashCode(getClientHandle(), getSamplingInterval(), getFilter(), getQueueSize(), getDiscardOldest());
  }

  @Override
  public void clear() {
    // The base state is reset first, then each field is nulled, leaving the same state as the
    // no-argument constructor.
    super.clear();
    f_clientHandle = null;
    f_samplingInterval = null;
    f_filter = null;
    f_queueSize = null;
    f_discardOldest = null;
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
    // A LinkedHashMap keeps the field declaration order for anyone iterating the map. The returned
    // map is a read-only view, but its values are the same objects the fields hold, not copies.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.ClientHandle, getClientHandle());
    result.put(Fields.SamplingInterval, getSamplingInterval());
    result.put(Fields.Filter, getFilter());
    result.put(Fields.QueueSize, getQueueSize());
    result.put(Fields.DiscardOldest, getDiscardOldest());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link MonitoringParameters}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Matching uses the enum constants' identity, so a FieldSpecification from another type with
    // the same name does not match and ends in the IllegalArgumentException below.
    if (Fields.ClientHandle.equals(field)) {
      return getClientHandle();
    }
    if (Fields.SamplingInterval.equals(field)) {
      return getSamplingInterval();
    }
    if (Fields.Filter.equals(field)) {
      return getFilter();
    }
    if (Fields.QueueSize.equals(field)) {
      return getQueueSize();
    }
    if (Fields.DiscardOldest.equals(field)) {
      return getDiscardOldest();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.ClientHandle.equals(field)) {
      // The unchecked cast throws ClassCastException for a value of the wrong type; a null value
      // passes the cast and clears the field.
      setClientHandle((UnsignedInteger) value);
      return;
    }
    if (Fields.SamplingInterval.equals(field)) {
      setSamplingInterval((Double) value);
      return;
    }
    if (Fields.Filter.equals(field)) {
      setFilter((ExtensionObject) value);
      return;
    }
    if (Fields.QueueSize.equals(field)) {
      setQueueSize((UnsignedInteger) value);
      return;
    }
    if (Fields.DiscardOldest.equals(field)) {
      setDiscardOldest((Boolean) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public MonitoringParameters.Builder toBuilder() {
    // Each value goes through StructureUtils.clone before being placed in the new builder. This
    // differs from Builder.build(), which passes its references straight to the constructor.
    MonitoringParameters.Builder builder = builder();
    builder.setClientHandle((UnsignedInteger) StructureUtils.clone(getClientHandle()));
    builder.setSamplingInterval((Double) StructureUtils.clone(getSamplingInterval()));
    builder.setFilter((ExtensionObject) StructureUtils.clone(getFilter()));
    builder.setQueueSize((UnsignedInteger) StructureUtils.clone(getQueueSize()));
    builder.setDiscardOldest((Boolean) StructureUtils.clone(getDiscardOldest()));
    return builder;
  }

  /**
   * A builder for {@link MonitoringParameters}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * Builder state mirrors the structure's fields and starts as all null.
     */
    private UnsignedInteger f_clientHandle;

    private Double f_samplingInterval;

    private ExtensionObject f_filter;

    private UnsignedInteger f_queueSize;

    private Boolean f_discardOldest;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public UnsignedInteger getClientHandle() {
      return f_clientHandle;
    }

    /**
     * Sets the value of the clientHandle field.
     */
    public MonitoringParameters.Builder setClientHandle(UnsignedInteger value) {
      f_clientHandle = value;
      return this;
    }

    public Double getSamplingInterval() {
      return f_samplingInterval;
    }

    /**
     * Sets the value of the samplingInterval field.
     */
    public MonitoringParameters.Builder setSamplingInterval(Double value) {
      f_samplingInterval = value;
      return this;
    }

    public ExtensionObject getFilter() {
      return f_filter;
    }

    /**
     * Sets the value of the filter field.
     */
    public MonitoringParameters.Builder setFilter(ExtensionObject value) {
      f_filter = value;
      return this;
    }

    public UnsignedInteger getQueueSize() {
      return f_queueSize;
    }

    /**
     * Sets the value of the queueSize field.
     */
    public MonitoringParameters.Builder setQueueSize(UnsignedInteger value) {
      f_queueSize = value;
      return this;
    }

    public Boolean getDiscardOldest() {
      return f_discardOldest;
    }

    /**
     * Sets the value of the discardOldest field.
     */
    public MonitoringParameters.Builder setDiscardOldest(Boolean value) {
      f_discardOldest = value;
      return this;
    }

    /**
     * Builders compare by field values with the same exact-class rule and per-field checks as the
     * structure, so two builders holding equal values are equal.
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
      MonitoringParameters.Builder other = (MonitoringParameters.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getClientHandle(), other.getClientHandle())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getSamplingInterval(), other.getSamplingInterval())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getFilter(), other.getFilter())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getQueueSize(), other.getQueueSize())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getDiscardOldest(), other.getDiscardOldest())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Kept consistent with the builder's equals by hashing the same five values.
      return StructureUtils.hashCode(getClientHandle(), getSamplingInterval(), getFilter(), getQueueSize(), getDiscardOldest());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.ClientHandle.equals(field)) {
        return getClientHandle();
      }
      if (Fields.SamplingInterval.equals(field)) {
        return getSamplingInterval();
      }
      if (Fields.Filter.equals(field)) {
        return getFilter();
      }
      if (Fields.QueueSize.equals(field)) {
        return getQueueSize();
      }
      if (Fields.DiscardOldest.equals(field)) {
        return getDiscardOldest();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Same identity-based dispatch and cast rules as the structure's set, but it returns this so
     * calls can be chained.
     */
    @Override
    public MonitoringParameters.Builder set(FieldSpecification field, Object value) {
      if (Fields.ClientHandle.equals(field)) {
        setClientHandle((UnsignedInteger) value);
        return this;
      }
      if (Fields.SamplingInterval.equals(field)) {
        setSamplingInterval((Double) value);
        return this;
      }
      if (Fields.Filter.equals(field)) {
        setFilter((ExtensionObject) value);
        return this;
      }
      if (Fields.QueueSize.equals(field)) {
        setQueueSize((UnsignedInteger) value);
        return this;
      }
      if (Fields.DiscardOldest.equals(field)) {
        setDiscardOldest((Boolean) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Resets the base builder state, then nulls every field and returns this, so one builder can
     * be reused for another instance.
     */
    public MonitoringParameters.Builder clear() {
      super.clear();
      f_clientHandle = null;
      f_samplingInterval = null;
      f_filter = null;
      f_queueSize = null;
      f_discardOldest = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of MonitoringParameters.
     */
    public MonitoringParameters build() {
      // The current builder values go to the all-fields constructor as plain references. Setting a
      // builder field again later does not change an instance that was already built.
      return new MonitoringParameters(
        f_clientHandle, f_samplingInterval, f_filter, f_queueSize, f_discardOldest
      );
    }
  }
}

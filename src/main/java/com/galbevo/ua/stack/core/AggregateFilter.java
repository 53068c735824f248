/*
 * Defines the aggregate filter structure, with four values: a start time, an aggregate type node
 * id, a processing interval and an aggregate configuration. A static block builds one
 * StructureSpecification from the Fields enum and registers it with
 * InternalUaDataTypeSpecificationMappings when the class is initialized. Generic code can read and
 * write values through get and set by passing a Fields constant, or read them all in declaration
 * order through toFieldsMap. The nested Builder keeps the same four values; build hands them to
 * the all-fields constructor, and toBuilder goes the other way, copying each value through
 * StructureUtils.clone.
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
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * AggregateFilter
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=728")
public class AggregateFilter extends MonitoringFilter {
  /**
   * Each deprecated constant converts the matching UaIds entry to an ExpandedNodeId once, at class
   * initialization; the deprecated getters further down return these same instances.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.AggregateFilter_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.AggregateFilter_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.AggregateFilter_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.AggregateFilter.asExpandedNodeId();

  /**
   * The specification for the {@link AggregateFilter}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // The fields are added in the order StartTime, AggregateType, ProcessingInterval,
    // AggregateConfiguration, the same order used by the constructor, toFieldsMap, get and set, so
    // a new field has to be added in the same position in each of them.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.StartTime);
    builder.addField(Fields.AggregateType);
    builder.addField(Fields.ProcessingInterval);
    builder.addField(Fields.AggregateConfiguration);
    builder.setBinaryEncodeId(UaIds.AggregateFilter_DefaultBinary);
    builder.setXmlEncodeId(UaIds.AggregateFilter_DefaultXml);
    builder.setJsonEncodeId(UaIds.AggregateFilter_DefaultJson);
    builder.setTypeId(UaIds.AggregateFilter);
    // MonitoringFilter is listed before Structure, so the supertypes go from the direct parent up
    // to the root.
    builder.addSuperTypeId(UaIds.MonitoringFilter);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("AggregateFilter");
    builder.setJavaClass(AggregateFilter.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // The supplier lets code that holds only the specification create an empty Builder; the
    // constructor reference works because the protected Builder constructor is nested in this
    // class.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Registration happens as the static block ends, after SPECIFICATION is assigned, so the
    // mapping is only filled once this class has been loaded.
    InternalUaDataTypeSpecificationMappings.put(AggregateFilter.class, SPECIFICATION);
  }

  /**
   * The fields of the AggregateFilter.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Every constant is declared as not optional, with value rank -1, no array dimensions and no
     * subtypes allowed.
     */
    StartTime("StartTime", DateTime.class, false, UaIds.DateTime, -1, null, false),
    AggregateType("AggregateType", NodeId.class, false, UaIds.NodeId, -1, null, false),
    ProcessingInterval("ProcessingInterval", Double.class, false, UaIds.Double, -1, null, false),
    AggregateConfiguration("AggregateConfiguration", AggregateConfiguration.class, false, UaIds.AggregateConfiguration, -1, null, false);

    /**
     * Every FieldSpecification method of the constant forwards to this object, which the
     * constructor builds once for each constant.
     */
    private final FieldSpecification delegate;

    /**
     * Description and maximum string length are never set here, so the delegate returns the
     * builder's defaults for them.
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
      // The enum constant is itself the FieldSpecification, so this method returns the constant
      // and builds no new object.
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
   * All four fields start as null under the default constructor and stay null until a setter, set
   * or the all-fields constructor assigns them.
   */
  private DateTime f_startTime;

  private NodeId f_aggregateType;

  private Double f_processingInterval;

  private AggregateConfiguration f_aggregateConfiguration;

  /**
   * Default constructor.
   */
  public AggregateFilter() {
  }

  /**
   * Constructor with all fields.
   */
  public AggregateFilter(DateTime startTime, NodeId aggregateType, Double processingInterval, AggregateConfiguration aggregateConfiguration) {
    // The arguments are stored as given, without cloning, so the caller and this object share the
    // same field objects.
    this.f_startTime = startTime;
    this.f_aggregateType = aggregateType;
    this.f_processingInterval = processingInterval;
    this.f_aggregateConfiguration = aggregateConfiguration;
  }

  public DateTime getStartTime() {
    return f_startTime;
  }

  /**
   * Sets the value of the startTime field.
   */
  public void setStartTime(DateTime value) {
    f_startTime = value;
  }

  public NodeId getAggregateType() {
    return f_aggregateType;
  }

  /**
   * Sets the value of the aggregateType field.
   */
  public void setAggregateType(NodeId value) {
    f_aggregateType = value;
  }

  public Double getProcessingInterval() {
    return f_processingInterval;
  }

  /**
   * Sets the value of the processingInterval field.
   */
  public void setProcessingInterval(Double value) {
    f_processingInterval = value;
  }

  public AggregateConfiguration getAggregateConfiguration() {
    return f_aggregateConfiguration;
  }

  /**
   * Sets the value of the aggregateConfiguration field.
   */
  public void setAggregateConfiguration(AggregateConfiguration value) {
    f_aggregateConfiguration = value;
  }

  @Override
  public AggregateFilter clone() {
    // super.clone gives a shallow copy; each field is then replaced by what StructureUtils.clone
    // returns for it, so the copy does not keep the references taken by the shallow copy.
    AggregateFilter result = (AggregateFilter) super.clone();
    result.f_startTime = (DateTime) StructureUtils.clone(f_startTime);
    result.f_aggregateType = (NodeId) StructureUtils.clone(f_aggregateType);
    result.f_processingInterval = (Double) StructureUtils.clone(f_processingInterval);
    result.f_aggregateConfiguration = (AggregateConfiguration) StructureUtils.clone(f_aggregateConfiguration);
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
    // Comparing getClass values means an instance of a subclass never equals a plain
    // AggregateFilter, even when all four values match.
    if (getClass() != obj.getClass()) {
      return false;
    }
    AggregateFilter other = (AggregateFilter) obj;
    {
      // Only these four values are compared, in field order, and the first one that differs
      // returns false.
      if (!StructureUtils.scalarOrArrayEquals(getStartTime(), other.getStartTime())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getAggregateType(), other.getAggregateType())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getProcessingInterval(), other.getProcessingInterval())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getAggregateConfiguration(), other.getAggregateConfiguration())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same four values that equals compares, so two filters that are equal get the same
    // hash.
    return StructureUtils.hashCode(getStartTime(), getAggregateType(), getProcessingInterval(), getAggregateConfiguration());
  }

  @Override
  public void clear() {
    // The superclass is cleared first, then the four fields here are set back to null, leaving the
    // same state as the default constructor for these fields.
    super.clear();
    f_startTime = null;
    f_aggregateType = null;
    f_processingInterval = null;
    f_aggregateConfiguration = null;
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
    // LinkedHashMap keeps insertion order, so iteration gives StartTime, AggregateType,
    // ProcessingInterval, AggregateConfiguration; fields that are unset appear with a null value.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.StartTime, getStartTime());
    result.put(Fields.AggregateType, getAggregateType());
    result.put(Fields.ProcessingInterval, getProcessingInterval());
    result.put(Fields.AggregateConfiguration, getAggregateConfiguration());
    // Callers get a read-only view; put on it throws UnsupportedOperationException, while later
    // setter calls on this filter do not change the map's values.
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link AggregateFilter}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Each test calls equals on the enum constant, so a null field argument gets false from every
    // test and ends at the exception below.
    if (Fields.StartTime.equals(field)) {
      return getStartTime();
    }
    if (Fields.AggregateType.equals(field)) {
      return getAggregateType();
    }
    if (Fields.ProcessingInterval.equals(field)) {
      return getProcessingInterval();
    }
    if (Fields.AggregateConfiguration.equals(field)) {
      return getAggregateConfiguration();
    }
    // A Fields constant from another structure also lands here, because it never equals one of
    // these four constants.
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.StartTime.equals(field)) {
      // The cast runs before the setter, so a value of the wrong type throws ClassCastException
      // and leaves the field unchanged; a null value passes the cast and clears the field.
      setStartTime((DateTime) value);
      return;
    }
    if (Fields.AggregateType.equals(field)) {
      setAggregateType((NodeId) value);
      return;
    }
    if (Fields.ProcessingInterval.equals(field)) {
      setProcessingInterval((Double) value);
      return;
    }
    if (Fields.AggregateConfiguration.equals(field)) {
      setAggregateConfiguration((AggregateConfiguration) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public AggregateFilter.Builder toBuilder() {
    // Every value goes through StructureUtils.clone before it reaches the builder; only these four
    // fields are copied.
    AggregateFilter.Builder builder = builder();
    builder.setStartTime((DateTime) StructureUtils.clone(getStartTime()));
    builder.setAggregateType((NodeId) StructureUtils.clone(getAggregateType()));
    builder.setProcessingInterval((Double) StructureUtils.clone(getProcessingInterval()));
    builder.setAggregateConfiguration((AggregateConfiguration) StructureUtils.clone(getAggregateConfiguration()));
    return builder;
  }

  /**
   * A builder for {@link AggregateFilter}.
   */
  public static class Builder extends MonitoringFilter.Builder {
    /**
     * Builder state mirrors the filter's fields and starts as null, so a build with nothing set
     * gives a filter whose four values are all null.
     */
    private DateTime f_startTime;

    private NodeId f_aggregateType;

    private Double f_processingInterval;

    private AggregateConfiguration f_aggregateConfiguration;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public DateTime getStartTime() {
      return f_startTime;
    }

    /**
     * Sets the value of the startTime field.
     */
    public AggregateFilter.Builder setStartTime(DateTime value) {
      // Each setter returns this for chaining; for example
      // builder().setProcessingInterval(1000.0).build() gives a filter with interval 1000.0 and
      // the other three values null.
      f_startTime = value;
      return this;
    }

    public NodeId getAggregateType() {
      return f_aggregateType;
    }

    /**
     * Sets the value of the aggregateType field.
     */
    public AggregateFilter.Builder setAggregateType(NodeId value) {
      f_aggregateType = value;
      return this;
    }

    public Double getProcessingInterval() {
      return f_processingInterval;
    }

    /**
     * Sets the value of the processingInterval field.
     */
    public AggregateFilter.Builder setProcessingInterval(Double value) {
      f_processingInterval = value;
      return this;
    }

    public AggregateConfiguration getAggregateConfiguration() {
      return f_aggregateConfiguration;
    }

    /**
     * Sets the value of the aggregateConfiguration field.
     */
    public AggregateFilter.Builder setAggregateConfiguration(AggregateConfiguration value) {
      f_aggregateConfiguration = value;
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
      // Builders are compared by their current field values and exact class, the same rule the
      // filter's equals uses.
      if (getClass() != obj.getClass()) {
        return false;
      }
      AggregateFilter.Builder other = (AggregateFilter.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getStartTime(), other.getStartTime())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getAggregateType(), other.getAggregateType())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getProcessingInterval(), other.getProcessingInterval())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getAggregateConfiguration(), other.getAggregateConfiguration())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getStartTime(), getAggregateType(), getProcessingInterval(), getAggregateConfiguration());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.StartTime.equals(field)) {
        return getStartTime();
      }
      if (Fields.AggregateType.equals(field)) {
        return getAggregateType();
      }
      if (Fields.ProcessingInterval.equals(field)) {
        return getProcessingInterval();
      }
      if (Fields.AggregateConfiguration.equals(field)) {
        return getAggregateConfiguration();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public AggregateFilter.Builder set(FieldSpecification field, Object value) {
      if (Fields.StartTime.equals(field)) {
        setStartTime((DateTime) value);
        return this;
      }
      if (Fields.AggregateType.equals(field)) {
        setAggregateType((NodeId) value);
        return this;
      }
      if (Fields.ProcessingInterval.equals(field)) {
        setProcessingInterval((Double) value);
        return this;
      }
      if (Fields.AggregateConfiguration.equals(field)) {
        setAggregateConfiguration((AggregateConfiguration) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Clears the superclass builder state, then nulls the four fields, and returns this so that
     * setters can be chained after it.
     */
    public AggregateFilter.Builder clear() {
      super.clear();
      f_startTime = null;
      f_aggregateType = null;
      f_processingInterval = null;
      f_aggregateConfiguration = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of AggregateFilter.
     */
    public AggregateFilter build() {
      // The stored references are passed as they are, without StructureUtils.clone, so a builder
      // reused for several builds hands the same field objects to each filter.
      return new AggregateFilter(
        f_startTime, f_aggregateType, f_processingInterval, f_aggregateConfiguration
      );
    }
  }
}

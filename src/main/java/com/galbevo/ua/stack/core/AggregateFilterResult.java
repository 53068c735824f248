/*
 * Defines the aggregate filter result structure, which holds a revised start time, a revised
 * processing interval and a revised aggregate configuration. Loading the class builds its
 * StructureSpecification from the three Fields constants and registers it with
 * InternalUaDataTypeSpecificationMappings. The Fields enum is the key for the generic get, set and
 * toFieldsMap access, and the nested Builder mirrors the three values and produces instances
 * through the all-fields constructor. clone and toBuilder both pass each value through
 * StructureUtils.clone, while the constructor and build keep the references they are given.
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
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * AggregateFilterResult
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=737")
public class AggregateFilterResult extends MonitoringFilterResult {
  /**
   * These deprecated ExpandedNodeId constants are computed once from UaIds, and the deprecated
   * encode-id and type-id getters return them directly.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.AggregateFilterResult_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.AggregateFilterResult_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.AggregateFilterResult_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.AggregateFilterResult.asExpandedNodeId();

  /**
   * The specification for the {@link AggregateFilterResult}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // The three fields are added in the order RevisedStartTime, RevisedProcessingInterval,
    // RevisedAggregateConfiguration, which matches the constructor parameters, toFieldsMap, get
    // and set; a new field has to keep that alignment.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.RevisedStartTime);
    builder.addField(Fields.RevisedProcessingInterval);
    builder.addField(Fields.RevisedAggregateConfiguration);
    builder.setBinaryEncodeId(UaIds.AggregateFilterResult_DefaultBinary);
    builder.setXmlEncodeId(UaIds.AggregateFilterResult_DefaultXml);
    builder.setJsonEncodeId(UaIds.AggregateFilterResult_DefaultJson);
    builder.setTypeId(UaIds.AggregateFilterResult);
    // The supertype ids go from the direct parent, MonitoringFilterResult, up to Structure.
    builder.addSuperTypeId(UaIds.MonitoringFilterResult);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("AggregateFilterResult");
    builder.setJavaClass(AggregateFilterResult.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Builder::new lets code that works only from the specification obtain an empty builder, even
    // though the Builder constructor is protected.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // The class-to-specification entry exists only after this static block runs, meaning after the
    // class has been initialized.
    InternalUaDataTypeSpecificationMappings.put(AggregateFilterResult.class, SPECIFICATION);
  }

  /**
   * The fields of the AggregateFilterResult.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Each constant describes a required scalar field: not optional, value rank -1, null array
     * dimensions and subtypes not allowed.
     */
    RevisedStartTime("RevisedStartTime", DateTime.class, false, UaIds.DateTime, -1, null, false),
    RevisedProcessingInterval("RevisedProcessingInterval", Double.class, false, UaIds.Double, -1, null, false),
    RevisedAggregateConfiguration("RevisedAggregateConfiguration", AggregateConfiguration.class, false, UaIds.AggregateConfiguration, -1, null, false);

    /**
     * The constant answers every FieldSpecification query by forwarding to this delegate, which is
     * built once in the enum constructor.
     */
    private final FieldSpecification delegate;

    /**
     * Only name, Java class, optional flag, data type, value rank, array dimensions and subtype
     * flag are set; description and maximum string length are left at the builder's defaults.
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
      // Returns the constant itself, since each Fields constant already implements
      // FieldSpecification.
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
   * All three fields stay null after the default constructor until they are set.
   */
  private DateTime f_revisedStartTime;

  private Double f_revisedProcessingInterval;

  private AggregateConfiguration f_revisedAggregateConfiguration;

  /**
   * Default constructor.
   */
  public AggregateFilterResult() {
  }

  /**
   * Constructor with all fields.
   */
  public AggregateFilterResult(DateTime revisedStartTime, Double revisedProcessingInterval, AggregateConfiguration revisedAggregateConfiguration) {
    // No cloning takes place here; the object keeps the references it receives.
    this.f_revisedStartTime = revisedStartTime;
    this.f_revisedProcessingInterval = revisedProcessingInterval;
    this.f_revisedAggregateConfiguration = revisedAggregateConfiguration;
  }

  public DateTime getRevisedStartTime() {
    return f_revisedStartTime;
  }

  /**
   * Sets the value of the revisedStartTime field.
   */
  public void setRevisedStartTime(DateTime value) {
    f_revisedStartTime = value;
  }

  public Double getRevisedProcessingInterval() {
    return f_revisedProcessingInterval;
  }

  /**
   * Sets the value of the revisedProcessingInterval field.
   */
  public void setRevisedProcessingInterval(Double value) {
    f_revisedProcessingInterval = value;
  }

  public AggregateConfiguration getRevisedAggregateConfiguration() {
    return f_revisedAggregateConfiguration;
  }

  /**
   * Sets the value of the revisedAggregateConfiguration field.
   */
  public void setRevisedAggregateConfiguration(AggregateConfiguration value) {
    f_revisedAggregateConfiguration = value;
  }

  @Override
  public AggregateFilterResult clone() {
    // The shallow copy from super.clone would share these references, so each field is overwritten
    // with the StructureUtils.clone result for it.
    AggregateFilterResult result = (AggregateFilterResult) super.clone();
    result.f_revisedStartTime = (DateTime) StructureUtils.clone(f_revisedStartTime);
    result.f_revisedProcessingInterval = (Double) StructureUtils.clone(f_revisedProcessingInterval);
    result.f_revisedAggregateConfiguration = (AggregateConfiguration) StructureUtils.clone(f_revisedAggregateConfiguration);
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
    // getClass must match exactly, so a subclass instance with the same three values is still not
    // equal.
    if (getClass() != obj.getClass()) {
      return false;
    }
    AggregateFilterResult other = (AggregateFilterResult) obj;
    {
      // The revised values are compared in field order, and the method stops at the first one that
      // differs.
      if (!StructureUtils.scalarOrArrayEquals(getRevisedStartTime(), other.getRevisedStartTime())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getRevisedProcessingInterval(), other.getRevisedProcessingInterval())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getRevisedAggregateConfiguration(), other.getRevisedAggregateConfiguration())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses exactly the values equals compares, which keeps hashCode consistent with equals.
    return StructureUtils.hashCode(getRevisedStartTime(), getRevisedProcessingInterval(), getRevisedAggregateConfiguration());
  }

  @Override
  public void clear() {
    // Superclass state is cleared before the three revised values are nulled.
    super.clear();
    f_revisedStartTime = null;
    f_revisedProcessingInterval = null;
    f_revisedAggregateConfiguration = null;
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
    // Insertion order into the LinkedHashMap fixes the iteration order: RevisedStartTime,
    // RevisedProcessingInterval, RevisedAggregateConfiguration, each present even when its value
    // is null.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.RevisedStartTime, getRevisedStartTime());
    result.put(Fields.RevisedProcessingInterval, getRevisedProcessingInterval());
    result.put(Fields.RevisedAggregateConfiguration, getRevisedAggregateConfiguration());
    // The returned view rejects modification with UnsupportedOperationException; the values it
    // holds are those read at the time of the call.
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link AggregateFilterResult}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // The constant sits on the left of equals, so a null field does not throw here and instead
    // reaches the IllegalArgumentException at the end.
    if (Fields.RevisedStartTime.equals(field)) {
      return getRevisedStartTime();
    }
    if (Fields.RevisedProcessingInterval.equals(field)) {
      return getRevisedProcessingInterval();
    }
    if (Fields.RevisedAggregateConfiguration.equals(field)) {
      return getRevisedAggregateConfiguration();
    }
    // A FieldSpecification that is none of these three constants, including one from another
    // structure's Fields enum, gets this exception.
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.RevisedStartTime.equals(field)) {
      // A value of the wrong type fails the cast with ClassCastException before any assignment;
      // null passes the cast and sets the field to null.
      setRevisedStartTime((DateTime) value);
      return;
    }
    if (Fields.RevisedProcessingInterval.equals(field)) {
      setRevisedProcessingInterval((Double) value);
      return;
    }
    if (Fields.RevisedAggregateConfiguration.equals(field)) {
      setRevisedAggregateConfiguration((AggregateConfiguration) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public AggregateFilterResult.Builder toBuilder() {
    // The builder receives StructureUtils.clone results for the three values.
    AggregateFilterResult.Builder builder = builder();
    builder.setRevisedStartTime((DateTime) StructureUtils.clone(getRevisedStartTime()));
    builder.setRevisedProcessingInterval((Double) StructureUtils.clone(getRevisedProcessingInterval()));
    builder.setRevisedAggregateConfiguration((AggregateConfiguration) StructureUtils.clone(getRevisedAggregateConfiguration()));
    return builder;
  }

  /**
   * A builder for {@link AggregateFilterResult}.
   */
  public static class Builder extends MonitoringFilterResult.Builder {
    /**
     * These fields hold the values that build passes to the all-fields constructor.
     */
    private DateTime f_revisedStartTime;

    private Double f_revisedProcessingInterval;

    private AggregateConfiguration f_revisedAggregateConfiguration;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public DateTime getRevisedStartTime() {
      return f_revisedStartTime;
    }

    /**
     * Sets the value of the revisedStartTime field.
     */
    public AggregateFilterResult.Builder setRevisedStartTime(DateTime value) {
      // Returning this allows chaining, for example
      // builder().setRevisedProcessingInterval(500.0).build() yields a result whose interval is
      // 500.0 and whose other two values are null.
      f_revisedStartTime = value;
      return this;
    }

    public Double getRevisedProcessingInterval() {
      return f_revisedProcessingInterval;
    }

    /**
     * Sets the value of the revisedProcessingInterval field.
     */
    public AggregateFilterResult.Builder setRevisedProcessingInterval(Double value) {
      f_revisedProcessingInterval = value;
      return this;
    }

    public AggregateConfiguration getRevisedAggregateConfiguration() {
      return f_revisedAggregateConfiguration;
    }

    /**
     * Sets the value of the revisedAggregateConfiguration field.
     */
    public AggregateFilterResult.Builder setRevisedAggregateConfiguration(AggregateConfiguration value) {
      f_revisedAggregateConfiguration = value;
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
      // Builder equality follows the same rule as the result class: exact class match and the
      // three values compared in order.
      if (getClass() != obj.getClass()) {
        return false;
      }
      AggregateFilterResult.Builder other = (AggregateFilterResult.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getRevisedStartTime(), other.getRevisedStartTime())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getRevisedProcessingInterval(), other.getRevisedProcessingInterval())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getRevisedAggregateConfiguration(), other.getRevisedAggregateConfiguration())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getRevisedStartTime(), getRevisedProcessingInterval(), getRevisedAggregateConfiguration());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.RevisedStartTime.equals(field)) {
        return getRevisedStartTime();
      }
      if (Fields.RevisedProcessingInterval.equals(field)) {
        return getRevisedProcessingInterval();
      }
      if (Fields.RevisedAggregateConfiguration.equals(field)) {
        return getRevisedAggregateConfiguration();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public AggregateFilterResult.Builder set(FieldSpecification field, Object value) {
      if (Fields.RevisedStartTime.equals(field)) {
        setRevisedStartTime((DateTime) value);
        return this;
      }
      if (Fields.RevisedProcessingInterval.equals(field)) {
        setRevisedProcessingInterval((Double) value);
        return this;
      }
      if (Fields.RevisedAggregateConfiguration.equals(field)) {
        setRevisedAggregateConfiguration((AggregateConfiguration) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Returns this, so clear can be chained with setters; the superclass builder is cleared before
     * the three fields are nulled.
     */
    public AggregateFilterResult.Builder clear() {
      super.clear();
      f_revisedStartTime = null;
      f_revisedProcessingInterval = null;
      f_revisedAggregateConfiguration = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of AggregateFilterResult.
     */
    public AggregateFilterResult build() {
      // Each call creates a new result but passes the builder's references without cloning, so
      // results built from one builder share the field objects it holds.
      return new AggregateFilterResult(
        f_revisedStartTime, f_revisedProcessingInterval, f_revisedAggregateConfiguration
      );
    }
  }
}

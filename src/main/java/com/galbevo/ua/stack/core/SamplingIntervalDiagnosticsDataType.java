/*
 * Defines a four-field structure value that holds a sampling interval as a Double and three counts
 * as UnsignedInteger values. It also carries the metadata that lets generic code handle it without
 * knowing the class. The static block builds a StructureSpecification from the Fields enum in
 * declaration order and registers it for the class at initialisation. Callers can use setters on a
 * mutable instance, the field-keyed get and set, or the nested Builder, whose build passes its
 * four values to the all-fields constructor; toBuilder goes the other way. equals and hashCode
 * read the same four fields in the same order.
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
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * SamplingIntervalDiagnosticsDataType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=856")
public class SamplingIntervalDiagnosticsDataType extends AbstractStructure {
  /**
   * Deprecated copy of the binary encoding id. It is taken from the same UaIds entry that the
   * static block passes to setBinaryEncodeId, so the two cannot disagree.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.SamplingIntervalDiagnosticsDataType_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.SamplingIntervalDiagnosticsDataType_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.SamplingIntervalDiagnosticsDataType_DefaultJson.asExpandedNodeId();

  /**
   * Deprecated type id constant. It matches the id given to setTypeId and is what getTypeId
   * returns.
   */
  @Deprecated
  public static final ExpandedNodeId ID = UaIds.SamplingIntervalDiagnosticsDataType.asExpandedNodeId();

  /**
   * The specification for the {@link SamplingIntervalDiagnosticsDataType}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // These four addField calls fix the field order SamplingInterval, MonitoredItemCount,
    // MaxMonitoredItemCount, DisabledMonitoredItemCount. toFieldsMap, hashCode, equals and the
    // all-fields constructor follow the same order, so adding a field means updating each of them.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.SamplingInterval);
    builder.addField(Fields.MonitoredItemCount);
    builder.addField(Fields.MaxMonitoredItemCount);
    builder.addField(Fields.DisabledMonitoredItemCount);
    builder.setBinaryEncodeId(UaIds.SamplingIntervalDiagnosticsDataType_DefaultBinary);
    builder.setXmlEncodeId(UaIds.SamplingIntervalDiagnosticsDataType_DefaultXml);
    builder.setJsonEncodeId(UaIds.SamplingIntervalDiagnosticsDataType_DefaultJson);
    builder.setTypeId(UaIds.SamplingIntervalDiagnosticsDataType);
    // Structure is the only super type listed for this type.
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("SamplingIntervalDiagnosticsDataType");
    builder.setJavaClass(SamplingIntervalDiagnosticsDataType.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Generic code gets new Builders through this supplier, since the Builder constructor is
    // protected.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Registration happens during class initialisation, so it has taken place before any instance
    // exists or SPECIFICATION is read.
    InternalUaDataTypeSpecificationMappings.put(SamplingIntervalDiagnosticsDataType.class, SPECIFICATION);
  }

  /**
   * The fields of the SamplingIntervalDiagnosticsDataType.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * The Java class (Double) and the data type id (Duration) are recorded separately, so generic
     * code should use getJavaClass to know what set will cast a value to.
     */
    SamplingInterval("SamplingInterval", Double.class, false, UaIds.Duration, -1, null, false),
    /**
     * The three counts share one shape: UnsignedInteger in Java, UInt32 as data type, not
     * optional, value rank -1 and no array dimensions.
     */
    MonitoredItemCount("MonitoredItemCount", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    MaxMonitoredItemCount("MaxMonitoredItemCount", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    DisabledMonitoredItemCount("DisabledMonitoredItemCount", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false);

    /**
     * Every FieldSpecification method below forwards here, so each constant works as its own field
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

    @Deprecated
    public FieldSpecification getSpecification() {
      // Returns the constant itself because the enum implements FieldSpecification directly.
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
      // The constructor never sets a description or a max string length, so these return the built
      // specification's defaults.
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
   * Null means unset, and the constructor, setters and clear all accept null for every one of the
   * four fields.
   */
  private Double f_samplingInterval;

  private UnsignedInteger f_monitoredItemCount;

  private UnsignedInteger f_maxMonitoredItemCount;

  private UnsignedInteger f_disabledMonitoredItemCount;

  /**
   * Default constructor.
   */
  public SamplingIntervalDiagnosticsDataType() {
  }

  /**
   * Constructor with all fields.
   */
  public SamplingIntervalDiagnosticsDataType(Double samplingInterval, UnsignedInteger monitoredItemCount, UnsignedInteger maxMonitoredItemCount, UnsignedInteger disabledMonitoredItemCount) {
    // Arguments are stored as given, with no range or null check. For example, a
    // MonitoredItemCount of 5 with a MaxMonitoredItemCount of 3 is accepted unchanged.
    this.f_samplingInterval = samplingInterval;
    this.f_monitoredItemCount = monitoredItemCount;
    this.f_maxMonitoredItemCount = maxMonitoredItemCount;
    this.f_disabledMonitoredItemCount = disabledMonitoredItemCount;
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

  public UnsignedInteger getMonitoredItemCount() {
    return f_monitoredItemCount;
  }

  /**
   * Sets the value of the monitoredItemCount field.
   */
  public void setMonitoredItemCount(UnsignedInteger value) {
    f_monitoredItemCount = value;
  }

  public UnsignedInteger getMaxMonitoredItemCount() {
    return f_maxMonitoredItemCount;
  }

  /**
   * Sets the value of the maxMonitoredItemCount field.
   */
  public void setMaxMonitoredItemCount(UnsignedInteger value) {
    f_maxMonitoredItemCount = value;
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

  @Override
  public SamplingIntervalDiagnosticsDataType clone() {
    // Starts from the superclass copy, then replaces each of the four fields with
    // StructureUtils.clone of the source value rather than keeping the references carried over.
    SamplingIntervalDiagnosticsDataType result = (SamplingIntervalDiagnosticsDataType) super.clone();
    result.f_samplingInterval = (Double) StructureUtils.clone(f_samplingInterval);
    result.f_monitoredItemCount = (UnsignedInteger) StructureUtils.clone(f_monitoredItemCount);
    result.f_maxMonitoredItemCount = (UnsignedInteger) StructureUtils.clone(f_maxMonitoredItemCount);
    result.f_disabledMonitoredItemCount = (UnsignedInteger) StructureUtils.clone(f_disabledMonitoredItemCount);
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
    // Exact class match: a subclass instance never equals this type, which keeps equals symmetric
    // between the two.
    if (getClass() != obj.getClass()) {
      return false;
    }
    SamplingIntervalDiagnosticsDataType other = (SamplingIntervalDiagnosticsDataType) obj;
    {
      // Fields are checked in specification order, and the first difference returns false. For
      // instance, intervals of 100.0 and 250.0 return false before any count is examined.
      if (!StructureUtils.scalarOrArrayEquals(getSamplingInterval(), other.getSamplingInterval())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getMonitoredItemCount(), other.getMonitoredItemCount())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getMaxMonitoredItemCount(), other.getMaxMonitoredItemCount())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getDisabledMonitoredItemCount(), other.getDisabledMonitoredItemCount())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same four fields as equals, so equal instances give equal hash codes. A later
    // setter call changes the hash, so a mutated instance used as a hash map key may no longer be
    // found.
    return StructureUtils.hashCode(getSamplingInterval(), getMonitoredItemCount(), getMaxMonitoredItemCount(), getDisabledMonitoredItemCount());
  }

  @Override
  public void clear() {
    // Clears superclass state first, then sets all four fields to null.
    super.clear();
    f_samplingInterval = null;
    f_monitoredItemCount = null;
    f_maxMonitoredItemCount = null;
    f_disabledMonitoredItemCount = null;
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
    // Insertion order follows the specification order and null values are kept as entries. Before
    // any setter has been called, the result is four keys all mapped to null, in a view that
    // rejects modification.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.SamplingInterval, getSamplingInterval());
    result.put(Fields.MonitoredItemCount, getMonitoredItemCount());
    result.put(Fields.MaxMonitoredItemCount, getMaxMonitoredItemCount());
    result.put(Fields.DisabledMonitoredItemCount, getDisabledMonitoredItemCount());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link SamplingIntervalDiagnosticsDataType}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Matching is by enum identity, so null, or a FieldSpecification that is not one of these four
    // constants, reaches the exception.
    if (Fields.SamplingInterval.equals(field)) {
      return getSamplingInterval();
    }
    if (Fields.MonitoredItemCount.equals(field)) {
      return getMonitoredItemCount();
    }
    if (Fields.MaxMonitoredItemCount.equals(field)) {
      return getMaxMonitoredItemCount();
    }
    if (Fields.DisabledMonitoredItemCount.equals(field)) {
      return getDisabledMonitoredItemCount();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.SamplingInterval.equals(field)) {
      // Each cast throws ClassCastException for a value of the wrong type, such as an Integer for
      // SamplingInterval or a Long for a count. Null passes the cast and unsets the field.
      setSamplingInterval((Double) value);
      return;
    }
    if (Fields.MonitoredItemCount.equals(field)) {
      setMonitoredItemCount((UnsignedInteger) value);
      return;
    }
    if (Fields.MaxMonitoredItemCount.equals(field)) {
      setMaxMonitoredItemCount((UnsignedInteger) value);
      return;
    }
    if (Fields.DisabledMonitoredItemCount.equals(field)) {
      setDisabledMonitoredItemCount((UnsignedInteger) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public SamplingIntervalDiagnosticsDataType.Builder toBuilder() {
    SamplingIntervalDiagnosticsDataType.Builder builder = builder();
    // Each value goes through StructureUtils.clone before reaching the builder, instead of handing
    // over this instance's references.
    builder.setSamplingInterval((Double) StructureUtils.clone(getSamplingInterval()));
    builder.setMonitoredItemCount((UnsignedInteger) StructureUtils.clone(getMonitoredItemCount()));
    builder.setMaxMonitoredItemCount((UnsignedInteger) StructureUtils.clone(getMaxMonitoredItemCount()));
    builder.setDisabledMonitoredItemCount((UnsignedInteger) StructureUtils.clone(getDisabledMonitoredItemCount()));
    return builder;
  }

  /**
   * A builder for {@link SamplingIntervalDiagnosticsDataType}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * Builder fields mirror the structure's four fields and all start as null.
     */
    private Double f_samplingInterval;

    private UnsignedInteger f_monitoredItemCount;

    private UnsignedInteger f_maxMonitoredItemCount;

    private UnsignedInteger f_disabledMonitoredItemCount;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public Double getSamplingInterval() {
      return f_samplingInterval;
    }

    /**
     * Sets the value of the samplingInterval field.
     */
    public SamplingIntervalDiagnosticsDataType.Builder setSamplingInterval(Double value) {
      // Each setter returns this, so calls chain, for example builder().setSamplingInterval(100.0)
      // followed by further setters and build.
      f_samplingInterval = value;
      return this;
    }

    public UnsignedInteger getMonitoredItemCount() {
      return f_monitoredItemCount;
    }

    /**
     * Sets the value of the monitoredItemCount field.
     */
    public SamplingIntervalDiagnosticsDataType.Builder setMonitoredItemCount(UnsignedInteger value) {
      f_monitoredItemCount = value;
      return this;
    }

    public UnsignedInteger getMaxMonitoredItemCount() {
      return f_maxMonitoredItemCount;
    }

    /**
     * Sets the value of the maxMonitoredItemCount field.
     */
    public SamplingIntervalDiagnosticsDataType.Builder setMaxMonitoredItemCount(UnsignedInteger value) {
      f_maxMonitoredItemCount = value;
      return this;
    }

    public UnsignedInteger getDisabledMonitoredItemCount() {
      return f_disabledMonitoredItemCount;
    }

    /**
     * Sets the value of the disabledMonitoredItemCount field.
     */
    public SamplingIntervalDiagnosticsDataType.Builder setDisabledMonitoredItemCount(UnsignedInteger value) {
      f_disabledMonitoredItemCount = value;
      return this;
    }

    /**
     * Builders compare by current values only. A builder and a built instance are never equal
     * because their classes differ.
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
      SamplingIntervalDiagnosticsDataType.Builder other = (SamplingIntervalDiagnosticsDataType.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getSamplingInterval(), other.getSamplingInterval())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getMonitoredItemCount(), other.getMonitoredItemCount())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getMaxMonitoredItemCount(), other.getMaxMonitoredItemCount())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getDisabledMonitoredItemCount(), other.getDisabledMonitoredItemCount())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getSamplingInterval(), getMonitoredItemCount(), getMaxMonitoredItemCount(), getDisabledMonitoredItemCount());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.SamplingInterval.equals(field)) {
        return getSamplingInterval();
      }
      if (Fields.MonitoredItemCount.equals(field)) {
        return getMonitoredItemCount();
      }
      if (Fields.MaxMonitoredItemCount.equals(field)) {
        return getMaxMonitoredItemCount();
      }
      if (Fields.DisabledMonitoredItemCount.equals(field)) {
        return getDisabledMonitoredItemCount();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public SamplingIntervalDiagnosticsDataType.Builder set(FieldSpecification field, Object value) {
      if (Fields.SamplingInterval.equals(field)) {
        setSamplingInterval((Double) value);
        return this;
      }
      if (Fields.MonitoredItemCount.equals(field)) {
        setMonitoredItemCount((UnsignedInteger) value);
        return this;
      }
      if (Fields.MaxMonitoredItemCount.equals(field)) {
        setMaxMonitoredItemCount((UnsignedInteger) value);
        return this;
      }
      if (Fields.DisabledMonitoredItemCount.equals(field)) {
        setDisabledMonitoredItemCount((UnsignedInteger) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Sets all four values to null after clearing superclass state and returns this, so the
     * builder can be reused.
     */
    public SamplingIntervalDiagnosticsDataType.Builder clear() {
      super.clear();
      f_samplingInterval = null;
      f_monitoredItemCount = null;
      f_maxMonitoredItemCount = null;
      f_disabledMonitoredItemCount = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of SamplingIntervalDiagnosticsDataType.
     */
    public SamplingIntervalDiagnosticsDataType build() {
      // Values go to the constructor without cloning or validation, and the builder keeps them.
      // Two build calls therefore yield separate instances that share the same field objects.
      return new SamplingIntervalDiagnosticsDataType(
        f_samplingInterval, f_monitoredItemCount, f_maxMonitoredItemCount, f_disabledMonitoredItemCount
      );
    }
  }
}

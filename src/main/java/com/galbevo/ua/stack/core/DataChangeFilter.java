/*
 * Defines a data-change filter structure with three fields and a mutable Builder: a trigger, a
 * deadband type held as an unsigned integer and a deadband value held as a Double. A static block
 * builds a StructureSpecification from the Fields enum and registers it for the class when the
 * class is initialised. The instance, the Builder and the generic get/set paths all identify
 * fields by those same enum constants. Values enter through the constructor, the setters or
 * Builder.build, and leave through the getters, toFieldsMap, get, clone and toBuilder. equals and
 * hashCode read the same three fields.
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
 * DataChangeFilter
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=722")
public class DataChangeFilter extends MonitoringFilter {
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.DataChangeFilter_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.DataChangeFilter_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.DataChangeFilter_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.DataChangeFilter.asExpandedNodeId();

  /**
   * The specification for the {@link DataChangeFilter}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Fields are added in Trigger, DeadbandType, DeadbandValue order, which is also the order used
    // by toFieldsMap and the all-fields constructor. The supertype ids follow the declared
    // hierarchy: MonitoringFilter first, then Structure.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.Trigger);
    builder.addField(Fields.DeadbandType);
    builder.addField(Fields.DeadbandValue);
    builder.setBinaryEncodeId(UaIds.DataChangeFilter_DefaultBinary);
    builder.setXmlEncodeId(UaIds.DataChangeFilter_DefaultXml);
    builder.setJsonEncodeId(UaIds.DataChangeFilter_DefaultJson);
    builder.setTypeId(UaIds.DataChangeFilter);
    builder.addSuperTypeId(UaIds.MonitoringFilter);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("DataChangeFilter");
    builder.setJavaClass(DataChangeFilter.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Builder::new compiles despite the protected constructor because the reference is written
    // inside the enclosing class; it gives the spec a way to create fresh Builder instances.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Registration is a side effect of class initialisation, so the mapping holds this spec only
    // once DataChangeFilter has been initialised.
    InternalUaDataTypeSpecificationMappings.put(DataChangeFilter.class, SPECIFICATION);
  }

  /**
   * The fields of the DataChangeFilter.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Every field is required, takes value rank -1 with no array dimensions and disallows
     * subtypes. The array-typed fields of DataChangeNotification use rank 1 instead.
     */
    Trigger("Trigger", DataChangeTrigger.class, false, UaIds.DataChangeTrigger, -1, null, false),
    DeadbandType("DeadbandType", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    DeadbandValue("DeadbandValue", Double.class, false, UaIds.Double, -1, null, false);

    /**
     * Every overriding getter below forwards to this built spec, while the enum constant itself is
     * the key compared in get, set and toFieldsMap.
     */
    private final FieldSpecification delegate;

    /**
     * Runs once per constant during enum initialisation. No description or maximum string length
     * is set, so those getters report whatever FieldSpecification.builder leaves.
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
     * Returns the constant rather than the delegate, so callers of this deprecated accessor get
     * the same object the other methods use as a key.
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
   * All three fields are null after the default constructor and after clear; nothing in this class
   * checks them for null.
   */
  private DataChangeTrigger f_trigger;

  private UnsignedInteger f_deadbandType;

  private Double f_deadbandValue;

  /**
   * Default constructor.
   */
  public DataChangeFilter() {
  }

  /**
   * Constructor with all fields.
   */
  public DataChangeFilter(DataChangeTrigger trigger, UnsignedInteger deadbandType, Double deadbandValue) {
    this.f_trigger = trigger;
    this.f_deadbandType = deadbandType;
    this.f_deadbandValue = deadbandValue;
  }

  public DataChangeTrigger getTrigger() {
    return f_trigger;
  }

  /**
   * Sets the value of the trigger field.
   */
  public void setTrigger(DataChangeTrigger value) {
    f_trigger = value;
  }

  public UnsignedInteger getDeadbandType() {
    return f_deadbandType;
  }

  /**
   * Sets the value of the deadbandType field.
   */
  public void setDeadbandType(UnsignedInteger value) {
    f_deadbandType = value;
  }

  public Double getDeadbandValue() {
    return f_deadbandValue;
  }

  /**
   * Sets the value of the deadbandValue field.
   */
  public void setDeadbandValue(Double value) {
    f_deadbandValue = value;
  }

  @Override
  public DataChangeFilter clone() {
    // After super.clone, each field is overwritten with StructureUtils.clone applied to the
    // original's value, replacing whatever super.clone left there.
    DataChangeFilter result = (DataChangeFilter) super.clone();
    result.f_trigger = (DataChangeTrigger) StructureUtils.clone(f_trigger);
    result.f_deadbandType = (UnsignedInteger) StructureUtils.clone(f_deadbandType);
    result.f_deadbandValue = (Double) StructureUtils.clone(f_deadbandValue);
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
    // Requiring the exact runtime class means an instance of a subclass never equals a
    // DataChangeFilter even when all fields match, which keeps equals symmetric.
    if (getClass() != obj.getClass()) {
      return false;
    }
    DataChangeFilter other = (DataChangeFilter) obj;
    {
      // Fields are compared in declaration order, and the first mismatch returns false. hashCode
      // is given the same three values.
      if (!StructureUtils.scalarOrArrayEquals(getTrigger(), other.getTrigger())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getDeadbandType(), other.getDeadbandType())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getDeadbandValue(), other.getDeadbandValue())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    return StructureUtils.hashCode(getTrigger(), getDeadbandType(), getDeadbandValue());
  }

  @Override
  public void clear() {
    // Inherited state is cleared first; then the three fields return to the null state of a
    // default-constructed instance.
    super.clear();
    f_trigger = null;
    f_deadbandType = null;
    f_deadbandValue = null;
  }

  /**
   * This and the next three deprecated getters return the static ids, which are derived from the
   * same UaIds entries given to SPECIFICATION.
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
    // The LinkedHashMap keeps the specification's field order, and the map captures the values as
    // they are at call time. The unmodifiable wrapper makes put or remove throw
    // UnsupportedOperationException.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.Trigger, getTrigger());
    result.put(Fields.DeadbandType, getDeadbandType());
    result.put(Fields.DeadbandValue, getDeadbandValue());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link DataChangeFilter}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Each Fields constant is matched by equals. null, or a constant from another structure's
    // Fields enum, falls through to IllegalArgumentException.
    if (Fields.Trigger.equals(field)) {
      return getTrigger();
    }
    if (Fields.DeadbandType.equals(field)) {
      return getDeadbandType();
    }
    if (Fields.DeadbandValue.equals(field)) {
      return getDeadbandValue();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.Trigger.equals(field)) {
      // A value of the wrong Java type fails the cast with ClassCastException; null passes the
      // cast and is stored.
      setTrigger((DataChangeTrigger) value);
      return;
    }
    if (Fields.DeadbandType.equals(field)) {
      setDeadbandType((UnsignedInteger) value);
      return;
    }
    if (Fields.DeadbandValue.equals(field)) {
      setDeadbandValue((Double) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public DataChangeFilter.Builder toBuilder() {
    DataChangeFilter.Builder builder = builder();
    // Each value goes through StructureUtils.clone before reaching the builder, the same step
    // clone() takes.
    builder.setTrigger((DataChangeTrigger) StructureUtils.clone(getTrigger()));
    builder.setDeadbandType((UnsignedInteger) StructureUtils.clone(getDeadbandType()));
    builder.setDeadbandValue((Double) StructureUtils.clone(getDeadbandValue()));
    return builder;
  }

  /**
   * A builder for {@link DataChangeFilter}.
   */
  public static class Builder extends MonitoringFilter.Builder {
    /**
     * Builder state mirrors the three instance fields and starts null. Because the constructor is
     * protected, code outside this package and its subclasses gets a builder through builder() or
     * toBuilder().
     */
    private DataChangeTrigger f_trigger;

    private UnsignedInteger f_deadbandType;

    private Double f_deadbandValue;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public DataChangeTrigger getTrigger() {
      return f_trigger;
    }

    /**
     * Sets the value of the trigger field.
     */
    public DataChangeFilter.Builder setTrigger(DataChangeTrigger value) {
      f_trigger = value;
      return this;
    }

    public UnsignedInteger getDeadbandType() {
      return f_deadbandType;
    }

    /**
     * Sets the value of the deadbandType field.
     */
    public DataChangeFilter.Builder setDeadbandType(UnsignedInteger value) {
      f_deadbandType = value;
      return this;
    }

    public Double getDeadbandValue() {
      return f_deadbandValue;
    }

    /**
     * Sets the value of the deadbandValue field.
     */
    public DataChangeFilter.Builder setDeadbandValue(Double value) {
      f_deadbandValue = value;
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
      DataChangeFilter.Builder other = (DataChangeFilter.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getTrigger(), other.getTrigger())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getDeadbandType(), other.getDeadbandType())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getDeadbandValue(), other.getDeadbandValue())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getTrigger(), getDeadbandType(), getDeadbandValue());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.Trigger.equals(field)) {
        return getTrigger();
      }
      if (Fields.DeadbandType.equals(field)) {
        return getDeadbandType();
      }
      if (Fields.DeadbandValue.equals(field)) {
        return getDeadbandValue();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public DataChangeFilter.Builder set(FieldSpecification field, Object value) {
      if (Fields.Trigger.equals(field)) {
        setTrigger((DataChangeTrigger) value);
        return this;
      }
      if (Fields.DeadbandType.equals(field)) {
        setDeadbandType((UnsignedInteger) value);
        return this;
      }
      if (Fields.DeadbandValue.equals(field)) {
        setDeadbandValue((Double) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Returns this so clearing can be chained with setters, unlike the void clear of the
     * structure.
     */
    public DataChangeFilter.Builder clear() {
      super.clear();
      f_trigger = null;
      f_deadbandType = null;
      f_deadbandValue = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of DataChangeFilter.
     */
    public DataChangeFilter build() {
      // The builder's current references go straight to the all-fields constructor, which stores
      // them as given. The builder stays usable afterwards, and a second build yields another
      // instance holding the same references.
      return new DataChangeFilter(
        f_trigger, f_deadbandType, f_deadbandValue
      );
    }
  }
}

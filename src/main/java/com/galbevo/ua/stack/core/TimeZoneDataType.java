/*
 * Defines a mutable UA structure with two nullable values: Offset, a Short mapped to Int16, and
 * DaylightSavingInOffset, a Boolean. The class extends AbstractStructure directly, and Structure
 * is its only listed supertype. At class load the static block builds SPECIFICATION from the two
 * Fields constants and the encoding and type ids, then registers it in
 * InternalUaDataTypeSpecificationMappings. Code that works by metadata uses get, set and
 * toFieldsMap keyed by Fields constants. The nested Builder collects both values and produces
 * instances through build, and toBuilder seeds a builder from an existing instance.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * TimeZoneDataType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=8912")
public class TimeZoneDataType extends AbstractStructure {
  /**
   * Deprecated ExpandedNodeId forms of the ids, computed once at class load. The deprecated
   * getters return them, while SPECIFICATION stores the UaNodeId forms.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.TimeZoneDataType_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.TimeZoneDataType_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.TimeZoneDataType_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.TimeZoneDataType.asExpandedNodeId();

  /**
   * The specification for the {@link TimeZoneDataType}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Offset is added before DaylightSavingInOffset, the same order toFieldsMap produces.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.Offset);
    builder.addField(Fields.DaylightSavingInOffset);
    builder.setBinaryEncodeId(UaIds.TimeZoneDataType_DefaultBinary);
    builder.setXmlEncodeId(UaIds.TimeZoneDataType_DefaultXml);
    builder.setJsonEncodeId(UaIds.TimeZoneDataType_DefaultJson);
    builder.setTypeId(UaIds.TimeZoneDataType);
    // Only Structure is listed as a supertype, matching the direct AbstractStructure parent.
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("TimeZoneDataType");
    builder.setJavaClass(TimeZoneDataType.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // The Builder::new supplier lets generic code create an empty builder from the specification
    // without direct access to the protected constructor.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // The mapping is registered as part of class initialization, so it exists only after
    // TimeZoneDataType has been loaded.
    InternalUaDataTypeSpecificationMappings.put(TimeZoneDataType.class, SPECIFICATION);
  }

  /**
   * The fields of the TimeZoneDataType.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Both fields are non-optional with value rank -1, null array dimensions and no subtypes.
     * Offset is typed Short for Int16, and DaylightSavingInOffset is typed Boolean for Boolean.
     */
    Offset("Offset", Short.class, false, UaIds.Int16, -1, null, false),
    DaylightSavingInOffset("DaylightSavingInOffset", Boolean.class, false, UaIds.Boolean, -1, null, false);

    /**
     * Each constant forwards all FieldSpecification methods to this delegate, so the constant
     * itself can serve as both field description and lookup key.
     */
    private final FieldSpecification delegate;

    /**
     * Description and maximum string length are not set, so they come back as whatever
     * FieldSpecification.builder() leaves by default.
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
     * Returns this, because the constant already implements FieldSpecification.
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
   * Both are boxed and may be null. Unboxing a null DaylightSavingInOffset, for example in an if
   * condition, throws NullPointerException.
   */
  private Short f_offset;

  private Boolean f_daylightSavingInOffset;

  /**
   * Default constructor.
   */
  public TimeZoneDataType() {
  }

  /**
   * Constructor with all fields.
   */
  public TimeZoneDataType(Short offset, Boolean daylightSavingInOffset) {
    this.f_offset = offset;
    this.f_daylightSavingInOffset = daylightSavingInOffset;
  }

  public Short getOffset() {
    return f_offset;
  }

  /**
   * Sets the value of the offset field.
   */
  public void setOffset(Short value) {
    f_offset = value;
  }

  public Boolean getDaylightSavingInOffset() {
    return f_daylightSavingInOffset;
  }

  /**
   * Sets the value of the daylightSavingInOffset field.
   */
  public void setDaylightSavingInOffset(Boolean value) {
    f_daylightSavingInOffset = value;
  }

  @Override
  public TimeZoneDataType clone() {
    // Copies via super.clone, then reassigns each field from StructureUtils.clone and casts it
    // back to its boxed type.
    TimeZoneDataType result = (TimeZoneDataType) super.clone();
    result.f_offset = (Short) StructureUtils.clone(f_offset);
    result.f_daylightSavingInOffset = (Boolean) StructureUtils.clone(f_daylightSavingInOffset);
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
    // Exact class equality means a subclass instance never equals a TimeZoneDataType, even with
    // the same values.
    if (getClass() != obj.getClass()) {
      return false;
    }
    TimeZoneDataType other = (TimeZoneDataType) obj;
    {
      // Offset is compared before DaylightSavingInOffset through
      // StructureUtils.scalarOrArrayEquals, and the first mismatch returns false.
      if (!StructureUtils.scalarOrArrayEquals(getOffset(), other.getOffset())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getDaylightSavingInOffset(), other.getDaylightSavingInOffset())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same two values as equals, so equal instances share a hash code.
    return StructureUtils.hashCode(getOffset(), getDaylightSavingInOffset());
  }

  @Override
  public void clear() {
    // Parent state is cleared before both fields are reset to null.
    super.clear();
    f_offset = null;
    f_daylightSavingInOffset = null;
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
    // The LinkedHashMap iterates Offset then DaylightSavingInOffset. Null values are kept as
    // entries, and the returned map is a read-only view.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.Offset, getOffset());
    result.put(Fields.DaylightSavingInOffset, getDaylightSavingInOffset());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link TimeZoneDataType}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Only the two constants of this class's Fields match. A null field or another structure's
    // constant reaches the IllegalArgumentException.
    if (Fields.Offset.equals(field)) {
      return getOffset();
    }
    if (Fields.DaylightSavingInOffset.equals(field)) {
      return getDaylightSavingInOffset();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.Offset.equals(field)) {
      // The cast demands a Short. For example, set(Fields.Offset, 60) passes a boxed Integer and
      // fails with ClassCastException, while set(Fields.Offset, (short) 60) stores 60. Values
      // outside the Int16 range cannot be represented in a Short at all.
      setOffset((Short) value);
      return;
    }
    if (Fields.DaylightSavingInOffset.equals(field)) {
      // Only a Boolean or null is accepted; any other object fails the cast.
      setDaylightSavingInOffset((Boolean) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public TimeZoneDataType.Builder toBuilder() {
    // Fills a new builder with both current values, each passed through StructureUtils.clone, and
    // leaves this instance unchanged.
    TimeZoneDataType.Builder builder = builder();
    builder.setOffset((Short) StructureUtils.clone(getOffset()));
    builder.setDaylightSavingInOffset((Boolean) StructureUtils.clone(getDaylightSavingInOffset()));
    return builder;
  }

  /**
   * A builder for {@link TimeZoneDataType}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * The builder's own nullable values, passed unchecked to the constructor by build.
     */
    private Short f_offset;

    private Boolean f_daylightSavingInOffset;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public Short getOffset() {
      return f_offset;
    }

    /**
     * Sets the value of the offset field.
     */
    public TimeZoneDataType.Builder setOffset(Short value) {
      f_offset = value;
      return this;
    }

    public Boolean getDaylightSavingInOffset() {
      return f_daylightSavingInOffset;
    }

    /**
     * Sets the value of the daylightSavingInOffset field.
     */
    public TimeZoneDataType.Builder setDaylightSavingInOffset(Boolean value) {
      f_daylightSavingInOffset = value;
      return this;
    }

    /**
     * Builders are equal only when they are of the same class and both values match under
     * StructureUtils.scalarOrArrayEquals, checked in the same order as the structure's equals.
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
      TimeZoneDataType.Builder other = (TimeZoneDataType.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getOffset(), other.getOffset())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getDaylightSavingInOffset(), other.getDaylightSavingInOffset())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getOffset(), getDaylightSavingInOffset());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.Offset.equals(field)) {
        return getOffset();
      }
      if (Fields.DaylightSavingInOffset.equals(field)) {
        return getDaylightSavingInOffset();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Same dispatch as the structure's set, but returns the builder; an unknown field throws
     * IllegalArgumentException, and a wrong value type throws ClassCastException.
     */
    @Override
    public TimeZoneDataType.Builder set(FieldSpecification field, Object value) {
      if (Fields.Offset.equals(field)) {
        setOffset((Short) value);
        return this;
      }
      if (Fields.DaylightSavingInOffset.equals(field)) {
        setDaylightSavingInOffset((Boolean) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Clears the parent builder, then both values, and returns this so the builder can be reused.
     */
    public TimeZoneDataType.Builder clear() {
      super.clear();
      f_offset = null;
      f_daylightSavingInOffset = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of TimeZoneDataType.
     */
    public TimeZoneDataType build() {
      // Creates a new TimeZoneDataType from the current values on each call, so later builder
      // changes do not reach instances already built.
      return new TimeZoneDataType(
        f_offset, f_daylightSavingInOffset
      );
    }
  }
}

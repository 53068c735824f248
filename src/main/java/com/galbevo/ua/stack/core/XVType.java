/*
 * Models a structure that pairs a Double X with a Float Value, held as nullable boxed fields in a
 * mutable class, with a separate Builder. A static initializer builds a StructureSpecification
 * listing X then Value with encoding ids, the type id and a builder supplier, and registers it
 * against the class. Field-driven access through get, set and toFieldsMap switches on the two
 * Fields constants. toBuilder and Builder.build move values between an instance and a builder.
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
 * XVType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=12080")
public class XVType extends AbstractStructure {
  /**
   * ExpandedNodeId forms of the encoding ids and type id given to the specification; the matching
   * get...EncodeId and getTypeId overrides return them.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.XVType_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.XVType_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.XVType_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.XVType.asExpandedNodeId();

  /**
   * The specification for the {@link XVType}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    StructureSpecification.Builder builder = StructureSpecification.builder();
    // The order of addField, X then Value, is the field order that toFieldsMap, equals and
    // hashCode reuse.
    builder.addField(Fields.X);
    builder.addField(Fields.Value);
    builder.setBinaryEncodeId(UaIds.XVType_DefaultBinary);
    builder.setXmlEncodeId(UaIds.XVType_DefaultXml);
    builder.setJsonEncodeId(UaIds.XVType_DefaultJson);
    builder.setTypeId(UaIds.XVType);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("XVType");
    builder.setJavaClass(XVType.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Supplies new Builder instances through the specification; the protected constructor is
    // reachable because the reference is inside XVType.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    InternalUaDataTypeSpecificationMappings.put(XVType.class, SPECIFICATION);
  }

  /**
   * The fields of the XVType.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * X maps to Java Double with data type Double, and Value to Float with data type Float; both
     * are required, with rank -1, no array dimensions and no subtypes.
     */
    X("X", Double.class, false, UaIds.Double, -1, null, false),
    Value("Value", Float.class, false, UaIds.Float, -1, null, false);

    private final FieldSpecification delegate;

    /**
     * Each constant builds its delegate once; fields not set here keep the defaults of
     * FieldSpecification.builder().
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
   * Boxed types let each field be null, which is the state after the no-arg constructor or
   * clear().
   */
  private Double f_x;

  private Float f_value;

  /**
   * Default constructor.
   */
  public XVType() {
  }

  /**
   * Constructor with all fields.
   */
  public XVType(Double x, Float value) {
    // Arguments are stored as given; null is accepted for either one.
    this.f_x = x;
    this.f_value = value;
  }

  public Double getX() {
    return f_x;
  }

  /**
   * Sets the value of the x field.
   */
  public void setX(Double value) {
    f_x = value;
  }

  public Float getValue() {
    return f_value;
  }

  /**
   * Sets the value of the value field.
   */
  public void setValue(Float value) {
    f_value = value;
  }

  @Override
  public XVType clone() {
    XVType result = (XVType) super.clone();
    // After super.clone(), each field is reassigned to the result of StructureUtils.clone on this
    // object's value.
    result.f_x = (Double) StructureUtils.clone(f_x);
    result.f_value = (Float) StructureUtils.clone(f_value);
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
    // Exact class match, so a subclass instance never equals a plain XVType.
    if (getClass() != obj.getClass()) {
      return false;
    }
    XVType other = (XVType) obj;
    {
      // Fields are compared in order, and the first mismatch returns false.
      if (!StructureUtils.scalarOrArrayEquals(getX(), other.getX())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getValue(), other.getValue())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes X then Value, the same values that equals compares.
    return StructureUtils.hashCode(getX(), getValue());
  }

  @Override
  public void clear() {
    super.clear();
    // After super.clear(), both fields become null, the same as a newly constructed XVType().
    f_x = null;
    f_value = null;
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
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    // Entries can hold null: for a new XVType() the map is {X=null, Value=null}, in insertion
    // order.
    result.put(Fields.X, getX());
    result.put(Fields.Value, getValue());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link XVType}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Matching is by enum identity; any other FieldSpecification, including null, reaches the
    // exception.
    if (Fields.X.equals(field)) {
      return getX();
    }
    if (Fields.Value.equals(field)) {
      return getValue();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.X.equals(field)) {
      // set(Fields.X, 1) passes an Integer, so this cast throws ClassCastException; 1.0 works.
      // Likewise set(Fields.Value, 2.5) fails because 2.5 boxes to Double, not Float.
      setX((Double) value);
      return;
    }
    if (Fields.Value.equals(field)) {
      setValue((Float) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public XVType.Builder toBuilder() {
    XVType.Builder builder = builder();
    // Each current value passes through StructureUtils.clone into a fresh builder.
    builder.setX((Double) StructureUtils.clone(getX()));
    builder.setValue((Float) StructureUtils.clone(getValue()));
    return builder;
  }

  /**
   * A builder for {@link XVType}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * The builder holds its own field values, apart from any XVType until build is called.
     */
    private Double f_x;

    private Float f_value;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public Double getX() {
      return f_x;
    }

    /**
     * Sets the value of the x field.
     */
    public XVType.Builder setX(Double value) {
      // Returns this so that setX and setValue can be chained.
      f_x = value;
      return this;
    }

    public Float getValue() {
      return f_value;
    }

    /**
     * Sets the value of the value field.
     */
    public XVType.Builder setValue(Float value) {
      f_value = value;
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
      XVType.Builder other = (XVType.Builder) obj;
      {
        // Builders compare field by field, the same way instances do.
        if (!StructureUtils.scalarOrArrayEquals(getX(), other.getX())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getValue(), other.getValue())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getX(), getValue());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.X.equals(field)) {
        return getX();
      }
      if (Fields.Value.equals(field)) {
        return getValue();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public XVType.Builder set(FieldSpecification field, Object value) {
      // Mirrors the instance's set, with the same cast rules, but returns the builder.
      if (Fields.X.equals(field)) {
        setX((Double) value);
        return this;
      }
      if (Fields.Value.equals(field)) {
        setValue((Float) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public XVType.Builder clear() {
      // Resets the superclass builder state first, then nulls both fields and returns this.
      super.clear();
      f_x = null;
      f_value = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of XVType.
     */
    public XVType build() {
      // Hands the current references to the all-fields constructor without checks, so a builder
      // with nothing set yields an XVType with null X and Value. The builder keeps its values and
      // can build again.
      return new XVType(
        f_x, f_value
      );
    }
  }
}

/*
 * Holds a structure made of an Integer numerator and an UnsignedInteger denominator as two plain
 * fields, and describes it to the type system through a static SPECIFICATION that is registered
 * when the class is initialised. The nested Fields enum supplies one FieldSpecification per field.
 * The specification uses these constants, and so do the generic get, set and toFieldsMap
 * accessors, which pick a field by matching the constant. Builder mirrors the two fields, and
 * build passes its current values into a new instance. toBuilder goes the other way, handing each
 * field through StructureUtils.clone.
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
 * RationalNumber
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=18806")
public class RationalNumber extends AbstractStructure {
  /**
   * Kept for callers of the constant-based API; the static block hands the same node ids to the
   * specification, and the deprecated getters below return these constants.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.RationalNumber_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.RationalNumber_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.RationalNumber_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.RationalNumber.asExpandedNodeId();

  /**
   * The specification for the {@link RationalNumber}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Runs once at class initialisation, so SPECIFICATION is complete before any instance or
    // builder can read it.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    // Fields are added Numerator first, then Denominator, the same order used by the all-fields
    // constructor, toFieldsMap and hashCode.
    builder.addField(Fields.Numerator);
    builder.addField(Fields.Denominator);
    builder.setBinaryEncodeId(UaIds.RationalNumber_DefaultBinary);
    builder.setXmlEncodeId(UaIds.RationalNumber_DefaultXml);
    builder.setJsonEncodeId(UaIds.RationalNumber_DefaultJson);
    builder.setTypeId(UaIds.RationalNumber);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("RationalNumber");
    builder.setJavaClass(RationalNumber.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // The method reference targets the protected no-argument Builder constructor, so code holding
    // only the specification can still obtain an empty builder for this type.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Registration comes after build, so the mapping only receives the finished specification.
    InternalUaDataTypeSpecificationMappings.put(RationalNumber.class, SPECIFICATION);
  }

  /**
   * The fields of the RationalNumber.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Both constants are non-optional scalars: value rank -1, no array dimensions and no subtypes
     * allowed.
     */
    Numerator("Numerator", Integer.class, false, UaIds.Int32, -1, null, false),
    Denominator("Denominator", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false);

    /**
     * Every FieldSpecification method below forwards to this built object, so the enum constant
     * itself is what callers pass to get and set.
     */
    private final FieldSpecification delegate;

    /**
     * Builds the delegate once per constant during enum initialisation; description and maximum
     * string length are never set here, so they keep whatever the FieldSpecification builder
     * leaves them as.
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
      // Returns the constant itself, since the enum already implements FieldSpecification by
      // delegation.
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
   * Both fields are null after the default constructor, and nothing in this class rejects null for
   * either of them.
   */
  private Integer f_numerator;

  private UnsignedInteger f_denominator;

  /**
   * Default constructor.
   */
  public RationalNumber() {
  }

  /**
   * Constructor with all fields.
   */
  public RationalNumber(Integer numerator, UnsignedInteger denominator) {
    // Stores the given references as they are; clone and toBuilder are the paths that pass values
    // through StructureUtils.clone.
    this.f_numerator = numerator;
    this.f_denominator = denominator;
  }

  public Integer getNumerator() {
    return f_numerator;
  }

  /**
   * Sets the value of the numerator field.
   */
  public void setNumerator(Integer value) {
    f_numerator = value;
  }

  public UnsignedInteger getDenominator() {
    return f_denominator;
  }

  /**
   * Sets the value of the denominator field.
   */
  public void setDenominator(UnsignedInteger value) {
    f_denominator = value;
  }

  @Override
  public RationalNumber clone() {
    // super.clone gives the starting copy; the next two lines then replace each field with the
    // result of StructureUtils.clone on this instance's value.
    RationalNumber result = (RationalNumber) super.clone();
    result.f_numerator = (Integer) StructureUtils.clone(f_numerator);
    result.f_denominator = (UnsignedInteger) StructureUtils.clone(f_denominator);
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
    // The exact class comparison means a subclass instance never equals a plain RationalNumber,
    // even when both fields match.
    if (getClass() != obj.getClass()) {
      return false;
    }
    RationalNumber other = (RationalNumber) obj;
    {
      // Returns at the first field that differs, checking the numerator before the denominator.
      if (!StructureUtils.scalarOrArrayEquals(getNumerator(), other.getNumerator())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getDenominator(), other.getDenominator())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same two values that equals compares, in the same order.
    return StructureUtils.hashCode(getNumerator(), getDenominator());
  }

  @Override
  public void clear() {
    // Clears superclass state first, then sets both fields to null, the same state the default
    // constructor leaves.
    super.clear();
    f_numerator = null;
    f_denominator = null;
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
    // LinkedHashMap keeps insertion order, so for numerator 3 and denominator 4 the map iterates
    // Numerator to 3, then Denominator to 4.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.Numerator, getNumerator());
    result.put(Fields.Denominator, getDenominator());
    // The caller gets a read-only view; put on it throws UnsupportedOperationException, and later
    // setter calls do not change it because it holds the values read at call time.
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link RationalNumber}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Enum constants match only themselves, so a null field or any other FieldSpecification falls
    // through to the exception below.
    if (Fields.Numerator.equals(field)) {
      return getNumerator();
    }
    if (Fields.Denominator.equals(field)) {
      return getDenominator();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.Numerator.equals(field)) {
      // The cast throws ClassCastException for a value that is not an Integer; a null value is
      // accepted and clears the field.
      setNumerator((Integer) value);
      return;
    }
    if (Fields.Denominator.equals(field)) {
      setDenominator((UnsignedInteger) value);
      return;
    }
    // As in get, any field other than the two constants is rejected and both fields stay
    // unchanged.
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public RationalNumber.Builder toBuilder() {
    RationalNumber.Builder builder = builder();
    // The builder receives the results of StructureUtils.clone rather than the references this
    // object holds.
    builder.setNumerator((Integer) StructureUtils.clone(getNumerator()));
    builder.setDenominator((UnsignedInteger) StructureUtils.clone(getDenominator()));
    return builder;
  }

  /**
   * A builder for {@link RationalNumber}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * The builder keeps its own pair of values, separate from any RationalNumber until build is
     * called.
     */
    private Integer f_numerator;

    private UnsignedInteger f_denominator;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public Integer getNumerator() {
      return f_numerator;
    }

    /**
     * Sets the value of the numerator field.
     */
    public RationalNumber.Builder setNumerator(Integer value) {
      f_numerator = value;
      // Returns this so calls chain, as in builder().setNumerator(3).setDenominator(d).build().
      return this;
    }

    public UnsignedInteger getDenominator() {
      return f_denominator;
    }

    /**
     * Sets the value of the denominator field.
     */
    public RationalNumber.Builder setDenominator(UnsignedInteger value) {
      f_denominator = value;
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
      // Builders compare their pending values by the same rules as RationalNumber.equals, so two
      // builders holding equal values are equal even if neither was built.
      RationalNumber.Builder other = (RationalNumber.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getNumerator(), other.getNumerator())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getDenominator(), other.getDenominator())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getNumerator(), getDenominator());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.Numerator.equals(field)) {
        return getNumerator();
      }
      if (Fields.Denominator.equals(field)) {
        return getDenominator();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public RationalNumber.Builder set(FieldSpecification field, Object value) {
      if (Fields.Numerator.equals(field)) {
        setNumerator((Integer) value);
        return this;
      }
      if (Fields.Denominator.equals(field)) {
        setDenominator((UnsignedInteger) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Returns this for chaining; build after clear yields an instance with both fields null.
     */
    public RationalNumber.Builder clear() {
      super.clear();
      f_numerator = null;
      f_denominator = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of RationalNumber.
     */
    public RationalNumber build() {
      // Passes the current references straight to the constructor and does not reset the builder,
      // so building twice gives two equal instances that share the same field objects.
      return new RationalNumber(
        f_numerator, f_denominator
      );
    }
  }
}

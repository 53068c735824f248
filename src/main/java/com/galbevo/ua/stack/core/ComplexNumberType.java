/*
 * Carries a pair of Float values, real and imaginary, as a structure the generic encoding code can
 * inspect through its specification. The static initializer assembles a StructureSpecification
 * from the two Fields constants and the encoding and type ids, then registers it for this class.
 * Values come in through the constructor, setters, set by FieldSpecification or a Builder, and go
 * out through getters, get and toFieldsMap. toBuilder and build convert between the two forms.
 * Both fields are boxed Float and may be null; nothing here does complex arithmetic.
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
 * ComplexNumberType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=12171")
public class ComplexNumberType extends AbstractStructure {
  /**
   * Binary encoding id, also given to the specification below; getBinaryEncodeId returns this
   * constant.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.ComplexNumberType_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.ComplexNumberType_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.ComplexNumberType_DefaultJson.asExpandedNodeId();

  /**
   * Type id, returned by getTypeId and matching setTypeId in the specification.
   */
  @Deprecated
  public static final ExpandedNodeId ID = UaIds.ComplexNumberType.asExpandedNodeId();

  /**
   * The specification for the {@link ComplexNumberType}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    StructureSpecification.Builder builder = StructureSpecification.builder();
    // Real is added before Imaginary; that order carries into the specification's field list and
    // matches the order of toFieldsMap.
    builder.addField(Fields.Real);
    builder.addField(Fields.Imaginary);
    builder.setBinaryEncodeId(UaIds.ComplexNumberType_DefaultBinary);
    builder.setXmlEncodeId(UaIds.ComplexNumberType_DefaultXml);
    builder.setJsonEncodeId(UaIds.ComplexNumberType_DefaultJson);
    builder.setTypeId(UaIds.ComplexNumberType);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("ComplexNumberType");
    builder.setJavaClass(ComplexNumberType.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Registration runs only after SPECIFICATION is assigned, and only once this class has been
    // initialized.
    InternalUaDataTypeSpecificationMappings.put(ComplexNumberType.class, SPECIFICATION);
  }

  /**
   * The fields of the ComplexNumberType.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Both fields share one shape: required, a Java Float with data type id UaIds.Float, value
     * rank -1, no array dimensions, no subtypes.
     */
    Real("Real", Float.class, false, UaIds.Float, -1, null, false),
    Imaginary("Imaginary", Float.class, false, UaIds.Float, -1, null, false);

    /**
     * Specification built by the constructor; each overriding getter below forwards to it.
     */
    private final FieldSpecification delegate;

    /**
     * Runs once per constant when the enum initializes, which happens no later than the first
     * addField call in the static block above.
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
   * Boxed, so it is null under the default constructor and after clear, not 0.0f.
   */
  private Float f_real;

  private Float f_imaginary;

  /**
   * Default constructor.
   */
  public ComplexNumberType() {
  }

  /**
   * Constructor with all fields.
   */
  public ComplexNumberType(Float real, Float imaginary) {
    // Stores the arguments as given; null is accepted for either.
    this.f_real = real;
    this.f_imaginary = imaginary;
  }

  public Float getReal() {
    return f_real;
  }

  /**
   * Sets the value of the real field.
   */
  public void setReal(Float value) {
    f_real = value;
  }

  public Float getImaginary() {
    return f_imaginary;
  }

  /**
   * Sets the value of the imaginary field.
   */
  public void setImaginary(Float value) {
    f_imaginary = value;
  }

  @Override
  public ComplexNumberType clone() {
    // Each Float field is replaced with whatever StructureUtils.clone returns for it after
    // super.clone.
    ComplexNumberType result = (ComplexNumberType) super.clone();
    result.f_real = (Float) StructureUtils.clone(f_real);
    result.f_imaginary = (Float) StructureUtils.clone(f_imaginary);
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
    // Exact class match, so a subclass instance never compares equal.
    if (getClass() != obj.getClass()) {
      return false;
    }
    ComplexNumberType other = (ComplexNumberType) obj;
    {
      // Fields are checked in declaration order and the first mismatch returns false; real 1.5,
      // imaginary 2.0 against real 1.5, imaginary -2.0 passes this block and fails the next.
      if (!StructureUtils.scalarOrArrayEquals(getReal(), other.getReal())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getImaginary(), other.getImaginary())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Covers both fields that equals compares, so equal instances hash alike.
    return StructureUtils.hashCode(getReal(), getImaginary());
  }

  @Override
  public void clear() {
    // Base state is cleared first, then both fields go to null.
    super.clear();
    f_real = null;
    f_imaginary = null;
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
    // For real 1.5 and imaginary -2.0 the map iterates Real=1.5 then Imaginary=-2.0, the insertion
    // order; the returned view cannot be modified.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.Real, getReal());
    result.put(Fields.Imaginary, getImaginary());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link ComplexNumberType}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Dispatches on the enum constant: get(Fields.Imaginary) on the instance above returns -2.0,
    // while null or any other FieldSpecification reaches the exception.
    if (Fields.Real.equals(field)) {
      return getReal();
    }
    if (Fields.Imaginary.equals(field)) {
      return getImaginary();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.Real.equals(field)) {
      // The cast needs a Float: set(Fields.Real, 1.5f) stores it, but a boxed Double such as 1.5
      // throws ClassCastException; null clears the field.
      setReal((Float) value);
      return;
    }
    if (Fields.Imaginary.equals(field)) {
      setImaginary((Float) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public ComplexNumberType.Builder toBuilder() {
    ComplexNumberType.Builder builder = builder();
    // Both values go through StructureUtils.clone on their way into the builder, matching clone.
    builder.setReal((Float) StructureUtils.clone(getReal()));
    builder.setImaginary((Float) StructureUtils.clone(getImaginary()));
    return builder;
  }

  /**
   * A builder for {@link ComplexNumberType}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * Pending values; null until set, and build passes them on as they are.
     */
    private Float f_real;

    private Float f_imaginary;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public Float getReal() {
      return f_real;
    }

    /**
     * Sets the value of the real field.
     */
    public ComplexNumberType.Builder setReal(Float value) {
      f_real = value;
      return this;
    }

    public Float getImaginary() {
      return f_imaginary;
    }

    /**
     * Sets the value of the imaginary field.
     */
    public ComplexNumberType.Builder setImaginary(Float value) {
      f_imaginary = value;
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
      // Compares pending values in the same field order and with the same exact-class rule as the
      // outer equals.
      ComplexNumberType.Builder other = (ComplexNumberType.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getReal(), other.getReal())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getImaginary(), other.getImaginary())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getReal(), getImaginary());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.Real.equals(field)) {
        return getReal();
      }
      if (Fields.Imaginary.equals(field)) {
        return getImaginary();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public ComplexNumberType.Builder set(FieldSpecification field, Object value) {
      if (Fields.Real.equals(field)) {
        setReal((Float) value);
        return this;
      }
      if (Fields.Imaginary.equals(field)) {
        setImaginary((Float) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Resets base state and both pending values, and returns this for chaining.
     */
    public ComplexNumberType.Builder clear() {
      super.clear();
      f_real = null;
      f_imaginary = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of ComplexNumberType.
     */
    public ComplexNumberType build() {
      // Each call yields a new instance from the current pending values; the builder keeps its
      // values and can build again.
      return new ComplexNumberType(
        f_real, f_imaginary
      );
    }
  }
}

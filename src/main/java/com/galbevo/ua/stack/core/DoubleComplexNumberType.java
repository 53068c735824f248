/*
 * Defines a mutable structure that holds two nullable Double values, real and imaginary, along
 * with the metadata that describes it to the rest of the stack. A static initializer builds a
 * StructureSpecification from the two Fields constants and the type and encoding ids, then
 * registers it in InternalUaDataTypeSpecificationMappings under this class, once, when the class
 * is first initialized. Instances are filled through typed setters, the all-fields constructor, or
 * the generic get and set methods keyed by Fields constants. The nested Builder holds its own pair
 * of values, and build() hands them to the all-fields constructor. toBuilder and clone pass each
 * value through StructureUtils.clone before copying it across.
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
 * DoubleComplexNumberType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=12172")
public class DoubleComplexNumberType extends AbstractStructure {
  /**
   * The four deprecated constants below come from the same UaIds entries that the static
   * initializer gives to the specification, so the deprecated getters report the same ids that
   * SPECIFICATION holds.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.DoubleComplexNumberType_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.DoubleComplexNumberType_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.DoubleComplexNumberType_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.DoubleComplexNumberType.asExpandedNodeId();

  /**
   * The specification for the {@link DoubleComplexNumberType}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Field order in the specification follows the addField calls, Real then Imaginary, which is
    // also the order used by toFieldsMap and hashCode; the block runs once, at class
    // initialization.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.Real);
    builder.addField(Fields.Imaginary);
    builder.setBinaryEncodeId(UaIds.DoubleComplexNumberType_DefaultBinary);
    builder.setXmlEncodeId(UaIds.DoubleComplexNumberType_DefaultXml);
    builder.setJsonEncodeId(UaIds.DoubleComplexNumberType_DefaultJson);
    builder.setTypeId(UaIds.DoubleComplexNumberType);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("DoubleComplexNumberType");
    builder.setJavaClass(DoubleComplexNumberType.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Builder::new refers to the protected no-argument Builder constructor, so the specification
    // can create empty builders without a public constructor.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Registration comes last, so the shared mapping only ever receives the fully built
    // specification.
    InternalUaDataTypeSpecificationMappings.put(DoubleComplexNumberType.class, SPECIFICATION);
  }

  /**
   * The fields of the DoubleComplexNumberType.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Arguments are, in order, the field name, Java class, isOptional, data type id, value rank,
     * array dimensions and allowSubTypes; both fields are required, with value rank -1 and no
     * array dimensions.
     */
    Real("Real", Double.class, false, UaIds.Double, -1, null, false),
    Imaginary("Imaginary", Double.class, false, UaIds.Double, -1, null, false);

    /**
     * Built once per constant in the constructor; every FieldSpecification method of the enum
     * forwards to it.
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
     * Returns the constant itself, since the enum already implements FieldSpecification through
     * its delegate.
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
   * Both values are null after the default constructor and may stay null; nothing here checks
   * them.
   */
  private Double f_real;

  private Double f_imaginary;

  /**
   * Default constructor.
   */
  public DoubleComplexNumberType() {
  }

  /**
   * Constructor with all fields.
   */
  public DoubleComplexNumberType(Double real, Double imaginary) {
    this.f_real = real;
    this.f_imaginary = imaginary;
  }

  public Double getReal() {
    return f_real;
  }

  /**
   * Sets the value of the real field.
   */
  public void setReal(Double value) {
    f_real = value;
  }

  public Double getImaginary() {
    return f_imaginary;
  }

  /**
   * Sets the value of the imaginary field.
   */
  public void setImaginary(Double value) {
    f_imaginary = value;
  }

  /**
   * super.clone produces the copy, then each field is replaced with StructureUtils.clone of the
   * original value, cast back to Double.
   */
  @Override
  public DoubleComplexNumberType clone() {
    DoubleComplexNumberType result = (DoubleComplexNumberType) super.clone();
    result.f_real = (Double) StructureUtils.clone(f_real);
    result.f_imaginary = (Double) StructureUtils.clone(f_imaginary);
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
    // Comparing exact classes means a subclass instance never equals an instance of this class,
    // even when both values match.
    if (getClass() != obj.getClass()) {
      return false;
    }
    DoubleComplexNumberType other = (DoubleComplexNumberType) obj;
    {
      // Each field goes through StructureUtils.scalarOrArrayEquals rather than Double.equals
      // directly, and the first mismatch returns false.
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
    // Hashes the same two getters that equals compares, in the same order, so equal instances give
    // equal hash codes.
    return StructureUtils.hashCode(getReal(), getImaginary());
  }

  @Override
  public void clear() {
    // Resets inherited state first, then nulls both values, the state of a default-constructed
    // instance.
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
    // LinkedHashMap keeps insertion order, so iteration yields Real then Imaginary; null values
    // are stored as entries and the map is wrapped unmodifiable.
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
   * Gets a new builder for {@link DoubleComplexNumberType}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Enum equality is identity, so only this class's Fields constants match; any other
    // FieldSpecification, even one named Real, falls through to the IllegalArgumentException.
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
      // The cast throws ClassCastException for a non-Double value, while null passes the cast and
      // sets the field to null.
      setReal((Double) value);
      return;
    }
    if (Fields.Imaginary.equals(field)) {
      setImaginary((Double) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public DoubleComplexNumberType.Builder toBuilder() {
    // Starts from an empty builder and copies each value through StructureUtils.clone, as clone()
    // does.
    DoubleComplexNumberType.Builder builder = builder();
    builder.setReal((Double) StructureUtils.clone(getReal()));
    builder.setImaginary((Double) StructureUtils.clone(getImaginary()));
    return builder;
  }

  /**
   * A builder for {@link DoubleComplexNumberType}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * The builder keeps its own pair of values, separate from any instance; toBuilder fills them
     * and build reads them.
     */
    private Double f_real;

    private Double f_imaginary;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public Double getReal() {
      return f_real;
    }

    /**
     * Sets the value of the real field.
     */
    public DoubleComplexNumberType.Builder setReal(Double value) {
      f_real = value;
      return this;
    }

    public Double getImaginary() {
      return f_imaginary;
    }

    /**
     * Sets the value of the imaginary field.
     */
    public DoubleComplexNumberType.Builder setImaginary(Double value) {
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
      DoubleComplexNumberType.Builder other = (DoubleComplexNumberType.Builder) obj;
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
    public DoubleComplexNumberType.Builder set(FieldSpecification field, Object value) {
      if (Fields.Real.equals(field)) {
        setReal((Double) value);
        return this;
      }
      if (Fields.Imaginary.equals(field)) {
        setImaginary((Double) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Returns this so that clearing can be chained with further setters before build.
     */
    public DoubleComplexNumberType.Builder clear() {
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
     * Build a new instance of DoubleComplexNumberType.
     */
    public DoubleComplexNumberType build() {
      // Passes the current values to the all-fields constructor, so each call returns a new
      // instance and the builder keeps its values for later builds.
      return new DoubleComplexNumberType(
        f_real, f_imaginary
      );
    }
  }
}

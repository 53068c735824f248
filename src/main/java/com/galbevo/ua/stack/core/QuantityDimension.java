/*
 * Holds eight signed-byte exponents as a mutable structure, with a static StructureSpecification
 * describing them and a Builder that mirrors the same eight fields. The specification is built
 * once at class initialization from the Fields enum, whose constants each wrap a
 * FieldSpecification, and is then registered with the class. Values move to an object through the
 * all-fields constructor that Builder.build() calls, and back into a builder through toBuilder(),
 * which copies each field out. Generic access by field goes through get and set; these compare the
 * given FieldSpecification against each Fields constant in turn and throw for anything else.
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
 * QuantityDimension
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=32438")
public class QuantityDimension extends AbstractStructure {
  /**
   * These four constants are marked deprecated and are returned by the deprecated getters near the
   * end of the class. They come from the same UaIds entries that the static block hands to the
   * specification builder.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.QuantityDimension_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.QuantityDimension_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.QuantityDimension_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.QuantityDimension.asExpandedNodeId();

  /**
   * The specification for the {@link QuantityDimension}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    StructureSpecification.Builder builder = StructureSpecification.builder();
    // Fields are added in the same order as the constructor parameters, the toFieldsMap entries
    // and the hashCode arguments. A new field needs an entry in each of these places.
    builder.addField(Fields.MassExponent);
    builder.addField(Fields.LengthExponent);
    builder.addField(Fields.TimeExponent);
    builder.addField(Fields.ElectricCurrentExponent);
    builder.addField(Fields.AmountOfSubstanceExponent);
    builder.addField(Fields.LuminousIntensityExponent);
    builder.addField(Fields.AbsoluteTemperatureExponent);
    builder.addField(Fields.DimensionlessExponent);
    builder.setBinaryEncodeId(UaIds.QuantityDimension_DefaultBinary);
    builder.setXmlEncodeId(UaIds.QuantityDimension_DefaultXml);
    builder.setJsonEncodeId(UaIds.QuantityDimension_DefaultJson);
    builder.setTypeId(UaIds.QuantityDimension);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("QuantityDimension");
    builder.setJavaClass(QuantityDimension.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Builder::new binds the protected constructor, so code holding only the specification can
    // still obtain a fresh builder.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Registration follows build(), so the finished specification is the one recorded with the
    // class. It runs once, when the class initializes.
    InternalUaDataTypeSpecificationMappings.put(QuantityDimension.class, SPECIFICATION);
  }

  /**
   * The fields of the QuantityDimension.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Each exponent pairs the Java type Byte with the SByte data type, so a value must fit a
     * signed byte, from -128 to 127. For example, 200 cannot be held. Every field is non-optional,
     * has value rank -1 and null array dimensions, and does not allow subtypes.
     */
    MassExponent("MassExponent", Byte.class, false, UaIds.SByte, -1, null, false),
    LengthExponent("LengthExponent", Byte.class, false, UaIds.SByte, -1, null, false),
    TimeExponent("TimeExponent", Byte.class, false, UaIds.SByte, -1, null, false),
    ElectricCurrentExponent("ElectricCurrentExponent", Byte.class, false, UaIds.SByte, -1, null, false),
    AmountOfSubstanceExponent("AmountOfSubstanceExponent", Byte.class, false, UaIds.SByte, -1, null, false),
    LuminousIntensityExponent("LuminousIntensityExponent", Byte.class, false, UaIds.SByte, -1, null, false),
    AbsoluteTemperatureExponent("AbsoluteTemperatureExponent", Byte.class, false, UaIds.SByte, -1, null, false),
    DimensionlessExponent("DimensionlessExponent", Byte.class, false, UaIds.SByte, -1, null, false);

    /**
     * Holds the FieldSpecification built in the constructor from these arguments. Each getter
     * below forwards to it, so the constant reports exactly the delegate's metadata.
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
      // Returns the constant itself, since the enum already implements FieldSpecification.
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
   * All eight fields are nullable Byte references that stay null after the default constructor;
   * nothing in this class supplies a default value.
   */
  private Byte f_massExponent;

  private Byte f_lengthExponent;

  private Byte f_timeExponent;

  private Byte f_electricCurrentExponent;

  private Byte f_amountOfSubstanceExponent;

  private Byte f_luminousIntensityExponent;

  private Byte f_absoluteTemperatureExponent;

  private Byte f_dimensionlessExponent;

  /**
   * Default constructor.
   */
  public QuantityDimension() {
  }

  /**
   * Constructor with all fields.
   */
  public QuantityDimension(Byte massExponent, Byte lengthExponent, Byte timeExponent, Byte electricCurrentExponent, Byte amountOfSubstanceExponent, Byte luminousIntensityExponent, Byte absoluteTemperatureExponent, Byte dimensionlessExponent) {
    // Stores the arguments as given, with no range or null checks. Because every parameter is a
    // Byte, arguments passed in the wrong order still compile, so callers such as Builder.build()
    // must keep to this order.
    this.f_massExponent = massExponent;
    this.f_lengthExponent = lengthExponent;
    this.f_timeExponent = timeExponent;
    this.f_electricCurrentExponent = electricCurrentExponent;
    this.f_amountOfSubstanceExponent = amountOfSubstanceExponent;
    this.f_luminousIntensityExponent = luminousIntensityExponent;
    this.f_absoluteTemperatureExponent = absoluteTemperatureExponent;
    this.f_dimensionlessExponent = dimensionlessExponent;
  }

  public Byte getMassExponent() {
    return f_massExponent;
  }

  /**
   * Sets the value of the massExponent field.
   */
  public void setMassExponent(Byte value) {
    // Accepts null, which leaves this field in the same state clear() would.
    f_massExponent = value;
  }

  public Byte getLengthExponent() {
    return f_lengthExponent;
  }

  /**
   * Sets the value of the lengthExponent field.
   */
  public void setLengthExponent(Byte value) {
    f_lengthExponent = value;
  }

  public Byte getTimeExponent() {
    return f_timeExponent;
  }

  /**
   * Sets the value of the timeExponent field.
   */
  public void setTimeExponent(Byte value) {
    f_timeExponent = value;
  }

  public Byte getElectricCurrentExponent() {
    return f_electricCurrentExponent;
  }

  /**
   * Sets the value of the electricCurrentExponent field.
   */
  public void setElectricCurrentExponent(Byte value) {
    f_electricCurrentExponent = value;
  }

  public Byte getAmountOfSubstanceExponent() {
    return f_amountOfSubstanceExponent;
  }

  /**
   * Sets the value of the amountOfSubstanceExponent field.
   */
  public void setAmountOfSubstanceExponent(Byte value) {
    f_amountOfSubstanceExponent = value;
  }

  public Byte getLuminousIntensityExponent() {
    return f_luminousIntensityExponent;
  }

  /**
   * Sets the value of the luminousIntensityExponent field.
   */
  public void setLuminousIntensityExponent(Byte value) {
    f_luminousIntensityExponent = value;
  }

  public Byte getAbsoluteTemperatureExponent() {
    return f_absoluteTemperatureExponent;
  }

  /**
   * Sets the value of the absoluteTemperatureExponent field.
   */
  public void setAbsoluteTemperatureExponent(Byte value) {
    f_absoluteTemperatureExponent = value;
  }

  public Byte getDimensionlessExponent() {
    return f_dimensionlessExponent;
  }

  /**
   * Sets the value of the dimensionlessExponent field.
   */
  public void setDimensionlessExponent(Byte value) {
    f_dimensionlessExponent = value;
  }

  @Override
  public QuantityDimension clone() {
    QuantityDimension result = (QuantityDimension) super.clone();
    // The object from super.clone() starts with references to this object's values; each line
    // replaces one of them with the result of StructureUtils.clone.
    result.f_massExponent = (Byte) StructureUtils.clone(f_massExponent);
    result.f_lengthExponent = (Byte) StructureUtils.clone(f_lengthExponent);
    result.f_timeExponent = (Byte) StructureUtils.clone(f_timeExponent);
    result.f_electricCurrentExponent = (Byte) StructureUtils.clone(f_electricCurrentExponent);
    result.f_amountOfSubstanceExponent = (Byte) StructureUtils.clone(f_amountOfSubstanceExponent);
    result.f_luminousIntensityExponent = (Byte) StructureUtils.clone(f_luminousIntensityExponent);
    result.f_absoluteTemperatureExponent = (Byte) StructureUtils.clone(f_absoluteTemperatureExponent);
    result.f_dimensionlessExponent = (Byte) StructureUtils.clone(f_dimensionlessExponent);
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
    // Comparing runtime classes rather than using instanceof keeps a subclass instance from
    // equalling a QuantityDimension with the same values.
    if (getClass() != obj.getClass()) {
      return false;
    }
    QuantityDimension other = (QuantityDimension) obj;
    {
      // Fields are compared one at a time in declaration order, and the first mismatch ends the
      // method with false.
      if (!StructureUtils.scalarOrArrayEquals(getMassExponent(), other.getMassExponent())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getLengthExponent(), other.getLengthExponent())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getTimeExponent(), other.getTimeExponent())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getElectricCurrentExponent(), other.getElectricCurrentExponent())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getAmountOfSubstanceExponent(), other.getAmountOfSubstanceExponent())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getLuminousIntensityExponent(), other.getLuminousIntensityExponent())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getAbsoluteTemperatureExponent(), other.getAbsoluteTemperatureExponent())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getDimensionlessExponent(), other.getDimensionlessExponent())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes exactly the eight values that equals compares; a new field has to be added both here
    // and in equals.
    return StructureUtils.hashCode(getMassExponent(), getLengthExponent(), getTimeExponent(), getElectricCurrentExponent(), getAmountOfSubstanceExponent(), getLuminousIntensityExponent(), getAbsoluteTemperatureExponent(), getDimensionlessExponent());
  }

  @Override
  public void clear() {
    // After super.clear(), each of the eight fields returns to null, the same state the default
    // constructor leaves them in.
    super.clear();
    f_massExponent = null;
    f_lengthExponent = null;
    f_timeExponent = null;
    f_electricCurrentExponent = null;
    f_amountOfSubstanceExponent = null;
    f_luminousIntensityExponent = null;
    f_absoluteTemperatureExponent = null;
    f_dimensionlessExponent = null;
  }

  @Deprecated
  @Override
  public ExpandedNodeId getBinaryEncodeId() {
    // Returns the deprecated constant rather than reading it from SPECIFICATION.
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
    // A LinkedHashMap keeps insertion order, so the result lists fields in declaration order. Null
    // values are kept as entries, and the caller receives an unmodifiable view.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.MassExponent, getMassExponent());
    result.put(Fields.LengthExponent, getLengthExponent());
    result.put(Fields.TimeExponent, getTimeExponent());
    result.put(Fields.ElectricCurrentExponent, getElectricCurrentExponent());
    result.put(Fields.AmountOfSubstanceExponent, getAmountOfSubstanceExponent());
    result.put(Fields.LuminousIntensityExponent, getLuminousIntensityExponent());
    result.put(Fields.AbsoluteTemperatureExponent, getAbsoluteTemperatureExponent());
    result.put(Fields.DimensionlessExponent, getDimensionlessExponent());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link QuantityDimension}.
   */
  public static Builder builder() {
    // Each call returns a new builder whose eight fields are all null.
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Each check calls equals on the constant with field as the argument. A null field therefore
    // matches nothing and reaches the IllegalArgumentException rather than a NullPointerException.
    if (Fields.MassExponent.equals(field)) {
      return getMassExponent();
    }
    if (Fields.LengthExponent.equals(field)) {
      return getLengthExponent();
    }
    if (Fields.TimeExponent.equals(field)) {
      return getTimeExponent();
    }
    if (Fields.ElectricCurrentExponent.equals(field)) {
      return getElectricCurrentExponent();
    }
    if (Fields.AmountOfSubstanceExponent.equals(field)) {
      return getAmountOfSubstanceExponent();
    }
    if (Fields.LuminousIntensityExponent.equals(field)) {
      return getLuminousIntensityExponent();
    }
    if (Fields.AbsoluteTemperatureExponent.equals(field)) {
      return getAbsoluteTemperatureExponent();
    }
    if (Fields.DimensionlessExponent.equals(field)) {
      return getDimensionlessExponent();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.MassExponent.equals(field)) {
      // The cast accepts null or any Byte. A value of another type, such as Integer 1, throws
      // ClassCastException here before the field changes. An unknown field falls through to the
      // IllegalArgumentException below without changing anything.
      setMassExponent((Byte) value);
      return;
    }
    if (Fields.LengthExponent.equals(field)) {
      setLengthExponent((Byte) value);
      return;
    }
    if (Fields.TimeExponent.equals(field)) {
      setTimeExponent((Byte) value);
      return;
    }
    if (Fields.ElectricCurrentExponent.equals(field)) {
      setElectricCurrentExponent((Byte) value);
      return;
    }
    if (Fields.AmountOfSubstanceExponent.equals(field)) {
      setAmountOfSubstanceExponent((Byte) value);
      return;
    }
    if (Fields.LuminousIntensityExponent.equals(field)) {
      setLuminousIntensityExponent((Byte) value);
      return;
    }
    if (Fields.AbsoluteTemperatureExponent.equals(field)) {
      setAbsoluteTemperatureExponent((Byte) value);
      return;
    }
    if (Fields.DimensionlessExponent.equals(field)) {
      setDimensionlessExponent((Byte) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public QuantityDimension.Builder toBuilder() {
    // Starts from a fresh builder and copies each current value through StructureUtils.clone.
    // Later setter calls on the builder write to the builder's own fields, not to this instance.
    QuantityDimension.Builder builder = builder();
    builder.setMassExponent((Byte) StructureUtils.clone(getMassExponent()));
    builder.setLengthExponent((Byte) StructureUtils.clone(getLengthExponent()));
    builder.setTimeExponent((Byte) StructureUtils.clone(getTimeExponent()));
    builder.setElectricCurrentExponent((Byte) StructureUtils.clone(getElectricCurrentExponent()));
    builder.setAmountOfSubstanceExponent((Byte) StructureUtils.clone(getAmountOfSubstanceExponent()));
    builder.setLuminousIntensityExponent((Byte) StructureUtils.clone(getLuminousIntensityExponent()));
    builder.setAbsoluteTemperatureExponent((Byte) StructureUtils.clone(getAbsoluteTemperatureExponent()));
    builder.setDimensionlessExponent((Byte) StructureUtils.clone(getDimensionlessExponent()));
    return builder;
  }

  /**
   * A builder for {@link QuantityDimension}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * The builder keeps its own eight fields, all null until set, separate from any
     * QuantityDimension it was filled from.
     */
    private Byte f_massExponent;

    private Byte f_lengthExponent;

    private Byte f_timeExponent;

    private Byte f_electricCurrentExponent;

    private Byte f_amountOfSubstanceExponent;

    private Byte f_luminousIntensityExponent;

    private Byte f_absoluteTemperatureExponent;

    private Byte f_dimensionlessExponent;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public Byte getMassExponent() {
      return f_massExponent;
    }

    /**
     * Sets the value of the massExponent field.
     */
    public QuantityDimension.Builder setMassExponent(Byte value) {
      // Setters return this so calls chain, as in builder().setMassExponent((byte)
      // 1).setLengthExponent((byte) -2).build().
      f_massExponent = value;
      return this;
    }

    public Byte getLengthExponent() {
      return f_lengthExponent;
    }

    /**
     * Sets the value of the lengthExponent field.
     */
    public QuantityDimension.Builder setLengthExponent(Byte value) {
      f_lengthExponent = value;
      return this;
    }

    public Byte getTimeExponent() {
      return f_timeExponent;
    }

    /**
     * Sets the value of the timeExponent field.
     */
    public QuantityDimension.Builder setTimeExponent(Byte value) {
      f_timeExponent = value;
      return this;
    }

    public Byte getElectricCurrentExponent() {
      return f_electricCurrentExponent;
    }

    /**
     * Sets the value of the electricCurrentExponent field.
     */
    public QuantityDimension.Builder setElectricCurrentExponent(Byte value) {
      f_electricCurrentExponent = value;
      return this;
    }

    public Byte getAmountOfSubstanceExponent() {
      return f_amountOfSubstanceExponent;
    }

    /**
     * Sets the value of the amountOfSubstanceExponent field.
     */
    public QuantityDimension.Builder setAmountOfSubstanceExponent(Byte value) {
      f_amountOfSubstanceExponent = value;
      return this;
    }

    public Byte getLuminousIntensityExponent() {
      return f_luminousIntensityExponent;
    }

    /**
     * Sets the value of the luminousIntensityExponent field.
     */
    public QuantityDimension.Builder setLuminousIntensityExponent(Byte value) {
      f_luminousIntensityExponent = value;
      return this;
    }

    public Byte getAbsoluteTemperatureExponent() {
      return f_absoluteTemperatureExponent;
    }

    /**
     * Sets the value of the absoluteTemperatureExponent field.
     */
    public QuantityDimension.Builder setAbsoluteTemperatureExponent(Byte value) {
      f_absoluteTemperatureExponent = value;
      return this;
    }

    public Byte getDimensionlessExponent() {
      return f_dimensionlessExponent;
    }

    /**
     * Sets the value of the dimensionlessExponent field.
     */
    public QuantityDimension.Builder setDimensionlessExponent(Byte value) {
      f_dimensionlessExponent = value;
      return this;
    }

    @Override
    public boolean equals(Object obj) {
      // Builders compare by their current field values, so two distinct builders given the same
      // settings are equal.
      if (this == obj) {
        return true;
      }
      if (obj == null) {
        return false;
      }
      if (getClass() != obj.getClass()) {
        return false;
      }
      QuantityDimension.Builder other = (QuantityDimension.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getMassExponent(), other.getMassExponent())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getLengthExponent(), other.getLengthExponent())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getTimeExponent(), other.getTimeExponent())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getElectricCurrentExponent(), other.getElectricCurrentExponent())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getAmountOfSubstanceExponent(), other.getAmountOfSubstanceExponent())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getLuminousIntensityExponent(), other.getLuminousIntensityExponent())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getAbsoluteTemperatureExponent(), other.getAbsoluteTemperatureExponent())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getDimensionlessExponent(), other.getDimensionlessExponent())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getMassExponent(), getLengthExponent(), getTimeExponent(), getElectricCurrentExponent(), getAmountOfSubstanceExponent(), getLuminousIntensityExponent(), getAbsoluteTemperatureExponent(), getDimensionlessExponent());
    }

    @Override
    public Object get(FieldSpecification field) {
      // Same lookup as the structure's get: a null or foreign field falls through to the
      // exception.
      if (Fields.MassExponent.equals(field)) {
        return getMassExponent();
      }
      if (Fields.LengthExponent.equals(field)) {
        return getLengthExponent();
      }
      if (Fields.TimeExponent.equals(field)) {
        return getTimeExponent();
      }
      if (Fields.ElectricCurrentExponent.equals(field)) {
        return getElectricCurrentExponent();
      }
      if (Fields.AmountOfSubstanceExponent.equals(field)) {
        return getAmountOfSubstanceExponent();
      }
      if (Fields.LuminousIntensityExponent.equals(field)) {
        return getLuminousIntensityExponent();
      }
      if (Fields.AbsoluteTemperatureExponent.equals(field)) {
        return getAbsoluteTemperatureExponent();
      }
      if (Fields.DimensionlessExponent.equals(field)) {
        return getDimensionlessExponent();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public QuantityDimension.Builder set(FieldSpecification field, Object value) {
      // Mirrors the structure's set but returns this. The (Byte) cast rejects values of other
      // types with ClassCastException.
      if (Fields.MassExponent.equals(field)) {
        setMassExponent((Byte) value);
        return this;
      }
      if (Fields.LengthExponent.equals(field)) {
        setLengthExponent((Byte) value);
        return this;
      }
      if (Fields.TimeExponent.equals(field)) {
        setTimeExponent((Byte) value);
        return this;
      }
      if (Fields.ElectricCurrentExponent.equals(field)) {
        setElectricCurrentExponent((Byte) value);
        return this;
      }
      if (Fields.AmountOfSubstanceExponent.equals(field)) {
        setAmountOfSubstanceExponent((Byte) value);
        return this;
      }
      if (Fields.LuminousIntensityExponent.equals(field)) {
        setLuminousIntensityExponent((Byte) value);
        return this;
      }
      if (Fields.AbsoluteTemperatureExponent.equals(field)) {
        setAbsoluteTemperatureExponent((Byte) value);
        return this;
      }
      if (Fields.DimensionlessExponent.equals(field)) {
        setDimensionlessExponent((Byte) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Returns this so a builder can be reset and refilled in one chain.
     */
    public QuantityDimension.Builder clear() {
      super.clear();
      f_massExponent = null;
      f_lengthExponent = null;
      f_timeExponent = null;
      f_electricCurrentExponent = null;
      f_amountOfSubstanceExponent = null;
      f_luminousIntensityExponent = null;
      f_absoluteTemperatureExponent = null;
      f_dimensionlessExponent = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of QuantityDimension.
     */
    public QuantityDimension build() {
      // Passes the fields positionally to the all-fields constructor. Since all eight are Byte,
      // the order here must match that constructor's parameters, or values land in the wrong field
      // without any error. Nulls pass through unchecked, so build() on a fresh builder yields an
      // object with all eight fields null, and each call creates a new object.
      return new QuantityDimension(
        f_massExponent, f_lengthExponent, f_timeExponent, f_electricCurrentExponent, f_amountOfSubstanceExponent, f_luminousIntensityExponent, f_absoluteTemperatureExponent, f_dimensionlessExponent
      );
    }
  }
}

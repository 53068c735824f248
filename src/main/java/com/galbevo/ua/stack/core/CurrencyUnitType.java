/*
 * Holds a currency unit record (a numeric code as a 16-bit signed value, an exponent as a signed
 * byte, an alphabetic code string and a localized-text currency value) in a mutable structure that
 * can be reached through typed getters and setters or through generic field descriptors. The class
 * initializer assembles one StructureSpecification from the four Fields constants and the encoding
 * and type ids, then registers it for this class. get, set, toFieldsMap, equals and hashCode walk
 * the same four fields in the same order. The nested Builder holds a parallel set of fields that
 * toBuilder fills and build turns into a new instance.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * CurrencyUnitType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=23498")
public class CurrencyUnitType extends AbstractStructure {
  /**
   * The four deprecated constants are resolved once from UaIds. The static block below uses the
   * same UaIds entries, so these getters and the specification report identical ids.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.CurrencyUnitType_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.CurrencyUnitType_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.CurrencyUnitType_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.CurrencyUnitType.asExpandedNodeId();

  /**
   * The specification for the {@link CurrencyUnitType}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // The order NumericCode, Exponent, AlphabeticCode, Currency is repeated by the constructor,
    // toFieldsMap, equals and hashCode. A new field has to be added to each of them as well as to
    // the enum.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.NumericCode);
    builder.addField(Fields.Exponent);
    builder.addField(Fields.AlphabeticCode);
    builder.addField(Fields.Currency);
    builder.setBinaryEncodeId(UaIds.CurrencyUnitType_DefaultBinary);
    builder.setXmlEncodeId(UaIds.CurrencyUnitType_DefaultXml);
    builder.setJsonEncodeId(UaIds.CurrencyUnitType_DefaultJson);
    builder.setTypeId(UaIds.CurrencyUnitType);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("CurrencyUnitType");
    builder.setJavaClass(CurrencyUnitType.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Gives holders of the specification a way to make an empty Builder. The protected constructor
    // is reachable here because Builder is nested in this class.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Runs only after SPECIFICATION is assigned, so the registered value is the completed
    // specification.
    InternalUaDataTypeSpecificationMappings.put(CurrencyUnitType.class, SPECIFICATION);
  }

  /**
   * The fields of the CurrencyUnitType.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * All four constants are non-optional, with value rank -1, no array dimensions and no
     * subtypes. The Java classes Short and Byte mean get returns, and set expects, those boxed
     * types rather than Integer.
     */
    NumericCode("NumericCode", Short.class, false, UaIds.Int16, -1, null, false),
    Exponent("Exponent", Byte.class, false, UaIds.SByte, -1, null, false),
    AlphabeticCode("AlphabeticCode", String.class, false, UaIds.String, -1, null, false),
    Currency("Currency", LocalizedText.class, false, UaIds.LocalizedText, -1, null, false);

    /**
     * Filled once per constant. Every overridden getter forwards here.
     */
    private final FieldSpecification delegate;

    /**
     * No description or maximum string length is supplied, so those getters return the builder's
     * defaults.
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
      // Returns the enum constant itself, which is already a FieldSpecification. Identity-based
      // enum equals then still matches it.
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
   * These fields are nullable boxed types. A null Exponent is distinct from an exponent of 0, and
   * equals treats the two as different only as far as StructureUtils.scalarOrArrayEquals does.
   */
  private Short f_numericCode;

  private Byte f_exponent;

  private String f_alphabeticCode;

  private LocalizedText f_currency;

  /**
   * Default constructor.
   */
  public CurrencyUnitType() {
  }

  /**
   * Constructor with all fields.
   */
  public CurrencyUnitType(Short numericCode, Byte exponent, String alphabeticCode, LocalizedText currency) {
    // Keeps the given references as they are, with no copy and no null check.
    this.f_numericCode = numericCode;
    this.f_exponent = exponent;
    this.f_alphabeticCode = alphabeticCode;
    this.f_currency = currency;
  }

  public Short getNumericCode() {
    return f_numericCode;
  }

  /**
   * Sets the value of the numericCode field.
   */
  public void setNumericCode(Short value) {
    f_numericCode = value;
  }

  public Byte getExponent() {
    return f_exponent;
  }

  /**
   * Sets the value of the exponent field.
   */
  public void setExponent(Byte value) {
    f_exponent = value;
  }

  public String getAlphabeticCode() {
    return f_alphabeticCode;
  }

  /**
   * Sets the value of the alphabeticCode field.
   */
  public void setAlphabeticCode(String value) {
    f_alphabeticCode = value;
  }

  public LocalizedText getCurrency() {
    return f_currency;
  }

  /**
   * Sets the value of the currency field.
   */
  public void setCurrency(LocalizedText value) {
    f_currency = value;
  }

  @Override
  public CurrencyUnitType clone() {
    // Shallow copy first, then each field is replaced by StructureUtils.clone of the original, so
    // that helper decides how deep the copy goes.
    CurrencyUnitType result = (CurrencyUnitType) super.clone();
    result.f_numericCode = (Short) StructureUtils.clone(f_numericCode);
    result.f_exponent = (Byte) StructureUtils.clone(f_exponent);
    result.f_alphabeticCode = (String) StructureUtils.clone(f_alphabeticCode);
    result.f_currency = (LocalizedText) StructureUtils.clone(f_currency);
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
    // Exact class match, so subclass instances are never equal to a plain CurrencyUnitType.
    if (getClass() != obj.getClass()) {
      return false;
    }
    CurrencyUnitType other = (CurrencyUnitType) obj;
    {
      if (!StructureUtils.scalarOrArrayEquals(getNumericCode(), other.getNumericCode())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getExponent(), other.getExponent())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getAlphabeticCode(), other.getAlphabeticCode())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getCurrency(), other.getCurrency())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same four getters that equals compares, which keeps the two consistent when fields
    // change together.
    return StructureUtils.hashCode(getNumericCode(), getExponent(), getAlphabeticCode(), getCurrency());
  }

  @Override
  public void clear() {
    // Parent state is cleared before the four fields return to null.
    super.clear();
    f_numericCode = null;
    f_exponent = null;
    f_alphabeticCode = null;
    f_currency = null;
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
    // Insertion order gives NumericCode, Exponent, AlphabeticCode, Currency on iteration. Null
    // values are kept as entries, and the returned map cannot be modified.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.NumericCode, getNumericCode());
    result.put(Fields.Exponent, getExponent());
    result.put(Fields.AlphabeticCode, getAlphabeticCode());
    result.put(Fields.Currency, getCurrency());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link CurrencyUnitType}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Dispatch is by enum identity. Passing CreateSubscriptionResponse.Fields.SubscriptionId, for
    // example, matches none of these constants and throws IllegalArgumentException.
    if (Fields.NumericCode.equals(field)) {
      return getNumericCode();
    }
    if (Fields.Exponent.equals(field)) {
      return getExponent();
    }
    if (Fields.AlphabeticCode.equals(field)) {
      return getAlphabeticCode();
    }
    if (Fields.Currency.equals(field)) {
      return getCurrency();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    // Casts before assigning. An Integer 978 given for NumericCode throws ClassCastException,
    // because only a Short is accepted, and the old value stays. A null value clears the field.
    if (Fields.NumericCode.equals(field)) {
      setNumericCode((Short) value);
      return;
    }
    if (Fields.Exponent.equals(field)) {
      setExponent((Byte) value);
      return;
    }
    if (Fields.AlphabeticCode.equals(field)) {
      setAlphabeticCode((String) value);
      return;
    }
    if (Fields.Currency.equals(field)) {
      setCurrency((LocalizedText) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public CurrencyUnitType.Builder toBuilder() {
    // Fills a fresh builder with StructureUtils.clone of each value, matching what clone() does.
    // Later reassignment of builder fields leaves this instance alone.
    CurrencyUnitType.Builder builder = builder();
    builder.setNumericCode((Short) StructureUtils.clone(getNumericCode()));
    builder.setExponent((Byte) StructureUtils.clone(getExponent()));
    builder.setAlphabeticCode((String) StructureUtils.clone(getAlphabeticCode()));
    builder.setCurrency((LocalizedText) StructureUtils.clone(getCurrency()));
    return builder;
  }

  /**
   * A builder for {@link CurrencyUnitType}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * These fields parallel the outer class's fields. build passes them positionally in this
     * order.
     */
    private Short f_numericCode;

    private Byte f_exponent;

    private String f_alphabeticCode;

    private LocalizedText f_currency;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public Short getNumericCode() {
      return f_numericCode;
    }

    /**
     * Sets the value of the numericCode field.
     */
    public CurrencyUnitType.Builder setNumericCode(Short value) {
      // Returns this so calls chain, e.g. builder().setNumericCode(code).setExponent(exp).build().
      f_numericCode = value;
      return this;
    }

    public Byte getExponent() {
      return f_exponent;
    }

    /**
     * Sets the value of the exponent field.
     */
    public CurrencyUnitType.Builder setExponent(Byte value) {
      f_exponent = value;
      return this;
    }

    public String getAlphabeticCode() {
      return f_alphabeticCode;
    }

    /**
     * Sets the value of the alphabeticCode field.
     */
    public CurrencyUnitType.Builder setAlphabeticCode(String value) {
      f_alphabeticCode = value;
      return this;
    }

    public LocalizedText getCurrency() {
      return f_currency;
    }

    /**
     * Sets the value of the currency field.
     */
    public CurrencyUnitType.Builder setCurrency(LocalizedText value) {
      f_currency = value;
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
      // Builders compare by contents and exact class, so a Builder is never equal to a
      // CurrencyUnitType holding the same values.
      if (getClass() != obj.getClass()) {
        return false;
      }
      CurrencyUnitType.Builder other = (CurrencyUnitType.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getNumericCode(), other.getNumericCode())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getExponent(), other.getExponent())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getAlphabeticCode(), other.getAlphabeticCode())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getCurrency(), other.getCurrency())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getNumericCode(), getExponent(), getAlphabeticCode(), getCurrency());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.NumericCode.equals(field)) {
        return getNumericCode();
      }
      if (Fields.Exponent.equals(field)) {
        return getExponent();
      }
      if (Fields.AlphabeticCode.equals(field)) {
        return getAlphabeticCode();
      }
      if (Fields.Currency.equals(field)) {
        return getCurrency();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public CurrencyUnitType.Builder set(FieldSpecification field, Object value) {
      // Same casts as the outer set, but returns this for chaining. Any unmatched field, including
      // null, throws IllegalArgumentException.
      if (Fields.NumericCode.equals(field)) {
        setNumericCode((Short) value);
        return this;
      }
      if (Fields.Exponent.equals(field)) {
        setExponent((Byte) value);
        return this;
      }
      if (Fields.AlphabeticCode.equals(field)) {
        setAlphabeticCode((String) value);
        return this;
      }
      if (Fields.Currency.equals(field)) {
        setCurrency((LocalizedText) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public CurrencyUnitType.Builder clear() {
      // Resets the parent first, then nulls the four fields and returns this so the builder can be
      // reused.
      super.clear();
      f_numericCode = null;
      f_exponent = null;
      f_alphabeticCode = null;
      f_currency = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of CurrencyUnitType.
     */
    public CurrencyUnitType build() {
      // Passes the fields by reference, with no validation, so unset values become null in the new
      // instance. The builder stays usable for further builds.
      return new CurrencyUnitType(
        f_numericCode, f_exponent, f_alphabeticCode, f_currency
      );
    }
  }
}

/*
 * Models a structure of five non-optional scalar fields, three Boolean flags and two UnsignedByte
 * values, along with the metadata needed to handle it generically. On first class initialization a
 * static block adds the Fields constants in declaration order to a StructureSpecification and
 * attaches the UaIds encoding and type ids. It then registers the result for this class in
 * InternalUaDataTypeSpecificationMappings. Values are reached through typed getters and setters,
 * or by passing a Fields constant to get and set, and toFieldsMap returns all five in that same
 * order. The nested Builder holds its own set of the five fields; build passes them to the
 * all-fields constructor, and toBuilder fills a new builder from an instance.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.UnsignedByte;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * AggregateConfiguration
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=948")
public class AggregateConfiguration extends AbstractStructure {
  /**
   * Deprecated constant computed once from the same binary encoding id the static block gives the
   * specification; getBinaryEncodeId returns it.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.AggregateConfiguration_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.AggregateConfiguration_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.AggregateConfiguration_DefaultJson.asExpandedNodeId();

  /**
   * Deprecated type id constant built from the same UaIds entry that is passed to setTypeId below;
   * getTypeId returns it.
   */
  @Deprecated
  public static final ExpandedNodeId ID = UaIds.AggregateConfiguration.asExpandedNodeId();

  /**
   * The specification for the {@link AggregateConfiguration}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    StructureSpecification.Builder builder = StructureSpecification.builder();
    // These five calls follow the order of the Fields constants, which is also the order used by
    // toFieldsMap, the all-fields constructor, equals and hashCode.
    builder.addField(Fields.UseServerCapabilitiesDefaults);
    builder.addField(Fields.TreatUncertainAsBad);
    builder.addField(Fields.PercentDataBad);
    builder.addField(Fields.PercentDataGood);
    builder.addField(Fields.UseSlopedExtrapolation);
    builder.setBinaryEncodeId(UaIds.AggregateConfiguration_DefaultBinary);
    builder.setXmlEncodeId(UaIds.AggregateConfiguration_DefaultXml);
    builder.setJsonEncodeId(UaIds.AggregateConfiguration_DefaultJson);
    builder.setTypeId(UaIds.AggregateConfiguration);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("AggregateConfiguration");
    builder.setJavaClass(AggregateConfiguration.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // The method reference reaches the protected Builder constructor, so generic code can obtain
    // an empty builder through the specification.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Runs after SPECIFICATION is assigned, so the registered object is the same instance that
    // specification() returns.
    InternalUaDataTypeSpecificationMappings.put(AggregateConfiguration.class, SPECIFICATION);
  }

  /**
   * The fields of the AggregateConfiguration.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Value rank -1 with null array dimensions describes a scalar; every constant here is
     * non-optional and disallows subtypes.
     */
    UseServerCapabilitiesDefaults("UseServerCapabilitiesDefaults", Boolean.class, false, UaIds.Boolean, -1, null, false),
    TreatUncertainAsBad("TreatUncertainAsBad", Boolean.class, false, UaIds.Boolean, -1, null, false),
    /**
     * The Java type UnsignedByte is paired with the Byte data type id; PercentDataGood uses the
     * same pairing.
     */
    PercentDataBad("PercentDataBad", UnsignedByte.class, false, UaIds.Byte, -1, null, false),
    PercentDataGood("PercentDataGood", UnsignedByte.class, false, UaIds.Byte, -1, null, false),
    UseSlopedExtrapolation("UseSlopedExtrapolation", Boolean.class, false, UaIds.Boolean, -1, null, false);

    /**
     * Built once per constant by the constructor; every FieldSpecification method below forwards
     * to it.
     */
    private final FieldSpecification delegate;

    private Fields(String name, Class<?> javaClass, boolean isOptional, UaNodeId dataTypeId, int valueRank, UaArrayDimensions arrayDimensions, boolean allowSubTypes) {
      // Only name, Java class, optionality, data type, value rank, array dimensions and the
      // subtype flag are set, so description and maximum string length come from the builder's
      // defaults.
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
      // The constant itself implements FieldSpecification, so it is returned rather than the
      // delegate.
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
   * All five fields use wrapper types and are null after the default constructor, so a Boolean
   * getter can return null and unboxing that result throws NullPointerException.
   */
  private Boolean f_useServerCapabilitiesDefaults;

  private Boolean f_treatUncertainAsBad;

  /**
   * Stored exactly as passed to the constructor or setter, like the other four fields.
   */
  private UnsignedByte f_percentDataBad;

  private UnsignedByte f_percentDataGood;

  private Boolean f_useSlopedExtrapolation;

  /**
   * Default constructor.
   */
  public AggregateConfiguration() {
  }

  /**
   * Constructor with all fields.
   */
  public AggregateConfiguration(Boolean useServerCapabilitiesDefaults, Boolean treatUncertainAsBad, UnsignedByte percentDataBad, UnsignedByte percentDataGood, Boolean useSlopedExtrapolation) {
    // Arguments arrive in the same order as the Fields constants and are stored unchanged, nulls
    // included.
    this.f_useServerCapabilitiesDefaults = useServerCapabilitiesDefaults;
    this.f_treatUncertainAsBad = treatUncertainAsBad;
    this.f_percentDataBad = percentDataBad;
    this.f_percentDataGood = percentDataGood;
    this.f_useSlopedExtrapolation = useSlopedExtrapolation;
  }

  public Boolean getUseServerCapabilitiesDefaults() {
    return f_useServerCapabilitiesDefaults;
  }

  /**
   * Sets the value of the useServerCapabilitiesDefaults field.
   */
  public void setUseServerCapabilitiesDefaults(Boolean value) {
    f_useServerCapabilitiesDefaults = value;
  }

  public Boolean getTreatUncertainAsBad() {
    return f_treatUncertainAsBad;
  }

  /**
   * Sets the value of the treatUncertainAsBad field.
   */
  public void setTreatUncertainAsBad(Boolean value) {
    f_treatUncertainAsBad = value;
  }

  public UnsignedByte getPercentDataBad() {
    return f_percentDataBad;
  }

  /**
   * Sets the value of the percentDataBad field.
   */
  public void setPercentDataBad(UnsignedByte value) {
    f_percentDataBad = value;
  }

  public UnsignedByte getPercentDataGood() {
    return f_percentDataGood;
  }

  /**
   * Sets the value of the percentDataGood field.
   */
  public void setPercentDataGood(UnsignedByte value) {
    f_percentDataGood = value;
  }

  public Boolean getUseSlopedExtrapolation() {
    return f_useSlopedExtrapolation;
  }

  /**
   * Sets the value of the useSlopedExtrapolation field.
   */
  public void setUseSlopedExtrapolation(Boolean value) {
    f_useSlopedExtrapolation = value;
  }

  @Override
  public AggregateConfiguration clone() {
    // super.clone() creates the new instance, after which each of the five fields is reassigned
    // from StructureUtils.clone of this instance's value and cast back to its declared type.
    AggregateConfiguration result = (AggregateConfiguration) super.clone();
    result.f_useServerCapabilitiesDefaults = (Boolean) StructureUtils.clone(f_useServerCapabilitiesDefaults);
    result.f_treatUncertainAsBad = (Boolean) StructureUtils.clone(f_treatUncertainAsBad);
    result.f_percentDataBad = (UnsignedByte) StructureUtils.clone(f_percentDataBad);
    result.f_percentDataGood = (UnsignedByte) StructureUtils.clone(f_percentDataGood);
    result.f_useSlopedExtrapolation = (Boolean) StructureUtils.clone(f_useSlopedExtrapolation);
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
    // Exact class comparison means a subclass instance never equals an AggregateConfiguration,
    // even with the same field values.
    if (getClass() != obj.getClass()) {
      return false;
    }
    AggregateConfiguration other = (AggregateConfiguration) obj;
    {
      // The blocks run in field declaration order, and each one returns false as soon as its field
      // differs, so later fields are not examined.
      if (!StructureUtils.scalarOrArrayEquals(getUseServerCapabilitiesDefaults(), other.getUseServerCapabilitiesDefaults())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getTreatUncertainAsBad(), other.getTreatUncertainAsBad())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getPercentDataBad(), other.getPercentDataBad())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getPercentDataGood(), other.getPercentDataGood())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getUseSlopedExtrapolation(), other.getUseSlopedExtrapolation())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes exactly the five fields that equals compares, so equal instances produce equal hash
    // codes.
    return StructureUtils.hashCode(getUseServerCapabilitiesDefaults(), getTreatUncertainAsBad(), getPercentDataBad(), getPercentDataGood(), getUseSlopedExtrapolation());
  }

  @Override
  public void clear() {
    // Resets the superclass state first, then nulls every field, leaving the five values as the
    // default constructor leaves them.
    super.clear();
    f_useServerCapabilitiesDefaults = null;
    f_treatUncertainAsBad = null;
    f_percentDataBad = null;
    f_percentDataGood = null;
    f_useSlopedExtrapolation = null;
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
    // LinkedHashMap keeps insertion order, so iteration follows field declaration order; the
    // unmodifiable wrapper stops callers from changing the map, and null values are kept.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.UseServerCapabilitiesDefaults, getUseServerCapabilitiesDefaults());
    result.put(Fields.TreatUncertainAsBad, getTreatUncertainAsBad());
    result.put(Fields.PercentDataBad, getPercentDataBad());
    result.put(Fields.PercentDataGood, getPercentDataGood());
    result.put(Fields.UseSlopedExtrapolation, getUseSlopedExtrapolation());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link AggregateConfiguration}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Each branch compares with equals against one constant, so a null argument or a
    // FieldSpecification that is none of these constants reaches the exception.
    if (Fields.UseServerCapabilitiesDefaults.equals(field)) {
      return getUseServerCapabilitiesDefaults();
    }
    if (Fields.TreatUncertainAsBad.equals(field)) {
      return getTreatUncertainAsBad();
    }
    if (Fields.PercentDataBad.equals(field)) {
      return getPercentDataBad();
    }
    if (Fields.PercentDataGood.equals(field)) {
      return getPercentDataGood();
    }
    if (Fields.UseSlopedExtrapolation.equals(field)) {
      return getUseSlopedExtrapolation();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.UseServerCapabilitiesDefaults.equals(field)) {
      // The cast throws ClassCastException for a value of another type, for example an
      // UnsignedByte passed for this Boolean field; null passes the cast and clears the field.
      setUseServerCapabilitiesDefaults((Boolean) value);
      return;
    }
    if (Fields.TreatUncertainAsBad.equals(field)) {
      setTreatUncertainAsBad((Boolean) value);
      return;
    }
    if (Fields.PercentDataBad.equals(field)) {
      // This field needs an UnsignedByte; passing a java.lang.Byte or an Integer fails the cast.
      setPercentDataBad((UnsignedByte) value);
      return;
    }
    if (Fields.PercentDataGood.equals(field)) {
      setPercentDataGood((UnsignedByte) value);
      return;
    }
    if (Fields.UseSlopedExtrapolation.equals(field)) {
      setUseSlopedExtrapolation((Boolean) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public AggregateConfiguration.Builder toBuilder() {
    AggregateConfiguration.Builder builder = builder();
    // Each value passes through StructureUtils.clone before it goes into the new builder, in the
    // same order as the fields.
    builder.setUseServerCapabilitiesDefaults((Boolean) StructureUtils.clone(getUseServerCapabilitiesDefaults()));
    builder.setTreatUncertainAsBad((Boolean) StructureUtils.clone(getTreatUncertainAsBad()));
    builder.setPercentDataBad((UnsignedByte) StructureUtils.clone(getPercentDataBad()));
    builder.setPercentDataGood((UnsignedByte) StructureUtils.clone(getPercentDataGood()));
    builder.setUseSlopedExtrapolation((Boolean) StructureUtils.clone(getUseSlopedExtrapolation()));
    return builder;
  }

  /**
   * A builder for {@link AggregateConfiguration}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * The builder keeps its own five references, separate from any instance, and each stays null
     * until it is set.
     */
    private Boolean f_useServerCapabilitiesDefaults;

    private Boolean f_treatUncertainAsBad;

    private UnsignedByte f_percentDataBad;

    private UnsignedByte f_percentDataGood;

    private Boolean f_useSlopedExtrapolation;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public Boolean getUseServerCapabilitiesDefaults() {
      return f_useServerCapabilitiesDefaults;
    }

    /**
     * Sets the value of the useServerCapabilitiesDefaults field.
     */
    public AggregateConfiguration.Builder setUseServerCapabilitiesDefaults(Boolean value) {
      // Stores the value and returns this so that typed setter calls can be chained before build.
      f_useServerCapabilitiesDefaults = value;
      return this;
    }

    public Boolean getTreatUncertainAsBad() {
      return f_treatUncertainAsBad;
    }

    /**
     * Sets the value of the treatUncertainAsBad field.
     */
    public AggregateConfiguration.Builder setTreatUncertainAsBad(Boolean value) {
      f_treatUncertainAsBad = value;
      return this;
    }

    public UnsignedByte getPercentDataBad() {
      return f_percentDataBad;
    }

    /**
     * Sets the value of the percentDataBad field.
     */
    public AggregateConfiguration.Builder setPercentDataBad(UnsignedByte value) {
      f_percentDataBad = value;
      return this;
    }

    public UnsignedByte getPercentDataGood() {
      return f_percentDataGood;
    }

    /**
     * Sets the value of the percentDataGood field.
     */
    public AggregateConfiguration.Builder setPercentDataGood(UnsignedByte value) {
      f_percentDataGood = value;
      return this;
    }

    public Boolean getUseSlopedExtrapolation() {
      return f_useSlopedExtrapolation;
    }

    /**
     * Sets the value of the useSlopedExtrapolation field.
     */
    public AggregateConfiguration.Builder setUseSlopedExtrapolation(Boolean value) {
      f_useSlopedExtrapolation = value;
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
      // As with the structure itself, only a builder of exactly this class can compare equal.
      if (getClass() != obj.getClass()) {
        return false;
      }
      AggregateConfiguration.Builder other = (AggregateConfiguration.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getUseServerCapabilitiesDefaults(), other.getUseServerCapabilitiesDefaults())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getTreatUncertainAsBad(), other.getTreatUncertainAsBad())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getPercentDataBad(), other.getPercentDataBad())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getPercentDataGood(), other.getPercentDataGood())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getUseSlopedExtrapolation(), other.getUseSlopedExtrapolation())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Uses the same five fields as equals, so builders holding equal values hash alike.
      return StructureUtils.hashCode(getUseServerCapabilitiesDefaults(), getTreatUncertainAsBad(), getPercentDataBad(), getPercentDataGood(), getUseSlopedExtrapolation());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.UseServerCapabilitiesDefaults.equals(field)) {
        return getUseServerCapabilitiesDefaults();
      }
      if (Fields.TreatUncertainAsBad.equals(field)) {
        return getTreatUncertainAsBad();
      }
      if (Fields.PercentDataBad.equals(field)) {
        return getPercentDataBad();
      }
      if (Fields.PercentDataGood.equals(field)) {
        return getPercentDataGood();
      }
      if (Fields.UseSlopedExtrapolation.equals(field)) {
        return getUseSlopedExtrapolation();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Returns this on success so generic field setting chains like the typed setters.
     */
    @Override
    public AggregateConfiguration.Builder set(FieldSpecification field, Object value) {
      if (Fields.UseServerCapabilitiesDefaults.equals(field)) {
        setUseServerCapabilitiesDefaults((Boolean) value);
        return this;
      }
      if (Fields.TreatUncertainAsBad.equals(field)) {
        setTreatUncertainAsBad((Boolean) value);
        return this;
      }
      if (Fields.PercentDataBad.equals(field)) {
        setPercentDataBad((UnsignedByte) value);
        return this;
      }
      if (Fields.PercentDataGood.equals(field)) {
        setPercentDataGood((UnsignedByte) value);
        return this;
      }
      if (Fields.UseSlopedExtrapolation.equals(field)) {
        setUseSlopedExtrapolation((Boolean) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public AggregateConfiguration.Builder clear() {
      // Clears the superclass builder state and then every field, returning this so the builder
      // can be refilled and reused.
      super.clear();
      f_useServerCapabilitiesDefaults = null;
      f_treatUncertainAsBad = null;
      f_percentDataBad = null;
      f_percentDataGood = null;
      f_useSlopedExtrapolation = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of AggregateConfiguration.
     */
    public AggregateConfiguration build() {
      // Builds without validation: any field still null is passed as null. The builder keeps its
      // values, so repeated build calls create separate instances that share the same field
      // references.
      return new AggregateConfiguration(
        f_useServerCapabilitiesDefaults, f_treatUncertainAsBad, f_percentDataBad, f_percentDataGood, f_useSlopedExtrapolation
      );
    }
  }
}

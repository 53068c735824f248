/*
 * Defines a data structure holding a 64-bit Value plus DisplayName and Description texts, along
 * with its type description and a mutable builder. A static initializer assembles a
 * StructureSpecification from the Fields constants and the UaIds encoding and type ids, then
 * registers it against the class. Generic code reads and writes fields through get/set keyed by
 * Fields constants, or through toFieldsMap, while the typed getters and setters act on the same
 * three private fields. The Builder stages the same three values and build() hands them to the
 * all-fields constructor; toBuilder goes the other way.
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
 * EnumValueType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=7594")
public class EnumValueType extends AbstractStructure {
  /**
   * Built from the same UaIds entry passed to setBinaryEncodeId below, so getBinaryEncodeId and
   * the specification report one id; XML, JSON and ID follow the same pattern with their own
   * entries.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.EnumValueType_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.EnumValueType_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.EnumValueType_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.EnumValueType.asExpandedNodeId();

  /**
   * The specification for the {@link EnumValueType}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Fields are added as Value, DisplayName, Description, the same order that toFieldsMap, equals
    // and hashCode use.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.Value);
    builder.addField(Fields.DisplayName);
    builder.addField(Fields.Description);
    builder.setBinaryEncodeId(UaIds.EnumValueType_DefaultBinary);
    builder.setXmlEncodeId(UaIds.EnumValueType_DefaultXml);
    builder.setJsonEncodeId(UaIds.EnumValueType_DefaultJson);
    builder.setTypeId(UaIds.EnumValueType);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("EnumValueType");
    builder.setJavaClass(EnumValueType.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Builder's constructor is protected, but this reference compiles because it sits inside the
    // enclosing class; the supplier yields a builder with all fields null.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Runs during class initialization, so the mapping exists only after something first touches
    // EnumValueType, such as reading SPECIFICATION or constructing an instance.
    InternalUaDataTypeSpecificationMappings.put(EnumValueType.class, SPECIFICATION);
  }

  /**
   * The fields of the EnumValueType.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Arguments follow the constructor's order: name, Java class, optional flag, data type id,
     * value rank, array dimensions, sub-type flag; all three constants are non-optional, have no
     * array dimensions and disallow sub-types.
     */
    Value("Value", Long.class, false, UaIds.Int64, -1, null, false),
    DisplayName("DisplayName", LocalizedText.class, false, UaIds.LocalizedText, -1, null, false),
    Description("Description", LocalizedText.class, false, UaIds.LocalizedText, -1, null, false);

    /**
     * Built once per constant at enum initialization; every FieldSpecification method below
     * forwards to it, so the constant itself serves as the field specification.
     */
    private final FieldSpecification delegate;

    /**
     * Description and maximum string length are never set here, so getDescription and
     * getMaxStringLength return whatever the FieldSpecification builder leaves by default.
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
   * Each of the three may be null; the default constructor and clear() leave them null.
   */
  private Long f_value;

  private LocalizedText f_displayName;

  private LocalizedText f_description;

  /**
   * Default constructor.
   */
  public EnumValueType() {
  }

  /**
   * Constructor with all fields.
   */
  public EnumValueType(Long value, LocalizedText displayName, LocalizedText description) {
    this.f_value = value;
    this.f_displayName = displayName;
    this.f_description = description;
  }

  public Long getValue() {
    return f_value;
  }

  /**
   * Sets the value of the value field.
   */
  public void setValue(Long value) {
    f_value = value;
  }

  public LocalizedText getDisplayName() {
    return f_displayName;
  }

  /**
   * Sets the value of the displayName field.
   */
  public void setDisplayName(LocalizedText value) {
    f_displayName = value;
  }

  public LocalizedText getDescription() {
    return f_description;
  }

  /**
   * Sets the value of the description field.
   */
  public void setDescription(LocalizedText value) {
    f_description = value;
  }

  @Override
  public EnumValueType clone() {
    // After super.clone(), each field is reassigned to StructureUtils.clone of this instance's
    // value, so the copy does not rely on the references super.clone() carried over.
    EnumValueType result = (EnumValueType) super.clone();
    result.f_value = (Long) StructureUtils.clone(f_value);
    result.f_displayName = (LocalizedText) StructureUtils.clone(f_displayName);
    result.f_description = (LocalizedText) StructureUtils.clone(f_description);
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
    // Exact class comparison means an instance never equals an instance of a subclass, even with
    // identical fields, which keeps equals symmetric.
    if (getClass() != obj.getClass()) {
      return false;
    }
    EnumValueType other = (EnumValueType) obj;
    {
      // Fields are checked in declaration order and the first mismatch returns false; how null
      // values compare is left to StructureUtils.scalarOrArrayEquals.
      if (!StructureUtils.scalarOrArrayEquals(getValue(), other.getValue())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getDisplayName(), other.getDisplayName())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getDescription(), other.getDescription())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same three getters that equals compares, in the same order, keeping the two
    // consistent.
    return StructureUtils.hashCode(getValue(), getDisplayName(), getDescription());
  }

  @Override
  public void clear() {
    // Base-class state is reset first, then the fields return to null as the default constructor
    // leaves them.
    super.clear();
    f_value = null;
    f_displayName = null;
    f_description = null;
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
    // LinkedHashMap keeps insertion order, so iteration yields Value, DisplayName, Description;
    // null values are kept as entries, not skipped.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.Value, getValue());
    result.put(Fields.DisplayName, getDisplayName());
    result.put(Fields.Description, getDescription());
    // The returned view rejects put or remove with UnsupportedOperationException, and it holds the
    // values read at call time, so later setter calls are not reflected.
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link EnumValueType}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Enum equals is identity, so only these exact constants match; any other FieldSpecification,
    // even with the same name, or a null field, falls through to the exception.
    if (Fields.Value.equals(field)) {
      return getValue();
    }
    if (Fields.DisplayName.equals(field)) {
      return getDisplayName();
    }
    if (Fields.Description.equals(field)) {
      return getDescription();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.Value.equals(field)) {
      // A non-Long value throws ClassCastException; null passes the cast and clears the field.
      setValue((Long) value);
      return;
    }
    if (Fields.DisplayName.equals(field)) {
      setDisplayName((LocalizedText) value);
      return;
    }
    if (Fields.Description.equals(field)) {
      setDescription((LocalizedText) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public EnumValueType.Builder toBuilder() {
    EnumValueType.Builder builder = builder();
    // Each value goes through StructureUtils.clone, as in clone(), before being staged in the new
    // builder.
    builder.setValue((Long) StructureUtils.clone(getValue()));
    builder.setDisplayName((LocalizedText) StructureUtils.clone(getDisplayName()));
    builder.setDescription((LocalizedText) StructureUtils.clone(getDescription()));
    return builder;
  }

  /**
   * A builder for {@link EnumValueType}.
   */
  public static class Builder extends AbstractStructure.Builder {
    private Long f_value;

    private LocalizedText f_displayName;

    private LocalizedText f_description;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public Long getValue() {
      return f_value;
    }

    /**
     * Sets the value of the value field.
     */
    public EnumValueType.Builder setValue(Long value) {
      f_value = value;
      return this;
    }

    public LocalizedText getDisplayName() {
      return f_displayName;
    }

    /**
     * Sets the value of the displayName field.
     */
    public EnumValueType.Builder setDisplayName(LocalizedText value) {
      f_displayName = value;
      return this;
    }

    public LocalizedText getDescription() {
      return f_description;
    }

    /**
     * Sets the value of the description field.
     */
    public EnumValueType.Builder setDescription(LocalizedText value) {
      f_description = value;
      return this;
    }

    /**
     * Uses the same exact-class and per-field rules as EnumValueType.equals; a builder never
     * equals a built instance because their classes differ.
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
      EnumValueType.Builder other = (EnumValueType.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getValue(), other.getValue())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getDisplayName(), other.getDisplayName())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getDescription(), other.getDescription())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getValue(), getDisplayName(), getDescription());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.Value.equals(field)) {
        return getValue();
      }
      if (Fields.DisplayName.equals(field)) {
        return getDisplayName();
      }
      if (Fields.Description.equals(field)) {
        return getDescription();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public EnumValueType.Builder set(FieldSpecification field, Object value) {
      if (Fields.Value.equals(field)) {
        setValue((Long) value);
        return this;
      }
      if (Fields.DisplayName.equals(field)) {
        setDisplayName((LocalizedText) value);
        return this;
      }
      if (Fields.Description.equals(field)) {
        setDescription((LocalizedText) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public EnumValueType.Builder clear() {
      super.clear();
      f_value = null;
      f_displayName = null;
      f_description = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of EnumValueType.
     */
    public EnumValueType build() {
      // Staged references go straight to the constructor without cloning, so later setter calls on
      // this builder do not change instances already built, though both refer to the same value
      // objects.
      return new EnumValueType(
        f_value, f_displayName, f_description
      );
    }
  }
}

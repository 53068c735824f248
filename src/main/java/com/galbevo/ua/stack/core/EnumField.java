/*
 * Models an enumeration field as EnumValueType's value, display name and description plus a string
 * name. A static block registers a StructureSpecification listing the three inherited fields first
 * and Name last. That order is repeated by the all-fields constructor, equals, hashCode,
 * toFieldsMap, get, set, toBuilder and Builder.build(). Generic code reads and writes values
 * through get and set with Fields constants, which cast to each field's Java class. The Builder
 * keeps separate copies of all four values and passes them to the all-fields constructor.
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
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * EnumField
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=102")
public class EnumField extends EnumValueType {
  /**
   * These are loaded once from UaIds and returned only by the deprecated getters; SPECIFICATION
   * takes the same ids from UaIds directly.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.EnumField_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.EnumField_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.EnumField_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.EnumField.asExpandedNodeId();

  /**
   * The specification for the {@link EnumField}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // The order puts the inherited Value, DisplayName and Description first and this type's Name
    // last.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.Value);
    builder.addField(Fields.DisplayName);
    builder.addField(Fields.Description);
    builder.addField(Fields.Name);
    builder.setBinaryEncodeId(UaIds.EnumField_DefaultBinary);
    builder.setXmlEncodeId(UaIds.EnumField_DefaultXml);
    builder.setJsonEncodeId(UaIds.EnumField_DefaultJson);
    builder.setTypeId(UaIds.EnumField);
    // Supertypes go nearest first: EnumValueType, then Structure.
    builder.addSuperTypeId(UaIds.EnumValueType);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("EnumField");
    builder.setJavaClass(EnumField.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    InternalUaDataTypeSpecificationMappings.put(EnumField.class, SPECIFICATION);
  }

  /**
   * The fields of the EnumField.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Value pairs the Int64 data type id with the Java class Long; the set methods cast to that
     * class.
     */
    Value("Value", Long.class, false, UaIds.Int64, -1, null, false),
    DisplayName("DisplayName", LocalizedText.class, false, UaIds.LocalizedText, -1, null, false),
    Description("Description", LocalizedText.class, false, UaIds.LocalizedText, -1, null, false),
    Name("Name", String.class, false, UaIds.String, -1, null, false);

    private final FieldSpecification delegate;

    /**
     * Builds the delegate once per constant; each accessor below forwards to it.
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
     * Returns the constant, since get and set match fields by identity against these constants.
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

    /**
     * Reports the field specification's own description text, which has nothing to do with the
     * Description constant or getDescription() on an EnumField instance.
     */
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
   * Only Name is declared here; Value, DisplayName and Description are reached through inherited
   * accessors.
   */
  private String f_name;

  /**
   * Default constructor.
   */
  public EnumField() {
  }

  /**
   * Constructor with the fields of this type.
   */
  public EnumField(String name) {
    // The superclass no-argument constructor runs implicitly, so the three inherited fields keep
    // whatever it sets.
    this.f_name = name;
  }

  /**
   * Constructor with all fields.
   */
  public EnumField(Long value, LocalizedText displayName, LocalizedText description, String name) {
    // The inherited three are set by the superclass constructor, which must run before the name is
    // stored.
    super(value, displayName, description);
    this.f_name = name;
  }

  public String getName() {
    return f_name;
  }

  /**
   * Sets the value of the name field.
   */
  public void setName(String value) {
    f_name = value;
  }

  @Override
  public EnumField clone() {
    // The inherited fields are left to super.clone(); only Name goes through StructureUtils.clone
    // here.
    EnumField result = (EnumField) super.clone();
    result.f_name = (String) StructureUtils.clone(f_name);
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
    // Because of the exact-class check, an EnumValueType with the same first three values is still
    // unequal.
    if (getClass() != obj.getClass()) {
      return false;
    }
    EnumField other = (EnumField) obj;
    {
      // The checks run in field order and stop at the first mismatch. Two fields that differ only
      // in Name pass three checks and fail at the last.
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
    {
      if (!StructureUtils.scalarOrArrayEquals(getName(), other.getName())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same four values, in the same order, that equals compares.
    return StructureUtils.hashCode(getValue(), getDisplayName(), getDescription(), getName());
  }

  @Override
  public void clear() {
    // The superclass resets its three fields, then Name is set to null.
    super.clear();
    f_name = null;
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
    // The insertion order matches the specification, and the returned view rejects modification.
    result.put(Fields.Value, getValue());
    result.put(Fields.DisplayName, getDisplayName());
    result.put(Fields.Description, getDescription());
    result.put(Fields.Name, getName());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link EnumField}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Each constant is tried in turn; any other FieldSpecification ends in
    // IllegalArgumentException.
    if (Fields.Value.equals(field)) {
      return getValue();
    }
    if (Fields.DisplayName.equals(field)) {
      return getDisplayName();
    }
    if (Fields.Description.equals(field)) {
      return getDescription();
    }
    if (Fields.Name.equals(field)) {
      return getName();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.Value.equals(field)) {
      // The cast requires a Long. Passing the int literal 5 autoboxes to Integer and throws
      // ClassCastException, so 5L is needed; null clears the value.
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
    if (Fields.Name.equals(field)) {
      setName((String) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public EnumField.Builder toBuilder() {
    EnumField.Builder builder = builder();
    // All four values, including the inherited ones, pass through StructureUtils.clone before
    // reaching the builder.
    builder.setValue((Long) StructureUtils.clone(getValue()));
    builder.setDisplayName((LocalizedText) StructureUtils.clone(getDisplayName()));
    builder.setDescription((LocalizedText) StructureUtils.clone(getDescription()));
    builder.setName((String) StructureUtils.clone(getName()));
    return builder;
  }

  /**
   * A builder for {@link EnumField}.
   */
  public static class Builder extends EnumValueType.Builder {
    /**
     * These shadow the inherited values. The overriding accessors, clear() and build() all use
     * these fields.
     */
    private Long f_value;

    private LocalizedText f_displayName;

    private LocalizedText f_description;

    private String f_name;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    @Override
    public Long getValue() {
      return f_value;
    }

    /**
     * Sets the value of the value field.
     */
    @Override
    public EnumField.Builder setValue(Long value) {
      // The covariant return type lets chains continue on this builder, e.g.
      // builder().setValue(1L).setName(n).build().
      f_value = value;
      return this;
    }

    @Override
    public LocalizedText getDisplayName() {
      return f_displayName;
    }

    /**
     * Sets the value of the displayName field.
     */
    @Override
    public EnumField.Builder setDisplayName(LocalizedText value) {
      f_displayName = value;
      return this;
    }

    @Override
    public LocalizedText getDescription() {
      return f_description;
    }

    /**
     * Sets the value of the description field.
     */
    @Override
    public EnumField.Builder setDescription(LocalizedText value) {
      f_description = value;
      return this;
    }

    public String getName() {
      return f_name;
    }

    /**
     * Sets the value of the name field.
     */
    public EnumField.Builder setName(String value) {
      f_name = value;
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
      // Compares the same four values as the structure's equals, and only between builders of
      // exactly this class.
      EnumField.Builder other = (EnumField.Builder) obj;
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
      {
        if (!StructureUtils.scalarOrArrayEquals(getName(), other.getName())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getValue(), getDisplayName(), getDescription(), getName());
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
      if (Fields.Name.equals(field)) {
        return getName();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public EnumField.Builder set(FieldSpecification field, Object value) {
      // Same dispatch and casts as the structure's set, but each branch returns the builder.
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
      if (Fields.Name.equals(field)) {
        setName((String) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public EnumField.Builder clear() {
      // Resets the parent builder's state, then all four local copies, and returns the builder for
      // reuse.
      super.clear();
      f_value = null;
      f_displayName = null;
      f_description = null;
      f_name = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of EnumField.
     */
    public EnumField build() {
      // Passes the four values unchecked to the all-fields constructor; any that were never set
      // arrive as null.
      return new EnumField(
        f_value, f_displayName, f_description, f_name
      );
    }
  }
}

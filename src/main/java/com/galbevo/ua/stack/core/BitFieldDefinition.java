/*
 * Holds five values (a name, a localized description, a reserved flag, and starting and ending bit
 * positions) as a structure that can be read and written by field descriptor as well as by getter
 * and setter. The static block registers a specification listing the five Fields constants in
 * order, along with encoding ids and a builder supplier. Instances and the nested Builder keep
 * parallel fields. Both dispatch get and set through the same Fields constants and compare with
 * the same StructureUtils helpers. toBuilder goes from an instance to a Builder, and Builder.build
 * goes back through the all-fields constructor.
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
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * BitFieldDefinition
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=32421")
public class BitFieldDefinition extends AbstractStructure {
  /**
   * These four deprecated ids are still returned by the deprecated getters further down, so
   * removing them would break those overrides.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.BitFieldDefinition_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.BitFieldDefinition_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.BitFieldDefinition_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.BitFieldDefinition.asExpandedNodeId();

  /**
   * The specification for the {@link BitFieldDefinition}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Fields are added in declaration order, and that order is the order of the specification's
    // field list.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.Name);
    builder.addField(Fields.Description);
    builder.addField(Fields.Reserved);
    builder.addField(Fields.StartingBitPosition);
    builder.addField(Fields.EndingBitPosition);
    builder.setBinaryEncodeId(UaIds.BitFieldDefinition_DefaultBinary);
    builder.setXmlEncodeId(UaIds.BitFieldDefinition_DefaultXml);
    builder.setJsonEncodeId(UaIds.BitFieldDefinition_DefaultJson);
    builder.setTypeId(UaIds.BitFieldDefinition);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("BitFieldDefinition");
    builder.setJavaClass(BitFieldDefinition.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Builder's constructor is protected, but this reference lives inside the class, so the
    // specification can create builders with it.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Runs once, at class initialisation, after SPECIFICATION has been assigned.
    InternalUaDataTypeSpecificationMappings.put(BitFieldDefinition.class, SPECIFICATION);
  }

  /**
   * The fields of the BitFieldDefinition.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Each constant passes -1 as the value rank and null as the array dimensions, so all five
     * fields are single values, not arrays.
     */
    Name("Name", String.class, false, UaIds.String, -1, null, false),
    Description("Description", LocalizedText.class, false, UaIds.LocalizedText, -1, null, false),
    Reserved("Reserved", Boolean.class, false, UaIds.Boolean, -1, null, false),
    StartingBitPosition("StartingBitPosition", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    EndingBitPosition("EndingBitPosition", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false);

    /**
     * Built once per constant in the constructor. Every override below answers from it, so a
     * change to a constructor argument changes what these accessors report.
     */
    private final FieldSpecification delegate;

    /**
     * Copies each argument into a FieldSpecification builder; the delegate is whatever that
     * builder's build() returns.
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
     * Returns the constant itself, because the enum already implements FieldSpecification.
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
   * These five fields hold the structure's values. All start as null in the default constructor,
   * and clear() sets them back to null.
   */
  private String f_name;

  private LocalizedText f_description;

  private Boolean f_reserved;

  private UnsignedInteger f_startingBitPosition;

  private UnsignedInteger f_endingBitPosition;

  /**
   * Default constructor.
   */
  public BitFieldDefinition() {
  }

  /**
   * Constructor with all fields.
   */
  public BitFieldDefinition(String name, LocalizedText description, Boolean reserved, UnsignedInteger startingBitPosition, UnsignedInteger endingBitPosition) {
    // Stores each reference exactly as given, in the same argument order that Builder.build()
    // uses.
    this.f_name = name;
    this.f_description = description;
    this.f_reserved = reserved;
    this.f_startingBitPosition = startingBitPosition;
    this.f_endingBitPosition = endingBitPosition;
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

  public LocalizedText getDescription() {
    return f_description;
  }

  /**
   * Sets the value of the description field.
   */
  public void setDescription(LocalizedText value) {
    f_description = value;
  }

  public Boolean getReserved() {
    return f_reserved;
  }

  /**
   * Sets the value of the reserved field.
   */
  public void setReserved(Boolean value) {
    f_reserved = value;
  }

  public UnsignedInteger getStartingBitPosition() {
    return f_startingBitPosition;
  }

  /**
   * Sets the value of the startingBitPosition field.
   */
  public void setStartingBitPosition(UnsignedInteger value) {
    f_startingBitPosition = value;
  }

  public UnsignedInteger getEndingBitPosition() {
    return f_endingBitPosition;
  }

  /**
   * Sets the value of the endingBitPosition field.
   */
  public void setEndingBitPosition(UnsignedInteger value) {
    f_endingBitPosition = value;
  }

  @Override
  public BitFieldDefinition clone() {
    // super.clone() makes the field-by-field copy. Each field is then reassigned to the value
    // StructureUtils.clone returns for it.
    BitFieldDefinition result = (BitFieldDefinition) super.clone();
    result.f_name = (String) StructureUtils.clone(f_name);
    result.f_description = (LocalizedText) StructureUtils.clone(f_description);
    result.f_reserved = (Boolean) StructureUtils.clone(f_reserved);
    result.f_startingBitPosition = (UnsignedInteger) StructureUtils.clone(f_startingBitPosition);
    result.f_endingBitPosition = (UnsignedInteger) StructureUtils.clone(f_endingBitPosition);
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
    // Comparing exact classes means an instance of a subclass never equals a BitFieldDefinition,
    // even when all five values match.
    if (getClass() != obj.getClass()) {
      return false;
    }
    BitFieldDefinition other = (BitFieldDefinition) obj;
    {
      // Each of the five values is compared with StructureUtils.scalarOrArrayEquals; the first
      // mismatch returns false.
      if (!StructureUtils.scalarOrArrayEquals(getName(), other.getName())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getDescription(), other.getDescription())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getReserved(), other.getReserved())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getStartingBitPosition(), other.getStartingBitPosition())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getEndingBitPosition(), other.getEndingBitPosition())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same five getters as equals, in field order, so instances that are equal also hash
    // alike.
    return StructureUtils.hashCode(getName(), getDescription(), getReserved(), getStartingBitPosition(), getEndingBitPosition());
  }

  @Override
  public void clear() {
    // Clears the parent's state first, then nulls each of the five values, leaving the same state
    // as the default constructor.
    super.clear();
    f_name = null;
    f_description = null;
    f_reserved = null;
    f_startingBitPosition = null;
    f_endingBitPosition = null;
  }

  /**
   * Returns the deprecated constant, which holds the same id that the specification received
   * through setBinaryEncodeId.
   */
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
    // A LinkedHashMap keeps entries in the order they are put, so iteration follows the Fields
    // declaration order.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.Name, getName());
    result.put(Fields.Description, getDescription());
    result.put(Fields.Reserved, getReserved());
    result.put(Fields.StartingBitPosition, getStartingBitPosition());
    result.put(Fields.EndingBitPosition, getEndingBitPosition());
    // The caller gets a read-only view; trying to change it throws UnsupportedOperationException.
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link BitFieldDefinition}.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Matches the descriptor against each Fields constant in turn. Any other descriptor, including
   * null, ends in the IllegalArgumentException below.
   */
  @Override
  public Object get(FieldSpecification field) {
    if (Fields.Name.equals(field)) {
      return getName();
    }
    if (Fields.Description.equals(field)) {
      return getDescription();
    }
    if (Fields.Reserved.equals(field)) {
      return getReserved();
    }
    if (Fields.StartingBitPosition.equals(field)) {
      return getStartingBitPosition();
    }
    if (Fields.EndingBitPosition.equals(field)) {
      return getEndingBitPosition();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    // Each branch casts the value to that field's Java type, so a value of the wrong type throws
    // ClassCastException. A null value sets the field to null.
    if (Fields.Name.equals(field)) {
      setName((String) value);
      return;
    }
    if (Fields.Description.equals(field)) {
      setDescription((LocalizedText) value);
      return;
    }
    if (Fields.Reserved.equals(field)) {
      setReserved((Boolean) value);
      return;
    }
    if (Fields.StartingBitPosition.equals(field)) {
      setStartingBitPosition((UnsignedInteger) value);
      return;
    }
    if (Fields.EndingBitPosition.equals(field)) {
      setEndingBitPosition((UnsignedInteger) value);
      return;
    }
    // Reached for any descriptor that is not one of the five constants; no field has been changed
    // by then.
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  /**
   * Each value goes through StructureUtils.clone before it is handed to the builder, in the same
   * way clone() handles the instance.
   */
  @Override
  public BitFieldDefinition.Builder toBuilder() {
    BitFieldDefinition.Builder builder = builder();
    builder.setName((String) StructureUtils.clone(getName()));
    builder.setDescription((LocalizedText) StructureUtils.clone(getDescription()));
    builder.setReserved((Boolean) StructureUtils.clone(getReserved()));
    builder.setStartingBitPosition((UnsignedInteger) StructureUtils.clone(getStartingBitPosition()));
    builder.setEndingBitPosition((UnsignedInteger) StructureUtils.clone(getEndingBitPosition()));
    return builder;
  }

  /**
   * A builder for {@link BitFieldDefinition}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * These mirror the instance's five fields. Each starts as null, so build() on an untouched
     * builder gives an instance with every value null.
     */
    private String f_name;

    private LocalizedText f_description;

    private Boolean f_reserved;

    private UnsignedInteger f_startingBitPosition;

    private UnsignedInteger f_endingBitPosition;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public String getName() {
      return f_name;
    }

    /**
     * Sets the value of the name field.
     */
    public BitFieldDefinition.Builder setName(String value) {
      f_name = value;
      return this;
    }

    public LocalizedText getDescription() {
      return f_description;
    }

    /**
     * Sets the value of the description field.
     */
    public BitFieldDefinition.Builder setDescription(LocalizedText value) {
      f_description = value;
      return this;
    }

    public Boolean getReserved() {
      return f_reserved;
    }

    /**
     * Sets the value of the reserved field.
     */
    public BitFieldDefinition.Builder setReserved(Boolean value) {
      f_reserved = value;
      return this;
    }

    public UnsignedInteger getStartingBitPosition() {
      return f_startingBitPosition;
    }

    /**
     * Sets the value of the startingBitPosition field.
     */
    public BitFieldDefinition.Builder setStartingBitPosition(UnsignedInteger value) {
      f_startingBitPosition = value;
      return this;
    }

    public UnsignedInteger getEndingBitPosition() {
      return f_endingBitPosition;
    }

    /**
     * Sets the value of the endingBitPosition field.
     */
    public BitFieldDefinition.Builder setEndingBitPosition(UnsignedInteger value) {
      f_endingBitPosition = value;
      return this;
    }

    /**
     * Builders compare by their five current values, using the same exact-class check and helpers
     * as the instance's equals.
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
      BitFieldDefinition.Builder other = (BitFieldDefinition.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getName(), other.getName())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getDescription(), other.getDescription())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getReserved(), other.getReserved())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getStartingBitPosition(), other.getStartingBitPosition())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getEndingBitPosition(), other.getEndingBitPosition())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Matches the builder's equals, so two builders with equal values hash alike.
      return StructureUtils.hashCode(getName(), getDescription(), getReserved(), getStartingBitPosition(), getEndingBitPosition());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.Name.equals(field)) {
        return getName();
      }
      if (Fields.Description.equals(field)) {
        return getDescription();
      }
      if (Fields.Reserved.equals(field)) {
        return getReserved();
      }
      if (Fields.StartingBitPosition.equals(field)) {
        return getStartingBitPosition();
      }
      if (Fields.EndingBitPosition.equals(field)) {
        return getEndingBitPosition();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Returns the builder for chaining. An unknown descriptor throws IllegalArgumentException, and
     * a value of the wrong type throws ClassCastException from the cast.
     */
    @Override
    public BitFieldDefinition.Builder set(FieldSpecification field, Object value) {
      if (Fields.Name.equals(field)) {
        setName((String) value);
        return this;
      }
      if (Fields.Description.equals(field)) {
        setDescription((LocalizedText) value);
        return this;
      }
      if (Fields.Reserved.equals(field)) {
        setReserved((Boolean) value);
        return this;
      }
      if (Fields.StartingBitPosition.equals(field)) {
        setStartingBitPosition((UnsignedInteger) value);
        return this;
      }
      if (Fields.EndingBitPosition.equals(field)) {
        setEndingBitPosition((UnsignedInteger) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Returns this builder rather than void, so it can be chained, and leaves every value null as
     * a new builder has.
     */
    public BitFieldDefinition.Builder clear() {
      super.clear();
      f_name = null;
      f_description = null;
      f_reserved = null;
      f_startingBitPosition = null;
      f_endingBitPosition = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of BitFieldDefinition.
     */
    public BitFieldDefinition build() {
      // The arguments follow the constructor's order. The constructor stores these references as
      // given, so the builder and the new instance point at the same value objects.
      return new BitFieldDefinition(
        f_name, f_description, f_reserved, f_startingBitPosition, f_endingBitPosition
      );
    }
  }
}

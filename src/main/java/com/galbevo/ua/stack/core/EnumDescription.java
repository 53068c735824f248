/*
 * Models an enumeration description: it adds an enum definition and a built-in type byte to a data
 * type id and a name held by the DataTypeDescription superclass. The static block registers a
 * StructureSpecification with four fields. Inherited fields come first, matching the all-fields
 * constructor, equals, hashCode, toFieldsMap, get, set, toBuilder and Builder.build(). Each of
 * those methods covers the same four fields, so a new field must be added to every one of them.
 * The Builder keeps its own copies of all four values, including the inherited ones, and passes
 * them to the all-fields constructor.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.UnsignedByte;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * EnumDescription
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15488")
public class EnumDescription extends DataTypeDescription {
  /**
   * These are converted once at class load and returned only by the deprecated getters further
   * down; SPECIFICATION reads the same ids from UaIds.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.EnumDescription_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.EnumDescription_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.EnumDescription_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.EnumDescription.asExpandedNodeId();

  /**
   * The specification for the {@link EnumDescription}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // The fields are added in constructor order, with the superclass's DataTypeId and Name ahead
    // of this type's two fields.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.DataTypeId);
    builder.addField(Fields.Name);
    builder.addField(Fields.EnumDefinition);
    builder.addField(Fields.BuiltInType);
    builder.setBinaryEncodeId(UaIds.EnumDescription_DefaultBinary);
    builder.setXmlEncodeId(UaIds.EnumDescription_DefaultXml);
    builder.setJsonEncodeId(UaIds.EnumDescription_DefaultJson);
    builder.setTypeId(UaIds.EnumDescription);
    // Supertypes go nearest first: DataTypeDescription, then Structure.
    builder.addSuperTypeId(UaIds.DataTypeDescription);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("EnumDescription");
    builder.setJavaClass(EnumDescription.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    InternalUaDataTypeSpecificationMappings.put(EnumDescription.class, SPECIFICATION);
  }

  /**
   * The fields of the EnumDescription.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * All four use valueRank -1 and null array dimensions, matching their non-array Java classes.
     * BuiltInType pairs the UaIds.Byte data type with the Java class UnsignedByte.
     */
    DataTypeId("DataTypeId", NodeId.class, false, UaIds.NodeId, -1, null, false),
    Name("Name", QualifiedName.class, false, UaIds.QualifiedName, -1, null, false),
    EnumDefinition("EnumDefinition", EnumDefinition.class, false, UaIds.EnumDefinition, -1, null, false),
    BuiltInType("BuiltInType", UnsignedByte.class, false, UaIds.Byte, -1, null, false);

    private final FieldSpecification delegate;

    /**
     * Builds the delegate once per constant; every accessor below forwards to it.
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
     * Returns the constant itself, because get and set match fields by identity against these
     * constants.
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
   * Only this type's own fields live here; DataTypeId and Name are reached through the inherited
   * getters and setters.
   */
  private EnumDefinition f_enumDefinition;

  private UnsignedByte f_builtInType;

  /**
   * Default constructor.
   */
  public EnumDescription() {
  }

  /**
   * Constructor with the fields of this type.
   */
  public EnumDescription(EnumDefinition enumDefinition, UnsignedByte builtInType) {
    // Java calls the superclass no-argument constructor implicitly here, so DataTypeId and Name
    // keep whatever that constructor sets.
    this.f_enumDefinition = enumDefinition;
    this.f_builtInType = builtInType;
  }

  /**
   * Constructor with all fields.
   */
  public EnumDescription(NodeId dataTypeId, QualifiedName name, EnumDefinition enumDefinition, UnsignedByte builtInType) {
    // The superclass constructor must run first, so inherited fields are set before the two own
    // fields.
    super(dataTypeId, name);
    this.f_enumDefinition = enumDefinition;
    this.f_builtInType = builtInType;
  }

  public EnumDefinition getEnumDefinition() {
    return f_enumDefinition;
  }

  /**
   * Sets the value of the enumDefinition field.
   */
  public void setEnumDefinition(EnumDefinition value) {
    f_enumDefinition = value;
  }

  public UnsignedByte getBuiltInType() {
    return f_builtInType;
  }

  /**
   * Sets the value of the builtInType field.
   */
  public void setBuiltInType(UnsignedByte value) {
    f_builtInType = value;
  }

  @Override
  public EnumDescription clone() {
    // The inherited fields are left to super.clone(); only the two fields declared here go through
    // StructureUtils.clone.
    EnumDescription result = (EnumDescription) super.clone();
    result.f_enumDefinition = (EnumDefinition) StructureUtils.clone(f_enumDefinition);
    result.f_builtInType = (UnsignedByte) StructureUtils.clone(f_builtInType);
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
    // With the exact-class check, a DataTypeDescription holding the same id and name is still
    // unequal to an EnumDescription.
    if (getClass() != obj.getClass()) {
      return false;
    }
    EnumDescription other = (EnumDescription) obj;
    {
      // The fields are checked in specification order and the first mismatch returns false. Two
      // descriptions that differ only in BuiltInType pass three checks and fail at the fourth.
      if (!StructureUtils.scalarOrArrayEquals(getDataTypeId(), other.getDataTypeId())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getName(), other.getName())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getEnumDefinition(), other.getEnumDefinition())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getBuiltInType(), other.getBuiltInType())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the same four values that equals compares, in the same order.
    return StructureUtils.hashCode(getDataTypeId(), getName(), getEnumDefinition(), getBuiltInType());
  }

  @Override
  public void clear() {
    // super.clear() resets DataTypeId and Name; then the two own fields are set to null.
    super.clear();
    f_enumDefinition = null;
    f_builtInType = null;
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
    // The inherited fields go in first, so the map iterates in the specification's field order.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.DataTypeId, getDataTypeId());
    result.put(Fields.Name, getName());
    result.put(Fields.EnumDefinition, getEnumDefinition());
    result.put(Fields.BuiltInType, getBuiltInType());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link EnumDescription}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // The checks are tried in turn against each constant; a field outside this enum reaches the
    // exception.
    if (Fields.DataTypeId.equals(field)) {
      return getDataTypeId();
    }
    if (Fields.Name.equals(field)) {
      return getName();
    }
    if (Fields.EnumDefinition.equals(field)) {
      return getEnumDefinition();
    }
    if (Fields.BuiltInType.equals(field)) {
      return getBuiltInType();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.DataTypeId.equals(field)) {
      // Each branch casts to the field's Java class. For example, set(Fields.BuiltInType,
      // Integer.valueOf(3)) throws ClassCastException, while null clears the field.
      setDataTypeId((NodeId) value);
      return;
    }
    if (Fields.Name.equals(field)) {
      setName((QualifiedName) value);
      return;
    }
    if (Fields.EnumDefinition.equals(field)) {
      setEnumDefinition((EnumDefinition) value);
      return;
    }
    if (Fields.BuiltInType.equals(field)) {
      setBuiltInType((UnsignedByte) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public EnumDescription.Builder toBuilder() {
    EnumDescription.Builder builder = builder();
    // All four fields, including the inherited ones, pass through StructureUtils.clone before
    // reaching the builder.
    builder.setDataTypeId((NodeId) StructureUtils.clone(getDataTypeId()));
    builder.setName((QualifiedName) StructureUtils.clone(getName()));
    builder.setEnumDefinition((EnumDefinition) StructureUtils.clone(getEnumDefinition()));
    builder.setBuiltInType((UnsignedByte) StructureUtils.clone(getBuiltInType()));
    return builder;
  }

  /**
   * A builder for {@link EnumDescription}.
   */
  public static class Builder extends DataTypeDescription.Builder {
    /**
     * The builder holds its own DataTypeId and Name, and the overrides below read and write these
     * fields, which clear() and build() also use.
     */
    private NodeId f_dataTypeId;

    private QualifiedName f_name;

    private EnumDefinition f_enumDefinition;

    private UnsignedByte f_builtInType;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    @Override
    public NodeId getDataTypeId() {
      return f_dataTypeId;
    }

    /**
     * Sets the value of the dataTypeId field.
     */
    @Override
    public EnumDescription.Builder setDataTypeId(NodeId value) {
      // The covariant return type keeps chaining on this builder, e.g.
      // builder().setDataTypeId(id).setEnumDefinition(def).build().
      f_dataTypeId = value;
      return this;
    }

    @Override
    public QualifiedName getName() {
      return f_name;
    }

    /**
     * Sets the value of the name field.
     */
    @Override
    public EnumDescription.Builder setName(QualifiedName value) {
      f_name = value;
      return this;
    }

    public EnumDefinition getEnumDefinition() {
      return f_enumDefinition;
    }

    /**
     * Sets the value of the enumDefinition field.
     */
    public EnumDescription.Builder setEnumDefinition(EnumDefinition value) {
      f_enumDefinition = value;
      return this;
    }

    public UnsignedByte getBuiltInType() {
      return f_builtInType;
    }

    /**
     * Sets the value of the builtInType field.
     */
    public EnumDescription.Builder setBuiltInType(UnsignedByte value) {
      f_builtInType = value;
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
      // Compares the same four values as the structure's equals, but only between builders of
      // exactly this class.
      EnumDescription.Builder other = (EnumDescription.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getDataTypeId(), other.getDataTypeId())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getName(), other.getName())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getEnumDefinition(), other.getEnumDefinition())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getBuiltInType(), other.getBuiltInType())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getDataTypeId(), getName(), getEnumDefinition(), getBuiltInType());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.DataTypeId.equals(field)) {
        return getDataTypeId();
      }
      if (Fields.Name.equals(field)) {
        return getName();
      }
      if (Fields.EnumDefinition.equals(field)) {
        return getEnumDefinition();
      }
      if (Fields.BuiltInType.equals(field)) {
        return getBuiltInType();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public EnumDescription.Builder set(FieldSpecification field, Object value) {
      // Same dispatch as the structure's set, but each branch returns the builder for chaining.
      if (Fields.DataTypeId.equals(field)) {
        setDataTypeId((NodeId) value);
        return this;
      }
      if (Fields.Name.equals(field)) {
        setName((QualifiedName) value);
        return this;
      }
      if (Fields.EnumDefinition.equals(field)) {
        setEnumDefinition((EnumDefinition) value);
        return this;
      }
      if (Fields.BuiltInType.equals(field)) {
        setBuiltInType((UnsignedByte) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public EnumDescription.Builder clear() {
      // The inherited-field copies are nulled here as well, because they are stored in this
      // builder rather than the parent.
      super.clear();
      f_dataTypeId = null;
      f_name = null;
      f_enumDefinition = null;
      f_builtInType = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of EnumDescription.
     */
    public EnumDescription build() {
      // The builder's values go to the all-fields constructor as references without null checks;
      // unset fields arrive as null.
      return new EnumDescription(
        f_dataTypeId, f_name, f_enumDefinition, f_builtInType
      );
    }
  }
}

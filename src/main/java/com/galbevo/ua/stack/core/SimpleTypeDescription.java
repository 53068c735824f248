/*
 * Describes a simple data type as a structure with four fields. A data type id and a name are read
 * and written through the superclass, and a base data type and a built-in type are held in this
 * class. A static specification lists the four fields in a fixed order and is registered when the
 * class is initialised. get, set, toFieldsMap, equals and hashCode all walk the fields in that
 * same order. The nested Builder keeps its own copy of all four values and passes them to the
 * four-argument constructor in build, while toBuilder copies an instance's values into a fresh
 * Builder.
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
 * SimpleTypeDescription
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15005")
public class SimpleTypeDescription extends DataTypeDescription {
  /**
   * These four deprecated constants repeat the encoding and type ids that the static block also
   * writes into SPECIFICATION, so the deprecated getters and the specification report the same
   * ids.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.SimpleTypeDescription_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.SimpleTypeDescription_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.SimpleTypeDescription_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.SimpleTypeDescription.asExpandedNodeId();

  /**
   * The specification for the {@link SimpleTypeDescription}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Runs once during class initialisation; SPECIFICATION is final, so it is assigned exactly
    // once here, before any instance can call specification().
    StructureSpecification.Builder builder = StructureSpecification.builder();
    // Fields are added in the order DataTypeId, Name, BaseDataType, BuiltInType. toFieldsMap,
    // equals, hashCode, get, set and the constructor arguments used by build follow this order, so
    // a new field has to be added in each of them.
    builder.addField(Fields.DataTypeId);
    builder.addField(Fields.Name);
    builder.addField(Fields.BaseDataType);
    builder.addField(Fields.BuiltInType);
    builder.setBinaryEncodeId(UaIds.SimpleTypeDescription_DefaultBinary);
    builder.setXmlEncodeId(UaIds.SimpleTypeDescription_DefaultXml);
    builder.setJsonEncodeId(UaIds.SimpleTypeDescription_DefaultJson);
    builder.setTypeId(UaIds.SimpleTypeDescription);
    // Both the direct parent DataTypeDescription and Structure are recorded as super types.
    builder.addSuperTypeId(UaIds.DataTypeDescription);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("SimpleTypeDescription");
    builder.setJavaClass(SimpleTypeDescription.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Builder::new refers to the protected no-argument Builder constructor, which this reference
    // can reach because it is written inside the class.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Registers the finished specification under this Java class as part of class initialisation,
    // after SPECIFICATION has been assigned.
    InternalUaDataTypeSpecificationMappings.put(SimpleTypeDescription.class, SPECIFICATION);
  }

  /**
   * The fields of the SimpleTypeDescription.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * All four constants share value rank -1, null array dimensions and false for both the
     * optional and subtype flags; only the name, Java class and data type id differ.
     */
    DataTypeId("DataTypeId", NodeId.class, false, UaIds.NodeId, -1, null, false),
    Name("Name", QualifiedName.class, false, UaIds.QualifiedName, -1, null, false),
    BaseDataType("BaseDataType", NodeId.class, false, UaIds.NodeId, -1, null, false),
    BuiltInType("BuiltInType", UnsignedByte.class, false, UaIds.Byte, -1, null, false);

    /**
     * Every FieldSpecification getter of a constant forwards to this object, which is built once
     * per constant in the constructor below.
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
     * Returns the constant itself, since the enum already implements FieldSpecification.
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
   * Only the two fields introduced by this type live here; DataTypeId and Name are held by
   * DataTypeDescription and reached through its getters and setters.
   */
  private NodeId f_baseDataType;

  private UnsignedByte f_builtInType;

  /**
   * Default constructor.
   */
  public SimpleTypeDescription() {
  }

  /**
   * Constructor with the fields of this type.
   */
  public SimpleTypeDescription(NodeId baseDataType, UnsignedByte builtInType) {
    // This constructor passes nothing to the superclass, so dataTypeId and name keep whatever the
    // superclass no-argument constructor gives them.
    this.f_baseDataType = baseDataType;
    this.f_builtInType = builtInType;
  }

  /**
   * Constructor with all fields.
   */
  public SimpleTypeDescription(NodeId dataTypeId, QualifiedName name, NodeId baseDataType, UnsignedByte builtInType) {
    super(dataTypeId, name);
    this.f_baseDataType = baseDataType;
    this.f_builtInType = builtInType;
  }

  public NodeId getBaseDataType() {
    return f_baseDataType;
  }

  /**
   * Sets the value of the baseDataType field.
   */
  public void setBaseDataType(NodeId value) {
    f_baseDataType = value;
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
  public SimpleTypeDescription clone() {
    // super.clone() makes the copy. The two fields owned by this class are then overwritten with
    // StructureUtils.clone results instead of the references the copy inherited.
    SimpleTypeDescription result = (SimpleTypeDescription) super.clone();
    result.f_baseDataType = (NodeId) StructureUtils.clone(f_baseDataType);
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
    // Comparing exact classes means a subclass instance never equals a SimpleTypeDescription, even
    // with equal values, which keeps equals symmetric.
    if (getClass() != obj.getClass()) {
      return false;
    }
    SimpleTypeDescription other = (SimpleTypeDescription) obj;
    {
      // The four checks run in specification order and return at the first difference. Values can
      // be null here, for example after the default constructor or clear().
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
      if (!StructureUtils.scalarOrArrayEquals(getBaseDataType(), other.getBaseDataType())) {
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
    // Hashes the same four values that equals compares, so equal objects get equal hash codes.
    return StructureUtils.hashCode(getDataTypeId(), getName(), getBaseDataType(), getBuiltInType());
  }

  @Override
  public void clear() {
    // Calls the superclass clear first, then nulls the two fields owned by this class.
    super.clear();
    f_baseDataType = null;
    f_builtInType = null;
  }

  /**
   * Each deprecated getter returns its fixed constant and does not read SPECIFICATION.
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
    // A LinkedHashMap keeps insertion order, so iterating yields the fields in specification
    // order; null values are kept as entries.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.DataTypeId, getDataTypeId());
    result.put(Fields.Name, getName());
    result.put(Fields.BaseDataType, getBaseDataType());
    result.put(Fields.BuiltInType, getBuiltInType());
    // The returned map is read-only and holds the values as they were at this call; later setter
    // calls do not change it.
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link SimpleTypeDescription}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Enum equals is identity, so only this type's own constants match. Any other
    // FieldSpecification, including null or one with the same name, reaches the exception.
    if (Fields.DataTypeId.equals(field)) {
      return getDataTypeId();
    }
    if (Fields.Name.equals(field)) {
      return getName();
    }
    if (Fields.BaseDataType.equals(field)) {
      return getBaseDataType();
    }
    if (Fields.BuiltInType.equals(field)) {
      return getBuiltInType();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.DataTypeId.equals(field)) {
      // A value of the wrong type throws ClassCastException at the cast; a null value passes the
      // cast and is handed on as null.
      setDataTypeId((NodeId) value);
      return;
    }
    if (Fields.Name.equals(field)) {
      setName((QualifiedName) value);
      return;
    }
    if (Fields.BaseDataType.equals(field)) {
      setBaseDataType((NodeId) value);
      return;
    }
    if (Fields.BuiltInType.equals(field)) {
      setBuiltInType((UnsignedByte) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public SimpleTypeDescription.Builder toBuilder() {
    SimpleTypeDescription.Builder builder = builder();
    // Each value goes through StructureUtils.clone before it is stored, so the builder is filled
    // with what that call returns rather than with this object's field references.
    builder.setDataTypeId((NodeId) StructureUtils.clone(getDataTypeId()));
    builder.setName((QualifiedName) StructureUtils.clone(getName()));
    builder.setBaseDataType((NodeId) StructureUtils.clone(getBaseDataType()));
    builder.setBuiltInType((UnsignedByte) StructureUtils.clone(getBuiltInType()));
    return builder;
  }

  /**
   * A builder for {@link SimpleTypeDescription}.
   */
  public static class Builder extends DataTypeDescription.Builder {
    /**
     * The builder keeps its own slots for all four values, including the two that the built object
     * stores in its superclass. It overrides the superclass accessors so that they read and write
     * these slots.
     */
    private NodeId f_dataTypeId;

    private QualifiedName f_name;

    private NodeId f_baseDataType;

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
    public SimpleTypeDescription.Builder setDataTypeId(NodeId value) {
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
    public SimpleTypeDescription.Builder setName(QualifiedName value) {
      f_name = value;
      return this;
    }

    public NodeId getBaseDataType() {
      return f_baseDataType;
    }

    /**
     * Sets the value of the baseDataType field.
     */
    public SimpleTypeDescription.Builder setBaseDataType(NodeId value) {
      f_baseDataType = value;
      return this;
    }

    public UnsignedByte getBuiltInType() {
      return f_builtInType;
    }

    /**
     * Sets the value of the builtInType field.
     */
    public SimpleTypeDescription.Builder setBuiltInType(UnsignedByte value) {
      f_builtInType = value;
      return this;
    }

    /**
     * Builders compare the same way as built objects: first the exact class, then the four values
     * in specification order.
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
      SimpleTypeDescription.Builder other = (SimpleTypeDescription.Builder) obj;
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
        if (!StructureUtils.scalarOrArrayEquals(getBaseDataType(), other.getBaseDataType())) {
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
      return StructureUtils.hashCode(getDataTypeId(), getName(), getBaseDataType(), getBuiltInType());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.DataTypeId.equals(field)) {
        return getDataTypeId();
      }
      if (Fields.Name.equals(field)) {
        return getName();
      }
      if (Fields.BaseDataType.equals(field)) {
        return getBaseDataType();
      }
      if (Fields.BuiltInType.equals(field)) {
        return getBuiltInType();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public SimpleTypeDescription.Builder set(FieldSpecification field, Object value) {
      // Returns this builder after a known field so that calls can be chained; an unknown field
      // throws before any slot is changed.
      if (Fields.DataTypeId.equals(field)) {
        setDataTypeId((NodeId) value);
        return this;
      }
      if (Fields.Name.equals(field)) {
        setName((QualifiedName) value);
        return this;
      }
      if (Fields.BaseDataType.equals(field)) {
        setBaseDataType((NodeId) value);
        return this;
      }
      if (Fields.BuiltInType.equals(field)) {
        setBuiltInType((UnsignedByte) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public SimpleTypeDescription.Builder clear() {
      // Calls the superclass clear, then nulls all four slots, so a following build() passes null
      // for every value.
      super.clear();
      f_dataTypeId = null;
      f_name = null;
      f_baseDataType = null;
      f_builtInType = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of SimpleTypeDescription.
     */
    public SimpleTypeDescription build() {
      // The arguments follow the constructor order dataTypeId, name, baseDataType, builtInType.
      // Swapping the two NodeId arguments would still compile, so this order has to be kept by
      // hand.
      return new SimpleTypeDescription(
        f_dataTypeId, f_name, f_baseDataType, f_builtInType
      );
    }
  }
}

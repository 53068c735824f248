/*
 * Defines DataTypeDescription, an abstract structure that holds a dataTypeId NodeId and a name
 * QualifiedName. The static block registers a specification with these two fields, the type id and
 * the Structure supertype, but with no encoding ids or builder supplier. The Fields enum wraps one
 * delegate FieldSpecification per field, and get, set and toFieldsMap map those constants onto the
 * two typed accessors. The abstract Builder keeps its own copies of both values and leaves build()
 * to concrete subclasses.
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
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * DataTypeDescription
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=14525")
public abstract class DataTypeDescription extends AbstractStructure {
  @Deprecated
  public static final ExpandedNodeId ID = UaIds.DataTypeDescription.asExpandedNodeId();

  /**
   * The specification for the {@link DataTypeDescription}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // DataTypeId is added before Name, the same order that hashCode and toFieldsMap use.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.DataTypeId);
    builder.addField(Fields.Name);
    builder.setTypeId(UaIds.DataTypeDescription);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("DataTypeDescription");
    builder.setJavaClass(DataTypeDescription.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    SPECIFICATION = builder.build();
    InternalUaDataTypeSpecificationMappings.put(DataTypeDescription.class, SPECIFICATION);
  }

  /**
   * The fields of the DataTypeDescription.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Both fields are created the same way: not optional, value rank -1, null array dimensions and
     * subtypes disallowed.
     */
    DataTypeId("DataTypeId", NodeId.class, false, UaIds.NodeId, -1, null, false),
    Name("Name", QualifiedName.class, false, UaIds.QualifiedName, -1, null, false);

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
   * Both fields start as null after the default constructor and again after clear().
   */
  private NodeId f_dataTypeId;

  private QualifiedName f_name;

  /**
   * Default constructor.
   */
  public DataTypeDescription() {
  }

  /**
   * Constructor with all fields.
   */
  public DataTypeDescription(NodeId dataTypeId, QualifiedName name) {
    // Both values are stored as given, without cloning; only clone() and copies made by subclasses
    // pass them through StructureUtils.clone.
    this.f_dataTypeId = dataTypeId;
    this.f_name = name;
  }

  public NodeId getDataTypeId() {
    return f_dataTypeId;
  }

  /**
   * Sets the value of the dataTypeId field.
   */
  public void setDataTypeId(NodeId value) {
    f_dataTypeId = value;
  }

  public QualifiedName getName() {
    return f_name;
  }

  /**
   * Sets the value of the name field.
   */
  public void setName(QualifiedName value) {
    f_name = value;
  }

  @Override
  public DataTypeDescription clone() {
    // After super.clone(), both fields are replaced with the results of StructureUtils.clone, so
    // the copy holds new values where that method produces them.
    DataTypeDescription result = (DataTypeDescription) super.clone();
    result.f_dataTypeId = (NodeId) StructureUtils.clone(f_dataTypeId);
    result.f_name = (QualifiedName) StructureUtils.clone(f_name);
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
    // Because runtime classes are compared, two different concrete subclasses are never equal,
    // even when dataTypeId and name match.
    if (getClass() != obj.getClass()) {
      return false;
    }
    DataTypeDescription other = (DataTypeDescription) obj;
    {
      // Compares dataTypeId and then name, and returns false at the first field that differs.
      if (!StructureUtils.scalarOrArrayEquals(getDataTypeId(), other.getDataTypeId())) {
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
    // Hashes the same two values that equals compares, so equal instances get equal hash codes.
    return StructureUtils.hashCode(getDataTypeId(), getName());
  }

  @Override
  public void clear() {
    // Superclass state is cleared first, and then both fields stored here.
    super.clear();
    f_dataTypeId = null;
    f_name = null;
  }

  @Deprecated
  @Override
  public ExpandedNodeId getTypeId() {
    return ID;
  }

  @Override
  public Map<FieldSpecification, Object> toFieldsMap() {
    // Insertion order puts DataTypeId before Name, and the returned view cannot be modified.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.DataTypeId, getDataTypeId());
    result.put(Fields.Name, getName());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  @Override
  public Object get(FieldSpecification field) {
    // Matching is by enum identity, so a field constant from a subclass or from another structure
    // falls through to the exception.
    if (Fields.DataTypeId.equals(field)) {
      return getDataTypeId();
    }
    if (Fields.Name.equals(field)) {
      return getName();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    // A value of the wrong class fails with ClassCastException before the field is changed, while
    // null passes the cast and clears the field.
    if (Fields.DataTypeId.equals(field)) {
      setDataTypeId((NodeId) value);
      return;
    }
    if (Fields.Name.equals(field)) {
      setName((QualifiedName) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  /**
   * A builder for {@link DataTypeDescription}.
   */
  public static abstract class Builder extends AbstractStructure.Builder {
    /**
     * The builder holds its own dataTypeId and name, separate from any built instance.
     */
    private NodeId f_dataTypeId;

    private QualifiedName f_name;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public NodeId getDataTypeId() {
      return f_dataTypeId;
    }

    /**
     * Sets the value of the dataTypeId field.
     */
    public DataTypeDescription.Builder setDataTypeId(NodeId value) {
      // Returns this so that calls can be chained; the value is stored as given.
      f_dataTypeId = value;
      return this;
    }

    public QualifiedName getName() {
      return f_name;
    }

    /**
     * Sets the value of the name field.
     */
    public DataTypeDescription.Builder setName(QualifiedName value) {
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
      // Uses the same exact-class rule and field order as the structure's equals, applied to the
      // builder's copies.
      DataTypeDescription.Builder other = (DataTypeDescription.Builder) obj;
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
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getDataTypeId(), getName());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.DataTypeId.equals(field)) {
        return getDataTypeId();
      }
      if (Fields.Name.equals(field)) {
        return getName();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public DataTypeDescription.Builder set(FieldSpecification field, Object value) {
      // Rejects anything other than the two constants with IllegalArgumentException, and returns
      // this after a match.
      if (Fields.DataTypeId.equals(field)) {
        setDataTypeId((NodeId) value);
        return this;
      }
      if (Fields.Name.equals(field)) {
        setName((QualifiedName) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Both local values are reset after the parent is cleared, and the builder is returned for
     * chaining.
     */
    public DataTypeDescription.Builder clear() {
      super.clear();
      f_dataTypeId = null;
      f_name = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Redeclared as abstract with a DataTypeDescription return type, so each concrete subclass
     * builder must create its own type from these values.
     */
    @Override
    public abstract DataTypeDescription build();
  }
}

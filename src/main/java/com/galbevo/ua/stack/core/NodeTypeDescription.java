/*
 * Defines a three-field structure: an expanded id naming a type definition node, a flag for
 * including subtypes, and an array of QueryDataDescription values to return. A static initializer
 * assembles one StructureSpecification from the Fields constants and the UaIds encoding and type
 * ids, then registers it for the class so generic code can look it up. Values live in plain fields
 * on the instance or on its Builder. get and set route a Fields constant to the matching accessor,
 * toBuilder moves values into a builder, and build hands them to the all-fields constructor.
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
 * NodeTypeDescription
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=573")
public class NodeTypeDescription extends AbstractStructure {
  /**
   * Each constant is derived from the same UaIds entry later passed to the specification builder,
   * so the deprecated getters and SPECIFICATION report matching ids.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.NodeTypeDescription_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.NodeTypeDescription_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.NodeTypeDescription_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.NodeTypeDescription.asExpandedNodeId();

  /**
   * The specification for the {@link NodeTypeDescription}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Assigned once during class initialization; the final SPECIFICATION cannot be replaced
    // afterwards.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    // Adds TypeDefinitionNode, IncludeSubTypes and DataToReturn in that order, the same order used
    // by the all-fields constructor, toFieldsMap and hashCode.
    builder.addField(Fields.TypeDefinitionNode);
    builder.addField(Fields.IncludeSubTypes);
    builder.addField(Fields.DataToReturn);
    // Encoding ids for binary, XML and JSON, followed by the type id and the Structure supertype.
    builder.setBinaryEncodeId(UaIds.NodeTypeDescription_DefaultBinary);
    builder.setXmlEncodeId(UaIds.NodeTypeDescription_DefaultXml);
    builder.setJsonEncodeId(UaIds.NodeTypeDescription_DefaultJson);
    builder.setTypeId(UaIds.NodeTypeDescription);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("NodeTypeDescription");
    builder.setJavaClass(NodeTypeDescription.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Gives holders of the specification a way to create an empty Builder, whose constructor is
    // protected.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Called only after build() returns, so the registered value is the completed specification
    // for NodeTypeDescription.class.
    InternalUaDataTypeSpecificationMappings.put(NodeTypeDescription.class, SPECIFICATION);
  }

  /**
   * The fields of the NodeTypeDescription.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Constructor arguments, in order: name, Java class, optional flag, data type id, value rank,
     * array dimensions, allow-subtypes flag; all three fields are marked non-optional.
     */
    TypeDefinitionNode("TypeDefinitionNode", ExpandedNodeId.class, false, UaIds.ExpandedNodeId, -1, null, false),
    IncludeSubTypes("IncludeSubTypes", Boolean.class, false, UaIds.Boolean, -1, null, false),
    /**
     * Pairs the QueryDataDescription[] class with rank 1 and one dimension of 0, unlike the two
     * scalar fields with -1 and null dimensions.
     */
    DataToReturn("DataToReturn", QueryDataDescription[].class, false, UaIds.QueryDataDescription, 1, UaArrayDimensions.valueOf(new long[]{0L}), false);

    /**
     * Holds the metadata built from the constructor arguments; each override below reads from it.
     */
    private final FieldSpecification delegate;

    /**
     * Runs for each constant when the enum is first touched, which the outer static block does
     * with its first addField call.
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
     * The enum constant is itself the FieldSpecification, so this returns this rather than the
     * delegate.
     */
    @Deprecated
    public FieldSpecification getSpecification() {
      return this;
    }

    /**
     * Pure forwarding: to change what a field reports, edit the constant's arguments, not these
     * methods.
     */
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
   * All three fields start as null and stay so until a constructor argument, setter or
   * set(FieldSpecification, Object) gives them a value.
   */
  private ExpandedNodeId f_typeDefinitionNode;

  private Boolean f_includeSubTypes;

  /**
   * Array field stored by reference; no copy is taken when it is set or read.
   */
  private QueryDataDescription[] f_dataToReturn;

  /**
   * Default constructor.
   */
  public NodeTypeDescription() {
  }

  /**
   * Constructor with all fields.
   */
  public NodeTypeDescription(ExpandedNodeId typeDefinitionNode, Boolean includeSubTypes, QueryDataDescription[] dataToReturn) {
    // Assigns the arguments directly with no validation, so any of them may be null.
    this.f_typeDefinitionNode = typeDefinitionNode;
    this.f_includeSubTypes = includeSubTypes;
    this.f_dataToReturn = dataToReturn;
  }

  public ExpandedNodeId getTypeDefinitionNode() {
    return f_typeDefinitionNode;
  }

  /**
   * Sets the value of the typeDefinitionNode field.
   */
  public void setTypeDefinitionNode(ExpandedNodeId value) {
    f_typeDefinitionNode = value;
  }

  public Boolean getIncludeSubTypes() {
    return f_includeSubTypes;
  }

  /**
   * Sets the value of the includeSubTypes field.
   */
  public void setIncludeSubTypes(Boolean value) {
    f_includeSubTypes = value;
  }

  /**
   * Returns the stored array itself, so element changes by the caller alter this structure, its
   * equality and its hash.
   */
  public QueryDataDescription[] getDataToReturn() {
    return f_dataToReturn;
  }

  /**
   * Sets the value of the dataToReturn field.
   */
  public void setDataToReturn(QueryDataDescription[] value) {
    f_dataToReturn = value;
  }

  @Override
  public NodeTypeDescription clone() {
    // After super.clone() creates the copy, each field is replaced with StructureUtils.clone of
    // this instance's value.
    NodeTypeDescription result = (NodeTypeDescription) super.clone();
    result.f_typeDefinitionNode = (ExpandedNodeId) StructureUtils.clone(f_typeDefinitionNode);
    result.f_includeSubTypes = (Boolean) StructureUtils.clone(f_includeSubTypes);
    result.f_dataToReturn = (QueryDataDescription[]) StructureUtils.clone(f_dataToReturn);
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
    // getClass() equality rules out subclasses, so equality holds only between plain
    // NodeTypeDescription instances.
    if (getClass() != obj.getClass()) {
      return false;
    }
    NodeTypeDescription other = (NodeTypeDescription) obj;
    {
      // Each field goes through StructureUtils.scalarOrArrayEquals in declaration order, and the
      // method returns false at the first difference.
      if (!StructureUtils.scalarOrArrayEquals(getTypeDefinitionNode(), other.getTypeDefinitionNode())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getIncludeSubTypes(), other.getIncludeSubTypes())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getDataToReturn(), other.getDataToReturn())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Built from the same three getters equals compares, so a field added to one must be added to
    // the other.
    return StructureUtils.hashCode(getTypeDefinitionNode(), getIncludeSubTypes(), getDataToReturn());
  }

  @Override
  public void clear() {
    // Clears inherited state through super.clear() before nulling the three fields here.
    super.clear();
    f_typeDefinitionNode = null;
    f_includeSubTypes = null;
    f_dataToReturn = null;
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
    // Insertion order of the LinkedHashMap matches the specification's field order; the result
    // cannot be modified, though the DataToReturn array in it is the live field.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.TypeDefinitionNode, getTypeDefinitionNode());
    result.put(Fields.IncludeSubTypes, getIncludeSubTypes());
    result.put(Fields.DataToReturn, getDataToReturn());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link NodeTypeDescription}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Compares against each enum constant in turn; because enum equality is identity, only these
    // three constants match.
    if (Fields.TypeDefinitionNode.equals(field)) {
      return getTypeDefinitionNode();
    }
    if (Fields.IncludeSubTypes.equals(field)) {
      return getIncludeSubTypes();
    }
    if (Fields.DataToReturn.equals(field)) {
      return getDataToReturn();
    }
    // Thrown for any other FieldSpecification and for null, since no constant equals null.
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    // Casts the value to the field's type, so a mismatched value fails with ClassCastException and
    // null clears the field.
    if (Fields.TypeDefinitionNode.equals(field)) {
      setTypeDefinitionNode((ExpandedNodeId) value);
      return;
    }
    if (Fields.IncludeSubTypes.equals(field)) {
      setIncludeSubTypes((Boolean) value);
      return;
    }
    if (Fields.DataToReturn.equals(field)) {
      setDataToReturn((QueryDataDescription[]) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public NodeTypeDescription.Builder toBuilder() {
    // Creates a new builder and copies each field into it through StructureUtils.clone, leaving
    // this instance's own fields unassigned by later builder changes.
    NodeTypeDescription.Builder builder = builder();
    builder.setTypeDefinitionNode((ExpandedNodeId) StructureUtils.clone(getTypeDefinitionNode()));
    builder.setIncludeSubTypes((Boolean) StructureUtils.clone(getIncludeSubTypes()));
    builder.setDataToReturn((QueryDataDescription[]) StructureUtils.clone(getDataToReturn()));
    return builder;
  }

  /**
   * A builder for {@link NodeTypeDescription}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * Builder fields match the structure's fields one for one and are null until set.
     */
    private ExpandedNodeId f_typeDefinitionNode;

    private Boolean f_includeSubTypes;

    private QueryDataDescription[] f_dataToReturn;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public ExpandedNodeId getTypeDefinitionNode() {
      return f_typeDefinitionNode;
    }

    /**
     * Sets the value of the typeDefinitionNode field.
     */
    public NodeTypeDescription.Builder setTypeDefinitionNode(ExpandedNodeId value) {
      f_typeDefinitionNode = value;
      return this;
    }

    public Boolean getIncludeSubTypes() {
      return f_includeSubTypes;
    }

    /**
     * Sets the value of the includeSubTypes field.
     */
    public NodeTypeDescription.Builder setIncludeSubTypes(Boolean value) {
      // Setters return the builder for chaining, as in
      // builder().setIncludeSubTypes(true).setDataToReturn(items).build().
      f_includeSubTypes = value;
      return this;
    }

    public QueryDataDescription[] getDataToReturn() {
      return f_dataToReturn;
    }

    /**
     * Sets the value of the dataToReturn field.
     */
    public NodeTypeDescription.Builder setDataToReturn(QueryDataDescription[] value) {
      f_dataToReturn = value;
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
      // Builder equality and hashing follow the same field-by-field rules as the structure itself.
      NodeTypeDescription.Builder other = (NodeTypeDescription.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getTypeDefinitionNode(), other.getTypeDefinitionNode())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getIncludeSubTypes(), other.getIncludeSubTypes())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getDataToReturn(), other.getDataToReturn())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getTypeDefinitionNode(), getIncludeSubTypes(), getDataToReturn());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.TypeDefinitionNode.equals(field)) {
        return getTypeDefinitionNode();
      }
      if (Fields.IncludeSubTypes.equals(field)) {
        return getIncludeSubTypes();
      }
      if (Fields.DataToReturn.equals(field)) {
        return getDataToReturn();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public NodeTypeDescription.Builder set(FieldSpecification field, Object value) {
      if (Fields.TypeDefinitionNode.equals(field)) {
        setTypeDefinitionNode((ExpandedNodeId) value);
        return this;
      }
      if (Fields.IncludeSubTypes.equals(field)) {
        setIncludeSubTypes((Boolean) value);
        return this;
      }
      if (Fields.DataToReturn.equals(field)) {
        setDataToReturn((QueryDataDescription[]) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Returns this after nulling the fields, typed as NodeTypeDescription.Builder so further
     * setters can be chained.
     */
    public NodeTypeDescription.Builder clear() {
      super.clear();
      f_typeDefinitionNode = null;
      f_includeSubTypes = null;
      f_dataToReturn = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of NodeTypeDescription.
     */
    public NodeTypeDescription build() {
      // Hands the builder's current references to the all-fields constructor as they are; several
      // builds from one builder share the same DataToReturn array.
      return new NodeTypeDescription(
        f_typeDefinitionNode, f_includeSubTypes, f_dataToReturn
      );
    }
  }
}

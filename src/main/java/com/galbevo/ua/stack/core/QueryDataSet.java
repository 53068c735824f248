/*
 * Holds a node id, a type definition node id and an array of Variant values as a structure that
 * generic code can read and write through the Fields enumeration, with a Builder for staged
 * construction. The static block builds the StructureSpecification from the three Fields constants
 * in declaration order and attaches the encoding and type ids. It then registers the specification
 * in InternalUaDataTypeSpecificationMappings when the class initializes. Values is the only array
 * field, and its reference passes unchanged through the constructor, getters, setters, get, set,
 * toFieldsMap and build; only clone and toBuilder route it through StructureUtils.clone.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * QueryDataSet
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=577")
public class QueryDataSet extends AbstractStructure {
  /**
   * Older alias of the default binary encoding id, which SPECIFICATION also records and
   * getBinaryEncodeId returns.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.QueryDataSet_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.QueryDataSet_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.QueryDataSet_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.QueryDataSet.asExpandedNodeId();

  /**
   * The specification for the {@link QueryDataSet}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Fields go in as NodeId, TypeDefinitionNode, Values; toFieldsMap and the all-fields
    // constructor follow the same order.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.NodeId);
    builder.addField(Fields.TypeDefinitionNode);
    builder.addField(Fields.Values);
    builder.setBinaryEncodeId(UaIds.QueryDataSet_DefaultBinary);
    builder.setXmlEncodeId(UaIds.QueryDataSet_DefaultXml);
    builder.setJsonEncodeId(UaIds.QueryDataSet_DefaultJson);
    builder.setTypeId(UaIds.QueryDataSet);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("QueryDataSet");
    builder.setJavaClass(QueryDataSet.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // The method reference is created inside the enclosing class, which can reach the protected
    // Builder constructor; generic code obtains empty builders through it.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // The mapping is filled as a side effect of class initialization.
    InternalUaDataTypeSpecificationMappings.put(QueryDataSet.class, SPECIFICATION);
  }

  /**
   * The fields of the QueryDataSet.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Both id fields are scalar ExpandedNodeIds with value rank -1 and no dimensions.
     */
    NodeId("NodeId", ExpandedNodeId.class, false, UaIds.ExpandedNodeId, -1, null, false),
    TypeDefinitionNode("TypeDefinitionNode", ExpandedNodeId.class, false, UaIds.ExpandedNodeId, -1, null, false),
    /**
     * Values is the only array field: Java class Variant[], value rank 1 and a single dimension
     * entry of 0, against -1 and null for the scalars above.
     */
    Values("Values", Variant[].class, false, UaIds.BaseDataType, 1, UaArrayDimensions.valueOf(new long[]{0L}), false);

    private final FieldSpecification delegate;

    /**
     * Builds the delegate once per constant; description and maximum string length are never set
     * here, so they keep the builder's defaults.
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
     * Returns this, because each constant is itself a FieldSpecification.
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

  private ExpandedNodeId f_nodeId;

  private ExpandedNodeId f_typeDefinitionNode;

  /**
   * May be null or an array of any length; the reference given to the constructor or setValues is
   * kept, so later writes into that array show through getValues.
   */
  private Variant[] f_values;

  /**
   * Default constructor.
   */
  public QueryDataSet() {
  }

  /**
   * Constructor with all fields.
   */
  public QueryDataSet(ExpandedNodeId nodeId, ExpandedNodeId typeDefinitionNode, Variant[] values) {
    // Stores the caller's references as they are; Builder.build constructs instances through here.
    this.f_nodeId = nodeId;
    this.f_typeDefinitionNode = typeDefinitionNode;
    this.f_values = values;
  }

  public ExpandedNodeId getNodeId() {
    return f_nodeId;
  }

  /**
   * Sets the value of the nodeId field.
   */
  public void setNodeId(ExpandedNodeId value) {
    f_nodeId = value;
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

  public Variant[] getValues() {
    return f_values;
  }

  /**
   * Sets the value of the values field.
   */
  public void setValues(Variant[] value) {
    f_values = value;
  }

  @Override
  public QueryDataSet clone() {
    // After super.clone, each field, the Values array included, is replaced by what
    // StructureUtils.clone returns for this object's value.
    QueryDataSet result = (QueryDataSet) super.clone();
    result.f_nodeId = (ExpandedNodeId) StructureUtils.clone(f_nodeId);
    result.f_typeDefinitionNode = (ExpandedNodeId) StructureUtils.clone(f_typeDefinitionNode);
    result.f_values = (Variant[]) StructureUtils.clone(f_values);
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    // The runtime class must match exactly; then the two ids and the Values array are compared in
    // order with scalarOrArrayEquals, the array going through the same call as the scalars, and
    // the first mismatch returns false.
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    QueryDataSet other = (QueryDataSet) obj;
    {
      if (!StructureUtils.scalarOrArrayEquals(getNodeId(), other.getNodeId())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getTypeDefinitionNode(), other.getTypeDefinitionNode())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getValues(), other.getValues())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the same three values equals compares, with the Values array passed as one
    // argument.
    return StructureUtils.hashCode(getNodeId(), getTypeDefinitionNode(), getValues());
  }

  @Override
  public void clear() {
    // Superclass state is reset first, then the three fields become null.
    super.clear();
    f_nodeId = null;
    f_typeDefinitionNode = null;
    f_values = null;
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
    // The LinkedHashMap keeps the insertion order NodeId, TypeDefinitionNode, Values; the wrapper
    // blocks edits to the map, but the Values array it holds is the live one.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.NodeId, getNodeId());
    result.put(Fields.TypeDefinitionNode, getTypeDefinitionNode());
    result.put(Fields.Values, getValues());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link QueryDataSet}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Only the three Fields constants of this class match, by identity; any other
    // FieldSpecification or null leads to IllegalArgumentException.
    if (Fields.NodeId.equals(field)) {
      return getNodeId();
    }
    if (Fields.TypeDefinitionNode.equals(field)) {
      return getTypeDefinitionNode();
    }
    if (Fields.Values.equals(field)) {
      return getValues();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.NodeId.equals(field)) {
      setNodeId((ExpandedNodeId) value);
      return;
    }
    if (Fields.TypeDefinitionNode.equals(field)) {
      setTypeDefinitionNode((ExpandedNodeId) value);
      return;
    }
    // A Values argument must be a Variant[] or null; for example, an Object[] that holds Variants
    // fails the cast with ClassCastException.
    if (Fields.Values.equals(field)) {
      setValues((Variant[]) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public QueryDataSet.Builder toBuilder() {
    // Each value, including the Values array, goes through StructureUtils.clone before it reaches
    // the new builder, whereas build hands over references unchanged.
    QueryDataSet.Builder builder = builder();
    builder.setNodeId((ExpandedNodeId) StructureUtils.clone(getNodeId()));
    builder.setTypeDefinitionNode((ExpandedNodeId) StructureUtils.clone(getTypeDefinitionNode()));
    builder.setValues((Variant[]) StructureUtils.clone(getValues()));
    return builder;
  }

  /**
   * A builder for {@link QueryDataSet}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * Builder fields mirror the structure's and start null; setters return this for chaining.
     */
    private ExpandedNodeId f_nodeId;

    private ExpandedNodeId f_typeDefinitionNode;

    private Variant[] f_values;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public ExpandedNodeId getNodeId() {
      return f_nodeId;
    }

    /**
     * Sets the value of the nodeId field.
     */
    public QueryDataSet.Builder setNodeId(ExpandedNodeId value) {
      f_nodeId = value;
      return this;
    }

    public ExpandedNodeId getTypeDefinitionNode() {
      return f_typeDefinitionNode;
    }

    /**
     * Sets the value of the typeDefinitionNode field.
     */
    public QueryDataSet.Builder setTypeDefinitionNode(ExpandedNodeId value) {
      f_typeDefinitionNode = value;
      return this;
    }

    public Variant[] getValues() {
      return f_values;
    }

    /**
     * Sets the value of the values field.
     */
    public QueryDataSet.Builder setValues(Variant[] value) {
      f_values = value;
      return this;
    }

    /**
     * Compares values between builders of the exact same class, so a builder is never equal to a
     * built QueryDataSet.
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
      QueryDataSet.Builder other = (QueryDataSet.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getNodeId(), other.getNodeId())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getTypeDefinitionNode(), other.getTypeDefinitionNode())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getValues(), other.getValues())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getNodeId(), getTypeDefinitionNode(), getValues());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.NodeId.equals(field)) {
        return getNodeId();
      }
      if (Fields.TypeDefinitionNode.equals(field)) {
        return getTypeDefinitionNode();
      }
      if (Fields.Values.equals(field)) {
        return getValues();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public QueryDataSet.Builder set(FieldSpecification field, Object value) {
      if (Fields.NodeId.equals(field)) {
        setNodeId((ExpandedNodeId) value);
        return this;
      }
      if (Fields.TypeDefinitionNode.equals(field)) {
        setTypeDefinitionNode((ExpandedNodeId) value);
        return this;
      }
      if (Fields.Values.equals(field)) {
        setValues((Variant[]) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Resets superclass builder state, nulls all three fields and returns this for chaining.
     */
    public QueryDataSet.Builder clear() {
      super.clear();
      f_nodeId = null;
      f_typeDefinitionNode = null;
      f_values = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of QueryDataSet.
     */
    public QueryDataSet build() {
      // Passes the builder's references, the Values array included, straight to the constructor,
      // so the builder and each instance built from it share that array until setValues is called
      // again.
      return new QueryDataSet(
        f_nodeId, f_typeDefinitionNode, f_values
      );
    }
  }
}

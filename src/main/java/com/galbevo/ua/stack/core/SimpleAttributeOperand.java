/*
 * Holds a four-part filter operand, a type definition NodeId, a QualifiedName array browse path,
 * an UnsignedInteger attribute id and an index-range string, and registers a
 * StructureSpecification for it when the class is initialized. The Fields enum gives each part
 * metadata, and get, set and toFieldsMap dispatch on those constants so generic code can reach
 * fields by specification rather than by typed accessor. The Builder, which extends
 * FilterOperand's builder, holds the same four fields; toBuilder fills one from an instance and
 * build creates a new instance from it. All field-wise methods follow one order: TypeDefinitionId,
 * BrowsePath, AttributeId, IndexRange.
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
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * SimpleAttributeOperand
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=601")
public class SimpleAttributeOperand extends FilterOperand {
  /**
   * Deprecated constants derived from the same UaIds entries as the specification's encode ids and
   * type id; the deprecated getters further down return them.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.SimpleAttributeOperand_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.SimpleAttributeOperand_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.SimpleAttributeOperand_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.SimpleAttributeOperand.asExpandedNodeId();

  /**
   * The specification for the {@link SimpleAttributeOperand}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // These four addField calls fix the field order used by the specification, and it matches the
    // all-fields constructor argument order.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.TypeDefinitionId);
    builder.addField(Fields.BrowsePath);
    builder.addField(Fields.AttributeId);
    builder.addField(Fields.IndexRange);
    builder.setBinaryEncodeId(UaIds.SimpleAttributeOperand_DefaultBinary);
    builder.setXmlEncodeId(UaIds.SimpleAttributeOperand_DefaultXml);
    builder.setJsonEncodeId(UaIds.SimpleAttributeOperand_DefaultJson);
    builder.setTypeId(UaIds.SimpleAttributeOperand);
    // Two super type ids are recorded, FilterOperand first and then Structure, in line with this
    // class extending FilterOperand.
    builder.addSuperTypeId(UaIds.FilterOperand);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("SimpleAttributeOperand");
    builder.setJavaClass(SimpleAttributeOperand.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Builder::new reaches the protected constructor, so code holding only SPECIFICATION can
    // create an empty builder.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Runs after SPECIFICATION is assigned, so the registry receives the built specification.
    InternalUaDataTypeSpecificationMappings.put(SimpleAttributeOperand.class, SPECIFICATION);
  }

  /**
   * The fields of the SimpleAttributeOperand.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * TypeDefinitionId, AttributeId and IndexRange use value rank -1 with null dimensions;
     * AttributeId is held as UnsignedInteger under the IntegerId data type, and IndexRange as a
     * String under the NumericRange data type, so Java class and data type id differ for those
     * two.
     */
    TypeDefinitionId("TypeDefinitionId", NodeId.class, false, UaIds.NodeId, -1, null, false),
    /**
     * BrowsePath is the only field whose Java class is an array; it declares value rank 1 and a
     * dimensions value built from the single entry 0.
     */
    BrowsePath("BrowsePath", QualifiedName[].class, false, UaIds.QualifiedName, 1, UaArrayDimensions.valueOf(new long[]{0L}), false),
    AttributeId("AttributeId", UnsignedInteger.class, false, UaIds.IntegerId, -1, null, false),
    IndexRange("IndexRange", String.class, false, UaIds.NumericRange, -1, null, false);

    private final FieldSpecification delegate;

    /**
     * Builds one FieldSpecification per constant from its arguments; every interface method below
     * forwards to this delegate, so the constant itself serves as specification and map key.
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
     * Returns the constant, which already implements FieldSpecification.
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
   * All four fields start null and this class never rejects null for any of them.
   */
  private NodeId f_typeDefinitionId;

  /**
   * The array reference is stored and returned unchanged by the constructor, setter and getter, so
   * element changes a caller makes to that array afterwards appear in this object.
   */
  private QualifiedName[] f_browsePath;

  private UnsignedInteger f_attributeId;

  private String f_indexRange;

  /**
   * Default constructor.
   */
  public SimpleAttributeOperand() {
  }

  /**
   * Constructor with all fields.
   */
  public SimpleAttributeOperand(NodeId typeDefinitionId, QualifiedName[] browsePath, UnsignedInteger attributeId, String indexRange) {
    // Assigns the arguments directly, without StructureUtils.clone; build relies on this
    // constructor.
    this.f_typeDefinitionId = typeDefinitionId;
    this.f_browsePath = browsePath;
    this.f_attributeId = attributeId;
    this.f_indexRange = indexRange;
  }

  public NodeId getTypeDefinitionId() {
    return f_typeDefinitionId;
  }

  /**
   * Sets the value of the typeDefinitionId field.
   */
  public void setTypeDefinitionId(NodeId value) {
    f_typeDefinitionId = value;
  }

  public QualifiedName[] getBrowsePath() {
    return f_browsePath;
  }

  /**
   * Sets the value of the browsePath field.
   */
  public void setBrowsePath(QualifiedName[] value) {
    f_browsePath = value;
  }

  public UnsignedInteger getAttributeId() {
    return f_attributeId;
  }

  /**
   * Sets the value of the attributeId field.
   */
  public void setAttributeId(UnsignedInteger value) {
    f_attributeId = value;
  }

  public String getIndexRange() {
    return f_indexRange;
  }

  /**
   * Sets the value of the indexRange field.
   */
  public void setIndexRange(String value) {
    f_indexRange = value;
  }

  @Override
  public SimpleAttributeOperand clone() {
    // After super.clone(), each of the four fields, the BrowsePath array included, is assigned
    // from StructureUtils.clone of this object's value.
    SimpleAttributeOperand result = (SimpleAttributeOperand) super.clone();
    result.f_typeDefinitionId = (NodeId) StructureUtils.clone(f_typeDefinitionId);
    result.f_browsePath = (QualifiedName[]) StructureUtils.clone(f_browsePath);
    result.f_attributeId = (UnsignedInteger) StructureUtils.clone(f_attributeId);
    result.f_indexRange = (String) StructureUtils.clone(f_indexRange);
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
    // Exact class comparison keeps subclass instances unequal to this type in both directions.
    if (getClass() != obj.getClass()) {
      return false;
    }
    SimpleAttributeOperand other = (SimpleAttributeOperand) obj;
    {
      // Fields are compared in declared order with StructureUtils.scalarOrArrayEquals, which
      // handles BrowsePath's array as well as the scalar fields; the first mismatch returns false.
      if (!StructureUtils.scalarOrArrayEquals(getTypeDefinitionId(), other.getTypeDefinitionId())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getBrowsePath(), other.getBrowsePath())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getAttributeId(), other.getAttributeId())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getIndexRange(), other.getIndexRange())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the four values equals compares, in the same order.
    return StructureUtils.hashCode(getTypeDefinitionId(), getBrowsePath(), getAttributeId(), getIndexRange());
  }

  @Override
  public void clear() {
    // FilterOperand's clear runs first, then all four fields are nulled.
    super.clear();
    f_typeDefinitionId = null;
    f_browsePath = null;
    f_attributeId = null;
    f_indexRange = null;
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
    // Insertion order yields TypeDefinitionId, BrowsePath, AttributeId, IndexRange when iterating;
    // the map itself is read-only, but the BrowsePath entry is the same array the getter returns.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.TypeDefinitionId, getTypeDefinitionId());
    result.put(Fields.BrowsePath, getBrowsePath());
    result.put(Fields.AttributeId, getAttributeId());
    result.put(Fields.IndexRange, getIndexRange());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link SimpleAttributeOperand}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Dispatch is by equals on this type's four constants; any other FieldSpecification ends in
    // IllegalArgumentException.
    if (Fields.TypeDefinitionId.equals(field)) {
      return getTypeDefinitionId();
    }
    if (Fields.BrowsePath.equals(field)) {
      return getBrowsePath();
    }
    if (Fields.AttributeId.equals(field)) {
      return getAttributeId();
    }
    if (Fields.IndexRange.equals(field)) {
      return getIndexRange();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.TypeDefinitionId.equals(field)) {
      setTypeDefinitionId((NodeId) value);
      return;
    }
    if (Fields.BrowsePath.equals(field)) {
      // The cast needs a QualifiedName array; a single QualifiedName not wrapped in an array
      // throws ClassCastException, while null passes and clears the field.
      setBrowsePath((QualifiedName[]) value);
      return;
    }
    if (Fields.AttributeId.equals(field)) {
      // AttributeId must be an UnsignedInteger object even though its data type id is IntegerId;
      // an Integer or Long here throws ClassCastException.
      setAttributeId((UnsignedInteger) value);
      return;
    }
    if (Fields.IndexRange.equals(field)) {
      setIndexRange((String) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public SimpleAttributeOperand.Builder toBuilder() {
    SimpleAttributeOperand.Builder builder = builder();
    builder.setTypeDefinitionId((NodeId) StructureUtils.clone(getTypeDefinitionId()));
    // Each value, the BrowsePath array included, is passed through StructureUtils.clone before
    // being set on the builder.
    builder.setBrowsePath((QualifiedName[]) StructureUtils.clone(getBrowsePath()));
    builder.setAttributeId((UnsignedInteger) StructureUtils.clone(getAttributeId()));
    builder.setIndexRange((String) StructureUtils.clone(getIndexRange()));
    return builder;
  }

  /**
   * A builder for {@link SimpleAttributeOperand}.
   */
  public static class Builder extends FilterOperand.Builder {
    /**
     * Builder fields start null; the setters return this so calls chain, e.g.
     * builder().setTypeDefinitionId(t).setBrowsePath(p).setAttributeId(a).setIndexRange(r).build().
     */
    private NodeId f_typeDefinitionId;

    private QualifiedName[] f_browsePath;

    private UnsignedInteger f_attributeId;

    private String f_indexRange;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public NodeId getTypeDefinitionId() {
      return f_typeDefinitionId;
    }

    /**
     * Sets the value of the typeDefinitionId field.
     */
    public SimpleAttributeOperand.Builder setTypeDefinitionId(NodeId value) {
      f_typeDefinitionId = value;
      return this;
    }

    public QualifiedName[] getBrowsePath() {
      return f_browsePath;
    }

    /**
     * Sets the value of the browsePath field.
     */
    public SimpleAttributeOperand.Builder setBrowsePath(QualifiedName[] value) {
      // Stores the caller's array reference itself; build later hands this same reference to the
      // new instance.
      f_browsePath = value;
      return this;
    }

    public UnsignedInteger getAttributeId() {
      return f_attributeId;
    }

    /**
     * Sets the value of the attributeId field.
     */
    public SimpleAttributeOperand.Builder setAttributeId(UnsignedInteger value) {
      f_attributeId = value;
      return this;
    }

    public String getIndexRange() {
      return f_indexRange;
    }

    /**
     * Sets the value of the indexRange field.
     */
    public SimpleAttributeOperand.Builder setIndexRange(String value) {
      f_indexRange = value;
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
      SimpleAttributeOperand.Builder other = (SimpleAttributeOperand.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getTypeDefinitionId(), other.getTypeDefinitionId())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getBrowsePath(), other.getBrowsePath())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getAttributeId(), other.getAttributeId())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getIndexRange(), other.getIndexRange())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getTypeDefinitionId(), getBrowsePath(), getAttributeId(), getIndexRange());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.TypeDefinitionId.equals(field)) {
        return getTypeDefinitionId();
      }
      if (Fields.BrowsePath.equals(field)) {
        return getBrowsePath();
      }
      if (Fields.AttributeId.equals(field)) {
        return getAttributeId();
      }
      if (Fields.IndexRange.equals(field)) {
        return getIndexRange();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public SimpleAttributeOperand.Builder set(FieldSpecification field, Object value) {
      // Returns the builder for chaining; casts and the unknown-field IllegalArgumentException
      // behave as in the structure's set.
      if (Fields.TypeDefinitionId.equals(field)) {
        setTypeDefinitionId((NodeId) value);
        return this;
      }
      if (Fields.BrowsePath.equals(field)) {
        setBrowsePath((QualifiedName[]) value);
        return this;
      }
      if (Fields.AttributeId.equals(field)) {
        setAttributeId((UnsignedInteger) value);
        return this;
      }
      if (Fields.IndexRange.equals(field)) {
        setIndexRange((String) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public SimpleAttributeOperand.Builder clear() {
      // Superclass builder state is cleared first; returning this lets the cleared builder be
      // refilled in the same chain.
      super.clear();
      f_typeDefinitionId = null;
      f_browsePath = null;
      f_attributeId = null;
      f_indexRange = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of SimpleAttributeOperand.
     */
    public SimpleAttributeOperand build() {
      // Hands the current references straight to the constructor, so two instances built from one
      // builder share one BrowsePath array and the other field objects.
      return new SimpleAttributeOperand(
        f_typeDefinitionId, f_browsePath, f_attributeId, f_indexRange
      );
    }
  }
}

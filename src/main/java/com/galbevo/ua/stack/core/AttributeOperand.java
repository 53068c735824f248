/*
 * Names one node attribute for use as a filter operand: a node id, an alias, a browse path
 * relative to the node, an attribute id and an index range string. It extends FilterOperand and
 * pairs with a Builder that extends FilterOperand.Builder. The static block builds and registers a
 * StructureSpecification that lists both FilterOperand and Structure as super types. Field access
 * runs through typed accessors, or through get, set and toFieldsMap keyed by Fields constants.
 * clone and toBuilder route every value through StructureUtils.clone, while the constructor,
 * setters and build keep the references they are given.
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
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * AttributeOperand
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=598")
public class AttributeOperand extends FilterOperand {
  /**
   * Deprecated ExpandedNodeId views of the UaIds encoding and type ids, returned by the deprecated
   * encoding-id and type-id getters.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.AttributeOperand_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.AttributeOperand_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.AttributeOperand_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.AttributeOperand.asExpandedNodeId();

  /**
   * The specification for the {@link AttributeOperand}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    StructureSpecification.Builder builder = StructureSpecification.builder();
    // Fields are added in the same order as the Fields constants, the constructor parameters and
    // toFieldsMap, and that order becomes the specification's field order.
    builder.addField(Fields.NodeId);
    builder.addField(Fields.Alias);
    builder.addField(Fields.BrowsePath);
    builder.addField(Fields.AttributeId);
    builder.addField(Fields.IndexRange);
    builder.setBinaryEncodeId(UaIds.AttributeOperand_DefaultBinary);
    builder.setXmlEncodeId(UaIds.AttributeOperand_DefaultXml);
    builder.setJsonEncodeId(UaIds.AttributeOperand_DefaultJson);
    builder.setTypeId(UaIds.AttributeOperand);
    // Both the direct parent FilterOperand and Structure are recorded as super types, with
    // FilterOperand first.
    builder.addSuperTypeId(UaIds.FilterOperand);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("AttributeOperand");
    builder.setJavaClass(AttributeOperand.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // The supplier creates empty builders for generic code that holds only the specification.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Registration happens only after the specification is fully built.
    InternalUaDataTypeSpecificationMappings.put(AttributeOperand.class, SPECIFICATION);
  }

  /**
   * The fields of the AttributeOperand.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * The constant NodeId shares its name with the imported NodeId type. A class literal and a
     * field type are type contexts, so they still resolve to the type, while code outside the enum
     * reaches the constant as Fields.NodeId.
     */
    NodeId("NodeId", NodeId.class, false, UaIds.NodeId, -1, null, false),
    Alias("Alias", String.class, false, UaIds.String, -1, null, false),
    /**
     * BrowsePath holds a RelativePath structure, and its declared data type is RelativePath.
     */
    BrowsePath("BrowsePath", RelativePath.class, false, UaIds.RelativePath, -1, null, false),
    /**
     * The Java type is UnsignedInteger, while the declared data type is IntegerId.
     */
    AttributeId("AttributeId", UnsignedInteger.class, false, UaIds.IntegerId, -1, null, false),
    /**
     * The index range is kept as a plain String even though its data type is NumericRange, and
     * nothing here parses it. Every field uses rank -1, is required and disallows subtypes.
     */
    IndexRange("IndexRange", String.class, false, UaIds.NumericRange, -1, null, false);

    /**
     * Built once in the constructor and consulted by every overridden method, so each constant
     * acts as a complete field descriptor.
     */
    private final FieldSpecification delegate;

    /**
     * Description and maximum string length are left unset, so those getters report the builder's
     * defaults.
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
      // Returns itself because the constant already is a FieldSpecification.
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
   * Null until set; the default constructor leaves all five fields empty.
   */
  private NodeId f_nodeId;

  private String f_alias;

  private RelativePath f_browsePath;

  private UnsignedInteger f_attributeId;

  private String f_indexRange;

  /**
   * Default constructor.
   */
  public AttributeOperand() {
  }

  /**
   * Constructor with all fields.
   */
  public AttributeOperand(NodeId nodeId, String alias, RelativePath browsePath, UnsignedInteger attributeId, String indexRange) {
    // Values are stored as given, without copies.
    this.f_nodeId = nodeId;
    this.f_alias = alias;
    this.f_browsePath = browsePath;
    this.f_attributeId = attributeId;
    this.f_indexRange = indexRange;
  }

  public NodeId getNodeId() {
    return f_nodeId;
  }

  /**
   * Sets the value of the nodeId field.
   */
  public void setNodeId(NodeId value) {
    f_nodeId = value;
  }

  public String getAlias() {
    return f_alias;
  }

  /**
   * Sets the value of the alias field.
   */
  public void setAlias(String value) {
    f_alias = value;
  }

  public RelativePath getBrowsePath() {
    return f_browsePath;
  }

  /**
   * Sets the value of the browsePath field.
   */
  public void setBrowsePath(RelativePath value) {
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
  public AttributeOperand clone() {
    // The field references copied by super.clone are overwritten with what StructureUtils.clone
    // returns for each value.
    AttributeOperand result = (AttributeOperand) super.clone();
    result.f_nodeId = (NodeId) StructureUtils.clone(f_nodeId);
    result.f_alias = (String) StructureUtils.clone(f_alias);
    result.f_browsePath = (RelativePath) StructureUtils.clone(f_browsePath);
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
    // A subclass instance with identical fields still compares unequal, because the classes must
    // match exactly.
    if (getClass() != obj.getClass()) {
      return false;
    }
    AttributeOperand other = (AttributeOperand) obj;
    {
      // Each field is checked through StructureUtils.scalarOrArrayEquals in field order, and the
      // first difference ends the comparison.
      if (!StructureUtils.scalarOrArrayEquals(getNodeId(), other.getNodeId())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getAlias(), other.getAlias())) {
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
    // Uses the same five values as equals, so equal operands get equal hash codes.
    return StructureUtils.hashCode(getNodeId(), getAlias(), getBrowsePath(), getAttributeId(), getIndexRange());
  }

  @Override
  public void clear() {
    // Resets the FilterOperand state before nulling this class's own fields.
    super.clear();
    f_nodeId = null;
    f_alias = null;
    f_browsePath = null;
    f_attributeId = null;
    f_indexRange = null;
  }

  @Deprecated
  @Override
  public ExpandedNodeId getBinaryEncodeId() {
    // Deprecated; matches the binary encoding id given to SPECIFICATION.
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
    // Insertion order follows Fields order. The unmodifiable wrapper blocks changes to the map but
    // not to the objects it holds, and null values are kept as entries.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.NodeId, getNodeId());
    result.put(Fields.Alias, getAlias());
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
   * Gets a new builder for {@link AttributeOperand}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Dispatch calls equals on the constant, not on field, so a null or foreign field ends in
    // IllegalArgumentException rather than NullPointerException.
    if (Fields.NodeId.equals(field)) {
      return getNodeId();
    }
    if (Fields.Alias.equals(field)) {
      return getAlias();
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
    if (Fields.NodeId.equals(field)) {
      // Casting a value of the wrong type throws ClassCastException; null is accepted and empties
      // the field.
      setNodeId((NodeId) value);
      return;
    }
    if (Fields.Alias.equals(field)) {
      setAlias((String) value);
      return;
    }
    if (Fields.BrowsePath.equals(field)) {
      setBrowsePath((RelativePath) value);
      return;
    }
    if (Fields.AttributeId.equals(field)) {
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
  public AttributeOperand.Builder toBuilder() {
    AttributeOperand.Builder builder = builder();
    // Copies each value through StructureUtils.clone before handing it to the new builder.
    builder.setNodeId((NodeId) StructureUtils.clone(getNodeId()));
    builder.setAlias((String) StructureUtils.clone(getAlias()));
    builder.setBrowsePath((RelativePath) StructureUtils.clone(getBrowsePath()));
    builder.setAttributeId((UnsignedInteger) StructureUtils.clone(getAttributeId()));
    builder.setIndexRange((String) StructureUtils.clone(getIndexRange()));
    return builder;
  }

  /**
   * A builder for {@link AttributeOperand}.
   */
  public static class Builder extends FilterOperand.Builder {
    /**
     * Pending values for build, all null on a new builder.
     */
    private NodeId f_nodeId;

    private String f_alias;

    private RelativePath f_browsePath;

    private UnsignedInteger f_attributeId;

    private String f_indexRange;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public NodeId getNodeId() {
      return f_nodeId;
    }

    /**
     * Sets the value of the nodeId field.
     */
    public AttributeOperand.Builder setNodeId(NodeId value) {
      f_nodeId = value;
      return this;
    }

    public String getAlias() {
      return f_alias;
    }

    /**
     * Sets the value of the alias field.
     */
    public AttributeOperand.Builder setAlias(String value) {
      f_alias = value;
      return this;
    }

    public RelativePath getBrowsePath() {
      return f_browsePath;
    }

    /**
     * Sets the value of the browsePath field.
     */
    public AttributeOperand.Builder setBrowsePath(RelativePath value) {
      f_browsePath = value;
      return this;
    }

    public UnsignedInteger getAttributeId() {
      return f_attributeId;
    }

    /**
     * Sets the value of the attributeId field.
     */
    public AttributeOperand.Builder setAttributeId(UnsignedInteger value) {
      f_attributeId = value;
      return this;
    }

    public String getIndexRange() {
      return f_indexRange;
    }

    /**
     * Sets the value of the indexRange field.
     */
    public AttributeOperand.Builder setIndexRange(String value) {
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
      // Compares pending values under the same exact-class rule as AttributeOperand.equals.
      AttributeOperand.Builder other = (AttributeOperand.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getNodeId(), other.getNodeId())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getAlias(), other.getAlias())) {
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
      // Hashes the same values that Builder.equals compares.
      return StructureUtils.hashCode(getNodeId(), getAlias(), getBrowsePath(), getAttributeId(), getIndexRange());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.NodeId.equals(field)) {
        return getNodeId();
      }
      if (Fields.Alias.equals(field)) {
        return getAlias();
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
    public AttributeOperand.Builder set(FieldSpecification field, Object value) {
      // Returns the builder after each assignment so calls can be chained; unknown or null fields
      // throw IllegalArgumentException.
      if (Fields.NodeId.equals(field)) {
        setNodeId((NodeId) value);
        return this;
      }
      if (Fields.Alias.equals(field)) {
        setAlias((String) value);
        return this;
      }
      if (Fields.BrowsePath.equals(field)) {
        setBrowsePath((RelativePath) value);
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

    public AttributeOperand.Builder clear() {
      // Returns the builder so it can be refilled and built again.
      super.clear();
      f_nodeId = null;
      f_alias = null;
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
     * Build a new instance of AttributeOperand.
     */
    public AttributeOperand build() {
      // Passes references directly, so the built operand shares the builder's node id, browse path
      // and other objects. Later builder setters replace the builder's references and do not
      // affect the built operand.
      return new AttributeOperand(
        f_nodeId, f_alias, f_browsePath, f_attributeId, f_indexRange
      );
    }
  }
}

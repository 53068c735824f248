/*
 * Defines a structure of three values (a relative path, an attribute id and an index range), with
 * a Builder and a field enumeration that let generic code read and write it without knowing its
 * Java members. The static block builds a StructureSpecification from the Fields constants in
 * declaration order and attaches the encoding and type ids. It then registers the specification in
 * InternalUaDataTypeSpecificationMappings when the class is first initialized. Instances and
 * builders hold the same three references: get and set dispatch on Fields constants, toFieldsMap
 * exposes the values in specification order, and toBuilder and build move values between the two
 * forms.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * QueryDataDescription
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=570")
public class QueryDataDescription extends AbstractStructure {
  /**
   * Older accessor constant; the same default-binary id is also handed to SPECIFICATION below, and
   * getBinaryEncodeId returns this constant.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.QueryDataDescription_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.QueryDataDescription_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.QueryDataDescription_DefaultJson.asExpandedNodeId();

  /**
   * Type id as an ExpandedNodeId, returned by getTypeId; SPECIFICATION records the same id through
   * setTypeId.
   */
  @Deprecated
  public static final ExpandedNodeId ID = UaIds.QueryDataDescription.asExpandedNodeId();

  /**
   * The specification for the {@link QueryDataDescription}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Fields are added in the order RelativePath, AttributeId, IndexRange, and toFieldsMap inserts
    // its entries in this same order.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.RelativePath);
    builder.addField(Fields.AttributeId);
    builder.addField(Fields.IndexRange);
    builder.setBinaryEncodeId(UaIds.QueryDataDescription_DefaultBinary);
    builder.setXmlEncodeId(UaIds.QueryDataDescription_DefaultXml);
    builder.setJsonEncodeId(UaIds.QueryDataDescription_DefaultJson);
    builder.setTypeId(UaIds.QueryDataDescription);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("QueryDataDescription");
    builder.setJavaClass(QueryDataDescription.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // The supplier lets generic code obtain an empty Builder through the specification even though
    // the Builder constructor is protected.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Registration happens as a side effect of class initialization, so it runs once something
    // first loads QueryDataDescription.
    InternalUaDataTypeSpecificationMappings.put(QueryDataDescription.class, SPECIFICATION);
  }

  /**
   * The fields of the QueryDataDescription.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * All three fields are scalars: not optional, value rank -1, no array dimensions and no
     * subtypes allowed.
     */
    RelativePath("RelativePath", RelativePath.class, false, UaIds.RelativePath, -1, null, false),
    AttributeId("AttributeId", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    IndexRange("IndexRange", String.class, false, UaIds.String, -1, null, false);

    /**
     * Each constant wraps a FieldSpecification built once in its constructor and forwards every
     * interface method to it.
     */
    private final FieldSpecification delegate;

    /**
     * Only the seven passed attributes are set on the builder; description and maximum string
     * length stay at whatever the builder defaults to.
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
     * Returns the constant itself, since the enum already implements FieldSpecification through
     * its delegate.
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
   * State mirrors the three Fields constants; each field may be null, as after the default
   * constructor or clear.
   */
  private RelativePath f_relativePath;

  private UnsignedInteger f_attributeId;

  private String f_indexRange;

  /**
   * Default constructor.
   */
  public QueryDataDescription() {
  }

  /**
   * Constructor with all fields.
   */
  public QueryDataDescription(RelativePath relativePath, UnsignedInteger attributeId, String indexRange) {
    // References are stored as passed, without copying; Builder.build creates instances through
    // this constructor.
    this.f_relativePath = relativePath;
    this.f_attributeId = attributeId;
    this.f_indexRange = indexRange;
  }

  public RelativePath getRelativePath() {
    return f_relativePath;
  }

  /**
   * Sets the value of the relativePath field.
   */
  public void setRelativePath(RelativePath value) {
    f_relativePath = value;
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
  public QueryDataDescription clone() {
    // super.clone yields the copy, and each of its fields is then overwritten with the result of
    // StructureUtils.clone on this object's value.
    QueryDataDescription result = (QueryDataDescription) super.clone();
    result.f_relativePath = (RelativePath) StructureUtils.clone(f_relativePath);
    result.f_attributeId = (UnsignedInteger) StructureUtils.clone(f_attributeId);
    result.f_indexRange = (String) StructureUtils.clone(f_indexRange);
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    // This method returns false for an instance of a subclass because runtime classes must match
    // exactly; the fields are then compared one by one with StructureUtils.scalarOrArrayEquals,
    // stopping at the first mismatch.
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    QueryDataDescription other = (QueryDataDescription) obj;
    {
      if (!StructureUtils.scalarOrArrayEquals(getRelativePath(), other.getRelativePath())) {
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
    // Hashes the same three values, in the same order, that equals compares.
    return StructureUtils.hashCode(getRelativePath(), getAttributeId(), getIndexRange());
  }

  @Override
  public void clear() {
    // Lets the superclass reset its own state first, then nulls the three fields, leaving them as
    // after the default constructor.
    super.clear();
    f_relativePath = null;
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
    // A LinkedHashMap keeps the entries in specification order; the returned map is read-only, but
    // its values are the live field references, not copies.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.RelativePath, getRelativePath());
    result.put(Fields.AttributeId, getAttributeId());
    result.put(Fields.IndexRange, getIndexRange());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link QueryDataDescription}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Matching uses the enum's identity equals, so only these Fields constants are recognised; any
    // other FieldSpecification, including null, ends in IllegalArgumentException.
    if (Fields.RelativePath.equals(field)) {
      return getRelativePath();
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
    // The value is cast to the field's Java class: null is stored as null, and a value of another
    // type throws ClassCastException before anything changes.
    if (Fields.RelativePath.equals(field)) {
      setRelativePath((RelativePath) value);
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
  public QueryDataDescription.Builder toBuilder() {
    // Unlike build, which passes references straight through, toBuilder runs each value through
    // StructureUtils.clone before handing it to the builder.
    QueryDataDescription.Builder builder = builder();
    builder.setRelativePath((RelativePath) StructureUtils.clone(getRelativePath()));
    builder.setAttributeId((UnsignedInteger) StructureUtils.clone(getAttributeId()));
    builder.setIndexRange((String) StructureUtils.clone(getIndexRange()));
    return builder;
  }

  /**
   * A builder for {@link QueryDataDescription}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * Builder state duplicates the structure's fields; setters return the builder so calls chain,
     * e.g. builder().setAttributeId(id).setIndexRange(range).build().
     */
    private RelativePath f_relativePath;

    private UnsignedInteger f_attributeId;

    private String f_indexRange;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public RelativePath getRelativePath() {
      return f_relativePath;
    }

    /**
     * Sets the value of the relativePath field.
     */
    public QueryDataDescription.Builder setRelativePath(RelativePath value) {
      f_relativePath = value;
      return this;
    }

    public UnsignedInteger getAttributeId() {
      return f_attributeId;
    }

    /**
     * Sets the value of the attributeId field.
     */
    public QueryDataDescription.Builder setAttributeId(UnsignedInteger value) {
      f_attributeId = value;
      return this;
    }

    public String getIndexRange() {
      return f_indexRange;
    }

    /**
     * Sets the value of the indexRange field.
     */
    public QueryDataDescription.Builder setIndexRange(String value) {
      f_indexRange = value;
      return this;
    }

    /**
     * Builders compare by value like the structure itself, but a Builder never equals a
     * QueryDataDescription because the runtime classes differ.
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
      QueryDataDescription.Builder other = (QueryDataDescription.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getRelativePath(), other.getRelativePath())) {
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
      return StructureUtils.hashCode(getRelativePath(), getAttributeId(), getIndexRange());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.RelativePath.equals(field)) {
        return getRelativePath();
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
    public QueryDataDescription.Builder set(FieldSpecification field, Object value) {
      if (Fields.RelativePath.equals(field)) {
        setRelativePath((RelativePath) value);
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

    /**
     * Returns this so a cleared builder can be refilled in the same chain.
     */
    public QueryDataDescription.Builder clear() {
      super.clear();
      f_relativePath = null;
      f_attributeId = null;
      f_indexRange = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of QueryDataDescription.
     */
    public QueryDataDescription build() {
      // The new instance receives the builder's references directly, so the builder and the result
      // hold the same RelativePath object until a setter replaces it; building twice gives two
      // distinct objects holding the same references.
      return new QueryDataDescription(
        f_relativePath, f_attributeId, f_indexRange
      );
    }
  }
}

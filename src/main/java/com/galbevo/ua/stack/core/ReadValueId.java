/*
 * Holds four values (a node id, an unsigned attribute id, an index-range string and a
 * qualified-name data encoding) as a mutable structure that can also be reached generically
 * through the Fields enum. A static initializer builds one StructureSpecification from the Fields
 * constants and registers it for the class, and specification() returns that same object from both
 * the structure and its Builder. Generic callers go through get, set and toFieldsMap keyed by
 * Fields constants, while typed callers use the getters and setters; both paths read and write the
 * same four private fields. The Builder keeps its own copy of the four values and only turns them
 * into an instance when build is called, and toBuilder goes the other way by passing each current
 * value through StructureUtils.clone first.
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
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * ReadValueId
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=626")
public class ReadValueId extends AbstractStructure {
  /**
   * These four constants are computed once at class load from UaIds and are what the deprecated
   * getBinaryEncodeId, getXmlEncodeId, getJsonEncodeId and getTypeId return; the same ids are also
   * set on SPECIFICATION below.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.ReadValueId_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.ReadValueId_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.ReadValueId_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.ReadValueId.asExpandedNodeId();

  /**
   * The specification for the {@link ReadValueId}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Runs once when the class is initialized; fields are added in the order NodeId, AttributeId,
    // IndexRange, DataEncoding, which matches the all-fields constructor, toFieldsMap and the
    // order of checks in equals and hashCode.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.NodeId);
    builder.addField(Fields.AttributeId);
    builder.addField(Fields.IndexRange);
    builder.addField(Fields.DataEncoding);
    builder.setBinaryEncodeId(UaIds.ReadValueId_DefaultBinary);
    builder.setXmlEncodeId(UaIds.ReadValueId_DefaultXml);
    builder.setJsonEncodeId(UaIds.ReadValueId_DefaultJson);
    builder.setTypeId(UaIds.ReadValueId);
    // Only Structure is named as a supertype, since the class extends AbstractStructure directly.
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("ReadValueId");
    builder.setJavaClass(ReadValueId.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Lets code that holds only the specification get an empty Builder; Builder::new compiles here
    // because the protected Builder constructor is reachable from the enclosing class.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Registration comes after SPECIFICATION is assigned, so the mapping receives the finished
    // specification rather than null.
    InternalUaDataTypeSpecificationMappings.put(ReadValueId.class, SPECIFICATION);
  }

  /**
   * The fields of the ReadValueId.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Each constant passes valueRank -1 with null array dimensions, so all four fields are
     * scalars, and false for both isOptional and allowSubTypes.
     */
    NodeId("NodeId", NodeId.class, false, UaIds.NodeId, -1, null, false),
    AttributeId("AttributeId", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    IndexRange("IndexRange", String.class, false, UaIds.String, -1, null, false),
    DataEncoding("DataEncoding", QualifiedName.class, false, UaIds.QualifiedName, -1, null, false);

    /**
     * Built once per constant in the constructor; every FieldSpecification method below forwards
     * to it, so the enum constant itself can be used wherever a FieldSpecification is expected.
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
     * Returns the constant itself, not the delegate, so the result still matches the Fields values
     * checked in get and set.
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
   * Backing storage for the four values; all start as null with the default constructor and no
   * setter checks what it stores.
   */
  private NodeId f_nodeId;

  private UnsignedInteger f_attributeId;

  private String f_indexRange;

  private QualifiedName f_dataEncoding;

  /**
   * Default constructor.
   */
  public ReadValueId() {
  }

  /**
   * Constructor with all fields.
   */
  public ReadValueId(NodeId nodeId, UnsignedInteger attributeId, String indexRange, QualifiedName dataEncoding) {
    // Stores the arguments as given with no null or range checks; this is the constructor
    // Builder.build calls.
    this.f_nodeId = nodeId;
    this.f_attributeId = attributeId;
    this.f_indexRange = indexRange;
    this.f_dataEncoding = dataEncoding;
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

  public QualifiedName getDataEncoding() {
    return f_dataEncoding;
  }

  /**
   * Sets the value of the dataEncoding field.
   */
  public void setDataEncoding(QualifiedName value) {
    f_dataEncoding = value;
  }

  @Override
  public ReadValueId clone() {
    // super.clone() gives a field-by-field copy; each field is then replaced by what
    // StructureUtils.clone returns for it instead of keeping the reference copied by
    // super.clone().
    ReadValueId result = (ReadValueId) super.clone();
    result.f_nodeId = (NodeId) StructureUtils.clone(f_nodeId);
    result.f_attributeId = (UnsignedInteger) StructureUtils.clone(f_attributeId);
    result.f_indexRange = (String) StructureUtils.clone(f_indexRange);
    result.f_dataEncoding = (QualifiedName) StructureUtils.clone(f_dataEncoding);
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
    // Exact class match, so an instance of a subclass never equals a plain ReadValueId even when
    // all four values agree.
    if (getClass() != obj.getClass()) {
      return false;
    }
    ReadValueId other = (ReadValueId) obj;
    {
      // Fields are compared one by one in declaration order and the first mismatch returns false;
      // scalarOrArrayEquals is called even though all four fields are scalars.
      if (!StructureUtils.scalarOrArrayEquals(getNodeId(), other.getNodeId())) {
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
    {
      if (!StructureUtils.scalarOrArrayEquals(getDataEncoding(), other.getDataEncoding())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes exactly the four values equals compares, in the same order.
    return StructureUtils.hashCode(getNodeId(), getAttributeId(), getIndexRange(), getDataEncoding());
  }

  @Override
  public void clear() {
    // The superclass is cleared first, then all four fields go back to null, the same state the
    // default constructor leaves.
    super.clear();
    f_nodeId = null;
    f_attributeId = null;
    f_indexRange = null;
    f_dataEncoding = null;
  }

  /**
   * Returns the static BINARY constant; both it and the binary id in SPECIFICATION come from
   * UaIds.ReadValueId_DefaultBinary.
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
    // LinkedHashMap keeps insertion order, so iterating the result yields NodeId, AttributeId,
    // IndexRange, DataEncoding; a null value is kept as an entry with null.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.NodeId, getNodeId());
    result.put(Fields.AttributeId, getAttributeId());
    result.put(Fields.IndexRange, getIndexRange());
    result.put(Fields.DataEncoding, getDataEncoding());
    // Callers cannot modify the returned map; a later setter call replaces the field but not the
    // value already put in this map.
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link ReadValueId}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Enum equals is identity, so only these four constants match; any other FieldSpecification,
    // or null, falls through to the exception.
    if (Fields.NodeId.equals(field)) {
      return getNodeId();
    }
    if (Fields.AttributeId.equals(field)) {
      return getAttributeId();
    }
    if (Fields.IndexRange.equals(field)) {
      return getIndexRange();
    }
    if (Fields.DataEncoding.equals(field)) {
      return getDataEncoding();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    // Casts value to the field's Java class before calling the typed setter, so a value of the
    // wrong type throws ClassCastException, while null passes the cast and clears the field.
    if (Fields.NodeId.equals(field)) {
      setNodeId((NodeId) value);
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
    if (Fields.DataEncoding.equals(field)) {
      setDataEncoding((QualifiedName) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public ReadValueId.Builder toBuilder() {
    // Passes each value through StructureUtils.clone before handing it to the new builder; later
    // builder setter calls only reassign the builder's own fields and never reach this instance.
    ReadValueId.Builder builder = builder();
    builder.setNodeId((NodeId) StructureUtils.clone(getNodeId()));
    builder.setAttributeId((UnsignedInteger) StructureUtils.clone(getAttributeId()));
    builder.setIndexRange((String) StructureUtils.clone(getIndexRange()));
    builder.setDataEncoding((QualifiedName) StructureUtils.clone(getDataEncoding()));
    return builder;
  }

  /**
   * A builder for {@link ReadValueId}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * The builder keeps its own four fields, separate from any ReadValueId, and every setter
     * returns this so calls can be chained.
     */
    private NodeId f_nodeId;

    private UnsignedInteger f_attributeId;

    private String f_indexRange;

    private QualifiedName f_dataEncoding;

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
    public ReadValueId.Builder setNodeId(NodeId value) {
      f_nodeId = value;
      return this;
    }

    public UnsignedInteger getAttributeId() {
      return f_attributeId;
    }

    /**
     * Sets the value of the attributeId field.
     */
    public ReadValueId.Builder setAttributeId(UnsignedInteger value) {
      f_attributeId = value;
      return this;
    }

    public String getIndexRange() {
      return f_indexRange;
    }

    /**
     * Sets the value of the indexRange field.
     */
    public ReadValueId.Builder setIndexRange(String value) {
      f_indexRange = value;
      return this;
    }

    public QualifiedName getDataEncoding() {
      return f_dataEncoding;
    }

    /**
     * Sets the value of the dataEncoding field.
     */
    public ReadValueId.Builder setDataEncoding(QualifiedName value) {
      f_dataEncoding = value;
      return this;
    }

    /**
     * Builders follow the same exact-class, field-by-field rule as the structure, so two builders
     * with equal contents are equal; because a setter changes the contents, a builder's hash
     * changes after any setter call.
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
      ReadValueId.Builder other = (ReadValueId.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getNodeId(), other.getNodeId())) {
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
      {
        if (!StructureUtils.scalarOrArrayEquals(getDataEncoding(), other.getDataEncoding())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getNodeId(), getAttributeId(), getIndexRange(), getDataEncoding());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.NodeId.equals(field)) {
        return getNodeId();
      }
      if (Fields.AttributeId.equals(field)) {
        return getAttributeId();
      }
      if (Fields.IndexRange.equals(field)) {
        return getIndexRange();
      }
      if (Fields.DataEncoding.equals(field)) {
        return getDataEncoding();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public ReadValueId.Builder set(FieldSpecification field, Object value) {
      if (Fields.NodeId.equals(field)) {
        setNodeId((NodeId) value);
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
      if (Fields.DataEncoding.equals(field)) {
        setDataEncoding((QualifiedName) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Resets the superclass builder state and then all four fields, returning this so clear can
     * start a chain of setters.
     */
    public ReadValueId.Builder clear() {
      super.clear();
      f_nodeId = null;
      f_attributeId = null;
      f_indexRange = null;
      f_dataEncoding = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of ReadValueId.
     */
    public ReadValueId build() {
      // Each call creates a new instance from the current values; the builder is not reset, so
      // building twice gives two separate objects that hold the same field references.
      return new ReadValueId(
        f_nodeId, f_attributeId, f_indexRange, f_dataEncoding
      );
    }
  }
}

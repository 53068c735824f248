/*
 * Holds the four values of a history read target as a mutable structure with a matching builder: a
 * NodeId, an index range string, a data-encoding QualifiedName and a continuation-point
 * ByteString. A static initializer builds one StructureSpecification from the Fields entries and
 * registers it against this class. Every instance and builder returns that same object from
 * specification(). Generic code reads and writes values by passing a Fields constant to get or
 * set, and toFieldsMap lists them in declaration order. toBuilder moves values into a builder,
 * passing each through StructureUtils.clone, and build hands the builder's references back to the
 * all-fields constructor.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ByteString;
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
 * HistoryReadValueId
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=635")
public class HistoryReadValueId extends AbstractStructure {
  /**
   * The four deprecated constants are computed once at class load from UaIds, and the deprecated
   * encode-id and type-id getters below return them.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.HistoryReadValueId_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.HistoryReadValueId_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.HistoryReadValueId_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.HistoryReadValueId.asExpandedNodeId();

  /**
   * The specification for the {@link HistoryReadValueId}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Fields are added in the same order as the constructor parameters, the equals checks and the
    // toFieldsMap entries: NodeId, IndexRange, DataEncoding, ContinuationPoint.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.NodeId);
    builder.addField(Fields.IndexRange);
    builder.addField(Fields.DataEncoding);
    builder.addField(Fields.ContinuationPoint);
    builder.setBinaryEncodeId(UaIds.HistoryReadValueId_DefaultBinary);
    builder.setXmlEncodeId(UaIds.HistoryReadValueId_DefaultXml);
    builder.setJsonEncodeId(UaIds.HistoryReadValueId_DefaultJson);
    builder.setTypeId(UaIds.HistoryReadValueId);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("HistoryReadValueId");
    builder.setJavaClass(HistoryReadValueId.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Builder::new compiles here even though the Builder constructor is protected, because the
    // reference is written inside the enclosing class; it lets holders of the specification obtain
    // an empty builder.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Registration runs as part of class initialization, so the mapping for this class exists only
    // once the class has been initialized.
    InternalUaDataTypeSpecificationMappings.put(HistoryReadValueId.class, SPECIFICATION);
  }

  /**
   * The fields of the HistoryReadValueId.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Inside Fields, NodeId.class still names the NodeId type rather than this constant, because a
     * class literal can only refer to a type. Every entry is declared non-optional, with value
     * rank -1, no array dimensions and subtypes disallowed.
     */
    NodeId("NodeId", NodeId.class, false, UaIds.NodeId, -1, null, false),
    IndexRange("IndexRange", String.class, false, UaIds.String, -1, null, false),
    DataEncoding("DataEncoding", QualifiedName.class, false, UaIds.QualifiedName, -1, null, false),
    ContinuationPoint("ContinuationPoint", ByteString.class, false, UaIds.ByteString, -1, null, false);

    private final FieldSpecification delegate;

    /**
     * Each constant builds its FieldSpecification once, when the enum is initialized, and every
     * overridden getter below forwards to it. The description and maximum string length are never
     * set here, so they come from whatever the FieldSpecification builder leaves by default.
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
      // Returns the constant itself, since it already implements FieldSpecification.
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
   * All four fields start as null under the default constructor, and nothing here rejects null
   * later.
   */
  private NodeId f_nodeId;

  private String f_indexRange;

  private QualifiedName f_dataEncoding;

  private ByteString f_continuationPoint;

  /**
   * Default constructor.
   */
  public HistoryReadValueId() {
  }

  /**
   * Constructor with all fields.
   */
  public HistoryReadValueId(NodeId nodeId, String indexRange, QualifiedName dataEncoding, ByteString continuationPoint) {
    // References are stored as given, without validation or copying.
    this.f_nodeId = nodeId;
    this.f_indexRange = indexRange;
    this.f_dataEncoding = dataEncoding;
    this.f_continuationPoint = continuationPoint;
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

  public ByteString getContinuationPoint() {
    return f_continuationPoint;
  }

  /**
   * Sets the value of the continuationPoint field.
   */
  public void setContinuationPoint(ByteString value) {
    f_continuationPoint = value;
  }

  @Override
  public HistoryReadValueId clone() {
    // super.clone supplies the new object, then each of the four fields is reassigned from the
    // result of StructureUtils.clone on this object's value.
    HistoryReadValueId result = (HistoryReadValueId) super.clone();
    result.f_nodeId = (NodeId) StructureUtils.clone(f_nodeId);
    result.f_indexRange = (String) StructureUtils.clone(f_indexRange);
    result.f_dataEncoding = (QualifiedName) StructureUtils.clone(f_dataEncoding);
    result.f_continuationPoint = (ByteString) StructureUtils.clone(f_continuationPoint);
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
    // Comparing runtime classes rather than using instanceof means an instance of a subclass never
    // equals a plain HistoryReadValueId, even with identical field values.
    if (getClass() != obj.getClass()) {
      return false;
    }
    HistoryReadValueId other = (HistoryReadValueId) obj;
    {
      // Each field is compared with StructureUtils.scalarOrArrayEquals in specification order, and
      // the first mismatch returns false without checking the rest.
      if (!StructureUtils.scalarOrArrayEquals(getNodeId(), other.getNodeId())) {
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
    {
      if (!StructureUtils.scalarOrArrayEquals(getContinuationPoint(), other.getContinuationPoint())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same four values, in the same order, that equals compares.
    return StructureUtils.hashCode(getNodeId(), getIndexRange(), getDataEncoding(), getContinuationPoint());
  }

  @Override
  public void clear() {
    // The superclass state is cleared first, then the four fields are reset to null.
    super.clear();
    f_nodeId = null;
    f_indexRange = null;
    f_dataEncoding = null;
    f_continuationPoint = null;
  }

  @Deprecated
  @Override
  public ExpandedNodeId getBinaryEncodeId() {
    // These deprecated getters ignore instance state and return the static constants; the same ids
    // are also set on SPECIFICATION.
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
    // A LinkedHashMap keeps insertion order, so iteration yields NodeId, IndexRange, DataEncoding,
    // ContinuationPoint. Null values stay as entries, and the unmodifiable wrapper makes put or
    // remove on the result throw UnsupportedOperationException.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.NodeId, getNodeId());
    result.put(Fields.IndexRange, getIndexRange());
    result.put(Fields.DataEncoding, getDataEncoding());
    result.put(Fields.ContinuationPoint, getContinuationPoint());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link HistoryReadValueId}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Enum equals is identity, so only these exact constants match. A null field, or a
    // FieldSpecification from another type even if named NodeId, falls through to the exception.
    if (Fields.NodeId.equals(field)) {
      return getNodeId();
    }
    if (Fields.IndexRange.equals(field)) {
      return getIndexRange();
    }
    if (Fields.DataEncoding.equals(field)) {
      return getDataEncoding();
    }
    if (Fields.ContinuationPoint.equals(field)) {
      return getContinuationPoint();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.NodeId.equals(field)) {
      // A value of the wrong type throws ClassCastException before the field changes, while null
      // passes the cast and clears the field.
      setNodeId((NodeId) value);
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
    if (Fields.ContinuationPoint.equals(field)) {
      setContinuationPoint((ByteString) value);
      return;
    }
    // Reached for null or any field other than the four constants, leaving the instance unchanged.
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public HistoryReadValueId.Builder toBuilder() {
    HistoryReadValueId.Builder builder = builder();
    // Each value passes through StructureUtils.clone before it reaches the new builder, in the
    // same way as in clone.
    builder.setNodeId((NodeId) StructureUtils.clone(getNodeId()));
    builder.setIndexRange((String) StructureUtils.clone(getIndexRange()));
    builder.setDataEncoding((QualifiedName) StructureUtils.clone(getDataEncoding()));
    builder.setContinuationPoint((ByteString) StructureUtils.clone(getContinuationPoint()));
    return builder;
  }

  /**
   * A builder for {@link HistoryReadValueId}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * The builder keeps its own four fields, all null until set, independent of any instance built
     * from it.
     */
    private NodeId f_nodeId;

    private String f_indexRange;

    private QualifiedName f_dataEncoding;

    private ByteString f_continuationPoint;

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
    public HistoryReadValueId.Builder setNodeId(NodeId value) {
      // Returning this lets setters be chained, e.g.
      // builder().setNodeId(id).setIndexRange(range).build().
      f_nodeId = value;
      return this;
    }

    public String getIndexRange() {
      return f_indexRange;
    }

    /**
     * Sets the value of the indexRange field.
     */
    public HistoryReadValueId.Builder setIndexRange(String value) {
      f_indexRange = value;
      return this;
    }

    public QualifiedName getDataEncoding() {
      return f_dataEncoding;
    }

    /**
     * Sets the value of the dataEncoding field.
     */
    public HistoryReadValueId.Builder setDataEncoding(QualifiedName value) {
      f_dataEncoding = value;
      return this;
    }

    public ByteString getContinuationPoint() {
      return f_continuationPoint;
    }

    /**
     * Sets the value of the continuationPoint field.
     */
    public HistoryReadValueId.Builder setContinuationPoint(ByteString value) {
      f_continuationPoint = value;
      return this;
    }

    /**
     * Builders compare by their current field values using the same helper and order as the
     * structure's equals, so two builders filled with equal values are equal.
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
      HistoryReadValueId.Builder other = (HistoryReadValueId.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getNodeId(), other.getNodeId())) {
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
      {
        if (!StructureUtils.scalarOrArrayEquals(getContinuationPoint(), other.getContinuationPoint())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getNodeId(), getIndexRange(), getDataEncoding(), getContinuationPoint());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.NodeId.equals(field)) {
        return getNodeId();
      }
      if (Fields.IndexRange.equals(field)) {
        return getIndexRange();
      }
      if (Fields.DataEncoding.equals(field)) {
        return getDataEncoding();
      }
      if (Fields.ContinuationPoint.equals(field)) {
        return getContinuationPoint();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public HistoryReadValueId.Builder set(FieldSpecification field, Object value) {
      // Same dispatch as the structure's set, but it returns this so field-based calls can be
      // chained.
      if (Fields.NodeId.equals(field)) {
        setNodeId((NodeId) value);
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
      if (Fields.ContinuationPoint.equals(field)) {
        setContinuationPoint((ByteString) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Resets the builder's fields to null after the superclass state, so the builder can be
     * refilled and reused.
     */
    public HistoryReadValueId.Builder clear() {
      super.clear();
      f_nodeId = null;
      f_indexRange = null;
      f_dataEncoding = null;
      f_continuationPoint = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of HistoryReadValueId.
     */
    public HistoryReadValueId build() {
      // Hands the current references to the all-fields constructor without cloning, so calling
      // build twice yields two distinct instances that share the same field objects.
      return new HistoryReadValueId(
        f_nodeId, f_indexRange, f_dataEncoding, f_continuationPoint
      );
    }
  }
}

/*
 * Defines a structure holding a node id, a reference type id, a direction flag and an array of
 * referenced node ids, with the field specifications and builder that let generic code read and
 * write it by field. A static initializer builds one StructureSpecification from the four Fields
 * constants and the encoding and type ids, then registers it against the class. Instances and
 * builders each keep their own four fields. get and set dispatch on the Fields constant, toBuilder
 * copies values into a builder, and build passes the builder's values to the all-fields
 * constructor.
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
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * NodeReference
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=580")
public class NodeReference extends AbstractStructure {
  /**
   * These four ids come from the same UaIds values that go into SPECIFICATION below; the
   * deprecated getters near the end return them directly.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.NodeReference_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.NodeReference_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.NodeReference_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.NodeReference.asExpandedNodeId();

  /**
   * The specification for the {@link NodeReference}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Runs once at class initialization, so the final SPECIFICATION is assigned exactly once
    // before any code can read it.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    // Fields are added in the order that the all-fields constructor, toFieldsMap and hashCode also
    // use: NodeId, ReferenceTypeId, IsForward, ReferencedNodeIds.
    builder.addField(Fields.NodeId);
    builder.addField(Fields.ReferenceTypeId);
    builder.addField(Fields.IsForward);
    builder.addField(Fields.ReferencedNodeIds);
    // The three encoding ids and the type id are the same UaIds values the deprecated constants
    // above are made from.
    builder.setBinaryEncodeId(UaIds.NodeReference_DefaultBinary);
    builder.setXmlEncodeId(UaIds.NodeReference_DefaultXml);
    builder.setJsonEncodeId(UaIds.NodeReference_DefaultJson);
    builder.setTypeId(UaIds.NodeReference);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("NodeReference");
    builder.setJavaClass(NodeReference.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Exposes the protected Builder constructor as a supplier, so code holding only the
    // specification can obtain an empty builder.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Registration comes after build(), so the mapping receives the finished specification, keyed
    // by the same class given to setJavaClass.
    InternalUaDataTypeSpecificationMappings.put(NodeReference.class, SPECIFICATION);
  }

  /**
   * The fields of the NodeReference.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Arguments follow the constructor below: name, Java class, optional flag, data type id, value
     * rank, array dimensions, allow-subtypes flag; none of the four fields is optional.
     */
    NodeId("NodeId", NodeId.class, false, UaIds.NodeId, -1, null, false),
    ReferenceTypeId("ReferenceTypeId", NodeId.class, false, UaIds.NodeId, -1, null, false),
    IsForward("IsForward", Boolean.class, false, UaIds.Boolean, -1, null, false),
    /**
     * The array field pairs NodeId[].class with rank 1 and a single dimension of 0, while the
     * scalar fields above use -1 and null dimensions.
     */
    ReferencedNodeIds("ReferencedNodeIds", NodeId[].class, false, UaIds.NodeId, 1, UaArrayDimensions.valueOf(new long[]{0L}), false);

    /**
     * Every FieldSpecification method below forwards to this object, which is built once per
     * constant when the enum initializes.
     */
    private final FieldSpecification delegate;

    /**
     * These constructors run before the outer static block finishes, because its first reference
     * to Fields.NodeId initializes the enum.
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
     * Returns the constant itself, since the enum already implements FieldSpecification; the
     * delegate is never handed out.
     */
    @Deprecated
    public FieldSpecification getSpecification() {
      return this;
    }

    /**
     * Each override only reads from the delegate, so a change to a field's metadata belongs in the
     * constant's arguments rather than here.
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
   * No field has a default, so a default-constructed instance holds null in each until a setter or
   * set(FieldSpecification, Object) fills it.
   */
  private NodeId f_nodeId;

  private NodeId f_referenceTypeId;

  private Boolean f_isForward;

  private NodeId[] f_referencedNodeIds;

  /**
   * Default constructor.
   */
  public NodeReference() {
  }

  /**
   * Constructor with all fields.
   */
  public NodeReference(NodeId nodeId, NodeId referenceTypeId, Boolean isForward, NodeId[] referencedNodeIds) {
    // Stores the given references as they are, with no null checks; the array is kept rather than
    // copied, so later changes to the caller's array show through.
    this.f_nodeId = nodeId;
    this.f_referenceTypeId = referenceTypeId;
    this.f_isForward = isForward;
    this.f_referencedNodeIds = referencedNodeIds;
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

  public NodeId getReferenceTypeId() {
    return f_referenceTypeId;
  }

  /**
   * Sets the value of the referenceTypeId field.
   */
  public void setReferenceTypeId(NodeId value) {
    f_referenceTypeId = value;
  }

  public Boolean getIsForward() {
    return f_isForward;
  }

  /**
   * Sets the value of the isForward field.
   */
  public void setIsForward(Boolean value) {
    f_isForward = value;
  }

  /**
   * Returns the stored array itself; changing its elements changes this structure and its
   * hashCode.
   */
  public NodeId[] getReferencedNodeIds() {
    return f_referencedNodeIds;
  }

  /**
   * Sets the value of the referencedNodeIds field.
   */
  public void setReferencedNodeIds(NodeId[] value) {
    f_referencedNodeIds = value;
  }

  @Override
  public NodeReference clone() {
    // super.clone() creates the new instance; each field is then reassigned from
    // StructureUtils.clone of this object's value, the array field included.
    NodeReference result = (NodeReference) super.clone();
    result.f_nodeId = (NodeId) StructureUtils.clone(f_nodeId);
    result.f_referenceTypeId = (NodeId) StructureUtils.clone(f_referenceTypeId);
    result.f_isForward = (Boolean) StructureUtils.clone(f_isForward);
    result.f_referencedNodeIds = (NodeId[]) StructureUtils.clone(f_referencedNodeIds);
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
    // Requires an exact class match, so a subclass instance never equals a NodeReference even with
    // the same field values.
    if (getClass() != obj.getClass()) {
      return false;
    }
    NodeReference other = (NodeReference) obj;
    {
      // Fields are compared one at a time with StructureUtils.scalarOrArrayEquals, which also
      // handles the array field; the first mismatch returns false.
      if (!StructureUtils.scalarOrArrayEquals(getNodeId(), other.getNodeId())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getReferenceTypeId(), other.getReferenceTypeId())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getIsForward(), other.getIsForward())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getReferencedNodeIds(), other.getReferencedNodeIds())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same four getters that equals compares, in declaration order; a new field has to
    // be added to both.
    return StructureUtils.hashCode(getNodeId(), getReferenceTypeId(), getIsForward(), getReferencedNodeIds());
  }

  @Override
  public void clear() {
    // Resets the base state first, then nulls all four fields.
    super.clear();
    f_nodeId = null;
    f_referenceTypeId = null;
    f_isForward = null;
    f_referencedNodeIds = null;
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
    // A LinkedHashMap keeps insertion order, so callers iterate the fields in the same order as
    // SPECIFICATION; the wrapper makes the map read-only, but the array value inside is still the
    // live field.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.NodeId, getNodeId());
    result.put(Fields.ReferenceTypeId, getReferenceTypeId());
    result.put(Fields.IsForward, getIsForward());
    result.put(Fields.ReferencedNodeIds, getReferencedNodeIds());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link NodeReference}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Matching uses Fields.equals, so only the four enum constants are recognised; any other
    // FieldSpecification, even one with the same name, falls through to the exception.
    if (Fields.NodeId.equals(field)) {
      return getNodeId();
    }
    if (Fields.ReferenceTypeId.equals(field)) {
      return getReferenceTypeId();
    }
    if (Fields.IsForward.equals(field)) {
      return getIsForward();
    }
    if (Fields.ReferencedNodeIds.equals(field)) {
      return getReferencedNodeIds();
    }
    // Also reached when field is null, since each Fields constant's equals(null) is false.
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    // The value is cast to the field's Java class before it is stored; a value of the wrong type
    // throws ClassCastException, while null is accepted for every field.
    if (Fields.NodeId.equals(field)) {
      setNodeId((NodeId) value);
      return;
    }
    if (Fields.ReferenceTypeId.equals(field)) {
      setReferenceTypeId((NodeId) value);
      return;
    }
    if (Fields.IsForward.equals(field)) {
      setIsForward((Boolean) value);
      return;
    }
    if (Fields.ReferencedNodeIds.equals(field)) {
      setReferencedNodeIds((NodeId[]) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public NodeReference.Builder toBuilder() {
    // Starts from a fresh builder and fills it with StructureUtils.clone of each current value, so
    // setting fields on the builder never reassigns this instance's fields.
    NodeReference.Builder builder = builder();
    builder.setNodeId((NodeId) StructureUtils.clone(getNodeId()));
    builder.setReferenceTypeId((NodeId) StructureUtils.clone(getReferenceTypeId()));
    builder.setIsForward((Boolean) StructureUtils.clone(getIsForward()));
    builder.setReferencedNodeIds((NodeId[]) StructureUtils.clone(getReferencedNodeIds()));
    return builder;
  }

  /**
   * A builder for {@link NodeReference}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * The builder mirrors the instance's four fields, and each starts as null.
     */
    private NodeId f_nodeId;

    private NodeId f_referenceTypeId;

    private Boolean f_isForward;

    private NodeId[] f_referencedNodeIds;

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
    public NodeReference.Builder setNodeId(NodeId value) {
      // Each setter returns the builder, so calls can be chained, e.g.
      // builder().setNodeId(a).setIsForward(true).build().
      f_nodeId = value;
      return this;
    }

    public NodeId getReferenceTypeId() {
      return f_referenceTypeId;
    }

    /**
     * Sets the value of the referenceTypeId field.
     */
    public NodeReference.Builder setReferenceTypeId(NodeId value) {
      f_referenceTypeId = value;
      return this;
    }

    public Boolean getIsForward() {
      return f_isForward;
    }

    /**
     * Sets the value of the isForward field.
     */
    public NodeReference.Builder setIsForward(Boolean value) {
      f_isForward = value;
      return this;
    }

    public NodeId[] getReferencedNodeIds() {
      return f_referencedNodeIds;
    }

    /**
     * Sets the value of the referencedNodeIds field.
     */
    public NodeReference.Builder setReferencedNodeIds(NodeId[] value) {
      f_referencedNodeIds = value;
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
      // Builders compare and hash by field values just as NodeReference does, so two builders
      // holding equal values are equal.
      NodeReference.Builder other = (NodeReference.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getNodeId(), other.getNodeId())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getReferenceTypeId(), other.getReferenceTypeId())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getIsForward(), other.getIsForward())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getReferencedNodeIds(), other.getReferencedNodeIds())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getNodeId(), getReferenceTypeId(), getIsForward(), getReferencedNodeIds());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.NodeId.equals(field)) {
        return getNodeId();
      }
      if (Fields.ReferenceTypeId.equals(field)) {
        return getReferenceTypeId();
      }
      if (Fields.IsForward.equals(field)) {
        return getIsForward();
      }
      if (Fields.ReferencedNodeIds.equals(field)) {
        return getReferencedNodeIds();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public NodeReference.Builder set(FieldSpecification field, Object value) {
      if (Fields.NodeId.equals(field)) {
        setNodeId((NodeId) value);
        return this;
      }
      if (Fields.ReferenceTypeId.equals(field)) {
        setReferenceTypeId((NodeId) value);
        return this;
      }
      if (Fields.IsForward.equals(field)) {
        setIsForward((Boolean) value);
        return this;
      }
      if (Fields.ReferencedNodeIds.equals(field)) {
        setReferencedNodeIds((NodeId[]) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Nulls the fields and returns the builder itself, with the return type narrowed to
     * NodeReference.Builder so chaining continues.
     */
    public NodeReference.Builder clear() {
      super.clear();
      f_nodeId = null;
      f_referenceTypeId = null;
      f_isForward = null;
      f_referencedNodeIds = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of NodeReference.
     */
    public NodeReference build() {
      // Passes the current references straight to the all-fields constructor without checks, so
      // two builds from one builder produce instances that share the same array.
      return new NodeReference(
        f_nodeId, f_referenceTypeId, f_isForward, f_referencedNodeIds
      );
    }
  }
}

/*
 * Models one node-deletion entry as a mutable structure holding a node id and a Boolean flag for
 * deleting target references. The static block turns the two Fields constants into a
 * StructureSpecification, registers it for this class and gives it a Builder supplier. Generic
 * code can then create, read and write values through those constants alone. Builder collects
 * values, and build passes them unchanged to the all-fields constructor. clone and toBuilder
 * instead route each value through StructureUtils.clone.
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
 * DeleteNodesItem
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=382")
public class DeleteNodesItem extends AbstractStructure {
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.DeleteNodesItem_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.DeleteNodesItem_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.DeleteNodesItem_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.DeleteNodesItem.asExpandedNodeId();

  /**
   * The specification for the {@link DeleteNodesItem}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Field order here, NodeId then DeleteTargetReferences, matches the order used by toFieldsMap
    // and the all-fields constructor.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.NodeId);
    builder.addField(Fields.DeleteTargetReferences);
    builder.setBinaryEncodeId(UaIds.DeleteNodesItem_DefaultBinary);
    builder.setXmlEncodeId(UaIds.DeleteNodesItem_DefaultXml);
    builder.setJsonEncodeId(UaIds.DeleteNodesItem_DefaultJson);
    builder.setTypeId(UaIds.DeleteNodesItem);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("DeleteNodesItem");
    builder.setJavaClass(DeleteNodesItem.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Lets code that holds only SPECIFICATION obtain an empty builder through the protected
    // constructor.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Runs once at class initialization, so the mapping holds no entry for this class before then.
    InternalUaDataTypeSpecificationMappings.put(DeleteNodesItem.class, SPECIFICATION);
  }

  /**
   * The fields of the DeleteNodesItem.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Within this enum the constant NodeId shares its name with the imported NodeId type;
     * NodeId.class still names the type, since a class literal accepts only a type name.
     */
    NodeId("NodeId", NodeId.class, false, UaIds.NodeId, -1, null, false),
    /**
     * Both constants share every setting but name, Java class and data type id: not optional,
     * value rank -1, no array dimensions and no subtypes.
     */
    DeleteTargetReferences("DeleteTargetReferences", Boolean.class, false, UaIds.Boolean, -1, null, false);

    /**
     * Built in the constructor; all FieldSpecification methods below forward to it.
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

    @Deprecated
    public FieldSpecification getSpecification() {
      // The constant implements FieldSpecification itself, so it is returned as its own
      // specification.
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

  private NodeId f_nodeId;

  /**
   * A boxed Boolean, so the flag has three states: true, false, or null when never set or after
   * clear.
   */
  private Boolean f_deleteTargetReferences;

  /**
   * Default constructor.
   */
  public DeleteNodesItem() {
  }

  /**
   * Constructor with all fields.
   */
  public DeleteNodesItem(NodeId nodeId, Boolean deleteTargetReferences) {
    this.f_nodeId = nodeId;
    this.f_deleteTargetReferences = deleteTargetReferences;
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

  public Boolean getDeleteTargetReferences() {
    return f_deleteTargetReferences;
  }

  /**
   * Sets the value of the deleteTargetReferences field.
   */
  public void setDeleteTargetReferences(Boolean value) {
    f_deleteTargetReferences = value;
  }

  @Override
  public DeleteNodesItem clone() {
    // super.clone carries over the same references; each is then replaced with what
    // StructureUtils.clone returns for it.
    DeleteNodesItem result = (DeleteNodesItem) super.clone();
    result.f_nodeId = (NodeId) StructureUtils.clone(f_nodeId);
    result.f_deleteTargetReferences = (Boolean) StructureUtils.clone(f_deleteTargetReferences);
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
    // An exact class match is required, so a subclass instance is never equal to a plain one,
    // keeping equals symmetric.
    if (getClass() != obj.getClass()) {
      return false;
    }
    DeleteNodesItem other = (DeleteNodesItem) obj;
    {
      // Fields are checked in order, and the first mismatch returns false without looking at the
      // rest.
      if (!StructureUtils.scalarOrArrayEquals(getNodeId(), other.getNodeId())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getDeleteTargetReferences(), other.getDeleteTargetReferences())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, in the same order.
    return StructureUtils.hashCode(getNodeId(), getDeleteTargetReferences());
  }

  @Override
  public void clear() {
    // Clears the superclass state first, then nulls both fields.
    super.clear();
    f_nodeId = null;
    f_deleteTargetReferences = null;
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
    // Insertion order of the LinkedHashMap gives NodeId before DeleteTargetReferences; the
    // returned view rejects put and remove.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.NodeId, getNodeId());
    result.put(Fields.DeleteTargetReferences, getDeleteTargetReferences());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link DeleteNodesItem}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Matching uses enum identity, so only this class's Fields constants succeed; a null field or
    // another structure's NodeId constant throws IllegalArgumentException.
    if (Fields.NodeId.equals(field)) {
      return getNodeId();
    }
    if (Fields.DeleteTargetReferences.equals(field)) {
      return getDeleteTargetReferences();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    // A wrong value type fails at the cast, for example Boolean.TRUE passed for NodeId throws
    // ClassCastException; a null value clears the field.
    if (Fields.NodeId.equals(field)) {
      setNodeId((NodeId) value);
      return;
    }
    if (Fields.DeleteTargetReferences.equals(field)) {
      setDeleteTargetReferences((Boolean) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public DeleteNodesItem.Builder toBuilder() {
    // Each value passes through StructureUtils.clone on its way into the new builder, unlike
    // Builder.build, which copies nothing.
    DeleteNodesItem.Builder builder = builder();
    builder.setNodeId((NodeId) StructureUtils.clone(getNodeId()));
    builder.setDeleteTargetReferences((Boolean) StructureUtils.clone(getDeleteTargetReferences()));
    return builder;
  }

  /**
   * A builder for {@link DeleteNodesItem}.
   */
  public static class Builder extends AbstractStructure.Builder {
    private NodeId f_nodeId;

    private Boolean f_deleteTargetReferences;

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
    public DeleteNodesItem.Builder setNodeId(NodeId value) {
      // Returns this so calls chain, as in
      // builder().setNodeId(id).setDeleteTargetReferences(true).build().
      f_nodeId = value;
      return this;
    }

    public Boolean getDeleteTargetReferences() {
      return f_deleteTargetReferences;
    }

    /**
     * Sets the value of the deleteTargetReferences field.
     */
    public DeleteNodesItem.Builder setDeleteTargetReferences(Boolean value) {
      f_deleteTargetReferences = value;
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
      // Builders compare by their current values only, and never equal a DeleteNodesItem because
      // the classes differ.
      if (getClass() != obj.getClass()) {
        return false;
      }
      DeleteNodesItem.Builder other = (DeleteNodesItem.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getNodeId(), other.getNodeId())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getDeleteTargetReferences(), other.getDeleteTargetReferences())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getNodeId(), getDeleteTargetReferences());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.NodeId.equals(field)) {
        return getNodeId();
      }
      if (Fields.DeleteTargetReferences.equals(field)) {
        return getDeleteTargetReferences();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public DeleteNodesItem.Builder set(FieldSpecification field, Object value) {
      // Same matching and casts as the structure's set, but returns this builder for chaining.
      if (Fields.NodeId.equals(field)) {
        setNodeId((NodeId) value);
        return this;
      }
      if (Fields.DeleteTargetReferences.equals(field)) {
        setDeleteTargetReferences((Boolean) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Returns this builder so it can be refilled right after clearing.
     */
    public DeleteNodesItem.Builder clear() {
      super.clear();
      f_nodeId = null;
      f_deleteTargetReferences = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of DeleteNodesItem.
     */
    public DeleteNodesItem build() {
      // Hands over the builder's current references directly, so every instance built from one
      // builder shares its NodeId object until a setter replaces it.
      return new DeleteNodesItem(
        f_nodeId, f_deleteTargetReferences
      );
    }
  }
}

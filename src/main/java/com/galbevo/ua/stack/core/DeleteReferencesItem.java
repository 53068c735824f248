/*
 * Represents one reference-deletion entry as a mutable structure of five fields, and describes it
 * to generic structure code through a static StructureSpecification. The static initializer builds
 * that specification from the Fields enum, records the encoding ids, the type id and a Builder
 * supplier, and registers it in InternalUaDataTypeSpecificationMappings when the class is first
 * initialized. Generic code reads and writes values by FieldSpecification through get, set and
 * toFieldsMap. Typed code uses the getters and setters. Both paths touch the same five private
 * fields. The nested Builder keeps its own copies of those fields: build() passes them to the
 * all-fields constructor, and toBuilder() fills a builder from an existing item.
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
 * DeleteReferencesItem
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=385")
public class DeleteReferencesItem extends AbstractStructure {
  /**
   * Deprecated shortcut ids, resolved once when the class is initialized. They repeat the encode
   * ids and type id also stored in SPECIFICATION, and they are what the deprecated
   * getBinaryEncodeId, getXmlEncodeId, getJsonEncodeId and getTypeId return.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.DeleteReferencesItem_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.DeleteReferencesItem_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.DeleteReferencesItem_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.DeleteReferencesItem.asExpandedNodeId();

  /**
   * The specification for the {@link DeleteReferencesItem}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Fields are added in the same order as the Fields constants, the constructor parameters and
    // toFieldsMap. This keeps the structure's declared field order the same wherever it is read.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.SourceNodeId);
    builder.addField(Fields.ReferenceTypeId);
    builder.addField(Fields.IsForward);
    builder.addField(Fields.TargetNodeId);
    builder.addField(Fields.DeleteBidirectional);
    builder.setBinaryEncodeId(UaIds.DeleteReferencesItem_DefaultBinary);
    builder.setXmlEncodeId(UaIds.DeleteReferencesItem_DefaultXml);
    builder.setJsonEncodeId(UaIds.DeleteReferencesItem_DefaultJson);
    builder.setTypeId(UaIds.DeleteReferencesItem);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("DeleteReferencesItem");
    builder.setJavaClass(DeleteReferencesItem.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // The supplier lets code that holds only SPECIFICATION create an empty Builder. It can refer
    // to the protected Builder constructor because the reference sits inside the enclosing class.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // SPECIFICATION must be assigned before it is registered. The registration runs during class
    // initialization, so the mapping only knows this class once DeleteReferencesItem has been
    // loaded and initialized.
    InternalUaDataTypeSpecificationMappings.put(DeleteReferencesItem.class, SPECIFICATION);
  }

  /**
   * The fields of the DeleteReferencesItem.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Every field here is declared required, with value rank -1, no array dimensions and subtypes
     * disallowed. Only the Java class and data type id vary. TargetNodeId is the one field that
     * takes an ExpandedNodeId instead of a NodeId.
     */
    SourceNodeId("SourceNodeId", NodeId.class, false, UaIds.NodeId, -1, null, false),
    ReferenceTypeId("ReferenceTypeId", NodeId.class, false, UaIds.NodeId, -1, null, false),
    IsForward("IsForward", Boolean.class, false, UaIds.Boolean, -1, null, false),
    TargetNodeId("TargetNodeId", ExpandedNodeId.class, false, UaIds.ExpandedNodeId, -1, null, false),
    DeleteBidirectional("DeleteBidirectional", Boolean.class, false, UaIds.Boolean, -1, null, false);

    /**
     * Every FieldSpecification method forwards to this delegate. Each enum constant therefore acts
     * as a field specification while keeping enum identity, which get and set rely on when they
     * match fields.
     */
    private final FieldSpecification delegate;

    /**
     * Description and maximum string length are never set here, so getDescription and
     * getMaxStringLength report whatever FieldSpecification.builder() leaves as defaults.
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
      // The constant already is the FieldSpecification, so the deprecated accessor returns the
      // constant itself.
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
   * Each field starts null and stays null until a constructor or setter assigns it. Nothing in
   * this class checks that the fields declared required are filled.
   */
  private NodeId f_sourceNodeId;

  private NodeId f_referenceTypeId;

  private Boolean f_isForward;

  private ExpandedNodeId f_targetNodeId;

  private Boolean f_deleteBidirectional;

  /**
   * Default constructor.
   */
  public DeleteReferencesItem() {
  }

  /**
   * Constructor with all fields.
   */
  public DeleteReferencesItem(NodeId sourceNodeId, NodeId referenceTypeId, Boolean isForward, ExpandedNodeId targetNodeId, Boolean deleteBidirectional) {
    // Stores the given references as they are, with no null checks or copies. A null argument
    // leaves that field null.
    this.f_sourceNodeId = sourceNodeId;
    this.f_referenceTypeId = referenceTypeId;
    this.f_isForward = isForward;
    this.f_targetNodeId = targetNodeId;
    this.f_deleteBidirectional = deleteBidirectional;
  }

  public NodeId getSourceNodeId() {
    return f_sourceNodeId;
  }

  /**
   * Sets the value of the sourceNodeId field.
   */
  public void setSourceNodeId(NodeId value) {
    f_sourceNodeId = value;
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

  public ExpandedNodeId getTargetNodeId() {
    return f_targetNodeId;
  }

  /**
   * Sets the value of the targetNodeId field.
   */
  public void setTargetNodeId(ExpandedNodeId value) {
    f_targetNodeId = value;
  }

  public Boolean getDeleteBidirectional() {
    return f_deleteBidirectional;
  }

  /**
   * Sets the value of the deleteBidirectional field.
   */
  public void setDeleteBidirectional(Boolean value) {
    f_deleteBidirectional = value;
  }

  @Override
  public DeleteReferencesItem clone() {
    // super.clone() copies the field references. Each field is then reassigned to
    // StructureUtils.clone of the original value, and the casts restore the declared field types.
    DeleteReferencesItem result = (DeleteReferencesItem) super.clone();
    result.f_sourceNodeId = (NodeId) StructureUtils.clone(f_sourceNodeId);
    result.f_referenceTypeId = (NodeId) StructureUtils.clone(f_referenceTypeId);
    result.f_isForward = (Boolean) StructureUtils.clone(f_isForward);
    result.f_targetNodeId = (ExpandedNodeId) StructureUtils.clone(f_targetNodeId);
    result.f_deleteBidirectional = (Boolean) StructureUtils.clone(f_deleteBidirectional);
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
    // The getClass() comparison, unlike instanceof, means a subclass instance never equals a
    // DeleteReferencesItem, even when every field matches.
    if (getClass() != obj.getClass()) {
      return false;
    }
    DeleteReferencesItem other = (DeleteReferencesItem) obj;
    {
      // Fields are compared in declaration order, and the first mismatch returns false. Every
      // field, including the scalar ones, goes through StructureUtils.scalarOrArrayEquals.
      if (!StructureUtils.scalarOrArrayEquals(getSourceNodeId(), other.getSourceNodeId())) {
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
      if (!StructureUtils.scalarOrArrayEquals(getTargetNodeId(), other.getTargetNodeId())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getDeleteBidirectional(), other.getDeleteBidirectional())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same five getter values that equals compares, in the same order.
    return StructureUtils.hashCode(getSourceNodeId(), getReferenceTypeId(), getIsForward(), getTargetNodeId(), getDeleteBidirectional());
  }

  @Override
  public void clear() {
    // The superclass state is cleared first, and then all five fields go back to null.
    super.clear();
    f_sourceNodeId = null;
    f_referenceTypeId = null;
    f_isForward = null;
    f_targetNodeId = null;
    f_deleteBidirectional = null;
  }

  @Deprecated
  @Override
  public ExpandedNodeId getBinaryEncodeId() {
    // Returns the deprecated BINARY constant instead of reading SPECIFICATION. Both are built from
    // UaIds.DeleteReferencesItem_DefaultBinary.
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
    // LinkedHashMap keeps insertion order, so iteration follows the declared field order, and null
    // values stay as entries. The unmodifiable wrapper means callers must use set to change the
    // item.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.SourceNodeId, getSourceNodeId());
    result.put(Fields.ReferenceTypeId, getReferenceTypeId());
    result.put(Fields.IsForward, getIsForward());
    result.put(Fields.TargetNodeId, getTargetNodeId());
    result.put(Fields.DeleteBidirectional, getDeleteBidirectional());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link DeleteReferencesItem}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Enum constants compare by identity, so only this class's own Fields constants match. Any
    // other FieldSpecification, even one with the same name, falls through to the exception. For
    // example, get(null) throws IllegalArgumentException with the message "Unknown field: null".
    if (Fields.SourceNodeId.equals(field)) {
      return getSourceNodeId();
    }
    if (Fields.ReferenceTypeId.equals(field)) {
      return getReferenceTypeId();
    }
    if (Fields.IsForward.equals(field)) {
      return getIsForward();
    }
    if (Fields.TargetNodeId.equals(field)) {
      return getTargetNodeId();
    }
    if (Fields.DeleteBidirectional.equals(field)) {
      return getDeleteBidirectional();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    // A value of the wrong type for the matched field fails its cast with ClassCastException
    // before the field changes. A null value passes every cast and sets that field to null.
    if (Fields.SourceNodeId.equals(field)) {
      setSourceNodeId((NodeId) value);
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
    if (Fields.TargetNodeId.equals(field)) {
      setTargetNodeId((ExpandedNodeId) value);
      return;
    }
    if (Fields.DeleteBidirectional.equals(field)) {
      setDeleteBidirectional((Boolean) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public DeleteReferencesItem.Builder toBuilder() {
    // Starts from a new Builder and fills it with StructureUtils.clone of each current value, the
    // same treatment clone() uses. The builder's fields are separate variables, so later setter
    // calls on the builder or on this item do not affect the other.
    DeleteReferencesItem.Builder builder = builder();
    builder.setSourceNodeId((NodeId) StructureUtils.clone(getSourceNodeId()));
    builder.setReferenceTypeId((NodeId) StructureUtils.clone(getReferenceTypeId()));
    builder.setIsForward((Boolean) StructureUtils.clone(getIsForward()));
    builder.setTargetNodeId((ExpandedNodeId) StructureUtils.clone(getTargetNodeId()));
    builder.setDeleteBidirectional((Boolean) StructureUtils.clone(getDeleteBidirectional()));
    return builder;
  }

  /**
   * A builder for {@link DeleteReferencesItem}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * These mirror the item's fields and start null. An untouched builder therefore builds an item
     * whose five fields are all null.
     */
    private NodeId f_sourceNodeId;

    private NodeId f_referenceTypeId;

    private Boolean f_isForward;

    private ExpandedNodeId f_targetNodeId;

    private Boolean f_deleteBidirectional;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public NodeId getSourceNodeId() {
      return f_sourceNodeId;
    }

    /**
     * Sets the value of the sourceNodeId field.
     */
    public DeleteReferencesItem.Builder setSourceNodeId(NodeId value) {
      // Each builder setter returns this so calls can be chained, for example
      // builder().setSourceNodeId(a).setIsForward(true).build().
      f_sourceNodeId = value;
      return this;
    }

    public NodeId getReferenceTypeId() {
      return f_referenceTypeId;
    }

    /**
     * Sets the value of the referenceTypeId field.
     */
    public DeleteReferencesItem.Builder setReferenceTypeId(NodeId value) {
      f_referenceTypeId = value;
      return this;
    }

    public Boolean getIsForward() {
      return f_isForward;
    }

    /**
     * Sets the value of the isForward field.
     */
    public DeleteReferencesItem.Builder setIsForward(Boolean value) {
      f_isForward = value;
      return this;
    }

    public ExpandedNodeId getTargetNodeId() {
      return f_targetNodeId;
    }

    /**
     * Sets the value of the targetNodeId field.
     */
    public DeleteReferencesItem.Builder setTargetNodeId(ExpandedNodeId value) {
      f_targetNodeId = value;
      return this;
    }

    public Boolean getDeleteBidirectional() {
      return f_deleteBidirectional;
    }

    /**
     * Sets the value of the deleteBidirectional field.
     */
    public DeleteReferencesItem.Builder setDeleteBidirectional(Boolean value) {
      f_deleteBidirectional = value;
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
      // As in the item, builders of different classes never compare equal. Two builders holding
      // equal values in all five fields do compare equal.
      if (getClass() != obj.getClass()) {
        return false;
      }
      DeleteReferencesItem.Builder other = (DeleteReferencesItem.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getSourceNodeId(), other.getSourceNodeId())) {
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
        if (!StructureUtils.scalarOrArrayEquals(getTargetNodeId(), other.getTargetNodeId())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getDeleteBidirectional(), other.getDeleteBidirectional())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getSourceNodeId(), getReferenceTypeId(), getIsForward(), getTargetNodeId(), getDeleteBidirectional());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.SourceNodeId.equals(field)) {
        return getSourceNodeId();
      }
      if (Fields.ReferenceTypeId.equals(field)) {
        return getReferenceTypeId();
      }
      if (Fields.IsForward.equals(field)) {
        return getIsForward();
      }
      if (Fields.TargetNodeId.equals(field)) {
        return getTargetNodeId();
      }
      if (Fields.DeleteBidirectional.equals(field)) {
        return getDeleteBidirectional();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public DeleteReferencesItem.Builder set(FieldSpecification field, Object value) {
      // Matches fields the same way as the item's set, but returns this for chaining. A null or
      // foreign field throws IllegalArgumentException.
      if (Fields.SourceNodeId.equals(field)) {
        setSourceNodeId((NodeId) value);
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
      if (Fields.TargetNodeId.equals(field)) {
        setTargetNodeId((ExpandedNodeId) value);
        return this;
      }
      if (Fields.DeleteBidirectional.equals(field)) {
        setDeleteBidirectional((Boolean) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public DeleteReferencesItem.Builder clear() {
      // Calls super.clear() before nulling the five fields. It returns this, so a builder can be
      // reset and refilled in one chain.
      super.clear();
      f_sourceNodeId = null;
      f_referenceTypeId = null;
      f_isForward = null;
      f_targetNodeId = null;
      f_deleteBidirectional = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      // Returns the outer class's SPECIFICATION, so a builder and the items it builds report the
      // same specification.
      return SPECIFICATION;
    }

    /**
     * Build a new instance of DeleteReferencesItem.
     */
    public DeleteReferencesItem build() {
      // Each call creates a new item from the current builder values without copying them.
      // Building twice from one builder yields two items that share the same field objects.
      return new DeleteReferencesItem(
        f_sourceNodeId, f_referenceTypeId, f_isForward, f_targetNodeId, f_deleteBidirectional
      );
    }
  }
}

/*
 * Carries the six values that describe one reference to add: a source node id, a reference type
 * id, a direction flag, a target server URI, an expanded target node id and a target node class. A
 * static block assembles a StructureSpecification from the Fields constants in that order and
 * registers it for the class during initialisation. Code that works field by field goes through
 * get, set and toFieldsMap with Fields constants as keys, while typed code uses the getters and
 * setters. The nested Builder holds the same six slots; toBuilder fills one from an object and
 * build turns it back into a new object.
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
 * AddReferencesItem
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=379")
public class AddReferencesItem extends AbstractStructure {
  /**
   * Each deprecated constant converts a UaIds entry once at class load. The static block hands the
   * same entries to the specification, so getBinaryEncodeId and the other deprecated getters agree
   * with specification().
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.AddReferencesItem_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.AddReferencesItem_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.AddReferencesItem_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.AddReferencesItem.asExpandedNodeId();

  /**
   * The specification for the {@link AddReferencesItem}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    StructureSpecification.Builder builder = StructureSpecification.builder();
    // The six addField calls fix the field order. toFieldsMap, equals, hashCode, get and set all
    // follow the same sequence, so a new field needs an entry in each of those places.
    builder.addField(Fields.SourceNodeId);
    builder.addField(Fields.ReferenceTypeId);
    builder.addField(Fields.IsForward);
    builder.addField(Fields.TargetServerUri);
    builder.addField(Fields.TargetNodeId);
    builder.addField(Fields.TargetNodeClass);
    builder.setBinaryEncodeId(UaIds.AddReferencesItem_DefaultBinary);
    builder.setXmlEncodeId(UaIds.AddReferencesItem_DefaultXml);
    builder.setJsonEncodeId(UaIds.AddReferencesItem_DefaultJson);
    builder.setTypeId(UaIds.AddReferencesItem);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("AddReferencesItem");
    builder.setJavaClass(AddReferencesItem.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Builder::new reaches the protected constructor because this is the enclosing class, and the
    // specification keeps it as a factory for empty builders.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Registration happens once per class initialisation and after SPECIFICATION is assigned, so
    // the mapping holds the same object that specification() returns.
    InternalUaDataTypeSpecificationMappings.put(AddReferencesItem.class, SPECIFICATION);
  }

  /**
   * The fields of the AddReferencesItem.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * All six fields are required scalars with value rank -1 and null array dimensions.
     * TargetNodeId alone uses ExpandedNodeId, where the other two ids use NodeId.
     */
    SourceNodeId("SourceNodeId", NodeId.class, false, UaIds.NodeId, -1, null, false),
    ReferenceTypeId("ReferenceTypeId", NodeId.class, false, UaIds.NodeId, -1, null, false),
    /**
     * IsForward is a boxed Boolean, so the field has three states: TRUE, FALSE, or null when it
     * was never set.
     */
    IsForward("IsForward", Boolean.class, false, UaIds.Boolean, -1, null, false),
    TargetServerUri("TargetServerUri", String.class, false, UaIds.String, -1, null, false),
    TargetNodeId("TargetNodeId", ExpandedNodeId.class, false, UaIds.ExpandedNodeId, -1, null, false),
    TargetNodeClass("TargetNodeClass", NodeClass.class, false, UaIds.NodeClass, -1, null, false);

    /**
     * Created in the constructor from its seven arguments, and every interface method below
     * forwards to it.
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
      // Returns the constant itself, which is the object get and set test against; the delegate
      // would not match there.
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
   * All six slots start null and accept null through the constructor, the setters and set.
   */
  private NodeId f_sourceNodeId;

  private NodeId f_referenceTypeId;

  private Boolean f_isForward;

  private String f_targetServerUri;

  private ExpandedNodeId f_targetNodeId;

  private NodeClass f_targetNodeClass;

  /**
   * Default constructor.
   */
  public AddReferencesItem() {
  }

  /**
   * Constructor with all fields.
   */
  public AddReferencesItem(NodeId sourceNodeId, NodeId referenceTypeId, Boolean isForward, String targetServerUri, ExpandedNodeId targetNodeId, NodeClass targetNodeClass) {
    // Each argument is stored as the reference passed in, with no copy or check.
    this.f_sourceNodeId = sourceNodeId;
    this.f_referenceTypeId = referenceTypeId;
    this.f_isForward = isForward;
    this.f_targetServerUri = targetServerUri;
    this.f_targetNodeId = targetNodeId;
    this.f_targetNodeClass = targetNodeClass;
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
    // Accepts TRUE, FALSE or null, and nothing compares it with the other fields.
    f_isForward = value;
  }

  public String getTargetServerUri() {
    return f_targetServerUri;
  }

  /**
   * Sets the value of the targetServerUri field.
   */
  public void setTargetServerUri(String value) {
    f_targetServerUri = value;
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

  public NodeClass getTargetNodeClass() {
    return f_targetNodeClass;
  }

  /**
   * Sets the value of the targetNodeClass field.
   */
  public void setTargetNodeClass(NodeClass value) {
    f_targetNodeClass = value;
  }

  @Override
  public AddReferencesItem clone() {
    // super.clone() yields the new object, and its six fields are then reassigned one by one from
    // StructureUtils.clone, including the String and Boolean values.
    AddReferencesItem result = (AddReferencesItem) super.clone();
    result.f_sourceNodeId = (NodeId) StructureUtils.clone(f_sourceNodeId);
    result.f_referenceTypeId = (NodeId) StructureUtils.clone(f_referenceTypeId);
    result.f_isForward = (Boolean) StructureUtils.clone(f_isForward);
    result.f_targetServerUri = (String) StructureUtils.clone(f_targetServerUri);
    result.f_targetNodeId = (ExpandedNodeId) StructureUtils.clone(f_targetNodeId);
    result.f_targetNodeClass = (NodeClass) StructureUtils.clone(f_targetNodeClass);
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
    // Requires exactly the same class, so subclass instances are never equal to this one.
    if (getClass() != obj.getClass()) {
      return false;
    }
    AddReferencesItem other = (AddReferencesItem) obj;
    {
      // Six checks run in field order and stop at the first difference.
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
      if (!StructureUtils.scalarOrArrayEquals(getTargetServerUri(), other.getTargetServerUri())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getTargetNodeId(), other.getTargetNodeId())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getTargetNodeClass(), other.getTargetNodeClass())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same six fields, in declaration order, that equals compares.
    return StructureUtils.hashCode(getSourceNodeId(), getReferenceTypeId(), getIsForward(), getTargetServerUri(), getTargetNodeId(), getTargetNodeClass());
  }

  @Override
  public void clear() {
    // Clears the parent's state before resetting each of the six fields to null.
    super.clear();
    f_sourceNodeId = null;
    f_referenceTypeId = null;
    f_isForward = null;
    f_targetServerUri = null;
    f_targetNodeId = null;
    f_targetNodeClass = null;
  }

  /**
   * Returns the constant built from UaIds at class load, which is the same entry the specification
   * received as its binary encoding id.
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
    // Built from the same UaIds entry that the static block passes to setTypeId.
    return ID;
  }

  @Override
  public Map<FieldSpecification, Object> toFieldsMap() {
    // Insertion order puts SourceNodeId first and TargetNodeClass sixth. Unset fields appear with
    // null values, and the returned view rejects changes with UnsupportedOperationException.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.SourceNodeId, getSourceNodeId());
    result.put(Fields.ReferenceTypeId, getReferenceTypeId());
    result.put(Fields.IsForward, getIsForward());
    result.put(Fields.TargetServerUri, getTargetServerUri());
    result.put(Fields.TargetNodeId, getTargetNodeId());
    result.put(Fields.TargetNodeClass, getTargetNodeClass());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    // Returns the one shared specification built by the static block, so every instance reports
    // the same object.
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link AddReferencesItem}.
   */
  public static Builder builder() {
    // Each call gives a separate builder with all six slots null.
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Checks run from top to bottom, so a lookup of TargetNodeClass makes six comparisons before
    // it returns. Enum equals is identity, so a FieldSpecification that is not one of these
    // constants, even one with the same name, reaches the exception.
    if (Fields.SourceNodeId.equals(field)) {
      return getSourceNodeId();
    }
    if (Fields.ReferenceTypeId.equals(field)) {
      return getReferenceTypeId();
    }
    if (Fields.IsForward.equals(field)) {
      return getIsForward();
    }
    if (Fields.TargetServerUri.equals(field)) {
      return getTargetServerUri();
    }
    if (Fields.TargetNodeId.equals(field)) {
      return getTargetNodeId();
    }
    if (Fields.TargetNodeClass.equals(field)) {
      return getTargetNodeClass();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.SourceNodeId.equals(field)) {
      setSourceNodeId((NodeId) value);
      return;
    }
    if (Fields.ReferenceTypeId.equals(field)) {
      setReferenceTypeId((NodeId) value);
      return;
    }
    if (Fields.IsForward.equals(field)) {
      // For example, set(Fields.IsForward, "true") throws ClassCastException at this cast because
      // a String is not a Boolean; passing null instead stores null.
      setIsForward((Boolean) value);
      return;
    }
    if (Fields.TargetServerUri.equals(field)) {
      setTargetServerUri((String) value);
      return;
    }
    if (Fields.TargetNodeId.equals(field)) {
      setTargetNodeId((ExpandedNodeId) value);
      return;
    }
    if (Fields.TargetNodeClass.equals(field)) {
      setTargetNodeClass((NodeClass) value);
      return;
    }
    // Reached for null or for any field outside this enum, and no slot has been changed at that
    // point.
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public AddReferencesItem.Builder toBuilder() {
    // Starts from an empty builder and passes each getter value through StructureUtils.clone.
    // Setters on the returned builder change only the builder's slots, never this object.
    AddReferencesItem.Builder builder = builder();
    builder.setSourceNodeId((NodeId) StructureUtils.clone(getSourceNodeId()));
    builder.setReferenceTypeId((NodeId) StructureUtils.clone(getReferenceTypeId()));
    builder.setIsForward((Boolean) StructureUtils.clone(getIsForward()));
    builder.setTargetServerUri((String) StructureUtils.clone(getTargetServerUri()));
    builder.setTargetNodeId((ExpandedNodeId) StructureUtils.clone(getTargetNodeId()));
    builder.setTargetNodeClass((NodeClass) StructureUtils.clone(getTargetNodeClass()));
    return builder;
  }

  /**
   * A builder for {@link AddReferencesItem}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * These slots are independent of any AddReferencesItem and begin null.
     */
    private NodeId f_sourceNodeId;

    private NodeId f_referenceTypeId;

    private Boolean f_isForward;

    private String f_targetServerUri;

    private ExpandedNodeId f_targetNodeId;

    private NodeClass f_targetNodeClass;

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
    public AddReferencesItem.Builder setSourceNodeId(NodeId value) {
      f_sourceNodeId = value;
      return this;
    }

    public NodeId getReferenceTypeId() {
      return f_referenceTypeId;
    }

    /**
     * Sets the value of the referenceTypeId field.
     */
    public AddReferencesItem.Builder setReferenceTypeId(NodeId value) {
      f_referenceTypeId = value;
      return this;
    }

    public Boolean getIsForward() {
      return f_isForward;
    }

    /**
     * Sets the value of the isForward field.
     */
    public AddReferencesItem.Builder setIsForward(Boolean value) {
      f_isForward = value;
      return this;
    }

    public String getTargetServerUri() {
      return f_targetServerUri;
    }

    /**
     * Sets the value of the targetServerUri field.
     */
    public AddReferencesItem.Builder setTargetServerUri(String value) {
      f_targetServerUri = value;
      return this;
    }

    public ExpandedNodeId getTargetNodeId() {
      return f_targetNodeId;
    }

    /**
     * Sets the value of the targetNodeId field.
     */
    public AddReferencesItem.Builder setTargetNodeId(ExpandedNodeId value) {
      f_targetNodeId = value;
      return this;
    }

    public NodeClass getTargetNodeClass() {
      return f_targetNodeClass;
    }

    /**
     * Sets the value of the targetNodeClass field.
     */
    public AddReferencesItem.Builder setTargetNodeClass(NodeClass value) {
      f_targetNodeClass = value;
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
      // Applies the same exact-class rule and field-by-field check as the structure's equals, but
      // to the builder's current slots.
      if (getClass() != obj.getClass()) {
        return false;
      }
      AddReferencesItem.Builder other = (AddReferencesItem.Builder) obj;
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
        if (!StructureUtils.scalarOrArrayEquals(getTargetServerUri(), other.getTargetServerUri())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getTargetNodeId(), other.getTargetNodeId())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getTargetNodeClass(), other.getTargetNodeClass())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Uses the same six values, in the same order, as the structure's hashCode.
      return StructureUtils.hashCode(getSourceNodeId(), getReferenceTypeId(), getIsForward(), getTargetServerUri(), getTargetNodeId(), getTargetNodeClass());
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
      if (Fields.TargetServerUri.equals(field)) {
        return getTargetServerUri();
      }
      if (Fields.TargetNodeId.equals(field)) {
        return getTargetNodeId();
      }
      if (Fields.TargetNodeClass.equals(field)) {
        return getTargetNodeClass();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public AddReferencesItem.Builder set(FieldSpecification field, Object value) {
      // Uses the same identity-based dispatch as the structure's set, but each branch returns this
      // so calls can be chained.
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
      if (Fields.TargetServerUri.equals(field)) {
        setTargetServerUri((String) value);
        return this;
      }
      if (Fields.TargetNodeId.equals(field)) {
        setTargetNodeId((ExpandedNodeId) value);
        return this;
      }
      if (Fields.TargetNodeClass.equals(field)) {
        setTargetNodeClass((NodeClass) value);
        return this;
      }
      // Thrown for an unknown field before any slot is touched, so the builder keeps its earlier
      // values.
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Returns this so a new chain can start from an emptied builder.
     */
    public AddReferencesItem.Builder clear() {
      super.clear();
      f_sourceNodeId = null;
      f_referenceTypeId = null;
      f_isForward = null;
      f_targetServerUri = null;
      f_targetNodeId = null;
      f_targetNodeClass = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      // The builder and the structure report the same shared specification.
      return SPECIFICATION;
    }

    /**
     * Build a new instance of AddReferencesItem.
     */
    public AddReferencesItem build() {
      // No slot is checked, so unset values arrive as null. Every build passes the same
      // references, so two objects built from one builder share field values.
      return new AddReferencesItem(
        f_sourceNodeId, f_referenceTypeId, f_isForward, f_targetServerUri, f_targetNodeId, f_targetNodeClass
      );
    }
  }
}

/*
 * Holds one item of a request to add a node as a mutable structure with seven fields: parent node
 * id, reference type id, requested new node id, browse name, node class, node attributes and type
 * definition. A static block builds a single StructureSpecification from the Fields enum and
 * registers it against the class, and both instances and builders return it from specification().
 * Instances are filled through the all-fields constructor, the typed setters, the generic
 * set(field, value), or a Builder whose build() calls that constructor. equals, hashCode, clone,
 * toFieldsMap and toBuilder all cover the seven fields in one fixed order.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.ExtensionObject;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * AddNodesItem
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=376")
public class AddNodesItem extends AbstractStructure {
  /**
   * Derived from the same UaIds constants the static block hands to the specification, so these
   * ids and the ones SPECIFICATION records agree; the deprecated getters return them unchanged.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.AddNodesItem_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.AddNodesItem_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.AddNodesItem_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.AddNodesItem.asExpandedNodeId();

  /**
   * The specification for the {@link AddNodesItem}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Executes once during class initialisation, so SPECIFICATION is complete before any instance,
    // builder or lookup can reach it.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    // The seven addField calls set the field order the specification records. The all-fields
    // constructor, equals, hashCode, toFieldsMap, get, set and toBuilder follow that order, so a
    // new field must be inserted at the matching position in each.
    builder.addField(Fields.ParentNodeId);
    builder.addField(Fields.ReferenceTypeId);
    builder.addField(Fields.RequestedNewNodeId);
    builder.addField(Fields.BrowseName);
    builder.addField(Fields.NodeClass);
    builder.addField(Fields.NodeAttributes);
    builder.addField(Fields.TypeDefinition);
    builder.setBinaryEncodeId(UaIds.AddNodesItem_DefaultBinary);
    builder.setXmlEncodeId(UaIds.AddNodesItem_DefaultXml);
    builder.setJsonEncodeId(UaIds.AddNodesItem_DefaultJson);
    builder.setTypeId(UaIds.AddNodesItem);
    // Structure is the only supertype id recorded, and the structure type is NORMAL.
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("AddNodesItem");
    builder.setJavaClass(AddNodesItem.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Gives holders of the specification a way to create an empty Builder; the protected
    // constructor is reachable here because the reference sits inside this class.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Registers the class against its specification when the class is initialised, so the mapping
    // is present only after this class has been loaded.
    InternalUaDataTypeSpecificationMappings.put(AddNodesItem.class, SPECIFICATION);
  }

  /**
   * The fields of the AddNodesItem.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Each constant passes name, Java class, optional flag, data type id, value rank, array
     * dimensions and allow-subtypes flag. All seven are required scalars: value rank -1, no array
     * dimensions and no subtypes allowed.
     */
    ParentNodeId("ParentNodeId", ExpandedNodeId.class, false, UaIds.ExpandedNodeId, -1, null, false),
    ReferenceTypeId("ReferenceTypeId", NodeId.class, false, UaIds.NodeId, -1, null, false),
    RequestedNewNodeId("RequestedNewNodeId", ExpandedNodeId.class, false, UaIds.ExpandedNodeId, -1, null, false),
    BrowseName("BrowseName", QualifiedName.class, false, UaIds.QualifiedName, -1, null, false),
    NodeClass("NodeClass", NodeClass.class, false, UaIds.NodeClass, -1, null, false),
    /**
     * The Java side holds an ExtensionObject while the declared data type id is Structure, so the
     * field's content is carried inside that wrapper rather than as a concrete Java type.
     */
    NodeAttributes("NodeAttributes", ExtensionObject.class, false, UaIds.Structure, -1, null, false),
    TypeDefinition("TypeDefinition", ExpandedNodeId.class, false, UaIds.ExpandedNodeId, -1, null, false);

    /**
     * Built once per constant in the constructor; the overridden getters below do nothing but
     * forward to it, which lets the enum constant serve directly as a FieldSpecification.
     */
    private final FieldSpecification delegate;

    /**
     * Called during enum initialisation. Description and maximum string length are not set, so
     * getDescription and getMaxStringLength report the builder's defaults.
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
      // Hands back the constant itself, which already implements FieldSpecification, not the
      // internal delegate.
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
   * All seven fields begin as null under the default constructor and remain null until assigned;
   * the class supplies no default values.
   */
  private ExpandedNodeId f_parentNodeId;

  private NodeId f_referenceTypeId;

  private ExpandedNodeId f_requestedNewNodeId;

  private QualifiedName f_browseName;

  private NodeClass f_nodeClass;

  /**
   * Typed as ExtensionObject to match the NodeAttributes field specification above.
   */
  private ExtensionObject f_nodeAttributes;

  private ExpandedNodeId f_typeDefinition;

  /**
   * Default constructor.
   */
  public AddNodesItem() {
  }

  /**
   * Constructor with all fields.
   */
  public AddNodesItem(ExpandedNodeId parentNodeId, NodeId referenceTypeId, ExpandedNodeId requestedNewNodeId, QualifiedName browseName, NodeClass nodeClass, ExtensionObject nodeAttributes, ExpandedNodeId typeDefinition) {
    // Keeps each argument reference as given, with no copying and no null checks, so any value may
    // be null and mutable arguments stay shared with the caller.
    this.f_parentNodeId = parentNodeId;
    this.f_referenceTypeId = referenceTypeId;
    this.f_requestedNewNodeId = requestedNewNodeId;
    this.f_browseName = browseName;
    this.f_nodeClass = nodeClass;
    this.f_nodeAttributes = nodeAttributes;
    this.f_typeDefinition = typeDefinition;
  }

  public ExpandedNodeId getParentNodeId() {
    return f_parentNodeId;
  }

  /**
   * Sets the value of the parentNodeId field.
   */
  public void setParentNodeId(ExpandedNodeId value) {
    f_parentNodeId = value;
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

  public ExpandedNodeId getRequestedNewNodeId() {
    return f_requestedNewNodeId;
  }

  /**
   * Sets the value of the requestedNewNodeId field.
   */
  public void setRequestedNewNodeId(ExpandedNodeId value) {
    f_requestedNewNodeId = value;
  }

  public QualifiedName getBrowseName() {
    return f_browseName;
  }

  /**
   * Sets the value of the browseName field.
   */
  public void setBrowseName(QualifiedName value) {
    f_browseName = value;
  }

  public NodeClass getNodeClass() {
    return f_nodeClass;
  }

  /**
   * Sets the value of the nodeClass field.
   */
  public void setNodeClass(NodeClass value) {
    // Assigns directly without validation; null is accepted and clears the field.
    f_nodeClass = value;
  }

  public ExtensionObject getNodeAttributes() {
    return f_nodeAttributes;
  }

  /**
   * Sets the value of the nodeAttributes field.
   */
  public void setNodeAttributes(ExtensionObject value) {
    f_nodeAttributes = value;
  }

  public ExpandedNodeId getTypeDefinition() {
    return f_typeDefinition;
  }

  /**
   * Sets the value of the typeDefinition field.
   */
  public void setTypeDefinition(ExpandedNodeId value) {
    f_typeDefinition = value;
  }

  @Override
  public AddNodesItem clone() {
    // super.clone produces a copy whose fields point at the same objects, so every field is then
    // reassigned to the result of StructureUtils.clone, including nodeClass and the
    // ExtensionObject.
    AddNodesItem result = (AddNodesItem) super.clone();
    result.f_parentNodeId = (ExpandedNodeId) StructureUtils.clone(f_parentNodeId);
    result.f_referenceTypeId = (NodeId) StructureUtils.clone(f_referenceTypeId);
    result.f_requestedNewNodeId = (ExpandedNodeId) StructureUtils.clone(f_requestedNewNodeId);
    result.f_browseName = (QualifiedName) StructureUtils.clone(f_browseName);
    result.f_nodeClass = (NodeClass) StructureUtils.clone(f_nodeClass);
    result.f_nodeAttributes = (ExtensionObject) StructureUtils.clone(f_nodeAttributes);
    result.f_typeDefinition = (ExpandedNodeId) StructureUtils.clone(f_typeDefinition);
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
    // Requires identical runtime classes, so a subclass instance is never equal to an instance of
    // this class, whatever its field values.
    if (getClass() != obj.getClass()) {
      return false;
    }
    AddNodesItem other = (AddNodesItem) obj;
    {
      // The seven fields are compared in declaration order and the first difference returns false;
      // a pair of nulls in the same field compare as equal only if
      // StructureUtils.scalarOrArrayEquals treats them so.
      if (!StructureUtils.scalarOrArrayEquals(getParentNodeId(), other.getParentNodeId())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getReferenceTypeId(), other.getReferenceTypeId())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getRequestedNewNodeId(), other.getRequestedNewNodeId())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getBrowseName(), other.getBrowseName())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getNodeClass(), other.getNodeClass())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getNodeAttributes(), other.getNodeAttributes())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getTypeDefinition(), other.getTypeDefinition())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines exactly the seven values that equals compares, which keeps equal items on the same
    // hash.
    return StructureUtils.hashCode(getParentNodeId(), getReferenceTypeId(), getRequestedNewNodeId(), getBrowseName(), getNodeClass(), getNodeAttributes(), getTypeDefinition());
  }

  @Override
  public void clear() {
    // Clears superclass state first, then nulls each of the seven fields, matching the state the
    // default constructor leaves.
    super.clear();
    f_parentNodeId = null;
    f_referenceTypeId = null;
    f_requestedNewNodeId = null;
    f_browseName = null;
    f_nodeClass = null;
    f_nodeAttributes = null;
    f_typeDefinition = null;
  }

  @Deprecated
  @Override
  public ExpandedNodeId getBinaryEncodeId() {
    // Returns the class constant, built from the same id the specification records as its binary
    // encode id.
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
    // Insertion order in a LinkedHashMap equals Fields declaration order, so iteration yields
    // ParentNodeId first and TypeDefinition last; null fields appear as entries with null values.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.ParentNodeId, getParentNodeId());
    result.put(Fields.ReferenceTypeId, getReferenceTypeId());
    result.put(Fields.RequestedNewNodeId, getRequestedNewNodeId());
    result.put(Fields.BrowseName, getBrowseName());
    result.put(Fields.NodeClass, getNodeClass());
    result.put(Fields.NodeAttributes, getNodeAttributes());
    result.put(Fields.TypeDefinition, getTypeDefinition());
    // The view rejects changes, but the values are the current field objects themselves, not
    // copies.
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link AddNodesItem}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Enum equality is identity, so only this class's own Fields constants match; a constant from
    // another structure's Fields enum with the same name, for example a BrowseName field declared
    // elsewhere, falls through to the exception.
    if (Fields.ParentNodeId.equals(field)) {
      return getParentNodeId();
    }
    if (Fields.ReferenceTypeId.equals(field)) {
      return getReferenceTypeId();
    }
    if (Fields.RequestedNewNodeId.equals(field)) {
      return getRequestedNewNodeId();
    }
    if (Fields.BrowseName.equals(field)) {
      return getBrowseName();
    }
    if (Fields.NodeClass.equals(field)) {
      return getNodeClass();
    }
    if (Fields.NodeAttributes.equals(field)) {
      return getNodeAttributes();
    }
    if (Fields.TypeDefinition.equals(field)) {
      return getTypeDefinition();
    }
    // Any unmatched field lands here, including null, because every equals check above returns
    // false for null.
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.ParentNodeId.equals(field)) {
      // A value of the wrong type makes the cast throw ClassCastException before anything is
      // stored, while null passes the cast and clears the field.
      setParentNodeId((ExpandedNodeId) value);
      return;
    }
    if (Fields.ReferenceTypeId.equals(field)) {
      setReferenceTypeId((NodeId) value);
      return;
    }
    if (Fields.RequestedNewNodeId.equals(field)) {
      setRequestedNewNodeId((ExpandedNodeId) value);
      return;
    }
    if (Fields.BrowseName.equals(field)) {
      setBrowseName((QualifiedName) value);
      return;
    }
    if (Fields.NodeClass.equals(field)) {
      // For example, set(Fields.NodeClass, someNodeClass) casts and stores it, whereas passing a
      // String here would throw ClassCastException.
      setNodeClass((NodeClass) value);
      return;
    }
    if (Fields.NodeAttributes.equals(field)) {
      setNodeAttributes((ExtensionObject) value);
      return;
    }
    if (Fields.TypeDefinition.equals(field)) {
      setTypeDefinition((ExpandedNodeId) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public AddNodesItem.Builder toBuilder() {
    // Creates a new builder and fills it with each current value passed through
    // StructureUtils.clone, in the same field order, rather than passing this item's references.
    AddNodesItem.Builder builder = builder();
    builder.setParentNodeId((ExpandedNodeId) StructureUtils.clone(getParentNodeId()));
    builder.setReferenceTypeId((NodeId) StructureUtils.clone(getReferenceTypeId()));
    builder.setRequestedNewNodeId((ExpandedNodeId) StructureUtils.clone(getRequestedNewNodeId()));
    builder.setBrowseName((QualifiedName) StructureUtils.clone(getBrowseName()));
    builder.setNodeClass((NodeClass) StructureUtils.clone(getNodeClass()));
    builder.setNodeAttributes((ExtensionObject) StructureUtils.clone(getNodeAttributes()));
    builder.setTypeDefinition((ExpandedNodeId) StructureUtils.clone(getTypeDefinition()));
    return builder;
  }

  /**
   * A builder for {@link AddNodesItem}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * These pending values are separate from any built item until build() hands them to the
     * constructor.
     */
    private ExpandedNodeId f_parentNodeId;

    private NodeId f_referenceTypeId;

    private ExpandedNodeId f_requestedNewNodeId;

    private QualifiedName f_browseName;

    private NodeClass f_nodeClass;

    private ExtensionObject f_nodeAttributes;

    private ExpandedNodeId f_typeDefinition;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public ExpandedNodeId getParentNodeId() {
      return f_parentNodeId;
    }

    /**
     * Sets the value of the parentNodeId field.
     */
    public AddNodesItem.Builder setParentNodeId(ExpandedNodeId value) {
      f_parentNodeId = value;
      // Returning the builder allows chaining, for example
      // builder().setParentNodeId(p).setBrowseName(n).build().
      return this;
    }

    public NodeId getReferenceTypeId() {
      return f_referenceTypeId;
    }

    /**
     * Sets the value of the referenceTypeId field.
     */
    public AddNodesItem.Builder setReferenceTypeId(NodeId value) {
      f_referenceTypeId = value;
      return this;
    }

    public ExpandedNodeId getRequestedNewNodeId() {
      return f_requestedNewNodeId;
    }

    /**
     * Sets the value of the requestedNewNodeId field.
     */
    public AddNodesItem.Builder setRequestedNewNodeId(ExpandedNodeId value) {
      f_requestedNewNodeId = value;
      return this;
    }

    public QualifiedName getBrowseName() {
      return f_browseName;
    }

    /**
     * Sets the value of the browseName field.
     */
    public AddNodesItem.Builder setBrowseName(QualifiedName value) {
      f_browseName = value;
      return this;
    }

    public NodeClass getNodeClass() {
      return f_nodeClass;
    }

    /**
     * Sets the value of the nodeClass field.
     */
    public AddNodesItem.Builder setNodeClass(NodeClass value) {
      f_nodeClass = value;
      return this;
    }

    public ExtensionObject getNodeAttributes() {
      return f_nodeAttributes;
    }

    /**
     * Sets the value of the nodeAttributes field.
     */
    public AddNodesItem.Builder setNodeAttributes(ExtensionObject value) {
      f_nodeAttributes = value;
      return this;
    }

    public ExpandedNodeId getTypeDefinition() {
      return f_typeDefinition;
    }

    /**
     * Sets the value of the typeDefinition field.
     */
    public AddNodesItem.Builder setTypeDefinition(ExpandedNodeId value) {
      f_typeDefinition = value;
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
      // Exact class match is required here too; after that, two builders are equal when all seven
      // pending values compare equal.
      if (getClass() != obj.getClass()) {
        return false;
      }
      AddNodesItem.Builder other = (AddNodesItem.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getParentNodeId(), other.getParentNodeId())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getReferenceTypeId(), other.getReferenceTypeId())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getRequestedNewNodeId(), other.getRequestedNewNodeId())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getBrowseName(), other.getBrowseName())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getNodeClass(), other.getNodeClass())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getNodeAttributes(), other.getNodeAttributes())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getTypeDefinition(), other.getTypeDefinition())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Uses the same seven values as the builder's equals, so equal builders produce the same
      // hash.
      return StructureUtils.hashCode(getParentNodeId(), getReferenceTypeId(), getRequestedNewNodeId(), getBrowseName(), getNodeClass(), getNodeAttributes(), getTypeDefinition());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.ParentNodeId.equals(field)) {
        return getParentNodeId();
      }
      if (Fields.ReferenceTypeId.equals(field)) {
        return getReferenceTypeId();
      }
      if (Fields.RequestedNewNodeId.equals(field)) {
        return getRequestedNewNodeId();
      }
      if (Fields.BrowseName.equals(field)) {
        return getBrowseName();
      }
      if (Fields.NodeClass.equals(field)) {
        return getNodeClass();
      }
      if (Fields.NodeAttributes.equals(field)) {
        return getNodeAttributes();
      }
      if (Fields.TypeDefinition.equals(field)) {
        return getTypeDefinition();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public AddNodesItem.Builder set(FieldSpecification field, Object value) {
      // Same identity-based lookup as the item's set, returning the builder instead of void; wrong
      // value types throw ClassCastException and unknown fields reach the exception below.
      if (Fields.ParentNodeId.equals(field)) {
        setParentNodeId((ExpandedNodeId) value);
        return this;
      }
      if (Fields.ReferenceTypeId.equals(field)) {
        setReferenceTypeId((NodeId) value);
        return this;
      }
      if (Fields.RequestedNewNodeId.equals(field)) {
        setRequestedNewNodeId((ExpandedNodeId) value);
        return this;
      }
      if (Fields.BrowseName.equals(field)) {
        setBrowseName((QualifiedName) value);
        return this;
      }
      if (Fields.NodeClass.equals(field)) {
        setNodeClass((NodeClass) value);
        return this;
      }
      if (Fields.NodeAttributes.equals(field)) {
        setNodeAttributes((ExtensionObject) value);
        return this;
      }
      if (Fields.TypeDefinition.equals(field)) {
        setTypeDefinition((ExpandedNodeId) value);
        return this;
      }
      // Thrown for a field that is not one of this class's seven Fields constants, null included.
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public AddNodesItem.Builder clear() {
      // Resets all pending values to null and returns the builder, so it can be reused for another
      // item.
      super.clear();
      f_parentNodeId = null;
      f_referenceTypeId = null;
      f_requestedNewNodeId = null;
      f_browseName = null;
      f_nodeClass = null;
      f_nodeAttributes = null;
      f_typeDefinition = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of AddNodesItem.
     */
    public AddNodesItem build() {
      // Hands the pending references to the all-fields constructor without cloning, so the new
      // item and the builder point at the same objects. A later setter call on the builder only
      // swaps the builder's reference and does not alter an item already built.
      return new AddNodesItem(
        f_parentNodeId, f_referenceTypeId, f_requestedNewNodeId, f_browseName, f_nodeClass, f_nodeAttributes, f_typeDefinition
      );
    }
  }
}

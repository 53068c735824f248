/*
 * Holds one reference entry as seven mutable fields: reference type, direction flag, target node,
 * browse name, display name, node class and type definition. The static block assembles a
 * StructureSpecification from the Fields enum and registers it in
 * InternalUaDataTypeSpecificationMappings. Each Fields constant builds its own FieldSpecification
 * and forwards every accessor to it, so generic code can read and write values through get, set
 * and toFieldsMap instead of the typed accessors. The nested Builder holds the same seven values:
 * toBuilder copies an instance into one, and build makes a new instance from it.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * ReferenceDescription
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=518")
public class ReferenceDescription extends AbstractStructure {
  /**
   * Deprecated encoding and type ids, precomputed as ExpandedNodeIds. The deprecated getters below
   * return these constants, while SPECIFICATION is given the same UaIds directly.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.ReferenceDescription_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.ReferenceDescription_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.ReferenceDescription_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.ReferenceDescription.asExpandedNodeId();

  /**
   * The specification for the {@link ReferenceDescription}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Fields are added in the order ReferenceTypeId through TypeDefinition, the same order used by
    // the Fields enum, the full constructor, toFieldsMap and hashCode. A new field has to be added
    // at every one of these places.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.ReferenceTypeId);
    builder.addField(Fields.IsForward);
    builder.addField(Fields.NodeId);
    builder.addField(Fields.BrowseName);
    builder.addField(Fields.DisplayName);
    builder.addField(Fields.NodeClass);
    builder.addField(Fields.TypeDefinition);
    // The binary, XML and JSON encoding ids and the type id are the same UaIds that the deprecated
    // constants above are built from.
    builder.setBinaryEncodeId(UaIds.ReferenceDescription_DefaultBinary);
    builder.setXmlEncodeId(UaIds.ReferenceDescription_DefaultXml);
    builder.setJsonEncodeId(UaIds.ReferenceDescription_DefaultJson);
    builder.setTypeId(UaIds.ReferenceDescription);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("ReferenceDescription");
    builder.setJavaClass(ReferenceDescription.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Builder::new can reach the protected constructor because the reference sits inside this
    // class; each supplied builder starts with every field null.
    builder.setBuilderSupplier(Builder::new);
    // Built only after every field and id has been set; the result becomes the final SPECIFICATION
    // that specification() returns.
    SPECIFICATION = builder.build();
    // Runs once during class initialization and ties this class to SPECIFICATION in the shared
    // mapping table.
    InternalUaDataTypeSpecificationMappings.put(ReferenceDescription.class, SPECIFICATION);
  }

  /**
   * The fields of the ReferenceDescription.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Every entry passes isOptional false, value rank -1, no array dimensions and allowSubTypes
     * false; only the name, Java class and data type id differ.
     */
    ReferenceTypeId("ReferenceTypeId", NodeId.class, false, UaIds.NodeId, -1, null, false),
    IsForward("IsForward", Boolean.class, false, UaIds.Boolean, -1, null, false),
    NodeId("NodeId", ExpandedNodeId.class, false, UaIds.ExpandedNodeId, -1, null, false),
    BrowseName("BrowseName", QualifiedName.class, false, UaIds.QualifiedName, -1, null, false),
    DisplayName("DisplayName", LocalizedText.class, false, UaIds.LocalizedText, -1, null, false),
    NodeClass("NodeClass", NodeClass.class, false, UaIds.NodeClass, -1, null, false),
    TypeDefinition("TypeDefinition", ExpandedNodeId.class, false, UaIds.ExpandedNodeId, -1, null, false);

    /**
     * Built once per constant in the constructor; every FieldSpecification method below simply
     * forwards to it.
     */
    private final FieldSpecification delegate;

    /**
     * Copies the seven arguments into a FieldSpecification builder. Description and maximum string
     * length are not set here, so their getters report whatever the built delegate holds.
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
     * Returns the constant itself, since each Fields constant already implements
     * FieldSpecification.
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
   * All seven fields start null with the default constructor, and nothing here rejects null, so
   * any getter may return null.
   */
  private NodeId f_referenceTypeId;

  private Boolean f_isForward;

  private ExpandedNodeId f_nodeId;

  private QualifiedName f_browseName;

  private LocalizedText f_displayName;

  private NodeClass f_nodeClass;

  private ExpandedNodeId f_typeDefinition;

  /**
   * Default constructor.
   */
  public ReferenceDescription() {
  }

  /**
   * Constructor with all fields.
   */
  public ReferenceDescription(NodeId referenceTypeId, Boolean isForward, ExpandedNodeId nodeId, QualifiedName browseName, LocalizedText displayName, NodeClass nodeClass, ExpandedNodeId typeDefinition) {
    // Stores the given references as they are, without cloning, so the caller and this instance
    // share the same argument objects.
    this.f_referenceTypeId = referenceTypeId;
    this.f_isForward = isForward;
    this.f_nodeId = nodeId;
    this.f_browseName = browseName;
    this.f_displayName = displayName;
    this.f_nodeClass = nodeClass;
    this.f_typeDefinition = typeDefinition;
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
    // Takes a Boolean, so null is stored as a third state alongside true and false.
    f_isForward = value;
  }

  public ExpandedNodeId getNodeId() {
    return f_nodeId;
  }

  /**
   * Sets the value of the nodeId field.
   */
  public void setNodeId(ExpandedNodeId value) {
    f_nodeId = value;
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

  public LocalizedText getDisplayName() {
    return f_displayName;
  }

  /**
   * Sets the value of the displayName field.
   */
  public void setDisplayName(LocalizedText value) {
    f_displayName = value;
  }

  public NodeClass getNodeClass() {
    return f_nodeClass;
  }

  /**
   * Sets the value of the nodeClass field.
   */
  public void setNodeClass(NodeClass value) {
    f_nodeClass = value;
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
  public ReferenceDescription clone() {
    // super.clone gives a field-by-field copy. Each field is then reassigned from
    // StructureUtils.clone of the original's value, so a field left out of this list keeps the
    // shallow value from super.clone.
    ReferenceDescription result = (ReferenceDescription) super.clone();
    result.f_referenceTypeId = (NodeId) StructureUtils.clone(f_referenceTypeId);
    result.f_isForward = (Boolean) StructureUtils.clone(f_isForward);
    result.f_nodeId = (ExpandedNodeId) StructureUtils.clone(f_nodeId);
    result.f_browseName = (QualifiedName) StructureUtils.clone(f_browseName);
    result.f_displayName = (LocalizedText) StructureUtils.clone(f_displayName);
    result.f_nodeClass = (NodeClass) StructureUtils.clone(f_nodeClass);
    result.f_typeDefinition = (ExpandedNodeId) StructureUtils.clone(f_typeDefinition);
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    // The identity, null and exact-class checks come first. The getClass test means a subclass
    // instance or a Builder never equals a ReferenceDescription.
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    ReferenceDescription other = (ReferenceDescription) obj;
    {
      // Each block compares one field with scalarOrArrayEquals, in field order, and returns false
      // at the first mismatch.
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
      if (!StructureUtils.scalarOrArrayEquals(getNodeId(), other.getNodeId())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getBrowseName(), other.getBrowseName())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getDisplayName(), other.getDisplayName())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getNodeClass(), other.getNodeClass())) {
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
    // Hashes the same seven values that equals compares, so equal instances get equal hashes as
    // long as the two lists stay in step.
    return StructureUtils.hashCode(getReferenceTypeId(), getIsForward(), getNodeId(), getBrowseName(), getDisplayName(), getNodeClass(), getTypeDefinition());
  }

  @Override
  public void clear() {
    // super.clear runs first, then every field goes back to null, as in a default-constructed
    // instance.
    super.clear();
    f_referenceTypeId = null;
    f_isForward = null;
    f_nodeId = null;
    f_browseName = null;
    f_displayName = null;
    f_nodeClass = null;
    f_typeDefinition = null;
  }

  /**
   * The four deprecated getters return the static constants rather than reading SPECIFICATION.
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
    // LinkedHashMap keeps insertion order, so callers iterate the fields in specification order;
    // null values are kept as entries.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.ReferenceTypeId, getReferenceTypeId());
    result.put(Fields.IsForward, getIsForward());
    result.put(Fields.NodeId, getNodeId());
    result.put(Fields.BrowseName, getBrowseName());
    result.put(Fields.DisplayName, getDisplayName());
    result.put(Fields.NodeClass, getNodeClass());
    result.put(Fields.TypeDefinition, getTypeDefinition());
    // Returned as an unmodifiable view, so put on the result throws UnsupportedOperationException;
    // changes have to go through set.
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    // Returns the static SPECIFICATION, which every instance and the Builder share.
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link ReferenceDescription}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Matches the field against each constant with equals. Any FieldSpecification that is not one
    // of these seven, including another structure's Fields constant, falls through to the
    // IllegalArgumentException.
    if (Fields.ReferenceTypeId.equals(field)) {
      return getReferenceTypeId();
    }
    if (Fields.IsForward.equals(field)) {
      return getIsForward();
    }
    if (Fields.NodeId.equals(field)) {
      return getNodeId();
    }
    if (Fields.BrowseName.equals(field)) {
      return getBrowseName();
    }
    if (Fields.DisplayName.equals(field)) {
      return getDisplayName();
    }
    if (Fields.NodeClass.equals(field)) {
      return getNodeClass();
    }
    if (Fields.TypeDefinition.equals(field)) {
      return getTypeDefinition();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    // The cast runs before the setter, so a value of the wrong type throws ClassCastException and
    // leaves the field unchanged. Null passes the cast and clears the field.
    if (Fields.ReferenceTypeId.equals(field)) {
      setReferenceTypeId((NodeId) value);
      return;
    }
    if (Fields.IsForward.equals(field)) {
      setIsForward((Boolean) value);
      return;
    }
    if (Fields.NodeId.equals(field)) {
      setNodeId((ExpandedNodeId) value);
      return;
    }
    if (Fields.BrowseName.equals(field)) {
      setBrowseName((QualifiedName) value);
      return;
    }
    if (Fields.DisplayName.equals(field)) {
      setDisplayName((LocalizedText) value);
      return;
    }
    if (Fields.NodeClass.equals(field)) {
      setNodeClass((NodeClass) value);
      return;
    }
    if (Fields.TypeDefinition.equals(field)) {
      setTypeDefinition((ExpandedNodeId) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public ReferenceDescription.Builder toBuilder() {
    ReferenceDescription.Builder builder = builder();
    // Each current value goes through StructureUtils.clone before it is handed to the builder, the
    // same copying that clone applies.
    builder.setReferenceTypeId((NodeId) StructureUtils.clone(getReferenceTypeId()));
    builder.setIsForward((Boolean) StructureUtils.clone(getIsForward()));
    builder.setNodeId((ExpandedNodeId) StructureUtils.clone(getNodeId()));
    builder.setBrowseName((QualifiedName) StructureUtils.clone(getBrowseName()));
    builder.setDisplayName((LocalizedText) StructureUtils.clone(getDisplayName()));
    builder.setNodeClass((NodeClass) StructureUtils.clone(getNodeClass()));
    builder.setTypeDefinition((ExpandedNodeId) StructureUtils.clone(getTypeDefinition()));
    return builder;
  }

  /**
   * A builder for {@link ReferenceDescription}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * Builder state mirrors the seven instance fields and starts null.
     */
    private NodeId f_referenceTypeId;

    private Boolean f_isForward;

    private ExpandedNodeId f_nodeId;

    private QualifiedName f_browseName;

    private LocalizedText f_displayName;

    private NodeClass f_nodeClass;

    private ExpandedNodeId f_typeDefinition;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public NodeId getReferenceTypeId() {
      return f_referenceTypeId;
    }

    /**
     * Sets the value of the referenceTypeId field.
     */
    public ReferenceDescription.Builder setReferenceTypeId(NodeId value) {
      f_referenceTypeId = value;
      return this;
    }

    public Boolean getIsForward() {
      return f_isForward;
    }

    /**
     * Sets the value of the isForward field.
     */
    public ReferenceDescription.Builder setIsForward(Boolean value) {
      f_isForward = value;
      return this;
    }

    public ExpandedNodeId getNodeId() {
      return f_nodeId;
    }

    /**
     * Sets the value of the nodeId field.
     */
    public ReferenceDescription.Builder setNodeId(ExpandedNodeId value) {
      f_nodeId = value;
      return this;
    }

    public QualifiedName getBrowseName() {
      return f_browseName;
    }

    /**
     * Sets the value of the browseName field.
     */
    public ReferenceDescription.Builder setBrowseName(QualifiedName value) {
      f_browseName = value;
      return this;
    }

    public LocalizedText getDisplayName() {
      return f_displayName;
    }

    /**
     * Sets the value of the displayName field.
     */
    public ReferenceDescription.Builder setDisplayName(LocalizedText value) {
      f_displayName = value;
      return this;
    }

    public NodeClass getNodeClass() {
      return f_nodeClass;
    }

    /**
     * Sets the value of the nodeClass field.
     */
    public ReferenceDescription.Builder setNodeClass(NodeClass value) {
      f_nodeClass = value;
      return this;
    }

    public ExpandedNodeId getTypeDefinition() {
      return f_typeDefinition;
    }

    /**
     * Sets the value of the typeDefinition field.
     */
    public ReferenceDescription.Builder setTypeDefinition(ExpandedNodeId value) {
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
      // Builders compare by the same field values as instances, but only against other builders of
      // exactly this class.
      if (getClass() != obj.getClass()) {
        return false;
      }
      ReferenceDescription.Builder other = (ReferenceDescription.Builder) obj;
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
        if (!StructureUtils.scalarOrArrayEquals(getNodeId(), other.getNodeId())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getBrowseName(), other.getBrowseName())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getDisplayName(), other.getDisplayName())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getNodeClass(), other.getNodeClass())) {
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
      // Uses the same seven values as the builder's equals.
      return StructureUtils.hashCode(getReferenceTypeId(), getIsForward(), getNodeId(), getBrowseName(), getDisplayName(), getNodeClass(), getTypeDefinition());
    }

    @Override
    public Object get(FieldSpecification field) {
      // Same field dispatch as the instance get, but it reads the builder's own values.
      if (Fields.ReferenceTypeId.equals(field)) {
        return getReferenceTypeId();
      }
      if (Fields.IsForward.equals(field)) {
        return getIsForward();
      }
      if (Fields.NodeId.equals(field)) {
        return getNodeId();
      }
      if (Fields.BrowseName.equals(field)) {
        return getBrowseName();
      }
      if (Fields.DisplayName.equals(field)) {
        return getDisplayName();
      }
      if (Fields.NodeClass.equals(field)) {
        return getNodeClass();
      }
      if (Fields.TypeDefinition.equals(field)) {
        return getTypeDefinition();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public ReferenceDescription.Builder set(FieldSpecification field, Object value) {
      // Works like the instance set but returns this for chaining. Unknown fields throw
      // IllegalArgumentException, and values of the wrong type throw ClassCastException.
      if (Fields.ReferenceTypeId.equals(field)) {
        setReferenceTypeId((NodeId) value);
        return this;
      }
      if (Fields.IsForward.equals(field)) {
        setIsForward((Boolean) value);
        return this;
      }
      if (Fields.NodeId.equals(field)) {
        setNodeId((ExpandedNodeId) value);
        return this;
      }
      if (Fields.BrowseName.equals(field)) {
        setBrowseName((QualifiedName) value);
        return this;
      }
      if (Fields.DisplayName.equals(field)) {
        setDisplayName((LocalizedText) value);
        return this;
      }
      if (Fields.NodeClass.equals(field)) {
        setNodeClass((NodeClass) value);
        return this;
      }
      if (Fields.TypeDefinition.equals(field)) {
        setTypeDefinition((ExpandedNodeId) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public ReferenceDescription.Builder clear() {
      // Resets every field to null after super.clear and returns this, so the builder can be
      // reused from empty.
      super.clear();
      f_referenceTypeId = null;
      f_isForward = null;
      f_nodeId = null;
      f_browseName = null;
      f_displayName = null;
      f_nodeClass = null;
      f_typeDefinition = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      // Returns the same SPECIFICATION as the structure class.
      return SPECIFICATION;
    }

    /**
     * Build a new instance of ReferenceDescription.
     */
    public ReferenceDescription build() {
      // Passes the builder's references straight to the constructor without cloning, so the new
      // instance shares field objects with the builder. Later setter calls on the builder only
      // replace the builder's references, not those of instances already built.
      return new ReferenceDescription(
        f_referenceTypeId, f_isForward, f_nodeId, f_browseName, f_displayName, f_nodeClass, f_typeDefinition
      );
    }
  }
}

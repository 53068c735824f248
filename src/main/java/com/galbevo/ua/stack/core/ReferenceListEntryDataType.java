/*
 * Holds a single reference as three mutable fields: a reference type NodeId, a Boolean direction
 * and a target ExpandedNodeId. When the class initializes, it builds a StructureSpecification for
 * them and registers it in InternalUaDataTypeSpecificationMappings. The Fields enum gives each
 * field a FieldSpecification delegate, and get, set and toFieldsMap use those constants as keys so
 * generic code can handle the values without the typed accessors. The nested Builder carries the
 * same three values: toBuilder fills it from an instance, and build creates a new instance from
 * it.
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
 * ReferenceListEntryDataType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=32660")
public class ReferenceListEntryDataType extends AbstractStructure {
  /**
   * Deprecated ids, precomputed as ExpandedNodeIds and returned by the deprecated getters;
   * SPECIFICATION is given the same UaIds directly.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.ReferenceListEntryDataType_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.ReferenceListEntryDataType_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.ReferenceListEntryDataType_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.ReferenceListEntryDataType.asExpandedNodeId();

  /**
   * The specification for the {@link ReferenceListEntryDataType}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Adds ReferenceType, IsForward and TargetNode in the order also used by the Fields enum, the
    // three-argument constructor, toFieldsMap and hashCode. Keep all of them aligned when adding a
    // field.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.ReferenceType);
    builder.addField(Fields.IsForward);
    builder.addField(Fields.TargetNode);
    builder.setBinaryEncodeId(UaIds.ReferenceListEntryDataType_DefaultBinary);
    builder.setXmlEncodeId(UaIds.ReferenceListEntryDataType_DefaultXml);
    builder.setJsonEncodeId(UaIds.ReferenceListEntryDataType_DefaultJson);
    builder.setTypeId(UaIds.ReferenceListEntryDataType);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("ReferenceListEntryDataType");
    builder.setJavaClass(ReferenceListEntryDataType.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Each builder the supplier creates starts with all three fields null.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Runs during class initialization and maps this class to SPECIFICATION in the shared table.
    InternalUaDataTypeSpecificationMappings.put(ReferenceListEntryDataType.class, SPECIFICATION);
  }

  /**
   * The fields of the ReferenceListEntryDataType.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * The three entries differ only in name, Java class and data type id. All are non-optional,
     * with rank -1, no array dimensions and no subtypes allowed.
     */
    ReferenceType("ReferenceType", NodeId.class, false, UaIds.NodeId, -1, null, false),
    IsForward("IsForward", Boolean.class, false, UaIds.Boolean, -1, null, false),
    TargetNode("TargetNode", ExpandedNodeId.class, false, UaIds.ExpandedNodeId, -1, null, false);

    /**
     * Set once in the constructor; all FieldSpecification accessors forward to it.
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
     * Returns this constant, which is itself the FieldSpecification.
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
   * Null until set; the default constructor leaves all three fields null.
   */
  private NodeId f_referenceType;

  private Boolean f_isForward;

  private ExpandedNodeId f_targetNode;

  /**
   * Default constructor.
   */
  public ReferenceListEntryDataType() {
  }

  /**
   * Constructor with all fields.
   */
  public ReferenceListEntryDataType(NodeId referenceType, Boolean isForward, ExpandedNodeId targetNode) {
    // Keeps the given references as they are, so later changes to a mutable argument are visible
    // through this instance.
    this.f_referenceType = referenceType;
    this.f_isForward = isForward;
    this.f_targetNode = targetNode;
  }

  public NodeId getReferenceType() {
    return f_referenceType;
  }

  /**
   * Sets the value of the referenceType field.
   */
  public void setReferenceType(NodeId value) {
    f_referenceType = value;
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

  public ExpandedNodeId getTargetNode() {
    return f_targetNode;
  }

  /**
   * Sets the value of the targetNode field.
   */
  public void setTargetNode(ExpandedNodeId value) {
    f_targetNode = value;
  }

  @Override
  public ReferenceListEntryDataType clone() {
    // super.clone copies the references. Each field is then reassigned from StructureUtils.clone,
    // and a field missing from this list would keep the shallow value.
    ReferenceListEntryDataType result = (ReferenceListEntryDataType) super.clone();
    result.f_referenceType = (NodeId) StructureUtils.clone(f_referenceType);
    result.f_isForward = (Boolean) StructureUtils.clone(f_isForward);
    result.f_targetNode = (ExpandedNodeId) StructureUtils.clone(f_targetNode);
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
    // Exact-class comparison, so neither a subclass instance nor a Builder is ever equal to this
    // type.
    if (getClass() != obj.getClass()) {
      return false;
    }
    ReferenceListEntryDataType other = (ReferenceListEntryDataType) obj;
    {
      // Fields are compared in order, and the first mismatch returns false.
      if (!StructureUtils.scalarOrArrayEquals(getReferenceType(), other.getReferenceType())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getIsForward(), other.getIsForward())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getTargetNode(), other.getTargetNode())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same three values that equals compares, which keeps the hashes of equal objects
    // equal.
    return StructureUtils.hashCode(getReferenceType(), getIsForward(), getTargetNode());
  }

  @Override
  public void clear() {
    // Clears inherited state first, then nulls the three fields.
    super.clear();
    f_referenceType = null;
    f_isForward = null;
    f_targetNode = null;
  }

  /**
   * The deprecated getters hand back the static constants, not values read from SPECIFICATION.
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
    // An insertion-ordered map in field order. Null values stay as entries, and the returned view
    // cannot be modified.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.ReferenceType, getReferenceType());
    result.put(Fields.IsForward, getIsForward());
    result.put(Fields.TargetNode, getTargetNode());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link ReferenceListEntryDataType}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Compares against each Fields constant with equals; any other FieldSpecification falls
    // through to the IllegalArgumentException.
    if (Fields.ReferenceType.equals(field)) {
      return getReferenceType();
    }
    if (Fields.IsForward.equals(field)) {
      return getIsForward();
    }
    if (Fields.TargetNode.equals(field)) {
      return getTargetNode();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    // If the value has the wrong type, the cast fails with ClassCastException before the field is
    // touched. Null is accepted and stored.
    if (Fields.ReferenceType.equals(field)) {
      setReferenceType((NodeId) value);
      return;
    }
    if (Fields.IsForward.equals(field)) {
      setIsForward((Boolean) value);
      return;
    }
    if (Fields.TargetNode.equals(field)) {
      setTargetNode((ExpandedNodeId) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public ReferenceListEntryDataType.Builder toBuilder() {
    ReferenceListEntryDataType.Builder builder = builder();
    // Values reach the builder through StructureUtils.clone, the same copying used in clone.
    builder.setReferenceType((NodeId) StructureUtils.clone(getReferenceType()));
    builder.setIsForward((Boolean) StructureUtils.clone(getIsForward()));
    builder.setTargetNode((ExpandedNodeId) StructureUtils.clone(getTargetNode()));
    return builder;
  }

  /**
   * A builder for {@link ReferenceListEntryDataType}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * Builder state for the three fields, null until set.
     */
    private NodeId f_referenceType;

    private Boolean f_isForward;

    private ExpandedNodeId f_targetNode;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public NodeId getReferenceType() {
      return f_referenceType;
    }

    /**
     * Sets the value of the referenceType field.
     */
    public ReferenceListEntryDataType.Builder setReferenceType(NodeId value) {
      f_referenceType = value;
      return this;
    }

    public Boolean getIsForward() {
      return f_isForward;
    }

    /**
     * Sets the value of the isForward field.
     */
    public ReferenceListEntryDataType.Builder setIsForward(Boolean value) {
      f_isForward = value;
      return this;
    }

    public ExpandedNodeId getTargetNode() {
      return f_targetNode;
    }

    /**
     * Sets the value of the targetNode field.
     */
    public ReferenceListEntryDataType.Builder setTargetNode(ExpandedNodeId value) {
      f_targetNode = value;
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
      // Compares builders by their three values, and only against builders of exactly this class.
      if (getClass() != obj.getClass()) {
        return false;
      }
      ReferenceListEntryDataType.Builder other = (ReferenceListEntryDataType.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getReferenceType(), other.getReferenceType())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getIsForward(), other.getIsForward())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getTargetNode(), other.getTargetNode())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Hashes the same three values that the builder's equals compares.
      return StructureUtils.hashCode(getReferenceType(), getIsForward(), getTargetNode());
    }

    @Override
    public Object get(FieldSpecification field) {
      // Reads the builder's own values with the same dispatch as the instance get.
      if (Fields.ReferenceType.equals(field)) {
        return getReferenceType();
      }
      if (Fields.IsForward.equals(field)) {
        return getIsForward();
      }
      if (Fields.TargetNode.equals(field)) {
        return getTargetNode();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public ReferenceListEntryDataType.Builder set(FieldSpecification field, Object value) {
      // Returns this after a match so calls can chain; unknown fields throw
      // IllegalArgumentException.
      if (Fields.ReferenceType.equals(field)) {
        setReferenceType((NodeId) value);
        return this;
      }
      if (Fields.IsForward.equals(field)) {
        setIsForward((Boolean) value);
        return this;
      }
      if (Fields.TargetNode.equals(field)) {
        setTargetNode((ExpandedNodeId) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public ReferenceListEntryDataType.Builder clear() {
      // Returns this so a cleared builder can be refilled in a chain.
      super.clear();
      f_referenceType = null;
      f_isForward = null;
      f_targetNode = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      // Shares the structure's SPECIFICATION.
      return SPECIFICATION;
    }

    /**
     * Build a new instance of ReferenceListEntryDataType.
     */
    public ReferenceListEntryDataType build() {
      // Hands the builder's references to the constructor as they are, so the built instance
      // shares objects with the builder. Later setters on the builder only replace the builder's
      // own references.
      return new ReferenceListEntryDataType(
        f_referenceType, f_isForward, f_targetNode
      );
    }
  }
}

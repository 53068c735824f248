/*
 * Holds a single NodeId as the shared base of history update detail structures. The class and its
 * Builder are abstract, so only subclasses are instantiated and only subclass builders can build.
 * A static initializer builds one StructureSpecification holding just the NodeId field, type id,
 * super type, name, Java class and structure type, and registers it against this class. Field
 * access by Fields constant, cloning, equality and hashing all cover only the NodeId value.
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
 * HistoryUpdateDetails
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=677")
public abstract class HistoryUpdateDetails extends AbstractStructure {
  @Deprecated
  public static final ExpandedNodeId ID = UaIds.HistoryUpdateDetails.asExpandedNodeId();

  /**
   * The specification for the {@link HistoryUpdateDetails}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // No encoding ids or builder supplier are set on this specification. Builder::new could not be
    // used here in any case, since Builder is abstract.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.NodeId);
    builder.setTypeId(UaIds.HistoryUpdateDetails);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("HistoryUpdateDetails");
    builder.setJavaClass(HistoryUpdateDetails.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    SPECIFICATION = builder.build();
    InternalUaDataTypeSpecificationMappings.put(HistoryUpdateDetails.class, SPECIFICATION);
  }

  /**
   * The fields of the HistoryUpdateDetails.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Inside Fields, NodeId.class names the builtin type, not this constant. The entry is
     * non-optional, with value rank -1, no array dimensions and no subtypes.
     */
    NodeId("NodeId", NodeId.class, false, UaIds.NodeId, -1, null, false);

    private final FieldSpecification delegate;

    /**
     * The delegate is built once per constant at enum initialization, and every getter below
     * forwards to it.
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
   * Null until set; subclasses reach it only through getNodeId and setNodeId, since it is private.
   */
  private NodeId f_nodeId;

  /**
   * Default constructor.
   */
  public HistoryUpdateDetails() {
  }

  /**
   * Constructor with all fields.
   */
  public HistoryUpdateDetails(NodeId nodeId) {
    this.f_nodeId = nodeId;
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

  @Override
  public HistoryUpdateDetails clone() {
    // Only the NodeId is reassigned here from StructureUtils.clone; any fields a subclass adds are
    // left as super.clone produced them.
    HistoryUpdateDetails result = (HistoryUpdateDetails) super.clone();
    result.f_nodeId = (NodeId) StructureUtils.clone(f_nodeId);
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
    // Because runtime classes are compared, two different subclasses never compare equal, even
    // with the same NodeId.
    if (getClass() != obj.getClass()) {
      return false;
    }
    HistoryUpdateDetails other = (HistoryUpdateDetails) obj;
    {
      if (!StructureUtils.scalarOrArrayEquals(getNodeId(), other.getNodeId())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes only the NodeId, the one value equals compares.
    return StructureUtils.hashCode(getNodeId());
  }

  @Override
  public void clear() {
    super.clear();
    // Runs after super.clear and resets the only field declared here.
    f_nodeId = null;
  }

  @Deprecated
  @Override
  public ExpandedNodeId getTypeId() {
    // Returns the static ID constant regardless of instance state; no encode-id getters are
    // overridden here.
    return ID;
  }

  @Override
  public Map<FieldSpecification, Object> toFieldsMap() {
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    // The map holds one entry, which may map to null, and rejects modification.
    result.put(Fields.NodeId, getNodeId());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  @Override
  public Object get(FieldSpecification field) {
    if (Fields.NodeId.equals(field)) {
      return getNodeId();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.NodeId.equals(field)) {
      // A non-NodeId value throws ClassCastException before the field changes; null clears it.
      setNodeId((NodeId) value);
      return;
    }
    // Reached for null or any other FieldSpecification, since enum equals is identity.
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  /**
   * A builder for {@link HistoryUpdateDetails}.
   */
  public static abstract class Builder extends AbstractStructure.Builder {
    /**
     * The builder's own NodeId, null until set.
     */
    private NodeId f_nodeId;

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
    public HistoryUpdateDetails.Builder setNodeId(NodeId value) {
      // Returns this typed as the base builder, so a chain after setNodeId reaches only base
      // methods unless the caller casts.
      f_nodeId = value;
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
      // Builders of different subclasses never compare equal, because runtime classes are compared
      // first.
      HistoryUpdateDetails.Builder other = (HistoryUpdateDetails.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getNodeId(), other.getNodeId())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getNodeId());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.NodeId.equals(field)) {
        return getNodeId();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public HistoryUpdateDetails.Builder set(FieldSpecification field, Object value) {
      if (Fields.NodeId.equals(field)) {
        setNodeId((NodeId) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public HistoryUpdateDetails.Builder clear() {
      super.clear();
      // Reset after the superclass builder state; returns this for chaining.
      f_nodeId = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    @Override
    public abstract HistoryUpdateDetails build();
  }
}

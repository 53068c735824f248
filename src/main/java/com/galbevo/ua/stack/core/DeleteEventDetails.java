/*
 * Holds a node id, kept by the HistoryUpdateDetails superclass, and an array of ByteString values
 * kept here. A static block turns the two Fields constants into a registered
 * StructureSpecification, and the same constants are the keys for get, set and toFieldsMap.
 * Builder gathers both values and hands them to the all-fields constructor, while toBuilder fills
 * a new builder with StructureUtils.clone copies of the current values. clone, equals, hashCode
 * and clear cover the inherited node id through the superclass or its getter, plus the local
 * array.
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
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * DeleteEventDetails
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=692")
public class DeleteEventDetails extends HistoryUpdateDetails {
  /**
   * Deprecated ids taken from the same UaIds entries that SPECIFICATION records; the deprecated
   * encode-id and type-id getters below return them.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.DeleteEventDetails_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.DeleteEventDetails_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.DeleteEventDetails_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.DeleteEventDetails.asExpandedNodeId();

  /**
   * The specification for the {@link DeleteEventDetails}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    StructureSpecification.Builder builder = StructureSpecification.builder();
    // The order of addField calls, NodeId then EventIds, is the order that toFieldsMap, equals and
    // hashCode follow.
    builder.addField(Fields.NodeId);
    builder.addField(Fields.EventIds);
    builder.setBinaryEncodeId(UaIds.DeleteEventDetails_DefaultBinary);
    builder.setXmlEncodeId(UaIds.DeleteEventDetails_DefaultXml);
    builder.setJsonEncodeId(UaIds.DeleteEventDetails_DefaultJson);
    builder.setTypeId(UaIds.DeleteEventDetails);
    // The specification lists both the direct parent type and Structure as super types.
    builder.addSuperTypeId(UaIds.HistoryUpdateDetails);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("DeleteEventDetails");
    builder.setJavaClass(DeleteEventDetails.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // The protected Builder constructor is reachable here because the static block is inside the
    // enclosing class.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Runs once, during class initialization, so the mapping exists only after this class has been
    // loaded and initialized.
    InternalUaDataTypeSpecificationMappings.put(DeleteEventDetails.class, SPECIFICATION);
  }

  /**
   * The fields of the DeleteEventDetails.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * The NodeId entry has value rank -1 and no dimensions, while EventIds has rank 1 and one
     * dimension entry, in line with the Java classes NodeId and ByteString[]; neither is optional
     * or allows subtypes.
     */
    NodeId("NodeId", NodeId.class, false, UaIds.NodeId, -1, null, false),
    EventIds("EventIds", ByteString[].class, false, UaIds.ByteString, 1, UaArrayDimensions.valueOf(new long[]{0L}), false);

    /**
     * Each FieldSpecification getter of a constant delegates here, which lets the constant itself
     * act as the field description.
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
      // Returns the constant, which is already a FieldSpecification.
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
   * The constructors and setEventIds store the caller's array itself, so changes made to it
   * afterwards are visible through getEventIds.
   */
  private ByteString[] f_eventIds;

  /**
   * Default constructor.
   */
  public DeleteEventDetails() {
  }

  /**
   * Constructor with the fields of this type.
   */
  public DeleteEventDetails(ByteString[] eventIds) {
    // The node id stays at whatever the superclass default constructor sets.
    this.f_eventIds = eventIds;
  }

  /**
   * Constructor with all fields.
   */
  public DeleteEventDetails(NodeId nodeId, ByteString[] eventIds) {
    super(nodeId);
    this.f_eventIds = eventIds;
  }

  public ByteString[] getEventIds() {
    return f_eventIds;
  }

  /**
   * Sets the value of the eventIds field.
   */
  public void setEventIds(ByteString[] value) {
    f_eventIds = value;
  }

  @Override
  public DeleteEventDetails clone() {
    // super.clone deals with the inherited node id; the array field is then reassigned to
    // StructureUtils.clone of this object's array instead of keeping the reference the copy starts
    // with.
    DeleteEventDetails result = (DeleteEventDetails) super.clone();
    result.f_eventIds = (ByteString[]) StructureUtils.clone(f_eventIds);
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
    // With getClass compared, a subclass instance is never equal to a plain DeleteEventDetails,
    // whatever its values.
    if (getClass() != obj.getClass()) {
      return false;
    }
    DeleteEventDetails other = (DeleteEventDetails) obj;
    {
      // The node id and the ByteString array go through the same helper, and equals returns true
      // only when both match.
      if (!StructureUtils.scalarOrArrayEquals(getNodeId(), other.getNodeId())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getEventIds(), other.getEventIds())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same two values as equals, which keeps equal objects at equal hashes.
    return StructureUtils.hashCode(getNodeId(), getEventIds());
  }

  @Override
  public void clear() {
    // The superclass clears its node id state first, and then the array is set to null.
    super.clear();
    f_eventIds = null;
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
    // Insertion order puts NodeId before EventIds. The map view cannot be changed, but it holds
    // the live field values, the array included.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.NodeId, getNodeId());
    result.put(Fields.EventIds, getEventIds());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link DeleteEventDetails}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Because enum equals is identity, only these two constants match; any other
    // FieldSpecification ends in IllegalArgumentException.
    if (Fields.NodeId.equals(field)) {
      return getNodeId();
    }
    if (Fields.EventIds.equals(field)) {
      return getEventIds();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.NodeId.equals(field)) {
      // A value of the wrong type fails the cast with ClassCastException; null is accepted and
      // empties the field.
      setNodeId((NodeId) value);
      return;
    }
    if (Fields.EventIds.equals(field)) {
      setEventIds((ByteString[]) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public DeleteEventDetails.Builder toBuilder() {
    DeleteEventDetails.Builder builder = builder();
    // Each value passes through StructureUtils.clone before the builder receives it, so the
    // builder does not start with this instance's own references.
    builder.setNodeId((NodeId) StructureUtils.clone(getNodeId()));
    builder.setEventIds((ByteString[]) StructureUtils.clone(getEventIds()));
    return builder;
  }

  /**
   * A builder for {@link DeleteEventDetails}.
   */
  public static class Builder extends HistoryUpdateDetails.Builder {
    /**
     * The builder stores its own node id and overrides the parent builder's accessors to read and
     * write it.
     */
    private NodeId f_nodeId;

    private ByteString[] f_eventIds;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    @Override
    public NodeId getNodeId() {
      return f_nodeId;
    }

    /**
     * Sets the value of the nodeId field.
     */
    @Override
    public DeleteEventDetails.Builder setNodeId(NodeId value) {
      f_nodeId = value;
      return this;
    }

    public ByteString[] getEventIds() {
      return f_eventIds;
    }

    /**
     * Sets the value of the eventIds field.
     */
    public DeleteEventDetails.Builder setEventIds(ByteString[] value) {
      f_eventIds = value;
      return this;
    }

    /**
     * Compares builders by their current contents with the same helper and order as the
     * structure's equals.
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
      DeleteEventDetails.Builder other = (DeleteEventDetails.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getNodeId(), other.getNodeId())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getEventIds(), other.getEventIds())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getNodeId(), getEventIds());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.NodeId.equals(field)) {
        return getNodeId();
      }
      if (Fields.EventIds.equals(field)) {
        return getEventIds();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public DeleteEventDetails.Builder set(FieldSpecification field, Object value) {
      if (Fields.NodeId.equals(field)) {
        setNodeId((NodeId) value);
        return this;
      }
      if (Fields.EventIds.equals(field)) {
        setEventIds((ByteString[]) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public DeleteEventDetails.Builder clear() {
      // Parent builder state is cleared first, and then both local fields are set to null.
      super.clear();
      f_nodeId = null;
      f_eventIds = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of DeleteEventDetails.
     */
    public DeleteEventDetails build() {
      // Values are passed by reference, and build leaves the builder's fields as they are, so a
      // reused builder shares the array with the instance it produced.
      return new DeleteEventDetails(
        f_nodeId, f_eventIds
      );
    }
  }
}

/*
 * Holds the parameters of a raw-or-modified history deletion: the node id inherited from
 * HistoryUpdateDetails, a Boolean flag, and a start and end time. A static StructureSpecification
 * lists those four fields, names HistoryUpdateDetails and Structure as super types, and is
 * registered on class initialization. get, set, equals, hashCode and toFieldsMap cover the
 * inherited node id alongside the three fields declared here. clone and clear hand the node id to
 * the parent and reassign only the declared three. The Builder keeps its own copy of all four
 * values, including the node id, and passes them to the four-argument constructor.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * DeleteRawModifiedDetails
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=686")
public class DeleteRawModifiedDetails extends HistoryUpdateDetails {
  /**
   * These deprecated id constants sit behind the deprecated overrides further down; SPECIFICATION
   * holds the same ids.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.DeleteRawModifiedDetails_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.DeleteRawModifiedDetails_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.DeleteRawModifiedDetails_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.DeleteRawModifiedDetails.asExpandedNodeId();

  /**
   * The specification for the {@link DeleteRawModifiedDetails}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    StructureSpecification.Builder builder = StructureSpecification.builder();
    // NodeId comes first because it is the inherited field, and this order matches the one used by
    // get, equals, hashCode and toFieldsMap.
    builder.addField(Fields.NodeId);
    builder.addField(Fields.IsDeleteModified);
    builder.addField(Fields.StartTime);
    builder.addField(Fields.EndTime);
    builder.setBinaryEncodeId(UaIds.DeleteRawModifiedDetails_DefaultBinary);
    builder.setXmlEncodeId(UaIds.DeleteRawModifiedDetails_DefaultXml);
    builder.setJsonEncodeId(UaIds.DeleteRawModifiedDetails_DefaultJson);
    builder.setTypeId(UaIds.DeleteRawModifiedDetails);
    // Super types are added nearest first: HistoryUpdateDetails, then Structure.
    builder.addSuperTypeId(UaIds.HistoryUpdateDetails);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("DeleteRawModifiedDetails");
    builder.setJavaClass(DeleteRawModifiedDetails.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Records the class-to-specification mapping during static initialization, so it exists only
    // after this class is initialized.
    InternalUaDataTypeSpecificationMappings.put(DeleteRawModifiedDetails.class, SPECIFICATION);
  }

  /**
   * The fields of the DeleteRawModifiedDetails.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Although this constant is named NodeId, NodeId.class still refers to the NodeId type,
     * because a class literal takes a type name. All four fields are non-optional scalars with
     * rank -1 and null dimensions.
     */
    NodeId("NodeId", NodeId.class, false, UaIds.NodeId, -1, null, false),
    IsDeleteModified("IsDeleteModified", Boolean.class, false, UaIds.Boolean, -1, null, false),
    StartTime("StartTime", DateTime.class, false, UaIds.DateTime, -1, null, false),
    EndTime("EndTime", DateTime.class, false, UaIds.DateTime, -1, null, false);

    /**
     * Built once per constant in the constructor; each getter below forwards to it.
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
      // No maximum string length or description is given in the constructor, so both come from the
      // builder defaults.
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
   * The Boolean wrapper allows null to mean the flag was never set. Caller code that unboxes a
   * null value throws NullPointerException.
   */
  private Boolean f_isDeleteModified;

  /**
   * Start and end times are not checked against each other anywhere here; either can be null or
   * later than the other.
   */
  private DateTime f_startTime;

  private DateTime f_endTime;

  /**
   * Default constructor.
   */
  public DeleteRawModifiedDetails() {
  }

  /**
   * Constructor with the fields of this type.
   */
  public DeleteRawModifiedDetails(Boolean isDeleteModified, DateTime startTime, DateTime endTime) {
    // This constructor calls no parent constructor explicitly, so the node id gets whatever the
    // no-argument HistoryUpdateDetails constructor gives it.
    this.f_isDeleteModified = isDeleteModified;
    this.f_startTime = startTime;
    this.f_endTime = endTime;
  }

  /**
   * Constructor with all fields.
   */
  public DeleteRawModifiedDetails(NodeId nodeId, Boolean isDeleteModified, DateTime startTime, DateTime endTime) {
    // The node id goes to the parent constructor; this class stores only the other three values.
    super(nodeId);
    this.f_isDeleteModified = isDeleteModified;
    this.f_startTime = startTime;
    this.f_endTime = endTime;
  }

  public Boolean getIsDeleteModified() {
    return f_isDeleteModified;
  }

  /**
   * Sets the value of the isDeleteModified field.
   */
  public void setIsDeleteModified(Boolean value) {
    f_isDeleteModified = value;
  }

  public DateTime getStartTime() {
    return f_startTime;
  }

  /**
   * Sets the value of the startTime field.
   */
  public void setStartTime(DateTime value) {
    f_startTime = value;
  }

  public DateTime getEndTime() {
    return f_endTime;
  }

  /**
   * Sets the value of the endTime field.
   */
  public void setEndTime(DateTime value) {
    f_endTime = value;
  }

  @Override
  public DeleteRawModifiedDetails clone() {
    // The parent's clone handles the inherited node id; only the three fields declared here are
    // reassigned from StructureUtils.clone afterwards.
    DeleteRawModifiedDetails result = (DeleteRawModifiedDetails) super.clone();
    result.f_isDeleteModified = (Boolean) StructureUtils.clone(f_isDeleteModified);
    result.f_startTime = (DateTime) StructureUtils.clone(f_startTime);
    result.f_endTime = (DateTime) StructureUtils.clone(f_endTime);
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
    // An exact class match is required, so another HistoryUpdateDetails subclass with the same
    // node id never equals this one.
    if (getClass() != obj.getClass()) {
      return false;
    }
    DeleteRawModifiedDetails other = (DeleteRawModifiedDetails) obj;
    {
      // The inherited node id is compared first, through its getter, and then the three declared
      // fields follow.
      if (!StructureUtils.scalarOrArrayEquals(getNodeId(), other.getNodeId())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getIsDeleteModified(), other.getIsDeleteModified())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getStartTime(), other.getStartTime())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getEndTime(), other.getEndTime())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Includes the inherited node id, matching the fields that equals compares.
    return StructureUtils.hashCode(getNodeId(), getIsDeleteModified(), getStartTime(), getEndTime());
  }

  @Override
  public void clear() {
    // The node id is left to super.clear; this method nulls only the three declared fields.
    super.clear();
    f_isDeleteModified = null;
    f_startTime = null;
    f_endTime = null;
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
    // Four entries in specification order with the inherited NodeId first; the returned map is
    // read-only but holds the live values.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.NodeId, getNodeId());
    result.put(Fields.IsDeleteModified, getIsDeleteModified());
    result.put(Fields.StartTime, getStartTime());
    result.put(Fields.EndTime, getEndTime());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link DeleteRawModifiedDetails}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // The inherited field is read through getNodeId. Anything other than these four constants ends
    // in IllegalArgumentException.
    if (Fields.NodeId.equals(field)) {
      return getNodeId();
    }
    if (Fields.IsDeleteModified.equals(field)) {
      return getIsDeleteModified();
    }
    if (Fields.StartTime.equals(field)) {
      return getStartTime();
    }
    if (Fields.EndTime.equals(field)) {
      return getEndTime();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.NodeId.equals(field)) {
      // The inherited field is written through the parent's setNodeId; a wrong value type fails
      // the cast with ClassCastException.
      setNodeId((NodeId) value);
      return;
    }
    if (Fields.IsDeleteModified.equals(field)) {
      setIsDeleteModified((Boolean) value);
      return;
    }
    if (Fields.StartTime.equals(field)) {
      setStartTime((DateTime) value);
      return;
    }
    if (Fields.EndTime.equals(field)) {
      setEndTime((DateTime) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public DeleteRawModifiedDetails.Builder toBuilder() {
    DeleteRawModifiedDetails.Builder builder = builder();
    // toBuilder clones the inherited node id too, so the builder starts with all four values.
    builder.setNodeId((NodeId) StructureUtils.clone(getNodeId()));
    builder.setIsDeleteModified((Boolean) StructureUtils.clone(getIsDeleteModified()));
    builder.setStartTime((DateTime) StructureUtils.clone(getStartTime()));
    builder.setEndTime((DateTime) StructureUtils.clone(getEndTime()));
    return builder;
  }

  /**
   * A builder for {@link DeleteRawModifiedDetails}.
   */
  public static class Builder extends HistoryUpdateDetails.Builder {
    /**
     * The builder keeps its own node id; the overridden getNodeId and setNodeId below read and
     * write this field.
     */
    private NodeId f_nodeId;

    private Boolean f_isDeleteModified;

    private DateTime f_startTime;

    private DateTime f_endTime;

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
    public DeleteRawModifiedDetails.Builder setNodeId(NodeId value) {
      // Returning this typed as DeleteRawModifiedDetails.Builder keeps chained calls able to reach
      // the setters declared in this class.
      f_nodeId = value;
      return this;
    }

    public Boolean getIsDeleteModified() {
      return f_isDeleteModified;
    }

    /**
     * Sets the value of the isDeleteModified field.
     */
    public DeleteRawModifiedDetails.Builder setIsDeleteModified(Boolean value) {
      f_isDeleteModified = value;
      return this;
    }

    public DateTime getStartTime() {
      return f_startTime;
    }

    /**
     * Sets the value of the startTime field.
     */
    public DeleteRawModifiedDetails.Builder setStartTime(DateTime value) {
      f_startTime = value;
      return this;
    }

    public DateTime getEndTime() {
      return f_endTime;
    }

    /**
     * Sets the value of the endTime field.
     */
    public DeleteRawModifiedDetails.Builder setEndTime(DateTime value) {
      f_endTime = value;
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
      // Builder equality covers all four pending values, including the node id.
      DeleteRawModifiedDetails.Builder other = (DeleteRawModifiedDetails.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getNodeId(), other.getNodeId())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getIsDeleteModified(), other.getIsDeleteModified())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getStartTime(), other.getStartTime())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getEndTime(), other.getEndTime())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getNodeId(), getIsDeleteModified(), getStartTime(), getEndTime());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.NodeId.equals(field)) {
        return getNodeId();
      }
      if (Fields.IsDeleteModified.equals(field)) {
        return getIsDeleteModified();
      }
      if (Fields.StartTime.equals(field)) {
        return getStartTime();
      }
      if (Fields.EndTime.equals(field)) {
        return getEndTime();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public DeleteRawModifiedDetails.Builder set(FieldSpecification field, Object value) {
      if (Fields.NodeId.equals(field)) {
        setNodeId((NodeId) value);
        return this;
      }
      if (Fields.IsDeleteModified.equals(field)) {
        setIsDeleteModified((Boolean) value);
        return this;
      }
      if (Fields.StartTime.equals(field)) {
        setStartTime((DateTime) value);
        return this;
      }
      if (Fields.EndTime.equals(field)) {
        setEndTime((DateTime) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public DeleteRawModifiedDetails.Builder clear() {
      // After the parent's clear, this builder also nulls its own node id, since that value lives
      // in this class's field.
      super.clear();
      f_nodeId = null;
      f_isDeleteModified = null;
      f_startTime = null;
      f_endTime = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of DeleteRawModifiedDetails.
     */
    public DeleteRawModifiedDetails build() {
      // The four pending values go to the all-fields constructor without copying, and the node id
      // reaches the parent through super(nodeId).
      return new DeleteRawModifiedDetails(
        f_nodeId, f_isDeleteModified, f_startTime, f_endTime
      );
    }
  }
}

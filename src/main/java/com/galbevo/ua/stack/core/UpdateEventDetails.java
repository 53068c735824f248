/*
 * Holds a history-update request for event data on one node: the node id, a PerformUpdateType
 * choosing how the update is applied, an EventFilter, and an array of HistoryEventFieldList rows.
 * A StructureSpecification built in the static initializer from the Fields constants describes the
 * type and is registered in InternalUaDataTypeSpecificationMappings when the class loads. Field
 * access by descriptor goes through get, set and toFieldsMap, each testing the same four constants
 * in a fixed order. The nested Builder gathers the four values and build passes them to the
 * all-fields constructor. toBuilder runs each current value through StructureUtils.clone before
 * filling a new builder. Any new field has to be added to the enum, the static block, equals,
 * hashCode, the map, get, set and the Builder together.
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
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * UpdateEventDetails
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=683")
public class UpdateEventDetails extends HistoryUpdateDetails {
  /**
   * These deprecated ids come from UaIds and are fixed at class load; the overridden getters
   * return them, while SPECIFICATION stores the matching UaNodeId forms.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.UpdateEventDetails_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.UpdateEventDetails_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.UpdateEventDetails_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.UpdateEventDetails.asExpandedNodeId();

  /**
   * The specification for the {@link UpdateEventDetails}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // The four addField calls follow the same order toFieldsMap uses. NodeId is included although
    // this class declares no field for it, so inherited data is part of the description.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.NodeId);
    builder.addField(Fields.PerformInsertReplace);
    builder.addField(Fields.Filter);
    builder.addField(Fields.EventData);
    builder.setBinaryEncodeId(UaIds.UpdateEventDetails_DefaultBinary);
    builder.setXmlEncodeId(UaIds.UpdateEventDetails_DefaultXml);
    builder.setJsonEncodeId(UaIds.UpdateEventDetails_DefaultJson);
    builder.setTypeId(UaIds.UpdateEventDetails);
    // The parent HistoryUpdateDetails id goes before the root Structure id.
    builder.addSuperTypeId(UaIds.HistoryUpdateDetails);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("UpdateEventDetails");
    builder.setJavaClass(UpdateEventDetails.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // The reference reaches the protected Builder constructor because it is written inside the
    // enclosing class; the specification uses it to produce an empty Builder.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // This runs only when UpdateEventDetails is initialized, so the class-to-specification mapping
    // is absent until then.
    InternalUaDataTypeSpecificationMappings.put(UpdateEventDetails.class, SPECIFICATION);
  }

  /**
   * The fields of the UpdateEventDetails.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * NodeId, PerformInsertReplace and Filter are scalars with rank -1 and null dimensions.
     * EventData is the only array, with rank 1 and a single dimension entry of 0. No field is
     * optional and none allows subtypes.
     */
    NodeId("NodeId", NodeId.class, false, UaIds.NodeId, -1, null, false),
    PerformInsertReplace("PerformInsertReplace", PerformUpdateType.class, false, UaIds.PerformUpdateType, -1, null, false),
    Filter("Filter", EventFilter.class, false, UaIds.EventFilter, -1, null, false),
    EventData("EventData", HistoryEventFieldList[].class, false, UaIds.HistoryEventFieldList, 1, UaArrayDimensions.valueOf(new long[]{0L}), false);

    /**
     * Built once per constant in the constructor below; every FieldSpecification method forwards
     * to it, which lets the constant stand in for a specification anywhere.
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
     * The enum constant is itself the specification, so it returns itself.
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
   * nodeId has no field in this class; HistoryUpdateDetails handles it through getNodeId and
   * setNodeId.
   */
  private PerformUpdateType f_performInsertReplace;

  private EventFilter f_filter;

  private HistoryEventFieldList[] f_eventData;

  /**
   * Default constructor.
   */
  public UpdateEventDetails() {
  }

  /**
   * Constructor with the fields of this type.
   */
  public UpdateEventDetails(PerformUpdateType performInsertReplace, EventFilter filter, HistoryEventFieldList[] eventData) {
    // No nodeId is passed here, so the implicit superclass no-argument constructor decides its
    // starting value; the four-argument constructor or setNodeId sets it explicitly.
    this.f_performInsertReplace = performInsertReplace;
    this.f_filter = filter;
    this.f_eventData = eventData;
  }

  /**
   * Constructor with all fields.
   */
  public UpdateEventDetails(NodeId nodeId, PerformUpdateType performInsertReplace, EventFilter filter, HistoryEventFieldList[] eventData) {
    super(nodeId);
    this.f_performInsertReplace = performInsertReplace;
    this.f_filter = filter;
    this.f_eventData = eventData;
  }

  public PerformUpdateType getPerformInsertReplace() {
    return f_performInsertReplace;
  }

  /**
   * Sets the value of the performInsertReplace field.
   */
  public void setPerformInsertReplace(PerformUpdateType value) {
    f_performInsertReplace = value;
  }

  /**
   * Returns the stored EventFilter reference, not a copy, so changes made through it affect this
   * object.
   */
  public EventFilter getFilter() {
    return f_filter;
  }

  /**
   * Sets the value of the filter field.
   */
  public void setFilter(EventFilter value) {
    f_filter = value;
  }

  /**
   * Returns the array this object holds, so writes to its elements are visible here; setEventData
   * keeps the array it is given in the same way.
   */
  public HistoryEventFieldList[] getEventData() {
    return f_eventData;
  }

  /**
   * Sets the value of the eventData field.
   */
  public void setEventData(HistoryEventFieldList[] value) {
    f_eventData = value;
  }

  @Override
  public UpdateEventDetails clone() {
    // super.clone creates the copy and covers inherited state. The three local fields are then
    // overwritten with values passed through StructureUtils.clone.
    UpdateEventDetails result = (UpdateEventDetails) super.clone();
    result.f_performInsertReplace = (PerformUpdateType) StructureUtils.clone(f_performInsertReplace);
    result.f_filter = (EventFilter) StructureUtils.clone(f_filter);
    result.f_eventData = (HistoryEventFieldList[]) StructureUtils.clone(f_eventData);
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
    // getClass equality keeps subclasses and this class from ever comparing equal in either
    // direction, which keeps equals symmetric.
    if (getClass() != obj.getClass()) {
      return false;
    }
    UpdateEventDetails other = (UpdateEventDetails) obj;
    {
      // Each field, the filter and the EventData array included, is compared with
      // StructureUtils.scalarOrArrayEquals, in declaration order, stopping at the first mismatch.
      if (!StructureUtils.scalarOrArrayEquals(getNodeId(), other.getNodeId())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getPerformInsertReplace(), other.getPerformInsertReplace())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getFilter(), other.getFilter())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getEventData(), other.getEventData())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes exactly the four values equals compares, so equal objects hash alike.
    return StructureUtils.hashCode(getNodeId(), getPerformInsertReplace(), getFilter(), getEventData());
  }

  @Override
  public void clear() {
    // The superclass clears its part first, then the filter, the array and PerformInsertReplace go
    // to null.
    super.clear();
    f_performInsertReplace = null;
    f_filter = null;
    f_eventData = null;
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
    // The insertion order NodeId, PerformInsertReplace, Filter, EventData is kept by
    // LinkedHashMap. The returned view rejects changes to the map, but the filter and array inside
    // are the same objects this instance holds.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.NodeId, getNodeId());
    result.put(Fields.PerformInsertReplace, getPerformInsertReplace());
    result.put(Fields.Filter, getFilter());
    result.put(Fields.EventData, getEventData());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link UpdateEventDetails}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Constants are matched by identity, since they are enum values. A descriptor that is not one
    // of these four, or null, ends in IllegalArgumentException.
    if (Fields.NodeId.equals(field)) {
      return getNodeId();
    }
    if (Fields.PerformInsertReplace.equals(field)) {
      return getPerformInsertReplace();
    }
    if (Fields.Filter.equals(field)) {
      return getFilter();
    }
    if (Fields.EventData.equals(field)) {
      return getEventData();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.NodeId.equals(field)) {
      // Each branch casts before calling the setter; a mismatched type throws ClassCastException,
      // and null is accepted and clears the field.
      setNodeId((NodeId) value);
      return;
    }
    if (Fields.PerformInsertReplace.equals(field)) {
      setPerformInsertReplace((PerformUpdateType) value);
      return;
    }
    if (Fields.Filter.equals(field)) {
      setFilter((EventFilter) value);
      return;
    }
    if (Fields.EventData.equals(field)) {
      setEventData((HistoryEventFieldList[]) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public UpdateEventDetails.Builder toBuilder() {
    UpdateEventDetails.Builder builder = builder();
    // Each of the four values passes through StructureUtils.clone on its way into the fresh
    // builder.
    builder.setNodeId((NodeId) StructureUtils.clone(getNodeId()));
    builder.setPerformInsertReplace((PerformUpdateType) StructureUtils.clone(getPerformInsertReplace()));
    builder.setFilter((EventFilter) StructureUtils.clone(getFilter()));
    builder.setEventData((HistoryEventFieldList[]) StructureUtils.clone(getEventData()));
    return builder;
  }

  /**
   * A builder for {@link UpdateEventDetails}.
   */
  public static class Builder extends HistoryUpdateDetails.Builder {
    /**
     * The builder declares its own nodeId and overrides its accessors, so every builder method,
     * build included, uses this field rather than anything held by the superclass builder.
     */
    private NodeId f_nodeId;

    private PerformUpdateType f_performInsertReplace;

    private EventFilter f_filter;

    private HistoryEventFieldList[] f_eventData;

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
    public UpdateEventDetails.Builder setNodeId(NodeId value) {
      // The covariant return type lets a chain continue to setFilter, setEventData and the other
      // setters declared here.
      f_nodeId = value;
      return this;
    }

    public PerformUpdateType getPerformInsertReplace() {
      return f_performInsertReplace;
    }

    /**
     * Sets the value of the performInsertReplace field.
     */
    public UpdateEventDetails.Builder setPerformInsertReplace(PerformUpdateType value) {
      f_performInsertReplace = value;
      return this;
    }

    public EventFilter getFilter() {
      return f_filter;
    }

    /**
     * Sets the value of the filter field.
     */
    public UpdateEventDetails.Builder setFilter(EventFilter value) {
      f_filter = value;
      return this;
    }

    public HistoryEventFieldList[] getEventData() {
      return f_eventData;
    }

    /**
     * Sets the value of the eventData field.
     */
    public UpdateEventDetails.Builder setEventData(HistoryEventFieldList[] value) {
      f_eventData = value;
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
      // Only builders of identical runtime class compare equal; after that all four stored values
      // are checked.
      if (getClass() != obj.getClass()) {
        return false;
      }
      UpdateEventDetails.Builder other = (UpdateEventDetails.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getNodeId(), other.getNodeId())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getPerformInsertReplace(), other.getPerformInsertReplace())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getFilter(), other.getFilter())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getEventData(), other.getEventData())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Built from the same four values equals compares, in the same order.
      return StructureUtils.hashCode(getNodeId(), getPerformInsertReplace(), getFilter(), getEventData());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.NodeId.equals(field)) {
        return getNodeId();
      }
      if (Fields.PerformInsertReplace.equals(field)) {
        return getPerformInsertReplace();
      }
      if (Fields.Filter.equals(field)) {
        return getFilter();
      }
      if (Fields.EventData.equals(field)) {
        return getEventData();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public UpdateEventDetails.Builder set(FieldSpecification field, Object value) {
      if (Fields.NodeId.equals(field)) {
        setNodeId((NodeId) value);
        return this;
      }
      if (Fields.PerformInsertReplace.equals(field)) {
        setPerformInsertReplace((PerformUpdateType) value);
        return this;
      }
      if (Fields.Filter.equals(field)) {
        setFilter((EventFilter) value);
        return this;
      }
      if (Fields.EventData.equals(field)) {
        setEventData((HistoryEventFieldList[]) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Clears the inherited builder state, then nulls the four fields; it returns this so the
     * builder can be refilled in a chain.
     */
    public UpdateEventDetails.Builder clear() {
      super.clear();
      f_nodeId = null;
      f_performInsertReplace = null;
      f_filter = null;
      f_eventData = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of UpdateEventDetails.
     */
    public UpdateEventDetails build() {
      // References move into the new object as they are, with no copying, so the built instance
      // and a reused builder share the same filter and EventData array.
      return new UpdateEventDetails(
        f_nodeId, f_performInsertReplace, f_filter, f_eventData
      );
    }
  }
}

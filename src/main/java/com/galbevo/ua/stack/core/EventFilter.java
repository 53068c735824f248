/*
 * Holds a monitoring filter made of an array of SimpleAttributeOperand select clauses and a single
 * ContentFilter where clause. It publishes that shape as a StructureSpecification, which is
 * registered once when the class is initialised. The class extends MonitoringFilter, and both the
 * specification's super type ids and the Builder's parent follow that chain. The constructor, the
 * setters and build() store values by reference, while clone and toBuilder send each field through
 * StructureUtils.clone.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * EventFilter
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=725")
public class EventFilter extends MonitoringFilter {
  /**
   * Deprecated ExpandedNodeId copies of the ids given to the specification builder below; the
   * deprecated id getters return them directly.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.EventFilter_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.EventFilter_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.EventFilter_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.EventFilter.asExpandedNodeId();

  /**
   * The specification for the {@link EventFilter}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Fields are added SelectClauses first and WhereClause second. toFieldsMap and the hash use
    // the same order.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.SelectClauses);
    builder.addField(Fields.WhereClause);
    builder.setBinaryEncodeId(UaIds.EventFilter_DefaultBinary);
    builder.setXmlEncodeId(UaIds.EventFilter_DefaultXml);
    builder.setJsonEncodeId(UaIds.EventFilter_DefaultJson);
    builder.setTypeId(UaIds.EventFilter);
    // Both ancestors are recorded, MonitoringFilter before Structure, so the specification lists
    // the whole chain and not only the direct parent.
    builder.addSuperTypeId(UaIds.MonitoringFilter);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("EventFilter");
    builder.setJavaClass(EventFilter.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // The supplier lets code that holds only the specification create an empty
    // EventFilter.Builder, even though that constructor is protected.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    InternalUaDataTypeSpecificationMappings.put(EventFilter.class, SPECIFICATION);
  }

  /**
   * The fields of the EventFilter.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * SelectClauses is a one-dimensional array (valueRank 1, one dimension entry of 0) of
     * SimpleAttributeOperand. WhereClause is a single ContentFilter with valueRank -1 and no
     * dimensions. Neither field is optional.
     */
    SelectClauses("SelectClauses", SimpleAttributeOperand[].class, false, UaIds.SimpleAttributeOperand, 1, UaArrayDimensions.valueOf(new long[]{0L}), false),
    WhereClause("WhereClause", ContentFilter.class, false, UaIds.ContentFilter, -1, null, false);

    /**
     * Each constant builds its FieldSpecification once and forwards every interface method to it.
     * The constructor never sets description or max string length, so those getters return the
     * builder's defaults.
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
     * Returns the constant itself, because the enum already implements FieldSpecification.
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

  private SimpleAttributeOperand[] f_selectClauses;

  private ContentFilter f_whereClause;

  /**
   * Default constructor.
   */
  public EventFilter() {
  }

  /**
   * Constructor with all fields.
   */
  public EventFilter(SimpleAttributeOperand[] selectClauses, ContentFilter whereClause) {
    // Neither argument is copied or null-checked. A null where clause or a null select array is
    // stored as it is.
    this.f_selectClauses = selectClauses;
    this.f_whereClause = whereClause;
  }

  public SimpleAttributeOperand[] getSelectClauses() {
    return f_selectClauses;
  }

  /**
   * Sets the value of the selectClauses field.
   */
  public void setSelectClauses(SimpleAttributeOperand[] value) {
    f_selectClauses = value;
  }

  public ContentFilter getWhereClause() {
    return f_whereClause;
  }

  /**
   * Sets the value of the whereClause field.
   */
  public void setWhereClause(ContentFilter value) {
    f_whereClause = value;
  }

  @Override
  public EventFilter clone() {
    // The result's two fields are overwritten with what StructureUtils.clone returns, so the copy
    // does not keep the field values that the parent clone step produced.
    EventFilter result = (EventFilter) super.clone();
    result.f_selectClauses = (SimpleAttributeOperand[]) StructureUtils.clone(f_selectClauses);
    result.f_whereClause = (ContentFilter) StructureUtils.clone(f_whereClause);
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
    // Requiring the same runtime class means a subclass instance never equals an EventFilter, even
    // when both field values match.
    if (getClass() != obj.getClass()) {
      return false;
    }
    EventFilter other = (EventFilter) obj;
    {
      if (!StructureUtils.scalarOrArrayEquals(getSelectClauses(), other.getSelectClauses())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getWhereClause(), other.getWhereClause())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same two getters as equals. Calling a setter changes the hash, which matters if the
    // filter is held in a hash-based collection.
    return StructureUtils.hashCode(getSelectClauses(), getWhereClause());
  }

  @Override
  public void clear() {
    // MonitoringFilter's clear runs first, so its own state is reset before this class nulls its
    // two fields.
    super.clear();
    f_selectClauses = null;
    f_whereClause = null;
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
    // Insertion order puts SelectClauses before WhereClause. The map is an unmodifiable view, but
    // the select array it holds is the live field.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.SelectClauses, getSelectClauses());
    result.put(Fields.WhereClause, getWhereClause());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link EventFilter}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Lookups compare the given spec with the enum constants by equals. A field from
    // MonitoringFilter or any other type reaches the IllegalArgumentException.
    if (Fields.SelectClauses.equals(field)) {
      return getSelectClauses();
    }
    if (Fields.WhereClause.equals(field)) {
      return getWhereClause();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    // A value of the wrong type, for example a ContentFilter passed for SelectClauses, throws
    // ClassCastException at the cast. null is accepted and clears the field.
    if (Fields.SelectClauses.equals(field)) {
      setSelectClauses((SimpleAttributeOperand[]) value);
      return;
    }
    if (Fields.WhereClause.equals(field)) {
      setWhereClause((ContentFilter) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public EventFilter.Builder toBuilder() {
    EventFilter.Builder builder = builder();
    // Each field goes through StructureUtils.clone before it is stored in the builder. build(), by
    // contrast, passes references unchanged.
    builder.setSelectClauses((SimpleAttributeOperand[]) StructureUtils.clone(getSelectClauses()));
    builder.setWhereClause((ContentFilter) StructureUtils.clone(getWhereClause()));
    return builder;
  }

  /**
   * A builder for {@link EventFilter}.
   */
  public static class Builder extends MonitoringFilter.Builder {
    /**
     * Builder-side copies of the two fields, null until set. The chained setters return this, so a
     * filter can be assembled in one expression.
     */
    private SimpleAttributeOperand[] f_selectClauses;

    private ContentFilter f_whereClause;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public SimpleAttributeOperand[] getSelectClauses() {
      return f_selectClauses;
    }

    /**
     * Sets the value of the selectClauses field.
     */
    public EventFilter.Builder setSelectClauses(SimpleAttributeOperand[] value) {
      f_selectClauses = value;
      return this;
    }

    public ContentFilter getWhereClause() {
      return f_whereClause;
    }

    /**
     * Sets the value of the whereClause field.
     */
    public EventFilter.Builder setWhereClause(ContentFilter value) {
      f_whereClause = value;
      return this;
    }

    /**
     * Builders compare by field values, not identity, so two builders given equal clauses are
     * equal. The hash below changes with every setter call.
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
      EventFilter.Builder other = (EventFilter.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getSelectClauses(), other.getSelectClauses())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getWhereClause(), other.getWhereClause())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getSelectClauses(), getWhereClause());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.SelectClauses.equals(field)) {
        return getSelectClauses();
      }
      if (Fields.WhereClause.equals(field)) {
        return getWhereClause();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Uses the same dispatch as the structure's set, but returns this so calls can be chained.
     * Unknown fields still throw IllegalArgumentException.
     */
    @Override
    public EventFilter.Builder set(FieldSpecification field, Object value) {
      if (Fields.SelectClauses.equals(field)) {
        setSelectClauses((SimpleAttributeOperand[]) value);
        return this;
      }
      if (Fields.WhereClause.equals(field)) {
        setWhereClause((ContentFilter) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Nulls both clause fields after the parent builder resets its own state, and returns this so
     * building can continue.
     */
    public EventFilter.Builder clear() {
      super.clear();
      f_selectClauses = null;
      f_whereClause = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of EventFilter.
     */
    public EventFilter build() {
      // Creates a new filter from the current references each time. Two filters built with no
      // setter call in between share the same select array and where clause.
      return new EventFilter(
        f_selectClauses, f_whereClause
      );
    }
  }
}

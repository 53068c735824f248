/*
 * Holds one sort rule as a structure with two fields: a sort order and an event field operand,
 * both stored directly in this class. A static specification fixes the field order as SortOrder,
 * then EventField, and is registered when the class is initialised. get, set, toFieldsMap, equals,
 * hashCode and the Builder all follow that order. The Builder collects both values and passes them
 * to the two-argument constructor in build, and toBuilder refills a new Builder from copies of an
 * instance's values.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * SortRuleElement
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=18648")
public class SortRuleElement extends AbstractStructure {
  /**
   * These deprecated constants duplicate the ids set on SPECIFICATION in the static block, and
   * they are what the deprecated getters return.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.SortRuleElement_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.SortRuleElement_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.SortRuleElement_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.SortRuleElement.asExpandedNodeId();

  /**
   * The specification for the {@link SortRuleElement}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    StructureSpecification.Builder builder = StructureSpecification.builder();
    // Only Structure is recorded as a super type. SortOrder is added before EventField, and that
    // is the order toFieldsMap, equals and hashCode use.
    builder.addField(Fields.SortOrder);
    builder.addField(Fields.EventField);
    builder.setBinaryEncodeId(UaIds.SortRuleElement_DefaultBinary);
    builder.setXmlEncodeId(UaIds.SortRuleElement_DefaultXml);
    builder.setJsonEncodeId(UaIds.SortRuleElement_DefaultJson);
    builder.setTypeId(UaIds.SortRuleElement);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("SortRuleElement");
    builder.setJavaClass(SortRuleElement.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // The builder supplier refers to the protected no-argument Builder constructor.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Registers the specification under this Java class during class initialisation, after
    // SPECIFICATION has been assigned.
    InternalUaDataTypeSpecificationMappings.put(SortRuleElement.class, SPECIFICATION);
  }

  /**
   * The fields of the SortRuleElement.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * SortOrder's Java class is SortOrderType and EventField's is SimpleAttributeOperand; set()
     * casts incoming values to exactly these classes.
     */
    SortOrder("SortOrder", SortOrderType.class, false, UaIds.SortOrderType, -1, null, false),
    EventField("EventField", SimpleAttributeOperand.class, false, UaIds.SimpleAttributeOperand, -1, null, false);

    /**
     * Every FieldSpecification getter forwards to this delegate, which is built once per constant.
     * Neither a description nor a maximum string length is set on its builder, so those getters
     * report whatever the delegate holds by default.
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
     * Returns the constant itself, because the enum already is a FieldSpecification.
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
   * Both values start as null after the default constructor or clear(), and nothing in this class
   * rejects null.
   */
  private SortOrderType f_sortOrder;

  private SimpleAttributeOperand f_eventField;

  /**
   * Default constructor.
   */
  public SortRuleElement() {
  }

  /**
   * Constructor with all fields.
   */
  public SortRuleElement(SortOrderType sortOrder, SimpleAttributeOperand eventField) {
    this.f_sortOrder = sortOrder;
    this.f_eventField = eventField;
  }

  public SortOrderType getSortOrder() {
    return f_sortOrder;
  }

  /**
   * Sets the value of the sortOrder field.
   */
  public void setSortOrder(SortOrderType value) {
    f_sortOrder = value;
  }

  public SimpleAttributeOperand getEventField() {
    return f_eventField;
  }

  /**
   * Sets the value of the eventField field.
   */
  public void setEventField(SimpleAttributeOperand value) {
    f_eventField = value;
  }

  @Override
  public SortRuleElement clone() {
    // super.clone() copies the object, then both fields are overwritten with StructureUtils.clone
    // results rather than the references the copy inherited.
    SortRuleElement result = (SortRuleElement) super.clone();
    result.f_sortOrder = (SortOrderType) StructureUtils.clone(f_sortOrder);
    result.f_eventField = (SimpleAttributeOperand) StructureUtils.clone(f_eventField);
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
    // Comparing exact classes means a subclass instance is never equal to a SortRuleElement, which
    // keeps equals symmetric.
    if (getClass() != obj.getClass()) {
      return false;
    }
    SortRuleElement other = (SortRuleElement) obj;
    {
      // Compares the sort order first and then the event field, returning false at the first
      // mismatch; either value may be null.
      if (!StructureUtils.scalarOrArrayEquals(getSortOrder(), other.getSortOrder())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getEventField(), other.getEventField())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same two values as equals, so equal elements hash alike.
    return StructureUtils.hashCode(getSortOrder(), getEventField());
  }

  @Override
  public void clear() {
    // Runs the superclass clear, then nulls both fields owned here.
    super.clear();
    f_sortOrder = null;
    f_eventField = null;
  }

  /**
   * The deprecated getters return the fixed constants directly without reading SPECIFICATION.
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
    // The LinkedHashMap keeps SortOrder before EventField when iterated and accepts null values.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.SortOrder, getSortOrder());
    result.put(Fields.EventField, getEventField());
    // The returned map cannot be modified and keeps the values read at this call; later setter
    // calls do not change it.
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link SortRuleElement}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Enum equals is identity, so only these two constants match; any other FieldSpecification, or
    // null, reaches the exception.
    if (Fields.SortOrder.equals(field)) {
      return getSortOrder();
    }
    if (Fields.EventField.equals(field)) {
      return getEventField();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.SortOrder.equals(field)) {
      // A value of the wrong type throws ClassCastException at the cast; null passes the cast and
      // is stored.
      setSortOrder((SortOrderType) value);
      return;
    }
    if (Fields.EventField.equals(field)) {
      setEventField((SimpleAttributeOperand) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public SortRuleElement.Builder toBuilder() {
    // Each value is run through StructureUtils.clone before it is handed to the builder, so the
    // builder receives what that call returns rather than this object's references.
    SortRuleElement.Builder builder = builder();
    builder.setSortOrder((SortOrderType) StructureUtils.clone(getSortOrder()));
    builder.setEventField((SimpleAttributeOperand) StructureUtils.clone(getEventField()));
    return builder;
  }

  /**
   * A builder for {@link SortRuleElement}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * These are the builder's own slots for both values, and they stay null until set.
     */
    private SortOrderType f_sortOrder;

    private SimpleAttributeOperand f_eventField;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public SortOrderType getSortOrder() {
      return f_sortOrder;
    }

    /**
     * Sets the value of the sortOrder field.
     */
    public SortRuleElement.Builder setSortOrder(SortOrderType value) {
      f_sortOrder = value;
      return this;
    }

    public SimpleAttributeOperand getEventField() {
      return f_eventField;
    }

    /**
     * Sets the value of the eventField field.
     */
    public SortRuleElement.Builder setEventField(SimpleAttributeOperand value) {
      f_eventField = value;
      return this;
    }

    /**
     * Builder equality follows the same rules as the structure: exact class first, then sort order
     * and event field in order.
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
      SortRuleElement.Builder other = (SortRuleElement.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getSortOrder(), other.getSortOrder())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getEventField(), other.getEventField())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getSortOrder(), getEventField());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.SortOrder.equals(field)) {
        return getSortOrder();
      }
      if (Fields.EventField.equals(field)) {
        return getEventField();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Returns this builder after a known field so that calls chain; an unknown field throws
     * IllegalArgumentException without changing any slot.
     */
    @Override
    public SortRuleElement.Builder set(FieldSpecification field, Object value) {
      if (Fields.SortOrder.equals(field)) {
        setSortOrder((SortOrderType) value);
        return this;
      }
      if (Fields.EventField.equals(field)) {
        setEventField((SimpleAttributeOperand) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * The superclass clear runs first, then both slots are nulled, so a following build() passes
     * null for both values.
     */
    public SortRuleElement.Builder clear() {
      super.clear();
      f_sortOrder = null;
      f_eventField = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of SortRuleElement.
     */
    public SortRuleElement build() {
      // Each call creates a new instance, so one builder can produce several elements. The slots
      // are passed as they are, without cloning, so elements built from the same builder share
      // those value references.
      return new SortRuleElement(
        f_sortOrder, f_eventField
      );
    }
  }
}

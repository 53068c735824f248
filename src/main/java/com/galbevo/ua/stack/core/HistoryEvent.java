/*
 * Wraps a single array of HistoryEventFieldList in a mutable structure, so it is an array of
 * structures, each holding its own Variant array. A static initializer builds the
 * StructureSpecification from the Fields enum and registers it with
 * InternalUaDataTypeSpecificationMappings on first class initialization. Typed getters and setters
 * and the generic get, set and toFieldsMap all act on the same private field. The nested Builder
 * collects a value and passes the reference unchanged to the constructor in build. clone and
 * toBuilder instead take the value from StructureUtils.clone.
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
 * HistoryEvent
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=659")
public class HistoryEvent extends AbstractStructure {
  /**
   * These deprecated constants carry the same ids given to SPECIFICATION. getBinaryEncodeId,
   * getXmlEncodeId, getJsonEncodeId and getTypeId return them.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.HistoryEvent_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.HistoryEvent_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.HistoryEvent_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.HistoryEvent.asExpandedNodeId();

  /**
   * The specification for the {@link HistoryEvent}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    StructureSpecification.Builder builder = StructureSpecification.builder();
    // Events is the single field, so every field-driven method here handles exactly one case.
    builder.addField(Fields.Events);
    builder.setBinaryEncodeId(UaIds.HistoryEvent_DefaultBinary);
    builder.setXmlEncodeId(UaIds.HistoryEvent_DefaultXml);
    builder.setJsonEncodeId(UaIds.HistoryEvent_DefaultJson);
    builder.setTypeId(UaIds.HistoryEvent);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("HistoryEvent");
    builder.setJavaClass(HistoryEvent.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Lets generic code create an empty builder from the specification, even though the Builder
    // constructor is protected.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Runs once, as part of class initialization.
    InternalUaDataTypeSpecificationMappings.put(HistoryEvent.class, SPECIFICATION);
  }

  /**
   * The fields of the HistoryEvent.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * A required one-dimensional array, with value rank 1 and a single dimension entry of 0. Its
     * element data type id points at HistoryEventFieldList, and subtypes are not allowed.
     */
    Events("Events", HistoryEventFieldList[].class, false, UaIds.HistoryEventFieldList, 1, UaArrayDimensions.valueOf(new long[]{0L}), false);

    private final FieldSpecification delegate;

    /**
     * Every property is fixed here, once per constant. Description and maximum string length are
     * not set, so they keep the FieldSpecification builder's defaults.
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
     * Returns the constant itself, which already answers every FieldSpecification query through
     * its delegate.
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
   * Starts null and may be null at any time; no method here rejects a null array or null elements.
   */
  private HistoryEventFieldList[] f_events;

  /**
   * Default constructor.
   */
  public HistoryEvent() {
  }

  /**
   * Constructor with all fields.
   */
  public HistoryEvent(HistoryEventFieldList[] events) {
    // The caller's array is stored as is, so it is shared with this object.
    this.f_events = events;
  }

  /**
   * Returns the stored reference, so editing its elements edits this object.
   */
  public HistoryEventFieldList[] getEvents() {
    return f_events;
  }

  /**
   * Sets the value of the events field.
   */
  public void setEvents(HistoryEventFieldList[] value) {
    f_events = value;
  }

  @Override
  public HistoryEvent clone() {
    HistoryEvent result = (HistoryEvent) super.clone();
    // Overwrites the field copied by super.clone with the result of StructureUtils.clone for the
    // same value.
    result.f_events = (HistoryEventFieldList[]) StructureUtils.clone(f_events);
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
    // The exact-class check means a subclass instance never compares equal to a HistoryEvent.
    if (getClass() != obj.getClass()) {
      return false;
    }
    HistoryEvent other = (HistoryEvent) obj;
    {
      if (!StructureUtils.scalarOrArrayEquals(getEvents(), other.getEvents())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the single value equals compares, so equal instances hash alike.
    return StructureUtils.hashCode(getEvents());
  }

  @Override
  public void clear() {
    // Clears inherited state, then nulls the events field.
    super.clear();
    f_events = null;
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
    // Insertion order gives one Events entry. The view is read-only, but the array it holds is the
    // live field.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.Events, getEvents());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link HistoryEvent}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Null or foreign field specifications fall through to the IllegalArgumentException.
    if (Fields.Events.equals(field)) {
      return getEvents();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.Events.equals(field)) {
      // A wrong value type throws ClassCastException before the assignment. A null value clears
      // the field.
      setEvents((HistoryEventFieldList[]) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public HistoryEvent.Builder toBuilder() {
    HistoryEvent.Builder builder = builder();
    // Seeds the builder with what StructureUtils.clone returns, unlike build, which passes
    // references straight through.
    builder.setEvents((HistoryEventFieldList[]) StructureUtils.clone(getEvents()));
    return builder;
  }

  /**
   * A builder for {@link HistoryEvent}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * Held apart from any built instance until build reads it.
     */
    private HistoryEventFieldList[] f_events;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public HistoryEventFieldList[] getEvents() {
      return f_events;
    }

    /**
     * Sets the value of the events field.
     */
    public HistoryEvent.Builder setEvents(HistoryEventFieldList[] value) {
      f_events = value;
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
      // Only builders of exactly this class are compared, on the same field as the structure's
      // equals.
      HistoryEvent.Builder other = (HistoryEvent.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getEvents(), other.getEvents())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getEvents());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.Events.equals(field)) {
        return getEvents();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public HistoryEvent.Builder set(FieldSpecification field, Object value) {
      if (Fields.Events.equals(field)) {
        // Returns this so calls chain. Unknown fields throw the same exception as the structure's
        // set.
        setEvents((HistoryEventFieldList[]) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public HistoryEvent.Builder clear() {
      super.clear();
      // Nulls the field after the superclass reset and returns this.
      f_events = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of HistoryEvent.
     */
    public HistoryEvent build() {
      // The built object shares the builder's array. Element changes made through the builder's
      // reference later show up in it.
      return new HistoryEvent(
        f_events
      );
    }
  }
}

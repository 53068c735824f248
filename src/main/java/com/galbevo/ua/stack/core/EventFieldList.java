/*
 * Holds one event record as a client handle plus an array of Variant values, and describes that
 * shape to generic code through a StructureSpecification built once in a static block and
 * registered in InternalUaDataTypeSpecificationMappings. The Fields enum names the two fields, and
 * get, set, toFieldsMap, equals and hashCode all handle them in the same order, ClientHandle then
 * EventFields. Instances are mutable: the constructor, the setters and Builder.build store the
 * given references as they are, while clone and toBuilder pass each field through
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
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * EventFieldList
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=917")
public class EventFieldList extends AbstractStructure {
  /**
   * Deprecated ExpandedNodeId forms of the same ids that SPECIFICATION carries; the deprecated
   * getBinaryEncodeId, getXmlEncodeId, getJsonEncodeId and getTypeId return these constants rather
   * than reading the specification.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.EventFieldList_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.EventFieldList_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.EventFieldList_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.EventFieldList.asExpandedNodeId();

  /**
   * The specification for the {@link EventFieldList}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Runs once, when the class is initialised. The addField order fixes the field order of the
    // specification, and toFieldsMap repeats it. Naming Fields here initialises that enum first,
    // so both constants exist before they are added.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.ClientHandle);
    builder.addField(Fields.EventFields);
    builder.setBinaryEncodeId(UaIds.EventFieldList_DefaultBinary);
    builder.setXmlEncodeId(UaIds.EventFieldList_DefaultXml);
    builder.setJsonEncodeId(UaIds.EventFieldList_DefaultJson);
    builder.setTypeId(UaIds.EventFieldList);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("EventFieldList");
    builder.setJavaClass(EventFieldList.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // The class is registered only after build() returns, so a lookup by Java class finds the
    // finished specification.
    InternalUaDataTypeSpecificationMappings.put(EventFieldList.class, SPECIFICATION);
  }

  /**
   * The fields of the EventFieldList.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * A valueRank of -1 with null dimensions marks the scalar handle. EventFields, below, uses
     * valueRank 1 with a single dimension entry of 0 for its one-dimensional Variant array.
     * Neither field is optional, and neither allows subtypes.
     */
    ClientHandle("ClientHandle", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    EventFields("EventFields", Variant[].class, false, UaIds.BaseDataType, 1, UaArrayDimensions.valueOf(new long[]{0L}), false);

    /**
     * Built once per constant, in the constructor. Every FieldSpecification method below forwards
     * to it, so the constant itself can be passed wherever a FieldSpecification is expected.
     * Description and max string length are never set, so they keep the builder's defaults.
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

  private UnsignedInteger f_clientHandle;

  private Variant[] f_eventFields;

  /**
   * Default constructor.
   */
  public EventFieldList() {
  }

  /**
   * Constructor with all fields.
   */
  public EventFieldList(UnsignedInteger clientHandle, Variant[] eventFields) {
    // Keeps both references as given, so a caller that later changes the passed array also changes
    // this instance.
    this.f_clientHandle = clientHandle;
    this.f_eventFields = eventFields;
  }

  public UnsignedInteger getClientHandle() {
    return f_clientHandle;
  }

  /**
   * Sets the value of the clientHandle field.
   */
  public void setClientHandle(UnsignedInteger value) {
    f_clientHandle = value;
  }

  public Variant[] getEventFields() {
    return f_eventFields;
  }

  /**
   * Sets the value of the eventFields field.
   */
  public void setEventFields(Variant[] value) {
    f_eventFields = value;
  }

  @Override
  public EventFieldList clone() {
    // super.clone makes the copy first. Each field of the result is then replaced with whatever
    // StructureUtils.clone returns for it, so the copy's field values come from that helper rather
    // than from the super.clone step.
    EventFieldList result = (EventFieldList) super.clone();
    result.f_clientHandle = (UnsignedInteger) StructureUtils.clone(f_clientHandle);
    result.f_eventFields = (Variant[]) StructureUtils.clone(f_eventFields);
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
    // An exact class match is required, so an instance of a subclass never equals an
    // EventFieldList, and the check stays symmetric.
    if (getClass() != obj.getClass()) {
      return false;
    }
    EventFieldList other = (EventFieldList) obj;
    {
      if (!StructureUtils.scalarOrArrayEquals(getClientHandle(), other.getClientHandle())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getEventFields(), other.getEventFields())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same two values that equals compares. Because the setters change those values, an
    // instance changed while it sits in a hash-based collection can no longer be found there.
    return StructureUtils.hashCode(getClientHandle(), getEventFields());
  }

  @Override
  public void clear() {
    super.clear();
    f_clientHandle = null;
    f_eventFields = null;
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
    // The LinkedHashMap keeps ClientHandle before EventFields, the order the specification
    // declares. The unmodifiable wrapper blocks adding or removing entries, but the array value is
    // still the live field.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.ClientHandle, getClientHandle());
    result.put(Fields.EventFields, getEventFields());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link EventFieldList}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    if (Fields.ClientHandle.equals(field)) {
      return getClientHandle();
    }
    if (Fields.EventFields.equals(field)) {
      return getEventFields();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    // The cast throws ClassCastException for a value of the wrong type, for example a Variant[]
    // passed for ClientHandle. A null value passes the cast and sets the field to null.
    if (Fields.ClientHandle.equals(field)) {
      setClientHandle((UnsignedInteger) value);
      return;
    }
    if (Fields.EventFields.equals(field)) {
      setEventFields((Variant[]) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public EventFieldList.Builder toBuilder() {
    EventFieldList.Builder builder = builder();
    // build() hands its references straight to the constructor. toBuilder is different: it passes
    // each field through StructureUtils.clone before storing it in the new builder.
    builder.setClientHandle((UnsignedInteger) StructureUtils.clone(getClientHandle()));
    builder.setEventFields((Variant[]) StructureUtils.clone(getEventFields()));
    return builder;
  }

  /**
   * A builder for {@link EventFieldList}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * Both fields stay null until set. build() passes these references unchanged, so the built
     * instance and the builder share the same Variant array.
     */
    private UnsignedInteger f_clientHandle;

    private Variant[] f_eventFields;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public UnsignedInteger getClientHandle() {
      return f_clientHandle;
    }

    /**
     * Sets the value of the clientHandle field.
     */
    public EventFieldList.Builder setClientHandle(UnsignedInteger value) {
      f_clientHandle = value;
      return this;
    }

    public Variant[] getEventFields() {
      return f_eventFields;
    }

    /**
     * Sets the value of the eventFields field.
     */
    public EventFieldList.Builder setEventFields(Variant[] value) {
      f_eventFields = value;
      return this;
    }

    /**
     * Builders are compared by their current field values, so two builders filled separately with
     * equal values are equal. hashCode below follows the same fields and changes with every setter
     * call.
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
      EventFieldList.Builder other = (EventFieldList.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getClientHandle(), other.getClientHandle())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getEventFields(), other.getEventFields())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getClientHandle(), getEventFields());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.ClientHandle.equals(field)) {
        return getClientHandle();
      }
      if (Fields.EventFields.equals(field)) {
        return getEventFields();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public EventFieldList.Builder set(FieldSpecification field, Object value) {
      if (Fields.ClientHandle.equals(field)) {
        setClientHandle((UnsignedInteger) value);
        return this;
      }
      if (Fields.EventFields.equals(field)) {
        setEventFields((Variant[]) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public EventFieldList.Builder clear() {
      super.clear();
      f_clientHandle = null;
      f_eventFields = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of EventFieldList.
     */
    public EventFieldList build() {
      // Each call makes a new instance from the current fields. The builder stays usable
      // afterwards, and two instances built with no setter call in between share one array.
      return new EventFieldList(
        f_clientHandle, f_eventFields
      );
    }
  }
}

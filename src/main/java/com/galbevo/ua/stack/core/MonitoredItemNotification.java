/*
 * Holds a notification that pairs a client handle with a DataValue. It describes itself through a
 * StructureSpecification that a static block builds once and registers with
 * InternalUaDataTypeSpecificationMappings. The Fields enum constants are the keys that get, set
 * and toFieldsMap use, so generic code can read and write the two fields by specification instead
 * of by getter. Instances are created directly, through the all-fields constructor, or through
 * Builder, whose build passes its current field references to that constructor. toBuilder goes the
 * other way, seeding a new Builder with cloned values.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.DataValue;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * MonitoredItemNotification
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=806")
public class MonitoredItemNotification extends AbstractStructure {
  /**
   * The four deprecated ExpandedNodeId constants are converted once from UaIds and returned by the
   * deprecated getters below; SPECIFICATION is given the matching UaIds entries directly.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.MonitoredItemNotification_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.MonitoredItemNotification_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.MonitoredItemNotification_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.MonitoredItemNotification.asExpandedNodeId();

  /**
   * The specification for the {@link MonitoredItemNotification}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Fields are added in the order ClientHandle, Value, which is the same order used by the
    // all-fields constructor, toFieldsMap and hashCode.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.ClientHandle);
    builder.addField(Fields.Value);
    builder.setBinaryEncodeId(UaIds.MonitoredItemNotification_DefaultBinary);
    builder.setXmlEncodeId(UaIds.MonitoredItemNotification_DefaultXml);
    builder.setJsonEncodeId(UaIds.MonitoredItemNotification_DefaultJson);
    builder.setTypeId(UaIds.MonitoredItemNotification);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("MonitoredItemNotification");
    builder.setJavaClass(MonitoredItemNotification.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // The supplier lets code that holds only SPECIFICATION create a Builder even though the
    // Builder constructor is protected.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Registration happens during class initialization, so the mapping for this class exists only
    // once something has loaded MonitoredItemNotification.
    InternalUaDataTypeSpecificationMappings.put(MonitoredItemNotification.class, SPECIFICATION);
  }

  /**
   * The fields of the MonitoredItemNotification.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Each constant builds its own FieldSpecification from these arguments in the constructor
     * below and forwards every interface method to it. ClientHandle maps to UaIds.UInt32 and
     * UnsignedInteger, and Value maps to UaIds.DataValue and DataValue; both are non-optional and
     * do not allow subtypes.
     */
    ClientHandle("ClientHandle", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    Value("Value", DataValue.class, false, UaIds.DataValue, -1, null, false);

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
      // The enum constant itself implements FieldSpecification, so it is returned instead of the
      // inner delegate.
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
   * Both fields start null and may stay null; no method in this class checks them for null.
   */
  private UnsignedInteger f_clientHandle;

  private DataValue f_value;

  /**
   * Default constructor.
   */
  public MonitoredItemNotification() {
  }

  /**
   * Constructor with all fields.
   */
  public MonitoredItemNotification(UnsignedInteger clientHandle, DataValue value) {
    this.f_clientHandle = clientHandle;
    this.f_value = value;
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

  public DataValue getValue() {
    return f_value;
  }

  /**
   * Sets the value of the value field.
   */
  public void setValue(DataValue value) {
    f_value = value;
  }

  @Override
  public MonitoredItemNotification clone() {
    // super.clone leaves the field references as they were; the next two lines replace them with
    // whatever StructureUtils.clone returns for each field.
    MonitoredItemNotification result = (MonitoredItemNotification) super.clone();
    result.f_clientHandle = (UnsignedInteger) StructureUtils.clone(f_clientHandle);
    result.f_value = (DataValue) StructureUtils.clone(f_value);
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
    // Because the exact classes must match, an instance of a subclass never equals a plain
    // MonitoredItemNotification, even when the fields are equal.
    if (getClass() != obj.getClass()) {
      return false;
    }
    MonitoredItemNotification other = (MonitoredItemNotification) obj;
    {
      // StructureUtils.scalarOrArrayEquals decides field equality. hashCode below hashes the same
      // two fields, so equal objects get equal hashes.
      if (!StructureUtils.scalarOrArrayEquals(getClientHandle(), other.getClientHandle())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getValue(), other.getValue())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    return StructureUtils.hashCode(getClientHandle(), getValue());
  }

  @Override
  public void clear() {
    // The superclass state is cleared first, then both fields are reset to null.
    super.clear();
    f_clientHandle = null;
    f_value = null;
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
    // LinkedHashMap keeps insertion order, ClientHandle then Value, and accepts the null values
    // that unset fields produce; the caller receives a read-only view.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.ClientHandle, getClientHandle());
    result.put(Fields.Value, getValue());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link MonitoredItemNotification}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Lookup compares against the Fields constants, so a null field, or a field from another
    // structure, falls through to the IllegalArgumentException.
    if (Fields.ClientHandle.equals(field)) {
      return getClientHandle();
    }
    if (Fields.Value.equals(field)) {
      return getValue();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.ClientHandle.equals(field)) {
      // The cast throws ClassCastException when value has the wrong type; a null value passes the
      // cast and sets the field to null.
      setClientHandle((UnsignedInteger) value);
      return;
    }
    if (Fields.Value.equals(field)) {
      setValue((DataValue) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public MonitoredItemNotification.Builder toBuilder() {
    MonitoredItemNotification.Builder builder = builder();
    // The builder is seeded with cloned values, so later builder setters replace the builder's own
    // references and leave this instance's fields as they are.
    builder.setClientHandle((UnsignedInteger) StructureUtils.clone(getClientHandle()));
    builder.setValue((DataValue) StructureUtils.clone(getValue()));
    return builder;
  }

  /**
   * A builder for {@link MonitoredItemNotification}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * The Builder mirrors the structure's two fields and keeps no other state; its setters return
     * this so calls can be chained.
     */
    private UnsignedInteger f_clientHandle;

    private DataValue f_value;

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
    public MonitoredItemNotification.Builder setClientHandle(UnsignedInteger value) {
      f_clientHandle = value;
      return this;
    }

    public DataValue getValue() {
      return f_value;
    }

    /**
     * Sets the value of the value field.
     */
    public MonitoredItemNotification.Builder setValue(DataValue value) {
      f_value = value;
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
      MonitoredItemNotification.Builder other = (MonitoredItemNotification.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getClientHandle(), other.getClientHandle())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getValue(), other.getValue())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getClientHandle(), getValue());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.ClientHandle.equals(field)) {
        return getClientHandle();
      }
      if (Fields.Value.equals(field)) {
        return getValue();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public MonitoredItemNotification.Builder set(FieldSpecification field, Object value) {
      if (Fields.ClientHandle.equals(field)) {
        setClientHandle((UnsignedInteger) value);
        return this;
      }
      if (Fields.Value.equals(field)) {
        setValue((DataValue) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public MonitoredItemNotification.Builder clear() {
      super.clear();
      f_clientHandle = null;
      f_value = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of MonitoredItemNotification.
     */
    public MonitoredItemNotification build() {
      // The current references go straight into the constructor, so calling build twice yields two
      // instances that share the same UnsignedInteger and DataValue objects.
      return new MonitoredItemNotification(
        f_clientHandle, f_value
      );
    }
  }
}

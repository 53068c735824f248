/*
 * Holds two scalar settings: a repeat count stored as UnsignedByte with data type Byte, and a
 * repeat delay stored as Double with data type Duration. Both are described at run time through a
 * StructureSpecification built and registered when the class initializes. The Fields enum lists
 * the two fields in one order, and the constructor, toFieldsMap, equals, hashCode, toBuilder and
 * Builder.build all follow it. Generic code reads and writes the values through get and set keyed
 * by the enum constants, while typed accessors serve direct callers. toBuilder seeds a new Builder
 * from an instance, and build() turns a builder back into an instance through the all-fields
 * constructor.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.UnsignedByte;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * DatagramWriterGroupTransportDataType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15532")
public class DatagramWriterGroupTransportDataType extends WriterGroupTransportDataType {
  /**
   * Deprecated ExpandedNodeId forms of the encoding and type ids, returned by the deprecated
   * get*EncodeId and getTypeId overrides; SPECIFICATION is given the same UaIds entries directly.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.DatagramWriterGroupTransportDataType_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.DatagramWriterGroupTransportDataType_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.DatagramWriterGroupTransportDataType_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.DatagramWriterGroupTransportDataType.asExpandedNodeId();

  /**
   * The specification for the {@link DatagramWriterGroupTransportDataType}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Referencing Fields here initializes the enum so both delegates exist first; fields are added
    // count first, then delay.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.MessageRepeatCount);
    builder.addField(Fields.MessageRepeatDelay);
    builder.setBinaryEncodeId(UaIds.DatagramWriterGroupTransportDataType_DefaultBinary);
    builder.setXmlEncodeId(UaIds.DatagramWriterGroupTransportDataType_DefaultXml);
    builder.setJsonEncodeId(UaIds.DatagramWriterGroupTransportDataType_DefaultJson);
    builder.setTypeId(UaIds.DatagramWriterGroupTransportDataType);
    // The direct parent WriterGroupTransportDataType is listed before the root Structure.
    builder.addSuperTypeId(UaIds.WriterGroupTransportDataType);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("DatagramWriterGroupTransportDataType");
    builder.setJavaClass(DatagramWriterGroupTransportDataType.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Stores a supplier of new Builder instances; the protected Builder constructor is reachable
    // from this enclosing class.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    InternalUaDataTypeSpecificationMappings.put(DatagramWriterGroupTransportDataType.class, SPECIFICATION);
  }

  /**
   * The fields of the DatagramWriterGroupTransportDataType.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * The Java class and the data type are set separately: UnsignedByte carries the Byte-typed
     * count and Double carries the Duration-typed delay. Both are scalars with value rank -1, no
     * array dimensions, not optional and without subtypes.
     */
    MessageRepeatCount("MessageRepeatCount", UnsignedByte.class, false, UaIds.Byte, -1, null, false),
    MessageRepeatDelay("MessageRepeatDelay", Double.class, false, UaIds.Duration, -1, null, false);

    /**
     * Every FieldSpecification getter forwards here, which lets the constants themselves serve as
     * the keys for get, set and toFieldsMap.
     */
    private final FieldSpecification delegate;

    /**
     * Description and max string length are not set on the builder, so the forwarding getters
     * return whatever the builder leaves them as.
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
   * Both fields are null until set; the default constructor leaves them null and clear resets
   * them, so readers of either value must allow for null.
   */
  private UnsignedByte f_messageRepeatCount;

  private Double f_messageRepeatDelay;

  /**
   * Default constructor.
   */
  public DatagramWriterGroupTransportDataType() {
  }

  /**
   * Constructor with all fields.
   */
  public DatagramWriterGroupTransportDataType(UnsignedByte messageRepeatCount, Double messageRepeatDelay) {
    // Values are stored as given; this constructor does no range checking of its own.
    this.f_messageRepeatCount = messageRepeatCount;
    this.f_messageRepeatDelay = messageRepeatDelay;
  }

  public UnsignedByte getMessageRepeatCount() {
    return f_messageRepeatCount;
  }

  /**
   * Sets the value of the messageRepeatCount field.
   */
  public void setMessageRepeatCount(UnsignedByte value) {
    f_messageRepeatCount = value;
  }

  public Double getMessageRepeatDelay() {
    return f_messageRepeatDelay;
  }

  /**
   * Sets the value of the messageRepeatDelay field.
   */
  public void setMessageRepeatDelay(Double value) {
    f_messageRepeatDelay = value;
  }

  @Override
  public DatagramWriterGroupTransportDataType clone() {
    // super.clone copies both references; each is then replaced with what StructureUtils.clone
    // returns for it.
    DatagramWriterGroupTransportDataType result = (DatagramWriterGroupTransportDataType) super.clone();
    result.f_messageRepeatCount = (UnsignedByte) StructureUtils.clone(f_messageRepeatCount);
    result.f_messageRepeatDelay = (Double) StructureUtils.clone(f_messageRepeatDelay);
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
    // The getClass comparison keeps subclass instances from equaling instances of this class.
    if (getClass() != obj.getClass()) {
      return false;
    }
    DatagramWriterGroupTransportDataType other = (DatagramWriterGroupTransportDataType) obj;
    {
      // Compares count, then delay, stopping at the first difference; hashCode uses the same two
      // fields in the same order.
      if (!StructureUtils.scalarOrArrayEquals(getMessageRepeatCount(), other.getMessageRepeatCount())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getMessageRepeatDelay(), other.getMessageRepeatDelay())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    return StructureUtils.hashCode(getMessageRepeatCount(), getMessageRepeatDelay());
  }

  @Override
  public void clear() {
    // Parent state is cleared before the two fields are set to null.
    super.clear();
    f_messageRepeatCount = null;
    f_messageRepeatDelay = null;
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
    // Ordered map with count before delay, wrapped as unmodifiable so entries cannot be added or
    // removed.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.MessageRepeatCount, getMessageRepeatCount());
    result.put(Fields.MessageRepeatDelay, getMessageRepeatDelay());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link DatagramWriterGroupTransportDataType}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Enum identity decides the match; a FieldSpecification from another type's Fields, or null,
    // falls through to IllegalArgumentException.
    if (Fields.MessageRepeatCount.equals(field)) {
      return getMessageRepeatCount();
    }
    if (Fields.MessageRepeatDelay.equals(field)) {
      return getMessageRepeatDelay();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    // The casts decide what is accepted. set(Fields.MessageRepeatDelay, 1.5) stores 1.5 because
    // the literal boxes to Double, but set(Fields.MessageRepeatDelay, 2) throws ClassCastException
    // because 2 boxes to Integer. The count likewise needs an UnsignedByte, not a Byte or Integer.
    if (Fields.MessageRepeatCount.equals(field)) {
      setMessageRepeatCount((UnsignedByte) value);
      return;
    }
    if (Fields.MessageRepeatDelay.equals(field)) {
      setMessageRepeatDelay((Double) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public DatagramWriterGroupTransportDataType.Builder toBuilder() {
    // Each value goes through StructureUtils.clone before being set, so the builder is filled from
    // those results rather than from this instance's references.
    DatagramWriterGroupTransportDataType.Builder builder = builder();
    builder.setMessageRepeatCount((UnsignedByte) StructureUtils.clone(getMessageRepeatCount()));
    builder.setMessageRepeatDelay((Double) StructureUtils.clone(getMessageRepeatDelay()));
    return builder;
  }

  /**
   * A builder for {@link DatagramWriterGroupTransportDataType}.
   */
  public static class Builder extends WriterGroupTransportDataType.Builder {
    /**
     * Builder-side storage for the two fields, null until set and handed to the new instance by
     * build().
     */
    private UnsignedByte f_messageRepeatCount;

    private Double f_messageRepeatDelay;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public UnsignedByte getMessageRepeatCount() {
      return f_messageRepeatCount;
    }

    /**
     * Sets the value of the messageRepeatCount field.
     */
    public DatagramWriterGroupTransportDataType.Builder setMessageRepeatCount(UnsignedByte value) {
      // Returns this for chaining, e.g.
      // builder().setMessageRepeatCount(c).setMessageRepeatDelay(d).build().
      f_messageRepeatCount = value;
      return this;
    }

    public Double getMessageRepeatDelay() {
      return f_messageRepeatDelay;
    }

    /**
     * Sets the value of the messageRepeatDelay field.
     */
    public DatagramWriterGroupTransportDataType.Builder setMessageRepeatDelay(Double value) {
      f_messageRepeatDelay = value;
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
      // Builders compare like instances: same class, then count, then delay.
      DatagramWriterGroupTransportDataType.Builder other = (DatagramWriterGroupTransportDataType.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getMessageRepeatCount(), other.getMessageRepeatCount())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getMessageRepeatDelay(), other.getMessageRepeatDelay())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Hashes the same two fields as equals, in the same order.
      return StructureUtils.hashCode(getMessageRepeatCount(), getMessageRepeatDelay());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.MessageRepeatCount.equals(field)) {
        return getMessageRepeatCount();
      }
      if (Fields.MessageRepeatDelay.equals(field)) {
        return getMessageRepeatDelay();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public DatagramWriterGroupTransportDataType.Builder set(FieldSpecification field, Object value) {
      // Same cast rules as the instance's set, returning the builder so generic assignments can
      // chain; unknown fields throw IllegalArgumentException.
      if (Fields.MessageRepeatCount.equals(field)) {
        setMessageRepeatCount((UnsignedByte) value);
        return this;
      }
      if (Fields.MessageRepeatDelay.equals(field)) {
        setMessageRepeatDelay((Double) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Resets inherited builder state, then both fields, and returns this so the builder can be
     * refilled.
     */
    public DatagramWriterGroupTransportDataType.Builder clear() {
      super.clear();
      f_messageRepeatCount = null;
      f_messageRepeatDelay = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of DatagramWriterGroupTransportDataType.
     */
    public DatagramWriterGroupTransportDataType build() {
      // Arguments follow the constructor's order, count then delay; every build receives the
      // builder's current references, so instances built in a row share them.
      return new DatagramWriterGroupTransportDataType(
        f_messageRepeatCount, f_messageRepeatDelay
      );
    }
  }
}

/*
 * Holds the ten values of one FieldMetaData structure as a mutable object. Alongside it sit a
 * Fields enum that describes each value and a static StructureSpecification that lists those
 * values in a fixed order together with the type's encode ids. Generic code reads and writes
 * values through get and set keyed by Fields constants, or takes them all at once from
 * toFieldsMap. The typed getters and setters reach the same private fields. The nested Builder
 * keeps its own set of the ten slots: build() hands them to the all-fields constructor, and
 * toBuilder() fills a fresh Builder from an existing instance. Loading the class registers
 * SPECIFICATION in InternalUaDataTypeSpecificationMappings.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.UnsignedByte;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * FieldMetaData
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=14524")
public class FieldMetaData extends AbstractStructure {
  /**
   * BINARY, XML, JSON and ID are computed once at class load from the same UaIds entries that the
   * static block passes to the specification builder. The deprecated getters near the end of the
   * class return these constants unchanged.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.FieldMetaData_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.FieldMetaData_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.FieldMetaData_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.FieldMetaData.asExpandedNodeId();

  /**
   * The specification for the {@link FieldMetaData}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // The order of the addField calls fixes the field order of SPECIFICATION. The all-fields
    // constructor, equals, hashCode, toFieldsMap and toBuilder list the fields in this same order,
    // so a new field belongs in the same position in each of them.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.Name);
    builder.addField(Fields.Description);
    builder.addField(Fields.FieldFlags);
    builder.addField(Fields.BuiltInType);
    builder.addField(Fields.DataType);
    builder.addField(Fields.ValueRank);
    builder.addField(Fields.ArrayDimensions);
    builder.addField(Fields.MaxStringLength);
    builder.addField(Fields.DataSetFieldId);
    builder.addField(Fields.Properties);
    builder.setBinaryEncodeId(UaIds.FieldMetaData_DefaultBinary);
    builder.setXmlEncodeId(UaIds.FieldMetaData_DefaultXml);
    builder.setJsonEncodeId(UaIds.FieldMetaData_DefaultJson);
    builder.setTypeId(UaIds.FieldMetaData);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("FieldMetaData");
    builder.setJavaClass(FieldMetaData.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // The supplier hands out a new, empty Builder on each call. The protected Builder constructor
    // is reachable here because Builder is nested in this class.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // This runs once, during class initialization, and only after SPECIFICATION has been assigned,
    // so the mapping receives the finished specification rather than null.
    InternalUaDataTypeSpecificationMappings.put(FieldMetaData.class, SPECIFICATION);
  }

  /**
   * The fields of the FieldMetaData.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Constructor arguments, in order: field name, Java class of the value, optional flag, data
     * type id, value rank, array dimensions, allow-subtypes flag. No field of this enum is
     * optional or allows subtypes. The scalar fields use value rank -1 with null dimensions.
     */
    Name("Name", String.class, false, UaIds.String, -1, null, false),
    Description("Description", LocalizedText.class, false, UaIds.LocalizedText, -1, null, false),
    FieldFlags("FieldFlags", DataSetFieldFlags.class, false, UaIds.DataSetFieldFlags, -1, null, false),
    BuiltInType("BuiltInType", UnsignedByte.class, false, UaIds.Byte, -1, null, false),
    DataType("DataType", NodeId.class, false, UaIds.NodeId, -1, null, false),
    ValueRank("ValueRank", Integer.class, false, UaIds.Int32, -1, null, false),
    /**
     * ArrayDimensions and Properties are the only array fields: each has value rank 1, a one-entry
     * dimension list holding 0, and an array Java class. That is why set() and the setters take
     * UnsignedInteger[] and KeyValuePair[] for them.
     */
    ArrayDimensions("ArrayDimensions", UnsignedInteger[].class, false, UaIds.UInt32, 1, UaArrayDimensions.valueOf(new long[]{0L}), false),
    MaxStringLength("MaxStringLength", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    DataSetFieldId("DataSetFieldId", UUID.class, false, UaIds.Guid, -1, null, false),
    Properties("Properties", KeyValuePair[].class, false, UaIds.KeyValuePair, 1, UaArrayDimensions.valueOf(new long[]{0L}), false);

    /**
     * Every FieldSpecification method of the enum forwards to this object, which is built once per
     * constant by the constructor below. The constant itself, not the delegate, is the key used by
     * SPECIFICATION, get, set and toFieldsMap.
     */
    private final FieldSpecification delegate;

    /**
     * Only the name, Java class, optional flag, data type, value rank, array dimensions and
     * subtype flag are set on the builder. getDescription and getMaxStringLength therefore return
     * whatever FieldSpecification.Builder leaves in place when these are not set.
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
      // Returns the constant itself, not the delegate, because the enum already implements
      // FieldSpecification.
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
   * Each private field backs one Fields constant and starts as null. No constructor or setter
   * checks its argument, so any field may be null at any time.
   */
  private String f_name;

  private LocalizedText f_description;

  private DataSetFieldFlags f_fieldFlags;

  private UnsignedByte f_builtInType;

  private NodeId f_dataType;

  private Integer f_valueRank;

  private UnsignedInteger[] f_arrayDimensions;

  private UnsignedInteger f_maxStringLength;

  private UUID f_dataSetFieldId;

  private KeyValuePair[] f_properties;

  /**
   * Default constructor.
   */
  public FieldMetaData() {
  }

  /**
   * Constructor with all fields.
   */
  public FieldMetaData(String name, LocalizedText description, DataSetFieldFlags fieldFlags, UnsignedByte builtInType, NodeId dataType, Integer valueRank, UnsignedInteger[] arrayDimensions, UnsignedInteger maxStringLength, UUID dataSetFieldId, KeyValuePair[] properties) {
    // References are stored exactly as given. The two arrays are not copied, so if a caller later
    // changes the elements of arrayDimensions or properties, this object sees the change.
    this.f_name = name;
    this.f_description = description;
    this.f_fieldFlags = fieldFlags;
    this.f_builtInType = builtInType;
    this.f_dataType = dataType;
    this.f_valueRank = valueRank;
    this.f_arrayDimensions = arrayDimensions;
    this.f_maxStringLength = maxStringLength;
    this.f_dataSetFieldId = dataSetFieldId;
    this.f_properties = properties;
  }

  public String getName() {
    return f_name;
  }

  /**
   * Sets the value of the name field.
   */
  public void setName(String value) {
    f_name = value;
  }

  public LocalizedText getDescription() {
    return f_description;
  }

  /**
   * Sets the value of the description field.
   */
  public void setDescription(LocalizedText value) {
    f_description = value;
  }

  public DataSetFieldFlags getFieldFlags() {
    return f_fieldFlags;
  }

  /**
   * Sets the value of the fieldFlags field.
   */
  public void setFieldFlags(DataSetFieldFlags value) {
    f_fieldFlags = value;
  }

  public UnsignedByte getBuiltInType() {
    return f_builtInType;
  }

  /**
   * Sets the value of the builtInType field.
   */
  public void setBuiltInType(UnsignedByte value) {
    f_builtInType = value;
  }

  public NodeId getDataType() {
    return f_dataType;
  }

  /**
   * Sets the value of the dataType field.
   */
  public void setDataType(NodeId value) {
    f_dataType = value;
  }

  public Integer getValueRank() {
    return f_valueRank;
  }

  /**
   * Sets the value of the valueRank field.
   */
  public void setValueRank(Integer value) {
    f_valueRank = value;
  }

  /**
   * Returns the stored array itself, so writing into it changes this structure and anything else
   * that holds the same array.
   */
  public UnsignedInteger[] getArrayDimensions() {
    return f_arrayDimensions;
  }

  /**
   * Sets the value of the arrayDimensions field.
   */
  public void setArrayDimensions(UnsignedInteger[] value) {
    f_arrayDimensions = value;
  }

  public UnsignedInteger getMaxStringLength() {
    return f_maxStringLength;
  }

  /**
   * Sets the value of the maxStringLength field.
   */
  public void setMaxStringLength(UnsignedInteger value) {
    f_maxStringLength = value;
  }

  public UUID getDataSetFieldId() {
    return f_dataSetFieldId;
  }

  /**
   * Sets the value of the dataSetFieldId field.
   */
  public void setDataSetFieldId(UUID value) {
    f_dataSetFieldId = value;
  }

  /**
   * Same as getArrayDimensions: the caller receives the live KeyValuePair array, not a separate
   * array.
   */
  public KeyValuePair[] getProperties() {
    return f_properties;
  }

  /**
   * Sets the value of the properties field.
   */
  public void setProperties(KeyValuePair[] value) {
    f_properties = value;
  }

  @Override
  public FieldMetaData clone() {
    // super.clone() creates the new instance, and then every field is reassigned from
    // StructureUtils.clone of this object's value. A field left out of this list would keep
    // whatever super.clone() put there.
    FieldMetaData result = (FieldMetaData) super.clone();
    result.f_name = (String) StructureUtils.clone(f_name);
    result.f_description = (LocalizedText) StructureUtils.clone(f_description);
    result.f_fieldFlags = (DataSetFieldFlags) StructureUtils.clone(f_fieldFlags);
    result.f_builtInType = (UnsignedByte) StructureUtils.clone(f_builtInType);
    result.f_dataType = (NodeId) StructureUtils.clone(f_dataType);
    result.f_valueRank = (Integer) StructureUtils.clone(f_valueRank);
    result.f_arrayDimensions = (UnsignedInteger[]) StructureUtils.clone(f_arrayDimensions);
    result.f_maxStringLength = (UnsignedInteger) StructureUtils.clone(f_maxStringLength);
    result.f_dataSetFieldId = (UUID) StructureUtils.clone(f_dataSetFieldId);
    result.f_properties = (KeyValuePair[]) StructureUtils.clone(f_properties);
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    // The checks run in this order: identity, then null, then an exact class match. As a result a
    // subclass instance never equals a FieldMetaData, and the cast below cannot fail.
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    FieldMetaData other = (FieldMetaData) obj;
    {
      // Fields are compared in declaration order through StructureUtils.scalarOrArrayEquals, the
      // arrays included. The first mismatch returns false without checking the remaining fields.
      if (!StructureUtils.scalarOrArrayEquals(getName(), other.getName())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getDescription(), other.getDescription())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getFieldFlags(), other.getFieldFlags())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getBuiltInType(), other.getBuiltInType())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getDataType(), other.getDataType())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getValueRank(), other.getValueRank())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getArrayDimensions(), other.getArrayDimensions())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getMaxStringLength(), other.getMaxStringLength())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getDataSetFieldId(), other.getDataSetFieldId())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getProperties(), other.getProperties())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same ten getters that equals compares, in the same order, so equal instances
    // produce equal hashes. A field added to equals has to be added here too.
    return StructureUtils.hashCode(getName(), getDescription(), getFieldFlags(), getBuiltInType(), getDataType(), getValueRank(), getArrayDimensions(), getMaxStringLength(), getDataSetFieldId(), getProperties());
  }

  @Override
  public void clear() {
    // The superclass state is reset first. Then every field of this class goes back to null, the
    // value the default constructor leaves it with.
    super.clear();
    f_name = null;
    f_description = null;
    f_fieldFlags = null;
    f_builtInType = null;
    f_dataType = null;
    f_valueRank = null;
    f_arrayDimensions = null;
    f_maxStringLength = null;
    f_dataSetFieldId = null;
    f_properties = null;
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
    // LinkedHashMap keeps insertion order, so iterating the map yields the fields in the order
    // they are put below. Null values stay in the map as entries. The arrays in the map are the
    // live ones returned by the getters.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.Name, getName());
    result.put(Fields.Description, getDescription());
    result.put(Fields.FieldFlags, getFieldFlags());
    result.put(Fields.BuiltInType, getBuiltInType());
    result.put(Fields.DataType, getDataType());
    result.put(Fields.ValueRank, getValueRank());
    result.put(Fields.ArrayDimensions, getArrayDimensions());
    result.put(Fields.MaxStringLength, getMaxStringLength());
    result.put(Fields.DataSetFieldId, getDataSetFieldId());
    result.put(Fields.Properties, getProperties());
    // The unmodifiable wrapper rejects put and remove with UnsupportedOperationException. It does
    // not stop a caller from changing the arrays stored as values.
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link FieldMetaData}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Fields.X.equals(field) is enum equality, which compares identity, so only this enum's
    // constants match. Any other FieldSpecification falls through to the IllegalArgumentException,
    // even one with the same name and type, and so does null.
    if (Fields.Name.equals(field)) {
      return getName();
    }
    if (Fields.Description.equals(field)) {
      return getDescription();
    }
    if (Fields.FieldFlags.equals(field)) {
      return getFieldFlags();
    }
    if (Fields.BuiltInType.equals(field)) {
      return getBuiltInType();
    }
    if (Fields.DataType.equals(field)) {
      return getDataType();
    }
    if (Fields.ValueRank.equals(field)) {
      return getValueRank();
    }
    if (Fields.ArrayDimensions.equals(field)) {
      return getArrayDimensions();
    }
    if (Fields.MaxStringLength.equals(field)) {
      return getMaxStringLength();
    }
    if (Fields.DataSetFieldId.equals(field)) {
      return getDataSetFieldId();
    }
    if (Fields.Properties.equals(field)) {
      return getProperties();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    // Each cast runs before the setter call, so a value of the wrong class throws
    // ClassCastException and leaves the field unchanged. For example, set(Fields.ValueRank, 2)
    // stores Integer 2, but set(Fields.ValueRank, 2L) boxes to Long and throws. A null value
    // passes every cast and clears the field.
    if (Fields.Name.equals(field)) {
      setName((String) value);
      return;
    }
    if (Fields.Description.equals(field)) {
      setDescription((LocalizedText) value);
      return;
    }
    if (Fields.FieldFlags.equals(field)) {
      setFieldFlags((DataSetFieldFlags) value);
      return;
    }
    if (Fields.BuiltInType.equals(field)) {
      setBuiltInType((UnsignedByte) value);
      return;
    }
    if (Fields.DataType.equals(field)) {
      setDataType((NodeId) value);
      return;
    }
    if (Fields.ValueRank.equals(field)) {
      setValueRank((Integer) value);
      return;
    }
    if (Fields.ArrayDimensions.equals(field)) {
      setArrayDimensions((UnsignedInteger[]) value);
      return;
    }
    if (Fields.MaxStringLength.equals(field)) {
      setMaxStringLength((UnsignedInteger) value);
      return;
    }
    if (Fields.DataSetFieldId.equals(field)) {
      setDataSetFieldId((UUID) value);
      return;
    }
    if (Fields.Properties.equals(field)) {
      setProperties((KeyValuePair[]) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public FieldMetaData.Builder toBuilder() {
    // Starts from an empty builder and fills each slot with StructureUtils.clone of the matching
    // getter's value, the same treatment clone() gives the fields.
    FieldMetaData.Builder builder = builder();
    builder.setName((String) StructureUtils.clone(getName()));
    builder.setDescription((LocalizedText) StructureUtils.clone(getDescription()));
    builder.setFieldFlags((DataSetFieldFlags) StructureUtils.clone(getFieldFlags()));
    builder.setBuiltInType((UnsignedByte) StructureUtils.clone(getBuiltInType()));
    builder.setDataType((NodeId) StructureUtils.clone(getDataType()));
    builder.setValueRank((Integer) StructureUtils.clone(getValueRank()));
    builder.setArrayDimensions((UnsignedInteger[]) StructureUtils.clone(getArrayDimensions()));
    builder.setMaxStringLength((UnsignedInteger) StructureUtils.clone(getMaxStringLength()));
    builder.setDataSetFieldId((UUID) StructureUtils.clone(getDataSetFieldId()));
    builder.setProperties((KeyValuePair[]) StructureUtils.clone(getProperties()));
    return builder;
  }

  /**
   * A builder for {@link FieldMetaData}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * The builder's slots match the structure's fields one to one and also start as null. build()
     * can be called while any of them is still null.
     */
    private String f_name;

    private LocalizedText f_description;

    private DataSetFieldFlags f_fieldFlags;

    private UnsignedByte f_builtInType;

    private NodeId f_dataType;

    private Integer f_valueRank;

    private UnsignedInteger[] f_arrayDimensions;

    private UnsignedInteger f_maxStringLength;

    private UUID f_dataSetFieldId;

    private KeyValuePair[] f_properties;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public String getName() {
      return f_name;
    }

    /**
     * Sets the value of the name field.
     */
    public FieldMetaData.Builder setName(String value) {
      f_name = value;
      return this;
    }

    public LocalizedText getDescription() {
      return f_description;
    }

    /**
     * Sets the value of the description field.
     */
    public FieldMetaData.Builder setDescription(LocalizedText value) {
      f_description = value;
      return this;
    }

    public DataSetFieldFlags getFieldFlags() {
      return f_fieldFlags;
    }

    /**
     * Sets the value of the fieldFlags field.
     */
    public FieldMetaData.Builder setFieldFlags(DataSetFieldFlags value) {
      f_fieldFlags = value;
      return this;
    }

    public UnsignedByte getBuiltInType() {
      return f_builtInType;
    }

    /**
     * Sets the value of the builtInType field.
     */
    public FieldMetaData.Builder setBuiltInType(UnsignedByte value) {
      f_builtInType = value;
      return this;
    }

    public NodeId getDataType() {
      return f_dataType;
    }

    /**
     * Sets the value of the dataType field.
     */
    public FieldMetaData.Builder setDataType(NodeId value) {
      f_dataType = value;
      return this;
    }

    public Integer getValueRank() {
      return f_valueRank;
    }

    /**
     * Sets the value of the valueRank field.
     */
    public FieldMetaData.Builder setValueRank(Integer value) {
      f_valueRank = value;
      return this;
    }

    public UnsignedInteger[] getArrayDimensions() {
      return f_arrayDimensions;
    }

    /**
     * Sets the value of the arrayDimensions field.
     */
    public FieldMetaData.Builder setArrayDimensions(UnsignedInteger[] value) {
      f_arrayDimensions = value;
      return this;
    }

    public UnsignedInteger getMaxStringLength() {
      return f_maxStringLength;
    }

    /**
     * Sets the value of the maxStringLength field.
     */
    public FieldMetaData.Builder setMaxStringLength(UnsignedInteger value) {
      f_maxStringLength = value;
      return this;
    }

    public UUID getDataSetFieldId() {
      return f_dataSetFieldId;
    }

    /**
     * Sets the value of the dataSetFieldId field.
     */
    public FieldMetaData.Builder setDataSetFieldId(UUID value) {
      f_dataSetFieldId = value;
      return this;
    }

    public KeyValuePair[] getProperties() {
      return f_properties;
    }

    /**
     * Sets the value of the properties field.
     */
    public FieldMetaData.Builder setProperties(KeyValuePair[] value) {
      f_properties = value;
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
      // Builder equality follows the same rules as the structure's: an exact class match, then a
      // field-by-field scalarOrArrayEquals check in declaration order.
      FieldMetaData.Builder other = (FieldMetaData.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getName(), other.getName())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getDescription(), other.getDescription())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getFieldFlags(), other.getFieldFlags())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getBuiltInType(), other.getBuiltInType())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getDataType(), other.getDataType())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getValueRank(), other.getValueRank())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getArrayDimensions(), other.getArrayDimensions())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getMaxStringLength(), other.getMaxStringLength())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getDataSetFieldId(), other.getDataSetFieldId())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getProperties(), other.getProperties())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Kept in step with the builder's equals so that two builders holding equal slot values hash
      // alike.
      return StructureUtils.hashCode(getName(), getDescription(), getFieldFlags(), getBuiltInType(), getDataType(), getValueRank(), getArrayDimensions(), getMaxStringLength(), getDataSetFieldId(), getProperties());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.Name.equals(field)) {
        return getName();
      }
      if (Fields.Description.equals(field)) {
        return getDescription();
      }
      if (Fields.FieldFlags.equals(field)) {
        return getFieldFlags();
      }
      if (Fields.BuiltInType.equals(field)) {
        return getBuiltInType();
      }
      if (Fields.DataType.equals(field)) {
        return getDataType();
      }
      if (Fields.ValueRank.equals(field)) {
        return getValueRank();
      }
      if (Fields.ArrayDimensions.equals(field)) {
        return getArrayDimensions();
      }
      if (Fields.MaxStringLength.equals(field)) {
        return getMaxStringLength();
      }
      if (Fields.DataSetFieldId.equals(field)) {
        return getDataSetFieldId();
      }
      if (Fields.Properties.equals(field)) {
        return getProperties();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public FieldMetaData.Builder set(FieldSpecification field, Object value) {
      if (Fields.Name.equals(field)) {
        setName((String) value);
        return this;
      }
      if (Fields.Description.equals(field)) {
        setDescription((LocalizedText) value);
        return this;
      }
      if (Fields.FieldFlags.equals(field)) {
        setFieldFlags((DataSetFieldFlags) value);
        return this;
      }
      if (Fields.BuiltInType.equals(field)) {
        setBuiltInType((UnsignedByte) value);
        return this;
      }
      if (Fields.DataType.equals(field)) {
        setDataType((NodeId) value);
        return this;
      }
      if (Fields.ValueRank.equals(field)) {
        setValueRank((Integer) value);
        return this;
      }
      if (Fields.ArrayDimensions.equals(field)) {
        setArrayDimensions((UnsignedInteger[]) value);
        return this;
      }
      if (Fields.MaxStringLength.equals(field)) {
        setMaxStringLength((UnsignedInteger) value);
        return this;
      }
      if (Fields.DataSetFieldId.equals(field)) {
        setDataSetFieldId((UUID) value);
        return this;
      }
      if (Fields.Properties.equals(field)) {
        setProperties((KeyValuePair[]) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Clears the superclass state first, then nulls every slot. It returns the builder, so a fresh
     * chain can follow directly, as in clear().setName(value).
     */
    public FieldMetaData.Builder clear() {
      super.clear();
      f_name = null;
      f_description = null;
      f_fieldFlags = null;
      f_builtInType = null;
      f_dataType = null;
      f_valueRank = null;
      f_arrayDimensions = null;
      f_maxStringLength = null;
      f_dataSetFieldId = null;
      f_properties = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of FieldMetaData.
     */
    public FieldMetaData build() {
      // Passes the slot values straight to the all-fields constructor without
      // StructureUtils.clone. Two instances built from one builder therefore share the same array
      // and object references. A later setter call on the builder only replaces the builder's own
      // reference and leaves instances already built untouched.
      return new FieldMetaData(
        f_name, f_description, f_fieldFlags, f_builtInType, f_dataType, f_valueRank, f_arrayDimensions, f_maxStringLength, f_dataSetFieldId, f_properties
      );
    }
  }
}

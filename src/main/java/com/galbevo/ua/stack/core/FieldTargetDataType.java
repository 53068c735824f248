/*
 * Holds the seven values of one FieldTargetDataType structure as a mutable object: a data set
 * field id, a target node id, an attribute id, two index-range strings, an override-handling value
 * and an override Variant. Each value can be reached through typed getters and setters, through
 * get and set keyed by the Fields enum constants, or as an ordered read-only map from toFieldsMap.
 * The static block builds SPECIFICATION from the Fields constants and the type's encode ids, then
 * registers it when the class loads. A nested Builder with the same seven slots creates instances
 * through build(), and toBuilder() fills a new Builder from an existing instance.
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
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * FieldTargetDataType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=14744")
public class FieldTargetDataType extends AbstractStructure {
  /**
   * These deprecated constants are computed once from UaIds at class load and returned by
   * getBinaryEncodeId, getXmlEncodeId, getJsonEncodeId and getTypeId. SPECIFICATION receives the
   * underlying UaIds values directly.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.FieldTargetDataType_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.FieldTargetDataType_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.FieldTargetDataType_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.FieldTargetDataType.asExpandedNodeId();

  /**
   * The specification for the {@link FieldTargetDataType}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Seven addField calls fix the field order, from DataSetFieldId first to OverrideValue last.
    // The all-fields constructor, equals, hashCode, toFieldsMap and toBuilder repeat that order.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.DataSetFieldId);
    builder.addField(Fields.ReceiverIndexRange);
    builder.addField(Fields.TargetNodeId);
    builder.addField(Fields.AttributeId);
    builder.addField(Fields.WriteIndexRange);
    builder.addField(Fields.OverrideValueHandling);
    builder.addField(Fields.OverrideValue);
    builder.setBinaryEncodeId(UaIds.FieldTargetDataType_DefaultBinary);
    builder.setXmlEncodeId(UaIds.FieldTargetDataType_DefaultXml);
    builder.setJsonEncodeId(UaIds.FieldTargetDataType_DefaultJson);
    builder.setTypeId(UaIds.FieldTargetDataType);
    // Structure is the only supertype id recorded for this type.
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("FieldTargetDataType");
    builder.setJavaClass(FieldTargetDataType.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // This runs during class initialization, after SPECIFICATION has been assigned, so the mapping
    // is handed the finished specification.
    InternalUaDataTypeSpecificationMappings.put(FieldTargetDataType.class, SPECIFICATION);
  }

  /**
   * The fields of the FieldTargetDataType.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Every field here is scalar (value rank -1, null dimensions), required, and does not allow
     * subtypes. ReceiverIndexRange and WriteIndexRange are plain Strings in Java even though their
     * data type id is UaIds.NumericRange, and nothing in this class parses or checks their text.
     */
    DataSetFieldId("DataSetFieldId", UUID.class, false, UaIds.Guid, -1, null, false),
    ReceiverIndexRange("ReceiverIndexRange", String.class, false, UaIds.NumericRange, -1, null, false),
    TargetNodeId("TargetNodeId", NodeId.class, false, UaIds.NodeId, -1, null, false),
    /**
     * AttributeId is an UnsignedInteger in Java with data type id UaIds.IntegerId. OverrideValue
     * is a Variant typed as UaIds.BaseDataType, so the specification names no narrower type for
     * its content.
     */
    AttributeId("AttributeId", UnsignedInteger.class, false, UaIds.IntegerId, -1, null, false),
    WriteIndexRange("WriteIndexRange", String.class, false, UaIds.NumericRange, -1, null, false),
    OverrideValueHandling("OverrideValueHandling", OverrideValueHandling.class, false, UaIds.OverrideValueHandling, -1, null, false),
    OverrideValue("OverrideValue", Variant.class, false, UaIds.BaseDataType, -1, null, false);

    /**
     * The enum's FieldSpecification methods all forward to this object, which is built once per
     * constant. The constant itself serves as the key in get, set and toFieldsMap.
     */
    private final FieldSpecification delegate;

    /**
     * The description and maximum string length are never set on the builder, so the getters for
     * them return the FieldSpecification.Builder default values.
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
      // Returns the constant itself, which already implements FieldSpecification.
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
   * Each field starts as null and is never checked, so any combination of nulls can reach equals,
   * hashCode, toFieldsMap and build.
   */
  private UUID f_dataSetFieldId;

  private String f_receiverIndexRange;

  private NodeId f_targetNodeId;

  private UnsignedInteger f_attributeId;

  private String f_writeIndexRange;

  private OverrideValueHandling f_overrideValueHandling;

  private Variant f_overrideValue;

  /**
   * Default constructor.
   */
  public FieldTargetDataType() {
  }

  /**
   * Constructor with all fields.
   */
  public FieldTargetDataType(UUID dataSetFieldId, String receiverIndexRange, NodeId targetNodeId, UnsignedInteger attributeId, String writeIndexRange, OverrideValueHandling overrideValueHandling, Variant overrideValue) {
    // All seven references are stored without StructureUtils.clone, so the caller's UUID, NodeId
    // and Variant objects become this structure's values directly.
    this.f_dataSetFieldId = dataSetFieldId;
    this.f_receiverIndexRange = receiverIndexRange;
    this.f_targetNodeId = targetNodeId;
    this.f_attributeId = attributeId;
    this.f_writeIndexRange = writeIndexRange;
    this.f_overrideValueHandling = overrideValueHandling;
    this.f_overrideValue = overrideValue;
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

  public String getReceiverIndexRange() {
    return f_receiverIndexRange;
  }

  /**
   * Sets the value of the receiverIndexRange field.
   */
  public void setReceiverIndexRange(String value) {
    f_receiverIndexRange = value;
  }

  public NodeId getTargetNodeId() {
    return f_targetNodeId;
  }

  /**
   * Sets the value of the targetNodeId field.
   */
  public void setTargetNodeId(NodeId value) {
    f_targetNodeId = value;
  }

  public UnsignedInteger getAttributeId() {
    return f_attributeId;
  }

  /**
   * Sets the value of the attributeId field.
   */
  public void setAttributeId(UnsignedInteger value) {
    f_attributeId = value;
  }

  public String getWriteIndexRange() {
    return f_writeIndexRange;
  }

  /**
   * Sets the value of the writeIndexRange field.
   */
  public void setWriteIndexRange(String value) {
    f_writeIndexRange = value;
  }

  public OverrideValueHandling getOverrideValueHandling() {
    return f_overrideValueHandling;
  }

  /**
   * Sets the value of the overrideValueHandling field.
   */
  public void setOverrideValueHandling(OverrideValueHandling value) {
    f_overrideValueHandling = value;
  }

  /**
   * Returns the stored Variant reference; only clone() and toBuilder() pass it through
   * StructureUtils.clone.
   */
  public Variant getOverrideValue() {
    return f_overrideValue;
  }

  /**
   * Sets the value of the overrideValue field.
   */
  public void setOverrideValue(Variant value) {
    f_overrideValue = value;
  }

  @Override
  public FieldTargetDataType clone() {
    // super.clone() supplies the instance, and then each of the seven fields is replaced by
    // StructureUtils.clone of this object's value. A new field must be added here or it keeps
    // whatever super.clone() left in it.
    FieldTargetDataType result = (FieldTargetDataType) super.clone();
    result.f_dataSetFieldId = (UUID) StructureUtils.clone(f_dataSetFieldId);
    result.f_receiverIndexRange = (String) StructureUtils.clone(f_receiverIndexRange);
    result.f_targetNodeId = (NodeId) StructureUtils.clone(f_targetNodeId);
    result.f_attributeId = (UnsignedInteger) StructureUtils.clone(f_attributeId);
    result.f_writeIndexRange = (String) StructureUtils.clone(f_writeIndexRange);
    result.f_overrideValueHandling = (OverrideValueHandling) StructureUtils.clone(f_overrideValueHandling);
    result.f_overrideValue = (Variant) StructureUtils.clone(f_overrideValue);
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    // Requires the exact same class, so a subclass instance is never equal to a
    // FieldTargetDataType, and the cast after these checks is always valid.
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    FieldTargetDataType other = (FieldTargetDataType) obj;
    {
      // Compares the seven fields in declaration order through StructureUtils.scalarOrArrayEquals
      // and stops at the first field that differs.
      if (!StructureUtils.scalarOrArrayEquals(getDataSetFieldId(), other.getDataSetFieldId())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getReceiverIndexRange(), other.getReceiverIndexRange())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getTargetNodeId(), other.getTargetNodeId())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getAttributeId(), other.getAttributeId())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getWriteIndexRange(), other.getWriteIndexRange())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getOverrideValueHandling(), other.getOverrideValueHandling())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getOverrideValue(), other.getOverrideValue())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same seven values as equals, in the same order, so the equals/hashCode contract
    // holds as long as both lists change together.
    return StructureUtils.hashCode(getDataSetFieldId(), getReceiverIndexRange(), getTargetNodeId(), getAttributeId(), getWriteIndexRange(), getOverrideValueHandling(), getOverrideValue());
  }

  @Override
  public void clear() {
    // Resets the superclass state before nulling the seven fields of this class.
    super.clear();
    f_dataSetFieldId = null;
    f_receiverIndexRange = null;
    f_targetNodeId = null;
    f_attributeId = null;
    f_writeIndexRange = null;
    f_overrideValueHandling = null;
    f_overrideValue = null;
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
    // Even a default-constructed instance yields seven entries, all mapped to null, in addField
    // order. Callers that try to put or remove entries get UnsupportedOperationException from the
    // unmodifiable wrapper.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.DataSetFieldId, getDataSetFieldId());
    result.put(Fields.ReceiverIndexRange, getReceiverIndexRange());
    result.put(Fields.TargetNodeId, getTargetNodeId());
    result.put(Fields.AttributeId, getAttributeId());
    result.put(Fields.WriteIndexRange, getWriteIndexRange());
    result.put(Fields.OverrideValueHandling, getOverrideValueHandling());
    result.put(Fields.OverrideValue, getOverrideValue());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link FieldTargetDataType}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Checks run in declaration order, so looking up OverrideValue takes seven comparisons.
    // Because enum equality is identity, a constant from another structure's Fields enum, such as
    // FieldMetaData.Fields.DataSetFieldId, matches nothing here and ends in the
    // IllegalArgumentException.
    if (Fields.DataSetFieldId.equals(field)) {
      return getDataSetFieldId();
    }
    if (Fields.ReceiverIndexRange.equals(field)) {
      return getReceiverIndexRange();
    }
    if (Fields.TargetNodeId.equals(field)) {
      return getTargetNodeId();
    }
    if (Fields.AttributeId.equals(field)) {
      return getAttributeId();
    }
    if (Fields.WriteIndexRange.equals(field)) {
      return getWriteIndexRange();
    }
    if (Fields.OverrideValueHandling.equals(field)) {
      return getOverrideValueHandling();
    }
    if (Fields.OverrideValue.equals(field)) {
      return getOverrideValue();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    // The cast happens before the setter is called. set(Fields.AttributeId, 5) therefore throws
    // ClassCastException, because the boxed Integer is not an UnsignedInteger, and the stored
    // attribute id stays as it was. A null value is accepted for every field.
    if (Fields.DataSetFieldId.equals(field)) {
      setDataSetFieldId((UUID) value);
      return;
    }
    if (Fields.ReceiverIndexRange.equals(field)) {
      setReceiverIndexRange((String) value);
      return;
    }
    if (Fields.TargetNodeId.equals(field)) {
      setTargetNodeId((NodeId) value);
      return;
    }
    if (Fields.AttributeId.equals(field)) {
      setAttributeId((UnsignedInteger) value);
      return;
    }
    if (Fields.WriteIndexRange.equals(field)) {
      setWriteIndexRange((String) value);
      return;
    }
    if (Fields.OverrideValueHandling.equals(field)) {
      setOverrideValueHandling((OverrideValueHandling) value);
      return;
    }
    if (Fields.OverrideValue.equals(field)) {
      setOverrideValue((Variant) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public FieldTargetDataType.Builder toBuilder() {
    // Builds a fresh builder and copies in each getter's value after StructureUtils.clone, in
    // field order, matching what clone() does for the same fields.
    FieldTargetDataType.Builder builder = builder();
    builder.setDataSetFieldId((UUID) StructureUtils.clone(getDataSetFieldId()));
    builder.setReceiverIndexRange((String) StructureUtils.clone(getReceiverIndexRange()));
    builder.setTargetNodeId((NodeId) StructureUtils.clone(getTargetNodeId()));
    builder.setAttributeId((UnsignedInteger) StructureUtils.clone(getAttributeId()));
    builder.setWriteIndexRange((String) StructureUtils.clone(getWriteIndexRange()));
    builder.setOverrideValueHandling((OverrideValueHandling) StructureUtils.clone(getOverrideValueHandling()));
    builder.setOverrideValue((Variant) StructureUtils.clone(getOverrideValue()));
    return builder;
  }

  /**
   * A builder for {@link FieldTargetDataType}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * These slots mirror the structure's seven fields and start as null. build() does not require
     * any of them to be set.
     */
    private UUID f_dataSetFieldId;

    private String f_receiverIndexRange;

    private NodeId f_targetNodeId;

    private UnsignedInteger f_attributeId;

    private String f_writeIndexRange;

    private OverrideValueHandling f_overrideValueHandling;

    private Variant f_overrideValue;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public UUID getDataSetFieldId() {
      return f_dataSetFieldId;
    }

    /**
     * Sets the value of the dataSetFieldId field.
     */
    public FieldTargetDataType.Builder setDataSetFieldId(UUID value) {
      f_dataSetFieldId = value;
      return this;
    }

    public String getReceiverIndexRange() {
      return f_receiverIndexRange;
    }

    /**
     * Sets the value of the receiverIndexRange field.
     */
    public FieldTargetDataType.Builder setReceiverIndexRange(String value) {
      f_receiverIndexRange = value;
      return this;
    }

    public NodeId getTargetNodeId() {
      return f_targetNodeId;
    }

    /**
     * Sets the value of the targetNodeId field.
     */
    public FieldTargetDataType.Builder setTargetNodeId(NodeId value) {
      f_targetNodeId = value;
      return this;
    }

    public UnsignedInteger getAttributeId() {
      return f_attributeId;
    }

    /**
     * Sets the value of the attributeId field.
     */
    public FieldTargetDataType.Builder setAttributeId(UnsignedInteger value) {
      f_attributeId = value;
      return this;
    }

    public String getWriteIndexRange() {
      return f_writeIndexRange;
    }

    /**
     * Sets the value of the writeIndexRange field.
     */
    public FieldTargetDataType.Builder setWriteIndexRange(String value) {
      f_writeIndexRange = value;
      return this;
    }

    public OverrideValueHandling getOverrideValueHandling() {
      return f_overrideValueHandling;
    }

    /**
     * Sets the value of the overrideValueHandling field.
     */
    public FieldTargetDataType.Builder setOverrideValueHandling(OverrideValueHandling value) {
      f_overrideValueHandling = value;
      return this;
    }

    public Variant getOverrideValue() {
      return f_overrideValue;
    }

    /**
     * Sets the value of the overrideValue field.
     */
    public FieldTargetDataType.Builder setOverrideValue(Variant value) {
      f_overrideValue = value;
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
      // Applies the structure's equality rules to builders: same exact class, then
      // scalarOrArrayEquals on each slot in order.
      FieldTargetDataType.Builder other = (FieldTargetDataType.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getDataSetFieldId(), other.getDataSetFieldId())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getReceiverIndexRange(), other.getReceiverIndexRange())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getTargetNodeId(), other.getTargetNodeId())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getAttributeId(), other.getAttributeId())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getWriteIndexRange(), other.getWriteIndexRange())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getOverrideValueHandling(), other.getOverrideValueHandling())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getOverrideValue(), other.getOverrideValue())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Mirrors the builder's equals field list so that equal builders hash alike.
      return StructureUtils.hashCode(getDataSetFieldId(), getReceiverIndexRange(), getTargetNodeId(), getAttributeId(), getWriteIndexRange(), getOverrideValueHandling(), getOverrideValue());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.DataSetFieldId.equals(field)) {
        return getDataSetFieldId();
      }
      if (Fields.ReceiverIndexRange.equals(field)) {
        return getReceiverIndexRange();
      }
      if (Fields.TargetNodeId.equals(field)) {
        return getTargetNodeId();
      }
      if (Fields.AttributeId.equals(field)) {
        return getAttributeId();
      }
      if (Fields.WriteIndexRange.equals(field)) {
        return getWriteIndexRange();
      }
      if (Fields.OverrideValueHandling.equals(field)) {
        return getOverrideValueHandling();
      }
      if (Fields.OverrideValue.equals(field)) {
        return getOverrideValue();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public FieldTargetDataType.Builder set(FieldSpecification field, Object value) {
      // Dispatches like the structure's set but returns this for chaining. A wrong value class
      // throws ClassCastException before the slot is touched.
      if (Fields.DataSetFieldId.equals(field)) {
        setDataSetFieldId((UUID) value);
        return this;
      }
      if (Fields.ReceiverIndexRange.equals(field)) {
        setReceiverIndexRange((String) value);
        return this;
      }
      if (Fields.TargetNodeId.equals(field)) {
        setTargetNodeId((NodeId) value);
        return this;
      }
      if (Fields.AttributeId.equals(field)) {
        setAttributeId((UnsignedInteger) value);
        return this;
      }
      if (Fields.WriteIndexRange.equals(field)) {
        setWriteIndexRange((String) value);
        return this;
      }
      if (Fields.OverrideValueHandling.equals(field)) {
        setOverrideValueHandling((OverrideValueHandling) value);
        return this;
      }
      if (Fields.OverrideValue.equals(field)) {
        setOverrideValue((Variant) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Nulls all seven slots after the superclass clear and returns the builder, so one builder can
     * be reused for several build() calls.
     */
    public FieldTargetDataType.Builder clear() {
      super.clear();
      f_dataSetFieldId = null;
      f_receiverIndexRange = null;
      f_targetNodeId = null;
      f_attributeId = null;
      f_writeIndexRange = null;
      f_overrideValueHandling = null;
      f_overrideValue = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of FieldTargetDataType.
     */
    public FieldTargetDataType build() {
      // Hands the slot references straight to the all-fields constructor. Instances built from the
      // same builder share the same NodeId, UUID and Variant objects until a setter replaces one
      // of the builder's slots.
      return new FieldTargetDataType(
        f_dataSetFieldId, f_receiverIndexRange, f_targetNodeId, f_attributeId, f_writeIndexRange, f_overrideValueHandling, f_overrideValue
      );
    }
  }
}

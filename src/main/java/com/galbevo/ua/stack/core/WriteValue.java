/*
 * Carries four values, a node id, an unsigned attribute id, an index-range string and a DataValue,
 * and exposes them both through typed accessors and through the generic FieldSpecification
 * interface. Class initialisation builds SPECIFICATION from the Fields enum and registers it
 * against the class, after which get, set and toFieldsMap resolve the same four enum constants.
 * The nested Builder holds the values mutably until build() passes them to the all-fields
 * constructor. toBuilder and clone pass each value through StructureUtils.clone first.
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
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * WriteValue
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=668")
public class WriteValue extends AbstractStructure {
  /**
   * Names the same node as the binary encode id set on SPECIFICATION, as both come from
   * UaIds.WriteValue_DefaultBinary; getBinaryEncodeId returns this constant directly.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.WriteValue_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.WriteValue_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.WriteValue_DefaultJson.asExpandedNodeId();

  /**
   * Same node as the type id in SPECIFICATION; getTypeId returns this constant.
   */
  @Deprecated
  public static final ExpandedNodeId ID = UaIds.WriteValue.asExpandedNodeId();

  /**
   * The specification for the {@link WriteValue}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Fields are added as NodeId, AttributeId, IndexRange, Value, the order also used by the
    // all-fields constructor, hashCode and toFieldsMap; a new field needs the same position in all
    // of them.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.NodeId);
    builder.addField(Fields.AttributeId);
    builder.addField(Fields.IndexRange);
    builder.addField(Fields.Value);
    builder.setBinaryEncodeId(UaIds.WriteValue_DefaultBinary);
    builder.setXmlEncodeId(UaIds.WriteValue_DefaultXml);
    builder.setJsonEncodeId(UaIds.WriteValue_DefaultJson);
    builder.setTypeId(UaIds.WriteValue);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("WriteValue");
    builder.setJavaClass(WriteValue.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Written inside WriteValue, this reference can call the protected Builder constructor, giving
    // the specification a way to make empty builders without builder().
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Executes during class initialisation, so this mapping is present only after WriteValue has
    // been initialised, for instance by reading SPECIFICATION.
    InternalUaDataTypeSpecificationMappings.put(WriteValue.class, SPECIFICATION);
  }

  /**
   * The fields of the WriteValue.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * NodeId.class names the imported NodeId type, not this enum constant, because a class literal
     * is resolved as a type name; the same applies to the outer class's NodeId field and
     * parameters, while the constant is always written as Fields.NodeId.
     */
    NodeId("NodeId", NodeId.class, false, UaIds.NodeId, -1, null, false),
    /**
     * The Java type UnsignedInteger is paired with the UInt32 data type id; all four fields here
     * are non-optional, value rank -1 and without array dimensions.
     */
    AttributeId("AttributeId", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    /**
     * IndexRange is a plain String; nothing in this class checks its format, so any text, or null,
     * is stored as given.
     */
    IndexRange("IndexRange", String.class, false, UaIds.String, -1, null, false),
    Value("Value", DataValue.class, false, UaIds.DataValue, -1, null, false);

    /**
     * Holds the specification built in the constructor; every getter below forwards to it, while
     * the enum constant itself serves as the lookup key.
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
     * Returns the enum constant instead of the delegate, giving callers the object that get and
     * set actually compare with.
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
   * Each field holds exactly what the constructor or setter received; null after the default
   * constructor or clear().
   */
  private NodeId f_nodeId;

  private UnsignedInteger f_attributeId;

  private String f_indexRange;

  private DataValue f_value;

  /**
   * Default constructor.
   */
  public WriteValue() {
  }

  /**
   * Constructor with all fields.
   */
  public WriteValue(NodeId nodeId, UnsignedInteger attributeId, String indexRange, DataValue value) {
    // No checks or conversions: the four references are kept as passed, so the caller and this
    // object hold the same DataValue and NodeId objects.
    this.f_nodeId = nodeId;
    this.f_attributeId = attributeId;
    this.f_indexRange = indexRange;
    this.f_value = value;
  }

  public NodeId getNodeId() {
    return f_nodeId;
  }

  /**
   * Sets the value of the nodeId field.
   */
  public void setNodeId(NodeId value) {
    f_nodeId = value;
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

  public String getIndexRange() {
    return f_indexRange;
  }

  /**
   * Sets the value of the indexRange field.
   */
  public void setIndexRange(String value) {
    f_indexRange = value;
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
  public WriteValue clone() {
    // super.clone() gives an object with this object's references, which are then replaced one by
    // one with StructureUtils.clone of each value, the String index range included.
    WriteValue result = (WriteValue) super.clone();
    result.f_nodeId = (NodeId) StructureUtils.clone(f_nodeId);
    result.f_attributeId = (UnsignedInteger) StructureUtils.clone(f_attributeId);
    result.f_indexRange = (String) StructureUtils.clone(f_indexRange);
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
    // The exact-class check makes a subclass instance unequal to a WriteValue even with identical
    // values.
    if (getClass() != obj.getClass()) {
      return false;
    }
    // The four values are compared in field order and the first mismatch returns false, so later
    // fields are not evaluated once one differs.
    WriteValue other = (WriteValue) obj;
    {
      if (!StructureUtils.scalarOrArrayEquals(getNodeId(), other.getNodeId())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getAttributeId(), other.getAttributeId())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getIndexRange(), other.getIndexRange())) {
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
    // Combines the same four values that equals compares, keeping equal objects on equal hash
    // codes as long as StructureUtils.hashCode depends only on its arguments.
    return StructureUtils.hashCode(getNodeId(), getAttributeId(), getIndexRange(), getValue());
  }

  @Override
  public void clear() {
    // Clears the inherited AbstractStructure state before nulling the four fields here.
    super.clear();
    f_nodeId = null;
    f_attributeId = null;
    f_indexRange = null;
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
    // Insertion order into the LinkedHashMap fixes iteration as NodeId, AttributeId, IndexRange,
    // Value. The returned view rejects changes to its entries, yet its values are this object's
    // own references.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.NodeId, getNodeId());
    result.put(Fields.AttributeId, getAttributeId());
    result.put(Fields.IndexRange, getIndexRange());
    result.put(Fields.Value, getValue());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link WriteValue}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Only the Fields constants of this class match; null or any other FieldSpecification reaches
    // the IllegalArgumentException, whose message embeds the field's string form.
    if (Fields.NodeId.equals(field)) {
      return getNodeId();
    }
    if (Fields.AttributeId.equals(field)) {
      return getAttributeId();
    }
    if (Fields.IndexRange.equals(field)) {
      return getIndexRange();
    }
    if (Fields.Value.equals(field)) {
      return getValue();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    // A value of the wrong Java type throws ClassCastException at its cast, while null is accepted
    // for any of the four known fields and empties it.
    if (Fields.NodeId.equals(field)) {
      setNodeId((NodeId) value);
      return;
    }
    if (Fields.AttributeId.equals(field)) {
      setAttributeId((UnsignedInteger) value);
      return;
    }
    if (Fields.IndexRange.equals(field)) {
      setIndexRange((String) value);
      return;
    }
    if (Fields.Value.equals(field)) {
      setValue((DataValue) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public WriteValue.Builder toBuilder() {
    // Each value passes through StructureUtils.clone before it reaches the new builder, unlike
    // toFieldsMap, which returns the stored references.
    WriteValue.Builder builder = builder();
    builder.setNodeId((NodeId) StructureUtils.clone(getNodeId()));
    builder.setAttributeId((UnsignedInteger) StructureUtils.clone(getAttributeId()));
    builder.setIndexRange((String) StructureUtils.clone(getIndexRange()));
    builder.setValue((DataValue) StructureUtils.clone(getValue()));
    return builder;
  }

  /**
   * A builder for {@link WriteValue}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * Builder copy of the four fields; nothing is checked before build(), so unset values arrive
     * as null in the built object.
     */
    private NodeId f_nodeId;

    private UnsignedInteger f_attributeId;

    private String f_indexRange;

    private DataValue f_value;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public NodeId getNodeId() {
      return f_nodeId;
    }

    /**
     * Sets the value of the nodeId field.
     */
    public WriteValue.Builder setNodeId(NodeId value) {
      f_nodeId = value;
      return this;
    }

    public UnsignedInteger getAttributeId() {
      return f_attributeId;
    }

    /**
     * Sets the value of the attributeId field.
     */
    public WriteValue.Builder setAttributeId(UnsignedInteger value) {
      f_attributeId = value;
      return this;
    }

    public String getIndexRange() {
      return f_indexRange;
    }

    /**
     * Sets the value of the indexRange field.
     */
    public WriteValue.Builder setIndexRange(String value) {
      f_indexRange = value;
      return this;
    }

    public DataValue getValue() {
      return f_value;
    }

    /**
     * Sets the value of the value field.
     */
    public WriteValue.Builder setValue(DataValue value) {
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
      // Two builders are equal when their four current values match under scalarOrArrayEquals, so
      // equality changes as setters are called.
      WriteValue.Builder other = (WriteValue.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getNodeId(), other.getNodeId())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getAttributeId(), other.getAttributeId())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getIndexRange(), other.getIndexRange())) {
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
      return StructureUtils.hashCode(getNodeId(), getAttributeId(), getIndexRange(), getValue());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.NodeId.equals(field)) {
        return getNodeId();
      }
      if (Fields.AttributeId.equals(field)) {
        return getAttributeId();
      }
      if (Fields.IndexRange.equals(field)) {
        return getIndexRange();
      }
      if (Fields.Value.equals(field)) {
        return getValue();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public WriteValue.Builder set(FieldSpecification field, Object value) {
      // Same lookup and casts as the structure's set, but returns this so the call can be chained
      // with other setters.
      if (Fields.NodeId.equals(field)) {
        setNodeId((NodeId) value);
        return this;
      }
      if (Fields.AttributeId.equals(field)) {
        setAttributeId((UnsignedInteger) value);
        return this;
      }
      if (Fields.IndexRange.equals(field)) {
        setIndexRange((String) value);
        return this;
      }
      if (Fields.Value.equals(field)) {
        setValue((DataValue) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public WriteValue.Builder clear() {
      // Resets inherited builder state first, then the four fields, and returns this so refilling
      // can follow in one chain.
      super.clear();
      f_nodeId = null;
      f_attributeId = null;
      f_indexRange = null;
      f_value = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of WriteValue.
     */
    public WriteValue build() {
      // The current references go to the constructor unchanged, so objects built repeatedly from
      // one builder share the same NodeId and DataValue instances unless new ones are set in
      // between.
      return new WriteValue(
        f_nodeId, f_attributeId, f_indexRange, f_value
      );
    }
  }
}

/*
 * Models the VariableAttributes structure as a subclass of NodeAttributes. It adds eight
 * variable-specific fields to the five inherited ones, and its Fields enum, specification, equals,
 * hashCode, get, set and toFieldsMap all cover all thirteen in one fixed order, inherited fields
 * first. The object stores only its own eight and reaches the inherited five through the
 * NodeAttributes getters and setters. The nested Builder, in contrast, holds all thirteen itself
 * and hands them to the full constructor in build. The static block registers the specification
 * with NodeAttributes and Structure as super types.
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
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * VariableAttributes
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=355")
public class VariableAttributes extends NodeAttributes {
  /**
   * Built from the same UaIds value that the static block passes to setBinaryEncodeId;
   * getBinaryEncodeId returns it. XML, JSON and ID below follow the same pattern for their
   * getters.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.VariableAttributes_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.VariableAttributes_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.VariableAttributes_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.VariableAttributes.asExpandedNodeId();

  /**
   * The specification for the {@link VariableAttributes}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // The five NodeAttributes fields come first, then the eight declared here. toFieldsMap,
    // equals, hashCode, get, set and toBuilder all follow this order, so a new field needs a
    // matching entry in each of them.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.SpecifiedAttributes);
    builder.addField(Fields.DisplayName);
    builder.addField(Fields.Description);
    builder.addField(Fields.WriteMask);
    builder.addField(Fields.UserWriteMask);
    builder.addField(Fields.Value);
    builder.addField(Fields.DataType);
    builder.addField(Fields.ValueRank);
    builder.addField(Fields.ArrayDimensions);
    builder.addField(Fields.AccessLevel);
    builder.addField(Fields.UserAccessLevel);
    builder.addField(Fields.MinimumSamplingInterval);
    builder.addField(Fields.Historizing);
    builder.setBinaryEncodeId(UaIds.VariableAttributes_DefaultBinary);
    builder.setXmlEncodeId(UaIds.VariableAttributes_DefaultXml);
    builder.setJsonEncodeId(UaIds.VariableAttributes_DefaultJson);
    builder.setTypeId(UaIds.VariableAttributes);
    // NodeAttributes is listed before Structure, following the extends clause of this class.
    builder.addSuperTypeId(UaIds.NodeAttributes);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("VariableAttributes");
    builder.setJavaClass(VariableAttributes.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Generic code that starts from this specification gets a VariableAttributes.Builder, which
    // can hold all thirteen fields, not only the eight declared in this class.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Runs once, during class initialisation. Lookup of VariableAttributes through the mappings
    // works only after something has first used this class.
    InternalUaDataTypeSpecificationMappings.put(VariableAttributes.class, SPECIFICATION);
  }

  /**
   * The fields of the VariableAttributes.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * The NodeAttributes fields are declared again here as constants of this enum. get and set
     * match only constants of this enum, so keys taken from another structure's field enum are
     * rejected even for the inherited fields.
     */
    SpecifiedAttributes("SpecifiedAttributes", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    DisplayName("DisplayName", LocalizedText.class, false, UaIds.LocalizedText, -1, null, false),
    Description("Description", LocalizedText.class, false, UaIds.LocalizedText, -1, null, false),
    WriteMask("WriteMask", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    UserWriteMask("UserWriteMask", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    /**
     * Typed as Variant with data type BaseDataType. Like every other field here, it is not
     * optional and does not allow subtypes.
     */
    Value("Value", Variant.class, false, UaIds.BaseDataType, -1, null, false),
    DataType("DataType", NodeId.class, false, UaIds.NodeId, -1, null, false),
    ValueRank("ValueRank", Integer.class, false, UaIds.Int32, -1, null, false),
    /**
     * The only array field: its Java class is UnsignedInteger[], its value rank is 1 and it has
     * one array dimension given as {0L}. Every other field uses rank -1 and null dimensions.
     */
    ArrayDimensions("ArrayDimensions", UnsignedInteger[].class, false, UaIds.UInt32, 1, UaArrayDimensions.valueOf(new long[]{0L}), false),
    AccessLevel("AccessLevel", UnsignedByte.class, false, UaIds.Byte, -1, null, false),
    UserAccessLevel("UserAccessLevel", UnsignedByte.class, false, UaIds.Byte, -1, null, false),
    MinimumSamplingInterval("MinimumSamplingInterval", Double.class, false, UaIds.Double, -1, null, false),
    Historizing("Historizing", Boolean.class, false, UaIds.Boolean, -1, null, false);

    /**
     * Every FieldSpecification method of the enum forwards to this specification, which the
     * constructor builds once per constant.
     */
    private final FieldSpecification delegate;

    /**
     * Description and maximum string length are never set, so the getters below return the
     * FieldSpecification builder's defaults for them.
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
      // The enum already implements FieldSpecification by delegation, so the constant itself is
      // returned.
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
      // This is the field specification's description string, which the constructor never sets. It
      // is unrelated to the Description LocalizedText field of the structure.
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
   * Only the eight fields declared for this type are stored in the object. The inherited five are
   * kept by NodeAttributes and reached through its getters and setters.
   */
  private Variant f_value;

  private NodeId f_dataType;

  private Integer f_valueRank;

  private UnsignedInteger[] f_arrayDimensions;

  private UnsignedByte f_accessLevel;

  private UnsignedByte f_userAccessLevel;

  private Double f_minimumSamplingInterval;

  private Boolean f_historizing;

  /**
   * Default constructor.
   */
  public VariableAttributes() {
  }

  /**
   * Constructor with the fields of this type.
   */
  public VariableAttributes(Variant value, NodeId dataType, Integer valueRank, UnsignedInteger[] arrayDimensions, UnsignedByte accessLevel, UnsignedByte userAccessLevel, Double minimumSamplingInterval, Boolean historizing) {
    // No NodeAttributes constructor is called with values here, so the five inherited fields keep
    // whatever the implicit no-argument super constructor gives them. Use the thirteen-argument
    // constructor to set those as well.
    this.f_value = value;
    this.f_dataType = dataType;
    this.f_valueRank = valueRank;
    this.f_arrayDimensions = arrayDimensions;
    this.f_accessLevel = accessLevel;
    this.f_userAccessLevel = userAccessLevel;
    this.f_minimumSamplingInterval = minimumSamplingInterval;
    this.f_historizing = historizing;
  }

  /**
   * Constructor with all fields.
   */
  public VariableAttributes(UnsignedInteger specifiedAttributes, LocalizedText displayName, LocalizedText description, UnsignedInteger writeMask, UnsignedInteger userWriteMask, Variant value, NodeId dataType, Integer valueRank, UnsignedInteger[] arrayDimensions, UnsignedByte accessLevel, UnsignedByte userAccessLevel, Double minimumSamplingInterval, Boolean historizing) {
    // Passes the five inherited values up to NodeAttributes before storing the eight declared
    // here. Builder.build uses this constructor.
    super(specifiedAttributes, displayName, description, writeMask, userWriteMask);
    this.f_value = value;
    this.f_dataType = dataType;
    this.f_valueRank = valueRank;
    this.f_arrayDimensions = arrayDimensions;
    this.f_accessLevel = accessLevel;
    this.f_userAccessLevel = userAccessLevel;
    this.f_minimumSamplingInterval = minimumSamplingInterval;
    this.f_historizing = historizing;
  }

  public Variant getValue() {
    return f_value;
  }

  /**
   * Sets the value of the value field.
   */
  public void setValue(Variant value) {
    f_value = value;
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

  public UnsignedInteger[] getArrayDimensions() {
    // Returns the stored array itself, not a copy, so changing its elements changes this object
    // and what equals and hashCode see.
    return f_arrayDimensions;
  }

  /**
   * Sets the value of the arrayDimensions field.
   */
  public void setArrayDimensions(UnsignedInteger[] value) {
    // Keeps the caller's array reference, so later changes the caller makes to that array are seen
    // through this object.
    f_arrayDimensions = value;
  }

  public UnsignedByte getAccessLevel() {
    return f_accessLevel;
  }

  /**
   * Sets the value of the accessLevel field.
   */
  public void setAccessLevel(UnsignedByte value) {
    f_accessLevel = value;
  }

  public UnsignedByte getUserAccessLevel() {
    return f_userAccessLevel;
  }

  /**
   * Sets the value of the userAccessLevel field.
   */
  public void setUserAccessLevel(UnsignedByte value) {
    f_userAccessLevel = value;
  }

  public Double getMinimumSamplingInterval() {
    return f_minimumSamplingInterval;
  }

  /**
   * Sets the value of the minimumSamplingInterval field.
   */
  public void setMinimumSamplingInterval(Double value) {
    f_minimumSamplingInterval = value;
  }

  public Boolean getHistorizing() {
    return f_historizing;
  }

  /**
   * Sets the value of the historizing field.
   */
  public void setHistorizing(Boolean value) {
    f_historizing = value;
  }

  @Override
  public VariableAttributes clone() {
    // super.clone() supplies the instance and handles the NodeAttributes part. Only the eight
    // fields declared here are reassigned from StructureUtils.clone, including the ArrayDimensions
    // array.
    VariableAttributes result = (VariableAttributes) super.clone();
    result.f_value = (Variant) StructureUtils.clone(f_value);
    result.f_dataType = (NodeId) StructureUtils.clone(f_dataType);
    result.f_valueRank = (Integer) StructureUtils.clone(f_valueRank);
    result.f_arrayDimensions = (UnsignedInteger[]) StructureUtils.clone(f_arrayDimensions);
    result.f_accessLevel = (UnsignedByte) StructureUtils.clone(f_accessLevel);
    result.f_userAccessLevel = (UnsignedByte) StructureUtils.clone(f_userAccessLevel);
    result.f_minimumSamplingInterval = (Double) StructureUtils.clone(f_minimumSamplingInterval);
    result.f_historizing = (Boolean) StructureUtils.clone(f_historizing);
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
    // Comparing classes rather than using instanceof means a NodeAttributes, or a subclass of this
    // type, never equals a VariableAttributes. This keeps equals symmetric across the hierarchy.
    if (getClass() != obj.getClass()) {
      return false;
    }
    VariableAttributes other = (VariableAttributes) obj;
    {
      // The inherited five values are compared through their getters, then the eight declared
      // here. The same helper is called for the ArrayDimensions array and for the scalar fields,
      // and the first mismatch returns false.
      if (!StructureUtils.scalarOrArrayEquals(getSpecifiedAttributes(), other.getSpecifiedAttributes())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getDisplayName(), other.getDisplayName())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getDescription(), other.getDescription())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getWriteMask(), other.getWriteMask())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getUserWriteMask(), other.getUserWriteMask())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getValue(), other.getValue())) {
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
      if (!StructureUtils.scalarOrArrayEquals(getAccessLevel(), other.getAccessLevel())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getUserAccessLevel(), other.getUserAccessLevel())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getMinimumSamplingInterval(), other.getMinimumSamplingInterval())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getHistorizing(), other.getHistorizing())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same thirteen values, in the same order, that equals compares.
    return StructureUtils.hashCode(getSpecifiedAttributes(), getDisplayName(), getDescription(), getWriteMask(), getUserWriteMask(), getValue(), getDataType(), getValueRank(), getArrayDimensions(), getAccessLevel(), getUserAccessLevel(), getMinimumSamplingInterval(), getHistorizing());
  }

  @Override
  public void clear() {
    // super.clear() resets the inherited fields. The eight fields declared here are then nulled,
    // so every getter returns null afterwards.
    super.clear();
    f_value = null;
    f_dataType = null;
    f_valueRank = null;
    f_arrayDimensions = null;
    f_accessLevel = null;
    f_userAccessLevel = null;
    f_minimumSamplingInterval = null;
    f_historizing = null;
  }

  @Deprecated
  @Override
  public ExpandedNodeId getBinaryEncodeId() {
    // Returns the BINARY constant. The XML, JSON and type-id getters below follow the same pattern
    // with XML, JSON and ID.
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
    // A LinkedHashMap keeps insertion order, so iterating the result gives all thirteen fields in
    // specification order. The map itself cannot be modified, but the ArrayDimensions entry is the
    // same array this object holds, so changing its elements changes the object.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.SpecifiedAttributes, getSpecifiedAttributes());
    result.put(Fields.DisplayName, getDisplayName());
    result.put(Fields.Description, getDescription());
    result.put(Fields.WriteMask, getWriteMask());
    result.put(Fields.UserWriteMask, getUserWriteMask());
    result.put(Fields.Value, getValue());
    result.put(Fields.DataType, getDataType());
    result.put(Fields.ValueRank, getValueRank());
    result.put(Fields.ArrayDimensions, getArrayDimensions());
    result.put(Fields.AccessLevel, getAccessLevel());
    result.put(Fields.UserAccessLevel, getUserAccessLevel());
    result.put(Fields.MinimumSamplingInterval, getMinimumSamplingInterval());
    result.put(Fields.Historizing, getHistorizing());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link VariableAttributes}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Inherited fields are answered through the NodeAttributes getters, so a constant of this enum
    // reaches them too. Any other key, including null, fails all thirteen checks and throws
    // IllegalArgumentException.
    if (Fields.SpecifiedAttributes.equals(field)) {
      return getSpecifiedAttributes();
    }
    if (Fields.DisplayName.equals(field)) {
      return getDisplayName();
    }
    if (Fields.Description.equals(field)) {
      return getDescription();
    }
    if (Fields.WriteMask.equals(field)) {
      return getWriteMask();
    }
    if (Fields.UserWriteMask.equals(field)) {
      return getUserWriteMask();
    }
    if (Fields.Value.equals(field)) {
      return getValue();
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
    if (Fields.AccessLevel.equals(field)) {
      return getAccessLevel();
    }
    if (Fields.UserAccessLevel.equals(field)) {
      return getUserAccessLevel();
    }
    if (Fields.MinimumSamplingInterval.equals(field)) {
      return getMinimumSamplingInterval();
    }
    if (Fields.Historizing.equals(field)) {
      return getHistorizing();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    // Each branch casts before calling the setter, so a value of the wrong type throws
    // ClassCastException and leaves the field unchanged. The first five branches write through the
    // inherited NodeAttributes setters, and null is accepted for every field.
    if (Fields.SpecifiedAttributes.equals(field)) {
      setSpecifiedAttributes((UnsignedInteger) value);
      return;
    }
    if (Fields.DisplayName.equals(field)) {
      setDisplayName((LocalizedText) value);
      return;
    }
    if (Fields.Description.equals(field)) {
      setDescription((LocalizedText) value);
      return;
    }
    if (Fields.WriteMask.equals(field)) {
      setWriteMask((UnsignedInteger) value);
      return;
    }
    if (Fields.UserWriteMask.equals(field)) {
      setUserWriteMask((UnsignedInteger) value);
      return;
    }
    if (Fields.Value.equals(field)) {
      setValue((Variant) value);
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
    if (Fields.AccessLevel.equals(field)) {
      setAccessLevel((UnsignedByte) value);
      return;
    }
    if (Fields.UserAccessLevel.equals(field)) {
      setUserAccessLevel((UnsignedByte) value);
      return;
    }
    if (Fields.MinimumSamplingInterval.equals(field)) {
      setMinimumSamplingInterval((Double) value);
      return;
    }
    if (Fields.Historizing.equals(field)) {
      setHistorizing((Boolean) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public VariableAttributes.Builder toBuilder() {
    // Reads all thirteen values through the getters and passes each through StructureUtils.clone,
    // the same helper clone() uses, before it reaches the builder.
    VariableAttributes.Builder builder = builder();
    builder.setSpecifiedAttributes((UnsignedInteger) StructureUtils.clone(getSpecifiedAttributes()));
    builder.setDisplayName((LocalizedText) StructureUtils.clone(getDisplayName()));
    builder.setDescription((LocalizedText) StructureUtils.clone(getDescription()));
    builder.setWriteMask((UnsignedInteger) StructureUtils.clone(getWriteMask()));
    builder.setUserWriteMask((UnsignedInteger) StructureUtils.clone(getUserWriteMask()));
    builder.setValue((Variant) StructureUtils.clone(getValue()));
    builder.setDataType((NodeId) StructureUtils.clone(getDataType()));
    builder.setValueRank((Integer) StructureUtils.clone(getValueRank()));
    builder.setArrayDimensions((UnsignedInteger[]) StructureUtils.clone(getArrayDimensions()));
    builder.setAccessLevel((UnsignedByte) StructureUtils.clone(getAccessLevel()));
    builder.setUserAccessLevel((UnsignedByte) StructureUtils.clone(getUserAccessLevel()));
    builder.setMinimumSamplingInterval((Double) StructureUtils.clone(getMinimumSamplingInterval()));
    builder.setHistorizing((Boolean) StructureUtils.clone(getHistorizing()));
    return builder;
  }

  /**
   * A builder for {@link VariableAttributes}.
   */
  public static class Builder extends NodeAttributes.Builder {
    /**
     * Unlike VariableAttributes itself, the builder stores all thirteen values in its own fields,
     * including the NodeAttributes ones. It overrides the inherited getters and setters below to
     * use these fields.
     */
    private UnsignedInteger f_specifiedAttributes;

    private LocalizedText f_displayName;

    private LocalizedText f_description;

    private UnsignedInteger f_writeMask;

    private UnsignedInteger f_userWriteMask;

    private Variant f_value;

    private NodeId f_dataType;

    private Integer f_valueRank;

    private UnsignedInteger[] f_arrayDimensions;

    private UnsignedByte f_accessLevel;

    private UnsignedByte f_userAccessLevel;

    private Double f_minimumSamplingInterval;

    private Boolean f_historizing;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    /**
     * This override reads this builder's own field, so get, equals and hashCode see the value
     * given to the matching setter here.
     */
    @Override
    public UnsignedInteger getSpecifiedAttributes() {
      return f_specifiedAttributes;
    }

    /**
     * Sets the value of the specifiedAttributes field.
     */
    @Override
    public VariableAttributes.Builder setSpecifiedAttributes(UnsignedInteger value) {
      // The covariant VariableAttributes.Builder return type lets a chain start with an inherited
      // field and continue with setters such as setValue without a cast.
      f_specifiedAttributes = value;
      return this;
    }

    @Override
    public LocalizedText getDisplayName() {
      return f_displayName;
    }

    /**
     * Sets the value of the displayName field.
     */
    @Override
    public VariableAttributes.Builder setDisplayName(LocalizedText value) {
      f_displayName = value;
      return this;
    }

    @Override
    public LocalizedText getDescription() {
      return f_description;
    }

    /**
     * Sets the value of the description field.
     */
    @Override
    public VariableAttributes.Builder setDescription(LocalizedText value) {
      f_description = value;
      return this;
    }

    @Override
    public UnsignedInteger getWriteMask() {
      return f_writeMask;
    }

    /**
     * Sets the value of the writeMask field.
     */
    @Override
    public VariableAttributes.Builder setWriteMask(UnsignedInteger value) {
      f_writeMask = value;
      return this;
    }

    @Override
    public UnsignedInteger getUserWriteMask() {
      return f_userWriteMask;
    }

    /**
     * Sets the value of the userWriteMask field.
     */
    @Override
    public VariableAttributes.Builder setUserWriteMask(UnsignedInteger value) {
      f_userWriteMask = value;
      return this;
    }

    public Variant getValue() {
      return f_value;
    }

    /**
     * Sets the value of the value field.
     */
    public VariableAttributes.Builder setValue(Variant value) {
      f_value = value;
      return this;
    }

    public NodeId getDataType() {
      return f_dataType;
    }

    /**
     * Sets the value of the dataType field.
     */
    public VariableAttributes.Builder setDataType(NodeId value) {
      f_dataType = value;
      return this;
    }

    public Integer getValueRank() {
      return f_valueRank;
    }

    /**
     * Sets the value of the valueRank field.
     */
    public VariableAttributes.Builder setValueRank(Integer value) {
      f_valueRank = value;
      return this;
    }

    public UnsignedInteger[] getArrayDimensions() {
      return f_arrayDimensions;
    }

    /**
     * Sets the value of the arrayDimensions field.
     */
    public VariableAttributes.Builder setArrayDimensions(UnsignedInteger[] value) {
      // Keeps the caller's array reference. build passes that same reference into the new
      // VariableAttributes.
      f_arrayDimensions = value;
      return this;
    }

    public UnsignedByte getAccessLevel() {
      return f_accessLevel;
    }

    /**
     * Sets the value of the accessLevel field.
     */
    public VariableAttributes.Builder setAccessLevel(UnsignedByte value) {
      f_accessLevel = value;
      return this;
    }

    public UnsignedByte getUserAccessLevel() {
      return f_userAccessLevel;
    }

    /**
     * Sets the value of the userAccessLevel field.
     */
    public VariableAttributes.Builder setUserAccessLevel(UnsignedByte value) {
      f_userAccessLevel = value;
      return this;
    }

    public Double getMinimumSamplingInterval() {
      return f_minimumSamplingInterval;
    }

    /**
     * Sets the value of the minimumSamplingInterval field.
     */
    public VariableAttributes.Builder setMinimumSamplingInterval(Double value) {
      f_minimumSamplingInterval = value;
      return this;
    }

    public Boolean getHistorizing() {
      return f_historizing;
    }

    /**
     * Sets the value of the historizing field.
     */
    public VariableAttributes.Builder setHistorizing(Boolean value) {
      f_historizing = value;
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
      // Two builders are equal when all thirteen pending values are equal. Because the classes
      // differ, a builder never equals a VariableAttributes holding the same values.
      if (getClass() != obj.getClass()) {
        return false;
      }
      VariableAttributes.Builder other = (VariableAttributes.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getSpecifiedAttributes(), other.getSpecifiedAttributes())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getDisplayName(), other.getDisplayName())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getDescription(), other.getDescription())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getWriteMask(), other.getWriteMask())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getUserWriteMask(), other.getUserWriteMask())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getValue(), other.getValue())) {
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
        if (!StructureUtils.scalarOrArrayEquals(getAccessLevel(), other.getAccessLevel())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getUserAccessLevel(), other.getUserAccessLevel())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getMinimumSamplingInterval(), other.getMinimumSamplingInterval())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getHistorizing(), other.getHistorizing())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getSpecifiedAttributes(), getDisplayName(), getDescription(), getWriteMask(), getUserWriteMask(), getValue(), getDataType(), getValueRank(), getArrayDimensions(), getAccessLevel(), getUserAccessLevel(), getMinimumSamplingInterval(), getHistorizing());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.SpecifiedAttributes.equals(field)) {
        return getSpecifiedAttributes();
      }
      if (Fields.DisplayName.equals(field)) {
        return getDisplayName();
      }
      if (Fields.Description.equals(field)) {
        return getDescription();
      }
      if (Fields.WriteMask.equals(field)) {
        return getWriteMask();
      }
      if (Fields.UserWriteMask.equals(field)) {
        return getUserWriteMask();
      }
      if (Fields.Value.equals(field)) {
        return getValue();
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
      if (Fields.AccessLevel.equals(field)) {
        return getAccessLevel();
      }
      if (Fields.UserAccessLevel.equals(field)) {
        return getUserAccessLevel();
      }
      if (Fields.MinimumSamplingInterval.equals(field)) {
        return getMinimumSamplingInterval();
      }
      if (Fields.Historizing.equals(field)) {
        return getHistorizing();
      }
      // Reached for an unknown or null key after all thirteen checks fail; this is the same rule
      // the structure's get follows.
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public VariableAttributes.Builder set(FieldSpecification field, Object value) {
      // Uses the same lookup and casts as VariableAttributes.set, but returns this so calls can be
      // chained. A wrong value type throws ClassCastException before the field is touched.
      if (Fields.SpecifiedAttributes.equals(field)) {
        setSpecifiedAttributes((UnsignedInteger) value);
        return this;
      }
      if (Fields.DisplayName.equals(field)) {
        setDisplayName((LocalizedText) value);
        return this;
      }
      if (Fields.Description.equals(field)) {
        setDescription((LocalizedText) value);
        return this;
      }
      if (Fields.WriteMask.equals(field)) {
        setWriteMask((UnsignedInteger) value);
        return this;
      }
      if (Fields.UserWriteMask.equals(field)) {
        setUserWriteMask((UnsignedInteger) value);
        return this;
      }
      if (Fields.Value.equals(field)) {
        setValue((Variant) value);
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
      if (Fields.AccessLevel.equals(field)) {
        setAccessLevel((UnsignedByte) value);
        return this;
      }
      if (Fields.UserAccessLevel.equals(field)) {
        setUserAccessLevel((UnsignedByte) value);
        return this;
      }
      if (Fields.MinimumSamplingInterval.equals(field)) {
        setMinimumSamplingInterval((Double) value);
        return this;
      }
      if (Fields.Historizing.equals(field)) {
        setHistorizing((Boolean) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public VariableAttributes.Builder clear() {
      // super.clear() resets NodeAttributes.Builder state first, then all thirteen fields here are
      // nulled. Returning this lets a cleared builder be refilled and built again.
      super.clear();
      f_specifiedAttributes = null;
      f_displayName = null;
      f_description = null;
      f_writeMask = null;
      f_userWriteMask = null;
      f_value = null;
      f_dataType = null;
      f_valueRank = null;
      f_arrayDimensions = null;
      f_accessLevel = null;
      f_userAccessLevel = null;
      f_minimumSamplingInterval = null;
      f_historizing = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of VariableAttributes.
     */
    public VariableAttributes build() {
      // Uses the thirteen-argument constructor, so inherited values set on the builder reach
      // NodeAttributes. Values are passed as references, so repeated builds from one builder share
      // the same ArrayDimensions array and Variant.
      return new VariableAttributes(
        f_specifiedAttributes, f_displayName, f_description, f_writeMask, f_userWriteMask, f_value, f_dataType, f_valueRank, f_arrayDimensions, f_accessLevel, f_userAccessLevel, f_minimumSamplingInterval, f_historizing
      );
    }
  }
}

/*
 * Defines the VariableTypeAttributes structure, which has ten fields: five inherited values read
 * through the NodeAttributes getters (specifiedAttributes, displayName, description, writeMask,
 * userWriteMask) and five held here (value, dataType, valueRank, arrayDimensions, isAbstract). The
 * static initializer turns the Fields enum into a StructureSpecification and registers it against
 * this class. Generic code can reach every field by its Fields constant through get/set, or as an
 * ordered map through toFieldsMap. A nested Builder collects the same ten values and build()
 * passes them to the all-fields constructor, while toBuilder goes the other way. The same field
 * order is repeated in the specification, the constructor, equals, hashCode, toFieldsMap and
 * toBuilder, so adding a field means changing each of them.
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
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * VariableTypeAttributes
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=364")
public class VariableTypeAttributes extends NodeAttributes {
  /**
   * Returned by getBinaryEncodeId and taken from the same UaIds entry that the static block passes
   * to setBinaryEncodeId, so the constant and SPECIFICATION report the same id.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.VariableTypeAttributes_DefaultBinary.asExpandedNodeId();

  /**
   * Returned by getXmlEncodeId and built from the same UaIds entry as the XML encode id in
   * SPECIFICATION.
   */
  @Deprecated
  public static final ExpandedNodeId XML = UaIds.VariableTypeAttributes_DefaultXml.asExpandedNodeId();

  /**
   * Returned by getJsonEncodeId and built from the same UaIds entry as the JSON encode id in
   * SPECIFICATION.
   */
  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.VariableTypeAttributes_DefaultJson.asExpandedNodeId();

  /**
   * Returned by getTypeId and built from the same UaIds entry that the static block passes to
   * setTypeId.
   */
  @Deprecated
  public static final ExpandedNodeId ID = UaIds.VariableTypeAttributes.asExpandedNodeId();

  /**
   * The specification for the {@link VariableTypeAttributes}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // The order of the addField calls sets the structure's field order: the five NodeAttributes
    // fields first, then the five fields declared here. That order matches the all-fields
    // constructor and toFieldsMap.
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
    builder.addField(Fields.IsAbstract);
    builder.setBinaryEncodeId(UaIds.VariableTypeAttributes_DefaultBinary);
    builder.setXmlEncodeId(UaIds.VariableTypeAttributes_DefaultXml);
    builder.setJsonEncodeId(UaIds.VariableTypeAttributes_DefaultJson);
    builder.setTypeId(UaIds.VariableTypeAttributes);
    // Two supertypes are registered, NodeAttributes and then Structure, which matches the Java
    // class extending NodeAttributes.
    builder.addSuperTypeId(UaIds.NodeAttributes);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("VariableTypeAttributes");
    builder.setJavaClass(VariableTypeAttributes.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Builder::new is allowed here because a nested class's protected constructor is accessible
    // from the enclosing class. It lets code that only holds the specification create an empty
    // builder for this type.
    builder.setBuilderSupplier(Builder::new);
    // SPECIFICATION is assigned before it is registered, so the mapping never sees a null. Both
    // steps run once, when the JVM initializes this class on first use.
    SPECIFICATION = builder.build();
    InternalUaDataTypeSpecificationMappings.put(VariableTypeAttributes.class, SPECIFICATION);
  }

  /**
   * The fields of the VariableTypeAttributes.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Each constant passes name, Java class, optional flag, data type id, value rank, array
     * dimensions and allowSubTypes, in that order. Every constant here is non-optional and
     * disallows subtypes.
     */
    SpecifiedAttributes("SpecifiedAttributes", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    DisplayName("DisplayName", LocalizedText.class, false, UaIds.LocalizedText, -1, null, false),
    Description("Description", LocalizedText.class, false, UaIds.LocalizedText, -1, null, false),
    WriteMask("WriteMask", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    UserWriteMask("UserWriteMask", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    /**
     * Value is the only field typed as Variant, paired with the BaseDataType id, so it can carry a
     * value of any data type.
     */
    Value("Value", Variant.class, false, UaIds.BaseDataType, -1, null, false),
    DataType("DataType", NodeId.class, false, UaIds.NodeId, -1, null, false),
    ValueRank("ValueRank", Integer.class, false, UaIds.Int32, -1, null, false),
    /**
     * ArrayDimensions is the only field with an array Java class and a value rank of 1. It is also
     * the only one given array dimensions, a single dimension built from {0L}. Every other field
     * uses rank -1 and null dimensions.
     */
    ArrayDimensions("ArrayDimensions", UnsignedInteger[].class, false, UaIds.UInt32, 1, UaArrayDimensions.valueOf(new long[]{0L}), false),
    IsAbstract("IsAbstract", Boolean.class, false, UaIds.Boolean, -1, null, false);

    /**
     * Holds the FieldSpecification built once per constant during enum initialization. Every
     * interface method below forwards to it.
     */
    private final FieldSpecification delegate;

    /**
     * Description and max string length are not set here, so getDescription and getMaxStringLength
     * return whatever FieldSpecification.Builder leaves by default.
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
     * Returns the enum constant itself rather than the delegate. Its getters forward to the
     * delegate, so callers see the same values, and the object they get back is the one that get
     * and set match with equals.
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
   * The five fields below are this class's own state. The inherited five live in NodeAttributes.
   * Any of them may be null, because no constructor or setter checks its argument.
   */
  private Variant f_value;

  private NodeId f_dataType;

  private Integer f_valueRank;

  /**
   * Stored exactly as given, with no copy. The getter returns this same array, so changing its
   * elements changes this object.
   */
  private UnsignedInteger[] f_arrayDimensions;

  private Boolean f_isAbstract;

  /**
   * Default constructor.
   */
  public VariableTypeAttributes() {
  }

  /**
   * Constructor with the fields of this type.
   */
  public VariableTypeAttributes(Variant value, NodeId dataType, Integer valueRank, UnsignedInteger[] arrayDimensions, Boolean isAbstract) {
    // The implicit super() call leaves the five inherited fields to the NodeAttributes no-arg
    // constructor. Only the five fields declared here are set.
    this.f_value = value;
    this.f_dataType = dataType;
    this.f_valueRank = valueRank;
    this.f_arrayDimensions = arrayDimensions;
    this.f_isAbstract = isAbstract;
  }

  /**
   * Constructor with all fields.
   */
  public VariableTypeAttributes(UnsignedInteger specifiedAttributes, LocalizedText displayName, LocalizedText description, UnsignedInteger writeMask, UnsignedInteger userWriteMask, Variant value, NodeId dataType, Integer valueRank, UnsignedInteger[] arrayDimensions, Boolean isAbstract) {
    // The inherited values go to the superclass in the same order as the first five Fields
    // constants.
    super(specifiedAttributes, displayName, description, writeMask, userWriteMask);
    this.f_value = value;
    this.f_dataType = dataType;
    this.f_valueRank = valueRank;
    this.f_arrayDimensions = arrayDimensions;
    this.f_isAbstract = isAbstract;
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

  /**
   * Returns the stored array reference itself, so writes into it by a caller change this object
   * and its hashCode.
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

  public Boolean getIsAbstract() {
    return f_isAbstract;
  }

  /**
   * Sets the value of the isAbstract field.
   */
  public void setIsAbstract(Boolean value) {
    f_isAbstract = value;
  }

  @Override
  public VariableTypeAttributes clone() {
    // After super.clone builds the copy and handles the inherited part, each of the five own
    // fields is replaced with the result of StructureUtils.clone applied to this object's value.
    // The copy therefore does not simply keep the references left by the superclass clone.
    VariableTypeAttributes result = (VariableTypeAttributes) super.clone();
    result.f_value = (Variant) StructureUtils.clone(f_value);
    result.f_dataType = (NodeId) StructureUtils.clone(f_dataType);
    result.f_valueRank = (Integer) StructureUtils.clone(f_valueRank);
    result.f_arrayDimensions = (UnsignedInteger[]) StructureUtils.clone(f_arrayDimensions);
    result.f_isAbstract = (Boolean) StructureUtils.clone(f_isAbstract);
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    // This identity shortcut also makes an object equal to itself even when fields hold values
    // whose own equals would fail.
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    // An exact class match is required, so an instance of a subclass is never equal to a plain
    // VariableTypeAttributes with the same values. This keeps equals symmetric.
    if (getClass() != obj.getClass()) {
      return false;
    }
    VariableTypeAttributes other = (VariableTypeAttributes) obj;
    {
      // The same helper compares every field, including the inherited ones, reached through their
      // getters, and the ArrayDimensions array. The first mismatch ends the method.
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
      if (!StructureUtils.scalarOrArrayEquals(getIsAbstract(), other.getIsAbstract())) {
        return false;
      }
    }
    // Reached only when all ten fields matched.
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same ten values, in the same order, that equals compares. Objects that equals
    // treats as equal therefore get the same hash, as long as the two lists are kept in step.
    return StructureUtils.hashCode(getSpecifiedAttributes(), getDisplayName(), getDescription(), getWriteMask(), getUserWriteMask(), getValue(), getDataType(), getValueRank(), getArrayDimensions(), getIsAbstract());
  }

  @Override
  public void clear() {
    // The superclass resets the inherited fields first, and then the five own fields become null.
    // Afterwards the object compares equal to one made with the default constructor, assuming the
    // superclass clear restores its defaults.
    super.clear();
    f_value = null;
    f_dataType = null;
    f_valueRank = null;
    f_arrayDimensions = null;
    f_isAbstract = null;
  }

  /**
   * Gives the same id as BINARY. SPECIFICATION carries it too, under setBinaryEncodeId.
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
    // A LinkedHashMap keeps insertion order, so iterating the result follows the specification's
    // field order. It also accepts null values, so fields that are not set still appear as keys.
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
    result.put(Fields.IsAbstract, getIsAbstract());
    // The map itself cannot be changed, but its values are the same objects the getters return.
    // Changing an array taken from it changes this object.
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    // Every instance returns the one shared specification built in the static block.
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link VariableTypeAttributes}.
   */
  public static Builder builder() {
    // The new builder starts with all ten fields null.
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Checks each Fields constant in turn. Enum equals is identity, so only these exact constants
    // match. For example, get(Fields.ValueRank) fails seven checks and then returns
    // getValueRank().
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
    if (Fields.IsAbstract.equals(field)) {
      return getIsAbstract();
    }
    // Any other FieldSpecification, including null or a constant from another structure's Fields
    // enum, ends here.
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    // Each branch casts the value to that field's Java class. A value of the wrong type throws
    // ClassCastException before anything is stored, while null passes the cast and clears the
    // field.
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
      // The cast needs an actual UnsignedInteger[] array. An Object[] that only holds
      // UnsignedInteger elements still fails it.
      setArrayDimensions((UnsignedInteger[]) value);
      return;
    }
    if (Fields.IsAbstract.equals(field)) {
      setIsAbstract((Boolean) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public VariableTypeAttributes.Builder toBuilder() {
    // Every value, inherited or own, goes through StructureUtils.clone before it reaches the new
    // builder. Setting values on the builder therefore never replaces this object's fields.
    VariableTypeAttributes.Builder builder = builder();
    builder.setSpecifiedAttributes((UnsignedInteger) StructureUtils.clone(getSpecifiedAttributes()));
    builder.setDisplayName((LocalizedText) StructureUtils.clone(getDisplayName()));
    builder.setDescription((LocalizedText) StructureUtils.clone(getDescription()));
    builder.setWriteMask((UnsignedInteger) StructureUtils.clone(getWriteMask()));
    builder.setUserWriteMask((UnsignedInteger) StructureUtils.clone(getUserWriteMask()));
    builder.setValue((Variant) StructureUtils.clone(getValue()));
    builder.setDataType((NodeId) StructureUtils.clone(getDataType()));
    builder.setValueRank((Integer) StructureUtils.clone(getValueRank()));
    builder.setArrayDimensions((UnsignedInteger[]) StructureUtils.clone(getArrayDimensions()));
    builder.setIsAbstract((Boolean) StructureUtils.clone(getIsAbstract()));
    return builder;
  }

  /**
   * A builder for {@link VariableTypeAttributes}.
   */
  public static class Builder extends NodeAttributes.Builder {
    /**
     * The builder keeps its own fields for the five inherited values too and overrides their
     * getters and setters. Its state for those fields is read from here, not from
     * NodeAttributes.Builder.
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

    private Boolean f_isAbstract;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    /**
     * This override and the other inherited-field accessors narrow the setter return type to
     * VariableTypeAttributes.Builder, so chained calls can go on to setValue and the other setters
     * declared only here.
     */
    @Override
    public UnsignedInteger getSpecifiedAttributes() {
      return f_specifiedAttributes;
    }

    /**
     * Sets the value of the specifiedAttributes field.
     */
    @Override
    public VariableTypeAttributes.Builder setSpecifiedAttributes(UnsignedInteger value) {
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
    public VariableTypeAttributes.Builder setDisplayName(LocalizedText value) {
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
    public VariableTypeAttributes.Builder setDescription(LocalizedText value) {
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
    public VariableTypeAttributes.Builder setWriteMask(UnsignedInteger value) {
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
    public VariableTypeAttributes.Builder setUserWriteMask(UnsignedInteger value) {
      f_userWriteMask = value;
      return this;
    }

    /**
     * The accessors for the five own fields do not override anything. They exist only on this
     * builder.
     */
    public Variant getValue() {
      return f_value;
    }

    /**
     * Sets the value of the value field.
     */
    public VariableTypeAttributes.Builder setValue(Variant value) {
      f_value = value;
      return this;
    }

    public NodeId getDataType() {
      return f_dataType;
    }

    /**
     * Sets the value of the dataType field.
     */
    public VariableTypeAttributes.Builder setDataType(NodeId value) {
      f_dataType = value;
      return this;
    }

    public Integer getValueRank() {
      return f_valueRank;
    }

    /**
     * Sets the value of the valueRank field.
     */
    public VariableTypeAttributes.Builder setValueRank(Integer value) {
      f_valueRank = value;
      return this;
    }

    public UnsignedInteger[] getArrayDimensions() {
      return f_arrayDimensions;
    }

    /**
     * Sets the value of the arrayDimensions field.
     */
    public VariableTypeAttributes.Builder setArrayDimensions(UnsignedInteger[] value) {
      // Stores the array reference as given. build() hands the same reference to the new object.
      f_arrayDimensions = value;
      return this;
    }

    public Boolean getIsAbstract() {
      return f_isAbstract;
    }

    /**
     * Sets the value of the isAbstract field.
     */
    public VariableTypeAttributes.Builder setIsAbstract(Boolean value) {
      f_isAbstract = value;
      return this;
    }

    /**
     * Uses the same rules as the outer equals, but on builder state. Two builders holding equal
     * values are equal, while a builder is never equal to a built object because their classes
     * differ.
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
      VariableTypeAttributes.Builder other = (VariableTypeAttributes.Builder) obj;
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
        if (!StructureUtils.scalarOrArrayEquals(getIsAbstract(), other.getIsAbstract())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Uses the same ten values and order as the builder's equals.
      return StructureUtils.hashCode(getSpecifiedAttributes(), getDisplayName(), getDescription(), getWriteMask(), getUserWriteMask(), getValue(), getDataType(), getValueRank(), getArrayDimensions(), getIsAbstract());
    }

    /**
     * Works like the outer get, but reads the builder's own fields. Unknown fields, null among
     * them, throw IllegalArgumentException.
     */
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
      if (Fields.IsAbstract.equals(field)) {
        return getIsAbstract();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Unlike the outer set, each branch returns the builder so calls can be chained. Casting and
     * unknown-field behaviour are the same as in the outer set.
     */
    @Override
    public VariableTypeAttributes.Builder set(FieldSpecification field, Object value) {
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
      if (Fields.IsAbstract.equals(field)) {
        setIsAbstract((Boolean) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Resets the superclass builder's state first, then all ten fields held here. It returns this,
     * so the builder can be reused for a fresh object.
     */
    public VariableTypeAttributes.Builder clear() {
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
      f_isAbstract = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      // Returns the same shared specification as the outer class.
      return SPECIFICATION;
    }

    /**
     * Build a new instance of VariableTypeAttributes.
     */
    public VariableTypeAttributes build() {
      // Passes the ten current values straight to the all-fields constructor with no cloning and
      // no checks. Nulls are accepted, and the built object shares mutable values such as the
      // ArrayDimensions array with this builder. Replacing a value on the builder later does not
      // affect the built object, but changing a shared array's elements does.
      return new VariableTypeAttributes(
        f_specifiedAttributes, f_displayName, f_description, f_writeMask, f_userWriteMask, f_value, f_dataType, f_valueRank, f_arrayDimensions, f_isAbstract
      );
    }
  }
}

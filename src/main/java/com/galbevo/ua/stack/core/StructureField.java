/*
 * Holds the seven values that describe one field of a structured data type: name, description,
 * data type id, value rank, array dimensions, maximum string length and optional flag. It exposes
 * them three ways: typed getters and setters, a generic get and set keyed by the Fields enum
 * constants, and an ordered read-only map from toFieldsMap. The static initializer builds
 * SPECIFICATION from the Fields constants in declaration order and registers it in
 * InternalUaDataTypeSpecificationMappings when the class is first initialized. Builder mirrors the
 * seven values; toBuilder fills one from an instance with each value passed through
 * StructureUtils.clone, and build creates a new instance from the builder's current values.
 * equals, hashCode, clone, clear, get, set, toFieldsMap and toBuilder each walk the same seven
 * fields, so a new field has to be added to all of them together.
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
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * StructureField
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=101")
public class StructureField extends AbstractStructure {
  /**
   * The four deprecated constants convert the same UaIds values that the static block sets on
   * SPECIFICATION into ExpandedNodeId form, and the deprecated getBinaryEncodeId, getXmlEncodeId,
   * getJsonEncodeId and getTypeId return them directly.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.StructureField_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.StructureField_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.StructureField_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.StructureField.asExpandedNodeId();

  /**
   * The specification for the {@link StructureField}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Fields are added in the declaration order of the Fields enum, the same order used by the
    // all-fields constructor, toFieldsMap, equals and hashCode.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.Name);
    builder.addField(Fields.Description);
    builder.addField(Fields.DataType);
    builder.addField(Fields.ValueRank);
    builder.addField(Fields.ArrayDimensions);
    builder.addField(Fields.MaxStringLength);
    builder.addField(Fields.IsOptional);
    builder.setBinaryEncodeId(UaIds.StructureField_DefaultBinary);
    builder.setXmlEncodeId(UaIds.StructureField_DefaultXml);
    builder.setJsonEncodeId(UaIds.StructureField_DefaultJson);
    builder.setTypeId(UaIds.StructureField);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("StructureField");
    builder.setJavaClass(StructureField.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Builder::new works here even though the Builder constructor is protected, because the
    // reference is made inside the enclosing class; it gives holders of SPECIFICATION a way to get
    // an empty StructureField.Builder.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Registration happens once, during class initialization, so the mapping for StructureField
    // exists only after this class has been initialized.
    InternalUaDataTypeSpecificationMappings.put(StructureField.class, SPECIFICATION);
  }

  /**
   * The fields of the StructureField.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Each constant builds its own FieldSpecification once, when the enum is initialized, and the
     * overriding methods below forward to it; all seven are built as not optional and not allowing
     * subtypes.
     */
    Name("Name", String.class, false, UaIds.String, -1, null, false),
    Description("Description", LocalizedText.class, false, UaIds.LocalizedText, -1, null, false),
    DataType("DataType", NodeId.class, false, UaIds.NodeId, -1, null, false),
    ValueRank("ValueRank", Integer.class, false, UaIds.Int32, -1, null, false),
    /**
     * ArrayDimensions is the one entry built with value rank 1 and a non-null dimensions value, a
     * single-element long array holding 0, matching its UnsignedInteger[] Java class; every other
     * entry uses -1 and null.
     */
    ArrayDimensions("ArrayDimensions", UnsignedInteger[].class, false, UaIds.UInt32, 1, UaArrayDimensions.valueOf(new long[]{0L}), false),
    MaxStringLength("MaxStringLength", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    IsOptional("IsOptional", Boolean.class, false, UaIds.Boolean, -1, null, false);

    private final FieldSpecification delegate;

    /**
     * Parameters map one-to-one onto FieldSpecification.Builder setters; description and maximum
     * string length are never set here, so getDescription and getMaxStringLength report whatever
     * the built delegate holds by default.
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
     * Returns the constant itself, because each constant already implements FieldSpecification by
     * forwarding to its delegate.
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
   * Every value field is a nullable reference; an instance from the default constructor, or one
   * after clear, holds null in all seven, and nothing in this class fills in defaults.
   */
  private String f_name;

  private LocalizedText f_description;

  private NodeId f_dataType;

  private Integer f_valueRank;

  private UnsignedInteger[] f_arrayDimensions;

  private UnsignedInteger f_maxStringLength;

  private Boolean f_isOptional;

  /**
   * Default constructor.
   */
  public StructureField() {
  }

  /**
   * Constructor with all fields.
   */
  public StructureField(String name, LocalizedText description, NodeId dataType, Integer valueRank, UnsignedInteger[] arrayDimensions, UnsignedInteger maxStringLength, Boolean isOptional) {
    // References are stored as given, so an arrayDimensions array passed in stays shared with the
    // caller, and later writes to it show through getArrayDimensions.
    this.f_name = name;
    this.f_description = description;
    this.f_dataType = dataType;
    this.f_valueRank = valueRank;
    this.f_arrayDimensions = arrayDimensions;
    this.f_maxStringLength = maxStringLength;
    this.f_isOptional = isOptional;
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
   * Returns the stored array itself, so writing into its elements changes this instance and the
   * results of its equals and hashCode.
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

  public Boolean getIsOptional() {
    return f_isOptional;
  }

  /**
   * Sets the value of the isOptional field.
   */
  public void setIsOptional(Boolean value) {
    f_isOptional = value;
  }

  @Override
  public StructureField clone() {
    // Overwrites every field of the super.clone result with StructureUtils.clone of this object's
    // value, so how deep the copy goes is decided by that helper; a new field left out here keeps
    // whatever super.clone gave it.
    StructureField result = (StructureField) super.clone();
    result.f_name = (String) StructureUtils.clone(f_name);
    result.f_description = (LocalizedText) StructureUtils.clone(f_description);
    result.f_dataType = (NodeId) StructureUtils.clone(f_dataType);
    result.f_valueRank = (Integer) StructureUtils.clone(f_valueRank);
    result.f_arrayDimensions = (UnsignedInteger[]) StructureUtils.clone(f_arrayDimensions);
    result.f_maxStringLength = (UnsignedInteger) StructureUtils.clone(f_maxStringLength);
    result.f_isOptional = (Boolean) StructureUtils.clone(f_isOptional);
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    // Runtime classes must match exactly, so an instance of a subclass never equals a plain
    // StructureField even with the same values; after that the seven values are compared in
    // declaration order, and the first mismatch returns false.
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    StructureField other = (StructureField) obj;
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
      if (!StructureUtils.scalarOrArrayEquals(getIsOptional(), other.getIsOptional())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same seven values that equals compares, so equal instances get equal hash codes;
    // the two methods have to change together.
    return StructureUtils.hashCode(getName(), getDescription(), getDataType(), getValueRank(), getArrayDimensions(), getMaxStringLength(), getIsOptional());
  }

  @Override
  public void clear() {
    // super.clear runs first, then all seven fields go back to null, the same state the default
    // constructor leaves them in.
    super.clear();
    f_name = null;
    f_description = null;
    f_dataType = null;
    f_valueRank = null;
    f_arrayDimensions = null;
    f_maxStringLength = null;
    f_isOptional = null;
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
    // LinkedHashMap keeps the keys in Fields declaration order and accepts null values, so unset
    // fields appear with null instead of being left out; the wrapper rejects puts, but the objects
    // and arrays inside it are the ones this instance holds.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.Name, getName());
    result.put(Fields.Description, getDescription());
    result.put(Fields.DataType, getDataType());
    result.put(Fields.ValueRank, getValueRank());
    result.put(Fields.ArrayDimensions, getArrayDimensions());
    result.put(Fields.MaxStringLength, getMaxStringLength());
    result.put(Fields.IsOptional, getIsOptional());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link StructureField}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Compares the argument with each Fields constant in turn; null, or a FieldSpecification from
    // any other type, reaches the throw at the end. Returned values are the stored references.
    if (Fields.Name.equals(field)) {
      return getName();
    }
    if (Fields.Description.equals(field)) {
      return getDescription();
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
    if (Fields.IsOptional.equals(field)) {
      return getIsOptional();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    // Uses the same constant-by-constant dispatch as get; a value of the wrong Java class fails
    // its cast with ClassCastException, while null passes every cast and clears that field.
    if (Fields.Name.equals(field)) {
      setName((String) value);
      return;
    }
    if (Fields.Description.equals(field)) {
      setDescription((LocalizedText) value);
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
    if (Fields.IsOptional.equals(field)) {
      setIsOptional((Boolean) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public StructureField.Builder toBuilder() {
    // Starts from a new Builder and passes each current value through StructureUtils.clone before
    // storing it, whereas build hands the builder's references to the constructor unchanged.
    StructureField.Builder builder = builder();
    builder.setName((String) StructureUtils.clone(getName()));
    builder.setDescription((LocalizedText) StructureUtils.clone(getDescription()));
    builder.setDataType((NodeId) StructureUtils.clone(getDataType()));
    builder.setValueRank((Integer) StructureUtils.clone(getValueRank()));
    builder.setArrayDimensions((UnsignedInteger[]) StructureUtils.clone(getArrayDimensions()));
    builder.setMaxStringLength((UnsignedInteger) StructureUtils.clone(getMaxStringLength()));
    builder.setIsOptional((Boolean) StructureUtils.clone(getIsOptional()));
    return builder;
  }

  /**
   * A builder for {@link StructureField}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * Pending values, all null on a new builder; the setters below return this, so calls chain,
     * for example builder().setName(n).setValueRank(r).build().
     */
    private String f_name;

    private LocalizedText f_description;

    private NodeId f_dataType;

    private Integer f_valueRank;

    private UnsignedInteger[] f_arrayDimensions;

    private UnsignedInteger f_maxStringLength;

    private Boolean f_isOptional;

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
    public StructureField.Builder setName(String value) {
      f_name = value;
      return this;
    }

    public LocalizedText getDescription() {
      return f_description;
    }

    /**
     * Sets the value of the description field.
     */
    public StructureField.Builder setDescription(LocalizedText value) {
      f_description = value;
      return this;
    }

    public NodeId getDataType() {
      return f_dataType;
    }

    /**
     * Sets the value of the dataType field.
     */
    public StructureField.Builder setDataType(NodeId value) {
      f_dataType = value;
      return this;
    }

    public Integer getValueRank() {
      return f_valueRank;
    }

    /**
     * Sets the value of the valueRank field.
     */
    public StructureField.Builder setValueRank(Integer value) {
      f_valueRank = value;
      return this;
    }

    public UnsignedInteger[] getArrayDimensions() {
      return f_arrayDimensions;
    }

    /**
     * Sets the value of the arrayDimensions field.
     */
    public StructureField.Builder setArrayDimensions(UnsignedInteger[] value) {
      f_arrayDimensions = value;
      return this;
    }

    public UnsignedInteger getMaxStringLength() {
      return f_maxStringLength;
    }

    /**
     * Sets the value of the maxStringLength field.
     */
    public StructureField.Builder setMaxStringLength(UnsignedInteger value) {
      f_maxStringLength = value;
      return this;
    }

    public Boolean getIsOptional() {
      return f_isOptional;
    }

    /**
     * Sets the value of the isOptional field.
     */
    public StructureField.Builder setIsOptional(Boolean value) {
      f_isOptional = value;
      return this;
    }

    @Override
    public boolean equals(Object obj) {
      // Compares two builders by their pending values, with the same exact-class rule and field
      // order as StructureField.equals; a builder never equals a built StructureField because
      // their classes differ.
      if (this == obj) {
        return true;
      }
      if (obj == null) {
        return false;
      }
      if (getClass() != obj.getClass()) {
        return false;
      }
      StructureField.Builder other = (StructureField.Builder) obj;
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
        if (!StructureUtils.scalarOrArrayEquals(getIsOptional(), other.getIsOptional())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getName(), getDescription(), getDataType(), getValueRank(), getArrayDimensions(), getMaxStringLength(), getIsOptional());
    }

    @Override
    public Object get(FieldSpecification field) {
      // Same dispatch as StructureField.get, but reads the pending values; null or an unknown
      // field throws.
      if (Fields.Name.equals(field)) {
        return getName();
      }
      if (Fields.Description.equals(field)) {
        return getDescription();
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
      if (Fields.IsOptional.equals(field)) {
        return getIsOptional();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public StructureField.Builder set(FieldSpecification field, Object value) {
      // Returns this after storing, so generic set calls chain like the typed setters; an unknown
      // field throws before anything is stored.
      if (Fields.Name.equals(field)) {
        setName((String) value);
        return this;
      }
      if (Fields.Description.equals(field)) {
        setDescription((LocalizedText) value);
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
      if (Fields.IsOptional.equals(field)) {
        setIsOptional((Boolean) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public StructureField.Builder clear() {
      // Resets the base builder state and then all seven pending values, so the same builder can
      // be reused for an unrelated instance.
      super.clear();
      f_name = null;
      f_description = null;
      f_dataType = null;
      f_valueRank = null;
      f_arrayDimensions = null;
      f_maxStringLength = null;
      f_isOptional = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of StructureField.
     */
    public StructureField build() {
      // Each call creates a new StructureField from the current pending values without copying
      // them, so two builds from one builder, and the builder itself, share the same
      // arrayDimensions array.
      return new StructureField(
        f_name, f_description, f_dataType, f_valueRank, f_arrayDimensions, f_maxStringLength, f_isOptional
      );
    }
  }
}

/*
 * Pairs a numeric attribute id with a Variant value as a structure that generic code can inspect
 * and rebuild through its registered StructureSpecification. The static block assembles that
 * specification from the two Fields constants and the encoding and type ids, then registers it
 * under the class. toFieldsMap, get and set expose the same two fields, keyed by those constants.
 * The nested Builder keeps its own pair of references: toBuilder seeds it through
 * StructureUtils.clone, and build passes its current references to the all-fields constructor.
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
 * GenericAttributeValue
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=17606")
public class GenericAttributeValue extends AbstractStructure {
  /**
   * Deprecated id constants returned by the encode-id and type-id overrides further down; the
   * specification is built from the same UaIds entries.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.GenericAttributeValue_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.GenericAttributeValue_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.GenericAttributeValue_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.GenericAttributeValue.asExpandedNodeId();

  /**
   * The specification for the {@link GenericAttributeValue}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    StructureSpecification.Builder builder = StructureSpecification.builder();
    // The attribute id is added before the value, the same order toFieldsMap and hashCode use.
    builder.addField(Fields.AttributeId);
    builder.addField(Fields.Value);
    builder.setBinaryEncodeId(UaIds.GenericAttributeValue_DefaultBinary);
    builder.setXmlEncodeId(UaIds.GenericAttributeValue_DefaultXml);
    builder.setJsonEncodeId(UaIds.GenericAttributeValue_DefaultJson);
    builder.setTypeId(UaIds.GenericAttributeValue);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("GenericAttributeValue");
    builder.setJavaClass(GenericAttributeValue.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Gives generic code a way to obtain an empty Builder from the specification alone.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Runs after SPECIFICATION is assigned, so the registered entry is the built specification.
    InternalUaDataTypeSpecificationMappings.put(GenericAttributeValue.class, SPECIFICATION);
  }

  /**
   * The fields of the GenericAttributeValue.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * The Java class is UnsignedInteger while the data type id is UInt32; both fields use value
     * rank -1 with no array dimensions, are mandatory and allow no subtypes.
     */
    AttributeId("AttributeId", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    Value("Value", Variant.class, false, UaIds.BaseDataType, -1, null, false);

    /**
     * Every FieldSpecification query on a constant is answered by this delegate, which the
     * constructor builds once.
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

  /**
   * Held by reference; the constructor and setter store the given object without copying it.
   */
  private UnsignedInteger f_attributeId;

  private Variant f_value;

  /**
   * Default constructor.
   */
  public GenericAttributeValue() {
  }

  /**
   * Constructor with all fields.
   */
  public GenericAttributeValue(UnsignedInteger attributeId, Variant value) {
    this.f_attributeId = attributeId;
    this.f_value = value;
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

  public Variant getValue() {
    return f_value;
  }

  /**
   * Sets the value of the value field.
   */
  public void setValue(Variant value) {
    f_value = value;
  }

  @Override
  public GenericAttributeValue clone() {
    // After super.clone, both fields are reassigned from StructureUtils.clone of this object's
    // values.
    GenericAttributeValue result = (GenericAttributeValue) super.clone();
    result.f_attributeId = (UnsignedInteger) StructureUtils.clone(f_attributeId);
    result.f_value = (Variant) StructureUtils.clone(f_value);
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    // Because getClass is compared exactly, a subclass instance never equals a
    // GenericAttributeValue, even with the same field values.
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    GenericAttributeValue other = (GenericAttributeValue) obj;
    {
      // Each field goes through StructureUtils.scalarOrArrayEquals, attribute id first; the value
      // check is skipped once the ids differ.
      if (!StructureUtils.scalarOrArrayEquals(getAttributeId(), other.getAttributeId())) {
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
    // Built from the same two getters that equals compares, in the same order.
    return StructureUtils.hashCode(getAttributeId(), getValue());
  }

  @Override
  public void clear() {
    // After this, get on either field returns null until a setter or set writes a new value.
    super.clear();
    f_attributeId = null;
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
    // Insertion order fixes iteration to attribute id, then value; the returned wrapper rejects
    // modification but holds the live field objects.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.AttributeId, getAttributeId());
    result.put(Fields.Value, getValue());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link GenericAttributeValue}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Only this class's two Fields constants are recognised; any other FieldSpecification,
    // including null, raises IllegalArgumentException.
    if (Fields.AttributeId.equals(field)) {
      return getAttributeId();
    }
    if (Fields.Value.equals(field)) {
      return getValue();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.AttributeId.equals(field)) {
      // A value of another type fails the cast with ClassCastException before the field changes;
      // null is accepted.
      setAttributeId((UnsignedInteger) value);
      return;
    }
    if (Fields.Value.equals(field)) {
      setValue((Variant) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public GenericAttributeValue.Builder toBuilder() {
    GenericAttributeValue.Builder builder = builder();
    // The builder receives StructureUtils.clone results, so this instance's own fields are never
    // the builder's to reassign.
    builder.setAttributeId((UnsignedInteger) StructureUtils.clone(getAttributeId()));
    builder.setValue((Variant) StructureUtils.clone(getValue()));
    return builder;
  }

  /**
   * A builder for {@link GenericAttributeValue}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * Builder fields start null and are filled only by the setters, set or toBuilder.
     */
    private UnsignedInteger f_attributeId;

    private Variant f_value;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public UnsignedInteger getAttributeId() {
      return f_attributeId;
    }

    /**
     * Sets the value of the attributeId field.
     */
    public GenericAttributeValue.Builder setAttributeId(UnsignedInteger value) {
      f_attributeId = value;
      return this;
    }

    public Variant getValue() {
      return f_value;
    }

    /**
     * Sets the value of the value field.
     */
    public GenericAttributeValue.Builder setValue(Variant value) {
      f_value = value;
      return this;
    }

    /**
     * Two builders are equal when their attribute ids and values match under the same helper the
     * structure uses; a builder never equals a built GenericAttributeValue.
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
      GenericAttributeValue.Builder other = (GenericAttributeValue.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getAttributeId(), other.getAttributeId())) {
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
      return StructureUtils.hashCode(getAttributeId(), getValue());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.AttributeId.equals(field)) {
        return getAttributeId();
      }
      if (Fields.Value.equals(field)) {
        return getValue();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public GenericAttributeValue.Builder set(FieldSpecification field, Object value) {
      // Mirrors the structure's set but returns the builder, so generic code can chain field
      // assignments.
      if (Fields.AttributeId.equals(field)) {
        setAttributeId((UnsignedInteger) value);
        return this;
      }
      if (Fields.Value.equals(field)) {
        setValue((Variant) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Nulls both fields after super.clear and returns this, making the builder reusable.
     */
    public GenericAttributeValue.Builder clear() {
      super.clear();
      f_attributeId = null;
      f_value = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of GenericAttributeValue.
     */
    public GenericAttributeValue build() {
      // The current builder references go straight into the constructor, so instances built one
      // after another without new setter calls share the same UnsignedInteger and Variant objects.
      return new GenericAttributeValue(
        f_attributeId, f_value
      );
    }
  }
}

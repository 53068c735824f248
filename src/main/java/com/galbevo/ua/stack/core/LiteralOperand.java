/*
 * Defines a FilterOperand subtype that carries a single Variant value, along with a mutable
 * Builder and a static StructureSpecification for it. When the class initializes, it builds the
 * specification from the one-constant Fields enum and registers it with
 * InternalUaDataTypeSpecificationMappings. The value can be read or written through
 * getValue/setValue or generically through get, set and toFieldsMap with Fields.Value as the key.
 * toBuilder hands the builder a StructureUtils.clone result, while Builder.build passes its
 * reference unchanged to the one-argument constructor.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * LiteralOperand
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=595")
public class LiteralOperand extends FilterOperand {
  /**
   * Id returned by getBinaryEncodeId; the specification gets the same UaIds entry in the static
   * block.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.LiteralOperand_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.LiteralOperand_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.LiteralOperand_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.LiteralOperand.asExpandedNodeId();

  /**
   * The specification for the {@link LiteralOperand}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Runs once, at class initialization; referencing Fields.Value makes the enum build its
    // delegate first.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.Value);
    builder.setBinaryEncodeId(UaIds.LiteralOperand_DefaultBinary);
    builder.setXmlEncodeId(UaIds.LiteralOperand_DefaultXml);
    builder.setJsonEncodeId(UaIds.LiteralOperand_DefaultJson);
    builder.setTypeId(UaIds.LiteralOperand);
    // Super type ids are added in this order: FilterOperand, then Structure.
    builder.addSuperTypeId(UaIds.FilterOperand);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("LiteralOperand");
    builder.setJavaClass(LiteralOperand.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Lets generic code get an empty Builder through the specification, since the Builder
    // constructor is protected.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Registration happens once the specification is complete and is triggered by loading the
    // class, not by creating an instance.
    InternalUaDataTypeSpecificationMappings.put(LiteralOperand.class, SPECIFICATION);
  }

  /**
   * The fields of the LiteralOperand.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Required field with rank -1, no array dimensions and subtypes disallowed. Its data type is
     * BaseDataType and its Java class is Variant.
     */
    Value("Value", Variant.class, false, UaIds.BaseDataType, -1, null, false);

    /**
     * Every FieldSpecification method of the constant forwards to this built description.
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
   * Null after the default constructor and after clear; setValue accepts null.
   */
  private Variant f_value;

  /**
   * Default constructor.
   */
  public LiteralOperand() {
  }

  /**
   * Constructor with all fields.
   */
  public LiteralOperand(Variant value) {
    // Stores the reference as given, without cloning.
    this.f_value = value;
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
  public LiteralOperand clone() {
    // Starts from the parent's clone, then reassigns the value from StructureUtils.clone of this
    // object's value.
    LiteralOperand result = (LiteralOperand) super.clone();
    result.f_value = (Variant) StructureUtils.clone(f_value);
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
    // Requires an exact class match, so an instance of a subclass is never equal, even with the
    // same value.
    if (getClass() != obj.getClass()) {
      return false;
    }
    LiteralOperand other = (LiteralOperand) obj;
    {
      // Equality rests only on the value, compared through StructureUtils.scalarOrArrayEquals;
      // hashCode uses the same field.
      if (!StructureUtils.scalarOrArrayEquals(getValue(), other.getValue())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    return StructureUtils.hashCode(getValue());
  }

  @Override
  public void clear() {
    // Clears the parent's state first, then nulls the value.
    super.clear();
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
    // Holds a single entry keyed by Fields.Value; a null value is still stored.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.Value, getValue());
    // Read-only view; attempts to change it throw UnsupportedOperationException.
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link LiteralOperand}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Only the Fields.Value constant itself matches. Any other FieldSpecification, or null,
    // reaches the exception.
    if (Fields.Value.equals(field)) {
      return getValue();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.Value.equals(field)) {
      // The cast runs before the setter, so a non-Variant value throws ClassCastException and
      // leaves the field unchanged.
      setValue((Variant) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public LiteralOperand.Builder toBuilder() {
    LiteralOperand.Builder builder = builder();
    // The builder gets a StructureUtils.clone result, not this instance's reference.
    builder.setValue((Variant) StructureUtils.clone(getValue()));
    return builder;
  }

  /**
   * A builder for {@link LiteralOperand}.
   */
  public static class Builder extends FilterOperand.Builder {
    /**
     * The builder's own state; build passes it on unchanged.
     */
    private Variant f_value;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public Variant getValue() {
      return f_value;
    }

    /**
     * Sets the value of the value field.
     */
    public LiteralOperand.Builder setValue(Variant value) {
      // Returns this so that calls chain, as in LiteralOperand.builder().setValue(v).build().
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
      LiteralOperand.Builder other = (LiteralOperand.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getValue(), other.getValue())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getValue());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.Value.equals(field)) {
        return getValue();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public LiteralOperand.Builder set(FieldSpecification field, Object value) {
      if (Fields.Value.equals(field)) {
        setValue((Variant) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Runs the parent builder's clear first, then nulls the value. Returns this for chaining.
     */
    public LiteralOperand.Builder clear() {
      super.clear();
      f_value = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of LiteralOperand.
     */
    public LiteralOperand build() {
      // No clone here, so the new instance and the builder hold the same Variant reference.
      return new LiteralOperand(
        f_value
      );
    }
  }
}
